package com.evtario.jobs;

import com.evtario.AppDriver;
import org.junit.Test;

/** The transactions list of the last week from the backend, and its reset. */
public class TransactionsTest extends AppDriver {

    @Test
    public void listsTransactions() throws Exception {
        java.util.List<String> types = transactions();
        // the last week's lines from the backend, newest first
        org.junit.Assert.assertTrue(shows("Transaction id: REF0"));
        org.junit.Assert.assertTrue(shows("GBP +10.00"));
        // one screen holds several lines
        org.junit.Assert.assertTrue(shows("Transaction id: REF2")); // REF3 lies below the bottom tabs
        System.out.println("TYPES " + types);
        int asked = types.size();
        click("Reset filter");
        follow(1000);
        System.out.println("TYPES " + types);
        // the reset asks the backend again, for every type
        org.junit.Assert.assertTrue(types.size() > asked);
        org.junit.Assert.assertTrue(types.get(types.size() - 1).matches("0(\\.0)?"));
    }
}
