/*
 * Collects the one-time code that confirms a withdrawal and reacts to what the view model reports.
 * onCreate reads the title, id and amount arguments. onCreateView builds the binding, sets up the
 * toolbar, the input listeners and the confirm button, and subscribes to the view model's error,
 * success and resend LiveData. onStart registers an SMS broadcast receiver and then requests SMS
 * user consent from Play services. The consent result comes back through consentLauncher, which is
 * registered in the constructor; onDestroy unregisters the launcher and clears the receiver and
 * client references.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.jvm.internal.Intrinsics;

import app.core.ViewHolderWrapper;

import app.ui.shape.ActionDispatcher;

import java.util.concurrent.Executor;

import app.common.factory.MultiTypeDelegate;

import app.ui.listeners.FocusChangeListener;

import app.resources.LayoutIds;
import app.resources.StringResources;
import funds.ViewIds;

import app.mvvm.ActionHandler;

import app.common.livedata.FunctionObserver;

import app.ui.callbacks.DispatchingCallback;


import app.util.StringUtils;

import app.resources2.DrawableIds;

import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtils;

import app.globalsearch.SwitchTextWatcher;

import app.funds.withdraw.WithdrawOtpClickListener;
import app.funds.withdraw.WithdrawOtpSuccessHandler;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import app.binding.WithdrawConfirmBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;

@SuppressLint("NonConstantResourceId")
public final class WithdrawOTPCodeFragment extends CommonBaseFragmentMVVM<WithdrawOTPCodeViewModel> {

 public WithdrawConfirmBinding binding;
 public String title;
 public String id;
 public String amount;
 public SMSReceiver smsReceiver;
 public SmsRetrieverClient smsClient;
 public final ActivityResultLauncher consentLauncher;

 public WithdrawOTPCodeFragment() {
  // registerForActivityResult must be called before the fragment is created, so calling it in the
  // constructor lets consentLauncher be final; results go to DispatchingCallback.
  ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchingCallback(this, 13));
  // registerForActivityResult never returns null, so this check does not fail.
  Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026esetCode)\n        }\n    }");
  this.consentLauncher = launcher;
 }

 @Override
 public final BaseViewModel createViewModel() {
  return new ViewModelProvider(
          this,
          new MultiTypeDelegate(this))
          .get(WithdrawOTPCodeViewModel.class);
 }

 @Override
 public final int getLayoutResId() {
  return LayoutIds.fragment_withdraw_confirm;
 }

 @Override
 public final boolean[] getItemChecks() {
  // Fixed five-entry flag array read by the base fragment; only index 1 is true.
  return new boolean[]{false, true, false, false, false};
 }

 /**
  * Makes a new receiver on every call and sets its listener to a holder for this fragment; the
  * filter matches the SMS_RETRIEVED action Play services broadcasts, and registration is skipped
  * when no activity is attached.
  */
 public final void registerSmsReceiver() {
  (this.smsReceiver = new SMSReceiver()).listener = new ViewHolderWrapper(this, 6);
  IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
  if (this.getActivity() != null) {
   // Calls the two-argument registerSmsReceiver inherited from the base fragment, not this method.
   this.registerSmsReceiver(this.smsReceiver, filter);
  }

 }

 /**
  * Requests SMS user consent through a client bound to the host activity and keeps that client in
  * smsClient.
  */
 public final void startSmsConsent() {
  if (this.getActivity() != null) {
   FragmentActivity activity = this.requireActivity();
   SmsRetrieverClient client = SmsRetriever.getClient(activity);
   this.smsClient = client;
   // No sender filter: any consent SMS is offered to the user.
   Task<Void> task = client.startSmsUserConsent(null);
   Intrinsics.checkNotNullExpressionValue(task, "smsRetrieverClient!!.startSmsUserConsent(null)");
   ActionDispatcher successCallback = new ActionDispatcher(8);
   // Both listeners run on the main thread; success and failure get separate ActionDispatcher
   // instances built with different integers.
   Executor executor = TaskExecutors.MAIN_THREAD;
   task.addOnSuccessListener(executor, successCallback);
   task.addOnFailureListener(executor, new ActionDispatcher(6));
  }

 }

 @Override
 public final void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  Bundle arguments = this.getArguments();
  // Arguments are applied only when both 'title' and 'amount' are present, otherwise all three
  // fields stay null; 'id' is optional and null when missing. Because onCreate runs before
  // onCreateView, the title is ready for the toolbar.
  if (arguments != null && arguments.containsKey("title") && arguments.containsKey("amount")) {
   this.title = arguments.getString("title");
   this.id = arguments.getString("id");
   this.amount = arguments.getString("amount");
  }

 }

 @Override
 public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
  Intrinsics.checkNotNullParameter(inflater, "inflater");
  // Inflates with a null parent and attachToRoot false, so the container argument is not used; the
  // root is later cast to FrameLayout.
  View view = this.getLayoutInflater().inflate(LayoutIds.fragment_withdraw_confirm, null, false);
  // Required children are looked up one by one, and viewId always holds the id of the latest
  // lookup. If one is missing, control falls through to the throw below, which names it; a layout
  // without et_otp, for example, fails with et_otp's resource name.
  int viewId = ViewIds.btn_confirm_withdraw;
  Button confirmButton = (Button) AppUtils.findChildViewById(viewId, view);
  if (confirmButton != null) {
   viewId = ViewIds.cl_err_container;
   ConstraintLayout errorContainer = (ConstraintLayout) AppUtils.findChildViewById(viewId, view);
   if (errorContainer != null) {
    viewId = ViewIds.et_otp;
    EditText otpInput = (EditText) AppUtils.findChildViewById(viewId, view);
    if (otpInput != null) {
     FrameLayout root = (FrameLayout) view;
     viewId = ViewIds.img_check;
     // img_check, ll_otp, tv_amount_label and tv_confirm_txt are only checked for presence; the
     // binding keeps root, button, error container, input, toolbar and error text.
     if ((ImageView) AppUtils.findChildViewById(viewId, view) != null) {
      viewId = ViewIds.ll_otp;
      if ((LinearLayout) AppUtils.findChildViewById(viewId, view) != null) {
       viewId = ViewIds.tb_withdraw_confirm;
       Toolbar toolbar = (Toolbar) AppUtils.findChildViewById(viewId, view);
       if (toolbar != null) {
        viewId = ViewIds.tv_amount_label;
        if ((TextView) AppUtils.findChildViewById(viewId, view) != null) {
         viewId = ViewIds.tv_confirm_txt;
         if ((TextView) AppUtils.findChildViewById(viewId, view) != null) {
          viewId = ViewIds.tv_error;
          TextView errorText = (TextView) AppUtils.findChildViewById(viewId, view);
          if (errorText != null) {
           this.binding = new WithdrawConfirmBinding(root, confirmButton, errorContainer, otpInput, toolbar, errorText);
           Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
           WithdrawConfirmBinding currentBinding = this.binding;
           Intrinsics.checkNotNull(currentBinding);
           // The toolbar title is the argument title, a space and the withdraw string: a title of
           // 'Card' gives 'Card ' followed by that string.
           String toolbarTitle = StringUtils.concat(this.title, " ", this.getString(StringResources.withdraw));
           currentBinding.toolbar.setTitle(toolbarTitle);
           currentBinding = this.binding;
           Intrinsics.checkNotNull(currentBinding);
           currentBinding.toolbar.setNavigationIcon(DrawableIds.ic_back_white);
           currentBinding = this.binding;
           Intrinsics.checkNotNull(currentBinding);
           // Toolbar navigation and the confirm button share WithdrawOtpClickListener, told apart
           // by the second argument: 0 here, 1 for the button.
           WithdrawOtpClickListener navigationListener = new WithdrawOtpClickListener(this, 0);
           currentBinding.toolbar.setNavigationOnClickListener(navigationListener);
           currentBinding = this.binding;
           Intrinsics.checkNotNull(currentBinding);
           FocusChangeListener focusListener = new FocusChangeListener(this, 8);
           currentBinding.input.setOnFocusChangeListener(focusListener);
           currentBinding = this.binding;
           Intrinsics.checkNotNull(currentBinding);
           SwitchTextWatcher textWatcher = new SwitchTextWatcher(this, 8);
           currentBinding.input.addTextChangedListener(textWatcher);
           currentBinding = this.binding;
           Intrinsics.checkNotNull(currentBinding);
           WithdrawOtpClickListener confirmListener = new WithdrawOtpClickListener(this, 1);
           currentBinding.button.setOnClickListener(confirmListener);
           WithdrawOTPCodeViewModel model = this.viewModel;
           // Without a view model, the view is returned with no observers attached.
           if (model != null) {
            // Observers are bound to the fragment view's lifecycle. They are removed when the view
            // is destroyed, so each onCreateView call leaves only one active set.
            LiveData errorCodeData = model.errorCodeData;
            LifecycleOwner activity = this.getViewLifecycleOwner();
            // Error codes go to the showErrorMsg overload taking an int, per the (I)V descriptor;
            // the error message handler next targets the String overload.
            ActionHandler errorCodeHandler = new ActionHandler(1, this, WithdrawOTPCodeFragment.class,
                    "showErrorMsg", "showErrorMsg(I)V", 0, 3);
            errorCodeData.observe(activity, new FunctionObserver(2, errorCodeHandler));
            LiveData errorMessageData = model.errorMessageData;
            LifecycleOwner messageActivity = this.getViewLifecycleOwner();
            ActionHandler errorMessageHandler = new ActionHandler(1, this, WithdrawOTPCodeFragment.class,
                    "showErrorMsg", "showErrorMsg(Ljava/lang/String;)V", 0, 4);
            errorMessageData.observe(messageActivity, new FunctionObserver(2, errorMessageHandler));
            LiveData successData = model.successData;
            LifecycleOwner successActivity = this.getViewLifecycleOwner();
            // Success and resend results share WithdrawOtpSuccessHandler, told apart by 0 and 1.
            WithdrawOtpSuccessHandler successHandler = new WithdrawOtpSuccessHandler(this, 0);
            successData.observe(successActivity, new FunctionObserver(2, successHandler));
            LiveData resendData = model.resendData;
            LifecycleOwner resendActivity = this.getViewLifecycleOwner();
            WithdrawOtpSuccessHandler resendHandler = new WithdrawOtpSuccessHandler(this, 1);
            resendData.observe(resendActivity, new FunctionObserver(2, resendHandler));
           }

           return root;
          }
         }
        }
       }
      }
     }
    }
   }
  }

  // Reached only when a lookup above returned null; getResourceName turns viewId into a readable
  // name for the message.
  String resourceName = view.getResources().getResourceName(viewId);
  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
 }

 @Override
 public final void onDestroy() {
  super.onDestroy();
  this.smsReceiver = null;
  // Unregisters the consent launcher and clears the receiver and client references, which the next
  // onStart would recreate.
  this.consentLauncher.unregister();
  this.smsClient = null;
 }

 @Override
 public final void onStart() {
  super.onStart();
  // The receiver is registered before consent is requested, so a broadcast that follows the
  // request has a listener; both run on every start, so each start creates a new receiver and a
  // new client.
  this.registerSmsReceiver();
  this.startSmsConsent();
 }
}
