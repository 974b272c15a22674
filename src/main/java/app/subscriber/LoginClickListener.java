/*
 * One click handler for many login-screen controls, where type picks the action. Types 1, 2, 5 and
 * 9 to 11, and any value not listed, pass the view to LoginActivity.onViewClicked, so that method
 * must tell the controls apart by the view. The remaining types act directly: 0 logs the
 * remember-password choice, 3 dismisses the phone-login dialog, 4 opens an email to the address in
 * ccEmailMessage, 6 and 7 broadcast a request to open live chat, and 8 toggles password masking.
 */
package app.subscriber;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.TaskAwaiter;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import app.analytics.AnalyticsLogger;
import app.binding.ScreenBinding;
import app.events.EventNames;
import app.resources3.DrawableIds;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    /**
     * Fixed at construction; each control gets its own instance, with the type matching its
     * action.
     */
    public final int type;

    public LoginClickListener(LoginActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        LoginActivity activity = this.activity;

        switch (type) {
            case 0: {
                int index = LoginActivity.defaultIndex;
                // Throws NullPointerException if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LoginViewModel loginViewModel = activity.viewModel;
                // With no view model the click is not logged; otherwise the event
                // "remember_password" carries the checkbox's current state under "enabled".
                if (loginViewModel != null) {
                    ScreenBinding binding = activity.binding;
                    Intrinsics.checkNotNull(binding);
                    Boolean isChecked = ((CheckBox) binding.containerC).isChecked();
                    Bundle args = new Bundle();
                    args.putSerializable("enabled", isChecked);
                    AnalyticsLogger analyticsLogger = loginViewModel.repository;
                    Intrinsics.checkNotNull(analyticsLogger);
                    analyticsLogger.logEventWithParams(args, "remember_password");
                }
                return;
            }
            case 1: {
                int index = LoginActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(v, "view");
                activity.onViewClicked(v);
                return;
            }
            case 2: {
                int index = LoginActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(v, "view");
                activity.onViewClicked(v);
                return;
            }
            case 3: {
                int index = LoginActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Throws NullPointerException if no phone-login dialog has been created yet.
                Dialog dialog = activity.phoneLoginDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
            }
            case 4: {
                int index = LoginActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // ccEmailMessage is passed to openEmail as the address and must be non-null.
                String link = activity.ccEmailMessage;
                Intrinsics.checkNotNull(link);
                TaskAwaiter.openEmail(activity, link);
                return;
            }
            case 5: {
                int index = LoginActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(v, "view");
                activity.onViewClicked(v);
                return;
            }
            case 6: {
                int index = LoginActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Live chat is opened indirectly: whichever receiver listens for the openLiveChat
                // action handles it.
                Intent intent = new Intent().setAction(EventNames.openLiveChat);
                activity.sendBroadcast(intent);
                return;
            }
            case 7: {
                int index = LoginActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent().setAction(EventNames.openLiveChat);
                activity.sendBroadcast(intent);
                return;
            }
            case 8: {
                int index = LoginActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(v, "it");
                // v is cast to ImageView, so attaching this type to any other kind of view throws
                // ClassCastException.
                ImageView imageView = (ImageView) v;
                ScreenBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);

                // A non-null transformation method means the text is masked. Example: on a masked
                // field the first tap removes masking to show plain text and sets the ic_pwd_hide
                // icon; the next tap restores PasswordTransformationMethod and the ic_pwd_show
                // icon.
                if (((SportsBooksEditText) binding.viewGroupE).getEditText().getTransformationMethod() != null) {
                    ScreenBinding visibleBinding = activity.binding;
                    Intrinsics.checkNotNull(visibleBinding);
                    ((SportsBooksEditText) visibleBinding.viewGroupE).getEditText().setTransformationMethod(null);
                    imageView.setImageResource(DrawableIds.ic_pwd_hide);
                } else {
                    ScreenBinding maskedBinding = activity.binding;
                    Intrinsics.checkNotNull(maskedBinding);
                    ((SportsBooksEditText) maskedBinding.viewGroupE).getEditText().setTransformationMethod(new PasswordTransformationMethod());
                    imageView.setImageResource(DrawableIds.ic_pwd_show);
                }
                return;
            }
            case 9: {
                int index = LoginActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(v, "view");
                activity.onViewClicked(v);
                return;
            }
            case 10: {
                int index = LoginActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(v, "view");
                activity.onViewClicked(v);
                return;
            }
            case 11: {
                int index = LoginActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(v, "view");
                activity.onViewClicked(v);
                return;
            }
            default: {
                int index = LoginActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(v, "view");
                activity.onViewClicked(v);
                return;
            }
        }
    }
}
