/*
 * Walks the JVM's ISO region codes and joins each region's default-locale name with the calling
 * code from the phone helper's metadata. It then sorts the entries and moves those whose names
 * CountryLocales lists for the language to the front.
 */
package countries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import locale.CountryLocales;
import phonenumbers.PhoneMetadata;
import phonenumbers.PhoneNumberHelper;

/**
 * The phone prefixes a form offers, "Country (+code)", sorted by country; the flavor's own
 * countries come first. Regions without a calling code are left out.
 */
public final class CountryLoader {

    private CountryLoader() {
    }

    public static List<String> load(PhoneNumberHelper helper, String language) {
        List<String> entries = new ArrayList<>();
        for (String region : Locale.getISOCountries()) {
            String name = new Locale("", region).getDisplayCountry();
            PhoneMetadata metadata = helper.getMetadataForRegion(region.toUpperCase(Locale.ROOT));
            if (name.isEmpty() || metadata == null || metadata.countryCode == 0) {
                continue;
            }
            String entry = name + " (+" + metadata.countryCode + ")";
            // Duplicate name-and-code pairs keep a single entry.
            if (!entries.contains(entry)) {
                entries.add(entry);
            }
        }
        Collections.sort(entries);
        List<String> first = new ArrayList<>();
        for (String priority : CountryLocales.getCountryNames(language)) {
            for (String entry : entries) {
                // Matching on the name plus " (+" keeps a priority name from matching a longer
                // country name that merely starts with it.
                if (entry.startsWith(priority + " (+")) {
                    first.add(entry);
                }
            }
        }
        // Removing and then inserting at index 0 moves the priority entries to the top, in the
        // order CountryLocales gives.
        entries.removeAll(first);
        entries.addAll(0, first);
        return entries;
    }
}
