package com.evtario.jobs;

import backend.AuthEndpoints;
import backend.FundsEndpoints;
import com.evtario.AppDriver;
import org.junit.Test;

/** Issue 11, job 3 (the filter): the type filter's popup, from the filter icon, asks the backend for transfers only and lists them. */
public class TransactionsFilterTest extends AppDriver {

    @Test
    public void filtersByType() throws Exception {
        java.util.List<String> types = transactions();
        // the last week's lines from the backend, newest first
        org.junit.Assert.assertTrue(shows("Transaction id: REF0"));
        org.junit.Assert.assertTrue(shows("GBP +10.00"));
        int asked = types.size();
        FundsEndpoints.Transaction t = new FundsEndpoints.Transaction(); // a transfer to the casino wallet, booked meanwhile
        t.time = System.currentTimeMillis() - 3_600_000L;
        t.refId = "TRF1";
        t.type = FundsEndpoints.TRX_TRANSFER;
        t.description = "Transfer to casino";
        t.amount = java.math.BigDecimal.valueOf(-20);
        t.balance = java.math.BigDecimal.valueOf(180);
        FundsEndpoints.funds(backend.state).of(AuthEndpoints.accounts(backend.state).find("wanda")).transactions.add(t);
        android.view.View icon = current.findViewById(com.evtario.sportpesa.iom.R.id.img_filter);
        tap(icon);
        follow(1000);
        click("Transfers");
        System.out.println("TYPES " + types);
        org.junit.Assert.assertTrue(types.size() > asked);
        org.junit.Assert.assertTrue(types.get(types.size() - 1).matches("5(\\.0)?"));
        // only the transfers are listed now: the transfer TRF1, not the deposit REF0
        org.junit.Assert.assertTrue(shows("Transaction id: TRF1"));
        org.junit.Assert.assertFalse(shows("Transaction id: REF0"));
    }
}
