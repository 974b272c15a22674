package masterkey;

import android.security.keystore.KeyGenParameterSpec;

/** A master key in the Android Keystore: its alias and the spec it was generated with (null when unknown). */
public final class MasterKeyRef {
    public final String keyAlias;
    public final KeyGenParameterSpec keyGenSpec;

    public MasterKeyRef(String keyAlias, KeyGenParameterSpec keyGenSpec) {
        this.keyAlias = keyAlias;
        this.keyGenSpec = keyGenSpec;
    }
}
