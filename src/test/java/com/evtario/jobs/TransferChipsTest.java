package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.webkit.WebView;
import backend.AuthEndpoints;
import backend.FundsEndpoints;
import callbacks.CasinoJsPeers;
import com.evtario.AppDriver;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.FendeVoFragment;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.TransferChipsFragment;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.TransferChipsSuccessFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.math.BigDecimal;
import org.junit.Test;

/**
 * The casino page reports "not-enough-balance" over its bridge; with the casino wallet on and
 * money in the sports wallet, the casino screen opens the wallet screen (FendeVoFragment) with the transfer
 * screen. With no amount the transfer button stays off; 500, over the sports balance, is brought down to it when the
 * keyboard closes; 30 from the sports to the casino wallet reaches the backend (sports 70, casino 30), the main
 * screen shows both and the screen goes back to the casino. The other way the tab shows the casino wallet's 30;
 * 10 from it ("Continue") ends on the success screen, the backend has sports 80, casino 20, and the header shows 80.
 * A taxed quote the other way, then 500 to the casino: brought down to the whole sports balance.
 */
public class TransferChipsTest extends AppDriver {

    @Test
    public void transfersChipsToTheCasinoWallet() throws Exception {
        AuthEndpoints.Account a = account("447700900919", "tina");
        a.balance = 100;
        FundsEndpoints.Wallets w = FundsEndpoints.funds(backend.state).of(a);
        MainActivity main = startAs("tina");
        click("Casino");
        CasinoFragment casino = (CasinoFragment) main.navigator.currentFragment();
        WebView lobby = casino.binding.b;
        ((CasinoJsPeers) shadowOf(lobby).getJavascriptInterface("AndroidListener"))
                .receiveJavascriptObject("{\"action\":\"not-enough-balance\"}");
        follow(3000);
        assertTrue("the wallet screen", main.navigator.currentFragment() instanceof FendeVoFragment);
        FendeVoFragment wallet = (FendeVoFragment) main.navigator.currentFragment();
        TransferChipsFragment chips = wallet.transferChipsFragment;
        assertTrue(shows("Sports to casino") && shows("Casino to sports"));
        assertFalse("no amount: no transfer", chips.binding.buttonTransfer.isEnabled());

        // over the sports balance: the amount is brought down to the balance, nothing is sent
        typeInto(chips.binding.editTextAmount, "500");
        keyboardClosed();
        assertEquals("100.00", chips.binding.editTextAmount.getText().toString());
        assertEquals(100.0, a.balance, 0.001);
        retype(chips.binding.editTextAmount, "30");
        keyboardClosed();
        assertTrue(chips.binding.buttonTransfer.isEnabled());
        tap(chips.binding.buttonTransfer);
        follow(3000);
        assertEquals(70.0, a.balance, 0.001);
        assertEquals(0, w.casino.compareTo(new BigDecimal("30")));
        // the transfer started from the casino goes back to the casino; the main screen shows both balances
        assertFalse(main.isFinishing());
        assertTrue("back on the casino", main.navigator.currentFragment() instanceof CasinoFragment);
        assertTrue("the main screen's balances", shows("GBP 70.00") && shows("30.00"));

        // the other way: casino to sports, 10, "Continue": the success screen, the balances change again
        ((CasinoJsPeers) shadowOf(lobby).getJavascriptInterface("AndroidListener"))
                .receiveJavascriptObject("{\"action\":\"not-enough-balance\"}");
        follow(3000);
        assertTrue("the wallet screen again", main.navigator.currentFragment() instanceof FendeVoFragment);
        click("Casino to sports");
        chips = ((FendeVoFragment) main.navigator.currentFragment()).transferChipsFragment;
        assertTrue("the casino wallet's balance", shows("GBP 30.00"));
        typeInto(chips.binding.editTextAmount, "10");
        keyboardClosed();
        assertTrue(shows("Continue"));
        tap(chips.binding.buttonTransfer);
        follow(3000);
        assertTrue("the success screen", main.navigator.currentFragment() instanceof TransferChipsSuccessFragment);
        assertTrue(shows("Transfered from casino to sports: GBP 10.0"));
        assertEquals(80.0, a.balance, 0.001);
        assertEquals(0, w.casino.compareTo(new BigDecimal("20")));
        assertEquals("the header follows the transfer", "GBP 80.00", header());

        // a quote the other way (10% tax on 10) does not lower the sports side: 500, over the sports
        // balance, is brought down to the whole 80
        tap(((TransferChipsSuccessFragment) main.navigator.currentFragment()).binding.buttonClose);
        follow(1500);
        assertTrue("back on the casino again", main.navigator.currentFragment() instanceof CasinoFragment);
        FundsEndpoints.funds(backend.state).casinoTransferTax = 10;
        ((CasinoJsPeers) shadowOf(lobby).getJavascriptInterface("AndroidListener"))
                .receiveJavascriptObject("{\"action\":\"not-enough-balance\"}");
        follow(3000);
        assertTrue("the wallet screen once more", main.navigator.currentFragment() instanceof FendeVoFragment);
        chips = ((FendeVoFragment) main.navigator.currentFragment()).transferChipsFragment;
        click("Casino to sports");
        typeInto(chips.binding.editTextAmount, "10");
        keyboardClosed();
        click("Sports to casino");
        typeInto(chips.binding.editTextAmount, "500");
        keyboardClosed();
        assertEquals("80.00", chips.binding.editTextAmount.getText().toString());
    }

    /** The user closes the keyboard: the host ends its inset animation on the window's views. */
    private void keyboardClosed() throws Exception {
        current.getWindow().getDecorView().dispatchWindowInsetsAnimationEnd(new WindowInsetsAnimation(WindowInsets.Type.ime(), null, 200));
        follow(1500);
    }
}
