/*
 * Stores fingerprint and Ptn sign-in data in a SharedPreferences file named "encrypted_file".
 * Preference names are encrypted with a deterministic AES-SIV keyset and values with an AES-GCM
 * keyset. Both keysets are kept in that same file and wrapped by one Android Keystore master key.
 * The constructor has to finish before any accessor runs, because every method goes through
 * securePrefs. Each setter opens its own EncryptedEditor while holding a lock on securePrefs and
 * applies its change asynchronously. Getters read without the lock and fall back to "" (or true
 * for the "later" flags), and the has/can/isLoggedIn checks combine those getters.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.io.IOException;
import java.security.GeneralSecurityException;

import encrypted.EncryptedEditor;
import encrypted.EncryptedPreferences;

import app.util.StringUtils;

public final class SecurePreferences {
    /**
     * Besides holding the store, this object is the monitor every setter below synchronizes on, so
     * writers that edit it directly must lock it too to stay ordered with them.
     */
    public final EncryptedPreferences securePrefs;

    public SecurePreferences(Context context) throws GeneralSecurityException, IOException {
        // Build the master key and the key/value keysets backing the encrypted preferences. The
        // master key lives in the Android Keystore under the alias androidx's MasterKey uses;
        // where no keystore is available, Tink keeps the keysets without it.
        String masterKeyAlias = "_androidx_security_master_key_";
        Context applicationContext = context.getApplicationContext();
        try {
            // Both registrations must come before getPrimitive below, otherwise Tink has no key
            // manager for the AES-GCM and AES-SIV key types and throws.
            AeadConfig.register();
            DeterministicAeadConfig.register();
            // A deterministic cipher turns a given preference name into the same ciphertext each
            // time, which lets an encrypted name work as a stable lookup key. Values instead use
            // randomized AES-GCM from the second keyset.
            KeysetHandle keyKeyset = new AndroidKeysetManager.Builder()
                    .withKeyTemplate(KeyTemplates.get("AES256_SIV"))
                    .withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", "encrypted_file")
                    .withMasterKeyUri("android-keystore://" + masterKeyAlias)
                    .build().getKeysetHandle();
            KeysetHandle valueKeyset = new AndroidKeysetManager.Builder()
                    .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                    .withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__", "encrypted_file")
                    .withMasterKeyUri("android-keystore://" + masterKeyAlias)
                    .build().getKeysetHandle();
            DeterministicAead keyAead = keyKeyset.getPrimitive(DeterministicAead.class);
            Aead valueAead = valueKeyset.getPrimitive(Aead.class);
            // The entries are opened from the same file the keysets were written into, so keysets
            // and encrypted data live side by side; MODE_PRIVATE keeps the file to this app.
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("encrypted_file", Context.MODE_PRIVATE);
            securePrefs = new EncryptedPreferences(sharedPreferences, valueAead, keyAead);
        } catch (GeneralSecurityException | IOException e) {
            // Any failure in key or store setup leaves the object unusable, so it is rethrown
            // unchecked with the original cause attached; the checked exceptions in the signature
            // never escape this block.
            throw new IllegalStateException("Could not set up the secure preferences", e);
        }
    }

    public void setFingerprintUsername(String username) {
        synchronized (securePrefs) {
            // The cast relies on EncryptedPreferences.edit() handing back an EncryptedEditor; any
            // other editor type would fail here with ClassCastException.
            EncryptedEditor e = (EncryptedEditor) securePrefs.edit();
            e.putString("fp_username", username);
            e.apply();
        }
    }

    public void setFingerprintPassword(String password) {
        synchronized (securePrefs) {
            // A non-empty fingerprint password first deletes the Ptn password in its own apply, so
            // these setters never leave both passwords non-empty. Example: with ptn_pass "x",
            // setFingerprintPassword("y") leaves fp_pass "y" and no ptn_pass;
            // setFingerprintPassword("") keeps ptn_pass "x" and writes fp_pass "".
            if (StringUtils.isNotEmpty(password)) {
                EncryptedEditor e = (EncryptedEditor) securePrefs.edit();
                e.remove("ptn_pass");
                e.apply();
            }

            EncryptedEditor e = (EncryptedEditor) securePrefs.edit();
            e.putString("fp_pass", password);
            e.apply();
        }
    }

    public void setLastIv(String iv) {
        synchronized (securePrefs) {
            EncryptedEditor e = (EncryptedEditor) securePrefs.edit();
            e.putString("last_iv", iv);
            e.apply();
        }
    }

    public String getFingerprintUsername() {
        return securePrefs.getString("fp_username", "");
    }

    public String getFingerprintPassword() {
        return securePrefs.getString("fp_pass", "");
    }

    public void setFingerprintLater(boolean skipFirst) {
        synchronized (securePrefs) {
            EncryptedEditor e = (EncryptedEditor) securePrefs.edit();
            e.putBoolean("fp_later", skipFirst);
            e.apply();
        }
    }

    public void setPtnUsername(String username) {
        synchronized (securePrefs) {
            EncryptedEditor e = (EncryptedEditor) securePrefs.edit();
            e.putString("ptn_username", username);
            e.apply();
        }
    }

    public void setPtnPassword(String password) {
        synchronized (securePrefs) {
            // Mirrors setFingerprintPassword: a non-empty Ptn password removes fp_pass before
            // ptn_pass is written, while an empty one leaves fp_pass untouched.
            if (StringUtils.isNotEmpty(password)) {
                EncryptedEditor e = (EncryptedEditor) securePrefs.edit();
                e.remove("fp_pass");
                e.apply();
            }

            EncryptedEditor e = (EncryptedEditor) securePrefs.edit();
            e.putString("ptn_pass", password);
            e.apply();
        }
    }

    public void setPtnPinCode(String pinCode) {
        synchronized (securePrefs) {
            EncryptedEditor e = (EncryptedEditor) securePrefs.edit();
            e.putString("ptn_pin_code", pinCode);
            e.apply();
        }
    }

    public void setPtnLater(boolean skipFirst) {
        synchronized (securePrefs) {
            EncryptedEditor e = (EncryptedEditor) securePrefs.edit();
            e.putBoolean("ptn_later", skipFirst);
            e.apply();
        }
    }

    public void setRemPassword(String password) {
        synchronized (securePrefs) {
            EncryptedEditor e = (EncryptedEditor) securePrefs.edit();
            e.putString("rem_password", password);
            e.apply();
        }
    }

    public boolean hasFingerprintCredentials() {
        // Needs both a non-empty username and a non-empty password; a username left behind by
        // clearSavedCredentials, which drops fp_pass, gives false.
        return StringUtils.isNotEmpty(getFingerprintUsername())
                && StringUtils.isNotEmpty(getFingerprintPassword());
    }

    public boolean hasPtnCredentials() {
        // Reads ptn_pass directly, the same value getPtnPassword returns.
        return StringUtils.isNotEmpty(getPtnUsername())
                && StringUtils.isNotEmpty(securePrefs.getString("ptn_pass", ""));
    }

    /**
     * True when an account has signed in on this device before (a username is remembered for
     * fingerprint or pattern login), so a redirect may take the user home.
     */
    public boolean canOpenHome() {
        // clearSavedCredentials keeps both usernames, so this can stay true after it while
        // isLoggedIn turns false.
        return StringUtils.isNotEmpty(getFingerprintUsername()) || StringUtils.isNotEmpty(getPtnUsername());
    }

    /**
     * True when the stored credentials let the user sign in without typing them (fingerprint or
     * pattern), so a page that needs a session can be opened.
     */
    public boolean isLoggedIn() {
        // True as soon as either method has a full username and password pair; the pin code and
        // the "later" flags play no part.
        return hasFingerprintCredentials() || hasPtnCredentials();
    }

    public String getPtnUsername() {
        return securePrefs.getString("ptn_username", "");
    }

    public String getLastIv() {
        return securePrefs.getString("last_iv", "");
    }

    /** Whether the fingerprint offer is put off (true when never stored). */
    public boolean getFingerprintLater() {
        return securePrefs.getBoolean("fp_later", true);
    }

    public String getPtnPassword() {
        return securePrefs.getString("ptn_pass", "");
    }

    public String getPtnPinCode() {
        return securePrefs.getString("ptn_pin_code", "");
    }

    /** Whether the pattern offer is put off (true when never stored). */
    public boolean getPtnLater() {
        return securePrefs.getBoolean("ptn_later", true);
    }

    public String getRemPassword() {
        return securePrefs.getString("rem_password", "");
    }

    public void clearSavedCredentials() {
        synchronized (securePrefs) {
            EncryptedEditor e = (EncryptedEditor) securePrefs.edit();
            // All removals go into one editor and one apply. fp_username, ptn_username and
            // rem_password are kept, and the removed "later" flags read back as true through their
            // defaults.
            e.remove("fp_later");
            e.remove("fp_pass");
            e.remove("last_iv");
            e.remove("ptn_later");
            e.remove("ptn_pass");
            e.remove("ptn_pin_code");
            e.apply();
        }
    }
}
