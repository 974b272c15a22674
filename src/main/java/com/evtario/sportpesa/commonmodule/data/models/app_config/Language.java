package com.evtario.sportpesa.commonmodule.data.models.app_config;

/**
 * One entry of the app config's "languages" list: the language code shown in the picker (for
 * example "EN") and the locale the app switches to (for example "en"). selected is not sent by
 * the backend; the language screen sets it on the entry matching the stored language.
 */
public class Language {
    String language;
    String locale;
    transient boolean selected;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
