package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.main.MainActivity;
import com.evtario.sportpesa.ui.velrimex.VelrimexWebViewFragment;
import com.evtario.sportpesa.ui.velrimex.VelrimexWidgetFragment;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * Issue 14, job 4: the third widget game from the More tab's menu row; a logged-in user's widget
 * gets a player token for the session from the backend and its web view opens the widget page the
 * config gives.
 */
public class VelrimexTest extends AppDriver {

    @Test
    public void moreMenuOpensTheWidgetWithThePlayersToken() throws Exception {
        AuthEndpoints.Account a = AuthEndpoints.accounts(backend.state).create("447700900616", "vera", "Secret123");
        a.verified = true;
        a.balance = 50;
        a.tcVersion = AuthEndpoints.TC_VERSION;
        a.ppVersion = AuthEndpoints.PP_VERSION;
        // the main menu: jackpots and casino on the tabs, the widget games listed on the More tab
        backend.state.config.put("main_menu_items", List.of(Map.of("id", 5, "name", "Jackpots"),
                Map.of("id", 7, "name", "Casino"), Map.of("id", 4, "name", "Numbers"),
                Map.of("id", 6, "name", "Velrimex"), Map.of("id", 9, "name", "Esports")));
        startApp();
        loginAs("vera", "Secret123");
        MainActivity main = (MainActivity) current;
        click("More");
        click("Velrimex");
        follow(2_000);
        assertTrue(String.valueOf(main.navigator.currentFragment()), main.navigator.currentFragment() instanceof VelrimexWidgetFragment);
        VelrimexWidgetFragment widget = (VelrimexWidgetFragment) main.navigator.currentFragment();
        VelrimexWebViewFragment page = widget.webViewFragment;
        assertNotNull("no web view fragment", page);
        WebView web = (WebView) page.binding.webView;
        assertEquals(backend.baseUrl() + "web/velrimex", shadowOf(web).getLastLoadedUrl());
        // the parameters of the logged-in player's session
        assertEquals(backend.baseUrl() + "web/velrimex/client/", page.velrimexParameters.getClientUrl());
        assertEquals("vx-" + a.userId + "-" + a.token.hashCode(), page.velrimexParameters.getPlayerToken());
        assertTrue(page.anyBool);
    }
}
