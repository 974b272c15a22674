package app.config2;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper to get current app configuration
 */
public abstract class AppFlavor {
    /**
     * brand: base URL of the app config (config/app_config.json), taken from the setting app.base.url
     * (the start command and the tests point it at the stand-in backend); country: the application id;
     * variant: the version name. country and variant are set by the Application.
     */
    public static String brand = System.getProperty("app.base.url"), country, variant;
    /** The build's image CDN, as the Application records it; nothing calls it (images come from cdn_service). */
    public static String cdnUrl;
    /**
     * environment is always 1, so isDevelopment() and isStaging() both return false and
     * buildSuffix() never returns "_DEV".
     */
    public final static int environment;

    static {
        environment = 1;
    }

    /**
     * Reads country, which has to be assigned first or checkNotNull throws.
     */
    public static String flavorName() {
        return isCasino() ? "iom_cas" : "iom_sp";
    }

    public static boolean isFinix() {
        Intrinsics.checkNotNull(country);
        return country.contains("finix");
    }

    public static String countryCode() {
        // Splitting "iom" on "_" always gives "iom", so isIom() is always true and the other
        // country checks are always false.
        // The build flavour ("iom"); a run may name another country's with the setting app.flavor ("ke", "tz", "za").
        return System.getProperty("app.flavor", "iom").split("_")[0];
    }

    public static String buildSuffix() {
        if (isDevelopment()) return "_DEV";
        return "_" + countryCode().toUpperCase(Locale.ROOT) + (isCasino() ? "_CAS" : "_SP"); // "_KE_SP", as the event codes are keyed
    }

    public static boolean isDevelopment() {
        return environment == 3;
    }

    public static boolean isStaging() {
        return environment == 2;
    }

    /** Whether password tooltips mark each rule met or not (the flavors with several rules). */
    public static boolean tooltipMode() {
        return isIom() || isSouthAfrica();
    }

    /** Whether support offers live chat (the flavor whose blocked-account errors send users to it). */
    public static boolean hasLiveChat() {
        return isTanzania();
    }

    public static boolean isIom() {
        return Intrinsics.areEqual(countryCode(), "iom");
    }

    public static boolean isSouthAfrica() {
        return Intrinsics.areEqual(countryCode(), "za");
    }

    /** The casino flavour's transactions filter has no bet or winning types. */
    public static boolean isReducedMenu() {
        return isCasino();
    }

    public static boolean isCasino() {
        Intrinsics.checkNotNull(country);
        return country.contains("casino");
    }

    public static boolean isKenya() {
        return Intrinsics.areEqual(countryCode(), "ke");
    }

    public static boolean isTanzania() {
        return Intrinsics.areEqual(countryCode(), "tz");
    }

    /**
     * The game id (the code SMS betting uses) is shown only where SMS betting exists, in Kenya
     * and Tanzania; other flavours hide it from match rows and from the search hint.
     */
    public static boolean hidesGameId() {
        return !isKenya() && !isTanzania();
    }

    /** The Tanzanian flavour shows its jackpot prizes in a second currency too. */
    public static boolean isMultiCurrency() {
        return isTanzania();
    }

    /** The build suffix under which analytics event codes are looked up. */
    public static String current() {
        return buildSuffix();
    }

    /** The country part of file names and flag images ("flag_" + code + ".png"). */
    public static String getCountryCode() {
        return countryCode();
    }

    public static String getCountryPrefix() {
        return countryCode();
    }

    /** Debug builds only: development environment. */
    public static boolean isDebug() {
        return isDevelopment();
    }

    public static boolean isLoggingEnabled() {
        return isDebug();
    }

    public static boolean isLogEnabled() {
        return isDebug();
    }

    /** Kenyan KRA tax on stakes and winnings. */
    public static boolean usesKraTax() {
        return isKenya();
    }

    /** Tanzanian TRA tax. */
    public static boolean usesTraTax() {
        return isTanzania();
    }
}
