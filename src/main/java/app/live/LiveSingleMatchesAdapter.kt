/*
 * Backs a RecyclerView list of live and upcoming matches: setItems builds one flat items list,
 * getItemViewType maps each entry to a layout, onCreateViewHolder builds the matching holder and
 * onBindViewHolder fills it from the entry. The list holds an optional banner, then an optional
 * odds filter, then an optional market header, and then the events. Live match rows run a
 * once-a-second clock on each holder's Handler, and the pending tick for each holder is kept in
 * clockTasks so that window attach and detach can stop and restart it. Odds cells, scores, serve
 * dots and the audio icon are all set again from the bound LiveEvent and the adapter's
 * selectedOdds map on every bind.
 */
package app.live

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evtario.sportpesa.data.models.live.LiveEvent
import com.evtario.sportpesa.data.models.live.LiveMarket
import com.evtario.sportpesa.data.models.live.LiveSelection
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.live.SelectMarketBottomDialogLive
import app.common.adapters.BaseLoadingAdapter
import app.common.adapters.LoadingHolder
import app.common.adapters.BaseViewHolder
import app.common.format.DateFormats
import app.common.factory.MultiTypeDelegate
import app.common.interfaces.BufferHolder
import app.common.html.AppUtils
import app.live.view.ColumnCellBinding
import ui.banner.BannerViewHolder
import org.joda.time.DateTime
import j7.BundleUtils
import app.util.StringUtils
import app.util3.CommonUtils
import app.garrobex.SwitchClickListener
import session.SessionManager
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Extends LiveMarketsAdapter and uses state it does not declare itself (items, markets,
 * marketList, selectedOdd, selectedOdds, columnsPresenter, showLoading, callback). It overrides
 * list building, view types and binding for single-match rows.
 */
class LiveSingleMatchesAdapter : LiveMarketsAdapter() {

    /**
     * While false, the audio icon stays invisible even for events that carry audio commentary.
     */
    var audioEnabled: Boolean = false
    /**
     * Serve-dot backgrounds, loaded once in setContext and set on both serve dots each time a
     * score-based row is bound. Yellow marks the serving side.
     */
    var yellowDot: Drawable? = null
    var grayDot: Drawable? = null

    /**
     * Must run before any row binds its serve dots, because the dot drawables stay null until this
     * runs.
     */
    override fun setContext(ctx: Context) {
        super.setContext(ctx)
        context!!.getString(R.string.id_label)
        yellowDot = ContextCompat.getDrawable(context!!, R.drawable.yellow_dot)
        grayDot = ContextCompat.getDrawable(context!!, R.drawable.gray_dot)
    }

    /**
     * Cleared in setMarkets each time the market lists are replaced.
     */
    var selectMarketDialog: SelectMarketBottomDialogLive? = null

    // Height the live row container is inflated with; restored when a collapsed row is reused.
    private var containerHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    // The clock tick currently scheduled for each live row holder.
    private val clockTasks = HashMap<RecyclerView.ViewHolder, Runnable>()

    /**
     * Rebuilds items from scratch. The data entries are appended after up to three header entries,
     * so an event's adapter position is its index in data plus the number of headers. Example:
     * with the banner and the odds filter present, and a first event that is not an upcoming
     * separator, there are three headers, so data[0] sits at position 3.
     */
    override fun setItems(data: MutableList<Any?>) {
        items.clear()
        // The banner is added only when the presenter has entries. getItemViewType recognises it
        // only at position 0, so it must come first.
        if (columnsPresenter != null && StringUtils.isPresent(columnsPresenter!!.entries)) items.add(columnsPresenter)

        // with no odd selected, the odds filter is shown only once some event has left the NotStarted phase
        if (StringUtils.isPresent(marketList) && selectedOdd == 0.0) {
            var marketVisible = false
            if (StringUtils.isPresent(data)) {
                for (i in data.indices) {
                    // An event counts only when its state and current phase are both set and
                    // BundleUtils.hasState reports it is not NotStarted. One such event is enough,
                    // so the scan stops there.
                    if (data[i] is LiveEvent && (data[i] as LiveEvent).state != null && (data[i] as LiveEvent).state.currentEventPhase != null && !BundleUtils.hasState(data[i] as LiveEvent, "NotStarted")) {
                        marketVisible = true
                        break
                    }
                }
            }
            if (marketVisible) items.add(marketList)
        } else if (StringUtils.isPresent(marketList)) {
            // With a nonzero selectedOdd, the filter is added whatever phase the events are in.
            items.add(marketList)
        }

        if (StringUtils.isPresent(markets) && StringUtils.isPresent(data)) {
            if (StringUtils.isPresent(data)) {
                // data[0] must be a LiveEvent. When it is an upcoming separator, the market header
                // is left out and the list goes straight to that separator.
                val event = data[0] as LiveEvent
                if (!event.isUpcomingSeparator) {
                    // Only the first market is added as the header entry. Which market the header
                    // shows is decided at bind time from selectedMarket.
                    items.add(markets!![0])
                }
            }
        }

        items.addAll(data)

        // Redraws everything rather than diffing, so every visible holder is rebound and each live
        // clock row reschedules its tick.
        notifyDataSetChanged()
    }

    /**
     * Clears the cached bottom dialog after the base class has stored the new lists, so a dialog
     * built for the old lists is not kept.
     */
    override fun setMarkets(list: MutableList<Any?>, markets: MutableList<Any?>?, selectedOdd: Long) {
        super.setMarkets(list, markets, selectedOdd)
        selectMarketDialog = null
    }

    /**
     * The checks run in order: the banner wins at position 0, then the loading row at the last
     * position while showLoading is set, then header entries by class, and any other entry is cast
     * to LiveEvent. Example: a NotStarted event that is not an upcoming separator gets the
     * upcoming layout, and the same event once it has a different status gets the live row layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.size > 0 && position == 0 && items[position] is BufferHolder) {
            R.layout.adapter_jackpot_banner
        } else if (showLoading && position == itemCount - 1) {
            BaseLoadingAdapter.LOADING_VIEW_TYPE
        } else if (items[position] is LiveMarket) {
            R.layout.adapter_matches_single_select_market_live
        } else if (items[position] is ArrayList<*>) {
            R.layout.adapter_matches_single_odds_filter
        } else if (items[position] is LiveEvent && ((items[position] as LiveEvent).status != null && (items[position] as LiveEvent).status == "NotStarted" && !(items[position] as LiveEvent).isUpcomingSeparator)) {
            R.layout.adapter_upcoming_live_single
        } else
            if (!(items[position] as LiveEvent).isUpcomingSeparator) {
                R.layout.adapter_matches_single_live
            } else {
                R.layout.adapter_matches_single_upcoming_separator
            }
    }

    override fun getItemType2(): Int {
        return R.layout.adapter_matches_single_live
    }

    override fun getLoadingTextResId(): Int {
        return R.string.loading_more_games
    }

    override fun getContext(): Context {
        return getContext2()
    }

    /**
     * Each view type built here is matched against the values getItemViewType returns. An unknown
     * type falls back to a holder inflated for EMPTY_VIEW_TYPE.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: BaseViewHolder
        if (viewType == R.layout.adapter_matches_single_live) {
            holder = LiveSingleEventViewHolder(this, inflateView(parent, R.layout.adapter_matches_single_live))
            val clickListener = SwitchClickListener(9, this, holder)
            holder.binding.container.setOnClickListener(clickListener)
            // Records the inflated container height. Rows collapsed to zero height for UNAVAILABLE
            // events get this height back when their holder is reused. Every new live holder
            // overwrites it with the value from the same layout.
            containerHeight = holder.binding.container.layoutParams.height
            // Handler() binds to the looper of the thread that creates the holder. RecyclerView
            // calls this on the main thread, so clock ticks update views on the UI thread.
            holder.handler = Handler()
            // The clock stops while the row is out of the window and starts again when it returns.
            holder.itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Rows with no stored tick, such as ended events or sports without a clock,
                    // have nothing to resume.
                    val task = clockTasks[holder] ?: return
                    // Removing the task before posting it stops two copies from running, which
                    // would make the clock advance two seconds every second.
                    holder.handler?.removeCallbacks(task)
                    holder.handler?.postDelayed(task, 1000)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Drops every pending message, the clock tick included. The task stays in
                    // clockTasks, so attaching again can post it again.
                    holder.handler?.removeCallbacksAndMessages(null)
                }
            })
        } else if (viewType == R.layout.adapter_live_single) {
            holder = MatchViewHolder(inflateView(parent, R.layout.adapter_live_single))
            holder.context = context
            holder.listener = callback
        } else if (viewType == R.layout.adapter_upcoming_live_single) {
            holder = LiveEventViewHolder(inflateView(parent, R.layout.adapter_upcoming_live_single))
            holder.context = context!!
            holder.clickListener = callback
        } else if (viewType == R.layout.adapter_matches_single_upcoming_separator) {
            holder = PlaceholderViewHolder(inflateView(parent, R.layout.adapter_matches_single_upcoming_separator))
        } else if (viewType == BaseLoadingAdapter.LOADING_VIEW_TYPE) {
            holder = LoadingHolder(this, inflateView(parent, viewType))
        } else if (viewType == R.layout.adapter_matches_single_select_market_live) {
            holder = LiveMarketViewHolder(this,
                    inflateView(parent, R.layout.adapter_matches_single_select_market_live))
        } else if (viewType == R.layout.adapter_matches_single_odds_filter) {
            holder = OddsFilterViewHolder(this, inflateView(parent, R.layout.adapter_matches_single_odds_filter))
        } else if (viewType == R.layout.adapter_jackpot_banner) {
            holder = BannerViewHolder(inflateView(parent, R.layout.adapter_jackpot_banner), context!!, MultiTypeDelegate(this, 29))
        } else {
            holder = BaseViewHolder(inflateView(parent, BaseLoadingAdapter.EMPTY_VIEW_TYPE))
        }

        return holder
    }

    /**
     * Dispatches on the holder's view type, which must match the entry at position. Any type not
     * handled below throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder
        //////////////////////////////////////////////////////////////// LiveEventViewHolder

        if (viewHolder.itemViewType == R.layout.adapter_upcoming_live_single) {
            val mBinder: LiveEventViewHolder = viewHolder as LiveEventViewHolder
            val event = items[position] as LiveEvent

            val fSiIdx = selectedIndex


            var showDivider = false
            var evSize = 0
            // Counts every LiveEvent in items, separator events included, on every bind. The count
            // is used only to check for a single event.
            for (i in items.indices) {
                if (items[i] is LiveEvent && items[i] != null) {
                    evSize++
                }
            }
            // show the divider unless this is the last row, the only event, or the next row is a separator
            if (position + 1 < items.size && evSize != 1 && !(items[position + 1] as LiveEvent).isSeparatorItem) {
                showDivider = true
            }

            mBinder.bind(event, fSiIdx, showDivider)
            //////////////////////////////////////////////////////////////// LOADING VIEW TYPE
        } else if (viewHolder.itemViewType == BaseLoadingAdapter.LOADING_VIEW_TYPE) { // loading view
            (viewHolder as LoadingHolder).showLoadingText()
        } else if (viewHolder.itemViewType == R.layout.adapter_matches_single_select_market_live) {
            val mBinder = viewHolder as LiveMarketViewHolder
            // The header falls back to the first market the first time it is bound. Later binds
            // keep whatever market is stored in selectedMarket.
            if (mBinder.adapter.selectedMarket == null)
                mBinder.adapter.selectedMarket = mBinder.adapter.markets[0] as LiveMarket
            (mBinder.labels.state as TextView).visibility = View.GONE
            (mBinder.labels.handler as TextView).visibility = View.GONE
            (mBinder.labels.owner as TextView).visibility = View.GONE

            // All three labels were hidden first, so a market with no selections shows none of
            // them. Otherwise the labels are filled in order and the unused ones are hidden.
            // Example: two selections fill state and handler and leave owner hidden.
            if (StringUtils.isPresent(mBinder.adapter.selectedMarket!!.selections)) {
                val sels = mBinder.adapter.selectedMarket!!.selections

                val views = arrayOf<TextView>(mBinder.labels.state as TextView, mBinder.labels.handler as TextView, mBinder.labels.owner as TextView)

                for (i in 0..2) {
                    if (i < sels.size) {
                        views[i].visibility = View.VISIBLE
                        views[i].text = (sels[i] as LiveSelection).name
                    } else {
                        views[i].visibility = View.GONE
                    }
                }
            }
            (mBinder.labels.extra as TextView).text = mBinder.adapter.selectedMarket!!.name!!.uppercase(Locale.getDefault())
            (mBinder.labels.extra as TextView).setCompoundDrawablesWithIntrinsicBounds(null, null, mBinder.adapter.arrowDrawable, null)

        } else if (viewHolder.itemViewType == R.layout.adapter_matches_single_odds_filter) {
            val mBinder = viewHolder as OddsFilterViewHolder
            mBinder.bind(marketList)
        } else if (viewHolder.itemViewType == R.layout.adapter_jackpot_banner) {
            val mBinder = viewHolder as BannerViewHolder
            // The banner is bound from the same presenter that setItems placed at position 0.
            mBinder.bind(columnsPresenter)
        } else if (viewHolder.itemViewType == R.layout.adapter_matches_single_upcoming_separator) {
            val mBinder = viewHolder as PlaceholderViewHolder
        } else if (viewHolder.itemViewType == R.layout.adapter_matches_single_live) {
            val mBinder = viewHolder as LiveSingleEventViewHolder
            val event = items[position] as LiveEvent
            // The old tick is dropped before rebinding, so a holder now showing a row with no
            // clock cannot restart a stale tick when it is attached again. A new tick is stored
            // only on the clock path below.
            clockTasks.remove(mBinder)

            // A status of UNAVAILABLE, in any letter case, collapses the row to zero height and
            // skips all other binding for it.
            if (StringUtils.hasText(event.status) && event.status.equals("UNAVAILABLE", true)) {
                val layoutParams = mBinder.binding.container.layoutParams
                layoutParams.height = 0
                mBinder.binding.container.layoutParams = layoutParams
            } else {
                val containerParams = mBinder.binding.container.layoutParams
                // A reused holder can still have zero height from an UNAVAILABLE event, so the
                // recorded height is put back.
                if (containerParams.height == 0) {
                    containerParams.height = containerHeight
                    mBinder.binding.container.layoutParams = containerParams
                }
                // The clock task compares the holder's event with the event it was created for, to
                // detect that the holder has been rebound.
                mBinder.event = event
                mBinder.position = position
                var evSize = 0
                for (i in mBinder.adapter.items.indices) {
                    if (mBinder.adapter.items[i] is LiveEvent && mBinder.adapter.items[i] != null) {
                        evSize++
                    }
                }
                // show the divider unless this is the last row, the only event, or the next row is a separator
                if (position + 1 < mBinder.adapter.items.size && evSize != 1 && !(mBinder.adapter.items[position + 1] as LiveEvent).isSeparatorItem && !(mBinder.adapter.items[position + 1] as LiveEvent).isUpcomingSeparator) {
                    mBinder.binding.dividerLine.visibility = View.VISIBLE
                } else {
                    mBinder.binding.dividerLine.visibility = View.GONE
                }

                // Separator events reuse the live row layout. Only the competition title row is
                // shown, made of the country, a dash and the competition name, while the odds and
                // the first-line block are hidden.
                if (event.isSeparatorItem) {
                    mBinder.binding.separatorRow.visibility = View.VISIBLE
                    val compName = event.dividerCompCountry + " - " + event.dividerCompName
                    mBinder.binding.separatorTitle.text = compName
                    mBinder.binding.separatorCount.visibility = View.GONE
                    mBinder.binding.betLayout.visibility = View.GONE
                    mBinder.binding.llFirst.visibility = View.GONE
                    val compCount = bundles.BundleUtils.wrapInParens(event.dividerCompMatchesCount, "(", ")")
                    mBinder.binding.separatorCount.text = compCount
                } else {
                    mBinder.binding.separatorRow.visibility = View.GONE
                    mBinder.binding.llFirst.visibility = View.VISIBLE

                    // The current time is formatted with the same format as the period start and
                    // parsed back below, so both times are compared at that format's resolution.
                    val now = CommonUtils.formatDateTime(DateTime(), DateFormats.dateTimeSecFormat)
                    // The Suspended and Cancelled phases are labelled Cancelled. A status of
                    // Finished or Ended (any case), or a phase of Ended or Finished, is labelled
                    // Ended. In both cases the odds are hidden and the clock stops.
                    val isSuspended = event.stateCurrentEventPhase == "Suspended" || event.stateCurrentEventPhase == "Cancelled"
                    if (event.status.equals("Finished", true) || event.status.equals("Ended", true) ||
                            event.stateCurrentEventPhase == "Ended" || event.stateCurrentEventPhase == "Finished" || isSuspended) {
                        mBinder.binding.timeLabel.text = if (isSuspended) mBinder.adapter.context.getText(R.string.live_Cancelled) else mBinder.adapter.context.getText(R.string.live_Ended)
                        mBinder.binding.timeLabel.visibility = View.VISIBLE
                        mBinder.binding.betLayout.visibility = View.GONE
                        if (mBinder.handler != null)
                            mBinder.handler!!.removeCallbacksAndMessages(null)
                    } else {
                        val currEvent = mBinder.event!!

                        // Any earlier tick on this holder is stopped before deciding whether a new
                        // clock is needed.
                        if (mBinder.handler != null)
                            mBinder.handler!!.removeCallbacksAndMessages(null)

                        val format = DateFormats.dateTimeSecFormat
                        // Sport ids 4, 10, 13, 16 and 9 hide the time label. They are checked
                        // before the phase, so even an in-play match of these sports shows no
                        // clock.
                        if (currEvent.sportId == 4L || currEvent.sportId == 10L || currEvent.sportId == 13L || currEvent.sportId == 16L || currEvent.sportId == 9L ) {
                            mBinder.binding.timeLabel.visibility = View.INVISIBLE
                        } else if (currEvent.state != null && !BundleUtils.hasState(currEvent, "Break") && !BundleUtils.hasState(currEvent, "HalfTime") &&
                                !BundleUtils.hasState(currEvent, "Penalties") && !BundleUtils.hasState(currEvent, "Finished")) {
                            // Sports 1, 5 and 8 get a running clock counted from the period start.
                            // The Break, HalfTime, Penalties and Finished states were excluded
                            // above, so a paused match shows no clock.
                            if (currEvent.sportId == 1L || currEvent.sportId == 5L || currEvent.sportId == 8L) {
                                if (currEvent.state.periodStartCalendarDate != null) {
                                    val periodStartTime = CommonUtils.formatDateTime(currEvent.state.periodStartCalendarDate, format)
                                    val timerCal = Calendar.getInstance()
                                    // The elapsed time is now minus the period start. If the start
                                    // is not before now, the clock starts at 1000 ms. Example: a
                                    // period start of 20:00:00 and a now of 20:23:05 give
                                    // 1,385,000 ms.
                                    timerCal.timeInMillis = if (CommonUtils.parseDateTimeOrNull(now, format)!!.millis > CommonUtils.parseDateTimeOrNull(periodStartTime, format)!!.millis) Math.abs(CommonUtils.parseDateTimeOrNull(now, format)!!.millis - CommonUtils.parseDateTimeOrNull(periodStartTime, format)!!.millis) else 1000

                                    android.support.v4.media.session.h_2.d(currEvent, timerCal)

                                    // Minutes are taken from the whole value and are not wrapped
                                    // at 60. Example: timerCal holding 1,385,000 ms shows 23:05
                                    // followed by the status text, and 4,530,000 ms shows 75:30.
                                    val minute = TimeUnit.MILLISECONDS.toMinutes(timerCal.timeInMillis)
                                    val seconds = TimeUnit.MILLISECONDS.toSeconds(timerCal.timeInMillis - TimeUnit.MINUTES.toMillis(minute))
                                    mBinder.binding.timeLabel.text = String.format("%02d:%02d – %s", minute, seconds, mBinder.getStatusText(currEvent))
                                    mBinder.binding.timeLabel.visibility = View.VISIBLE

                                    // ticks the match clock again after one second
                                    val task = object : Runnable {
                                        override fun run() {
                                            // stops once the holder shows another event
                                            if (mBinder.event !== currEvent) return
                                            // Each tick adds one second to the same calendar, so
                                            // the clock moves forward locally between binds.
                                            timerCal.add(Calendar.SECOND, 1)
                                            val m = TimeUnit.MILLISECONDS.toMinutes(timerCal.timeInMillis)
                                            val s = TimeUnit.MILLISECONDS.toSeconds(timerCal.timeInMillis - TimeUnit.MINUTES.toMillis(m))
                                            mBinder.binding.timeLabel.text = String.format("%02d:%02d – %s", m, s, mBinder.getStatusText(currEvent))
                                            // The task posts itself again, so it keeps running
                                            // until the event check fails, the handler's messages
                                            // are removed or the row is detached from the window.
                                            mBinder.handler!!.postDelayed(this, 1000)
                                        }
                                    }
                                    // Stored so the attach listener can restart this exact task
                                    // when the row comes back into the window.
                                    clockTasks[mBinder] = task
                                    mBinder.handler!!.postDelayed(task, 1000)
                                }

                            } else if (currEvent.sportId == 2L) {
                                // Sport 2 shows the remaining time with the status, or just the
                                // status when the remaining time is missing. No tick is scheduled,
                                // so this label changes only on rebind.
                                if (currEvent.state.remainingTimeMillis != null) {
                                    mBinder.binding.timeLabel.text = CommonUtils.formatMinutesLabel(currEvent.state.remainingTimeMillis) + " – " + mBinder.getStatusText(currEvent)
                                } else {
                                    mBinder.binding.timeLabel.text = String.format("%s", mBinder.getStatusText(currEvent))
                                }
                                mBinder.binding.timeLabel.visibility = View.VISIBLE
                            }
                        } else {
                            // Reached when the state is missing or in one of the paused phases.
                            // The status text is shown when a phase exists, otherwise the label is
                            // hidden, and no clock runs in either case.
                            if (currEvent.state != null && StringUtils.hasText(currEvent.state.currentEventPhase)) {
                                mBinder.binding.timeLabel.text = String.format("%s", mBinder.getStatusText(currEvent))
                                mBinder.binding.timeLabel.visibility = View.VISIBLE
                                if (mBinder.handler != null)
                                    mBinder.handler!!.removeCallbacksAndMessages(null)
                            } else {
                                if (mBinder.handler != null)
                                    mBinder.handler!!.removeCallbacksAndMessages(null)
                                mBinder.binding.timeLabel.visibility = View.INVISIBLE
                            }
                        }
                    }


                    // highlighted is true only for sport 1 and later forces the draw cell visible.
                    // expanded is true when this event's id is a key in selectedOdds.
                    mBinder.highlighted = mBinder.event!!.sportId == 1L
                    mBinder.expanded = mBinder.adapter.selectedOdds.containsKey(mBinder.event!!.id)
                    // locked starts false and becomes true when any odds cell bind returns true. A
                    // locked row never shows the highlight icon.
                    mBinder.locked = false
                    mBinder.expanded = mBinder.adapter.selectedOdds.containsKey(mBinder.event!!.id)
                    // Only the event's first market is shown in the row.
                    val market = mBinder.event!!.getMarket(0)
                    try {
                        // Each selection is given its market's sequence before the cells bind it.
                        if (market?.selections != null) {
                            for (i in 0 until market.selections.size) {
                                (market.selections[i] as LiveSelection).sequence = market.sequence
                            }
                        }
                    } catch (ex: NullPointerException) {
                        return
                    }


                    val oddsView = mBinder.binding.betLayout
                    val homeView = mBinder.homeOddsCell
                    val drawView = mBinder.drawOddsCell
                    val awayView = mBinder.awayOddsCell

                    // Without a first market, the odds area is hidden and no cell is bound.
                    oddsView.visibility = if (market == null) View.GONE else View.VISIBLE
                    if (market != null) {
                        val template = market.template
                        // The chosen selections of the event stored under this id are passed to
                        // each cell. The value is null when nothing is stored for the id.
                        val selectedOddRow = if (mBinder.adapter.selectedOdds[mBinder.event!!.id] != null)
                            (mBinder.adapter.selectedOdds[mBinder.event!!.id] as LiveEvent).chosenOddsSelections
                        else
                            null

                        // Each bind gets a selection index and a column index, and in the
                        // three-cell case the two are the same.
                        if (homeView.bind(market.selections, 0, 0, mBinder.expanded, selectedOddRow, mBinder.adapter.selectedOdd, market))
                            mBinder.locked = true

                        // When template is not 2 (including null), three selections fill columns
                        // 0, 1 and 2. When it is 2, the second selection fills the away column and
                        // the draw cell hides its odds.
                        if (template == null || template.toInt() != 2) {

                            if (drawView != null && drawView.bind(market.selections, 1, 1, mBinder.expanded, selectedOddRow, mBinder.adapter.selectedOdd, market))
                                mBinder.locked = true

                            if (awayView.bind(market.selections, 2, 2, mBinder.expanded, selectedOddRow, mBinder.adapter.selectedOdd, market))
                                mBinder.locked = true

                            if (drawView != null) {
                                // The draw cell shows odds for sport 1 or for a template above 1.
                                // Example: a null template for sport 2 hides the odds, and a
                                // template of 3 shows them for any sport.
                                var isVisible = mBinder.highlighted
                                isVisible = isVisible || (template != null && template.toInt() > 1)
                                drawView.setOddsVisible(isVisible)
                            }
                        } else {
                            if (awayView.bind(market.selections, 1, 2, mBinder.expanded, selectedOddRow, mBinder.adapter.selectedOdd, market))
                                mBinder.locked = true
                            drawView?.setOddsVisible(false)
                        }

                        // A single ColumnCellBinding over this holder, the adapter and the market
                        // is shared by all three cells.
                        val bindWithColumns = ColumnCellBinding(mBinder, mBinder.adapter, market)

                        homeView.extra = bindWithColumns
                        drawView?.extra = bindWithColumns
                        awayView.extra = bindWithColumns
                    }

                    // Team names go through fromHtml2 before they are displayed.
                    mBinder.binding.homeName.text = AppUtils.fromHtml2(mBinder.event!!.team1)
                    mBinder.binding.awayName.text = AppUtils.fromHtml2(mBinder.event!!.team2)

                    if (mBinder.event!!.state != null) {
                        // Sports other than 4, 10, 13 and 16 show the two competitor fields and
                        // hide both serve dots. Those four sports show the match, set and sub
                        // scores and the serve dots instead.
                        if (event.sportId != 4L && event.sportId != 13L && event.sportId != 10L && event.sportId != 16L) {
                            mBinder.binding.competitorA.text = mBinder.event!!.state.competitorA
                            mBinder.binding.competitorB.text = mBinder.event!!.state.competitorB
                            mBinder.binding.activeServeAway.visibility = View.GONE
                            mBinder.binding.activeServeHome.visibility = View.GONE
                            mBinder.setMarketsVisibility(event.sportId, false)
                        } else {
                            if (mBinder.event!!.state != null) {
                                val state = mBinder.event!!.state
                                if (state != null) {
                                    val score = mBinder.binding
                                    score.matchScoreA.text = state.matchScoreCompetitorA
                                    score.matchScoreB.text = state.matchScoreCompetitorB
                                    // A null or empty home score leaves the set fields as they
                                    // were.
                                    if (state.score?.home.isNullOrEmpty()) {
                                        // no set score to show
                                    } else {
                                        // show the last space-separated part of each score
                                        val song = state.score.home
                                        // Only the last space-separated token is shown. Example:
                                        // "6 4 2" gives "2". The empty token after a trailing
                                        // space is dropped, so "6 4 " gives "4".
                                        val list = song.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                        score.setsTeam1.text = list[list.size - 1]

                                        val song2 = state.score.away
                                        val list2 = song2.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                        score.setsTeam2.text = list2[list2.size - 1]
                                    }
                                    score.subScoreA.text = state.subScoreCompetitorA
                                    score.subScoreB.text = state.subScoreCompetitorB
                                }

                                mBinder.setMarketsVisibility(mBinder.event!!.sportId, true)
                            }

                            // A currentServer of 1 shows both dots with home yellow and away gray,
                            // 2 shows the reverse, and any other value hides both dots.
                            val currentServer = mBinder.event!!.state.currentServer
                            val showServeA = currentServer == 1
                            val showServeB = currentServer == 2

                            (mBinder).binding.activeServeHome.visibility = if (showServeA || showServeB) View.VISIBLE else View.GONE
                            (mBinder).binding.activeServeAway.visibility = if (showServeA || showServeB) View.VISIBLE else View.GONE
                            (mBinder).binding.activeServeHome.background = if (showServeA) mBinder.adapter.yellowDot else mBinder.adapter.grayDot
                            (mBinder).binding.activeServeAway.background = if (showServeB) mBinder.adapter.yellowDot else mBinder.adapter.grayDot
                        }
                    }

                    // set visibility of views
                    mBinder.binding.highlightIcon.visibility = if (mBinder.expanded && !(mBinder.locked)) View.VISIBLE else View.INVISIBLE

                    // The audio icon shows only when the event has commentary and the adapter has
                    // audio enabled. The pause icon marks the event whose id, as a string, equals
                    // the session's sessionId.
                    if (event.audioCommentary != null && event.audioCommentary.isNotEmpty() && mBinder.adapter.audioEnabled) {
                        mBinder.binding.audioIcon.visibility = View.VISIBLE
                        if (SessionManager.getInstance()?.sessionId == event.id.toString()) {
                            mBinder.binding.audioIcon.setImageDrawable(ContextCompat.getDrawable(mBinder.adapter.context, R.drawable.ic_pause_glow))
                        } else {
                            mBinder.binding.audioIcon.setImageDrawable(ContextCompat.getDrawable(mBinder.adapter.context, R.drawable.ic_speaker_light))
                        }
                    } else {
                        mBinder.binding.audioIcon.visibility = View.INVISIBLE
                    }

                }
            }

        } else {
            // Any view type not matched above ends here with an exception.
            throw BaseLoadingAdapter.createIncorrectViewTypeException()
        }
    }

}
