/*
 * Hosts a web game in a WebView and reports its launch. onCreate inflates the layout and reads a
 * link, a content string and a flag from the launching intent. It then configures the WebView with
 * JavaScript, DOM storage and a script bridge, and loads the link. For a signed-in session it
 * sends a launch payload to PushManager and queues a playCasino request on ConnectionManager. It
 * then tracks a casino or virtual Adjust event and posts the content to the WebView. onSuccess
 * shows a retry dialog for one module name, and onDestroy dismisses any open dialog and broadcasts
 * that the game closed.
 */
package com.evtario.sportpesa.gamesmodule.ui.game;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.biometric.AlertDialogBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.AnalyticsEvents;
import app.callbacks2.ApiCallback;
import app.callbacks2.JsMessageReceiver;
import app.casino.ids.CasinoLayoutIds;
import app.casino.ids.CasinoViewIds;
import app.common.factory.MultiTypeDelegate;
import app.common.format.DateFormats;
import app.config2.AppFlavor;
import app.events.EventNames;
import app.lifecycle.PushManager;
import app.push.ApiRequest;
import app.push.ConnectionManager;
import app.resources2.StringResources;
import app.tasks.DispatchRunnable;
import app.ui.MultiDelegate;
import app.util.AppUtils;
import androidx.lifecycle.ViewModelProvider;
import app.webview.ssl.SwitchingWebViewClient;

import com.google.gson.Gson;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.evtario.sportpesa.authmodule.data.params.XtremePushGameParamsJS;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;

import listeners.RefreshListener;

import theme.ThemeUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import session.SessionManager;

import org.joda.time.DateTime;

@SuppressLint("NonConstantResourceId")
public final class GameActivity extends CommonBaseActivityMVVM<GameViewModel> implements ApiCallback {
    public static final int NO_FLAG = 0;
    /**
     * Wraps the root ConstraintLayout and the WebView; every later WebView step in onCreate reads
     * it back through target, cast to WebView, after a non-null check.
     */
    public MultiDelegate binding;
    /**
     * onDestroy dismisses this when it is non-null and still showing, so an open dialog does not
     * outlive the activity's window.
     */
    public Dialog dialog;

    /**
     * Failure callbacks are ignored here; only onSuccess reacts to responses.
     */
    @Override
    public final void onError(String errorMessage, String errorCode) {
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The provider is scoped to this activity, so repeated calls for the same owner return the
        // same GameViewModel instance.
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(GameViewModel.class);
    }

    @Override
    public final void onSuccess(JSONObject response, String moduleName) {
        // Only the module name openCasinoGamesErrorModal opens a dialog; every other successful
        // response is ignored.
        if (Intrinsics.areEqual(moduleName, "openCasinoGamesErrorModal")) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this, 13);
            alertDialogBuilder.refreshListener = new RefreshListener(this, 22);
            // Shows the generic request-error text with a close button, after the RefreshListener
            // above has been attached to the builder.
            alertDialogBuilder.showRetry(false, "", getString(StringResources.err_generic_request), getString(StringResources.action_close));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String defaultLink;
        String str;
        super.onCreate(savedInstanceState);
        int i = CasinoLayoutIds.activity_game;
        // Inflated without a parent because the root is passed straight to setContentView below.
        View inflate = getLayoutInflater().inflate(i, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        int id = CasinoViewIds.webview;
        WebView webView = (WebView) AppUtils.findViewInChildren(id, inflate);
        // A null result skips all setup and reaches the exception at the end of the method, which
        // names the missing view id.
        if (webView != null) {
            binding = new MultiDelegate(constraintLayout, webView, 12);
            setContentView(constraintLayout);
            // Broadcasts pauseAudioCommentary before the game starts, so any receiver of that
            // action can pause audio.
            sendBroadcast(new Intent().setAction(EventNames.pauseAudioCommentary));
            Intent intent = getIntent();
            boolean isVirtual = false;
            // With no intent or no extras, the WebView loads an empty link, posts empty content
            // and isVirtual stays false.
            if (intent == null || intent.getExtras() == null) {
                defaultLink = "";
                str = "";
            } else {
                Bundle extra = intent.getExtras();
                Intrinsics.checkNotNull(extra);
                defaultLink = extra.getString("link");
                // When extras exist, link and content are both required; checkNotNull throws if
                // either key is absent.
                Intrinsics.checkNotNull(defaultLink);
                str = extra.getString("content");
                Intrinsics.checkNotNull(str);
                // A missing any_bool reads as false and selects PLAY_CASINO rather than
                // PLAY_VIRTUAL below.
                isVirtual = extra.getBoolean("any_bool");
            }
            Intrinsics.checkNotNull(binding);
            ((WebView) binding.target).getSettings().setDomStorageEnabled(true);
            Intrinsics.checkNotNull(binding);
            ((WebView) binding.target).getSettings().setJavaScriptEnabled(true);
            Intrinsics.checkNotNull(binding);
            JsMessageReceiver webAppInterface = new JsMessageReceiver(this);
            ((WebView) binding.target).addJavascriptInterface(webAppInterface, "AndroidListener");

            Intrinsics.checkNotNull(binding);
            ((WebView) binding.target).getSettings().setAllowFileAccessFromFileURLs(false);
            Intrinsics.checkNotNull(binding);
            ((WebView) binding.target).getSettings().setDomStorageEnabled(true);

            Intrinsics.checkNotNull(binding);
            ((WebView) binding.target).getSettings().setCacheMode(-1);

            // Remote debugging of web content is switched on only for development builds.
            if (AppFlavor.isDevelopment()) {
                WebView.setWebContentsDebuggingEnabled(true);
            }

            Intrinsics.checkNotNull(binding);
            ((WebView) binding.target).loadUrl(defaultLink);
            Intrinsics.checkNotNull(binding);
            ((WebView) binding.target).requestFocus();

            Intrinsics.checkNotNull(binding);
            SwitchingWebViewClient webViewClient = new SwitchingWebViewClient(this, 3);
            ((WebView) binding.target).setWebViewClient(webViewClient);

            // Reports the game launch to the push service for a signed-in account
            if (viewModel != null) {
                String accountId = null;
                SessionManager session = ThemeUtils.getSession();
                if (session != null) {
                    accountId = session.value;
                }
                // A null or empty session value skips the whole push report; the session is read
                // again below, and that read must also be non-null.
                if (accountId != null && accountId.length() != 0) {
                    session = ThemeUtils.getSession();
                    String string = null;
                    if (session != null) {
                        string = session.value;
                    }
                    Intrinsics.checkNotNull(string);
                    SimpleDateFormat isoFormat = DateFormats.isoTimestampFormat;
                    // Formats the current time to minute precision, year first, in the device
                    // locale.
                    String formattedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new DateTime().toDate());
                    XtremePushGameParamsJS requestData = new XtremePushGameParamsJS(string, formattedDate);
                    try {
                        Intrinsics.checkNotNull(viewModel.gameRepository);
                        session = ThemeUtils.getSession();
                        // Sets the push user id from the session before the event is enqueued.
                        PushManager.setUserId(session != null ? session.value : null);
                        Intrinsics.checkNotNull(viewModel.gameRepository);
                        Gson gson = viewModel.casinoApi;
                        // casinoApi is null when the view model found no app component, and
                        // checkNotNull then throws here.
                        Intrinsics.checkNotNull(gson);
                        String jsonData = gson.toJson(requestData);
                        // The Gson output is reparsed into a JSONObject; that parse is what can
                        // raise JSONException.
                        JSONObject jsonObject = new JSONObject(jsonData);
                        PushManager.enqueueEvent(this, jsonObject);
                        Intrinsics.checkNotNull(viewModel.gameRepository);
                        ConnectionManager connectionManager = ConnectionManager.getInstance();
                        LinkedBlockingQueue linkedBlockingQueue = (LinkedBlockingQueue) connectionManager.requestQueue;
                        Context instance = (Context) connectionManager.listeners;
                        // Queues a custom playCasino request on the shared ConnectionManager,
                        // passing its listeners field as the context, and then asks it to process
                        // pending requests.
                        linkedBlockingQueue.offer(new ApiRequest(instance, "custom", "playCasino"));
                        connectionManager.processPendingRequests();
                    } catch (JSONException e) {
                        // A JSONException is rethrown unchecked, so it ends onCreate.
                        throw new RuntimeException(e);
                    }
                }
            }

            if (viewModel != null) {
                String eventName = "PLAY_CASINO";
                if (isVirtual) {
                    eventName = "PLAY_VIRTUAL";
                }
                // The lookup key is the event name plus the flavor suffix, for example
                // PLAY_VIRTUAL followed by that suffix when any_bool was true.
                AdjustEvent adjustEvent = new AdjustEvent(AnalyticsEvents.eventCodes.get(eventName + AppFlavor.buildSuffix()));
                Adjust.trackEvent(adjustEvent);
            }

            Intrinsics.checkNotNull(binding);
            // Posting queues the content handler on the UI thread through the WebView, so it runs
            // after onCreate returns.
            Runnable runnable = new DispatchRunnable(29, this, str);
            ((WebView) binding.target).post(runnable);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // Dismissing a dialog that is still showing avoids leaking its window after destruction;
        // gameClosed is then broadcast to any listener.
        super.onDestroy();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            if (dialog.isShowing()) {
                dialog = this.dialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
            }
        }
        String openMainActivity = EventNames.openMainActivity;
        Intent gameClosedIntent = new Intent().setAction(EventNames.gameClosed);
        sendBroadcast(gameClosedIntent);
    }
}
