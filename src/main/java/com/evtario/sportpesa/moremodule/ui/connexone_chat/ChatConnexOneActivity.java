/*
 * Shows a chat page in a WebView. onCreate inflates the web-screen layout, titles the toolbar,
 * wires the navigation button and enables JavaScript and DOM storage. It also installs
 * ChatWebViewClient and observes the view model's urlLiveData. ConnexOneChatViewModel builds the
 * URL once in its constructor. LiveData delivers that current value to a new observer once the
 * activity is started, so the observer receives it without further calls.
 */
package com.evtario.sportpesa.moremodule.ui.connexone_chat;

import app.binding2.WebScreenBinding;
import app.chat.webview.ChatWebViewClient;
import app.common.factory.MultiTypeDelegate;
import androidx.lifecycle.ViewModelProvider;
import app.listeners2.ClickDispatcher;
import app.live.odds.ViewActionHandler;
import app.res.StringIds;
import app.resources2.ViewIds;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import app.common.livedata.FunctionObserver;

import kotlin.jvm.internal.Intrinsics;

import app.config2.AppFlavor;

@SuppressLint("NonConstantResourceId")
public final class ChatConnexOneActivity extends CommonBaseActivityMVVM<ConnexOneChatViewModel> {
    public static final int NO_FLAG = 0;
    public WebScreenBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned before any other step, because every later step reads its toolbar or
        // webView.
        binding = WebScreenBinding.inflateTermsAndConditions(getLayoutInflater());
        setContentView(binding.rootView);
        // Sets the inherited progressWheel from the layout's progressBar view.
        progressWheel = (ProgressWheel) findViewById(ViewIds.progressBar);

        WebScreenBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.toolbar.setTitle(StringIds.connext_one_title);
        WebScreenBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 18);
        // The toolbar's navigation button is routed through ClickDispatcher bound to this
        // activity.
        binding2.toolbar.setNavigationOnClickListener(clickDispatcher);
        WebScreenBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        WebSettings settings = binding3.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        WebScreenBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        WebSettings settings2 = binding4.webView.getSettings();
        settings2.setDomStorageEnabled(true);
        WebScreenBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ChatWebViewClient client = new ChatWebViewClient(this);
        binding5.webView.setWebViewClient(client);

        // Remote debugging of web content is enabled only in development builds.
        if (AppFlavor.isDevelopment()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        BaseViewModel model = viewModel;
        // viewModel must already exist from createViewModel; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(model);
        MutableLiveData urlLiveData = ((ConnexOneChatViewModel) model).urlLiveData;
        ViewActionHandler viewActionHandler = new ViewActionHandler(this, 12);
        FunctionObserver observer = new FunctionObserver(6, viewActionHandler);
        // Bound to this activity's lifecycle, so values arrive only while it is active, and the
        // observer is removed on destroy.
        urlLiveData.observe(this, observer);
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Builds the view model through a provider scoped to this activity, with a
        // MultiTypeDelegate factory.
        MultiTypeDelegate delegate = new MultiTypeDelegate(this);
        ViewModelProvider factory = new ViewModelProvider(this, delegate);
        return factory.get(ConnexOneChatViewModel.class);
    }
}
