/*
 * Builds the avatar picture in code. The stored string is split at the separator into a background
 * and a text colour. Each colour is resolved from hex or from a colour resource name, with a
 * fallback, and the avatar type picks the initials. An InitialsDrawable that draws them is then
 * set on the ImageView. Every method is static and keeps no state between calls.
 */
package avatar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The user's avatar: the initials of the profile's names (which ones the avatar type says:
 * "ava_first", "ava_second" or "ava_fs") on a round background in the avatar's colour, in the
 * text colour that goes with it. A stored avatar is "background⌤text colour".
 */
public final class AvatarImageLoader {

    /**
     * split treats this as a regular expression, but the character is not a regex operator, so it
     * splits on the literal character.
     */
    private static final String SEPARATOR = "⌤";

    private AvatarImageLoader() {
    }

    /** The resource arrays prefix_0, prefix_1, ... of the avatar picker, as long as they exist. */
    public static ArrayList<TypedArray> getAvatarArrays(Context context, String prefix) {
        ArrayList<TypedArray> arrays = new ArrayList<>();
        // Counts up from 0 and stops at the first missing index, because getIdentifier returns 0
        // for an unknown name. With prefix_0 and prefix_2 present but no prefix_1, only prefix_0
        // is returned.
        for (int i = 0; ; i++) {
            int id = context.getResources().getIdentifier(prefix + "_" + i, "array", context.getPackageName());
            if (id == 0) {
                return arrays;
            }
            arrays.add(context.getResources().obtainTypedArray(id));
        }
    }

    /** The stored avatar (type and "background⌤text colour") of a profile. */
    public static void loadAvatar(UserProfile profile, String avatarType, String storedAvatar, ImageView imageView) {
        // "a⌤b" gives ["a", "b"]. With no separator, or only a trailing one (which split drops),
        // parts has one element and the text colour is null, so it falls back to white. A null
        // storedAvatar throws here.
        String[] parts = storedAvatar.split(SEPARATOR);
        loadAvatar(profile, avatarType, imageView, parts[0], parts.length > 1 ? parts[1] : null);
    }

    public static void load(UserProfile profile, String avatarType, String storedAvatar, ImageView imageView) {
        loadAvatar(profile, avatarType, storedAvatar, imageView);
    }

    public static void loadAvatar(UserProfile profile, String avatarType, ImageView imageView, String background, String textColor) {
        Context context = imageView.getContext();
        // Light grey and white are used when a colour is missing or cannot be resolved.
        imageView.setImageDrawable(new InitialsDrawable(initials(profile, avatarType),
                resolveColor(context, background, Color.LTGRAY), resolveColor(context, textColor, Color.WHITE)));
    }

    /** Brazilian state codes and their names, for showing a stored county code. */
    public static Map<String, String> getBrazilStateNames() {
        // A LinkedHashMap keeps the table's order, so BannerEvent's state picker lists the names
        // in the order written below.
        Map<String, String> states = new LinkedHashMap<>();
        String[] pairs = {"AC", "Acre", "AL", "Alagoas", "AP", "Amapá", "AM", "Amazonas", "BA", "Bahia",
                "CE", "Ceará", "DF", "Distrito Federal", "ES", "Espírito Santo", "GO", "Goiás",
                "MA", "Maranhão", "MT", "Mato Grosso", "MS", "Mato Grosso do Sul", "MG", "Minas Gerais",
                "PA", "Pará", "PB", "Paraíba", "PR", "Paraná", "PE", "Pernambuco", "PI", "Piauí",
                "RJ", "Rio de Janeiro", "RN", "Rio Grande do Norte", "RS", "Rio Grande do Sul",
                "RO", "Rondônia", "RR", "Roraima", "SC", "Santa Catarina", "SP", "São Paulo",
                "SE", "Sergipe", "TO", "Tocantins"};
        for (int i = 0; i < pairs.length; i += 2) {
            states.put(pairs[i], pairs[i + 1]);
        }
        return states;
    }

    static String initials(UserProfile profile, String avatarType) {
        String first = profile != null ? initial(profile.getFName()) : "";
        String second = profile != null ? initial(profile.getLName()) : "";
        // Any other avatar type, null included, shows the first-name initial. For example, "ana"
        // and "silva" give "AS" for ava_fs, "S" for ava_second and "A" otherwise; a null profile
        // gives "".
        if ("ava_second".equals(avatarType)) {
            return second;
        }
        if ("ava_fs".equals(avatarType)) {
            return first + second;
        }
        return first;
    }

    private static String initial(String name) {
        // Trims first, so leading spaces are skipped; a null or blank name gives "" instead of
        // failing in substring.
        return name == null || name.trim().isEmpty() ? "" : name.trim().substring(0, 1).toUpperCase();
    }

    /** A colour written out (#rrggbb), a colour resource name, or the fallback. */
    static int resolveColor(Context context, String value, int fallback) {
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        String v = value.trim();
        try {
            // A leading '#' is added when absent, so "ff8800" parses as #ff8800. A name such as
            // "accent" becomes "#accent", fails to parse, and is then looked up as a colour
            // resource.
            return Color.parseColor(v.startsWith("#") ? v : "#" + v);
        } catch (IllegalArgumentException notAColour) {
            int id = context.getResources().getIdentifier(v, "color", context.getPackageName());
            return id != 0 ? context.getColor(id) : fallback;
        }
    }

    /** Initials centred on a filled circle. */
    static final class InitialsDrawable extends Drawable {
        private final String text;
        private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        InitialsDrawable(String text, int backgroundColor, int textColor) {
            this.text = text;
            background.setColor(backgroundColor);
            textPaint.setColor(textColor);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setFakeBoldText(true);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // Using half the shorter side keeps the circle inside the bounds: 100 by 80 gives
            // radius 40 and a text size of 32.
            float radius = Math.min(b.width(), b.height()) / 2f;
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius, background);
            textPaint.setTextSize(radius * 0.8f);
            // Ascent is negative and descent positive, so subtracting their mean centres the
            // glyphs vertically. For example, ascent -30 and descent 8 put the baseline 11 pixels
            // below the centre.
            float y = b.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, b.exactCenterX(), y, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            background.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            background.setColorFilter(colorFilter);
            textPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
