package phonenumbers;

/** A region's phone numbering data as the registration form needs it: its country calling code. */
public final class PhoneMetadata {
    public final String regionCode;
    public final int countryCode;

    public PhoneMetadata(String regionCode, int countryCode) {
        this.regionCode = regionCode;
        this.countryCode = countryCode;
    }
}
