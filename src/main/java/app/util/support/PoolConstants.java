/*
 * Holds shared instances that are built once, when the class loads, together with two static
 * argument checks that reject values that are not positive. The checks throw
 * IllegalArgumentException with a message that names the argument and the value it was given.
 */
package app.util.support;

import androidx.emoji2.text.p_2;

import app.location.TaggedDispatcher;

import mappers.DefaultMapper;

import perflog.ListFlow;

import tint.ViewTintHelper;

public abstract class PoolConstants {

    public static final ViewTintHelper viewTintHelper = new ViewTintHelper((byte) 0, 22);

    public static final p_2 FALLBACK_RESPONSE_MAPPER = new p_2(1);

    public static final ListFlow listPool = new ListFlow(22);

    public static final DefaultMapper textPool = new DefaultMapper(22);

    public static final ListFlow secondaryListPool = new ListFlow(23);

    public static final DefaultMapper secondaryTextPool = new DefaultMapper(23);

    public static final TaggedDispatcher setPool = new TaggedDispatcher(22);

    public static final NullSupplier emptyHolder = new NullSupplier();

    public static final TaggedDispatcher secondarySetPool = new TaggedDispatcher(23);

    /**
     * Zero counts as invalid, so requirePositive(0, "bufferSize") throws with the message
     * "bufferSize > 0 required but it was 0".
     */
    public static void requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }

    /**
     * The long version applies the same rule, for example requirePositiveLong(-1L, "n") throws
     * with "n > 0 required but it was -1".
     */
    public static void requirePositiveLong(long value, String name) {
        if (value <= 0L) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }
}
