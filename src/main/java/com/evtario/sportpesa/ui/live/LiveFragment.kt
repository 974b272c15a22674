/*
 * Runs the live-betting screen: it lists live events for the chosen sport and holds a Socket.IO
 * connection in the LiveViewModel, with handlers for event and market update messages. onCreate
 * decides whether to post jackpot banner data and gets the activity-scoped view models.
 * onCreateView inflates and checks the layout, and onViewCreated wires every LiveData stream to a
 * numbered LiveFragmentAction and fetches the sports list. selectSport resets paging and events,
 * creates the socket if none exists, then loads markets through the custom-markets API or by odds.
 * onDestroyView detaches the socket and sets it to null, so the next selectSport builds a fresh
 * one.
 */
package com.evtario.sportpesa.ui.live

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import app.ui.binding.IconErrorLayoutBinding
import androidx.recyclerview.widget.RecyclerView

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector
import com.evtario.sportpesa.data.models.live.LiveMarket
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM
import com.evtario.sportpesa.ui.base.OddsViewModel
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel
import com.evtario.sportpesa.ui.main.MainActivity

import app.jalvedor.SportsAdapter

import app.common.factory.MultiTypeDelegate

import theme.ThemeUtils

import app.account.editaccount.FunctionObserver

import io.socket.client.IO

import app.betting.ui.ComponentHolder

import java.net.URISyntaxException
import java.util.Locale

import app.common.adapters.BaseLoadingAdapter

import app.live.LiveFragmentAction
import app.live.LiveMarketsAdapter
import app.live.LiveMatchesAdapter
import app.live.LiveSingleMatchesAdapter
import app.live.LiveNavigationListener
import app.live.LiveOddsListener
import app.live.LiveFilterListener
import app.live.LiveSportsObserver
import app.live.LiveMarketsObserver
import app.live.ListPairCombiner

import app.util3.CommonUtils

import app.data.preferences.AppPreferences as ConfigPreferences

import app.util.StringUtils
import app.util.AppUtils

import app.common.format.DateFormats

import app.live.view.OddsFilterBinding

import app.ui.callbacks.DispatchingCallback
import app.tasks3.TaskRunnable
import app.listeners2.ClickDispatcher
import app.dravenor.ContextHolder
import app.common.interfaces.JackpotInfo

import app.config2.AppFlavor
import app.wrapper.TaggedWrapper
import schedulers.RxSchedulers
import androidx.lifecycle.ViewModelProvider
import rx.RxHelper

class LiveFragment : BaseRViewFragmentMVVM<LiveViewModel>() {

  /**
   * Holds the root FrameLayout, the odds filter binding and the sports RecyclerView. It is set
   * only by onCreateView, so showTotalOdds and onViewCreated need the view to exist.
   */
  @JvmField var binding: ComponentHolder? = null
  @JvmField var userBalanceViewModel: UserBalanceViewModel? = null

  @JvmField var adapter: LiveMarketsAdapter? = null
  @JvmField var garneLiaViewModel: GarneLiaViewModel? = null
  @JvmField var oddsViewModel: OddsViewModel? = null
  @JvmField var marketClickListener: SportsAdapter? = null
  /**
   * Stays -1 until selectSport runs. It drives the empty-state icon and every loadEvents call.
   */
  @JvmField var sportId: Long = -1
  /**
   * Passed to every event load and shown with two decimals by showTotalOdds.
   */
  @JvmField var totalOdds: Double = 0.toDouble()
  @JvmField var selectedMarket: LiveMarket? = null

  override fun getLayoutResId(): Int
    = R.layout.fragment_live

  override fun getItemChecks(): BooleanArray
    = booleanArrayOf(false, false, true, true, true)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // garneLiaViewModel is first assigned in onCreate, so on the first attach this is skipped
    // and onResume does the load.
    if (garneLiaViewModel != null) {
      garneLiaViewModel!!.loadMarkets(4)
    }
  }

  /**
   * Built once and reused. The adapter type depends on canUseJalveDor(), so garneLiaViewModel
   * must already be set.
   */
  override fun createAdapter(): BaseLoadingAdapter {
    if (adapter == null) {
      adapter = if (garneLiaViewModel!!.canUseJalveDor()) LiveMatchesAdapter()
      else LiveSingleMatchesAdapter()

      adapter!!.setContext(context)
      adapter!!.callback = LiveNavigationListener(this)
      adapter!!.liveCallback = LiveOddsListener(this)
      adapter!!.filter = LiveFilterListener(this)
      adapter!!.fragmentHolder = ContextHolder(this, 24)

      // Both adapter types take audioEnabled from the country config. Only LiveMatchesAdapter also
      // gets a banner listener.
      if (adapter is LiveMatchesAdapter) {
        (adapter as LiveMatchesAdapter).audioEnabled = (recyclerViewModel!!.configManager!! as ConfigPreferences)
            .countryConfig!!.audio_commentary_enabled
        (adapter as LiveMatchesAdapter).bannerListener = DispatchingCallback(this, 4)
      } else {
        (adapter as LiveSingleMatchesAdapter).audioEnabled = (recyclerViewModel!!.configManager!! as ConfigPreferences)
            .countryConfig!!.audio_commentary_enabled
      }
    }
    return adapter!!
  }

  override fun getEmptyIconRes(): Int {
    return StringUtils.getSportIconRes(sportId, true)
  }

  override fun getEmptyTitleRes(): Int {
    return R.string.no_games_available
  }

  override fun getEmptyMessageRes(): Int {
    return R.string.select_another_sport_try_again
  }

  override fun setupListeners() {
    // Uses the same sport and odds as loadData, but its two boolean flags are the reverse of the
    // ones loadData passes.
    recyclerViewModel!!.loadEvents(sportId, true, false, totalOdds)
  }

  /**
   * Pull-to-refresh path: pagination is reset before reloading, the balance is refreshed too, and
   * the refresh is logged under "Live".
   */
  override fun loadData() {
    resetPagination()
    recyclerViewModel!!.loadEvents(sportId, false, true, totalOdds)
    userBalanceViewModel!!.loadBalance()
    recyclerViewModel!!.settings!!.logPullToRefresh("Live")
  }

  fun selectSport(sportId: Long, clearSelections: Boolean) {
    this.sportId = sportId
    if (clearSelections) this.selectedMarket = null
    // Updates the empty-state icon straight away, so it matches the new sport even before any data
    // arrives.
    notAvailableController?.let {
      (it.iconView as ImageView).setImageResource(getEmptyIconRes())
    }
    resetPagination()

    recyclerViewModel?.let {
      // Both unsubscribe calls run while the view model still holds the previous sportId, which is
      // replaced only afterwards.
      it.unsubscribeSport()
      it.unsubscribeEventMarkets()
      it.sportId = sportId
      it.initialized = true
      it.configManager!!.selectedLiveMarket = null
      // Both branches reset paging and clear the events. Only clearSelections also drops the view
      // model's selectedMarket.
      if (clearSelections) {
        it.resetPaging()
        it.events!!.clear()
        it.selectedMarket = null
      } else {
        it.resetPaging()
        it.events!!.clear()
      }
      // Read once here, so the async market load below uses the odds value from the moment of
      // selection.
      val odds = totalOdds
      val url = it.liveSocketService
      // Socket is created once and kept until the view is destroyed
      if (it.socket == null) {
        try {
          // The shared OkHttp client is set as the default for both the websocket and polling
          // transports. This has to happen before IO.socket creates the socket.
          IO.setDefaultOkHttpWebSocketFactory(it.httpClient)
          IO.setDefaultOkHttpCallFactory(it.httpClient)
          val options = IO.Options()
          options.transports = arrayOf("websocket", "polling")
          options.secure = url.startsWith("https")
          options.upgrade = true
          options.reconnection = true
          // The 1000 ms reconnection delay and timeout are set both in the options and again on
          // the manager.
          options.reconnectionDelay = 1000L
          options.timeout = 1000L
          it.socket = IO.socket(url, options)
          val manager = it.socket!!.io()
          manager.reconnection(true)
          manager.reconnectionDelay(1000L)
          manager.timeout(1000L)
          // All handlers are attached before connect(), so the first connect event reaches
          // onConnect.
          it.socket!!.on("connect", it.onConnect)
          it.socket!!.on("disconnect", it.onDisconnect)
          it.socket!!.on("EVENT_UPDATE", it.onEventUpdate)
          it.socket!!.on("BUFFERED_MARKET_UPDATE", it.onMarketUpdate)
          it.socket!!.connect()
        } catch (e: URISyntaxException) {
          val message = e.toString()
          if (AppFlavor.isDevelopment()) {
            Log.e("LOG_UTILS", message)
          }
        }
      }
      // With the session enabled, custom markets are requested with the user id and token and
      // combined through flatMap, and LiveMarketsObserver receives the captured odds. Otherwise
      // events load directly by odds.
      if (ThemeUtils.getSessionManager()!!.enabled) {
        val repository = it.sportsConfig!!
        val apiVersion = ApiVersionDetector.getApiVersion()
        val firstValue = ThemeUtils.getSessionManager()!!.userId as String?
        val secondValue = ThemeUtils.getSessionManager()!!.token as String?
        RxHelper.onMainThread(
            repository.api.getLiveCustomMarkets(apiVersion, firstValue, secondValue).subscribeOn(RxSchedulers.background),
            "api.getLiveCustomMarkets\u2026dSchedulers.mainThread())")
            .flatMap(TaggedWrapper(it, 8) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.ObservableSource<Any>>, ListPairCombiner.checkFirst as io.reactivex.rxjava3.functions.BiFunction<Any, Any, Any>)
            .subscribeWith(LiveMarketsObserver(it, odds, 1))
      } else {
        it.loadEventsByOdds(odds)
      }
    }
  }

  /**
   * Locale.ENGLISH keeps a dot as the decimal point, so 3.456 shows as "3.46" on any device.
   * INVISIBLE keeps the filter's space in the layout. TaskRunnable is posted to the main looper
   * 1000 ms later.
   */
  fun showTotalOdds(visible: Boolean) {
    (binding!!.primary as OddsFilterBinding).oddsFilterValue.text =
        String.format(Locale.ENGLISH, "%.2f", totalOdds)
    (binding!!.primary as OddsFilterBinding).root.visibility =
        if (visible) View.VISIBLE else View.INVISIBLE
    val mainHandler = Handler(Looper.getMainLooper())
    mainHandler.postDelayed(TaskRunnable(this, 4), 1000L)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without an activity nothing below runs, and the balance, market and odds view models stay
    // unset.
    if (activity == null) return
    /* Init Jackpot Info Data
     */
    val viewModel = recyclerViewModel!!
    // Index of the first jackpot event that has not started yet
    var countdownIndex = -1
    // Looks for the first jackpot start time still in the future. If every listed time has passed,
    // countdownIndex stays -1.
    if (viewModel.configManager!!.jp2020Summary != null) {
      val eventsStartTimes = viewModel.configManager!!.jp2020Summary!!.eventsStartTimes
      if (StringUtils.isNotEmpty(eventsStartTimes)) {
        for (index in 0 until eventsStartTimes!!.size) {
          if (CommonUtils.millisUntil(eventsStartTimes[index], DateFormats.dateTimeFormat) > 0L) {
            countdownIndex = index
            break
          }
        }
      }
    }
    // The banner window is judged from three values: the show-since setting, the first game start,
    // and the next countdown start, which may be null.
    val showJpBannerSince = (viewModel.configManager!! as ConfigPreferences).countryConfig!!.show_jp_banner_since!!
    val firstGameStartUtc = if (viewModel.configManager!!.jackpotSummary != null)
      viewModel.configManager!!.jackpotSummary!!.firstGameStartUtc
    else null
    var countdownStartTime: String? = null
    if (viewModel.configManager!!.jp2020Summary != null) {
      // The countdownIndex >= 0 check leaves countdownStartTime null when no jackpot event is
      // still upcoming.
      if (StringUtils.isNotEmpty(viewModel.configManager!!.jp2020Summary!!.eventsStartTimes) && countdownIndex >= 0) {
        countdownStartTime = viewModel.configManager!!.jp2020Summary!!.eventsStartTimes!![countdownIndex]
      }
    }
    val liveJpWithinHours = CommonUtils.isWithinHours(showJpBannerSince, firstGameStartUtc, countdownStartTime)
    if ((viewModel.configManager!! as ConfigPreferences).countryConfig!!.jackpot_banners_enabled!! && liveJpWithinHours)
      // Posted before the observer in onViewCreated registers. LiveData keeps the last value, so
      // the observer still receives it.
      viewModel.eventsLoading.setValue(JackpotInfo(
          viewModel.configManager!!.jackpotSummary,
          viewModel.configManager!!.jp2020Summary,
          (viewModel.configManager!! as ConfigPreferences).countryConfig!!.mega_jackpot_enabled!!))

    /** Init User Balance
     */
    userBalanceViewModel = ViewModelProvider(requireActivity(),
        MultiTypeDelegate(this)).get(UserBalanceViewModel::class.java)

    /* Init Market Odds
     */
    garneLiaViewModel = ViewModelProvider(requireActivity(),
        MultiTypeDelegate(requireActivity())).get(GarneLiaViewModel::class.java)

    // The cast assumes the host is MainActivity. onViewCreated reads oddsViewModel from the
    // activity again if it is still null here.
    val activity1 = activity as MainActivity?
    oddsViewModel = activity1!!.oddsViewModel
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
    // Inflated with no parent, so the container's layout params are not applied to the root.
    val root = layoutInflater.inflate(R.layout.fragment_live, null, false)

    // Each required child is checked in turn. The first one missing raises a NullPointerException
    // naming its resource.
    val include_reset_odds_filter = AppUtils.findChildViewById<View>(R.id.include_reset_odds_filter, root)
    if (include_reset_odds_filter != null) {
      val filterBinding = OddsFilterBinding.bind(include_reset_odds_filter)
      val rv_live_sports = AppUtils.findChildViewById(R.id.rv_live_sports, root) as RecyclerView?
      if (rv_live_sports != null) {
        val v_not_available = AppUtils.findChildViewById<View>(R.id.v_not_available, root)
        if (v_not_available != null) {
          IconErrorLayoutBinding.bind(v_not_available)
          binding = ComponentHolder(root as FrameLayout,
              filterBinding, rv_live_sports)
          return root
        }
        throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.v_not_available)}")
      }
      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.rv_live_sports)}")
    }
    throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.include_reset_odds_filter)}")
  }

  /**
   * Pending subscriptions, including the sports fetch, are disposed first. The socket handlers are
   * then removed using the same listener instances that were registered in selectSport.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    recyclerViewModel!!.disposeAll()

    val viewModel = recyclerViewModel!!
    if (viewModel.socket != null) {
      viewModel.unsubscribeSport()
      viewModel.unsubscribeEventMarkets()
      viewModel.socket!!.off("connect", viewModel.onConnect)
      viewModel.socket!!.off("disconnect", viewModel.onDisconnect)
      viewModel.socket!!.off("EVENT_UPDATE", viewModel.onEventUpdate)
      viewModel.socket!!.off("BUFFERED_MARKET_UPDATE", viewModel.onMarketUpdate)
      viewModel.socket!!.disconnect()
      // Clearing the reference makes the next selectSport build and connect a new socket.
      viewModel.socket = null
    }
  }

  override fun onResume() {
    super.onResume()
    garneLiaViewModel!!.loadMarkets(4)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observed with the view lifecycle as owner, so this observer follows the view's lifecycle
    // rather than the activity's.
    garneLiaViewModel!!.liveData.observe(viewLifecycleOwner, FunctionObserver(26, LiveFragmentAction(this, 1)))
    // Each stream gets its own LiveFragmentAction index, 0 to 9, tied to the view lifecycle so
    // updates stop when the view is destroyed.
    recyclerViewModel!!.eventFlow.observe(viewLifecycleOwner, FunctionObserver(26, LiveFragmentAction(this, 2)))
    recyclerViewModel!!.highlightMinutes.observe(viewLifecycleOwner, FunctionObserver(26, LiveFragmentAction(this, 3)))
    recyclerViewModel!!.oddsFilter.observe(viewLifecycleOwner, FunctionObserver(26, LiveFragmentAction(this, 4)))
    recyclerViewModel!!.marketsSelection.observe(viewLifecycleOwner, FunctionObserver(26, LiveFragmentAction(this, 5)))
    recyclerViewModel!!.marketConfig.observe(viewLifecycleOwner, FunctionObserver(26, LiveFragmentAction(this, 6)))
    recyclerViewModel!!.liveEvents.observe(viewLifecycleOwner, FunctionObserver(26, LiveFragmentAction(this, 7)))
    recyclerViewModel!!.eventsLoading.observe(viewLifecycleOwner, FunctionObserver(26, LiveFragmentAction(this, 8)))

    if (oddsViewModel == null) oddsViewModel = (activity as MainActivity?)!!.oddsViewModel

    oddsViewModel!!.liveOddsSelected.observe(viewLifecycleOwner, FunctionObserver(26, LiveFragmentAction(this, 9)))
    oddsViewModel!!.oddsBonusData.observe(viewLifecycleOwner, FunctionObserver(26, LiveFragmentAction(this, 0)))

    binding!!.let {
      (it.primary as OddsFilterBinding).closeFilterImage.setOnClickListener(ClickDispatcher(this, 9))
    }
    // Prepares the view model for a fresh view: paging reset, events cleared, marked initialized.
    // The sports fetch's disposable goes into disposableHolder, so onDestroyView's disposeAll
    // cancels it.
    recyclerViewModel!!.run {
      resetPaging()
      events!!.clear()
      initialized = true
      liveRepository!!.fetchSports().subscribeWith(LiveSportsObserver(this, 0)).let {
        disposableHolder.add(it as io.reactivex.rxjava3.disposables.Disposable)
      }
    }
    // The adapter exists only once createAdapter has run. The dataHolder listener type follows the
    // adapter type chosen there.
    adapter?.let {
      if (it is LiveMatchesAdapter) dataHolder = LiveNavigationListener(this)
      else dataHolder = LiveOddsListener(this)
    }
  }

  /**
   * This uses the same owner and class as createRecyclerViewModel, so ViewModelProvider hands both
   * calls one shared LiveViewModel instance.
   */
  override fun createViewModel(): LiveViewModel =
      ViewModelProvider(this, MultiTypeDelegate(this)).get(LiveViewModel::class.java)

  override fun createRecyclerViewModel(): LiveViewModel =
      ViewModelProvider(this, MultiTypeDelegate(this)).get(LiveViewModel::class.java)
}
