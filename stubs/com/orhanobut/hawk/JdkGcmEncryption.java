// Stand-in: Conceal's AES-GCM cipher (Hawk's default) is native code built for Android and cannot load on this JVM; this does the same AES-256-GCM with the JDK.
package com.orhanobut.hawk;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Hawk encryption with the JDK's AES/GCM/NoPadding: a 256-bit key kept in the app's private
 * preferences (as Conceal's SharedPrefsBackedKeyChain does), a fresh 12-byte IV per value, the
 * Hawk key as the entity (associated data), and Base64(iv || ciphertext || tag) as the stored text.
 */
public final class JdkGcmEncryption implements Encryption {
    private static final String PREFS = "crafty_hawk_keychain";
    private static final String KEY = "cipher_key";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private final SharedPreferences prefs;
    private final SecureRandom random = new SecureRandom();
    private SecretKeySpec key;

    public JdkGcmEncryption(Context context) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Gives the builder Conceal's cipher when its native library loads, otherwise this one
     * (instead of Hawk's plain NoEncryption fallback).
     */
    public static HawkBuilder applyTo(HawkBuilder builder, Context context) {
        boolean concealLoaded;
        try {
            concealLoaded = new ConcealEncryption(context).init();
        } catch (Throwable t) {
            concealLoaded = false;
        }
        if (!concealLoaded) {
            builder.setEncryption(new JdkGcmEncryption(context));
        }
        return builder;
    }

    @Override
    public boolean init() {
        try {
            key();
            Cipher.getInstance("AES/GCM/NoPadding");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private synchronized SecretKeySpec key() {
        if (key == null) {
            String stored = prefs.getString(KEY, null);
            byte[] raw;
            if (stored == null) {
                raw = new byte[32];
                random.nextBytes(raw);
                prefs.edit().putString(KEY, Base64.getEncoder().encodeToString(raw)).commit();
            } else {
                raw = Base64.getDecoder().decode(stored);
            }
            key = new SecretKeySpec(raw, "AES");
        }
        return key;
    }

    @Override
    public String encrypt(String entity, String value) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, iv));
        cipher.updateAAD(entity.getBytes(StandardCharsets.UTF_8));
        byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return Base64.getEncoder().encodeToString(out);
    }

    @Override
    public String decrypt(String entity, String value) throws Exception {
        byte[] in = Base64.getDecoder().decode(value);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
        cipher.updateAAD(entity.getBytes(StandardCharsets.UTF_8));
        byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
        return new String(plain, StandardCharsets.UTF_8);
    }
}
