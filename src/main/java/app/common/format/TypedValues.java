package app.common.format;

import android.util.TypedValue;

public abstract class TypedValues {
    /**
     * One shared scratch value; each resolve overwrites it, so read results out before the next
     * use.
     */
    public static final TypedValue SHARED = new TypedValue();
    /** The same shared value under the name the countries screen reads. */
    public static final TypedValue TYPED_VALUE = SHARED;
    /** The same shared value under the name the casino download dialog reads. */
    public static final TypedValue VALUE = SHARED;
}
