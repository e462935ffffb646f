/*
 * Abstract value store holding a non-null value; subclasses define its empty value, how it is read
 * and written, and a suspending transform.
 */
package unnamed;

public abstract class SuspendableValue implements ValueStore {
    public final Object value;

    public SuspendableValue(Object obj) {
        // A null argument throws NullPointerException.
        obj.getClass();
        this.value = obj;
    }

    public abstract Object getEmptyValue();

    public abstract Object readFrom(StoreContext storeContext);

    public abstract Object transform(Object obj, ContinuationBase continuationBase);

    public abstract Object writeTo(StoreContext storeContext, Object obj);
}
