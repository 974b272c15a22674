/*
 * Shows a terms page in a WebView. onCreate inflates the screen and reads "content" and "title"
 * from the intent extras. An absolute http or https content is loaded straight away; any other
 * content has a full address built from the country config and published into the view model's
 * webUrlLiveData. The observer registered at the end of onCreate receives that value, since
 * LiveData delivers its latest value once an observer becomes active. onDestroy closes a showing
 * SSL dialog and tears the WebView down.
 */
package com.evtario.sportpesa.moremodule.ui.tc;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding2.WebScreenBinding;
import app.clicks.ActionClickListener;
import app.common.factory.MultiTypeDelegate;
import app.common.format.Decimals;
import androidx.lifecycle.ViewModelProvider;
import app.live.odds.ViewActionHandler;
import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;
import app.resources2.ViewIds;
import text.StringUtils3;
import app.util.StringUtils;
import app.webclient.MultiModeWebViewClient;

import kotlin.jvm.internal.Intrinsics;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import java.math.BigDecimal;

import app.common.livedata.FunctionObserver;

@SuppressLint(
   value = {"NonConstantResourceId"}
)
public final class TCActivity extends CommonBaseActivityMVVM<TCViewModel> {
   public static final int DEFAULT_VALUE = 0;
   public String content;
   public String title;
   // onDestroy dismisses it only when it is set and showing.
   public Dialog sslDialog;
   // Set first in onCreate; every later use throws if it is still null.
   public WebScreenBinding binding;

   @Override
   public final BaseViewModel createViewModel() {
      return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(TCViewModel.class);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = WebScreenBinding.inflateTermsAndConditions(this.getLayoutInflater());
      this.setContentView(this.binding.rootView);
      // These base-class fields are filled after setContentView, because findViewById only finds
      // views once the content is set.
      this.toolbar = (Toolbar) this.findViewById(ViewIds.toolbar);
      this.rootLayout = (ConstraintLayout) this.findViewById(ViewIds.fl_parent);
      this.progressWheel = (ProgressWheel) this.findViewById(ViewIds.progressBar);
      // Without extras, content and title stay null: no address is loaded and the toolbar title is
      // set to null.
      if (this.getIntent() != null && this.getIntent().getExtras() != null) {
         Bundle arguments = this.getIntent().getExtras();
         if (arguments != null) {
            this.content = arguments.getString("content");
            this.title = arguments.getString("title");
         }

         String path = this.content;
         if (path != null) {
            // Anything not starting with one of the two prefixes is treated as a path relative to
            // the configured web URL.
            if (!StringUtils3.startsWith(path, "http://", false) && !StringUtils3.startsWith(path, "https://", false)) {
               // A relative path is resolved against the configured web URL and language
               BaseViewModel model = this.viewModel;
               Intrinsics.checkNotNull(model);
               TCViewModel termsViewModel = (TCViewModel) model;
               AppConfigProvider provider = termsViewModel.appConfigRepository;
               // If the provider, the country config or its web_url is missing or empty, no
               // address is published.
               if (provider != null) {
                  SessionPreferences preferences = (SessionPreferences) provider;
                  if (preferences.getCountryConfig() != null) {
                     BigDecimal zero = Decimals.ZERO;
                     AppConfigResponse config = preferences.getCountryConfig();
                     Intrinsics.checkNotNull(config);
                     if (StringUtils.isNotEmpty(config.getWeb_url())) {
                        MutableLiveData webUrl = termsViewModel.webUrlLiveData;
                        AppConfigResponse currentConfig = preferences.getCountryConfig();
                        Intrinsics.checkNotNull(currentConfig);
                        // The pieces are joined with no separator, so a web_url of "base/",
                        // content "terms/" and language "en" give "base/terms/en". content must
                        // therefore carry any slashes itself.
                        webUrl.setValue(currentConfig.getWeb_url() + path + preferences.getLang());
                     }
                  }
               }
            } else {
               WebScreenBinding screen = this.binding;
               if (screen == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // Absolute addresses bypass the view model and are loaded immediately.
               screen.webView.loadUrl(path);
            }
         }
      }

      WebScreenBinding screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      String screenTitle = this.title;
      Toolbar screenToolbar = screen.toolbar;
      screenToolbar.setTitle(screenTitle);
      screenToolbar.setNavigationOnClickListener(new ActionClickListener(this, 6));
      WebView webView = screen.webView;
      webView.getSettings().setJavaScriptEnabled(true);
      webView.setWebViewClient(new MultiModeWebViewClient(this, 13));
      BaseViewModel currentModel = this.viewModel;
      Intrinsics.checkNotNull(currentModel);
      LiveData webUrlData = ((TCViewModel) currentModel).webUrlLiveData;
      ViewActionHandler handler = new ViewActionHandler(this, 21);
      // Registered last; a value already published above is delivered when the activity starts.
      webUrlData.observe(this, new FunctionObserver(25, handler));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Dismissing a dialog that is still showing at destroy time avoids leaking its window.
      Dialog dialog = this.sslDialog;
      if (dialog != null) {
         if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sslDialog");
            throw null;
         }

         if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sslDialog");
            throw null;
         }

         if (dialog.isShowing()) {
            Dialog currentDialog = this.sslDialog;
            if (currentDialog == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sslDialog");
               throw null;
            }

            currentDialog.dismiss();
         }
      }

      WebScreenBinding screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Loading is stopped before destroy; after destroy the WebView must not be used.
      screen.webView.stopLoading();
      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      screen.webView.destroy();
   }
}
