/*
 * Shows a web page in a dialog with OK and cancel buttons, taking its URLs from the fragment
 * arguments. onCreate reads the content, tc and pp strings and subscribes two callbacks to the
 * view model's terms and privacy LiveData. onCreateView binds the three views and attaches click
 * listeners; onViewCreated then enables JavaScript, installs a web client and loads contentUrl.
 * The host activity is kept as a UiEventListener when it implements that interface, and dismissing
 * the dialog finishes the host when it is a ResetPasswordActivity.
 */
package com.evtario.sportpesa.authmodule.ui.tc;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.binding.DialogFragmentTcBinding;
import app.common.factory.MultiTypeDelegate;
import viewmodel.ModelProvider;
import app.resources3.LayoutIds;
import resources.ViewIds;
import app.util.AppUtils;
import app.webclient.MultiModeWebViewClient;

import authmodule.listeners.UiEventListener;

import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;

import app.common.livedata.FunctionObserver;
import bradevik.BradeVikBackHandler;
import bradevik.BradeVikCallback;
import bradevik.BradeVikClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class BradeVikFragment extends CommonBaseDialogFragmentMVVM<BradeVikViewModel> {
    public String contentUrl;
    public String tcUrl;
    public String ppUrl;
    /**
     * Set in onAttach only when the host context implements UiEventListener; otherwise it stays
     * null.
     */
    public UiEventListener callback;
    public DialogFragmentTcBinding binding;

    @Override
    public final BaseViewModel createViewModel() {
        return (new ModelProvider(this, new MultiTypeDelegate(this)))
                .get(BradeVikViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys leave null; contentUrl must be present, because onViewCreated throws at
            // checkNotNull before loading a null URL.
            contentUrl = bundle.getString("content");
            tcUrl = bundle.getString("tc");
            ppUrl = bundle.getString("pp");
        }

        BradeVikViewModel localVm = viewModel;
        if (localVm != null) {
            LiveData termsData = localVm.termsLiveData;
            final BradeVikCallback onTerms = new BradeVikCallback(this, 0);
            // Observers are tied to the fragment's lifecycle rather than its view's, so they stay
            // subscribed from onCreate until the fragment is destroyed.
            termsData.observe(this, new FunctionObserver(0, onTerms));
            LiveData privacyData = localVm.privacyLiveData;
            final BradeVikCallback onPrivacy = new BradeVikCallback(this, 1);
            privacyData.observe(this, new FunctionObserver(0, onPrivacy));
        }
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.dialog_fragment_tc;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof UiEventListener) {
            callback = (UiEventListener) context;
        }

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity requireActivity = requireActivity();
        int theme = getTheme();
        // The dialog is a BradeVikBackHandler built from this fragment, the host activity and the
        // fragment's theme, in mode 0.
        return (new BradeVikBackHandler(this, requireActivity, theme, 0));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The fragment's own inflater builds the layout without attaching it to container; the
        // root is returned below.
        View view = getLayoutInflater().inflate(LayoutIds.dialog_fragment_tc, null, false);
        // Holds the id looked up last, so a missing view can be named in the error.
        int missingId = ViewIds.btn_cancel;
        // Required views are checked in order; the first one missing jumps to the throw, which
        // names its id.
        Button cancelButton = (Button) AppUtils.findChildViewById(missingId, view);
        if (cancelButton != null) {
            missingId = ViewIds.btn_ok;
            View localBtnOK = (Button) AppUtils.findChildViewById(missingId, view);
            if (localBtnOK != null) {
                FrameLayout localRoot = (FrameLayout) view;
                missingId = ViewIds.webview;
                WebView webView = (WebView) AppUtils.findChildViewById(missingId, view);
                if (webView != null) {
                    binding = new DialogFragmentTcBinding(localRoot, cancelButton, localBtnOK, webView);
                    // OK gets listener mode 0 and cancel gets mode 1.
                    localBtnOK.setOnClickListener((new BradeVikClickListener(this, 0)));

                    DialogFragmentTcBinding localBinding = binding;
                    Intrinsics.checkNotNull(localBinding);
                    localBinding.btnCancel.setOnClickListener((new BradeVikClickListener(this, 1)));
                    DialogFragmentTcBinding rootBinding = binding;
                    Intrinsics.checkNotNull(rootBinding);
                    // This root is the view onViewCreated later receives, so binding is already
                    // set when that method reads it.
                    return rootBinding.root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DialogFragmentTcBinding settingsBinding = binding;
        Intrinsics.checkNotNull(settingsBinding);
        // JavaScript is switched on before the client is set and the URL is loaded, so scripts run
        // from the first page load.
        settingsBinding.webView.getSettings().setJavaScriptEnabled(true);
        DialogFragmentTcBinding clientBinding = binding;
        Intrinsics.checkNotNull(clientBinding);
        MultiModeWebViewClient localWebViewClient = new MultiModeWebViewClient(this, 11);
        clientBinding.webView.setWebViewClient(localWebViewClient);
        DialogFragmentTcBinding localBinding = binding;
        Intrinsics.checkNotNull(localBinding);
        String localContentUrl = contentUrl;
        Intrinsics.checkNotNull(localContentUrl);
        localBinding.webView.loadUrl(localContentUrl);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Closing the dialog also finishes the host only when it is a ResetPasswordActivity; other
        // hosts stay open.
        if (getActivity() instanceof ResetPasswordActivity) {
            requireActivity().finish();
        }
    }
}
