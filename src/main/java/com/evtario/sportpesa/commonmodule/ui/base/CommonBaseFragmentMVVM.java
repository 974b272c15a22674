/*
 * Base for screens that pair a fragment with a view model. onCreate asks the subclass for the
 * model and stores it through setViewModel. onViewCreated then subscribes to the model's error,
 * loading, fetch, token, shutdown and class-name streams, and looks up the shared parent layout,
 * progress wheel and error-code strings. onAttach picks up the hosting activity as up to three
 * optional callbacks (navigation host, live-chat controller, message view), each left unset if the
 * activity doesn't implement it. onDestroyView clears the views found in onViewCreated, which is
 * why the progress helpers check for null; other helpers register receivers across SDK levels and
 * build an SSL-error confirmation dialog.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.common.livedata.FunctionObserver;
import app.common.format.LocaleSnackbarHelper;
import app.common.nav.ActivityHost;
import app.dialog.DialogChoiceCallback;
import receivers.ReceiverCompat;
import app.resources2.ErrorResources;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import com.evtario.sportpesa.commonmodule.data.models.LiveChatButton;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import app.mvvm.FragmentEventHandler;
import app.mvvm.LiveChatController;
import app.mvvm.MessageView;

import java.util.Objects;

import livechat.LiveChatButtons;

public abstract class CommonBaseFragmentMVVM<VM extends BaseViewModel> extends Fragment {

    public ProgressWheel progressBar;
    public FrameLayout parentLayout;
    /**
     * Filled from the error_codes string array in onViewCreated and indexed by API error code in
     * showErrorCode.
     */
    public String[] errorMessages;
    public MessageView dialogListener;
    /**
     * Set in onAttach only when the host activity implements LiveChatController; while it is null,
     * the live-chat calls in this class do nothing.
     */
    public LiveChatController liveChatController;
    /**
     * Written by setViewModel; a subclass that overrides setViewModel and getViewModel can leave
     * this null, so read the model through getViewModel.
     */
    public VM viewModel;
    public ActivityHost activityCallback;

    /**
     * Layout inflated in onCreateView; it needs fl_parent and progressBar ids for the lookups in
     * onViewCreated, otherwise those fields stay null.
     */
    public abstract int getLayoutResId();

    /**
     * Called once from onCreate, and the result goes through setViewModel, where the cast to VM is
     * unchecked, so a wrong type is not caught there.
     */
    public abstract BaseViewModel createViewModel();

    public BaseViewModel getViewModel() {
        return viewModel;
    }

    /** The fragment's view, or null before onCreateView and after onDestroyView. */
    public View getRootView() {
        return getView();
    }

    /**
     * Per-item checked flags handed to the live-chat controller in onResume; an empty array leaves
     * the controller's selection untouched.
     */
    public abstract boolean[] getItemChecks();

    public final void updateLiveChatButton(String presenterClassName) {
        // Find the message of the live-chat button registered for this presenter
        if (LiveChatButtons.liveChatButtons != null && LiveChatButtons.liveChatButtons.length > 0 && liveChatController != null) {
            // Stays 0 when no button lists the class; the break leaves only the inner loop, so if
            // several buttons list it, the last one's message is used.
            int buttonPosition = 0;
            for (LiveChatButton liveChatButton : LiveChatButtons.liveChatButtons) {
                for (String aClass : liveChatButton.getClassNames()) {
                    if (Objects.equals(aClass, presenterClassName)) {
                        buttonPosition = liveChatButton.getButtonMessage();
                        break;
                    }
                }
            }
            // With no match, item 0 is unchecked; a match whose message is 4 checks item 4
            // instead.
            liveChatController.setItemChecked(buttonPosition, buttonPosition != 0);
        }
    }

    public void notifyHost(String title, String msg, boolean showCancel) {
        // Does nothing when the host activity isn't a MessageView.
        if (dialogListener != null) dialogListener.showMessage(title, msg, showCancel);
    }

    public final void registerReceiverCompat(BroadcastReceiver receiver, IntentFilter filter) {
        // From TIRAMISU up, registration goes through ReceiverCompat's call; below that, the plain
        // two-argument registerReceiver is used, and both need the fragment attached, as
        // requireActivity throws otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            ReceiverCompat.registerReceiverWithFlags(
                    requireActivity(),
                    receiver,
                    filter);

        } else {
            requireActivity().registerReceiver(receiver, filter);
        }
    }

    public final void registerSmsReceiver(SMSReceiver receiver, IntentFilter filter) {

        // The receiver is registered exported, but only senders holding the given permission can
        // reach it; the overload taking a flags argument exists only from O up, hence the split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            requireActivity().registerReceiver(
                    receiver,
                    filter,
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null,
                    Context.RECEIVER_EXPORTED);

        } else {

            requireActivity().registerReceiver(
                    receiver,
                    filter,
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null);
        }
    }

    public void setViewModel(BaseViewModel model) {
        // VM is erased at runtime, so this cast checks nothing and a model of the wrong type is
        // not detected here.
        viewModel = (VM) model;
    }

    /**
     * Shows or hides the progress bar, posting to it when called off the main thread
     **/
    public void setProgressVisible(boolean show) {
        if (progressBar != null) {
            // Below M, Looper.isCurrentThread is unavailable, so the current thread is compared
            // with the main looper's thread instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? !Looper.getMainLooper().isCurrentThread() : Thread.currentThread() != Looper.getMainLooper().getThread()) {
                // Off the main thread the change is posted to the wheel's own queue, and the field
                // is read again inside because onDestroyView may null it before the post runs.
                progressBar.post(new Runnable() {
                    public void run() {
                        if (CommonBaseFragmentMVVM.this.progressBar != null) {
                            CommonBaseFragmentMVVM.this.progressBar.setVisibility(!show ? View.GONE : View.VISIBLE);
                        }
                    }
                });
                return;
            }
            progressBar.setVisibility(!show ? View.GONE : View.VISIBLE);
        }
    }

    /** The web screens' name for {@link #setProgressVisible(boolean)}. */
    public final void showProgress(boolean show) {
        setProgressVisible(show);
    }

    /** Shows the progress bar (the bet history pages' name). */
    public void showProgress() {
        setProgressVisible(true);
    }

    /** Hides the progress bar (the bet history pages' name). */
    public void hideProgress() {
        setProgressVisible(false);
    }

    /**
     * Empty hook; the list base class overrides it to show its empty-state view while loading.
     */
    public void onLoadingChanged(boolean isLoading) {

    }

    public void showErrorCode(Integer code) {
        // Index 0 and any code at or past the array's end are ignored; code 3 with five entries
        // shows the fourth string in a snackbar on the parent layout.
        if (code != null && errorMessages != null && code > 0 && code < errorMessages.length) {
            LocaleSnackbarHelper.INSTANCE.showSnackbarMessage(parentLayout, errorMessages[code]);
        }
    }

    public final void showSslErrorDialog(SslError error, DialogChoiceCallback dialogCallback) {
        String str;
        // When the fragment isn't added, no dialog appears and the callback is not called.
        if (isAdded()) {
            String string = getResources().getString(StringResources.ssl_title);

            String string2 = getResources().getString(StringResources.ssl_untrusted);
            int primaryError = error.getPrimaryError();
            // SslError codes 0 to 3 (not yet valid, expired, host mismatch, untrusted) each pick
            // their own detail string; any other code adds no detail text to the title.
            if (primaryError != 0) {
                if (primaryError != 1) {
                    if (primaryError != 2) {
                        if (primaryError != 3) {
                            str = "";
                        } else {
                            str = getResources().getString(StringResources.ssl_untrusted);
                        }
                    } else {
                        str = getResources().getString(StringResources.ssl_idmismatch);
                    }
                } else {
                    str = getResources().getString(StringResources.ssl_expired);
                }
            } else {
                str = getResources().getString(StringResources.ssl_not_valid);
            }
            string2 = str;

            String string3 = getResources().getString(StringResources.do_u_wanna_continue);

            String string4 = getResources().getString(StringResources.label_continue);

            String string5 = getResources().getString(StringResources.label_cancel);

            Context requireContext = requireContext();

            AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(requireContext);


            StringBuilder sbuilder = new StringBuilder();
            sbuilder.append(string);
            sbuilder.append(" ");
            sbuilder.append(string2);
            // Cancelling with back or an outside touch reports onNo, the same as the negative
            // button.
            alertDialogBuilder2.setTitle(sbuilder.toString()).setMessage(string3).setCancelable(true)
                    .setOnCancelListener(dialog -> dialogCallback.onNo());


            alertDialogBuilder2.setPositiveButton(string4, (dialog, which) -> dialogCallback.onYes())
                    .setNegativeButton(string5, (dialog, which) -> dialogCallback.onNo()).show();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each host role is optional; a role the activity doesn't implement keeps the field's
        // previous value, which is null on the first attach.
        if (context instanceof ActivityHost) {
            this.activityCallback = (ActivityHost) context;
        }
        if (context instanceof LiveChatController) {
            liveChatController = (LiveChatController) context;
        }
        if (context instanceof MessageView) {
            this.dialogListener = (MessageView) context;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Goes through setViewModel so a subclass that overrides it receives the model.
        setViewModel(createViewModel());
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(getLayoutResId(), viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references makes later progress calls no-ops and stops the fragment
        // from holding the destroyed views.
        parentLayout = null;
        progressBar = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        if (liveChatController != null) {
            // Item 0 is unchecked only when the cached live-chat button list is non-empty.
            if ((LiveChatButtons.cachedLiveChatButtons == null || LiveChatButtons.cachedLiveChatButtons.length <= 0) ? false : true) {
                liveChatController.setItemChecked(0, false);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Re-applied on each resume so the host's selection follows whichever screen is in front.
        if (liveChatController != null && getItemChecks().length > 0) {
            liveChatController.setSelection(getItemChecks());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        BaseViewModel viewModel2 = getViewModel();
        // Every stream is observed with the view's lifecycle owner, so observers go away with the
        // view and are added again when it is recreated; FragmentEventHandler kinds 0 to 7 select
        // the reaction per stream, and getViewModel must already be non-null from onCreate.
        viewModel2.apiErrorCode.observe(getViewLifecycleOwner(), new FunctionObserver(6, new FragmentEventHandler(this, 0)));
        BaseViewModel viewModel3 = getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FragmentEventHandler eventListener = new FragmentEventHandler(this, 1);
        FunctionObserver functionObserver = new FunctionObserver(6, eventListener);
        viewModel3.apiErrorException.observe(viewLifecycleOwner, functionObserver);
        BaseViewModel viewModel4 = getViewModel();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        FragmentEventHandler eventListener2 = new FragmentEventHandler(this, 2);
        FunctionObserver functionObserver2 = new FunctionObserver(6, eventListener2);
        viewModel4.genericErrorMessage.observe(viewLifecycleOwner2, functionObserver2);
        BaseViewModel viewModel5 = getViewModel();
        viewModel5.loadingState.observe(getViewLifecycleOwner(), new FunctionObserver(6, new FragmentEventHandler(this, 3)));
        BaseViewModel viewModel6 = getViewModel();
        viewModel6.dataFetched.observe(getViewLifecycleOwner(), new FunctionObserver(6, new FragmentEventHandler(this, 4)));
        BaseViewModel viewModel7 = getViewModel();
        viewModel7.tokenExpired.observe(getViewLifecycleOwner(), new FunctionObserver(6, new FragmentEventHandler(this, 5)));
        BaseViewModel viewModel8 = getViewModel();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        FragmentEventHandler eventListener3 = new FragmentEventHandler(this, 6);
        FunctionObserver functionObserver3 = new FunctionObserver(6, eventListener3);
        viewModel8.systemShutdown.observe(viewLifecycleOwner3, functionObserver3);
        BaseViewModel viewModel9 = getViewModel();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        FragmentEventHandler eventListener4 = new FragmentEventHandler(this, 7);
        FunctionObserver functionObserver4 = new FunctionObserver(6, eventListener4);
        viewModel9.className.observe(viewLifecycleOwner4, functionObserver4);
        // findViewById gives null when the layout lacks an id, leaving that field unset.
        parentLayout = (FrameLayout) view.findViewById(ViewIds.fl_parent);
        progressBar = (ProgressWheel) view.findViewById(ViewIds.progressBar);
        errorMessages = getResources().getStringArray(ErrorResources.error_codes);
    }
}
