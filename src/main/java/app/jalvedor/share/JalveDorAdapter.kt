/*
 * Builds and binds the rows of a bet slip list from a list of JalveDorType entries.
 * getItemViewType turns each entry's itemType into a layout id, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder fills it from the entry and from this adapter's public
 * fields. Those fields are currency, stake limits, tax rates, sponsors, generalError and several
 * visibility flags. setContext must run before any binding, because the bind code dereferences
 * context and layoutInflater with !!. Callers change entries through updateItem, hideErrors and
 * clearItems, which notify the list; updateMultiBonus and removeMultiBonus change data without
 * notifying.
 */
package app.jalvedor.share

import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.biometric.AlertDialogBuilder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.adapters.BaseLoadingAdapter
import app.common.adapters.BaseViewHolder
import app.config2.AppFlavor
import app.util.AppUtils
import app.live.view.ColumnCellBinding
import app.messaging.FcmBetUtils
import app.alleto.BetConstants
import app.alleto.JalveDorCalculator
import app.dravenor.ContextHolder
import app.common.factory.MultiTypeDelegate
import app.ui.binding.JalvedorErrorBinding
import app.util.StringUtils
import app.util3.CommonUtils
import app.wrapper.TaggedWrapper
import app.garrobex.SwitchClickListener
import androidx.core.content.ContextCompat
import theme.ThemeUtils as Drawables
import rx.RxHelper
import text.TextJoiner

import com.google.android.gms.internal.measurement.w1_2
import com.evtario.sportpesa.commonmodule.data.models.Sponsor
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges
import com.evtario.sportpesa.data.models.betlip.JalveDorMultiBonus
import com.evtario.sportpesa.data.models.betlip.JalveDorType
import com.evtario.sportpesa.data.models.live.LiveEvent
import com.evtario.sportpesa.data.models.live.LiveSelection
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView
import sponsors.ui.SponsorGridAdapter
import java.math.BigDecimal

/**
 * RecyclerView adapter for the bet slip. Each JalveDorType entry's itemType picks one of eight row
 * layouts, and one bottom padding row always follows the last entry.
 */
class JalveDorAdapter : BaseLoadingAdapter() {

    /**
     * Public copy of the context given to setContext. The bind code reads it as adapter.context!!,
     * so binding a row before setContext throws.
     */
    @JvmField
    var context: Context? = null

    /**
     * Passes the context to the base adapter, keeps its own copy, and builds the inflater and
     * dialog helper from it. A null context gets past the base call and the field store, then
     * throws at the !! on the inflater lookup.
     */
    override fun setContext(context: Context?) {
        super.setContext(context)
        this.context = context

        // The inflater is later used to inflate one match view per live event when a jalveDorType
        // 4 slip is bound.
        layoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        helper = AlertDialogBuilder(context, 11)
    }


    /**
     * Null until setContext runs; read with !! by the live-bet binding.
     */
    var layoutInflater: LayoutInflater? = null
    /**
     * Cast to JalveDorDialog by setBottomPaddingVisible and by the success and did-you-know rows,
     * so any other implementation fails there with ClassCastException.
     */
    @JvmField
    var listener: JalveDorListener? = null
    /**
     * Public calculator reference that outside code can set; this adapter calls
     * JalveDorCalculator's static functions directly.
     */
    @JvmField
    var oddsCalculator: JalveDorCalculator? = null
    /**
     * Placed in front of formatted amounts with a single space, such as currency, " ", formatted
     * net stake. It is also passed as a format argument to the amount label and to updateTotals.
     */
    @JvmField
    var currency: String? = null
    /** Withholding tax rate in percent (for example 20); the bet spinner row reads it as withholdingTaxRate. */
    @JvmField
    var withholdingTaxRate: BigDecimal? = null
    /** Excise tax rate; the bet spinner row reads it as exciseTaxRate. */
    @JvmField
    var exciseTaxRate: BigDecimal? = null
    /**
     * The getter always returns withholdingTaxRate, and the setter writes both its own field and
     * withholdingTaxRate. After a direct write to withholdingTaxRate, minBalance reports the new
     * value even though its backing field still holds the old one.
     */
    var minBalance: BigDecimal? = null
        get() = withholdingTaxRate
        set(value) { field = value; withholdingTaxRate = value }
    /**
     * The getter returns exciseTaxRate, so every read of balance in this class sees the excise tax
     * rate. This covers the Kenya positive checks, calcNetStake, calcExciseTax and the excise
     * label. A null rate throws at the many balance!! sites.
     */
    var balance: BigDecimal? = null
        get() = exciseTaxRate
        set(value) { field = value; exciseTaxRate = value }
    var hasPendingBonus = false
    var isBonusLocked = false
    /**
     * Shows shareBetLayout on slip rows of jalveDorType 1, 2, 3 and 4; jalveDorType 6 rows always
     * hide it regardless of this flag.
     */
    var showFooter = false
    /**
     * Stake limits for the plus-minus control on every slip except jalveDorType 4, which uses
     * minAmountMulti and maxAmountMulti instead.
     */
    var minAmount: BigDecimal? = null
    var maxAmount: BigDecimal? = null
    /**
     * Stake limits used only by jalveDorType 4 slips.
     */
    var minAmountMulti: BigDecimal? = null
    var maxAmountMulti: BigDecimal? = null
    /**
     * Read only when the trailing padding row is bound; setBottomPaddingVisible changes it.
     */
    var showBottomPadding = false
    /**
     * Shared by three row kinds: itemType 6 puts it in the error row text, while itemType 7 and 8
     * show their row only when it is non-empty. updateItem sets it for stringId "general", and
     * clearItems resets it to null.
     */
    var generalError: String? = null
    /**
     * When true, a spinner row that is bound while still marked initial spinning shows its result
     * at once instead of starting the animation.
     */
    @JvmField
    var spinnerDone = false
    /**
     * Pool from which the spinner wheels draw their selection multipliers. When it is null or
     * empty, binding a spinner row with multiplier at most 1 returns before any wheel adapter is
     * set.
     */
    var sponsors: List<Sponsor>? = null

    /**
     * Created in setContext from the context with argument 11; never read in this class.
     */
    @JvmField
    var helper: AlertDialogBuilder? = null

    /**
     * Tracks the most recently bound itemType 6 row: true if it showed the error, false if it hid
     * it.
     */
    var generalErrorShown = false


    fun removeMultiBonus(jalveDorType: Int) {
        // itemType 5 is the multi-bonus row. jalveDorType 1 removes the pre-match bonus and 4
        // removes the other one; any other value removes nothing. Only the first match is removed,
        // and the adapter is not notified here.
        val bonusIndex = items!!.indexOfFirst {
            // Every entry of items must be a JalveDorType; any other object makes this cast throw
            // ClassCastException.
            val type = it as JalveDorType
            type.itemType == 5 && run {
                val bonus = type.jalveDorMultiBonus
                bonus != null && (jalveDorType == 1 && bonus.isPreMatch || jalveDorType == 4 && !bonus.isPreMatch)
            }
        }
        // indexOfFirst returns -1 when nothing matches, so a missing bonus row leaves items
        // unchanged.
        if (bonusIndex != -1) {
            items!!.removeAt(bonusIndex)
        }
    }

    /**
     * Clears generalError before the base call, so that after the full refresh none of the general
     * error rows shows stale text. Only the trailing padding row is left, since itemCount is
     * items.size + 1.
     */
    override fun clearItems() {
        generalError = null
        super.clearItems()
        notifyDataSetChanged()
    }

    /**
     * Turns off isShowError on every itemType 6 entry, leaving all other rows alone. On the
     * following full refresh those rows are hidden and generalErrorShown becomes false.
     */
    fun hideErrors() {
        items!!.forEach {
            val type = it as JalveDorType
            if (type.itemType == 6) {
                type.isShowError = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Stores the flag, then posts JalveDorRunnable with code 2 to the dialog's weekdaysRv.
     * itemCount is items.size + 1, so the size check passes whenever items is set. The padding row
     * only reflects the new flag once it is rebound.
     */
    fun setBottomPaddingVisible(show: Boolean) {
        this.showBottomPadding = show
        if (itemCount > 0) {
            (listener!! as JalveDorDialog).apply {
                if (binding!!.weekdaysRv != null) {
                    binding!!.weekdaysRv.post(JalveDorRunnable(this, 2))
                }
            }
        }
    }

    /**
     * Recomputes the bonus payout of every jalveDorType 1 and 4 slip into the given bonus object,
     * mutating it in place. The Boolean result says whether both slip kinds exist, not whether the
     * value changed.
     */
    fun updateMultiBonus(bonus: JalveDorMultiBonus): Boolean {
        var isMultiJalveDorEmpty = false
        var isFreeJalveDorEmpty = false

        run {
            items!!.forEach { item ->
                val type = item as JalveDorType

                val rs = BetConstants.jalveDorRestrictions
                // The bonus percentage is looked up per slip from its jalveDorType and the whole
                // item list. When isValidValue rejects it, the bonus value is left untouched.
                val percentage = FcmBetUtils.findBonusPercentage(type.jalveDorType, items!!)

                // jalveDorType 1 uses calcGrossWinDown and fills the bonus only when
                // bonus.isPreMatch is set. jalveDorType 4 below uses calcGrossWin and needs
                // !isPreMatch. Every slip in items is visited, so with several slips of one kind
                // the last one's result stays.
                if (type.jalveDorType == 1) {
                    isMultiJalveDorEmpty = true

                    // A slip with more than one match passes true for the banker flag to
                    // calcBonusPayout; a single-match slip passes false.
                    val includeBankerSelection = type.matches!!.size > 1
                    // Only the Kenya flavor with a positive balance, which reads exciseTaxRate,
                    // bases the payout on the net stake from calcNetStake. Every other case uses
                    // the raw betMoneySum. Matches, totalOdds and betMoneySum must be non-null
                    // here or the !! throws.
                    if (AppFlavor.isKenya() && balance!! > BigDecimal.ZERO) {
                        val netStake = JalveDorCalculator.calcNetStake(balance!!, type.betMoneySum!!)
                        val grossWin = JalveDorCalculator.calcGrossWinDown(type.totalOdds!!, netStake)
                        if (FcmBetUtils.isValidValue(percentage) && bonus.isPreMatch) {
                            val bonusEarnings = FcmBetUtils.calcBonusPayout(netStake, grossWin, percentage, type.jalveDorType, includeBankerSelection)
                            // Writes only when the value is null or differs by compareTo.
                            // BigDecimal scale is therefore ignored: an old 5.0 and a new 5.00
                            // count as equal, and the old object, with its scale, stays.
                            if (bonus.multiBetBonusValue == null || bonus.multiBetBonusValue!!.compareTo(bonusEarnings) != 0) {
                                bonus.multiBetBonusValue = bonusEarnings
                            }
                        }
                    } else {
                        val grossWin = JalveDorCalculator.calcGrossWinDown(type.totalOdds!!, type.betMoneySum!!)
                        if (FcmBetUtils.isValidValue(percentage) && bonus.isPreMatch) {
                            val bonusEarnings = FcmBetUtils.calcBonusPayout(type.betMoneySum!!, grossWin, percentage, type.jalveDorType, includeBankerSelection)
                            // Same write rule as the Kenya branch: a null value is filled, and a
                            // value equal by compareTo is kept.
                            if (bonus.multiBetBonusValue != null) {
                                if (bonus.multiBetBonusValue!!.compareTo(bonusEarnings) != 0) {
                                    bonus.multiBetBonusValue = bonusEarnings
                                }
                            } else {
                                bonus.multiBetBonusValue = bonusEarnings
                            }
                        }
                    }
                } else if (type.jalveDorType == 4) {
                    isFreeJalveDorEmpty = true

                    val includeBankerSelection = type.matches!!.size > 1

                    // Mirrors the jalveDorType 1 flow, including the Kenya net-stake choice, but
                    // gross win here comes from calcGrossWin.
                    if (AppFlavor.isKenya() && balance!! > BigDecimal.ZERO) {
                        val netStake = JalveDorCalculator.calcNetStake(balance!!, type.betMoneySum!!)
                        val grossWin = JalveDorCalculator.calcGrossWin(type.totalOdds!!, netStake)
                        if (FcmBetUtils.isValidValue(percentage) && !bonus.isPreMatch) {
                            val bonusEarnings = FcmBetUtils.calcBonusPayout(netStake, grossWin, percentage, type.jalveDorType, includeBankerSelection)
                            // The null-or-different check keeps a value equal by compareTo, as in
                            // the jalveDorType 1 branch.
                            if (bonus.multiBetBonusValue == null || bonus.multiBetBonusValue!!.compareTo(bonusEarnings) != 0) {
                                bonus.multiBetBonusValue = bonusEarnings
                            }
                        }
                    } else {
                        val grossWin = JalveDorCalculator.calcGrossWin(type.totalOdds!!, type.betMoneySum!!)
                        if (FcmBetUtils.isValidValue(percentage) && !bonus.isPreMatch) {
                            val bonusEarnings = FcmBetUtils.calcBonusPayout(type.betMoneySum!!, grossWin, percentage, type.jalveDorType, includeBankerSelection)
                            if (bonus.multiBetBonusValue != null) {
                                if (bonus.multiBetBonusValue!!.compareTo(bonusEarnings) != 0) {
                                    bonus.multiBetBonusValue = bonusEarnings
                                }
                            } else {
                                bonus.multiBetBonusValue = bonusEarnings
                            }
                        }
                    }
                }
            }
        }

        // The two flags are set when a slip of jalveDorType 1 or 4 is found. This returns true only
        // when items hold both kinds, and false when either kind is absent.
        return isMultiJalveDorEmpty && isFreeJalveDorEmpty
    }

    /**
     * Dispatches on the holder's view type, which getItemViewType derived from the entry's
     * itemType. For the last position that type is the padding layout, whose branch never reads
     * items[position]. This matters because that index equals items.size and is out of range.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            R.layout.adapter_jalvedor_spinner -> {
                val spinnerViewHolder = holder as BetSpinnerViewHolder
                spinnerViewHolder.apply {
                    // The entry's queue list must hold an element at spinnerQueueIndex; the get
                    // below throws otherwise.
                    val jalveDorType = items!![position] as JalveDorType
                    this.jalveDorType = jalveDorType
                    this.position = position
                    // Schedule next spin if available
                    currentQueue = jalveDorType.betSpinnerQueueList.get(jalveDorType.spinnerQueueIndex)
                    // scheduleNextSpin is called at most once per bind: the loop breaks at the
                    // first queue still marked as initial spinning.
                    if (StringUtils.isNotEmpty(jalveDorType.betSpinnerQueueList)) {
                        for (queue in jalveDorType.betSpinnerQueueList) {
                            if (queue != null && queue.isInitialSpinning) {
                                scheduleNextSpin()
                                break
                            }
                        }
                    }

                    // Start initial spinning
                    val queue = currentQueue!!
                    // Only a queue still flagged as initial spinning is reset and redrawn. Once
                    // the flag is cleared further down, later rebinds of this row skip the whole
                    // block and leave the wheels as they are.
                    if (queue.isInitialSpinning) {
                        resetLayout()
                        resetWheels()
                        var sponsor: Sponsor
                        // Multipliers above 1 skip the sponsor draw and go straight to building
                        // wheel adapters.
                        if (currentQueue!!.multiplier <= 1) {
                            // nextInt(101) yields 0 to 100 inclusive. Values 0–40 (41 of 101) take
                            // the first pattern, 41–75 (35 values) the second and 76–100 (25
                            // values) the third, so the last range check always passes.
                            val rowFlipRan: Int = random.nextInt(101)
                            // Returning here leaves the whole onBindViewHolder, so no wheel
                            // adapter is set and isInitialSpinning stays true for the next bind.
                            if (!StringUtils.isNotEmpty(adapter.sponsors)) {
                                return
                            }
                            var tempList: MutableList<Sponsor>

                            // Sponsors with a negative multiplier are kept apart from the rest
                            val zeroItems: MutableList<Sponsor> = ArrayList()
                            val filteredSponsors: MutableList<Sponsor> = ArrayList<Sponsor>(adapter.sponsors!!)
                            // Walks backwards so each removeAt only shifts elements already
                            // visited. With sponsors multi [2, -1, 3, -5], zeroItems gets -5 then
                            // -1, and filteredSponsors keeps [2, 3].
                            for (i in filteredSponsors.indices.reversed()) {
                                if (filteredSponsors[i].multi < 0) {
                                    zeroItems.add(filteredSponsors[i])
                                    filteredSponsors.removeAt(i)
                                }
                            }
                            // Only wheel indices 0, 1 and 2 receive a multiplier; any further
                            // wheel keeps whatever selection it already had.
                            for (i in wheelViews.indices) {
                                val wheelView = wheelViews[i]
                                if (rowFlipRan <= 40) {
                                    when (i) {
                                        0 ->
                                            // Wheel 1 gets a random sponsor with a negative multiplier
                                            if (StringUtils.isNotEmpty(zeroItems)) {
                                                // The chosen negative sponsor is removed, so wheel
                                                // 1's pool below cannot pick it again. With no
                                                // negative sponsors, wheel 0 gets no new multiplier
                                                // in this pattern.
                                                val zeroRand: Int = random.nextInt(zeroItems.size)
                                                val multisponsor: Sponsor = zeroItems.get(zeroRand)
                                                wheelView.setSelectionMultiplier(multisponsor.multi)
                                                zeroItems.removeAt(zeroRand)
                                            }
                                        1 -> {
                                            if (StringUtils.isNotEmpty(filteredSponsors)) {
                                                // The pool is the remaining negative sponsors plus
                                                // all non-negative ones. It is built only when
                                                // non-negative sponsors exist, so it is never empty
                                                // when drawn from.
                                                val group = ArrayList(zeroItems)
                                                group.addAll(filteredSponsors)
                                                val tempSponsor: Sponsor = group[random.nextInt(group.size)]
                                                wheelView.setSelectionMultiplier(tempSponsor.multi)
                                            }
                                        }
                                        2 -> {
                                            // Draws from the full sponsor list, including sponsors
                                            // already taken by wheels 0 and 1, so repeats are
                                            // possible.
                                            val rand: Int = random.nextInt(adapter.sponsors!!.size)
                                            sponsor = adapter.sponsors!![rand]
                                            wheelView.setSelectionMultiplier(sponsor.multi)
                                        }
                                    }
                                } else if (rowFlipRan <= 75) {
                                    when (i) {
                                        0 -> {
                                            // Wheel 1 gets a random sponsor with a non-negative multiplier
                                            if (StringUtils.isNotEmpty(filteredSponsors)) {
                                                val randomFilteredSponsors: Int = random.nextInt(filteredSponsors.size)
                                                val multisponsor: Sponsor = filteredSponsors.get(randomFilteredSponsors)
                                                wheelView.setSelectionMultiplier(multisponsor.multi)
                                                // Removing the pick keeps wheel 1's pool from
                                                // offering the same non-negative sponsor.
                                                filteredSponsors.removeAt(randomFilteredSponsors)
                                            }
                                        }
                                        1 -> {
                                            tempList = if (StringUtils.isNotEmpty(filteredSponsors)) {
                                                ArrayList(filteredSponsors)
                                            } else {
                                                ArrayList<Sponsor>()
                                            }
                                            tempList.addAll(zeroItems)
                                            if (tempList.isEmpty()) tempList.addAll(adapter.sponsors!!)
                                            // Random.nextInt(0) throws IllegalArgumentException,
                                            // so this draw needs at least one sponsor left after
                                            // wheel 0 took one. When none is left, the full
                                            // sponsor list is drawn from instead.
                                            val ranSponsor: Sponsor = tempList[random.nextInt(tempList.size)]
                                            // With sponsors multi [2] and no negatives, wheel 0
                                            // takes 2 and empties the filtered list. The pool is
                                            // then empty, so the full list is used and wheel 1
                                            // also gets 2.
                                            wheelView.setSelectionMultiplier(ranSponsor.multi)
                                        }
                                        2 -> {
                                            val randomSponsors: Int = random.nextInt(adapter.sponsors!!.size)
                                            sponsor = adapter.sponsors!![randomSponsors]
                                            wheelView.setSelectionMultiplier(sponsor.multi)
                                        }
                                    }
                                } else if (rowFlipRan <= 100) {
                                    when (i) {
                                        0 -> {
                                            // Wheel 1 gets a random sponsor with a non-negative multiplier
                                            if (StringUtils.isNotEmpty(filteredSponsors)) {
                                                val randomIndex: Int = random.nextInt(filteredSponsors.size)
                                                val tempSponsor: Sponsor = filteredSponsors.get(randomIndex)
                                                wheelView.setSelectionMultiplier(tempSponsor.multi)
                                                // Removed so that wheel 2's pool excludes it; wheel
                                                // 1 does not need it because it copies wheel 0
                                                // directly.
                                                filteredSponsors.removeAt(randomIndex)
                                            }
                                        }
                                        // Gives wheel 1 exactly wheel 0's multiplier, so the first
                                        // two wheels always match in this pattern. If wheel 0 got
                                        // nothing because there were no non-negative sponsors,
                                        // wheel 1 copies whatever wheel 0 held before.
                                        1 -> wheelView.setSelectionMultiplier(wheelViews[0].getSelectionMultiplier())
                                        2 -> {
                                            tempList = if (StringUtils.isNotEmpty(filteredSponsors)) {
                                                ArrayList(filteredSponsors)
                                            } else {
                                                ArrayList<Sponsor>()
                                            }
                                            tempList.addAll(zeroItems)
                                            if (tempList.isEmpty()) tempList.addAll(adapter.sponsors!!)
                                            // Same rule as the middle branch: with none left after
                                            // wheel 0's removal, the full sponsor list is drawn
                                            // from, since nextInt(0) throws.
                                            sponsor = tempList[random.nextInt(tempList.size)]
                                            wheelView.setSelectionMultiplier(sponsor.multi)
                                        }
                                    }
                                }
                            }
                        }
                        // Every wheel gets a fresh SponsorGridAdapter built from the queue
                        // multiplier, its own selection and the full sponsor list. Each wheel is
                        // then made cyclic and disabled, so the user cannot scroll it by hand.
                        for (wheelView in wheelViews) {
                            wheelView.setViewAdapter(SponsorGridAdapter(wheelView.context,
                                    currentQueue!!.multiplier, wheelView.getSelectionMultiplier(), adapter.sponsors))
                            wheelView.scrollingListeners.add(ViewModelHolder(spinnerViewHolder))
                            wheelView.setCyclic(true)
                            wheelView.setEnabled(false)
                        }
                        // With spinnerDone set, the result is shown immediately and
                        // isInitialSpinning is not cleared in this path.
                        if (adapter.spinnerDone) {
                            showResult()
                        } else {
                            (views.cardMethodIcon as TextView).setVisibility(View.VISIBLE)
                            // Starts the animation 50 ms later. The flag is cleared right after
                            // posting, so a rebind before the task runs does not draw or start a
                            // second spin.
                            Handler().postDelayed(AnimationTask(spinnerViewHolder, 0), 50)
                            currentQueue!!.isInitialSpinning = false
                        }
                    }
                }
            }
            R.layout.adapter_jalvedor -> {
                val viewHolder = holder as JalveDorViewHolder
                viewHolder.apply {
                    val jalveDorType = items!![position] as JalveDorType
                    this.jalveDor = jalveDorType
                    // The holder keeps the entry and its position for later use by its own helpers
                    // and listeners.
                    this.position = position
                    // More than one match switches the header labels chosen in the jalveDorType 4
                    // and 1 branches below.
                    acceptOddsAutomatically = jalveDorType.matches!!.size > 1
                    // From here on the bind reads adapter fields through adapter.context!! and
                    // adapter.balance!!, so both must be set.
                    val bind = views

                    // Setup headers.
                    bind.amountLabel.setText(adapter.context!!.getString(
                            if (AppFlavor.isKenya() && adapter.balance!!.toDouble() > 0.0) R.string.label_amount else R.string.label_bet_amount, adapter.currency))

                    // Clear previous views
                    bind.betsContainer.removeAllViews()
                    // jalveDorType 4 uses the Multi limits for both min and max. Every other type
                    // uses minAmount and maxAmount.
                    val minAmount = if (jalveDor!!.jalveDorType == 4) adapter.minAmountMulti
                    else adapter.minAmount

                    // Setup plus minus view.
                    val plusMinusBind: PlusMinusCountView = bind.betAmountView as PlusMinusCountView
                    // jalveDorType 4 takes its min and max from the Multi limits; every other type
                    // uses minAmount and maxAmount.
                    plusMinusBind.setMinAmount(minAmount)
                    plusMinusBind.setMaxAmount(if (jalveDor!!.jalveDorType == 4)
                    adapter.maxAmountMulti else adapter.maxAmount)
                    // A new listener object is built on each bind and carries this entry, this
                    // holder and the adapter to the plus-minus control.
                    val onChangeValueListener: ColumnCellBinding = ColumnCellBinding()
                    onChangeValueListener.type = jalveDorType
                    onChangeValueListener.holder = this
                    onChangeValueListener.adapter = adapter
                    plusMinusBind.setCountChangeListener(onChangeValueListener, false)

                    val rs = BetConstants.jalveDorRestrictions
                    // bonusType is looked up from this slip's jalveDorType across all items, the
                    // same lookup updateMultiBonus uses.
                    bonusType = FcmBetUtils.findBonusPercentage(jalveDorType.jalveDorType, adapter.items!!)

                    // The two footer texts are shown or hidden per slip type below; jalveDorType 6
                    // also overwrites the start text with the prize label.
                    val footerStartText = bind.betAmountLabel as TextView
                    val footerEndText = bind.payoutValue as TextView

                    // Render views accordingly
                    when (jalveDorType.jalveDorType) {
                        // Live slips: each match must be a LiveEvent. One inc_jalvedor_item view
                        // is inflated per event and registered through addMatchView with its index
                        // and event id.
                        4 -> {
                            bind.headerText.text = if (acceptOddsAutomatically)
                                liveMultiBetLabel
                            else
                                liveSingleBetLabel
                            // Populate views
                            jalveDor!!.matches!!.forEachIndexed { matchIndex, event ->

                                val liveEvent = event as LiveEvent
                                // Copies the event's chosen selections into a list so they can be
                                // walked by index.
                                val selections: List<LiveSelection> = liveEvent.chosenOddsSelections.toList()
                                val itemView = adapter.layoutInflater!!.inflate(R.layout.inc_jalvedor_item, null)
                                val matchLayout = itemView.findViewById<View>(R.id.ll_match_item)
                                // Tapping a match row goes to JalveDorClickListener2 with the
                                // adapter, this holder, the event and code 1.
                                matchLayout.setOnClickListener(JalveDorClickListener2(adapter, this, liveEvent, 1))
                                val imgSportType = itemView.findViewById<ImageView>(R.id.img_sport_type)
                                imgSportType.setImageResource(StringUtils.getSportIcon(liveEvent.sportId))
                                val tvTeamNames = itemView.findViewById<TextView>(R.id.tv_team_names)
                                // Shows the two team names joined by a spaced en dash.
                                RxHelper.setJoinedText(liveEvent.team1, " \u2013 ", liveEvent.team2, tvTeamNames)
                                val tvMarketType = itemView.findViewById<View>(R.id.tv_market_type) as TextView
                                tvMarketType.text = liveEvent.getChosenMarketTitle()

                                val errorLayout = itemView.findViewById<RelativeLayout>(R.id.ll_error)
                                val imgError = itemView.findViewById<ImageView>(R.id.img_jalvedor_err)
                                val errorText = itemView.findViewById<TextView>(R.id.tv_error)

                                val yourPickTextView: TextView
                                val pickLabel: TextView
                                val oddsTextView = itemView.findViewById<TextView>(R.id.tv_your_pick_value)
                                val oldOddsView = itemView.findViewById<TextView>(R.id.tv_old_odds)
                                val warningLayout = itemView.findViewById<LinearLayout>(R.id.ll_warning)
                                val warningTextView = itemView.findViewById<TextView>(R.id.tv_warning)
                                val imgWarning = itemView.findViewById<ImageView>(R.id.img_warning)

                                yourPickTextView = itemView.findViewById(R.id.tv_your_pick)
                                pickLabel = itemView.findViewById(R.id.tv_your_pick_label)
                                // Adds the strike-through flag while keeping the view's other
                                // paint flags, so the previous odds appear crossed out.
                                oldOddsView.paintFlags = oldOddsView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                yourPickTextView.text = yourPickLabel
                                var i = 0
                                val length = selections.size
                                // All selections of one event share these views. For an event with
                                // several selections, the last selection's market status decides
                                // the final error and warning state and the odds text, while
                                // pickLabel accumulates every outcome.
                                while (i < length) {
                                    val liveSelection = selections[i]

                                    // A market status of exactly "Suspended" or "Closed" shows the
                                    // error row, hides the warning, blanks the old odds and dims
                                    // the pick views to 40% opacity.
                                    if (liveSelection.marketStatus == "Suspended" || liveSelection.marketStatus == "Closed") {
                                        errorLayout.visibility = View.VISIBLE
                                        errorLayout.setBackground(Drawables.getDrawable(adapter.context!!, R.drawable.bg_odds_error))
                                        errorText.setTextColor(ContextCompat.getColor(adapter.context!!, R.color.general_error_color))

                                        warningLayout.visibility = View.GONE
                                        oldOddsView.text = ""
                                        // Suspended switches the error row to the warning
                                        // background, colour and icon. Closed keeps the error
                                        // background set above and shows the closed labels.
                                        if (liveSelection.marketStatus == "Suspended") {
                                            oddsTextView.text = stakeLabel
                                            errorText.text = marketSuspendedLabel
                                            errorLayout.setBackground(Drawables.getDrawable(adapter.context!!, R.drawable.bg_warning_rounded))
                                            errorText.setTextColor(ContextCompat.getColor(adapter.context!!, R.color.minimum_bet_amount_alert))
                                            imgError.setImageResource(R.drawable.ic_odds_warning)
                                        } else if (liveSelection.marketStatus == "Closed") {
                                            oddsTextView.text = betClosedLabel
                                            errorText.text = marketClosedLabel
                                        } else {
                                            errorText.text = marketSuspendedLabel
                                            oddsTextView.text = stakeLabel
                                            errorLayout.setBackground(Drawables.getDrawable(adapter.context!!, R.drawable.bg_warning_rounded))
                                            errorText.setTextColor(ContextCompat.getColor(adapter.context!!, R.color.general_error_color))
                                        }
                                        imgSportType.alpha = 0.4f
                                        yourPickTextView.alpha = 0.4f
                                        pickLabel.alpha = 0.4f
                                        tvTeamNames.alpha = 0.4f
                                    } else {
                                        // Any other status restores full opacity, since the dimmed
                                        // values would otherwise carry over to later selections of
                                        // the same event.
                                        imgSportType.alpha = 1.0f
                                        yourPickTextView.alpha = 1.0f
                                        pickLabel.alpha = 1.0f
                                        tvTeamNames.alpha = 1.0f

                                        // hide error row by default
                                        errorLayout.visibility = View.GONE
                                        // Priority order: changed odds first, then the event
                                        // warning message, then the event error message. The odds
                                        // are compared as strings, so "1.5" against "1.50" counts
                                        // as a change.
                                        if (StringUtils.isNotNullOrEmpty(liveSelection.oldOdds)
                                                && liveSelection.oldOdds != liveSelection.currOdds) {
                                            oldOddsView.text = liveSelection.oldOdds
                                            warningTextView.text = liveEvent.getWarningMessage()
                                            warningLayout.background = Drawables.getDrawable(adapter.context!!, R.drawable.bg_odds_warning)
                                            val color = ContextCompat.getColor(adapter.context!!, R.color.bg_odd_changed_border_gray)
                                            imgWarning.setImageResource(R.drawable.ic_info_bh)
                                            warningTextView.setTextColor(color)
                                            warningLayout.visibility = View.VISIBLE
                                        } else if (StringUtils.isNotNullOrEmpty(liveEvent.getWarningMessage())) {
                                            warningTextView.text = liveEvent.getWarningMessage()
                                            warningLayout.background = Drawables.getDrawable(adapter.context!!, R.drawable.bg_warning_rounded)
                                            val color = ContextCompat.getColor(adapter.context!!, R.color.minimum_bet_amount_alert)
                                            imgWarning.setImageResource(R.drawable.ic_odds_warning)
                                            warningTextView.setTextColor(color)
                                            warningLayout.visibility = View.VISIBLE
                                        } else if (StringUtils.isNotNullOrEmpty(liveEvent.getErrorMessage())) {
                                            // An error message is shown only when there is no odds
                                            // change and no warning, and it then replaces the
                                            // warning row.
                                            warningLayout.visibility = View.GONE
                                            errorLayout.visibility = View.VISIBLE
                                            errorText.text = liveEvent.getErrorMessage()
                                        }
                                        // The current odds are shown for every non-suspended,
                                        // non-closed selection, whichever message branch ran.
                                        oddsTextView.text = liveSelection.currOdds
                                    }

                                    val selection = liveSelection.outcome
                                    // Builds the outcome list with a leading space and commas
                                    // between items. Outcomes X and Y give " X," after the first
                                    // pass and " X, Y" after the second; i == 0 drops text from a
                                    // recycled view.
                                    pickLabel.text = "${if (i == 0) "" else pickLabel.text} $selection${
                                        if (i == selections.size - 1) "" else ","
                                    }"
                                    i++
                                } // endwhile
                                // Each event's view is handed to the holder with its index and id
                                // after all its selections are processed.
                                addMatchView(matchIndex, liveEvent.getId(), itemView)
                            } // end forEach

                            bind.titleText.text = totalOddsLabel
                            bind.jp2020TypeLayout.visibility = View.GONE
                            plusMinusBind.visibility = View.VISIBLE
                            // && binds tighter than ||, so the footers show for IoM or South
                            // Africa only when more than one bet item is counted, and always for
                            // Kenya and Tanzania.
                            val show = if (CommonUtils.countBetItems(adapter.items) > 1 &&
                                    (AppFlavor.isIom() || AppFlavor.isSouthAfrica()) ||
                                    AppFlavor.isKenya() || AppFlavor.isTanzania())
                                View.VISIBLE else View.GONE
                            footerStartText.visibility = show
                            footerEndText.visibility = show

                            // The winnings view is refreshed with the slip's stake and total odds;
                            // the final false is the same flag the pre-match branch passes, while
                            // jackpot types pass true.
                            updateWinningsView(jalveDor!!.betMoneySum!!, jalveDor!!.totalOdds, false)
                            plusMinusBind.setCount(jalveDorType.betMoneySum!!)
                            // Live slips refresh odds through updateLiveOdds, while jalveDorType 1
                            // uses updatePreMatchOdds.
                            updateLiveOdds()
                            bind.shareBetLayout.setVisibility(if (adapter.showFooter) View.VISIBLE else View.GONE)
                        }
                        // With more than one match, the header is the multi-bet string followed by
                        // the available match count in parentheses; a count of 3 appends " (3)".
                        1 -> {
                            val bankerLabel = adapter.context!!.getString(R.string.label_multi_bet) +
                                    " (" + jalveDorType.availableMatchesCount + ")"
                            bind.headerText.text = if (acceptOddsAutomatically)
                                bankerLabel
                            else
                                singleBetLabel
                            // Pre-match and jackpot slips fill their match list through
                            // populateMatches, passing false here and true for the jackpot types.
                            populateMatches(false)
                            bind.titleText.text = totalOddsLabel
                            bind.jp2020TypeLayout.visibility = View.GONE
                            plusMinusBind.visibility = View.VISIBLE
                            // This gives the same result as the jalveDorType 4 branch. IoM and
                            // South Africa need more than one visible slip, and Kenya and Tanzania
                            // are forced visible just below.
                            val show = if (CommonUtils.countBetItems(adapter.items) <= 1 ||
                                    (!AppFlavor.isIom() && !AppFlavor.isSouthAfrica()))
                                View.GONE else View.VISIBLE
                            footerStartText.visibility = show
                            footerEndText.visibility = show
                            if (AppFlavor.isKenya() || AppFlavor.isTanzania()) {
                                footerStartText.setVisibility(View.VISIBLE)
                                footerEndText.setVisibility(View.VISIBLE)
                            }

                            updateWinningsView(jalveDor!!.betMoneySum!!, jalveDor!!.totalOdds, false)
                            plusMinusBind.setCount(jalveDorType.betMoneySum!!)
                            updatePreMatchOdds()
                            bind.shareBetLayout.setVisibility(if (adapter.showFooter) View.VISIBLE else View.GONE)

                        }
                        // jalveDorType 2 uses the mega jackpot header and 3 the jackpot header.
                        // The plus-minus control is hidden and the combinations title and layout
                        // are shown instead.
                        2, 3 -> {
                            bind.headerText.text = if (jalveDorType.jalveDorType == 2)
                                megaJackpotBetLabel
                            else
                                jackpotBetLabel
                            populateMatches(true)
                            bind.titleText.text = combinationsLabel
                            bind.jp2020TypeLayout.visibility = View.VISIBLE
                            plusMinusBind.visibility = View.GONE
                            // The end footer always gets the net stake text, but the two footers
                            // are shown below only for Kenya with a positive balance, which reads
                            // exciseTaxRate.
                            RxHelper.setJoinedText(adapter.currency, " ",
                                    AppUtils.formatDecimal(JalveDorCalculator.calcNetStake(adapter.balance!!, jalveDorType.betMoneySum!!)),
                                    footerEndText)
                            updateWinningsView(jalveDor!!.betMoneySum!!, jalveDor!!.totalOdds, true)
                            footerStartText.visibility = if (AppFlavor.isKenya() && adapter.balance!! > BigDecimal.ZERO) View.VISIBLE else View.GONE
                            footerEndText.visibility = if (AppFlavor.isKenya() && adapter.balance!! > BigDecimal.ZERO) View.VISIBLE else View.GONE
                            // Runs after the footers are set, so the combinations view is
                            // refreshed last in this branch.
                            updateTotalCombinationsView()
                            bind.shareBetLayout.setVisibility(if (adapter.showFooter) View.VISIBLE else View.GONE)
                        }
                        // The header depends only on the flavor: Kenya, Tanzania and South Africa
                        // each have their own label, and all others get the mega jackpot label.
                        6 -> {
                            bind.headerText.text = if (AppFlavor.isKenya()) liveMultiBetLabel else if (AppFlavor.isTanzania()) superJackpotTzBetLabel else if (AppFlavor.isSouthAfrica()) superJackpotZaBetLabel
                            else megaJackpotBetLabel
                            populateMatches(true)
                            bind.titleText.text = combinationsLabel
                            bind.jp2020TypeLayout.visibility = View.VISIBLE
                            plusMinusBind.visibility = View.GONE
                            footerStartText.text = prizeLabel
                            footerStartText.visibility = View.VISIBLE
                            footerEndText.visibility = View.VISIBLE
                            if (AppFlavor.isKenya()) {
                                // The excise layout shows only when the balance, which reads
                                // exciseTaxRate, is above zero.
                                bind.exciseTaxLayout.visibility = if (adapter.balance!! > BigDecimal.ZERO) View.VISIBLE else View.GONE
                                val netStakeAmount = JalveDorCalculator.calcNetStake(adapter.balance!!, jalveDor!!.betMoneySum!!)
                                val netText = TextJoiner.join(adapter.currency, " ", AppUtils.formatDecimal(netStakeAmount))
                                (bind.netStakeText as TextView).setText(netText)
                                bind.stakeLayout.visibility = View.VISIBLE
                                // Matches only a zero whose string form is exactly "0.0".
                                // BigDecimal("0.0") gives the "0" label; a rate of 16 is printed
                                // as "16", and a zero written as "0.00" is printed as "0.00".
                                val isBalanceZero = adapter.balance.toString() == "0.0"
                                val exciseTaxText = bind.exciseTaxLabel as TextView
                                if (isBalanceZero) {
                                    exciseTaxText.text = adapter.context!!.getString(R.string.label_excisetax, "0")
                                } else {
                                    exciseTaxText.text = adapter.context!!.getString(R.string.label_excisetax, adapter.balance.toString())
                                }
                                val exciseTaxAmountText = TextJoiner.join(adapter.currency, " ",
                                        AppUtils.formatDecimal(JalveDorCalculator.calcExciseTax(adapter.balance!!, jalveDor!!.betMoneySum!!)))
                                bind.exciseTaxValue.text = exciseTaxAmountText
                            }
                            bind.winLayout.visibility = View.VISIBLE
                            // Jackpot slips of this type always hide bet amount errors and the
                            // share layout, whatever showFooter says.
                            hideBetAmountErrors()
                            bind.shareBetLayout.setVisibility(View.GONE)
                        }
                    }

                    // Runs after every type branch, so all slip types leave with winningsTotal
                    // equal to their betMoneySum.
                    winningsTotal = jalveDorType.betMoneySum
                    // The control colours and the error row both follow showBetAmountError, so
                    // they always agree; the error text is set even while hidden.
                    plusMinusBind.updateColors(jalveDorType.showBetAmountError())
                    bind.betAmountErrorLayout.visibility = if (jalveDorType.showBetAmountError()) View.VISIBLE else View.GONE
                    bind.betAmountErrorText.text = jalveDorType.betAmountErrorMsg

                    // Setup error and warning
                    val errorBind: JalvedorErrorBinding = bind.errorBinding as JalvedorErrorBinding
                    errorBind.secondaryText.text = jalveDorType.errorMsg
                    // The error and warning rows take their texts from errorMsg and warningMsg,
                    // which updateItem fills, and are shown per showError and showWarning.
                    errorBind.rootView.visibility = if (jalveDorType.showError()) View.VISIBLE else View.GONE
                    val warningBind: JalvedorWarningBinding = bind.warningBinding as JalvedorWarningBinding
                    (warningBind.warningText as TextView).text = jalveDorType.warningMsg
                    (warningBind.rootView as LinearLayout).visibility = if (jalveDorType.showWarning()) View.VISIBLE else View.GONE

                    // Setup odds change warnings
                    val aoc = jalveDorType.aoc
                    // The three odds-change views are reached through the binding's wrapper fields
                    // and must each hold a ConstraintLayout.
                    val oddsChangeLayoutThree: ContextHolder = bind.oddsChangesNotify as ContextHolder
                    val oddsChangeLayoutTwo: TaggedWrapper = bind.settingsUpdated as TaggedWrapper
                    val oddsChangeLayoutOne: MultiTypeDelegate = bind.oddsChangesPrompt as MultiTypeDelegate
                    // The views are shown only when aoc exists and both of its show flags are set.
                    // aoc.type 1, 2 or 3 shows exactly one view; any other type changes none of
                    // them.
                    if (aoc != null
                            && aoc.showOddsChangesView
                            && aoc.show2MonthsPassed) {
                        when (aoc.type) {
                            1 -> {
                                (oddsChangeLayoutOne.delegate as ConstraintLayout).setVisibility(View.VISIBLE)
                                (oddsChangeLayoutTwo.value as ConstraintLayout).setVisibility(View.GONE)
                                (oddsChangeLayoutThree.target as ConstraintLayout).setVisibility(View.GONE)
                            }
                            2 -> {
                                (oddsChangeLayoutOne.delegate as ConstraintLayout).setVisibility(View.GONE)
                                (oddsChangeLayoutTwo.value as ConstraintLayout).setVisibility(View.VISIBLE)
                                (oddsChangeLayoutThree.target as ConstraintLayout).setVisibility(View.GONE)
                            }
                            3 -> {
                                (oddsChangeLayoutOne.delegate as ConstraintLayout).setVisibility(View.GONE)
                                (oddsChangeLayoutTwo.value as ConstraintLayout).setVisibility(View.GONE)
                                (oddsChangeLayoutThree.target as ConstraintLayout).setVisibility(View.VISIBLE)
                            }
                        }
                    } else {
                        (oddsChangeLayoutOne.delegate as ConstraintLayout).setVisibility(View.GONE)
                        (oddsChangeLayoutTwo.value as ConstraintLayout).setVisibility(View.GONE)
                        (oddsChangeLayoutThree.target as ConstraintLayout).setVisibility(View.GONE)
                    }
                }
            }
            // The confirmation row names the slip through its titleRes. The container is shown
            // only while showSuccess is true.
            R.layout.adapter_jalvedor_success -> {
                val vh = holder as RebetViewHolder
                val rebetSlip = items!![position] as JalveDorType
                vh.apply {
                    this.position = position
                    jalveDorType = rebetSlip
                    val bs = binding

                    // Set placed bet text
                    (bs.placedText as TextView).text = adapter.context!!.getString(R.string.bet_placed, adapter.context!!.getString(rebetSlip.titleRes))
                    (bs.container as LinearLayout).visibility = if (adapter.showSuccess) View.VISIBLE else View.GONE
                    // An empty success message leaves the text view as it was, so a recycled
                    // holder can keep the previous row's text.
                    if (StringUtils.isNotNullOrEmpty(rebetSlip.successMsg)) {
                        (bs.successText as TextView).text = rebetSlip.successMsg
                    }

                    // Set a margin on dynamic items
                    val layoutParams = (bs.itemRow as LinearLayout).layoutParams as RecyclerView.LayoutParams
                    // Every success row gets side and top margins. The bottom margin is added only
                    // when this is the last JalveDorType entry, just before the padding row.
                    val sides = if (adapter.context != null) w1_2.k(adapter.context!!, 1, 8.0f) else 0
                    val top = if (adapter.context != null) w1_2.k(adapter.context!!, 1, 5.0f) else 0
                    val lastMargin = if (adapter.items!!.size - 1 == position && adapter.context != null) w1_2.k(adapter.context!!, 1, 8.0f) else 0
                    layoutParams.setMargins(sides, top, sides, lastMargin)
                    // The adjusted params are applied back to the item view so the new margins
                    // take effect.
                    itemView.layoutParams = layoutParams

                    //Update taxes layout
                    (adapter.listener!! as JalveDorDialog).updateTotals(adapter.currency)
                }
            }
            // Rows of itemType 6 show only while isShowError is set. The generalError text
            // replaces the message only when it is non-empty.
            R.layout.inc_jalvedor_general_error_remove_all -> {
                val vh = holder as JalvedorErrorViewHolder
                val type = items!![position] as JalveDorType
                val isShowError = type.isShowError
                val adapter = vh.adapter
                val errorBinding = vh.errorBinding
                if (isShowError) {
                    (errorBinding.itemRow as RelativeLayout).visibility = View.VISIBLE
                    (errorBinding.successText as TextView).visibility = View.VISIBLE
                    if (adapter.generalError?.isNotEmpty() == true) {
                        (errorBinding.placedText as TextView).text = adapter.generalError
                    }
                    // The button gets a fresh SwitchClickListener carrying the adapter, the entry
                    // and its bound position.
                    val listener = SwitchClickListener(adapter, type, position)
                    (errorBinding.container as AppCompatButton).setOnClickListener(listener)
                    // Set on each bind of this row, so after hideErrors and a refresh it reads
                    // false.
                    adapter.generalErrorShown = true
                } else {
                    adapter.generalErrorShown = false
                    (errorBinding.itemRow as RelativeLayout).visibility = View.GONE
                }
            }
            // Rows of itemType 7 depend only on generalError: they are visible with its text when
            // it is non-empty and hidden otherwise.
            R.layout.inc_jalvedor_warning_yellow -> {
                val vh = holder as WarningViewHolder
                // The holder stores the bound position in warningState.
                vh.warningState = position
                val adapter = vh.adapter

                val warningBinding = vh.warningBinding

                if (StringUtils.isNotNullOrEmpty(adapter.generalError)) {
                    warningBinding.oddsFilterValue.text = adapter.generalError
                    warningBinding.closeFilterImage.visibility = View.VISIBLE
                    warningBinding.root.visibility = View.VISIBLE
                } else warningBinding.root.visibility = View.GONE
            }
            // Rows of itemType 8 follow the same generalError rule as the yellow warning row,
            // using the red error layout.
            R.layout.inc_jalvedor_error -> {
                val vh = holder as BindingViewHolder
                val adapter = vh.adapter
                val binding = vh.binding
                if (StringUtils.isNotNullOrEmpty(adapter.generalError)) {
                    binding.secondaryText.text = adapter.generalError
                    binding.rootView.visibility = View.VISIBLE
                } else binding.rootView.visibility = View.GONE
            }
            // Binding this row stores its position and asks the dialog to recompute totals with
            // the current currency; the listener must be a JalveDorDialog.
            R.layout.adapter_jalvedor_did_you_know -> {
                val vh = holder as DidYouKnowViewHolder
                vh.didYouKnowState = position
                //Update taxes layout
                (vh.adapter.listener!! as JalveDorDialog).updateTotals(vh.adapter.currency)
            }
            // The whole bonus rendering is left to the holder, which gets the entry for this
            // position.
            R.layout.adapter_jalvedor_multi_bonus -> {
                (holder as MultiBetBonusViewHolder).updateMultiBetBonus(items!![position] as JalveDorType)
            }
            // The trailing padding row reads only showBottomPadding, so a change made through
            // setBottomPaddingVisible shows up once this row is rebound.
            R.layout.adapter_jalvedor_bottom_padding -> {
                val vh = holder as BottomPaddingViewHolder
                (vh.bottomPadding.value as View).visibility = if (!vh.adapter.showBottomPadding) View.GONE else View.VISIBLE
            }
        }
    }

    override fun getContext2(): Context {
        throw NullPointerException()
    }

    /**
     * Each of the nine layout ids that getItemViewType can return maps to its holder, built with
     * this adapter and a view inflated into parent. Any other viewType, including one returned for
     * an unknown itemType, throws the exception from createIncorrectViewTypeException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            R.layout.adapter_jalvedor_spinner -> BetSpinnerViewHolder(this, inflateView(parent, R.layout.adapter_jalvedor_spinner))
            R.layout.adapter_jalvedor -> JalveDorViewHolder(this, inflateView(parent, R.layout.adapter_jalvedor))
            R.layout.adapter_jalvedor_success -> RebetViewHolder(this, inflateView(parent, R.layout.adapter_jalvedor_success))
            R.layout.inc_jalvedor_general_error_remove_all -> JalvedorErrorViewHolder(this, inflateView(parent, R.layout.inc_jalvedor_general_error_remove_all))
            R.layout.inc_jalvedor_warning_yellow -> WarningViewHolder(this, inflateView(parent, R.layout.inc_jalvedor_warning_yellow))
            R.layout.inc_jalvedor_error -> BindingViewHolder(this, inflateView(parent, R.layout.inc_jalvedor_error))
            R.layout.adapter_jalvedor_did_you_know -> DidYouKnowViewHolder(this, inflateView(parent, R.layout.adapter_jalvedor_did_you_know))
            R.layout.adapter_jalvedor_multi_bonus -> MultiBetBonusViewHolder(this, inflateView(parent, R.layout.adapter_jalvedor_multi_bonus))
            R.layout.adapter_jalvedor_bottom_padding -> BottomPaddingViewHolder(this, inflateView(parent, R.layout.adapter_jalvedor_bottom_padding))
            else -> throw createIncorrectViewTypeException()
        }
    }

    /**
     * Routes an update by stringId. "general", "local", "bet" and "bet_amount_err" are handled,
     * and any other value, including null, changes nothing. Each route updates at most the first
     * entry whose jalveDorType equals modelId.
     */
    fun updateItem(modelId: Int, errorType: Boolean, stringId: String?, errorMsg: String?, aoc: AcceptOddsChanges?) {
        when (stringId) {
            "general" -> {
                // generalError is stored even if no entry matches modelId. The full refresh
                // afterwards rebinds the general error and warning rows as well as the matched
                // slip.
                generalError = errorMsg
                for (i in items!!.indices) {
                    val type = items!![i] as JalveDorType
                    if (type.jalveDorType == modelId) {
                        type.aoc = aoc
                        notifyItemChanged(i)
                        break
                    }
                }
                notifyDataSetChanged()
            }
            "local", "bet" -> for (i in items!!.indices) {
                val type = items!![i] as JalveDorType
                if (type.jalveDorType == modelId) {
                    // errorType true stores a warning and replaces aoc. false stores an error and
                    // leaves aoc untouched. Only the first slip with this jalveDorType is updated.
                    if (errorType) {
                        type.warningMsg = errorMsg
                        type.aoc = aoc
                    } else {
                        type.errorMsg = errorMsg
                    }
                    notifyItemChanged(i)
                    break
                }
            }
            "bet_amount_err" -> for (i in items!!.indices) {
                val type = items!![i] as JalveDorType
                if (type.jalveDorType == modelId) {
                    // Only the bet amount error text changes. Whether it shows still depends on
                    // the entry's showBetAmountError.
                    type.betAmountErrorMsg = errorMsg
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * The base adapter's item type hook always reports the main slip layout.
     */
    override fun getItemType2(): Int {
        return R.layout.adapter_jalvedor
    }

    /**
     * Resource id of the loading text the base adapter uses.
     */
    override fun getLoadingTextResId(): Int {
        return R.string.loading_more_games
    }

    /**
     * One extra position is always reserved for the bottom padding row. Three entries give a count
     * of 4, with position 3 as padding; a null items list throws here.
     */
    override fun getItemCount(): Int {
        return items!!.size + 1
    }

    /**
     * The last position always maps to the padding layout. Other positions map itemType 1–8 to
     * their layouts, and any other itemType gets EMPTY_VIEW_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        var type: Int
        if (position == itemCount - 1) type = R.layout.adapter_jalvedor_bottom_padding else {
            val jalveDor = items!![position] as JalveDorType
            type = when (jalveDor.itemType) {
                1 -> R.layout.adapter_jalvedor
                2 -> R.layout.adapter_jalvedor_success
                3 -> R.layout.adapter_jalvedor_spinner
                4 -> R.layout.adapter_jalvedor_did_you_know
                5 -> R.layout.adapter_jalvedor_multi_bonus
                6 -> R.layout.inc_jalvedor_general_error_remove_all
                7 -> R.layout.inc_jalvedor_warning_yellow
                8 -> R.layout.inc_jalvedor_error
                else -> EMPTY_VIEW_TYPE
            }
        }
        return type
    }

    @JvmField
    var pendingTitle: String? = null

    /**
     * Read only by the confirmation row, where it decides whether the container is shown.
     */
    var showSuccess = false

}
