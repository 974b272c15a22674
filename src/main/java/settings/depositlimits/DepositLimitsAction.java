/*
 * One-argument lambda whose kind picks which update it applies to the DepositLimitsFragment:
 * leaving or asking before leaving, a timed loading overlay, rendering a whole DepositLimitState,
 * the amount label, or the empty-input error. Each branch reads the fragment's binding or dialog
 * through null checks, so it throws if these are gone. Every branch returns Unit.
 */
package settings.depositlimits;

import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.biometric.AlertDialogBuilder;

import app.auth.key.AppInjector;
import app.binding.ElroRoBinding;
import app.live.odds.TaskDispatcher;

import app.dispatch3.ActionDispatcher;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import withdrawal.WithdrawMethodHolder;

public final class DepositLimitsAction extends Lambda implements Function1 {
    /**
     * Branch selector: 0 back navigation, 1 loading overlay, 2 state render, 3 amount label, any
     * other value the empty-input error.
     */
    public final int kind;
    public final DepositLimitsFragment fragment;

    public DepositLimitsAction(DepositLimitsFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int progress;
        Unit unit = Unit.INSTANCE;
        DepositLimitsFragment depositLimitsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Boolean it = (Boolean) obj;
                // Leave directly, or ask first with the go-back dialog.
                if (it.booleanValue()) {
                    depositLimitsFragment.requireActivity().onBackPressed();
                } else {
                    // Shows the go-back dialog with the fragment's title, message and button
                    // texts, then attaches an ActionDispatcher with kind 16 as the dialog's
                    // listener.
                    AlertDialogBuilder dialogHelper = depositLimitsFragment.dialog;
                    Intrinsics.checkNotNull(dialogHelper);
                    dialogHelper.show(depositLimitsFragment.goBackTitle, depositLimitsFragment.goBackMessage, depositLimitsFragment.goBackButton, depositLimitsFragment.closeButton, true, false);
                    AlertDialogBuilder dialogHelper2 = depositLimitsFragment.dialog;
                    Intrinsics.checkNotNull(dialogHelper2);
                    dialogHelper2.listener = new ActionDispatcher(depositLimitsFragment, 16);
                }
                return unit;
            case 1:
                Boolean flag = (Boolean) obj;
                // The Boolean is read but not used; every emission shows the loading container.
                ElroRoBinding elroRoBinding = depositLimitsFragment.binding;
                Intrinsics.checkNotNull(elroRoBinding);
                LinearLayout linearLayout = elroRoBinding.loadingContainer;
                linearLayout.setVisibility(View.VISIBLE);
                // Two seconds later, TaskDispatcher kind 7 runs for the fragment. A Handler made
                // without a Looper argument uses the calling thread's Looper, so this must be
                // called on a looper thread.
                new Handler().postDelayed(new TaskDispatcher(depositLimitsFragment, 7), 2000L);
                return unit;
            case 2:
                DepositLimitState state = (DepositLimitState) obj;
                double limitAmount = state.amount;
                ElroRoBinding elroRoBinding2 = depositLimitsFragment.binding;
                Intrinsics.checkNotNull(elroRoBinding2);
                SettingsEditText settingsEditText = elroRoBinding2.amountInput;
                // The double goes through String.valueOf, so a limit of 500 appears as "500.0".
                settingsEditText.setText(String.valueOf(limitAmount));
                boolean enabled = state.enabled;
                ElroRoBinding elroRoBinding3 = depositLimitsFragment.binding;
                Intrinsics.checkNotNull(elroRoBinding3);
                ((SwitchCompat) ((WithdrawMethodHolder) elroRoBinding3.switchHolder).verifiedIcon).setChecked(enabled);
                int hours = state.hours;
                int minutes = state.minutes;
                // Remaining time in minutes.
                if (hours != 0) {
                    // For example, 2 hours and 15 minutes give 135. With zero hours the formula
                    // would also give just the minutes, so both branches agree.
                    progress = (hours * 60) + minutes;
                } else {
                    progress = minutes;
                }
                ElroRoBinding elroRoBinding4 = depositLimitsFragment.binding;
                Intrinsics.checkNotNull(elroRoBinding4);
                ProgressBar progressBar = elroRoBinding4.progressBar;
                progressBar.setProgress(progress);
                Resources resources = depositLimitsFragment.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                // Zero hours uses the minutes-only plural; otherwise the text shows both hours and
                // minutes. Quantity 2 is passed in both cases, so the plural category is the one
                // for 2 whatever the values are; the numbers only fill the format arguments.
                if (hours == 0) {
                    ElroRoBinding elroRoBinding5 = depositLimitsFragment.binding;
                    Intrinsics.checkNotNull(elroRoBinding5);
                    String quantityString = resources.getQuantityString(R.plurals.minutes_left_changes, 2, Integer.valueOf(minutes));
                    TextView textView = elroRoBinding5.timeLeftText;
                    textView.setText(quantityString);
                } else {
                    ElroRoBinding elroRoBinding6 = depositLimitsFragment.binding;
                    Intrinsics.checkNotNull(elroRoBinding6);
                    String quantityString2 = resources.getQuantityString(R.plurals.hours_minutes_left_changes, 2, Integer.valueOf(hours), Integer.valueOf(minutes));
                    TextView textView2 = elroRoBinding6.timeLeftText;
                    textView2.setText(quantityString2);
                }
                // Editable: the switch and input are enabled, the save icon is shown, and the
                // countdown text and bar are hidden. Not editable: each of these is reversed, so
                // exactly one of the two groups is visible.
                if (state.editable) {
                    ElroRoBinding elroRoBinding7 = depositLimitsFragment.binding;
                    Intrinsics.checkNotNull(elroRoBinding7);
                    ((SwitchCompat) ((WithdrawMethodHolder) elroRoBinding7.switchHolder).verifiedIcon).setEnabled(true);
                    ElroRoBinding elroRoBinding8 = depositLimitsFragment.binding;
                    Intrinsics.checkNotNull(elroRoBinding8);
                    SettingsEditText settingsEditText2 = elroRoBinding8.amountInput;
                    settingsEditText2.setEnabled(true);
                    ElroRoBinding elroRoBinding9 = depositLimitsFragment.binding;
                    Intrinsics.checkNotNull(elroRoBinding9);
                    // saveButton is cast to AppInjector, and its primary view is the icon toggled
                    // here.
                    ImageView imageView = (ImageView) ((AppInjector) elroRoBinding9.saveButton).primary;
                    imageView.setVisibility(View.VISIBLE);
                    ElroRoBinding elroRoBinding10 = depositLimitsFragment.binding;
                    Intrinsics.checkNotNull(elroRoBinding10);
                    TextView textView3 = elroRoBinding10.timeLeftText;
                    textView3.setVisibility(View.GONE);
                    ElroRoBinding elroRoBinding11 = depositLimitsFragment.binding;
                    Intrinsics.checkNotNull(elroRoBinding11);
                    ProgressBar progressBar2 = elroRoBinding11.progressBar;
                    progressBar2.setVisibility(View.GONE);
                } else {
                    ElroRoBinding elroRoBinding12 = depositLimitsFragment.binding;
                    Intrinsics.checkNotNull(elroRoBinding12);
                    ((SwitchCompat) ((WithdrawMethodHolder) elroRoBinding12.switchHolder).verifiedIcon).setEnabled(false);
                    ElroRoBinding elroRoBinding13 = depositLimitsFragment.binding;
                    Intrinsics.checkNotNull(elroRoBinding13);
                    SettingsEditText settingsEditText3 = elroRoBinding13.amountInput;
                    settingsEditText3.setEnabled(false);
                    ElroRoBinding elroRoBinding14 = depositLimitsFragment.binding;
                    Intrinsics.checkNotNull(elroRoBinding14);
                    ImageView imageView2 = (ImageView) ((AppInjector) elroRoBinding14.saveButton).primary;
                    imageView2.setVisibility(View.GONE);
                    ElroRoBinding elroRoBinding15 = depositLimitsFragment.binding;
                    Intrinsics.checkNotNull(elroRoBinding15);
                    TextView textView4 = elroRoBinding15.timeLeftText;
                    textView4.setVisibility(View.VISIBLE);
                    ElroRoBinding elroRoBinding16 = depositLimitsFragment.binding;
                    Intrinsics.checkNotNull(elroRoBinding16);
                    ProgressBar progressBar3 = elroRoBinding16.progressBar;
                    progressBar3.setVisibility(View.VISIBLE);
                }
                return unit;
            case 3:
                String text = (String) obj;
                ElroRoBinding elroRoBinding17 = depositLimitsFragment.binding;
                Intrinsics.checkNotNull(elroRoBinding17);
                // The received text fills the deposit_limit_amount format string before it goes
                // into the label.
                String amountText = depositLimitsFragment.getString(R.string.deposit_limit_amount, text);
                elroRoBinding17.amountLabel.setText(amountText);
                return unit;
            default:
                // The flag's value is not used; every emission sets the empty-input error on the
                // amount field.
                Boolean errorFlag = (Boolean) obj;
                ElroRoBinding elroRoBinding18 = depositLimitsFragment.binding;
                Intrinsics.checkNotNull(elroRoBinding18);
                String string = depositLimitsFragment.getString(R.string.err_input_empty);
                SettingsEditText settingsEditText4 = elroRoBinding18.amountInput;
                settingsEditText4.setError(string);
                return unit;
        }
    }
}
