/*
 * Runs a dialog that takes an amount for a chosen deposit method, checks it, and starts a deposit
 * through WithdrawDepositAmountViewModel, then shows a success dialog or an inline error. onCreate
 * reads the launch arguments, starts loading deposit methods on FundsViewModel and creates the
 * second view model. onCreateView then binds the views, fills the texts, attaches listeners and
 * subscribes to both view models' LiveData. A click on the action button goes through
 * onViewClicked, which picks one of three deposit argument layouts by the method keyword. Results
 * come back through the observers, onActivityResult or handleDepositResult, and each of these
 * reads the item at selectedIndex in fundMethods.
 */
package com.evtario.sportpesa.fundsmodule.ui.quick_deposit

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import app.config2.AppFlavor
import app.funds.quickdeposit.QuickDepositClickListener
import app.funds.quickdeposit.QuickDepositEventHandler
import app.funds.quickdeposit.QuickDepositMethodsHandler
import app.funds.quickdeposit.ActionCallback
import app.funds.quickdeposit.DialogDismissRunnable
import app.common.factory.MultiTypeDelegate
import app.betting.ui.GcmHelper
import app.funds.quickdeposit.QuickDepositBinding
import app.preferences.SessionPreferences
import app.resources.StringResources
import app.resources.ViewIds
import app.resources.LayoutIds
import app.resources2.DrawableIds
import app.payments.rave.RavePaymentLauncher
import callbacks.AnimationCallback
import app.util.AppUtils
import app.util.StringUtils as ValidationUtils
import text.StringUtils3
import com.google.android.gms.internal.measurement.w1_2
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse
import com.evtario.sportpesa.commonmodule.data.models.funds.Fund
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsViewModel
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountViewModel
import java.util.ArrayList
import app.common.livedata.FunctionObserver
import app.globalsearch.SwitchTextWatcher
import app.ui.listeners.FocusChangeListener
import app.util.StringUtils

/**
 * NonConstantResourceId is the Android lint check that flags resource ids used as constants in
 * when branches. onViewClicked switches on ViewIds values, and the same suppression is repeated on
 * that method.
 */
@SuppressLint("NonConstantResourceId")
class QuickDepositFragment : CommonBaseDialogFragmentMVVM<FundsViewModel>() {

    /**
     * Created only in onCreateView, after every required view has been found, and no method here
     * sets it back to null. Every other method dereferences it with !!, so calling
     * refreshFormState, showAmountError, showDepositError, the success methods, onActivityResult
     * or onPause before onCreateView has built it throws a NullPointerException.
     */
    @JvmField var binding: QuickDepositBinding? = null
    /**
     * Filled from the "balance" launch argument in onCreate and left null if that key is absent.
     * onCreateView shows it after the currency and a space in tvBalance, and nothing else reads
     * it.
     */
    var balance: String? = null
    /**
     * Filled from the "amount" launch argument. It is shown in tvAmountNeeded only when isCasino
     * is false; in casino mode the amount-needed label and value are hidden and this value is not
     * displayed.
     */
    var amount: String? = null
    /**
     * Filled from the "currency" launch argument and reused widely. It prefixes the balance and
     * needed-amount texts, is the format argument of the amount hint, is passed to each of the
     * three deposit calls in onViewClicked, and goes into both success bundles under "currency".
     */
    var currency: String? = null
    @JvmField var fundMethods: ArrayList<*>? = null // holds FundMethod or DepositLimitIoM items
    /**
     * Position in fundMethods of the chosen method. showSuccessScreen checks it against the list
     * size, but onViewClicked, onActivityResult and handleDepositResult index with it directly, so
     * it must stay below fundMethods.size whenever those run. With a two-item list, a value of 2
     * throws IndexOutOfBoundsException in those three paths and is silently skipped in
     * showSuccessScreen.
     */
    @JvmField var selectedIndex = 0
    /**
     * Body text handed to the success dialog under "content" by showSuccessScreen; it is null when
     * nothing has set it. showSimpleSuccess ignores it and sends an empty string instead.
     */
    var content: String? = null
    var retryCount = 0
    /**
     * Read from the "id" launch argument in onCreate; null when that key is missing.
     */
    var transactionId: String? = null
    /**
     * Read from the "any_bool" launch argument, false when the key is absent. When true,
     * onCreateView hides the amount-needed label and value and uses the casino description text;
     * when false, it shows both views and uses the standard description.
     */
    var isCasino = false
    /**
     * Run from onDismiss after the base class has handled the dismissal, once for each dismissal.
     * When it is null, dismissing does nothing extra.
     */
    @JvmField var dismissCallback: ActionCallback? = null
    /**
     * Second view model, obtained in onCreate with this fragment as its owner, so it lives as long
     * as the fragment and survives view recreation. It performs the deposit calls, holds
     * selectedProvider, logs events and exposes every LiveData observed in onCreateView, which
     * relies on onCreate having set it first.
     */
    var withdrawViewModel: WithdrawDepositAmountViewModel? = null
    /**
     * Set only by showSuccessScreen, which posts successRunnable on it. onDestroyView uses it to
     * remove that runnable. The Handler made in showSimpleSuccess is not stored here.
     */
    var handler: Handler? = null
    /**
     * Runnable posted to run 100 ms after showSuccessScreen shows the success dialog. It is
     * assigned right after handler, so whenever handler is non-null this is non-null too, and the
     * !! in onDestroyView depends on that. Each success call replaces both fields, so only the
     * most recently posted runnable can be removed.
     */
    var successRunnable: DialogDismissRunnable? = null

    /**
     * Asks a ViewModelProvider scoped to this fragment for FundsViewModel. The provider caches by
     * owner and class, so repeated calls during the fragment's life return one shared instance,
     * which onCreate later reads through viewModel and casts back to FundsViewModel.
     */
    override fun createViewModel(): FundsViewModel {
        val factory = MultiTypeDelegate(this)
        val provider = androidx.lifecycle.ViewModelProvider(this, factory)
        return provider.get(FundsViewModel::class.java)
    }

    /**
     * Reports the same layout that onCreateView inflates by hand, so both refer to one view tree.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_quick_deposit
    }

    /**
     * Resets the form after an amount edit. The action button is enabled exactly when the amount
     * field holds at least one character, the amount error and the deposit error row are both
     * hidden, and the field's rounded background is restored. For example, deleting the last digit
     * leaves empty text, so the button turns disabled and any earlier error disappears with it.
     */
    fun refreshFormState() {
        val amountEntered: Boolean = binding!!.etAmount.text.isNotEmpty()
        binding!!.btnAction.isEnabled = amountEntered
        binding!!.tvAmountErr.visibility = View.GONE
        binding!!.llError.visibility = View.GONE
        binding!!.etAmount.setBackgroundResource(DrawableIds.bg_edit_text_rounded)
    }

    /**
     * Dispatches by the clicked view's id. Close and background clicks dismiss the dialog, and the
     * action button validates the amount and starts a deposit. Any other id, including the deposit
     * arrow and the dialog body, matches no branch and does nothing here.
     */
    @SuppressLint("NonConstantResourceId")
    fun onViewClicked(view: View) {
        when (view.id) {
            // Dismisses only while the fragment is visible, so a click delivered when the dialog
            // is no longer showing does not call dismiss.
            ViewIds.img_close, ViewIds.ll_bg -> if (isVisible) {
                dismiss()
            }

            // The whole deposit branch is skipped when ValidationUtils.hasItems rejects
            // fundMethods. A click before a method list is available therefore does nothing at
            // all, not even the analytics event.
            ViewIds.btn_action -> if (ValidationUtils.hasItems(fundMethods)) {
                // Reads the logged-in user for the analytics event. The repository must be a
                // SessionPreferences and its user must be set; otherwise the cast or the !! throws
                // before anything else in the branch runs.
                val user: LoginResponse =
                    (withdrawViewModel!!.appConfigRepository!! as SessionPreferences).user!!
                // The deposit_purchase event is logged with the user id before the amount is
                // checked, so it is recorded even when the amount is empty or fails the length
                // rules below.
                withdrawViewModel!!.logEvent(
                    "deposit_purchase",
                    "userId",
                    user.userId.toString()
                )
                // Moves focus to the parent layout and then hides the soft keyboard with that
                // layout's window token. When parentLayout or its context is null, the keyboard
                // step is skipped and the deposit logic still continues.
                parentLayout?.requestFocus()
                val layout = parentLayout
                if (layout != null) {
                    val context = layout.context
                    if (context != null) {
                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(layout.applicationWindowToken, 2)
                    }
                }
                // Takes the chosen method without a bounds check, so selectedIndex must be below
                // the list size here. A null element fails the !! at once.
                val selected = fundMethods!![selectedIndex]!!
                // Both list item types carry a keyword. Anything that is not a FundMethod is cast
                // to DepositLimitIoM, so an item of a third type throws ClassCastException. The
                // keyword may be null, and it then matches none of the string comparisons below.
                val methodKey: String? = if (selected is FundMethod) {
                    selected.keyword
                } else {
                    (selected as DepositLimitIoM).keyword
                }
                // An empty amount ends the click here without any message: no error is shown, but
                // the event has already been logged and the keyboard hidden.
                if (ValidationUtils.hasText(binding!!.etAmount.text.toString())) {
                    var amountValid = true
                    // Hides the deposit error row left from a previous attempt before the new
                    // checks run.
                    binding!!.llError.visibility = View.GONE
                    // The length rules count characters in the amount field, not its numeric
                    // value: easyload needs exactly 14 and 1voucher exactly 16. For example, 13
                    // characters with easyload, or 17 with 1voucher, sets amountValid to false and
                    // leads to the matching error message below. Every other keyword skips both
                    // checks.
                    if (methodKey == "easyload" && binding!!.etAmount.text.length != 14) {
                        amountValid = false
                    }
                    if (methodKey == "1voucher" && binding!!.etAmount.text.length != 16) {
                        amountValid = false
                    }
                    // Three argument layouts follow, chosen by exact, case-sensitive keyword
                    // matches. The first two pass the provider id from GcmHelper.getProviderId
                    // fourth, the keyword fifth and again last, and an empty network. The third
                    // passes the keyword fourth, a flavor-dependent identifier fifth and a network
                    // seventh.
                    if (amountValid) {
                        // The keyword must equal one of these strings exactly, so "mpesa" in lower
                        // case does not match "MPesa" and falls through to the generic branch. The
                        // cast to Fund requires the selected item to also be a Fund, which
                        // supplies the minimum and maximum amounts.
                        if (methodKey == "safaricom" || methodKey == "MPesa" || methodKey == "airtel") {
                            withdrawViewModel!!.deposit(
                                binding!!.etAmount.text.toString(),
                                (selected as Fund).minimumAmount_2,
                                selected.maximumAmount_2,
                                GcmHelper.getProviderId(methodKey).toString(),
                                methodKey,
                                currency,
                                "",
                                methodKey
                            )
                        } else if (methodKey == "vodacom" || methodKey == "airtel_money" || methodKey == "tigopesa" || methodKey == "halopesa" || methodKey == "zantel") {
                            // Same call and argument order as the branch above, for a second group
                            // of keywords; the two branches build identical deposit requests apart
                            // from the keyword itself.
                            withdrawViewModel!!.deposit(
                                binding!!.etAmount.text.toString(),
                                (selected as Fund).minimumAmount_2,
                                selected.maximumAmount_2,
                                GcmHelper.getProviderId(methodKey).toString(),
                                methodKey,
                                currency,
                                "",
                                methodKey
                            )
                        } else {
                            // Generic branch. In the IoM flavor the identifier comes from the
                            // DepositLimitIoM's methodId; otherwise
                            // GcmHelper.getLegacyProviderCode maps the keyword. A null keyword
                            // reaches this branch, because it equals none of the strings above,
                            // and outside IoM the !! then throws NullPointerException.
                            val methodIdentifier = if (AppFlavor.isIom()) {
                                (selected as DepositLimitIoM).methodId
                            } else {
                                GcmHelper.getLegacyProviderCode(methodKey!!)
                            }
                            // The network is only known in the IoM flavor and is sent as an empty
                            // string in every other case, matching the empty network passed by the
                            // two branches above.
                            val network = if (AppFlavor.isIom()) {
                                (selected as DepositLimitIoM).network
                            } else {
                                ""
                            }

                            // IoM flavor: the selected provider depends on the method id and keyword
                            if (AppFlavor.isIom()) {
                                // Clears selectedProvider when the method id is "104", sets it to
                                // the item's methodNameIOM when StringUtils3.matches accepts the
                                // keyword against "adyen", and clears it in every other case. Id
                                // "104" wins even for an adyen keyword. Outside IoM this block is
                                // skipped, so selectedProvider keeps whatever value it already
                                // had.
                                if (methodIdentifier == "104") {
                                    withdrawViewModel!!.selectedProvider = null
                                } else if (StringUtils3.matches(methodKey, "adyen", true)) {
                                    withdrawViewModel!!.selectedProvider = (selected as DepositLimitIoM).methodNameIOM
                                } else {
                                    withdrawViewModel!!.selectedProvider = null
                                }
                            }

                            // Argument order differs from the two branches above: the keyword is
                            // fourth, the identifier fifth and the network seventh, and the last
                            // argument is the keyword again. The cast to Fund has the same
                            // requirement as in the other branches.
                            withdrawViewModel!!.deposit(
                                binding!!.etAmount.text.toString(),
                                (selected as Fund).minimumAmount_2,
                                selected.maximumAmount_2,
                                methodKey,
                                methodIdentifier,
                                currency,
                                network,
                                methodKey
                            )
                        }
                    } else {
                        // Only easyload and 1voucher can fail the length checks, so the else here
                        // always means 1voucher and shows its digit message. The message goes to
                        // tvAmountErr through showAmountError, while the deposit error row stays
                        // hidden.
                        if (methodKey == "easyload") {
                            showAmountError(getString(StringResources.easyload_min_digits))
                        } else {
                            showAmountError(getString(StringResources.voucher1_min_digits))
                        }
                    }
                }
            }

        }
    }

    /**
     * Shows the success dialog for the selected method with the given title. Nothing happens when
     * fundMethods is empty or selectedIndex is at or past its end. The flags come from the item's
     * concrete type, the amount is read from the input field at call time, and the dialog is shown
     * on the activity's fragment manager.
     */
    fun showSuccessScreen(title: String?) {
        if (ValidationUtils.hasItems(fundMethods)) {
            if (selectedIndex < fundMethods!!.size) {
                val selected = fundMethods!![selectedIndex]!!
                var sendToCustomerCare = false
                var showDefaultIcon = false
                var displayMpesaSuccess = false

                // For a FundMethod, the customer-care flag is set when the keyword contains "ussd"
                // or StringUtils3.matches accepts it against "airtel", and the default icon is
                // chosen for easyload and 1voucher. For example, keyword "easyload" gives any_bool
                // false and "show" false, while keyword "mpesa_ussd" gives any_bool true and
                // "show" true.
                if (selected is FundMethod) {
                    // A FundMethod with a null keyword throws here, before any dialog is shown.
                    val providerCode = (selected as FundMethod).keyword!!
                    sendToCustomerCare =
                        providerCode.contains("ussd") || StringUtils3.matches(
                            (selected as FundMethod).keyword,
                            "airtel",
                            true
                        )
                    showDefaultIcon = (selected as FundMethod).keyword == "easyload" || (selected as FundMethod).keyword == "1voucher"
                }

                // For a DepositLimitIoM, the "mpesa" flag is true when its provider contains
                // "DPO", and a null provider throws. Items that are not DepositLimitIoM leave this
                // flag false.
                if (selected is DepositLimitIoM) {
                    displayMpesaSuccess = selected.provider!!.contains("DPO")
                }

                // Parses the typed amount and formats it for display, reading etAmount at this
                // moment. onActivityResult clears the field only after calling this method;
                // reversing that order would make this read an empty field.
                val formattedAmount =
                    AppUtils.formatMoneyLocal(AppUtils.parseMoneyPlain(binding!!.etAmount.text.toString()))
                val displayContent = content
                // Arguments handed to QuickDepositSuccessFragment: amount and currency, then
                // "any_bool" for the customer-care case, "show" as the inverse of the default-icon
                // flag, "mpesa", and the title and content strings.
                val bundle = w1_2.m("amount", formattedAmount, "currency", currency).apply {
                    putBoolean("any_bool", sendToCustomerCare)
                    putBoolean("show", !showDefaultIcon)
                    putBoolean("mpesa", displayMpesaSuccess)
                    putString("title", title)
                    putString("content", displayContent)
                }

                val fragment = QuickDepositSuccessFragment()
                fragment.arguments = bundle

                if (!fragment.isAdded) {

                    // The success dialog cannot be cancelled by the back key or an outside touch.
                    // It is shown on the activity's supportFragmentManager under an empty tag
                    // rather than on this dialog's own manager. requireActivity throws
                    // IllegalStateException if this fragment is no longer attached.
                    fragment.isCancelable = false
                    fragment.show(
                        this@QuickDepositFragment.requireActivity().supportFragmentManager,
                        ""
                    )
                    // A new Handler is bound to the calling thread's Looper, and creating one on a
                    // thread without a Looper throws. After 100 ms it runs DialogDismissRunnable
                    // built with this fragment and 0. Keeping both in fields lets onDestroyView
                    // remove the runnable if the view is destroyed first.
                    handler = Handler()
                    successRunnable = DialogDismissRunnable(this, 0)
                    handler!!.postDelayed(successRunnable!!, 100)
                }
            }
        }
    }

    /**
     * Shows a field-level message under the amount input; refreshFormState hides it again on the
     * next reset.
     */
    fun showAmountError(errorMessage: String) {
        binding!!.tvAmountErr.text = errorMessage
        binding!!.tvAmountErr.visibility = View.VISIBLE
    }

    /**
     * Shows the generic deposit error row with the deposit_error string. onViewClicked hides this
     * row at the start of each non-empty attempt, and refreshFormState hides it too.
     */
    fun showDepositError() {
        binding!!.llError.visibility = View.VISIBLE
        val message = getString(StringResources.deposit_error)
        binding!!.tvError.text = message
    }

    /**
     * Shows the success dialog without reading fundMethods, so it works even with no method list.
     * The flags are fixed: no customer-care path, the non-default icon, no mpesa variant, and
     * empty title and content.
     */
    fun showSimpleSuccess() {
        val formattedAmount =
            AppUtils.formatMoneyLocal(AppUtils.parseMoneyPlain(binding!!.etAmount.text.toString()))

        val bundle = w1_2.m("amount", formattedAmount, "currency", currency).apply {
            putBoolean("any_bool", false)
            putBoolean("show", true)
            putBoolean("mpesa", false)
            putString("title", "")
            putString("content", "")
        }

        val fragment = QuickDepositSuccessFragment()
        fragment.arguments = bundle

        if (!fragment.isAdded) {

            fragment.isCancelable = false
            fragment.show(
                this@QuickDepositFragment.requireActivity().supportFragmentManager,
                ""
            )
            // The Handler and runnable here are not kept in the handler and successRunnable
            // fields, so onDestroyView does not remove this post. It runs 100 ms later with the
            // integer 2 instead of the 0 used by showSuccessScreen.
            Handler().postDelayed(DialogDismissRunnable(this, 2), 100)
        }
    }

    /**
     * Handles the result of an activity started with request code 4199. Only non-null data
     * together with RavePaymentLauncher.resultSuccess leads anywhere: it submits the sent deposit,
     * shows success titled with the selected method's provider, and then clears the amount. Every
     * other request code, result code or null data is ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 4199 && data != null) {
            if (resultCode == RavePaymentLauncher.resultSuccess) {
                withdrawViewModel!!.submitDepositSentIo()
                // Must run before the field is cleared on the next line, because showSuccessScreen
                // formats the amount from etAmount. The cast to Fund needs the selected item to be
                // a Fund, and selectedIndex must be in range.
                showSuccessScreen((fundMethods!![selectedIndex] as Fund).provider)
                binding!!.etAmount.setText("")
            }
        }
    }

    /**
     * Reads the launch arguments, starts loading deposit methods and creates the deposit view
     * model. Bundle.getString returns null for an absent key and getBoolean returns false, so a
     * fragment created without arguments keeps null texts and non-casino mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            balance = args.getString("balance")
            amount = args.getString("amount")
            currency = args.getString("currency")
            transactionId = args.getString("id")
            // The key "any_bool" is also written into the success dialog's arguments, where it
            // carries the customer-care flag; that is a different Bundle and has nothing to do
            // with this casino flag.
            isCasino = args.getBoolean("any_bool")
        }

        (viewModel!! as FundsViewModel).navigator!!.logEvent("Quick_Deposit")
        (viewModel!! as FundsViewModel).loadDepositMethods()
        // WithdrawDepositAmountViewModel is created here in onCreate because onCreateView
        // registers observers on it and the click handler calls it. It uses the same
        // fragment-scoped provider setup as createViewModel, so a recreated view gets the same
        // instance back.
        val factory = MultiTypeDelegate(this)
        val provider = androidx.lifecycle.ViewModelProvider(this, factory)
        withdrawViewModel = provider.get(WithdrawDepositAmountViewModel::class.java)
    }

    /**
     * Builds the dialog's view tree by hand instead of using the inflater argument. It inflates
     * the layout, finds each required view, builds the binding, locks the dialog against cancel,
     * starts a fade-in, fills the texts, attaches listeners and subscribes to LiveData. It returns
     * the root only when every lookup succeeds.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and without attaching. The root must be a FrameLayout, because
        // it is cast to one once the first two lookups pass.
        val view: View = getLayoutInflater().inflate(LayoutIds.fragment_quick_deposit, null, false)
        // Each required view is looked up in turn; a missing one ends in the exception below
        var id = ViewIds.btn_action
        // id is updated before each lookup so that, when one returns null, it still holds that
        // view's id for the exception message at the end.
        val btnAction = AppUtils.findViewInChildren(id, view) as Button?
        if (btnAction != null) {
            id = ViewIds.et_amount
            val etAmount = AppUtils.findViewInChildren(id, view) as EditText?
            if (etAmount != null) {
                // A root of any other type throws ClassCastException here rather than the
                // missing-view exception.
                val root = view as FrameLayout
                id = ViewIds.img_arrow_deposit
                val imgArrowDeposit = AppUtils.findViewInChildren(id, view) as ImageView?
                if (imgArrowDeposit != null) {
                    id = ViewIds.img_close
                    val imgClose = AppUtils.findViewInChildren(id, view) as ImageView?
                    if (imgClose != null) {
                        id = ViewIds.ll_bg
                        val llBg = AppUtils.findViewInChildren(id, view) as LinearLayout?
                        if (llBg != null) {
                            id = ViewIds.ll_drop_down
                            val llDropDown = AppUtils.findViewInChildren(id, view) as LinearLayout?
                            if (llDropDown != null) {
                                id = ViewIds.ll_error
                                val llError = AppUtils.findViewInChildren(id, view) as LinearLayout?
                                if (llError != null) {
                                    id = ViewIds.rl_animation
                                    val rlAnimation = AppUtils.findViewInChildren(id, view) as RelativeLayout?
                                    if (rlAnimation != null) {
                                        id = ViewIds.rl_dialog
                                        val rlDialog = AppUtils.findViewInChildren(id, view) as RelativeLayout?
                                        if (rlDialog != null) {
                                            id = ViewIds.sp_deposit_methods
                                            val spDepositMethods =
                                                AppUtils.findViewInChildren(id, view) as Spinner?
                                            if (spDepositMethods != null) {
                                                id = ViewIds.sv_deposit_info
                                                val svDepositInfo =
                                                    AppUtils.findViewInChildren(id, view) as ScrollView?
                                                if (svDepositInfo != null) {
                                                    id = ViewIds.tv_amount_err
                                                    val tvAmountErr =
                                                        AppUtils.findViewInChildren(id, view) as TextView?
                                                    if (tvAmountErr != null) {
                                                        id = ViewIds.tv_amount_needed
                                                        val tvAmountNeeded =
                                                            AppUtils.findViewInChildren(id, view) as TextView?
                                                        if (tvAmountNeeded != null) {
                                                            id = ViewIds.tv_amount_needed_label
                                                            val tvAmountNeededLabel =
                                                                AppUtils.findViewInChildren(id, view) as TextView?
                                                            if (tvAmountNeededLabel != null) {
                                                                id = ViewIds.tv_balance
                                                                val tvBalance =
                                                                    AppUtils.findViewInChildren(id, view) as TextView?
                                                                if (tvBalance != null) {
                                                                    id = ViewIds.tv_balance_label
                                                                    val tvBalanceLabel =
                                                                        AppUtils.findViewInChildren(id, view) as TextView?
                                                                    if (tvBalanceLabel != null) {
                                                                        id =
                                                                            ViewIds.tv_common_desc
                                                                        val tvCommonDesc =
                                                                            AppUtils.findViewInChildren(
                                                                                id, view
                                                                            ) as TextView?
                                                                        if (tvCommonDesc != null) {
                                                                            id =
                                                                                ViewIds.tv_common_title
                                                                            val tvCommonTitle =
                                                                                AppUtils.findViewInChildren(
                                                                                    id, view
                                                                                ) as TextView?
                                                                            if (tvCommonTitle != null) {
                                                                                id =
                                                                                    ViewIds.tv_deposit_using_label
                                                                                val tvDepositUsingLabel =
                                                                                    AppUtils.findViewInChildren(
                                                                                        id, view
                                                                                    ) as TextView?
                                                                                if (tvDepositUsingLabel != null) {
                                                                                    id =
                                                                                        ViewIds.tv_desc
                                                                                    val tvDesc =
                                                                                        AppUtils.findViewInChildren(
                                                                                            id, view
                                                                                        ) as TextView?
                                                                                    if (tvDesc != null) {
                                                                                        id =
                                                                                            ViewIds.tv_error
                                                                                        val tvError =
                                                                                            AppUtils.findViewInChildren(
                                                                                                id, view
                                                                                            ) as TextView?
                                                                                        if (tvError != null) {
                                                                                            id =
                                                                                                ViewIds.tv_title
                                                                                            val tvTitle =
                                                                                                AppUtils.findViewInChildren(
                                                                                                    id, view
                                                                                                ) as TextView?
                                                                                            if (tvTitle != null) {
                                                                                                id =
                                                                                                    ViewIds.v_separator
                                                                                                val vSeparator =
                                                                                                    AppUtils.findViewInChildren<View>(
                                                                                                        id, view
                                                                                                    )
                                                                                                if (vSeparator != null) {
                                                                                                    // tvBalanceLabel, tvTitle and vSeparator must exist
                                                                                                    // for the binding to be built, even though none of
                                                                                                    // them is passed to QuickDepositBinding; the binding
                                                                                                    // holds the root plus the other twenty views.
                                                                                                    binding =
                                                                                                        QuickDepositBinding(
                                                                                                            root,
                                                                                                            btnAction,
                                                                                                            etAmount,
                                                                                                            imgArrowDeposit,
                                                                                                            imgClose,
                                                                                                            llBg,
                                                                                                            llDropDown,
                                                                                                            llError,
                                                                                                            rlAnimation,
                                                                                                            rlDialog,
                                                                                                            spDepositMethods,
                                                                                                            svDepositInfo,
                                                                                                            tvAmountErr,
                                                                                                            tvAmountNeeded,
                                                                                                            tvAmountNeededLabel,
                                                                                                            tvBalance,
                                                                                                            tvCommonDesc,
                                                                                                            tvCommonTitle,
                                                                                                            tvDepositUsingLabel,
                                                                                                            tvDesc,
                                                                                                            tvError
                                                                                                        )
                                                                                                    // dialog must be non-null here, which holds when the
                                                                                                    // fragment is shown as a dialog. Both calls stop the
                                                                                                    // back key and outside touches from closing it, so
                                                                                                    // the close icon and the background view, which
                                                                                                    // route to dismiss in onViewClicked, are the ways
                                                                                                    // out handled here.
                                                                                                    dialog!!.setCancelable(
                                                                                                        false
                                                                                                    )
                                                                                                    dialog!!.setCanceledOnTouchOutside(
                                                                                                        false
                                                                                                    )
                                                                                                    // Fades rlAnimation from transparent to opaque. The
                                                                                                    // fade starts 1000 ms after startAnimation and lasts
                                                                                                    // 1000 ms, so the view is fully opaque about 2000 ms
                                                                                                    // after the view is created. AnimationCallback
                                                                                                    // receives the animation events and is built with
                                                                                                    // this fragment and the integer 3.
                                                                                                    val animation =
                                                                                                        AlphaAnimation(
                                                                                                            0.0f,
                                                                                                            1.0f
                                                                                                        )
                                                                                                    animation.duration =
                                                                                                        1000
                                                                                                    animation.startOffset =
                                                                                                        1000
                                                                                                    animation.setAnimationListener(
                                                                                                        AnimationCallback(
                                                                                                            this,
                                                                                                            3
                                                                                                        )
                                                                                                    )
                                                                                                    binding!!.rlAnimation.startAnimation(
                                                                                                        animation
                                                                                                    )
                                                                                                    // The balance line is currency, a space and balance
                                                                                                    // passed in that order to StringUtils.concat.
                                                                                                    val formattedBalance =
                                                                                                        StringUtils.concat(
                                                                                                            currency,
                                                                                                            " ",
                                                                                                            balance
                                                                                                        )
                                                                                                    binding!!.tvBalance.text =
                                                                                                        formattedBalance
                                                                                                    // Casino mode hides both amount-needed views and
                                                                                                    // uses the casino description; otherwise the needed
                                                                                                    // amount is set, both views are made visible and the
                                                                                                    // standard description is used. Both branches set
                                                                                                    // visibility explicitly, so the layout's own
                                                                                                    // visibility for these views does not decide what is
                                                                                                    // shown.
                                                                                                    if (isCasino) {
                                                                                                        binding!!.tvAmountNeededLabel.visibility =
                                                                                                            View.GONE
                                                                                                        binding!!.tvAmountNeeded.visibility =
                                                                                                            View.GONE
                                                                                                        val desc =
                                                                                                            getString(
                                                                                                                StringResources.quick_deposit_desc_casino
                                                                                                            )
                                                                                                        binding!!.tvDesc.text =
                                                                                                            desc
                                                                                                    } else {
                                                                                                        val amountText =
                                                                                                            StringUtils.concat(
                                                                                                                currency,
                                                                                                                " ",
                                                                                                                amount
                                                                                                            )
                                                                                                        binding!!.tvAmountNeeded.text =
                                                                                                            amountText
                                                                                                        binding!!.tvAmountNeededLabel.visibility =
                                                                                                            View.VISIBLE
                                                                                                        binding!!.tvAmountNeeded.visibility =
                                                                                                            View.VISIBLE
                                                                                                        val desc =
                                                                                                            getString(
                                                                                                                StringResources.quick_deposit_desc
                                                                                                            )
                                                                                                        binding!!.tvDesc.text =
                                                                                                            desc
                                                                                                    }
                                                                                                    // The currency is the format argument of the
                                                                                                    // deposit_amount_hint string.
                                                                                                    val hint =
                                                                                                        getString(
                                                                                                            StringResources.deposit_amount_hint,
                                                                                                            currency
                                                                                                        )
                                                                                                    binding!!.etAmount.hint =
                                                                                                        hint
                                                                                                    // Each clickable view gets its own
                                                                                                    // QuickDepositClickListener holding this fragment
                                                                                                    // and a distinct integer: close icon 0, arrow 1,
                                                                                                    // action button 2, background 3, dialog body 4.
                                                                                                    val clickListener =
                                                                                                        QuickDepositClickListener(
                                                                                                            this,
                                                                                                            0
                                                                                                        )
                                                                                                    binding!!.imgClose.setOnClickListener(
                                                                                                        clickListener
                                                                                                    )
                                                                                                    val arrowClickListener =
                                                                                                        QuickDepositClickListener(
                                                                                                            this,
                                                                                                            1
                                                                                                        )
                                                                                                    binding!!.imgArrowDeposit.setOnClickListener(
                                                                                                        arrowClickListener
                                                                                                    )
                                                                                                    val actionClickListener =
                                                                                                        QuickDepositClickListener(
                                                                                                            this,
                                                                                                            2
                                                                                                        )
                                                                                                    binding!!.btnAction.setOnClickListener(
                                                                                                        actionClickListener
                                                                                                    )
                                                                                                    val bgClickListener =
                                                                                                        QuickDepositClickListener(
                                                                                                            this,
                                                                                                            3
                                                                                                        )
                                                                                                    binding!!.llBg.setOnClickListener(
                                                                                                        bgClickListener
                                                                                                    )
                                                                                                    val dialogClickListener =
                                                                                                        QuickDepositClickListener(
                                                                                                            this,
                                                                                                            4
                                                                                                        )
                                                                                                    binding!!.rlDialog.setOnClickListener(
                                                                                                        dialogClickListener
                                                                                                    )
                                                                                                    // Amount edits go to a SwitchTextWatcher and focus
                                                                                                    // changes to a FocusChangeListener, each built with
                                                                                                    // this fragment. Both are attached to a view created
                                                                                                    // in this call, so a recreated view does not collect
                                                                                                    // duplicate listeners.
                                                                                                    binding!!.etAmount.addTextChangedListener(
                                                                                                        SwitchTextWatcher(
                                                                                                            this,
                                                                                                            10
                                                                                                        )
                                                                                                    )
                                                                                                    binding!!.etAmount.onFocusChangeListener =
                                                                                                        FocusChangeListener(
                                                                                                            this,
                                                                                                            12
                                                                                                        )
                                                                                                    // Every observer uses the view lifecycle owner, so
                                                                                                    // it stays active only until this view is
                                                                                                    // destroyed. Each run of onCreateView adds a set
                                                                                                    // that replaces the one removed with the old view.
                                                                                                    withdrawViewModel!!.loadingState10.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositMethodsHandler(this, 7)
                                                                                                        )
                                                                                                    )
                                                                                                    // Each LiveData from here to depositErrorEvent gets
                                                                                                    // a FunctionObserver wrapping a
                                                                                                    // QuickDepositEventHandler with this fragment and a
                                                                                                    // distinct index from 0 to 29, in the order listed.
                                                                                                    withdrawViewModel!!.progressVisible.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 0)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.amountValid.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 1)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.withdrawSuccess.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 2)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.depositSuccess.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 3)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.noticeMessage.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 4)
                                                                                                        )
                                                                                                    )
                                                                                                    // paymentUrlEvent is observed twice, here and again
                                                                                                    // further down with QuickDepositMethodsHandler index
                                                                                                    // 0; LiveData delivers each new value to both
                                                                                                    // observers.
                                                                                                    withdrawViewModel!!.paymentUrlEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 5)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.errorResourceId.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 6)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.reservedEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 7)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.cashOutErrorMessage.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 8)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.voucherEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 9)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.redirectEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 10)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.tooManyAttemptsEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 11)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.pendingTransactionEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 12)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.otpRequiredEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 13)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.walletEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 14)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.ussdEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 15)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.eftEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 16)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.capitecEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 17)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.peachEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 18)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.confirmationEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 19)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.paygateEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 20)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.astropayEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 21)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.skrillEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 22)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.pendingPaymentUpdate.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 23)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.trustlyEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 24)
                                                                                                        )
                                                                                                    )
                                                                                                    // cancelEvent also gets a second observer further
                                                                                                    // down, with QuickDepositMethodsHandler index 1, so
                                                                                                    // each value reaches both handlers.
                                                                                                    withdrawViewModel!!.cancelEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 25)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.retryEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 26)
                                                                                                        )
                                                                                                    )
                                                                                                    // balanceEvent also gets a second observer further
                                                                                                    // down, with QuickDepositMethodsHandler index 2;
                                                                                                    // both handlers run for each value.
                                                                                                    withdrawViewModel!!.balanceEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 27)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.withdrawErrorEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 28)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.depositErrorEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositEventHandler(this, 29)
                                                                                                        )
                                                                                                    )
                                                                                                    // The remaining observers wrap
                                                                                                    // QuickDepositMethodsHandler instead, with indices 0
                                                                                                    // to 6; index 7 went to loadingState10 at the top of
                                                                                                    // the list.
                                                                                                    withdrawViewModel!!.paymentUrlEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositMethodsHandler(this, 0)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.cancelEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositMethodsHandler(this, 1)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.balanceEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositMethodsHandler(this, 2)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.pesalinkEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositMethodsHandler(this, 3)
                                                                                                        )
                                                                                                    )
                                                                                                    withdrawViewModel!!.closeEvent.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositMethodsHandler(this, 4)
                                                                                                        )
                                                                                                    )
                                                                                                    // loadingState and loadingState10 are separate
                                                                                                    // LiveData fields with separate handlers, index 5
                                                                                                    // here and index 7 above.
                                                                                                    withdrawViewModel!!.loadingState.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositMethodsHandler(this, 5)
                                                                                                        )
                                                                                                    )
                                                                                                    (viewModel!! as FundsViewModel).depositMethodsState.observe(
                                                                                                        viewLifecycleOwner,
                                                                                                        FunctionObserver(
                                                                                                            18, QuickDepositMethodsHandler(this, 6)
                                                                                                        )
                                                                                                    )
                                                                                                    // The only normal exit; every path where a lookup
                                                                                                    // returns null falls through to the throw below.
                                                                                                    return binding!!.root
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
        // Reached when any lookup returned null. id still holds the id of the first view not
        // found, so, for example, a layout without ll_error produces a message naming ll_error.
        // getResourceName itself throws Resources.NotFoundException if the id is not a valid
        // resource.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    /**
     * Removes a pending success runnable so it does not fire after the view is gone.
     * successRunnable is non-null whenever handler is, since showSuccessScreen assigns them
     * together. handler is not cleared, so a later call removes the same runnable again, which has
     * no effect.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (handler != null) {
            handler!!.removeCallbacks(successRunnable!!)
        }
    }

    /**
     * Runs the base handling first, then the callback if one is set. This happens on every
     * dismissal, whether it came from the close icon, the background or anywhere else.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissCallback != null) {
            dismissCallback!!.onAction()
        }
    }

    /**
     * Clears focus from the amount field when the fragment pauses; if the field had focus, its
     * FocusChangeListener receives the change. The view still exists at onPause, so binding is set
     * as long as onCreateView completed.
     */
    override fun onPause() {
        super.onPause()
        binding!!.etAmount.clearFocus()
    }

    companion object {
        @JvmStatic
        fun handleDepositResult(quickDepositFragment: QuickDepositFragment, success: Boolean) {
            // A true result shows the success screen titled with the selected method's provider,
            // which requires the item to be a Fund and selectedIndex to be in range; false shows
            // the generic deposit error. Unlike onActivityResult, this path does not clear the
            // amount field.
            if (success) {
                quickDepositFragment.showSuccessScreen((quickDepositFragment.fundMethods!![quickDepositFragment.selectedIndex] as Fund).provider)
            } else {
                quickDepositFragment.showDepositError()
            }
        }
    }

}
