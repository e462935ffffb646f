/*
 * A BufferPicker whose pickBuffer returns PickOutcome.EMPTY for every type; type only changes the
 * toString text.
 */
package unnamed;

public final class BufferPickerStrategy extends BufferPicker {
    public final int type;

    public BufferPickerStrategy(int id) {
        this.type = id;
    }

    @Override
    public final PickOutcome pickBuffer(PickArgs info) {
        // Both branches return the same outcome, so type has no effect on picking.
        switch (this.type) {
            case 0:
                return PickOutcome.EMPTY;
            default:
                return PickOutcome.EMPTY;
        }
    }

    @Override
    public final String toString() {
        // Type 0 builds its text through ra0 from the simple class name; any other type gives a
        // fixed label.
        switch (this.type) {
            case 0:
                return new ra0(BufferPickerStrategy.class.getSimpleName()).toString();
            default:
                return "BUFFER_PICKER";
        }
    }
}
