package unnamed;

/** Holds the crypto (key chain and native library) that MultiHandler kind 11 encrypts with. */
public class ScopeKeyHolder {
    public final Object crypto;

    public ScopeKeyHolder(DeviceKeyChain keyChain, NativeLibraryLoader library) {
        this.crypto = new CryptoEngine(new ParamsKeys(keyChain), library);
    }
}
