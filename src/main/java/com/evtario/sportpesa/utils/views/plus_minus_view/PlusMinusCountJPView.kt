/*
 * Shows a count of doubled jackpot predictions in an editable field between minus and plus
 * buttons, and keeps a jackpot summary in step with it. Construction inflates the layout and wraps
 * the field and both buttons in a ColumnCellBinding. From then on, every click or text change ends
 * in updateSummary, which reads the count through numDoubles and writes the bet amount and options
 * text into the listener's holder. setCountChangeListener must be given a DoubleCountListener
 * before the first edit or click, since updateSummary dereferences it with !!.
 */
package com.evtario.sportpesa.utils.views.plus_minus_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import app.util.AppUtils
import app.util.StringUtils
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText
import com.evtario.sportpesa.iom.R
import rx.RxHelper
import theme.ThemeUtils
import androidx.core.content.ContextCompat
import app.betting.ui.DoubleCountListener
import app.jackpot.ui.AdvancedOptionsHolder
import app.jackpot.ui.JackpotAdapter
import ln.CountListener
import app.live.view.ColumnCellBinding
import java.math.BigDecimal
import kotlin.math.pow

@SuppressLint("NonConstantResourceId")
class PlusMinusCountJPView : LinearLayout {
    var bgCountDark: Drawable? = null
    var bgPlusMinusBg: Int = 0

    @ColorInt
    var clrDefault: Int = 0

    @ColorInt
    var clrError: Int = 0
    @JvmField
    var binding: ColumnCellBinding? = null
    /**
     * Read only by updateSummary, which casts it to DoubleCountListener.
     */
    private var countChangeListener: CountListener? = null
    var maxDoublePredict = 0
        /**
         * @param maxPredict The max number of predictions that are available to double
         */
        set(maxPredict) {
            field = maxPredict
            // Builds the accepted characters, e.g. maxPredict 3 gives "0123"; the key listener
            // then rejects any other character typed into the field. The same value caps the plus
            // button in adjustNumDoubles.
            val digits = StringBuilder()
            for (i in 0..maxPredict) {
                digits.append(i)
            }
            (binding!!.etCount as SettingsEditText).keyListener = DigitsKeyListener.getInstance(digits.toString())
        }

    /**
     * Every constructor runs initViews, so binding is set before any other member is used.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        initViews()
    }

    fun initViews() {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.v_plus_minus_count_jp, this)
        val source = AppUtils.findViewInChildren(R.id.et_count, this) as SettingsEditText?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.et_count))
        val target = AppUtils.findViewInChildren(R.id.tv_decrease, this) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tv_decrease))
        val target2 = AppUtils.findViewInChildren(R.id.tv_increase, this) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tv_increase))
        // The divider views are only checked for presence and are not kept.
        AppUtils.findViewInChildren<View>(R.id.v_div1, this)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.v_div1))
        AppUtils.findViewInChildren<View>(R.id.v_div2, this)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.v_div2))
        binding = ColumnCellBinding(
                source,
                target,
                target2
        )
        // Colors and the dark drawable are read once here, while the backgrounds and text color of
        // the controls come from theme attributes.
        clrDefault = ContextCompat.getColor(context, R.color.border_sign_plus_minus)
        bgPlusMinusBg = ContextCompat.getColor(context, R.color.plus_minus_bg)
        clrError = ContextCompat.getColor(context, R.color.border_sign_plus_minus_red)
        bgCountDark = ContextCompat.getDrawable(context, R.drawable.bg_plus_count_dark)
        source.setBackgroundResource(ThemeUtils.getAttrResId(context, R.attr.bg_plus_count))
        target2.setBackgroundResource(ThemeUtils.getAttrResId(context, R.attr.bg_plus_minus_positive))
        target.setBackgroundResource(ThemeUtils.getAttrResId(context, R.attr.bg_plus_minus_negative))
        source.setTextColor(ThemeUtils.getAttrColor(context, R.attr.plus_minus_txt))
        // Both buttons go through onPlusMinusClick, which tells them apart by view id.
        target2.setOnClickListener(View.OnClickListener { onPlusMinusClick(target2) })
        target.setOnClickListener(View.OnClickListener { onPlusMinusClick(target) })
        source.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Detached while the summary updates, so that a text change made meanwhile does
                // not call back into this watcher; re-added afterwards for later edits.
                source.removeTextChangedListener(this)
                updateSummary()
                source.addTextChangedListener(this)
            }
        })
    }

    /**
     * setCount rewrites the text, which already runs updateSummary through the watcher, so a click
     * updates the summary twice.
     */
    fun onPlusMinusClick(tv: TextView) {
        if (tv.id == R.id.tv_increase) {
            setCount(BigDecimal(adjustNumDoubles(true)))
        } else setCount(BigDecimal(adjustNumDoubles(false)))
        updateSummary()
    }

    /**
     * Adjusts the values of the doubles to predict up or down
     *
     * @param increase true or false to either increase or decrease respectively
     * @return total amount to predict
     */
    fun adjustNumDoubles(increase: Boolean): Int {
        // Steps by one within 0 to 7 and maxDoublePredict: the top up stays there, and 0 down stays
        // 0. A count already outside that range is returned unchanged.
        var adjustment = numDoubles
        // With maxDoublePredict 3, plus on a count of 3 keeps 3; with maxDoublePredict 10 the cap
        // is 7.
        if (adjustment in 0..7) {
            if (increase && adjustment < minOf(7, maxDoublePredict)) adjustment++ else if (!increase && adjustment > 0) {
                adjustment--
            }
        }
        return adjustment
    }

    fun updateSummary() {
        // Needs the listener to be a DoubleCountListener whose adapter is a JackpotAdapter and
        // whose holder is an AdvancedOptionsHolder; any other type throws a cast error.
        val listener = countChangeListener!! as DoubleCountListener
        val value = numDoubles
        val adapter = listener.adapter as JackpotAdapter
        // Each double multiplies the stake by two: a bet amount of 50 with 3 doubles gives 50 ×
        // 2^3 = 400, and 0 doubles keeps 50.
        val amount = when (value) {
            0 -> adapter.jackpotSummary!!.betAmount!!.toDouble()
            else -> adapter.jackpotSummary!!.betAmount!! * 2.0.pow(value.toDouble())
        }
        // Rounded down by formatMoneyFloor, then shown after the adapter's bet label and a space.
        val moneyText = AppUtils.formatMoneyFloor(amount)
        val holder: AdvancedOptionsHolder = listener.holder as AdvancedOptionsHolder
        RxHelper.rxHelper(adapter.betLabel, " ", moneyText, holder.binding.tvBetAmountJp as TextView)
        val optionsBinding = holder.binding
        (optionsBinding.tvAdvancedOptions as TextView).text = holder.advancedOptionsText
        var summaryText = holder.advancedOptionsText
        // With no doubles the plain options text stays; otherwise doublesText is filled with the
        // count read from the holder's doublesView.
        if (value != 0) {
            summaryText = java.lang.String.format(
                    holder.doublesText,
                    (optionsBinding.doublesView as PlusMinusCountJPView).numDoubles.toString()
            )
        }
        (optionsBinding.tvAdvancedOptions as TextView).text = summaryText
    }

    fun setCountChangeListener(listener: CountListener?) {
        countChangeListener = listener
    }

    val numDoubles: Int
        get() {
            // An empty field counts as 0; any other text is parsed with toInt.
            val value: String = if (StringUtils.isNotEmpty((binding!!.etCount as SettingsEditText).txt)) {
                (binding!!.etCount as SettingsEditText).txt
            } else "0"
            return value.toInt()
        }

    /**
     * Writes the amount as text and moves the cursor to its end; the write fires the watcher, so
     * the summary updates as well.
     */
    fun setCount(amount: BigDecimal) {
        (binding!!.etCount as SettingsEditText).setText(amount.toString())
        (binding!!.etCount as SettingsEditText).setSelection((binding!!.etCount as SettingsEditText).txt.length)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
