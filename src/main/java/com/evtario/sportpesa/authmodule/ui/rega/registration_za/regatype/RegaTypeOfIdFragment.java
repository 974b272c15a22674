/*
 * Shows the registration step where the user picks either a national ID or a passport.
 * onCreateView inflates the layout, collects the required views into a RegaTypeOfIdBinding and
 * wires the click listeners. onOptionClicked keeps the two radio buttons mutually exclusive, and
 * updateOptionHighlights copies each button's checked state onto its container's hovered state.
 * isZaIdSelected survives recreation through the saved-state Bundle and defaults to true on first
 * display. The binding only exists after onCreateView, so the highlight refresh must not run
 * before it.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.regatype;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import app.binding.RegaTypeOfIdBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.contract.AuthCloseListener;
import app.auth.contract.AuthView;
import app.common.factory.MultiTypeDelegate;
import androidx.lifecycle.ViewModelProvider;
import app.rega.listeners.RegaTypeOfIdClickListener;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import app.util.AppUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("NonConstantResourceId")
public final class RegaTypeOfIdFragment extends CommonBaseFragmentMVVM<RegaTypeOfIdViewModel> implements AuthCloseListener {
    /**
     * Null until onCreateView finds every required view.
     */
    public RegaTypeOfIdBinding binding;
    /**
     * True means the ID option. Option clicks and restored state write it.
     */
    public boolean isZaIdSelected;

    @Override
    public final BaseViewModel createViewModel() {
        // A ViewModelProvider scoped to this fragment returns the same instance while the
        // fragment's store lives, so a new view model is built only on the first request.
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(RegaTypeOfIdViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_rega_type_of_id;
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{true, false, true, true, true};
    }

    public final void onOptionClicked(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Clicking a RadioButton checks it, so clearing the other one leaves exactly one checked.
        // A click on any other view changes nothing but still refreshes the highlights.
        if (v.getId() == ViewIds.rb_za_id) {
            this.isZaIdSelected = true;
            this.binding.rbPassport.setChecked(false);

        } else if (v.getId() == ViewIds.rb_passport) {
            this.isZaIdSelected = false;
            this.binding.rbZaId.setChecked(false);
        }


        this.updateOptionHighlights();
    }

    public final void updateOptionHighlights() {
        RegaTypeOfIdBinding binding = this.binding;
        // Throws if this runs before onCreateView has built the binding.
        Intrinsics.checkNotNull(binding);
        // Hovered mirrors checked. For example, passport checked and ID unchecked gives clPassport
        // hovered true and clZaId hovered false, which state-list drawables can style.
        boolean firstChecked = binding.rbPassport.isChecked();
        binding.clPassport.setHovered(firstChecked);

        boolean secondChecked = binding.rbZaId.isChecked();
        binding.clZaId.setHovered(secondChecked);
    }

    @Override
    public final void onClose() {
        this.updateOptionHighlights();
    }

    public AuthView listener;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host Context must implement AuthView, or this cast throws ClassCastException on
        // attach.
        this.listener = (AuthView) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and without attaching; the returned view is handed to the
        // framework to add.
        View root = this.getLayoutInflater().inflate(LayoutIds.
                fragment_rega_type_of_id, (ViewGroup) null, false);
        // id is reassigned before each lookup, so when one lookup fails, id still holds that
        // missing view's ID for the exception message.
        int id = ViewIds.
                btn_next_step;
        Button btnNextStep = (Button) AppUtils.
                findViewInChildren(id, root);
        if (btnNextStep != null) {
            id = ViewIds.
                    cl_passport;
            ConstraintLayout clPassport = (ConstraintLayout) AppUtils.
                    findViewInChildren(id, root);
            if (clPassport != null) {
                id = ViewIds.
                        cl_za_id;
                ConstraintLayout clZaId = (ConstraintLayout) AppUtils.
                        findViewInChildren(id, root);
                if (clZaId != null) {
                    FrameLayout rootView = (FrameLayout) root;
                    id = ViewIds.
                            rb_passport;
                    RadioButton rbPassport = (RadioButton) AppUtils.
                            findViewInChildren(id, root);
                    if (rbPassport != null) {
                        id = ViewIds.
                                rb_za_id;
                        RadioButton rbZaId = (RadioButton) AppUtils.
                                findViewInChildren(id, root);
                        if (rbZaId != null) {
                            id = ViewIds.
                                    tv_kindly;
                            TextView tvKindly = (TextView) AppUtils.
                                    findViewInChildren(id, root);
                            // tvKindly and tvTypeOfId are only required to exist; the binding does
                            // not keep them.
                            if (tvKindly != null) {
                                id = ViewIds.
                                        tv_type_of_id;
                                TextView tvTypeOfId = (TextView) AppUtils.
                                        findViewInChildren(id, root);
                                if (tvTypeOfId != null) {
                                    this.binding = new RegaTypeOfIdBinding(rootView, btnNextStep, clPassport, clZaId, rbPassport, rbZaId);
                                    btnNextStep.setOnClickListener(new RegaTypeOfIdClickListener(this, 0));
                                    RegaTypeOfIdBinding binding = this.binding;
                                    binding.rbZaId.setOnClickListener(new RegaTypeOfIdClickListener(this, 1));
                                    binding = this.binding;
                                    binding.rbPassport.setOnClickListener(new RegaTypeOfIdClickListener(this, 2));

                                    binding = this.binding;
                                    rootView = binding.rootView;
                                    Intrinsics.checkNotNullExpressionValue(rootView, "binding!!.root");
                                    return (View) rootView;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The resource name of the first missing ID goes
        // into the message.
        String resourceName = root.
                getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Uses the same "any_bool" key that onViewCreated reads back.
        outState.putBoolean("any_bool", this.isZaIdSelected);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Without saved state, for example on first display, the ID option is the default.
        if (savedInstanceState != null && savedInstanceState.containsKey("any_bool")) {
            this.isZaIdSelected = savedInstanceState.getBoolean("any_bool");
        } else {
            this.isZaIdSelected = true;
        }

        this.updateOptionHighlights();
    }
}
