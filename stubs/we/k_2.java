package we;

/** Stand-in (the colour-picker library is not served): the picker's selection listener, a(color) with the chosen colour. */
public interface k_2 {
    void a(int color);
}
