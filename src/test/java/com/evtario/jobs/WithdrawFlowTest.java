package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.AuthEndpoints;
import backend.FundsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.main.MainActivity;
import org.junit.Test;

/**
 * The withdraw tab's bank transfer method opens the amount screen; an amount above the
 * method's maximum is refused on the screen, one above the balance by the backend; a valid one shows the
 * success screen and the balance falls on the backend. (The Isle of Man request takes no SMS code: the
 * code opens the code screen only on the other flavours' paths.) The withdrawal's row in the funds
 * screen's withdraw tab, scrolled to, cancels it after the question. The header and the method lines
 * follow the cancel. After the bet slip was opened and closed, the header follows another withdrawal.
 */
public class WithdrawFlowTest extends AppDriver {

    @Test
    public void withdrawsByBankTransfer() throws Exception {
        AuthEndpoints.Account a = account("447700900333", "willa");
        a.balance = 200;
        MainActivity main = startAs("willa");
        tap(main.binding.imgProfilePicture); // the user menu
        follow(1000);
        click("Withdraw");
        click("Bank Transfer");
        assertTrue(shows("Bank Transfer withdraw"));
        java.util.Map<Long, FundsEndpoints.Payment> sent = FundsEndpoints.funds(backend.state).of(a).withdrawals;

        // empty: nothing happens; above the method's maximum (10,000): refused on the screen, nothing sent
        click("Tab withdraw");
        typeInto(amount(), "20000");
        click("Tab withdraw");
        assertTrue(shows("Min max amount: GBP 10.00 GBP 10,000.00"));
        assertTrue(sent.isEmpty());

        // within the limits but above the balance: the backend refuses it
        retype(amount(), "500");
        click("Tab withdraw");
        assertTrue(shows("Withdraw not completed"));
        assertTrue(sent.isEmpty());
        assertEquals(200.0, a.balance, 0.001);

        // a valid amount: the success screen, and the balance falls on the backend
        retype(amount(), "50");
        click("Tab withdraw");
        assertTrue(shows("Withdraw completed text"));
        assertEquals(1, sent.size());
        assertEquals(150.0, a.balance, 0.001);
        assertFalse("a withdrawal tracks no deposit", com.adjust.sdk.Adjust.trackedEvents.contains(
                app.analytics.AnalyticsEvents.eventCodes.get("SUCCESSFUL_DEPOSIT_IOM_SP")));
        click("Go to sports");
        assertEquals("the header follows the withdrawal", "GBP 150.00", header());
        FundsEndpoints.Payment p = sent.values().iterator().next();
        assertEquals("pending", p.status);

        // the withdraw tab lists it with its cancel action; the list scrolled to it, Cancel asks first, Yes cancels
        tap(main.binding.imgProfilePicture);
        follow(1000);
        click("Withdraw");
        assertTrue("each method's line", shows("150.00 GBP"));
        TextView cancel = find(TextView.class, v -> v.getText().toString().equals("Cancel"), "the row's cancel");
        View list = cancel;
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        swipeUp(list);
        follow(1000);
        click("Cancel");
        assertTrue("the question", shows("Cancel withdraw title diag"));
        assertEquals("pending", p.status);
        click("Yes");
        assertEquals("cancelled", p.status);
        assertEquals(200.0, a.balance, 0.001);
        assertEquals("the header follows the cancel", "GBP 200.00", header());
        assertTrue("the method lines follow it", shows("200.00 GBP") && !shows("150.00 GBP"));

        // the bet slip opened and closed (a dialog over the main screen), then another withdrawal: the header follows it
        click("Home");
        com.evtario.sportpesa.data.models.match.Match pick = highlights()[0];
        com.evtario.sportpesa.ui.jalvedor.JalveDorDialog slip = openSlip(pick);
        tap(slip.binding.firstIcon); // the slip's close icon
        follow(500);
        // the list dragged down, as a user does to bring back the header the earlier drag hid
        String odds = pick.getMarkets().get(0).getSelections().get(0).getOdds();
        View home = find(TextView.class, v -> v.getText().toString().equals(odds), "odds " + odds);
        while (!(home instanceof RecyclerView)) home = (View) home.getParent();
        swipe(home, -home.getHeight() / 2);
        follow(500);
        tap(main.binding.imgProfilePicture);
        follow(1000);
        click("Withdraw");
        click("Bank Transfer");
        click("Tab withdraw");
        typeInto(amount(), "50");
        click("Tab withdraw");
        assertTrue(shows("Withdraw completed text"));
        assertEquals(150.0, a.balance, 0.001);
        click("Go to sports");
        assertEquals("the header follows a withdrawal made after the bet slip", "GBP 150.00", header());
    }

    private EditText amount() {
        return find(EditText.class, v -> String.valueOf(v.getHint()).startsWith("Withdraw amount hint"), "amount");
    }
}
