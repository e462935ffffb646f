package unnamed;

import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.util.NativeCryptoLibrary;

import java.io.IOException;

/** Conceal's AES-GCM cipher over the app's native library loader, with short method names. */
public class NativeGCMCipher {
    public final com.facebook.crypto.cipher.NativeGCMCipher cipher;

    public NativeGCMCipher(final NativeLibraryLoader loader) {
        this.cipher = new com.facebook.crypto.cipher.NativeGCMCipher(new NativeCryptoLibrary() {
            @Override
            public void ensureCryptoLoaded() throws CryptoInitializationException {
                try {
                    loader.ensureLoaded();
                } catch (LibraryLoadException e) {
                    throw new CryptoInitializationException(e);
                }
            }
        });
    }

    /** Starts encryption with the key and IV. */
    public void e(byte[] key, byte[] iv) throws IOException {
        try {
            cipher.encryptInit(key, iv);
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** Starts decryption with the key and IV. */
    public void b(byte[] key, byte[] iv) throws IOException {
        try {
            cipher.decryptInit(key, iv);
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** Feeds the first length bytes of data as associated data. */
    public void i(int length, byte[] data) throws IOException {
        try {
            cipher.updateAad(data, length);
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
