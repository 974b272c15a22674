/*
 * Groups one jackpot's bet amounts, currency exchange rate, prizes and event start times. The
 * getters return the fields exactly as stored, with no defaulting, so any part that was never set
 * comes back as null. Callers need to check each part before reading into it.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020.summary;

import java.util.List;

public final class Jp2020Summary {

    private Jp2020BetAmounts jackpotBetAmounts;
    private CurrencyExchangeRate currencyExchangeRate;
    private Jp2020Prizes jackpotPrizes;
    /**
     * Start times are kept as raw strings and are never parsed here.
     */
    private List<String> eventsStartTimes;

    public CurrencyExchangeRate getCurrencyExchangeRate() {
        return this.currencyExchangeRate;
    }

    public List<String> getEventsStartTimes() {
        return this.eventsStartTimes;
    }

    public Jp2020BetAmounts getJackpotBetAmounts() {
        return this.jackpotBetAmounts;
    }

    public Jp2020Prizes getJackpotPrizes() {
        return this.jackpotPrizes;
    }

    public void setCurrencyExchangeRate(CurrencyExchangeRate currencyExchangeRate) {
        this.currencyExchangeRate = currencyExchangeRate;
    }

    public void setEventsStartTimes(List<String> eventsStartTimes) {
        this.eventsStartTimes = eventsStartTimes;
    }

    public void setJackpotBetAmounts(Jp2020BetAmounts jackpotBetAmounts) {
        this.jackpotBetAmounts = jackpotBetAmounts;
    }

    public void setJackpotPrizes(Jp2020Prizes jackpotPrizes) {
        this.jackpotPrizes = jackpotPrizes;
    }
}
