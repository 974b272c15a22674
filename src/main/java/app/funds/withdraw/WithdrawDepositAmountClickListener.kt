/*
 * Handles every click on the withdraw/deposit amount screen. The branch comes from the clickType
 * given at construction, and only type 2 also looks at which view was clicked. Type 0 navigates
 * back, type 1 submits the amount, type 2 opens an info page or a help dialog, and any other type
 * shows the net-deposit help dialog. Submission reads its inputs from the fragment, validates them
 * and passes them to the fragment's WithdrawDepositAmountViewModel for the withdraw, cash-out or
 * deposit call. For one Kenya pesalink case it instead queries the deposit repository API directly
 * and returns early.
 */
package app.funds.withdraw

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.internal.measurement.w1_2
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositInfoFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountViewModel
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity

import androidx.biometric.AlertDialogBuilder

import app.resources.StringResources
import app.resources.ViewIds
import app.resources2.CommonStringResources
import app.util.StringUtils
import app.betting.ui.GcmHelper
import app.analytics.AnalyticsEvents
import app.preferences.SessionPreferences
import app.config2.AppFlavor
import session.SessionManager
import app.tasks2.SwitchRunnable
import rx.RxHelper
import schedulers.RxSchedulers

class WithdrawDepositAmountClickListener(f: WithdrawDepositAmountFragment, type: Int) :
    View.OnClickListener {
    val fragment = f
    /**
     * Fixed at construction; types 0, 1 and the fallback ignore the clicked view, and only type 2
     * checks the view id.
     */
    val clickType = type

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                // The !! and the cast throw if the fragment has no activity callback or it is not
                // a BaseNavActivity.
                val activity = fragment.activityCallback!! as BaseNavActivity
                activity.navigateBack()
            }

            1 -> {
                // Hide Keyboard
                val rootView = fragment.rootView
                // Skipped when the fragment has no root view or context; HIDE_NOT_ALWAYS leaves a
                // keyboard that was forced open in place.
                if (rootView != null) {
                    val context = rootView.context
                    if (context != null) {
                        val inputManager =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(
                            rootView.applicationWindowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                }

                // An empty amount turns the submit into a no-op after hiding the keyboard, with
                // nothing shown to the user.
                if (StringUtils.isNotEmpty(fragment.amountText())) {
                    // The form is disabled before validation, including before the min/max check
                    // that may reject the value.
                    fragment.setFormEnabled(false)

                    val value = fragment.amountText().toDouble()
                    // The range is inclusive at both ends: with min 100 and max 5000, both 100 and
                    // 5000 qualify. When every condition holds, the default account is fetched and
                    // the method returns, so neither the withdraw nor the deposit path below runs.
                    if (AppFlavor.isKenya() && fragment.pendingFlag && fragment.keyword.equals(
                            "pesalink",
                            true
                        ) && value >= fragment.minAmount && value <= fragment.maxAmount
                    ) {
                        val vm = fragment.viewModel!! as WithdrawDepositAmountViewModel
                        val repository = vm.depositRepository!!
                        // The session singleton is created under a class lock if it is missing;
                        // userId and token are read with ?. and may be passed on as null.
                        if (SessionManager.instance == null) {
                            synchronized(SessionManager::class.java) {
                                SessionManager.instance = SessionManager()
                            }
                        }
                        val userId = SessionManager.instance?.userId
                        if (SessionManager.instance == null) {
                            synchronized(SessionManager::class.java) {
                                SessionManager.instance = SessionManager()
                            }
                        }
                        val token = SessionManager.instance?.token
                        // The account call is subscribed on the background scheduler; loading is
                        // shown on subscribe and hidden on terminate, and the result goes to
                        // WithdrawObserver.
                        RxHelper.observeOnMainThread(
                            repository.api.getDefaultAccountData(
                                userId,
                                token
                            )
                                .subscribeOn(RxSchedulers.background),
                            "api.getDefaultAccountDat\u2026dSchedulers.mainThread())"
                        )
                            .doOnSubscribe(ShowLoadingConsumer(vm, 0))
                            .doOnTerminate(HideLoadingRunnable(vm, 0))
                            .subscribeWith(WithdrawObserver(vm, 15))
                        return
                    }
                    // The withdraw path checks the limits here; the deposit path below does not,
                    // and passes min and max to deposit instead.
                    if (fragment.isWithdraw) {
                        if (value >= fragment.minAmount && value <= fragment.maxAmount) {
                            // The IoM flavor sends the method name and id along with the amount
                            // and keyword; other flavors send only the keyword and amount.
                            if (AppFlavor.isIom()) {
                                val vm = fragment.viewModel!! as WithdrawDepositAmountViewModel
                                vm.initCashOutIoM(
                                    fragment.amountText(),
                                    fragment.keyword,
                                    fragment.methodName,
                                    fragment.methodId
                                )
                            } else {
                                val vm = fragment.viewModel!! as WithdrawDepositAmountViewModel
                                vm.initCashOut(fragment.keyword, fragment.amountText())
                            }
                        } else {
                            // Passes true when the value is above the maximum and false when it is
                            // below the minimum: with min 100 and max 5000, 6000 gives true and 50
                            // gives false.
                            fragment.showMinMaxError(value > fragment.maxAmount)
                        }
                    }
                    // Perform deposit action
                    else {
                        val vm = fragment.viewModel!! as WithdrawDepositAmountViewModel

                        // Logs the deposit attempt with the user id from appConfigRepository; ?.
                        // yields null when the repository is null.
                        vm.logEvent(
                            "deposit_purchase",
                            "userId",
                            (vm.appConfigRepository as SessionPreferences?)?.userId
                        )

                        // Adjust analytics
                        val vmm = fragment.viewModel!! as WithdrawDepositAmountViewModel
                        // The event token is resolved from the INITIATE_DEPOSIT key plus the
                        // flavor's build suffix against the analytics code table, and it is sent
                        // to Adjust before any deposit request.
                        val event =
                            StringUtils.resolve(
                                "INITIATE_DEPOSIT",
                                AppFlavor.buildSuffix(),
                                AnalyticsEvents.eventCodes
                            ) as String
                        Adjust.trackEvent(AdjustEvent(event))

                        // keyword picks this group, and methodName then picks the length rule.
                        // easyload needs a 14-character code in taxLabel and 1voucher needs 16, so
                        // a 15-character 1voucher code fails. Any other method name passes with
                        // any length.
                        if (fragment.keyword == "voucher" || fragment.keyword == "1voucher" || fragment.keyword == "easyload") {
                            var _continue = true
                            if (fragment.methodName.equals("easyload", true)) {
                                if (!(fragment.binding!!.taxLabel.text.length == 14)) {
                                    _continue = false
                                }
                            }
                            if (fragment.methodName.equals("1voucher", true)) {
                                if (!(fragment.binding!!.taxLabel.text.length == 16)) {
                                    _continue = false
                                }
                            }
                            if (_continue) {
                                // Voucher deposits use keyword for the provider, the method and
                                // the last argument, with an empty network.
                                vm.deposit(
                                    fragment.amountText(), fragment.minAmount, fragment.maxAmount,
                                    fragment.keyword,
                                    fragment.keyword,
                                    fragment.currency,
                                    "",
                                    fragment.keyword
                                )
                            } else {
                                var msg: String
                                // The message follows methodName, so every failure that does not
                                // come from easyload shows the 1voucher digits message.
                                if (fragment.methodName.equals("easyload", true)) {
                                    msg = fragment.getString(StringResources.easyload_min_digits)
                                } else {
                                    msg = fragment.getString(StringResources.voucher1_min_digits)
                                }
                                fragment.requireActivity()
                                    .runOnUiThread(SwitchRunnable(9, fragment, msg))
                            }
                        } else if (fragment.keyword == "safaricom" || fragment.keyword == "MPesa" || fragment.keyword == "airtel") {
                            // The provider id comes from GcmHelper.getProviderId for the keyword
                            // as a string, and keyword is used as the method.
                            vm.deposit(
                                fragment.amountText(), fragment.minAmount, fragment.maxAmount,
                                GcmHelper.getProviderId(fragment.keyword).toString(),
                                fragment.keyword,
                                fragment.currency,
                                "",
                                fragment.keyword
                            )
                        } else if (fragment.keyword == "vodacom" || fragment.keyword == "airtel_money" || fragment.keyword == "tigopesa" || fragment.keyword == "halopesa" || fragment.keyword == "zantel") {
                            // Same argument layout as the previous branch, for a second set of
                            // keywords.
                            vm.deposit(
                                fragment.amountText(), fragment.minAmount, fragment.maxAmount,
                                GcmHelper.getProviderId(fragment.keyword).toString(),
                                fragment.keyword,
                                fragment.currency,
                                "",
                                fragment.keyword
                            )
                        } else {
                            // For IoM with adyen (case-insensitive), the method name is stored as
                            // selectedProvider before the deposit.
                            if (AppFlavor.isIom() && fragment.keyword.equals(
                                    "adyen",
                                    true
                                )
                            ) {
                                val vm = fragment.viewModel!! as WithdrawDepositAmountViewModel
                                vm.selectedProvider = fragment.methodName
                            }
                            // The fallback for all other keywords sends methodId as the method,
                            // together with the fragment's network.
                            vm.deposit(
                                fragment.amountText(), fragment.minAmount, fragment.maxAmount,
                                fragment.keyword,
                                fragment.methodId,
                                fragment.currency,
                                fragment.network,
                                fragment.keyword
                            )
                        }
                    }
                }
            }


            2 -> {
                when {
                    // Dispatches on the clicked view's id; clicks from any other view do nothing.
                    view?.id == ViewIds.tv_link_info -> {

                        val container = fragment.activityCallback!!
                        val title = fragment.methodName
                        val key = fragment.keyword
                        val isWithdraw = fragment.isWithdraw
                        val backFragment = DepositInfoFragment()
                        // The info page gets the method name as title, the keyword as id and
                        // isWithdraw under type; the remaining flags are false and the strings are
                        // empty.
                        val args = w1_2.bundleOf("title", title, "id", key)
                        args.putBoolean("any_bool", false)
                        args.putBoolean("type", isWithdraw)
                        args.putBoolean("show", false)
                        args.putString("external_id", "")
                        args.putString("content", "")
                        backFragment.arguments = args
                        val baseActivity = container as BaseNavActivity
                        baseActivity.showFragment(backFragment)
                    }
                    view?.id == ViewIds.img_net_deposit -> {
                        AlertDialogBuilder(
                            fragment.requireContext(),
                            13
                        )
                            .showDialog(
                                fragment.getString(StringResources.net_deposit),
                                fragment.getString(StringResources.net_deposit_dialog_help),
                                fragment.getString(CommonStringResources.label_okay)
                            )
                    }
                }
            }

            else -> {
                // Shown for any type other than 0, 1 and 2, whatever view was clicked, with the
                // same content as the net-deposit dialog above.
                AlertDialogBuilder(
                    fragment.requireContext(),
                    13
                )
                    .showDialog(
                        fragment.getString(StringResources.net_deposit),
                        fragment.getString(StringResources.net_deposit_dialog_help),
                        fragment.getString(CommonStringResources.label_okay)
                    )
            }

        }

    }

}
