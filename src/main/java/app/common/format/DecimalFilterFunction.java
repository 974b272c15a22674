/*
 * Kotlin four-argument function object whose invoke casts its first argument to CharSequence and
 * reads the other three as numbers, then returns Unit in both modes. Two shared instances exist,
 * told apart only by mode.
 */
package app.common.format;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

/** Text change callbacks that do nothing. */
public final class DecimalFilterFunction extends Lambda implements Function4, functions.QuadFunction {
    /**
     * super(4) gives the Kotlin Lambda base an arity of four; the second constructor argument
     * becomes mode.
     */
    public static final DecimalFilterFunction ZERO_DIGITS = new DecimalFilterFunction(4, 0);
    public static final DecimalFilterFunction INSTANCE = new DecimalFilterFunction(4, 1);
    /** The callback for a field with one decimal digit; the same object as INSTANCE. */
    public static final DecimalFilterFunction ONE_DIGIT = INSTANCE;
    public final int mode;

    public DecimalFilterFunction(int i, int i2) {
        super(i);
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The casts still run, so a wrong argument type throws ClassCastException and a null
        // number throws NullPointerException, even though nothing else happens.
        switch (this.mode) {
            case 0: {
                CharSequence text = (CharSequence) obj;
                ((Number) obj2).intValue();
                ((Number) obj3).intValue();
                ((Number) obj4).intValue();
                return Unit.INSTANCE;
            }
            default: {
                CharSequence text = (CharSequence) obj;
                ((Number) obj2).intValue();
                ((Number) obj3).intValue();
                ((Number) obj4).intValue();
                return Unit.INSTANCE;
            }
        }
    }
}
