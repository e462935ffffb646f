package unnamed;

import com.facebook.crypto.streams.NativeGCMCipherInputStream;

import java.io.InputStream;

/** Decrypts what is read and checks the 16-byte GCM tag at the end. */
public class GcmInputStream extends NativeGCMCipherInputStream {
    public GcmInputStream(InputStream in, NativeGCMCipher cipher) {
        super(in, cipher.cipher, 16);
    }
}
