package com.evtario.jobs;

import static org.junit.Assert.assertTrue;

import com.evtario.AppDriver;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;
import com.evtario.sportpesa.ui.main.MainActivity;

import org.junit.Test;

/**
 * Issue 6, job (c): when the service reports a temporary shutdown, the screen's view model raises systemShutdown
 * and the app replaces its screens with the temporary-shutdown screen.
 */
public class ShutdownScreenTest extends AppDriver {

    @Test
    public void shutdownOpensTheShutdownScreen() throws Exception {
        startApp();
        assertTrue(current instanceof MainActivity);

        backend.setShutdown(true);
        // what the error handler posts for the shutdown reply (HTTP 503, returnCode -999)
        ((CommonBaseActivityMVVM<?>) current).getViewModel().systemShutdown.setValue(true);
        follow(2_000);

        assertTrue("shutdown screen expected, got " + current, current instanceof TemporalyShutdownActivity);
        assertTrue(((TemporalyShutdownActivity) current).binding != null);
        backend.setShutdown(false);
    }
}
