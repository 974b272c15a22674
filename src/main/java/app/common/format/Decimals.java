package app.common.format;

import java.math.BigDecimal;

public abstract class Decimals {
    /**
     * BigDecimal is immutable, so one shared zero can serve every caller.
     */
    public static final BigDecimal ZERO = new BigDecimal(0);
}
