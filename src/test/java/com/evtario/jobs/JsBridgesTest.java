package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import backend.AuthEndpoints;
import bridge.BetJsBridge;
import bridge.JavascriptBridge;
import bridge.LoginJsBridge;
import bridge.MessageJsBridge;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.esports.ESportsWidgetFragment;
import com.evtario.sportpesa.ui.jackpots.jp2020.JP2020WidgetFragment;
import com.evtario.sportpesa.ui.lucky_numbers.LNWidgetFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import com.evtario.sportpesa.ui.velrimex.VelrimexWidgetFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The web pages' bridges. Each widget's web view registers its bridge as
 * "AndroidListener"; the test calls it as the page would and sees the app act: the jackpot widget
 * page's pick goes to the jackpot slip (and its removal leaves it), the third widget game's balance
 * check reloads the balance and its 401 opens the login screen, the eSports page's success hands
 * the player to the page and its sign-in request opens the login screen, the lucky numbers page's
 * 401 opens the login screen for that game; a malformed message changes nothing.
 */
public class JsBridgesTest extends AppDriver {

    @Test
    public void pageMessagesReachTheAppThroughEachBridge() throws Exception {
        AuthEndpoints.Account a = account("447700900818", "jess");
        a.balance = 50;
        widgetMenu();
        MainActivity main = startAs("jess");

        // the jackpot widget page (Jackpots tab, its jackpot home tab): JavascriptBridge
        click("Jackpots");
        click("Tab superjackpot");
        JP2020WidgetFragment jp = null;
        for (Fragment f : allFragments(main.getSupportFragmentManager())) {
            if (f instanceof JP2020WidgetFragment) jp = (JP2020WidgetFragment) f;
        }
        assertNotNull("jackpot widget page", jp);
        WebView jpWeb = jp.binding.webView;
        JavascriptBridge jpBridge = bridgeOf(jpWeb, "jackpot widget bridge");
        app.data.preferences.SelectedOddsCache cache =
                (app.data.preferences.SelectedOddsCache) app.util.StringUtils.appComponent.selectedOddsCacheProvider.get();
        jpBridge.receiveJavascriptObject("{\"detail\":{\"action\":\"selectOddMJ\",\"payload\":[{\"type\":\"Home\",\"event\":"
                + "{\"id\":\"sr:match:4242\",\"home\":\"1.50\",\"draw\":\"3.20\",\"away\":\"4.75\",\"order\":1,"
                + "\"competitors\":[{\"competitorName\":\"Alpha\"},{\"competitorName\":\"Beta\"}]}}]}}");
        follow(1_000);
        Map<Long, Match> picks = cache.getSelectedOddsJp2020();
        assertNotNull("no jackpot picks", picks);
        assertTrue(String.valueOf(picks), picks.containsKey(4242L));
        // a message without its detail is refused by the bridge (onError): the picks stay
        jpBridge.receiveJavascriptObject("{\"action\":\"removeOddMJ\"}");
        follow(500);
        assertTrue(cache.getSelectedOddsJp2020().containsKey(4242L));
        jpBridge.receiveJavascriptObject("{\"detail\":{\"action\":\"removeOddMJ\",\"payload\":[{\"type\":\"Home\",\"event\":"
                + "{\"id\":\"sr:match:4242\",\"home\":\"1.50\",\"draw\":\"3.20\",\"away\":\"4.75\",\"order\":1}}]}}");
        follow(1_000);
        Map<Long, Match> after = cache.getSelectedOddsJp2020();
        assertTrue(String.valueOf(after), after == null || !after.containsKey(4242L));

        // the third widget game (More tab row): BetJsBridge
        VelrimexWidgetFragment vx = openWidget("Velrimex", VelrimexWidgetFragment.class);
        WebView vxWeb = (WebView) vx.webViewFragment.binding.webView;
        BetJsBridge vxBridge = bridgeOf(vxWeb, "third widget game's bridge");
        a.balance = 80; // a round played on the page moved the balance on the backend
        vxBridge.receiveJavascriptObject("{\"type\":\"balance_check\"}");
        follow(2_000);
        assertEquals("GBP 80.00", header());
        vxBridge.receiveJavascriptObject("{\"code\":401}");
        assertLoginOpened(null);
        back();

        // eSports (More tab row): LoginJsBridge
        ESportsWidgetFragment es = openWidget("Esports", ESportsWidgetFragment.class);
        WebView esWeb = (WebView) es.esportsWebViewFragment.binding.target;
        LoginJsBridge esBridge = bridgeOf(esWeb, "eSports bridge");
        esBridge.receiveJavascriptObject("{\"code\":200,\"message\":\"success\"}");
        follow(500);
        String script = shadowOf(esWeb).getLastEvaluatedJavascript();
        assertNotNull("no player handed to the eSports page", script);
        assertTrue(script, script.contains("createPlayer"));
        assertTrue(script, script.contains("es-" + a.userId + "-"));
        esBridge.receiveJavascriptObject("{\"type\":\"REQUEST_SIGN_IN\"}");
        assertLoginOpened("");
        back();

        // lucky numbers (More tab row): MessageJsBridge
        LNWidgetFragment ln = openWidget("Lucky numbers long", LNWidgetFragment.class);
        WebView lnWeb = (WebView) ln.webViewFragment.binding.extra;
        MessageJsBridge lnBridge = bridgeOf(lnWeb, "lucky numbers bridge");
        lnBridge.receiveJavascriptObject("not json");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        lnBridge.receiveJavascriptObject("{\"code\":401}");
        assertLoginOpened("SCNumbers");
    }

    /** The bridge the widget's web view registered for its page ("AndroidListener"). */
    @SuppressWarnings("unchecked")
    private static <T> T bridgeOf(WebView web, String what) {
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidListener");
        assertNotNull(what, bridge);
        return (T) bridge;
    }

    /** The login screen was started (not followed), with the page action it runs after logging in. */
    private void assertLoginOpened(String action) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", started);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        if (action != null) assertEquals(action, started.getStringExtra("action"));
    }

    /** The system back (the focused web view would take a back key): the main screen pops its current screen. */
    private void back() throws Exception {
        current.onBackPressed();
        follow(1_000);
        for (int i = 0; i < 3 && !shows("Esports"); i++) follow(1_000); // the More screen's rows
        if (!shows("Esports")) {
            MainActivity main = (MainActivity) current;
            System.out.println("back left " + main.navigator.currentFragment() + " on tab " + main.tabLayout.getSelectedTabPosition());
            click("More"); // the More tab again: its first screen with the menu rows
            for (int i = 0; i < 3 && !shows("Esports"); i++) follow(1_000);
        }
    }

    private static List<Fragment> allFragments(FragmentManager fm) {
        List<Fragment> all = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            all.add(f);
            all.addAll(allFragments(f.getChildFragmentManager()));
        }
        return all;
    }
}
