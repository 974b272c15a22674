package com.evtario.jobs;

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
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.util.List;
import org.junit.Test;

/**
 * The type filter's popup, from the filter icon, asks the backend for transfers only and
 * lists them. The transfer is made through the app (20 from the sports to the casino wallet, from the
 * casino's "not enough balance").
 */
public class TransactionsFilterTest extends AppDriver {

    @Test
    public void filtersByType() throws Exception {
        List<String> types = transactions();
        MainActivity main = (MainActivity) current;
        // the last week's lines from the backend, newest first
        org.junit.Assert.assertTrue(shows("Transaction id: REF0"));
        org.junit.Assert.assertTrue(shows("GBP +10.00"));

        // a transfer to the casino wallet: the casino page reports "not enough balance", the wallet screen sends 20
        click("Casino");
        WebView lobby = ((CasinoFragment) main.navigator.currentFragment()).binding.b;
        ((CasinoJsPeers) shadowOf(lobby).getJavascriptInterface("AndroidListener"))
                .receiveJavascriptObject("{\"action\":\"not-enough-balance\"}");
        follow(3000);
        TransferChipsFragment chips = ((FendeVoFragment) main.navigator.currentFragment()).transferChipsFragment;
        typeInto(chips.binding.editTextAmount, "20");
        // the user closes the keyboard: the host ends its inset animation on the window's views
        current.getWindow().getDecorView().dispatchWindowInsetsAnimationEnd(new WindowInsetsAnimation(WindowInsets.Type.ime(), null, 200));
        follow(1500);
        tap(chips.binding.buttonTransfer);
        follow(3000);
        List<FundsEndpoints.Transaction> booked = FundsEndpoints.funds(backend.state).of(AuthEndpoints.accounts(backend.state).find("wanda")).transactions;
        FundsEndpoints.Transaction t = booked.get(booked.size() - 1);
        org.junit.Assert.assertEquals(FundsEndpoints.TRX_TRANSFER, t.type);

        tap(main.binding.imgProfilePicture); // the user menu's transactions again
        follow(1000);
        click("Transactions");
        int asked = types.size();
        android.view.View icon = current.findViewById(com.evtario.sportpesa.iom.R.id.img_filter);
        tap(icon);
        follow(1000);
        click("Transfers");
        System.out.println("TYPES " + types);
        org.junit.Assert.assertTrue(types.size() > asked);
        org.junit.Assert.assertTrue(types.get(types.size() - 1).matches("5(\\.0)?"));
        // only the transfers are listed now: the app's transfer, not the deposit REF0
        org.junit.Assert.assertTrue(shows("Transaction id: " + t.refId));
        org.junit.Assert.assertFalse(shows("Transaction id: REF0"));
    }
}
