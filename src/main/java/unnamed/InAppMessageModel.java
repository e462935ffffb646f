package unnamed;

/** An in-app message to show. */
public class InAppMessageModel {
}
