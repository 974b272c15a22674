/*
 * Wraps an optional ExchangeRate between two currency signs together with a main currency sign.
 * Its getters read through to the nested rate and return neutral values when no rate is set: an
 * empty string for the signs and zero for the rate.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020.summary;

import app.util.StringUtils;

import java.math.BigDecimal;

public final class CurrencyExchangeRate {

    private String mainCurrencySign;
    private ExchangeRate exchangeRate;

    public ExchangeRate getExchangeRate() {
        return this.exchangeRate;
    }

    public String getFromCurrency() {
        return (exchangeRate != null)
                ? exchangeRate.getFromSign()
                : "";
    }

    public String getMainCurrencySign() {
        return StringUtils.safeString(mainCurrencySign);
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so a missing rate gives 0.0 (scale 1) and a
     * rate of 1.5 gives 1.5, not the long binary expansion that new BigDecimal(1.5d) style
     * conversion of other fractions would give.
     */
    public BigDecimal getRate() {
        double rate = (exchangeRate != null)
                ? exchangeRate.getRate()
                : 0d;
        return BigDecimal.valueOf(rate);
    }

    public String getToCurrency() {
        return (exchangeRate != null)
                ? exchangeRate.getToSign()
                : "";
    }

    public void setExchangeRate(ExchangeRate exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setMainCurrencySign(String mainCurrencySign) {
        this.mainCurrencySign = mainCurrencySign;
    }

    /**
     * This is a non-static inner class, so each instance needs an enclosing CurrencyExchangeRate
     * to be created.
     */
    public final class ExchangeRate {

        private String fromSign;
        private String toSign;
        private Double rate;

        public String getFromSign() {
            return StringUtils.safeString(fromSign);
        }

        public Double getRate() {
            return StringUtils.safeDouble(rate);
        }

        public String getToSign() {
            return StringUtils.safeString(toSign);
        }

        public void setFromSign(String fromSign) {
            this.fromSign = fromSign;
        }

        public void setRate(Double rate) {
            this.rate = rate;
        }

        public void setToSign(String toSign) {
            this.toSign = toSign;
        }
    }
}
