package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import backend.AuthEndpoints;
import backend.FundsEndpoints;
import callbacks.CasinoJsPeers;
import com.evtario.AppDriver;
import com.evtario.sportpesa.fundsmodule.ui.quick_deposit.QuickDepositFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import org.junit.Test;

/**
 * With the casino wallet off (the backend's wallet config), a casino game the page reports as "not
 * enough balance" opens the quick deposit with the one wallet's balance (the sports balance) and its currency; an amount under the method's
 * minimum is refused on the dialog with the method's limits, and nothing is sent; reported again, it stays open with the
 * balance of that moment.
 */
public class CasinoQuickDepositTest extends AppDriver {

    @Test
    public void casinoQuickDepositShowsTheBalanceAndRefusesTooLittle() throws Exception {
        backend.state.singleWallet = false;
        AuthEndpoints.Account a = account("447700900457", "cassie");
        a.balance = 20;
        MainActivity main = startAs("cassie");
        click("Casino");
        CasinoFragment casino = (CasinoFragment) main.navigator.currentFragment();
        CasinoJsPeers page = (CasinoJsPeers) shadowOf(casino.binding.b).getJavascriptInterface("AndroidListener");
        page.receiveJavascriptObject("{\"action\":\"not-enough-balance\"}");
        follow(2_000);
        QuickDepositFragment quick = null;
        for (Fragment f : casino.getChildFragmentManager().getFragments()) {
            if (f instanceof QuickDepositFragment) quick = (QuickDepositFragment) f;
        }
        assertTrue("quick deposit opened", quick != null);
        assertEquals("GBP 20.00", quick.binding.tvBalance.getText().toString());

        typeInto(quick.binding.etAmount, "2");
        follow(500);
        tap(quick.binding.btnAction);
        follow(2_000);
        assertTrue("the limits show", quick.binding.tvError.isShown() && quick.binding.tvError.getText().toString().startsWith("Min max amount: GBP 5"));
        assertTrue(FundsEndpoints.funds(backend.state).of(a).deposits.isEmpty());

        // the page reports "not enough balance" again, the balance lower by then: the quick deposit stays, with the new balance
        a.balance = 8;
        page.receiveJavascriptObject("{\"action\":\"not-enough-balance\"}");
        follow(2_000);
        quick = null;
        for (Fragment f : casino.getChildFragmentManager().getFragments()) {
            if (f instanceof QuickDepositFragment && f.isAdded()) quick = (QuickDepositFragment) f;
        }
        assertTrue("quick deposit still open", quick != null);
        assertEquals("GBP 8.00", quick.binding.tvBalance.getText().toString());
    }
}
