package phonenumbers;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Set;
import java.util.logging.Logger;

/**
 * The regions libphonenumber knows and their calling codes, read from its PhoneNumberUtil (needs
 * com.googlecode.libphonenumber:libphonenumber on the classpath).
 */
public class PhoneNumberHelper {
    public static final Logger logger = Logger.getLogger(PhoneNumberUtil.class.getName());

    public final PhoneNumberUtil util;
    public final Set<String> supportedRegions;

    public PhoneNumberHelper(PhoneNumberUtil util) {
        this.util = util;
        this.supportedRegions = util.getSupportedRegions();
    }

    /** The region's metadata, or null for a region libphonenumber does not support. */
    public PhoneMetadata getMetadataForRegion(String regionCode) {
        if (regionCode == null || !supportedRegions.contains(regionCode)) {
            return null;
        }
        return new PhoneMetadata(regionCode, util.getCountryCodeForRegion(regionCode));
    }

    /** A number written with its international prefix ("+<code><number>"). */
    public Phonenumber.PhoneNumber parse(String number) throws NumberParseException {
        return util.parse(number, "ZZ");
    }

    public boolean isValidNumber(Phonenumber.PhoneNumber number) {
        return util.isValidNumber(number);
    }
}
