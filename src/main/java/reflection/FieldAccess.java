package reflection;

import org.parceler.InjectionUtil;

/**
 * Reads and writes a declared (possibly private) field of a parcelled model by name, for the
 * generated Parcelable wrappers.
 */
public final class FieldAccess {

    private FieldAccess() {
    }

    /** The value of field {@code name} declared by {@code owner} on {@code target}. */
    public static Object getField(Object target, Class<?> owner, String name) {
        return InjectionUtil.getField(Object.class, owner, target, name);
    }

    /** Sets field {@code name} declared by {@code owner} on {@code target}. */
    public static void setField(Class<?> owner, Object target, String name, Object value) {
        InjectionUtil.setField(owner, target, name, value);
    }
}
