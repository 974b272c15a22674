/*
 * Shows the markets of one live event. onCreate reads the event id from the arguments and asks the
 * shared LiveMarketsViewModel to load it. onCreateView builds the DraveNorDetailsViews binding by
 * looking up every required child view and throws if any is missing. onViewCreated then subscribes
 * to the view model's LiveData, wires the audio commentary buttons and sets up the widget WebView.
 * The binding and the lazily created adapter are shared by the later helpers, and the
 * selectionApplied flag lets a chosen selection be highlighted once per start. onDestroy clears
 * pending handler work, detaches the socket listeners and unsubscribes from the event's channels.
 */
package com.evtario.sportpesa.ui.live.live_markets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.session.h_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.ui.binding.IconErrorLayoutBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.common.adapters.BaseLoadingAdapter
import app.jalvedor.LiveMarketsListener
import app.config2.AppFlavor
import app.binding.DraveNorDetailsViews
import app.account.editaccount.FunctionObserver
import app.common.factory.MultiTypeDelegate
import app.garrobex.SwitchClickListener
import app.listeners2.ClickDispatcher
import app.live2.LiveMarketsAdapter
import app.live2.LiveMarketsLambda
import app.util.StringUtils
import app.util.AppUtils as ViewUtils
import app.webclient.MultiModeWebViewClient
import app.wrapper.TaggedWrapper

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.data.models.live.LiveEvent
import com.evtario.sportpesa.data.models.live.LiveMarket
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM
import com.evtario.sportpesa.ui.base.OddsViewModel
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel
import com.evtario.sportpesa.ui.main.MainActivity

import io.socket.client.Socket

/**
 * Suppresses the lint check that flags R ids being used where compile-time constants are expected.
 */
@SuppressLint("NonConstantResourceId")
class LiveMarketsFragment : BaseRViewFragmentMVVM<LiveMarketsViewModel>() {
    /**
     * Taken from the "id" argument in onCreate and passed to loadLiveEvent both there and on every
     * refresh through loadData; it stays 0 when the argument is absent.
     */
    var eventId: Long = 0
    var pendingRefresh: Boolean = false
    var resultText: String? = null
    @JvmField
    var sportId: Long = 0
    /**
     * Read from the "any_bool" argument under the same condition as sportId.
     */
    var anyFlag: Boolean = false
    /**
     * Becomes true on the first highlightChosenSelection call and is cleared in onStop, so an
     * unforced highlight happens at most once between starts.
     */
    var selectionApplied: Boolean = false

    /**
     * Created once by createAdapter; highlightChosenSelection dereferences it with !!, so the
     * adapter must exist before that method runs.
     */
    var marketsAdapter: LiveMarketsAdapter? = null

    var oddsViewModel: OddsViewModel? = null
    @JvmField
    var garneLiaViewModel: GarneLiaViewModel? = null
    /**
     * Stays null unless the host context implements LiveMarketsListener when the fragment is
     * attached.
     */
    var callbacks: LiveMarketsListener? = null
    @JvmField
    var handler: Handler? = null

    @JvmField
    var binding: DraveNorDetailsViews? = null

    /**
     * This method and createRecyclerViewModel both ask for LiveMarketsViewModel from a provider
     * scoped to this fragment. The ViewModelStore keeps one instance per class, so both calls
     * return the same object.
     */
    override fun createViewModel(): BaseViewModel {
        return androidx.lifecycle.ViewModelProvider(this, MultiTypeDelegate(this)).get(LiveMarketsViewModel::class.java)
    }

    // create the viewModel that will be used by the fragment
    override fun createRecyclerViewModel(): BaseRecyclerViewModel {
        return androidx.lifecycle.ViewModelProvider(this,
                MultiTypeDelegate(this)).get(LiveMarketsViewModel::class.java)
    }

    /**
     * The adapter is built only on the first call and reused after that. Its eventId and
     * pendingCount start at -1, and highlightChosenSelection later overwrites pendingCount with
     * the index of a matched market.
     */
    public override fun createAdapter(): BaseLoadingAdapter {
        if (marketsAdapter == null) {
            marketsAdapter = LiveMarketsAdapter().apply {
                eventId = -1
                pendingCount = -1
                setContext(this@LiveMarketsFragment.context)
                imageLoader = TaggedWrapper(this@LiveMarketsFragment, 13)
            }
        }
        return marketsAdapter!!
    }

    override fun setupListeners() {
    }

    override fun getLayoutResId(): Int = R.layout.fragment_live_markets

    override fun getItemChecks(): BooleanArray {
        return booleanArrayOf(false, true, true, true, true)
    }

    /**
     * A refresh reloads the same event by eventId and logs the pull with the "Live_Markets" label;
     * commentaryTracker must already be set.
     */
    override fun loadData() {
        recyclerViewModel!!.loadLiveEvent(eventId)
        recyclerViewModel!!.commentaryTracker!!.logPullToRefresh("Live_Markets")
    }

    override fun getEmptyMessageRes(): Int = R.string.select_another_sport_try_again

    override fun getEmptyIconRes(): Int = R.drawable.ic_sport_soccer

    override fun getEmptyTitleRes(): Int = R.string.no_markets_available

    /**
     * Looks up a string resource at runtime by name, built as "live_" followed by the value from
     * h_2.B. getIdentifier returns 0 when no such resource exists, and the method then returns an
     * empty string, as it also does when the fragment is detached.
     */
    fun getLiveEventName(event: LiveEvent): String {
        if (!isAdded || context == null) return ""
        val rName = "live_" + h_2.B(event)
        val rId = resources.getIdentifier(rName, "string", requireContext().packageName)
        if (rId != 0) {
            return resources.getString(rId)
        }
        return ""
    }

    /**
     * Does nothing when there is no binding, no loaded event, or the event has no audio commentary
     * text. Otherwise it shows exactly one of the two buttons: stop while playing, play while not.
     */
    fun setAudioCommentaryState(isPlaying: Boolean) {
        binding?.apply {
            val event = recyclerViewModel?.loadingLiveData?.getValue() ?: return
            if (event.audioCommentary == null || !StringUtils.hasText(event.audioCommentary)) return
            if (isPlaying) {
                btnAudioCommentaryStop.visibility = View.VISIBLE
                btnAudioCommentary.visibility = View.GONE
            } else {
                btnAudioCommentaryStop.visibility = View.GONE
                btnAudioCommentary.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Marks the market of the chosen selection as current in the adapter and refreshes its row.
     * The map is keyed by event id. Unless force is true, only the first call after a start does
     * any work.
     */
    fun highlightChosenSelection(selections: Map<Long?, LiveEvent?>?, force: Boolean) {

        val currentEvent = recyclerViewModel?.loadingLiveData?.getValue() ?: return

        if (selectionApplied && !force)
            return

        // The flag is set before the null and key checks, so a call with a null map or without
        // this event still uses up the one unforced attempt.
        selectionApplied = true

        if (selections == null) return

        if (currentEvent.id !in selections) return

        if (currentEvent.id !in selections)
            return

        // The cast needs a non-null LiveEvent under that key and throws if the value is null.
        val event = selections[currentEvent.id] as LiveEvent

        // Only the first chosen selection is used; an empty set makes next() throw
        // NoSuchElementException.
        val choseSelection = event.chosenOddsSelections!!.iterator().next()

        marketsAdapter!!.apply {
            setCurrentMarket(event.liveMarket, choseSelection.id!!)

            // keep the previous index when no market matches the chosen one
            val marketItems = items!!
            // The first market whose name matches the current market's name, ignoring case, wins.
            // For example, with items named "Total" and "1X2" and a current market named "1x2",
            // pendingCount becomes 1.
            for (index in 0 until marketItems.size) {
                val marketEntry = marketItems[index] as LiveMarket
                if (currentMarket!!.name.equals(marketEntry.name, ignoreCase = true)) {
                    pendingCount = index
                    break
                }
            }
            notifyItemChanged(pendingCount)
        }
    }

    /**
     * Writes one set score per space-separated token into tv_result_sets{n}_team{team}. The layout
     * checked in onCreateView holds n from 1 to 5 for teams 1 and 2.
     */
    fun showSetResults(team: Int, results: String) {

        // dropLastWhile removes trailing empty tokens. For example, "6 4 " becomes ["6", "4"], and
        // "" becomes an empty array, which falls through to the else branch.
        val split = results.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (view == null)
            return
        if (context == null)
            return

        if (split.isNotEmpty()) {
            // For "6 4 2" with team 1, sets1 shows 6 and sets2 shows 4, both faded to 0.6 alpha,
            // and sets3 shows 2 in bold as the running set.
            split.forEachIndexed { index, part ->

                val setResultId = "tv_result_sets${index + 1}_team$team"
                val id = resources.getIdentifier(setResultId, "id", requireContext().packageName)
                val setResultTextView: TextView = requireView().findViewById(id)
                setResultTextView.text = part

                if (index == split.size - 1) {
                    //current set is in bold - last in list i.e 2 0
                    setResultTextView.typeface = Typeface.create("sans-serif",
                            Typeface.BOLD)
                } else {
                    //previous sets (split 0), are faded
                    setResultTextView.alpha = 0.6f
                    setResultTextView.typeface = Typeface.create("sans-serif",
                            Typeface.NORMAL)
                }
                setResultTextView.visibility = View.VISIBLE
            }
        } else {
            // With no tokens, the raw results string goes into the first set view unchanged.
            val setResultId = "tv_result_sets1_team" + team
            val id = resources.getIdentifier(setResultId, "id", requireContext().packageName)
            val setResultTextView: TextView = requireView().findViewById(id)
            setResultTextView.text = results
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is kept as callbacks only when it implements the listener; other hosts leave it
        // null.
        if (context is LiveMarketsListener) {
            this.callbacks = context
        }
    }

    /**
     * Loading starts here, before any view exists. The LiveData observers attached later in
     * onViewCreated receive the latest value once they subscribe.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val jalvedorHeaderDiff = resources.getDimension(R.dimen.dp_42)

        if (activity == null)
            return

        // requireArguments throws when the fragment was created without arguments.
        val args = requireArguments()
        if (args.containsKey("id")) {
            eventId = args.getLong("id")
            recyclerViewModel!!.loadLiveEvent(eventId)
            if (args.containsKey("sport")) {
                sportId = args.getLong("sport")
            }
            if (args.containsKey("any_bool")) {
                anyFlag = args.getBoolean("any_bool")
            }
        }

        // Scoped to the activity, so every fragment that asks this activity for GarneLiaViewModel
        // gets the same instance.
        garneLiaViewModel = androidx.lifecycle.ViewModelProvider(requireActivity(),
                MultiTypeDelegate(requireActivity())).get(GarneLiaViewModel::class.java)

        // The cast requires the host to be MainActivity and throws ClassCastException otherwise.
        oddsViewModel = (activity as MainActivity).getOddsViewModel()
    }

    /**
     * Builds the binding by hand: each required child is looked up in layout order, and the first
     * one missing ends the search.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        // Inflated without a parent and not attached; the fragment framework adds the returned
        // view to the container.
        val rootView = layoutInflater.inflate(R.layout.fragment_live_markets, null, false)

        // required views are checked in layout order; the id of the first missing one is reported
        val missingId = run lookup@{
            val btnAudioCommentary = ViewUtils.findChildViewById(R.id.btn_audio_commentary, rootView) as Button?
                    ?: return@lookup R.id.btn_audio_commentary
            val btnStopAudioCommentary = ViewUtils.findChildViewById(R.id.btn_audio_commentary_stop, rootView) as GlowButton?
                    ?: return@lookup R.id.btn_audio_commentary_stop

            ViewUtils.findChildViewById(R.id.cl_header, rootView) as ConstraintLayout?
                    ?: return@lookup R.id.cl_header

            val clScore = ViewUtils.findChildViewById(R.id.cl_score, rootView) as ConstraintLayout?
                    ?: return@lookup R.id.cl_score

            val flAudioCommentary = ViewUtils.findChildViewById(R.id.fl_audio_commentary, rootView) as LinearLayout?
                    ?: return@lookup R.id.fl_audio_commentary

            // The layout root must be a FrameLayout; any other root makes this cast throw.
            val frameRoot = rootView as FrameLayout

            val gOtherSports = ViewUtils.findChildViewById(R.id.g_other_sports, rootView) as Group?
                    ?: return@lookup R.id.g_other_sports

            ViewUtils.findChildViewById(R.id.img_clock, rootView) as ImageView?
                    ?: return@lookup R.id.img_clock

            val imgCountryFlag = ViewUtils.findChildViewById(R.id.img_sport_header, rootView) as ImageView?
                    ?: return@lookup R.id.img_sport_header

            // Views whose results are not kept are still looked up, so their absence also fails
            // the inflation.
            ViewUtils.findChildViewById(R.id.ll_separator, rootView) as LinearLayout?
                    ?: return@lookup R.id.ll_separator

            val llTennis = ViewUtils.findChildViewById(R.id.ll_tennis, rootView) as LinearLayout?
                    ?: return@lookup R.id.ll_tennis

            ViewUtils.findChildViewById(R.id.recycler_view, rootView) as RecyclerView?
                    ?: return@lookup R.id.recycler_view
            ViewUtils.findChildViewById(R.id.rl_markets, rootView) as LinearLayout?
                    ?: return@lookup R.id.rl_markets
            ViewUtils.findChildViewById(R.id.swipe_refresh_layout, rootView) as SwipeRefreshLayout?
                    ?: return@lookup R.id.swipe_refresh_layout

            val tvCountryCompetition = ViewUtils.findChildViewById(R.id.tv_country_league, rootView) as TextView?
                    ?: return@lookup R.id.tv_country_league
            val tvResult = ViewUtils.findChildViewById(R.id.tv_result, rootView) as TextView?
                    ?: return@lookup R.id.tv_result
            val tvPointsTeam1 = ViewUtils.findChildViewById(R.id.tv_result_points_team1, rootView) as TextView?
                    ?: return@lookup R.id.tv_result_points_team1
            val tvPointsTeam2 = ViewUtils.findChildViewById(R.id.tv_result_points_team2, rootView) as TextView?
                    ?: return@lookup R.id.tv_result_points_team2

            ViewUtils.findChildViewById(R.id.tv_result_sets1_team1, rootView) as TextView?
                    ?: return@lookup R.id.tv_result_sets1_team1
            ViewUtils.findChildViewById(R.id.tv_result_sets1_team2, rootView) as TextView?
                    ?: return@lookup R.id.tv_result_sets1_team2

            ViewUtils.findChildViewById(R.id.tv_result_sets2_team1, rootView) as TextView?
                    ?: return@lookup R.id.tv_result_sets2_team1
            ViewUtils.findChildViewById(R.id.tv_result_sets2_team2, rootView) as TextView?
                    ?: return@lookup R.id.tv_result_sets2_team2

            ViewUtils.findChildViewById(R.id.tv_result_sets3_team1, rootView) as TextView?
                    ?: return@lookup R.id.tv_result_sets3_team1
            ViewUtils.findChildViewById(R.id.tv_result_sets3_team2, rootView) as TextView?
                    ?: return@lookup R.id.tv_result_sets3_team2

            ViewUtils.findChildViewById(R.id.tv_result_sets4_team1, rootView) as TextView?
                    ?: return@lookup R.id.tv_result_sets4_team1
            ViewUtils.findChildViewById(R.id.tv_result_sets4_team2, rootView) as TextView?
                    ?: return@lookup R.id.tv_result_sets4_team2

            ViewUtils.findChildViewById(R.id.tv_result_sets5_team1, rootView) as TextView?
                    ?: return@lookup R.id.tv_result_sets5_team1
            ViewUtils.findChildViewById(R.id.tv_result_sets5_team2, rootView) as TextView?
                    ?: return@lookup R.id.tv_result_sets5_team2

            val tvTeamHome = ViewUtils.findChildViewById(R.id.tv_team1, rootView) as TextView?
                    ?: return@lookup R.id.tv_team1
            val tvTeamHometennis = ViewUtils.findChildViewById(R.id.tv_team1tennis, rootView) as TextView?
                    ?: return@lookup R.id.tv_team1tennis

            val tvTeamAway = ViewUtils.findChildViewById(R.id.tv_team2, rootView) as TextView?
                    ?: return@lookup R.id.tv_team2
            val tvTeamAwaytennis = ViewUtils.findChildViewById(R.id.tv_team2tennis, rootView) as TextView?
                    ?: return@lookup R.id.tv_team2tennis

            val tvTime = ViewUtils.findChildViewById(R.id.tv_time, rootView) as TextView?
                    ?: return@lookup R.id.tv_time

            val vNotAvailable = ViewUtils.findChildViewById<View>(R.id.v_not_available, rootView)
                    ?: return@lookup R.id.v_not_available
            IconErrorLayoutBinding.bind(vNotAvailable)

            ViewUtils.findChildViewById<View>(R.id.v_transparent_separator, rootView)
                    ?: return@lookup R.id.v_transparent_separator
            ViewUtils.findChildViewById<View>(R.id.v_white_separator, rootView)
                    ?: return@lookup R.id.v_white_separator
            ViewUtils.findChildViewById<View>(R.id.v_white_vertical_sec_separator, rootView)
                    ?: return@lookup R.id.v_white_vertical_sec_separator
            ViewUtils.findChildViewById<View>(R.id.v_white_vertical_separator, rootView)
                    ?: return@lookup R.id.v_white_vertical_separator

            // Widget
            val wvWidget = ViewUtils.findChildViewById(R.id.wv_widget, rootView) as WebView?
                    ?: return@lookup R.id.wv_widget

            // Only the views held in locals go into the binding; the rest were checked for
            // presence only.
            binding = DraveNorDetailsViews(frameRoot,
                    btnAudioCommentary,
                    btnStopAudioCommentary,
                    clScore,
                    flAudioCommentary,
                    gOtherSports,
                    imgCountryFlag,
                    llTennis,
                    tvCountryCompetition,
                    tvResult,
                    tvPointsTeam1,
                    tvPointsTeam2,
                    tvTeamHome,
                    tvTeamHometennis,
                    tvTeamAway,
                    tvTeamAwaytennis,
                    tvTime,
                    wvWidget)

            // Because run is inline, this returns from onCreateView itself. Reaching the code
            // after the block therefore means some required view was missing.
            return frameRoot
        }

        // getResourceName gives the full "package:id/name" form, so the message names the exact
        // missing view.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (context == null)
            return

        // All observers follow viewLifecycleOwner, so they are bound to this view's lifecycle.
        recyclerViewModel?.apply {
            // Each LiveData gets its own LiveMarketsLambda, and the second argument picks the
            // handler.
            marketsMapper.observe(viewLifecycleOwner,
                    FunctionObserver(29, LiveMarketsLambda(this@LiveMarketsFragment, 4)))

            eventLiveData.observe(viewLifecycleOwner,
                    FunctionObserver(29, LiveMarketsLambda(this@LiveMarketsFragment, 5)))

            betRestrictions.observe(viewLifecycleOwner,
                    FunctionObserver(29, LiveMarketsLambda(this@LiveMarketsFragment, 6)))

            marketsLiveData.observe(viewLifecycleOwner,
                    FunctionObserver(29, LiveMarketsLambda(this@LiveMarketsFragment, 7)))

            loadingLiveData.observe(viewLifecycleOwner,
                    FunctionObserver(29, LiveMarketsLambda(this@LiveMarketsFragment, 8)))

            errorLiveData.observe(viewLifecycleOwner,
                    FunctionObserver(29, LiveMarketsLambda(this@LiveMarketsFragment, 9)))

            restrictionsLiveData.observe(viewLifecycleOwner,
                    FunctionObserver(29, LiveMarketsLambda(this@LiveMarketsFragment, 10)))

            commentaryLiveData.observe(viewLifecycleOwner,
                    FunctionObserver(29, LiveMarketsLambda(this@LiveMarketsFragment, 11)))
        }

        binding?.run {
            btnAudioCommentary.apply {
                recyclerViewModel?.run {
                    // The play listener is attached only when the recycler view model exists.
                    setOnClickListener(SwitchClickListener(11, this, this@LiveMarketsFragment))
                }
            }
            btnAudioCommentaryStop.setOnClickListener(ClickDispatcher(this@LiveMarketsFragment, 16))
            recyclerViewModel!!.apply {
                // Posts the configured CDN service, or an empty string when there is no appConfig,
                // into marketsLiveData, whose observer was registered just above. postValue
                // delivers it on the main thread later. If appConfig exists but cdn_service is
                // null, the !! throws.
                marketsLiveData.postValue(appConfig?.let { it.cdn_service!! } ?: "")
            }
            wvWidget.apply {

                // JavaScript is on, and all zoom controls and the wide viewport are off, so the
                // page renders at the WebView's own width.
                settings.javaScriptEnabled = true
                settings.loadWithOverviewMode = true
                settings.builtInZoomControls = false
                settings.displayZoomControls = false
                settings.setSupportZoom(false)
                settings.useWideViewPort = false
                if (AppFlavor.isDevelopment()) {
                    // allow inspecting the web content with dev tools in development builds
                    WebView.setWebContentsDebuggingEnabled(true)
                }
                // the page keeps its own touch gestures (scrolling inside the page)
                setOnTouchListener { v, _ -> v.parent.requestDisallowInterceptTouchEvent(true); false }

                // Page loading and navigation events for the widget go through this client.
                webViewClient = MultiModeWebViewClient(this@LiveMarketsFragment, 10)
            }
        }
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending callback and message on the handler.
     * The socket is then detached by passing each event name together with its listener reference
     * to off, which removes only that listener. Finally the code emits unsubscribe for the
     * buffered-event and event_status channels of the current event, whose id is built into each
     * channel name. When a socket exists, currentEvent must be non-null or the !! throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.apply { removeCallbacksAndMessages(null) }
        recyclerViewModel!!.run {
            socket?.run {
                off(Socket.EVENT_CONNECT, onMarketUpdate)
                off(Socket.EVENT_DISCONNECT, onSelectionUpdate)
                off("BUFFERED_MARKET_UPDATE", onStatusUpdate)
                off("STATUS_UPDATE", onEventUpdate)
                socket?.apply {
                    emit("unsubscribe", "buffered-event-${currentEvent!!.id}")
                    emit("unsubscribe", "event_status-${currentEvent!!.id}")
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Re-arms highlightChosenSelection so that the next start can apply the chosen selection
        // once more.
        selectionApplied = false
    }

    /**
     * The running period's name in the match clock ("First half  12' 05''"): the first or second
     * half by name, any other period as the feed sends it.
     */
    fun periodLabel(event: LiveEvent): String {
        val period = event.state?.period
        // A missing state or period yields an empty string.
        return when (period) {
            "FirstHalf" -> getString(R.string.first_half)
            "SecondHalf" -> getString(R.string.second_half)
            else -> period ?: ""
        }
    }
}
