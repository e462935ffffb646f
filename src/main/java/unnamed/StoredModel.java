package unnamed;

/** A model kept in a ModelStore; clear() releases it when it is replaced. */
public abstract class StoredModel {
    public void clear() {
        onCleared();
    }

    protected void onCleared() {
    }
}
