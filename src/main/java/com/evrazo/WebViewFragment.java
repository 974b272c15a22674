/*
 * Shows a WebView that loads the URL passed in the fragment arguments under "web_url_key", with
 * JavaScript and DOM storage turned on. onCreateView inflates the layout, then onViewCreated
 * configures the view, starts the load, and exposes jsListener to page scripts as
 * "AndroidListener" if a caller has set it.
 */
package com.evrazo;

import webview.JsListener;
import webview.WebIds;
import webview.WebLayouts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Objects;

import webclient.WebClient;

public class WebViewFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    public JsListener jsListener;
    public WebView webView;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        webView = view.findViewById(WebIds.webview);
        // The fragment must be created with an arguments bundle, because getString is called on it
        // directly. A missing key falls back to the default given here.
        String url = getArguments().getString("web_url_key", "");

        webView.setWebChromeClient(new WebChromeClient());

        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setAllowFileAccessFromFileURLs(false);

        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.loadUrl(url);

        // jsListener is read only here, so it must be assigned before onViewCreated runs.
        // Assigning it later does not reach this WebView.
        if (Objects.nonNull(jsListener))
            webView.addJavascriptInterface(jsListener, "AndroidListener");

        webView.requestFocus();

        webView.setWebViewClient(new WebClient(this, 1));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(WebLayouts.fragment_webview, container, false);
    }
}
