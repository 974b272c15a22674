package encrypted;

import android.content.SharedPreferences;

import java.util.Set;

/** Editor of {@link EncryptedPreferences}: every key and value is encrypted before it is stored. */
public final class EncryptedEditor implements SharedPreferences.Editor {
    private final EncryptedPreferences prefs;
    private final SharedPreferences.Editor editor;

    public EncryptedEditor(EncryptedPreferences prefs, SharedPreferences.Editor editor) {
        this.prefs = prefs;
        this.editor = editor;
    }

    private SharedPreferences.Editor put(String key, String taggedValue) {
        String encKey = prefs.encryptKey(key);
        editor.putString(encKey, prefs.encryptValue(encKey, taggedValue));
        return this;
    }

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        if (value == null) {
            return remove(key);
        }
        return put(key, "s" + value);
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        return this;
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        return put(key, "i" + value);
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        return put(key, "l" + value);
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        return put(key, "f" + value);
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        return put(key, "b" + value);
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        editor.remove(prefs.encryptKey(key));
        return this;
    }

    @Override
    public SharedPreferences.Editor clear() {
        editor.clear();
        return this;
    }

    @Override
    public boolean commit() {
        return editor.commit();
    }

    @Override
    public void apply() {
        editor.apply();
    }
}
