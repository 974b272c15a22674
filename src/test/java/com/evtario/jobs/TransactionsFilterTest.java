package com.evtario.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.WindowManagerGlobal;
import backend.AuthEndpoints;
import backend.FundsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.main.MainActivity;
import org.junit.Test;

/** Issue 11, job 3 (the filter): the type filter's popup, from the filter icon, asks the backend for withdrawals only and lists them. */
public class TransactionsFilterTest extends AppDriver {

    @Test
    public void filtersByType() throws Exception {
        AuthEndpoints.Account a = AuthEndpoints.accounts(backend.state).create("447700900111", "wanda", "Secret123");
        a.balance = 200;
        a.verified = true;
        FundsEndpoints.Wallets w = FundsEndpoints.funds(backend.state).of(a);
        long now = System.currentTimeMillis();
        for (int i = 0; i < 25; i++) { // 25 lines over the last 5 days, deposits and withdrawals
            FundsEndpoints.Transaction t = new FundsEndpoints.Transaction();
            t.time = now - i * 4L * 3_600_000L;
            t.refId = "REF" + i;
            t.type = i % 2 == 0 ? FundsEndpoints.TRX_DEPOSIT : FundsEndpoints.TRX_WITHDRAW;
            t.description = (i % 2 == 0 ? "Deposit " : "Withdrawal ") + i;
            t.amount = java.math.BigDecimal.valueOf(i % 2 == 0 ? 10 : -5);
            t.balance = java.math.BigDecimal.valueOf(200);
            w.transactions.add(0, t);
        }
        java.util.List<String> types = new java.util.ArrayList<>();
        for (String v : new String[]{"v1", "v2", "v3", "v4"}) {
            backend.StandInBackend.Handler hv = backend.handlers.get("POST user_service/player/" + v + "/transactionhistory");
            backend.handlers.put("POST user_service/player/" + v + "/transactionhistory", (r, st) -> {
                types.add(String.valueOf(r.json().get("trxType")));
                return hv.handle(r, st);
            });
        }
        startApp();
        logInByForm("wanda", "Secret123");
        ((MainActivity) current).showMenu();
        follow(1000);
        click("Transactions");
        // the last week's lines from the backend, newest first
        org.junit.Assert.assertTrue(shows("Transaction id: REF0"));
        org.junit.Assert.assertTrue(shows("GBP +10.00"));
        int asked = types.size();
        android.view.View icon = current.findViewById(com.evtario.sportpesa.iom.R.id.img_filter);
        icon.performClick();
        follow(1000);
        tapRow("Withdrawals");
        System.out.println("TYPES " + types);
        org.junit.Assert.assertTrue(types.size() > asked);
        org.junit.Assert.assertTrue(types.get(types.size() - 1).matches("2(\\.0)?"));
        // only the withdrawals are listed now: the newest line is the withdrawal REF1, not the deposit REF0
        org.junit.Assert.assertTrue(shows("Transaction id: REF1"));
        org.junit.Assert.assertFalse(shows("Transaction id: REF0"));
    }

    private void dumpAll() {
        System.out.println("---- " + current.getClass().getSimpleName());
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) dump(root, 0);
    }
}
