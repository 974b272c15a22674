// Stand-in for the Firebase app's component registry (Firebase is not served by any registry here).
package firebase;

import java.util.HashMap;
import java.util.Map;

import crashlytics.CrashReporter;

public final class ServiceRegistry {
    private static final ServiceRegistry DEFAULT = new ServiceRegistry();
    private final Map<Class<?>, Object> components = new HashMap<>();

    private ServiceRegistry() {
        components.put(CrashReporter.class, new CrashReporter());
    }

    public static ServiceRegistry getDefault() {
        return DEFAULT;
    }

    public Object getComponent(Class<?> type) {
        return components.get(type);
    }
}
