/*
 * Runs a screen that moves funds between a sports balance and a casino chips balance, in either
 * direction. It keeps the entered amount, the balance left on each side and the state of the plus,
 * minus and transfer controls in step. onCreate reads the direction, currency and both balances
 * from the arguments and picks a plus/minus step per app flavour. onViewCreated calls
 * switchDirection to lay out the chosen direction, wires the listeners and subscribes to the view
 * model's live data. The amount paths (onAmountEntered, refreshTransferUi, updateAmountDisplay)
 * share the fields maxTransferable, counterpartBalance, transferAmount, taxEstimate and
 * isMaxAmountSelected, then call updateMaxBalanceWarning and updateConfirmButton to enable or grey
 * out the plus and minus cards.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import fendevo.TransferChipsSubscriber
import fendevo.TransferChipsCallbacks
import app.resources2.ColorResources
import commonresources.CommonStrings
import app.resources2.DrawableIds
import androidx.core.content.ContextCompat
import databinding.FragmentTransferChipsBinding
import app.globalsearch.EditorActionDispatcher
import app.common.factory.MultiTypeDelegate
import app.config2.AppFlavor
import app.common.format.DecimalInputFilter
import app.resources.LayoutIds
import app.resources.StringResources
import theme.ThemeUtils
import app.ui.listeners.FocusChangeListener
import app.ui.listeners.FundsLinkSpan
import app.ui.listeners.ImeAnimationCallback
import app.ui.listeners.TransferChipsAction
import app.ui.listeners.TransferChipsClickListener
import app.common.livedata.FunctionObserver as LambdaObserver
import app.preferences.SessionPreferences
import app.util.AppUtils
import app.util.StringUtils as NumberUtils
import androidx.lifecycle.ViewModelProvider as ViewModelLoader

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsTaxesConfirmViewModel
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsViewModel

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The lint suppression covers the many setText calls that pass strings built by concatenation
 * rather than from resources.
 */
@SuppressLint("SetTextI18n")
class TransferChipsFragment : CommonBaseFragmentMVVM<TransferChipsViewModel>() {

    /**
     * Assigned in onCreate; onViewCreated dereferences it to observe successState, so onCreate
     * must have run before the view is created.
     */
    @JvmField var taxesConfirmViewModel: TransferChipsTaxesConfirmViewModel? = null

    /**
     * The view model is scoped to this fragment and built through MultiTypeDelegate; the base
     * class hands it back through getViewModel, which the viewModel property below casts to
     * TransferChipsViewModel.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelLoader(this, MultiTypeDelegate(this))
            .get(TransferChipsViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_transfer_chips
    }

    override fun getItemChecks(): BooleanArray? {
        return booleanArrayOf(false, false, false, false, false)
    }

    /**
     * True moves money from the sports balance into chips, false moves chips back to sports;
     * onCreate overrides the default from the "any_bool" argument.
     */
    @JvmField var isSportsToCasino = true
    @JvmField var currency: String? = null
    var sportsBalance: BigDecimal = BigDecimal.valueOf(0)
    var chipsBalance: BigDecimal = BigDecimal.valueOf(0)
    /**
     * Source-side limit for the current direction, set by switchDirection: the sports balance, or
     * the chips balance less the tax estimate when maxCasinoBalance is positive.
     */
    @JvmField var maxTransferable: BigDecimal? = BigDecimal.valueOf(0)
    /**
     * Balance of the receiving side before the transfer; the display paths add transferAmount to
     * it to show what that side would hold afterwards.
     */
    var counterpartBalance: BigDecimal = BigDecimal.valueOf(0)

    /**
     * Set by refreshTransferUi and by the button check there; while true, updateMaxBalanceWarning
     * leaves the add-maximum row alone and updateAmountDisplay keeps the error layout visible.
     */
    @JvmField var isMaxAmountSelected = false

    /**
     * Last entered amount with surrounding whitespace trimmed and commas removed; it is the text
     * sent to viewModel.simulate.
     */
    @JvmField var amountText: String? = null

    /**
     * Resets the whole screen for one direction: it hides the keyboard, clears the tax estimate,
     * recomputes the limit and counterpart, empties the input, disables the transfer button and
     * sets the error state for an empty source. It runs on view creation, and again from
     * onAmountEntered when the input is empty.
     */
    fun switchDirection(sportsToCasino: Boolean) {
        binding!!.parentLayout?.let { parentLayout ->
            parentLayout.context?.let { context ->
                val imm = context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is dismissed first because the input text is cleared further down.
                imm.hideSoftInputFromWindow(parentLayout.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }

        isSportsToCasino = sportsToCasino
        // In the casino direction this stores a zero estimate; in the sports direction it only
        // hides the tax line and leaves the stored value untouched.
        setTaxEstimate(0.0)

        // For Kenya and Tanzania in the casino direction, a simulated transfer of the whole chips
        // balance is requested so a tax quote can arrive asynchronously through
        // TransferChipsSubscriber.
        if (!isSportsToCasino && (AppFlavor.isKenya() || AppFlavor.isTanzania())) {
            val transferViewModel = viewModel!!
            val chipsAmount = chipsBalance.toString()
            if (chipsAmount.isNotEmpty()) {
                // The session is read again for the user id and token; no request is made for a
                // logged-out session.
                val session = ThemeUtils.getSession()!!
                if (session.isLoggedIn) {
                    val amount = if (NumberUtils.isNumeric(chipsAmount)) {
                        BigDecimal(chipsAmount)
                    } else {
                        null
                    }
                    val params = TransferParams(
                        amount!!,
                        transferViewModel.casinoKey,
                        transferViewModel.sportsbookKey
                    )
                    transferViewModel.transferApi!!.simulateTransfer(
                        ThemeUtils.getSession()!!.userId as String,
                        ThemeUtils.getSession()!!.token as String,
                        params
                    ).subscribeWith(TransferChipsSubscriber(transferViewModel, 0))
                }
            }
        }

        val balanceText: String
        val actionText: String
        val srcIcon: Drawable?
        val destIcon: Drawable?

        if (isSportsToCasino) {
            // Sports direction: the sports balance is the limit and the chips balance is the
            // receiving side.
            maxTransferable = sportsBalance
            counterpartBalance = chipsBalance
            balanceText = getString(StringResources.sports_to_casino_detail)
            actionText = getString(CommonStrings.transfer_to_casino)
            srcIcon = ThemeUtils.getDrawable(binding!!.rootLayout.context, DrawableIds.ic_money)
            destIcon = ThemeUtils.getDrawable(
                binding!!.rootLayout.context,
                DrawableIds.ic_transfer_chips
            )

            // Tanzania shows a whole-unit zero hint, every other flavour shows two decimals,
            // always prefixed with the currency.
            binding!!.editTextAmount.hint = "$currency ${if (AppFlavor.isTanzania()) "0" else "0.00"}"
        } else {
            // setTaxEstimate(0.0) ran above in this direction, so at this point the subtraction
            // uses a zero estimate and both branches give the chips balance.
            maxTransferable = if (maxCasinoBalance!! > BigDecimal.ZERO) {
                chipsBalance.subtract(BigDecimal(taxEstimate!!))
            } else {
                chipsBalance
            }

            counterpartBalance = sportsBalance
            balanceText = getString(StringResources.casino_to_sports_detail)
            actionText = getString(CommonStrings.label_continue)
            srcIcon = ThemeUtils.getDrawable(
                binding!!.rootLayout.context,
                DrawableIds.ic_transfer_chips
            )
            destIcon = ThemeUtils.getDrawable(binding!!.rootLayout.context, DrawableIds.ic_money)

            // In the casino direction Kenya drops the currency prefix and appends the chips label,
            // for example "0.00 <chips>"; other flavours show "<currency> 0" for Tanzania or
            // "<currency> 0.00".
            binding!!.editTextAmount.hint =
                "${if (AppFlavor.isKenya()) "" else "$currency "}" +
                    "${if (AppFlavor.isTanzania()) "0" else "0.00"}" +
                    "${if (AppFlavor.isKenya()) " ${getString(StringResources.chips)}" else ""}"
        }

        binding!!.let { editText ->
            transferAmount = BigDecimal(0)
            editText.buttonTransfer.isEnabled = false
            editText.buttonTransfer.text = actionText
            editText.editTextAmount.setText(null)
            editText.textViewDetail.text = balanceText

            // For Kenya, a money figure carries a currency prefix and a chips figure a chips
            // suffix, so the source and counterpart labels swap decorations with the direction;
            // other flavours always prefix the currency.
            val maxDescText = if (AppFlavor.isKenya()) {
                "${if (isSportsToCasino && AppFlavor.isKenya()) "$currency " else ""}" +
                    AppUtils.formatMoneyOrEmpty(maxTransferable!!) +
                    "${if (!isSportsToCasino && AppFlavor.isKenya()) " ${getString(StringResources.chips)}" else ""}"
            } else {
                "$currency" + " " + AppUtils.formatMoneyOrEmpty(maxTransferable!!)
            }

            val counterpartBalDesc = if (AppFlavor.isKenya()) {
                "${if (!isSportsToCasino && AppFlavor.isKenya()) "$currency " else ""}" +
                    AppUtils.formatMoneyOrEmpty(counterpartBalance) +
                    "${if (isSportsToCasino && AppFlavor.isKenya()) " ${getString(StringResources.chips)}" else ""}"
            } else {
                "$currency" + " " + AppUtils.formatMoneyOrEmpty(counterpartBalance)
            }
            editText.textViewAmount.text = maxDescText
            editText.textViewAmountTitle.text = counterpartBalDesc

            editText.imageViewFrom.setImageDrawable(srcIcon)
            editText.imageViewTo.setImageDrawable(destIcon)

            editText.linearLayoutError.visibility = View.GONE
            editText.linearLayoutAddMaximumBalance.visibility = View.GONE
            // An empty source disables typing and shows an error, with a deposit link only in the
            // sports direction.
            if (maxTransferable != null && maxTransferable!!.toDouble() == 0.0) {
                editText.linearLayoutError.visibility = View.VISIBLE
                if (isSportsToCasino) {
                    editText.textViewErrorDescription.visibility = View.VISIBLE
                    val errorText = getString(StringResources.empty_current_sports_balance)
                    editText.textViewErrorTitle.text = errorText

                    // Bounds of the deposit link inside the localized message
                    var startIndex = 0
                    var endIndex = 0

                    when ((viewModel!!.appConfig as SessionPreferences?)?.lang) {
                        "pt" -> {
                            startIndex = 7
                            endIndex = 21
                        }
                        "en" -> {
                            startIndex = 7
                            endIndex = 21
                        }
                        "sw" -> {
                            startIndex = 10
                            // The Swahili end offset depends on flavour: 22 for Tanzania, 18
                            // otherwise.
                            endIndex = if (AppFlavor.isTanzania()) {
                                22
                            } else {
                                18
                            }
                        }
                        "es" -> {
                            startIndex = 10
                            endIndex = 30
                        }
                        "ru" -> {
                            startIndex = 12
                            endIndex = 28
                        }
                        "uk" -> {
                            startIndex = 12
                            endIndex = 29
                        }
                    }

                    val generalOffers = getString(
                        StringResources.please_make_a_deposit_to_continue
                    )

                    val spannableString = SpannableString(generalOffers)
                    // The same range gets a clickable span and a colour span; the
                    // LinkMovementMethod set below is what routes taps to the clickable span.
                    val clickableSpan = FundsLinkSpan(this, 1)

                    spannableString.setSpan(
                        clickableSpan,
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val linkColor = resources.getColor(ColorResources.btn_confirm_bet)
                    val foregroundSpanLink = ForegroundColorSpan(linkColor)
                    spannableString.setSpan(
                        foregroundSpanLink,
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    editText.textViewErrorDescription.run {
                        text = spannableString
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                } else {
                    editText.textViewErrorTitle.text = getString(
                        StringResources.empty_current_casino_balance
                    )
                    editText.textViewErrorDescription.visibility = View.GONE
                }

                editText.editTextAmount.isEnabled = false
            } else {
                editText.editTextAmount.isEnabled = true
            }
        }

        // The plus and minus cards are re-evaluated against the new limit and the zeroed amount.
        updateMaxBalanceWarning()
        updateConfirmButton()
    }

    @JvmField var amountStep = 0

    /**
     * The "balance" and "chips" arguments go through BigDecimal(String), so whenever arguments are
     * present they must hold numeric strings under both keys.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            isSportsToCasino = requireArguments().getBoolean("any_bool", true)
            currency = requireArguments().getString("currency")
            sportsBalance = BigDecimal(requireArguments().getString("balance"))
            chipsBalance = BigDecimal(requireArguments().getString("chips"))
        }
        // The step is what one plus press adds: 50 for Kenya, 1000 for Tanzania, 1 for IoM and
        // South Africa; any other flavour keeps 0.
        if (AppFlavor.isKenya()) {
            amountStep = 50
        } else if (AppFlavor.isTanzania()) {
            amountStep = 1000
        } else if (AppFlavor.isIom() || AppFlavor.isSouthAfrica()) {
            amountStep = 1
        }

        val chipsBalanceViewModel = ViewModelLoader(this, MultiTypeDelegate(this))
            .get(ChipsBalanceViewModel::class.java)

        taxesConfirmViewModel = ViewModelLoader(this, MultiTypeDelegate(this))
            .get(TransferChipsTaxesConfirmViewModel::class.java)
    }

    /**
     * Set in onCreateView; every method below dereferences it with !!, so none may run before the
     * view exists.
     */
    @JvmField var binding: FragmentTransferChipsBinding? = null

    /** The base class holds the model as BaseViewModel; this screen reads it as its own type. */
    @get:JvmName("getTransferViewModel")
    val viewModel: TransferChipsViewModel?
        get() = getViewModel() as TransferChipsViewModel?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent; the container argument is not used.
        binding = FragmentTransferChipsBinding.inflate(layoutInflater, null, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This needs both the binding and the view model, so it runs here rather than in onCreate.
        switchDirection(isSportsToCasino)

        binding!!.let { editText ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                editText.parentLayout.setWindowInsetsAnimationCallback(
                    ImeAnimationCallback(this)
                )
            } else {
                editText.editTextAmount.setOnEditorActionListener(
                    EditorActionDispatcher(this, 2)
                )
            }

            // Each click listener receives this fragment and its own integer, 0 to 4 across the
            // screen, one per control.
            editText.cardViewMinus.setOnClickListener(
                TransferChipsClickListener(
                    this,
                    0
                )
            )
            editText.cardViewPlus.setOnClickListener(
                TransferChipsClickListener(
                    this,
                    1
                )
            )

            // Kenya, IoM and South Africa get a decimal keyboard with DecimalInputFilter(9, 2);
            // Tanzania gets an integer keyboard with DecimalInputFilter(8, 1); other flavours keep
            // the layout's input settings.
            if (AppFlavor.isKenya() || AppFlavor.isIom() || AppFlavor.isSouthAfrica()) {
                editText.editTextAmount.inputType = InputType.TYPE_CLASS_NUMBER or
                    InputType.TYPE_NUMBER_FLAG_DECIMAL
                editText.editTextAmount.filters =
                    arrayOf<InputFilter>(DecimalInputFilter(9, 2))
            } else if (AppFlavor.isTanzania()) {
                editText.editTextAmount.inputType = InputType.TYPE_CLASS_NUMBER
                editText.editTextAmount.filters =
                    arrayOf<InputFilter>(DecimalInputFilter(8, 1))
            }
            editText.editTextAmount.onFocusChangeListener = FocusChangeListener(
                this,
                0
            )

            editText.buttonTransfer.setOnClickListener(
                TransferChipsClickListener(
                    this,
                    2
                )
            )
            editText.textViewGoToSportsWallet.setOnClickListener(
                TransferChipsClickListener(
                    this,
                    3
                )
            )
        }

        // All observers are tied to viewLifecycleOwner, so they stop with the view; each wraps a
        // TransferChipsAction carrying this fragment and a distinct index from 0 to 7.
        viewModel!!.let {
            it.maxAmountLive.observe(
                viewLifecycleOwner,
                LambdaObserver(9, TransferChipsAction(this, 0))
            )

            it.quoteLive.observe(
                viewLifecycleOwner,
                LambdaObserver(9, TransferChipsAction(this, 1))
            )

            it.transferLive.observe(
                viewLifecycleOwner,
                LambdaObserver(9, TransferChipsAction(this, 2))
            )

            it.successLiveData.observe(
                viewLifecycleOwner,
                LambdaObserver(9, TransferChipsAction(this, 3))
            )

            it.chipsBalanceLive.observe(
                viewLifecycleOwner,
                LambdaObserver(9, TransferChipsAction(this, 4))
            )

            it.casinoBalanceLive.observe(
                viewLifecycleOwner,
                LambdaObserver(9, TransferChipsAction(this, 5))
            )

            it.completeLive.observe(
                viewLifecycleOwner,
                LambdaObserver(9, TransferChipsAction(this, 6))
            )
        }

        taxesConfirmViewModel!!.let {
            it.successState.observe(
                viewLifecycleOwner,
                LambdaObserver(9, TransferChipsAction(this, 7))
            )
        }
    }

    @JvmField var transferCallback: TransferChipsCallbacks? = null

    /**
     * Fills the input with the largest allowed amount and shows the over-limit message with a
     * link. onAmountEntered calls it when a sports-to-casino amount exceeds the limit.
     */
    fun refreshTransferUi() {
        isMaxAmountSelected = true
        // Cleared at entry, so the quote request at the end of this method is skipped whenever the
        // method runs.
        shouldRefreshQuote = false
        binding!!.let { editText ->
            editText.linearLayoutAddMaximumBalance.visibility = View.GONE
            editText.linearLayoutError.visibility = View.VISIBLE

            // The sports direction quotes maxTransferable in its message, while the casino
            // direction quotes maxCasinoBalance.
            val transferText = if (isSportsToCasino) {
                getString(
                    CommonStrings.transfer_sports_to_casino,
                    "$currency ${AppUtils.formatMoneyOrEmpty(maxTransferable!!)}"
                )
            } else {
                getString(
                    StringResources.maximum_balance_transfer_label,
                    "$currency ${AppUtils.formatMoneyOrEmpty(maxCasinoBalance!!)}"
                )
            }
            editText.textViewErrorTitle.text = transferText

            editText.buttonTransfer.isEnabled = false

            // Bounds of the link inside the localized message
            val language = (viewModel!!.appConfig as SessionPreferences?)?.lang

            val startIndex = when (language) {
                "pt" -> 24
                "en" -> 24
                "sw" -> if (AppFlavor.isTanzania()) {
                    25
                } else {
                    23
                }
                "es" -> 32
                "ru" -> 24
                "uk" -> 24
                else -> 0
            }

            val endIndex = when (language) {
                "pt" -> 38
                "en" -> 38
                "sw" -> if (AppFlavor.isTanzania()) {
                    37
                } else {
                    32
                }
                "es" -> 47
                "ru" -> 43
                "uk" -> 40
                else -> 0
            }

            val generalOffers = getString(CommonStrings.transfer_try_smaller_amount)
            val spannableString = SpannableString(generalOffers)

            val clickableSpan = FundsLinkSpan(this, 0)

            spannableString.setSpan(
                clickableSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val linkColor = resources.getColor(
                ColorResources.btn_confirm_bet
            )
            val foregroundSpanLink = ForegroundColorSpan(linkColor)
            spannableString.setSpan(
                foregroundSpanLink,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            editText.textViewErrorDescription.text = spannableString
            editText.textViewErrorDescription.movementMethod = LinkMovementMethod.getInstance()

            // The description with its link is shown only in the sports direction.
            editText.textViewErrorDescription.visibility = if (isSportsToCasino) {
                View.VISIBLE
            } else {
                View.GONE
            }

            updateMaxBalanceWarning()
            updateConfirmButton()

            // The fill amount is the maximum minus the tax estimate (casino direction only; the
            // sports direction deducts no tax), rounded down with FLOOR so it
            // never exceeds that difference: max 1000.00 and tax 12.345 give 987.655, which
            // becomes 987.65. The arithmetic runs in double, and BigDecimal.valueOf reads the
            // double through its shortest decimal string.
            val maxTransAmnt: Double = maxTransferable!!.toDouble() -
                (if (isSportsToCasino) 0.0 else taxEstimate!!)
            val amount = BigDecimal.valueOf(maxTransAmnt)
                .setScale(2, RoundingMode.FLOOR)
            transferAmount = amount

            // A zero fill amount is written as a literal "0.00", with the flavour's currency or
            // chips decoration, instead of going through the formatter.
            if (amount.toDouble() == 0.0) {
                val amountText = "${if (AppFlavor.isKenya()) "" else "$currency "}" +
                    "0.00" +
                    "${if (AppFlavor.isKenya()) " ${getString(StringResources.chips)}" else ""}"
                editText.editTextAmount.setText(amountText)
            } else {
                editText.editTextAmount.setText(AppUtils.formatMoneyOrEmpty(transferAmount!!))
            }

            // The remaining source balance is the limit minus the fill amount, also minus the tax
            // in the casino direction when maxCasinoBalance is positive. For example, 1000.00 −
            // 987.65 − 12.345 leaves about 0.005.
            var balanceText = if (!isSportsToCasino && maxCasinoBalance!! > BigDecimal.ZERO) {
                AppUtils.formatMoneyOrEmpty(
                    BigDecimal.valueOf(
                        maxTransferable!!.toDouble() - amount.toDouble() - taxEstimate!!
                    )
                )
            } else {
                AppUtils.formatMoneyOrEmpty(
                    BigDecimal.valueOf(maxTransferable!!.toDouble() - amount.toDouble())
                )
            }
            // The formatted text is parsed back with commas removed; any non-positive result is
            // shown as "0".
            if (balanceText.replace(",", "").toDouble() <= 0.0) {
                balanceText = "0"
            }
            val counterpartText = AppUtils.formatMoneyOrEmpty(
                BigDecimal.valueOf(amount.toDouble() + counterpartBalance.toDouble())
            )

            val curBalDesc: String
            val counterpartBalDesc: String
            if (AppFlavor.isKenya()) {
                curBalDesc = "${if (isSportsToCasino && AppFlavor.isKenya()) "$currency " else ""}" +
                    balanceText +
                    "${if (!isSportsToCasino && AppFlavor.isKenya()) " ${getString(StringResources.chips)}" else ""}"
                counterpartBalDesc = "${if (!isSportsToCasino && AppFlavor.isKenya()) "$currency " else ""}" +
                    counterpartText +
                    "${if (isSportsToCasino && AppFlavor.isKenya()) " ${getString(StringResources.chips)}" else ""}"
            } else {
                curBalDesc = "$currency" + " " + balanceText
                counterpartBalDesc = "$currency" + " " + counterpartText
            }

            // The button stays on only while the amount does not exceed maxCasinoBalance;
            // isMaxAmountSelected then mirrors the opposite. For example, 500.00 against a
            // maxCasinoBalance of 400.00 leaves the button off and the flag true.
            editText.buttonTransfer.isEnabled = amount.compareTo(maxCasinoBalance) <= 0

            isMaxAmountSelected = !editText.buttonTransfer.isEnabled

            editText.textViewAmount.text = curBalDesc
            editText.textViewAmountTitle.text = counterpartBalDesc

            // update gc transfer estimates
            if (!isSportsToCasino && shouldRefreshQuote) {
                viewModel!!.simulate(transferAmount.toString(), false)
            }
        }
    }

    /**
     * Reads the typed amount and routes it. An amount inside 0..maxTransferable refreshes the
     * balances through updateAmountDisplay. An over-limit sports amount goes to refreshTransferUi,
     * and an over-limit casino amount asks the view model for a simulation. Empty input resets the
     * screen through switchDirection.
     */
    fun onAmountEntered() {
        binding!!.let { editText ->
            if (editText.editTextAmount.text.toString().isNotEmpty()) {
                val amountText = editText.editTextAmount.text.toString()
                // Trim leading and trailing whitespace and control characters
                val textLength = amountText.length - 1
                var first = 0
                var last = textLength
                var started = false
                while (first <= last) {

                    val index = if (!started) {
                        first
                    } else {
                        last
                    }

                    val letter: Boolean = amountText[index].code <= ' '.code

                    if (!started) {
                        if (!letter) {
                            started = true
                        } else {
                            first++
                        }
                    } else {
                        if (!letter) {
                            break
                        }
                        last--
                    }
                }
                this.amountText = amountText.subSequence(first, last + 1).toString()
                    .replace(",", "")

                // A lone decimal point is not a number yet, so the method returns with nothing
                // changed.
                if (this.amountText == ".") {
                    return
                }

                // Moving focus to the root takes it off the input before the keyboard is hidden.
                rootView?.requestFocus()
                rootView?.let { rootView ->
                    rootView.context?.let { context ->
                        val imm = context
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            rootView.applicationWindowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                }

                // The text goes through a double, and BigDecimal.valueOf reads it back, so
                // "1250.50" becomes 1250.5.
                transferAmount = BigDecimal.valueOf(this.amountText!!.toDouble())

                binding!!.buttonTransfer.isEnabled = true

                transferAmount?.let {
                    // For example, 1250.5 against a limit of 2000 just refreshes the display,
                    // while against 1000 it takes one of the over-limit branches.
                    if (it.toDouble() >= 0.0 && it.compareTo(maxTransferable) <= 0) {
                        updateAmountDisplay(true)
                    } else if (isSportsToCasino) {
                        // sports -> casino
                        refreshTransferUi()
                    } else {
                        // casino -> sports
                        viewModel!!.simulate(this.amountText, false)
                    }
                }
            } else {
                switchDirection(isSportsToCasino)
            }
        }
    }

    /**
     * Amount currently chosen on the screen; switchDirection resets it to zero, and
     * refreshTransferUi, onAmountEntered and updateAmountDisplay read it.
     */
    @JvmField var transferAmount: BigDecimal? = BigDecimal.valueOf(0)
    /**
     * Only read in this class: a positive value makes the casino direction deduct the tax from the
     * limit, and it caps the amount refreshTransferUi accepts.
     */
    @JvmField var maxCasinoBalance: BigDecimal? = BigDecimal.valueOf(0)

    /**
     * Guards the quote request at the end of refreshTransferUi, which clears it on entry.
     */
    @JvmField var shouldRefreshQuote = true

    /**
     * Redraws the input and both balance labels for transferAmount. A zero amount only clears the
     * input and sets the hint; the cards and error layout are left as they were. In the casino
     * direction, a true decrement also re-requests a quote for amountText.
     */
    fun updateAmountDisplay(decrement: Boolean) {
        binding!!.let { editText ->
            var balanceBalance: BigDecimal
            var counterpartBal: BigDecimal

            // For example, in the casino direction with a limit of 500, an amount of 100, a tax of
            // 5 and a positive maxCasinoBalance, the source shows 395; with a sports counterpart
            // of 200, the other side shows 300.
            if (!isSportsToCasino) {
                if (maxCasinoBalance!! > BigDecimal.ZERO) {
                    balanceBalance = BigDecimal.valueOf(
                        maxTransferable!!.toDouble() - transferAmount!!.toDouble() - taxEstimate!!
                    )
                } else {
                    balanceBalance = BigDecimal.valueOf(
                        maxTransferable!!.toDouble() - transferAmount!!.toDouble()
                    )
                }
            } else {
                balanceBalance = BigDecimal.valueOf(
                    maxTransferable!!.toDouble() - transferAmount!!.toDouble()
                )
            }
            counterpartBal = BigDecimal.valueOf(
                transferAmount!!.toDouble() + counterpartBalance.toDouble()
            )

            var curBalDesc = AppUtils.formatMoneyOrEmpty(balanceBalance)
            val counterpartBalDesc = AppUtils.formatMoneyOrEmpty(counterpartBal)
            // A non-positive remaining source balance is shown as "0" rather than a negative
            // figure.
            curBalDesc = if (balanceBalance.toDouble() > 0) curBalDesc else "0"

            val startBal = if (AppFlavor.isKenya()) {
                "${if (isSportsToCasino && AppFlavor.isKenya()) "$currency " else ""}" +
                    curBalDesc +
                    "${if (!isSportsToCasino && AppFlavor.isKenya()) " ${getString(StringResources.chips)}" else ""}"
            } else {
                "$currency" + " " + curBalDesc
            }
            val endBal = if (AppFlavor.isKenya()) {
                "${if (!isSportsToCasino && AppFlavor.isKenya()) "$currency " else ""}" +
                    counterpartBalDesc +
                    "${if (isSportsToCasino && AppFlavor.isKenya()) " ${getString(StringResources.chips)}" else ""}"
            } else {
                "$currency" + " " + counterpartBalDesc
            }

            // Here any positive amount enables the button; no comparison with maxCasinoBalance is
            // made.
            editText.buttonTransfer.isEnabled = transferAmount!!.toDouble() > 0
            if (transferAmount!!.toDouble() == 0.0) {
                // The zero hint differs from switchDirection's: outside Kenya it is always
                // "<currency> 0", while Kenya decorates by direction with "0.00".
                editText.editTextAmount.hint = if (AppFlavor.isKenya()) {
                    if (isSportsToCasino) {
                        "$currency 0.00"
                    } else {
                        "0.00 ${getString(StringResources.chips)}"
                    }
                } else {
                    "$currency 0"
                }
                editText.editTextAmount.setText(null)
            } else {
                editText.editTextAmount.setText(AppUtils.formatMoneyOrEmpty(transferAmount!!))
                editText.textViewAmount.text = startBal
                editText.textViewAmountTitle.text = endBal

                updateConfirmButton()
                updateMaxBalanceWarning()

                // update gc transfer estimates
                if (!isSportsToCasino && decrement) {
                    viewModel!!.simulate(amountText, false)
                }

                // The error layout follows isMaxAmountSelected, so it stays up after an over-limit
                // fill until that flag clears.
                if (!isMaxAmountSelected) {
                    editText.linearLayoutError.visibility = View.GONE
                } else {
                    editText.linearLayoutError.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Tax estimate for the casino direction; setTaxEstimate stores it only in that direction.
     * updateMaxBalanceWarning and the balance maths read it.
     */
    var taxEstimate: Double? = 0.0

    /**
     * In the sports direction the tax line is hidden and the stored estimate is not touched. In
     * the casino direction the value is stored, and Kenya and Tanzania show it with their own
     * label and a floor-formatted amount; other flavours hide the line.
     */
    fun setTaxEstimate(taxEstimate: Double) {
        if (isSportsToCasino) {
            AppFlavor.isKenya()
            binding!!.textViewTax.visibility = View.GONE
        } else {
            this.taxEstimate = taxEstimate
            binding!!.textViewTax.visibility = View.VISIBLE
            if (AppFlavor.isKenya()) {
                val estimatedTaxText = getString(CommonStrings.taxes_apply_estimated) +
                    "$currency ${AppUtils.formatMoneyFloor(taxEstimate)}"
                binding!!.textViewTax.text = estimatedTaxText
            } else if (AppFlavor.isTanzania()) {
                val estimatedTaxText = getString(CommonStrings.taxes_apply_estimated_tz) +
                    "$currency ${AppUtils.formatMoneyFloor(taxEstimate)}"
                binding!!.textViewTax.text = estimatedTaxText
            } else {
                binding!!.textViewTax.visibility = View.GONE
            }
            // A zero estimate switches the tax text to the grey dialog colour.
            if (taxEstimate == 0.0) {
                binding!!.textViewTax.setTextColor(
                    resources.getColor(ColorResources.btn_dialog_gray_txt)
                )
            }
        }
    }

    /**
     * Checks whether one more plus press would pass a limit. The next amount is transferAmount
     * plus amountStep, plus the tax in the casino direction. It is compared with maxTransferable
     * and a flavour cap: 9999999.99 for Kenya, 999999999.0 otherwise. Past either limit, the plus
     * card is greyed and disabled, otherwise it is re-enabled.
     */
    fun updateMaxBalanceWarning() {
        val valueSEN: BigDecimal
        valueSEN = if (!isSportsToCasino && taxEstimate != null) {
            BigDecimal.valueOf(
                transferAmount!!.toDouble() + taxEstimate!! +
                    amountStep
            )
        } else {
            BigDecimal.valueOf(
                transferAmount!!.toDouble() +
                    amountStep
            )
        }

        val valIOM = 999999999.0
        val valKE = 9999999.99
        val valCP = if (AppFlavor.isKenya()) valKE else valIOM

        if (maxTransferable != null && (valueSEN.toDouble() > maxTransferable!!.toDouble() ||
                valueSEN.toDouble() > valCP)
        ) {
            binding!!.let { editText ->
                editText.cardViewPlus.backgroundTintList =
                    ContextCompat.getColorStateList(
                        editText.cardViewPlus.context,
                        ColorResources.bg_bh_separator_dark
                    )
                editText.cardViewPlus.isEnabled = false

                if (!isMaxAmountSelected) {
                    // The add-maximum row stays hidden when the limit is exactly one step, or when
                    // limit − amount − tax rounds up to 0.00. For example, with a limit of 940, an
                    // amount of 900, a tax of 0 and a step of 50, the next amount 950 passes 940,
                    // the remainder is 40.00 and the row appears.
                    if (maxTransferable!!.toDouble() == amountStep.toDouble() ||
                        BigDecimal.valueOf(
                            maxTransferable!!.subtract(transferAmount)
                                .toDouble() - taxEstimate!!
                        )
                            .setScale(2, RoundingMode.CEILING).toDouble() == 0.0
                    ) {
                        editText.linearLayoutAddMaximumBalance.visibility = View.GONE
                    } else {
                        editText.linearLayoutAddMaximumBalance.visibility = View.VISIBLE
                        // The sports direction offers maxTransferable in the row label, while the
                        // casino direction offers maxCasinoBalance.
                        val addText = if (isSportsToCasino) {
                            getString(
                                StringResources.maximum_balance_transfer_sports_label,
                                "$currency ${AppUtils.formatMoneyOrEmpty(maxTransferable!!)}"
                            )
                        } else {
                            getString(
                                StringResources.maximum_balance_transfer_label,
                                "$currency ${AppUtils.formatMoneyOrEmpty(maxCasinoBalance!!)}"
                            )
                        }

                        editText.textViewAddMaximumBalance.text = addText
                        // Tapping the info row goes to click listener index 4.
                        editText.linearLayoutEntireBalanceInfo.setOnClickListener(
                            TransferChipsClickListener(
                                this,
                                4
                            )
                        )
                    }
                }
            }
        } else {
            binding!!.let { editText ->
                editText.cardViewPlus.backgroundTintList =
                    ContextCompat.getColorStateList(
                        editText.cardViewPlus.context,
                        ColorResources.btn_confirm_bet
                    )
                editText.cardViewPlus.isEnabled = true
            }
        }
    }

    /**
     * Toggles the minus card, not the transfer button: it is enabled and coloured while the amount
     * is positive, and greyed and disabled at zero, so the amount cannot be lowered below zero.
     */
    fun updateConfirmButton() {
        if (transferAmount!!.toDouble() > 0) {
            binding!!.let { editText ->
                editText.cardViewMinus.backgroundTintList =
                    ContextCompat.getColorStateList(
                        editText.cardViewMinus.context,
                        ColorResources.btn_confirm_bet
                    )
                editText.cardViewMinus.isEnabled = true
            }
        } else {
            binding!!.let { editText ->
                editText.cardViewMinus.backgroundTintList =
                    ContextCompat.getColorStateList(
                        editText.cardViewMinus.context,
                        ColorResources.bg_bh_separator_dark
                    )
                editText.cardViewMinus.isEnabled = false
            }
        }
    }
}
