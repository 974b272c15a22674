package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import builders.WidgetClickContext;

import com.google.gson.GsonBuilder;

import keys.MasterKey;

import app.proto.Aead;
import app.proto.DeterministicAead;
import app.proto.KeyTemplates;

import deterministic.DeterministicAeadRegistry;

import aead.AeadRegistry;

import handles.KeysetHandle;

import keysets.PendingWithdrawBinding;

import encrypted.EncryptedEditor;
import encrypted.EncryptedPreferences;
import encrypted.MasterKeys;

import app.util.StringUtils;

public final class SecurePreferences {
    public final EncryptedPreferences securePrefs;

    public SecurePreferences(Context context) {
        // Build the master key and the key/value keysets backing the encrypted preferences
        WidgetClickContext keyBuilder = new WidgetClickContext(context);
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 23 and above, a key scheme and a KeyGenParameterSpec exclude each other, so
        // setting the scheme after a spec is rejected.
        if (sdkInt >= 23 && keyBuilder.keyGenParameterSpec != null) {
            throw new IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec");
        }
        keyBuilder.keyScheme = 1;
        MasterKey masterKey;
        if (sdkInt >= 23) {
            masterKey = MasterKeys.build(keyBuilder);
        } else {
            // Below API 23 the master key is made from the alias alone, with no key generation
            // spec.
            String keyAlias = (String) keyBuilder.keyAlias;
            masterKey = new MasterKey(keyAlias, null);
        }
        // Both primitive types are registered before any keyset below is built or asked for a
        // primitive.
        AeadRegistry.register();
        DeterministicAeadRegistry.register();
        Context applicationContext = context.getApplicationContext();
        PendingWithdrawBinding keysetBuilder = new PendingWithdrawBinding(10);
        keysetBuilder.keyTemplate = KeyTemplates.get("AES256_SIV");
        // The keyset names and the master key alias must stay fixed. With other values, the
        // keysets that encrypted existing entries would no longer be found.
        keysetBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__");
        String masterKeyAlias = masterKey.keyAlias;
        keysetBuilder.withMasterKeyUri("android-keystore://" + masterKeyAlias);
        KeysetHandle keyKeyset = keysetBuilder.build().getKeysetHandle();
        PendingWithdrawBinding valueKeysetBuilder = new PendingWithdrawBinding(10);
        valueKeysetBuilder.keyTemplate = KeyTemplates.get("AES256_GCM");
        valueKeysetBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__");
        valueKeysetBuilder.withMasterKeyUri("android-keystore://" + masterKeyAlias);
        KeysetHandle valueKeyset = valueKeysetBuilder.build().getKeysetHandle();
        DeterministicAead keyAead = (DeterministicAead) keyKeyset.getPrimitive(DeterministicAead.class);
        Aead valueAead = (Aead) valueKeyset.getPrimitive(Aead.class);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("encrypted_file", 0);
        securePrefs = new EncryptedPreferences(sharedPreferences, valueAead, keyAead);
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls = true;
        gsonBuilder.datePattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        gsonBuilder.create();
    }

    public void setFingerprintUsername(String username) {
        synchronized (securePrefs) {
            EncryptedEditor e = (EncryptedEditor) securePrefs.edit();
            e.putString("fp_username", username);
            e.apply();
        }
    }

    /**
     * A non-empty fingerprint password first removes the PIN password, so setting one method's
     * password drops the other's. An empty or null password leaves the PIN password in place.
     */
    public void setFingerprintPassword(String password) {
        synchronized (securePrefs) {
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

    /**
     * Mirror of setFingerprintPassword: a non-empty PIN password drops the stored fingerprint
     * password.
     */
    public void setPtnPassword(String password) {
        synchronized (securePrefs) {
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

    /**
     * True only when both username and password are non-empty.
     */
    public boolean hasFingerprintCredentials() {
        return StringUtils.isNotEmpty(getFingerprintUsername())
                && StringUtils.isNotEmpty(getFingerprintPassword());
    }

    public boolean hasPtnCredentials() {
        return StringUtils.isNotEmpty(getPtnUsername())
                && StringUtils.isNotEmpty(securePrefs.getString("ptn_pass", ""));
    }

    public String getPtnUsername() {
        return securePrefs.getString("ptn_username", "");
    }

    /**
     * Usernames and the remembered password are kept. Only the two passwords, the two "later"
     * flags, the IV and the PIN are removed.
     */
    public void clearSavedCredentials() {
        synchronized (securePrefs) {
            EncryptedEditor e = (EncryptedEditor) securePrefs.edit();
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
