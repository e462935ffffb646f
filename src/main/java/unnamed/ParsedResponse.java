package unnamed;

/** A parsed network response on its way to delivery. */
public class ParsedResponse {
}
