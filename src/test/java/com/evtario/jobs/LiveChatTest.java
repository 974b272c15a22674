package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.evtario.AppDriver;
import com.evtario.sportpesa.moremodule.ui.connexone_chat.ChatConnexOneActivity;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/**
 * With the config's live chat on, the More tab lists "Live person chat"; the row opens
 * the chat screen, whose web view loads the config's chat page with the app's language; its toolbar's
 * back arrow closes it.
 */
public class LiveChatTest extends AppDriver {

    @Test
    public void moreTabOpensTheLiveChat() throws Exception {
        backend.state.config.put("live_person_chat_enabled", true);
        startApp();
        click("More");
        click("Live person chat");
        assertEquals(ChatConnexOneActivity.class, current.getClass());
        ChatConnexOneActivity chat = (ChatConnexOneActivity) current;
        assertTrue(shows("Connext one title"));
        WebView page = chat.binding.webView;
        String url = shadowOf(page).getLastLoadedUrl();
        // the config's chat page with the stored language (none stored yet: empty, the page's default)
        assertTrue(url, url.startsWith(backend.baseUrl() + "web/chat?_locale="));
        // the page the web view shows: the backend's chat page
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Welcome to the chat"));
        }
        // the toolbar's back arrow closes the chat
        tap(find(chat.binding.toolbar, android.widget.ImageButton.class, v -> true));
        follow(500);
        assertTrue(chat.isFinishing());
    }
}
