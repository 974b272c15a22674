/*
 * Hosts a casino game in a WebView and connects it to a casino view model and a chips-balance view
 * model. onCreate builds the chips view model, registers a game-closed receiver, reads the launch
 * intent and arguments, and creates the Gson used to parse page payloads. onViewCreated then
 * stores and attaches AviatorObserver instances, configures the WebView, and installs a JavaScript
 * bridge and a WebView client that both hold this fragment. onSuccess receives a JSON payload with
 * an action string and routes it to login, session-expiry notices, a balance refresh or the error
 * dialog. The observer fields are set in onViewCreated and read back in onDestroyView to detach
 * them.
 */
package com.evtario.sportpesa.gamesmodule.ui.casino;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.biometric.AlertDialogBuilder;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.internal.measurement.w1_2;
import app.binding.FragmentCasinoBinding;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;
import com.evtario.sportpesa.fundsmodule.ui.quick_deposit.QuickDepositFragment;
import com.evtario.sportpesa.gamesmodule.data.params.PayloadParam;

import actions.DelayedAction;
import app.analytics.AnalyticsEvents;
import app.events.EventNames;
import session.HighlightCache;
import app.casino.ids.CasinoLayoutIds;
import app.casino.ids.CasinoStringIds;
import kotlin.jvm.internal.Intrinsics;
import app.config2.AppFlavor;
import app.live.odds.TaskDispatcher;
import app.common.factory.MultiTypeDelegate;
import app.betting.ui.GcmHelper;
import app.util.StringUtils;
import app.callbacks2.ApiCallback;
import app.callbacks2.JsMessageReceiver;
import listeners.DialogClickListener;
import app.casino.AviatorObserver;
import app.preferences.SessionPreferences;
import app.resources2.StringResources;
import storage.Storage;
import app.tasks.DispatchRunnable;
import app.util.StringUtils;
import viewmodel.ViewModelSupplier;
import app.mvvm.LiveChatController;
import app.webview.ssl.SwitchingWebViewClient;

import java.util.Map;

import org.json.JSONObject;

/**
 * ApiCallback is implemented so JSON action messages reach onSuccess and error text reaches
 * onError; viewModel is typed as CasinoViewModel but is mostly read as BaseViewModel and cast.
 */
@SuppressLint("NonConstantResourceId")
public final class AviatorFragment extends CommonBaseFragmentMVVM<CasinoViewModel>
        implements ApiCallback {

    /**
     * Holds the last URL given to loadGameUrl; the game-closed receiver reloads whatever it holds,
     * including null if no game was loaded yet.
     */
    public String currentUrl;
    /**
     * loadPlayUrl acts only when this is non-null; onViewCreated resets it to null each time the
     * view is built.
     */
    public String loadingUrl;

    /**
     * Set when the page reports an expired session or a login from another device, and passed to
     * initCasino; nothing in this class sets it back to false.
     */
    public boolean sessionExpired;

    /**
     * Created in onCreateView; onResume and onViewCreated rely on it being set by the time they
     * run.
     */
    public FragmentCasinoBinding binding;

    /**
     * These observers are registered with the activity as lifecycle owner, so they would outlive
     * the fragment's view; onDestroyView removes each one explicitly.
     */
    public AviatorObserver depositObserver;
    public AviatorObserver gameStateObserver;
    public AviatorObserver sessionObserver;
    public AviatorObserver balanceObserver;
    public AviatorObserver casinoErrorObserver;
    public AviatorObserver refreshObserver;
    public AviatorObserver chipsObserver;
    /**
     * Created on the first showQuickDeposit call and reused by later calls.
     */
    public QuickDepositFragment quickDepositFragment;

    /**
     * Last dialog returned by showRetry; showGameErrorDialog checks it so only one is visible at a
     * time, and onPause dismisses it.
     */
    public Dialog errorDialog;
    public ChipsBalanceViewModel chipsBalanceViewModel;
    /**
     * Created in onViewCreated; showGameErrorDialog asserts it is non-null, so it must not be
     * called before the view exists.
     */
    public AlertDialogBuilder errorDialogHelper;

    /**
     * Built in onCreate with serializeNulls and a fixed date pattern; onSuccess uses it to turn
     * payloads into PayloadParam.
     */
    public Gson gson;

    /**
     * Both flags come from the fragment arguments in onCreate and stay false when there are none;
     * they feed getItemChecks, and a false isAuth also opens login from onViewCreated.
     */
    public boolean anyNewBool;
    public boolean isAuth;

    @Override
    public final BaseViewModel createViewModel() {
        // Obtains CasinoViewModel through a ViewModelSupplier built with this fragment and a
        // MultiTypeDelegate.
        return new ViewModelSupplier(this, new MultiTypeDelegate(this))
                .get(CasinoViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return CasinoLayoutIds.fragment_casino;
    }

    /**
     * Always returns five entries: index 0 false, index 1 anyNewBool, indexes 2 and 3 true, index
     * 4 the inverse of isAuth. For example, anyNewBool=true and isAuth=false give {false, true,
     * true, true, true}.
     */
    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{false, anyNewBool, true, true, !isAuth};
    }

    /**
     * url is recorded even when the binding or WebView is absent, so a later reload from the
     * game-closed receiver still has it.
     */
    public final void loadGameUrl(String url) {
        this.currentUrl = url;
        if (this.binding != null && binding.webView != null) {
            // After loading url, it chains to loadPlayUrl only when the view model holds an
            // aviatorGameId; that call then loads loadingUrl over it if loadingUrl is set.
            binding.webView.loadUrl(url);
            BaseViewModel baseViewModel = this.viewModel;
            if (baseViewModel != null) {
                String str = ((CasinoViewModel) baseViewModel).aviatorGameId;
                if (str != null) {
                    loadPlayUrl(this.loadingUrl, str);
                    return;
                }
            }
        }
    }

    /**
     * str is the URL to load and str2 the game id handed to the posted runnable; when str is null
     * nothing happens, and no analytics event is sent.
     */
    public final void loadPlayUrl(String str, String str2) {
        if (str != null) {
            binding.webView.loadUrl(str);
            // post queues the runnable on the WebView's UI message queue, so it runs after this
            // method returns rather than inside loadUrl.
            binding.webView.post(new DispatchRunnable(22, this, str2));
            CasinoViewModel baseViewModel = viewModel;
            Map map = AnalyticsEvents.eventCodes;
            // The Adjust event token is looked up in eventCodes from the PLAY_CASINO key together
            // with the build-flavor suffix.
            String str3 = StringUtils
                    .lookup("PLAY_CASINO", AppFlavor.buildSuffix(), map);
            Adjust.trackEvent(new AdjustEvent(str3));
        }
    }

    /**
     * Returns without doing anything while a previous dialog is still showing, so repeated error
     * actions from the page do not stack dialogs.
     */
    public final void showGameErrorDialog() {
        if (errorDialog == null || !errorDialog.isShowing()) {
            AlertDialogBuilder alertDialogBuilder = errorDialogHelper;
            Intrinsics.checkNotNull(alertDialogBuilder);
            // The refresh listener is assigned again on every call, before showRetry builds the
            // dialog.
            alertDialogBuilder.refreshListener = new DialogClickListener(this, 12);
            AlertDialogBuilder alertDialogBuilder2 = errorDialogHelper;
            Intrinsics.checkNotNull(alertDialogBuilder2);
            // showRetry gets the title, description and button label from string resources; the
            // returned dialog is kept for the next isShowing check and for onPause.
            errorDialog = alertDialogBuilder2.showRetry(true,
                    getString(StringResources.game_error_title),
                    getString(StringResources.game_error_desc),
                    getString(StringResources.back_to_homepage));
        }
    }

    /**
     * The first call creates the dialog fragment with the given balance, id and currency and a
     * null amount. Later calls reuse that instance, dismissing it immediately before showing it
     * again.
     */
    public final void showQuickDeposit(String balance, String id, String currency) {
        if (quickDepositFragment == null) {
            QuickDepositFragment quickDepositFragment = new QuickDepositFragment();
            Bundle bundle = w1_2.bundleOf("balance", balance, "amount", null);
            bundle.putString("currency", currency);
            bundle.putString("id", id);
            bundle.putBoolean("any_bool", true);
            quickDepositFragment.setArguments(bundle);
            this.quickDepositFragment = quickDepositFragment;
            // dismissCallback is set only when the fragment is created, so a reused instance keeps
            // the same callback.
            quickDepositFragment.dismissCallback = new DelayedAction(14);
        } else {
            // Pending child transactions are run first so that dismissNow acts on the fragment's
            // current attached state, including a show that is still queued.
            getChildFragmentManager().executePendingTransactions();
            quickDepositFragment.dismissNow();
        }
        Intrinsics.checkNotNull(this.quickDepositFragment);
        // The isAdded guard avoids calling show on an instance that is still attached, which the
        // fragment manager rejects with an exception.
        if (!this.quickDepositFragment.isAdded()) {
            // Made non-cancelable so that back presses and outside taps do not close it; it is
            // shown under an empty tag.
            this.quickDepositFragment.setCancelable(false);
            this.quickDepositFragment.show(getChildFragmentManager(), "");
        }
    }

    /**
     * Each action is tested with its own if rather than else-if; areEqual treats a null jsAction
     * as equal to none of the strings, so a null action does nothing.
     */
    @Override
    public final void onSuccess(JSONObject jsonData, String jsAction) {
        // The start action re-initialises the casino and passes along whether a session expiry has
        // already been seen.
        if (Intrinsics.areEqual(jsAction, "start")) {
            BaseViewModel baseViewModel = this.viewModel;
            if (baseViewModel != null) {
                ((CasinoViewModel) baseViewModel).initCasino(false, this.sessionExpired);
            }
        }
        // noLogged saves the payload's game id, or an empty string when parsing gives null, and
        // then opens the login screen.
        if (Intrinsics.areEqual(jsAction, "noLogged")) {
            String str = "";
            // String.valueOf turns a null jsonData into the text "null", which Gson parses to a
            // null PayloadParam instead of throwing.
            PayloadParam payloadParam = gson
                    .fromJson(String.valueOf(jsonData), PayloadParam.class);
            BaseViewModel baseViewModel2 = this.viewModel;
            if (baseViewModel2 != null) {
                if (payloadParam != null) {
                    str = payloadParam.getPayload();
                }
                ((CasinoViewModel) baseViewModel2).saveGameId(str);
            }
            int i = LoginActivity.defaultIndex;
            startActivity(StringUtils.createLoginIntent(getContext(), "SCAviator"));
        }
        // Both actions mark the session as expired and save the payload id; only the message text
        // differs between them.
        if (Intrinsics.areEqual(jsAction, "sessionExpired") ||
                Intrinsics.areEqual(jsAction, "loggedFromOtherDevice")) {
            PayloadParam payloadParam = gson
                    .fromJson(String.valueOf(jsonData), PayloadParam.class);
            BaseViewModel baseViewModel3 = this.viewModel;
            if (baseViewModel3 != null) {
                ((CasinoViewModel) baseViewModel3).saveGameId(
                        payloadParam != null ? payloadParam.getPayload() : "");
            }
            this.sessionExpired = true;
            // loggedFromOtherDevice selects the other-device string, and sessionExpired selects
            // the token-expired string.
            String string = getString(Intrinsics.areEqual(jsAction, "loggedFromOtherDevice")
                    ? CasinoStringIds.logged_other_device : StringResources.err_token_expired);
            Intrinsics.checkNotNullExpressionValue(string, "if (action == CasinoJsPe…expired\n                )");
            notifyHost(string, "SCAviator", false);
        }
        // not-enough-balance only asks the view model for a balance refresh; no deposit screen is
        // opened from here.
        if (Intrinsics.areEqual(jsAction, "not-enough-balance")) {
            BaseViewModel baseViewModel4 = this.viewModel;
            if (baseViewModel4 != null) {
                ((CasinoViewModel) baseViewModel4).refreshBalance(true);
            }
        }
        if (Intrinsics.areEqual(jsAction, "openCasinoGamesErrorModal")) {
            showGameErrorDialog();
        }
        // new Handler() binds to the calling thread's looper, so this branch expects to run on a
        // thread that has one, such as the main thread; the task runs after 100 ms.
        if (Intrinsics.areEqual(jsAction, "scrollToTop")) {
            new Handler().postDelayed(new TaskDispatcher(this, 21), 100L);
        }
    }

    // Refreshes the chips balance and reloads the current game once a game has been closed.
    public final BroadcastReceiver brGameClosed = new BroadcastReceiver() {
        // The non-null checks throw if context, intent or the chips view model is null; the view
        // model is created in onCreate before the receiver is registered.
        @Override
        public final void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "i");
            ChipsBalanceViewModel model = chipsBalanceViewModel;
            Intrinsics.checkNotNull(model);
            model.refreshBalance(true, false);
            // Reloading goes through loadGameUrl, so it also repeats the loadPlayUrl chain when a
            // game id is present.
            loadGameUrl(currentUrl);
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The chips view model is created before the receiver is registered because onReceive
        // dereferences it.
        super.onCreate(savedInstanceState);
        this.chipsBalanceViewModel = new ViewModelSupplier(this,
                new MultiTypeDelegate(this)).get(ChipsBalanceViewModel.class);
        IntentFilter filter = new IntentFilter(EventNames.gameClosed);
        // This registration is paired with unregisterReceiver in onDestroy.
        registerReceiverCompat(this.brGameClosed, filter);
        Intent intent = requireActivity().getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
        // Only a VIEW intent that carries data initialises the casino here; a stored aviatorGameId
        // is saved again first when one exists.
        if (action != null && Intrinsics.areEqual(action, Intent.ACTION_VIEW) && data != null) {
            CasinoViewModel casinoViewModel = viewModel;
            if (casinoViewModel != null) {
                String str = casinoViewModel.aviatorGameId;
                if (str != null) {
                    casinoViewModel.saveGameId(str);
                }
                casinoViewModel.initCasino(false, this.sessionExpired);
            }
        }
        // The Gson is created in onCreate, before any page message can reach onSuccess, because
        // onSuccess dereferences it.
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        this.gson = builder.create();
        Bundle arguments = getArguments();
        // Without arguments both flags stay false, and the false isAuth then sends the user to
        // login from onViewCreated.
        if (arguments != null) {
            Bundle requireArguments = requireArguments();
            this.anyNewBool = requireArguments.getBoolean("any_new_bool");
            this.isAuth = requireArguments().getBoolean("is_auth");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflation uses the fragment's own layout inflater with no parent, so the returned root
        // is attached later by the fragment manager.
        this.binding = FragmentCasinoBinding.inflate(getLayoutInflater());
        LiveChatController liveChatController = this.liveChatController;
        if (liveChatController != null) {
            // If the base class has a live chat controller, it is refreshed each time the view is
            // created.
            liveChatController.onRefresh();
        }
        FrameLayout frameLayout = binding.root;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding!!.root");
        return frameLayout;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering on the activity here matches the single registration made in onCreate.
        requireActivity().unregisterReceiver(this.brGameClosed);
    }

    @Override
    public final void onDestroyView() {
        // Only refreshObserver is null-guarded; the other observers and the view model are
        // asserted non-null, so this method relies on onViewCreated having assigned them.
        super.onDestroyView();
        BaseViewModel baseViewModel = this.viewModel;
        Intrinsics.checkNotNull(baseViewModel);
        CasinoViewModel casinoViewModel = (CasinoViewModel) baseViewModel;
        AviatorObserver aviatorObserver = this.balanceObserver;
        Intrinsics.checkNotNull(aviatorObserver);
        // Each observer is removed from the same LiveData it was registered on in onViewCreated;
        // for example, balanceObserver is removed from lifecycleLiveData.
        casinoViewModel.lifecycleLiveData.removeObserver(aviatorObserver);
        BaseViewModel baseViewModel2 = this.viewModel;
        Intrinsics.checkNotNull(baseViewModel2);
        CasinoViewModel casinoViewModel2 = (CasinoViewModel) baseViewModel2;
        AviatorObserver aviatorObserver2 = this.depositObserver;
        Intrinsics.checkNotNull(aviatorObserver2);
        casinoViewModel2.initGameEvent.removeObserver(aviatorObserver2);
        BaseViewModel baseViewModel3 = this.viewModel;
        Intrinsics.checkNotNull(baseViewModel3);
        CasinoViewModel casinoViewModel3 = (CasinoViewModel) baseViewModel3;
        AviatorObserver aviatorObserver3 = this.gameStateObserver;
        Intrinsics.checkNotNull(aviatorObserver3);
        casinoViewModel3.loadingState12.removeObserver(aviatorObserver3);
        BaseViewModel baseViewModel4 = this.viewModel;
        Intrinsics.checkNotNull(baseViewModel4);
        CasinoViewModel casinoViewModel4 = (CasinoViewModel) baseViewModel4;
        AviatorObserver aviatorObserver4 = this.casinoErrorObserver;
        Intrinsics.checkNotNull(aviatorObserver4);
        casinoViewModel4.launchEvent.removeObserver(aviatorObserver4);
        BaseViewModel baseViewModel5 = this.viewModel;
        Intrinsics.checkNotNull(baseViewModel5);
        // sessionObserver was registered on gameUrl, so it is removed from gameUrl.
        LiveData gameUrlLiveData = ((CasinoViewModel) baseViewModel5).gameUrl;
        AviatorObserver aviatorObserver5 = this.sessionObserver;
        Intrinsics.checkNotNull(aviatorObserver5);
        gameUrlLiveData.removeObserver(aviatorObserver5);
        AviatorObserver aviatorObserver6 = this.refreshObserver;
        if (aviatorObserver6 != null) {
            BaseViewModel baseViewModel6 = this.viewModel;
            Intrinsics.checkNotNull(baseViewModel6);
            ((CasinoViewModel) baseViewModel6).locationBlockedEvent.removeObserver(aviatorObserver6);
        }
        // The chips observer is held by the separate chips view model's balance, so it is removed
        // from there.
        ChipsBalanceViewModel chipsBalanceViewModel = this.chipsBalanceViewModel;
        Intrinsics.checkNotNull(chipsBalanceViewModel);
        AviatorObserver aviatorObserver7 = this.chipsObserver;
        Intrinsics.checkNotNull(aviatorObserver7);
        chipsBalanceViewModel.balance.removeObserver(aviatorObserver7);
    }

    /**
     * Shows a short toast with errorRaw appended after a fixed prefix.
     */
    @Override
    public final void onError(String s, String errorRaw) {
        GcmHelper.showShortToast(getContext(), "Error getting the games" +
                "=Error parsing||raw=" + errorRaw);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Dismissing on pause keeps a retry dialog from staying attached while the fragment is not
        // in the foreground.
        if (errorDialog != null) {
            Intrinsics.checkNotNull(errorDialog);
            if (errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // JavaScript is enabled again on every resume; only the WebView is null-checked, so
        // binding itself must already be set.
        if (binding.webView != null) {
            binding.webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each start sends a broadcast with the pauseAudioCommentary action and no extras.
        Intent intent2 = new Intent();
        String openMainActivity = EventNames.openMainActivity;
        requireActivity().sendBroadcast(
                intent2.setAction(EventNames.pauseAudioCommentary));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Saves the default casino category from the stored country config, or null when no config
        // is stored.
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            AppConfigResponse appConfigResponse =
                    ((SessionPreferences) ((CasinoViewModel) baseViewModel).storage)
                            .getCountryConfig();
            String default_casino_category_android = appConfigResponse != null ?
                    appConfigResponse.getDefault_casino_category_android() : null;
            CasinoViewModel casinoViewModel = viewModel;
            casinoViewModel.saveCategory(default_casino_category_android);
        }
        BaseViewModel baseViewModel3 = this.viewModel;
        if (baseViewModel3 != null) {
            CasinoViewModel casinoViewModel2 = (CasinoViewModel) baseViewModel3;
            String str = casinoViewModel2.aviatorGameId;
            if (str != null) {
                ((CasinoViewModel) baseViewModel3).saveGameId(str);
            }
        }
        BaseViewModel baseViewModel4 = this.viewModel;
        Intrinsics.checkNotNull(baseViewModel4);
        ((CasinoViewModel) baseViewModel4).loadWidgetUrl();
        // Reset on every view creation so that loadPlayUrl does not load a URL left over from an
        // earlier view.
        this.loadingUrl = null;
        BaseViewModel baseViewModel5 = this.viewModel;
        if (baseViewModel5 != null) {
            CasinoViewModel casinoViewModel = (CasinoViewModel) baseViewModel5;
            // Each observer is stored in its field before observe is called, so onDestroyView can
            // pass the identical instance to removeObserver.
            this.balanceObserver = new AviatorObserver(this, 0);
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            casinoViewModel.lifecycleLiveData.observe(requireActivity, this.balanceObserver);
            FragmentActivity requireActivity2 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
            this.depositObserver = new AviatorObserver(this, 1);
            casinoViewModel.initGameEvent.observe(requireActivity2, this.depositObserver);
            FragmentActivity requireActivity3 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
            this.gameStateObserver = new AviatorObserver(this, 2);
            casinoViewModel.loadingState12.observe(requireActivity3, this.gameStateObserver);
            FragmentActivity requireActivity4 = requireActivity();
            this.sessionObserver = new AviatorObserver(this, 3);
            casinoViewModel.gameUrl.observe(requireActivity4, this.sessionObserver);
            FragmentActivity requireActivity5 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity()");
            this.refreshObserver = new AviatorObserver(this, 4);
            casinoViewModel.locationBlockedEvent.observe(requireActivity5, this.refreshObserver);
        }
        ChipsBalanceViewModel chipsBalanceViewModel = this.chipsBalanceViewModel;
        Intrinsics.checkNotNull(chipsBalanceViewModel);
        FragmentActivity requireActivity6 = requireActivity();
        this.chipsObserver = new AviatorObserver(this, 5);
        chipsBalanceViewModel.balance.observe(requireActivity6, this.chipsObserver);
        BaseViewModel baseViewModel7 = this.viewModel;
        if (baseViewModel7 != null) {
            CasinoViewModel casinoViewModel2 = (CasinoViewModel) baseViewModel7;
            // launchEvent may be null; in that case casinoErrorObserver is not created here.
            HighlightCache highlightCache3 = casinoViewModel2.launchEvent;
            if (highlightCache3 != null) {
                FragmentActivity requireActivity7 = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity7, "requireActivity()");
                this.casinoErrorObserver = new AviatorObserver(this, 6);
                highlightCache3.observe(requireActivity7, this.casinoErrorObserver);
            }
        }
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The dialog helper needs a context, so it is created here; showGameErrorDialog depends on
        // it.
        this.errorDialogHelper = new AlertDialogBuilder(requireContext, 13);
        // Unless the is_auth argument is true, the login screen opens as soon as the view is
        // created.
        if (!this.isAuth) {
            int i = LoginActivity.defaultIndex;
            startActivity(StringUtils.createLoginIntent(getContext(), "SCAviator"));
        }
        BaseViewModel baseViewModel8 = this.viewModel;
        if (baseViewModel8 != null) {
            Storage storage = ((CasinoViewModel) baseViewModel8).storage;
            Intrinsics.checkNotNull(storage);
            SessionPreferences handler = (SessionPreferences) storage;
            // The edit is made while holding the lock on the prefs object, so it does not
            // interleave with other code that synchronises on it; apply writes to disk
            // asynchronously.
            synchronized (handler.prefs) {
                SharedPreferences.Editor editor = handler.prefs.edit();
                editor.putBoolean("show_aviator_red_dot", false).apply();
            }
        }
        // DOM storage and JavaScript are enabled and file access from file URLs is turned off; all
        // these settings are applied before any bridge or client is attached.
        binding.webView.getSettings().setDomStorageEnabled(true);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        WebSettings settings2 = binding.webView.getSettings();
        settings2.setAllowFileAccessFromFileURLs(false);
        WebSettings settings3 = binding.webView.getSettings();
        settings3.setDomStorageEnabled(true);
        WebSettings settings4 = binding.webView.getSettings();
        settings4.setCacheMode(-1);
        // The scroll bars stay visible and do not fade.
        binding.webView.setVerticalScrollBarEnabled(true);
        binding.webView.setScrollBarStyle(33554432);
        binding.webView.setScrollbarFadingEnabled(false);
        binding.webView.requestFocus();
        // WebView content debugging is enabled only in development builds; the call is static and
        // applies to every WebView in the process.
        if (AppFlavor.isDevelopment()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // As the WebView API defines it, an interface added here is exposed to page scripts as
        // AndroidListener on pages loaded after this call.
        binding.webView.addJavascriptInterface(
                new JsMessageReceiver(this), "AndroidListener");
        binding.webView.setWebViewClient(
                new SwitchingWebViewClient(this, 1));
    }
}
