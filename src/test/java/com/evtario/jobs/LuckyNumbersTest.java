package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.lucky_numbers.LNWebViewFragment;
import com.evtario.sportpesa.ui.lucky_numbers.LNWidgetFragment;
import org.junit.Test;

/**
 * Lucky numbers from the More tab's menu row; the widget asks the backend for its
 * parameters and its web view opens the widget page the config gives.
 */
public class LuckyNumbersTest extends AppDriver {

    @Test
    public void moreMenuOpensTheLuckyNumbersWidgetOnTheBackendsData() throws Exception {
        widgetMenu();
        startApp();
        LNWebViewFragment page = openWidget("Lucky numbers long", LNWidgetFragment.class).webViewFragment;
        assertNotNull("no web view fragment", page);
        WebView web = (WebView) page.binding.extra;
        assertEquals(backend.baseUrl() + "web/lucky-numbers", shadowOf(web).getLastLoadedUrl());
        assertEquals(backend.baseUrl() + "web/lucky-numbers/server/", page.parameters.getGamingServerUrl());
    }
}
