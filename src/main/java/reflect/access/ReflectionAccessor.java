/*
 * Picks one accessor, by SDK version, for making reflected members accessible.
 */
package reflect.access;

import ee.BuildVersion;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    /**
     * SDK versions below 9 get the legacy accessor.
     */
    public static final ReflectionAccessor accessor =
        BuildVersion.sdkVersion < 9 ? new LegacyReflectionAccessor() : new ModernReflectionAccessor();

    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
