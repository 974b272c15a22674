package keys;

import android.content.Context;

/**
 * Settings of the master key that protects the encrypted preference keysets: the Android Keystore alias,
 * the key scheme (1: AES-256-GCM) or an explicit KeyGenParameterSpec, never both.
 */
public final class WidgetClickContext {
    public static final String DEFAULT_ALIAS = "_androidx_security_master_key_";

    public final Context context;
    public Object keyAlias = DEFAULT_ALIAS;
    public Object keyGenSpec;
    public int keyScheme;

    public WidgetClickContext(Context context) {
        this.context = context.getApplicationContext();
    }
}
