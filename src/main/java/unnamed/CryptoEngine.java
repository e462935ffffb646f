package unnamed;

/** The crypto state of an encryption key holder: its key chain and its native library. */
public class CryptoEngine {
    public final Object keyChain;
    public final Object nativeLibrary;

    public CryptoEngine(Object keyChain, Object nativeLibrary) {
        this.keyChain = keyChain;
        this.nativeLibrary = nativeLibrary;
    }
}
