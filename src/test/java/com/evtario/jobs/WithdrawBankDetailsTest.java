package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import backend.AuthEndpoints;
import backend.FundsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment;
import com.evtario.sportpesa.iom.R;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;

/**
 * ZA flavour (app.flavor=za): the South African app's funds screen lists the methods of its
 * config; the withdraw tab's bank transfer opens the bank-details screen with the backend's banks. Without a bank
 * the Withdraw tap asks for one; with a bank, an account number and an amount the withdrawal reaches the
 * backend's cash-out service and the success screen shows; "Back to funds" goes back to the funds screen.
 */
public class WithdrawBankDetailsTest extends AppDriver {

    @Test
    public void withdrawsToTheBankPicked() throws Exception {
        AuthEndpoints.Account a = account("27821234567", "zola");
        a.balance = 200;
        flavor("za"); // the South African app, with its country's config
        installImageLoader(); // the main screen's flag image
        startApp();
        loginAs("0821234567", "Secret123"); // a South African logs in with the phone number
        openDeposit();
        assertTrue("the config's deposit methods", shows("EFT"));
        click("Tab withdraw");
        frame(); // the pager's move to the withdraw tab lands
        click("Bank transfer");
        assertTrue(shows("Bank transfer Withdraw"));
        Spinner banks = find(Spinner.class, v -> v.getId() == R.id.sp_banks, "banks");
        assertEquals("Select bank and the backend's three banks", 4, banks.getCount());
        typeInto(find(EditText.class, v -> v.getId() == R.id.et_account_number, "account number"), "62001234567");
        type("Withdraw amount hint: ZAR", "50"); // the country's currency
        click("Withdraw");
        assertTrue("no bank picked", shows("Please select bank"));
        Map<Long, FundsEndpoints.Payment> sent = FundsEndpoints.funds(backend.state).of(a).withdrawals;
        assertTrue(sent.isEmpty());

        tap(banks); // the bank list drops down; a bank tapped there is taken after the press time
        follow(1000);
        tap(find(TextView.class, v -> v.getText().toString().equals("NatWest"), "NatWest"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        follow(1000);
        // a lone "." as the amount is no number: the amount error shows (no crash), then the amount is typed again
        EditText amount = find(EditText.class, v -> hinted(v, "Withdraw amount hint: ZAR"), "amount");
        retype(amount, ".");
        click("Withdraw");
        assertTrue("a lone \".\" is a bad amount", shows("Max amount"));
        retype(amount, "50");
        follow(1000);
        click("Withdraw");
        assertTrue(shows("Withdraw completed text"));
        FundsEndpoints.Payment p = sent.values().iterator().next();
        assertEquals("NATW", p.bankCode);
        assertEquals("62001234567", p.bankAccount);
        assertEquals(150.0, a.balance, 0.001);
        // back to funds: the funds screen again, on its withdraw tab
        click("Back to funds");
        assertTrue(((com.evtario.sportpesa.ui.main.MainActivity) current).navigator.currentFragment()
                instanceof com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment);
        assertTrue(shows("Bank transfer") && shows("Tab withdraw"));

        // FNB eWallet asks for the SMS code: the code field, tapped, stays on screen
        backend.handlers.put("POST deposit_cash_out_service/otp", (r, st) -> Map.of("res", 0, "description", "Code sent"));
        click("Tab withdraw");
        frame();
        click("FNB eWallet");
        type("Deposit amount hint: ZAR", "50"); // the amount screen's own hint
        click("Tab withdraw");
        WithdrawOTPCodeFragment otp = fragmentOf(WithdrawOTPCodeFragment.class);
        tap(otp.binding.input);
        follow(500);
        assertTrue("the code field", otp.binding.input.isShown());
    }
}
