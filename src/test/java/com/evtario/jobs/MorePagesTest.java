package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evtario.AppDriver;
import com.evtario.sportpesa.moremodule.ui.responsiblegaming.ResponsibleGamingFragment;
import com.evtario.sportpesa.moremodule.ui.tc.GroupTermsAndConditionsFragment;
import com.evtario.sportpesa.moremodule.ui.tc.TCActivity;
import com.evtario.sportpesa.ui.main.MainActivity;
import org.junit.Test;

/**
 * The More tab's pages (this flavour's rows): responsible gaming, the group terms and
 * the legal page (the terms screen on the site's page).
 */
public class MorePagesTest extends AppDriver {

    @Test
    public void moreRowsOpenTheirPages() throws Exception {
        startApp();
        MainActivity main = (MainActivity) current;
        click("More", 1_000);
        click("Responsible gaming", 1_000);
        assertTrue(String.valueOf(main.navigator.currentFragment()), main.navigator.currentFragment() instanceof ResponsibleGamingFragment);
        click("More", 1_000);
        click("Tc", 1_000);
        // the group terms list its documents
        assertTrue(shows("Bet tc"));
        assertTrue(String.valueOf(main.navigator.currentFragment()), main.navigator.currentFragment() instanceof GroupTermsAndConditionsFragment);
        click("More", 1_000);
        click("Legal", 1_000);
        assertEquals(TCActivity.class, current.getClass());
        assertTrue(shows("Legal"));
        android.webkit.WebView page = find(current.getWindow().getDecorView(), android.webkit.WebView.class, v -> true);
        String url = shadowOf(page).getLastLoadedUrl();
        // the site's legal page (web_url of the backend's config)
        assertTrue(url, url.startsWith(backend.baseUrl() + "web/") && url.contains("footer/legal"));
    }
}
