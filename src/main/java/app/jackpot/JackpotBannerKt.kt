/*
 * Builds a list of jackpot banners from the summaries and binds the first two to countdown views,
 * with an optional third entry that is never displayed. buildBanners fills a BufferHolder whose
 * entries are ListPage objects: items hold display labels and extras hold ISO timestamps at
 * matching indexes. bindBanners uses findFirstUpcomingIndex to pick each banner's event and shows
 * or hides views to match. It then starts a refresh chain on each binding's own Handler through
 * scheduleCountdown, which posts a BannerRefreshTask one second later. When both banners have an
 * event, it posts the paging task every 8 seconds.
 */
@file:JvmName("JackpotBannerKt")

package app.jackpot

import android.content.Context
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.core.view.children
import app.common.format.DateFormats
import app.common.format.ValueListener
import app.common.interfaces.BufferHolder
import app.common.interfaces.ListPage
import app.config2.AppFlavor
import app.util.StringUtils
import app.util3.CommonUtils
import app.work.BackgroundTask
import collections.ListUtils
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary
import com.evtario.sportpesa.iom.R
import java.util.Collections

/**
 * Binds the first two entries of [jackpotBanners] to the two countdown views.
 *
 * Each banner shows a countdown to its first upcoming event and is hidden when
 * it has none. When both banners have an upcoming event, the container pages
 * between them every 8 seconds.
 */
internal fun bindBanners(
        context: Context,
        megaJpPro: ItemCountdownBinding,
        jackpotInfo: ItemCountdownBinding,
        jackpotBanners: BufferHolder,
        container: HorizontalScrollView,
        scrollRunnable: Handler?,
        scrollRunnableP: BackgroundTask?,
        imageSetListener: ValueListener,
        currentJpVisible: IntArray) {

    /*
     * Initialize countdown handlers
     * */
    val countdown1Handler = megaJpPro.countdownHandler
    // Each binding owns its handler, so scheduleCountdown can clear one banner's pending refresh
    // without touching the other.
    val countdown2Handler = jackpotInfo.countdownHandler

    // Assumes at least one entry; an empty holder throws here, so callers can gate on
    // hasUpcomingBanner first.
    val firstBanner = jackpotBanners.entries[0] as ListPage<String, String>
    val displayMetrics = DisplayMetrics()
    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        .defaultDisplay
        .getMetrics(displayMetrics)
    // Each page is sized to 95% of the screen width, so 1080 px gives 1026 px after toInt
    // truncation.
    val width = (displayMetrics.widthPixels * 0.95).toInt()
    // The scroll view's first child must be a LinearLayout; every page in it gets the same width.
    val v = container.getChildAt(0)
    (v as LinearLayout).children.forEach { view ->
        val lp = view.layoutParams as LinearLayout.LayoutParams
        lp.width = width
        view.layoutParams = lp
    }

    // The with block yields i, so firstIndex is -1 exactly when the first banner was hidden; the
    // paging and container-hiding decisions below depend on it.
    val firstIndex = with(megaJpPro) {
        badge.visibility = View.VISIBLE
        icon.setImageResource(firstBanner.count)

        val i = findFirstUpcomingIndex(firstBanner.extras)
        if (i != -1) {
            val firstEventTime = firstBanner.extras[i]
            val firstEventName = firstBanner.items[i]

            // Renders the countdown at once; scheduleCountdown then redraws it and posts the
            // one-second refresh.
            showCountdown(context, megaJpPro, firstEventTime, firstEventName, container)
            scheduleCountdown(
                context,
                countdown1Handler,
                container,
                megaJpPro,
                firstBanner,
                jackpotBanners,
                firstEventTime,
                firstEventName
            )
        } else {
            /*
             * No upcoming event on the first banner: hide it together with
             * the container and notify the listener
             * */
            root.visibility = View.GONE
            // This can be undone below, because showCountdown for a second banner with an event
            // sets the container VISIBLE again.
            container.visibility = View.GONE
            imageSetListener.onValue(true)
        }
        i
    }

    // With a single entry, the else branch hides the second view and no paging is set up.
    if (jackpotBanners.entries.size > 1) {
        val secondBanner = jackpotBanners.entries[1] as ListPage<String, String>
        // Show the second banner only if it has an upcoming event
        val j = findFirstUpcomingIndex(secondBanner.extras)
        if (j != -1) {
            with(jackpotInfo) {
                badge.visibility = View.VISIBLE
                icon.setImageResource(secondBanner.count)

                val eventTime = secondBanner.extras[j]
                val eventName = secondBanner.items[j]

                showCountdown(context, jackpotInfo, eventTime, eventName, container)
                scheduleCountdown(
                    context,
                    countdown2Handler,
                    container,
                    jackpotInfo,
                    secondBanner,
                    jackpotBanners,
                    eventTime,
                    eventName
                )
                // Paging starts only when both banners have an event.
                if (firstIndex != -1) {
                    var handler: Handler
                    var runnable: BackgroundTask
                    // A caller-supplied handler is reused together with its task, so
                    // scrollRunnableP must be non-null whenever scrollRunnable is, or the !!
                    // throws.
                    if (scrollRunnable == null) {
                        handler = Handler()
                        runnable = BackgroundTask(
                            container,
                            currentJpVisible,
                            handler,
                            1)
                    } else {
                        handler = scrollRunnable
                        runnable = scrollRunnableP!!
                    }
                    // Start handler to page banners
                    handler.postDelayed(runnable, 8000)
                    // The touch listener gets the same handler and task as the 8-second post, so
                    // touch handling and automatic paging share one schedule.
                    container.setOnTouchListener(
                        BannerTouchListener(
                            container,
                            currentJpVisible,
                            handler,
                            runnable
                        )
                    )
                }
            }
        } else {
            jackpotInfo.root.visibility = View.GONE
            // The container is hidden only when neither banner has an event; otherwise it stays as
            // the first banner left it.
            if (firstIndex == -1) container.visibility = View.GONE
        }
    } else jackpotInfo.root.visibility = View.GONE
}

/**
 * Null or empty entries give false through hasItems before any cast is made; otherwise it is true
 * if any entry has an upcoming event.
 */
fun hasUpcomingBanner(banners: BufferHolder): Boolean {
    return StringUtils.hasItems(banners.entries) && banners.entries.any {
        findFirstUpcomingIndex((it as ListPage<String, String>).extras) != -1
    }
}

/**
 * Returns the index of the first timestamp whose getTimeDifference is positive, or -1 for null,
 * empty or all-passed lists; for example, with [passed, upcoming, upcoming] it returns 1.
 */
fun findFirstUpcomingIndex(list: List<String>?): Int {
    if (StringUtils.hasItems(list)) {
        for (i in list!!.indices) {
            if (CommonUtils.getTimeDifference(list[i], DateFormats.isoTimestampDateTimeFormat) > 0) {
                return i
            }
        }
    }
    return -1
}

/*
 * Hide the banner if the event time has passed, else show
 * the countdown to the event
 * */
internal fun showCountdown(
        context: Context,
        binding: ItemCountdownBinding,
        time: String,
        name: String,
        scrollView: HorizontalScrollView) {
    val diff = CommonUtils.getTimeDifference(time, DateFormats.isoTimestampDateTimeFormat)
    // The check accepts zero while findFirstUpcomingIndex requires a positive value, so an event
    // at exactly the current second still shows its countdown.
    if (diff >= 0) {
        binding.label.text = name
        val string = context.getString(
            R.string.games_kick_off_in,
            CommonUtils.formatCountdown(diff)
        )
        binding.countdown.text = string
        scrollView.visibility = View.VISIBLE
    } else binding.root.visibility = View.GONE
}

/*
 * Shows the countdown and schedules its refresh one second later.
 * */
fun scheduleCountdown(
        context: Context,
        handler: Handler,
        container: HorizontalScrollView,
        binding: ItemCountdownBinding,
        jackpotInfo: ListPage<String, String>,
        allBanners: BufferHolder,
        time: String,
        name: String
) {
    // Clears every pending post on this handler, so rescheduling replaces any previous refresh
    // chain instead of running two side by side.
    handler.removeCallbacksAndMessages(null)
    // A blank time shows and schedules nothing, but earlier posts have already been removed above.
    if (StringUtils.hasText(time)) {
        showCountdown(context, binding, time, name, container)
        handler.postDelayed(
            BannerRefreshTask(
                context,
                handler,
                container,
                binding,
                jackpotInfo,
                allBanners,
                time,
                name
            ),
            1000
        )
    }
}

/*
 * Builds the banner holder: one entry with the JP2020 prize titles and
 * one entry for each active jackpot of the summary.
 * */
fun buildBanners(
        ctx: Context?,
        jackpotSummary: JackpotSummary?,
        jp2020Summary: Jp2020Summary?,
        includeMega: Boolean
): BufferHolder {
    val bufferHolder = BufferHolder()
    val banners = bufferHolder.entries
    if (jp2020Summary != null) {
        // The label is a format string chosen by country code; any other code leaves it as 0.
        val label = when (AppFlavor.countryCode()) {
            "ke" -> R.string.pick_mjppro_jackpot
            "tz" -> R.string.pick_sp_jackpot
            "za" -> R.string.pick_mjp_jackpot
            "iom" -> R.string.pick_super_jackpot
            else -> 0
        }
        val jackpotTypes = ArrayList<String>()
        // Prizes, their list and each entry are dereferenced with !!, so a null in any of them
        // throws.
        val prizeCount = jp2020Summary.jackpotPrizes!!.prizes!!.size
        for (i in 0 until prizeCount) {
            jackpotTypes.add(jp2020Summary.jackpotPrizes!!.prizes!![i]!!.jpTitle)
        }
        /*
         * Sort the prize titles
         * */
        if (StringUtils.hasItems(jackpotTypes)) Collections.sort(jackpotTypes, NumericStringComparator())
        /*
         * Format each title into the label
         * */
        if (ctx != null) {
            // Titles are formatted after sorting, so their order follows the raw titles; without a
            // context the raw titles are kept.
            jackpotTypes.forEachIndexed { i, title -> jackpotTypes[i] = ctx.getString(label, title) }
        }
        // The event start times become the banner's extras, which findFirstUpcomingIndex scans.
        val firstEventTime = jp2020Summary.eventsStartTimes!!
        banners.add(ListPage(jackpotTypes, firstEventTime, 0, R.drawable.ic_mega_jackpot_pro))
    }
    /*
     * Add jackpot info to the banners holder
     * */
    if (jackpotSummary != null && ctx != null) {
        // isActive(false) guards the regular jackpot and isActive(true) the mega one, whose start
        // time comes from megaFirstGameStartUtc.
        if (jackpotSummary.isActive(false)) {
            val firstEventTime = ArrayList<String>()
            firstEventTime.add(jackpotSummary.firstGameStartUtc)
            val major = ctx.getString(R.string.pick_jackpot)
            banners.add(ListPage(
                ListUtils.toArrayList(listOf(major)),
                firstEventTime,
                1,
                R.drawable.ic_jackpot))
        }

        if (jackpotSummary.isActive(true) && includeMega) {
            val firstEventTime = ArrayList<String>()
            firstEventTime.add(jackpotSummary.megaFirstGameStartUtc)
            val major = ctx.getString(R.string.pick_mjp_jackpot, "")
            banners.add(ListPage(
                ListUtils.toArrayList(listOf(major)),
                firstEventTime,
                1,
                R.drawable.ic_jackpot))
        }
    }

    // Entries are in the order JP2020, regular, then mega; bindBanners reads only the first two,
    // so when all three are present the mega entry is not shown.
    return bufferHolder
}
