package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import backend.AuthEndpoints;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.favorites.FavoritesFragment;
import com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Favourites settings: from the favourites page its edit action opens the settings list of
 * the marked teams; a team taken off there and saved leaves the backend's list and the app's stored list,
 * and the app returns to the favourites page. Leaving with unsaved changes asks first.
 */
public class FavouritesSettingsTest extends AppDriver {

    private SportsEndpoints.Event event(String home) {
        return SportsEndpoints.offer(backend.state).events.values().stream().filter(e -> e.home.equals(home)).findFirst().get();
    }

    @Test
    public void aTeamTakenOffInSettingsLeavesTheFavourites() throws Exception {
        AuthEndpoints.Account a = account("447700900515", "fiona");
        MainActivity main = startAs("fiona");
        // both teams of one match marked on its page (the stars)
        click("Liverpool");
        follow(2_000);
        tap(find(View.class, v -> v.getId() == R.id.img_team1_favorite, "home team's star"));
        follow(2_000);
        tap(find(View.class, v -> v.getId() == R.id.img_team2_favorite, "away team's star"));
        follow(2_000);
        List<Map<String, Object>> stored = SportsEndpoints.offer(backend.state).favorites.get(a.userId);
        assertEquals(2, stored.size());

        // the user menu's Favorites row opens the page
        tap(main.binding.imgProfilePicture);
        follow(1_000);
        click("Favorites");
        FavoritesFragment list = (FavoritesFragment) main.navigator.currentFragment();
        List<String> shown = UpcomingFilterTest.texts(list.getView(), new ArrayList<>());
        assertTrue(shown.contains("Everton"));
        assertTrue(shown.contains("Liverpool"));

        // the page's edit action opens the settings list of the marked teams
        tap((ImageView) list.binding.handler);
        follow(2_000);
        FavoritesSettingsFragment settings = UpcomingFilterTest.fragment(main.getSupportFragmentManager(), FavoritesSettingsFragment.class);
        List<String> rows = UpcomingFilterTest.texts(settings.getView(), new ArrayList<>());
        assertTrue(rows.contains("Manage favorites"));
        assertTrue(rows.contains("Everton"));
        assertTrue(rows.contains("Liverpool"));

        // take Everton off: the save tick shows; leaving now asks first (No stays)
        View evertonRow = (View) find(android.widget.TextView.class, v -> v.getText().toString().equals("Everton"), "Everton row").getParent();
        tap(evertonRow.findViewById(R.id.img_delete_fav));
        follow(1_000);
        assertEquals(View.VISIBLE, ((ImageView) settings.binding.handler).getVisibility());
        assertFalse(UpcomingFilterTest.texts(settings.getView(), new ArrayList<>()).contains("Everton"));
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) settings.binding.state;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) tap(toolbar.getChildAt(i)); // the back arrow
        }
        follow(1_000);
        assertTrue(shows("Warn close without saving"));
        click("No");
        assertTrue(settings.isResumed());

        // save: the backend keeps Liverpool only, so does the app's stored list
        tap((ImageView) settings.binding.handler);
        follow(3_000);
        assertEquals("Favorites updated", ShadowToast.getTextOfLatestToast());
        stored = SportsEndpoints.offer(backend.state).favorites.get(a.userId);
        assertEquals(1, stored.size());
        assertEquals("Liverpool", stored.get(0).get("team_name"));
        List<?> local = ((app.data.preferences.AppPreferences) app.util.StringUtils.appComponent.appPreferences.get()).getFavorites();
        assertEquals(1, local.size());
        assertEquals(event("Liverpool").homeId, ((Number) local.get(0)).longValue());
        // back on the favourites page
        assertFalse(settings.isAdded());
        FavoritesFragment page = UpcomingFilterTest.fragment(main.getSupportFragmentManager(), FavoritesFragment.class);
        assertTrue(page != null && page.isAdded());
    }
}
