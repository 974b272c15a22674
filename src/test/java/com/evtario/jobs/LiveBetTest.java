package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import backend.AuthEndpoints;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;

/**
 * A guest puts a live pick on the bet slip and taps Place bet: the login page opens (the
 * login page action); logged in, back on the slip, the live bet is placed with the unified betting service the
 * config names (the slip's settings accept the live odds' changes), and the stake leaves the balance; then a live
 * multiple of two matches, confirmed in the slip with the header following. An odds change keeps the typed stake;
 * the multiple's two moved prices are refused once.
 */
public class LiveBetTest extends AppDriver {

    @Test
    public void aGuestLogsInFromTheSlipAndPlacesTheLiveBet() throws Exception {
        AuthEndpoints.Account a = account("447700900717", "livia");
        a.balance = 20;
        startApp();
        MainActivity main = (MainActivity) current;
        click("Live games");
        View row = (View) find(TextView.class, v -> v.getText().toString().equals("Arsenal"), "Arsenal").getParent().getParent().getParent();
        tap(row.findViewById(R.id.v_home_1).findViewById(R.id.tv_label));
        follow(1_500);
        com.evtario.sportpesa.ui.jalvedor.JalveDorDialog slip = tapSlipBar();
        stake("3");

        // a guest's Place bet: the login page
        click("Place bet");
        for (int i = 0; i < 5 && !(current instanceof LoginActivity); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the page action waits 500 ms
            follow(1_000);
        }
        assertTrue("the login page: " + current, current instanceof LoginActivity);
        LoginActivity login = (LoginActivity) current;
        typeInto(((SportsBooksEditText) login.binding.viewGroupD).getEditText(), "livia");
        typeInto(((SportsBooksEditText) login.binding.viewGroupE).getEditText(), "Secret123");
        follow(300);
        tap(login.binding.submitButton);
        for (int i = 0; i < 10 && !login.isFinishing(); i++) follow(1_000);
        assertTrue("logged in, the login page closed", login.isFinishing() && a.token != null);
        current = main;
        follow(1_000);

        // back on the slip, a minute later on the backend: the live price has moved
        SportsEndpoints.offer(backend.state).lastTick -= 60_000;
        placeBet();
        click("OK");
        follow(3_000);
        // refused at the old price: the slip shows the new one and says so; the live list got it pushed
        String moved = SportsEndpoints.offer(backend.state).events.values().stream().filter(e -> e.home.equals("Arsenal"))
                .findFirst().get().markets.get(0).picks.get(0).odds.toPlainString();
        assertEquals(20.0, a.balance, 0.001);
        assertTrue(shows("The odds have changed"));
        assertTrue(moved, find(slip.binding.weekdaysRv, TextView.class, v -> v.getText().toString().equals(moved)) != null);
        assertEquals(moved, ((TextView) row.findViewById(R.id.v_home_1).findViewById(R.id.tv_label)).getText().toString());
        // the user accepts the changed odds: placed with the typed stake
        click("Yes");
        placeBet();
        click("OK");
        follow(3_000);
        assertEquals(17.0, a.balance, 0.001);
        Map<String, Object> bet = SportsEndpoints.offer(backend.state).bets.get(a.userId).get(0);
        assertEquals("Live", bet.get("section"));
        assertTrue(String.valueOf(bet.get("description")), String.valueOf(bet.get("description")).contains("Arsenal"));
        // the slip confirms it, and the main screen's header follows
        TextView done = find(TextView.class, v -> v.getText().toString().startsWith("Live bet placed"), "the confirmation");
        assertTrue(done.getText().toString(), done.getText().toString().contains("Bet ID: " + bet.get("id")));
        assertEquals("GBP 17.00", header());

        // a live multiple: the slip closed, picks of two matches (the second dragged up from behind the slip bar), placed together
        tap(slip.requireView().findViewById(R.id.img_jalvedor_close));
        follow(1_000);
        for (String home : new String[] {"Arsenal", "Sevilla"}) {
            View r = (View) find(TextView.class, v -> v.getText().toString().equals(home), home).getParent().getParent().getParent();
            View odd = r.findViewById(R.id.v_home_1).findViewById(R.id.tv_label);
            reveal(odd);
            tap(odd);
            follow(1_500);
        }
        slip = tapSlipBar();
        // the slip's header names the live multiple
        assertTrue(find(slip.binding.weekdaysRv, TextView.class, v -> v.getText().toString().equals("Live multi bet")) != null);
        assertTrue(find(slip.binding.weekdaysRv, TextView.class, v -> v.getText().toString().equals("Single bet")) == null);
        stake("2");
        // odds changes no longer accepted (the slip's settings), both prices moved: one refusal names them both,
        // the slip takes their new prices ("Not now" to accepting them always) and the typed stake is booked
        tap(slip.binding.secondIcon);
        follow(1_000);
        click("Dont accept", 300);
        tap(find(android.widget.ImageView.class, v -> v.getId() == R.id.img_go_back, "the settings' back"));
        follow(500);
        SportsEndpoints.Offer offer = SportsEndpoints.offer(backend.state);
        offer.lastTick = Long.MAX_VALUE / 2; // no more moves of their own: the two below alone
        for (SportsEndpoints.Event e : offer.events.values()) {
            if (e.home.equals("Arsenal") || e.home.equals("Sevilla")) {
                SportsEndpoints.Pick pick = e.markets.get(0).picks.get(0);
                pick.odds = pick.odds.add(new java.math.BigDecimal("0.20"));
            }
        }
        placeBet();
        click("OK");
        follow(3_000);
        assertEquals(17.0, a.balance, 0.001);
        assertTrue(shows("The odds have changed"));
        click("Action not now");
        placeBet();
        click("OK");
        follow(3_000);
        Map<String, Object> multi = SportsEndpoints.offer(backend.state).bets.get(a.userId).get(0);
        assertEquals("the multiple, booked after one refusal", "LMB", multi.get("type"));
        done = find(TextView.class, v -> v.getText().toString().startsWith("Live multi bet placed"), "the multiple's confirmation");
        assertTrue(done.getText().toString(), done.getText().toString().contains("Bet ID: " + multi.get("id")));
        // two picks, below the first bonus tier (three): no multi-bet bonus
        assertTrue(done.getText().toString(), done.getText().toString().contains("Multi bet bonus: GBP0.00."));
        assertEquals("GBP 15.00", header());
    }
}
