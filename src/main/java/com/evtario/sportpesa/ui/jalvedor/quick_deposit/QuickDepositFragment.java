/*
 * Runs a quick-deposit dialog: it shows the balance and needed amount passed in the fragment
 * arguments, takes an amount and a deposit method, and sends the deposit through
 * WithdrawDepositAmountViewModel. onCreate reads the arguments, starts loading fund methods on
 * FundsViewModel and creates the deposit view model; onCreateView then builds the binding,
 * attaches listeners and registers observers on both view models. The action-button branch of
 * onViewClicked reads the entry at selectedIndex in depositMethods, checks the amount and calls
 * deposit. A successful result, from onDepositResult or onActivityResult, goes through
 * openDepositSuccess to QuickDepositSuccessFragment. Most methods read binding, so they need
 * onCreateView to have run first.
 */
package com.evtario.sportpesa.ui.jalvedor.quick_deposit;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.t2_2;

import com.google.android.material.datepicker.h_2;
import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.data.preferences.UserPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsViewModel;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountViewModel;
import com.evtario.sportpesa.iom.R;

import a0.TextHelper;

import app.common.factory.MultiTypeDelegate;

import e7.ViewUtils;

import app.util.StringUtils;

import hh.KeywordMapper;

import ih.PaymentResult;

import java.util.ArrayList;

import pa.r1_2;

import qf.DepositRules;

import si.ResultHolder;

import t1.ObserverBinder;

import androidx.lifecycle.ViewModelProvider;

import vi.AmountFormatter;

import wi.ClickListener;
import wi.DelayedActionRunnable;
import wi.ResultObserver;

import xh.AnimationEndListener;

import zc.PersonalDetailsBinding;

/**
 * Lint flags switch statements on R.id values because those ids are not compile-time constants in
 * library modules; onViewClicked switches on them, so the check is suppressed for the whole class.
 */
@SuppressLint("NonConstantResourceId")
public class QuickDepositFragment extends CommonBaseDialogFragmentMVVM<FundsViewModel> {

    public static final int INITIAL_INDEX = 0;

    /**
     * Raw list whose entries are read either as FundMethod or as DepositLimitIoM, and are cast to
     * Fund for limits and provider; every read goes through selectedIndex.
     */
    public ArrayList depositMethods;
    public int pendingCount;
    /**
     * Read only in onDismiss, and only when it is non-null.
     */
    public ResultHolder resultHolder;
    /**
     * balance, amount, currency and fundId come from the arguments in onCreate and stay null
     * without them; depositReference is passed unchanged to the success screen.
     */
    public String balance, amount, currency, fundId, depositReference;
    /**
     * Assigned in onCreateView; resetAmountErrors, onPause, the error helpers and the success
     * helpers all dereference it.
     */
    public PersonalDetailsBinding binding;
    /**
     * Created in onCreate, before onCreateView registers its observers on it.
     */
    public WithdrawDepositAmountViewModel depositViewModel;
    /**
     * Starts at 0 and indexes depositMethods wherever it is read; of those reads, only
     * openDepositSuccess compares it with the list size first.
     */
    public int selectedIndex;

    public QuickDepositFragment() {
    }

    /**
     * Builds the FundsViewModel through a ViewModelProvider scoped to this fragment, with
     * MultiTypeDelegate index 0 as factory; the deposit view model in onCreate is obtained the
     * same way.
     */
    @Override
    public BaseViewModel createViewModel() {
        return (FundsViewModel) new ViewModelProvider(this, new MultiTypeDelegate(this, 0))
                .get(FundsViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_quick_deposit;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keys read are balance, amount, currency and id; with no arguments bundle all four fields
        // keep their null default.
        if (getArguments() != null) {
            balance = getArguments().getString("balance");
            amount = getArguments().getString("amount");
            currency = getArguments().getString("currency");
            fundId = getArguments().getString("id");
        }

        ((FundsViewModel) viewModel).analytics.track("Quick_Deposit");
        ((FundsViewModel) viewModel).loadFundMethods();

        // Created here, not lazily, because onCreateView reads its LiveData-like fields right
        // away; being scoped to this fragment, it survives view recreation with the fragment.
        depositViewModel = (WithdrawDepositAmountViewModel) new ViewModelProvider(this, new MultiTypeDelegate(this, 0))
                .get(WithdrawDepositAmountViewModel.class);
    }

    /**
     * Finds each required child, throws if one is absent, then builds the binding, sets up the
     * fade, the texts, the listeners and the observers, and returns the result of binding.a().
     */
    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // The passed-in inflater and container go unused; the layout is inflated from
        // getLayoutInflater with no parent and not attached.
        View toCreate = getLayoutInflater().inflate(R.layout.fragment_quick_deposit, null, false);

        // id is overwritten just before each lookup, so when a lookup returns null, id still holds
        // the resource of that view when control drops to the throw at the end.
        int id = R.id.btn_action;
        // Every r1_2.o result is null-checked; the nesting means a single null skips all later
        // lookups and the binding.
        Button btnAction = (Button) r1_2.o(toCreate, R.id.btn_action);
        if (btnAction != null) {
            id = R.id.et_amount;
            EditText etAmount = (EditText) r1_2.o(toCreate, R.id.et_amount);
            if (etAmount != null) {
                // The root is cast to FrameLayout without a check, so the layout's root must be a
                // FrameLayout or this cast throws ClassCastException.
                FrameLayout rootView = (FrameLayout) toCreate;
                id = R.id.img_arrow_deposit;
                ImageView imgArrowDeposit = (ImageView) r1_2.o(toCreate, R.id.img_arrow_deposit);
                if (imgArrowDeposit != null) {
                    id = R.id.img_close;
                    ImageView imgClose = (ImageView) r1_2.o(toCreate, R.id.img_close);
                    if (imgClose != null) {
                        id = R.id.ll_bg;
                        LinearLayout llBg = (LinearLayout) r1_2.o(toCreate, R.id.ll_bg);
                        if (llBg != null) {
                            id = R.id.ll_drop_down;
                            LinearLayout llDropDown = (LinearLayout) r1_2.o(toCreate, R.id.ll_drop_down);
                            if (llDropDown != null) {
                                id = R.id.ll_error;
                                LinearLayout llError = (LinearLayout) r1_2.o(toCreate, R.id.ll_error);
                                if (llError != null) {
                                    id = R.id.rl_animation;
                                    RelativeLayout rlAnimation = (RelativeLayout) r1_2.o(toCreate, R.id.rl_animation);
                                    if (rlAnimation != null) {
                                        id = R.id.rl_dialog;
                                        RelativeLayout rlDialog = (RelativeLayout) r1_2.o(toCreate, R.id.rl_dialog);
                                        if (rlDialog != null) {
                                            id = R.id.sp_deposit_methods;
                                            Spinner spDepositMethods = (Spinner) r1_2.o(toCreate, R.id.sp_deposit_methods);
                                            if (spDepositMethods != null) {
                                                id = R.id.sv_deposit_info;
                                                ScrollView svDepositInfo = (ScrollView) r1_2.o(toCreate, R.id.sv_deposit_info);
                                                if (svDepositInfo != null) {
                                                    id = R.id.tv_amount_err;
                                                    TextView tvAmountErr = (TextView) r1_2.o(toCreate, R.id.tv_amount_err);
                                                    if (tvAmountErr != null) {
                                                        id = R.id.tv_amount_needed;
                                                        TextView tvAmountNeeded = (TextView) r1_2.o(toCreate, R.id.tv_amount_needed);
                                                        if (tvAmountNeeded != null) {
                                                            id = R.id.tv_amount_needed_label;
                                                            TextView tvAmountNeededLabel = (TextView) r1_2.o(toCreate, R.id.tv_amount_needed_label);
                                                            if (tvAmountNeededLabel != null) {
                                                                id = R.id.tv_balance;
                                                                TextView tvBalance = (TextView) r1_2.o(toCreate, R.id.tv_balance);
                                                                if (tvBalance != null) {
                                                                    id = R.id.tv_balance_label;
                                                                    TextView tvBalanceLabel = (TextView) r1_2.o(toCreate, R.id.tv_balance_label);
                                                                    if (tvBalanceLabel != null) {
                                                                        id = R.id.tv_common_desc;
                                                                        TextView tvCommonDesc = (TextView) r1_2.o(toCreate, R.id.tv_common_desc);
                                                                        if (tvCommonDesc != null) {
                                                                            id = R.id.tv_common_title;
                                                                            TextView tvCommonTitle = (TextView) r1_2.o(toCreate, R.id.tv_common_title);
                                                                            if (tvCommonTitle != null) {
                                                                                id = R.id.tv_deposit_using_label;
                                                                                TextView tvDepositUsingLabel = (TextView) r1_2.o(toCreate, R.id.tv_deposit_using_label);
                                                                                if (tvDepositUsingLabel != null) {
                                                                                    id = R.id.tv_desc;
                                                                                    TextView tvDesc = (TextView) r1_2.o(toCreate, R.id.tv_desc);
                                                                                    if (tvDesc != null) {
                                                                                        id = R.id.tv_error;
                                                                                        TextView tvError = (TextView) r1_2.o(toCreate, R.id.tv_error);
                                                                                        if (tvError != null) {
                                                                                            id = R.id.tv_title;
                                                                                            TextView tvTitle = (TextView) r1_2.o(toCreate, R.id.tv_title);
                                                                                            if (tvTitle != null) {
                                                                                                id = R.id.v_separator;
                                                                                                View vSeparator = r1_2.o(toCreate, R.id.v_separator);
                                                                                                if (vSeparator != null) {
                                                                                                    // Reached only when all twenty-three child lookups
                                                                                                    // are non-null; the binding receives the root and
                                                                                                    // the children in the order they were found.
                                                                                                    binding = new PersonalDetailsBinding(rootView, btnAction, etAmount, imgArrowDeposit, imgClose, llBg, llDropDown, llError, rlAnimation, rlDialog, spDepositMethods, svDepositInfo, tvAmountErr, tvAmountNeeded, tvAmountNeededLabel, tvBalance, tvBalanceLabel, tvCommonDesc, tvCommonTitle, tvDepositUsingLabel, tvDesc, tvError, tvTitle, vSeparator);

                                                                                                    // Both calls on F pass false, and they run before
                                                                                                    // any listener is attached.
                                                                                                    F.setCancelable(false);
                                                                                                    F.setCanceledOnTouchOutside(false);

                                                                                                    // Fade in after a delay
                                                                                                    Animation fadeIn = new AlphaAnimation(0f, 1f);
                                                                                                    // With 1000 ms duration and 1000 ms start offset,
                                                                                                    // rlAnimation stays at alpha 0 for one second and is
                                                                                                    // fully shown about two seconds after
                                                                                                    // startAnimation.
                                                                                                    fadeIn.setDuration(1000);
                                                                                                    fadeIn.setStartOffset(1000);
                                                                                                    // AnimationEndListener gets this fragment and index
                                                                                                    // 1.
                                                                                                    fadeIn.setAnimationListener(new AnimationEndListener(this, 1));
                                                                                                    binding.rlAnimation.startAnimation(fadeIn);

                                                                                                    // The builder starts with currency and one space and
                                                                                                    // is handed, with the value, to
                                                                                                    // TextHelper.appendAndSetText; a null currency makes
                                                                                                    // StringBuilder.append write the four letters null.
                                                                                                    TextHelper.appendAndSetText(new StringBuilder().append(currency).append(" "), balance, binding.tvBalance);
                                                                                                    TextHelper.appendAndSetText(new StringBuilder().append(currency).append(" "), amount, binding.tvAmountNeeded);
                                                                                                    // The hint string is formatted with currency as its
                                                                                                    // one argument.
                                                                                                    binding.etAmount.setHint(getString(R.string.deposit_amount_hint, currency));

                                                                                                    // Indexes 0 to 4 tell each ClickListener which view
                                                                                                    // it belongs to: ll_bg, img_close, btn_action,
                                                                                                    // ll_drop_down and rl_dialog.
                                                                                                    binding.llBg.setOnClickListener(new ClickListener(this, 0));
                                                                                                    binding.imgClose.setOnClickListener(new ClickListener(this, 1));
                                                                                                    binding.btnAction.setOnClickListener(new ClickListener(this, 2));
                                                                                                    binding.llDropDown.setOnClickListener(new ClickListener(this, 3));
                                                                                                    binding.rlDialog.setOnClickListener(new ClickListener(this, 4));
                                                                                                    // The watcher and the focus listener are set on the
                                                                                                    // same amount field; onPause and onActivityResult
                                                                                                    // change that field's focus and text, so both run
                                                                                                    // again then.
                                                                                                    binding.etAmount.addTextChangedListener(new t2_2(this, 9));
                                                                                                    binding.etAmount.setOnFocusChangeListener(new h_2(this, 15));

                                                                                                    // The fragment's view lifecycle exists while
                                                                                                    // onCreateView runs. That view lifecycle, not the
                                                                                                    // activity, is the owner handed to every observer
                                                                                                    // registered here.
                                                                                                    depositViewModel.minAmountError.l(getViewLifecycleOwner(), new ResultObserver(this, 2));
                                                                                                    depositViewModel.maxAmountError.l(getViewLifecycleOwner(), new ResultObserver(this, 3));
                                                                                                    depositViewModel.amountError.l(getViewLifecycleOwner(), new ResultObserver(this, 4));
                                                                                                    depositViewModel.depositError.l(getViewLifecycleOwner(), new ResultObserver(this, 5));
                                                                                                    // bind takes an index from 0 to 29 with one
                                                                                                    // LiveData-like field of depositViewModel and the
                                                                                                    // view lifecycle owner; the index picks the handler.
                                                                                                    ObserverBinder.bind(this, 0, depositViewModel.depositMethodsFetched, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 1, depositViewModel.localDepositLimits, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 2, depositViewModel.mobileMoneyDeposit, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 3, depositViewModel.vodacomMpesaDeposit, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 4, depositViewModel.airtelMoneyResult, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 5, depositViewModel.tigoPesaResult, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 6, depositViewModel.halopesaResult, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 7, depositViewModel.zantelResult, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 8, depositViewModel.easyLoadVoucher, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 9, depositViewModel.voucherCode, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 10, depositViewModel.mSpenaResult, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 11, depositViewModel.mVisaResult, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 12, depositViewModel.adyenResult, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 13, depositViewModel.goodwillUssdResult, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 14, depositViewModel.airtelStk, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 15, depositViewModel.otpVerified, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 16, depositViewModel.timerFinished, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 17, depositViewModel.hidePhoneAlert, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 18, depositViewModel.phoneError, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 19, depositViewModel.depositResult, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 20, depositViewModel.phoneNumber, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 21, depositViewModel.paymentResult, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 22, depositViewModel.gwDepositResult, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 23, depositViewModel.airtelOpenAppResult, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 24, depositViewModel.mVisaLinkedOtpResult, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 25, depositViewModel.localDepositLimits, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 26, depositViewModel.phoneNumber, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 27, depositViewModel.gwDepositResult, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 28, depositViewModel.balanceUpdate, getViewLifecycleOwner());
                                                                                                    ObserverBinder.bind(this, 29, depositViewModel.mpesaO2CResult, getViewLifecycleOwner());
                                                                                                    // loading gets ResultObserver index 0 and
                                                                                                    // FundsViewModel.fundMethods gets index 1, after the
                                                                                                    // error streams took indexes 2 to 5.
                                                                                                    depositViewModel.loading.l(getViewLifecycleOwner(), new ResultObserver(this, 0));
                                                                                                    ((FundsViewModel) viewModel).fundMethods
                                                                                                            .l(getViewLifecycleOwner(), new ResultObserver(this, 1));

                                                                                                    // Returns whatever binding.a() yields as this
                                                                                                    // fragment's view.
                                                                                                    return binding.a();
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so a missing tv_balance yields a
        // message ending in id/tv_balance.
        String missingId = toCreate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Enables the action button only when the amount field is not empty, e.g. empty text gives
     * length 0 and a disabled button, then hides both error views and puts back the rounded
     * background.
     */
    public final void resetAmountErrors() {
        binding.btnAction.setEnabled(binding.etAmount.getText().length() > 0);
        binding.tvAmountErr.setVisibility(View.GONE);
        binding.llError.setVisibility(View.GONE);
        binding.etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded);
    }

    /**
     * Success uses the provider of the Fund at selectedIndex as the payment method for the success
     * screen; failure shows the generic deposit error.
     */
    public final void onDepositResult(boolean success) {
        if (success) {
            openDepositSuccess(((Fund) depositMethods.get(selectedIndex)).getProvider());
        } else {
            showDepositError();
        }
    }

    /**
     * Routes clicks by view id; only img_close, ll_bg and btn_action have cases, so any other id
     * passed here does nothing.
     */
    public final void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
            case R.id.ll_bg:
                // E(false, false) is called only while isVisible() returns true.
                if (isVisible()) {
                    E(false, false);
                }
                break;
            case R.id.btn_action:
                String keyword;
                // Nothing happens on the action button until StringUtils.isNotEmpty accepts
                // depositMethods.
                if (StringUtils.isNotEmpty(depositMethods)) {
                    // The event is logged with the user id from UserPreferences before the amount
                    // is checked, so it is sent even when validation then fails.
                    depositViewModel.logEvent("deposit_purchase", "userId", ((UserPreferences) depositViewModel.preferences).getUser().getUserId());
                    ViewUtils.hideKeyboard(context);
                    ViewUtils.clearFocus(context);

                    // The keyword comes from FundMethod when the entry is one; anything else is
                    // cast to DepositLimitIoM.
                    if (depositMethods.get(selectedIndex) instanceof FundMethod) {
                        keyword = ((FundMethod) depositMethods.get(selectedIndex)).getKeyword();
                    } else {
                        keyword = ((DepositLimitIoM) depositMethods.get(selectedIndex)).getKeyword();
                    }

                    // With a blank amount, nothing more happens and the existing error views stay
                    // as they were.
                    if (StringUtils.hasText(binding.etAmount.getText().toString())) {
                        binding.llError.setVisibility(View.GONE);

                        // && binds tighter than ||, so the error appears for easyload when the
                        // length is not 14 or for 1voucher when it is not 16; an easyload code of
                        // 12 characters gets easyload_min_digits, while one of 14 passes on to the
                        // final else branch.
                        if (keyword.equals("easyload") && binding.etAmount.getText().length() != 14 || keyword.equals("1voucher") && binding.etAmount.getText().length() != 16) {
                            showAmountError(getString(keyword.equals("easyload") ? R.string.easyload_min_digits : R.string.voucher1_min_digits));
                        } else if (keyword.equals("safaricom")
                                || keyword.equals("MPesa")
                                || keyword.equals("airtel")
                                || keyword.equals("vodacom")
                                || keyword.equals("airtel_money")
                                || keyword.equals("tigopesa")
                                || keyword.equals("halopesa")
                                || keyword.equals("zantel")) {
                            // All six calls in this chain pass the entered text, the selected
                            // Fund's minimum and maximum, the KeywordMapper id, the keyword,
                            // currency, an empty network and the keyword again.
                            if (keyword.equals("vodacom")) {
                                depositViewModel.deposit(binding.etAmount.getText().toString(),
                                        ((Fund) depositMethods.get(selectedIndex)).getMinimumAmount(),
                                        ((Fund) depositMethods.get(selectedIndex)).getMaximumAmount(),
                                        KeywordMapper.getMethodId(keyword), keyword, currency, "", keyword);
                            } else if (keyword.equals("airtel_money")) {
                                depositViewModel.deposit(binding.etAmount.getText().toString(),
                                        ((Fund) depositMethods.get(selectedIndex)).getMinimumAmount(),
                                        ((Fund) depositMethods.get(selectedIndex)).getMaximumAmount(),
                                        KeywordMapper.getMethodId(keyword), keyword, currency, "", keyword);
                            } else if (keyword.equals("tigopesa")) {
                                depositViewModel.deposit(binding.etAmount.getText().toString(),
                                        ((Fund) depositMethods.get(selectedIndex)).getMinimumAmount(),
                                        ((Fund) depositMethods.get(selectedIndex)).getMaximumAmount(),
                                        KeywordMapper.getMethodId(keyword), keyword, currency, "", keyword);
                            } else if (keyword.equals("halopesa")) {
                                depositViewModel.deposit(binding.etAmount.getText().toString(),
                                        ((Fund) depositMethods.get(selectedIndex)).getMinimumAmount(),
                                        ((Fund) depositMethods.get(selectedIndex)).getMaximumAmount(),
                                        KeywordMapper.getMethodId(keyword), keyword, currency, "", keyword);
                            } else if (keyword.equals("zantel")) {
                                depositViewModel.deposit(binding.etAmount.getText().toString(),
                                        ((Fund) depositMethods.get(selectedIndex)).getMinimumAmount(),
                                        ((Fund) depositMethods.get(selectedIndex)).getMaximumAmount(),
                                        KeywordMapper.getMethodId(keyword), keyword, currency, "", keyword);
                            } else {
                                // Covers the three listed keywords that have no branch of their
                                // own above.
                                depositViewModel.deposit(binding.etAmount.getText().toString(),
                                        ((Fund) depositMethods.get(selectedIndex)).getMinimumAmount(),
                                        ((Fund) depositMethods.get(selectedIndex)).getMaximumAmount(),
                                        KeywordMapper.getMethodId(keyword), keyword, currency, "", keyword);
                            }
                        } else {
                            // In IoM mode the method id and network come from the DepositLimitIoM
                            // entry; otherwise the id comes from KeywordMapper and the network is
                            // empty.
                            String methodId = DepositRules.isIoM() ? ((DepositLimitIoM) depositMethods.get(selectedIndex)).getMethodId() : KeywordMapper.getMethodId(keyword);
                            String network = DepositRules.isIoM() ? ((DepositLimitIoM) depositMethods.get(selectedIndex)).getNetwork() : "";

                            // methodNameIom is written only in IoM mode, so outside it the value
                            // stays as earlier set.
                            if (DepositRules.isIoM()) {
                                // The method id check comes first, so an entry with id 104 clears
                                // methodNameIom even when its keyword matches the case-insensitive
                                // check below; only that keyword with another id copies
                                // getMethodNameIOM.
                                if (methodId.equals("104")) {
                                    depositViewModel.methodNameIom = null;
                                } else if (keyword.equalsIgnoreCase("adyen")) {
                                    depositViewModel.methodNameIom = ((DepositLimitIoM) depositMethods.get(selectedIndex)).getMethodNameIOM();
                                } else {
                                    depositViewModel.methodNameIom = null;
                                }
                            }

                            // Here the keyword is passed before methodId, and network is the value
                            // worked out above.
                            depositViewModel.deposit(binding.etAmount.getText().toString()
                                    , ((Fund) depositMethods.get(selectedIndex)).getMinimumAmount()
                                    , ((Fund) depositMethods.get(selectedIndex)).getMaximumAmount()
                                    , keyword, methodId, currency, network, keyword);
                        }
                    }
                }
                break;
        }
    }

    /**
     * After the base dismiss runs, the host held by resultHolder is told of the dismissal when
     * resultHolder is set.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (resultHolder != null) {
            resultHolder.host.onQuickDepositDismissed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing focus calls the focus listener set in onCreateView with focus lost.
        binding.etAmount.clearFocus();
    }

    /**
     * Opens QuickDepositSuccessFragment only when the list is not empty and selectedIndex is below
     * its size; otherwise nothing is shown.
     */
    public final void openDepositSuccess(String paymentMethod) {
        if (StringUtils.isNotEmpty(depositMethods) && selectedIndex < depositMethods.size()) {
            boolean isUssd = false;
            boolean isMobileMoney = false;
            boolean isDPO = false;

            // The flags start false and are set from whichever of the two entry types the selected
            // item is; an entry of neither type leaves all three false.
            if (depositMethods.get(selectedIndex) instanceof FundMethod) {
                FundMethod fundMethod = (FundMethod) depositMethods.get(selectedIndex);
                // isUssd is true when the keyword contains ussd or equals the second checked
                // literal, ignoring case.
                isUssd = fundMethod.getKeyword().contains("ussd") || fundMethod.getKeyword().equalsIgnoreCase("airtel");
                // isMobileMoney is passed negated, so for easyload or 1voucher the success screen
                // gets false in that position, and true for any other keyword.
                isMobileMoney = fundMethod.getKeyword().equals("easyload") || fundMethod.getKeyword().equals("1voucher");
            }
            if (depositMethods.get(selectedIndex) instanceof DepositLimitIoM) {
                DepositLimitIoM depositMethod = (DepositLimitIoM) depositMethods.get(selectedIndex);
                // isDPO depends on a substring of the provider name, and only for DepositLimitIoM
                // entries.
                isDPO = depositMethod.getProvider().contains("DPO");
            }
            // The amount text is parsed by AmountFormatter.parseAmount and turned back into text
            // by AmountFormatter.format before it reaches the success screen.
            QuickDepositSuccessFragment twoFragment = QuickDepositSuccessFragment.newInstance(
                    AmountFormatter.format(AmountFormatter.parseAmount(binding.etAmount.getText().toString()).doubleValue()),
                    currency, isUssd, !isMobileMoney, isDPO, paymentMethod, depositReference);
            // The success fragment is checked right after newInstance, before H and J are called
            // on it.
            if (twoFragment.isAdded()) {
                return;
            }

            // H(false) is called before J, which gets the activity's fragment manager and an empty
            // tag.
            twoFragment.H(false);
            twoFragment.J(requireActivity().getSupportFragmentManager(), "");
            // new Handler() uses the looper of the calling thread; DelayedActionRunnable with
            // index 0 runs about 100 ms later.
            new Handler().postDelayed(new DelayedActionRunnable(this, 0), 100);
        }
    }

    /**
     * Shows the error row with the fixed deposit_error text; the messages in tvAmountErr and
     * llError are shown and hidden separately.
     */
    public final void showDepositError() {
        binding.llError.setVisibility(View.VISIBLE);
        binding.tvError.setText(getString(R.string.deposit_error));
    }

    /**
     * Sets and shows the amount error without changing the button or the field background;
     * resetAmountErrors undoes the visibility.
     */
    public final void showAmountError(String error) {
        binding.tvAmountErr.setText(error);
        binding.tvAmountErr.setVisibility(View.VISIBLE);
    }

    /**
     * Same steps as openDepositSuccess without the list check, with fixed flags false, true, false
     * and empty payment method and reference; the delayed runnable uses index 1.
     */
    public final void openDefaultSuccessDialog() {
        QuickDepositSuccessFragment twoFragment = QuickDepositSuccessFragment.newInstance(
                AmountFormatter.format(AmountFormatter.parseAmount(binding.etAmount.getText().toString()).doubleValue()),
                currency, false, true, false, "", "");
        if (twoFragment.isAdded()) {
            return;
        }

        twoFragment.H(false);
        twoFragment.J(getActivity().getSupportFragmentManager(), "");
        new Handler().postDelayed(new DelayedActionRunnable(this, 1), 100);
    }

    /**
     * Acts only when all three conditions hold; any other request code, a null Intent or another
     * result code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Result of the external payment screen
        if (requestCode == 4199 && data != null && resultCode == PaymentResult.SUCCESS) {
            // The view model is told first, and the field is then cleared, which fires the text
            // watcher.
            depositViewModel.onPaymentCompleted();
            binding.etAmount.setText("");
            // Reads the amount field after it was cleared above, so the success screen is built
            // from empty amount text.
            openDepositSuccess(((Fund) depositMethods.get(selectedIndex)).getProvider());
        }
    }

}
