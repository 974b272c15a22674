package region;

import android.graphics.Color;

import app.config2.AppFlavor;
import comparators.IntTriple;

/**
 * Which password rules a flavor asks for: capital letters (Isle of Man), symbols (South Africa),
 * or the plain length rules of Tanzania and Kenya; and the password tooltip's colours.
 */
public final class RegionUtils {

    private RegionUtils() {
    }

    public static boolean isCapitalLetterRegion() {
        return AppFlavor.isIom();
    }

    public static boolean isSymbolRegion() {
        return AppFlavor.isSouthAfrica();
    }

    public static boolean isTanzania() {
        return AppFlavor.isTanzania();
    }

    public static boolean isKenya() {
        return AppFlavor.isKenya();
    }

    /** Bubble colour, text colour and (unused) accent of the password tooltip. */
    public static IntTriple getTooltipStyle() {
        return new IntTriple(0xEE333333, Color.WHITE, 0);
    }
}
