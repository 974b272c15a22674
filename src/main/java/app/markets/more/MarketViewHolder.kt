/*
 * Binds one row of a markets list and its odds cells. The view binding is created once, at
 * construction. The help button reads `market` only when it is clicked, so the caller must assign
 * that field before the row can be tapped. `bindSelection` then fills each odds cell: it hides the
 * cell if the selection has no name, or sets the label and odds, works out whether the selection
 * is selected, styles the cell by column and boosted flag, and finally attaches the callback.
 */
package app.markets.more

import android.graphics.drawable.GradientDrawable
import android.view.View
import app.common.adapters.BaseViewHolder
import app.markets.selection.SelectionCallback
import app.markets.selection.OddsButtonBinder
import app.markets.selection.SelectionClickListener
import theme.ThemeUtils
import app.util.StringUtils
import com.evtario.sportpesa.commonmodule.data.models.market.Market
import com.evtario.sportpesa.commonmodule.data.models.market.Selection
import com.evtario.sportpesa.iom.R

internal class MarketViewHolder(val listener: MoreMarketsAdapter, val rootView: View) : BaseViewHolder(rootView) {

    val binding: AdapterMoreMarketsBinding
    @JvmField
    var market: Market? = null

    init {
        binding = AdapterMoreMarketsBinding.bind(rootView)
        binding.imgHelpBtn.setOnClickListener {
            // Throws NullPointerException if the help button is clicked before `market` has been
            // set.
            listener.onHelpClick(market!!)
        }

    }

    /**
     * Hides the home, draw and away columns and the `awayRight` layout. Nothing in this class
     * shows them again.
     */
    fun hideOutcomeGroups() {
        with(binding) {
            awayColumn.root.visibility = View.GONE
            homeColumn.root.visibility = View.GONE
            drawColumn.root.visibility = View.GONE
            awayRight.layout.visibility = View.GONE
        }
    }

    fun bindSelection(c: OddsButtonBinder, selection: Selection, pos: Int, isPreselected: Boolean, selections: LinkedHashSet<Selection>?) {

        // This is evaluated before the name check, so a null boosted flag throws even for a
        // selection whose row is about to be hidden.
        val b = selection.isBoosted()!!
        // An empty or null name hides the row and skips the click listener and styling. The
        // callback at the end is still set.
        if (!StringUtils.isNotEmpty(selection.name)) {
            c.rowView.visibility = View.GONE
        } else {
            c.rowView.visibility = View.VISIBLE

            val cell = c.cell!!
            val nameView = cell.tvLabel
            nameView.text = selection.name
            val oddsView = cell.tvCoefficient
            oddsView.text = selection.odds
            var isSelected = false

            // Selected only when the selection is in the chosen set and preselection is on
            selections?.let {
                // Finds the first entry with the same id. For example, with the set {id 5, id 9}
                // and selection id 9, the cell is selected only when `isPreselected` is true.
                var tempSelection: Selection? = null
                for (s in it) {
                    if (s.id == selection.id) {
                        tempSelection = s
                        break
                    }
                }
                if (isPreselected && tempSelection?.id == selection.id)
                    isSelected = true
            }

            // The listener receives the selected state as it stands now, so it does not change
            // until the cell is bound again.
            c.rowView.setOnClickListener(SelectionClickListener(c, selection, isSelected))

            val context = c.context
            // 0 = left column, 1 = middle column, 2 = right column
            when (pos) {
                // A position outside 0–2 matches no branch and keeps whatever background the
                // recycled view already had.
                0 -> {
                    if (b) {
                        val bgRes = if (isSelected) R.drawable.bg_mm_boosted_odd_bl_selected else ThemeUtils.resolveResourceId(context, R.attr.bg_mm_boosted_odds_bl)
                        c.rowView.setBackgroundResource(bgRes)
                    } else {
                        val bgRes = if (isSelected) R.drawable.bg_rounded_bl_selected else ThemeUtils.resolveResourceId(context, R.attr.bg_m_odds_bl)
                        c.rowView.setBackgroundResource(bgRes)
                        // The cast needs the theme drawable to be a GradientDrawable, otherwise it
                        // throws. The `bg_odds` colour is applied whether or not the cell is
                        // selected.
                        ThemeUtils.setDrawableColor(c.rowView.background as GradientDrawable, ThemeUtils.resolveColor(context, R.attr.bg_odds), 0, context)
                    }
                }
                1 -> {
                    if (b) {
                        val bgRes = if (isSelected) R.drawable.bg_m_boosted_odd_selected else ThemeUtils.resolveResourceId(context, R.attr.bg_m_boosted_odds)
                        c.rowView.setBackgroundResource(bgRes)
                    } else {
                        // The middle column uses a flat colour, not a drawable resource, so it
                        // needs no GradientDrawable cast.
                        val bgColor = if (isSelected) c.selectedBackgroundColor else ThemeUtils.resolveColor(context, R.attr.bg_m_odds)
                        c.rowView.setBackgroundColor(bgColor)
                    }
                }
                2 -> {
                    if (b) {
                        val bgRes = if (isSelected) R.drawable.bg_mm_boosted_odd_br_selected else ThemeUtils.resolveResourceId(context, R.attr.bg_mm_boosted_odds_br)
                        c.rowView.setBackgroundResource(bgRes)
                    } else {
                        val bgRes = if (isSelected) R.drawable.bg_rounded_br_selected else ThemeUtils.resolveResourceId(context, R.attr.bg_m_odds_br)
                        c.rowView.setBackgroundResource(bgRes)
                        ThemeUtils.setDrawableColor(c.rowView.background as GradientDrawable, ThemeUtils.resolveColor(context, R.attr.bg_odds), 0, context)
                    }
                }
            }

            val rateTextColor = c.normalTextColor
            val rateTextColorSelected = c.selectedTextColor
            // The label and the odds always share one text colour, and both switch together with
            // the selected state.
            nameView.setTextColor(if (isSelected) rateTextColorSelected else rateTextColor)
            oddsView.setTextColor(if (isSelected) rateTextColorSelected else rateTextColor)
        }

        // The adapter's match takes the pick (or drops it) and the screen's handler puts it on the slip
        c.callback = app.auth.key.TaggedDelegate(6, listener, this)
    }
}
