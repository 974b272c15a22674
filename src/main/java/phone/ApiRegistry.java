/*
 * A lazily created process-wide instance of the phone-number helper, built over libphonenumber's
 * PhoneNumberUtil.
 */
package phone;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import phonenumbers.PhoneNumberHelper;

/** The one phone-number helper of the app, over libphonenumber's shared PhoneNumberUtil. */
public final class ApiRegistry extends PhoneNumberHelper {
    /**
     * Volatile makes a fully constructed instance visible to threads that skip the lock.
     */
    private static volatile ApiRegistry instance;

    private ApiRegistry() {
        super(PhoneNumberUtil.getInstance());
    }

    public static ApiRegistry getInstance() {
        // After creation, this unlocked check returns without synchronising.
        if (instance == null) {
            synchronized (ApiRegistry.class) {
                // The check is repeated under the lock so two racing threads cannot both construct
                // an instance.
                if (instance == null) {
                    instance = new ApiRegistry();
                }
            }
        }
        return instance;
    }
}
