/*
 * Integer constants named after drawables, as fixed literals in ascending value order. Being
 * abstract, the class cannot be instantiated directly.
 */
package app.res;

public abstract class DrawableIds {
    public static final int bg_shadow_calrotro_dark = 0x7f080185;
    public static final int bg_shadow_calrotro_light = 0x7f080186;
    public static final int bg_shadow_calrotro_progress = 0x7f080187;
    public static final int ic_casino_app = 0x7f080288;
    public static final int ic_sp_app = 0x7f080338;
}
