package calrotro;

/**
 * What the calrotro promo screen needs from the session: the currency, the user's promo code and
 * the CDN address the adapter's header content comes from.
 */
public final class CalrotroParams {
    public final String currency;
    public final String code;
    public final String payload;

    public CalrotroParams(String currency, String code, String payload) {
        this.currency = currency;
        this.code = code;
        this.payload = payload;
    }
}
