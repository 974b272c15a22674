/*
 * Shows a web page in a WebView and wires an optional JavaScript bridge and a custom web client
 * around it. onCreateView inflates the layout, whose root must itself be a WebView, and wraps it
 * in binding; every later step casts binding.target back to WebView, so onViewCreated depends on
 * onCreateView having run first. onViewCreated configures the WebView settings and reads the link
 * and related values from the fragment arguments. It then loads the link, registers
 * androidListener and installs SwitchingWebViewClient.
 */
package com.evtario.sportpesa.ui.esports;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.common.factory.MultiTypeDelegate;
import androidx.lifecycle.ViewModelProvider;

import app.config2.AppFlavor;

import bridge.LoginJsBridge;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.eSports.ESportsParameters;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;

import androidx.core.content.ContextCompat;

import listeners.DismissKeyboardListener;

import org.parceler.Parcels;

import app.webview.ssl.SwitchingWebViewClient;

import kotlin.jvm.internal.Intrinsics;

/**
 * When the fragment is created without arguments, no page is loaded and every field except binding
 * keeps its default.
 */
@SuppressLint("NonConstantResourceId")
public class ESportsWebViewFragment extends BaseFragmentMVVM<UserBalanceViewModel> {
    /**
     * Set in onCreateView; its target is the inflated WebView, so every setting below applies to
     * that one view.
     */
    public DismissKeyboardListener binding;
    /**
     * Exposed to page scripts as AndroidListener, but only if it is already non-null when
     * onViewCreated runs; assigning it later does not register it for the current view.
     */
    public LoginJsBridge androidListener;
    public ESportsParameters parameters;
    public boolean anyBool;
    public String eventType;
    public String sport;

    @Override
    public final BaseViewModel createViewModel() {
        // The provider is keyed to this fragment, so the same UserBalanceViewModel is returned
        // while the fragment's view model store lives; MultiTypeDelegate is the factory that
        // builds it.
        ViewModelProvider provider = new ViewModelProvider(this, new MultiTypeDelegate(this));
        return provider.get(UserBalanceViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_webview;
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[0];
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent and returned directly, so the root of fragment_webview must be
        // a WebView; any other root type fails the cast below.
        View view_ = getLayoutInflater().inflate(R.layout.fragment_webview, null, false);
        if (view_ == null) throw new NullPointerException("rootView");
        final WebView view = (WebView) view_;
        binding = new DismissKeyboardListener(view, view);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DismissKeyboardListener dismissKeyboardListener = binding;
        Intrinsics.checkNotNull(dismissKeyboardListener);
        Context context = getContext();
        // The fragment must be attached, or getContext returns null and this check throws before
        // any setting is applied.
        Intrinsics.checkNotNull(context);
        int backgroundColor = ContextCompat.getColor(context, R.color.bottom_tab_bg_dark);
        ((WebView) dismissKeyboardListener.target).setBackgroundColor(backgroundColor);

        DismissKeyboardListener dismissKeyboardListener2 = binding;
        Intrinsics.checkNotNull(dismissKeyboardListener2);
        ((WebView) dismissKeyboardListener2.target).getSettings().setDomStorageEnabled(true);

        DismissKeyboardListener dismissKeyboardListener3 = binding;
        Intrinsics.checkNotNull(dismissKeyboardListener3);
        ((WebView) dismissKeyboardListener3.target).getSettings().setJavaScriptEnabled(true);

        DismissKeyboardListener dismissKeyboardListener4 = binding;
        Intrinsics.checkNotNull(dismissKeyboardListener4);
        ((WebView) dismissKeyboardListener4.target).getSettings().setAllowFileAccessFromFileURLs(false);

        DismissKeyboardListener dismissKeyboardListener5 = binding;
        Intrinsics.checkNotNull(dismissKeyboardListener5);
        ((WebView) dismissKeyboardListener5.target).getSettings().setDomStorageEnabled(true);

        DismissKeyboardListener dismissKeyboardListener6 = binding;
        Intrinsics.checkNotNull(dismissKeyboardListener6);
        ((WebView) dismissKeyboardListener6.target).getSettings().setCacheMode(-1);

        DismissKeyboardListener dismissKeyboardListener7 = binding;
        Intrinsics.checkNotNull(dismissKeyboardListener7);
        ((WebView) dismissKeyboardListener7.target).getSettings().setMediaPlaybackRequiresUserGesture(false);

        // Web content debugging is switched on only in development builds; the call is static and
        // applies to every WebView in the process.
        if (AppFlavor.isDevelopment()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        Bundle arguments = getArguments();
        if (arguments != null) {
            // All argument reads happen only when arguments exist; without them eventType,
            // parameters and sport stay null.
            anyBool = arguments.getBoolean("any_bool");
            arguments.getBoolean("any_new_bool");
            this.eventType = arguments.getString("type");
            // The link is loaded here, before the bridge and web client below are attached within
            // the same call.
            String url = arguments.getString("link", "");

            DismissKeyboardListener dismissKeyboardListener9 = binding;
            Intrinsics.checkNotNull(dismissKeyboardListener9);
            ((WebView) dismissKeyboardListener9.target).loadUrl(url);
            // The object argument holds a Parceler-wrapped ESportsParameters and is unwrapped back
            // into that type.
            ESportsParameters object = (ESportsParameters) Parcels.unwrap(arguments.getParcelable("object"));

            parameters = object;
            sport = arguments.getString("sport");
        }

        if (androidListener != null) {
            DismissKeyboardListener dismissKeyboardListener10 = binding;
            Intrinsics.checkNotNull(dismissKeyboardListener10);
            LoginJsBridge jsBridge = androidListener;
            Intrinsics.checkNotNull(jsBridge);
            ((WebView) dismissKeyboardListener10.target).addJavascriptInterface(jsBridge, "AndroidListener");
        }

        DismissKeyboardListener dismissKeyboardListener11 = binding;
        Intrinsics.checkNotNull(dismissKeyboardListener11);
        ((WebView) dismissKeyboardListener11.target).requestFocus();

        DismissKeyboardListener dismissKeyboardListener12 = binding;
        Intrinsics.checkNotNull(dismissKeyboardListener12);
        SwitchingWebViewClient webViewClient = new SwitchingWebViewClient(this, 8);
        ((WebView) dismissKeyboardListener12.target).setWebViewClient(webViewClient);

        if (androidListener != null) {
            DismissKeyboardListener dismissKeyboardListener13 = binding;
            Intrinsics.checkNotNull(dismissKeyboardListener13);
            LoginJsBridge jsBridge = androidListener;
            Intrinsics.checkNotNull(jsBridge);
            ((WebView) dismissKeyboardListener13.target).addJavascriptInterface(jsBridge, "AndroidListener");
        }
    }
}
