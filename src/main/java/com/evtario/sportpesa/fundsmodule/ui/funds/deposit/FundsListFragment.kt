/*
 * Shows the deposit or withdrawal funding methods as a recycler list and opens the next screen for
 * whichever method the user picks. onCreate copies mode flags, balance, currency and the method
 * list out of the arguments bundle. createAdapter builds the adapter once from those fields, so
 * later changes to them never reach an existing adapter. In withdrawal mode loadData asks
 * FundsListViewModel for the balance and pending items; in deposit mode the list comes only from
 * the arguments. Cancelling a withdrawal takes two steps: accept stores the id and shows a yes/no
 * dialog, then onYes hands that id to CancelWithdrawViewModel, whose result is observed from
 * onViewCreated.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.biometric.AlertDialogBuilder
import app.binding2.FundsListBinding
import app.callback.StringCallback
import app.common.adapters.BaseLoadingAdapter
import app.common.factory.MultiTypeDelegate
import app.common.livedata.FunctionObserver
import app.common.resources.CommonDrawableIds
import app.common.resources.CommonStringResources
import app.config2.AppFlavor
import app.dialog.DialogChoiceCallback
import app.funds.FundsBalanceObserver
import app.funds.ui.FundsActions
import app.funds.ui.FundsAdapter
import app.funds.ui.MethodTooltip
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import com.google.android.gms.internal.measurement.w1_2
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragmentMVVM
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.cancel_withdraw.CancelWithdrawViewModel
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity
import org.parceler.Parcels
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment
import androidx.lifecycle.ViewModelProvider

@SuppressLint("NonConstantResourceId")
class FundsListFragment : CommonBaseRViewFragmentMVVM<FundsListViewModel>(), FundsActions,
    StringCallback, DialogChoiceCallback {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var binding: FundsListBinding? = null
    /**
     * Built lazily by createAdapter and reused after that, so currency and the mode flags are
     * copied into it only once.
     */
    @JvmField var adapter: FundsAdapter? = null
    /**
     * Read from "any_bool"; true hides the toolbar and skips wiring its navigation click.
     */
    private var hideToolbar = false
    lateinit var userBalanceViewModel: UserBalanceViewModel

    /**
     * Unwrapped from "object" in onCreate and passed with !! to loadBalanceAndPending, so
     * withdrawal mode needs it present in the arguments.
     */
    @JvmField var fundList: MutableList<Any>? = null
    @JvmField var isWithdrawal = false
    @JvmField var balance: String? = null
    @JvmField var currency: String? = null
    /**
     * Stored by accept and read by onYes; it stays null until the user asks to cancel a
     * withdrawal.
     */
    private var withdrawId: String? = null
    private var userCanSelectAnyMethod = false

    /**
     * Points at this fragment from createAdapter until onDestroyView, and is the value handed to
     * the adapter's itemHelper.
     */
    private var hostFragment: FundsListFragment? = null
    private lateinit var cancelWithdrawViewModel: CancelWithdrawViewModel
    /**
     * Defaults to true, but onCreate overwrites it with getBoolean, which gives false for a
     * missing key: arguments holding "any_bool" and "type" but no "single_wallet_mode" turn
     * balance display off.
     */
    private var singleWalletMode = true

    /**
     * Both factory methods ask the same provider for the same class with this fragment as owner,
     * so they get one shared FundsListViewModel instance.
     */
    override fun createViewModel(): FundsListViewModel {
        return ViewModelProvider(this, MultiTypeDelegate(this)).get(FundsListViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_funds_list
    }

    /**
     * Five flags, all false.
     */
    override fun getItemChecks(): BooleanArray =
        booleanArrayOf(false, false, false, false, false)

    override fun createRecyclerViewModel(): FundsListViewModel =
        ViewModelProvider(this, MultiTypeDelegate(this)).get(FundsListViewModel::class.java)

    override fun createAdapter(): BaseLoadingAdapter {
        if (adapter == null) {
            adapter = FundsAdapter().apply {
                setContext(this@FundsListFragment.context)
                listener = this@FundsListFragment
                // Must run before the next line, which reads hostFragment; reversing them would
                // give itemHelper null on first creation.
                this@FundsListFragment.hostFragment = this@FundsListFragment
                itemHelper = this@FundsListFragment.hostFragment
                headerBinding = MethodTooltip().also {
                    it.attach(context, parentLayout)
                }
                currency = this@FundsListFragment.currency
                showCurrentBalance = singleWalletMode
                dimZeroBalance = userCanSelectAnyMethod
            }
        }
        return adapter!!
    }


    /**
     * Example: withdrawal on a non-Iom flavor gives no_withdraw_pending; every Iom case and every
     * deposit case gives 0.
     */
    override fun getEmptyMessageRes(): Int = if (AppFlavor.isIom()) 0 else
        if (isWithdrawal) StringResources.no_withdraw_pending
        else 0

    /**
     * Withdrawal on Iom shows ic_odds_error, withdrawal elsewhere shows ic_pending_withdraw, and
     * deposit shows ic_money on every flavor.
     */
    override fun getEmptyIconRes(): Int = if (isWithdrawal) if (AppFlavor.isIom()) CommonDrawableIds.ic_odds_error else
        DrawableIds.ic_pending_withdraw else CommonDrawableIds.ic_money

    /**
     * Only the Iom withdrawal list asks the user to make a deposit; every other empty list reports
     * that no methods are available.
     */
    override fun getEmptyTitleRes(): Int = if (AppFlavor.isIom() && isWithdrawal)
        CommonStringResources.make_a_deposit_withdraw else CommonStringResources.no_methods_available

    override fun setupListeners() {

    }

    override fun loadData() {
        if (isWithdrawal) {
            (recyclerViewModel!! as FundsListViewModel).loadBalanceAndPending(fundList!!, true)
        } else {
            // Deposit mode has nothing to fetch, so the refresh indicator is just stopped.
            swipeRefreshLayout!!.isRefreshing = false
        }
    }

    /**
     * Opens DepositSubmethodsFragment for a group of methods, passing the sub-list with this
     * screen's balance and currency.
     */
    override fun showFundMethods(title: String?, list: MutableList<Any?>?) {
        (activityCallback as BaseNavActivity?)!!.showFragment(
            DepositSubmethodsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("object", Parcels.wrap(list))
                    putString("title", title)
                    putString("balance", this@FundsListFragment.balance)
                    putString("currency", this@FundsListFragment.currency)
                }
            })
    }

    /**
     * Declining the cancel dialog does nothing, and the stored withdrawId is kept.
     */
    override fun onNo() {
    }

    override fun setWithdrawSelected(selected: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the activity's: the header and the funds screens follow each balance load
        userBalanceViewModel = ViewModelProvider(requireActivity(), MultiTypeDelegate(this)).get(UserBalanceViewModel::class.java)
        // Unlike the balance view model, this one is owned by the fragment and is discarded with
        // it.
        cancelWithdrawViewModel = ViewModelProvider(this, MultiTypeDelegate(this)).get(CancelWithdrawViewModel::class.java)
        val arguments = arguments
        if (arguments != null) {
            // Fields are read only when both "any_bool" and "type" are present; otherwise every
            // field keeps its default (deposit mode, toolbar shown, fundList null).
            if (arguments.containsKey("any_bool") && arguments.containsKey(
                    "type"
                )
            ) {
                hideToolbar = arguments.getBoolean("any_bool")
                isWithdrawal = arguments.getBoolean("type")
                // A missing key reads as false.
                userCanSelectAnyMethod = arguments.getBoolean("user_can_select_any_method")
                balance = arguments.getString("balance")
                currency = arguments.getString("currency")
                fundList = Parcels.unwrap(arguments.getParcelable("object"))
                singleWalletMode = arguments.getBoolean("single_wallet_mode")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no container, so the passed inflater
        // and container go unused.
        binding = FundsListBinding.inflate(layoutInflater)
        // Takes focus and hides any soft keyboard left open by the previous screen;
        // HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly.
        parentLayout?.requestFocus()
        parentLayout?.let {
            it.context?.apply {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    it.applicationWindowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }

        if (!hideToolbar) {
            binding?.apply {
                // In withdrawal mode back pops to the previous screen; in deposit mode it opens a
                // new FundsFragment instead.
                toolbar.setNavigationOnClickListener {
                    if (isWithdrawal) {
                        activity!!.onBackPressed()
                    } else {
                        (activity as BaseNavActivity?)!!.showFragment(
                            FundsFragment()
                        )
                    }
                }
                toolbar.visibility = View.VISIBLE
            }
        } else {
            binding?.toolbar?.visibility = View.GONE
        }
        return binding!!.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hostFragment = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The balance observer lives with this view (the view model is the activity's); the cancel
        // observer lives with this view too.
        userBalanceViewModel!!.loadBalance()
        // Both streams go to FundsBalanceObserver bound to this fragment, built with 0 for the
        // balance and 1 for the cancel result.
        userBalanceViewModel!!.balanceLiveData.observe(viewLifecycleOwner,
            FunctionObserver(24, FundsBalanceObserver(this, 0)))
        cancelWithdrawViewModel!!.resultData.observe(viewLifecycleOwner,
            FunctionObserver(24, FundsBalanceObserver(this, 1)))
    }

    /**
     * Opens the detailed withdraw screen for the given data; data must be non-null because of the
     * !! in wrap.
     */
    override fun openWithdrawVerification(data: Any?) {
        (activityCallback as BaseNavActivity?)!!.showFragment(
            DetailedWithdrawFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("object", Parcels.wrap(data!!))
                    putBoolean("any_bool", false)
                    putString("currency", this@FundsListFragment.currency)
                }
            })
    }

    /**
     * Cancels the withdrawal whose id accept stored just before showing the dialog.
     */
    override fun onYes() {
       cancelWithdrawViewModel!!.cancelWithdraw(withdrawId)
    }

    /**
     * Shows a help dialog and does not trigger a reload.
     */
    override fun onRetry() {
        with(AlertDialogBuilder(requireContext(), 13)) {
            showDialog(
                getString(StringResources.net_deposit),
                getString(StringResources.net_deposit_dialog_help),
                getString(CommonStringResources.label_okay)
            )
        }
    }

    /**
     * Routing: withdrawal always opens the amount screen; deposit opens it on Iom or for ids ussd,
     * capitec, capitec_peach, paygate and eft; any other deposit id opens DepositInfoFragment.
     * Example: non-Iom with id "eft" opens the amount screen.
     */
    override fun submitWithdraw(title: String?, id: String?, data: Any?) {
        if (isWithdrawal) {
            (activityCallback as BaseNavActivity?)!!.showFragment(
                (if (data != null)
                    WithdrawDepositAmountFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("object", Parcels.wrap(data))
                            putString("currency", this@FundsListFragment.currency)
                            putBoolean("show", false)
                            putBoolean("type", this@FundsListFragment.isWithdrawal)
                            putString("balance", this@FundsListFragment.balance)
                        }
                    } else null)!!
            )
        } else {
            (activityCallback as BaseNavActivity?)!!.showFragment(
                if (AppFlavor.isIom() || id == "ussd"
                    || id == "capitec" || id == "capitec_peach"
                    || id == "paygate"
                    || id == "eft"
                )
                    (if (data != null) WithdrawDepositAmountFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("object", Parcels.wrap(data))
                            putString("currency", this@FundsListFragment.currency)
                            putBoolean("show", false)
                            putBoolean("type", this@FundsListFragment.isWithdrawal)
                            putString("balance", this@FundsListFragment.balance)
                        }
                    } else null)!! else DepositInfoFragment().apply {
                        // Carries the method's title and id to the info screen in deposit mode.
                        arguments = w1_2.m("title", title, "id", id).apply {
                            putBoolean("any_bool", false)
                            putBoolean("type", this@FundsListFragment.isWithdrawal)
                            putBoolean("show", false)
                            putString("external_id", "")
                            putString("content", "")
                        }
                    }
            )
        }
    }

    /**
     * Keeps the id for onYes and registers this fragment as the dialog listener, so Yes and No
     * land in onYes and onNo.
     */
    override fun accept(withdrawId: String) {
        this.withdrawId = withdrawId
        with(AlertDialogBuilder(requireContext(), 13)) {
            listener = this@FundsListFragment
            show(
                getString(StringResources.cancel_withdraw_title_diag),
                "",
                getString(CommonStringResources.label_yes),
                getString(CommonStringResources.label_no), false, true
            )
        }
    }

    /**
     * Always opens the amount screen as a deposit ("type" false), whatever isWithdrawal holds.
     */
    override fun onFundMethodSelected(fundMethod: FundMethod?) {
        (activityCallback as BaseNavActivity?)!!.showFragment(
            WithdrawDepositAmountFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("object", Parcels.wrap(fundMethod))
                    putBoolean("show", false)
                    putString("currency", this@FundsListFragment.currency)
                    putBoolean("type", false)
                    putString("balance", this@FundsListFragment.balance)
                }
            })
    }
}
