/*
 * Feeds a RecyclerView list that mixes a jackpot banner, an instruction card, match rows for
 * making picks, result rows, error banners and a play or share button. getItemViewType maps each
 * item's class to a layout id. onCreateViewHolder turns that id into a holder, and
 * onBindViewHolder fills the holder from the item and from fields the adapter shares across rows.
 * Picks live in predictionRequests, keyed by event id. The update methods change those picks and
 * then redraw the whole list, because the button row's enabled state depends on every pick.
 * setContext must run before binding, since every branch dereferences appContext with !!.
 */
package app.garrobex

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.StringUtils
import app.common.adapters.BaseLoadingAdapter
import app.common.adapters.BaseViewHolder
import app.common.adapters.LoadingHolder
import app.common.format.DateFormats
import app.common.interfaces.BufferHolder
import app.common.viewmodel.TrackingHandler
import theme.ThemeUtils
import app.util3.CommonUtils as DateTimeUtils
import app.util3.CommonUtils
import com.evtario.sportpesa.data.models.goal_rush.GarroBexError
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEvent
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventRequest
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventResult
import com.evtario.sportpesa.data.models.goal_rush.GarroBexSelection
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.home.goal_rush.GarroBexFragment
import com.evtario.sportpesa.ui.main.MainActivity
import ui.banner.BannerCallback
import ui.banner.BannerViewHolder
import java.util.stream.Collectors

/**
 * One adapter serves every row kind of the screen. The row kind comes only from the runtime class
 * of each entry in items, so callers build the list by mixing those classes in display order.
 */
class GarroBexAdapter : BaseLoadingAdapter(), BannerCallback {

    /**
     * Its target must be a GarroBexFragment when a banner is tapped, because onBannerSelected
     * casts it without checking.
     */
    @JvmField
    var fragmentHolder: TrackingHandler? = null
    /**
     * Holds one pick per event id. A period or minute of 0 counts as not chosen yet. The button
     * row compares this map's size with numGames, so it must be set before match or button rows
     * bind.
     */
    @JvmField
    var predictionRequests: HashMap<Long, GarroBexEventRequest>? = null
    @JvmField
    var selectedEventId: Long? = null

    var allowShare: Boolean = false
    var shareText: String? = null
    /**
     * Appears in the instruction text and is the number of complete picks needed before "play" can
     * be enabled.
     */
    @JvmField
    var numGames: Int = 0
    /**
     * Filled into the instruction and share texts together with stakeMax and winningTeamName.
     */
    @JvmField
    var stakeMin: String? = null
    @JvmField
    var stakeMax: String? = null
    /**
     * When this is null, the instruction card's second, third and fourth lines are not set, and
     * they keep whatever the view already shows.
     */
    @JvmField
    var winningTeamName: String? = null
    @JvmField
    var teamTitle: String? = null
    /** Terms link the play card's span opens; empty falls back to the terms page. */
    @JvmField
    var link: String? = null

    /**
     * setItems puts this banner in front of the list, and it is bound to the banner row.
     */
    @JvmField
    var jackpotBanner: BufferHolder? = null
    /**
     * Set only through setContext. Binding code dereferences it with !!.
     */
    var appContext: Context? = null
    /** Off once the game's results or an error are shown, so the play button stays disabled. */
    @JvmField
    var enabled: Boolean = true
    @JvmField
    var gameId: Long? = null

    fun getContext(): Context = throw NullPointerException()

    /**
     * Layout used for match rows. getItemViewType also falls back to it for any item class it does
     * not list.
     */
    override fun getItemType2() = R.layout.adapter_goal_rush_matches

    /**
     * Order matters: the loading row is checked first, so the last position shows the spinner
     * whatever item sits there. Items of no listed class, such as GarroBexEvent, fall through to
     * the match layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            showLoading && position == itemCount - 1 -> LOADING_VIEW_TYPE
            // An ArrayList only marks where the instruction card goes. Its contents are never
            // read, because the card is drawn from adapter fields.
            items!![position] is ArrayList<*> -> R.layout.adapter_goal_rush_instructions
            // A String item is the button row's label. "play" gets the play text, and any other
            // value gets the share text.
            items!![position] is String -> R.layout.adapter_goal_rush_button
            items!![position] is GarroBexError -> R.layout.adapter_goal_rush_error
            items!![position] is GarroBexEventResult -> R.layout.adapter_goal_rush_matches_result
            items!![position] is BufferHolder -> R.layout.adapter_jackpot_banner
            else -> getItemType2()
        }
    }

    /**
     * Keeps its own copy of the context, because binding and the banner holder read appContext
     * rather than the base class's copy.
     */
    override fun setContext(context: Context?) {
        super.setContext(context)
        appContext = context
    }

    /**
     * Rebuilds the list from scratch. The banner is prepended only when it exists, has entries,
     * the incoming list is not empty and that list does not already start with a BufferHolder. So
     * [e1, e2] becomes [banner, e1, e2], while [banner, e1] passed back stays as it is, with no
     * second banner.
     */
    override fun setItems(items: MutableList<Any?>?) {
        this.items!!.clear()

        if (jackpotBanner != null &&
            StringUtils.isNotEmpty(jackpotBanner?.entries) &&
            StringUtils.isNotEmpty(items) &&
            items!![0] !is BufferHolder
        ) this.items!!.add(jackpotBanner!!)

        this.items!!.addAll(items!!)
        notifyDataSetChanged()
    }

    /**
     * Changes only events that already have a pick. An unknown event id is ignored and nothing is
     * redrawn. The full redraw also refreshes the button row's enabled state.
     */
    fun updateAddedTime(eventId: Long, addedTime: Int) {
        if (predictionRequests?.get(eventId) != null) {
            predictionRequests?.get(eventId)?.addedTimeValue = addedTime.toLong()
            notifyDataSetChanged()
        }
    }

    /**
     * Stores period and minute together. Once every one of numGames picks has a nonzero period and
     * minute, the next bind of the button row can enable "play".
     */
    fun updatePeriodAndMinute(eventId: Long, period: Long, minute: Int) {
        if (predictionRequests?.get(eventId) != null) {
            predictionRequests?.get(eventId)?.period = period
            predictionRequests?.get(eventId)?.minuteValue = minute.toLong()
            notifyDataSetChanged()
        }
    }

    /** A saved pick restored for the current game is applied like a pick made on its row. */
    fun setMinute(eventId: Long, period: Long, minute: Int) = updatePeriodAndMinute(eventId, period, minute)

    /**
     * A restored added-time value goes through the same path as a live change.
     */
    fun setAddedTime(eventId: Long, addedTime: Int) = updateAddedTime(eventId, addedTime)

    /**
     * Each layout id that getItemViewType returns has its own holder here. Any other id throws
     * through createIncorrectViewTypeException. The banner holder also receives the adapter as its
     * BannerCallback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            R.layout.adapter_goal_rush_matches -> GarroBexViewHolder(this, inflateView(parent, R.layout.adapter_goal_rush_matches))
            R.layout.adapter_goal_rush_matches_result -> GarroBexResultViewHolder(this, inflateView(parent, R.layout.adapter_goal_rush_matches_result))
            LOADING_VIEW_TYPE -> LoadingHolder(this, inflateView(parent, LOADING_VIEW_TYPE))
            R.layout.adapter_goal_rush_instructions -> ResultCardViewHolder(this, inflateView(parent, R.layout.adapter_goal_rush_instructions))
            R.layout.adapter_goal_rush_error -> ErrorBannerViewHolder(this, inflateView(parent, R.layout.adapter_goal_rush_error))
            R.layout.adapter_goal_rush_button -> PlayFreeViewHolder(this, inflateView(parent, R.layout.adapter_goal_rush_button))
            R.layout.adapter_jackpot_banner -> BannerViewHolder(inflateView(parent, R.layout.adapter_jackpot_banner), appContext!!, this)
            else -> throw createIncorrectViewTypeException()
        }
    }

    /**
     * The instruction and button checks are separate ifs, and the remaining kinds form one else-if
     * chain. Each holder is cast to the class that onCreateViewHolder built for its view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder

        // Bind the description banner view holder
        if (viewHolder.itemViewType == R.layout.adapter_goal_rush_instructions) {
            val viewHolder = viewHolder as ResultCardViewHolder
            val views = viewHolder.binding
            views.firstText.text = teamTitle
            if (winningTeamName != null) {
                views.thirdText.text = appContext!!.getString(R.string.win_goal_rush, winningTeamName)
                views.fourthText.text = appContext!!.getString(R.string.win_desc, stakeMin, stakeMax)

                // Secondary description
                val label1 = appContext!!.getString(R.string.select_desc)
                val label2 = appContext!!.getString(R.string.score_first)
                val label3 = appContext!!.getString(R.string.on_what)
                val label4 = appContext!!.getString(R.string.minute_label)
                val label5 = appContext!!.getString(R.string.x_matches_below, numGames)

                // The five labels are joined in order, and the spans are found by adding up
                // lengths. With label lengths 10, 5, 3, 6 and 8, the bold ranges are [10,15) for
                // label2 and [18,24) for label4.
                val stringTriple = label1 + label2 + label3 + label4 + label5

                val spannableString = SpannableStringBuilder(stringTriple)

                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    label1.length,
                    label1.length + label2.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    label1.length + label2.length + label3.length,
                    label1.length + label2.length + label3.length + label4.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                views.secondText.text = spannableString
            }
        }

        // Disable play 4 free button if we dont have predictions
        if (viewHolder.itemViewType == R.layout.adapter_goal_rush_button) {
            val viewHolder = viewHolder as PlayFreeViewHolder
            // The String item itself, either "play" or another label, decides both the button text
            // and the enabled rule.
            val label = items!![position] as String
            viewHolder.label = label
            // The holder stores its position, and the margin code below reads the item just before
            // it.
            viewHolder.position = position
            val views = viewHolder.binding

            val participateButton = views.btnPlayFree as Button
            participateButton.text = appContext!!.getString(
                if (label == "play") R.string.play_for_free
                else R.string.share_to_win
            )

            // Update margin of the play button
            val lp = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Side margins come from _12sdp and the bottom margin from _20sdp. The top margin
            // drops to 0 when the previous item is an error banner, so the button sits right under
            // it. Because position - 1 is read, the button row is expected to follow at least one
            // item.
            val margin = appContext!!.resources.getDimensionPixelSize(R.dimen._12sdp)
            val marginBottom = appContext!!.resources.getDimensionPixelSize(R.dimen._20sdp)
            lp.setMargins(
                margin,
                if (items!![viewHolder.position - 1] is GarroBexError)
                    0
                else
                    margin,
                margin,
                marginBottom
            )
            participateButton.layoutParams = lp

            // True only when the map holds exactly numGames picks and none of them has period 0 or
            // minute 0. With numGames 3 and picks (1,12), (2,40), (1,5), it is true. Change any
            // minute to 0, or keep only two picks, and it becomes false. Added time is not
            // checked, so 0 is allowed.
            val disabled = predictionRequests!!.size == numGames &&
                !predictionRequests!!.any { it.value.period == 0L } && !predictionRequests!!.any { it.value.minuteValue == 0L }
            // "share" is always enabled. "play" is enabled only when all predictions are complete
            // and the adapter is enabled.
            if (label == "share" || (disabled && enabled)) participateButton.isEnabled = true
            else participateButton.isEnabled = false

            // Terms and conditions text with a clickable link
            val termsTitle = appContext!!.getString(R.string.find_terms_conds)
            // The link text sits between the title and the body, and only that middle part gets
            // the link and color spans.
            val termsSpan = appContext!!.getString(R.string.terms_conds_link)
            val termsBody = appContext!!.getString(R.string.terms_conds_2)

            val textColor = ThemeUtils.getGlobalTextColor(appContext, R.attr.bet_history_reset_dates)

            val buffer = termsTitle + termsSpan + termsBody

            val spannableString = SpannableStringBuilder(buffer)
            // The link span's range starts at termsTitle.length and ends termsSpan.length later,
            // and the color span below uses the same range.
            val link = LinkSpan(this, 0)

            spannableString.setSpan(
                link,
                termsTitle.length,
                termsTitle.length + termsSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(textColor),
                termsTitle.length,
                termsTitle.length + termsSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val tvDescription = views.tvFindHere as TextView
            tvDescription.text = spannableString
            // Without LinkMovementMethod the TextView would not pass taps on to the link span.
            tvDescription.movementMethod = LinkMovementMethod.getInstance()
        }

        // Bind error view holder
        if (viewHolder.itemViewType == R.layout.adapter_goal_rush_error) {
            val viewHolder = viewHolder as ErrorBannerViewHolder
            // The error banner stores its own position, just as the button row does.
            val error = items!![position] as GarroBexError
            viewHolder.position = position

            val views = viewHolder.binding
            (views.tvErrorTitle as TextView).text = error.title

            (views.tvErrorDesc as TextView).text = error.desc

            // If we don't have a title, exclude it from the layout hierarchy
            views.tvErrorTitle.visibility = if (StringUtils.isNotEmpty(error.title)) View.VISIBLE else View.GONE

            // Update various view references based on status
            val iconRes =
                if (error.isWarning()) R.drawable.ic_gr_warning
                else if (error.isInfo()) R.drawable.ic_info_bh
                else R.drawable.ic_odds_error
            (views.imgErrorIcon as ImageView).setImageDrawable(ThemeUtils.makeTintedDrawable(appContext!!, iconRes))

            // The close icon shows only when the error asks for it.
            views.imgClose.visibility = if (error.showClose()) View.VISIBLE else View.GONE

            val bgRes =
                if (error.isWarning()) R.drawable.bg_warning_rounded_goal_rush
                else if (error.isInfo()) R.drawable.bg_dravenor_message
                else R.drawable.bg_odds_error
            // Warning is checked before info in the icon, background and both text colors. An
            // error that reports both is therefore drawn entirely as a warning, and one that
            // reports neither uses the odds-error styles.
            views.rootView.setBackgroundResource(bgRes)

            (views.tvErrorTitle as TextView).setTextColor(ContextCompat.getColor(appContext!!,
                if (error.isWarning()) R.color.error_cash_out_title
                else if (error.isInfo()) R.color.bh_description_container
                else R.color.the_odds_have_changed)
            )
            (views.tvErrorDesc as TextView).setTextColor(ContextCompat.getColor(appContext!!,
                if (error.isWarning()) R.color.error_cash_out_title
                else if (error.isInfo()) R.color.bh_description_container
                else R.color.the_odds_have_changed)
            )

            (views.tvErrorDesc as TextView).movementMethod = LinkMovementMethod.getInstance()
        }

        else if (viewHolder.itemViewType == R.layout.adapter_goal_rush_matches) {
            val viewHolder = viewHolder as GarroBexViewHolder
            // A null event leaves the row's views unbound, because everything below runs inside
            // let.
            viewHolder.event = items!![position] as GarroBexEvent?

            viewHolder.event?.let { event ->
                val views = viewHolder.views

                val homeTeamLabel = views.teamOneText
                // Both team labels send clicks through GarroBexClickListener, which gets the
                // adapter and this holder, so a click can reach the event and the picks map.
                homeTeamLabel.setOnClickListener(GarroBexClickListener(this, viewHolder, 3))

                val awayTeamLabel = views.teamTwoText
                awayTeamLabel.setOnClickListener(GarroBexClickListener(this, viewHolder, 4))

                // Assumes at least one HOME and one AWAY selection. Indexing [0] on an empty
                // result throws.
                // The selections carry no team: the first is the home one, the rest are away.
                val homePeriod = event.selections!!.take(1)
                val awayPeriod = event.selections!!.drop(1)

                if (StringUtils.isNotEmpty(event.selections)) {
                    homeTeamLabel.text = homePeriod[0].name
                    awayTeamLabel.text = awayPeriod[0].name
                }

                // Kickoff is formatted with the ISO timestamp pattern converted into the display
                // zone.
                val timestamp = DateTimeUtils.formatDateTimeInZone(event.kickoff, DateFormats.isoTimestampDateTimeFormat)
                views.gameDateText.text = timestamp

                val position = event.pos.toString()
                views.gameIdText.text = position

                // The home tab is styled as selected when the stored predictionType equals the
                // first selection's type. The away check below compares against index 1. With no
                // stored pick, both tabs are styled unselected.
                val homeSelected = predictionRequests!![event.id] != null &&
                    predictionRequests!![event.id]!!.predictionType == event.selections!![0].type
                viewHolder.setTabStyle(true, homeSelected)

                val awaySelected = predictionRequests!![event.id] != null &&
                    predictionRequests!![event.id]!!.predictionType == event.selections!![1].type
                viewHolder.setTabStyle(false, awaySelected)

                // Defaults to 1 when there is no pick or its period is 0, so an untouched row
                // shows the first-half label. A stored period of 2 picks second_half_minutes.
                val period = if (predictionRequests?.get(event.id) != null && predictionRequests?.get(event.id)?.period != 0L) {
                    predictionRequests?.get(event.id)?.period!!
                } else 1L

                val periodLabel = appContext!!.getString(if (period == 1L) R.string.first_half_minutes else R.string.second_half_minutes)
                val spannableString = SpannableStringBuilder(periodLabel)

                // The characters at indices 1 and 2 of the label are raised and shrunk to half
                // size, so both half labels need at least three characters.
                spannableString.setSpan(
                    SuperscriptSpan(),
                    1,
                    3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(
                    RelativeSizeSpan(0.5f),
                    1,
                    3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val tabTitle = views.halfValueText
                tabTitle.text = spannableString

                // An unpicked minute shows as 0.
                val minuteValue = if (predictionRequests?.get(event.id) != null && predictionRequests?.get(event.id)?.minuteValue != 0L) {
                    predictionRequests?.get(event.id)?.minuteValue
                } else 0L
                val minute = views.minuteValueText
                minute.text = minuteValue.toString()

                // Added time always gets a trailing "+", so a stored 3 shows "3+" and no pick
                // shows "0+".
                val addedTimeValue = if (predictionRequests?.get(event.id) != null && predictionRequests?.get(event.id)?.addedTimeValue != 0L) {
                    predictionRequests?.get(event.id)?.addedTimeValue!!
                } else 0L
                val addedTime = views.extraValueText
                addedTime.text = addedTimeValue.toString() + "+"

                viewHolder.refresh(event.id)
            }
        }

        // Bind result view holder
        else if (viewHolder.itemViewType == R.layout.adapter_goal_rush_matches_result) {
            val viewHolder = viewHolder as GarroBexResultViewHolder
            // A null result leaves the row unbound, as with match rows.
            viewHolder.result = items!![position] as GarroBexEventResult?

            viewHolder.result?.let { result ->
                val firstView =
                    items!!.indexOfFirst { it is GarroBexEventResult } == position
                val lastView =
                    items!![position] is GarroBexEventResult && items!!.size > position + 1 && items!![position + 1] !is GarroBexEventResult

                // Update first and not last view views
                val views = viewHolder.binding
                views.headerLayout.visibility = if (firstView) View.VISIBLE else View.GONE
                views.topImage.visibility = if (firstView) View.VISIBLE else View.GONE
                views.topDivider.visibility = if (firstView) View.VISIBLE else View.GONE
                views.headerText.visibility = if (firstView) View.VISIBLE else View.GONE

                // firstView is tested before lastView. A lone result that is both first and last
                // gets the top background while still showing the bottom widgets.
                val layoutBg = ThemeUtils.getGlobalAttrResId(appContext!!,
                    when {
                        firstView -> R.attr.bg_goal_rush_card_top
                        lastView -> R.attr.bg_goal_rush_card_bottom
                        else -> R.attr.bg_goal_rush_card_rect
                    }
                )
                views.cardLayout.setBackgroundResource(layoutBg)

                // Update last view views
                views.bottomSpace.visibility = if (lastView) View.INVISIBLE else View.VISIBLE
                views.bottomImage.visibility = if (lastView) View.VISIBLE else View.GONE
                views.bottomDivider.visibility = if (lastView) View.VISIBLE else View.GONE
                views.shareTitleText.visibility = if (lastView) View.VISIBLE else View.GONE
                views.shareDescText.visibility = if (lastView) View.VISIBLE else View.GONE

                val spannableString = result.team1 + " \u2013 " + result.team2
                (views.teamsText as TextView).text = spannableString

                val timestamp = DateTimeUtils.formatDateTimeInZone(result.kickoff, DateFormats.isoTimestampDateTimeFormat)
                (views.kickoffText as TextView).text = timestamp

                (views.positionText as TextView).text = result.position.toString()

                // The superscript end is measured on the first_half string: the index of its first
                // space. It is applied only when that string starts with "1" and the space comes
                // after index 1, and the same range is then used on whichever period string was
                // chosen.
                val firstHalf = appContext!!.getString(R.string.first_half)
                val index = firstHalf.indexOf(" ")

                val period = appContext!!.getString(if (result.period == 1L) R.string.first_half else R.string.second_half)
                val spannableString2 = SpannableStringBuilder(period)

                if (index > 1 && firstHalf.startsWith("1")) {
                    spannableString2.setSpan(
                        SuperscriptSpan(),
                        1,
                        index,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString2.setSpan(
                        RelativeSizeSpan(0.5f),
                        1,
                        index,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                val predictionString = appContext!!.getString(R.string.pick_value, result.teamSelected, result.predictionText)
                // The pick text is followed by the styled period and a closing ")".
                val content = SpannableStringBuilder(predictionString).append(spannableString2).append(")")
                (views.pickText as TextView).text = content

                // Secondary description
                (views.shareTitleText as TextView).text = appContext!!.getString(R.string.share_title, winningTeamName)
                (views.shareDescText as TextView).text = appContext!!.getString(R.string.share_desc_result,
                    winningTeamName, stakeMin, stakeMax
                )
            }
        }

        // Bind loading view holder
        else if (viewHolder.itemViewType == LOADING_VIEW_TYPE) {
            (viewHolder as LoadingHolder).showLoadingText()
        }

        // Bind banner view holder
        else if (viewHolder.itemViewType == R.layout.adapter_jackpot_banner)
            (viewHolder as BannerViewHolder).bind(jackpotBanner)
    }

    /**
     * Text shown by the loading row at the end of the list.
     */
    override fun getLoadingTextResId() = R.string.loading_more_games

    /**
     * Throws ClassCastException unless the target is a GarroBexFragment whose listener is a
     * MainActivity.
     */
    override fun onBannerSelected(position: Int) {
        // Opens the "Jackpot" section at the tapped banner position through
        // MainActivity.openSection.
        val holder = fragmentHolder!!.target as GarroBexFragment
        (holder.listener!! as MainActivity).openSection(position, "Jackpot", null)
    }

    /**
     * Removes the banner only when it is the first item, and animates just that row. jackpotBanner
     * itself is kept, so a later setItems call adds the banner again.
     */
    override fun onBannerDismissed() {
        if (items!![0] is BufferHolder) {
            items!!.removeAt(0)
            notifyItemRemoved(0)
        }
    }
}
