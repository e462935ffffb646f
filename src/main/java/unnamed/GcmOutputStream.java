package unnamed;

import com.facebook.crypto.streams.NativeGCMCipherOutputStream;

import java.io.OutputStream;

/** Encrypts what is written and appends the 16-byte GCM tag on close. */
public class GcmOutputStream extends NativeGCMCipherOutputStream {
    public GcmOutputStream(OutputStream out, NativeGCMCipher cipher) {
        super(out, cipher.cipher, null, 16);
    }
}
