package unnamed;

/** Holds the crypto (key chain and native library) that MultiHandler kind 11 encrypts with. */
public class ScopeKeyHolder {
    public final Object crypto;

    public ScopeKeyHolder(DeviceKeyChain keyChain, NativeLibraryLoader library) {
        this.crypto = new CryptoEngine(new ParamsKeys(keyChain), library);
    }

    /** The last session token handed over and its code. */
    public SessionToken token;
    public int tokenCode;

    public void handle(SessionToken token, int code) {
        this.token = token;
        this.tokenCode = code;
    }
}
