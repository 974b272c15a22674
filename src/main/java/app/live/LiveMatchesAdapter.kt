/*
 * Feeds a RecyclerView with a list of live matches that mixes a dismissible banner, an odds filter
 * row, in-play events, not-yet-started events and a trailing loading row. setItems builds the list
 * in a fixed order: banner first, then the filter row, then the events. getItemViewType maps each
 * entry to a layout id that also serves as the view type, which onCreateViewHolder inflates and
 * onBindViewHolder fills. In-play rows show a phase label with a clock driven by a Handler kept on
 * each holder, plus market rows looked up through LiveMarketUtils. setContext must run before any
 * binding, because it loads the dot drawables and the arrow hint.
 */
package app.live

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import ui.banner.BannerCallback
import ui.banner.BannerViewHolder
import app.common.adapters.BaseLoadingAdapter
import app.common.adapters.BaseViewHolder
import app.common.adapters.LoadingHolder
import app.common.format.DateFormats
import app.common.html.AppUtils
import app.common.interfaces.BufferHolder
import androidx.core.content.ContextCompat
import org.joda.time.DateTime
import app.util.StringUtils as ValidationUtils
import app.data.listeners.LiveMarketListener
import app.garrobex.SwitchClickListener
import session.SessionManager
import app.util3.CommonUtils
import com.evtario.sportpesa.data.models.live.LiveEvent
import com.evtario.sportpesa.data.models.live.LiveMarket
import com.evtario.sportpesa.iom.R
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Acts as the BannerCallback for its own banner row, so dismissing or selecting the banner comes
 * back into this adapter.
 */
class LiveMatchesAdapter() : LiveMarketsAdapter(), BannerCallback {

    /**
     * Read during binding; the audio commentary icon shows only when this is true and the event
     * carries commentary.
     */
    var audioEnabled: Boolean = false
    @JvmField var bannerListener: LiveMarketListener? = null
    /**
     * Set in setContext and used as the serve indicator backgrounds: yellow marks the competitor
     * serving and gray marks the other one. Both stay null until setContext has run.
     */
    var yellowDot: Drawable? = null
    var grayDot: Drawable? = null
    /**
     * Built in setContext as the select-a-market label followed by a padded arrow whose only
     * coloured character is the arrow.
     */
    var arrowHint: SpannableString? = null

    /**
     * Rows of in-play events use this layout id both as their view type and as the layout to
     * inflate.
     */
    override fun getItemType2(): Int = R.layout.adapter_live_matches

    override fun getLoadingTextResId(): Int
        = R.string.loading_more_games

    /**
     * The view type is the layout id itself, so onCreateViewHolder can switch on the same
     * constants it inflates.
     */
    override fun getItemViewType(position: Int): Int {
        val itemViewType: Int
        // This check comes first, so while showLoading is set the last position is never looked up
        // in items.
        if (showLoading && position == itemCount - 1) {
            itemViewType = BaseLoadingAdapter.LOADING_VIEW_TYPE
        } else if (items!![position] is ArrayList<*>) {
            // a list item is the odds filter row
            itemViewType = R.layout.adapter_matches_single_odds_filter
        }
        else if (items!![position] is BufferHolder) {
            itemViewType = R.layout.adapter_jackpot_banner
        }
        else if (items!![position] is LiveEvent &&
                (items!![position] as LiveEvent).status != null &&
                (items!![position] as LiveEvent).status == "NotStarted") {
            // Only events whose status is exactly "NotStarted" get the upcoming layout; a null
            // status falls through to the in-play layout.
            itemViewType = R.layout.adapter_upcoming_live
        }
        else {
            itemViewType = R.layout.adapter_live_matches
        }
        return itemViewType
    }


    /**
     * Resolves the resources that depend on the context, so it has to be called before rows are
     * bound.
     */
    override fun setContext(context: Context) {
        super.setContext(context)
        this.context!!.getString(R.string.label_gameid)
        // The leading spaces push the arrow away from the label text; only the final character is
        // coloured below.
        val arrow = "                    ▲"
        val str = this.context!!.getString(R.string.select_a_market) + arrow
        arrowHint = SpannableString(str)
        val marketSeparatorColor = ContextCompat.getColor(this.context!!, R.color.multibet_separator)
        // The span covers just the range [length - 1, length), so only the arrow is drawn in the
        // separator colour.
        arrowHint!!.setSpan(ForegroundColorSpan(marketSeparatorColor), str.length - 1,
                str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Set dots drawables
        yellowDot = ContextCompat.getDrawable(this.context!!, R.drawable.yellow_dot)
        grayDot = ContextCompat.getDrawable(this.context!!, R.drawable.gray_dot)
    }

    /**
     * Rebuilds the whole list in place so that indexes stay predictable, with the banner at 0 when
     * present and the filter row directly after it.
     */
    override fun setItems(newItems: MutableList<Any?>) {
        items!!.run {
            // Clearing first means a repeated call replaces the list instead of appending to it.
            clear()

            val banner = columnsPresenter
            // The banner is added only when it has entries; getItemViewType maps it to the banner
            // layout only when it is a BufferHolder.
            if (banner != null && ValidationUtils.isNotEmpty(banner.entries)) {
                add(columnsPresenter)
            }

            // Without a selected odd the filter row is shown only when live events exist
            if (ValidationUtils.isNotEmpty(marketList)) {
                // Example: with selectedOdd at 0.0 and newItems holding only "NotStarted" events,
                // liveEventsExist is false, so the events are added without a filter row. Once any
                // event has another non-null status, the filter row is added.
                if (selectedOdd.equals(0.0)) {
                    val liveEventsExist = ValidationUtils.isNotEmpty(newItems) && newItems.any {
                        it is LiveEvent && it.status != null && it.status != "NotStarted"
                    }

                    // This early return still calls notifyDataSetChanged, so the list is refreshed
                    // on both paths.
                    if (!liveEventsExist) {
                        addAll(newItems)
                        notifyDataSetChanged()
                        return
                    }
                }
                // The market list object itself is stored as the filter row, and getItemViewType
                // recognises it by its ArrayList type.
                add(marketList)
            }

            addAll(newItems)

            this@LiveMatchesAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Each case inflates the layout whose id equals the view type; any unknown type throws instead
     * of returning a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder: BaseViewHolder
        when (viewType) {
            R.layout.adapter_live_matches -> {
                val view = inflateView(parent, R.layout.adapter_live_matches)
                val holder = LiveEventHolder(this, view)
                val clickListener = SwitchClickListener(8, this, holder)
                holder.views.run {
                    tvMarketCount.setOnClickListener(clickListener)
                    imgMarketCount.setOnClickListener(clickListener)     // more
                    clBet.setOnClickListener(clickListener)


                    tvDc.setOnClickListener(clickListener)     // DC market
                    tvOu.setOnClickListener(clickListener)     // O/U market
                    tvBs.setOnClickListener(clickListener)     // both teams to score market
                }

                // Each in-play holder owns its own Handler, created on the calling thread's
                // looper, and binding posts the clock ticks on it.
                holder.handler = Handler()
                viewHolder = holder
            }
            R.layout.adapter_live -> {
                val view = inflateView(parent, R.layout.adapter_live)
                val holder = MatchViewHolder(view)
                holder.context = context
                holder.listener = this.callback
                viewHolder = holder
            }
            R.layout.adapter_upcoming_live -> {
                val view = inflateView(parent, R.layout.adapter_upcoming_live)
                val holder = LiveEventViewHolder(view)
                holder.context = context!!
                holder.clickListener = callback
                viewHolder = holder
            }
            R.layout.adapter_jackpot_banner -> {
                val view = inflateView(parent, R.layout.adapter_jackpot_banner)
                // Passing this adapter as the BannerCallback routes dismiss and select events back
                // to onBannerDismissed and onBannerSelected.
                viewHolder = BannerViewHolder(view, context!!, this)
            }
            BaseLoadingAdapter.LOADING_VIEW_TYPE ->
                viewHolder = LoadingHolder(this, inflateView(parent, BaseLoadingAdapter.LOADING_VIEW_TYPE))
            R.layout.adapter_matches_single_odds_filter ->
                viewHolder = OddsFilterViewHolder(this, inflateView(parent, R.layout.adapter_matches_single_odds_filter))
            else -> throw BaseLoadingAdapter.createIncorrectViewTypeException()
        }
        return viewHolder
    }

    /**
     * Dispatches on the holder's view type; the in-play branch binds the row inline, and the other
     * types delegate to their holder's bind method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder
        if (viewHolder.itemViewType == R.layout.adapter_matches_single_odds_filter) {
            (viewHolder as OddsFilterViewHolder).bind(marketList)
        }
        else if (viewHolder.itemViewType == R.layout.adapter_jackpot_banner) {
            (viewHolder as BannerViewHolder).bind(columnsPresenter)
        } else if (viewHolder.itemViewType == R.layout.adapter_live_matches) {
            val holder = viewHolder as LiveEventHolder
            val event = items!![position] as LiveEvent
            // An "UNAVAILABLE" event (case-insensitive) keeps its position but collapses to zero
            // height, so the row takes up no space.
            if (ValidationUtils.hasText(event.status) && event.status.equals("UNAVAILABLE", true)) {
                val layoutParams = holder.views.llRoot.layoutParams
                layoutParams.height = 0
                holder.views.llRoot.setLayoutParams(layoutParams)
                return
            }

            // Recycled holders may arrive with the zero height set above, so every other bind
            // restores WRAP_CONTENT.
            holder.views.llRoot.layoutParams = holder.views.llRoot.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
            holder.event = event
            holder.rowIndex = position

            // A separator item shows the league header built from the divider country and
            // competition name, and hides the bet area.
            if (event.isSeparatorItem) {
                holder.views.llSeparator.visibility = View.VISIBLE
                holder.views.apply {
                    val league = event.dividerCompCountry + " - " + event.dividerCompName
                    tvLeagueName.text = league
                    vDivider.visibility = View.VISIBLE
                    clBet.visibility = View.GONE
                    vDivider.visibility = View.GONE
                }
            } else {
                holder.views.llSeparator.visibility = View.GONE
                holder.views.clBet.visibility = View.VISIBLE

                // The current time and the period start are both formatted with dateTimeSecFormat
                // and parsed back, so the elapsed time is worked out from values in the same
                // format.
                val sysTimeCalendar = DateTime()

                val currentTimeString = CommonUtils.formatDateTime(sysTimeCalendar, DateFormats.dateTimeSecFormat)

                val event = holder.event!!

                val handler = holder.handler
                // Drops any ticks still queued from an earlier bind of this recycled holder, so a
                // row never keeps updating with another event's clock.
                handler?.removeCallbacksAndMessages(null)

                // For sport ids 4, 10, 13, 16 and 9 the time label is hidden with GONE; every
                // other sport goes through the phase checks.
                if (event.sportId != 4L && event.sportId != 10L &&
                        event.sportId != 13L && event.sportId != 16L &&
                        event.sportId != 9L) {
                    // A clock or remaining time is shown only while state exists and the phase is
                    // neither "Break" nor "HalfTime", compared case-sensitively here.
                    if (event.state != null && event.state!!.currentEventPhase != "Break" &&
                            event.state!!.period != "HalfTime") {
                        // Sport ids 1, 5 and 8 show an elapsed clock, but only when the period
                        // start date is known.
                        if ((event.sportId == 1L || event.sportId == 5L ||
                                event.sportId == 8L) && event.state!!.periodStartCalendarDate != null) {
                            val periodStartDate = CommonUtils.formatDateTime(event.state!!.periodStartCalendarDate,
                                    DateFormats.dateTimeSecFormat)
                            val countdownCalender = Calendar.getInstance()
                            val currentMillis = CommonUtils.parseDateTimeOrNull(currentTimeString, DateFormats.dateTimeSecFormat)!!.millis
                            val startMillis = CommonUtils.parseDateTimeOrNull(periodStartDate, DateFormats.dateTimeSecFormat)!!.millis
                            // Example: with the current time at 12:30:45 and the period starting
                            // at 12:00:00, the elapsed time is 1,845,000 ms. A start in the
                            // future, or equal to now, falls back to 1000 ms instead.
                            if (currentMillis > startMillis)
                                countdownCalender.timeInMillis = Math.abs((CommonUtils.parseDateTimeOrNull(currentTimeString, DateFormats.dateTimeSecFormat)!!.millis -
                                        CommonUtils.parseDateTimeOrNull(periodStartDate, DateFormats.dateTimeSecFormat)!!.millis).toDouble()).toLong()
                            else countdownCalender.timeInMillis = 1000
                            android.support.v4.media.session.h_2.d(event, countdownCalender)

                            // Continuing the example, 1,845,000 ms gives 30 minutes and 45
                            // seconds, so the label reads "30:45 – " followed by the phase text.
                            val minutes = TimeUnit.MILLISECONDS.toMinutes(countdownCalender.timeInMillis)
                            val seconds = TimeUnit.MILLISECONDS.toSeconds(countdownCalender.timeInMillis -
                                    TimeUnit.MINUTES.toMillis(minutes))

                            holder.views.tvTimePeriod.text = String.format("%02d:%02d – %s", minutes, seconds,
                                      holder.getEventPhaseText(event))
                            holder.views.tvTimePeriod.visibility = View.VISIBLE

                            // A single delayed update runs one second later: it subtracts 1000 ms,
                            // redraws the label and then posts a runnable that only reassigns
                            // holder.event. removeCallbacksAndMessages above clears whatever is
                            // still pending.
                            handler!!.postDelayed({
                                countdownCalender.timeInMillis -= 1000

                                holder.event = event

                                val minutes = TimeUnit.MILLISECONDS.toMinutes(countdownCalender.timeInMillis)
                                val seconds = (TimeUnit.MILLISECONDS.toSeconds(countdownCalender.timeInMillis) -
                                        TimeUnit.MINUTES.toSeconds(minutes))
                                holder.views.tvTimePeriod.text = String.format("%02d:%02d – %s", minutes, seconds,
                                        holder.getEventPhaseText(event))
                                handler.postDelayed({ holder.event = event }, 1000)

                            }, 1000)
                        } else if (event.sportId == 2L) {
                            // Sport id 2 shows the remaining time formatted as minutes next to the
                            // phase, or the phase alone when no remaining time is known.
                            if (event.state!!.remainingTimeMillis != null) {
                                holder.views.tvTimePeriod.text =
                                        String.format(Locale.getDefault(), "%s – %s",
                                                CommonUtils.formatMinutesLabel(event.state!!.remainingTimeMillis),
                                                holder.getEventPhaseText(event))
                            } else {
                                holder.views.tvTimePeriod.text = String.format(Locale.getDefault(), "%s", holder.getEventPhaseText(event))
                            }
                            holder.views.tvTimePeriod.visibility = View.VISIBLE
                        }
                    } else if (event.state != null && (event.state!!.currentEventPhase.equals("Break", true)
                                    || event.state!!.period.equals("HalfTime", true)
                                    || event.status.equals("Break", true))) {
                        // During a break or half time (checked case-insensitively here, including
                        // the event status) only the phase text is shown, without a clock.
                        holder.views.tvTimePeriod.text = String.format("%s", holder.getEventPhaseText(event))
                        holder.views.tvTimePeriod.visibility = View.VISIBLE
                    } else {
                        handler?.removeCallbacksAndMessages(null)
                        // INVISIBLE rather than GONE keeps the label's space, so the row layout
                        // does not shift when no time is shown.
                        holder.views.tvTimePeriod.visibility = View.INVISIBLE
                    }
                } else {
                    holder.views.tvTimePeriod.visibility = View.GONE
                }

                // The row starts expanded only for sport id 1, and the selected flag comes from
                // the adapter's selectedOdds map keyed by event id.
                holder.expanded = holder.event!!.sportId == 1L
                holder.selected = holder.adapter.selectedOdds.containsKey(holder.event!!.id)
                holder.hasChanged = false

                val market = holder.event!!.get3WayMarket()

                holder.bindMarket(market, holder.views.ll1, holder.views.tv1, holder.homeOdds, holder.drawOdds, holder.awayOdds, true)

                var dcMarket: LiveMarket? = null
                // The extra market rows depend on the adapter-wide eventId, not on this event's
                // sportId. When the id is outside the list, null is passed on to bindMarket.
                // Columns 2, 3 and 4 request the DC, O/U and both-teams-to-score markets.
                if (holder.adapter.eventId == 1L || holder.adapter.eventId == 4L ||
                        holder.adapter.eventId == 10L || holder.adapter.eventId == 5L ||
                        holder.adapter.eventId == 16L) {
                    val groupMarket = holder.event!!.markets
                    dcMarket = LiveMarketUtils.findMultiMarket(holder.adapter.eventId, groupMarket, 2, holder.adapter.firstColumnMarkets, holder.adapter.secondColumnMarkets, holder.adapter.thirdColumnMarkets)
                }
                holder.bindMarket(dcMarket, holder.views.llDc, holder.views.tvDc, holder.dcHomeOdds, holder.dcDrawOdds, holder.dcAwayOdds, false)

                var ouMarket: LiveMarket? = null
                if (holder.adapter.eventId == 1L || holder.adapter.eventId == 4L ||
                        holder.adapter.eventId == 10L || holder.adapter.eventId == 5L ||
                        holder.adapter.eventId == 16L) {
                    val groupMarket = holder.event!!.markets
                    ouMarket = LiveMarketUtils.findMultiMarket(holder.adapter.eventId, groupMarket, 3, holder.adapter.firstColumnMarkets, holder.adapter.secondColumnMarkets, holder.adapter.thirdColumnMarkets)
                }
                holder.bindMarket(ouMarket, holder.views.llOverUnder, holder.views.tvOu, holder.overOdds, holder.lineOdds, holder.underOdds, false)

                var bttsMarket: LiveMarket? = null
                if (holder.adapter.eventId == 1L || holder.adapter.eventId == 10L ||
                        holder.adapter.eventId == 16L) {
                    val groupMarket = holder.event!!.markets
                    bttsMarket = LiveMarketUtils.findMultiMarket(holder.adapter.eventId, groupMarket, 4, holder.adapter.firstColumnMarkets, holder.adapter.secondColumnMarkets, holder.adapter.thirdColumnMarkets)
                }
                // The both-teams-to-score market has only yes and no outcomes, so null takes the
                // place of the middle odds view.
                holder.bindMarket(bttsMarket, holder.views.llBothTeamsScore, holder.views.tvBs, holder.bothYesOdds, null, holder.bothNoOdds, false)

                holder.views.tvTeam1.text = AppUtils.truncate(holder.event!!.team1)
                holder.views.tvTeam2.text = AppUtils.truncate(holder.event!!.team2)

                    // The score layout depends on the sport: ids 4, 13, 10 and 16 get set, game
                    // and point columns plus the serve indicator, and all others get a single
                    // result per team.
                    holder.event!!.state?.let { eventState ->
                        // Setting score if exists
                        if (event.sportId == 4L || event.sportId == 13L || event.sportId == 10L || event.sportId == 16L) {
                            holder.event!!.state?.let { state ->
                                holder.views.run {
                                    tvSetsTeam1.text = state.matchScoreCompetitorA
                                    tvSetsTeam2.text = state.matchScoreCompetitorB

                                    // Example: a home score of "6 4 " splits into "6", "4" and "",
                                    // the trailing empty part is dropped, and the games column
                                    // shows "4".
                                    if (!state.score?.home.isNullOrEmpty()) {
                                        // last space separated part, trailing empty parts dropped
                                        tvGamesTeam1.text = state.score!!.home!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().last()
                                        tvGamesTeam2.text = state.score!!.away!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().last()
                                    }

                                    tvPointsTeam1.text = state.subScoreCompetitorA
                                    tvPointsTeam2.text = state.subScoreCompetitorB
                                }

                                // Showing sections
                                holder.setSectionVisibility(event.sportId, true)
                            }

                            // Showing which competitor serves
                            val adapter = holder.adapter
                            // currentServer 1 highlights home and 2 highlights away, using the
                            // dots loaded in setContext; any other value hides both dots.
                            when (eventState.currentServer) {
                                1 -> holder.views.run {
                                    vActiveServeHome.visibility = View.VISIBLE
                                    vActiveServeHome.background = adapter.yellowDot
                                    vActiveServeAway.visibility = View.VISIBLE
                                    vActiveServeAway.background = adapter.grayDot
                                }
                                2 -> holder.views.run {
                                    vActiveServeHome.visibility = View.VISIBLE
                                    vActiveServeHome.background = adapter.grayDot
                                    vActiveServeAway.visibility = View.VISIBLE
                                    vActiveServeAway.background = adapter.yellowDot
                                }
                                else ->
                                    holder.views.run {
                                        vActiveServeHome.visibility = View.GONE
                                        vActiveServeAway.visibility = View.GONE
                                    }
                            }
                        }
                        else {
                            // Sports without set scoring show the result per competitor and hide
                            // the serve dots, because recycled holders may still have them
                            // visible.
                            holder.views.tvResultTeam1.text = eventState.competitorA
                            holder.views.tvResultTeam2.text = eventState.competitorB

                            holder.views.vActiveServeAway.visibility = View.GONE
                            holder.views.vActiveServeHome.visibility = View.GONE

                            // Hiding sections
                            holder.setSectionVisibility(event.sportId, false)
                        }

                    }

                // With no markets the count views become INVISIBLE and keep their space; otherwise
                // the text is cleared and only the icon conveys more markets.
                if (holder.event!!.marketsCount == 0) {
                    holder.views.imgMarketCount.visibility = View.INVISIBLE
                    holder.views.tvMarketCount.visibility = View.INVISIBLE
                } else {
                    holder.views.tvMarketCount.visibility = View.VISIBLE
                    holder.views.tvMarketCount.text = ""
                    holder.views.imgMarketCount.visibility = View.VISIBLE
                }


                // This runs after the clock code, so an ended, finished, suspended or cancelled
                // event replaces the time label with the matching string and hides every market
                // row. Suspended and Cancelled both show the cancelled string.
                var isCancelled = event.stateCurrentEventPhase == "Suspended" || event.stateCurrentEventPhase == "Cancelled"
                if (event.stateCurrentEventPhase == "Ended" || event.stateCurrentEventPhase == "Finished" || isCancelled) {
                    holder.views.tvTimePeriod.text = holder.adapter.context!!.getText(if (isCancelled) R.string.live_Cancelled else R.string.live_Ended)
                    holder.views.tvTimePeriod.visibility = View.VISIBLE
                    holder.views.tvMarketCount.visibility = View.GONE
                    holder.views.imgMarketCount.visibility = View.GONE
                    holder.views.tv1.visibility = View.GONE
                    holder.views.ll1.visibility = View.GONE
                    holder.views.tvBs.visibility = View.GONE
                    holder.views.llBothTeamsScore.visibility = View.GONE
                    holder.views.tvDc.visibility = View.GONE
                    holder.views.llDc.visibility = View.GONE
                    holder.views.tvOu.visibility = View.GONE
                    holder.views.llOverUnder.visibility = View.GONE
                }

                // hasChanged is set to false earlier in this bind, so the selected-odds marker
                // depends only on whether the event has a selection.
                holder.views.vWithOddsSelected.visibility = if (holder.selected && !holder.hasChanged) View.VISIBLE else View.GONE

                // The icon uses INVISIBLE rather than GONE so the row layout keeps the same width
                // whether or not audio is available.
                if (event.audioCommentary.isNullOrEmpty() || !holder.adapter.audioEnabled) {
                    holder.views.imgAudioCommentary.visibility = View.INVISIBLE
                } else {
                    holder.views.imgAudioCommentary.visibility = View.VISIBLE
                    // The pause icon marks the event whose id, compared as a string, matches the
                    // session's currently playing event; every other event shows the speaker icon.
                    if (SessionManager.getInstance().playingEventId == event.id.toString()) {
                        holder.views.imgAudioCommentary.setImageDrawable(ContextCompat.getDrawable(holder.adapter.context!!, R.drawable.ic_pause_glow))
                    } else {
                        holder.views.imgAudioCommentary.setImageDrawable(ContextCompat.getDrawable(holder.adapter.context!!, R.drawable.ic_speaker_light))
                    }
                }
            }
        }
        else if (viewHolder.itemViewType == R.layout.adapter_upcoming_live) {
            (viewHolder as LiveEventViewHolder).bind(
                items!![position] as LiveEvent, selectedIndex, false)
        }
        else if (viewHolder.itemViewType == BaseLoadingAdapter.LOADING_VIEW_TYPE)
            (viewHolder as LoadingHolder).showLoadingText()
        else throw BaseLoadingAdapter.createIncorrectObjectException()
    }

    /**
     * Only index 0 is checked, because setItems always puts the banner first; removing it shifts
     * every later row up by one.
     */
    override fun onBannerDismissed() {
        if (items!![0] is BufferHolder) {
            items!!.removeAt(0)
            notifyItemRemoved(0)
        }
    }

    /**
     * Forwards the chosen banner index unchanged to the adapter's callback.
     */
    override fun onBannerSelected(index: Int) {
        callback.onIndexSelected(index)
    }

    /**
     * Reports the context held by the base adapter through getContext2.
     */
    override fun getContext(): Context? = getContext2()
}
