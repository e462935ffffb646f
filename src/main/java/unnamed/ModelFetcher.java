package unnamed;

/** Gets the data for one model: kind 0 reads a File, kind 1 hands the model itself on. */
public final class ModelFetcher {
    public final Object model;
    public final int kind;

    public ModelFetcher(Object model, int kind) {
        this.model = model;
        this.kind = kind;
    }
}
