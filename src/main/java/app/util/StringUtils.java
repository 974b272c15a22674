package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

/**
 * Null-safe string, number and list helpers shared by the whole app: the "or empty / or zero"
 * accessors the models' getters go through, emptiness checks, and small string operations.
 */
public final class StringUtils {

    /** The application's dependency graph, set once by the Application at start-up. */
    public static app.config.global.AppComponent appComponent;

    private StringUtils() {
    }

    // ---- strings: null becomes "" ----

    public static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String safeString(String s) {
        return orEmpty(s);
    }

    public static String nullToEmpty(String s) {
        return orEmpty(s);
    }

    public static String nonNullString(String s) {
        return orEmpty(s);
    }

    public static String nonNull(String s) {
        return orEmpty(s);
    }

    public static String defaultString(String s) {
        return orEmpty(s);
    }

    public static String wrapString(String s) {
        return orEmpty(s);
    }

    public static String sanitize(String s) {
        return orEmpty(s);
    }

    /** The text without surrounding blanks; null gives "". */
    public static String normalize(String s) {
        return s == null ? "" : s.trim();
    }

    public static String trimmed(String s) {
        return s == null ? "" : s.trim();
    }

    public static int length(String s) {
        return s == null ? 0 : s.length();
    }

    // ---- strings: checks ----

    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }

    public static boolean isEmpty(String s) {
        return !isNotEmpty(s);
    }

    /** Whether both are null or both hold the same text, ignoring case when asked. */
    public static boolean isEqual(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static boolean isNullOrEmpty(String s) {
        return !isNotEmpty(s);
    }

    public static boolean isNotNullOrEmpty(String s) {
        return isNotEmpty(s);
    }

    public static boolean isNotEmptyString(String s) {
        return isNotEmpty(s);
    }

    public static boolean isNotEmptyText(String s) {
        return isNotEmpty(s);
    }

    public static boolean hasValue(String s) {
        return isNotEmpty(s);
    }

    /** True when the text holds something besides blanks. */
    public static boolean hasText(String s) {
        return s != null && s.trim().length() > 0;
    }

    public static boolean isNotBlank(String s) {
        return hasText(s);
    }

    public static boolean isBlank(String s) {
        return !hasText(s);
    }

    public static boolean isValid(String s) {
        return hasText(s);
    }

    /** True for a non-empty text made of digits only. */
    public static boolean isAllDigits(String s) {
        if (s == null || s.isEmpty()) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isDigitsOnly(String s) {
        return isAllDigits(s);
    }

    /** True when the text parses as a number (optional sign and decimal point). */
    public static boolean isNumeric(String s) {
        return s != null && s.trim().matches("[-+]?\\d+(\\.\\d+)?");
    }

    /** True when the text is a plain decimal number such as "12", "12.5" or ".5". */
    public static boolean isDecimal(String s) {
        return s != null && s.trim().matches("\\d*\\.?\\d+|\\d+\\.");
    }

    /** An amount is valid when it parses as a number greater than zero. */
    public static boolean isValidAmount(String s) {
        if (!isDecimal(s)) {
            return false;
        }
        return new BigDecimal(s.trim()).signum() > 0;
    }

    /** A user name: 3 to 30 letters, digits, dots, dashes or underscores. */
    public static boolean isValidUsername(String s) {
        return s != null && s.trim().matches("[A-Za-z0-9._-]{3,30}");
    }

    /** A language code: two or three letters. */
    public static boolean isValidLang(String s) {
        return s != null && s.matches("[A-Za-z]{2,3}");
    }

    public static boolean contains(CharSequence s, CharSequence part) {
        return s != null && part != null && s.toString().contains(part);
    }

    // ---- Long / Integer / Double / BigDecimal / Boolean: null becomes zero or false ----

    public static long safeLong(Long v) {
        return v == null ? 0L : v;
    }

    public static long orZero(Long v) {
        return safeLong(v);
    }

    public static long orZeroLong(Long v) {
        return safeLong(v);
    }

    public static long toLong(Long v) {
        return safeLong(v);
    }

    public static long longOrZero(Long v) {
        return safeLong(v);
    }

    public static long nonNullLong(Long v) {
        return safeLong(v);
    }

    public static long nullToZeroLong(Long v) {
        return safeLong(v);
    }

    public static long defaultLong(Long v) {
        return safeLong(v);
    }

    public static Long wrapLong(Long v) {
        return v == null ? Long.valueOf(0L) : v;
    }

    public static boolean hasValue(Long v) {
        return v != null && v != 0L;
    }

    /** True when there is no number to show: null or zero (a market without a spec value). */
    public static boolean isNullOrZero(Double v) {
        return v == null || v == 0.0;
    }

    public static boolean isPresent(Long v) {
        return hasValue(v);
    }

    public static boolean isBlank(Long v) {
        return !hasValue(v);
    }

    public static int safeInteger(Integer v) {
        return v == null ? 0 : v;
    }

    public static int safeInt(Integer v) {
        return safeInteger(v);
    }

    public static int orZero(Integer v) {
        return safeInteger(v);
    }

    public static int orZeroInt(Integer v) {
        return safeInteger(v);
    }

    public static int nonNullInt(Integer v) {
        return safeInteger(v);
    }

    public static int nullToZeroInt(Integer v) {
        return safeInteger(v);
    }

    public static int nullToZero(Integer v) {
        return safeInteger(v);
    }

    public static int toInt(Integer v) {
        return safeInteger(v);
    }

    public static int toIntOrZero(Integer v) {
        return safeInteger(v);
    }

    public static int intOrZero(Integer v) {
        return safeInteger(v);
    }

    public static int defaultInt(Integer v) {
        return safeInteger(v);
    }

    public static double safeDouble(Double v) {
        return v == null ? 0.0 : v;
    }

    public static double orZero(Double v) {
        return safeDouble(v);
    }

    public static double orZeroDouble(Double v) {
        return safeDouble(v);
    }

    public static double nonNullDouble(Double v) {
        return safeDouble(v);
    }

    public static double nullToZeroDouble(Double v) {
        return safeDouble(v);
    }

    public static double doubleOrZero(Double v) {
        return safeDouble(v);
    }

    public static double valueOrZero(Double v) {
        return safeDouble(v);
    }

    public static double defaultDouble(Double v) {
        return safeDouble(v);
    }

    public static BigDecimal safeBigDecimal(BigDecimal v) {
        return v == null ? BigDecimal.ZERO : v;
    }

    public static BigDecimal safeDecimal(BigDecimal v) {
        return safeBigDecimal(v);
    }

    public static BigDecimal orZero(BigDecimal v) {
        return safeBigDecimal(v);
    }

    public static BigDecimal nonNullDecimal(BigDecimal v) {
        return safeBigDecimal(v);
    }

    public static BigDecimal nullToZeroDecimal(BigDecimal v) {
        return safeBigDecimal(v);
    }

    public static BigDecimal bigDecimalOrZero(BigDecimal v) {
        return safeBigDecimal(v);
    }

    public static boolean orFalse(Boolean v) {
        return v != null && v;
    }

    public static boolean safeBoolean(Boolean v) {
        return orFalse(v);
    }

    public static boolean nonNullBoolean(Boolean v) {
        return orFalse(v);
    }

    public static boolean nullToFalse(Boolean v) {
        return orFalse(v);
    }

    public static boolean isTrue(Boolean v) {
        return orFalse(v);
    }

    public static boolean boolOrFalse(Boolean v) {
        return orFalse(v);
    }

    public static boolean defaultBoolean(Boolean v) {
        return orFalse(v);
    }

    // ---- lists ----

    public static boolean isNotEmpty(Collection<?> c) {
        return c != null && !c.isEmpty();
    }

    public static boolean hasEntries(Collection<?> c) {
        return isNotEmpty(c);
    }

    public static boolean hasItems(Collection<?> c) {
        return isNotEmpty(c);
    }

    public static boolean isNotEmptyList(Collection<?> c) {
        return isNotEmpty(c);
    }

    public static boolean isPresent(Collection<?> c) {
        return isNotEmpty(c);
    }

    // ---- string operations ----

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object p : parts) {
            sb.append(p);
        }
        return sb.toString();
    }

    public static String concatAll(Object... parts) {
        return concat(parts);
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String concatPath(String base, String path) {
        return concat(base, path);
    }

    public static String buildUrl(String base, String path, String suffix) {
        return concat(base, path, suffix);
    }

    /** The phone number as stored for the user: null becomes "", spaces and dashes are dropped. */
    public static String formatPhone(String phone) {
        return safeString(phone).replaceAll("[\\s-]", "");
    }

    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /** The value written after the prefix, e.g. withPrefix(2, "45 + ") gives "45 + 2". */
    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }

    public static String format(long value) {
        return String.valueOf(value);
    }

    public static String formatId(long id) {
        return String.valueOf(id);
    }

    public static String repeat(int count, String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(s);
        }
        return sb.toString();
    }

    /** The text without its first n characters. */
    public static String substring(int n, String s) {
        return dropChars(n, s);
    }

    public static String dropChars(int n, String s) {
        validateLimit(n);
        return s.substring(Math.min(n, s.length()));
    }

    public static String dropFirst(int n, String s) {
        return dropChars(n, s);
    }

    public static String dropLastChar(String s) {
        return s.isEmpty() ? s : s.substring(0, s.length() - 1);
    }

    /** The last n characters of the text (all of it when shorter). */
    public static String getLastNthChars(int n, String s) {
        validateLimit(n);
        return s.substring(s.length() - Math.min(n, s.length()));
    }

    public static String removePrefix(String s, String prefix) {
        return s.startsWith(prefix) ? s.substring(prefix.length()) : s;
    }

    /** Kotlin-style indexOf: bit 2 of mask means startIndex defaults to 0, bit 4 ignoreCase to false. */
    public static int indexOf(String s, String other, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        if (ignoreCase) {
            return s.toLowerCase().indexOf(other.toLowerCase(), startIndex);
        }
        return s.indexOf(other, startIndex);
    }

    /** Kotlin-style lastIndexOf: bit 2 of mask means startIndex defaults to the last index. */
    public static int lastIndexOf(String s, char c, int startIndex, int mask) {
        if ((mask & 2) != 0) {
            startIndex = s.length() - 1;
        }
        return s.lastIndexOf(c, startIndex);
    }

    public static void validateLimit(int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
    }

    public static void requireNonNegativeLimit(int n) {
        validateLimit(n);
    }

    public static void ensureStart(int start) {
        validateLimit(start);
    }

    public static void checkEnumParameter(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    // ---- keyed lookups: the entry for key + suffix, else the entry for the key alone ----

    public static String lookup(String key, String suffix, Map map) {
        Object v = map.get(key + suffix);
        if (v == null) {
            v = map.get(key);
        }
        return v == null ? null : v.toString();
    }

    public static String resolve(String key, String suffix, Map map) {
        return lookup(key, suffix, map);
    }

    public static String getWithSuffix(String key, String suffix, Map map) {
        return lookup(key, suffix, map);
    }

    public static String getEventCode(String key, String suffix, Map<String, String> map) {
        return lookup(key, suffix, map);
    }

    public static String getCountryEvent(String key, String suffix, Map<String, String> map) {
        return lookup(key, suffix, map);
    }

    // ---- bundles ----

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle bundleOf(String key, String value, String key2, String value2) {
        Bundle bundle = bundleOf(key, value);
        bundle.putString(key2, value2);
        return bundle;
    }

    // ---- app start: language and the intents that open the main screen ----

    /** The stored language code ("lang" preference), read by initialize; the device language until then. */
    public static String localeCode;

    public static void initialize(Context context) {
        localeCode = android.preference.PreferenceManager.getDefaultSharedPreferences(context).getString("lang", "");
    }

    public static String getLocaleCode() {
        return isNotEmpty(localeCode) ? localeCode : java.util.Locale.getDefault().getLanguage();
    }

    /** The intent that opens the main screen in a new task, replacing what the task held. */
    public static Intent createDefaultIntent(Context context) {
        return new Intent().setClassName(context, "com.evtario.sportpesa.ui.main.MainActivity")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /** The main screen's intent carrying one link extra (deposit_link, live_link, ...). */
    public static Intent createLinkIntent(Context context, String key, String link) {
        return createDefaultIntent(context).putExtra(key, link);
    }

    // ---- other screens ----

    private static final String SPLASH_ACTIVITY = "com.evtario.sportpesa.moremodule.ui.splash.SplashActivity";
    private static final String LOGIN_ACTIVITY = "com.evtario.sportpesa.authmodule.ui.login.LoginActivity";

    public static Intent mainActivityIntent(Context context) {
        return createDefaultIntent(context);
    }

    /** The launcher screen in a new task (the app starts over). */
    public static Intent getStartIntent(Context context) {
        return new Intent().setClassName(context, SPLASH_ACTIVITY)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    public static Intent createLoginIntent(Context context) {
        return new Intent().setClassName(context, LOGIN_ACTIVITY);
    }

    /** The login screen; after logging in it carries on with action (the "action" extra), if any. */
    public static Intent createLoginIntent(Context context, String action) {
        return createLoginIntent(context).putExtra("action", action);
    }

    // ---- push sessions: the start times and lengths of app sessions, kept for the push server ----

    /** The application context the session store writes through; set on the first resume. */
    public static java.lang.ref.WeakReference<Context> contextRef;
    /** Set once per process, on the first resume, when the session clock starts. */
    public static boolean initialized;
    /** Set once the sessions stored by an earlier process have been taken over. */
    public static boolean saved;
    /** Start of the current session in milliseconds. */
    public static long startTime;
    /** The most sessions kept (PushConfig's session store limit). */
    public static int sizeLimit = 1000;

    /** Push screen links ("Deposit", ".../DraveNor"): a non-blank link names a screen. */
    /** True for a web address (http, https or a bare host with a path), as shared bet slip links are. */
    public static boolean isLink(String link) {
        return link != null && android.util.Patterns.WEB_URL.matcher(link).matches();
    }

    public static boolean isScreenLink(String link) {
        return link != null && link.trim().length() > 0;
    }

    /** The screen a push screen link names: its last path segment. */
    public static String parseScreen(String link) {
        String trimmed = link.trim();
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }

    /** The stored sessions, keyed by start time in seconds (JSON values); empty when none. */
    public static java.util.TreeMap<Long, String> loadMap(java.lang.ref.WeakReference<Context> ref) {
        java.util.TreeMap<Long, String> map = new java.util.TreeMap<>();
        Context context = ref != null ? ref.get() : null;
        if (context == null) {
            return map;
        }
        String stored = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("session_times", null);
        if (stored == null) {
            return map;
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject(stored);
            java.util.Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(Long.parseLong(key), json.getString(key));
            }
        } catch (org.json.JSONException | NumberFormatException e) {
            map.clear();
        }
        return map;
    }

    /**
     * Stores sessions. mode 0 stores map as the current sessions; mode 1 (first resume of a
     * process) takes over the sessions of earlier processes (previous) next to map and marks them
     * saved; mode 2 (user change) stores map and then makes id the current push user.
     */
    public static void saveMap(int mode, String id, java.lang.ref.WeakReference<Context> ref, java.util.TreeMap map, java.util.TreeMap previous) {
        Context context = ref != null ? ref.get() : null;
        if (context == null) {
            return;
        }
        java.util.TreeMap<Object, Object> all = new java.util.TreeMap<>();
        if (previous != null) {
            all.putAll(previous);
        }
        all.putAll(map);
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            for (Map.Entry<Object, Object> entry : all.entrySet()) {
                json.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } catch (org.json.JSONException e) {
            return;
        }
        context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putString("session_times", json.toString()).apply();
        if (mode == 1) {
            saved = true;
        } else if (mode == 2 && id != null) {
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putString("SHARED_CURRENT_ID", id).apply();
        }
    }

    // ---- sport icons (the ids and icons of app.jackpot.SportType) ----

    /** The icon of a prematch sport id; the football icon for a sport without its own. */
    public static int getSportIcon(long sportId) {
        for (app.jackpot.SportType type : app.jackpot.SportType.values()) {
            if (type.id == sportId) return type.resourceId;
        }
        return app.jackpot.SportType.SOCCER.resourceId;
    }

    /** The icon of a live offer sport id; the football icon for a sport without its own. */
    public static int getLiveSportIcon(long liveSportId) {
        for (app.jackpot.SportType type : app.jackpot.SportType.values()) {
            if (type.liveId == liveSportId) return type.resourceId;
        }
        return app.jackpot.SportType.SOCCER.resourceId;
    }

    /** The sports list's icon of a sport id (the same art as getSportIcon). */
    public static int getAltSportIcon(long sportId) {
        return getSportIcon(sportId);
    }

    /** The icon of a sport id, read as a live offer id when live is true. */
    public static int getSportIconRes(long sportId, boolean live) {
        return live ? getLiveSportIcon(sportId) : getSportIcon(sportId);
    }

    /** True when the money text reads as an amount above zero ("1,250.00" counts, "-", "" and "0" don't). */
    public static boolean isPositiveValue(String value) {
        return AppUtils.parseMoney(value).compareTo(java.math.BigDecimal.ZERO) > 0;
    }

    /** True for a non-null value above zero. */
    public static boolean isPositive(Long value) {
        return value != null && value > 0;
    }

    /** The live offer's sport id of a prematch sport id (-1 for a sport without live odds). */
    public static long toLiveSportId(long sportId) {
        for (app.jackpot.SportType type : app.jackpot.SportType.values()) {
            if (type.id == sportId) return type.liveId;
        }
        return -1;
    }

    /** The display name of a prematch sport id; "" for a sport the app doesn't list. */
    public static String getSportName(long sportId) {
        for (app.jackpot.SportType type : app.jackpot.SportType.values()) {
            if (type.id == sportId) return type.displayName;
        }
        return "";
    }

    /** The prematch sport id of a live offer sport id (-1 for a sport the app doesn't list). */
    public static long getSportIdOf(long liveSportId) {
        for (app.jackpot.SportType type : app.jackpot.SportType.values()) {
            if (type.liveId == liveSportId) return type.id;
        }
        return -1;
    }
}
