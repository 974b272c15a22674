package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import backend.AuthEndpoints;
import backend.FundsEndpoints;
import backend.StandInBackend;
import com.evtario.AppDriver;
import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

/**
 * The Trustly method opens its web screen on the payment page the backend's deposit answer
 * names; the player pays there, the page sends the browser to the return URL, and the screen closes on it
 * (authResult=AUTHORISED) and asks the backend for the deposit's state; the deposit is credited (the stand-in's page takes
 * no payment: the test's own page does). A Skrill deposit paid on its page ends on the deposit's result;
 * the header shows the raised balance on the result screen and back on the funds screen.
 */
public class WebDepositTest extends AppDriver {

    @Test
    public void depositsThroughTheWebPage() throws Exception {
        AuthEndpoints.Account a = account("447700900444", "wendy");
        a.balance = 20;
        a.email = "wendy@example.com";
        startAs("wendy");
        android.app.Activity main = current;
        openDeposit();
        click("Trustly (trustly)");
        Map<Long, FundsEndpoints.Payment> deposits = FundsEndpoints.funds(backend.state).of(a).deposits;

        // a malformed amount ("1.2.3" cannot be typed: the field takes digits) and one below the minimum send nothing
        typeInto(depositAmountField(), "3");
        click("Tab deposit");
        assertTrue(deposits.isEmpty());

        retype(depositAmountField(), "40");
        click("Tab deposit");
        assertEquals(1, deposits.size());
        FundsEndpoints.Payment p = deposits.values().iterator().next();
        assertEquals("pending", p.status);
        assertTrue("the web screen opened", current instanceof TrustlyWebActivity);
        WebView web = find(WebView.class, v -> true, "web view");
        android.app.Activity trustlyScreen = current;
        String page = shadowOf(web).getLastLoadedUrl();
        System.out.println("PAGE " + page);
        assertTrue(page.startsWith(backend.baseUrl() + "web/pay/trustly?requestId=" + p.requestId));

        // the player pays on the page (the payment provider's, played by the test: only it takes a payment); the page
        // sends the browser to the return URL
        StandInBackend.Handler unpaid = backend.handlers.get("GET web/pay/*");
        backend.handlers.put("GET web/pay/*", (r, st) -> {
            if (!"paid".equals(r.query.get("result"))) return unpaid.handle(r, st);
            paid(a, p);
            String back = r.query.get("return_url") + "?authResult=AUTHORISED&requestId=" + p.requestId;
            return new StandInBackend.Reply(200, "text/html", "<meta http-equiv=\"refresh\" content=\"0;url=" + back + "\">");
        });
        String html = httpGet(page + "&result=paid");
        Matcher m = Pattern.compile("url=([^\"]+)\"").matcher(html);
        assertTrue(m.find());
        String ret = m.group(1);
        System.out.println("RETURN " + ret);
        assertTrue(ret.contains("authResult=AUTHORISED"));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ret) || trustlyScreen.isFinishing());
        follow(2000);
        assertTrue("the web screen closes on the return URL", trustlyScreen.isFinishing());
        assertEquals(main, current);
        assertEquals("paid", p.status);
        assertEquals(60.0, a.balance, 0.001);

        // Skrill: 25 paid on its page (played by the test), which sends the browser to the config's return URL: the
        // web screen closes, the deposit screen shows its result and the header the balance
        openDeposit();
        click("Skrill (skrill)");
        typeInto(depositAmountField(), "25");
        click("Tab deposit");
        assertTrue("the Skrill screen opened", current instanceof SkrillWebActivity);
        FundsEndpoints.Payment skrill = deposits.get(java.util.Collections.max(deposits.keySet()));
        paid(a, skrill);
        WebView skrillPage = find(WebView.class, v -> true, "web view");
        android.app.Activity skrillScreen = current;
        shadowOf(skrillPage).getWebViewClient().shouldOverrideUrlLoading(skrillPage,
                backend.baseUrl() + "web/deposit_funds/return?authResult=AUTHORISED&requestId=" + skrill.requestId);
        assertTrue("the Skrill screen closes", skrillScreen.isFinishing());
        frame(); // the result is handed on half a second later
        follow(2000);
        assertTrue("the deposit's result", shows("Deposit initiated"));
        assertEquals(85.0, a.balance, 0.001);
        assertEquals("the header follows the deposit", "GBP 85.00", header());
        click("Back to funds");
        assertEquals("the header after going back to funds", "GBP 85.00", header());
    }
}
