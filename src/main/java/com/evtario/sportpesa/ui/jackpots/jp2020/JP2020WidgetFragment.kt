/*
 * Shows a jackpot widget. It binds the layout's views by hand, fills a prize and kickoff banner,
 * and hosts a WebView whose JavaScript bridge sends JSON messages back through onResponse.
 * onCreate takes the view models shared with the activity and decides, from the jackpot summary's
 * event start times and the country config, whether to publish that summary to titleData.
 * onCreateView must build binding before onViewCreated, which registers the LiveData observers and
 * configures the WebView. onResponse merges the odds chosen in the page into a map of Match keyed
 * by event id and posts snapshots to the view model's LiveData.
 */
package com.evtario.sportpesa.ui.jackpots.jp2020

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.biometric.AlertDialogBuilder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.alleto.JalveDorCalculator
import app.binding.FragmentJp2020Binding
import bridge.JavascriptBridge
import bridge.JsResponseListener
import app.ui.callbacks.DispatchingCallback
import app.ui.callbacks.JackpotEventHandler
import app.ui.callbacks.JackpotObserver
import app.ui.callbacks.MapSnapshot
import app.ui.callbacks.ScrollChangeListener
import theme.ThemeUtils as ThemeColors
import app.util3.CommonUtils
import app.config2.AppFlavor
import app.common.format.DateFormats
import app.listeners2.ClickDispatcher
import collections.ContinuationUtils
import app.account.editaccount.FunctionObserver
import app.data.preferences.AppPreferences
import app.common.factory.MultiTypeDelegate
import app.resources2.ColorResources
import app.resources2.LayoutIds
import app.util.StringUtils
import views.ViewFinder
import app.webview.ssl.SwitchingWebViewClient
import app.ui.binding.ControllerHolder
import app.work.BackgroundTask

import com.evtario.sportpesa.commonmodule.data.models.market.Selection
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.data.models.Sport
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Response
import com.evtario.sportpesa.data.models.jackpot.jp2020.JpPayload
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize
import com.evtario.sportpesa.data.models.match.Competitor
import com.evtario.sportpesa.data.models.match.Match
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM
import com.evtario.sportpesa.ui.base.OddsViewModel
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel
import com.evtario.sportpesa.ui.main.MainActivity

import java.math.BigDecimal

import org.json.JSONException
import org.json.JSONObject

@SuppressLint("NonConstantResourceId")
class JP2020WidgetFragment : BaseFragmentMVVM<JP2020ViewModel>(),
    JsResponseListener {
    /**
     * Read from resources in onCreate and used in onViewCreated as the title of the not-available
     * view.
     */
    var supportsText: String? = null
    /**
     * Assigned only in onCreateView once every required view is found; most methods dereference it
     * with !!, so they must run after onCreateView.
     */
    @JvmField
    var binding: FragmentJp2020Binding? = null
    /**
     * Bound over a separately inflated not-available layout that is never attached to the root
     * view in this class.
     */
    var notAvailableBinding: ControllerHolder? = null
    @JvmField
    var garneLiaViewModel: GarneLiaViewModel? = null
    var oddsViewModel: OddsViewModel? = null
    @JvmField
    var userBalanceViewModel: UserBalanceViewModel? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment;
     * onDestroy clears it using pendingToken.
     */
    val mainHandler = Handler()
    var alertDialogBuilder: AlertDialogBuilder? = null
    /**
     * Taken from the "any_bool" argument in onCreate and reported as the second flag of
     * getItemChecks; stays false when the argument is absent.
     */
    var isCompact: Boolean = false
    @JvmField
    var selectedIndex: Int = 0
    var hasPendingUpdate: Boolean = false
    var shouldRefresh: Boolean = true
    var isLoading: Boolean = false
    var jalveDorCalculator: JalveDorCalculator? = null
    @JvmField
    var currency: String? = null
    var currencyRate: CurrencyExchangeRate? = null
    var prizes: List<JpPrize>? = null
    var javascriptListener: JavascriptBridge? = null
    /**
     * refreshTask is only removed here, in onDestroyView, from refreshHandler.
     */
    var refreshTask: BackgroundTask? = null
    @JvmField
    var refreshHandler: Handler? = null
    /** Whether the prize web view is scrolled to within 120 dp of its top. */
    @JvmField var nearTop = false
    var oddsObserver: JackpotObserver? = null
    var bannerObserver: JackpotObserver? = null
    var summaryObserver: JackpotObserver? = null
    var stateObserver: JackpotObserver? = null
    var errorObserver: JackpotObserver? = null
    var selectionObserver: JackpotObserver? = null
    var prizeObserver: JackpotObserver? = null
    var matchObserver: JackpotObserver? = null
    var heightObserver: JackpotObserver? = null
    /**
     * Passed to removeCallbacksAndMessages; a null token removes every pending callback and
     * message on mainHandler.
     */
    var pendingToken: Any? = null
    var contextHelper: app.jackpot.PrizesDialogHelper? = null

    /**
     * Scoped to this fragment, so each fragment instance gets its own JP2020ViewModel.
     */
    override fun createViewModel(): BaseViewModel = ViewModelProvider(this, MultiTypeDelegate(this))
        .get(JP2020ViewModel::class.java)

    override fun getLayoutResId(): Int = R.layout.fragment_jp_2020

    /**
     * prizes, currencyRate (when conversion is on), binding and jalveDorCalculator must all be set.
     * index must be within prizes.
     */
    fun showPrize(index: Int) {
        // For example, with a rate of 0.5 and a prize of 2000, the multi-currency branch passes
        // 1000.0 to formatMoney; the other branch formats the raw 2000.
        val prize = prizes!![index].prize!!
        // the prize is shown converted with the exchange rate when enabled
        if (AppFlavor.isMultiCurrency()) {
            val convertedPrize = currencyRate!!.exchangeRate!!.rate!! * prize
            val prizeText = binding!!.prizeText
            val formatted = app.util.AppUtils.formatMoney(BigDecimal.valueOf(convertedPrize))
            prizeText.text = "$currency $formatted"
        } else {
            val prizeText = binding!!.prizeText
            val formatted = JalveDorCalculator.formatAmount(BigDecimal.valueOf(prize))
            prizeText.text = "$currency $formatted"
        }
    }

    fun showKickoff(jackpotName: String?, kickOffTime: String?) {
        // Does nothing when the fragment is not added, has no context or has no binding, so a late
        // call leaves the view untouched.
        if (isAdded && context != null && binding != null) {
            val timeLeft = CommonUtils.getTimeDifference(kickOffTime, DateFormats.isoMillisZeroFormat)
            // The banner shows only when the time difference is positive; zero or a negative value
            // hides the whole kickoff layout.
            if (timeLeft > 0L) {
                binding!!.kickoffText.text = getString(
                    R.string.jp_kickoff_in,
                    jackpotName,
                    CommonUtils.formatDuration(timeLeft)
                )
                binding!!.kickoffLayout.visibility = View.VISIBLE
            } else {
                binding!!.kickoffLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The divider, prize layout and prize info view always change visibility together.
     */
    fun setPrizeVisible(visible: Boolean) {
        binding!!.divider.visibility = if (visible) View.VISIBLE else View.GONE
        binding!!.prizeLayout.visibility = if (visible) View.VISIBLE else View.GONE
        binding!!.prizeInfoView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is the ViewModelProvider owner, so this instance is shared with anything
        // else in the same activity.
        garneLiaViewModel = ViewModelProvider(requireActivity(), MultiTypeDelegate(requireActivity()))
            .get(GarneLiaViewModel::class.java)
        // The host activity must be a MainActivity, or this cast throws.
        oddsViewModel = (activity as MainActivity).getOddsViewModel()
        userBalanceViewModel = ViewModelProvider(requireActivity(), MultiTypeDelegate(this))
            .get(UserBalanceViewModel::class.java)
        supportsText = getString(R.string.widget_supports)
        arguments?.let {
            // The flag is read only when the key is present, so a missing argument keeps the
            // default false.
            if (it.containsKey("any_bool")) {
                isCompact = it.getBoolean("any_bool")
            }
        }
        jalveDorCalculator = JalveDorCalculator()
        viewModel!!.apply {
            val prefs = repository!!

            // index of the first event that has not kicked off yet
            var upcomingIndex = -1
            if (prefs.getJp2020Summary() != null) {
                val startTimes = prefs.getJp2020Summary()!!.eventsStartTimes
                if (StringUtils.isNotEmpty(startTimes)) {
                    val size = startTimes!!.size
                    var index = 0
                    while (index < size) {
                        if (CommonUtils.getTimeDifference(
                                startTimes[index],
                                DateFormats.isoMillisZeroFormat
                            ) > 0
                        ) {
                            upcomingIndex = index
                            break
                        }
                        index += 1
                    }
                }
            }

            // The country config and its show_jp_banner_since value must both be non-null here.
            val barbadosInterval = (prefs as AppPreferences).getCountryConfig()!!.show_jp_banner_since!!

            // Null when there is no summary, no start times or no upcoming event; otherwise the
            // start time of the first event that has not kicked off.
            val kickOffBarBados = if (prefs.getJp2020Summary() != null &&
                StringUtils.isNotEmpty(prefs.getJp2020Summary()!!.eventsStartTimes) && upcomingIndex >= 0
            ) {
                prefs.getJp2020Summary()!!.eventsStartTimes!![upcomingIndex]
            } else null
            // The second argument is always null here; the result decides, together with the
            // config flag below, whether the summary is published.
            val hasMoreThanCutoff = CommonUtils.isWithinHours(barbadosInterval, null, kickOffBarBados)

            // Both the country's jackpot_banners_enabled flag and the time-window check must hold
            // before the summary is published.
            val shouldShow = (prefs as AppPreferences)
                .getCountryConfig()!!.jackpot_banners_enabled!! && hasMoreThanCutoff
            if (shouldShow) {
                // setValue runs on the calling thread; titleData keeps this value, and the
                // observer registered in onViewCreated receives it when it starts observing.
                titleData.setValue(prefs.getJp2020Summary())
            }
        }
    }

    override fun getItemChecks()
            : BooleanArray {
        // Only the second of the five flags varies, following isCompact.
        return booleanArrayOf(false, isCompact, true, true, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the container argument is ignored and the root is attached
        // by the caller.
        val view = layoutInflater.inflate(R.layout.fragment_jp_2020, null, false)
        // missingId always holds the id currently being looked up; a null lookup leaves run
        // through return@run, and the throw below names that view.
        var missingId = R.id.btn_see_all_prizes
        run {
            // Each lookup below follows the same pattern. For example, if tv_desc is absent, every
            // earlier lookup succeeds, missingId is tv_desc, and the exception names it.
            val submitButton = ViewFinder.findChildViewById(R.id.btn_see_all_prizes, view) as Button?
                ?: return@run
            // cl_banner is checked only for presence; the result is not kept.
            missingId = R.id.cl_banner
            ViewFinder.findChildViewById(R.id.cl_banner, view) as ConstraintLayout? ?: return@run
            missingId = R.id.cl_curr_jp
            val currentJackpotLayout =
                ViewFinder.findChildViewById(R.id.cl_curr_jp, view) as ConstraintLayout? ?: return@run
            // The layout's root must be a FrameLayout for this cast.
            val rootLayout = view as FrameLayout
            missingId = R.id.ll_banner
            val bannerLayout = ViewFinder.findChildViewById(R.id.ll_banner, view) as LinearLayout?
                ?: return@run
            missingId = R.id.nsv_jp2020
            val scrollView = ViewFinder.findChildViewById(R.id.nsv_jp2020, view) as NestedScrollView?
                ?: return@run
            missingId = R.id.rl_jp_prize
            val jackpotPrizeLayout = ViewFinder.findChildViewById(R.id.rl_jp_prize, view) as RelativeLayout?
                ?: return@run
            missingId = R.id.rl_prize
            val prizeLayout = ViewFinder.findChildViewById(R.id.rl_prize, view) as RelativeLayout?
                ?: return@run
            missingId = R.id.swipe_refresh_layout
            val refreshLayout =
                ViewFinder.findChildViewById(R.id.swipe_refresh_layout, view) as SwipeRefreshLayout?
                    ?: return@run
            missingId = R.id.tv_add_more
            val addMoreText = ViewFinder.findChildViewById(R.id.tv_add_more, view) as TextView?
                ?: return@run
            missingId = R.id.tv_add_more_prize
            val addMorePrizeText = ViewFinder.findChildViewById(R.id.tv_add_more_prize, view) as TextView?
                ?: return@run
            missingId = R.id.tv_current_jp
            val currentJackpotText = ViewFinder.findChildViewById(R.id.tv_current_jp, view) as TextView?
                ?: return@run
            missingId = R.id.tv_current_prize
            val currentPrizeText = ViewFinder.findChildViewById(R.id.tv_current_prize, view) as TextView?
                ?: return@run
            missingId = R.id.tv_desc
            val descriptionText = ViewFinder.findChildViewById(R.id.tv_desc, view) as TextView?
                ?: return@run
            missingId = R.id.tv_jp_money
            val jackpotMoneyText = ViewFinder.findChildViewById(R.id.tv_jp_money, view) as TextView?
                ?: return@run
            missingId = R.id.tv_jp_title
            val jackpotTitleText = ViewFinder.findChildViewById(R.id.tv_jp_title, view) as TextView?
                ?: return@run
            missingId = R.id.v_divider
            val divider = ViewFinder.findChildViewById<View>(R.id.v_divider, view) ?: return@run
            missingId = R.id.v_not_available
            val notAvailableView = ViewFinder.findChildViewById<View>(R.id.v_not_available, view) ?: return@run
            // This ControllerHolder wraps v_not_available inside the main layout, separate from
            // notAvailableBinding below.
            val controllerHolder = ControllerHolder.bind(notAvailableView)
            missingId = R.id.web_view
            val webView = ViewFinder.findChildViewById(R.id.web_view, view) as WebView? ?: return@run
            binding = FragmentJp2020Binding(
                rootLayout, submitButton, currentJackpotLayout, bannerLayout,
                scrollView, jackpotPrizeLayout, prizeLayout, refreshLayout, addMoreText,
                addMorePrizeText, currentJackpotText, currentPrizeText, descriptionText, jackpotMoneyText,
                jackpotTitleText, divider, controllerHolder, webView
            )
            // A second, detached not-available layout is inflated on its own.
            notAvailableBinding = ControllerHolder.bind(
                layoutInflater
                    .inflate(LayoutIds.inc_not_available_rounded, null, false)
            )
            (listener!! as MainActivity).onFragmentViewCreated()
            // Reached only when all views were found; the host is notified through listener, which
            // must be a MainActivity, before the root is returned.
            return binding!!.rootView
        }
        // Reached only after an early return from run; the resource name makes the failing id
        // readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Each observer is removed from the same LiveData it was registered on in onViewCreated. The
     * field names do not match the data they observe, so keep both places paired. The summaryData,
     * highlightsData and titleData observers use the activity as owner and would otherwise stay
     * registered after this fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        heightObserver?.let { viewModel?.statusData?.removeObserver(it) }
        bannerObserver?.let { viewModel?.summaryData?.removeObserver(it) }
        summaryObserver?.let { viewModel?.highlightsData?.removeObserver(it) }
        prizeObserver?.let { viewModel?.emptyData?.removeObserver(it) }
        oddsObserver?.let { viewModel?.matchesData?.removeObserver(it) }
        selectionObserver?.let { viewModel?.prizeData?.removeObserver(it) }
        matchObserver?.let { viewModel?.highlightCache?.removeObserver(it) }
        stateObserver?.let { viewModel?.prizeInfoData?.removeObserver(it) }
        errorObserver?.let { viewModel?.titleData?.removeObserver(it) }
        // The fragment is finishing, so pending work keyed by pendingToken is dropped.
        mainHandler.removeCallbacksAndMessages(pendingToken)
        javascriptListener = null
        // binding can still be null here if onCreateView never completed, hence the safe calls.
        binding?.webView?.removeJavascriptInterface("AndroidListener")
    }

    override fun onDestroyView() {
        // When refreshHandler is null, the safe call skips the whole expression, including
        // refreshTask!!; otherwise refreshTask must be set.
        super.onDestroyView()
        // refresh task
        refreshHandler?.removeCallbacks(refreshTask!!)
    }

    /**
     * The empty body does not call super, so nothing is written to outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    /**
     * onAttach runs before onCreate. On first attach garneLiaViewModel is still null and this
     * call does nothing. onResume performs the load.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A new PrizesDialogHelper is created on every attach, bound to the new context.
        contextHelper = app.jackpot.PrizesDialogHelper(context)
        garneLiaViewModel?.loadMarkets(6)
    }

    override fun onResume() {
        super.onResume()
        // Market loading runs on every resume, so returning to the fragment reloads markets with
        // the same argument 6.
        garneLiaViewModel?.loadMarkets(6)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each observer gets this fragment and a distinct number from 0 to 8 and is stored in a
        // field for onDestroy. The six tied to viewLifecycleOwner stop when the view is destroyed.
        // The three tied to the activity stay active across view recreation until onDestroy.
        viewModel!!.apply {
            statusData.observe(
                viewLifecycleOwner,
                JackpotObserver(this@JP2020WidgetFragment, 3).also { heightObserver = it }
            )
            summaryData.observe(
                requireActivity(),
                JackpotObserver(this@JP2020WidgetFragment, 4).also { bannerObserver = it }
            )
            highlightsData.observe(
                requireActivity(),
                JackpotObserver(this@JP2020WidgetFragment, 5).also { summaryObserver = it }
            )
            emptyData.observe(
                viewLifecycleOwner,
                JackpotObserver(this@JP2020WidgetFragment, 6).also { prizeObserver = it }
            )
            matchesData.observe(
                viewLifecycleOwner,
                JackpotObserver(this@JP2020WidgetFragment, 7).also { oddsObserver = it }
            )
            prizeData.observe(
                viewLifecycleOwner,
                JackpotObserver(this@JP2020WidgetFragment, 8).also { selectionObserver = it }
            )
            highlightCache.observe(
                viewLifecycleOwner,
                JackpotObserver(this@JP2020WidgetFragment, 0).also { matchObserver = it }
            )
            prizeInfoData.observe(
                viewLifecycleOwner,
                JackpotObserver(this@JP2020WidgetFragment, 1).also { stateObserver = it }
            )
            // If onCreate already set titleData, this registration delivers that value.
            titleData.observe(
                requireActivity(),
                JackpotObserver(this@JP2020WidgetFragment, 2).also { errorObserver = it }
            )
        }

        // These three observers are not stored in fields, so onDestroy does not remove them; they
        // follow the activity's lifecycle.
        garneLiaViewModel!!.liveData.observe(
            requireActivity(), FunctionObserver(21, JackpotEventHandler(this, 0))
        )
        // Fetched again here in case onCreate could not obtain it.
        if (oddsViewModel == null) {
            oddsViewModel = (activity as MainActivity).getOddsViewModel()
        }

        oddsViewModel!!.premiumOddsData.observe(
            requireActivity(), FunctionObserver(21, JackpotEventHandler(this, 1))
        )
        oddsViewModel!!.jackpotOddsEnabled.observe(
            requireActivity(), FunctionObserver(21, JackpotEventHandler(this, 2))
        )
        context!!.apply {
            // The three theme colors are used in turn for the pull-to-refresh spinner.
            binding!!.refreshLayout.setColorSchemeColors(
                ThemeColors.getColor(this, ColorResources.colorPrimary),
                ThemeColors.getColor(this, ColorResources.colorPrimaryDark),
                ThemeColors.getColor(this, ColorResources.colorAccent)
            )
        }
        // Pull-to-refresh is handled by DispatchingCallback with the index 0.
        binding!!.refreshLayout.setOnRefreshListener(DispatchingCallback(this, 0))
        (notAvailableBinding!!.title as TextView).text = supportsText
        (notAvailableBinding!!.message as View).visibility = View.GONE
        (notAvailableBinding!!.icon as ImageView).setImageResource(R.drawable.ic_tab_jackpot)
        alertDialogBuilder = AlertDialogBuilder(context, 11)
        // The web view is shown and the embedded not-available container is hidden until something
        // changes them.
        binding!!.webView.visibility = View.VISIBLE
        (binding!!.controllerHolder.container as View).visibility = View.GONE
        // Scroll changes of both the outer scroll view and the web view go to the fragment; the
        // web view listener is the one tied to nearTop.
        binding!!.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollChangeListener(this, 0))
        binding!!.webView.viewTreeObserver.addOnScrollChangedListener(ScrollChangeListener(this, 1))
        binding!!.submitButton.setOnClickListener(ClickDispatcher(this, 5))

        // webview suff
        binding!!.webView.settings.setDomStorageEnabled(true)
        // JavaScript must be enabled for the page to call the AndroidListener bridge.
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.settings.allowFileAccessFromFileURLs = true
        binding!!.webView.settings.setDomStorageEnabled(true)
        binding!!.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Page media may start playing without a user gesture.
        binding!!.webView.settings.mediaPlaybackRequiresUserGesture = false
        // Remote debugging of web contents is turned on only in the development flavor, and it
        // applies to every WebView in the process.
        if (AppFlavor.isDevelopment()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // After only the view is recreated, the bridge from the previous view still exists and is
        // attached first; the lines below then register a fresh bridge under the same name.
        if (javascriptListener != null) {
            binding!!.webView.addJavascriptInterface(javascriptListener!!, "AndroidListener")
        }
        binding!!.webView.requestFocus()
        // SwitchingWebViewClient receives this fragment and the index 5.
        binding!!.webView.webViewClient = SwitchingWebViewClient(this, 5)
        javascriptListener = JavascriptBridge(this)
        // Injected objects become visible to pages loaded after this call.
        binding!!.webView.addJavascriptInterface(javascriptListener!!, "AndroidListener")
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(json: JSONObject, token: String) {
        viewModel!!.apply {
            var jsResponse: Jp2020Response?
            try {
                jsResponse = gson!!.fromJson(
                    json.toString(), Jp2020Response::class.java
                )
            } catch (ex: Exception) {
                var jsData: JpPayload?
                try {
                    jsData = gson!!.fromJson(
                        json.getJSONObject("payload")
                            .toString(), JpPayload::class.java
                    )
                } catch (ex1: JSONException) {
                    val message = "addAndRemoveOddsInJalveDor parsing payload exception=$ex1"
                    if (AppFlavor.isDevelopment()) {
                        Log.e("LOG_UTILS", message)
                    }
                    jsData = null
                }
                jsResponse = Jp2020Response(
                    token, ArrayList(ContinuationUtils.wrap(jsData))
                )
            }
            // cachedMatches holds the same Match objects as the stored map, so changing a match's
            // selections below also changes the stored entry.
            val cachedMatches: HashMap<Long, Match> = HashMap()
            val storedOdds = matchRepository!!.selectedOddsJp2020 as MutableMap<Long, Match>?

            if (token == "quickPickMJ" && storedOdds != null) {
                storedOdds.clear()
            }
            if (storedOdds != null && !storedOdds.isEmpty()) {
                cachedMatches.putAll(storedOdds)
            }
            // Tokens not listed below are ignored.
            when (token) {
                "selectOddMJ", "quickPickMJ" -> {
                    if (jsResponse != null && StringUtils.isNotEmpty(jsResponse.payload)) {
                        for (data in jsResponse.payload) {
                            val event = data!!.event
                            val oddType = data.type

                            // Every payload entry builds a new football Match; when competitors is
                            // non-empty, only its first two entries are used, so it must hold at
                            // least two.
                            val match = Match()
                            match.sport = Sport(1L, "Football")
                            match.id = event!!.idLong
                            match.jp2020Id = event.id
                            val competitors = event.competitors
                            if (StringUtils.isNotEmpty(competitors)) {
                                val list: MutableList<Competitor> = ArrayList()
                                list.add(Competitor(competitors!![0]!!.name))
                                list.add(Competitor(competitors[1]!!.name))
                                match.competitors = list
                            }
                            match.startDateField = event.utcKickOffTime
                            match.position = event.order

                            // each time a new match is added, it's stored with the previous ones
                            if (!cachedMatches.isEmpty()) {
                                for ((key, value1) in cachedMatches.entries) {
                                    if (key == match.id) {
                                        val value = value1 as Match
                                        for (obj in
                                            value.chosenOddsSelections!!) {
                                            match.setChosenOddsSelections(obj as Selection, false)
                                        }
                                    }
                                }
                            }
                            val selectionId = event.getSelectionId(oddType)
                            val oddSelection = Selection(
                                selectionId.toLong(), oddType, event.getOdds(oddType!!)
                            )
                            // A selection equal to one already carried over is not added twice.
                            if (!match.chosenOddsSelections!!.contains(oddSelection)) {
                                match.setChosenOddsSelections(oddSelection, false)
                            }
                            cachedMatches[event.idLong] = match
                        }
                    }
                    // A snapshot is posted even when the payload is empty, with false and -1 as
                    // the other values; for quickPickMJ this shows an empty map.
                    summaryData.postValue(
                        MapSnapshot(
                            cachedMatches, false, -1L, token
                        )
                    )
                    publishState()
                }
                "removeOddMJ" -> {
                    // Removes the selections of a cached event whose name equals the payload type.
                    // The match is dropped from the map once none remain. For example, removing
                    // "X" from 42 with "1" and "X" leaves "1", and removing "1" afterwards drops
                    // 42.
                    if (jsResponse != null && StringUtils.isNotEmpty(jsResponse.payload)) {
                        var iterator: MutableIterator<*>
                        var element: Match
                        for (data in jsResponse.payload) {
                            val event = data!!.event!!
                            // Events that are not cached are skipped without posting anything.
                            if (cachedMatches.containsKey(event.idLong)) {
                                element = cachedMatches[event.idLong]!!
                                iterator = element
                                    .chosenOddsSelections!!.iterator()
                                while (iterator.hasNext()) {
                                    if ((iterator.next() as Selection).name == data.type) {
                                        iterator.remove()
                                        if (element.chosenOddsSelections!!.isEmpty()) {
                                            cachedMatches.remove(element.id)
                                        }
                                    }
                                }
                                // One snapshot is posted per matched entry. Several postValue
                                // calls made before the main thread runs deliver only the last
                                // value.
                                summaryData.postValue(
                                    MapSnapshot(
                                        cachedMatches, true, element.id, token
                                    )
                                )
                            }
                        }
                    }
                    publishState()
                }
                "loadStoredValuesMJ" -> {
                    if (jsResponse != null && StringUtils.isNotEmpty(jsResponse.payload)) {
                        for (data in jsResponse.payload) {
                            // Only the last payload entry's jpId and activeBetsCount remain;
                            // publishState runs only when the payload is non-empty.
                            sourceTag = data!!.jpId
                            prizeCount = data.activeBetsCount
                        }
                        publishState()
                    }
                }
                "resizeMJ" -> {
                    // Only the first entry's height is posted to statusData, whose observer was
                    // registered in onViewCreated.
                    if (StringUtils.isNotEmpty(jsResponse!!.payload)) {
                        statusData.postValue(jsResponse.payload[0]!!.height)
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onError(id: String?, rawMessage: String) {
        // The error is only logged, and only in development builds; nothing changes on screen.
        val message = "Error creating the Bet=$id||raw=$rawMessage"
        if (AppFlavor.isDevelopment()) {
            Log.e("LOG_UTILS", message)
        }
    }
}
