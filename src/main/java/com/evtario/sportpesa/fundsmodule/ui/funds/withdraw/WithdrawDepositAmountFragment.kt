/*
 * Runs the amount-entry screen for one deposit or withdraw method. onCreate copies the method
 * object and flags from the arguments into fields. onViewCreated uses those fields to set labels,
 * input rules, hints and fee text for each method keyword and app flavor, then attaches listeners
 * and LiveData observers. onResume refreshes the balance and may start pending-withdraw or
 * default-account requests. Keyword, limits, fee and methodName are set once in onCreate and read
 * by every later step, so the arguments must carry one of the three handled method types. Results
 * come back as view model LiveData handled by the callback classes, and as a payment result in
 * onActivityResult.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.core.content.ContextCompat
import com.evtario.sportpesa.commonmodule.R as CommonR
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM
import com.evtario.sportpesa.fundsmodule.R
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.cancel_withdraw.CancelWithdrawViewModel
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity
import app.config2.AppFlavor
import databinding.FragmentWithdrawAmountBinding
import app.common.factory.MultiTypeDelegate
import app.common.format.DecimalInputFilter
import app.globalsearch.SwitchTextWatcher
import app.betting.ui.GcmHelper
import withdrawal.WithdrawMethodHolder
import app.util.AppUtils as HtmlUtils
import app.ui.listeners.FocusChangeListener
import app.common.livedata.FunctionObserver
import org.parceler.Parcels
import app.payments.rave.RavePaymentLauncher
import schedulers.RxSchedulers
import rx.RxHelper
import session.SessionManager
import theme.ThemeUtils
import app.util.AppUtils
import app.util.StringUtils
import androidx.lifecycle.ViewModelProvider
import app.core.LanguageItemViews
import app.funds.withdraw.AmountTextWatcher
import app.funds.withdraw.EnableFlagConsumer
import app.funds.withdraw.HideLoadingRunnable
import app.funds.withdraw.ShowLoadingConsumer
import app.funds.withdraw.SignUpLinkSpan
import app.funds.withdraw.WithdrawAmountCallback
import app.funds.withdraw.WithdrawDepositAmountCallback
import app.funds.withdraw.WithdrawDepositAmountClickListener
import app.funds.withdraw.WithdrawDepositObserver
import app.funds.withdraw.WithdrawLinkSpan
import app.funds.withdraw.WithdrawObserver
import java.util.Locale

/**
 * Screen where the user enters the amount for the selected deposit or withdraw method.
 **/
class WithdrawDepositAmountFragment :
    CommonBaseFragmentMVVM<WithdrawDepositAmountViewModel>() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_withdraw_amount
    }

    /**
     * Returns five flags for the base class to read; only the second one is set.
     */
    override fun getItemChecks(): BooleanArray {
        return booleanArrayOf(false, true, false, false, false)
    }

    /**
     * Creates this screen's view model scoped to the fragment itself, using the MultiTypeDelegate
     * factory; the base class keeps it and the viewModel property casts it back on each read.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, MultiTypeDelegate(this))
            .get(WithdrawDepositAmountViewModel::class.java)
    }

    /**
     * Provider keyword of the selected method. It is lateinit, so reading it before onCreate sets
     * it throws UninitializedPropertyAccessException. The same happens when the argument object is
     * none of the three handled types.
     */
    lateinit var keyword: String
    /**
     * Amount bounds from the selected method. They feed the min/max hint, the min/max error text
     * and the range check in updateFeeText.
     */
    @JvmField var minAmount: Double = 0.0
    @JvmField var maxAmount: Double = 0.0
    var isSubmitting: Boolean = false
    /**
     * Activity-scoped models created in onViewCreated. onResume and observeViewModel dereference
     * them with !!, so onViewCreated must run first.
     */
    @JvmField
    var cancelWithdrawViewModel: CancelWithdrawViewModel? = null
    @JvmField var userBalanceViewModel: UserBalanceViewModel? = null
    var netellerLabel: String? = null
    var skrillLabel: String? = null
    var clickColor: Int = 0
    var linkColor: Int = 0
    var faqText1: String? = null
    var faqText2: String? = null
    var faqText3: String? = null
    var faqText3Deposit: String? = null
    /**
     * Set in onCreateView and read with !! everywhere, so every method below needs the fragment's
     * view to exist.
     */
    @JvmField var binding: FragmentWithdrawAmountBinding? = null
    /**
     * Unwrapped from the "object" argument. Its runtime type (FundMethod, DepositLimitIoM or
     * WithdrawMethod) decides which fields onCreate fills.
     */
    var selectedMethod: Any? = null
    /**
     * The "show" argument. True hides the toolbar, removes margins, puts methodName in the button
     * label and turns on the pending-withdraw load in onResume.
     */
    @JvmField var showFlag: Boolean = false
    /**
     * The "type" argument: true for withdraw, false for deposit.
     */
    var isWithdraw: Boolean = false
    @JvmField var currency: String? = null
    var methodId: String? = null
    var detailedMethodId: String? = null
    @JvmField var methodName: String? = null
    var accountName: String? = null
    var depositEnabled = false
    @JvmField var balance: String? = null
    /**
     * Set only from DepositLimitIoM or WithdrawMethod. With feeType 1 it is a fixed amount,
     * otherwise a percentage. A value of zero or less hides both fee views in updateFeeText.
     */
    var fee: Double = 0.0
    @JvmField var bankName: String? = null
    @JvmField var altBankName: String? = null
    /**
     * Filled only from WithdrawMethod and passed to WithdrawMethodHolder in the isIom withdraw
     * path.
     */
    var balanceAmount: Double = 0.0
    var feeType: Long = 0
    @JvmField var progressHelper: LanguageItemViews? = null
    var network: String? = null
    /**
     * Stored so onDestroyView can detach exactly the instance attached to pesalinkEvent.
     */
    var visibilityObserver: WithdrawDepositObserver? = null
    /** Set from the hakikisha flag: pesalink first checks the default account data. */
    @JvmField var pendingFlag: Boolean = false
    /** The FAQ address the view model publishes, kept for the FAQ link. */
    @JvmField var unusedText: String? = null
    @JvmField val enabled: Boolean = true

    /** The base class holds the model as BaseViewModel; this screen reads it as its own type. */
    @get:JvmName("getAmountViewModel")
    val viewModel: WithdrawDepositAmountViewModel?
        get() = getViewModel() as WithdrawDepositAmountViewModel?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resource strings are cached in fields; onViewCreated builds the sign-up and FAQ spans
        // from them.
        netellerLabel = getString(R.string.label_neteller)
        skrillLabel = getString(R.string.label_skrill)
        faqText1 = getString(R.string.detailed_withdraw_faq_1)
        faqText2 = getString(R.string.detailed_withdraw_faq_2)
        faqText3 = getString(R.string.detailed_withdraw_faq_3)
        faqText3Deposit = getString(R.string.detailed_withdraw_faq_3_deposit)
        // With no arguments nothing below runs and keyword stays uninitialised. The keys read are
        // "object", "show", "type", "currency" and "balance".
        arguments?.let {
            selectedMethod = Parcels.unwrap<Any>(it.getParcelable("object"))
            showFlag = it.getBoolean("show")
            isWithdraw = it.getBoolean("type")
            currency = it.getString("currency")
            balance = it.getString("balance")
            val selectedMethodObj = selectedMethod
            // FundMethod supplies only the name, keyword, limits and deposit flag. fee stays 0.0,
            // so updateFeeText hides the fee views for it.
            if (selectedMethodObj is FundMethod) {
                methodName = selectedMethodObj.provider
                // !! throws NullPointerException when the method carries no keyword.
                keyword = selectedMethodObj.keyword!!
                minAmount = selectedMethodObj.minimumAmount_2
                maxAmount = selectedMethodObj.maximumAmount_2
                depositEnabled = selectedMethodObj.isDepositEnabled
            } else if (selectedMethodObj is DepositLimitIoM) {
                methodName = selectedMethodObj.methodNameIOM
                keyword = selectedMethodObj.provider!!
                minAmount = selectedMethodObj.minimumAmount_2
                maxAmount = selectedMethodObj.maximumAmount_2
                methodId = selectedMethodObj.methodId
                network = selectedMethodObj.network
                fee = selectedMethodObj.feeAmount!!
                feeType = selectedMethodObj.feeType!!
            } else if (selectedMethodObj is WithdrawMethod) {
                methodName = selectedMethodObj.methodNameIOM
                keyword = selectedMethodObj.provider
                minAmount = selectedMethodObj.minimum
                maxAmount = selectedMethodObj.maximum
                methodId = selectedMethodObj.externalId
                detailedMethodId = selectedMethodObj.detailedPaymentMethodId
                fee = selectedMethodObj.fee
                feeType = selectedMethodObj.feeType.toLong()
                balanceAmount = selectedMethodObj.balanceAmount!!
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without a parent and bound once; every later access goes through
        // binding.
        val view = layoutInflater.inflate(R.layout.fragment_withdraw_amount, null, false)

        binding = FragmentWithdrawAmountBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Moving focus to parentLayout and hiding the keyboard with its window token closes any
        // keyboard the amount field opened. HIDE_NOT_ALWAYS leaves a keyboard that was shown with
        // SHOW_FORCED.
        parentLayout?.requestFocus()
        parentLayout?.let { layout ->
            layout.context?.let { context ->
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    layout.applicationWindowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
        // Detaches the pesalink observer that observeViewModel stored. This depends on
        // observeViewModel having run for this view.
        viewModel!!.pesalinkEvent.removeObserver(visibilityObserver!!)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the balance on every resume; the result arrives through balanceLiveData.
        // userBalanceViewModel is set in onViewCreated, which runs before onResume.
        userBalanceViewModel!!.loadBalance()
        // The default-account check runs only for the pesalink keyword (any case), and only when
        // the app config flag check_hakikisha_details is exactly true. A null flag skips it.
        if (keyword.equals("pesalink", ignoreCase = true)) {
            val model = viewModel!!
            val countryConfig: AppConfigResponse = model.appConfig!!
            if (countryConfig.check_hakikisha_details == true) {
                val repository = model.depositRepository!!
                // The request runs on the io scheduler and is observed on the main thread. Loading
                // is shown on subscribe and hidden on terminate, which covers both success and
                // error. The result goes to a WithdrawObserver bound to the view model.
                RxHelper.observeOnMain(
                    repository.api.getDefaultAccountData(
                        SessionManager.getInstance()?.token,
                        SessionManager.getInstance()?.userId,
                        SessionManager.getInstance()?.token
                    ).subscribeOn(RxSchedulers.io), "api.getDefaultAccountData(…)"
                )
                    .doOnSubscribe(ShowLoadingConsumer(model, 0))
                    .doOnTerminate(HideLoadingRunnable(model, 0))
                    .subscribeWith(WithdrawObserver(model, 8))
            }
        }
        // Pending withdrawals load only in the embedded (show) withdraw mode.
        if (showFlag && isWithdraw) {
            val model = viewModel!!
            // The South Africa flavor asks initPaymentRepository. The other flavors ask
            // depositRepository, passing the detected API version. Each chain attaches its own
            // loading hooks and observer to the same view model.
            if (AppFlavor.isSouthAfrica()) {
                model.initPaymentRepository!!.getPendingWithdraw(
                    SessionManager.getInstance()?.userId,
                    SessionManager.getInstance()?.token
                )
                    .doOnSubscribe(EnableFlagConsumer(model, 0))
                    .doOnTerminate(HideLoadingRunnable(model, 8))
                    .subscribeWith(WithdrawObserver(model, 10))
            } else {
                model.depositRepository!!
                    .loadPendingWithdraws(
                        ApiVersionDetector.getApiVersion(),
                        SessionManager.getInstance()?.userId,
                        SessionManager.getInstance()?.token
                    )
                    .doOnSubscribe(EnableFlagConsumer(model, 1))
                    .doOnTerminate(HideLoadingRunnable(model, 9))
                    .subscribeWith(WithdrawObserver(model, 11))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressHelper = LanguageItemViews(requireContext())
        // clickColor colours the sign-up span and linkColor colours the ussd and FAQ spans, both
        // built below.
        clickColor = ContextCompat.getColor(binding!!.root.context, CommonR.color.textview_click_clr)
        linkColor = ContextCompat.getColor(binding!!.root.context, CommonR.color.all_set_link)
        // True when methodId is "900" or keyword equals "virtualpay" ignoring case; for example
        // keyword "VirtualPay" gives true. It switches the min/max text and, under isIom, the
        // amount input to whole numbers, and it is handed to AmountTextWatcher.
        val flutterWaveFee = methodId == "900" ||
                "virtualpay".replace("_", "")
                    .equals(keyword, ignoreCase = true)

        // Embedded mode: the toolbar is hidden, the scroll content loses its margins and the
        // balance card loses its background and gets a top margin.
        if (showFlag) {
            binding!!.tbWithdrawAmount.visibility = View.GONE
            binding!!.svContent.layoutParams =
                (binding!!.svContent.layoutParams as FrameLayout.LayoutParams).apply {
                    setMargins(0, 0, 0, 0)
                }
            binding!!.fundsBalanceView.root.background = null
            binding!!.fundsBalanceView.root.layoutParams =
                (binding!!.fundsBalanceView.root.layoutParams as RelativeLayout.LayoutParams).apply {
                    // 24dp converted to pixels for the current density, for example 48 px at
                    // density 2.0. Without a context the margin falls back to 0.
                    setMargins(0, context?.let { context ->
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            24F,
                            context.resources.displayMetrics
                        ).toInt()
                    } ?: 0, 0, 0)
                }
        } else {
            // The analytics access event fires only when the screen stands alone, tagged with the
            // method name.
            if (isWithdraw) {
                viewModel!!.logEvent(
                    "Access_to_funds_withdraw",
                    "Withdraw_Method",
                    methodName
                )
            } else {
                viewModel!!.logEvent(
                    "Access_to_funds_deposit",
                    "Deposit_Method",
                    methodName
                )
            }
            binding!!.tbWithdrawAmount.visibility = View.VISIBLE
            // In South Africa the learn-more link is shown for every keyword except bank_tr; other
            // flavors keep the layout's visibility.
            if (AppFlavor.isSouthAfrica() && keyword != "bank_tr") binding!!.tvLinkInfo.visibility =
                View.VISIBLE
        }
        // For example, currency "KES" and balance "100" show "KES 100"; the casino flavor shows
        // just "100".
        binding!!.fundsBalanceView.tvBalance.text =
            (if (AppFlavor.isCasino()) "" else "$currency ") + balance
        binding!!.tbWithdrawAmount.setNavigationIcon(CommonR.drawable.ic_back_white)
        binding!!.tbWithdrawAmount.setNavigationOnClickListener(WithdrawDepositAmountClickListener(this, 0))

        // South Africa shows only the minimum. flutterWaveFee methods show both limits with
        // formatWholeMoney and the dot string. All others use formatMoneyFloor.
        if (AppFlavor.isSouthAfrica()) {
            binding!!.tvMinMax.text = getString(
                R.string.min_amount,
                currency,
                AppUtils.formatMoneyFloor(minAmount)
            )
        } else if (flutterWaveFee) {
            binding!!.tvMinMax.text = getString(
                R.string.min_max_amount_dot,
                "$currency ${AppUtils.formatWholeMoney(minAmount)}",
                "$currency ${AppUtils.formatWholeMoney(maxAmount)}"
            )
        } else {
            binding!!.tvMinMax.text = getString(
                R.string.min_max_amount,
                "$currency ${AppUtils.formatMoneyFloor(minAmount)}",
                "$currency ${AppUtils.formatMoneyFloor(maxAmount)}"
            )
        }

        // All three listeners are attached to the same field. A TextView notifies its text
        // watchers in the order they were added.
        binding!!.etAmount.addTextChangedListener(SwitchTextWatcher(this, 7))
        binding!!.etAmount.onFocusChangeListener = FocusChangeListener(this, 7)
        binding!!.etAmount.addTextChangedListener(AmountTextWatcher(this, flutterWaveFee))
        binding!!.tvAmountLabel.text = getString(if (isWithdraw) {
            R.string.amount_to_withdraw
        } else {
            R.string.amount_to_deposit
        })
        // A fixed provider suffix is cut from methodName before the toolbar title and later
        // strings use it. Nothing changes for a null or empty name.
        if (StringUtils.isNotEmpty(methodName)) {
            if (methodName!!.contains(" by AstroPay")) {
                methodName = methodName!!.replace(" by AstroPay", "")
            }
        }
        // For example, methodName "Card" in withdraw mode gives "Card " followed by the localized
        // withdraw word.
        binding!!.tbWithdrawAmount.title =
            "$methodName ${getString(if (isWithdraw) R.string.withdraw else R.string.deposit)}"
        // The keyword branches are tested in order and only the first match runs. Each one sets
        // the hint, charges text, deposit info block and input rules for its method. Every
        // comparison is exact and case-sensitive except the two voucher keywords.
        if (keyword == "ussd") {
            binding!!.tvFlashTitle.visibility = View.VISIBLE
            binding!!.tvFlashTitle.text = getString(R.string.za_ussd_all_banks_except)
            binding!!.etAmount.hint = getString(
                R.string.deposit_amount_hint,
                currency!!.uppercase(Locale.getDefault())
            )
            // The charges text is pre + suf + "." and only suf becomes clickable, bold and
            // link-coloured. For example, pre "Pay " (4 chars) and suf "here" (4 chars) put the
            // spans over 4..8, so the trailing dot stays plain.
            val pre = getString(R.string.za_ussd_secure_payment) + " "
            val suf = getString(R.string.za_ussd_secure_payment2)
            val spannable = SpannableStringBuilder(pre)
            spannable.append(suf).append(".")
            val span = WithdrawLinkSpan(this, 0)
            val start = pre.length
            val end = pre.length + suf.length
            spannable.setSpan(span, pre.length, pre.length + suf.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(linkColor),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding!!.tvChargesText.text = spannable
            // LinkMovementMethod makes the text view pass taps on this text to its clickable span.
            binding!!.tvChargesText.movementMethod = LinkMovementMethod.getInstance()
            binding!!.llDepositInfo.visibility = View.GONE
            // Assigning filters replaces any earlier ones. The input type allows digits plus a
            // decimal point.
            binding!!.etAmount.filters = arrayOf<InputFilter>(DecimalInputFilter(9))
            binding!!.etAmount.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            binding!!.tvLinkInfo.text = getString(R.string.learn_more_about_method, methodName, getString(R.string.deposit))
        } else if (keyword == "capitec" || keyword == "capitec_peach") {
            binding!!.tvFlashTitle.visibility = View.GONE
            binding!!.etAmount.hint = getString(
                R.string.deposit_amount_hint,
                currency!!.uppercase(Locale.getDefault())
            )
            // The two keywords of this branch differ only in charges text and link text.
            binding!!.tvChargesText.text = getString(
                if (keyword == "capitec") R.string.za_cdc_secure_payment else R.string.za_capitec_peach_secure_payment
            )
            binding!!.llDepositInfo.visibility = View.GONE
            binding!!.tvLinkInfo.text = if (keyword == "capitec") {
                getString(R.string.learn_more_about_method_capitec, methodName)
            } else {
                getString(R.string.za_capitec_peach_link)
            }
            binding!!.etAmount.filters = arrayOf<InputFilter>(DecimalInputFilter(9))
            binding!!.etAmount.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else if (keyword == "paygate") {
            binding!!.tvFlashTitle.visibility = View.GONE
            binding!!.etAmount.hint = getString(
                R.string.deposit_amount_hint,
                currency!!.uppercase(Locale.getDefault())
            )
            binding!!.tvChargesText.text = getString(
                R.string.za_cdc_secure_payment
            )
            binding!!.llDepositInfo.visibility = View.GONE
            // Only the part before " (" is shown as the method name on this screen
            var name = methodName!!
            // For example, "Card (Online)" splits into ["Card", "Online)"] and becomes "Card".
            // "Card (" splits into ["Card", ""]; the empty tail is dropped, one part is left and
            // the name stays "Card (".
            if (name.contains(" (")) {
                name.split(" (").dropLastWhile { it.isEmpty() }.toTypedArray().let { parts ->
                    if (parts.size > 1) name = parts[0]
                }
            }
            val title = name + " " + getString(R.string.deposit)
            // This replaces the toolbar title set above, so the trimmed name is what the user
            // sees.
            binding!!.tbWithdrawAmount.setTitle(title)
            binding!!.tvLinkInfo.text = getString(R.string.learn_more_about_method, name, getString(R.string.deposit))
            binding!!.etAmount.filters = arrayOf<InputFilter>(DecimalInputFilter(9))
            binding!!.etAmount.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else if (keyword == "eft") {
            // Same setup as paygate, but with a banner listing the banks and the untrimmed method
            // name.
            binding!!.tvFlashTitle.visibility = View.VISIBLE
            binding!!.tvFlashTitle.text = getString(R.string.za_eft_all_banks_except)
            binding!!.etAmount.hint = getString(
                R.string.deposit_amount_hint,
                currency!!.uppercase(Locale.getDefault())
            )
            binding!!.tvChargesText.text = getString(
                R.string.za_cdc_secure_payment
            )
            binding!!.llDepositInfo.visibility = View.GONE
            binding!!.tvLinkInfo.text = getString(R.string.learn_more_about_method, methodName, getString(R.string.deposit))
            binding!!.etAmount.filters = arrayOf<InputFilter>(DecimalInputFilter(9))
            binding!!.etAmount.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else if (keyword.equals("1voucher", ignoreCase = true)) {
            // Voucher methods take a PIN instead of an amount: the label, hint and input type
            // change, and the charges text and deposit info are hidden.
            binding!!.etAmount.hint = getString(R.string.pin_number_hint, methodName)
            binding!!.tvAmountLabel.setText(R.string.pin_number)
            binding!!.tvChargesText.visibility = View.GONE
            binding!!.llDepositInfo.visibility = View.GONE
            binding!!.etAmount.inputType = InputType.TYPE_CLASS_NUMBER
            // false selects the 16-character limit and the 1voucher-only note.
            applyVoucherLimits(false)
        } else if (keyword.equals("easyload", ignoreCase = true)) {
            binding!!.etAmount.hint = getString(R.string.pin_number_hint, methodName)
            binding!!.tvAmountLabel.setText(R.string.pin_number)
            binding!!.tvChargesText.visibility = View.GONE
            binding!!.llDepositInfo.visibility = View.GONE
            binding!!.etAmount.inputType = InputType.TYPE_CLASS_NUMBER
            applyVoucherLimits(true)
        } else if (keyword == "safaricom" || keyword == "airtel" || keyword == "vodacom" || keyword == "airtel_money" || keyword == "tigopesa" || keyword == "halopesa" || keyword == "zantel" || keyword == "huduma_agent") {
            binding!!.etAmount.hint = getString(
                R.string.deposit_amount_hint,
                currency!!.uppercase(Locale.getDefault())
            )
            binding!!.tvChargesText.visibility = View.GONE
            // The amount row and separator hide when deposits are disabled. depositEnabled is set
            // only from FundMethod, so other method types keep false and hide them.
            binding!!.rlAmount.visibility = if (depositEnabled) View.VISIBLE else View.GONE
            binding!!.vSeparator.visibility = if (depositEnabled) View.VISIBLE else View.GONE
            binding!!.llDepositInfo.visibility = View.VISIBLE
            binding!!.tvLinkInfo.text = getString(R.string.learn_more_about_method, methodName, getString(R.string.deposit))
            updateProviderHints()
        } else if (methodName == "MPesa") {
            binding!!.etAmount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16))
            binding!!.etAmount.hint = getString(
                R.string.deposit_amount_hint,
                currency!!.uppercase(Locale.getDefault())
            )
            binding!!.tvFlashTitle.visibility = View.GONE
            binding!!.tvChargesText.text = getString(
                R.string.za_cdc_secure_payment
            )
            binding!!.llDepositInfo.visibility = View.GONE
            updateFeeText()
            binding!!.tvLinkInfo.text = getString(R.string.learn_more_about_method, methodName, getString(R.string.deposit))
        } else {
            // The 16-character cap comes first; the South Africa path below replaces it with the
            // decimal filter.
            binding!!.etAmount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16))
            binding!!.etAmount.hint = getString(
                R.string.deposit_amount_hint,
                currency!!.uppercase(Locale.getDefault())
            )
            // isIom withdrawals use the withdraw hint and the withdrawal learn-more text.
            if (AppFlavor.isIom() && isWithdraw) {
                binding!!.etAmount.hint = getString(
                    CommonR.string.withdraw_amount_hint,
                    currency!!.uppercase(Locale.getDefault())
                )
                binding!!.tvLinkInfo.text = getString(
                    R.string.learn_more_about_method, methodName, getString(
                        R.string.withdrawal
                    )
                )
                updateFeeText()
            } else {
                binding!!.etAmount.hint = getString(
                    R.string.deposit_amount_hint,
                    currency!!.uppercase(Locale.getDefault())
                )
                binding!!.tvLinkInfo.text = getString(
                    R.string.learn_more_about_method, methodName, getString(
                        R.string.withdrawal
                    )
                )
                if (AppFlavor.isSouthAfrica()) {
                    binding!!.etAmount.filters = arrayOf<InputFilter>(DecimalInputFilter(9))
                    binding!!.etAmount.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
            }
            // The field text at this point comes from the layout, so the total part keeps its dash
            // placeholder unless that text is an in-range number.
            updateFeeText()
            binding!!.tvFlashTitle.visibility = View.GONE
            binding!!.tvChargesText.text = getString(
                R.string.withdraw_charges_apply_advice
            )
            // This keyword hides the charges text that was just set.
            if (keyword == "ara_digital_bank") binding!!.tvChargesText.visibility = View.GONE
            binding!!.llDepositInfo.visibility = View.GONE
        }

        // This block runs after the keyword branches and overrides their charges text and
        // visibility, and, for flutterWaveFee, their input type, hint and min/max text.
        if (AppFlavor.isIom()) {
            // methodId "104" picks the netellerLabel text and "103" picks skrillLabel. Any other
            // id leaves the description hidden.
            val isNet = methodId == "104"
            if (isNet || methodId == "103") {
                binding!!.tvSkrillNetellerDesc.visibility = View.VISIBLE
                val text = getString(
                    R.string.skrill_neteller_description,
                    if (isNet) netellerLabel else skrillLabel,
                    if (isNet) netellerLabel else skrillLabel
                )
                val tap = getString(R.string.skrill_neteller_tap_here)
                val toCreate =
                    " " + getString(R.string.skrill_neteller_to_create)

                // Only tap is linked. For example, a 40-character text and an 8-character tap put
                // the three spans over 40..48, and toCreate stays plain.
                val sp = SpannableString(text + tap + toCreate)

                val span = SignUpLinkSpan(this, isNet)

                sp.setSpan(
                    span,
                    text.length,
                    text.length + tap.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sp.setSpan(
                    StyleSpan(Typeface.BOLD),
                    text.length,
                    text.length + tap.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sp.setSpan(
                    ForegroundColorSpan(clickColor),
                    text.length,
                    text.length + tap.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding!!.tvSkrillNetellerDesc.movementMethod = LinkMovementMethod.getInstance()
                binding!!.tvSkrillNetellerDesc.text = sp
            }
            // The third part depends on the mode: faqText3 for withdraw, faqText3Deposit for
            // deposit. For example, a 20-character faqText1 and a 10-character faqText2 put the
            // link over 20..30.
            val faqSpannable = SpannableStringBuilder(faqText1)
            faqSpannable.append(faqText2)
            faqSpannable.append(if (isWithdraw) faqText3 else faqText3Deposit)
            val span = WithdrawLinkSpan(this, 1)
            // The second FAQ part is the clickable link
            faqSpannable.setSpan(
                span,
                faqText1!!.length,
                faqText1!!.length + faqText2!!.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            faqSpannable.setSpan(
                StyleSpan(Typeface.BOLD),
                faqText1!!.length,
                faqText1!!.length + faqText2!!.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            faqSpannable.setSpan(
                ForegroundColorSpan(linkColor),
                faqText1!!.length,
                faqText1!!.length + faqText2!!.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding!!.tvFaq.text = faqSpannable
            binding!!.tvFaq.visibility = View.VISIBLE
            binding!!.tvFaq.movementMethod = LinkMovementMethod.getInstance()

            // The casts need selectedMethod to be a WithdrawMethod here, otherwise they throw
            // ClassCastException. For the "astropay" provider (any case) the account label is
            // externalId plus that name in parentheses; otherwise it is detailedMethodId, which
            // must be non-null.
            if (isWithdraw) {
                val accountLabel = if ((selectedMethod as WithdrawMethod).provider.equals("astropay", ignoreCase = true)) {
                    (selectedMethod as WithdrawMethod).externalId + " (astropay)"
                } else {
                    detailedMethodId!!
                }
                // Binds the method card inside parentLayout, using the balance and currency read
                // in onCreate.
                WithdrawMethodHolder(requireContext(), parentLayout!!).bindWithdrawMethod(selectedMethod as WithdrawMethod,
                    methodName!!, accountLabel, balanceAmount, currency!!)
            }
            // Charges text is shown only for deposits, and always with the secure-payment string,
            // whatever the keyword branch set.
            binding!!.tvChargesText.visibility = if (isWithdraw) View.GONE else View.VISIBLE
            binding!!.tvChargesText.text = getString(R.string.za_cdc_secure_payment)

            // Whole-number input with a hint without decimals. The filters set by the keyword
            // branch are left in place.
            if (flutterWaveFee) {
                binding!!.etAmount.inputType = InputType.TYPE_CLASS_NUMBER
                binding!!.etAmount.hint = getString(
                    R.string.deposit_amount_hint_without_decimals,
                    currency!!.uppercase(Locale.getDefault())
                )
                binding!!.tvMinMax.text = getString(
                    R.string.min_max_amount_dot, "$currency ${
                        AppUtils.formatWholeMoney(minAmount)
                    }", "$currency ${AppUtils.formatWholeMoney(maxAmount)}"
                )
            } else {
                binding!!.etAmount.filters = arrayOf<InputFilter>(DecimalInputFilter(9))
                binding!!.etAmount.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
        }
        updateSubmitLabel()
        if (AppFlavor.isCasino()) {
            // setMinimumHeight takes pixels, and setTextSize with a float takes sp.
            binding!!.llBtnWithdraw.minimumHeight = 50
            binding!!.tvBtnWithdraw.textSize = 12F
            binding!!.tvCurrencyChips.text =
                getString(R.string.withdraw_with_chips, currency)
            binding!!.tvCurrencyChips.visibility = View.VISIBLE
        }

        // One listener class serves the submit button, the learn-more link and the card item; the
        // index tells the instances apart.
        binding!!.llBtnWithdraw.setOnClickListener(WithdrawDepositAmountClickListener(this, 1))
        binding!!.tvLinkInfo.setOnClickListener(WithdrawDepositAmountClickListener(this, 2))
        binding!!.incCarditem.cardItem.root.setOnClickListener(WithdrawDepositAmountClickListener(this, 3))

        // Both models are scoped to the activity, so fragments of the same activity share these
        // instances. They must exist before observeViewModel, which dereferences them.
        cancelWithdrawViewModel = ViewModelProvider(requireActivity(), MultiTypeDelegate(this))
                .get(CancelWithdrawViewModel::class.java)
        userBalanceViewModel = ViewModelProvider(requireActivity(), MultiTypeDelegate(this))
            .get(UserBalanceViewModel::class.java)

        observeViewModel()
    }

    /**
     * Caps the PIN at 14 characters for the easy voucher and 16 otherwise, puts a voucher-only
     * note where the min/max text goes and sets the deposit learn-more text. The new filter array
     * replaces every earlier filter on the field.
     */
    fun applyVoucherLimits(isEasyVoucher: Boolean) {
        binding!!.etAmount.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(if (isEasyVoucher) 14 else 16)
        )
        binding!!.tvMinMax.setText(
            if (isEasyVoucher) R.string.easyvoucher_only else R.string.flash_1voucher_only
        )
        binding!!.tvLinkInfo.text = getString(
            R.string.learn_more_about_method,
            methodName,
            getString(R.string.deposit)
        )
    }

    /**
     * Every LiveData is observed with viewLifecycleOwner, so the observers end with the view. A
     * recreated view calls this again from onViewCreated and gets fresh ones. Most use a
     * FunctionObserver wrapping a callback bound to this fragment and an index. amountValid and
     * pesalinkEvent use WithdrawDepositObserver directly.
     */
    fun observeViewModel() {
        viewModel!!.hakikishaEnabled.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 8)))
        viewModel!!.loadingState10.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 19)))
        viewModel!!.progressVisible.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawAmountCallback(this, 0)))
        viewModel!!.amountValid.observe(viewLifecycleOwner, WithdrawDepositObserver(this, 0))
        viewModel!!.withdrawSuccess.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawAmountCallback(this, 10)))
        viewModel!!.depositSuccess.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawAmountCallback(this, 11)))
        viewModel!!.noticeMessage.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawAmountCallback(this, 12)))
        viewModel!!.confirmationEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawAmountCallback(this, 13)))
        viewModel!!.networkErrorEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawAmountCallback(this, 14)))
        viewModel!!.faqUrl.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 0)))
        viewModel!!.paymentUrlEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 1)))
        viewModel!!.mobileNumbers.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 2)))
        viewModel!!.errorResourceId.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 3)))
        // Kept so it can be removed again in onDestroyView
        visibilityObserver = WithdrawDepositObserver(this, 1)
        viewModel!!.pesalinkEvent.observe(viewLifecycleOwner, visibilityObserver!!)
        viewModel!!.reservedEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 4)))
        viewModel!!.cashOutErrorMessage.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 5)))
        viewModel!!.voucherEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 6)))
        viewModel!!.cashInEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 7)))
        viewModel!!.paymentEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 9)))
        viewModel!!.redirectEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 10)))
        viewModel!!.tooManyAttemptsEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 11)))
        viewModel!!.pendingTransactionEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 12)))
        viewModel!!.successEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 13)))
        viewModel!!.failureEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 14)))
        viewModel!!.depositSentEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 15)))
        viewModel!!.withdrawSentEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 16)))
        viewModel!!.otpEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 17)))
        viewModel!!.otpRequiredEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 18)))
        viewModel!!.walletEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 20)))
        viewModel!!.ussdEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 21)))
        viewModel!!.eftEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 22)))
        viewModel!!.capitecEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 23)))
        viewModel!!.peachEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 24)))
        viewModel!!.paygateEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 25)))
        viewModel!!.astropayEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 26)))
        viewModel!!.skrillEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 27)))
        viewModel!!.pendingPaymentUpdate.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 28)))
        viewModel!!.trustlyEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawDepositAmountCallback(this, 29)))
        viewModel!!.cancelEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawAmountCallback(this, 1)))
        viewModel!!.retryEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawAmountCallback(this, 2)))
        viewModel!!.balanceEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawAmountCallback(this, 3)))
        viewModel!!.pesalinkErrorEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawAmountCallback(this, 4)))
        viewModel!!.withdrawErrorEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawAmountCallback(this, 5)))
        viewModel!!.pesalinkUserDetails.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawAmountCallback(this, 6)))
        viewModel!!.closeEvent.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawAmountCallback(this, 7)))

        // Cancel-withdraw results and balance updates come from the activity-scoped models created
        // in onViewCreated.
        cancelWithdrawViewModel!!.resultData.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawAmountCallback(this, 8)))
        userBalanceViewModel!!.balanceLiveData.observe(viewLifecycleOwner, FunctionObserver(1, WithdrawAmountCallback(this, 9)))
    }

    /**
     * Embedded mode names the method in the button, for example "Withdraw with Card". Standalone
     * mode uses the plain withdraw or deposit tab label.
     */
    fun updateSubmitLabel() {
        if (showFlag) {
            binding!!.tvBtnWithdraw.text = getString(
                if (isWithdraw) {
                    R.string.withdraw_with_provider
                } else {
                    R.string.deposit_method_label_btn
                },
                methodName
            )
        } else {
            binding!!.tvBtnWithdraw.text = getString(if (isWithdraw) R.string.tab_withdraw else R.string.tab_deposit)
        }
    }

    fun updateProviderHints() {
        // The returned list holds a title resource id at index 0 and a description resource id at
        // index 1, each read as a Number and converted to Int.
        val adf = GcmHelper.getAdfTextResources(keyword, "", false)
        if (keyword == "safaricom") {
            var bankTitle: String? = bankName
            // A null bankName leaves both texts unchanged. For example, bankName "A" with
            // altBankName "B" fills the formats with "A or B", using the localized "or"; an empty
            // altBankName gives just "A".
            if (bankTitle != null) {
                if (StringUtils.isNotEmpty(altBankName)) {
                    bankTitle += " ${getString(R.string.or)} $altBankName"
                }
                binding!!.tvDepositTitle.text = String.format(
                    getString((adf.get(0) as Number).toInt()),
                    bankTitle
                )
                binding!!.tvDepositDesc.text = String.format(
                    getString((adf.get(1) as Number).toInt()),
                    bankTitle
                )
            }
        } else if (keyword == "airtel") {
            binding!!.tvDepositTitle.setText((adf.get(0) as Number).toInt())
            // This keyword's description resource holds HTML, so it is parsed before being shown.
            binding!!.tvDepositDesc.text =
                HtmlUtils.fromHtml(getString((adf.get(1) as Number).toInt()))
        } else {
            binding!!.tvDepositTitle.setText((adf.get(0) as Number).toInt())
            binding!!.tvDepositDesc.setText((adf.get(1) as Number).toInt())
        }
    }

    /**
     * Shows the fee rule in tvFee and, in tvFeeApplied, the amount with fee applied, for example
     * percentage fee 5 and entry "200" give 200*5/100 + 200 = 210.
     */
    fun updateFeeText() {
        val entered = binding!!.etAmount.text.toString()
        val feetString = getString(R.string.fee_with_deducted_label)

        // Placeholder shown until a valid in-range amount is typed, with an en dash standing in
        // for the total.
        var feeText = " $currency \u2013 "

        if (fee > 0.0) {
            val total: Double
            // Fee type 1 is a fixed amount, any other type is a percentage of the amount
            if (feeType == 1L) {
                binding!!.tvFee.text = getString(R.string.fee_label, currency, AppUtils.formatMoneyHalfUp(fee))
                // Fixed fee: for example fee 10 and entry "200" give total 210. Non-numeric text
                // gives total 0.0.
                total = if (StringUtils.isNumeric(entered)) entered.toDouble() + fee else 0.0
            } else {
                binding!!.tvFee.text = getString(
                    if (isWithdraw) R.string.fee_label_percentage else R.string.fee_label_percentage_provider,
                    "$fee%"
                )
                total = if (StringUtils.isNumeric(entered)) {
                    (entered.toDouble() * fee / 100) + entered.toDouble()
                } else {
                    0.0
                }
            }

            // The total shows only when the entry is numeric and inside the limits. For example,
            // with min 50 and max 1000, an entry of 20 keeps the dash even though a total was
            // computed.
            if (StringUtils.isNumeric(entered) && entered.toDouble() >= minAmount && entered.toDouble() <= maxAmount) {
                // Removing the dash leaves the spaces around it, and the formatted total is
                // appended after them.
                feeText = feeText.replace("\u2013", "") + AppUtils.formatMoneyHalfUp(total)
            }
            val feeSpannable = SpannableString(feetString + feeText)
            // Only the fee part after the label is bold.
            feeSpannable.setSpan(
                StyleSpan(Typeface.BOLD),
                feetString.length,
                feetString.length + feeText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding!!.tvFeeApplied.text = feeSpannable

            // In this branch fee is positive, so tvFee is shown for both modes. For deposits
            // tvFeeApplied turns INVISIBLE, which keeps its space in the layout.
            binding!!.tvFee.visibility = if (isWithdraw || fee > 0.0) View.VISIBLE else View.GONE
            binding!!.tvFeeApplied.visibility = if (!isWithdraw) View.INVISIBLE else View.VISIBLE
        } else {
            // A zero or negative fee hides both views completely.
            binding!!.tvFee.visibility = View.GONE
            binding!!.tvFeeApplied.visibility = View.GONE
        }
    }

    /**
     * Red background and error icon on the field, and min/max text in the error colour at full
     * opacity. true always shows both limits. false shows only the minimum in South Africa and
     * both limits elsewhere.
     */
    fun showMinMaxError(boolean: Boolean) {
        binding!!.etAmount.setBackgroundResource(CommonR.drawable.bg_edit_text_rounded_err)
        binding!!.etAmount.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            resources.getDrawable(CommonR.drawable.ic_odds_error),
            null
        )
        binding!!.tvMinMax.visibility = View.VISIBLE
        binding!!.tvMinMax.setTextColor(resources.getColor(CommonR.color.border_edit_text_err))
        binding!!.tvMinMax.alpha = 1f
        if (boolean) {
            binding!!.tvMinMax.text = getString(
                R.string.min_max_amount,
                "$currency ${AppUtils.formatMoneyFloor(minAmount)}",
                "$currency ${AppUtils.formatMoneyFloor(maxAmount)}"
            )
        } else {
            if (AppFlavor.isSouthAfrica()) {
                binding!!.tvMinMax.text = getString(
                    R.string.min_amount,
                    currency,
                    AppUtils.formatMoneyFloor(minAmount)
                )
            } else {
                binding!!.tvMinMax.text = getString(
                    R.string.min_max_amount,
                    "$currency ${AppUtils.formatMoneyFloor(minAmount)}",
                    "$currency ${AppUtils.formatMoneyFloor(maxAmount)}"
                )
            }
        }
    }

    /**
     * true shows the error container and the min/max error styling. false hides the container,
     * dims the min/max text to 40% opacity with the theme colour, clears the field's icons and
     * restores the themed border.
     */
    fun setFormEnabled(boolean: Boolean) {
        if (boolean) {
            binding!!.clErrContainer.visibility = View.VISIBLE
            showMinMaxError(false)
        } else {
            binding!!.clErrContainer.visibility = View.GONE
            val notAvailableTitleColor = ThemeUtils.getThemeColor(
                context,
                CommonR.attr.not_available_title
            )
            binding!!.tvMinMax.setTextColor(notAvailableTitleColor)
            binding!!.tvMinMax.alpha = 0.4f
            binding!!.etAmount.setCompoundDrawablesRelative(null, null, null, null)
            binding!!.etAmount.setBackgroundResource(
                ThemeUtils.getThemeDrawableRes(
                    requireContext(),
                    CommonR.attr.border_edit_text
                )
            )
        }
    }

    /**
     * Fills the error container from two string resources and puts the field in its error state.
     * The min/max text is left as it was.
     */
    fun showError(headerResourceId: Int, messageResourceId: Int) {
        binding!!.tvErrContainer.setText(headerResourceId)
        binding!!.tvErrDesc.setText(messageResourceId)
        binding!!.clErrContainer.visibility = View.VISIBLE
        binding!!.etAmount.setBackgroundResource(CommonR.drawable.bg_edit_text_rounded_err)
        val drawable: Drawable = resources.getDrawable(CommonR.drawable.ic_odds_error)
        binding!!.etAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    /**
     * Raw field text, not trimmed; it can be empty.
     */
    fun amountText(): String {
        return binding!!.etAmount.text.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results with request code 4199 and non-null data are handled. Any other result code
        // leaves the screen unchanged.
        if (requestCode == 4199 && data != null) {
            if (resultCode == RavePaymentLauncher.resultSuccess) {
                // On success the view model is told the deposit was sent, the field is cleared and
                // a success screen opens. Its arguments are the title and content strings, the
                // current show flag, id 2 and any_bool false.
                viewModel!!.submitDepositSentIo()
                binding!!.etAmount.setText("")
                val fragment = WithdrawSuccessFragment()
                val bundle = bundleOf(
                    "title" to getString(R.string.deposit_successfull),
                    "content" to getString(R.string.deposit_success_description)
                )
                bundle.putBoolean("show", showFlag)
                bundle.putInt("id", 2)
                bundle.putBoolean("any_bool", false)
                fragment.arguments = bundle
                (activityCallback!! as BaseNavActivity).showFragment(fragment)
            } else if (resultCode == RavePaymentLauncher.resultError) {
                // A payment error shows the deposit error message in the error container.
                showError(R.string.deposit_error, R.string.deposit_error_description)
            }
        }
    }
}
