package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * Countries: the home screen's leagues tab lists the countries of the sport; a country
 * opens into its leagues, a league shows only that league's (so that country's) matches from the backend,
 * and the close row goes back to the countries.
 */
public class CountriesTest extends AppDriver {

    private static List<String> shown(CountriesFragment countries) {
        return UpcomingFilterTest.texts(countries.getView(), new ArrayList<>());
    }

    @Test
    public void aCountryNarrowsTheMatches() throws Exception {
        startApp();
        click("Tab leagues");
        CountriesFragment countries = UpcomingFilterTest.fragment(((FragmentActivity) current).getSupportFragmentManager(), CountriesFragment.class);
        assertEquals(List.of("England", "Spain"), shown(countries));

        // England opens into its leagues, under a close row
        click("England");
        assertEquals(List.of("England", "Premier League"), shown(countries));

        // its league: only England's prematch matches, with the backend's odds
        SportsEndpoints.Event liverpool = SportsEndpoints.offer(backend.state).events.values().stream()
                .filter(e -> e.home.equals("Liverpool")).findFirst().get();
        click("Premier League");
        List<String> english = shown(countries);
        assertTrue(english.contains("Liverpool"));
        assertTrue(english.contains("Brighton"));
        assertTrue(english.contains(liverpool.markets.get(0).picks.get(0).odds.toPlainString()));
        assertFalse(english.contains("Girona"));
        assertFalse(english.contains("Sevilla"));
        assertFalse(english.contains("Arsenal")); // live, no prematch match

        // under the league's divider, whose close icon goes back to the countries
        assertTrue(english.contains("England  \u203a  Premier League"));
        View divider = (View) find(TextView.class, v -> v.getText().toString().equals("England  \u203a  Premier League"), "divider").getParent();
        tap(find(divider, ImageView.class, View::hasOnClickListeners));
        follow(1_000);
        assertEquals(List.of("England", "Spain"), shown(countries));
        click("Spain");
        click("LaLiga");
        List<String> spanish = shown(countries);
        assertTrue(spanish.contains("Girona"));
        assertFalse(spanish.contains("Liverpool"));
    }
}
