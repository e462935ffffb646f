package unnamed;

/** Errors of dependency graphs. */
public final class GraphErrors {
    private GraphErrors() {
    }

    /** Always throws: the graph cannot be ordered. */
    public static void raise(String message) {
        throw new RuntimeException(message);
    }
}
