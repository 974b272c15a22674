package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import backend.AuthEndpoints;
import callbacks.CasinoJsPeers;
import com.evtario.AppDriver;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The casino's dialogs. When the casino page starts and the config offers a casino app,
 * the download sheet shows once (Download opens the app's link); a game the page reports as "not enough
 * balance" for a user whose balances are all empty (casino wallet on) brings the deposit-funds dialog,
 * whose "go to funds" opens the deposit screen.
 */
public class CasinoDialogsTest extends AppDriver {

    @Test
    public void casinoOffersTheAppAndAsksForADeposit() throws Exception {
        AuthEndpoints.Account a = account("447700900456", "carol");
        a.balance = 0;
        MainActivity main = startAs("carol");
        click("Casino");
        CasinoFragment casino = (CasinoFragment) main.navigator.currentFragment();
        WebView lobby = casino.binding.b;
        CasinoJsPeers page = (CasinoJsPeers) shadowOf(lobby).getJavascriptInterface("AndroidListener");

        // the page starts: the app sends it the user's init and offers the casino app
        page.receiveJavascriptObject("{\"action\":\"start\"}");
        follow(1_000);
        assertTrue(shows("Download casino"));
        tap(find(android.widget.TextView.class, v -> v.getText().toString().equals("Download"), "Download"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(backend.baseUrl() + "web/casino-app.apk", String.valueOf(download.getData()));
        assertFalse(shows("Download casino"));
        // once only: the next start offers it no more
        page.receiveJavascriptObject("{\"action\":\"start\"}");
        follow(1_000);
        assertFalse(shows("Download casino"));

        // a game the user opened has not enough balance: every balance is empty, so a deposit is asked for
        page.receiveJavascriptObject("{\"action\":\"not-enough-balance\"}");
        follow(2_000);
        assertTrue(casino.getChildFragmentManager().getFragments().stream().anyMatch(f ->
                f instanceof com.evtario.sportpesa.gamesmodule.ui.deposit_funds.DepositFundsDialogFragment));
        click("Go to funds");
        assertTrue(String.valueOf(main.navigator.currentFragment()), main.navigator.currentFragment() instanceof FundsFragment);
    }
}
