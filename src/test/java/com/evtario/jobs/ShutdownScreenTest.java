package com.evtario.jobs;

import static org.junit.Assert.assertTrue;

import com.evtario.AppDriver;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;

import org.junit.Test;

/**
 * Issue 6, job (c), issue 25: the South-African build started while the service is temporarily shut down (HTTP 503,
 * return code -999, the branch the error handler keeps for that country) replaces its screens with the
 * temporary-shutdown screen.
 */
public class ShutdownScreenTest extends AppDriver {

    @Test
    public void shutdownOpensTheShutdownScreen() throws Exception {
        flavor("za");
        installImageLoader();
        backend.setShutdown(true);
        startApp();

        assertTrue("shutdown screen expected, got " + current, current instanceof TemporalyShutdownActivity);
        assertTrue(((TemporalyShutdownActivity) current).binding != null);
    }
}
