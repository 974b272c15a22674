/*
 * Immutable holder of a jackpot prize list, a label, a currency exchange rate and an enabled flag;
 * the constructor stores each argument as given, with no null checks or copying.
 */
package app.ui.callbacks;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;

import java.util.List;

public final class ExchangeRateSummary {
    public final List<JpPrize> items;
    public final String label;
    public final CurrencyExchangeRate exchangeRate;
    public final boolean enabled;

    public ExchangeRateSummary(List<JpPrize> items, String label, CurrencyExchangeRate exchangeRate, boolean enabled) {
        this.items = items;
        this.label = label;
        this.exchangeRate = exchangeRate;
        this.enabled = enabled;
    }
}
