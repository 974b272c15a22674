/*
 * Shows a fragment with three radio buttons and three labels, and routes the view model's five
 * LiveData streams to VerifyIdEventHandler variants 0 to 4. onCreate subscribes to the error,
 * success, ID number, passport and upload streams. onCreateView finds the required views and
 * stores them in a PendingWithdrawBinding, and onViewCreated then attaches
 * VerifyIdRadioClickListener variants 0 to 2 to the radio buttons. The host must implement
 * ActivityHost.
 */
package com.evtario.sportpesa.authmodule.ui.verifyid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.util.AppUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import app.common.nav.ActivityHost;

import app.common.factory.MultiTypeDelegate;

import androidx.lifecycle.ViewModelProvider;

import bindings.PendingWithdrawBinding;

import app.common.livedata.FunctionObserver;

import app.ui.verifyid.VerifyIdEventHandler;
import app.ui.verifyid.VerifyIdRadioClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;
@SuppressLint("NonConstantResourceId")
public final class VerifyIDFragment extends CommonBaseFragmentMVVM<VerifyIDViewModel> {
    /**
     * Filled by onCreateView with the root, the three radio buttons and the three name labels;
     * onViewCreated fails through checkNotNull if it is still null.
     */
    public PendingWithdrawBinding binding;

    @Override
    public final BaseViewModel createViewModel() {
        // Scoped to this fragment, so the stored VerifyIDViewModel is returned again while the
        // fragment's ViewModelStore survives.
        VerifyIDViewModel viewModel = new ViewModelProvider(this,
                new MultiTypeDelegate(this)).get(VerifyIDViewModel.class);
        return viewModel;
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_rega_verify_id;
    }

    @Override
    public final boolean[] getItemChecks() {
        // A new five-element array is built on each call, and only index 1 is false.
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException when the host does not implement ActivityHost, so
        // attaching to any other host fails here.
        ActivityHost host = (ActivityHost) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VerifyIDViewModel model = viewModel;
        // With no view model, none of the five streams is observed and the method simply returns.
        if (model != null) {
            LiveData errorLiveData = model.errorLiveData;
            VerifyIdEventHandler errorAction = new VerifyIdEventHandler(this, 0);
            // Every stream uses the fragment as lifecycle owner and observer kind 9; only the
            // handler variant differs, from 0 for errors to 4 for uploads.
            errorLiveData.observe(this, new FunctionObserver(9, errorAction));
            LiveData successLiveData = model.successLiveData;
            VerifyIdEventHandler successAction = new VerifyIdEventHandler(this, 1);
            successLiveData.observe(this, new FunctionObserver(9, successAction));
            LiveData idNumberLiveData = model.idNumberLiveData;
            VerifyIdEventHandler idNumberAction = new VerifyIdEventHandler(this, 2);
            idNumberLiveData.observe(this, new FunctionObserver(9, idNumberAction));
            LiveData passportLiveData = model.passportLiveData;
            VerifyIdEventHandler passportAction = new VerifyIdEventHandler(this, 3);
            passportLiveData.observe(this, new FunctionObserver(9, passportAction));
            LiveData uploadLiveData = model.uploadLiveData;
            VerifyIdEventHandler uploadAction = new VerifyIdEventHandler(this, 4);
            uploadLiveData.observe(this, new FunctionObserver(9, uploadAction));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without a parent, so container plays no part; the root is then cast to
        // FrameLayout, so the layout's top element must be one.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_rega_verify_id, null, false);
        FrameLayout frameLayout = (FrameLayout) view;
        // i follows each lookup so the exception at the end names the first missing ID; for
        // example, if rb2 is absent, i equals ViewIds.rb2 when the chain stops.
        int i = ViewIds.ll_id_number;
        LinearLayout linearLayout = (LinearLayout) AppUtils.findViewInChildren(i, view);
        if (linearLayout != null) {
            i = ViewIds.rb1;
            RadioButton radioButton = (RadioButton) AppUtils.findViewInChildren(i, view);
            if (radioButton != null) {
                i = ViewIds.rb2;
                RadioButton radioButton2 = (RadioButton) AppUtils.findViewInChildren(i, view);
                if (radioButton2 != null) {
                    i = ViewIds.rb3;
                    RadioButton radioButton3 = (RadioButton) AppUtils.findViewInChildren(i, view);
                    if (radioButton3 != null) {
                        i = ViewIds.tv_name1;
                        TextView textView = (TextView) AppUtils.findViewInChildren(i, view);
                        if (textView != null) {
                            i = ViewIds.tv_name2;
                            TextView textView2 = (TextView) AppUtils.findViewInChildren(i, view);
                            if (textView2 != null) {
                                i = ViewIds.tv_name3;
                                TextView textView3 = (TextView) AppUtils.findViewInChildren(i, view);
                                if (textView3 != null) {
                                    i = ViewIds.tv_u_will_receive;
                                    TextView textView4 = (TextView) AppUtils.findViewInChildren(i, view);
                                    if (textView4 != null) {
                                        // ll_id_number and tv_u_will_receive must be present but
                                        // are not passed to the binding.
                                        PendingWithdrawBinding pendingWithdrawBinding = new PendingWithdrawBinding(frameLayout,
                                                radioButton, radioButton2, radioButton3, textView, textView2, textView3);
                                        this.binding = pendingWithdrawBinding;
                                        return frameLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup; the message carries the resource name of ID i.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNull(binding);
        ((RadioButton) binding.rb1).setOnClickListener(new VerifyIdRadioClickListener(this, 0));
        Intrinsics.checkNotNull(binding);
        ((RadioButton) binding.rb2).setOnClickListener(new VerifyIdRadioClickListener(this, 1));
        Intrinsics.checkNotNull(binding);
        ((RadioButton) binding.rb3).setOnClickListener(new VerifyIdRadioClickListener(this, 2));
    }
}
