/*
 * Value type pairing a library name with a version; equals and hashCode both use the two fields.
 */
package unnamed;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only version is null-checked here: a null version is reported through ErrorLogger, and
        // then the constructor throws.
        if (version == null) {
            ErrorLogger.report("Null version");
            throw null;
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) object;
            if (this.libraryName.equals(that.libraryName) && this.version.equals(that.version)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is h = ((1000003 ^ nameHash) * 1000003) ^ versionHash, with int overflow
        // wrapping around.
        int h = 1000003;
        h ^= libraryName.hashCode();
        h *= 1000003;
        h ^= version.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
    }

}
