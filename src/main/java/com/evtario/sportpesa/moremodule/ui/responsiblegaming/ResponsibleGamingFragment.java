/*
 * Shows a toolbar above a web view and keeps the page address in a view model. onCreateView
 * inflates the layout, finds both views, wraps them in a binding, sets a navigation click handler
 * on the toolbar, turns on JavaScript, installs a web view client, and then observes the view
 * model's URL LiveData through a handler bound to this fragment. If either view is missing from
 * the layout, it throws a NullPointerException naming that view's resource id.
 */
package com.evtario.sportpesa.moremodule.ui.responsiblegaming;

import app.live.odds.ViewActionHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import app.util.AppUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import app.common.factory.MultiTypeDelegate;

import app.betting.ui.FilterAppliedBinding;

import app.res.ViewIds;
import app.res.LayoutIds;

import app.common.livedata.FunctionObserver;

import kotlin.jvm.internal.Intrinsics;

import app.webclient.MultiModeWebViewClient;

import app.listeners2.ClickDispatcher;

import androidx.lifecycle.ViewModelProvider;

public final class ResponsibleGamingFragment extends CommonBaseFragmentMVVM<ResponsibleGamingViewModel> {
   public FilterAppliedBinding binding;

   @Override
   public final BaseViewModel createViewModel() {
      // ViewModelProvider scoped to this fragment returns the view model already stored for it, or
      // builds a new one through the MultiTypeDelegate factory.
      return (new ViewModelProvider(this, new MultiTypeDelegate(this))).get(ResponsibleGamingViewModel.class);
   }

   @Override
   public final int getLayoutResId() {
      return LayoutIds.fragment_responsible_gaming;
   }

   @Override
   public final boolean[] getItemChecks() {
      return new boolean[]{false, false, false, false, false};
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The view is inflated with no parent, so the container argument is ignored. The layout's
      // root must be a FrameLayout, or the cast on the next line throws ClassCastException.
      View view = this.getLayoutInflater().inflate(LayoutIds.fragment_responsible_gaming, (ViewGroup)null, false);
      FrameLayout root = (FrameLayout)view;
      // viewId holds the id of the last lookup, so the error at the end names the view that was
      // not found: the toolbar id if the toolbar is absent, otherwise the web view id.
      int viewId = ViewIds.tb_responsible_gaming;
      Toolbar toolbar = (Toolbar)AppUtils.findViewInChildren(viewId, view);
      if (toolbar != null) {
         viewId = ViewIds.wv_responsible_gaming;
         WebView webView = (WebView)AppUtils.findViewInChildren(viewId, view);
         if (webView != null) {
            // The binding's btnClose and tvDesc fields are read back below as the Toolbar and the
            // WebView.
            this.binding = new FilterAppliedBinding(root, toolbar, webView, 28);
            Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
            ((Toolbar)this.binding.btnClose).setNavigationOnClickListener(new ClickDispatcher(this, 23));
            ((WebView)this.binding.tvDesc).getSettings().setJavaScriptEnabled(true);
            ((WebView)this.binding.tvDesc).setWebViewClient(new MultiModeWebViewClient(this, 12));
            // Using the view lifecycle owner ends the observation when the view is destroyed. The
            // URL may already be set in the view model's constructor, and LiveData hands that
            // latest value to the observer once the view starts.
            this.viewModel.webUrlData.observe(this.getViewLifecycleOwner(), new FunctionObserver(16, new ViewActionHandler(this, 17)));
            return root;
         }
      }

      String resourceName = view.getResources().getResourceName(viewId);
      // For example, with no web view the message is "Missing required view with ID: " followed by
      // the full resource name of wv_responsible_gaming.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
