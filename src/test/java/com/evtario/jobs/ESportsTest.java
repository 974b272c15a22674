package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.esports.ESportsWebViewFragment;
import com.evtario.sportpesa.ui.esports.ESportsWidgetFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * Issue 14, job 4: eSports from the More tab's menu row; a guest's widget gets the provider's public
 * parameters from the backend and its web view opens the widget page the config gives.
 */
public class ESportsTest extends AppDriver {

    @Test
    public void moreMenuOpensTheESportsWidgetOnTheBackendsData() throws Exception {
        // the main menu: jackpots and casino on the tabs, the widget games listed on the More tab
        backend.state.config.put("main_menu_items", List.of(Map.of("id", 5, "name", "Jackpots"),
                Map.of("id", 7, "name", "Casino"), Map.of("id", 4, "name", "Numbers"),
                Map.of("id", 6, "name", "Velrimex"), Map.of("id", 9, "name", "Esports")));
        startApp();
        MainActivity main = (MainActivity) current;
        click("More");
        click("Esports");
        follow(2_000);
        assertTrue(String.valueOf(main.navigator.currentFragment()), main.navigator.currentFragment() instanceof ESportsWidgetFragment);
        ESportsWidgetFragment widget = (ESportsWidgetFragment) main.navigator.currentFragment();
        ESportsWebViewFragment page = widget.esportsWebViewFragment;
        assertNotNull("no web view fragment", page);
        WebView web = (WebView) page.binding.target;
        assertEquals(backend.baseUrl() + "web/esports", shadowOf(web).getLastLoadedUrl());
        // the provider's parameters as the backend gave them to a guest: no player token
        assertEquals(backend.baseUrl() + "web/esports/", page.parameters.getBaseUrl());
        assertEquals("oddin-brand", page.parameters.getBrandToken());
        assertEquals("", page.parameters.getToken());
        assertEquals("lol", page.sport);
    }
}
