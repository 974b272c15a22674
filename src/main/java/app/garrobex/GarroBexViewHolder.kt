/*
 * Binds one match row and keeps its selectors in step with the adapter's shared predictionRequests
 * map, keyed by game id. Construction finds every required view and attaches a
 * GarroBexClickListener to the half, minute and added-time selectors. refresh derives each
 * selector's enabled, selected and alpha state from that game's request. It then hands the whole
 * map to the session repository through the fragment's view model. showSelector parses the current
 * values from the selector labels and opens a SelectorBottomDialogFragment with them. setTabStyle
 * colours one team label as selected or unselected.
 */
package app.garrobex

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import app.common.adapters.BaseViewHolder
import app.util.AppUtils
import androidx.core.content.ContextCompat
import theme.ThemeUtils
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEvent
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.home.goal_rush.GarroBexFragment
import com.evtario.sportpesa.ui.home.goal_rush.GarroBexViewModel
import com.evtario.sportpesa.ui.home.goal_rush.SelectorBottomDialogFragment

class GarroBexViewHolder(
    val adapter: GarroBexAdapter, view: View
) : BaseViewHolder(view) {

    /**
     * This is assigned from outside the holder. showSelector needs it, and its id, to be non-null.
     */
    @JvmField
    var event: GarroBexEvent? = null

    /**
     * Built once during construction. The first missing view throws a NullPointerException that
     * names its resource.
     */
    val views = bindViews(view)

    private fun bindViews(view: View): GoalRushMatchBinding {
        // Looks up a required child view; the first missing one fails with its resource name.
        fun <T : View> find(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return AppUtils.findViewInChildren(id, view) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // These results are not kept, so the calls only make binding fail if the view is absent.
        find<Guideline>(R.id.guideline)
        find<Guideline>(R.id.guideline2)
        val extraArrow = find<ImageView>(R.id.img_arrow_extra)
        val halfArrow = find<ImageView>(R.id.img_arrow_half)
        val minuteArrow = find<ImageView>(R.id.img_arrow_minute)
        val extraSelector = find<RelativeLayout>(R.id.rl_extra_selector)
        val halfSelector = find<RelativeLayout>(R.id.rl_half_selector)
        val minuteSelector = find<RelativeLayout>(R.id.rl_minute_selector)
        val extraValueText = find<TextView>(R.id.tv_extra_value)
        val gameDateText = find<TextView>(R.id.tv_game_date)
        val gameIdText = find<TextView>(R.id.tv_game_id)
        find<TextView>(R.id.tv_half)
        val halfValueText = find<TextView>(R.id.tv_half_value)
        find<TextView>(R.id.tv_minute)
        val minuteValueText = find<TextView>(R.id.tv_minute_value)
        val teamOneText = find<TextView>(R.id.tv_team_1)
        val teamTwoText = find<TextView>(R.id.tv_team_2)
        find<TextView>(R.id.tv_team_to_score_first)
        find<View>(R.id.v_separator)
        return GoalRushMatchBinding(
            extraArrow, halfArrow, minuteArrow, extraSelector, halfSelector, minuteSelector,
            extraValueText, gameDateText, gameIdText, halfValueText, minuteValueText, teamOneText, teamTwoText
        ).also {
            // Setting all click listeners.
            halfSelector.setOnClickListener(GarroBexClickListener(this@GarroBexViewHolder, adapter, 0))
            // Each selector's listener gets its own index: 0 for half, 1 for minute and 2 for
            // added time.
            minuteSelector.setOnClickListener(GarroBexClickListener(this@GarroBexViewHolder, adapter, 1))
            extraSelector.setOnClickListener(GarroBexClickListener(this@GarroBexViewHolder, adapter, 2))
        }
    }

    /**
     * This requires predictionRequests to be non-null. A game with no entry gets all selectors
     * disabled and faded to 0.3. For example, an entry with period 1, minute 45 and added time 2
     * selects and fully shows half, minute and added time.
     */
    fun refresh(gameId: Long?) {
        val isConfigured = adapter.predictionRequests!![gameId] != null
        views.halfSelector.isEnabled = isConfigured
        views.halfSelector.isSelected = if (isConfigured) adapter.predictionRequests!![gameId]!!.period!! > 0 else false
        // Alpha is 1.0 when period is above 0, 0.5 when an entry exists with period 0 or less, and
        // 0.3 when no entry exists.
        views.halfValueText.alpha = if (isConfigured) adapter.predictionRequests!![gameId]!!.period!!.run { if (this > 0) 1.0f else if (isConfigured) 0.5f else 0.3f } else if (isConfigured) 0.5f else 0.3f
        views.halfArrow.alpha = if (isConfigured) adapter.predictionRequests!![gameId]!!.period!!.run { if (this > 0) 1.0f else if (isConfigured) 0.5f else 0.3f } else if (isConfigured) 0.5f else 0.3f
        views.minuteSelector.isEnabled = isConfigured
        // The minute views fade according to the period, not according to the minute value.
        views.minuteValueText.alpha = if (isConfigured) adapter.predictionRequests!![gameId]!!.period!!.run { if (this > 0) 1.0f else if (isConfigured) 0.5f else 0.3f } else if (isConfigured) 0.5f else 0.3f
        views.minuteArrow.alpha = if (isConfigured) adapter.predictionRequests!![gameId]!!.period!!.run { if (this > 0) 1.0f else if (isConfigured) 0.5f else 0.3f } else if (isConfigured) 0.5f else 0.3f
        // Minute Selector.
        views.minuteSelector.isSelected = if (isConfigured) adapter.predictionRequests!![gameId]!!.minuteValue!!.run { this > 0 } else false
        // Added time is only enabled when the minute is exactly 45 or 90. For example, minute 30
        // disables it.
        val isEndOfHalf = if (isConfigured) adapter.predictionRequests!![gameId]!!.minuteValue.run { this == 45L || this == 90L } else false
        views.extraSelector.isEnabled = isEndOfHalf
        // This writes into the shared request, so the zeroed added time is included in the map
        // saved at the end of refresh.
        if (isEndOfHalf == false) {
            adapter.predictionRequests?.get(gameId)?.apply {
                // Reset the added time when the minute is not at the end of a half.
                addedTimeValue = 0L; views.extraValueText.text = "+0"
            }
        }
        views.extraSelector.isSelected = if (isEndOfHalf) adapter.predictionRequests!![gameId]!!.addedTimeValue!!.run { this > 0 } else false
        // When added time is enabled, its fade follows the period. When it is disabled, the fade
        // is 0.5 if an entry exists and 0.3 if not.
        views.extraValueText.alpha = if (isEndOfHalf) adapter.predictionRequests!![gameId]!!.period!!.run { if (this > 0) 1.0f else if (isConfigured) 0.5f else 0.3f } else if (isConfigured) 0.5f else 0.3f
        views.extraArrow.alpha = if (isEndOfHalf) adapter.predictionRequests!![gameId]!!.period!!.run { if (this > 0) 1.0f else if (isConfigured) 0.5f else 0.3f } else if (isConfigured) 0.5f else 0.3f
        ((adapter.fragmentHolder!!.target as GarroBexFragment).viewModel!! as GarroBexViewModel).sessionRepository!!.setGroupSelections(adapter.predictionRequests)
    }

    fun showSelector(title: String, selector: RelativeLayout, balance: RelativeLayout, anyBoolean: Boolean) {
        // Only the first character of the label is parsed, so "3…" gives 3. A non-digit first
        // character throws NumberFormatException.
        val amount = (selector.getChildAt(0) as TextView).text.toString().substring(0, 1).toLong()
        // The "+" is removed before parsing, so "+2" gives a balance of 2.
        val limit = (balance.getChildAt(0) as TextView).text.toString().replace("+", "").toInt()
        val holder = adapter.fragmentHolder!!
        val id: Long = event!!.id!!
        val fragment = holder.target as GarroBexFragment
        val dialog = SelectorBottomDialogFragment()
        val bundle = Bundle()
        bundle.putLong("id", id)
        bundle.putString("title", title)
        bundle.putLong("amount", amount)
        bundle.putInt("balance", limit)
        bundle.putBoolean("any_bool", anyBoolean)
        dialog.arguments = bundle
        // The fragment keeps this dialog and becomes its selectorHost before the dialog is shown
        // in the fragment's child manager with an empty tag.
        fragment.selectorDialog = dialog
        if (!dialog.isAdded) {
            fragment.selectorDialog!!.selectorHost = fragment
            fragment.selectorDialog!!.show(fragment.childFragmentManager, "")
        }
    }

    /**
     * leftBoolean chooses the team label: team one if true, team two if false. The other label is
     * left unchanged. Selected uses a fixed drawable and white text, and unselected uses theme
     * attributes.
     */
    fun setTabStyle(leftBoolean: Boolean, selBoolean: Boolean) {
        with(views) {
            if (leftBoolean) {
                teamOneText.setBackgroundResource(
                    if (selBoolean) R.drawable.bg_goal_rush_left_selected
                    else ThemeUtils.getAttrResource(adapter.appContext!!, R.attr.bg_goal_rush_odd_left)
                )
                teamOneText.setTextColor(
                    if (selBoolean) ContextCompat.getColor(adapter.appContext!!, R.color.white)
                    else ThemeUtils.getAttrColor(adapter.appContext, R.attr.goal_rush_separator)
                )
            } else {
                teamTwoText.setBackgroundResource(
                    if (selBoolean) R.drawable.bg_goal_rush_right_selected
                    else ThemeUtils.getAttrResource(adapter.appContext!!, R.attr.bg_goal_rush_odd_right)
                )
                teamTwoText.setTextColor(
                    if (selBoolean) ContextCompat.getColor(adapter.appContext!!, R.color.white)
                    else ThemeUtils.getAttrColor(adapter.appContext, R.attr.goal_rush_separator)
                )
            }
        }
    }

}
