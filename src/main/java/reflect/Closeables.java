package reflect;

import java.lang.reflect.Field;

/**
 * Reflective field access for the generated $$Parcelable wrappers: they read and write the private
 * fields of @Parcel models by name (as Parceler's InjectionUtil does).
 */
public final class Closeables {
    private Closeables() {
    }

    /** The value of the named field, declared on targetClass, of target. */
    public static Object getField(Object target, Class<?> targetClass, String fieldName) {
        try {
            Field field = targetClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(target);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot read field " + fieldName + " of " + targetClass.getName(), e);
        }
    }

    /** Sets the named field, declared on targetClass, of target to value. */
    public static void setField(Class<?> targetClass, Object target, String fieldName, Object value) {
        try {
            Field field = targetClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(target, value);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot set field " + fieldName + " of " + targetClass.getName(), e);
        }
    }
}
