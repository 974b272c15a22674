package app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collection;
import java.util.Locale;

import app.config2.AppFlavor;

/**
 * App-wide helpers: child view lookups used by the view bindings, money formatting and parsing
 * (grouped thousands, the flavor's decimal digits), HTML text and small checks.
 */
public final class AppUtils {

    /** The app themes a user can pick: [0] the default dark theme, [1] the light theme. */
    public static final int[] themes = {
            com.evtario.sportpesa.commonmodule.R.style.CommonThemeDark,
            com.evtario.sportpesa.commonmodule.R.style.CommonThemeLight};

    private AppUtils() {
    }

    // ---- views ----

    /** The first view with this id below the root's children (the root itself is not matched). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewInChildren(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return findViewInChildren(id, root);
    }

    public static <T extends View> T findChildView(int id, View root) {
        return findViewInChildren(id, root);
    }

    public static <T extends View> T findOptionalViewAsType(int id, View root) {
        return findViewInChildren(id, root);
    }

    // ---- money ----

    /** Decimal digits money shows with: two in Kenya, South Africa and the Isle of Man, none elsewhere. */
    public static int getDecimalDigits() {
        return AppFlavor.isKenya() || AppFlavor.isSouthAfrica() || AppFlavor.isIom() ? 2 : 0;
    }

    public static int getMoneyScale() {
        return getDecimalDigits();
    }

    private static DecimalFormat moneyFormat(Locale locale, int digits, boolean grouping, RoundingMode mode) {
        DecimalFormat format = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(locale));
        format.setGroupingUsed(grouping);
        format.setMinimumFractionDigits(digits);
        format.setMaximumFractionDigits(digits);
        format.setRoundingMode(mode);
        return format;
    }

    /** Grouped thousands and the flavor's digits, rounded half up: 1234.5 gives "1,234.50". */
    public static String formatMoney(BigDecimal amount) {
        return moneyFormat(Locale.ENGLISH, getDecimalDigits(), true, RoundingMode.HALF_UP).format(amount);
    }

    public static String formatMoneyHalfUp(BigDecimal amount) {
        return formatMoney(amount);
    }

    public static String formatMoneyHalfUp(double amount) {
        return formatMoney(BigDecimal.valueOf(amount));
    }

    /** Like formatMoney, but null gives "". */
    public static String formatMoneyOrEmpty(BigDecimal amount) {
        return amount == null ? "" : formatMoney(amount);
    }

    /** Grouped thousands and the flavor's digits, cut (not rounded): 12.349 gives "12.34". */
    public static String formatMoneyFloor(BigDecimal amount) {
        return moneyFormat(Locale.ENGLISH, getDecimalDigits(), true, RoundingMode.FLOOR).format(amount);
    }

    public static String formatMoneyFloor(double amount) {
        return formatMoneyFloor(BigDecimal.valueOf(amount));
    }

    /** A whole amount (a jackpot prize); null reads as 0. */
    public static String formatMoneyFloor(Integer amount) {
        return formatMoneyFloor(amount == null ? BigDecimal.ZERO : BigDecimal.valueOf(amount.longValue()));
    }

    public static String formatMoneyFloor(Double amount) {
        return formatMoneyFloor(amount == null ? BigDecimal.ZERO : BigDecimal.valueOf(amount));
    }

    /** Grouped thousands, no decimals, cut. */
    public static String formatWholeMoney(BigDecimal amount) {
        return moneyFormat(Locale.ENGLISH, 0, true, RoundingMode.FLOOR).format(amount);
    }

    public static String formatWholeMoney(double amount) {
        return formatWholeMoney(BigDecimal.valueOf(amount));
    }

    /** Always two decimals with grouped thousands: 1.0E7 gives "10,000,000.00". */
    public static String formatMoneyTwoDecimals(BigDecimal amount) {
        return moneyFormat(Locale.ENGLISH, 2, true, RoundingMode.HALF_UP).format(amount);
    }

    /** UK symbols ('.' decimal point, ',' grouping), two decimals. */
    public static String formatMoneyUk(BigDecimal amount) {
        return moneyFormat(Locale.UK, 2, true, RoundingMode.HALF_UP).format(amount);
    }

    /** The device locale's symbols, the flavor's digits. */
    public static String formatMoneyLocal(BigDecimal amount) {
        return moneyFormat(Locale.getDefault(), getDecimalDigits(), true, RoundingMode.HALF_UP).format(amount);
    }

    /** Two decimals, cut, no grouping: odds 2.349 give "2.34". */
    public static String formatAmount(BigDecimal amount) {
        return moneyFormat(Locale.ENGLISH, 2, false, RoundingMode.DOWN).format(amount);
    }

    public static String formatAmount(double amount) {
        return formatAmount(BigDecimal.valueOf(amount));
    }

    /** Two decimals, rounded half up, no grouping. */
    public static String formatDecimal(BigDecimal amount) {
        return moneyFormat(Locale.ENGLISH, 2, false, RoundingMode.HALF_UP).format(amount);
    }

    /** The flavor's digits, no grouping. */
    public static String formatPlainAmount(BigDecimal amount) {
        return moneyFormat(Locale.ENGLISH, getDecimalDigits(), false, RoundingMode.HALF_UP).format(amount);
    }

    public static String formatPlainAmount(double amount) {
        return formatPlainAmount(BigDecimal.valueOf(amount));
    }

    /** Grouping commas are stripped: "1,250.00" gives 1250.00. Blank or non-numeric text gives 0. */
    public static BigDecimal parseMoney(String text) {
        if (text == null) {
            return BigDecimal.ZERO;
        }
        String cleaned = text.replace(",", "").trim();
        try {
            return cleaned.isEmpty() ? BigDecimal.ZERO : new BigDecimal(cleaned);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Like parseMoney, but blanks are stripped too and non-numeric text gives null; an empty field is zero. */
    public static BigDecimal parseMoneyPlain(String text) {
        if (text == null) {
            return null;
        }
        String cleaned = text.replace(",", "").replaceAll("\\s", "");
        try {
            return cleaned.isEmpty() ? BigDecimal.ZERO : new BigDecimal(cleaned);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static void requireNonNegative(int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
    }

    // ---- text ----

    public static Spanned fromHtml(String html) {
        String source = html == null ? "" : html;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(source);
    }

    /** A name with its first letter upper case and the rest lower case. */
    public static String formatName(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        String trimmed = name.trim();
        if (trimmed.isEmpty()) {
            return "";
        }
        return trimmed.substring(0, 1).toUpperCase(Locale.ROOT) + trimmed.substring(1).toLowerCase(Locale.ROOT);
    }

    /** The part of a path or URL after its last '/'. */
    public static String afterLastSlash(String s) {
        if (s == null) {
            return "";
        }
        return s.substring(s.lastIndexOf('/') + 1);
    }

    public static boolean hasText(String s) {
        return StringUtils.hasText(s);
    }

    public static boolean isNotEmpty(String s) {
        return StringUtils.isNotEmpty(s);
    }

    public static boolean isTrue(Boolean v) {
        return v != null && v;
    }

    public static boolean hasItems(Collection<?> c) {
        return c != null && !c.isEmpty();
    }

    public static boolean isNotEmptyList(Collection<?> c) {
        return hasItems(c);
    }

    // ---- permissions ----

    public static boolean hasLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    // ---- session, theme ----

    public static session.SessionManager getSession() {
        return session.SessionManager.getInstance();
    }

    public static int getThemeColor(Context context, int attr) {
        return theme.ThemeUtils.resolveColor(context, attr);
    }

    public static int getColor(Context context, int colorRes) {
        return androidx.core.content.ContextCompat.getColor(context, colorRes);
    }

    /**
     * Loads a CDN image into the view: imageName is taken as is when it is a full URL, otherwise it is
     * resolved against baseUrl. The tag names the request (e.g. "htp", "calrotro"). Nothing is loaded
     * when the view, the name or (for a relative name) the base URL is missing.
     */
    public static void loadCdnImage(Context context, android.widget.ImageView view, String imageName, String tag, String baseUrl) {
        if (view == null || imageName == null || imageName.isEmpty()) {
            return;
        }
        String url = imageName;
        if (!imageName.startsWith("http://") && !imageName.startsWith("https://")) {
            if (baseUrl == null || baseUrl.isEmpty()) {
                return;
            }
            url = baseUrl.endsWith("/") || imageName.startsWith("/") ? baseUrl + imageName : baseUrl + "/" + imageName;
        }
        com.squareup.picasso.Picasso.get().load(url).tag(tag == null ? "cdn" : tag).into(view);
    }

    /**
     * Loads url into view. Before expiry (a time in ms) the cached copy may serve; from expiry on the
     * image is fetched again past the caches, and once that load succeeds the listener is told the
     * next expiry, one day ahead. A failed load is retried once from the network without storing.
     */
    public static void loadImageWithExpiry(final android.widget.ImageView view, final String url, long expiry,
                                           final app.common.format.TimestampListener listener) {
        if (view == null || url == null || url.isEmpty()) {
            return;
        }
        com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(url);
        final boolean expired = System.currentTimeMillis() >= expiry;
        if (expired) {
            request.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE)
                    .networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE);
        }
        request.into(view, new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {
                if (expired && listener != null) {
                    listener.onTimestamp(System.currentTimeMillis() + 24L * 60 * 60 * 1000);
                }
            }

            @Override
            public void onError(Exception e) {
                com.squareup.picasso.Picasso.get().load(url).noFade()
                        .networkPolicy(com.squareup.picasso.NetworkPolicy.NO_STORE).into(view);
            }
        });
    }

    /** Whether the launch action is one of the app shortcuts ("SCLive", "SCDraveNor", "SCFunds"...). */
    public static boolean isScOpen(String action) {
        return action != null && action.startsWith("SC");
    }

    /** The screen density bucket image URLs are cut for: mdpi, hdpi, xhdpi, xxhdpi or xxxhdpi. */
    public static String getDensityBucket(Context context) {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        if (dpi <= android.util.DisplayMetrics.DENSITY_MEDIUM) {
            return "mdpi";
        } else if (dpi <= android.util.DisplayMetrics.DENSITY_HIGH) {
            return "hdpi";
        } else if (dpi <= android.util.DisplayMetrics.DENSITY_XHIGH) {
            return "xhdpi";
        } else if (dpi <= android.util.DisplayMetrics.DENSITY_XXHIGH) {
            return "xxhdpi";
        }
        return "xxxhdpi";
    }

    // ---- odds ----

    /** The product of the odds, cut to two decimals and capped: 1.50 and 2.00 give 3.00. No odds give 0. */
    public static BigDecimal multiplyCapped(java.util.List<BigDecimal> odds, BigDecimal cap) {
        if (odds == null || odds.isEmpty()) {
            return BigDecimal.ZERO;
        }
        BigDecimal product = BigDecimal.ONE;
        for (BigDecimal odd : odds) {
            product = product.multiply(odd);
        }
        product = product.setScale(2, RoundingMode.DOWN);
        return cap != null && product.compareTo(cap) > 0 ? cap : product;
    }

    // ---- sharing ----

    private static void share(android.app.Activity activity, String packageName, String text) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_TEXT, text);
        intent.setPackage(packageName);
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // The app is not installed: let the user pick another one.
            intent.setPackage(null);
            activity.startActivity(android.content.Intent.createChooser(intent, null));
        }
    }

    /** Shares heading and text (a link) through WhatsApp. */
    public static void shareOnWhatsApp(android.app.Activity activity, String heading, String text) {
        share(activity, "com.whatsapp", heading + "\n" + text);
    }

    public static void shareToWhatsApp(android.app.Activity activity, String heading, String text) {
        shareOnWhatsApp(activity, heading, text);
    }

    /** Opens X (Twitter)'s compose page with heading and text (a link). */
    public static void shareOnTwitter(android.app.Activity activity, String heading, String text) {
        android.net.Uri uri = android.net.Uri.parse("https://twitter.com/intent/tweet?text="
                + android.net.Uri.encode(heading + "\n" + text));
        activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, uri));
    }

    public static void shareToX(android.app.Activity activity, String heading, String text) {
        shareOnTwitter(activity, heading, text);
    }

    /**
     * The match's own market for a market column: the column market at index, matched by id and,
     * when withSpecValue is set (over/under lines), by special value too. Null when the column has
     * no market at that index or the match does not offer it.
     */
    public static com.evtario.sportpesa.commonmodule.data.models.market.Market findMarket(
            java.util.List<com.evtario.sportpesa.commonmodule.data.models.market.Market> matchMarkets,
            java.util.List<com.evtario.sportpesa.commonmodule.data.models.market.Market> columnMarkets,
            int index, boolean withSpecValue) {
        if (matchMarkets == null || columnMarkets == null || index < 0 || index >= columnMarkets.size()) {
            return null;
        }
        com.evtario.sportpesa.commonmodule.data.models.market.Market wanted = columnMarkets.get(index);
        for (com.evtario.sportpesa.commonmodule.data.models.market.Market market : matchMarkets) {
            if (market != null && java.util.Objects.equals(market.getId(), wanted.getId())
                    && (!withSpecValue || java.util.Objects.equals(market.getSpecValue(), wanted.getSpecValue()))) {
                return market;
            }
        }
        return null;
    }

    /** The column header label: the name with special value of the column market at index, or "". */
    public static String marketLabel(int index,
            java.util.List<com.evtario.sportpesa.commonmodule.data.models.market.Market> columnMarkets) {
        if (columnMarkets == null || index < 0 || index >= columnMarkets.size()) {
            return "";
        }
        return columnMarkets.get(index).getNameWithSpecVal();
    }

    /**
     * Position in markets of the first market placed in the column of one of the chosen markets
     * (by column) with the same id and special value; 2 when preferSecond is set and none matches,
     * else 0.
     */
    public static int indexOfMatchingMarket(
            java.util.Map<Integer, com.evtario.sportpesa.commonmodule.data.models.market.Market> byColumn,
            java.util.List<com.evtario.sportpesa.commonmodule.data.models.market.Market> markets,
            boolean preferSecond) {
        for (com.evtario.sportpesa.commonmodule.data.models.market.Market chosen : byColumn.values()) {
            for (int i = 0; i < markets.size(); i++) {
                com.evtario.sportpesa.commonmodule.data.models.market.Market market = markets.get(i);
                if (java.util.Objects.equals(market.getInColumn(), chosen.getColumn())
                        && java.util.Objects.equals(market.getId(), chosen.getId())
                        && java.util.Objects.equals(market.getSpecValue(), chosen.getSpecValue())) {
                    return i;
                }
            }
        }
        return preferSecond ? 2 : 0;
    }

    /**
     * Where the grouped special market (over/under lines) goes in the market selector: the chosen
     * index when it names one of the special markets, else the first when orFirst is set; -2 (no
     * grouped row) when there are no special markets.
     */
    public static int findMarketPosition(java.util.List<?> specialMarkets, int selectedIndex, boolean orFirst) {
        if (specialMarkets == null || specialMarkets.isEmpty()) {
            return -2;
        }
        if (selectedIndex >= 0 && selectedIndex < specialMarkets.size()) {
            return selectedIndex;
        }
        return orFirst ? 0 : -2;
    }

    /**
     * The intent of the start-playing screen shown after registration: the new user's name
     * ("kusername") and whether it was reached from the login ("any_bool"). The screen is named
     * by class name, as the auth module is built after this class.
     */
    public static android.content.Intent createStartPlayingIntent(android.content.Context context, String username, boolean fromLogin) {
        android.content.Intent intent = new android.content.Intent();
        intent.setClassName(context, "com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity");
        intent.putExtra("kusername", username);
        intent.putExtra("any_bool", fromLogin);
        return intent;
    }
}
