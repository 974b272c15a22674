/*
 * Shows a payment page in a web view. onCreate reads the "type" and "title" extras from the
 * launching intent and puts the title on the toolbar. It then enables JavaScript and DOM storage,
 * installs a web client and loads the address held in "type". The view model comes from
 * createViewModel through a ViewModelProvider with a MultiTypeDelegate factory.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.astropay;

import android.content.Intent;
import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;

import commonres.CommonViewIds;
import app.common.factory.MultiTypeDelegate;
import app.globalsearch.ClickHandler;
import androidx.lifecycle.ViewModelProvider;
import app.binding2.WebScreenBinding;
import app.webclient.MultiModeWebViewClient;

public final class AstropayWebActivity extends CommonBaseActivityMVVM<AstropayViewModel> {

    public final static int DEFAULT_INT = 0;

    public String type, title;

    public WebScreenBinding binding;

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this,
                new MultiTypeDelegate(this)).get(AstropayViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = WebScreenBinding.inflatePaymentWeb(getLayoutInflater());
        // The content view must be set here, before the findViewById calls below, or those lookups
        // find nothing.
        setContentView(binding.rootView);

        toolbar = findViewById(CommonViewIds.toolbar);
        rootLayout = findViewById(CommonViewIds.fl_parent);
        progressWheel = findViewById(CommonViewIds.progressBar);

        Intent intent = getIntent();
        // With no intent or missing extras, type and title stay null.
        if (intent != null) {
            type = intent.getStringExtra("type");
            title = intent.getStringExtra("title");
        }

        binding.toolbar.setTitle(title);
        binding.toolbar.setNavigationOnClickListener(
                new ClickHandler(this, 11)
        );

        // Set before loadUrl so that the first page already runs with scripts and web storage.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);

        MultiModeWebViewClient client = new MultiModeWebViewClient(
                this, 2
        );
        binding.webView.setWebViewClient(client);

        // "type" carries the page address to open
        binding.webView.loadUrl(type);
    }
}
