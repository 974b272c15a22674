package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import backend.AuthEndpoints;
import backend.GamesEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.jackpots.JackpotsFragment;
import com.evtario.sportpesa.ui.jackpots.archive.JackpotArchiveFragment;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import com.evtario.sportpesa.ui.main.MainActivity;
import org.junit.Test;

/**
 * Issue 14, job 1: the Jackpots tab lists the backend's current jackpot games; a single pick is
 * refused when the slip is placed (every game needs a pick), quick pick fills every game and the
 * jackpot bet is placed: the stake leaves the balance and the bet is in the account's bets. The
 * jackpot home tab's archive opens the config's jackpot widget archive page.
 */
public class JackpotTest extends AppDriver {

    @Test
    public void listsTheJackpotGamesRefusesTooFewPicksAndPlacesTheBet() throws Exception {
        AuthEndpoints.Account a = AuthEndpoints.accounts(backend.state).create("447700900414", "jackie", "Secret123");
        a.verified = true;
        a.balance = 50;
        a.tcVersion = AuthEndpoints.TC_VERSION;
        a.ppVersion = AuthEndpoints.PP_VERSION;
        startApp();
        loginAs("jackie", "Secret123");
        MainActivity main = (MainActivity) current;

        press("Jackpots");
        assertTrue(main.navigator.currentFragment() instanceof JackpotsFragment);
        press("Tab jackpot");
        // the first game of the backend's jackpot (13 games)
        assertTrue(shows("FULHAM"));
        assertTrue(shows("LEEDS"));

        // one pick only: the slip refuses the jackpot bet and says why
        JackpotsFragment jackpots = (JackpotsFragment) main.navigator.currentFragment();
        inPage(jackpots, v -> v.getText().toString().startsWith("HOME"), "a home pick").performClick();
        follow(1_000);
        app.data.preferences.SelectedOddsCache cache = (app.data.preferences.SelectedOddsCache) app.util.StringUtils.appComponent.selectedOddsCacheProvider.get();
        assertEquals(1, cache.getSelectedOddsJackpot().size());
        JalveDorDialog slip = openSlip();
        assertTrue(shows("Jackpot bet"));
        press("Place bet");
        // the slip's own check: every game of the jackpot needs a pick
        assertTrue(shows("Jp err choose at least one"));
        assertEquals(50.0, a.balance, 0.001);
        slip.dismiss();
        follow(1_000);

        // quick pick: a pick for every game; the slip now places the jackpot bet
        ((View) inPage(jackpots, v -> v.getText().toString().equals("Quick pick"), "quick pick").getParent()).performClick();
        follow(1_000);
        assertEquals(13, cache.getSelectedOddsJackpot().size());
        slip = openSlip();
        press("Place bet");
        press("OK"); // the slip's confirmation
        assertTrue(shows("Your jackpot bet 7001 was placed"));
        // the jackpot's stake (2.00) left the balance; the bet is the account's with a pick for each game
        assertEquals(48.0, a.balance, 0.001);
        GamesEndpoints.Bet bet = GamesEndpoints.bets(backend.state).bets.get(0);
        assertEquals(a.userId, bet.userId);
        assertEquals("jackpot", bet.type);
        assertEquals(13, bet.games.size());
        slip.dismiss();
        follow(500);

        // the jackpot home tab: the widget game and the archive of past jackpots
        press("Tab superjackpot");
        press("Jp archive");
        // the archive page of the config's jackpot widget opens in the archive tab's web view
        JackpotArchiveFragment archive = null;
        for (androidx.fragment.app.Fragment f : allFragments(jackpots.getChildFragmentManager())) {
            if (f instanceof JackpotArchiveFragment) archive = (JackpotArchiveFragment) f;
        }
        assertTrue("archive tab", archive != null);
        String url = shadowOf((android.webkit.WebView) archive.binding.third).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend.baseUrl() + "web/jp2020/archive/details?timeZone="));
    }

    private static java.util.List<androidx.fragment.app.Fragment> allFragments(androidx.fragment.app.FragmentManager fm) {
        java.util.List<androidx.fragment.app.Fragment> all = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            all.add(f);
            all.addAll(allFragments(f.getChildFragmentManager()));
        }
        return all;
    }

    /** A text view of the jackpots screen's current page (the pager keeps its other pages laid out beside it). */
    private static TextView inPage(JackpotsFragment jackpots, java.util.function.Predicate<TextView> match, String what) {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) jackpots.binding.pager;
        View page = ((androidx.fragment.app.Fragment) jackpots.pagerAdapter.fragments.get(pager.getCurrentItem())).getView();
        TextView found = find(page, TextView.class, match);
        if (found == null) throw new AssertionError("no " + what + " on the current jackpot page");
        return found;
    }

    /** Taps the visible text and lets the app react for a second (the screens here answer at once). */
    private void press(String text) throws Exception {
        tap(find(TextView.class, v -> v.getText().toString().equalsIgnoreCase(text), "text " + text));
        follow(1_000);
    }

    private JalveDorDialog openSlip() throws Exception {
        JalveDorDialog slip = new JalveDorDialog();
        slip.show(((FragmentActivity) current).getSupportFragmentManager(), "slip");
        follow(1500);
        return slip;
    }

    private void dumpAll() {
        System.out.println("---- " + current.getClass().getSimpleName());
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) dump(root, 0);
    }
}
