/*
 * Hosts a WebView inside a swipe-to-refresh layout and loads the page named in its arguments.
 * onCreateView only inflates the binding and returns its root. onViewCreated then sets the refresh
 * colors and listener, a scroll listener, the WebView settings, the AndroidListener JavaScript
 * interface and a SwitchingWebViewClient. It also reads the link, two flags, the page type and
 * Parcels-wrapped parameters from the arguments. The fragment's view model is a
 * UserBalanceViewModel taken from a FragmentBindingProvider.
 */
package com.evtario.sportpesa.ui.velrimex;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bridge.BetJsBridge;

import androidx.core.content.ContextCompat;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;

import app.config2.AppFlavor;

import app.common.factory.MultiTypeDelegate;

import kotlin.jvm.internal.Intrinsics;

import org.parceler.Parcels;

import provider.FragmentBindingProvider;

import refresh.SwipeRefreshHandler;

import app.resources2.ColorResources;

import app.auth.changepassword.ScrollListener;

import app.webview.ssl.SwitchingWebViewClient;

public final class VelrimexWebViewFragment extends BaseFragmentMVVM<UserBalanceViewModel> {

    /**
     * Read from "any_bool" in onViewCreated. Bundle.getBoolean gives false for a missing key.
     */
    public boolean anyBool = false;
    public boolean anyNewBool = false;
    /**
     * Unwrapped from the "object" argument. It stays null when the fragment has no arguments.
     */
    public VelrimexParameters velrimexParameters;
    public String pageType;
    public FragmentBindingProvider binding;
    /**
     * The caller must assign this before onViewCreated runs. It is checked non-null there and
     * registered with the WebView under the name AndroidListener.
     */
    public BetJsBridge javascriptListener = null;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = null;
        // Inflate the layout for this fragment
        binding = FragmentBindingProvider.inflate(getLayoutInflater());
        // The root of the binding is the SwipeRefreshLayout. The binding is inflated with the
        // fragment's own layout inflater, not with the inflater and container passed in.
        root = (SwipeRefreshLayout) binding.root;

        return root;
    }

    @Override
    public final void onViewCreated(@NonNull View view,
                                    @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Context context = getContext();
        Intrinsics.checkNotNull(binding);
        Intrinsics.checkNotNull(context);

        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setColorSchemeColors(ContextCompat.getColor(context, ColorResources.colorPrimary),
                ContextCompat.getColor(context, ColorResources.colorPrimaryDark),
                ContextCompat.getColor(context, ColorResources.colorAccent));
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new SwipeRefreshHandler(this, 3));

        // The WebView background is set to the dark bottom-tab color, so that color shows until
        // the page paints.
        int webViewBackground = ContextCompat.getColor(getContext(), R.color.bottom_tab_bg_dark);
        ((WebView) binding.webView).setBackgroundColor(webViewBackground);
        ((WebView) binding.webView).getViewTreeObserver().addOnScrollChangedListener(new ScrollListener(this, 3));
        // Throws a NullPointerException when javascriptListener was not set before the view is
        // created.
        Intrinsics.checkNotNull(javascriptListener);
        ((WebView) binding.webView).addJavascriptInterface(javascriptListener, "AndroidListener");
        ((WebView) binding.webView).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.webView).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.webView).getSettings().setAllowFileAccessFromFileURLs(true);
        ((WebView) binding.webView).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.webView).getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        ((WebView) binding.webView).getSettings().setMediaPlaybackRequiresUserGesture(false);
        // WebView contents debugging is turned on only in development builds. The setting is
        // static and applies to every WebView in the process.
        if (AppFlavor.isDevelopment()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        //get args from params
        Bundle args = getArguments();
        // With no arguments the WebView is configured but nothing is loaded. With arguments but no
        // "link", an empty string is passed to loadUrl.
        if (args != null) {
            anyBool = args.getBoolean("any_bool");
            anyNewBool = args.getBoolean("any_new_bool");
            pageType = args.getString("type");
            ((WebView) binding.webView).loadUrl(args.getString("link", ""));//here set the url
            // "object" must hold a Parcels-wrapped VelrimexParameters, or the cast fails.
            velrimexParameters = (VelrimexParameters) Parcels.unwrap(args.getParcelable("object"));
        }

        if (javascriptListener != null) {
            ((WebView) binding.webView).addJavascriptInterface(javascriptListener, "AndroidListener");
        }

        ((WebView) binding.webView).requestFocus();
        ((WebView) binding.webView).setWebViewClient(new SwitchingWebViewClient(this, 6));

    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_webview_with_swipe_layout;
    }

    /**
     * Asks the provider for UserBalanceViewModel, the type this fragment is declared with.
     */
    @NonNull
    @Override
    public final BaseViewModel createViewModel() {
        FragmentBindingProvider factory = new FragmentBindingProvider(this, new MultiTypeDelegate(this));
        return factory.get(UserBalanceViewModel.class);  //map viewModel with this view
    }

    /**
     * Returns an empty array, so this fragment supplies no item checks.
     */
    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{};
    }


}
