/*
 * An activity that hosts a two-page password-reset flow in a pager with paging turned off, plus a
 * nav icon, a scroll listener and the live-chat button from its base class. onCreate inflates the
 * layout, checks that every required child exists and builds the binding. It then passes the
 * optional id and content extras to the first page. The second page is also kept in step2Fragment.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import android.annotation.SuppressLint;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import app.binding.ResetPasswordBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.globalsearch.ClickHandler;

import app.auth.changepassword.ScrollListener;

import reset.ResetActivityListener;

import app.common.factory.MultiTypeDelegate;

import app.mvvm.PageFragmentPagerAdapter;

import commonres.CommonViewIds;

import app.resources3.LayoutIds;

import app.util.AppUtils;

import androidx.lifecycle.ViewModelProvider;

import app.resources3.ViewIds;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivityMVVM;
import com.evtario.sportpesa.authmodule.ui.reset_password.step1.ResetPasswordStep1Fragment;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

import livechat.PresenterHolder;

@SuppressLint({"NonConstantResourceId"})
public final class ResetPasswordActivity extends LiveChatBaseActivityMVVM<BaseViewModel> implements ResetActivityListener {
  public static final int INITIAL_VALUE = 0;
  public ResetPasswordBinding binding;

  public ResetPasswordStep2Fragment step2Fragment;

  public boolean isStepTwoShown;

  // ViewModelProvider keeps one instance per activity scope, so the same BaseViewModel, created
  // through the MultiTypeDelegate factory, comes back after a configuration change.
  @Override
  public final BaseViewModel createViewModel() {
    return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(BaseViewModel.class);
  }

  
  @Override 
  public final void onCreate(Bundle bundle) {
    // The base setup runs first, including scheduling the live-chat timer when buttons are
    // configured, before this layout exists.
    super.onCreate(bundle);
    View inflate = getLayoutInflater().inflate(LayoutIds.activity_reset_password, null, false);
    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
    // viewId is reassigned before each lookup, so when a view is missing, the exception at the end
    // names that view's ID.
    int viewId = ViewIds.img_nav_icon;
    ImageView imageView = (ImageView) AppUtils.findViewInChildren(viewId, inflate);
    if (imageView != null) {
      viewId = ViewIds.scrollview_parent;
      ScrollView scrollView = (ScrollView) AppUtils.findViewInChildren(viewId, inflate);
      if (scrollView != null) {
        viewId = ViewIds.v_lp_button;
        View findViewInChildren = AppUtils.findViewInChildren(viewId, inflate);
        if (findViewInChildren != null) {
          PresenterHolder bind = PresenterHolder.bind(findViewInChildren);
          viewId = ViewIds.v_separator;
          View findViewInChildren2 = AppUtils.findViewInChildren(viewId, inflate);
          if (findViewInChildren2 != null) {
            viewId = ViewIds.vp_reset_pass;
            ViewPagerNonSwipeable viewPagerNonSwipeable = (ViewPagerNonSwipeable) AppUtils.findViewInChildren(viewId, inflate);
            if (viewPagerNonSwipeable != null) {
              this.binding = new ResetPasswordBinding(constraintLayout, imageView, scrollView, bind, findViewInChildren2, viewPagerNonSwipeable);
              // The content view must be set before the findViewById calls below, which store the
              // toolbar, root layout and progress wheel in inherited fields.
              setContentView(constraintLayout);
              Toolbar toolbar = (Toolbar) findViewById(CommonViewIds.toolbar);
              this.toolbar = toolbar;
              this.rootLayout = (ConstraintLayout) findViewById(CommonViewIds.fl_parent);
              this.progressWheel = (ProgressWheel) findViewById(CommonViewIds.progressBar);
              // binding.vLpButton is the PresenterHolder bound from v_lp_button above.
              PresenterHolder presenterHolder = binding.vLpButton;
              bindLiveChatViews(presenterHolder);
              BaseBundle extras = getIntent().getExtras();
              String id;
              String content;
              // Without extras, both values are empty strings; with extras, a missing key yields
              // null from getString.
              if (extras != null) {
                id = extras.getString("id");
                content = extras.getString("content");
              } else {
                id = "";
                content = "";
              }
              PageFragmentPagerAdapter pageFragmentPagerAdapter = new PageFragmentPagerAdapter(getSupportFragmentManager());
              Fragment step1Fragment = new ResetPasswordStep1Fragment();
              Bundle arguments = new Bundle();
              arguments.putString("id", id);
              arguments.putString("content", content);
              step1Fragment.setArguments(arguments);
              // Fragments are added in order, so page 0 is step one and page 1 is step two.
              pageFragmentPagerAdapter.addFragment(step1Fragment);
              this.step2Fragment = new ResetPasswordStep2Fragment();
              pageFragmentPagerAdapter.addFragment(step2Fragment);
              // Paging is disabled before the adapter is attached, and the first page is selected
              // explicitly.
              binding.vpResetPass.setPagingEnabled(false);
              binding.vpResetPass.setAdapter(pageFragmentPagerAdapter);
              binding.vpResetPass.setCurrentItem(0);
              // Both listeners receive this activity; the scroll listener fires on every scroll
              // change in the ScrollView's view tree.
              binding.imgNavIcon.setOnClickListener(new ClickHandler(this, 27));
              binding.scrollviewParent.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener(this, 1));
              return;
            }
          }
        }
      }
    }
    // Reached only when a lookup above returned null; viewId still holds the ID that failed.
    String resourceName = inflate.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }



  
  @Override 
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }
}
