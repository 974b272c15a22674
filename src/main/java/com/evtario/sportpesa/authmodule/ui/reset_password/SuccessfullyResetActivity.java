/*
 * An activity that checks its layout for four required views, keeps only the home-page button in
 * its binding, and gives the button and the toolbar navigation their click handlers. It extends
 * CommonBaseActivityMVVM directly, so it has no live-chat timer.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import android.annotation.SuppressLint;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.AppUtils;

import progress.ProgressIndicatorBinding;

import app.broadcast.ResetSuccessClickListener;

import app.common.factory.MultiTypeDelegate;

import androidx.lifecycle.ViewModelProvider;

import app.resources3.LayoutIds;

import app.resources3.ViewIds;
import commonres.CommonViewIds;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import bindings.ConstraintTracker;

@SuppressLint({"NonConstantResourceId"})
public final class SuccessfullyResetActivity extends CommonBaseActivityMVVM<BaseViewModel> {
  public static final int INITIAL_VALUE = 0;
  public ConstraintTracker binding;

  // Returns the BaseViewModel scoped to this activity, created through the MultiTypeDelegate
  // factory on first request.
  @Override
  public final BaseViewModel createViewModel() {
    return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(BaseViewModel.class);
  }

  
  @Override 
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    View inflate = getLayoutInflater().inflate(LayoutIds.activity_successfully_reset_pass, null, false);
    // Each lookup updates viewId before its check, so a missing view makes the exception name that
    // view's ID. The image, indicator and text views are only checked for presence and are not
    // stored.
    int viewId = ViewIds.btn_go_home_page;
    Button button = (Button) AppUtils.findViewInChildren(viewId, inflate);
    if (button != null) {
      ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
      viewId = ViewIds.img_success;
      if (((ImageView) AppUtils.findViewInChildren(viewId, inflate)) != null) {
        viewId = ViewIds.pb_indicator;
        View findViewInChildren = AppUtils.findViewInChildren(viewId, inflate);
        if (findViewInChildren != null) {
          ProgressIndicatorBinding.bind(findViewInChildren);
          viewId = ViewIds.tv_check_your_sms;
          if (((TextView) AppUtils.findViewInChildren(viewId, inflate)) != null) {
            this.binding = new ConstraintTracker(constraintLayout, button);
            setContentView(constraintLayout);
            // The toolbar, root layout and progress wheel are found after setContentView and
            // stored in inherited fields. The toolbar can be null, which the navigation step below
            // guards against.
            Toolbar toolbar = (Toolbar) findViewById(CommonViewIds.toolbar);
            this.toolbar = toolbar;
            this.rootLayout = (ConstraintLayout) findViewById(CommonViewIds.fl_parent);
            this.progressWheel = (ProgressWheel) findViewById(CommonViewIds.progressBar);
            if (!(getIntent() == null || getIntent().getExtras() == null)) {
              BaseBundle extras = getIntent().getExtras();
              extras.getString("title");
            }
            Toolbar toolbar2 = this.toolbar;
            if (toolbar2 != null) {
              // The navigation handler and the home-page button handler are both
              // ResetSuccessClickListener instances taking this activity, with 0 and 1 as the
              // second argument.
              toolbar2.setNavigationOnClickListener(new ResetSuccessClickListener(this, 0));
            }
            ConstraintTracker constraintTracker = this.binding;
            ((Button) constraintTracker.view).setOnClickListener(new ResetSuccessClickListener(this, 1));
            return;
          }
        }
      }
    }
    // Reached only when a lookup above returned null.
    String resourceName = inflate.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
