/*
 * Opens a payment page by sending a POST that carries a session id to a URL taken from the
 * launching intent. onCreate does all the setup in a fixed order. It inflates and sets the layout,
 * then fills the toolbar, root layout and progress wheel fields declared by the base activity. It
 * then reads the 'type', 'id' and 'title' extras, wires the toolbar, configures the WebView and
 * finally posts. createViewModel supplies the SkrillViewModel through a ViewModelProvider.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.skrill;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.WebScreenBinding;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Intrinsics;
import app.listeners2.ClickDispatcher;
import app.config2.AppFlavor;
import app.common.factory.MultiTypeDelegate;
import rx.RxHelper;
import app.resources2.ViewIds;
import androidx.lifecycle.ViewModelProvider;
import app.webclient.MultiModeWebViewClient;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class SkrillWebActivity extends CommonBaseActivityMVVM<SkrillViewModel> {

    public WebScreenBinding binding;
    public String url;
    public String sessionId;
    public String title;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(
                this,
                new MultiTypeDelegate(this))
                .get(SkrillViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned and its rootView set as content first, because the findViewById
        // calls below search the current content view.
        this.setContentView((this.binding = WebScreenBinding.inflatePaymentWeb(this.getLayoutInflater())).rootView);
        this.toolbar = (Toolbar) this.findViewById(ViewIds.toolbar);
        this.rootLayout = (ConstraintLayout) this.findViewById(ViewIds.fl_parent);
        this.progressWheel = (ProgressWheel) this.findViewById(ViewIds.progressBar);
        final Intent intent = this.getIntent();
        // Extras that are absent leave their fields null; 'type' holds the page URL, and a null
        // URL makes the check before postUrl throw NullPointerException.
        if (intent != null) {
            this.url = intent.getStringExtra("type");
            this.sessionId = intent.getStringExtra("id");
            this.title = intent.getStringExtra("title");
        }

        WebScreenBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ClickDispatcher navigationListener = new ClickDispatcher(this, 8);
        currentBinding.toolbar.setNavigationOnClickListener(navigationListener);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.toolbar.setTitle(this.title);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // JavaScript and DOM storage are switched on before any load, so the posted page's scripts
        // and web storage work from the first response.
        currentBinding.webView.getSettings().setJavaScriptEnabled(true);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.webView.getSettings().setDomStorageEnabled(true);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // The client is installed before postUrl so navigations started by the first page already
        // go through it.
        MultiModeWebViewClient webViewClient = new MultiModeWebViewClient(this, 8);
        currentBinding.webView.setWebViewClient(webViewClient);

        try {
            // URLEncoder escapes the id so it stays one form field: an id of 'a b&c' gives the
            // body 'sid=a+b%26c'.
            String postData = "sid=" + URLEncoder.encode(this.sessionId, "UTF-8");
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            WebView webView = currentBinding.webView;
            String postUrl = this.url;
            Intrinsics.checkNotNull(postUrl);
            // The body is sent as UTF-8 bytes, matching the charset used to encode the id.
            byte[] postBytes = postData.getBytes(StandardCharsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(postBytes, "this as java.lang.String).getBytes(charset)");
            webView.postUrl(postUrl, postBytes);
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run; if it
            // does, nothing is posted and the message is logged only in development builds.
            String message = RxHelper.concat("Skrill payment webview loading exception=", e.getLocalizedMessage());
            if (AppFlavor.isDevelopment()) {
                Intrinsics.checkNotNull(message);
                Log.e("LOG_UTILS", message);
            }
        }

    }
}
