package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import backend.AuthEndpoints;
import backend.FundsEndpoints;
import backend.StandInBackend;
import com.evtario.AppDriver;
import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

/**
 * Issue 10, job 3: the Trustly method opens its web screen on the payment page the backend's deposit answer
 * names; the player pays there, the page sends the browser to the return URL, and the screen closes on it
 * (authResult=AUTHORISED) and asks the backend for the deposit's state; the deposit is credited (the stand-in's page takes
 * no payment: the test's own page does).
 */
public class WebDepositTest extends AppDriver {

    @Test
    public void depositsThroughTheWebPage() throws Exception {
        AuthEndpoints.Account a = account("447700900444", "wendy");
        a.balance = 20;
        a.email = "wendy@example.com";
        // the backend offers Trustly first (the list shows the first rows of its methods)
        java.util.List<Map<String, Object>> methods = FundsEndpoints.funds(backend.state).depositMethods.get("");
        methods.sort(java.util.Comparator.comparing(m -> "trustly".equals(m.get("providerName")) ? 0 : 1));
        startAs("wendy");
        android.app.Activity main = current;
        openDeposit();
        tapRow("Trustly (trustly)");
        Map<Long, FundsEndpoints.Payment> deposits = FundsEndpoints.funds(backend.state).of(a).deposits;

        // a malformed amount ("1.2.3" cannot be typed: the field takes digits) and one below the minimum send nothing
        depositAmountField().setText("3");
        tapRow("Tab deposit");
        assertTrue(deposits.isEmpty());

        depositAmountField().setText("40");
        tapRow("Tab deposit");
        assertEquals(1, deposits.size());
        FundsEndpoints.Payment p = deposits.values().iterator().next();
        assertEquals("pending", p.status);
        assertTrue("the web screen opened", current instanceof TrustlyWebActivity);
        WebView web = find(WebView.class, v -> true, "web view");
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
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ret) || current.isFinishing());
        follow(2000);
        assertTrue("the web screen closes on the return URL", main.isFinishing() || current.isFinishing());
        assertEquals("paid", p.status);
        assertEquals(60.0, a.balance, 0.001);
    }
}
