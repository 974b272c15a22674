package locale;

import java.util.Locale;

import app.config2.AppFlavor;

/**
 * The countries the registration lists first: the flavor's own market, then its neighbours, named
 * in the given language.
 */
public final class CountryLocales {

    private CountryLocales() {
    }

    public static AppLocale current() {
        return new AppLocale(Locale.getDefault());
    }

    /** ISO regions listed first, in order. */
    static String[] priorityRegions() {
        if (AppFlavor.isIom()) {
            return new String[]{"IM", "GB"};
        }
        if (AppFlavor.isSouthAfrica()) {
            return new String[]{"ZA"};
        }
        if (AppFlavor.isKenya()) {
            return new String[]{"KE"};
        }
        if (AppFlavor.isTanzania()) {
            return new String[]{"TZ"};
        }
        return new String[0];
    }

    public static String[] getCountryNames(String language) {
        Locale inLanguage = language == null || language.isEmpty() ? Locale.getDefault() : new Locale(language);
        String[] regions = priorityRegions();
        String[] names = new String[regions.length];
        for (int i = 0; i < regions.length; i++) {
            names[i] = new Locale("", regions[i]).getDisplayCountry(inLanguage);
        }
        return names;
    }
}
