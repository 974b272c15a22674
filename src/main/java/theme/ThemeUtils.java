/*
 * Static helpers that read a Context's theme, load and tint drawables, and hand out the
 * SessionManager singleton. Every colour lookup funnels into resolveColor and every resource-id
 * lookup into resolveResourceId. Both start from the private resolve, which gives null for a null
 * context or an unresolved attribute, so callers get 0 instead of an exception. The many alias
 * methods forward their arguments unchanged, and the six session getters each return
 * SessionManager.getInstance(). preferences is static shared state that init sets.
 */
package theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import io.reactivex.rxjava3.exceptions.Exceptions;
import session.SessionManager;

/**
 * Theme lookups (attribute to colour, attribute to resource id), drawable tinting and strokes,
 * and access to the current session.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /** The app preferences the theme is read from; set once by the Application at start. */
    public static app.data.preferences.AppPreferences preferences;

    /**
     * Each call overwrites the previous value, and until the first call preferences stays null.
     */
    public static void init(app.data.preferences.AppPreferences appPreferences) {
        preferences = appPreferences;
    }

    // ---- session ----

    public static SessionManager getSessionManager() {
        // This and the five getters below add no caching; each returns whatever
        // SessionManager.getInstance() returns at the time of the call.
        return SessionManager.getInstance();
    }

    public static SessionManager getSession() {
        return SessionManager.getInstance();
    }

    public static SessionManager getCurrentSession() {
        return SessionManager.getInstance();
    }

    public static SessionManager sessionManager() {
        return SessionManager.getInstance();
    }

    public static SessionManager getInstance() {
        return SessionManager.getInstance();
    }

    public static SessionManager getFilterStore() {
        return SessionManager.getInstance();
    }

    // ---- theme attributes ----

    private static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, the theme follows references to the final value, so an attribute
        // pointing at another attribute or at a resource ends at that resource. A null context
        // returns null before getTheme could throw.
        if (context == null || !context.getTheme().resolveAttribute(attr, value, true)) {
            return null;
        }
        return value;
    }

    /** The colour a theme attribute holds (a colour value or a colour resource); 0 when unset. */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = resolve(context, attr);
        if (value == null) {
            return 0;
        }
        // An inline colour such as #FF2200 arrives as one of the colour-int types, and data
        // already holds the ARGB value.
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        // A value backed by a resource file, such as a colour state list, carries its resourceId,
        // and ContextCompat.getColor loads it; for a state list that gives the default colour.
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        // Any other value, such as an integer or a dimension, comes back as its raw data bits, not
        // a colour.
        return value.data;
    }

    /**
     * This and the aliases down to getGlobalTextColor all forward to resolveColor, so each returns
     * 0 when the attribute is unset.
     */
    public static int getThemeColor(Context context, int attr) {
        return resolveColor(context, attr);
    }

    public static int getAttrColor(Context context, int attr) {
        return resolveColor(context, attr);
    }

    public static int resolveColorAttr(Context context, int attr) {
        return resolveColor(context, attr);
    }

    public static int getColorFromAttr(Context context, int attr) {
        return resolveColor(context, attr);
    }

    public static int resolveThemeColor(Context context, int attr) {
        return resolveColor(context, attr);
    }

    public static int resolveAttrColor(Context context, int attr) {
        return resolveColor(context, attr);
    }

    public static int getAttrValue(Context context, int attr) {
        return resolveColor(context, attr);
    }

    public static int getThemedColor(Context context, int attr) {
        return resolveColor(context, attr);
    }

    public static int getThemeAttribute(Context context, int attr) {
        return resolveColor(context, attr);
    }

    public static int getGlobalTextColor(Context context, int attr) {
        return resolveColor(context, attr);
    }

    /** The resource id (drawable, colour, style ...) a theme attribute points at; 0 when unset. */
    public static int resolveResourceId(Context context, int attr) {
        TypedValue value = resolve(context, attr);
        if (value == null) {
            return 0;
        }
        // After references are followed, resourceId names the final resource. When it is 0 the
        // value was inline, and its raw data is returned in place of an id.
        return value.resourceId != 0 ? value.resourceId : value.data;
    }

    /**
     * This and the aliases down to getThemeDrawableRes all forward to resolveResourceId, with the
     * same 0 result when unset.
     */
    public static int resolveAttr(Context context, int attr) {
        return resolveResourceId(context, attr);
    }

    public static int resolveAttribute(Context context, int attr) {
        return resolveResourceId(context, attr);
    }

    public static int getAttrResource(Context context, int attr) {
        return resolveResourceId(context, attr);
    }

    public static int getAttrResId(Context context, int attr) {
        return resolveResourceId(context, attr);
    }

    public static int getThemeResId(Context context, int attr) {
        return resolveResourceId(context, attr);
    }

    public static int getResourceIdFromAttr(Context context, int attr) {
        return resolveResourceId(context, attr);
    }

    public static int getThemeResourceId(Context context, int attr) {
        return resolveResourceId(context, attr);
    }

    public static int getThemedResourceId(Context context, int attr) {
        return resolveResourceId(context, attr);
    }

    public static int resolveAttrResource(Context context, int attr) {
        return resolveResourceId(context, attr);
    }

    public static int getGlobalAttrResId(Context context, int attr) {
        return resolveResourceId(context, attr);
    }

    public static int getThemeDrawableRes(Context context, int attr) {
        return resolveResourceId(context, attr);
    }

    /** The drawable a theme attribute points at; null when unset. */
    public static Drawable resolveDrawableAttr(Context context, int attr) {
        int res = resolveResourceId(context, attr);
        // A 0 from resolveResourceId gives null without touching resources.
        return res == 0 ? null : ContextCompat.getDrawable(context, res);
    }

    // ---- resources and drawables ----

    public static int getColor(Context context, int colorRes) {
        // a theme attribute (the attr type, 0x01) stands for the colour the theme gives it
        if ((colorRes >>> 16 & 0xff) == 0x01) return resolveColor(context, colorRes);
        // For example, (0x7f010005 >>> 16) & 0xff is 0x01, so that id goes to resolveColor. An id
        // whose type byte is anything else is loaded as a colour resource.
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * ContextCompat.getDrawable throws Resources.NotFoundException for an id the app does not
     * have, including 0.
     */
    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static Drawable loadDrawable(Context context, int drawableRes) {
        return getDrawable(context, drawableRes);
    }

    public static Drawable applyBackground(Context context, int drawableRes) {
        return getDrawable(context, drawableRes);
    }

    /** A mutable copy of the drawable tinted with the colour; null stays null. */
    public static Drawable tint(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        // mutate comes first so the tint does not spread to other drawables that share the same
        // loaded state. wrap lets DrawableCompat apply the tint on older API levels.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        // ColorStateList.valueOf gives the same colour in every view state.
        DrawableCompat.setTintList(wrapped, ColorStateList.valueOf(color));
        return wrapped;
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        return tint(drawable, color);
    }

    /** The drawable resource tinted with the theme's primary colour. */
    public static Drawable makeTintedDrawable(Context context, int drawableRes) {
        // When the theme has no colorPrimary, resolveColor returns 0, and tinting with 0
        // (transparent) under the default tint mode leaves the drawable invisible.
        return tint(getDrawable(context, drawableRes), resolveColor(context, android.R.attr.colorPrimary));
    }

    /** Gives the shape a stroke of this colour and width (px). */
    public static void applyStroke(GradientDrawable drawable, int color, int width, Context context) {
        // GradientDrawable.setStroke takes the width first and the colour second, the reverse of
        // this method's parameter order. applyStroke, setStroke and setDrawableColor make the same
        // call.
        drawable.setStroke(width, color);
    }

    public static void setStroke(GradientDrawable drawable, int color, int width, Context context) {
        drawable.setStroke(width, color);
    }

    public static void setDrawableColor(GradientDrawable drawable, int color, int width, Context context) {
        drawable.setStroke(width, color);
    }

    // ---- errors ----

    /** Rethrows errors no caller should swallow (VirtualMachineError, ThreadDeath, LinkageError). */
    public static void throwIfFatal(Throwable throwable) {
        // For any other throwable this returns normally, and the caller goes on handling it.
        Exceptions.throwIfFatal(throwable);
    }
}
