/*
 * Drives a RecyclerView list of jackpot matches that can have a header row holding the doubles
 * control and a trailing loading row, and every item index shifts by one when the header is shown.
 * The header exists only when jackpotSummary is set and reports itself active for showHeader. When
 * it is active, match rows show odds columns; otherwise they show results. Selected odds are
 * cached per match id in selectionsByMatch, and reapplySelections copies them back onto freshly
 * loaded Match items before setItems and addItems notify. setContext must run with a non-null
 * context before rows bind, because binding reads labels through the stored context.
 */
package app.jackpot.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.betting.ui.DoubleCountListener
import app.betting.ui.MultiRoleHolder
import app.common.adapters.BaseLoadingAdapter
import app.common.adapters.BaseViewHolder
import app.common.adapters.LoadingHolder
import app.data.listeners.ScheduleCallback
import app.dispatch3.ActionDispatcher
import app.util.AppUtils
import androidx.core.content.ContextCompat
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary
import com.evtario.sportpesa.data.models.match.Match
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountJPView
import theme.ThemeUtils
import java.util.Locale
import kotlin.math.pow

class JackpotAdapter(@JvmField val showHeader: Boolean) : BaseLoadingAdapter()
{
	@JvmField var marketDetails: ActionDispatcher? = null
	@JvmField var jackpotSummary: JackpotSummary? = null
	@JvmField var oddsDecorator: ScheduleCallback? = null
	/**
	 * Cached Match objects keyed by match id; their chosenOddsSelections feed reapplySelections
	 * and the selected state passed to each odds column.
	 */
	@JvmField val selectionsByMatch = HashMap<Long, Match>()
	@JvmField val selectedMatchIds = LinkedHashSet<Long>()

	@JvmField val expandedMatchIds = LinkedHashSet<Long>()
	/**
	 * These colors are resolved in setContext and stay zero until it runs with a non-null context.
	 */
	@JvmField var columnColorRes = 0
	@JvmField var disabledOddsBg = 0
	@JvmField var oddsTextColor = 0
	@JvmField var selectedOddsTextColor = 0
	@JvmField var betLabel: String? = null
	private var contextRef: Context? = null

	/**
	 * Keeps the context for string lookups during binding and resolves the odds colors once; a
	 * null context clears the stored reference but leaves the earlier color values in place.
	 */
	override fun setContext(context: Context?)
	{
		super.setContext(context)
		this.contextRef = context
		if (context != null)
		{
			oddsTextColor = ThemeUtils.getAttrValue(context, R.attr.txt_m_odds)
			selectedOddsTextColor = ThemeUtils.getAttrValue(this.contextRef, R.attr.txt_m_selected_odds)
			columnColorRes = ContextCompat.getColor(context, R.color.round_market_count_selected)
			disabledOddsBg = ThemeUtils.getAttrValue(this.contextRef, R.attr.odd_disable_bg)
		}
	}

	override fun setItems(list: List<Any?>)
	{
		items.clear()
		items.addAll(list)
		// Selections are reapplied before notifying, so rows of a refreshed list still show the
		// odds cached in selectionsByMatch.
		reapplySelections()
		notifyDataSetChanged()
	}

	override fun addItems(list: List<Any?>)
	{
		// The old size is taken before addAll because, shifted past any header row, it is where
		// the inserted range starts.
		val size = this.items.size
		val size2 = list.size
		this.items.addAll(list)
		reapplySelections()
		notifyItemRangeInserted(size + if (hasHeader()) 1 else 0, size2)
	}

	/**
	 * Resets all three id collections and each item's chosen odds. Every item is cast to Match
	 * here.
	 */
	fun clearSelections()
	{
		selectionsByMatch.clear()
		selectedMatchIds.clear()
		expandedMatchIds.clear()
		for (o in this.items)
		{
			val match = o as Match
			match.clearChosenOddsSelections()
		}
		notifyDataSetChanged()
	}

	/**
	 * Counts the match items plus one loading footer and one header when present; for example, 13
	 * matches with loading shown and an active header give 15.
	 */
	override fun getItemCount(): Int
	{
		val size = items.size
		var size2: Int
		if (this.showLoading)
		{
			size2 = size + 1
		}
		else
		{
			size2 = size
		}

		var size3: Int
		if (this.hasHeader())
		{
			size3 = 1
		}
		else
		{
			size3 = 0
		}
		return size2 + size3
	}

	/**
	 * A null summary means there is no header, so adapter positions map straight to items.
	 */
	fun hasHeader(): Boolean
	{
		val jackpotSummary: JackpotSummary = this.jackpotSummary ?: return false
		return jackpotSummary.isActive(this.showHeader)
	}

	/**
	 * Layout ids double as view types, matching onCreateViewHolder. The loading check compares
	 * against itemCount, so it can only pick the final row.
	 */
	override fun getItemViewType(n: Int): Int
	{
		if (n == 0 && hasHeader())
		{
			return R.layout.adapter_jackpots_header
		}
		else if (showLoading && n == itemCount - 1)
		{
			return LOADING_VIEW_TYPE
		}
		else
		{
			return R.layout.adapter_jackpots
		}
	}

	/**
	 * Reapplies cached selections onto the latest items list.
	 */
	fun reapplySelections()
	{
		// For each cached match, scans every item and copies its chosen selections onto each item
		// with the same id, so the cost grows as cached matches times items. Each cached match
		// must have non-null chosenOddsSelections.
		for (match2 in selectionsByMatch.values)
		{
			for (i in 0 until items.size)
			{
				if ((match2 as Match).id == (items[i] as Match).id)
				{
					for (selection in match2.chosenOddsSelections!!)
					{
						(items[i] as Match).setChosenOddsSelections(selection, false)
					}
				}
			}
		}
	}

	override fun onBindViewHolder(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder, n: Int)
	{
		val baseViewHolder: BaseViewHolder = viewHolder as BaseViewHolder
		if (baseViewHolder.itemViewType == R.layout.adapter_jackpots)
		{
			val matchRowHolder: MatchRowHolder = baseViewHolder as MatchRowHolder
			// Shifts past the header row: with a header, adapter position 1 is item 0.
			val index = n - if (hasHeader()) 1 else 0
			val match = this.items.get(index) as Match?
			matchRowHolder.match = match
			matchRowHolder.position = n
			if (match != null)
			{
				val adapterJackpotsBinding = matchRowHolder.binding
				(adapterJackpotsBinding.tvCountry as TextView).text = match.countryName
				val matchRowHolder2 = matchRowHolder
				val adapter = matchRowHolder2.adapter
				// Yields a 1-based ordinal either way. With a header, the first match sits at
				// position 1 and shows 1; without one, it sits at 0 and also shows 1.
				val position = n + if (adapter.hasHeader()) 0 else 1
				match.position = position
				(adapterJackpotsBinding.tvNumber as TextView).text = String.format("%d", n + if (adapter.hasHeader()) 0 else 1)
				// Match rows require jackpotSummary to be set. An active summary shows odds;
				// otherwise the row shows the result.
				val jackpotSummary = adapter.jackpotSummary!!
				if (jackpotSummary.isActive(adapter.showHeader))
				{
					(adapterJackpotsBinding.ll1 as LinearLayout).visibility = View.VISIBLE
					(adapterJackpotsBinding.tvPublicResult as TextView).visibility = View.GONE
					(adapterJackpotsBinding.tvResultTeam1 as TextView).visibility = View.GONE
					(adapterJackpotsBinding.tvResultTeam2 as TextView).visibility = View.GONE
					val holder = matchRowHolder
					val m = holder.match
					run {
						// The odds row is hidden only when the market declares zero columns
						val market = m!!.get3WayMarket()
						(adapterJackpotsBinding.ll1 as LinearLayout).visibility = if (market != null && (market.columns == null || market.columns != 0)) View.VISIBLE else View.GONE
						if (market != null)
						{
							// A match counts as selectable only once it has an entry in
							// selectionsByMatch, and that entry's chosen selections are passed to
							// every column.
							val isSelectable = (adapter.selectionsByMatch.containsKey(holder.match!!.id))
							val selectedOdds = if (adapter.selectionsByMatch[holder.match!!.id] != null) adapter.selectionsByMatch[holder.match!!.id]!!.chosenOddsSelections else null
							val columns = market.columns
							// Requires setContext to have stored a non-null context.
							val home = adapter.contextRef!!.getString(R.string.label_home).uppercase(Locale.getDefault())
							val away = adapter.contextRef!!.getString(R.string.label_away).uppercase(Locale.getDefault())
							val draw = adapter.contextRef!!.getString(R.string.label_draw).uppercase(Locale.getDefault())
							val homeCol = holder.homeOddsView
							val drawCol = holder.drawOddsView
							val awayCol = holder.awayOddsView
							if (columns != null && columns == 2)
							{
								// Explicit 2-way configuration: Home & Away only
								homeCol.bindLabeledOdds(home, market.selections, 0, 0, isSelectable, selectedOdds)
								// In the two-way case the away column takes 1 as its first index
								// instead of the 2 used in the three-way bind, while its second
								// index stays 2.
								awayCol.bindLabeledOdds(away, market.selections, 1, 2, isSelectable, selectedOdds)
								homeCol.setVisible(true)
								awayCol.setVisible(true)
								drawCol?.setVisible(false)
							}
							else
							{
								// Default to 3-way bind
								homeCol.bindLabeledOdds(home, market.selections, 0, 0, isSelectable, selectedOdds)
								drawCol?.bindLabeledOdds(draw, market.selections, 1, 1, isSelectable, selectedOdds)
								awayCol.bindLabeledOdds(away, market.selections, 2, 2, isSelectable, selectedOdds)
								// Columns are shown by count. A value of 1 shows only home, 2 is
								// handled above, and null or 3 or more shows all three.
								homeCol.setVisible(columns == null || columns > 0)
								drawCol?.setVisible(columns == null || columns > 1)
								awayCol.setVisible(columns == null || columns > 2)
							}
							// One handler object is shared by all three columns; the draw column
							// may be absent, hence the safe calls.
							val roleHolder = MultiRoleHolder(holder, adapter, market, 23)
							homeCol.callback = roleHolder
							drawCol?.callback = roleHolder
							awayCol.callback = roleHolder
						}
					}

				}
				else
				{
					(adapterJackpotsBinding.ll1 as LinearLayout).visibility = View.GONE
					val stateResult = match.stateResult
					if (stateResult != null)
					{
						// Results containing this marker are shown whole and uppercased in place
						// of the two score fields.
						if (stateResult.uppercase(Locale.getDefault()).contains("-PD"))
						{
							(adapterJackpotsBinding.tvPublicResult as TextView).text = stateResult.uppercase(Locale.getDefault())
							(adapterJackpotsBinding.tvPublicResult as TextView).visibility = View.VISIBLE
							(adapterJackpotsBinding.tvResultTeam1 as TextView).visibility = View.INVISIBLE
							(adapterJackpotsBinding.tvResultTeam2 as TextView).visibility = View.INVISIBLE
						}
						else
						{
							// Splits on a colon when one is present, else on a dash, and drops
							// empty parts: both 2:1 and 2-1 give 2 and 1.
							val splitVals = stateResult.split(if (stateResult.contains(":")) ":" else "-")
							val strings: ArrayList<String> = ArrayList()
							for (s in splitVals)
							{
								if (s.length > 0)
								{
									strings.add(s)
								}
							}
							val array = strings.toTypedArray()
							(adapterJackpotsBinding.tvPublicResult as TextView).visibility = View.GONE
							(adapterJackpotsBinding.tvResultTeam1 as TextView).visibility = View.VISIBLE
							(adapterJackpotsBinding.tvResultTeam2 as TextView).visibility = View.VISIBLE
							// With fewer than two parts the score texts are not set, but the
							// team names and start date below still are.
							val str = array.getOrNull(0)
							val str2 = array.getOrNull(1)
							if (str != null && str2 != null)
							{
								(adapterJackpotsBinding.tvResultTeam1 as TextView).text = str
								(adapterJackpotsBinding.tvResultTeam2 as TextView).text = str2
							}
						}
					}
				}
				(adapterJackpotsBinding.tvTeam1 as TextView).text = match.team1.uppercase(Locale.getDefault())
				(adapterJackpotsBinding.tvTeam2 as TextView).text = match.team2.uppercase(Locale.getDefault())
				(adapterJackpotsBinding.tvDate as TextView).text = match.startDate
			}
		}
		else
		{
			if (baseViewHolder.itemViewType != R.layout.adapter_jackpots_header)
			{
				return
			}
			val advancedOptionsHolder: AdvancedOptionsHolder = baseViewHolder as AdvancedOptionsHolder
			val advancedOptionsBinding = advancedOptionsHolder.binding
			val adapter2 = advancedOptionsHolder.adapter
			(advancedOptionsBinding.doublesView as PlusMinusCountJPView).setCountChangeListener(DoubleCountListener(adapter2, advancedOptionsHolder, 24, false))
			val plusMinusCountJPView = advancedOptionsBinding.doublesView as PlusMinusCountJPView
			(advancedOptionsBinding.tvAdvancedOptions as TextView).text = if (plusMinusCountJPView.numDoubles == 0) advancedOptionsHolder.advancedOptionsText else String.format(advancedOptionsHolder.doublesText, plusMinusCountJPView.numDoubles.toString())
			(advancedOptionsBinding.tvBetAmountJp as TextView).text = "${adapter2.betLabel} ${AppUtils.formatMoneyFloor(if (plusMinusCountJPView.numDoubles == 0) adapter2.jackpotSummary!!.betAmount!!.toDouble() else adapter2.jackpotSummary!!.betAmount!!.toDouble() * 2.0.pow(plusMinusCountJPView.numDoubles.toDouble()))}"
			// The cap comes from the summary for the current showHeader value.
			plusMinusCountJPView.maxDoublePredict = adapter2.jackpotSummary!!.getMaxDoublePredict(adapter2.showHeader)
		}
	}

	/**
	 * Each holder receives this adapter, which binding later reads back through holder.adapter.
	 */
	override fun onCreateViewHolder(viewGroup: ViewGroup, n: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder
	{
		val baseViewHolder: BaseViewHolder = if (n == R.layout.adapter_jackpots)
		{
			MatchRowHolder(this, this.inflateView(viewGroup, R.layout.adapter_jackpots))
		}
		else if (n == LOADING_VIEW_TYPE)
		{
			LoadingHolder(this, this.inflateView(viewGroup, LOADING_VIEW_TYPE))
		}
		else
		{
			// Any view type other than the two layouts and the loading row throws.
			if (n != R.layout.adapter_jackpots_header)
			{
				throw createIncorrectViewTypeException()
			}
			AdvancedOptionsHolder(this, this.inflateView(viewGroup, R.layout.adapter_jackpots_header))
		}
		return baseViewHolder
	}

	/**
	 * Reports the match row layout to the base class as the adapter's item type.
	 */
	override fun getItemType2(): Int
	{
		return R.layout.adapter_jackpots
	}

	override fun getContext2(): Context
		= throw NullPointerException()

	/**
	 * Text resource shown by the loading row.
	 */
	@StringRes
	override fun getLoadingTextResId(): Int
		= R.string.loading_more_games
}
