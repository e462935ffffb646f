package unnamed;

/** The class of a stored model. */
public final class ModelClass {
    public final Class javaClass;

    public ModelClass(Class javaClass) {
        this.javaClass = javaClass;
    }

    public boolean isInstance(Object value) {
        return this.javaClass.isInstance(value);
    }
}
