package com.evtario.jobs;

import com.evtario.AppDriver;
import org.junit.Test;

/** Issue 11, job 3 (the filter): the type filter's popup, from the filter icon, asks the backend for withdrawals only and lists them. */
public class TransactionsFilterTest extends AppDriver {

    @Test
    public void filtersByType() throws Exception {
        java.util.List<String> types = transactions();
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
}
