package app.config2;

import com.google.android.gms.internal.measurement.w1_2;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper to get current app configuration
 */
public abstract class AppFlavor {
    public static String brand,country, variant;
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
        return bq.i_2.X(country, "finix");
    }

    public static String countryCode() {
        // Splitting "iom" on "_" always gives "iom", so isIom() is always true and the other
        // country checks are always false.
        return "iom".split("_")[0];
    }

    public static String buildSuffix() {
        if (isDevelopment()) return "_DEV";
        return w1_2.B("_", countryCode().toUpperCase(Locale.ROOT), isCasino() ? "CAS" : "SP");
    }

    public static boolean isDevelopment() {
        return environment == 3;
    }

    public static boolean isStaging() {
        return environment == 2;
    }

    public static boolean isIom() {
        return Intrinsics.areEqual(countryCode(), "iom");
    }

    public static boolean isSouthAfrica() {
        return Intrinsics.areEqual(countryCode(), "za");
    }

    public static boolean isCasino() {
        Intrinsics.checkNotNull(country);
        return bq.i_2.X(country, "casino");
    }

    public static boolean isKenya() {
        return Intrinsics.areEqual(countryCode(), "ke");
    }

    public static boolean isTanzania() {
        return Intrinsics.areEqual(countryCode(), "tz");
    }
}
