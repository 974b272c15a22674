package locale;

import java.util.Locale;

/** The locale the app shows its texts in (language and country). */
public final class AppLocale {
    public final Locale locale;

    public AppLocale(Locale locale) {
        this.locale = locale;
    }

    public String getLanguage() {
        return locale.getLanguage();
    }

    public String getCountry() {
        return locale.getCountry();
    }
}
