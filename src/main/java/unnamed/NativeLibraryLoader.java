package unnamed;

import java.util.ArrayList;

public final class NativeLibraryLoader {
    public static final StringList LIBRARIES;
    public boolean needsLoad = true;
    public boolean loaded;
    public volatile UnsatisfiedLinkError error;

    static {
        StringList stringList = new StringList();
        LIBRARIES = stringList;
        stringList.add("conceal");
    }

    /** Throws with the stored link error when loading failed. */
    public final synchronized void ensureLoaded() throws LibraryLoadException {
        if (!loadLibraries()) {
            throw new LibraryLoadException(this.error);
        }
    }

    public final synchronized boolean loadLibraries() {
        // Only the first call loads; later calls return its cached result, and a failure is not
        // retried until needsLoad is set true again.
        if (!this.needsLoad) {
            return this.loaded;
        }
        try {
            ArrayList libraries = LIBRARIES;
            int size = libraries.size();
            int i = 0;
            while (i < size) {
                Object library = libraries.get(i);
                i++;
                // Loading stops at the first library that fails to link.
                System.loadLibrary((String) library);
            }
            this.loaded = true;
        } catch (UnsatisfiedLinkError e) {
            this.error = e;
            this.loaded = false;
        }
        this.needsLoad = false;
        return this.loaded;
    }
}
