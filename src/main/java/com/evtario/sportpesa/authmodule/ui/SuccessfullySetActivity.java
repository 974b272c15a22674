/*
 * Shows a success confirmation screen. onCreate inflates the layout, verifies each required view,
 * and wraps the root and four of those views in a BannerEvent binding whose root becomes the
 * content view. The heading and description are then filled from string resource ids passed as
 * Intent extras. SuccessfullySetClickListener instances are attached to the shared toolbar, the
 * home button and the layout's own toolbar. No screen-specific view model is used: createViewModel
 * asks ViewModelProvider for a plain BaseViewModel.
 */
package com.evtario.sportpesa.authmodule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.AppUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import events.BannerEvent;

import authmodule.listeners.SuccessfullySetClickListener;

import app.common.factory.MultiTypeDelegate;

import kotlin.jvm.internal.Intrinsics;

import commonres.CommonViewIds;

import resources.ViewIds;

import app.resources3.LayoutIds;

import androidx.lifecycle.ViewModelProvider;

public final class
SuccessfullySetActivity extends CommonBaseActivityMVVM<BaseViewModel> {


    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(BaseViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        final View inflate = getLayoutInflater().inflate(LayoutIds.activity_successfully_set, null, false);
        // id of the view being looked up, reported if it is missing
        int viewId = ViewIds.btn_go_home_page;
        // As in the blocked-account screen, viewId is set before each lookup so a null result
        // falls through to the throw naming that id. img_success and tv_all_set must exist but are
        // not kept in the binding.
        Button btnGoHomePage = (Button) AppUtils.findViewInChildren(viewId, inflate);
        if (btnGoHomePage != null) {
            ConstraintLayout rootView = (ConstraintLayout) inflate;
            viewId = ViewIds.img_success;
            if ((ImageView) AppUtils.findViewInChildren(viewId, inflate) != null) {
                viewId = ViewIds.toolbar;
                Toolbar bindingToolbar = (Toolbar) AppUtils.findViewInChildren(viewId, inflate);
                if (bindingToolbar != null) {
                    viewId = ViewIds.tv_all_set;
                    if ((TextView) AppUtils.findViewInChildren(viewId, inflate) != null) {
                        viewId = ViewIds.tv_description;
                        TextView tvDescription = (TextView) AppUtils.findViewInChildren(viewId, inflate);
                        if (tvDescription != null) {
                            viewId = ViewIds.tv_modal_title;
                            TextView tvModalTitle = (TextView) AppUtils.findViewInChildren(viewId, inflate);
                            if (tvModalTitle != null) {
                                binding = new BannerEvent(rootView, btnGoHomePage, bindingToolbar, tvDescription, tvModalTitle);
                                setContentView(rootView);

                                this.toolbar = (androidx.appcompat.widget.Toolbar) findViewById(CommonViewIds.toolbar);

                                this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) findViewById(CommonViewIds.fl_parent);
                                this.progressWheel = (ProgressWheel) findViewById(CommonViewIds.progressBar);


                                // Read the title and content string resource ids from the extras
                                Intent intent = getIntent();
                                // The extras carry resource ids, not text. Bundle.getInt returns 0
                                // for a missing key, and getString(0) throws
                                // Resources.NotFoundException, so any intent with extras must
                                // supply both "title" and "content" as valid string ids. An intent
                                // with no extras keeps the layout's text.
                                if (intent != null) {
                                    if (intent.getExtras() != null) {
                                        Bundle extras = intent.getExtras();
                                        Intrinsics.checkNotNull(binding);
                                        Intrinsics.checkNotNull(extras);
                                        ((TextView) binding.tvModalTitle).setText(getString(extras.getInt("title")));
                                        Intrinsics.checkNotNull(binding);
                                        ((TextView) binding.tvDescription).setText(getString(extras.getInt("content")));
                                    }
                                }
                                // this.toolbar is found by CommonViewIds.toolbar and
                                // binding.toolbar by ViewIds.toolbar. If both are the same
                                // Toolbar, the later registration with 2 replaces this one,
                                // because a Toolbar holds a single navigation listener.
                                if (this.toolbar != null) {
                                    this.toolbar.setNavigationOnClickListener(new SuccessfullySetClickListener(this, 0));
                                }
                                Intrinsics.checkNotNull(binding);
                                ((Button) binding.button).setOnClickListener(new SuccessfullySetClickListener(this, 1));

                                Intrinsics.checkNotNull(binding);
                                ((Toolbar) binding.toolbar).setNavigationOnClickListener(new SuccessfullySetClickListener(this, 2));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message names the id still held in
        // viewId.
        String missingId = inflate.getResources().getResourceName(viewId);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static final int $stable = 0;
    /** The stability marker under the name the listeners read. */
    public static final int initialFlag = $stable;
    /**
     * Null until onCreate has found every required view. Its fields are read back with casts to
     * Button, TextView and Toolbar.
     */
    public BannerEvent binding;
}
