/*
 * Shows the jackpot archive as a web page inside a pull-to-refresh layout. onCreate reads the
 * optional "any_bool" argument into anyBool, which getItemChecks reports in its second slot.
 * onCreateView inflates the layout, checks that each required view exists, builds the BannerEvent
 * binding, tells the hosting MainActivity that the view exists, and starts observing the view
 * model's archiveUrl. onViewCreated then sets the refresh colours, the not-available panel and the
 * WebView settings. It also exposes a JavascriptBridge built on this fragment to page scripts
 * under the name "AndroidListener", and the fragment receives the bridge's callbacks as a
 * JsResponseListener.
 */
package com.evtario.sportpesa.ui.jackpots.archive;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import actions.RefreshListener;
import bindings.BannerEvent;
import bridge.JavascriptBridge;
import bridge.JsResponseListener;
import app.util.AppUtils;
import androidx.core.content.ContextCompat;
import app.config2.AppFlavor;
import app.common.factory.MultiTypeDelegate;
import app.live.odds.ViewActionHandler;
import host.FragmentHost;
import app.auth.changepassword.ScrollListener;
import app.account.editaccount.FunctionObserver;
import androidx.lifecycle.ViewModelProvider;
import app.resources2.ColorResources;
import app.ui.binding.ControllerHolder;
import app.webview.ssl.SwitchingWebViewClient;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;
import com.evtario.sportpesa.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public final class JackpotArchiveFragment extends BaseFragmentMVVM<JackpotArchiveViewModel>
        implements JsResponseListener {
    /**
     * Read from the "any_bool" argument in onCreate, and stays false when the argument is absent.
     */
    public boolean anyBool;
    /**
     * Bridge exposed to page scripts as "AndroidListener"; it is null until onViewCreated creates
     * one.
     */
    public JavascriptBridge jsListener;
    public String url;
    /**
     * Holds the inflated views. onCreateView sets it, and onViewCreated throws if it is still
     * null. The casts below treat root as a FrameLayout, first as the SwipeRefreshLayout, second
     * as the ControllerHolder and third as the WebView.
     */
    public BannerEvent binding;

    @Override public final int getLayoutResId() {
        return R.layout.fragment_jackpot_archive;
    }

    @Override public final BaseViewModel createViewModel() {
        // The ViewModelProvider is scoped to this fragment, so the same view model is returned
        // across configuration changes for as long as the fragment lives; MultiTypeDelegate is the
        // factory that builds it.
        return new ViewModelProvider(this, new MultiTypeDelegate(this))
                .get(JackpotArchiveViewModel.class);
    }

    @Override public final boolean[] getItemChecks() {
        // Only the second entry varies, following anyBool; the other four are fixed.
        return new boolean[] {false, anyBool, true, true, true};
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key leaves anyBool at its current value instead of forcing it to false.
            if (args.containsKey("any_bool")) anyBool = args.getBoolean("any_bool");
        }
    }

    @Override public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without a parent, so the root gets no layout parameters from
        // container; the root is cast to FrameLayout next.
        View root = getLayoutInflater().inflate(R.layout.fragment_jackpot_archive, null, false);
        FrameLayout frameLayout = (FrameLayout) root;
        // At the throw below, i holds the ID of the first required view that was not found. For
        // example, a layout without swipe_refresh_layout reaches the throw with i set to that ID.
        int i = R.id.nsv_jp2020;
        // The NestedScrollView only has to exist; it is not kept in the binding.
        if (((NestedScrollView) AppUtils.findViewInChildren(R.id.nsv_jp2020,
                root)) != null) {
            i = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) AppUtils.findViewInChildren(
                    R.id.swipe_refresh_layout, root);
            if (swipeRefreshLayout != null) {
                i = R.id.v_not_available;
                View av = AppUtils.findViewInChildren(R.id.v_not_available, root);
                if (av != null) {
                    ControllerHolder controllerHolder = ControllerHolder.bind(av);
                    WebView webView = (WebView) AppUtils.findViewInChildren(R.id.web_view, root);
                    if (webView != null) {
                        binding = new BannerEvent(frameLayout, swipeRefreshLayout,
                                controllerHolder, webView);
                        // The host must be a MainActivity: a null listener throws
                        // NullPointerException, and any other host type fails the cast.
                        FragmentHost host = listener;
                        Intrinsics.checkNotNull(host);
                        ((MainActivity) host).onFragmentViewCreated();
                        // viewModel must already be set when the view is created, or checkNotNull
                        // throws.
                        JackpotArchiveViewModel jackpotArchiveViewModel = viewModel;
                        Intrinsics.checkNotNull(jackpotArchiveViewModel);
                        // Observed with the view lifecycle owner, so the observer follows
                        // this view's lifecycle rather than the activity's.
                        jackpotArchiveViewModel.archiveUrl.observe(getViewLifecycleOwner(),
                                new FunctionObserver(17, new ViewActionHandler(this, 8)));
                        BannerEvent bannerEvent = binding;
                        Intrinsics.checkNotNull(bannerEvent);
                        FrameLayout frameLayoutRoot = (FrameLayout) bannerEvent.root;
                        Intrinsics.checkNotNullExpressionValue(frameLayoutRoot, "binding!!.root");
                        return frameLayoutRoot;
                    }
                    i = R.id.web_view;
                }
            }
        }
        // Reached only when a required view is missing; the message ends with the full resource
        // name of i.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context ctx = getContext();
        BannerEvent bannerEvent = binding;
        Intrinsics.checkNotNull(bannerEvent);
        // The refresh spinner cycles through the primary, primary dark and accent theme colours,
        // in that order.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bannerEvent.first;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding!!.swipeRefreshLayout");
        // getContext returns null once the fragment is detached, so this throws if the view is set
        // up without a context.
        Intrinsics.checkNotNull(ctx);
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(ctx, ColorResources.colorPrimary),
                ContextCompat.getColor(ctx, ColorResources.colorPrimaryDark),
                ContextCompat.getColor(ctx, ColorResources.colorAccent)
        );
        BannerEvent bannerEvent2 = binding;
        Intrinsics.checkNotNull(bannerEvent2);
        ((SwipeRefreshLayout) bannerEvent2.first).setOnRefreshListener(new RefreshListener(this, 27));
        // Before any page shows, the not-available panel keeps only its title text, its message
        // and container are hidden, and the WebView is made visible.
        BannerEvent bannerEvent3 = binding;
        Intrinsics.checkNotNull(bannerEvent3);
        ((TextView) ((ControllerHolder) bannerEvent3.second).title).setText(getString(R.string.widget_supports));
        BannerEvent bannerEvent4 = binding;
        Intrinsics.checkNotNull(bannerEvent4);
        ((TextView) ((ControllerHolder) bannerEvent4.second).message).setVisibility(View.GONE);
        BannerEvent bannerEvent5 = binding;
        Intrinsics.checkNotNull(bannerEvent5);
        ((WebView) bannerEvent5.third).setVisibility(View.VISIBLE);
        BannerEvent bannerEvent6 = binding;
        Intrinsics.checkNotNull(bannerEvent6);
        ((RelativeLayout) ((ControllerHolder) bannerEvent6.second).container).setVisibility(View.GONE);
        BannerEvent bannerEvent7 = binding;
        Intrinsics.checkNotNull(bannerEvent7);
        ((WebView) bannerEvent7.third).getViewTreeObserver().addOnScrollChangedListener(new ScrollListener(this, 2));
        // The page gets DOM storage, JavaScript, file access from file URLs and media playback
        // without a user gesture. Cache mode -1 is WebSettings.LOAD_DEFAULT.
        BannerEvent bannerEvent8 = binding;
        Intrinsics.checkNotNull(bannerEvent8);
        ((WebView) bannerEvent8.third).getSettings().setDomStorageEnabled(true);
        BannerEvent bannerEvent9 = binding;
        Intrinsics.checkNotNull(bannerEvent9);
        ((WebView) bannerEvent9.third).getSettings().setJavaScriptEnabled(true);
        BannerEvent bannerEvent10 = binding;
        Intrinsics.checkNotNull(bannerEvent10);
        ((WebView) bannerEvent10.third).getSettings().setAllowFileAccessFromFileURLs(true);
        BannerEvent bannerEvent11 = binding;
        Intrinsics.checkNotNull(bannerEvent11);
        ((WebView) bannerEvent11.third).getSettings().setDomStorageEnabled(true);
        BannerEvent bannerEvent12 = binding;
        Intrinsics.checkNotNull(bannerEvent12);
        ((WebView) bannerEvent12.third).getSettings().setCacheMode(-1);
        BannerEvent bannerEvent13 = binding;
        Intrinsics.checkNotNull(bannerEvent13);
        ((WebView) bannerEvent13.third).getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Remote inspection of web content is turned on only for the development flavor. The call
        // is static, so it applies to every WebView in the process.
        if (AppFlavor.isDevelopment()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // jsListener is non-null here only if a bridge remains from an earlier view of this
        // fragment, because the new bridge is created further down.
        if (jsListener != null) {
            BannerEvent bannerEvent14 = binding;
            Intrinsics.checkNotNull(bannerEvent14);
            WebView webView = (WebView) bannerEvent14.third;
            JavascriptBridge javascriptBridge = jsListener;
            Intrinsics.checkNotNull(javascriptBridge);
            webView.addJavascriptInterface(javascriptBridge, "AndroidListener");
        }
        BannerEvent bannerEvent14 = binding;
        Intrinsics.checkNotNull(bannerEvent14);
        ((WebView) bannerEvent14.third).requestFocus();
        BannerEvent bannerEvent15 = binding;
        Intrinsics.checkNotNull(bannerEvent15);
        ((WebView) bannerEvent15.third).setWebViewClient(new SwitchingWebViewClient(this, 4));
        // A fresh bridge bound to this fragment is created and added under the same
        // "AndroidListener" name. Interfaces added to a WebView become visible to pages loaded
        // after the call.
        jsListener = new JavascriptBridge(this);
        BannerEvent bannerEvent16 = binding;
        Intrinsics.checkNotNull(bannerEvent16);
        WebView webView2 = (WebView) bannerEvent16.third;
        JavascriptBridge javascriptBridge2 = jsListener;
        Intrinsics.checkNotNull(javascriptBridge2);
        webView2.addJavascriptInterface(javascriptBridge2, "AndroidListener");
    }

    /**
     * Errors reported through JsResponseListener are ignored apart from the null check on
     * rawMessage.
     */
    @Override public final void onError(String str, String rawMessage) {
        Intrinsics.checkNotNullParameter(rawMessage, "rawMessage");
    }

    /**
     * Responses from the bridge are accepted and dropped.
     */
    @Override public final void onResponse(JSONObject jSONObject, String str) {
    }
}
