package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import backend.AuthEndpoints;
import backend.GamesEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.jackpots.JackpotsFragment;
import com.evtario.sportpesa.ui.jackpots.archive.JackpotArchiveFragment;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import com.evtario.sportpesa.ui.main.MainActivity;
import org.junit.Test;

/**
 * The Jackpots tab lists the backend's current jackpot games; a single pick is
 * refused when the slip is placed (every game needs a pick), quick pick fills every game and the
 * jackpot bet is placed: the stake leaves the balance and the bet is in the account's bets. The
 * 2020 jackpot's page sends its quick pick to the slip, which places it and confirms it; the header follows. The
 * jackpot home tab's archive opens the config's jackpot widget archive page.
 */
public class JackpotTest extends AppDriver {

    @Test
    public void listsTheJackpotGamesRefusesTooFewPicksAndPlacesTheBet() throws Exception {
        AuthEndpoints.Account a = account("447700900414", "jackie");
        a.balance = 50;
        MainActivity main = startAs("jackie");

        click("Jackpots", 1_000);
        assertTrue(main.navigator.currentFragment() instanceof JackpotsFragment);
        click("Tab jackpot", 1_000);
        frame(); // the pager's page change lands
        // the first game of the backend's jackpot (13 games)
        assertTrue(shows("FULHAM"));
        assertTrue(shows("LEEDS"));

        // one pick only: the slip refuses the jackpot bet and says why
        JackpotsFragment jackpots = (JackpotsFragment) main.navigator.currentFragment();
        tap(inPage(jackpots, v -> v.getText().toString().startsWith("HOME"), "a home pick"));
        follow(1_000);
        app.data.preferences.SelectedOddsCache cache = (app.data.preferences.SelectedOddsCache) app.util.StringUtils.appComponent.selectedOddsCacheProvider.get();
        assertEquals(1, cache.getSelectedOddsJackpot().size());
        JalveDorDialog slip = tapSlipBar();
        assertTrue(shows("Jackpot bet"));
        click("Place bet", 1_000);
        // the slip's own check: every game of the jackpot needs a pick
        assertTrue(shows("Jp err choose at least one"));
        assertEquals(50.0, a.balance, 0.001);
        tap(slip.binding.firstIcon); // the slip's close icon
        follow(1_000);

        // quick pick: a pick for every game; the slip now places the jackpot bet
        tap((View) inPage(jackpots, v -> v.getText().toString().equals("Quick pick"), "quick pick").getParent());
        follow(1_000);
        assertEquals(13, cache.getSelectedOddsJackpot().size());
        slip = tapSlipBar();
        placeBet();
        click("OK", 1_000); // the slip's confirmation
        assertTrue(shows("Your jackpot bet 7001 was placed"));
        // the jackpot's stake (2.00) left the balance; the bet is the account's with a pick for each game
        assertEquals(48.0, a.balance, 0.001);
        GamesEndpoints.Bet bet = GamesEndpoints.bets(backend.state).bets.get(0);
        assertEquals(a.userId, bet.userId);
        assertEquals("jackpot", bet.type);
        assertEquals(13, bet.games.size());
        tap(slip.binding.firstIcon);
        follow(500);

        // advanced options: the doubles count stops at the jackpot's maximum (3), the amount with it
        TextView advanced = inPage(jackpots, v -> v.getText().toString().equals("Advanced options"), "advanced options");
        tap(advanced);
        follow(1_000);
        com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountJPView doubles =
                ((View) advanced.getParent().getParent()).findViewById(com.evtario.sportpesa.iom.R.id.pm_number_doubles);
        for (int i = 0; i < 5; i++) tap((View) doubles.binding.increaseButton);
        follow(500);
        assertEquals(3, doubles.getNumDoubles());
        String amount = ((TextView) ((View) advanced.getParent().getParent()).findViewById(com.evtario.sportpesa.iom.R.id.tv_bet_amount_jp)).getText().toString();
        assertTrue(amount, amount.endsWith(" " + app.util.AppUtils.formatMoneyFloor(16.0)));

        // the jackpot home tab: the widget game and the archive of past jackpots
        click("Tab superjackpot", 1_000);
        frame(); // the pager's page change lands
        // the config's 2020 jackpot widget opens in the widget game's web view
        com.evtario.sportpesa.ui.jackpots.jp2020.JP2020WidgetFragment widget = null;
        for (androidx.fragment.app.Fragment f : allFragments(jackpots.getChildFragmentManager())) {
            if (f instanceof com.evtario.sportpesa.ui.jackpots.jp2020.JP2020WidgetFragment) widget = (com.evtario.sportpesa.ui.jackpots.jp2020.JP2020WidgetFragment) f;
        }
        assertEquals(backend.baseUrl() + "web/jp2020", shadowOf(widget.binding.webView).getLastLoadedUrl());
        // the page's quick pick: a home pick for each of its jackpot's games, sent through its bridge; the slip places them
        StringBuilder picks = new StringBuilder();
        for (java.util.Map<String, Object> m : GamesEndpoints.bets(backend.state).matches(false)) {
            picks.append(picks.length() == 0 ? "" : ",").append("{\"type\":\"Home\",\"event\":{\"id\":\"sr:match:").append(m.get("id"))
                    .append("\",\"home\":\"1.50\",\"draw\":\"3.20\",\"away\":\"4.75\",\"order\":").append(m.get("pos"))
                    .append(",\"competitors\":[{\"competitorName\":\"A\"},{\"competitorName\":\"B\"}]}}");
        }
        ((bridge.JavascriptBridge) shadowOf(widget.binding.webView).getJavascriptInterface("AndroidListener"))
                .receiveJavascriptObject("{\"detail\":{\"action\":\"quickPickMJ\",\"payload\":[" + picks + "]}}");
        follow(1_000);
        slip = tapSlipBar();
        placeBet();
        click("OK", 1_000);
        GamesEndpoints.Bet jp = GamesEndpoints.bets(backend.state).bets.get(1);
        assertEquals("jackpot 2020", jp.type);
        assertTrue(shows("13 jackpot bet placed with 1 combination. Bet ID: " + jp.id + ". Stake: GBP 2.00. Balance: GBP 46.00"));
        assertEquals(46.0, a.balance, 0.001);
        assertEquals("GBP 46.00", header());
        tap(slip.binding.firstIcon);
        follow(500);
        click("Jp archive", 1_000);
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
}
