/*
 * Reacts to results delivered to the withdraw amount screen by updating
 * WithdrawDepositAmountFragment. invoke() casts its single argument to the type its caseIndex
 * expects, then acts on it. Depending on the case it shows a success, pending or OTP screen
 * through the host activity, launches a card deposit page or code dialog, fills in account details
 * or the balance, or shows an error. The cases read binding and activityCallback through
 * checkNotNull, so the fragment must have its view and host set when a callback fires. Navigation
 * casts activityCallback to BaseNavActivity, which throws ClassCastException for any other host.
 */
package app.funds.withdraw;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.AstroPayData;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.CashOutPesalinkError;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.UserDetailsPesalinkData;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.astropay.AstropayCodeDialog;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawSuccessFragment;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import databinding.FragmentWithdrawAmountBinding;
import common.CommonStrings;
import app.resources2.DrawableIds;
import app.config2.AppFlavor;
import app.resources.StringResources;
import app.util3.AnimationCallbacks;
import paygate.PaygateIntents;
import app.common.StringPair;
import app.common.nav.ActivityHost;
import app.tasks3.TaskRunnable;
import app.util.StringUtils;
import app.ui.ToastHelper;
import app.core.LanguageItemViews;
import app.ui.binding.JalvedorErrorBinding;

import text.StringUtils3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// One class for several fragment callbacks; caseIndex picks which one runs.
public final class WithdrawAmountCallback extends Lambda implements Function1 {
    /**
     * Picks the branch and so the type invoke() casts its argument to: Boolean for 0, 1, 3, 5, 8
     * and 10 to 13; CardsResult for 2; CashOutPesalinkError for 4; UserDetailsPesalinkData for 6;
     * AstroPayData for 7; StringPair for 9; String for any other value. An argument of the wrong
     * type throws ClassCastException.
     */
    public final int caseIndex;
    /**
     * The fragment every branch reads from or writes to; it is held strongly for as long as this
     * callback is held.
     */
    public final WithdrawDepositAmountFragment fragment;

    public WithdrawAmountCallback(WithdrawDepositAmountFragment withdrawDepositAmountFragment, int i) {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function.
        super(1);
        this.caseIndex = i;
        this.fragment = withdrawDepositAmountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The empty string is reused three ways: to clear taxLabel, as the tag for the code
        // dialog, and as the balance prefix in case 9 when no currency is shown.
        String str = "";
        Unit unit = Unit.INSTANCE;
        WithdrawDepositAmountFragment withdrawDepositAmountFragment = this.fragment;
        switch (this.caseIndex) {
            // Cases 0, 1 and 13 run the same steps. They empty taxLabel, then push a
            // WithdrawSuccessFragment with the deposit success title and description, the
            // fragment's showFlag as "show", "id" 2 and "any_bool" false.
            case 0:
                Boolean bool = (Boolean) obj;
                Unit unit2 = Unit.INSTANCE;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment2 = withdrawDepositAmountFragment;
                FragmentWithdrawAmountBinding binding = withdrawDepositAmountFragment2.binding;
                Intrinsics.checkNotNull(binding);
                binding.taxLabel.setText(str);
                ActivityHost host = withdrawDepositAmountFragment2.activityCallback;
                Intrinsics.checkNotNull(host);
                String title = withdrawDepositAmountFragment2.getString(StringResources.deposit_successfull);
                String string = withdrawDepositAmountFragment2.getString(StringResources.deposit_success_description);
                boolean show = withdrawDepositAmountFragment2.showFlag;
                WithdrawSuccessFragment withdrawSuccessFragment = new WithdrawSuccessFragment();
                // The remaining keys go onto the Bundle returned by w1_2.m, which is called with
                // the title and content key–value pairs, before that Bundle is attached to the new
                // fragment.
                Bundle args = w1_2.m("title", title, "content", string);
                args.putBoolean("show", show);
                args.putInt("id", 2);
                args.putBoolean("any_bool", false);
                withdrawSuccessFragment.setArguments(args);
                ((BaseNavActivity) host).showFragment(withdrawSuccessFragment);
                return unit2;
            case 1:
                Boolean bool2 = (Boolean) obj;
                Unit unit3 = Unit.INSTANCE;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment3 = withdrawDepositAmountFragment;
                FragmentWithdrawAmountBinding binding2 = withdrawDepositAmountFragment3.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.taxLabel.setText(str);
                ActivityHost host2 = withdrawDepositAmountFragment3.activityCallback;
                Intrinsics.checkNotNull(host2);
                String title2 = withdrawDepositAmountFragment3.getString(StringResources.deposit_successfull);
                String string2 = withdrawDepositAmountFragment3.getString(StringResources.deposit_success_description);
                boolean show2 = withdrawDepositAmountFragment3.showFlag;
                WithdrawSuccessFragment withdrawSuccessFragment2 = new WithdrawSuccessFragment();
                Bundle args2 = w1_2.m("title", title2, "content", string2);
                args2.putBoolean("show", show2);
                args2.putInt("id", 2);
                args2.putBoolean("any_bool", false);
                withdrawSuccessFragment2.setArguments(args2);
                ((BaseNavActivity) host2).showFragment(withdrawSuccessFragment2);
                return unit3;
            case 2:
                // Starts the card deposit page with the fragment's methodName and keyword plus the
                // card response and cardId from the result. A result whose response is null fails
                // the checkNotNull before anything launches.
                CardsResult cardsResult = (CardsResult) obj;
                Unit unit4 = Unit.INSTANCE;
                Intrinsics.checkNotNullParameter(cardsResult, "o");
                withdrawDepositAmountFragment.getClass();
                DepositPaygateWebActivity.Companion companion = DepositPaygateWebActivity.Companion;
                String str2 = withdrawDepositAmountFragment.methodName;
                String keyword2 = withdrawDepositAmountFragment.getKeyword();
                CreditDebitCardsResponse creditDebitCardsResponse = cardsResult.response;
                Intrinsics.checkNotNull(creditDebitCardsResponse);
                withdrawDepositAmountFragment.startActivity(PaygateIntents.depositIntent(withdrawDepositAmountFragment.getContext(), str2, keyword2, creditDebitCardsResponse, cardsResult.cardId));
                return unit4;
            // Same steps as case 0, except the success screen gets "id" 3 instead of 2.
            case 3:
                Boolean bool3 = (Boolean) obj;
                Unit unit5 = Unit.INSTANCE;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment4 = withdrawDepositAmountFragment;
                FragmentWithdrawAmountBinding binding3 = withdrawDepositAmountFragment4.binding;
                Intrinsics.checkNotNull(binding3);
                binding3.taxLabel.setText(str);
                ActivityHost host3 = withdrawDepositAmountFragment4.activityCallback;
                Intrinsics.checkNotNull(host3);
                String title3 = withdrawDepositAmountFragment4.getString(StringResources.deposit_successfull);
                String string5 = withdrawDepositAmountFragment4.getString(StringResources.deposit_success_description);
                boolean show3 = withdrawDepositAmountFragment4.showFlag;
                WithdrawSuccessFragment withdrawSuccessFragment4 = new WithdrawSuccessFragment();
                Bundle args4 = w1_2.m("title", title3, "content", string5);
                args4.putBoolean("show", show3);
                args4.putInt("id", 3);
                args4.putBoolean("any_bool", false);
                withdrawSuccessFragment4.setArguments(args4);
                ((BaseNavActivity) host3).showFragment(withdrawSuccessFragment4);
                return unit5;
            case 4:
                CashOutPesalinkError cashOutPesalinkError = (CashOutPesalinkError) obj;
                Unit unit6 = Unit.INSTANCE;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment5 = withdrawDepositAmountFragment;
                Intrinsics.checkNotNullParameter(cashOutPesalinkError, "detail");
                FragmentWithdrawAmountBinding binding4 = withdrawDepositAmountFragment5.binding;
                Intrinsics.checkNotNull(binding4);
                // getErrDescription supplies a string resource id, which is resolved through the
                // fragment's resources before it is shown in exciseTaxLabel.
                CharSequence text = withdrawDepositAmountFragment5.getResources().getText(cashOutPesalinkError.getErrDescription());
                binding4.exciseTaxLabel.setText(text);
                FragmentWithdrawAmountBinding binding5 = withdrawDepositAmountFragment5.binding;
                Intrinsics.checkNotNull(binding5);
                // The error hides the exciseTax row and shows statedButton whatever the code is;
                // only the field state below depends on the code.
                binding5.exciseTax.setVisibility(View.GONE);
                FragmentWithdrawAmountBinding binding6 = withdrawDepositAmountFragment5.binding;
                Intrinsics.checkNotNull(binding6);
                ConstraintLayout constraintLayout = binding6.statedButton;
                constraintLayout.setVisibility(View.VISIBLE);
                // For codes "424" and "409", as matched by StringUtils3.N, the amount field stays
                // unclickable and disabled. Any other code re-enables the field and calls
                // setFormEnabled(true).
                if (StringUtils3.equals(cashOutPesalinkError.getCode(), "424", true) || StringUtils3.equals(cashOutPesalinkError.getCode(), "409", true)) {
                    FragmentWithdrawAmountBinding binding7 = withdrawDepositAmountFragment5.binding;
                    Intrinsics.checkNotNull(binding7);
                    binding7.taxLabel.setClickable(false);
                    FragmentWithdrawAmountBinding binding8 = withdrawDepositAmountFragment5.binding;
                    Intrinsics.checkNotNull(binding8);
                    binding8.taxLabel.setEnabled(false);
                } else {
                    FragmentWithdrawAmountBinding binding9 = withdrawDepositAmountFragment5.binding;
                    Intrinsics.checkNotNull(binding9);
                    binding9.taxLabel.setClickable(true);
                    FragmentWithdrawAmountBinding binding10 = withdrawDepositAmountFragment5.binding;
                    Intrinsics.checkNotNull(binding10);
                    binding10.taxLabel.setEnabled(true);
                    withdrawDepositAmountFragment5.setFormEnabled(true);
                }
                return unit6;
            case 5:
                // Cases 5 and 10 push the same success screen as case 0 but leave taxLabel as it
                // is.
                Boolean bool4 = (Boolean) obj;
                Unit unit7 = Unit.INSTANCE;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment6 = withdrawDepositAmountFragment;
                ActivityHost host4 = withdrawDepositAmountFragment6.activityCallback;
                Intrinsics.checkNotNull(host4);
                String title5 = withdrawDepositAmountFragment6.getString(StringResources.deposit_successfull);
                String string6 = withdrawDepositAmountFragment6.getString(StringResources.deposit_success_description);
                boolean show5 = withdrawDepositAmountFragment6.showFlag;
                WithdrawSuccessFragment withdrawSuccessFragment5 = new WithdrawSuccessFragment();
                Bundle args5 = w1_2.m("title", title5, "content", string6);
                args5.putBoolean("show", show5);
                args5.putInt("id", 2);
                args5.putBoolean("any_bool", false);
                withdrawSuccessFragment5.setArguments(args5);
                ((BaseNavActivity) host4).showFragment(withdrawSuccessFragment5);
                return unit7;
            case 6:
                UserDetailsPesalinkData userDetailsPesalinkData = (UserDetailsPesalinkData) obj;
                Unit unit8 = Unit.INSTANCE;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment7 = withdrawDepositAmountFragment;
                Intrinsics.checkNotNullParameter(userDetailsPesalinkData, "r");
                // Details are shown only when the fragment's keyword matches "pesalink" through
                // StringUtils3.equals. For any other keyword nothing on screen changes.
                if (StringUtils3.equals(withdrawDepositAmountFragment7.getKeyword(), "pesalink", true)) {
                    FragmentWithdrawAmountBinding binding11 = withdrawDepositAmountFragment7.binding;
                    Intrinsics.checkNotNull(binding11);
                    binding11.winningsRow.setVisibility(View.VISIBLE);
                    FragmentWithdrawAmountBinding binding12 = withdrawDepositAmountFragment7.binding;
                    Intrinsics.checkNotNull(binding12);
                    // The name, bank name and phone number go into state, amountLabel and
                    // stateCashOut, in that order.
                    String name = userDetailsPesalinkData.getName();
                    binding12.state.setText(name);
                    FragmentWithdrawAmountBinding binding13 = withdrawDepositAmountFragment7.binding;
                    Intrinsics.checkNotNull(binding13);
                    binding13.amountLabel.setText(userDetailsPesalinkData.getBankName());
                    FragmentWithdrawAmountBinding binding14 = withdrawDepositAmountFragment7.binding;
                    Intrinsics.checkNotNull(binding14);
                    binding14.stateCashOut.setText(userDetailsPesalinkData.getPhoneNumber());
                }
                return unit8;
            case 7:
                AstroPayData astroPayData = (AstroPayData) obj;
                Unit unit9 = Unit.INSTANCE;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment8 = withdrawDepositAmountFragment;
                Intrinsics.checkNotNullParameter(astroPayData, "o");
                // The QR text and the amount are passed as given, under "content" and "amount", to
                // a newly built AstropayCodeDialog.
                String qr = astroPayData.getQr();
                String amount = astroPayData.getAmount();
                withdrawDepositAmountFragment8.getClass();
                AstropayCodeDialog astropayCodeDialog = new AstropayCodeDialog();
                Bundle bundle = new Bundle();
                bundle.putString("content", qr);
                bundle.putString("amount", amount);
                astropayCodeDialog.setArguments(bundle);
                // A dialog created just above has not been added yet, so it is shown on the child
                // fragment manager under the empty tag, with a NoOpDismissListener attached.
                if (!astropayCodeDialog.isAdded()) {
                    astropayCodeDialog.onDismissListener = new NoOpDismissListener();
                    astropayCodeDialog.show(withdrawDepositAmountFragment8.getChildFragmentManager(), str);
                }
                return unit9;
            case 8:
                // true shows cancel_withdraw_success and false shows cancel_withdraw_err; a null
                // argument throws when it is unboxed.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ToastHelper.showToast(withdrawDepositAmountFragment.getContext(), withdrawDepositAmountFragment.getString(booleanValue ? StringResources.cancel_withdraw_success : StringResources.cancel_withdraw_err));
                // Only a successful cancel on a screen with showFlag set hides the
                // pending-withdraw block through progressHelper and then asks UserBalanceViewModel
                // to reload the balance.
                if (booleanValue && withdrawDepositAmountFragment.showFlag) {
                    LanguageItemViews languageItemViews = withdrawDepositAmountFragment.progressHelper;
                    Intrinsics.checkNotNull(languageItemViews);
                    FragmentWithdrawAmountBinding binding15 = withdrawDepositAmountFragment.binding;
                    Intrinsics.checkNotNull(binding15);
                    LinearLayout linearLayout2 = binding15.llPendingWithdraw;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding!!.llPendingWithdraw");
                    languageItemViews.hideItems(linearLayout2);
                    UserBalanceViewModel userBalanceViewModel = withdrawDepositAmountFragment.userBalanceViewModel;
                    Intrinsics.checkNotNull(userBalanceViewModel);
                    userBalanceViewModel.loadBalance();
                }
                return unit;
            case 9:
                StringPair stringPair = (StringPair) obj;
                Unit unit10 = Unit.INSTANCE;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment9 = withdrawDepositAmountFragment;
                Intrinsics.checkNotNullParameter(stringPair, "b");
                // The pair's first value is stored as the balance and its second as the currency,
                // where case 9 and the fragment's own code can read them later.
                withdrawDepositAmountFragment9.balance = stringPair.first;
                withdrawDepositAmountFragment9.currency = stringPair.second;
                FragmentWithdrawAmountBinding binding16 = withdrawDepositAmountFragment9.binding;
                Intrinsics.checkNotNull(binding16);
                TextView textView = binding16.totalOdds.titleText;
                StringBuilder sb5 = new StringBuilder();
                // The currency prefix is kept unless the casino flavor is active and enabled is
                // false. For example, first "150.00" and second "USD" give "USD 150.00", while the
                // casino flavor with enabled false gives "150.00".
                if (!AppFlavor.isCasino() || withdrawDepositAmountFragment9.enabled) {
                    str = StringUtils.concat(withdrawDepositAmountFragment9.currency, " ");
                }
                sb5.append(str);
                sb5.append(withdrawDepositAmountFragment9.balance);
                textView.setText(sb5.toString());
                FragmentWithdrawAmountBinding binding17 = withdrawDepositAmountFragment9.binding;
                Intrinsics.checkNotNull(binding17);
                // enabled also picks the caption: current_balance_title when true,
                // current_sports_balance_title when false.
                binding17.totalOdds.descriptionText.setText(withdrawDepositAmountFragment9.getString(withdrawDepositAmountFragment9.enabled ? CommonStrings.current_balance_title : CommonStrings.current_sports_balance_title));
                return unit10;
            case 10:
                Boolean bool5 = (Boolean) obj;
                Unit unit11 = Unit.INSTANCE;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment10 = withdrawDepositAmountFragment;
                ActivityHost host5 = withdrawDepositAmountFragment10.activityCallback;
                Intrinsics.checkNotNull(host5);
                String title10 = withdrawDepositAmountFragment10.getString(StringResources.deposit_successfull);
                String string7 = withdrawDepositAmountFragment10.getString(StringResources.deposit_success_description);
                boolean show10 = withdrawDepositAmountFragment10.showFlag;
                WithdrawSuccessFragment withdrawSuccessFragment6 = new WithdrawSuccessFragment();
                Bundle args6 = w1_2.m("title", title10, "content", string7);
                args6.putBoolean("show", show10);
                args6.putInt("id", 2);
                args6.putBoolean("any_bool", false);
                withdrawSuccessFragment6.setArguments(args6);
                ((BaseNavActivity) host5).showFragment(withdrawSuccessFragment6);
                return unit11;
            case 11:
                Boolean bool6 = (Boolean) obj;
                Unit unit12 = Unit.INSTANCE;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment11 = withdrawDepositAmountFragment;
                FragmentWithdrawAmountBinding binding18 = withdrawDepositAmountFragment11.binding;
                Intrinsics.checkNotNull(binding18);
                binding18.taxLabel.setText(str);
                ActivityHost host6 = withdrawDepositAmountFragment11.activityCallback;
                Intrinsics.checkNotNull(host6);
                // Case 11 shows a pending screen rather than a success one, using the
                // deposit_initiated strings with the same show, id and any_bool values as case 0.
                String string3 = withdrawDepositAmountFragment11.getString(StringResources.deposit_initiated);
                String string4 = withdrawDepositAmountFragment11.getString(StringResources.deposit_initiated_descr);
                boolean show6 = withdrawDepositAmountFragment11.showFlag;
                int iconId = DrawableIds.ic_info;
                WithdrawSuccessFragment withdrawSuccessFragment3 = new WithdrawSuccessFragment();
                Bundle args3 = w1_2.m("title", string3, "content", string4);
                args3.putBoolean("show", show6);
                args3.putInt("id", 2);
                args3.putBoolean("any_bool", false);
                withdrawSuccessFragment3.setArguments(args3);
                // The "type" and "icon" keys are added after the first setArguments call and the
                // Bundle is set again. The fragment therefore ends up with the earlier keys plus
                // "type" true and the ic_info id as "icon".
                Bundle arguments = withdrawSuccessFragment3.getArguments();
                Intrinsics.checkNotNull(arguments);
                arguments.putBoolean("type", true);
                arguments.putInt("icon", iconId);
                withdrawSuccessFragment3.setArguments(arguments);
                ((BaseNavActivity) host6).showFragment(withdrawSuccessFragment3);
                return unit12;
            case 12:
                Boolean bool7 = (Boolean) obj;
                Unit unit13 = Unit.INSTANCE;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment12 = withdrawDepositAmountFragment;
                FragmentWithdrawAmountBinding binding19 = withdrawDepositAmountFragment12.binding;
                Intrinsics.checkNotNull(binding19);
                binding19.taxLabel.setText(str);
                // Posts TaskRunnable index 7 for the fragment 100 ms later, on a Handler bound to
                // the calling thread's looper, so it runs only after the current message has
                // finished.
                new Handler().postDelayed(new TaskRunnable(withdrawDepositAmountFragment12, 7), 100L);
                return unit13;
            case 13:
                // Identical to cases 0 and 1, down to "id" 2.
                Boolean bool8 = (Boolean) obj;
                Unit unit14 = Unit.INSTANCE;
                WithdrawDepositAmountFragment withdrawDepositAmountFragment13 = withdrawDepositAmountFragment;
                FragmentWithdrawAmountBinding binding20 = withdrawDepositAmountFragment13.binding;
                Intrinsics.checkNotNull(binding20);
                binding20.taxLabel.setText(str);
                ActivityHost host7 = withdrawDepositAmountFragment13.activityCallback;
                Intrinsics.checkNotNull(host7);
                String title13 = withdrawDepositAmountFragment13.getString(StringResources.deposit_successfull);
                String string8 = withdrawDepositAmountFragment13.getString(StringResources.deposit_success_description);
                boolean show13 = withdrawDepositAmountFragment13.showFlag;
                WithdrawSuccessFragment withdrawSuccessFragment7 = new WithdrawSuccessFragment();
                Bundle args7 = w1_2.m("title", title13, "content", string8);
                args7.putBoolean("show", show13);
                args7.putInt("id", 2);
                args7.putBoolean("any_bool", false);
                withdrawSuccessFragment7.setArguments(args7);
                ((BaseNavActivity) host7).showFragment(withdrawSuccessFragment7);
                return unit14;
            default:
                // Any index not listed, 14 included, opens WithdrawOTPCodeFragment with methodName
                // as "title", the keyword as "id" and amountText() as "amount".
                String str5 = (String) obj;
                Unit unit15 = Unit.INSTANCE;
                ActivityHost host8 = withdrawDepositAmountFragment.activityCallback;
                Intrinsics.checkNotNull(host8);
                String str6 = withdrawDepositAmountFragment.methodName;
                String keyword3 = withdrawDepositAmountFragment.getKeyword();
                // amountText() is read at callback time, so the OTP screen gets the amount as it
                // stands then.
                String amountText = withdrawDepositAmountFragment.amountText();
                Bundle bundle2 = new Bundle();
                WithdrawOTPCodeFragment withdrawOTPCodeFragment = new WithdrawOTPCodeFragment();
                bundle2.putString("title", str6);
                bundle2.putString("id", keyword3);
                bundle2.putString("amount", amountText);
                withdrawOTPCodeFragment.setArguments(bundle2);
                ((BaseNavActivity) host8).showFragment(withdrawOTPCodeFragment);
                return unit15;
        }
    }
}
