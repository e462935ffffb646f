package unnamed;

import java.util.ArrayList;

/** A list of names (the native libraries NativeLibraryLoader loads). */
public class StringList extends ArrayList<String> {
}
