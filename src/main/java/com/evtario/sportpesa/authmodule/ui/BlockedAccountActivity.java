/*
 * Shows the blocked-account screen. onCreate inflates the layout, checks that each view it depends
 * on exists, builds a BlockedAccountBinding from them and installs the root as the content view.
 * It then overrides the heading and description from Intent extras, attaches
 * BlockedAccountClickListener instances to the toolbar, home button, mail and phone labels, and
 * observes the view model's blockedState through BlockedAccountStateHandler. The view model comes
 * from ViewModelProvider and is held in viewModel2 via the getViewModel and setViewModel
 * overrides.
 */
package com.evtario.sportpesa.authmodule.ui;

import authmodule.listeners.BlockedAccountStateHandler;

import app.common.livedata.FunctionObserver;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import app.binding.BlockedAccountBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.util.AppUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import authmodule.listeners.BlockedAccountClickListener;

import app.common.factory.MultiTypeDelegate;

import kotlin.jvm.internal.Intrinsics;

import commonres.CommonViewIds;

import resources.ViewIds;

import app.resources3.LayoutIds;

import androidx.lifecycle.ViewModelProvider;

@SuppressLint("NonConstantResourceId")
public final class
BlockedAccountActivity extends CommonBaseActivityMVVM<BlockedAccountViewModel> {

    public BlockedAccountViewModel viewModel2;
    public BlockedAccountBinding binding;
    public String title;
    public String extraTitle;
    public String extraContent;

    /**
     * ViewModelProvider returns the instance already stored for this activity if there is one.
     * After a configuration change the BlockedAccountViewModel constructor, with its initial TRUE
     * value, therefore does not run again.
     */
    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(BlockedAccountViewModel.class);
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel2;
    }

    /**
     * The cast throws ClassCastException for any other BaseViewModel type. Until this runs,
     * viewModel2 is null, which onCreate checks before observing.
     */
    @Override
    public void setViewModel(BaseViewModel baseViewModel) {
        viewModel2 = (BlockedAccountViewModel) baseViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so the root gets no layout params from a container. The root
        // must be a ConstraintLayout, because it is cast once the first lookup succeeds.
        final View inflate = getLayoutInflater().inflate(LayoutIds.activity_blocked_account, null, false);
        // id of the view being looked up, reported if it is missing
        int viewId = ViewIds.btn_go_home_page;
        // viewId is updated before each lookup, so when one returns null the chain falls through
        // to the throw at the end with that exact id. img_alert, toolbar and tv_modal_title must
        // exist but are not kept in the binding.
        Button btnGoHomePage = (Button) AppUtils.findViewInChildren(viewId, inflate);
        if (btnGoHomePage != null) {
            ConstraintLayout rootView = (ConstraintLayout) inflate;
            viewId = ViewIds.img_alert;
            if ((ImageView) AppUtils.findViewInChildren(viewId, inflate) != null) {
                viewId = ViewIds.toolbar;
                if ((Toolbar) AppUtils.findViewInChildren(viewId, inflate) != null) {
                    viewId = ViewIds.tv_account_blocked;
                    TextView tvAccountBlocked = (TextView) AppUtils.findViewInChildren(viewId, inflate);
                    if (tvAccountBlocked != null) {
                        viewId = ViewIds.tv_account_blocked_desc;
                        TextView tvAccountBlockedDesc = (TextView) AppUtils.findViewInChildren(viewId, inflate);
                        if (tvAccountBlockedDesc != null) {
                            viewId = ViewIds.tv_mail;
                            TextView tvMail = (TextView) AppUtils.findViewInChildren(viewId, inflate);
                            if (tvMail != null) {
                                viewId = ViewIds.tv_modal_title;
                                if ((TextView) AppUtils.findViewInChildren(viewId, inflate) != null) {
                                    viewId = ViewIds.tv_tlf;
                                    TextView tvTlf = (TextView) AppUtils.findViewInChildren(viewId, inflate);
                                    if (tvTlf != null) {
                                        binding = new BlockedAccountBinding(rootView, btnGoHomePage, tvAccountBlocked, tvAccountBlockedDesc, tvMail, tvTlf);
                                        setContentView(rootView);

                                        // These base-class fields are found by the shared
                                        // CommonViewIds after setContentView and may be null if
                                        // the layout lacks those ids, hence the null check before
                                        // wiring the toolbar.
                                        this.toolbar = (androidx.appcompat.widget.Toolbar) findViewById(CommonViewIds.toolbar);

                                        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) findViewById(CommonViewIds.fl_parent);
                                        this.progressWheel = (ProgressWheel) findViewById(CommonViewIds.progressBar);

                                        if (this.toolbar != null) {
                                            this.toolbar.setNavigationOnClickListener(new BlockedAccountClickListener(this, 0));
                                        }



                                        // The extras are applied only when both "title" and
                                        // "content" are present; otherwise the layout's own text
                                        // stays. For example, an intent with only "title" changes
                                        // nothing, and the title field stays null.
                                        Intent intent = getIntent();
                                        if (intent != null)
                                            if (intent.hasExtra("title") && intent.hasExtra("content")) {
                                                title = intent.getStringExtra("title");
                                                String content = intent.getStringExtra("content");
                                                Intrinsics.checkNotNull(binding);
                                                binding.tvAccountBlocked.setText(title);
                                                Intrinsics.checkNotNull(binding);
                                                binding.tvAccountBlockedDesc.setText(content);
                                            }


                                        // Each clickable view gets its own
                                        // BlockedAccountClickListener built from this activity and
                                        // a distinct int: 1 to 3 here, and 0 on the toolbar.
                                        Intrinsics.checkNotNull(binding);
                                        binding.btnGoHomePage.setOnClickListener(new BlockedAccountClickListener(this, 1));

                                        Intrinsics.checkNotNull(binding);
                                        binding.tvMail.setOnClickListener(new BlockedAccountClickListener(this, 2));


                                        Intrinsics.checkNotNull(binding);
                                        binding.tvTlf.setOnClickListener(new BlockedAccountClickListener(this, 3));

                                        // blockedState already holds TRUE from the view model's
                                        // constructor. LiveData hands its current value to a new
                                        // observer once the activity is at least started, so the
                                        // handler runs once without any further change.
                                        BlockedAccountViewModel viewModel = viewModel2;
                                        if (viewModel != null) {
                                            MutableLiveData blockedState = viewModel.blockedState;
                                            if (blockedState != null) {
                                                BlockedAccountStateHandler viewActionHandler = new BlockedAccountStateHandler(this);
                                                blockedState.observe(this, new FunctionObserver(14, viewActionHandler));
                                            }
                                        }

                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup above returned null. viewId still holds that id, so the
        // message names it, ending in id/tv_mail when tv_mail is the missing view.
        String missingId = inflate.getResources().getResourceName(viewId);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    public static final int $stable = 0;
    /** The stability marker under the name the listeners read. */
    public static final int initialFlag = $stable;

}
