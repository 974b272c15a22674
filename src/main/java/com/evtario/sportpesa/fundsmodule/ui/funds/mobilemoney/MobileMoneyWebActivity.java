/*
 * Shows a web page for a mobile money payment below a toolbar. onCreate inflates the payment web
 * layout, points the base class's toolbar, root layout and progress wheel at its views, and reads
 * a "title" and a "type" from the starting Intent. It then wires the toolbar's back arrow, turns
 * on JavaScript and DOM storage, installs a MultiModeWebViewClient and loads the address held in
 * "type". The view model is a MobileMoneyViewModel, made through a ViewModelProvider with a
 * MultiTypeDelegate factory.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney;

import app.globalsearch.ClickHandler;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import app.webclient.MultiModeWebViewClient;

import app.common.factory.MultiTypeDelegate;

import app.binding2.WebScreenBinding;

import kotlin.jvm.internal.Intrinsics;

import app.resources2.ViewIds;
import androidx.lifecycle.ViewModelProvider;

public final class MobileMoneyWebActivity extends CommonBaseActivityMVVM<MobileMoneyViewModel> {

    public static final int defaultResult = 0;
    public WebScreenBinding binding;

    public String title;
    public String type;

    @Override
    public final BaseViewModel createViewModel() {
        // The provider is scoped to this activity, so the same MobileMoneyViewModel instance comes
        // back after a configuration change.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, new MultiTypeDelegate(this));
        return viewModelProvider.get(MobileMoneyViewModel.class);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WebScreenBinding inflatePaymentWeb = WebScreenBinding.inflatePaymentWeb(getLayoutInflater());
        this.binding = inflatePaymentWeb;
        // setContentView must come before the findViewById calls, which look up the toolbar, root
        // and progress views in this layout for the base class's fields.
        setContentView(inflatePaymentWeb.rootView);
        this.toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        this.rootLayout = (ConstraintLayout) findViewById(ViewIds.fl_parent);
        this.progressWheel = (ProgressWheel) findViewById(ViewIds.progressBar);

        Intent intent = getIntent();
        // A missing extra leaves its field null; a null "type" makes the check just before loadUrl
        // throw.
        if (intent != null) {
            this.type = intent.getStringExtra("type");
            this.title = intent.getStringExtra("title");
        }

        WebScreenBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The back arrow is handled by a ClickHandler on this activity with the value 29.
        ClickHandler navigationListener = new ClickHandler(this, 29);
        binding.toolbar.setNavigationOnClickListener(navigationListener);

        WebScreenBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.toolbar.setTitle(this.title);

        WebScreenBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        // Both settings are applied before the client is set and the page is loaded, so the first
        // page already runs with them.
        binding3.webView.getSettings().setJavaScriptEnabled(true);

        WebScreenBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.webView.getSettings().setDomStorageEnabled(true);

        WebScreenBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        // The client gets this activity and the value 6; NetellerWebActivity uses the same client
        // class with 7.
        MultiModeWebViewClient webViewClient = new MultiModeWebViewClient(this, 6);
        binding5.webView.setWebViewClient(webViewClient);

        // The "type" extra carries the page address to open
        WebScreenBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        String url = this.type;
        Intrinsics.checkNotNull(url);
        binding6.webView.loadUrl(url);
    }
}
