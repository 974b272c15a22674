package app.funds.withdraw;

/**
 * The mobile-money business numbers from the country config (Kenya): the two Safaricom numbers and
 * the two Airtel numbers the deposit screen shows as the "bank" to pay to and its alternative.
 */
public final class MobileMoneyPair {
    public final String safaricomBankName;
    public final String safaricomAltBankName;
    public final String airtelBankName;
    public final String airtelAltBankName;

    public MobileMoneyPair(String safaricomBankName, String safaricomAltBankName, String airtelBankName, String airtelAltBankName) {
        this.safaricomBankName = safaricomBankName;
        this.safaricomAltBankName = safaricomAltBankName;
        this.airtelBankName = airtelBankName;
        this.airtelAltBankName = airtelAltBankName;
    }
}
