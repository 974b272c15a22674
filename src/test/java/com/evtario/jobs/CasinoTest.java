package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.evtario.AppDriver;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.gamesmodule.ui.game.GameActivity;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

/**
 * The Casino tab opens the config's casino page (the game list) in its web view; a
 * game the page links to opens in the game screen on the URL the backend gives.
 */
public class CasinoTest extends AppDriver {

    @Test
    public void casinoTabListsTheGamesAndOpensOneInTheGameScreen() throws Exception {
        startApp();
        MainActivity main = (MainActivity) current;
        click("Casino");
        assertTrue(main.navigator.currentFragment() instanceof CasinoFragment);
        CasinoFragment casino = (CasinoFragment) main.navigator.currentFragment();
        WebView lobby = casino.binding.b;
        String lobbyUrl = shadowOf(lobby).getLastLoadedUrl();
        assertTrue(lobbyUrl, lobbyUrl.startsWith(backend.baseUrl() + "web/casino?theme="));

        // the page the web view shows: the backend's game list, each game a link
        String page;
        try (InputStream in = new URL(lobbyUrl).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher link = Pattern.compile("<a id='roulette' href='([^']+)'>Roulette</a>").matcher(page);
        assertTrue(page, link.find());
        String gameUrl = link.group(1);

        // the user taps the game: the page navigates to its link, the app's web client takes it
        // (a guest plays at once) and starts the game screen on that URL
        assertTrue(shadowOf(lobby).getWebViewClient().shouldOverrideUrlLoading(lobby, gameUrl));
        follow(2_000);
        assertEquals(GameActivity.class, current.getClass());
        WebView game = (WebView) ((GameActivity) current).binding.target;
        assertEquals(gameUrl, shadowOf(game).getLastLoadedUrl());
    }
}
