/*
 * Routes every observer callback of a live markets screen through one Function1 object, and the
 * constructor's integer picks the branch that invoke runs. The kind 4 branch builds the markets
 * adapter and registers observers holding new instances with kinds 0 to 3, so in the shown code
 * those kinds only come into use after kind 4 has run. All branches share state through the
 * fragment: the markets adapter, the view binding, the view models, resultText, pendingRefresh,
 * anyFlag and the main-thread handler. Each branch casts its payload to the type its own source
 * emits, so pairing a kind with the wrong source throws a ClassCastException.
 */
package app.live2

import app.util.AppUtils
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.h_2
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.account.editaccount.FunctionObserver
import app.account.loggedmenu.ToggleState
import app.common.format.DateFormats
import app.common.format.Decimals
import app.config2.AppFlavor
import app.preferences.SessionPreferences
import app.util.StringUtils
import com.google.android.gms.internal.measurement.w1_2
import com.evtario.sportpesa.data.models.live.LiveEvent
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.HelpDialogFragment
import com.evtario.sportpesa.ui.live.live_markets.GlowButton
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsViewModel
import com.evtario.sportpesa.ui.main.MainActivity
import app.work.BackgroundTask
import rx.RxHelper
import j7.BundleUtils
import java.io.IOException
import java.util.Calendar
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import garnelia.OddsResult
import app.util3.CommonUtils
import session.SessionManager

// One callback class for LiveMarketsFragment; [kind] selects which callback runs.
class LiveMarketsLambda(
  val fragment: LiveMarketsFragment,
  private val kind: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {
  /**
   * Every branch returns Unit. Casts with `as` to a non-null type, and the `!!` calls, throw when
   * the payload or a fragment field is null, so each kind relies on its source never emitting
   * null.
   */
  override fun invoke(payload: Any?): Any {
    when (kind) {
      0 -> {
        // Passes false here. The selected-odds path in kind 2 passes true for the same call.
        val oddsResult = payload as OddsResult
        fragment.highlightChosenSelection(oddsResult.odds as Map<Long?, LiveEvent?>?, false)
      }

      // The payload is cast but not read. Any emission resets the selection state.
      1 -> {
        val eventId = payload as Long?
        val adapter3 = fragment.marketsAdapter
        // The adapter is reset by clearing the chosen odds, dropping the current market and
        // setting eventId to the -1 sentinel. notifyDataSetChanged then redraws every row, since
        // no single changed position is known.
        if (adapter3 != null) {
          adapter3.event?.clearChosenOddsSelections()
          adapter3.currentMarket = null
          adapter3.eventId = -1L
          adapter3.notifyDataSetChanged()
        }
      }

      2 -> {
        val isLiveOddsEnabled = payload as Boolean?
        if (fragment.marketsAdapter != null && fragment.garneLiaViewModel != null) {
          // The `!!` on the manager throws if the view model exists but has no manager.
          val map = fragment.garneLiaViewModel!!.garneLiaManager!!.selectedOddsLive
          // Nothing happens until the view model holds the event currently on screen.
          if ((fragment.recyclerViewModel as LiveMarketsViewModel).loadingLiveData.value != null) {
            // If the selected-odds map has an entry for the displayed event, its selections are
            // redrawn and the early return skips the reset below. For example, with map keys
            // {101}, event 101 is highlighted, while event 202 (or a null map) clears the adapter
            // the same way kind 1 does.
            if (map != null && map.containsKey((fragment
                .recyclerViewModel as LiveMarketsViewModel)
                .loadingLiveData.value!!.id)
            ) {
              if (map.containsKey((fragment
                  .recyclerViewModel as LiveMarketsViewModel)
                  .loadingLiveData.value!!.id)
              ) {
                fragment.highlightChosenSelection(map as Map<Long?, LiveEvent?>?, true)
              }
              return Unit
            }
            val adapter6 = fragment.marketsAdapter!!
            adapter6.event?.clearChosenOddsSelections()
            adapter6.currentMarket = null
            adapter6.eventId = -1L
            adapter6.notifyDataSetChanged()
          }
        }
      }

      3 -> {
        // Kind 3 takes a ToggleState payload; see applyEventMatch.
        applyEventMatch(payload)
      }

      4 -> {
        // The list must be non-null. It fills a newly created adapter before any observer is
        // attached.
        val list = payload as List<*>?
        val adapter = fragment.createAdapter()
        adapter.setItems(list!!)
        // Kind 4 wires the other callbacks by reusing this class with kinds 0 to 3. Observers are
        // tied to the fragment's view lifecycle, so they go with the view.
        fragment.garneLiaViewModel!!.liveData.observe(
          fragment.viewLifecycleOwner,
          FunctionObserver(29, LiveMarketsLambda(fragment, 0)),
        )
        if (fragment.garneLiaViewModel != null) {
          fragment.garneLiaViewModel!!.loadMarkets(4)
        }
        // Fetched from the hosting activity on first use and cached on the fragment. The cast
        // throws if the activity is not MainActivity.
        if (fragment.oddsViewModel == null) {
          fragment.oddsViewModel =
            (fragment.activity as MainActivity).getOddsViewModel()
        }
        val oddsViewModel = fragment.oddsViewModel
        if (oddsViewModel != null) {
          // All three observers use the view lifecycle owner, so they are removed when the view is
          // destroyed and are registered again the next time kind 4 runs.
          oddsViewModel.premiumOddsData.observe(
            fragment.viewLifecycleOwner,
            FunctionObserver(29, LiveMarketsLambda(fragment, 1)),
          )
          oddsViewModel.liveOddsEnabled.observe(
            fragment.viewLifecycleOwner,
            FunctionObserver(29, LiveMarketsLambda(fragment, 2)),
          )
          oddsViewModel.oddsBonusData.observe(
            fragment.viewLifecycleOwner,
            FunctionObserver(29, LiveMarketsLambda(fragment, 3)),
          )
        }
      }

      5 -> {
        // true shows the progress bar and false removes it from layout. A null payload throws at
        // the cast.
        fragment.progressBar!!.visibility =
          if (payload as Boolean) View.VISIBLE else View.GONE
      }

      6 -> {
        // The payload must be a non-null Int and is widened to Long for the string argument.
        val max = payload as Int?
        val maxValue = max!!.toLong()
        fragment.marketsAdapter!!
        fragment.getString(R.string.max_has_reached, maxValue)
      }

      7 -> {
        // Kind 8 later reads this value as the URL argument when it loads the sport icon.
        fragment.resultText = payload as String?
      }

      8 -> {
        val event = payload as LiveEvent
        // The adapter is updated before the binding check below, so the market rows refresh even
        // after the view is gone.
        val adapter = fragment.marketsAdapter!!
        adapter.event = event
        adapter.notifyDataSetChanged()

        // A null binding means the view is not available, so the header work is skipped.
        val binding = fragment.binding ?: return Unit
        val isAndroidN = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

        // The header is filled unless the tracker widget from kind 10 is showing. That widget
        // shows only when pendingRefresh is true and the API level is N or higher, so this
        // condition is the exact opposite of kind 10's showTracker.
        if (!fragment.pendingRefresh || !isAndroidN) {
          // Only sport ids 1, 2 and 4 have an icon asset name. Any other id loads no icon.
          val imageName = when (fragment.sportId) {
            1L -> "soccer_live.png"
            2L -> "basket_live.png"
            4L -> "tennis_live.png"
            else -> null
          }

          // The icon loads only when the binding has an icon view and kind 7 has stored
          // resultText.
          imageName?.takeIf { StringUtils.isNotEmpty(it) }?.let { name ->
            val view = fragment.binding?.sportIcon as ImageView? ?: return@let
            fragment.resultText?.let { url ->
              app.live.odds.AppUtils.loadCachedImage(fragment.context, view, name, "shared", url)
            }
          }

          // Country and tournament must be non-null, or this line throws.
          binding.leagueName.text = fragment.getString(R.string.country_league, event.country!!.name, event.tournament!!.name)
          // Sport 4 uses the tennis layout: the score group is hidden, sub-scores are set only
          // when subScore is present, and set results are drawn per competitor, 1 and 2.
          if (fragment.sportId == 4L) {
            (binding.scoreGroup as Group).visibility = View.GONE
            (binding.tennisTeam1).text = event.team1
            (binding.tennisTeam2 as TextView).text = event.team2
            if (event.state!!.subScore != null) {
              binding.subScoreA.text = event.state!!.subScoreCompetitorA
              binding.subScoreB.text = event.state!!.subScoreCompetitorB
            }
            if (event.state!!.score != null) {
              fragment.showSetResults(1, event.state!!.competitorA)
              fragment.showSetResults(2, event.state!!.competitorB)
            }
          } else {
            // Every other sport shows a single result line built from both competitors and hides
            // the tennis score layout.
            binding.matchResult.text = fragment.getString(R.string.result_match, event.state!!.competitorA, event.state!!.competitorB)
            binding.team1Label.text = event.team1
            binding.team2Label.text = event.team2
            (binding.scoreLayout as LinearLayout).visibility = View.GONE
          }

          // For sport 1 the elapsed match time is worked out. Both times are formatted with the
          // same pattern and parsed back, so they are compared at the precision that pattern
          // keeps.
          if (event.sportId == 1L) {
            val currentTime = org.joda.time.DateTime()
            val pattern = DateFormats.shortDateTimeSecFormat
            val nowText = CommonUtils.formatDateTime(currentTime, pattern)
            val matchTimeText = CommonUtils.formatDateTime(org.joda.time.DateTime(event.state!!.matchTime, org.joda.time.chrono.ISOChronology.getInstance()), pattern)
            val calendar = Calendar.getInstance()
            // If now is after the match time, diff is the gap in milliseconds; otherwise it is
            // 1000. For example, a match time 90 s in the past gives 90000, and a future match
            // time gives 1000.
            val diff = if (CommonUtils.parseDateTimeOrNull(nowText, pattern)!!.millis > CommonUtils.parseDateTimeOrNull(matchTimeText, pattern)!!.millis) {
              abs((CommonUtils.parseDateTimeOrNull(nowText, pattern)!!.millis - CommonUtils.parseDateTimeOrNull(matchTimeText, pattern)!!.millis).toDouble()).toLong()
            } else 1000L
            // The Calendar is used only as a holder for the elapsed milliseconds, not as a
            // wall-clock date.
            calendar.timeInMillis = diff

            // Clearing the old handler first keeps only one timer chain per fragment. The new
            // handler is stored so the next event can cancel it, and its first task runs after
            // 1000 ms.
            fragment.handler?.removeCallbacksAndMessages(null)
            h_2.d(event, calendar)
            val handler = Handler(Looper.getMainLooper())
            fragment.handler = handler
            handler.postDelayed(BackgroundTask(fragment, event, calendar, 19), 1000L)
          } else if (event.sportId == 2L) {
            // For basketball, the " · minutes" suffix is added only while the state includes
            // Started and none of Break, HalfTime or Ended. Otherwise the event name is shown
            // alone.
            val timeSuffix = if (BundleUtils.hasState(event, "Started") && !BundleUtils.hasState(event, "Break") && !BundleUtils.hasState(event, "HalfTime") && !BundleUtils.hasState(event, "Ended")) {
              DateFormats.isoTimestampFormat
              " · ${CommonUtils.formatMinutesLabel(event.time)}"
            } else ""
            (binding.timeText as TextView).text = StringUtils.concat(fragment.getLiveEventName(event), timeSuffix)
          } else {
            (binding.timeText as TextView).text = fragment.getLiveEventName(event)
          }
        }
      }

      9 -> {
        val message = payload as String?
        val helpDialogFragment = HelpDialogFragment()
        // The message becomes the dialog's title argument.
        val bundle = Bundle()
        bundle.putString("title", message)
        bundle.putBoolean("any_bool", false)
        helpDialogFragment.setArguments(bundle)
        // The dialog is shown with setCancelable(false) applied before show.
        helpDialogFragment.setCancelable(false)
        // Using the child fragment manager ties the dialog to this fragment's lifecycle.
        helpDialogFragment.show(fragment.childFragmentManager, "")
      }

      10 -> {
        val config = payload as MatchTrackerConfig
        val eventId = config.eventId
        // matchId must be non-null. eventId is read from the config as well.
        val matchId: Long = config.matchId!!
        val jwt = StringUtils.orEmpty(config.jwt)
        // The flag is stored even below API N, where the tracker stays hidden. Kind 8 reads it
        // together with the API level.
        fragment.pendingRefresh = config.trackerEnabled
        val showTracker = config.trackerEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        val matchIdText = matchId.toString()
        // Token options are inserted into the widget options only when a non-empty jwt exists and
        // the API level is O or higher. Otherwise an empty string leaves them out.
        val jwtOptions = if (StringUtils.isNotEmpty(jwt) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          w1_2.B(
            " jwt: \"",
            jwt,
            "\", streamToggle: \"streamSwitchTabs\", streamAutoplay: false, streamAllowFullscreen: true , ",
          )
        } else ""
        val preferences = (fragment.recyclerViewModel!! as LiveMarketsViewModel).preferences!!
        val darkCss: String?
        val backgroundColor: String
        val lightCss: String?
        if ((preferences as SessionPreferences).getTheme().equals("t_light", false)) {
          try {
            val stream = fragment.requireContext().assets.open("bet_radar_light.css")
            // The whole asset is read into a buffer sized by available(). An IOException is
            // rethrown unchecked and ends the callback.
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            stream.close()
            lightCss = String(bytes, Charsets.UTF_8)
            backgroundColor = "#B2BDC7"
            darkCss = null
          } catch (e: IOException) {
            throw RuntimeException(e)
          }
        } else {
          try {
            val stream = fragment.requireContext().assets.open("bet_radar_dark.css")
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            stream.close()
            darkCss = String(bytes, Charsets.UTF_8)
            backgroundColor = "#29333D"
            lightCss = null
          } catch (e: IOException) {
            throw RuntimeException(e)
          }
        }
        val themePreferences = (fragment.recyclerViewModel!! as LiveMarketsViewModel).preferences!!
        // Picks between the two stylesheets loaded above by a second theme check. For "t_light"
        // and "t_dark" the pick matches the file that was read.
        val css = if ((themePreferences as SessionPreferences).getTheme().equals("t_dark", false)) darkCss else lightCss
        // The page is built in order: the base styles, the theme CSS, the body background colour,
        // and a loader script that injects widgetUrl as a script tag and defines the global SIR
        // function queue.
        val builder = StringBuilder("<!DOCTYPE HTML>\n<html>\n    <head>\n        <meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" />\n           <meta name=\"viewport\" content= \"width=device-width, user-scalable=no\">        <style>\n            body {\n                display: flex;\n                justify-content: center;\n                margin: 0;\n            }\n            .widgets {\n                max-width: 620px;\n                width: 100%;\n            }\n            .sr-widget {\n                border: rgba(0,0,0,0) solid 0px;\n                margin-bottom: 0px;\n            }\n            .sr-widget-title {\n                font-weight: bold;\n                padding-bottom: 4px;\n            }\n            ")
          .append(css).append("\n        </style>\n    </head>\n    <body style=\"background-color:")
          .append(backgroundColor)
          .append(";\">\n        <script>\n            (function(a,b,c,d,e,f,g,h,i){a[e]||(i=a[e]=function(){(a[e].q=a[e].q||[]).push(arguments)},i.l=1*new Date,i.o=f,\n            g=b.createElement(c),h=b.getElementsByTagName(c)[0],g.async=1,g.src=d,g.setAttribute(\"n\",e),h.parentNode.insertBefore(g,h)\n            )})(window,document,\"script\", \"")
        val widgetUrl = config.widgetUrl
        // The tail closes the addWidget options with the match id and adds the empty container div
        // that the widget mounts into.
        val html = StringUtils.appendAndBuild(
          builder.append(widgetUrl)
            .append("\", \"SIR\", {\n                theme: false,\n                language: \"en\"\n            });\n            SIR(\"addWidget\", \".sr-widget-1\", \"match.lmtPlus\", {detailedScoreboard: \"disable\", scoreboard: \"compact\", tabsPosition: \"top\", layout: \"single\", ")
            .append(jwtOptions).append("matchId:\""),
          matchIdText,
          "\"});\n        </script>\n        <div class=\"widgets\">\n            <div><div class=\"sr-widget sr-widget-1\"></div></div>\n        </div>\n    </body>\n</html>",
        )
        // The header is hidden exactly when the tracker is shown. The WebView loads only in that
        // case, with widgetUrl as its base URL.
        val binding = fragment.binding!!
        (binding.headerLayout as ConstraintLayout).visibility = if (showTracker) View.GONE else View.VISIBLE
        if (showTracker) {
          (fragment.binding!!.webView as WebView).loadDataWithBaseURL(widgetUrl, html, "text/html; charset=utf-8", "UTF-8", null)
          (fragment.binding!!.webView as WebView).visibility = View.VISIBLE
        }
      }

      else -> {
        // Any kind not listed above handles the audio commentary URL.
        val audioUrl = payload as String?
        val binding = fragment.binding ?: return Unit
        val viewModel = fragment.recyclerViewModel as LiveMarketsViewModel? ?: return Unit
        // All audio views are hidden when the URL is null or empty or the app config disables
        // audio commentary. A null appConfig throws here, outside the try block.
        if (audioUrl == null || !(viewModel.appConfig!!.audio_commentary_enabled && audioUrl.length != 0)) {
          (binding.commentaryLayout as LinearLayout).visibility = View.GONE
          (binding.audioButton as Button).visibility = View.GONE
          (binding.glowAudioButton as GlowButton).visibility = View.GONE
        } else {
          try {
            // Nothing changes until the displayed live event is loaded.
            val live = viewModel.loadingLiveData.value
            if (live != null) {
              (binding.commentaryLayout as LinearLayout).visibility = View.VISIBLE
              (fragment.callbacks as MainActivity).commentaryEventId = live.id.toString()
              // anyFlag works as a one-shot. The first qualifying emission starts commentary and
              // playback and clears the flag, so later emissions only refresh the buttons.
              if (fragment.anyFlag) {
                viewModel.sendStartCommentary()
                fragment.anyFlag = false
                (fragment.callbacks as MainActivity).playAudioCommentary(live.id.toString(), audioUrl, false)
                fragment.setAudioCommentaryState(true)
              }
              // The glowing button marks that this event's commentary is the one playing in the
              // session. Otherwise the plain button is offered.
              if (SessionManager.getInstance()?.playingEventId as String? == live.id.toString()) {
                (binding.glowAudioButton as GlowButton).visibility = View.VISIBLE
                (binding.audioButton as Button).visibility = View.GONE
              } else {
                (binding.audioButton as Button).visibility = View.VISIBLE
                (binding.glowAudioButton as GlowButton).visibility = View.GONE
              }
            }
          } catch (e: Exception) {
            // Failures are caught here, and they are logged only in the development flavor.
            val errorMsg = RxHelper.formatError("Audio Commentary Error", e.message)
            if (AppFlavor.isDevelopment()) {
              Log.e("LOG_UTILS", errorMsg!!)
            }
          }
        }
      }
    }
    return Unit
  }

  // Updates the audio commentary state only when the active commentary belongs to the shown event.
  private fun applyEventMatch(payload: Any?) {
    // The payload must be a non-null ToggleState.
    val toggleState = payload as ToggleState
    val enabled = toggleState.enabled
    val viewModel = fragment.recyclerViewModel as LiveMarketsViewModel?
    if (viewModel != null) {
      val liveData = viewModel.loadingLiveData
      if (liveData != null) {
        val event = liveData.value
        if (event != null) {
          // The toggle is applied only when the session's playing event id is non-empty and equals
          // the displayed event's id as a string. Otherwise it is ignored.
          val activeEventId = SessionManager.getInstance()?.playingEventId as String?
          if (activeEventId != null && StringUtils.isNotEmpty(activeEventId) && activeEventId == event.id?.toString()) {
            fragment.setAudioCommentaryState(enabled)
          }
        }
      }
    }
  }
}
