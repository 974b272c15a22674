/*
 * Integer constants named after layouts, in strictly ascending value order. As static final
 * literals, javac inlines them into each use site, so callers must recompile after any change.
 */
package app.res;

public abstract class LayoutIds {
    public static final int activity_splash = 0x7f0d0028;
    public static final int activity_tc = 0x7f0d002d;
    public static final int adapter_calrotro = 0x7f0d0067;
    public static final int adapter_calrotro_invitation_header = 0x7f0d0068;
    public static final int fragment_group_terms_and_conditions = 0x7f0d00ce;
    public static final int fragment_more = 0x7f0d00dd;
    /**
     * Placed by value, not name, so it follows fragment_more rather than sitting alphabetically.
     */
    public static final int fragment_calrotro_promo = 0x7f0d00e4;
    public static final int fragment_responsible_gaming = 0x7f0d00fa;
    public static final int fragment_support = 0x7f0d00fe;
    public static final int fragment_trust = 0x7f0d0105;
    public static final int inc_support_item = 0x7f0d014e;
}
