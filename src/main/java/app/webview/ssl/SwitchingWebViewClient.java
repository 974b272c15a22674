/*
 * One WebViewClient serves several screens and picks its behaviour in each callback from the
 * integer mode fixed at construction. Mode 0 is the payment web activity, 1 and 2 are the two
 * casino fragments, 3 is the game activity, 4 the jackpot archive, 5 the jackpot widget, and 6 to
 * 8 three further web fragments. Each branch casts host to its screen's type, so a mismatched mode
 * and host throws ClassCastException. Page events toggle spinners and inject a message-listener
 * script, SSL errors go to the host's confirmation dialog, and http(s) link clicks are
 * intercepted.
 */
package app.webview.ssl;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.biometric.AlertDialogBuilder;

import app.casino.SslCallback;
import app.casino.SslDecisionCallback;

import kotlin.jvm.internal.Intrinsics;

import app.binding.FragmentCasinoBinding;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.ui.funds.adyen.AdyenWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountViewModel;
import com.evtario.sportpesa.gamesmodule.ui.casino.AviatorFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoViewModel;
import com.evtario.sportpesa.gamesmodule.ui.game.GameActivity;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;
import com.evtario.sportpesa.ui.velrimex.VelrimexWebViewFragment;
import com.evtario.sportpesa.ui.esports.ESportsWebViewFragment;
import com.evtario.sportpesa.ui.jackpots.archive.JackpotArchiveFragment;
import com.evtario.sportpesa.ui.jackpots.jp2020.JP2020WidgetFragment;
import com.evtario.sportpesa.ui.lucky_numbers.LNWebViewFragment;

import holders.MultiHolder;

import app.ui.MultiDelegate;

import sslhandler.SslDecisionCallbackL;

import strings.StringPrefixUtils;
import app.util.StringUtils;

import app.util.StringUtils;

import provider.FragmentBindingProvider;

import app.binding.FragmentJp2020Binding;

public final class SwitchingWebViewClient extends WebViewClient {
    // In mode 0 this holds the AdyenWebActivity, otherwise the last finished URL.
    public Object currentUrl;
    /**
     * The owning screen, cast to a different type in each mode; in mode 0 it is the dialog builder
     * used for SSL prompts.
     */
    public final Object host;
    // Selects which screen this client serves.
    public final int mode;

    /**
     * Used for fragment hosts. currentUrl starts empty, so in modes 1 to 3 the first finished page
     * triggers the listener injection.
     */
    public SwitchingWebViewClient(BaseFragmentMVVM baseFragmentMVVM, int i) {
        super();
        this.mode = i;
        this.host = baseFragmentMVVM;
        this.currentUrl = "";
    }

    /**
     * Runs after each page load. Modes 1 to 3 inject the listener script only while currentUrl is
     * still empty and then record the URL. Modes 5 to 8 inject whenever the finished URL differs
     * from the last one. Mode 4 only records the URL.
     */
    @Override
    public void onPageFinished(WebView webView, String str) {
        switch (this.mode) {
            case 1:
                // These Kotlin checks throw NullPointerException, naming the parameter, if the
                // WebView passes null.
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                AviatorFragment aviatorFragment = (AviatorFragment) this.host;
                // Hides the spinner that onPageStarted showed for this mode.
                aviatorFragment.setProgressVisible(false);
                // Empty only before the first finish, because the URL is stored below. Loading A
                // and then B therefore injects once, on A.
                if (Intrinsics.areEqual((String) this.currentUrl, "")) {
                    FragmentCasinoBinding binding = aviatorFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // The script forwards every window message event to a JavaScript global named
                    // AndroidListener. It runs in the binding's WebView rather than in the
                    // callback's view argument.
                    binding.b.loadUrl("javascript:window.addEventListener(\"message\", function(message) {AndroidListener.receiveJavascriptObject(message);}, false)");
                }
                // Stored after the check, so later finishes see a non-empty value and skip
                // injection.
                this.currentUrl = str;
                super.onPageFinished(webView, str);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                CasinoFragment casinoFragment = (CasinoFragment) this.host;
                // Same flow as mode 1, using the casino fragment's own progress indicator and
                // binding.
                casinoFragment.setProgressVisible(false);
                if (Intrinsics.areEqual((String) this.currentUrl, "")) {
                    FragmentCasinoBinding binding = casinoFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.b.loadUrl("javascript:window.addEventListener(\"message\", function(message) {AndroidListener.receiveJavascriptObject(message);}, false)");
                }
                this.currentUrl = str;
                super.onPageFinished(webView, str);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                // No progress indicator is toggled for the game activity; only the first finish
                // injects the script.
                if (Intrinsics.areEqual((String) this.currentUrl, "")) {
                    MultiDelegate binding = ((GameActivity) this.host).binding;
                    Intrinsics.checkNotNull(binding);
                    ((WebView) binding.target).loadUrl("javascript:window.addEventListener(\"message\", function(message) {AndroidListener.receiveJavascriptObject(message);}, false)");
                }
                this.currentUrl = str;
                super.onPageFinished(webView, str);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                // Mode 4 injects no script and only keeps the latest finished URL.
                if (!Intrinsics.areEqual((String) this.currentUrl, str)) {
                    this.currentUrl = str;
                }
                super.onPageFinished(webView, str);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                // Compares against the previous finished URL, so every navigation to a new URL
                // re-injects. Finishing A, A, B injects on the first A and on B, but not on the
                // repeated A.
                if (!Intrinsics.areEqual((String) this.currentUrl, str)) {
                    FragmentJp2020Binding binding = ((JP2020WidgetFragment) this.host).binding;
                    Intrinsics.checkNotNull(binding);
                    binding.webView.loadUrl("javascript:window.addEventListener(\"message\", function(message) {AndroidListener.receiveJavascriptObject(message);}, false)");
                }
                // Assigned unconditionally, so the next comparison is always against the latest
                // page.
                this.currentUrl = str;
                super.onPageFinished(webView, str);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                if (!Intrinsics.areEqual((String) this.currentUrl, str)) {
                    // Same rule as mode 5, applied to this fragment's binding WebView.
                    FragmentBindingProvider binding = ((VelrimexWebViewFragment) this.host).binding;
                    Intrinsics.checkNotNull(binding);
                    ((WebView) binding.webView).loadUrl("javascript:window.addEventListener(\"message\", function(message) {AndroidListener.receiveJavascriptObject(message);}, false)");
                }
                this.currentUrl = str;
                super.onPageFinished(webView, str);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                if (!Intrinsics.areEqual((String) this.currentUrl, str)) {
                    // Same rule as mode 5; the script goes into the WebView held in the binding's
                    // extra field.
                    MultiHolder binding = ((LNWebViewFragment) this.host).binding;
                    Intrinsics.checkNotNull(binding);
                    ((WebView) binding.extra).loadUrl("javascript:window.addEventListener(\"message\", function(message) {AndroidListener.receiveJavascriptObject(message);}, false)");
                }
                this.currentUrl = str;
                super.onPageFinished(webView, str);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                if (!Intrinsics.areEqual((String) this.currentUrl, str)) {
                    // Same rule as mode 5, for the host used by mode 8.
                    var binding = ((ESportsWebViewFragment) this.host).binding;
                    Intrinsics.checkNotNull(binding);
                    ((WebView) binding.target).loadUrl("javascript:window.addEventListener(\"message\", function(message) {AndroidListener.receiveJavascriptObject(message);}, false)");
                }
                this.currentUrl = str;
                super.onPageFinished(webView, str);
                return;
            // Mode 0 and any mode above 8 add nothing on page finish, so in mode 0 currentUrl
            // keeps holding the activity.
            default:
                super.onPageFinished(webView, str);
                return;
        }
    }

    /**
     * Only the two casino fragment modes react here, by showing their progress indicator;
     * onPageFinished hides it again.
     */
    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                ((AviatorFragment) this.host).setProgressVisible(true);
                super.onPageStarted(webView, str, bitmap);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                ((CasinoFragment) this.host).setProgressVisible(true);
                super.onPageStarted(webView, str, bitmap);
                return;
            // Other modes show no progress indicator.
            default:
                super.onPageStarted(webView, str, bitmap);
                return;
        }
    }

    /**
     * Asks the user whether to continue past a certificate error. The load stays paused until
     * proceed or cancel is called on the handler, so each branch either gives the handler to a
     * dialog callback or cancels it at once.
     */
    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        String str;
        switch (this.mode) {
            // Builds the message from the activity's texts and shows it through the dialog
            // builder. It then sets a listener whose yes proceeds and whose no cancels the
            // handler.
            case 0:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
                Intrinsics.checkNotNullParameter(sslError, "error");
                // In mode 0, currentUrl holds the payment activity that supplies the localized
                // dialog texts.
                AdyenWebActivity adyenWebActivity = (AdyenWebActivity) this.currentUrl;
                // Codes 0 to 3 are SslError's not-yet-valid, expired, id-mismatch and untrusted
                // constants.
                switch (sslError.getPrimaryError()) {
                    case 0:
                        str = adyenWebActivity.sslNotValid;
                        break;
                    case 1:
                        str = adyenWebActivity.sslExpired;
                        break;
                    case 2:
                        str = adyenWebActivity.sslIdMismatch;
                        break;
                    case 3:
                        str = adyenWebActivity.sslUntrusted;
                        break;
                    default:
                        // For any other primary error, such as a date-invalid or generic invalid
                        // error, the detail is empty, so the title ends with the separator space.
                        str = "";
                        break;
                }
                ((AlertDialogBuilder) this.host).show(StringUtils.concat(adyenWebActivity.sslTitle, " ", str), adyenWebActivity.continuePrompt, adyenWebActivity.continueLabel, adyenWebActivity.cancelLabel, true, false);
                ((AlertDialogBuilder) this.host).listener = new SslDecisionAction(sslErrorHandler, 0);
                return;
            // Modes 1, 2, 4, 6 and 7 and the default branch pass the error and a handler-wrapping
            // callback to the host's dialog without checking the host's lifecycle first.
            case 1:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
                Intrinsics.checkNotNullParameter(sslError, "error");
                ((AviatorFragment) this.host).showSslErrorDialog(sslError, new SslCallback(sslErrorHandler, 0));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
                Intrinsics.checkNotNullParameter(sslError, "error");
                ((CasinoFragment) this.host).showSslErrorDialog(sslError, new SslDecisionCallback(sslErrorHandler, 0));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
                Intrinsics.checkNotNullParameter(sslError, "error");
                GameActivity gameActivity = (GameActivity) this.host;
                // A finishing or destroyed activity cannot show a dialog. The error is cancelled
                // instead, which stops the load rather than leaving it waiting.
                if (!gameActivity.isFinishing() && !gameActivity.isDestroyed()) {
                    // Assigned before the call, so showSslErrorDialog finds a fresh Dialog on the
                    // activity for each error.
                    gameActivity.dialog = new Dialog(gameActivity);
                    gameActivity.showSslErrorDialog(sslError, new SslDecisionCallback(sslErrorHandler, 1));
                    return;
                }
                sslErrorHandler.cancel();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
                Intrinsics.checkNotNullParameter(sslError, "error");
                ((JackpotArchiveFragment) this.host).showSslErrorDialog(sslError, new SslDecisionCallbackL(sslErrorHandler, 0));
                return;
            case 5:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
                Intrinsics.checkNotNullParameter(sslError, "error");
                JP2020WidgetFragment jP2020WidgetFragment = (JP2020WidgetFragment) this.host;
                // A fragment that is not added has no activity to show a dialog in, so cancelling
                // keeps the handler from waiting with no answer.
                if (jP2020WidgetFragment.isAdded()) {
                    jP2020WidgetFragment.showSslErrorDialog(sslError, new SslCallback(sslErrorHandler, 1));
                    return;
                } else {
                    sslErrorHandler.cancel();
                    return;
                }
            case 6:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
                Intrinsics.checkNotNullParameter(sslError, "error");
                ((VelrimexWebViewFragment) this.host).showSslErrorDialog(sslError, new SslDecisionCallback(sslErrorHandler, 2));
                return;
            case 7:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
                Intrinsics.checkNotNullParameter(sslError, "error");
                ((LNWebViewFragment) this.host).showSslErrorDialog(sslError, new SslDecisionCallbackL(sslErrorHandler, 2));
                return;
            // Mode 8 and any higher value land here and cast host to the esports fragment.
            default:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
                Intrinsics.checkNotNullParameter(sslError, "error");
                ((ESportsWebViewFragment) this.host).showSslErrorDialog(sslError, new SslDecisionCallbackL(sslErrorHandler, 3));
                return;
        }
    }

    /**
     * Returning true means this client handled the URL itself; returning false lets the WebView
     * load it normally. Modes 0 to 3 return false for non-http(s) schemes, and other modes defer
     * to the default behaviour.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                // A link such as tel: or intent: is returned false and left to the WebView.
                if (!StringPrefixUtils.startsWith(str, "http://", false) && !StringPrefixUtils.startsWith(str, "https://", false)) {
                    return false;
                }
                // The payment result is read by substring from the URL text: AUTHORISED or PENDING
                // counts as success, and CANCELLED or REFUSED counts as failure.
                boolean authorised = StringUtils.contains(str, "authResult=AUTHORISED");
                AdyenWebActivity adyenWebActivity = (AdyenWebActivity) this.currentUrl;
                if (authorised || StringUtils.contains(str, "authResult=PENDING")) {
                    int i = AdyenWebActivity.DEFAULT_RESULT;
                    // Closes the payment activity and publishes true on the shared static
                    // observer. Returning false still lets the WebView start the result URL as the
                    // activity finishes.
                    adyenWebActivity.finish();
                    WithdrawDepositAmountViewModel.trustlyStatusObserver.onNext(Boolean.TRUE);
                    return false;
                } else if (StringUtils.contains(str, "authResult=CANCELLED") || StringUtils.contains(str, "authResult=REFUSED")) {
                    int i2 = AdyenWebActivity.DEFAULT_RESULT;
                    adyenWebActivity.finish();
                    // Failure is published as false on the same observer after the activity is
                    // asked to finish.
                    WithdrawDepositAmountViewModel.trustlyStatusObserver.onNext(Boolean.FALSE);
                    return false;
                } else {
                    // Any other http(s) URL, such as an intermediate redirect without an
                    // authResult value, is loaded here and reported as handled.
                    webView.loadUrl(str);
                    return true;
                }
            case 1:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                if (!StringPrefixUtils.startsWith(str, "http://", false) && !StringPrefixUtils.startsWith(str, "https://", false)) {
                    return false;
                }
                AviatorFragment aviatorFragment = (AviatorFragment) this.host;
                // The URL is stored on the fragment whichever branch runs next.
                aviatorFragment.loadingUrl = str;
                // When authenticated, only a balance refresh is requested and the URL is not
                // loaded. A null view model skips even that, yet true is still returned, so the
                // WebView loads nothing in that case.
                if (aviatorFragment.isAuth) {
                    CasinoViewModel casinoViewModel = aviatorFragment.viewModel;
                    if (casinoViewModel != null) {
                        casinoViewModel.refreshBalance(false);
                    }
                } else {
                    webView.loadUrl(str);
                }
                return true;
            case 2:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                if (!StringPrefixUtils.startsWith(str, "http://", false) && !StringPrefixUtils.startsWith(str, "https://", false)) {
                    return false;
                }
                CasinoFragment casinoFragment = (CasinoFragment) this.host;
                // Unlike mode 1, both paths go through the view model, and the WebView never loads
                // the URL here. Authenticated users get a balance refresh, and everyone else has
                // the game launched with the stored URL and game id. A null view model throws from
                // checkNotNull.
                casinoFragment.pendingUrl = str;
                if (casinoFragment.isAuthenticated) {
                    BaseViewModel baseViewModel = casinoFragment.viewModel;
                    Intrinsics.checkNotNull(baseViewModel);
                    ((CasinoViewModel) baseViewModel).refreshBalance(false);
                } else {
                    BaseViewModel baseViewModel2 = casinoFragment.viewModel;
                    Intrinsics.checkNotNull(baseViewModel2);
                    ((CasinoViewModel) baseViewModel2).launchGame(casinoFragment.pendingUrl, casinoFragment.gameId);
                }
                return true;
            case 3:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                if (!StringPrefixUtils.startsWith(str, "http://", false) && !StringPrefixUtils.startsWith(str, "https://", false)) {
                    return false;
                }
                // Matching is by plain substring anywhere in the URL, including the query. A URL
                // with either of the two site keywords and the word casino, but without lobbyurl,
                // finishes the activity; adding lobbyurl lets it load instead.
                if ((StringUtils.contains(str, "kentech") || StringUtils.contains(str, "sportpesa")) && StringUtils.contains(str, "casino") && !StringUtils.contains(str, "lobbyurl")) {
                    ((GameActivity) this.host).finish();
                    return true;
                }
                // All other http(s) URLs load in this WebView and are reported as handled.
                webView.loadUrl(str);
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }

    /**
     * Accepts a host of any type, such as the game activity. The caller must pair the host's type
     * with the mode the branches expect.
     */
    public SwitchingWebViewClient(Object obj, int i) {
        super();
        this.mode = i;
        this.host = obj;
        this.currentUrl = "";
    }

    /**
     * Mode 0 constructor. onPageStarted and onPageFinished fall to their default branches in mode
     * 0, so currentUrl keeps the activity for the SSL and URL handlers.
     */
    public SwitchingWebViewClient(AdyenWebActivity adyenWebActivity, AlertDialogBuilder dialogBuilder) {
        super();
        this.mode = 0;
        this.currentUrl = adyenWebActivity;
        this.host = dialogBuilder;
    }
}
