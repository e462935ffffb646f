package unnamed;

/** Creates models; each method falls back to the simpler one. */
public interface ModelFactory {
    default StoredModel create(ModelClass modelClass, MutableExtras extras) {
        return create(modelClass.javaClass, extras);
    }

    default StoredModel create(Class modelClass, MutableExtras extras) {
        return create(modelClass);
    }

    default StoredModel create(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(Class) is not supported for " + modelClass);
    }
}
