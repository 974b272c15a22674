/*
 * Binds the odds of one selection to a TextView that shows the price alone, with no selection
 * name. It clears cells that have nothing to show, decides from the model set whether the
 * selection is picked, attaches a LiveOddsClickListener and paints a background. The background
 * follows the same position, selection, boosted and odds-ceiling rules as
 * OddsButtonBinder.applyOddsBackground, but it uses the single-style drawables and applies no
 * alpha dimming. applyOddsBackground works on the constructor's textView, so it can also be called
 * without a prior bindSelection.
 */
package app.markets.selection

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.TextView
import app.util.StringUtils
import com.google.android.gms.internal.measurement.w1_2
import com.evtario.sportpesa.commonmodule.data.models.market.Selection
import com.evtario.sportpesa.iom.R
import theme.ThemeUtils
import java.util.Locale

class SingleOddsBinder(
    val textView: TextView, val selectedBackgroundColor: Int,
    val defaultBackgroundColor: Int, val normalTextColor: Int, val selectedTextColor: Int
) {
    /**
     * Taken from textView once at construction and used to resolve theme attributes and colours.
     */
    val context: Context = textView.context

    @JvmField
    var callback: SelectionCallback? = null

    /**
     * Returns whether the selection at index is picked; every cleared cell returns false.
     */
    fun bindSelection(
        odds: List<Selection>?, index: Int, groupPosition: Int,
        isSingleSelection: Boolean, model: LinkedHashSet<Selection>?, isEmptyMarket: Boolean, maxOdds: Double
    ): Boolean {

        // The tests run left to right, so odds!! and odds.size are reached only after the list
        // passes isNotEmpty and isEmptyMarket is false. An index at or past the end clears the
        // cell instead of throwing.
        if (!StringUtils.isNotEmpty(odds) || isEmptyMarket || index >= odds!!.size) {
            textView.text = ""
            applyOddsBackground(groupPosition, false, false, false, false)
            textView.setOnClickListener(null)
            return false
        }
        textView.text = odds!![index]?.odds?.uppercase(Locale.getDefault()) ?: ""
        // True only when isSingleSelection is set and model holds an entry with the same id as
        // odds[index]; a null model gives false.
        val isItemSelected = model?.firstOrNull { it.id == odds?.get(index)?.id }
            ?.let {
                (isSingleSelection && it.id == odds?.get(index)?.id)
            } ?: false

        textView.setOnClickListener(LiveOddsClickListener(this, odds, index, isItemSelected))
        val enabled = odds[index].odds.toDouble() <= maxOdds
        // isBoosted must be non-null, or !! throws.
        val boosted = odds[index].isBoosted!!
        // As in OddsButtonBinder, the ceiling test goes into belowMaxOdds and enabled is passed as
        // true. A cell over maxOdds therefore keeps its listener and only drops the filter
        // background.
        applyOddsBackground(groupPosition, isItemSelected, true, enabled, boosted)
        textView.setTextColor(
            if (isItemSelected)
                selectedTextColor
            else
                normalTextColor
        )
        return isItemSelected
    }


    /**
     * Any groupPosition other than 0, 1 or 2 leaves the background unchanged. Disabled side cells
     * use the rounded disable drawables, and a disabled middle cell takes defaultBackgroundColor.
     */
    fun applyOddsBackground(
        groupPosition: Int,
        isSelected: Boolean,
        enabled: Boolean,
        belowMaxOdds: Boolean,
        boosted: Boolean,
    ) {
        val row = textView
        val selectColor = selectedBackgroundColor

        // 0: left cell, 1: middle cell, 2: right cell
        when (groupPosition) {
            0 -> if (enabled) {
                if (boosted) {
                    val backgroundRes: Int
                    if (isSelected) {
                        backgroundRes = R.drawable.bg_boosted_odd_bl_single_selected
                    } else {
                        backgroundRes = if (belowMaxOdds)
                            ThemeUtils.resolveResourceId(
                                context,
                                R.attr.bg_boosted_filter_odd_bl_single
                            )
                        else
                            ThemeUtils.resolveResourceId(context, R.attr.bg_boosted_odd_bl_single)
                    }

                    row.setBackgroundResource(backgroundRes)
                } else {
                    val backgroundRes: Int
                    if (isSelected) {
                        backgroundRes = R.drawable.bg_rounded_bl_single_selected
                    } else {
                        backgroundRes =
                            ThemeUtils.resolveResourceId(context, R.attr.bg_m_odds_bl_single)
                    }

                    row.setBackgroundResource(backgroundRes)

                    // Plain side cells need a GradientDrawable background for this cast. The
                    // stroke uses the selected colour when the cell is selected or under the
                    // ceiling, and otherwise the theme's bg_odds colour.
                    ThemeUtils.applyStroke(
                        (row.background) as GradientDrawable,
                        if (belowMaxOdds || isSelected)
                            selectColor
                        else
                            ThemeUtils.resolveColor(context, R.attr.bg_odds),
                        w1_2.k(
                            context, TypedValue.COMPLEX_UNIT_DIP,
                            2.0f
                        ),
                        context
                    )
                }
            } else
                row.setBackgroundResource(
                    ThemeUtils.resolveResourceId(
                        context,
                        R.attr.bg_m_odds_left_rounded_disable
                    )
                )

            // Mirrors the left cell using the br single drawables.
            2 -> if (enabled) {
                if (boosted) {
                    val backgroundRes: Int
                    if (isSelected) {
                        backgroundRes = R.drawable.bg_boosted_odd_br_single_selected
                    } else {
                        backgroundRes = if (belowMaxOdds)
                            ThemeUtils.resolveResourceId(
                                context,
                                R.attr.bg_boosted_filter_odd_br_single
                            )
                        else
                            ThemeUtils.resolveResourceId(context, R.attr.bg_boosted_odd_br_single)
                    }

                    row.setBackgroundResource(backgroundRes)
                } else {
                    val backgroundRes: Int
                    if (isSelected) {
                        backgroundRes = R.drawable.bg_rounded_br_single_selected
                    } else {
                        backgroundRes =
                            ThemeUtils.resolveResourceId(context, R.attr.bg_m_odds_br_single)
                    }

                    row.setBackgroundResource(backgroundRes)

                    ThemeUtils.applyStroke(
                        (row.background) as GradientDrawable,
                        if (belowMaxOdds || isSelected)
                            selectColor
                        else
                            ThemeUtils.resolveColor(context, R.attr.bg_odds),
                        w1_2.k(
                            context, TypedValue.COMPLEX_UNIT_DIP,
                            2.0f
                        ),
                        context
                    )
                }
            } else
                row.setBackgroundResource(
                    ThemeUtils.resolveResourceId(
                        context,
                        R.attr.bg_m_odds_right_rounded_disable
                    )
                )

            // A boosted middle cell picks the filter, selected or plain boosted drawable in that
            // order. A plain one uses bg_m_odds_single when unselected and under the ceiling, and
            // otherwise a solid selected or theme colour.
            1 -> if (enabled) {
                if (boosted) {
                    if (belowMaxOdds && !isSelected) {
                        row.setBackgroundResource(
                            ThemeUtils.resolveResourceId(
                                context,
                                R.attr.bg_boosted_filter_odd_single
                            )
                        )
                    } else if (isSelected) {
                        row.setBackgroundResource(
                            R.drawable.bg_boosted_odd_single_selected
                        )
                    } else {
                        row.setBackgroundResource(
                            ThemeUtils.resolveResourceId(
                                context,
                                R.attr.bg_boosted_odd_single
                            )
                        )
                    }
                } else if (belowMaxOdds && !isSelected) {
                    row.setBackgroundResource(
                        ThemeUtils.resolveResourceId(
                            context,
                            R.attr.bg_m_odds_single
                        )
                    )
                } else {
                    val backgroundColor: Int
                    if (isSelected) {
                        backgroundColor = selectColor
                    } else {
                        backgroundColor =
                            ThemeUtils.resolveColor(context, R.attr.bg_m_odds)
                    }

                    row.setBackgroundColor(backgroundColor)
                }
            } else
                row.setBackgroundColor(defaultBackgroundColor)
        }
    }
}
