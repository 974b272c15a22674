package com.evtario.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evtario.AppDriver;
import org.junit.Test;

/**
 * Issue 12, job 2: the live games tab loads the backend's live football events and lists them under
 * their country and league; leagues without a live event are not listed.
 */
public class LiveGamesTest extends AppDriver {

    @Test
    public void liveTabListsTheLeaguesOfTheLiveEvents() throws Exception {
        startApp();
        click("Live games");

        assertTrue(shows("England - Premier League"));
        assertTrue(shows("Spain - LaLiga"));
        assertFalse(shows("USA - NBA"));
    }
}
