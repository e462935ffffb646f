package i2;

/** Which swatch of a b_2 palette is wanted; f is the muted one. */
public final class c_2 {
    public static final c_2 f = new c_2("muted");
    public final String name;

    private c_2(String name) {
        this.name = name;
    }
}
