package colorpicker;

/** Stand-in (the colour-picker library is not served): the picker's modes; DEFAULT_MODE is plain RGB. */
public final class ColorPickerView {
    public static final int DEFAULT_MODE = 0;

    private ColorPickerView() {
    }
}
