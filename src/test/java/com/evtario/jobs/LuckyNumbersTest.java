package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.lucky_numbers.LNWebViewFragment;
import com.evtario.sportpesa.ui.lucky_numbers.LNWidgetFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * Issue 14, job 4: lucky numbers from the More tab's menu row; the widget asks the backend for its
 * parameters and its web view opens the widget page the config gives.
 */
public class LuckyNumbersTest extends AppDriver {

    @Test
    public void moreMenuOpensTheLuckyNumbersWidgetOnTheBackendsData() throws Exception {
        // the main menu: jackpots and casino on the tabs, the widget games listed on the More tab
        backend.state.config.put("main_menu_items", List.of(Map.of("id", 5, "name", "Jackpots"),
                Map.of("id", 7, "name", "Casino"), Map.of("id", 4, "name", "Numbers"),
                Map.of("id", 6, "name", "Velrimex"), Map.of("id", 9, "name", "Esports")));
        startApp();
        MainActivity main = (MainActivity) current;
        click("More");
        click("Lucky numbers long");
        follow(2_000);
        assertTrue(String.valueOf(main.navigator.currentFragment()), main.navigator.currentFragment() instanceof LNWidgetFragment);
        LNWidgetFragment widget = (LNWidgetFragment) main.navigator.currentFragment();
        LNWebViewFragment page = widget.webViewFragment;
        assertNotNull("no web view fragment", page);
        WebView web = (WebView) page.binding.extra;
        assertEquals(backend.baseUrl() + "web/lucky-numbers", shadowOf(web).getLastLoadedUrl());
        assertEquals(backend.baseUrl() + "web/lucky-numbers/server/", page.parameters.getGamingServerUrl());
    }
}
