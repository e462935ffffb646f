package unnamed;

/** A copy of some extras that values can be added to. */
public final class MutableExtras extends ModelExtras {
    public MutableExtras(ModelExtras initial) {
        if (initial != null) {
            this.values.putAll(initial.values);
        }
    }
}
