/*
 * Opens a payment page with a plain GET in a WebView, using the URL and toolbar title from the
 * launching intent's 'type' and 'title' extras. onCreate does the whole setup once, in order. It
 * inflates and sets the layout and fills the base activity's toolbar, root layout and progress
 * wheel fields. It then wires the toolbar, enables JavaScript and DOM storage, installs the web
 * view client and loads the page. No request body is sent.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.trustly;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.WebScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import app.listeners2.ClickDispatcher;
import app.common.factory.MultiTypeDelegate;
import app.resources2.ViewIds;
import androidx.lifecycle.ViewModelProvider;
import app.webclient.MultiModeWebViewClient;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

public final class TrustlyWebActivity extends CommonBaseActivityMVVM<TrustlyViewModel> {

    public WebScreenBinding binding;
    public String url;
    public String title;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(
                this,
                new MultiTypeDelegate(this))
                .get(TrustlyViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned and its root set as content before the findViewById calls
        // below, which search the current content view.
        this.setContentView((this.binding = WebScreenBinding.inflatePaymentWeb(this.getLayoutInflater())).rootView);
        this.toolbar = (Toolbar) this.findViewById(ViewIds.toolbar);
        this.rootLayout = (ConstraintLayout) this.findViewById(ViewIds.fl_parent);
        this.progressWheel = (ProgressWheel) this.findViewById(ViewIds.progressBar);
        final Intent intent = this.getIntent();
        // A missing 'type' extra leaves url null, and the check before loadUrl then throws
        // NullPointerException.
        if (intent != null) {
            this.url = intent.getStringExtra("type");
            this.title = intent.getStringExtra("title");
        }

        WebScreenBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ClickDispatcher navigationListener = new ClickDispatcher(this, 13);
        currentBinding.toolbar.setNavigationOnClickListener(navigationListener);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.toolbar.setTitle(this.title);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // Settings are applied before loadUrl so they already hold for the first page.
        currentBinding.webView.getSettings().setJavaScriptEnabled(true);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.webView.getSettings().setDomStorageEnabled(true);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // Same client class as the posting payment screen but built with a different integer; it
        // is attached before loading so the first navigation uses it.
        MultiModeWebViewClient webViewClient = new MultiModeWebViewClient(this, 9);
        currentBinding.webView.setWebViewClient(webViewClient);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        String pageUrl = this.url;
        Intrinsics.checkNotNull(pageUrl);
        currentBinding.webView.loadUrl(pageUrl);
    }
}
