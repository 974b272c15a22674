/*
 * Displays a web page in a WebView inside a fragment built on CommonBaseDialogFragmentMVVM, with
 * the address supplied as the "content" argument. onCreate copies that argument into content,
 * onCreateView inflates the layout and wraps its required WebView in a TrackingHandler, and
 * onViewCreated configures the WebView and loads the address. The fragment lifecycle calls these
 * in that order, so content is set before it is loaded.
 */
package com.evtario.sportpesa.authmodule.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;

import app.webclient.MultiModeWebViewClient;

import app.common.factory.MultiTypeDelegate;

import kotlin.jvm.internal.Intrinsics;

import app.common.viewmodel.TrackingHandler;

import androidx.lifecycle.ViewModelProvider;

import resources.ViewIds;

import app.resources3.LayoutIds;

import app.util.AppUtils;

public final class
TCContentFragment extends CommonBaseDialogFragmentMVVM<BaseViewModel> {


    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(BaseViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_tc_content;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (this.getArguments() != null) {
            this.content = getArguments().getString("content");
            getArguments().getString("tc");
            getArguments().getString("pp");
        }
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // Inflation goes through the fragment's own getLayoutInflater with no parent, not through
        // the inflater argument. The FrameLayout root therefore gets no layout params from
        // container at this point.
        final View inflate =  getLayoutInflater().inflate(LayoutIds.fragment_tc_content, null, false);
        FrameLayout rootView = (FrameLayout) inflate;
        WebView webview = (WebView) AppUtils.findViewInChildren(ViewIds.webview, inflate);
        if (webview != null) {
            binding = new TrackingHandler(rootView, webview);
            return rootView;
        }

        String missingId = inflate.getResources().getResourceName(ViewIds.webview);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * JavaScript is enabled and the MultiModeWebViewClient set before loadUrl, so the first load
     * already runs with both. If the fragment was created without a "content" argument, content is
     * null and checkNotNull throws before anything loads.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        TrackingHandler viewsBinding = binding;
        Intrinsics.checkNotNull(viewsBinding);
                ((WebView) viewsBinding.target).getSettings().setJavaScriptEnabled(true);

                TrackingHandler viewsBinding1 = binding;
        Intrinsics.checkNotNull(viewsBinding1);
                ((WebView) viewsBinding1.target).setWebViewClient(new MultiModeWebViewClient(this, 1));

                TrackingHandler viewsBinding3 = binding;
        Intrinsics.checkNotNull(viewsBinding3);
        String tcUrl = this.content;
        Intrinsics.checkNotNull(tcUrl);
                ((WebView) viewsBinding3.target).loadUrl(tcUrl);

    }

    public TrackingHandler binding;
    public String content;
}
