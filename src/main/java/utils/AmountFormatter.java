package utils;

import java.math.BigDecimal;

import app.util.AppUtils;

/** Money amounts as the bet slip shows them. */
public final class AmountFormatter {

    private AmountFormatter() {
    }

    public static String format(BigDecimal amount) {
        return AppUtils.formatMoney(amount);
    }
}
