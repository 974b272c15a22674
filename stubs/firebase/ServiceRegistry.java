// Stand-in for the Firebase app's component registry (Firebase is not served by any registry here).
package firebase;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ServiceRegistry {
    private static final ServiceRegistry DEFAULT = new ServiceRegistry();
    private final Map<Class<?>, Object> components = new HashMap<>();

    private ServiceRegistry() {
        components.put(FirebaseCrashlytics.class, new FirebaseCrashlytics());
    }

    public static ServiceRegistry getDefault() {
        return DEFAULT;
    }

    public Object getComponent(Class<?> type) {
        return components.get(type);
    }
}
