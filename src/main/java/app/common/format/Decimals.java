package app.common.format;

import java.math.BigDecimal;

public abstract class Decimals {
    /**
     * BigDecimal is immutable, so one shared zero can serve every caller.
     */
    public static final BigDecimal ZERO = new BigDecimal(0);

    /** The same shared zero under the other names callers use. */
    public static final BigDecimal DEFAULT_VALUE = ZERO;
    public static final BigDecimal DEFAULT = ZERO;
    public static final BigDecimal DEFAULT_AMOUNT = ZERO;
    public static final BigDecimal defaultValue = ZERO;
    public static final BigDecimal defaultAmount = ZERO;
}
