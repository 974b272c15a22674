/*
 * Turns values emitted to a withdraw or deposit amount fragment into UI changes, screen navigation
 * or payment activity launches. Each instance is bound to one fragment and one fixed action id.
 * invoke casts its single argument to the type that id expects, runs the matching branch, and
 * returns Unit.INSTANCE from every branch. A branch either writes a fragment field, edits the
 * fragment's view binding, posts a runnable to the activity's UI thread, pushes a new fragment
 * through the host (cast to BaseNavActivity), or starts a payment web activity. Branches that read
 * binding, activityCallback or progressHelper need the fragment attached with those fields set,
 * because the checkNotNull calls throw otherwise.
 */
package app.funds.withdraw;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.media.session.h_2;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.ui.dispatch.ResultRunnable;
import app.ui.dispatch.UiActionRunnable;

import databinding.FragmentWithdrawAmountBinding;
import app.payments.rave.RavePaymentLauncher;
import intents.IntentFactory;
import app.common.format.DeferredViewAction;
import app.common.nav.ActivityHost;
import app.config2.AppFlavor;
import app.core.LanguageItemViews;
import app.resources.StringResources;
import app.resources2.DrawableIds;
import app.tasks2.SwitchRunnable;
import text.StringUtils3;
import app.ui.callbacks.DispatchingCallback;
import app.util.AppUtils;
import helpers.IntentHelper;

import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.ui.funds.adyen.AdyenWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.astropay.AstropayWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.capitec_peach.CapitecPeachWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositInfoFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney.MobileMoneyWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.neteller.NetellerWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawSuccessFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawVerifyAccountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified.WithdrawUnverifiedFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.parceler.Parcels;

// One callback type shared by the fragment's observers; actionId selects the handler.
public final class WithdrawDepositAmountCallback extends Lambda implements Function1 {
    /**
     * Set once in the constructor and never changed, so one instance always runs the same branch.
     * Ids 0 to 28 have their own cases, and any other value falls to the default Adyen branch.
     */
    public final int actionId;
    /**
     * The fragment whose fields, binding, host and context every branch uses. The callback holds a
     * strong reference to it for as long as the callback itself is kept.
     */
    public final WithdrawDepositAmountFragment fragment;

    public WithdrawDepositAmountCallback(
            WithdrawDepositAmountFragment fragment, int i) {
        // Arity 1 tells Kotlin's Lambda base that this is a one-argument function, which matches
        // the Function1 it implements.
        super(1);
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this one shared Unit instance, so Kotlin callers see a function
        // that returns Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                // Case 0 only stores the emitted string on the fragment. A null emission passes
                // the cast and is stored as null.
                this.fragment.unusedText = (String) obj;
                return unit;
            case 1:
                // Case 1 shows the deposit success screen. The Boolean is never read, so any
                // emission, even false or null, navigates.
                Boolean bool = (Boolean) obj;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment = this.fragment;
                ActivityHost activityCallback = withdrawDepositAmountFragment.activityCallback;
                Intrinsics.checkNotNull(activityCallback);
                String string = withdrawDepositAmountFragment.getString(StringResources.deposit_successfull);
                String string2 = withdrawDepositAmountFragment.getString(StringResources.deposit_success_description);
                // showFlag is read at emission time, so later changes to the fragment field do not
                // reach this screen.
                boolean z = withdrawDepositAmountFragment.showFlag;
                WithdrawSuccessFragment withdrawSuccessFragment = new WithdrawSuccessFragment();
                Bundle bundle = w1_2.m("title", string, "content", string2);
                bundle.putBoolean("show", z);
                // The deposit success screen gets id 2 and any_bool false. Cases 7 and 14 build
                // the same screen with withdraw texts and any_bool true.
                bundle.putInt("id", 2);
                bundle.putBoolean("any_bool", false);
                withdrawSuccessFragment.setArguments(bundle);
                ((BaseNavActivity) activityCallback).showFragment(withdrawSuccessFragment);
                return unit;
            case 2:
                MobileMoneyPair mobileMoneyPair = (MobileMoneyPair) obj;
                // A null pair makes Kotlin's parameter check throw before any field changes.
                Intrinsics.checkNotNullParameter(mobileMoneyPair, "o");
                WithdrawDepositAmountFragment withdrawDepositAmountFragment2 = this.fragment;
                // Only the exact, case-sensitive keywords "safaricom" and "airtel" are handled.
                // Any other keyword, including null, leaves bankName and altBankName unchanged and
                // skips the hint refresh.
                if (Intrinsics.areEqual(withdrawDepositAmountFragment2.getKeyword(), "safaricom")) {
                    withdrawDepositAmountFragment2.bankName = mobileMoneyPair.safaricomBankName;
                    withdrawDepositAmountFragment2.altBankName = mobileMoneyPair.safaricomAltBankName;
                    // Both names are assigned before the refresh so the hints are rebuilt from the
                    // new pair, not from a half-updated one.
                    withdrawDepositAmountFragment2.updateProviderHints();
                } else if (Intrinsics.areEqual(withdrawDepositAmountFragment2.getKeyword(), "airtel")) {
                    withdrawDepositAmountFragment2.bankName = mobileMoneyPair.airtelBankName;
                    withdrawDepositAmountFragment2.altBankName = mobileMoneyPair.airtelAltBankName;
                    withdrawDepositAmountFragment2.updateProviderHints();
                }
                return unit;
            case 3:
                // Case 3 accepts any Number and truncates it with intValue, so a Long or Double
                // also works. A null emission throws here.
                int intValue = ((Number) obj).intValue();
                WithdrawDepositAmountFragment withdrawDepositAmountFragment3 = this.fragment;
                // runOnUiThread runs the action at once when already on the main thread and posts
                // it otherwise, so the view work inside the runnable never runs on a background
                // thread.
                withdrawDepositAmountFragment3.requireActivity().runOnUiThread(new UiActionRunnable(intValue, 5, withdrawDepositAmountFragment3));
                return unit;
            case 4:
                Boolean bool2 = (Boolean) obj;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment4 = this.fragment;
                // Case 4 ignores the Boolean value. Any emission re-enables the form.
                withdrawDepositAmountFragment4.setFormEnabled(true);
                return unit;
            case 5:
                String str = (String) obj;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment5 = this.fragment;
                // Case 5 posts the same runnable type with the same selector as case 10, so both
                // ids give identical UI behaviour for a string.
                withdrawDepositAmountFragment5.requireActivity().runOnUiThread(new SwitchRunnable(9, withdrawDepositAmountFragment5, str));
                return unit;
            case 6:
                AmountPair amountPair = (AmountPair) obj;
                // Case 6 rejects a null pair and then hands both parts to a view action run on the
                // UI thread.
                Intrinsics.checkNotNullParameter(amountPair, "o");
                WithdrawDepositAmountFragment withdrawDepositAmountFragment6 = this.fragment;
                FragmentActivity requireActivity = withdrawDepositAmountFragment6.requireActivity();
                requireActivity.runOnUiThread(new DeferredViewAction(withdrawDepositAmountFragment6, amountPair.first, amountPair.second, 1));
                return unit;
            case 7:
                String str2 = (String) obj;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment7 = this.fragment;
                withdrawDepositAmountFragment7.getClass();
                // Case 7 finishes at once with a withdraw success screen on the Tanzania and Kenya
                // flavors. Every other flavor goes on to an OTP entry screen first.
                if (!AppFlavor.isTanzania() && !AppFlavor.isKenya()) {
                    ActivityHost activityHost = withdrawDepositAmountFragment7.activityCallback;
                    Intrinsics.checkNotNull(activityHost);
                    String str3 = withdrawDepositAmountFragment7.methodName;
                    String str4 = withdrawDepositAmountFragment7.getKeyword();
                    String str5 = withdrawDepositAmountFragment7.amountText();
                    Bundle bundle2 = new Bundle();
                    WithdrawOTPCodeFragment withdrawOTPCodeFragment = new WithdrawOTPCodeFragment();
                    // The OTP screen receives the method name as title, the provider keyword as id
                    // and the entered amount text. The emitted string itself is not used.
                    bundle2.putString("title", str3);
                    bundle2.putString("id", str4);
                    bundle2.putString("amount", str5);
                    withdrawOTPCodeFragment.setArguments(bundle2);
                    ((BaseNavActivity) activityHost).showFragment(withdrawOTPCodeFragment);
                } else {
                    FragmentWithdrawAmountBinding jalveDorBinding = withdrawDepositAmountFragment7.binding;
                    Intrinsics.checkNotNull(jalveDorBinding);
                    // The tax label is cleared before the success screen is pushed, so returning
                    // to this fragment shows no leftover text there.
                    jalveDorBinding.taxLabel.setText("");
                    ActivityHost activityCallback2 = withdrawDepositAmountFragment7.activityCallback;
                    Intrinsics.checkNotNull(activityCallback2);
                    String string3 = withdrawDepositAmountFragment7.getString(StringResources.success_title);
                    String string4 = withdrawDepositAmountFragment7.getString(StringResources.withdraw_completed_text);
                    boolean z2 = withdrawDepositAmountFragment7.showFlag;
                    WithdrawSuccessFragment withdrawSuccessFragment2 = new WithdrawSuccessFragment();
                    Bundle bundle3 = w1_2.m("title", string3, "content", string4);
                    bundle3.putBoolean("show", z2);
                    bundle3.putInt("id", 2);
                    // any_bool true marks a withdraw completion, while the deposit success
                    // branches pass false.
                    bundle3.putBoolean("any_bool", true);
                    withdrawSuccessFragment2.setArguments(bundle3);
                    ((BaseNavActivity) activityCallback2).showFragment(withdrawSuccessFragment2);
                }
                return unit;
            case 8:
                // Case 8 stores the Boolean as is, so a null emission clears pendingFlag to null
                // rather than false.
                this.fragment.pendingFlag = (Boolean) obj;
                return unit;
            case 9:
                // Case 9 ignores the Boolean and always pushes the unverified-account screen with
                // any_bool false.
                Boolean bool3 = (Boolean) obj;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment9 = this.fragment;
                ActivityHost activityHost2 = withdrawDepositAmountFragment9.activityCallback;
                Intrinsics.checkNotNull(activityHost2);
                Bundle bundle4 = new Bundle();
                WithdrawUnverifiedFragment withdrawUnverifiedFragment = new WithdrawUnverifiedFragment();
                bundle4.putBoolean("any_bool", false);
                withdrawUnverifiedFragment.setArguments(bundle4);
                ((BaseNavActivity) activityHost2).showFragment(withdrawUnverifiedFragment);
                return unit;
            case 10:
                String str6 = (String) obj;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment10 = this.fragment;
                // Case 10 matches case 5 exactly: the string is posted to the same runnable type
                // on the UI thread.
                withdrawDepositAmountFragment10.requireActivity().runOnUiThread(new SwitchRunnable(9, withdrawDepositAmountFragment10, str6));
                return unit;
            case 11:
                StatusResult statusResult = (StatusResult) obj;
                // Case 11 rejects a null result, then passes its status code and message to a
                // runnable run on the UI thread.
                Intrinsics.checkNotNullParameter(statusResult, "o");
                WithdrawDepositAmountFragment withdrawDepositAmountFragment11 = this.fragment;
                FragmentActivity requireActivity2 = withdrawDepositAmountFragment11.requireActivity();
                requireActivity2.runOnUiThread(new ResultRunnable(withdrawDepositAmountFragment11, statusResult.statusCode, statusResult.statusMessage, 3));
                return unit;
            case 12:
                String str7 = (String) obj;
                // Case 12 treats null as "no error" and does nothing. An empty string means an
                // error with no server text, so a default description is used.
                if (str7 != null) {
                    WithdrawDepositAmountFragment withdrawDepositAmountFragment12 = this.fragment;
                    FragmentWithdrawAmountBinding jalveDorBinding2 = withdrawDepositAmountFragment12.binding;
                    Intrinsics.checkNotNull(jalveDorBinding2);
                    // This setText overload takes a string resource id and looks up the text.
                    jalveDorBinding2.exciseTax.setText(StringResources.withdraw_not_completed);
                    FragmentWithdrawAmountBinding jalveDorBinding3 = withdrawDepositAmountFragment12.binding;
                    Intrinsics.checkNotNull(jalveDorBinding3);
                    // Example: "" shows the withdraw_not_completed_desc text, while "Limit
                    // exceeded" is shown unchanged.
                    String string5 = Intrinsics.areEqual(str7, "") ? withdrawDepositAmountFragment12.getString(StringResources.withdraw_not_completed_desc) : str7;
                    jalveDorBinding3.exciseTaxLabel.setText(string5);
                    FragmentWithdrawAmountBinding jalveDorBinding4 = withdrawDepositAmountFragment12.binding;
                    Intrinsics.checkNotNull(jalveDorBinding4);
                    // The stated button is made visible here and is not hidden again in this
                    // callback.
                    jalveDorBinding4.statedButton.setVisibility(View.VISIBLE);
                    FragmentWithdrawAmountBinding jalveDorBinding11 = withdrawDepositAmountFragment12.binding;
                    Intrinsics.checkNotNull(jalveDorBinding11);
                    // The tax label gets the error background plus an error icon in the right
                    // compound slot, which is position three of left, top, right, bottom.
                    jalveDorBinding11.taxLabel.setBackgroundResource(DrawableIds.bg_edit_text_rounded_err);
                    FragmentWithdrawAmountBinding jalveDorBinding12 = withdrawDepositAmountFragment12.binding;
                    Intrinsics.checkNotNull(jalveDorBinding12);
                    Drawable drawable = withdrawDepositAmountFragment12.getResources().getDrawable(DrawableIds.ic_odds_error);
                    jalveDorBinding12.taxLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                return unit;
            case 13:
                AmountPair amountPair2 = (AmountPair) obj;
                Intrinsics.checkNotNullParameter(amountPair2, "o");
                WithdrawDepositAmountFragment withdrawDepositAmountFragment13 = this.fragment;
                // Case 13 rejects a null pair, then shows its two parts through the fragment's
                // error display on the current thread, with no UI-thread posting.
                withdrawDepositAmountFragment13.showError(amountPair2.first, amountPair2.second);
                return unit;
            case 14:
                Boolean bool4 = (Boolean) obj;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment14 = this.fragment;
                // Case 14 repeats the success branch of case 7 without the flavor check. The
                // Boolean is not read.
                FragmentWithdrawAmountBinding jalveDorBinding5 = withdrawDepositAmountFragment14.binding;
                Intrinsics.checkNotNull(jalveDorBinding5);
                jalveDorBinding5.taxLabel.setText("");
                ActivityHost activityCallback3 = withdrawDepositAmountFragment14.activityCallback;
                Intrinsics.checkNotNull(activityCallback3);
                String string6 = withdrawDepositAmountFragment14.getString(StringResources.success_title);
                String string7 = withdrawDepositAmountFragment14.getString(StringResources.withdraw_completed_text);
                // As in the other success branches, the visibility flag comes from the fragment's
                // current showFlag.
                boolean z3 = withdrawDepositAmountFragment14.showFlag;
                WithdrawSuccessFragment withdrawSuccessFragment3 = new WithdrawSuccessFragment();
                Bundle bundle5 = w1_2.m("title", string6, "content", string7);
                bundle5.putBoolean("show", z3);
                bundle5.putInt("id", 2);
                bundle5.putBoolean("any_bool", true);
                withdrawSuccessFragment3.setArguments(bundle5);
                ((BaseNavActivity) activityCallback3).showFragment(withdrawSuccessFragment3);
                return unit;
            case 15:
                // Case 15 fills the pending-withdraw layout with the emitted list, formatted with
                // the fragment's currency. The cast accepts null, and progressHelper decides what
                // an empty or null list shows.
                List list = (List) obj;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment15 = this.fragment;
                LanguageItemViews progressHelper = withdrawDepositAmountFragment15.progressHelper;
                Intrinsics.checkNotNull(progressHelper);
                FragmentWithdrawAmountBinding jalveDorBinding6 = withdrawDepositAmountFragment15.binding;
                Intrinsics.checkNotNull(jalveDorBinding6);
                LinearLayout llPendingWithdraw = jalveDorBinding6.winAfterTaxLabel;
                Intrinsics.checkNotNullExpressionValue(llPendingWithdraw, "binding!!.llPendingWithdraw");
                // Item actions inside the populated rows go back to the fragment through a
                // DispatchingCallback.
                progressHelper.populate(llPendingWithdraw, list, withdrawDepositAmountFragment15.currency, new DispatchingCallback(withdrawDepositAmountFragment15, 12));
                return unit;
            case 16:
                Boolean bool5 = (Boolean) obj;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment16 = this.fragment;
                LanguageItemViews progressHelper2 = withdrawDepositAmountFragment16.progressHelper;
                Intrinsics.checkNotNull(progressHelper2);
                FragmentWithdrawAmountBinding jalveDorBinding7 = withdrawDepositAmountFragment16.binding;
                Intrinsics.checkNotNull(jalveDorBinding7);
                LinearLayout llPendingWithdraw2 = jalveDorBinding7.winAfterTaxLabel;
                Intrinsics.checkNotNullExpressionValue(llPendingWithdraw2, "binding!!.llPendingWithdraw");
                // Case 16 hides the items in the same layout that case 15 fills. The Boolean is
                // not read.
                progressHelper2.hideItems(llPendingWithdraw2);
                return unit;
            case 17:
                // Case 17 opens the account verification screen.
                PesalinkData pesalinkData = (PesalinkData) obj;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment17 = this.fragment;
                ActivityHost activityHost3 = withdrawDepositAmountFragment17.activityCallback;
                Intrinsics.checkNotNull(activityHost3);
                String str8 = withdrawDepositAmountFragment17.methodName;
                String str9 = withdrawDepositAmountFragment17.amountText();
                // The Pesalink data is checked only after the method name and amount are read. A
                // null emission still throws before any screen is built or shown.
                Intrinsics.checkNotNull(pesalinkData);
                Bundle bundle6 = new Bundle();
                WithdrawVerifyAccountFragment withdrawVerifyAccountFragment = new WithdrawVerifyAccountFragment();
                bundle6.putString("title", str8);
                bundle6.putString("amount", str9);
                // Parcels.wrap makes the data Parcelable so it can travel in the fragment's
                // argument bundle.
                bundle6.putParcelable("object", Parcels.wrap(pesalinkData));
                withdrawVerifyAccountFragment.setArguments(bundle6);
                ((BaseNavActivity) activityHost3).showFragment(withdrawVerifyAccountFragment);
                return unit;
            case 18:
                Boolean bool6 = (Boolean) obj;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment18 = this.fragment;
                ActivityHost activityHost4 = withdrawDepositAmountFragment18.activityCallback;
                Intrinsics.checkNotNull(activityHost4);
                String str10 = withdrawDepositAmountFragment18.methodName;
                String str11 = withdrawDepositAmountFragment18.getKeyword();
                // Case 18 opens the deposit info screen with the method name and keyword. The
                // Boolean is not read.
                DepositInfoFragment depositInfoFragment = new DepositInfoFragment();
                Bundle bundle7 = w1_2.m("title", str10, "id", str11);
                bundle7.putBoolean("any_bool", true);
                bundle7.putBoolean("type", false);
                bundle7.putBoolean("show", false);
                // external_id and content are fixed to empty strings, and type and show to false,
                // so this path never carries a reference or body text.
                bundle7.putString("external_id", "");
                bundle7.putString("content", "");
                depositInfoFragment.setArguments(bundle7);
                ((BaseNavActivity) activityHost4).showFragment(depositInfoFragment);
                return unit;
            case 19:
                // Case 19 unboxes the Boolean, so a null emission throws.
                if (((Boolean) obj).booleanValue()) {
                    WithdrawDepositAmountFragment withdrawDepositAmountFragment19 = this.fragment;
                    ActivityHost activityHost5 = withdrawDepositAmountFragment19.activityCallback;
                    Intrinsics.checkNotNull(activityHost5);
                    String string8 = withdrawDepositAmountFragment19.getString(StringResources.deposit_successfull);
                    String string9 = withdrawDepositAmountFragment19.getString(StringResources.deposit_success_description);
                    WithdrawSuccessFragment withdrawSuccessFragment4 = new WithdrawSuccessFragment();
                    Bundle bundle8 = w1_2.m("title", string8, "content", string9);
                    // Unlike the other success screens, show is fixed to false here and showFlag
                    // is ignored.
                    bundle8.putBoolean("show", false);
                    bundle8.putInt("id", 2);
                    bundle8.putBoolean("any_bool", false);
                    withdrawSuccessFragment4.setArguments(bundle8);
                    ((BaseNavActivity) activityHost5).showFragment(withdrawSuccessFragment4);
                } else {
                    // On failure the error title and description go into the same two views case
                    // 12 uses, and the form is re-enabled so the user can try again.
                    WithdrawDepositAmountFragment withdrawDepositAmountFragment20 = this.fragment;
                    FragmentWithdrawAmountBinding jalveDorBinding8 = withdrawDepositAmountFragment20.binding;
                    Intrinsics.checkNotNull(jalveDorBinding8);
                    String string10 = withdrawDepositAmountFragment20.getString(StringResources.deposit_error);
                    jalveDorBinding8.exciseTax.setText(string10);
                    FragmentWithdrawAmountBinding jalveDorBinding13 = withdrawDepositAmountFragment20.binding;
                    Intrinsics.checkNotNull(jalveDorBinding13);
                    String string11 = withdrawDepositAmountFragment20.getString(StringResources.deposit_error_description);
                    jalveDorBinding13.exciseTaxLabel.setText(string11);
                    withdrawDepositAmountFragment20.setFormEnabled(true);
                }
                return unit;
            case 20:
                // Case 20 ignores the string and shows a success screen titled with the
                // iom_mm_ug_desc text.
                String str12 = (String) obj;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment21 = this.fragment;
                FragmentWithdrawAmountBinding jalveDorBinding9 = withdrawDepositAmountFragment21.binding;
                Intrinsics.checkNotNull(jalveDorBinding9);
                jalveDorBinding9.taxLabel.setText("");
                ActivityHost activityCallback4 = withdrawDepositAmountFragment21.activityCallback;
                Intrinsics.checkNotNull(activityCallback4);
                String string12 = withdrawDepositAmountFragment21.getString(StringResources.iom_mm_ug_desc);
                boolean z4 = withdrawDepositAmountFragment21.showFlag;
                WithdrawSuccessFragment withdrawSuccessFragment5 = new WithdrawSuccessFragment();
                // The content is a single space, not an empty string, as in case 21.
                Bundle bundle9 = w1_2.m("title", string12, "content", " ");
                bundle9.putBoolean("show", z4);
                bundle9.putInt("id", 2);
                bundle9.putBoolean("any_bool", false);
                withdrawSuccessFragment5.setArguments(bundle9);
                ((BaseNavActivity) activityCallback4).showFragment(withdrawSuccessFragment5);
                return unit;
            case 21:
                String str13 = (String) obj;
                // Case 21 does nothing for a null code. Any non-null code shows a success screen
                // after clearing the tax label.
                if (str13 != null) {
                    WithdrawDepositAmountFragment withdrawDepositAmountFragment22 = this.fragment;
                    FragmentWithdrawAmountBinding jalveDorBinding10 = withdrawDepositAmountFragment22.binding;
                    Intrinsics.checkNotNull(jalveDorBinding10);
                    jalveDorBinding10.taxLabel.setText("");
                    ActivityHost activityHost6 = withdrawDepositAmountFragment22.activityCallback;
                    Intrinsics.checkNotNull(activityHost6);
                    // The codes "ug" and "ke" select the first description and any other code the second.
                    // This branch passes id 3 where the other success screens pass 2.
                    String string13 = withdrawDepositAmountFragment22.getString(StringUtils3.matchesCode(str13, "ug", true) || StringUtils3.matchesCode(str13, "ke", true) ? StringResources.iom_mm_ug_desc : StringResources.iom_mm_tz_desc);
                    // showFlag is read at emission time, as in the other success branches.
                    boolean z5 = withdrawDepositAmountFragment22.showFlag;
                    WithdrawSuccessFragment withdrawSuccessFragment6 = new WithdrawSuccessFragment();
                    Bundle bundle10 = w1_2.m("title", string13, "content", " ");
                    bundle10.putBoolean("show", z5);
                    bundle10.putInt("id", 3);
                    bundle10.putBoolean("any_bool", false);
                    withdrawSuccessFragment6.setArguments(bundle10);
                    ((BaseNavActivity) activityHost6).showFragment(withdrawSuccessFragment6);
                }
                return unit;
            case 22:
                String str14 = (String) obj;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment23 = this.fragment;
                withdrawDepositAmountFragment23.getClass();
                // Case 22 launches the mobile money web activity with the emitted string as the
                // type extra and the method name as the title.
                int i2 = MobileMoneyWebActivity.defaultResult;
                Context requireContext = withdrawDepositAmountFragment23.getContext();
                String str15 = withdrawDepositAmountFragment23.methodName;
                // getContext is used here rather than requireContext, so a detached fragment is
                // not rejected before the intent is built.
                Intent createIntent = IntentFactory.withExtra(requireContext, "type", str14, MobileMoneyWebActivity.class);
                createIntent.putExtra("title", str15);
                withdrawDepositAmountFragment23.startActivity(createIntent);
                return unit;
            case 23:
                CapitecDepositRequest depositRequest2 = (CapitecDepositRequest) obj;
                Intrinsics.checkNotNullParameter(depositRequest2, "o");
                // Case 23 rejects a null request, then forwards its amount, session token, account
                // number and request id, plus the fragment's currency, to the payment launcher.
                // The amount is a boxed Double and is passed as is.
                Double d = depositRequest2.amount;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment24 = this.fragment;
                withdrawDepositAmountFragment24.getClass();
                int i3 = RavePaymentLauncher.resultSuccess;
                // getActivity, not requireActivity, supplies the host, so nothing here checks that
                // the fragment is still attached.
                FragmentActivity activity = withdrawDepositAmountFragment24.getActivity();
                String str16 = withdrawDepositAmountFragment24.currency;
                String str17 = depositRequest2.accountNumber;
                RavePaymentLauncher.startPayment(activity, depositRequest2.sessionToken, str17, "YOUR_FLUTTERWAVE_PUBLIC_KEY", "YOUR_FLUTTERWAVE_SECRET_KEY", depositRequest2.requestId, d, str16);
                return unit;
            case 24:
                String str18 = (String) obj;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment25 = this.fragment;
                withdrawDepositAmountFragment25.getClass();
                int i4 = NetellerWebActivity.defaultResult;
                // Case 24 builds the Neteller intent through a helper from the context, the
                // emitted string and the method name, then starts it.
                withdrawDepositAmountFragment25.startActivity(IntentHelper.netellerIntent(withdrawDepositAmountFragment25.getContext(), str18, withdrawDepositAmountFragment25.methodName));
                return unit;
            case 25:
                ProviderInfo providerInfo = (ProviderInfo) obj;
                // Case 25 rejects null provider info.
                Intrinsics.checkNotNullParameter(providerInfo, "o");
                WithdrawDepositAmountFragment withdrawDepositAmountFragment26 = this.fragment;
                withdrawDepositAmountFragment26.getClass();
                int i5 = SkrillWebActivity.DEFAULT_CODE;
                Context requireContext2 = withdrawDepositAmountFragment26.getContext();
                String str19 = withdrawDepositAmountFragment26.methodName;
                // The Skrill intent is built directly and carries the provider name as type, the
                // provider id as id, and the method name as title.
                Intent intent = new Intent(requireContext2, SkrillWebActivity.class);
                intent.putExtra("type", providerInfo.providerName);
                intent.putExtra("id", providerInfo.providerId);
                intent.putExtra("title", str19);
                withdrawDepositAmountFragment26.startActivity(intent);
                return unit;
            case 26:
                String str20 = (String) obj;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment27 = this.fragment;
                withdrawDepositAmountFragment27.getClass();
                int i6 = TrustlyWebActivity.DEFAULT_CODE;
                Context requireContext3 = withdrawDepositAmountFragment27.getContext();
                String str21 = withdrawDepositAmountFragment27.methodName;
                // Case 26 starts the Trustly web activity with the same type and title extras as
                // the other web launches.
                Intent createIntent2 = IntentFactory.withExtra(requireContext3, "type", str20, TrustlyWebActivity.class);
                createIntent2.putExtra("title", str21);
                withdrawDepositAmountFragment27.startActivity(createIntent2);
                return unit;
            case 27:
                String str22 = (String) obj;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment28 = this.fragment;
                withdrawDepositAmountFragment28.getClass();
                int i7 = AstropayWebActivity.DEFAULT_INT;
                Context requireContext4 = withdrawDepositAmountFragment28.getContext();
                String str23 = withdrawDepositAmountFragment28.methodName;
                // Case 27 starts the Astropay web activity in the same way, with the emitted
                // string as type.
                Intent createIntent3 = IntentFactory.withExtra(requireContext4, "type", str22, AstropayWebActivity.class);
                createIntent3.putExtra("title", str23);
                withdrawDepositAmountFragment28.startActivity(createIntent3);
                return unit;
            case 28:
                String str24 = (String) obj;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment29 = this.fragment;
                withdrawDepositAmountFragment29.getClass();
                int i8 = CapitecPeachWebActivity.DEFAULT_TOP_MARGIN;
                Context requireContext5 = withdrawDepositAmountFragment29.getContext();
                String str25 = withdrawDepositAmountFragment29.methodName;
                // Case 28 starts the Capitec Peach web activity in the same way, with the emitted
                // string as type.
                Intent createIntent4 = IntentFactory.withExtra(requireContext5, "type", str24, CapitecPeachWebActivity.class);
                createIntent4.putExtra("title", str25);
                withdrawDepositAmountFragment29.startActivity(createIntent4);
                return unit;
            default:
                // The default branch handles every id outside 0 to 28 and treats the value as an
                // Adyen body holder. Any other argument type throws ClassCastException.
                AdyenBodyHolder adyenBodyHolder = (AdyenBodyHolder) obj;
                Intrinsics.checkNotNullParameter(adyenBodyHolder, "o");
                WithdrawDepositAmountFragment withdrawDepositAmountFragment30 = this.fragment;
                withdrawDepositAmountFragment30.getClass();
                int i9 = AdyenWebActivity.DEFAULT_RESULT;
                Context requireContext6 = withdrawDepositAmountFragment30.getContext();
                String str26 = withdrawDepositAmountFragment30.methodName;
                AdyenPostBody adyenPostBody = adyenBodyHolder.body;
                // A holder with a null body throws here, before any intent is created.
                Intrinsics.checkNotNull(adyenPostBody);
                // The Adyen web activity gets a fixed hosted-page endpoint, the method name as
                // title and the post body, all through its own intent factory.
                withdrawDepositAmountFragment30.startActivity(AdyenWebActivity.createIntent(requireContext6, "https://test.xadyen.com/hpp/select.shtml", str26, adyenPostBody));
                return unit;
        }
    }
}
