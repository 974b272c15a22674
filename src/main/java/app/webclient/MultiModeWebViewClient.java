package app.webclient;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.biometric.AlertDialogBuilder;

import app.util.StringUtils;
import text.StringUtils3;

import com.flutterwave.raveandroid.rave_java_commons.RaveConstants;
import com.flutterwave.raveandroid.rave_logger.Event;
import com.flutterwave.raveandroid.rave_logger.events.RedirectEvent;
import com.flutterwave.raveandroid.rave_logger.events.ScreenMinimizeEvent;
import com.flutterwave.raveutils.verification.web.WebFragment;
import com.evtario.sportpesa.authmodule.ui.TCContentFragment;
import com.evtario.sportpesa.authmodule.ui.tc.BradeVikFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.astropay.AstropayWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.capitec_peach.CapitecPeachWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney.MobileMoneyWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.neteller.NetellerWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountViewModel;
import com.evtario.sportpesa.moremodule.ui.responsiblegaming.ResponsibleGamingFragment;
import com.evtario.sportpesa.moremodule.ui.tc.TCActivity;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;

import app.push.ActionHitTask;
import app.push.ConnectionManager;

import app.dispatch3.ActionDispatcher;

import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.ui.InboxActivity;

import app.betting.ui.GcmHelper;
import app.betting.ui.MultiBinder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.lifecycle.PushManager;

import notify.push.Logger2;

import app.config2.AppFlavor;

import app.resources2.StringResources;


import bundles.BundleUtils;

import kotlin.jvm.internal.Intrinsics;

import sslhandler.SslDecisionCallbackL;

import app.webview.ssl.SslDecisionAction;

import app.casino.SslCallback;

/**
 * One WebViewClient shared by several screens; {@code mode} selects the screen and {@code kind} is that screen.
 */
public final class MultiModeWebViewClient extends WebViewClient {

    /**
     * Branch selector read by every callback; the values used are 0 to 13. A callback that has no
     * case for the value falls through to the superclass, so the same mode can have custom
     * start/finish handling but default URL handling, or the reverse.
     */
    public final int mode;
    /**
     * Host screen, cast without a check in every branch, so it must match the mode: WebFragment
     * for 0, TCContentFragment for 1, AstropayWebActivity for 2, and so on. A mismatch throws
     * ClassCastException at the first callback that casts it, not at construction.
     */
    public final Object kind;

    /**
     * Stores the pair as given and validates nothing; the mode/host pairing is only checked, by
     * casting, when a callback runs.
     */
    public MultiModeWebViewClient(Object obj, int mode) {
        this.mode = mode;
        this.kind = obj;
    }

    /**
     * Turns text into a literal that can be spliced into a JavaScript call. Only the first JSON
     * value is read and trailing text is ignored. A string value is re-quoted with
     * JSONObject.quote; objects, arrays, numbers and booleans are printed back with
     * String.valueOf. For example, text {"a":1} returns {"a":1}, and text true returns true.
     */
    private static String toJsonLiteral(String text) {
        try {
            // nextValue also accepts an unquoted word as a string, so input abc yields the string
            // abc, which the next line quotes.
            Object value = new JSONTokener(text).nextValue();
            return value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value);
        } catch (JSONException e) {
            // Malformed input, such as an unterminated object, returns null, and the callers then
            // skip the injection rather than run a broken script.
            return null;
        }
    }


    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // In every branch super runs first; the modes differ only in which host indicator they
        // switch on while the page loads.
        switch (mode) {
            case 0:
                super.onPageStarted(webView, url, bitmap);
                // Mode 0 logs each started URL under a fixed tag before it shows the WebFragment
                // progress indicator.
                Log.d("started URLS", url);
                ((WebFragment) kind).showProgressIndicator(true);
                break;
            case 1:
                // Throws if view or url is null, matching a Kotlin non-null contract, before any
                // host state is touched; the later modes repeat this guard.
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageStarted(webView, url, bitmap);
                ((TCContentFragment) kind).showProgress(true);
                break;
            case 11:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageStarted(webView, url, bitmap);
                BradeVikFragment bradeVikFragment = (BradeVikFragment) kind;
                bradeVikFragment.showProgress(true);
                // Both buttons are hidden while a page loads and shown again in onPageFinished.
                // checkNotNull throws if the fragment's binding is already null, for example after
                // its view is gone.
                var multiBinder = bradeVikFragment.binding;
                Intrinsics.checkNotNull(multiBinder);
                ((Button) multiBinder.firstButton).setVisibility(View.GONE);
                var multiBinder2 = bradeVikFragment.binding;
                Intrinsics.checkNotNull(multiBinder2);
                ((Button) multiBinder2.secondButton).setVisibility(View.GONE);
                break;
            case 12:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageStarted(webView, url, bitmap);
                ((ResponsibleGamingFragment) kind).showProgress(true);
                break;
            case 13:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageStarted(webView, url, bitmap);
                // TCActivity shows its progress wheel directly; onPageFinished sets the same view
                // back to GONE.
                View view = ((TCActivity) kind).progressWheel;
                Intrinsics.checkNotNull(view);
                view.setVisibility(View.VISIBLE);
                break;
            default:
                // Other modes, including 4 and 10, keep the default start behaviour.
                super.onPageStarted(webView, url, bitmap);
                break;
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Each branch undoes what onPageStarted did for the same mode. Modes 4 and 10 do extra or
        // no host work here.
        switch (mode) {
            case 0:
                super.onPageFinished(webView, url);
                ((WebFragment) kind).showProgressIndicator(false);
                Log.d("finished URLS", url);
                if (url.contains(RaveConstants.RAVE_3DS_CALLBACK) || url.contains("http://127.0.0.0")) {
                    WebFragment fragment = (WebFragment) kind;
                    Intent intent = new Intent();
                    // A ScreenMinimizeEvent is passed to F before the activity closes.
                    fragment.F(new ScreenMinimizeEvent("Web Fragment").getEvent());
                    // getActivity is null when the fragment is detached, and then nothing is
                    // finished or returned.
                    if (fragment.getActivity() != null) {
                        // The result carries code 111 and an empty intent, so the caller can only
                        // tell this outcome apart by that code.
                        fragment.getActivity().setResult(111, intent);
                        fragment.getActivity().finish();
                    }
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(webView, url);
                ((TCContentFragment) kind).showProgress(false);
                break;
            case 4:
                InboxActivity inboxActivity = (InboxActivity) kind;
                Context applicationContext = inboxActivity.getApplicationContext();
                // Reads the cached inbox JSON from the gcmlib_pref preferences, using an empty
                // string when GcmHelper rejects the context; an empty result skips the setCache
                // call below.
                String cache = GcmHelper.isContextValid(applicationContext) ? applicationContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_INBOX_MESSAGES", "") : "";
                if (!TextUtils.isEmpty(cache)) {
                    String cacheLiteral = toJsonLiteral(cache);
                    if (cacheLiteral != null) {
                        // A javascript: URL runs the script in the loaded page. A failure inside
                        // Inbox.setCache is caught in the page and reported to
                        // InboxJavaCallback.messageWarn, so it does not stop the later calls.
                        webView.loadUrl("javascript: try { Inbox.setCache(" + cacheLiteral + "); } catch (err) { InboxJavaCallback.messageWarn(err.message); }");
                    }
                }
                // The string in b is converted and injected the same way, through
                // Inbox.setDeviceParams.
                if (!TextUtils.isEmpty(inboxActivity.b)) {
                    String paramsLiteral = toJsonLiteral(inboxActivity.b);
                    if (paramsLiteral != null) {
                        webView.loadUrl("javascript: try { Inbox.setDeviceParams(" + paramsLiteral + "); } catch (err) { InboxJavaCallback.messageWarn(err.message); }");
                    }
                }
                // Scripts are queued in this order: cache and device params first, then
                // Inbox.launch, whose failure goes to messageFail, then getPosition, whose result
                // returns through InboxJavaCallback.returnPosition.
                webView.loadUrl("javascript: try { Inbox.launch(); } catch (err) { InboxJavaCallback.messageFail(err.message); }");
                webView.loadUrl("javascript: try { var result = Inbox.getPosition(); InboxJavaCallback.returnPosition(result); } catch (err) { InboxJavaCallback.messageWarn(err.message); }");
                // The view becomes visible only after the scripts are queued, and the shared
                // PushManager.sessionStarted flag is cleared afterwards.
                webView.setVisibility(View.VISIBLE);
                super.onPageFinished(webView, url);
                PushManager.sessionStarted = false;
                break;
            case 10:
                // Mode 10 does nothing beyond the null checks and the default finish.
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(webView, url);
                break;
            case 11:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(webView, url);
                BradeVikFragment bradeVikFragment = (BradeVikFragment) kind;
                bradeVikFragment.showProgress(false);
                var multiBinder = bradeVikFragment.binding;
                Intrinsics.checkNotNull(multiBinder);
                ((Button) multiBinder.firstButton).setVisibility(View.VISIBLE);
                var multiBinder2 = bradeVikFragment.binding;
                Intrinsics.checkNotNull(multiBinder2);
                ((Button) multiBinder2.secondButton).setVisibility(View.VISIBLE);
                break;
            case 12:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(webView, url);
                ((ResponsibleGamingFragment) kind).showProgress(false);
                break;
            case 13:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(webView, url);
                View view = ((TCActivity) kind).progressWheel;
                Intrinsics.checkNotNull(view);
                // Hides the wheel that onPageStarted made visible.
                view.setVisibility(View.GONE);
                break;
            default:
                super.onPageFinished(webView, url);
                break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning true means this client took the navigation, usually by calling loadUrl itself.
        // Returning false lets the WebView load the URL as usual.
        switch (mode) {
            case 0:
                // Mode 0 passes a RedirectEvent for every navigation to F, then always loads the
                // URL in the same view and returns true.
                Event event = new RedirectEvent(url).getEvent();
                WebFragment fragment = (WebFragment) kind;
                fragment.F(event);
                if (url.contains(RaveConstants.RAVE_3DS_CALLBACK) || url.contains("http://127.0.0.0")) {
                    // When the 3DS callback is reached, d is made invisible as soon as the
                    // redirect starts, before onPageFinished closes the activity.
                    fragment.d.setVisibility(View.INVISIBLE);
                }
                webView.loadUrl(url);
                return true;
            case 1:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                // Checked before the scheme: any URL containing .pdf is shown through the Google
                // Docs gview embed URL, with the original passed through Uri.encode, so ':'
                // becomes %3A and '/' becomes %2F.
                if (StringUtils.contains(url, ".pdf")) {
                    webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url));
                } else if (!StringUtils3.startsWith(url, "http://", false) && !StringUtils3.startsWith(url, "https://", false)) {
                    if (!StringUtils3.startsWith(url, "mailto:", false)) {
                        return false;
                    }
                    // Removes the mailto: prefix and rebuilds a mailto URI from the rest, so
                    // SENDTO gets only the recipient part with a fixed subject.
                    Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", StringUtils3.replace(url, "mailto:", ""), null));
                    intent.putExtra("android.intent.extra.SUBJECT", "Users App");
                    webView.getContext().startActivity(Intent.createChooser(intent, "Send email..."));
                } else {
                    // Plain http(s) links stay in the same view.
                    webView.loadUrl(url);
                }
                return true;
            case 2:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                // Mode 2: AUTHORISED finishes the activity, emits TRUE and falls through to return
                // false. PENDING-ASTROPAY also finishes and emits TRUE, but then loads the URL and
                // returns true. Other http(s) URLs are loaded in place.
                if (StringUtils3.startsWith(url, "http://", false) || StringUtils3.startsWith(url, "https://", false)) {
                    if (StringUtils.contains(url, "authResult=AUTHORISED")) {
                        AstropayWebActivity astropayWebActivity = (AstropayWebActivity) kind;
                        astropayWebActivity.finish();
                        WithdrawDepositAmountViewModel.paymentStatusObserver.onNext(Boolean.TRUE);
                    } else {
                        if (StringUtils.contains(url, "authResult=PENDING-ASTROPAY")) {
                            AstropayWebActivity astropayWebActivity2 = (AstropayWebActivity) kind;
                            astropayWebActivity2.finish();
                            WithdrawDepositAmountViewModel.paymentStatusObserver.onNext(Boolean.TRUE);
                        }
                        webView.loadUrl(url);
                        return true;
                    }
                }
                // Reached for non-http(s) URLs and after the AUTHORISED branch.
                return false;
            case 3:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                // Mode 3 emits strings, not booleans. SUCCESS finishes and emits its marker and
                // returns false. CANCELLED only finishes, with no emission. EXPIRED finishes,
                // emits its marker, then loads and returns true.
                if (StringUtils3.startsWith(url, "http://", false) || StringUtils3.startsWith(url, "https://", false)) {
                    if (StringUtils.contains(url, "authResult=SUCCESS")) {
                        CapitecPeachWebActivity capitecPeachWebActivity = (CapitecPeachWebActivity) kind;
                        capitecPeachWebActivity.finish();
                        WithdrawDepositAmountViewModel.capitecStatusObserver.onNext("authResult=SUCCESS");
                    } else if (StringUtils.contains(url, "authResult=CANCELLED")) {
                        CapitecPeachWebActivity capitecPeachWebActivity2 = (CapitecPeachWebActivity) kind;
                        capitecPeachWebActivity2.finish();
                    } else {
                        if (StringUtils.contains(url, "authResult=EXPIRED")) {
                            CapitecPeachWebActivity capitecPeachWebActivity3 = (CapitecPeachWebActivity) kind;
                            capitecPeachWebActivity3.finish();
                            WithdrawDepositAmountViewModel.capitecStatusObserver.onNext("authResult=EXPIRED");
                        }
                        webView.loadUrl(url);
                        return true;
                    }
                } else if (StringUtils.contains(url, "scheme:")) {
                    if (StringUtils.contains(url, "/http")) {
                        // Keep only the part of the URL before the first "/https"
                        Pattern compile = Pattern.compile("/https", 0);
                        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                        String[] split = compile.split(url.toString(), 0);
                        url = split[0];
                    }
                    // ACTION_VIEW lets whichever installed app claims the scheme open it.
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    try {
                        webView.getContext().startActivity(intent2);
                        return true;
                    } catch (ActivityNotFoundException unused) {
                        GcmHelper.showShortToast(((CapitecPeachWebActivity) kind).getBaseContext(), "No app found to handle this request");
                        return true;
                    }
                }
                // Other non-http(s) URLs without scheme: get default handling.
                return false;
            case 4:
                // Mode 4 reads callbacks from the inbox page. The checks are substring tests done
                // in order (close, then action, then subscription), and an empty or unmatched URL
                // goes to the default at the end.
                if (!TextUtils.isEmpty(url)) {
                    Logger2.d("InboxActivity", url);
                    Uri parse = Uri.parse(url);
                    if (url.contains("inbox://close")) {
                        InboxActivity.a((InboxActivity) kind);
                        return true;
                    } else if (url.contains("inbox://action")) {
                        try {
                            // The message parameter must be a JSON object. Its id goes to c, and
                            // every other key is copied as a string into a new object stored in G.
                            JSONObject jSONObject = new JSONObject(parse.getQueryParameter("message"));
                            JSONObject jSONObject2 = new JSONObject();
                            ((InboxActivity) kind).c = jSONObject.getString("id");
                            // getString converts non-string values to text, so {"id":"7","n":3}
                            // gives c = 7 and G = {"n":"3"}.
                            Iterator<String> keys = jSONObject.keys();
                            while (keys.hasNext()) {
                                String next = keys.next();
                                if (next.equals("id")) {
                                    ((InboxActivity) kind).c = jSONObject.getString("id");
                                } else {
                                    jSONObject2.put(next, jSONObject.getString(next));
                                }
                            }
                            ((InboxActivity) kind).G = jSONObject2.toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // When um is present, u goes to D if um is inapp and to d otherwise. When
                        // um is absent, the inapp and url parameters fill D and d directly.
                        if (parse.getQueryParameter("um") != null) {
                            if (parse.getQueryParameter("um").equals("inapp")) {
                                ((InboxActivity) kind).D = parse.getQueryParameter("u");
                            } else {
                                ((InboxActivity) kind).d = parse.getQueryParameter("u");
                            }
                        } else {
                            ((InboxActivity) kind).D = parse.getQueryParameter("inapp");
                            ((InboxActivity) kind).d = parse.getQueryParameter("url");
                        }
                        ((InboxActivity) kind).v = parse.getQueryParameter("deeplink");
                        ((InboxActivity) kind).E = parse.getQueryParameter("button");
                        // Message.OPEN is stored in F and later sent as the open extra.
                        Integer num = Message.OPEN;
                        ((InboxActivity) kind).F = num;
                        InboxActivity inboxActivity = (InboxActivity) kind;
                        // With neither d nor D set there is nowhere to navigate, so only an
                        // ActionHitTask for the id is queued, then Inbox.close is run through a
                        // when G is set and d is null.
                        if (TextUtils.isEmpty(inboxActivity.d) && TextUtils.isEmpty(inboxActivity.D)) {
                            if (!TextUtils.isEmpty(((InboxActivity) kind).c)) {
                                // The task is added to the shared request queue before
                                // processPendingRequests runs, so this pass includes it.
                                ConnectionManager connectionManager = ConnectionManager.getInstance();
                                ((LinkedBlockingQueue) connectionManager.requestQueue).offer(new ActionHitTask(((InboxActivity) kind).getApplicationContext(), ((InboxActivity) kind).c, null, 1, null));
                                connectionManager.processPendingRequests();
                            }
                            Object obj = kind;
                            if (((InboxActivity) obj).G != null && ((InboxActivity) obj).d == null) {
                                ((InboxActivity) kind).a.loadUrl("javascript: try { var result = Inbox.close(); } catch (err) { InboxJavaCallback.messageFail(err.message); }");
                            }
                        } else {
                            // Otherwise every field is copied into the shared static intent I,
                            // which is then returned as RESULT_OK (-1) and kept in
                            // GcmHelper.cachedIntent before InboxActivity.a is called.
                            InboxActivity.I.putExtra("id", ((InboxActivity) kind).c);
                            InboxActivity.I.putExtra("url", ((InboxActivity) kind).d);
                            InboxActivity.I.putExtra("deeplink", ((InboxActivity) kind).v);
                            InboxActivity.I.putExtra("inapp", ((InboxActivity) kind).D);
                            InboxActivity.I.putExtra("button", ((InboxActivity) kind).E);
                            InboxActivity.I.putExtra("open", num);
                            InboxActivity.I.putExtra("payload", ((InboxActivity) kind).G);
                            InboxActivity.I.putExtra("new_intent_from_inbox", true);
                            // An activity embedded in a parent has to set its result on that
                            // parent, so the intent goes to getParent when there is one.
                            if (((InboxActivity) kind).getParent() == null) {
                                ((InboxActivity) kind).setResult(-1, InboxActivity.I);
                            } else {
                                ((InboxActivity) kind).getParent().setResult(-1, InboxActivity.I);
                            }
                            GcmHelper.cachedIntent = InboxActivity.I;
                            InboxActivity.a((InboxActivity) kind);
                        }
                        return true;
                    } else if (url.contains("inbox://subscription")) {
                        // The subscription status is saved under SHARED_SUBSCRIPTION_STATUS in
                        // gcmlib_pref (mode 0, private) and an update is queued. An empty status
                        // skips both but still returns true.
                        String queryParameter = parse.getQueryParameter("status");
                        Logger2.d("InboxActivity", "Subscription: " + queryParameter);
                        if (!TextUtils.isEmpty(queryParameter)) {
                            Context applicationContext2 = ((InboxActivity) kind).getApplicationContext();
                            if (GcmHelper.isContextValid(applicationContext2)) {
                                BundleUtils.putPreferenceString(applicationContext2, "gcmlib_pref", 0, "SHARED_SUBSCRIPTION_STATUS", queryParameter);
                            }
                            ConnectionManager.getInstance().queueUpdate(((InboxActivity) kind).getApplicationContext());
                        }
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(webView, url);
            case 5:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                // Mode 5 ignores non-http(s) URLs. Every http(s) hop is reloaded here so that the
                // request carries headerMap.
                if (!StringUtils3.startsWith(url, "http://", false) && !StringUtils3.startsWith(url, "https://", false)) {
                    return false;
                }
                DepositPaygateWebActivity depositPaygateWebActivity = (DepositPaygateWebActivity) kind;
                String returnUrl = depositPaygateWebActivity.link;
                // Throws if link is null, even for URLs unrelated to the return page.
                Intrinsics.checkNotNull(returnUrl);
                // Only URLs containing link are checked for status. COMPLETED emits TRUE and
                // EXCEPTION emits FALSE, and each finishes the activity.
                if (StringUtils.contains(url, returnUrl)) {
                    if (StringUtils.contains(url, "COMPLETED")) {
                        depositPaygateWebActivity.finish();
                        WithdrawDepositAmountViewModel.eftStatusObserver.onNext(Boolean.TRUE);
                    } else if (StringUtils.contains(url, "EXCEPTION")) {
                        depositPaygateWebActivity.finish();
                        WithdrawDepositAmountViewModel.eftStatusObserver.onNext(Boolean.FALSE);
                    }
                }
                HashMap<String, String> headers = depositPaygateWebActivity.headerMap;
                Intrinsics.checkNotNull(headers);
                // Loading goes ahead even after finish(), and the extra headers are attached to
                // this request only, which is why each redirect passes through here.
                webView.loadUrl(url, headers);
                return true;
            case 6:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                // Mode 6 matches plain substrings: success finishes, emits TRUE and returns false.
                // cancelled finishes, emits FALSE, then loads and returns true.
                if (StringUtils3.startsWith(url, "http://", false) || StringUtils3.startsWith(url, "https://", false)) {
                    if (StringUtils.contains(url, "success")) {
                        MobileMoneyWebActivity mobileMoneyWebActivity = (MobileMoneyWebActivity) kind;
                        mobileMoneyWebActivity.finish();
                        WithdrawDepositAmountViewModel.paymentStatusObserver.onNext(Boolean.TRUE);
                    } else {
                        if (StringUtils.contains(url, "cancelled")) {
                            MobileMoneyWebActivity mobileMoneyWebActivity2 = (MobileMoneyWebActivity) kind;
                            mobileMoneyWebActivity2.finish();
                            WithdrawDepositAmountViewModel.paymentStatusObserver.onNext(Boolean.FALSE);
                        }
                        webView.loadUrl(url);
                        return true;
                    }
                }
                return false;
            case 7:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                if (StringUtils3.startsWith(url, "http://", false) || StringUtils3.startsWith(url, "https://", false)) {
                    // The URL is logged only in the development flavour.
                    String message = "neteller url: ".concat(url);
                    if (AppFlavor.isDevelopment()) {
                        Intrinsics.checkNotNull(message);
                        Log.d("LOG_UTILS", message);
                    }
                    // Same pattern as the other payment modes: AUTHORISED finishes, emits TRUE and
                    // returns false. CANCELLED finishes, emits FALSE and still loads.
                    if (StringUtils.contains(url, "authResult=AUTHORISED")) {
                        NetellerWebActivity netellerWebActivity = (NetellerWebActivity) kind;
                        netellerWebActivity.finish();
                        WithdrawDepositAmountViewModel.paymentStatusObserver.onNext(Boolean.TRUE);
                    } else {
                        if (StringUtils.contains(url, "authResult=CANCELLED")) {
                            NetellerWebActivity netellerWebActivity2 = (NetellerWebActivity) kind;
                            netellerWebActivity2.finish();
                            WithdrawDepositAmountViewModel.paymentStatusObserver.onNext(Boolean.FALSE);
                        }
                        webView.loadUrl(url);
                        return true;
                    }
                }
                return false;
            case 8:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                // Mode 8 follows the same AUTHORISED and CANCELLED rules as mode 7, but reports
                // through skrillStatusObserver.
                if (StringUtils3.startsWith(url, "http://", false) || StringUtils3.startsWith(url, "https://", false)) {
                    if (StringUtils.contains(url, "authResult=AUTHORISED")) {
                        SkrillWebActivity skrillWebActivity = (SkrillWebActivity) kind;
                        skrillWebActivity.finish();
                        WithdrawDepositAmountViewModel.skrillStatusObserver.onNext(Boolean.TRUE);
                    } else {
                        if (StringUtils.contains(url, "authResult=CANCELLED")) {
                            SkrillWebActivity skrillWebActivity2 = (SkrillWebActivity) kind;
                            skrillWebActivity2.finish();
                            WithdrawDepositAmountViewModel.skrillStatusObserver.onNext(Boolean.FALSE);
                        }
                        webView.loadUrl(url);
                        return true;
                    }
                }
                return false;
            case 9:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                // Mode 9 follows the same rules and reports through trustlyStatusObserver.
                if (StringUtils3.startsWith(url, "http://", false) || StringUtils3.startsWith(url, "https://", false)) {
                    if (StringUtils.contains(url, "authResult=AUTHORISED")) {
                        TrustlyWebActivity trustlyWebActivity = (TrustlyWebActivity) kind;
                        trustlyWebActivity.finish();
                        WithdrawDepositAmountViewModel.trustlyStatusObserver.onNext(Boolean.TRUE);
                    } else {
                        if (StringUtils.contains(url, "authResult=CANCELLED")) {
                            TrustlyWebActivity trustlyWebActivity2 = (TrustlyWebActivity) kind;
                            trustlyWebActivity2.finish();
                            WithdrawDepositAmountViewModel.trustlyStatusObserver.onNext(Boolean.FALSE);
                        }
                        webView.loadUrl(url);
                        return true;
                    }
                }
                return false;
            case 11:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                // Mode 11 handles links exactly as mode 1 does, including the PDF viewer and the
                // mailto chooser.
                if (StringUtils.contains(url, ".pdf")) {
                    webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url));
                } else if (!StringUtils3.startsWith(url, "http://", false) && !StringUtils3.startsWith(url, "https://", false)) {
                    if (!StringUtils3.startsWith(url, "mailto:", false)) {
                        return false;
                    }
                    Intent intent3 = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", StringUtils3.replace(url, "mailto:", ""), null));
                    intent3.putExtra("android.intent.extra.SUBJECT", "Users App");
                    webView.getContext().startActivity(Intent.createChooser(intent3, "Send email..."));
                } else {
                    webView.loadUrl(url);
                }
                return true;
            case 12:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                // Mode 12 keeps http(s) links in the view and leaves every other scheme to the
                // default.
                if (!StringUtils3.startsWith(url, "http://", false) && !StringUtils3.startsWith(url, "https://", false)) {
                    return false;
                }
                webView.loadUrl(url);
                return true;
            case 13:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                // Same as mode 1 apart from the email subject text.
                if (StringUtils.contains(url, ".pdf")) {
                    webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url));
                } else if (!StringUtils3.startsWith(url, "http://", false) && !StringUtils3.startsWith(url, "https://", false)) {
                    if (!StringUtils3.startsWith(url, "mailto:", false)) {
                        return false;
                    }
                    Intent intent4 = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", StringUtils3.replace(url, "mailto:", ""), null));
                    intent4.putExtra("android.intent.extra.SUBJECT", "PNL Users App");
                    webView.getContext().startActivity(Intent.createChooser(intent4, "Send email..."));
                } else {
                    webView.loadUrl(url);
                }
                return true;
            default:
                // Modes without a case here use the default decision.
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // The default implementation of this overload forwards the request URL as a string to the
        // other overload, so modes other than 0 still reach that switch. Mode 0 repeats its logic
        // here directly.
        switch (mode) {
            case 0:
                Event event = new RedirectEvent(webResourceRequest.getUrl().toString()).getEvent();
                WebFragment fragment = (WebFragment) kind;
                fragment.F(event);
                if (webResourceRequest.getUrl().toString().contains(RaveConstants.RAVE_3DS_CALLBACK) || webResourceRequest.getUrl().toString().contains("http://127.0.0.0")) {
                    fragment.d.setVisibility(View.INVISIBLE);
                }
                webView.loadUrl(webResourceRequest.getUrl().toString());
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Only modes 10, 11 and 13 show an SSL error dialog. Every other mode uses the default,
        // which cancels the load.
        switch (mode) {
            case 10:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
                Intrinsics.checkNotNullParameter(sslError, "error");
                // The handler is wrapped with an integer argument and passed, with the error, to
                // the fragment's own dialog.
                SslDecisionCallbackL sslDecisionCallbackL = new SslDecisionCallbackL(sslErrorHandler, 1);
                ((LiveMarketsFragment) kind).showSslErrorDialog(sslError, sslDecisionCallbackL);
                break;
            case 11:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
                Intrinsics.checkNotNullParameter(sslError, "error");
                SslDecisionAction sslDecisionAction = new SslDecisionAction(sslErrorHandler, 1);
                BradeVikFragment bradeVikFragment = (BradeVikFragment) kind;
                // All dialog texts are resolved up front. The message is the title plus one detail
                // chosen by error type.
                String title = bradeVikFragment.getResources().getString(StringResources.ssl_title);
                Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.ssl_title)");
                String string = bradeVikFragment.getResources().getString(StringResources.ssl_untrusted);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.ssl_untrusted)");
                String string2 = bradeVikFragment.getResources().getString(StringResources.ssl_expired);
                Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.ssl_expired)");
                String string3 = bradeVikFragment.getResources().getString(StringResources.ssl_idmismatch);
                Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.string.ssl_idmismatch)");
                String string4 = bradeVikFragment.getResources().getString(StringResources.ssl_not_valid);
                Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(R.string.ssl_not_valid)");
                String string5 = bradeVikFragment.getResources().getString(StringResources.do_u_wanna_continue);
                Intrinsics.checkNotNullExpressionValue(string5, "resources.getString(R.string.do_u_wanna_continue)");
                String string6 = bradeVikFragment.getResources().getString(StringResources.label_continue);
                Intrinsics.checkNotNullExpressionValue(string6, "resources.getString(R.string.label_continue)");
                String string7 = bradeVikFragment.getResources().getString(StringResources.label_cancel);
                Intrinsics.checkNotNullExpressionValue(string7, "resources.getString(R.string.label_cancel)");
                Context requireContext = bradeVikFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(requireContext, 13);
                // Primary errors 0 to 3 are SslError's not-yet-valid, expired, id-mismatch and
                // untrusted codes. For example, code 1 gives the ssl_expired text, and codes above
                // 3 give an empty detail after the title.
                int primaryError = sslError.getPrimaryError();
                if (primaryError != 0) {
                    if (primaryError != 1) {
                        if (primaryError != 2) {
                            if (primaryError != 3) {
                                string4 = "";
                            } else {
                                string4 = string;
                            }
                        } else {
                            string4 = string3;
                        }
                    } else {
                        string4 = string2;
                    }
                }
                alertDialogBuilder.show(StringUtils.concat(title, " ", string4), string5, string6, string7, true, false);
                // The listener wraps the decision action and is attached after show.
                ActionDispatcher alertDialogBuilderCallback = new ActionDispatcher(sslDecisionAction, 16);
                alertDialogBuilder.listener = alertDialogBuilderCallback;
                break;
            case 13:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
                Intrinsics.checkNotNullParameter(sslError, "error");
                TCActivity tCActivity = (TCActivity) kind;
                // A dialog cannot be shown on a finishing or destroyed activity, so in that case
                // nothing is shown.
                if (!tCActivity.isFinishing() && !tCActivity.isDestroyed()) {
                    // A new Dialog is stored in sslDialog before showSslErrorDialog runs, which
                    // then has it available.
                    tCActivity.sslDialog = new Dialog(tCActivity);
                    SslCallback sslCallback = new SslCallback(sslErrorHandler, 2);
                    tCActivity.showSslErrorDialog(sslError, sslCallback);
                    break;
                }
                break;
            default:
                // The default WebViewClient response cancels the load.
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                break;
        }
    }
    
}
