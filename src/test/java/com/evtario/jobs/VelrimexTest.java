package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.velrimex.VelrimexWebViewFragment;
import com.evtario.sportpesa.ui.velrimex.VelrimexWidgetFragment;
import org.junit.Test;

/**
 * The third widget game from the More tab's menu row; a logged-in user's widget
 * gets a player token for the session from the backend and its web view opens the widget page the
 * config gives.
 */
public class VelrimexTest extends AppDriver {

    @Test
    public void moreMenuOpensTheWidgetWithThePlayersToken() throws Exception {
        AuthEndpoints.Account a = account("447700900616", "vera");
        a.balance = 50;
        widgetMenu();
        startAs("vera");
        VelrimexWebViewFragment page = openWidget("Velrimex", VelrimexWidgetFragment.class).webViewFragment;
        assertNotNull("no web view fragment", page);
        WebView web = (WebView) page.binding.webView;
        assertEquals(backend.baseUrl() + "web/velrimex", shadowOf(web).getLastLoadedUrl());
        // the parameters of the logged-in player's session
        assertEquals(backend.baseUrl() + "web/velrimex/client/", page.velrimexParameters.getClientUrl());
        assertEquals("vx-" + a.userId + "-" + a.token.hashCode(), page.velrimexParameters.getPlayerToken());
        assertTrue(page.anyBool);
    }
}
