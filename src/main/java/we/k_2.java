package we;

/** The colour picker's selection listener: a(color) with the chosen colour. */
public interface k_2 {
    void a(int color);
}
