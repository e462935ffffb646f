package unnamed;

import java.util.ArrayList;
import java.util.List;

/** List helpers. */
public final class ListSupport {
    private ListSupport() {
    }

    public static List create() {
        return new ArrayList<>();
    }
}
