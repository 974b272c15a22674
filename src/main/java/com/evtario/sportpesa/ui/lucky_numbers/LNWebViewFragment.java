/*
 * Hosts a WebView inside a SwipeRefreshLayout. onCreateView inflates the binding. onViewCreated
 * sets the refresh colours, WebView settings and JavaScript bridge, loads the URL from the
 * fragment arguments, and registers a scroll listener that onDestroyView removes. The binding's
 * root and content slots hold the refresh layout and its extra slot holds the WebView, so every
 * method here depends on onCreateView having run first. The balance view model is requested with
 * the activity as owner, while createViewModel uses the fragment itself.
 */
package com.evtario.sportpesa.ui.lucky_numbers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;

import app.webview.ssl.SwitchingWebViewClient;

import app.common.factory.MultiTypeDelegate;

import androidx.core.content.ContextCompat;

import bridge.MessageJsBridge;

import org.parceler.Parcels;

import kotlin.jvm.internal.Intrinsics;

import holders.MultiHolder;

import app.config2.AppFlavor;

import app.ui.callbacks.DispatchingCallback;

import app.auth.changepassword.ScrollListener;

import app.resources2.ColorResources;

@SuppressLint("NonConstantResourceId")
public class LNWebViewFragment extends BaseFragmentMVVM<UserBalanceViewModel> {

    public MultiHolder binding;
    public MessageJsBridge androidListener;
    /**
     * Unwrapped from the "object" Parcel argument in onViewCreated, and stays null when there are
     * no arguments.
     */
    public LuckyNumbersParameters parameters;
    public boolean anyBool;
    public boolean anyNewBool;
    public String type;
    public UserBalanceViewModel userBalanceViewModel;
    /**
     * Assigned together with scrollObserver in onViewCreated, and both are cleared in
     * onDestroyView.
     */
    private ScrollListener scrollListener;
    private ViewTreeObserver scrollObserver;

    @Override
    public final BaseViewModel createViewModel() {
        // Scoped to this fragment, unlike userBalanceViewModel in onCreate, which uses the
        // activity as owner.
        return new MultiHolder(this, new MultiTypeDelegate(this)).get(UserBalanceViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_webview_with_swipe_layout;
    }

    @Override
    public final boolean[] getItemChecks() {
        // Returns no flags, unlike LNWidgetFragment, which returns five.
        return new boolean[0];
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        this.userBalanceViewModel = new MultiHolder(requireActivity, new MultiTypeDelegate(this)).get(UserBalanceViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through getLayoutInflater() rather than the inflater argument, and the
        // container is not used, so the root is returned unattached.
        this.binding = MultiHolder.inflateWebViewLayout(getLayoutInflater());
        SwipeRefreshLayout root = (SwipeRefreshLayout) this.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        MultiHolder binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding1.content;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding!!.swipeRefreshLayout");
        Intrinsics.checkNotNull(context);
        // The three refresh-spinner colours are resolved from the attached context. getContext()
        // must be non-null at this point.
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(context, ColorResources.colorPrimary), ContextCompat.getColor(context, ColorResources.colorPrimaryDark), ContextCompat.getColor(context, ColorResources.colorAccent));
        MultiHolder binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((SwipeRefreshLayout) binding2.content).setOnRefreshListener(new DispatchingCallback(this, 22));
        MultiHolder binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        Context context2 = getContext();
        Intrinsics.checkNotNull(context2);
        ((WebView) binding3.extra).setBackgroundColor(ContextCompat.getColor(context2, R.color.bottom_tab_bg_dark));
        MultiHolder binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        // androidListener must be assigned before this point, because the non-null check throws
        // otherwise.
        MessageJsBridge messageJsBridge = this.androidListener;
        Intrinsics.checkNotNull(messageJsBridge);
        ((WebView) binding4.extra).addJavascriptInterface(messageJsBridge, "AndroidListener");
        MultiHolder binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ((WebView) binding5.extra).getSettings().setDomStorageEnabled(true);
        MultiHolder binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        ((WebView) binding6.extra).getSettings().setJavaScriptEnabled(true);
        MultiHolder binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        ((WebView) binding7.extra).getSettings().setAllowFileAccessFromFileURLs(true);
        MultiHolder binding8 = this.binding;
        Intrinsics.checkNotNull(binding8);
        ((WebView) binding8.extra).getSettings().setDomStorageEnabled(true);
        MultiHolder binding9 = this.binding;
        Intrinsics.checkNotNull(binding9);
        ((WebView) binding9.extra).getSettings().setCacheMode(-1);
        MultiHolder binding10 = this.binding;
        Intrinsics.checkNotNull(binding10);
        ((WebView) binding10.extra).getSettings().setMediaPlaybackRequiresUserGesture(false);
        // This switch is process-wide and affects every WebView. It is turned on only for
        // development builds.
        if (AppFlavor.isDevelopment()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Without arguments nothing is loaded, both flags stay false, and type and parameters stay
        // null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.anyBool = arguments.getBoolean("any_bool");
            this.anyNewBool = arguments.getBoolean("any_new_bool");
            this.type = arguments.getString("type");
            MultiHolder binding11 = this.binding;
            Intrinsics.checkNotNull(binding11);
            // A missing "link" key loads the empty default string.
            String string = arguments.getString("link", "");
            ((WebView) binding11.extra).loadUrl(string);
            this.parameters = (LuckyNumbersParameters) Parcels.unwrap(arguments.getParcelable("object"));
        }
        if (this.androidListener != null) {
            MultiHolder binding12 = this.binding;
            Intrinsics.checkNotNull(binding12);
            MessageJsBridge messageJsBridge2 = this.androidListener;
            Intrinsics.checkNotNull(messageJsBridge2);
            ((WebView) binding12.extra).addJavascriptInterface(messageJsBridge2, "AndroidListener");
        }
        MultiHolder binding13 = this.binding;
        Intrinsics.checkNotNull(binding13);
        ((WebView) binding13.extra).requestFocus();
        MultiHolder binding14 = this.binding;
        Intrinsics.checkNotNull(binding14);
        // The WebView's page navigation callbacks go to a SwitchingWebViewClient bound to this
        // fragment.
        SwitchingWebViewClient webViewClient = new SwitchingWebViewClient(this, 7);
        ((WebView) binding14.extra).setWebViewClient(webViewClient);
        MultiHolder binding15 = this.binding;
        Intrinsics.checkNotNull(binding15);
        this.scrollListener = new ScrollListener(this, 4);
        // The observer is kept: by onDestroyView the view has left its window, and its own
        // getViewTreeObserver() no longer returns the window's observer that holds the listener.
        this.scrollObserver = ((WebView) binding15.extra).getViewTreeObserver();
        // The listener fires for scroll changes anywhere in the window's view tree, not only
        // inside the WebView.
        this.scrollObserver.addOnScrollChangedListener(this.scrollListener);
    }

    @Override
    public void onDestroyView() {
        // Calling remove on an observer that is no longer alive throws IllegalStateException,
        // hence the isAlive check.
        if (this.scrollObserver != null && this.scrollObserver.isAlive()) {
            this.scrollObserver.removeOnScrollChangedListener(this.scrollListener);
        }
        // Clearing both fields lets a recreated view register fresh instances, and the old tree is
        // not retained through them.
        this.scrollObserver = null;
        this.scrollListener = null;
        super.onDestroyView();
    }
}
