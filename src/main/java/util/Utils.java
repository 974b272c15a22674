package util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks of the account screens.
 */
public final class Utils {

    private Utils() {
    }

    /** Throws NullPointerException when value is null. */
    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Throws for a property used before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
