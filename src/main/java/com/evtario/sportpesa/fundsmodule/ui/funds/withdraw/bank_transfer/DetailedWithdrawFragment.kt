/*
 * Shows the withdraw screen for a single payment method and drives it through the fragment
 * lifecycle. onCreate copies the method passed in the arguments into plain fields, logs an
 * analytics event, and starts either a provider-config request or a bank-list request.
 * onCreateView creates the binding. onViewCreated then builds the texts for the current flavor and
 * provider, attaches the listeners and subscribes to the view model's live data. onResume reloads
 * pending withdraws whenever the toolbar is hidden. The limits, fee and currency fields are filled
 * in onCreate and read later by the view code, so those calls must happen in that order.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import app.funds.withdraw2.BankSelectedListener
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.cancel_withdraw.CancelWithdrawViewModel
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel
import app.core.LanguageItemViews
import app.common.factory.MultiTypeDelegate
import app.resources2.DrawableIds
import app.resources2.ResourceIds
import commonres.StringResources2
import app.config2.AppFlavor
import app.live.view.DetailedWithdrawBinding
import app.common.factory.MultiTypeDelegate as DividerViewHolder
import app.common.format.Decimals
import app.util.StringUtils as NumberUtils
import app.util.AppUtils
import app.funds.ui.DepositUnverifiedHost
import app.resources.LayoutIds
import app.resources.StringResources
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.funds.withdraw2.ViewModelConsumer
import org.parceler.Parcels
import session.SessionManager
import androidx.lifecycle.ViewModelProvider
import app.funds.withdraw2.AmountTextWatcher
import app.funds.withdraw2.BankFieldFocusListener
import app.funds.withdraw2.BankSpinnerAdapter
import app.funds.withdraw2.WithdrawFlagConsumer as ConfigSubscribeConsumer
import app.funds.withdraw2.DetailedWithdrawObserver
import app.funds.withdraw2.LinkClickSpan
import app.funds.withdraw2.WithdrawFlagConsumerAlt as PendingSubscribeConsumer
import app.funds.withdraw2.ViewModelCallback
import authmodule.verify.listeners.ViewModelSubscriber
import app.funds.withdraw2.WithdrawClickListener
import app.funds.withdraw2.WithdrawErrorMessageRunnable
import withdrawal.WithdrawMethodHolder
import java.util.Locale

/**
 * The screen's model comes from createViewModel. Two more models, for cancelling a withdraw and
 * for the user's balance, are built in onViewCreated with the same factory.
 */
@SuppressLint("NonConstantResourceId")
class DetailedWithdrawFragment : CommonBaseFragmentMVVM<DetailedWithdrawViewModel>() {


    /**
     * Assigned in onCreateView, so it is ready in onViewCreated and later. Any earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DetailedWithdrawBinding

    /** The base class holds the model as BaseViewModel; this screen reads it as its own type. */
    @get:JvmName("getDetailedViewModel")
    val viewModel: DetailedWithdrawViewModel?
        get() = getViewModel() as DetailedWithdrawViewModel?
    var listener : DepositUnverifiedHost? = null

    /**
     * Holds whatever Parcels unwraps from the "object" argument. Only a WithdrawMethod or a
     * FundMethod fills the fields below; any other type leaves them at their defaults.
     */
    var withdrawMethod : Any? = null

    /**
     * When true, the toolbar is hidden, the scroll view loses its margins, and onResume fetches
     * pending withdraws.
     */
    var hideToolbar: Boolean = false

    /**
     * Used in the limit texts, in the range check in updateFeeDisplay and in showAmountErr.
     */
    @JvmField
    var minimumAmount : Double = 0.0
    @JvmField
    var maximumAmount : Double = 0.0
    /**
     * When feeType is 1 this is a fixed amount in the currency. For any other feeType it is a
     * percentage of the amount. A value of zero or less hides both fee views.
     */
    var fee : Double = 0.0

    /**
     * Comes from the "currency" argument. onViewCreated calls !! on it for the hint, so it must be
     * present.
     */
    @JvmField
    var currency : String? = null
    var provider : String? = null
    var detailedPaymentMethodId : String? = null
    var methodName : String? = null
    var bankLabel : String? = null
    var selectedBank : String? = null
    var balance: Double = 0.0
    var feeType: Int = 0

    /**
     * Filled from a theme attribute in onViewCreated and used to colour the middle FAQ part.
     */
    var linkColor: Int = 0
    lateinit var bankAdapter: BankSpinnerAdapter

    lateinit var cancelWithdrawViewModel: CancelWithdrawViewModel
    lateinit var userBalanceViewModel: UserBalanceViewModel

    /**
     * These are concatenated in onViewCreated, and the link span offsets are worked out from their
     * lengths.
     */
    var faqText1: String? = null
    var faqText2: String? = null
    var faqText3: String? = null
    var regulatorText: String? = null
    var bankDescription: String? = null

    lateinit var dialog: LanguageItemViews


    /**
     * Also used by onCreateView to inflate the root view.
     */
    override fun getLayoutResId(): Int = LayoutIds.fragment_detailed_withdraw


    /**
     * The factory takes this fragment. onViewCreated uses the same factory for the cancel and
     * balance models.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, DividerViewHolder(this))
            .get(DetailedWithdrawViewModel::class.java)


    override fun getItemChecks(): BooleanArray = booleanArrayOf(
            false, true, false,
            false, false)



    /**
     * Redraws the fee line and the total-with-fee line from the current amount text. It is called
     * from onViewCreated, and only for the non-IoM flavor.
     */
    fun updateFeeDisplay() {
        val amountText = binding.amountEdit.text.toString()
        val standardFee: String =
            getString(StringResources.fee_with_deducted_label)
        var applyFee = " ${currency} "
        // Stays 0 when the amount text is not a decimal. In that case the range check below fails
        // too, so the total is never shown.
        var discountedAmount: Double = 0.0
        if (fee > 0.0) {
            // Fixed fee: amount 1000 with fee 50 gives 1050.
            if (feeType == 1) {
                binding.feeText.text = getString(
                    StringResources.fee_label,
                    currency,
                    AppUtils.formatMoneyHalfUp(fee)
                )
                if (NumberUtils.isDecimal(amountText)) {
                    discountedAmount = amountText.toDouble() + fee
                }
            } else {
                binding.feeText.text = getString(
                    StringResources.fee_label_percentage,
                    "${fee}%"
                )
                if (NumberUtils.isDecimal(amountText)) {
                    // Percentage fee: amount 1000 with fee 2 gives 1000*2/100 + 1000 = 1020.
                    discountedAmount = (amountText.toDouble() * fee) / 100 +
                            amountText.toDouble()
                }
            }

            // The total is added only inside the limits, both ends inclusive. With limits 100 to
            // 5000, an amount of 50 leaves the label ending in just the currency.
            if(NumberUtils.isDecimal(amountText) &&
                (amountText.toDouble() >= minimumAmount) &&
                (amountText.toDouble() <= maximumAmount)) {
                // Any en dash is stripped from the currency part before the formatted total is
                // appended.
                applyFee = applyFee.replace("\u2013", "") +
                        AppUtils.formatMoneyHalfUp(discountedAmount)
            }

            val label = SpannableString(standardFee + applyFee)
            // The bold span covers exactly the part after the standard label, whether that part is
            // only the currency or the currency plus the total.
            label.setSpan(
                StyleSpan(Typeface.BOLD),
                standardFee.length,
                standardFee.length + applyFee.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.feeAppliedText.text = label
            binding.feeText.visibility = View.VISIBLE
            binding.feeAppliedText.visibility = View.VISIBLE
        }else{
            binding.feeText.visibility = View.GONE
            binding.feeAppliedText.visibility = View.GONE
        }
    }

    /**
     * The host is optional. If the activity does not implement DepositUnverifiedHost, listener
     * stays null.
     */
    override fun onAttach(ctx: Context) {
        super.onAttach(ctx)
        if (ctx is DepositUnverifiedHost) {
            listener = ctx as DepositUnverifiedHost
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the argument keys "object", "any_bool" and "currency". Without arguments, every
        // field keeps its default.
        arguments?.run {
            withdrawMethod = Parcels.unwrap(getParcelable("object"))
            hideToolbar = getBoolean("any_bool")
            currency = getString("currency")

            when (withdrawMethod) {

                is WithdrawMethod ->  {
                    val cash = withdrawMethod as WithdrawMethod
                    methodName = cash.methodNameIOM
                    provider = cash.provider
                    minimumAmount = cash.minimum
                    maximumAmount = cash.maximum
                    bankLabel = cash.externalId
                    detailedPaymentMethodId = cash.detailedPaymentMethodId
                    fee = cash.fee
                    feeType = cash.feeType
                    bankDescription = cash.bankDescription
                    // Throws if the WithdrawMethod carries no balance.
                    balance = cash.balanceAmount!!
                }

                is FundMethod -> {
                    // A FundMethod supplies only the name, the provider keyword and the limits.
                    // fee stays 0, so updateFeeDisplay hides the fee views.
                    val method = withdrawMethod as FundMethod
                    methodName = method.provider
                    provider = method.keyword
                    minimumAmount = method.minimumAmount
                    maximumAmount = method.maximumAmount
                }

            } //when

        }


        // Logs the method name once per onCreate, under the access event.
        val model = viewModel as DetailedWithdrawViewModel?
        if (model != null) {
            val params = Bundle()
            params.putSerializable("Withdraw_Method", methodName)
            model.analyticsLogger!!.logEventWithParams(params, "Access_to_funds_withdraw")
        }

        // walletdoc fetches provider configs rather than banks. The request runs on the IO
        // scheduler and delivers results on the main thread.
        if (provider == "walletdoc") {
            val configModel = viewModel!! as DetailedWithdrawViewModel
            configModel.pendingWithdrawRepository!!.api.getConfigs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ConfigSubscribeConsumer(configModel, 0))
                .doOnTerminate(ViewModelCallback(configModel, 2))
                .subscribeWith(DetailedWithdrawObserver(configModel, 1))
        } else {
            val banksModel = viewModel as DetailedWithdrawViewModel?
            if (banksModel != null) {
                // If provider is null this gives "null", which matches neither name below, so no
                // bank request is made.
                val providerName = provider.toString()
                val selectBank = getString(StringResources.select_bank)
                // The comparison ignores case. The session must exist, and its login response must
                // be a LoginResponse, or the cast throws.
                val banksRequest = if (providerName.equals("flutterwave", true)) {
                    val repository = banksModel.withdrawRepository!!
                    val countryName = (AppUtils.getSession()!!.loginResponse as LoginResponse).countryName
                    val userId = AppUtils.getSession()!!.userId
                    val token = AppUtils.getSession()!!.token
                    repository.api.getWithdrawBanksIoM(countryName, "flutterwave", userId, token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                } else if (providerName.equals("bank_tr", true)) {
                    // This request gets no scheduler calls here, unlike the flutterwave one.
                    banksModel.cashOutRepository!!.getBanksList()
                } else {
                    // Other providers get no bank request, and the safe calls below skip the whole
                    // chain.
                    null
                }
                // The same start, end and result hooks serve both bank sources.
                banksRequest
                    ?.doOnSubscribe(ViewModelCallback(banksModel, 3))
                    ?.doOnTerminate(ViewModelCallback(banksModel, 4))
                    ?.subscribeWith(ViewModelSubscriber(banksModel, selectBank, 8))
            }
        }


    } //onCreate


    /**
     * Inflates with no parent and binds the root, so binding is set before onViewCreated runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView = layoutInflater.inflate(getLayoutResId(),null,false)
        binding = DetailedWithdrawBinding.bind(rootView)

        return rootView
    }

    /**
     * Moves focus to parentLayout and hides the soft keyboard using that view's window token. If
     * the layout or its context is null, this step is skipped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        parentLayout?.requestFocus()
        val layout = parentLayout
        if (layout != null) {
            val context = layout.context
            if (context != null) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(layout.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }

    }

    /**
     * Runs on every resume, so the pending list is fetched again each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        //fetch the pending withdraw api :
        if(hideToolbar){
            // The IoM flavor reads credentials from the SessionManager singleton. The other flavor
            // reads them from AppUtils' session and also sends the API version.
            val model = viewModel as DetailedWithdrawViewModel?
            if (model != null) {
                if (AppFlavor.isIom()) {
                    val repository = model.pendingWithdrawRepository!!
                    // lazily create the session singleton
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
                    repository.getPendingWithdraw(userId, SessionManager.instance?.token)
                        .doOnSubscribe(PendingSubscribeConsumer(model, 0))
                        .doOnTerminate(ViewModelCallback(model, 0))
                        .subscribeWith(DetailedWithdrawObserver(model, 2))
                } else {
                    val repository = model.withdrawRepository!!
                    val apiVersion = ApiVersionDetector.getApiVersion()
                    // The session must exist, or !! throws.
                    val userId = AppUtils.getSession()!!.userId
                    repository.loadPendingWithdraws(apiVersion, userId, AppUtils.getSession()!!.token)
                        .doOnSubscribe(ViewModelConsumer(model, 8))
                        .doOnTerminate(ViewModelCallback(model, 1))
                        .subscribeWith(DetailedWithdrawObserver(model, 3))
                }
            }

        }
    }

    /**
     * Depends on fields filled in onCreate: limits, currency, provider, method name and the fee
     * data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog = LanguageItemViews(requireContext())

        faqText1 = getString(StringResources.detailed_withdraw_faq_1)
        faqText2 = getString(StringResources.detailed_withdraw_faq_2)
        faqText3 = getString(StringResources.detailed_withdraw_faq_3)
        regulatorText = getString(StringResources.sportpesa_regulator)
        linkColor = AppUtils.getThemeColor(context, ResourceIds.all_set)

        // Zeroes the scroll view's margins while the toolbar is hidden.
        if (hideToolbar) {
            binding.toolbar.visibility = View.GONE
            val scrollLayoutParams = binding.scrollView.layoutParams as FrameLayout.LayoutParams
            scrollLayoutParams.setMargins(0, 0, 0, 0)
            binding.scrollView.layoutParams = scrollLayoutParams
        } else {
            binding.toolbar.visibility = View.VISIBLE
            // The title is the method name followed by the withdraw label.
            binding.toolbar.title = methodName +
                " " + getString(StringResources.withdraw)
            binding.toolbar.setNavigationIcon(DrawableIds.ic_back_white)
            binding.toolbar.setNavigationOnClickListener(
                WithdrawClickListener(this,0 )
            )
        }

        // IoM shows only the minimum amount and does not touch the fee views here.
        if (AppFlavor.isIom()) {
            binding.minMaxText.text = getString(
                StringResources.min_amount,
                currency,
                AppUtils.formatMoneyFloor(minimumAmount)
            )

            if (provider == "walletdoc") {
                binding.poweredByText.text = getString(StringResources.powered_by_walletdoc)
                // walletdoc pays out to a mobile number as well
                binding.phoneEdit.visibility = View.VISIBLE
            }
        } else { // Non-IoM setup
            // Non-IoM shows both limits, each floored and prefixed with the currency.
            binding.minMaxText.text = getString(
                StringResources.min_max_amount,
                "${currency} ${AppUtils.formatMoneyFloor(minimumAmount)}",
                "${currency} ${AppUtils.formatMoneyFloor(maximumAmount)}"
            )

            // Set visible first. updateFeeDisplay then hides it again when fee is zero or less.
            binding.feeText.visibility = View.VISIBLE
            updateFeeDisplay()

            binding.poweredByText.visibility = View.GONE

            // Casts withdrawMethod to WithdrawMethod, so a flutterwave FundMethod would throw
            // here. parentLayout and methodName must also be non-null.
            if(provider.equals("flutterwave", true)) {
                WithdrawMethodHolder(
                    requireContext(),
                    parentLayout!!,
                ).bindWithdrawMethod(
                    withdrawMethod as WithdrawMethod,
                    methodName!!,
                    detailedPaymentMethodId,
                    balance,
                    currency!!,
                )


                // FAQ text: the second part is clickable, bold and coloured
                val faq_complete = SpannableStringBuilder(faqText1).append(faqText2).append(faqText3).append(regulatorText)


                // Only the middle part (faqText2) is clickable, bold and coloured.
                val span = LinkClickSpan(this,0)

                // The start and end of faqText2 within the joined text. If faqText1 has length 20
                // and faqText2 has length 10, the range is 20 to 30, with the end excluded.
                val firstText_ss = faqText1!!.length
                val secondText_ss = faqText1!!.length + faqText2!!.length

                val firstText_se = faqText1!!.length
                val secondText_se = faqText1!!.length + faqText2!!.length

                faq_complete.setSpan(span, firstText_se, secondText_se, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                faq_complete.setSpan(StyleSpan(android.graphics.Typeface.BOLD), firstText_ss, secondText_ss, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                faq_complete.setSpan(ForegroundColorSpan(linkColor), firstText_ss, secondText_ss, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.faqText.text = faq_complete

                binding.faqText.visibility = View.VISIBLE
                // Lets the text view send taps to the link span in its text.
                binding.faqText.movementMethod = LinkMovementMethod.getInstance()


                binding.associatedDepositText.visibility = View.VISIBLE
                binding.bankDescriptionText.text = bankDescription
                binding.bankDescriptionText.visibility = View.VISIBLE
            }

        }

        // The hint shows the currency in upper case using the default locale.
        binding.amountEdit.hint =  getString(
            StringResources2.withdraw_amount_hint, (currency!!.uppercase(Locale.getDefault()))
        )

        // Each field gets the same listener class with a different index.
        binding.amountEdit.onFocusChangeListener =  BankFieldFocusListener(this,0)
        binding.accountNumberEdit.onFocusChangeListener =  BankFieldFocusListener(this,1)

        binding.amountEdit.addTextChangedListener(AmountTextWatcher(this,0))
        binding.accountNumberEdit.addTextChangedListener(AmountTextWatcher(this,1))


        binding.banksSpinner.onItemSelectedListener = BankSelectedListener(this, 3)

        // Created after the spinner listener is set and before the adapter is attached.
        bankAdapter = BankSpinnerAdapter(requireContext())

        binding.banksSpinner.adapter = bankAdapter
        binding.withdrawButton.setOnClickListener(WithdrawClickListener(this,1) )
        binding.rootView.setOnClickListener(WithdrawClickListener(this,2) )

        // Scoped to this fragment, so repeated lookups return the same instances.
        cancelWithdrawViewModel = ViewModelProvider(this,DividerViewHolder(this))
            .get(CancelWithdrawViewModel::class.java)


        userBalanceViewModel = ViewModelProvider(this,DividerViewHolder(this))
            .get(UserBalanceViewModel::class.java)


        (viewModel as DetailedWithdrawViewModel?)?.run {
            // Bound to viewLifecycleOwner, these observers stop when the view is destroyed. A
            // recreated view registers a fresh set.
            bankError
                .observe(viewLifecycleOwner, DetailedWithdrawObserver(this@DetailedWithdrawFragment, 7))
            banks
                .observe(viewLifecycleOwner, DetailedWithdrawObserver(this@DetailedWithdrawFragment, 8))


            // The resource and string feeds pick different showErrorMsg overloads by their value
            // type.
            errorMessageRes.observe(viewLifecycleOwner,
                this@DetailedWithdrawFragment::showErrorMsg)
            errorMessage.observe(viewLifecycleOwner,
                this@DetailedWithdrawFragment::showErrorMsg)
            errorCode.observe(viewLifecycleOwner,
                this@DetailedWithdrawFragment::showErrorMsgById)
            cancelPending.observe(viewLifecycleOwner,
                DetailedWithdrawObserver(this@DetailedWithdrawFragment, 9))
            accountNoError.observe(viewLifecycleOwner,
                DetailedWithdrawObserver(this@DetailedWithdrawFragment, 10))


            noPendingWithdraws.observe(viewLifecycleOwner,
                DetailedWithdrawObserver(this@DetailedWithdrawFragment, 11))
            providerConfig.observe(viewLifecycleOwner,
                DetailedWithdrawObserver(this@DetailedWithdrawFragment, 12))

            // The view model's balance is observed here, apart from the balance field filled in
            // onCreate.
            balance.observe(viewLifecycleOwner,
                DetailedWithdrawObserver(this@DetailedWithdrawFragment, 1))

            withdrawResult.observe(viewLifecycleOwner,  DetailedWithdrawObserver(this@DetailedWithdrawFragment, 2))

            pendingWithdraws.observe(viewLifecycleOwner, DetailedWithdrawObserver(this@DetailedWithdrawFragment, 3))

            // A null value leaves the amount error text as it is.
            amountError.observe(viewLifecycleOwner,
                this@DetailedWithdrawFragment::showAmountErr)

            paymentInitState.observe(viewLifecycleOwner,
                DetailedWithdrawObserver(this@DetailedWithdrawFragment, 4))

            detailsSubmit.observe(viewLifecycleOwner,
                DetailedWithdrawObserver(this@DetailedWithdrawFragment, 5))

            resultCodeTenEvent.observe(viewLifecycleOwner,
                DetailedWithdrawObserver(this@DetailedWithdrawFragment, 6))
        }

        // Results from the cancel-withdraw model come back through the same observer class, with
        // index 0.
        cancelWithdrawViewModel.resultData.observe(viewLifecycleOwner,
            DetailedWithdrawObserver(this@DetailedWithdrawFragment, 0))

    } //OnviewCreated

    /** A message resource from the view model, shown in the error text. */
    fun showErrorMsg(resId: Int?) {
        // A null or zero id shows nothing. Any other id is turned into its string and passed to
        // the String overload.
        if (resId != null && resId != 0) {
            showErrorMsg(getString(resId))
        }
    }

    /** A message as the server worded it, shown in the error text. */
    fun showErrorMsg(message: String?) {
        // A null message shows nothing. Otherwise WithdrawErrorMessageRunnable runs at once with
        // mode 1.
        if (message != null) {
            WithdrawErrorMessageRunnable(this, message, 1).run()
        }
    }

    /** A server error code, turned into its message by WithdrawErrorMessageRunnable. */
    fun showErrorMsgById(code: String?) {
        // Mode 0 is used here, whereas the plain message uses mode 1.
        if (code != null) {
            WithdrawErrorMessageRunnable(this, code, 0).run()
        }
    }

    /** true: empty or above the maximum; false: below the minimum. */
    fun showAmountErr(tooMuch: Boolean?) {
        // A null flag leaves the current error text and its visibility unchanged.
        if (tooMuch == null) {
            return
        }
        // With maximum 5000 and flag true, the text shows the currency and 5000. With flag false
        // it shows the floored minimum.
        binding.amountErrorText.text = if (tooMuch) {
            getString(StringResources.max_amount, currency, AppUtils.formatMoneyFloor(maximumAmount))
        } else {
            getString(StringResources.min_amount, currency, AppUtils.formatMoneyFloor(minimumAmount))
        }
        binding.amountErrorText.visibility = View.VISIBLE
    }
}
