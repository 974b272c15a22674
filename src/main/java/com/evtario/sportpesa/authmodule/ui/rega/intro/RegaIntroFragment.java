/*
 * Shows the registration intro screen and routes its clicks to the hosting activity through the
 * AuthView interface. onCreateView inflates the layout, checks that every required view exists and
 * wires two click listeners onto the binding; onButtonClick then picks an AuthView action by view
 * id and by the AppFlavor country checks. The view model supplies an analytics tracker and an OTP
 * registration flag that onCreate observes. onAttach sets the listener, and until then
 * onButtonClick does nothing.
 */
package com.evtario.sportpesa.authmodule.ui.rega.intro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.analytics.AnalyticsLogger;

import app.live.odds.ViewActionHandler;

import app.auth.contract.AuthView;

import app.betting.ui.MultiRoleHolder;

import app.common.factory.MultiTypeDelegate;

import androidx.lifecycle.ViewModelProvider;

import app.config2.AppFlavor;

import app.resources3.LayoutIds;

import app.resources3.ViewIds;

import app.ui.regaintro.RegaIntroClickListener;

import app.util.AppUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import app.common.livedata.FunctionObserver;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("NonConstantResourceId")
public final class RegaIntroFragment extends CommonBaseFragmentMVVM<RegaIntroViewModel> {

    /**
     * Assigned only after every required view has been found in onCreateView.
     */
    public MultiRoleHolder binding;
    /**
     * Holds the "content" argument when the fragment was created with one; otherwise it stays
     * null.
     */
    public String content;
    public AuthView listener;

    @Override
    public final BaseViewModel createViewModel() {
        // Obtained through ViewModelProvider scoped to this fragment, so the same instance is
        // returned for as long as the fragment's view model store lives.
        final RegaIntroViewModel obj = (new ViewModelProvider(this, new MultiTypeDelegate(this))).get(RegaIntroViewModel.class);
        return obj;
    }

    @Override
    public final int getLayoutResId() {
        // onCreateView inflates the same layout id directly rather than calling this method, so a
        // layout change has to be made in both places.
        return LayoutIds.fragment_rega_intro;
    }

    @Override
    public final boolean[] getItemChecks() {
        return (new boolean[]{true, false, true, true, true});
    }

    public final void onButtonClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (this.listener != null) {
            if (v.getId() == ViewIds.btn_lets_get_started) {
                // On the start button, South Africa builds call hideProgress and all other builds
                // call hideKeyboard.
                if (AppFlavor.isSouthAfrica()) {
                    AuthView authView = listener;
                    Intrinsics.checkNotNull(authView);
                    authView.hideProgress();
                } else {
                    AuthView authView = listener;
                    Intrinsics.checkNotNull(authView);
                    authView.hideKeyboard();
                }
            } else {
                // Any other view id logs the analytics event first, when the view model exists,
                // and then acts by country.
                RegaIntroViewModel model = viewModel;
                if (model != null) {
                    AnalyticsLogger tracker = model.tracker;
                    Intrinsics.checkNotNull(tracker);
                    tracker.logEvent("initial_step_code");
                }

                // Kenya submits and South Africa registers, each with a null argument; other
                // flavours get only the analytics event.
                if (AppFlavor.isKenya()) {
                    AuthView authView = listener;
                    Intrinsics.checkNotNull(authView);
                    authView.submit(null);
                } else if (AppFlavor.isSouthAfrica()) {
                    AuthView authView = listener;
                    Intrinsics.checkNotNull(authView);
                    authView.register(null);
                }
            }

        }

    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the host context does not implement AuthView, so
        // this fragment can only be attached to such a host.
        this.listener = (AuthView) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null && arguments.containsKey("content")) {
            content = arguments.getString("content");
        }

        RegaIntroViewModel model = viewModel;
        if (model != null) {
            // LiveData drops this observer once the fragment's lifecycle is destroyed, and it only
            // delivers while that lifecycle is at least started.
            LiveData otpRegistration = model.otpRegistrationLive;
            if (otpRegistration != null) {
                ViewActionHandler callback = new ViewActionHandler(this, 13);
                otpRegistration.observe(this, new FunctionObserver(8, callback));
            }
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(LayoutIds.fragment_rega_intro, null, false);
        // Each lookup first stores its id in id, so when a view is missing the variable still
        // names it for the exception at the end.
        int id = ViewIds.btn_lets_get_started;
        Button btnLetsGetStarted = AppUtils.findViewInChildren(id, inflate);
        if (btnLetsGetStarted != null) {
            // The inflated root is cast to FrameLayout, so the layout's top element has to be one.
            FrameLayout root = (FrameLayout) inflate;
            id = ViewIds.img_application;
            if (AppUtils.findViewInChildren(id, inflate) != null) {
                id = ViewIds.img_rega_best_odds;
                if (AppUtils.findViewInChildren(id, inflate) != null) {
                    id = ViewIds.img_rega_casino_offer;
                    if (AppUtils.findViewInChildren(id, inflate) != null) {
                        id = ViewIds.img_rega_create_own;
                        if (AppUtils.findViewInChildren(id, inflate) != null) {
                            id = ViewIds.img_rega_live_statistics;
                            if (AppUtils.findViewInChildren(id, inflate) != null) {
                                id = ViewIds.img_rega_timer;
                                if (AppUtils.findViewInChildren(id, inflate) != null) {
                                    id = ViewIds.tv_action_skip;
                                    TextView tvActionSkip = AppUtils.findViewInChildren(id, inflate);
                                    if (tvActionSkip != null) {
                                        id = ViewIds.tv_already_completed_this_step;
                                        TextView tvAlreadyCompletedThisStep = AppUtils.findViewInChildren(id, inflate);
                                        if (tvAlreadyCompletedThisStep != null) {
                                            id = ViewIds.tv_join_community;
                                            if (AppUtils.findViewInChildren(id, inflate) != null) {
                                                id = ViewIds.tv_rega_best_odds;
                                                if (AppUtils.findViewInChildren(id, inflate) != null) {
                                                    id = ViewIds.tv_rega_casino_offer;
                                                    if (AppUtils.findViewInChildren(id, inflate) != null) {
                                                        id = ViewIds.tv_rega_create_own;
                                                        if (AppUtils.findViewInChildren(id, inflate) != null) {
                                                            id = ViewIds.tv_rega_live_statistics;
                                                            if (AppUtils.findViewInChildren(id, inflate) != null) {
                                                                id = ViewIds.tv_rega_timer;
                                                                if (AppUtils.findViewInChildren(id, inflate) != null) {
                                                                    id = ViewIds.tv_welcome_spe;
                                                                    if (AppUtils.findViewInChildren(id, inflate) != null) {
                                                                        // Only the button, the skip text and the
                                                                        // already-completed text are passed to the holder;
                                                                        // the other views are checked for presence and not
                                                                        // kept.
                                                                        binding = new MultiRoleHolder(root, btnLetsGetStarted, tvActionSkip, tvAlreadyCompletedThisStep);
                                                                        btnLetsGetStarted.setOnClickListener(new RegaIntroClickListener(this, 0));
                                                                        // The helper view taken from the binding gets the
                                                                        // second listener; the first one goes to the start
                                                                        // button.
                                                                        TextView helper = (TextView) binding.helper;
                                                                        helper.setOnClickListener(new RegaIntroClickListener(this, 1));

                                                                        return (FrameLayout) binding.owner;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if img_rega_timer is absent, the chain stops there with id still set to it, and
        // the message names that resource.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
