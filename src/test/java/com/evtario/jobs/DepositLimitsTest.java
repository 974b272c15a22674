package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import backend.AuthEndpoints;
import backend.FundsEndpoints;
import com.evtario.AppDriver;
import org.junit.Test;

/**
 * The settings' deposit limit row (user menu, Settings) opens the deposit limits screen, which reads
 * the player's limit from the backend; saving an empty limit sends nothing; a new limit is saved at the
 * backend and the screen shows it updated. A limit the backend refuses shows its message.
 */
public class DepositLimitsTest extends AppDriver {

    @Test
    public void readsAndSetsTheLimit() throws Exception {
        AuthEndpoints.Account a = account("447700900777", "lima");
        a.balance = 30;
        FundsEndpoints.Wallets w = FundsEndpoints.funds(backend.state).of(a);
        w.limitAmount = 200.0;
        w.limitStatus = 1;
        w.limitSince = "2026-12-01 10:00:00";
        startAs("lima");
        // the user menu's settings, their deposit limit row
        settings();
        click("Deposit limit");
        assertTrue(shows("Deposit limit amount: 200.00"));
        EditText field = find(EditText.class, v -> v.getText().toString().startsWith("200"), "the limit read from the backend");
        View save = current.findViewById(com.evtario.sportpesa.iom.R.id.img_save);
        assertEquals(View.VISIBLE, save.getVisibility());
        retype(field, "");
        tap(save);
        follow(1500);
        assertEquals(200.0, w.limitAmount, 0.001);
        typeInto(field, "500");
        follow(500);
        tap(save);
        follow(2500);
        assertEquals(500.0, w.limitAmount, 0.001);
        assertTrue(shows("Deposit limit updated"));
        assertTrue(shows("Deposit limit amount: 500.00"));
        // a limit the backend refuses: its message shows and the limit stays
        retype(field, "0.001");
        follow(500);
        tap(save);
        follow(2500);
        assertEquals(500.0, w.limitAmount, 0.001);
        assertTrue("the refusal's message", shows("Please enter a valid limit"));
        assertTrue(shows("Deposit limit amount: 500.00"));
        // a lone "." is no number: the toolbar's back arrow asks first, as for any changed limit
        retype(field, ".");
        follow(500);
        androidx.appcompat.widget.Toolbar toolbar = find(androidx.appcompat.widget.Toolbar.class, v -> "Deposit limit".contentEquals(String.valueOf(v.getTitle())), "toolbar");
        tap(find(toolbar, android.widget.ImageButton.class, v -> true)); // the back arrow
        follow(1000);
        assertTrue("the go-back question", shows("Go back without"));
    }
}
