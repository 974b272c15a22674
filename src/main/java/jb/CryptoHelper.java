package jb;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Objects;

import javax.crypto.Cipher;

/**
 * The Android key store calls of the fingerprint login: the AES key under one alias that
 * encrypts the saved password, and the fingerprint check that unlocks it.
 */
public final class CryptoHelper {

    /** The alias the fingerprint dialog reads its key under. */
    public static final String KEY_ALIAS = "MY_APP_ALIAS";

    private CryptoHelper() {
    }

    /**
     * Called before a new key is generated (no IV is stored): a key left under the alias could
     * not decrypt anything any more, so it is removed.
     */
    public static void initKeyEnvironment() throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        if (keyStore.containsAlias(KEY_ALIAS)) {
            keyStore.deleteEntry(KEY_ALIAS);
        }
    }

    /** A key spec for the alias, used to encrypt and decrypt. */
    public static KeyGenParameterSpec.Builder newKeyBuilder() {
        return new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
    }

    /** The key may only be used after the user has authenticated with a fingerprint. */
    public static KeyGenParameterSpec.Builder applyKeySettings(KeyGenParameterSpec.Builder builder) {
        return builder.setUserAuthenticationRequired(true);
    }

    public static FingerprintManager.CryptoObject toCryptoObject(Cipher cipher) {
        return new FingerprintManager.CryptoObject(cipher);
    }

    /** A crypto object for the fingerprint check must carry its cipher. */
    public static void validateCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        Objects.requireNonNull(cryptoObject.getCipher(), "cipher");
    }

    /** Starts the fingerprint check; the callback hears its result on the main thread. */
    public static void authenticate(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject,
                                    CancellationSignal signal, FingerprintManager.AuthenticationCallback callback) {
        manager.authenticate(cryptoObject, signal, 0, callback, null);
    }
}
