/*
 * Reads the alias and an optional spec from the settings and builds a default spec when none is
 * set. It generates a key only when the store has no entry under the alias. It returns a reference
 * pairing the alias with the spec.
 */
package keygen;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;

import keys.WidgetClickContext;
import masterkey.MasterKeyRef;

/** Creates the master key in the Android Keystore (AES-256-GCM) unless a key under its alias exists. */
public final class MasterKeyFactory {
    private MasterKeyFactory() {
    }

    public static MasterKeyRef create(WidgetClickContext settings) throws GeneralSecurityException, IOException {
        // keyAlias starts as the AndroidX default alias; both casts throw ClassCastException if
        // the settings hold other types.
        String alias = (String) settings.keyAlias;
        KeyGenParameterSpec spec = (KeyGenParameterSpec) settings.keyGenSpec;
        if (spec == null) {
            spec = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build();
        }
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // An existing key is kept even if it was made with a different spec, yet the returned
        // reference still carries the spec used here.
        if (!keyStore.containsAlias(alias)) {
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            generator.init(spec);
            generator.generateKey();
        }
        return new MasterKeyRef(alias, spec);
    }
}
