package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import backend.AuthEndpoints;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.favorites.FavoritesFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * A logged-in user marks a team of a match as a favourite on the match's page (the
 * backend keeps the list), tapping the mark again takes the team off, and the favourites page lists a
 * marked team with its coming match.
 */
public class FavouritesTest extends AppDriver {

    @Test
    public void marksAndUnmarksAFavouriteTeam() throws Exception {
        AuthEndpoints.Account a = account("447700900414", "fanny");
        MainActivity main = startAs("fanny");
        assertTrue("logged in", a.token != null);

        SportsEndpoints.Event liverpool = SportsEndpoints.offer(backend.state).events.values().stream()
                .filter(e -> e.home.equals("Liverpool")).findFirst().get();
        click("Liverpool");
        follow(2_000);
        View star = find(View.class, v -> v.getId() == R.id.img_team1_favorite, "favourite toggle of the home team");

        tap(star);
        follow(2_000);
        List<Map<String, Object>> favourites = SportsEndpoints.offer(backend.state).favorites.get(a.userId);
        assertEquals(1, favourites.size());
        assertEquals("Liverpool", favourites.get(0).get("team_name"));
        assertEquals((double) liverpool.homeId, ((Number) favourites.get(0).get("team_id")).doubleValue(), 0);

        // tapped again: the team leaves the list
        tap(star);
        follow(2_000);
        assertTrue(SportsEndpoints.offer(backend.state).favorites.get(a.userId).isEmpty());

        // marked once more, the favourites page lists the team and its coming match
        tap(star);
        follow(2_000);
        // a basketball team among the favourites too (marked elsewhere): its coming match is listed as well
        SportsEndpoints.Event bulls = SportsEndpoints.offer(backend.state).events.values().stream()
                .filter(e -> e.home.equals("Bulls")).findFirst().get();
        SportsEndpoints.offer(backend.state).favorites.get(a.userId)
                .add(Map.of("team_id", bulls.homeId, "team_name", "Bulls", "sport_id", bulls.sportId));
        // the user menu's Favorites row opens the page
        tap(main.binding.imgProfilePicture);
        follow(1_000);
        click("Favorites");
        FavoritesFragment list = (FavoritesFragment) main.navigator.currentFragment();
        List<String> shown = UpcomingFilterTest.texts(list.getView(), new ArrayList<>());
        assertTrue(shown.contains("Liverpool"));
        assertTrue(shown.contains("Everton"));
        assertTrue(shown.contains(liverpool.markets.get(0).picks.get(0).odds.toPlainString()));
        assertTrue(shown.toString(), shown.contains("Knicks"));
    }
}
