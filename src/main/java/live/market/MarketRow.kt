/*
 * Binds one live betting selection into a row view and keeps its look in step with selection
 * state, odds movement and market status. bind fills the label and odds, decides whether the cell
 * is locked or picked, wires the click to listener, and then hands styling to updateBackground,
 * which chooses a background by column. bind must run before any direct call to updateBackground,
 * because updateBackground dereferences labelView, which only bind sets.
 */
package live.market

import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.StringUtils as ValueChecks
import com.google.android.gms.internal.measurement.w1_2
import com.evtario.sportpesa.data.models.live.LiveMarket
import com.evtario.sportpesa.data.models.live.LiveSelection
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.main.MainActivity
import theme.ThemeUtils
import app.common.format.SpanStyles
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * baseColor marks selected and aberrant cells, and inactiveColor fills a disabled centre cell.
 */
class MarketRow(var rowView: View,
                val baseColor: Int,
                val inactiveColor: Int,
                val textColor: Int,
                val selectedTextColor: Int) {
    /**
     * Receives the tapped selection and whether it was already picked; it is only called while the
     * row is not locked.
     */
    var listener: SelectionListener? = null
    val context = rowView.context
    val labelText = rowView.findViewById<TextView>(R.id.tv_label)
    val oddsText = rowView.findViewById<TextView>(R.id.tv_odds)
    val increaseIcon = rowView.findViewById<ImageView>(R.id.iv_market_increase)
    val decreaseIcon = rowView.findViewById<ImageView>(R.id.iv_market_decrease)
    val lockIcon = rowView.findViewById<ImageView>(R.id.img_lock)
    var labelView: TextView? = null

    /**
     * Returns true only when the selection at position is found in selected and isApertLine is
     * true; every other path returns false.
     */
    fun bind(label: TextView, selections: CopyOnWriteArrayList<LiveSelection>?, position: Int, column: Int, isApertLine: Boolean, selected: LinkedHashSet<LiveSelection>?, aberationValue: Double, market: LiveMarket): Boolean {
        labelView = label
        // A null or empty list returns before any view is touched, so the row keeps whatever it
        // showed before.
        if (selections == null) return false
        if (!ValueChecks.hasItems(selections)) return false

        // Despite its name, this only means that position is in range and the selection has
        // current odds text.
        val _isSelected = position < selections.size && ValueChecks.hasText(selections[position].currOdds)

        if (_isSelected) {
            increaseIcon.visibility = View.GONE
            decreaseIcon.visibility = View.GONE
            var label1 = ""
            var odds = ""
            val selection: LiveSelection? = selections.getOrNull(position)
            label.text.toString().apply {
                // In draw-no-bet markets only two cells get a label: position 0 in column 0 reads
                // HOME and position 1 in column 2 reads AWAY, while the rest stay empty.
                if (this.contains("DRAW NO BET")) {
                    if (position == 0 && column == 0)
                        label1 = selection?.let { "HOME" } ?: ""
                    else if (position == 1 && column == 2)
                        label1 = selection?.let { "AWAY" } ?: ""
                } else {
                    // Long names are cut to MainActivity.densityMargin characters: with a margin
                    // of 10, "Manchester United" becomes "MANCHESTER...".
                    if (selection != null && selection.name!!.length > MainActivity.densityMargin) {
                        label1 = selection.name!!.substring(0, MainActivity.densityMargin).uppercase(Locale.getDefault()) + "..."
                    } else {
                        label1 = selection?.name?.let { it.uppercase(Locale.getDefault()) } ?: ""
                    }
                }
            }
            odds = if (selection != null) selection.currOdds!!.uppercase(Locale.getDefault()) else ""
            val odds1 = SpannableString(odds)
            odds1.setSpan(SpanStyles.LARGE_SIZE_SPAN, 0, odds.length, 0)
            labelText.text = label1
            oddsText.text = odds1
            // Selected Style
            val isSelected = selected?.firstOrNull {
                it.id == selections[position].id && it.sequence == selections[position].sequence
            }?.let { it.id == selections[position].id && isApertLine } ?: false
            // A selection whose status is anything other than open, in any case, counts as closed.
            val status = selection?.status?.let {
                !it.equals("open", true) || it.equals("Suspended", true)
            } ?: false
            // The row locks when the selection is closed, when the market status is not open, or
            // when the market is open but its forceStatus is Suspended.
            val forceLock = status.let {
                if (it)
                    true
                else
                    !market.status.equals("open", true) || market.status.equals("open", true) && market.forceStatus.equals("Suspended", true)
            }

            when {
                // A locked row hides its label and odds and stops taking clicks.
                forceLock -> {
                    lockIcon.visibility = View.VISIBLE
                    labelText.text = ""
                    oddsText.text = ""
                    rowView.apply {
                        isClickable = false
                        isEnabled = false
                    }
                    increaseIcon.visibility = View.GONE
                    decreaseIcon.visibility = View.GONE
                }
                else -> {
                    // Arrows show only when previous odds exist and differ from the current ones;
                    // otherwise both stay hidden from the reset at the top of this branch.
                    if (ValueChecks.hasText(selections[position].prevOdds) && selections[position].prevOdds != selections[position].currOdds) {
                        if (selections[position].isOddsDown) {
                            decreaseIcon.visibility = View.VISIBLE
                            increaseIcon.visibility = View.GONE
                        } else {
                            decreaseIcon.visibility = View.GONE
                            increaseIcon.visibility = View.VISIBLE
                        }
                    }
                    lockIcon.visibility = View.GONE
                    rowView.apply {
                        isClickable = true
                        isEnabled = true
                    }
                }
            }
            // The handler keeps this bind's forceLock and isSelected, so a later change takes
            // effect only after the next bind.
            rowView.setOnClickListener(View.OnClickListener {
                if (!forceLock) {
                    listener?.updateSelection(selections[position], isSelected)
                }
            })
            selections[position]?.currOdds?.toDouble()?.let { odd ->
                updateBackground(column, isSelected, !forceLock, odd != 0.0 && odd <= aberationValue)
            }

            // Picked cells use selectedTextColor for both the label and the odds.
            val textColor = if (isSelected) selectedTextColor else textColor
            labelText.setTextColor(textColor)
            oddsText.setTextColor(textColor)

            return isSelected
        } else {
            // A position with no odds shows an empty, inactive cell with no click handler.
            labelText.text = ""
            oddsText.text = ""
            increaseIcon.visibility = View.GONE
            decreaseIcon.visibility = View.GONE
            lockIcon.visibility = View.GONE
            updateBackground(column, false, false, false)
            rowView.setOnClickListener(null)
        }
        return false
    }

    /**
     * Inactive cells dim both the label's background and the label itself. In LEFT and RIGHT the
     * themed drawable must be a GradientDrawable for the stroke cast, and it is stroked with
     * bg_odds unless the cell is selected or aberrant, which use baseColor.
     */
    fun updateBackground(column: Int, isSelected: Boolean, isActive: Boolean, isAberration: Boolean) {
        // labelView must have been set by bind first, or this throws.
        labelView!!.background.alpha = if (isActive) 255 else 203
        labelView!!.alpha = if (isActive) 1.0f else 0.8f
        when (column) {
            LEFT -> {
                if (isActive) {
                    rowView.setBackgroundResource(if (isSelected) R.drawable.bg_rounded_bl_selected else ThemeUtils.getAttrResource(context, R.attr.bg_m_odds_bl))
                    val grDrawable = rowView.background as GradientDrawable
                    val colorOdds = if (!isAberration && !isSelected) ThemeUtils.getAttrColor(context, R.attr.bg_odds) else baseColor
                    ThemeUtils.setStroke(grDrawable, colorOdds, context?.let { w1_2.k(it, 1, 2.0f) } ?: 0, context)
                } else {
                    rowView.setBackgroundResource(ThemeUtils.getAttrResource(context, R.attr.bg_m_odds_bl_disable))
                }
            }
            RIGHT -> {

                if (isActive) {
                    rowView.setBackgroundResource(if (isSelected) R.drawable.bg_rounded_br_selected else ThemeUtils.getAttrResource(context, R.attr.bg_m_odds_br))
                    val grDrawable = rowView.background as GradientDrawable
                    val colorOdds = if (!isAberration && !isSelected) ThemeUtils.getAttrColor(context, R.attr.bg_odds) else baseColor
                    ThemeUtils.setStroke(grDrawable, colorOdds, context?.let { w1_2.k(it, 1, 2.0f) } ?: 0, context)

                } else {
                    rowView.setBackgroundResource(ThemeUtils.getAttrResource(context, R.attr.bg_m_odds_br_disable))
                }
            }
            CENTER -> {
                if (isActive) {
                    // The centre cell switches to the single-cell drawable only for an unselected
                    // aberration.
                    if (isAberration && !isSelected) {
                        rowView.setBackgroundResource(ThemeUtils.getAttrResource(context, R.attr.bg_m_odds_single))
                    } else {
                        rowView.setBackgroundColor(if (isSelected) baseColor else ThemeUtils.getAttrColor(context, R.attr.bg_m_odds))
                    }
                } else {
                    // Inactive centre cells take inactiveColor whether or not they are selected.
                    rowView.setBackgroundColor(inactiveColor)
                }
            }
        }
    }

    /**
     * Hiding the row also hides the lock and arrow icons, so showing it again shows none of them
     * until bind runs.
     */
    fun setRowVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        rowView.visibility = visibility
        if (!visible) {
            lockIcon.visibility = View.GONE
            increaseIcon.visibility = View.GONE
            decreaseIcon.visibility = View.GONE

        }
    }

    // column positions within a market row
    private companion object {
        /**
         * Values of the column argument to bind and updateBackground; any other value leaves the
         * row background unchanged.
         */
        const val LEFT = 0
        const val CENTER = 1
        const val RIGHT = 2
    }
}
