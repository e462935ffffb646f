package unnamed;

/** The menu handed to a MenuCallback; MultiHandler reads nothing from it. */
public class MenuModel {
}
