package com.evtario.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import callbacks.CasinoJsPeers;
import com.evtario.AppDriver;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import org.junit.Test;

/**
 * The casino new-game promotion. With the config's promotion on, the first small scroll
 * of the home screen (the app bar moving up a little) offers the config's new game once; "Play now"
 * opens the casino tab on that game. It is offered once only.
 */
public class PromoTest extends AppDriver {

    @Test
    public void newGamePromotionOffersTheGameOnceAndOpensIt() throws Exception {
        backend.state.config.put("aviator_promotion_enabled", true);
        installImageLoader(); // the promotion's picture comes from the CDN
        startApp();
        MainActivity main = (MainActivity) current;
        scrollHome(main);
        assertTrue(shows("Play now"));
        assertTrue(shows("Maybe later"));
        click("Play now");
        assertFalse(shows("Play now"));
        assertTrue(String.valueOf(main.navigator.currentFragment()), main.navigator.currentFragment() instanceof CasinoFragment);
        // the casino page starts (its "start" message through the page's bridge): the app hands it the promoted
        // game (the config's aviator_game_id) to open
        CasinoFragment casino = (CasinoFragment) main.navigator.currentFragment();
        WebView lobby = casino.binding.b;
        ((CasinoJsPeers) shadowOf(lobby).getJavascriptInterface("AndroidListener")).receiveJavascriptObject("{\"action\":\"start\"}");
        follow(1_000);
        String init = shadowOf(lobby).getLastEvaluatedJavascript();
        assertTrue(init, init.contains("\"init\"") && init.contains("\"aviator\""));

        // offered once: the app remembers it was shown, and no further scroll offers it again
        assertFalse(main.casinoPromoPending);
        assertFalse(android.preference.PreferenceManager.getDefaultSharedPreferences(main).getBoolean("show_casino_new_game", true));
        pressBack(); // the casino's download dialog
        click("Home");
        scrollHome(main);
        assertFalse(shows("Play now"));
    }

    /** The user drags the home list up a little: the coordinator hands the scroll to the app bar, which moves up. */
    private void scrollHome(MainActivity main) throws Exception {
        swipe(find(RecyclerView.class, v -> v.getLayoutManager() != null && v.getLayoutManager().canScrollVertically()
                && v.getGlobalVisibleRect(new Rect()), "the home list"), 200);
        follow(1_000);
    }
}
