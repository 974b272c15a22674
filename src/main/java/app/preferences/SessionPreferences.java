/*
 * Keeps session and app state in the default SharedPreferences. The token, user, config, avatars
 * and menu order are written as JSON through one shared Gson instance; other values are plain
 * strings, longs and flags. Nearly every write holds a lock on prefs and applies asynchronously.
 * Reads take no lock, apart from getPaymentsImageExpiry, and return fixed defaults when a key is
 * missing. Construction also strips credential keys from this plain store. logout removes the
 * session keys and resets SessionManager.instance, leaving theme, language, config and remembered
 * usernames in place.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.evtario.sportpesa.commonmodule.data.models.TransactionsFilter;
import com.evtario.sportpesa.commonmodule.data.models.UserAvatar;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider$menuOrder$type$1;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider$userAvatars$1;

import theme.ThemeUtils;

import app.util.StringUtils;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;

import session.SessionManager;

public class SessionPreferences implements JalveDorDialogRef {
    /**
     * All three fields point at one SharedPreferences object, so a lock taken through any of them
     * uses the same monitor.
     */
    public final SharedPreferences prefs;
    /** The same preferences under the names other callers use. */
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;
    public final Gson gson;

    public SessionPreferences(final Context context) {
        // The default preferences file is a different file from the "encrypted_file" used by
        // SecurePreferences, so the removals below reach only plaintext copies of those keys.
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        preferences = prefs;
        sharedPreferences = prefs;
        // The date pattern drives both writing and reading of Date fields in the stored JSON, so
        // changing it can stop previously saved objects from parsing.
        GsonBuilder b = new GsonBuilder();
        b.serializeNulls();
        b.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        gson = b.create();
        // Remove credential keys from the plain preferences
        prefs.edit()
                .remove("fp_later")
                .remove("fp_pass")
                .remove("last_iv")
                .remove("rem_password")
                .remove("ptn_later")
                .remove("ptn_pass")
                .remove("ptn_pin_code")
                .apply();
    }

    public AppConfigResponse getCountryConfig() {
        // With no entry, getString returns null and Gson's fromJson returns null for null input,
        // so callers get null rather than an empty config.
        return gson.fromJson(prefs.getString("country_config", null),
                AppConfigResponse.class);
    }

    /** The app config stored from the config request (the same entry as getCountryConfig). */
    public AppConfigResponse getAppConfig() {
        return getCountryConfig();
    }

    public void setCountryConfig(AppConfigResponse config) {
        synchronized (prefs) {
            // The whole config is stored as one JSON string. Passing null stores the text "null",
            // which getCountryConfig then reads back as null.
            prefs.edit().putString("country_config", gson.toJson(config)).apply();
        }
    }

    public void setCurrency(String currency) {
        synchronized (prefs) {
            prefs.edit().putString("currency", currency).apply();
        }
    }

    public String getTheme() {
        // A theme saved under "ltheme" wins over the default theme. Example: with only
        // setDefaultTheme called, this returns "t_light"; with neither key stored it returns "".
        return prefs.getString("ltheme", prefs.getString("deftheme", ""));
    }

    public void setDefaultTheme() {
        synchronized (prefs) {
            prefs.edit().putString("deftheme", "t_light").apply();
        }
    }

    public void setToken(String token) {
        synchronized (prefs) {
            prefs.edit().putString("token", token).apply();
        }
    }

    public boolean hasToken() {
        // An empty stored token counts the same as no token.
        return !TextUtils.isEmpty(prefs.getString("token", null));
    }

    public void setUsername(String username) {
        synchronized (prefs) {
            prefs.edit().putString("username", username).apply();
        }
    }

    public String getUsername() {
        return prefs.getString("username", "");
    }

    public void setUser(LoginResponse user) {
        synchronized (prefs) {
            prefs.edit().putString("user", gson.toJson(user)).apply();
        }
    }

    public void setAvatars(LinkedHashMap<String, UserAvatar> avatars) {
        synchronized (prefs) {
            prefs.edit().putString("avatars", gson.toJson(avatars))
                    .apply();
        }
    }

    public LinkedHashMap<String, UserAvatar> getAvatars() {
        String s = prefs.getString("avatars", null);
        // The CommonPreferencesProvider$userAvatars$1 object supplies the generic Type Gson builds
        // the map from; with no "avatars" entry the result is null.
        Type type = new CommonPreferencesProvider$userAvatars$1().getType();
        return (LinkedHashMap<String, UserAvatar>) gson.fromJson(s, type);
    }

    public String[] getAvatarParts() {
        LinkedHashMap<String, UserAvatar> avatars = getAvatars();
        // Starts as three empty strings, so callers always get a three-element array even when
        // nothing is found.
        final String[] parts = new String[]{"", "", ""};

        if (avatars != null && avatars.size() > 0) {
            // Avatars are keyed by the current username; a user with no entry keeps the empty
            // parts.
            UserAvatar avatar = avatars.get(getUsername());
            if (avatar != null) {
                parts[0] = avatar.getAvatarType();
                parts[1] = avatar.getAvatarClr();
                parts[2] = avatar.getAvatarValue();
            }
        }

        // Without a stored avatar, fall back to the first letter of the first name
        if (!StringUtils.isNotEmpty(parts[0]) && !StringUtils.isNotEmpty(parts[1])
                && !StringUtils.isNotEmpty(parts[2])) {

            // The fallback runs only when all three parts are empty, so a partly filled avatar is
            // returned as is. Example: no avatar and f_name "Ben" gives {"ava_first", the fixed
            // colour pair, "B"}. With an empty f_name all parts stay "", and the emptiness check
            // keeps substring from running on an empty name.
            if (StringUtils.isNotEmpty(prefs.getString("f_name", ""))) {
                parts[0] = "ava_first";
                parts[1] = "#ffffffff\u2324#e6000000";
                parts[2] = prefs.getString("f_name", "").substring(0, 1);
            }
        }

        return parts;
    }

    public void setUserStatus(String status) {
        synchronized (prefs) {
            prefs.edit().putString("user_status", status).apply();
        }
    }

    public LoginResponse getUser() {
        return gson.fromJson(prefs.getString("user", null),
                LoginResponse.class);
    }

    /** The stored user's id as text, or null when no user is stored or it has no id. */
    public String getUserId() {
        LoginResponse user = getUser();
        // The id is checked for null before getUserIdString is called, so a stored user without an
        // id also yields null.
        return user == null || user.getUserId() == null ? null : user.getUserIdString();
    }

    public String getCurrency() {
        AppConfigResponse conf = getCountryConfig();
        // The fallback argument is evaluated on every call, so getCountryConfig() runs even when
        // a currency is stored; with no config stored the fallback is null.
        return prefs.getString("currency", conf == null ? null : conf.getCurrency());
    }

    public void setGameId(String id) {
        synchronized (prefs) {
            prefs.edit().putString("game_id", id).apply();
        }
    }

    public void setLang(String lang) {
        prefs.edit().putString("lang", lang).apply();
    }

    public String getLang() {
        return prefs.getString("lang", "");
    }

    public void setIntentNotifPageType(String pageType) {
        synchronized (prefs) {
            prefs.edit().putString("intent_notif_page_type", pageType).apply();
        }
    }

    public void setIntentNotifSportId(String sportId) {
        synchronized (prefs) {
            prefs.edit().putString("intent_notif_sport_id", sportId).apply();
        }
    }

    public void setIntentNotifGameId(String gameId) {
        synchronized (prefs) {
            prefs.edit().putString("intent_notif_game_id", gameId).apply();
        }
    }

    public void setAppTime(long time) {
        synchronized (prefs) {
            prefs.edit().putLong("app_time", time).apply();
        }
    }

    /**
     * When the cached footer and payments images expire (ms): the value setCountdownDuration stores,
     * 0 until an image load has set it.
     */
    public long getPaymentsImageExpiry() {
        // Reading under the lock orders this read after any setCountdownDuration that already
        // holds the monitor.
        synchronized (prefs) {
            return prefs.getLong("c_duration", 0L);
        }
    }

    public void setCountdownDuration(long duration) {
        synchronized (prefs) {
            prefs.edit().putLong("c_duration", duration).apply();
        }
    }

    public void setRemUsername(String username) {
        synchronized (prefs) {
            prefs.edit().putString("rem_username", username).apply();
        }
    }

    public void setRemUsernameMe(String username) {
        synchronized (prefs) {
            prefs.edit().putString("rem_username_me", username).apply();
        }
    }

    public boolean shouldShowCasinoAppDialog() {
        return prefs.getBoolean("show_download_casino_app_dialog", true);
    }

    public void hideCasinoAppDialog() {
        synchronized (prefs) {
            prefs.edit().putBoolean("show_download_casino_app_dialog", false).apply();
        }
    }

    public void setTransactionsFilter(TransactionsFilter filter) {
        synchronized (prefs) {
            prefs.edit().putString("tfilter", gson.toJson(filter)).apply();
        }
    }

    public void setPhone(String phone) {
        synchronized (prefs) {
            prefs.edit().putString("k_phone", phone).apply();
        }
    }

    public void setNewMoreItem(boolean show) {
        synchronized (prefs) {
            prefs.edit().putBoolean("new_more_item", show).apply();
        }
    }

    public void setLastQuickDeposit(String deposit) {
        synchronized (prefs) {
            prefs.edit().putString("last_quick_dep", deposit).apply();
        }
    }

    public void setTermsAccepted(boolean accepted) {
        synchronized (prefs) {
            prefs.edit().putBoolean("terms_accepted", accepted).apply();
        }
    }

    /** Whether the latest terms are accepted (true when never stored). */
    public boolean getTermsAccepted() {
        return prefs.getBoolean("terms_accepted", true);
    }

    public String getToken() {
        return prefs.getString("token", null);
    }

    public String getUserStatus() {
        return prefs.getString("user_status", "");
    }

    public String getRemUsername() {
        return prefs.getString("rem_username", "");
    }

    public String getRemUsernameMe() {
        return prefs.getString("rem_username_me", "");
    }

    public String getPhone() {
        return prefs.getString("k_phone", "");
    }

    /** Whether the player shows the balance (true when never stored). */
    public boolean isBalanceShown() {
        return prefs.getBoolean("balance_shown", true);
    }

    public boolean isFendeVoEnabled() {
        return prefs.getBoolean("casino_wallet_enabled", true);
    }

    public List getMenuOrder() {
        Type type = new CommonPreferencesProvider$menuOrder$type$1().getType();
        // Same pattern as getAvatars: the generic Type comes from the
        // CommonPreferencesProvider$menuOrder$type$1 object, and a missing "sw_menu" entry returns
        // null.
        return (List) gson.fromJson(prefs.getString("sw_menu", null), type);
    }

    public void setMenuOrder(List order) {
        synchronized (prefs) {
            prefs.edit().putString("sw_menu", gson.toJson(order))
                    .apply();
        }
    }

    @Override
    public void logout(boolean logoutNoInternet) {
        synchronized (prefs) {
            // Only session keys are removed, in one apply. Theme, language, config, currency,
            // avatars, menu order, remembered usernames and the dialog and terms flags survive
            // into the next login. The logoutNoInternet argument is not read here.
            prefs.edit()
                    .remove("token")
                    .remove("user")
                    .remove("user_status")
                    .remove("username")
                    .remove("k_phone")
                    .remove("update_app_question")
                    .remove("tfilter")
                    .remove("bhfilter")
                    .apply();

            ThemeUtils.getInstance();
            // Clears the static SessionManager.instance reference while still holding the prefs
            // lock, after the key removals have been queued.
            SessionManager.instance = null;
        }
    }
}
