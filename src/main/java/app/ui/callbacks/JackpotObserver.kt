/*
 * Reacts to one observed value per observer instance, with observerType fixed at construction to
 * pick how the untyped value is cast and what it drives on the shared fragment. Casts are
 * unchecked, so a value whose type does not match observerType throws. Some branches hand their
 * view work to the activity through runOnUiThread and skip it when the fragment has no activity.
 * Others write to the fragment's binding directly and require it to be present. The summary
 * branches also store state on the fragment (loading flag, refresh handler and task, prizes,
 * currency, selected index) where other fragment code can reach it.
 */
package app.ui.callbacks

import android.os.Handler
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.WebView
import android.widget.RelativeLayout
import com.evtario.sportpesa.data.params.jackpot2020.JP2020DetailParams
import com.evtario.sportpesa.data.params.jackpot2020.JP2020JSParams
import com.google.gson.Gson
import androidx.lifecycle.Observer
import app.common.format.DateFormats
import app.config2.AppFlavor
import app.jackpot.ui.PrizePair
import app.jackpot.ui.TitledValue
import app.util.StringUtils
import app.util3.CommonUtils
import app.work.BackgroundTask
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.jackpots.jp2020.JP2020WidgetFragment
import com.evtario.sportpesa.ui.jackpots.jp2020.JPHelpDialogFragment

/**
 * Types 0 to 7 each select a branch; any other value treats the emission as a URL for the web
 * view.
 */
class JackpotObserver(val fragment: JP2020WidgetFragment,
                      val observerType: Int) : Observer<Any?> {

    override fun onChanged(it: Any?) {
            when (observerType) {
            0 -> {
                // A false value does nothing; a null emission fails the cast to Boolean.
                val showHelp = it as Boolean
                if (showHelp) {
                    val dialog = JPHelpDialogFragment()
                    if (!dialog.isAdded) {
                        dialog.isCancelable = true
                        dialog.show(fragment.childFragmentManager, "")
                    }
                }
            }

            1 -> {
                val prizePair = it as PrizePair
                // firstPrize must be non-null even when the fragment is detached, because the !!
                // runs before the activity check.
                val prize = prizePair.firstPrize!!

                if (fragment.activity != null) {
                    val secondPrize  = prizePair.secondPrize

                    val ratioProvider = prizePair.ratio

                    val delayedAction = DelayedAction(fragment, secondPrize, prize, ratioProvider)
                    // runOnUiThread runs the action at once when already on the main thread,
                    // otherwise it queues it there.
                    fragment.requireActivity().runOnUiThread(delayedAction)
                }
            }

            2 -> {
                val summary = it as Jp2020Summary
                // This branch sets isLoading but never clears it.
                fragment.isLoading = true

                // A country code outside the four listed gives an empty event name, so the kickoff
                // label then starts with a space.
                val targetEventName = when (AppFlavor.countryCode()) {
                    "ke" -> fragment.getString(R.string.label_kind_bet_jp2020_ke)
                    "tz" -> fragment.getString(R.string.label_kind_bet_jp2020_tz)
                    "za" -> fragment.getString(R.string.label_kind_bet_jp2020_za)
                    "iom" -> fragment.getString(R.string.label_kind_bet_jp2020)
                    else -> ""
                }

                // index of the first event that has not started yet, or -1
                val eventsStartTimes = summary.eventsStartTimes
                var eventTimeIndex = -1
                if (StringUtils.hasItems(eventsStartTimes)) {
                    for (index in 0 until eventsStartTimes!!.size) {
                        // The loop stops at the first match: with start times [past, future,
                        // future] the index is 1.
                        if (CommonUtils.getTimeDifference(eventsStartTimes[index], DateFormats.isoMillisZeroFormat) > 0L) {
                            eventTimeIndex = index
                            break
                        }
                    }
                }
                // The same index picks the start time and the prize title, so the prize list must
                // be at least as long as the start-time list. With no event ahead, both fall back
                // to empty strings.
                val kickoffTimeSpan = if (eventTimeIndex != -1) summary.eventsStartTimes!![eventTimeIndex]!! else ""
                val title = if (eventTimeIndex != -1) summary.jackpotPrizes!!.prizes!![eventTimeIndex]!!.jpTitle else ""

                fragment.showKickoff("$targetEventName $title", kickoffTimeSpan)

                // The refresh is scheduled only when a kickoff time exists.
                if (StringUtils.hasText(kickoffTimeSpan)) {
                    // Handler() binds to the calling thread's Looper, so this branch must run on a
                    // thread that has one, such as the main thread.
                    val handler = Handler()
                    fragment.refreshHandler = handler
                    fragment.refreshTask = BackgroundTask(fragment, summary, targetEventName, 8)

                    // The stored task first runs 1000 ms after the kickoff is shown.
                    handler.postDelayed(fragment.refreshTask, 1000)
                }
            }

            3 -> {
                val volume = it as Float
                if (fragment.activity != null) {
                    fragment.requireActivity().runOnUiThread(WebViewResizer(fragment, volume))
                }
            }

            4 -> {
                // The snapshot's key is set as the market key before selectOdds is called with its
                // values, flag and timestamp.
                val insert = it as MapSnapshot
                val garneLiaViewModel = fragment.garneLiaViewModel!!
                garneLiaViewModel.marketKey = insert.key
                fragment.garneLiaViewModel!!.selectOdds(insert.values, insert.flag,
                        insert.timestamp, 6, "from_super_jackpot")
            }

            5 -> {
                val htmlContent = it as TitledValue
                // The picked events (title) of the jackpot (value) go to the page as a message
                // event, posted to the web view.
                val webView = fragment.binding!!.webView as WebView
                // A null title or value is sent as an empty string. Gson turns the params into a
                // JSON object literal that becomes the CustomEvent options.
                val params = JP2020JSParams(JP2020DetailParams("highlightEvents", htmlContent.value ?: "", htmlContent.title ?: ""))
                val script = "javascript:window.parent.dispatchEvent(new CustomEvent('message', " + Gson().toJson(params) + "));"
                // post runs the script on the web view's thread, whichever thread delivered the
                // value; the null callback discards the script's result.
                webView.post { webView.evaluateJavascript(script, null) }
            }

            6 -> {
                val shouldReload = it as Boolean
                if (fragment.activity != null) {
                    // Too few picks or no fitting tier: no prize is shown.
                    fragment.requireActivity().runOnUiThread { fragment.setPrizeVisible(false) }
                }
            }

            7 -> {
                val summary   = it as ExchangeRateSummary
                // items must be non-null, and an empty list fails below at index size - 1.
                val mPrizes = summary.items!!
                fragment.prizes = mPrizes
                fragment.currency = summary.label
                fragment.currencyRate = summary.exchangeRate
                fragment.hasPendingUpdate = summary.enabled

                // The last prize is shown first: with three prizes the index is 2.
                val selectedIndex = mPrizes.size - 1
                val binding = fragment.binding!!

                val title = fragment.getString(if (AppFlavor.isSouthAfrica())
                    R.string.jackpot_and_count_za else R.string.jackpot_and_count,
                        mPrizes[selectedIndex]!!.jpTitle)
                binding.totalView.text = title

                fragment.showPrize(selectedIndex)
                fragment.selectedIndex = selectedIndex
                // With more than one prize, the submit button appears and a 4000 ms fade-in runs
                // on the start field. With a single prize, three views are centred horizontally
                // and the prize is hidden.
                if (mPrizes.size > 1) {
                    binding.submitButton.visibility = View.VISIBLE
                    val tickerAnimation = AlphaAnimation(0.0f, 1.0f).apply {
                        duration = 4000
                        startOffset = 1
                        setAnimationListener(JackpotTickerAnimationListener(mPrizes, fragment,
                                selectedIndex))
                        // RESTART with INFINITE repeats the fade every 4000 ms, and the listener
                        // receives each repeat along with the prizes and the starting index.
                        repeatMode = Animation.RESTART
                        repeatCount = Animation.INFINITE
                    }
                    (binding.startField as RelativeLayout).startAnimation(tickerAnimation)
                    fragment.setPrizeVisible(true)
                } else {
                    with (binding.startField as RelativeLayout) {
                        // addRule changes the params in place; assigning them back makes the view
                        // request a new layout.
                        val lParam = layoutParams as RelativeLayout.LayoutParams
                        lParam.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        layoutParams = lParam
                    }

                    with (binding.totalView) {
                        val lParam = layoutParams as RelativeLayout.LayoutParams
                        lParam.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        layoutParams = lParam
                    }

                    with (binding.prizeText) {
                        val lParam = layoutParams as RelativeLayout.LayoutParams
                        lParam.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        layoutParams = lParam
                    }
                    fragment.setPrizeVisible(false)
                }
            }

            else -> {
                // A null emission throws at the !! below.
                val url = it as String?
                (fragment.binding!!.webView as WebView).loadUrl(url!!)
            }
        }
    }
}
