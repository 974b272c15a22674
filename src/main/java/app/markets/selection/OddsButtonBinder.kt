/*
 * Binds one betting selection to a cell view. It builds the label and odds text, works out from
 * the model set whether that selection is picked, installs a click listener, and paints a
 * background chosen by cell position, selection, the boosted flag and an odds ceiling.
 * bindLabeledOdds pairs with applyJackpotBackground, and bindSelectionText pairs with
 * applyOddsBackground. bindSelectionText stores the TextView it receives in textView, which
 * applyOddsBackground dereferences, so it must run before any direct call to applyOddsBackground.
 * Both bind methods cast rowView to TextView, so they work only on an instance made by the
 * TextView constructor.
 */
package app.markets.selection

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.live.view.ColumnCellBinding
import app.markets.more.AdapterMoreMarketsBinding
import app.util.StringUtils
import com.google.android.gms.internal.measurement.w1_2
import com.evtario.sportpesa.commonmodule.data.models.market.Selection
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.main.MainActivity
import theme.ThemeUtils
import androidx.core.content.ContextCompat
import app.common.format.SpanStyles
import java.util.Locale

class OddsButtonBinder {
    val rowView: View
    val context: Context

    /**
     * Set only by bindSelectionText. applyOddsBackground reads it with !!, so it is null until
     * that method has run once.
     */
    var textView: TextView? = null
    @JvmField
    var callback: SelectionCallback? = null

    /**
     * Set only by the LinearLayout constructor; it stays null for instances built from a TextView.
     */
    var binding: ColumnCellBinding? = null
    /** The name and odds views of a more-markets cell (a LinearLayout row view). */
    val cell: AdapterMoreMarketsBinding.Cell? by lazy { AdapterMoreMarketsBinding.Cell.bind(rowView) }
    val selectedBackgroundColor: Int
    val defaultBackgroundColor: Int
    val normalTextColor: Int
    val selectedTextColor: Int

    /**
     * Used when the cell is a bare TextView; the caller supplies both background colours.
     */
    constructor(
        container: TextView,
        selectedBackgroundColor: Int,
        defaultBackgroundColor: Int,
        normalTextColor: Int,
        selectedTextColor: Int,
    ) {
        this.rowView = container
        this.context = rowView.context
        this.selectedBackgroundColor = selectedBackgroundColor
        this.defaultBackgroundColor = defaultBackgroundColor
        this.normalTextColor = normalTextColor
        this.selectedTextColor = selectedTextColor
    }

    /**
     * Takes both selectedBackgroundColor and defaultBackgroundColor from the same colour resource,
     * so selected and disabled middle cells paint the same colour.
     */
    constructor(
        container: LinearLayout,
        normalTextColor: Int,
        selectedTextColor: Int,
    ) {
        binding = ColumnCellBinding.bind(container)
        this.rowView = container
        this.context = rowView.context
        this.selectedBackgroundColor =
            ContextCompat.getColor(context, R.color.round_market_count_selected)
        this.defaultBackgroundColor =
            ContextCompat.getColor(context, R.color.round_market_count_selected)
        this.normalTextColor = normalTextColor
        this.selectedTextColor = selectedTextColor
    }

    /**
     * Fills a jackpot cell with the label above the odds of odds[index]. A non-empty list always
     * yields an enabled cell with a click listener, even when index is past the end; in that case
     * no odds are shown.
     */
    fun bindLabeledOdds(
        label: String,
        odds: List<Selection>?, index: Int, groupPosition: Int,
        isSingleSelection: Boolean, model: LinkedHashSet<Selection>?
    ) {
        // A list that fails the isNotEmpty check gets its text and listener cleared and the
        // disabled jackpot background for this position.
        if (!StringUtils.isNotEmpty(odds)) {
            (rowView as TextView).text = ""
            applyJackpotBackground(groupPosition, false, false)
            rowView.setOnClickListener(null)
            return
        }

        val selection = if (index < odds!!.size) odds[index] else null

        // trimIndent drops the blank first and last lines and the shared indent, leaving the
        // label, a newline, then the odds. For example, label "1X" and odds "1.85" give
        // "1X\n1.85".
        val text = """
             $label
             ${(selection?.odds?.uppercase(Locale.getDefault()) ?: "")}
             """.trimIndent()

        val spannable = SpannableString(text).apply {
            // The span starts at label.length, so it covers the newline and the odds line. With
            // "1X\n1.85" it runs from 2 to 7, enlarging only the odds.
            setSpan(
                SpanStyles.LARGE_SIZE_SPAN, label.length, text.length,
                0
            )
        }

        // True only when isSingleSelection is set and model holds a selection with the same id.
        // The id test inside let repeats the search condition, so it adds nothing beyond
        // isSingleSelection. A null model gives false.
        val isItemSelected = model?.firstOrNull { it.id == selection?.id }
            ?.let {
                (isSingleSelection && it.id == selection?.id)
            } ?: false

        val tv = rowView as TextView
        tv.text = spannable
        // The last argument is 0 here, unlike the 1 passed by bindSelectionText.
        tv.setOnClickListener(OddsClickListener(this, odds, index, isItemSelected, 0))
        applyJackpotBackground(groupPosition, isItemSelected, true)
        tv.setTextColor(if (isItemSelected) selectedTextColor else normalTextColor)
    }

    /**
     * Fills a market cell with a short selection name above its odds and returns whether that
     * selection is picked; every cleared cell returns false. The existing text of the textView
     * argument decides the draw-no-bet naming.
     */
    fun bindSelectionText(
        textView: TextView,
        odds: List<Selection>, index: Int, groupPosition: Int,
        isSingleSelection: Boolean, model: LinkedHashSet<Selection>?, isEmptyOdds: Boolean,
        maxOdds: Double
    ): Boolean {
        // Stored before either branch, so both the filled and the cleared path can call
        // applyOddsBackground. The check that follows also requires isEmptyOdds to be false and
        // index to lie inside the list, so selection below is never null.
        this.textView = textView
        // Only the first selection's odds gate the whole row
        if (!(odds.isEmpty() || StringUtils.isNullOrEmpty(odds[0].odds)) &&
            StringUtils.isNotEmpty(odds) && !isEmptyOdds && index <= odds.size - 1
        ) {
            val selection = if (index < odds.size) odds[index] else null
            val buffer = StringBuilder()
            // A row whose text already contains "DRAW NO BET" is labelled HOME for index 0 in the
            // left cell and AWAY for index 1 in the right cell. Any other index and position pair
            // gets an empty name, leaving only the odds.
            if (textView.text.toString().contains("DRAW NO BET")) {
                if (index == 0 && groupPosition == 0) {
                    buffer.append(if (selection != null) "HOME" else "")
                } else if (index == 1 && groupPosition == 2) {
                    buffer.append(if (selection != null) "AWAY" else "")
                }
            } else {
                // Drops a trailing "0" from the selection name, then shortens it if too long
                var name = selection!!.name
                // The name must be non-empty: for "" the length becomes -1 and substring throws.
                // Only a final '0' is removed; for example, "Over 2.50" becomes "Over 2.5" and
                // "Draw" stays as it is.
                var length = name.length
                length -= 1
                var firstPart = name.substring(0, length)
                val lastChar = name.substring(length)
                name = lastChar.replace("0", "")
                firstPart += name
                // densityMargin is the character limit. With a limit of 8, "Manchester Utd"
                // becomes "MANCHEST..." while "Arsenal" is shown as "ARSENAL".
                if (firstPart.length > MainActivity.densityMargin) {
                    val uppercase = firstPart.substring(
                        0,
                        MainActivity.densityMargin
                    ).uppercase(Locale.getDefault())
                    buffer.append(uppercase)
                    buffer.append("...")
                } else {
                    val uppercaseWord = firstPart.uppercase(Locale.getDefault())
                    buffer.append(uppercaseWord)
                }
            }
            val text = """
                 $buffer
                 ${(selection?.odds?.uppercase(Locale.getDefault()) ?: "")}
                 """.trimIndent()

            // Starting the span at buffer.length enlarges the newline and the odds only. An empty
            // draw-no-bet name leaves the text as a newline followed by the odds, so the whole
            // text is enlarged.
            val spannable = SpannableString(text).apply {
                setSpan(
                    SpanStyles.LARGE_SIZE_SPAN,
                    buffer.length,
                    text.length,
                    0
                )
            }

            val isItemSelected = model?.firstOrNull { it.id == selection?.id }
                ?.let {
                    (isSingleSelection && it.id == selection?.id)
                } ?: false

            val tv = rowView as TextView
            tv.text = spannable
            tv.setOnClickListener(OddsClickListener(this, odds, index, isItemSelected, 1))
            // Odds that do not parse as a Double count as over the maximum. isBoosted must be
            // non-null, or these lines throw. For example, maxOdds 3.0 and odds "2.50" give true.
            val enabled =
                odds[index].odds.toDoubleOrNull()?.let { it <= maxOdds } ?: false
            val boosted = odds[index].isBoosted!!
            // The odds-ceiling result goes into the belowMaxOdds parameter while enabled is passed
            // as true. A cell over maxOdds therefore keeps its listener and only loses its filter
            // look.
            applyOddsBackground(groupPosition, isItemSelected, true, enabled, boosted)
            tv.setTextColor(
                if (isItemSelected)
                    selectedTextColor
                else
                    normalTextColor
            )
            return isItemSelected
        } else {
            (rowView as TextView).text = ""
            // Passing enabled as false dims the cell to alpha 0.8 and picks the disabled drawable
            // or colour for its position.
            applyOddsBackground(groupPosition, false, false, false, false)
            rowView.setOnClickListener(null)
        }

        return false
    }

    /**
     * Chooses the cell background from groupPosition, selection, enabled, the odds-ceiling flag
     * and the boosted flag. The ceiling flag changes only unselected, enabled cells. Any
     * groupPosition other than 0, 1 or 2 leaves the background untouched.
     */
    fun applyOddsBackground(
        groupPosition: Int,
        isSelected: Boolean,
        enabled: Boolean,
        belowMaxOdds: Boolean,
        boosted: Boolean,
    ) {
        // Dims textView, the view last given to bindSelectionText, rather than rowView, whose
        // background the branches below replace. textView needs a non-null background. A disabled
        // cell gets background alpha 203 of 255 and view alpha 0.8.
        textView!!.background.alpha = if (enabled) 255 else 203
        textView!!.alpha = if (enabled) 1.0f else 0.8f
        val selectColor = selectedBackgroundColor
        // 0: left cell, 1: middle cell, 2: right cell
        when (groupPosition) {
            0 -> if (enabled) {
                if (boosted) {
                    val backgroundRes: Int
                    if (isSelected) {
                        backgroundRes = R.drawable.bg_m_boosted_odd_bl_selected
                    } else {
                        backgroundRes = if (belowMaxOdds)
                            ThemeUtils.resolveResourceId(
                                context,
                                R.attr.bg_m_boosted_filter_odds_bl
                            )
                        else
                            ThemeUtils.resolveResourceId(context, R.attr.bg_m_boosted_odds_bl)
                    }

                    rowView.setBackgroundResource(backgroundRes)
                } else {
                    val backgroundRes: Int
                    if (isSelected) {
                        backgroundRes = R.drawable.bg_rounded_bl_selected
                    } else {
                        backgroundRes =
                            ThemeUtils.resolveResourceId(context, R.attr.bg_m_odds_bl)
                    }

                    rowView.setBackgroundResource(backgroundRes)

                    // The cast needs the resolved bg_m_odds_bl drawable, or the selected one, to
                    // be a GradientDrawable. The stroke takes the selected colour when the cell is
                    // under the ceiling or selected, and otherwise the theme's bg_odds colour.
                    ThemeUtils.applyStroke(
                        (rowView.background) as GradientDrawable,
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
                rowView.setBackgroundResource(
                    ThemeUtils.resolveResourceId(
                        context,
                        R.attr.bg_m_odds_bl_disable
                    )
                )

            // Mirrors the left cell using the br drawables.
            2 -> if (enabled) {
                if (boosted) {
                    val backgroundRes: Int
                    if (isSelected) {
                        backgroundRes = R.drawable.bg_m_boosted_odd_br_selected
                    } else {
                        backgroundRes = if (belowMaxOdds)
                            ThemeUtils.resolveResourceId(
                                context,
                                R.attr.bg_m_boosted_filter_odds_br
                            )
                        else
                            ThemeUtils.resolveResourceId(context, R.attr.bg_m_boosted_odds_br)
                    }

                    rowView.setBackgroundResource(backgroundRes)
                } else {
                    val backgroundRes: Int
                    if (isSelected) {
                        backgroundRes = R.drawable.bg_rounded_br_selected
                    } else {
                        backgroundRes =
                            ThemeUtils.resolveResourceId(context, R.attr.bg_m_odds_br)
                    }

                    rowView.setBackgroundResource(backgroundRes)

                    ThemeUtils.applyStroke(
                        (rowView.background) as GradientDrawable,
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
                rowView.setBackgroundResource(
                    ThemeUtils.resolveResourceId(
                        context,
                        R.attr.bg_m_odds_br_disable
                    )
                )

            // The middle cell gets no stroke. A boosted cell picks the filter, selected or plain
            // boosted drawable in that order. A plain cell uses bg_m_odds_single when unselected
            // and under the ceiling, and otherwise a solid colour. Any disabled middle cell takes
            // defaultBackgroundColor.
            1 -> if (enabled) {
                if (boosted) {
                    if (belowMaxOdds && !isSelected) {
                        rowView.setBackgroundResource(
                            ThemeUtils.resolveResourceId(
                                context,
                                R.attr.bg_m_boosted_filter_odds
                            )
                        )
                    } else if (isSelected) {
                        rowView.setBackgroundResource(R.drawable.bg_m_boosted_odd_selected)
                    } else {
                        rowView.setBackgroundResource(
                            ThemeUtils.resolveResourceId(
                                context,
                                R.attr.bg_m_boosted_odds
                            )
                        )
                    }
                } else if (belowMaxOdds && !isSelected) {
                    rowView.setBackgroundResource(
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
                    rowView.setBackgroundColor(backgroundColor)
                }
            } else
                rowView.setBackgroundColor(defaultBackgroundColor)
        }
    }

    /**
     * Sets the background for cells bound by bindLabeledOdds. Only position, selection and enabled
     * matter, with no boosted, ceiling or stroke handling and no alpha change. An unknown
     * groupPosition leaves the background untouched.
     */
    fun applyJackpotBackground(
        groupPosition: Int,
        isSelected: Boolean,
        enabled: Boolean
    ) {
        // 0: left cell, 1: middle cell, 2: right cell
        when (groupPosition) {
            0 -> if (enabled) {
                val backgroundRes: Int
                if (isSelected) {
                    backgroundRes = R.drawable.bg_m_odds_jackpot_tbl_selected
                } else {
                    backgroundRes =
                        ThemeUtils.resolveResourceId(context, R.attr.bg_m_odds_jackpot_tbl)
                }

                rowView.setBackgroundResource(backgroundRes)
            } else {
                rowView.setBackgroundResource(ThemeUtils.resolveResourceId(context, R.attr.bg_m_odds_tbl_disable))
            }

            2 -> if (enabled) {
                val backgroundRes: Int
                if (isSelected) {
                    backgroundRes = R.drawable.bg_m_odds_jackpot_tbr_selected
                } else {
                    backgroundRes =
                        ThemeUtils.resolveResourceId(context, R.attr.bg_m_odds_jackpot_tbr)
                }

                rowView.setBackgroundResource(backgroundRes)
            } else {
                rowView.setBackgroundResource(ThemeUtils.resolveResourceId(context, R.attr.bg_m_odds_tbr_disable))
            }

            1 -> if (enabled) {
                val backgroundColor: Int
                if (isSelected) {
                    backgroundColor = selectedBackgroundColor
                } else {
                    backgroundColor =
                        ThemeUtils.resolveColor(context, R.attr.bg_m_odds)
                }
                rowView.setBackgroundColor(backgroundColor)
            } else {
                rowView.setBackgroundColor(defaultBackgroundColor)
            }
        }
    }

    /**
     * GONE also frees the cell's space in the layout, unlike INVISIBLE.
     */
    fun setVisible(visible: Boolean) {
        rowView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
