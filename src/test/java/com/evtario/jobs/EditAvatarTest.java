package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import app.auth.key.AppInjector;
import app.preferences.SessionPreferences;
import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarViewModel;
import com.evtario.sportpesa.commonmodule.data.models.UserAvatar;
import com.evtario.sportpesa.ui.main.MainActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings -> edit account -> the avatar opens the avatar screen, which offers coloured
 * initials avatars for the names of the backend's profile; one picked and saved is stored for the user on this
 * device (the screen keeps avatars locally: no upload), the screen says so and the main screen's header shows it.
 */
public class EditAvatarTest extends AppDriver {

    @Test
    public void pickAndSaveAnAvatar() throws Exception {
        AuthEndpoints.Account a = account("447624000666", "annlee");
        a.fName = "Ann";
        a.lName = "Lee";
        MainActivity main = startAs("annlee");
        settings();
        click("Edit account", 1_000);
        EditAccountIomFragment edit = (EditAccountIomFragment) main.getSupportFragmentManager().getFragments().get(0);
        tap(edit.binding.avatarLayout.tvCreateEditAvatar);
        follow(1_500);
        EditAvatarFragment f = null;
        for (Fragment x : main.getSupportFragmentManager().getFragments()) {
            if (x instanceof EditAvatarFragment) f = (EditAvatarFragment) x;
        }
        assertNotNull("the avatar screen is open", f);
        follow(1_000);
        LinearLayout rows = (LinearLayout) f.binding.llAvatars;
        assertTrue("avatars offered", rows.getChildCount() > 0);
        ImageView save = (ImageView) ((AppInjector) f.binding.incToolbar).primary;
        // nothing picked yet: nothing to save
        assertEquals(View.GONE, save.getVisibility());

        android.widget.RadioButton both = (android.widget.RadioButton) f.binding.rbFirstAndSecond;
        tap(both); // both initials (the screen reacts only to a pressed button: a touch)
        follow(500);
        tap(rows.getChildAt(0).findViewById(app.resources3.ViewIds.img_2));
        follow(500);
        assertEquals(View.VISIBLE, save.getVisibility());
        tap(save);
        follow(1_000);
        assertEquals("Msg profile saved", String.valueOf(ShadowToast.getTextOfLatestToast()));
        SessionPreferences prefs = (SessionPreferences) ((EditAvatarViewModel) f.viewModel).preferences;
        UserAvatar stored = prefs.getAvatars().get(prefs.getUsername()); // keyed by the stored username (the user id on IoM)
        assertNotNull("the avatar is stored for the user", stored);
        System.out.println("stored avatar: " + stored.getAvatarType() + " " + stored.getAvatarClr() + " " + stored.getAvatarValue());
        assertEquals(f.selectedAvatar, stored.getAvatarClr());
        assertEquals("ava_fs", stored.getAvatarType());
        assertEquals("AL", stored.getAvatarValue());

        // the main screen's header shows the new avatar: the initials on the picked colour
        android.graphics.drawable.Drawable header = main.binding.imgProfilePicture.getDrawable();
        assertTrue("header avatar: " + header, header instanceof com.amulyakhare.textdrawable.TextDrawable);
        assertEquals(android.graphics.Color.parseColor(stored.getAvatarClr().split("\u2324")[0]),
                ((com.amulyakhare.textdrawable.TextDrawable) header).getPaint().getColor());
        java.lang.reflect.Field text = com.amulyakhare.textdrawable.TextDrawable.class.getDeclaredField("text");
        text.setAccessible(true);
        assertEquals("AL", text.get(header));
    }
}
