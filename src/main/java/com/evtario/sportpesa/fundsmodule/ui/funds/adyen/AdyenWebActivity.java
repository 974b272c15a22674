/*
 * Opens a payment page in a WebView by sending form-encoded fields to a URL as POST data.
 * createIntent packs the URL, the title and the parceled body into extras. onCreate unpacks them,
 * inflates the layout, and keeps the ssl_* and dialog label strings in fields. It then enables
 * JavaScript and DOM storage, installs a WebViewClient built with an alert dialog builder, and
 * builds and posts the query. An encoding failure is only logged, and only in development builds.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.adyen;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.biometric.AlertDialogBuilder;

import app.binding2.WebScreenBinding;
import app.common.factory.MultiTypeDelegate;
import app.config2.AppFlavor;
import app.globalsearch.ClickHandler;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.webview.ssl.SwitchingWebViewClient;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.parceler.Parcels;

import rx.RxHelper;

import androidx.lifecycle.ViewModelProvider;

public final class AdyenWebActivity extends CommonBaseActivityMVVM<AdyenViewModel> {

    public static final int DEFAULT_RESULT = 0;

    /** Opens the payment page at url with the method name as title, posting body to it. */
    public static Intent createIntent(android.content.Context context, String url, String title, AdyenPostBody body) {
        // The keys "type", "title" and "object" must match the reads in onCreate. Parcels.wrap
        // lets the body travel as a Parcelable extra, and onCreate reverses this with
        // Parcels.unwrap.
        Intent intent = new Intent(context, AdyenWebActivity.class);
        intent.putExtra("type", url);
        intent.putExtra("title", title);
        intent.putExtra("object", Parcels.wrap(body));
        return intent;
    }
    public WebScreenBinding binding;

    public String sslUntrusted, sslIdMismatch, sslNotValid, sslExpired;
    public String sslTitle, continuePrompt, continueLabel, cancelLabel;
    public String title, type;
    public AdyenPostBody postBody;

    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(AdyenViewModel.class);

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebScreenBinding.inflatePaymentWeb(getLayoutInflater());
        setContentView(binding.rootView);

        // These base-class fields are looked up after setContentView, since findViewById finds
        // nothing before the content view is set.
        toolbar = findViewById(ViewIds.toolbar);
        rootLayout = findViewById(ViewIds.fl_parent);
        progressWheel = findViewById(ViewIds.progressBar);

        sslTitle = getString(StringResources.ssl_title);
        sslUntrusted = getString(StringResources.ssl_untrusted);
        sslExpired = getString(StringResources.ssl_expired);
        sslIdMismatch = getString(StringResources.ssl_idmismatch);
        sslNotValid = getString(StringResources.ssl_not_valid);
        continuePrompt = getString(StringResources.do_u_wanna_continue);
        continueLabel = getString(StringResources.label_continue);
        cancelLabel = getString(StringResources.label_cancel);

        Intent intent = getIntent();
        // Without an intent, type, title and postBody keep their null defaults.
        if (intent != null) {
            type = intent.getStringExtra("type");
            title = intent.getStringExtra("title");
            postBody = Parcels.unwrap(intent.getParcelableExtra("object"));
        }

        binding.toolbar.setNavigationOnClickListener(new ClickHandler(this, 8));

        binding.toolbar.setTitle(title);

        // The builder is handed to the WebViewClient below so that the client can build dialogs
        // with this activity.
        AlertDialogBuilder builder = new AlertDialogBuilder(this, 13);
        binding.webView.getSettings().setJavaScriptEnabled(true);

        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        binding.webView.setWebViewClient(new SwitchingWebViewClient(this, builder));
        try {
            // Builds an application/x-www-form-urlencoded body with the keys in a fixed
            // alphabetical order. Each value is URL-encoded as UTF-8, so an email "a b@c" becomes
            // "a+b%40c" while an amount "1000" is unchanged. Every getter must return non-null,
            // because URLEncoder.encode throws on null.
            String query = "allowedMethods=" + URLEncoder.encode(postBody.getAllowedMethods(), "UTF-8") +
                    "&currencyCode=" +
                    URLEncoder.encode(postBody.getCurrencyCode(), "UTF-8") +
                    "&merchantAccount=" +
                    URLEncoder.encode(postBody.getMerchantAccount(), "UTF-8") +
                    "&merchantReference=" +
                    URLEncoder.encode(postBody.getMerchantReference(), "UTF-8") +
                    "&merchantReturnData=" +
                    URLEncoder.encode(postBody.getMerchantReturnData(), "UTF-8") +
                    "&merchantSig=" +
                    URLEncoder.encode(postBody.getMerchantSig(), "UTF-8") +
                    "&paymentAmount=" +
                    URLEncoder.encode(postBody.getPaymentAmount(), "UTF-8") +
                    "&recurringContract=" +
                    URLEncoder.encode(postBody.getRecurringContract(), "UTF-8") +
                    "&sessionValidity=" +
                    URLEncoder.encode(postBody.getSessionValidity(), "UTF-8") +
                    "&shipBeforeDate=" +
                    URLEncoder.encode(postBody.getShipBeforeDate(), "UTF-8") +
                    "&shopperEmail=" +
                    URLEncoder.encode(postBody.getShopperEmail(), "UTF-8") +
                    "&shopperLocale=" +
                    URLEncoder.encode(postBody.getShopperLocale(), "UTF-8") +
                    "&shopperReference=" +
                    URLEncoder.encode(postBody.getShopperReference(), "UTF-8") +
                    "&skinCode=" +
                    URLEncoder.encode(postBody.getSkinCode(), "UTF-8");
            // postUrl sends the UTF-8 bytes of the query as the POST body to the URL passed in as
            // "type", and the WebView opens the response page.
            binding.webView.postUrl(type, query.getBytes(StandardCharsets.UTF_8));
        } catch(UnsupportedEncodingException e) {
            String logTag = RxHelper.concat("Adyen payment webview loading exception=", e.getLocalizedMessage());
            // Outside development builds the failure is silent and the page is not loaded.
            if (AppFlavor.isDevelopment()) {
                Log.e("LOG_UTILS", logTag);
            }
        }
    }
}
