/*
 * Builds the address of the jackpot archive page once, in the constructor, and publishes it
 * through archiveUrl for the fragment to observe. Settings come from the app-wide AppPreferences,
 * read as SessionPreferences: the country config supplies the widget base address and the fallback
 * language, and the session supplies the language and theme. When no country config is stored,
 * archiveUrl is never given a value.
 */
package com.evtario.sportpesa.ui.jackpots.archive;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.util.StringUtils;
import app.config2.AppFlavor;
import app.common.format.Decimals;
import app.data.preferences.AppPreferences;
import app.preferences.SessionPreferences;
import text.Strings;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import app.config.global.AppComponent;

import kotlin.jvm.internal.Intrinsics;

public final class JackpotArchiveViewModel extends BaseViewModel {
    /**
     * Set with postValue, so the value reaches observers on the main thread even though it is
     * produced during construction.
     */
    public final MutableLiveData archiveUrl = new MutableLiveData();
    public final AppPreferences config;

    public JackpotArchiveViewModel(LifecycleOwner viewLifecycleOwner) {
        super(viewLifecycleOwner);
        // StringUtils.appComponent must already be set before this view model is built, or
        // checkNotNull throws.
        AppComponent appComponent = StringUtils.appComponent;
        Intrinsics.checkNotNull(appComponent);
        this.config = (AppPreferences) appComponent.appPreferences.get();
        AppPreferences appPreferences = this.config;
        Intrinsics.checkNotNull(appPreferences);
        AppConfigResponse countryConfig = ((SessionPreferences) appPreferences).getCountryConfig();
        if (countryConfig != null) {
            Calendar current = Calendar.getInstance();
            current.getTimeZone().getID();
            BigDecimal bigDecimal = Decimals.ZERO;
            AppPreferences appPreferences2 = this.config;
            Intrinsics.checkNotNull(appPreferences2);
            String locale;
            // A language stored in the session takes precedence. On the fallback path, an empty
            // languages list throws IndexOutOfBoundsException.
            if (StringUtils.hasText(((SessionPreferences) appPreferences2).getLang())) {
                AppPreferences appPreferences3 = this.config;
                Intrinsics.checkNotNull(appPreferences3);
                locale = ((SessionPreferences) appPreferences3).getLang();
            } else {
                // Fall back to the first language of the country config
                AppPreferences appPreferences4 = this.config;
                Intrinsics.checkNotNull(appPreferences4);
                AppConfigResponse countryConfig2 = ((SessionPreferences) appPreferences4).getCountryConfig();
                Intrinsics.checkNotNull(countryConfig2);
                List<Language> languages = countryConfig2.getLanguages();
                Intrinsics.checkNotNull(languages);
                locale = languages.get(0).getLocale();
            }
            String jp_2020_widget = countryConfig.getJp_2020_widget();
            String zoneId = current.getTimeZone().getID();
            String countryCode = AppFlavor.countryCode();
            // Example: widget base W, zone Africa/Nairobi and locale en give
            // W/archive/details?timeZone=Africa/Nairobi&locale=en. Strings.replaceIn is then
            // applied to that string with "-" and the flavor's country code.
            String url = Strings.replaceIn(new StringBuilder().append(jp_2020_widget)
                    .append("/archive/details?timeZone=")
                    .append(zoneId).append("&locale=").append(locale), "-", countryCode);
            AppPreferences appPreferences5 = this.config;
            Intrinsics.checkNotNull(appPreferences5);
            // Only the "t_light" theme adds the lightTheme flag. Any other theme, including null,
            // leaves the address unchanged, since Intrinsics.areEqual accepts null.
            if (Intrinsics.areEqual(((SessionPreferences) appPreferences5).getTheme(), "t_light")) {
                url = Strings.appendParam(url, "&lightTheme=true");
            }
            archiveUrl.postValue(url);
        }
    }
}
