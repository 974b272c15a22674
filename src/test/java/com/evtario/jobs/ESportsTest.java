package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.esports.ESportsWebViewFragment;
import com.evtario.sportpesa.ui.esports.ESportsWidgetFragment;
import org.junit.Test;

/**
 * eSports from the More tab's menu row; a guest's widget gets the provider's public
 * parameters from the backend and its web view opens the widget page the config gives.
 */
public class ESportsTest extends AppDriver {

    @Test
    public void moreMenuOpensTheESportsWidgetOnTheBackendsData() throws Exception {
        widgetMenu();
        startApp();
        ESportsWebViewFragment page = openWidget("Esports", ESportsWidgetFragment.class).esportsWebViewFragment;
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
