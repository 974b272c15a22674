/*
 * Checks that resource ids kept as int constants in the app's id classes equal the R fields of the
 * linked resource table, that those ids resolve to real strings, colours, arrays, attributes and
 * views under AppTheme, and that every layout file in the source tree inflates.
 */
package com.evtario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.evtario.sportpesa.iom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ids the code holds as numbers are the ids the linked resource table gives those names. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void pinnedIdsEqualTheGeneratedOnes() {
        // The literal pins one id, so a renumbering of the table fails here even when both sides
        // move together.
        assertEquals(0x7f1300b3, app.res.StringIds.amount_until_next_inv);
        assertEquals(app.res.StringIds.amount_until_next_inv, R.string.amount_until_next_inv);
        assertEquals(app.resources2.ColorResources.white, R.color.white);
        assertEquals(app.resources2.DimensionIds.dp_0, R.dimen.dp_0);
        assertEquals(app.resources2.FontIds.roboto_bold, R.font.roboto_bold);
        assertEquals(app.res.LayoutIds.activity_splash, R.layout.activity_splash);
        assertEquals(app.resources3.MiscIds.rega_success_confetti_colors, R.array.rega_success_confetti_colors);
        assertEquals(app.lifecycle.StringResourceIds.icq, R.raw.icq);
        // attrs moved to type 0x01 (aapt v1), entry kept: 0x7f04002f -> 0x7f01002f
        assertEquals(0x7f01002f, R.attr.activity_bg);
        assertEquals(R.attr.activity_bg, app.resources2.ResourceIds.activity_bg);
        // The app's R and the common module's R must give toolbar the same id.
        assertEquals(R.id.toolbar, com.evtario.sportpesa.commonmodule.R.id.toolbar);
    }

    @Test
    public void pinnedIdsResolve() {
        // AppTheme is applied because the attribute lookup below and layouts that refer to theme
        // attributes need a themed context.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        assertFalse(context.getString(app.res.StringIds.amount_until_next_inv).isEmpty());
        // 0xFFFFFFFF is opaque white as an ARGB int.
        assertEquals(0xFFFFFFFF, context.getColor(app.resources2.ColorResources.white));
        assertEquals(12, context.getResources().getStringArray(app.resources2.ErrorResources.error_codes).length);

        TypedValue value = new TypedValue();
        // True only if the theme defines the attribute; resolving references follows it to its
        // final value.
        assertTrue(context.getTheme().resolveAttribute(app.resources2.ResourceIds.activity_bg, value, true));

        View view = LayoutInflater.from(context).inflate(app.resources3.LayoutIds.dialog_yes_no_auth, null);
        assertTrue(view.findViewById(app.resources3.ViewIds.btn_yes) instanceof android.widget.Button);
        assertNotNull(view.findViewById(R.id.btn_no));
    }

    /** Every layout the build links inflates in the app's theme. */
    @Test
    public void everyLayoutInflates() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        java.util.List<String> broken = new java.util.ArrayList<>();
        // The path is relative, so the test must run with the module directory as working
        // directory.
        for (java.io.File file : new java.io.File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            // A layout whose root is merge can only inflate into a parent it attaches to, so
            // attachToRoot is true just for those.
            boolean merge = new String(java.nio.file.Files.readAllBytes(file.toPath())).contains("<merge");
            try {
                // A file with no matching R.layout field throws NoSuchFieldException, which is not
                // caught here and fails the test at once.
                LayoutInflater.from(context).inflate(R.layout.class.getField(name).getInt(null),
                        new android.widget.FrameLayout(context), merge);
            } catch (RuntimeException e) {
                // Inflation errors arrive wrapped, so the innermost cause is recorded as the real
                // reason.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                broken.add(name + ": " + cause);
            }
        }
        // All failures are gathered first, so one run lists every broken layout.
        assertTrue(String.join("\n", broken), broken.isEmpty());
    }
}
