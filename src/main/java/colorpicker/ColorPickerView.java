package colorpicker;

/** The picker's modes; DEFAULT_MODE is plain RGB. */
public final class ColorPickerView {
    public static final int DEFAULT_MODE = 0;

    private ColorPickerView() {
    }
}
