/*
 * Holds a money amount in an editable field with plus and minus buttons that move it in rounded
 * jumps sized to its magnitude, kept between minAmount and maxAmount. Input filters, decimal
 * places and step sizes depend on AppFlavor. A click asks calculateStep for the next value;
 * calculateStep picks a band, calls roundToStep and clamps the result, which setCount then writes.
 * Both typing and clicks report moneyAmount to countChangeListener. That listener must be set
 * before any button is clicked, since onPlusMinusClick dereferences it with !!.
 */
package com.evtario.sportpesa.utils.views.plus_minus_view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.util.AppUtils
import app.util.StringUtils
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText
import com.evtario.sportpesa.iom.R
import androidx.core.content.ContextCompat
import bindings.PendingWithdrawBinding
import ln.CountChangeListener
import app.common.format.DecimalInputFilter
import app.config2.AppFlavor
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

@SuppressLint("NonConstantResourceId")
class PlusMinusCountView : LinearLayout {
    /**
     * Divider colors for the normal and error states, chosen by updateColors.
     */
    var clrDefault: Int = 0
    var clrError: Int = 0
    private var binding: PendingWithdrawBinding? = null
    @JvmField
    var countChangeListener: CountChangeListener? = null
    /**
     * When true, an empty field is parsed as empty text; otherwise it reads as 1. Set only through
     * setCountChangeListener.
     */
    private var allowEmpty = false
    /**
     * Bounds applied by calculateStep. setMinAmount and setMaxAmount fit them to the flavor's
     * scale, but as public fields they can also be assigned directly without that.
     */
    @JvmField
    var minAmount: BigDecimal? = null
    @JvmField
    var maxAmount: BigDecimal? = null

    /**
     * Every constructor runs initViews, so binding is set before any other member is used.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    fun initViews() {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.v_plus_minus_count, this)
        val target = AppUtils.findViewInChildren(R.id.et_count, this) as SettingsEditText?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.et_count))
        val layout = AppUtils.findViewInChildren(R.id.ll_plus_minus, this) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.ll_plus_minus))
        val decrease = AppUtils.findViewInChildren(R.id.tv_decrease, this) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tv_decrease))
        val increase = AppUtils.findViewInChildren(R.id.tv_increase, this) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tv_increase))
        // The dividers are kept in the binding so that updateColors can recolor them.
        val div1: View = AppUtils.findViewInChildren(R.id.v_div1, this)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.v_div1))
        val div2: View = AppUtils.findViewInChildren(R.id.v_div2, this)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.v_div2))

        binding = PendingWithdrawBinding(
                target,
                layout,
                decrease,
                increase,
                div1,
                div2
        )
        clrDefault = ContextCompat.getColor(context, R.color.border_sign_plus_minus)
        clrError = ContextCompat.getColor(context, R.color.border_sign_plus_minus_red)

        // Tanzania caps input at six characters, while South Africa and Iom use
        // DecimalInputFilter(7); each assignment replaces the whole filter array.
        if (AppFlavor.isTanzania()) {
            (binding!!.etCount as SettingsEditText).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        }
        if (AppFlavor.isSouthAfrica() || AppFlavor.isIom()) {
            (binding!!.etCount as SettingsEditText).filters = arrayOf<InputFilter>(DecimalInputFilter(7))
        }
        (binding!!.etCount as SettingsEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // An edit with no listener set is not reported.
                // Detaching avoids re-entering this watcher if the listener writes back to this
                // field.
                target.removeTextChangedListener(this)
                countChangeListener?.onCountChanged(moneyAmount)
                target.addTextChangedListener(this)
            }
        })
        (binding!!.tvIncrease as TextView).setOnClickListener { onPlusMinusClick(binding!!.tvIncrease as TextView) }
        (binding!!.tvDecrease as TextView).setOnClickListener { onPlusMinusClick(binding!!.tvDecrease as TextView) }
    }

    /**
     * The listener hears the direction before the new value is written. setCount's text change
     * also fires the watcher, so onCountChanged can arrive twice for one click with the same
     * amount; a zero step that setCount drops reports only once.
     */
    fun onPlusMinusClick(view: TextView) {
        if (view.id == R.id.tv_increase) {
            countChangeListener!!.onPlusMinusClicked(true)
            val adjusted = BigDecimal.valueOf(calculateStep(true))
            setCount(adjusted)
        } else {
            countChangeListener!!.onPlusMinusClicked(false)
            val adjusted = BigDecimal.valueOf(calculateStep(false))
            setCount(adjusted)
        }
        countChangeListener!!.onCountChanged(moneyAmount)
    }

    /** Turns the plus and minus buttons on or off; the amount field stays editable. */
    fun setPlusMinusEnabled(enabled: Boolean) {
        (binding!!.tvIncrease as TextView).isEnabled = enabled
        (binding!!.tvDecrease as TextView).isEnabled = enabled
    }

    /**
     * The error state swaps in the red drawable and paints both dividers with clrError.
     */
    fun updateColors(isError: Boolean) {
        (binding!!.vDiv1 as View).setBackgroundColor(if (isError) clrError else clrDefault)
        (binding!!.vDiv2 as View).setBackgroundColor(if (isError) clrError else clrDefault)
        (binding!!.llPlusMinus as LinearLayout).setBackgroundResource(if (isError) R.drawable.bg_plus_minus_red else R.drawable.bg_plus_minus)
    }

    /**
     * Text is parsed with AppUtils.parseMoney; an empty field reads as "1" unless allowEmpty is
     * set, in which case the empty string itself is parsed.
     */
    val moneyAmount: BigDecimal
        get() = if (StringUtils.isNotEmpty((binding!!.etCount as SettingsEditText).txt)) AppUtils.parseMoney(
                (binding!!.etCount as SettingsEditText).txt
        ) else AppUtils.parseMoney(
                if (allowEmpty) "" else "1"
        )

    fun setCount(amount: BigDecimal) {
        // A zero amount leaves the field as it was. For example, in South Africa with no bounds
        // set, a minus from 0.5 rounds to 0 and is dropped here.
        if (amount.compareTo(BigDecimal.ZERO) == 0) return
        val countField = binding!!.etCount as SettingsEditText
        val value = amount.toDouble()
        // South Africa, Kenya and Iom always show two decimals, other flavors none, and rounding
        // is down: 12.349 shows as 12.34, or as 12 elsewhere. Grouping is off, so no thousands
        // separators appear, and the default locale decides the decimal separator.
        val formatter = NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat
        formatter.isGroupingUsed = false
        formatter.maximumFractionDigits =
                if (AppFlavor.isSouthAfrica() || AppFlavor.isKenya() || AppFlavor.isIom()) 2 else 0
        formatter.minimumFractionDigits =
                if (AppFlavor.isSouthAfrica() || AppFlavor.isKenya() || AppFlavor.isIom()) 2 else 0
        formatter.roundingMode = RoundingMode.FLOOR
        val formatted: String
        // The double goes through its string form, trimmed and stripped of commas, and is parsed
        // back before being formatted.
        if (AppFlavor.isTanzania()) {
            //cut out trailing & leading whitespace
            val dValue = value.toString().trim { it <= ' ' }
            formatted = formatter.format(dValue.replace(",", "").toDouble())
        } else {
            formatted = formatter.format(value)
        }
        countField.setText(formatted)
        (binding!!.etCount as SettingsEditText).setSelection((binding!!.etCount as SettingsEditText).txt.length)
    }

    /**
     * The same call also decides how an empty field is read by moneyAmount.
     */
    fun setCountChangeListener(listener: CountChangeListener?, allowEmpty: Boolean) {
        countChangeListener = listener
        this.allowEmpty = allowEmpty
    }

    /**
     * An amount with more decimals than the flavor's scale is rounded down to that scale, e.g.
     * 10.5 becomes 10 where the scale is 0.
     */
    fun setMaxAmount(amount: BigDecimal?) {
        maxAmount = StringUtils.orZero(amount).setScale(
                if (!AppFlavor.isKenya() && !AppFlavor.isSouthAfrica() && !AppFlavor.isIom()) 0 else 2,
                RoundingMode.FLOOR
        )
    }

    /**
     * Same scale rule as setMaxAmount, but extra decimals are rounded up.
     */
    fun setMinAmount(amount: BigDecimal?) {
        // For example, 10.2 becomes 11 at scale 0, and 10.001 becomes 10.01 at scale 2.
        minAmount = StringUtils.orZero(amount).setScale(
                if (!AppFlavor.isKenya() && !AppFlavor.isSouthAfrica() && !AppFlavor.isIom()) 0 else 2,
                RoundingMode.CEILING
        )
    }

    fun calculateStep(inc: Boolean): Double {
        var finalValue: Double
        var value = 0.0
        if (moneyAmount != null) {
            // South Africa, Iom and Kenya first round the amount up to two decimals, so 10.001 is
            // treated as 10.01.
            value =
                    if (AppFlavor.isSouthAfrica() || AppFlavor.isIom() || AppFlavor.isKenya()) moneyAmount!!.setScale(
                            2,
                            RoundingMode.UP
                    ).toDouble() else moneyAmount!!.toDouble()
        }
        // Each band steps by its lower bound. On plus, a value equal to a band's top moves into
        // the next band; on minus it stays in the lower one. So 100 goes up by 100 to 200 but down
        // by 10 to 90.
        val step: Double = when {
            // South Africa and Iom: below 1, plus jumps straight to 1. Minus from exactly 1 goes
            // to minAmount when one is set; otherwise it falls to the under-10 band, which steps
            // by 1.
            AppFlavor.isSouthAfrica() || AppFlavor.isIom() -> when {
                value < 1 && inc -> 1.0
                value == 1.0 && !inc && minAmount != null -> minAmount?.toDouble() as Double
                value < 10.0 || value == 10.0 && !inc -> roundToStep(value, 1.0, 10.0, inc)
                value >= 10.0 && if (inc) value < 100.0 else value <= 100.0 -> roundToStep(
                        value, 10.0, 100.0, inc
                )
                value >= 100.0 && if (inc) value < 1_000.0 else value <= 1_000.0 -> roundToStep(
                        value, 100.0, 1_000.0, inc
                )
                value >= 1_000.0 && if (inc) value < 10_000.0 else value <= 10_000.0 -> roundToStep(
                        value, 1_000.0, 10_000.0, inc
                )
                value >= 10_000.0 && if (inc) value < 100_000.0 else value <= 100_000.0 -> roundToStep(
                        value, 10_000.0, 100_000.0, inc
                )
                else -> roundToStep(value, 100_000.0, 1_000_000.0, inc)
            }
            // Other flavors: any value under 10 becomes 10, in either direction.
            value < 10.0 -> 10.0
            value >= 10.0 && if (inc) value < 100.0 else value <= 100.0 -> roundToStep(
                    value, 10.0, 100.0, inc
            )
            value >= 100.0 && if (inc) value < 1_000.0 else value <= 1_000.0 -> roundToStep(
                    value, 100.0, 1_000.0, inc
            )
            value >= 1_000.0 && if (inc) value < 10_000.0 else value <= 10_000.0 -> roundToStep(
                    value, 1_000.0, 100_000.0, inc
            )
            value >= 10_000.0 && if (inc) value < 100_000.0 else value <= 100_000.0 -> roundToStep(
                    value, 10_000.0, 1_000_000.0, inc
            )
            else -> roundToStep(
                    value, 100_000.0, 1_000_000.0, inc
            )
        }
        // A step at or above maxAmount becomes maxAmount; otherwise one at or below minAmount
        // becomes minAmount. Max is checked first, so it wins if the bounds cross. E.g. with
        // maxAmount 500, plus from 470 steps to 500 in the 100 band and is returned as 500.
        finalValue = step
        //check if the value is b/n min and max amounts
        if (maxAmount != null && BigDecimal.valueOf(step).compareTo(
                        maxAmount!!
                ) >= 0
        ) finalValue = maxAmount!!.toDouble() else if (minAmount != null && BigDecimal.valueOf(
                        step
                ).compareTo(minAmount!!) <= 0
        ) finalValue = minAmount!!.toDouble()
        return finalValue
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /***
         * Gets the closest value to the current which has a multiple of a specified factor to be
         * added or subtracted
         */
        @JvmStatic
        fun roundToStep(
                value: Double,
                factor: Double,
                max: Double,
                increase: Boolean
        ): Double {
            // A value already on a multiple of factor moves by exactly one factor, e.g. 300 with
            // factor 100 gives 400 or 200.
            val rem = value.rem(factor)
            if (rem == 0.0) return if (increase) {
                value + factor
            } else {
                value - factor
            }
            // Otherwise the candidates are factor, 2 × factor and so on up to max, e.g. 100 to
            // 1,000.
            val multiples: MutableList<Double> = ArrayList()
            var base = factor
            while (base <= max) {
                multiples.add(base)
                base += factor
            }
            // The search starts with a distance of one factor. It only takes a closer multiple
            // when the remainder lies on the side of half a factor that matches the direction.
            var currentDiff: Double = multiples[0]
            var currentClosest: Double = value
            var isNearCeil = false
            for (option: Double in multiples) {
                val diff = Math.abs(option - value)
                if (diff < currentDiff) {
                    val multiplesOfTwo = factor / 2
                    if (if (increase) rem < multiplesOfTwo else rem > multiplesOfTwo) {
                        isNearCeil = true
                        currentClosest = option
                        currentDiff = diff
                    }
                }
            }
            val roundedOff: Double
            // Either way, a value between multiples snaps to the next multiple in the step
            // direction. Plus: 230 picks 200, adds 100 and subtracts nothing, giving 300, while
            // 270 picks nothing, giving 270 + 100 - 70 = 300. Minus: 230 gives 230 - 30 = 200,
            // while 270 picks 300 and subtracts 100, giving 200.
            if (increase) {
                currentClosest += factor
                roundedOff = if (isNearCeil) {
                    0.0
                } else {
                    rem
                }
            } else {
                roundedOff = if (isNearCeil) {
                    factor
                } else {
                    rem
                }
            }
            return currentClosest - roundedOff
        }
    }
}
