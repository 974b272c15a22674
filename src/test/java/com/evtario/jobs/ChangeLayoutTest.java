package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import app.data.preferences.AppPreferences;
import com.evtario.AppDriver;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.main.MainActivity;
import com.evtario.sportpesa.ui.settings.change_layout.ChangeLayoutFragment;
import org.junit.Test;

/**
 * Settings' change layout: the chosen layout (single or multiple markets) is saved in
 * the app's preferences.
 */
public class ChangeLayoutTest extends AppDriver {

    @Test
    public void chosenLayoutIsSaved() throws Exception {
        account("447700900515", "layla").balance = 10;
        MainActivity main = startAs("layla");
        tap(main.binding.imgProfilePicture);
        follow(1_000);
        click("Settings", 1_000);
        // the settings row (its whole line takes the click)
        View row = find(TextView.class, v -> v.getText().toString().equals("Change layout"), "change layout row");
        while (!row.isClickable() && row.getParent() instanceof View) row = (View) row.getParent();
        tap(row);
        follow(1_000);
        assertTrue(String.valueOf(main.navigator.currentFragment()), main.navigator.currentFragment() instanceof ChangeLayoutFragment);
        AppPreferences prefs = (AppPreferences) app.util.StringUtils.appComponent.appPreferencesProvider.get();
        boolean before = prefs.isMultipleLayoutSelected();
        View root = main.navigator.currentFragment().getView();
        tap(root.findViewById(before ? R.id.rb_more_events : R.id.rb_more_markets));
        follow(1_000);
        // saved in the preferences the screens read their layout from
        assertEquals(!before, prefs.isMultipleLayoutSelected());
    }
}
