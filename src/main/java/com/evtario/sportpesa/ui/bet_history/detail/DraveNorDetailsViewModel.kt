/*
 * Backs a bet-history detail screen. It loads one bet's details from one of several APIs, decides
 * whether the bet may be cancelled, requests cash-out options, performs the cash-out and turns the
 * bet's games into shareable rows. Dependencies come from the app component in init. Results reach
 * the screen through the MutableLiveData fields: each call hands `this` plus a variant number to
 * its subscribe consumer, terminate action and observer. draveNor must be set before canCancelBet
 * or requestCashOutOptions, and the companion maps cash-out HTTP failures onto cashOutErrorEvent
 * or cashOutResultEvent.
 */
package com.evtario.sportpesa.ui.bet_history.detail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import balance.BalanceRepository
import app.melvotec.BetSpinnerShareDataSource
import app.analytics.AnalyticsLogger
import app.velrimex.VelrimexApiHolder
import favorites.FavoritesRepository
import app.cashout.CashOutErrorInfo
import app.cashout.CashOutErrorRequest
import app.cashout.ValueWithFlag
import cashout.CashOutApiHolder
import com.google.gson.Gson
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel
import com.evtario.sportpesa.data.models.bet_history.DraveNor
import com.evtario.sportpesa.data.models.bet_history.DraveNorGame
import com.evtario.sportpesa.data.models.bet_history.CashOutError
import com.evtario.sportpesa.data.models.bet_history.CashOutOperation
import com.evtario.sportpesa.data.models.bet_history.CashOutOptionsRequest
import com.evtario.sportpesa.data.models.bet_history.CashOutRequest
import com.evtario.sportpesa.data.models.bet_history.CashOutResponse
import com.evtario.sportpesa.data.models.match.Competitor
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareBet
import app.util3.CommonUtils as DateUtils
import app.common.format.DateFormats
import schedulers.RxSchedulers
import session.SessionManager as SessionHelper
import app.api2.ApiHolder
import app.dravenor.observers.DraveNorCashOutObserver
import app.dravenor.observers.DraveNorDetailsObserver
import consumers.SubscribeConsumer
import app.common.livedata.TerminateAction
import app.data.preferences.AppPreferences
import app.data.preferences.SelectedOddsCache
import retrofit2.HttpException
import rx.RxHelper
import session.SessionManager
import app.util.AppUtils
import java.util.Calendar

class DraveNorDetailsViewModel(
  owner: LifecycleOwner
) : BaseRecyclerViewModel(owner) {

  /**
   * The bet being shown. canCancelBet and requestCashOutOptions read it with !!, so it must be set
   * first.
   */
  @JvmField
  var draveNor: DraveNor? = null
  /**
   * Games of the bet. canCancelBet needs it non-null, while buildShareBets accepts null or an
   * empty list.
   */
  @JvmField
  var draveNorGames: List<DraveNorGame>? = null
  /**
   * Sent as-is by cashOut after a cast to List<CashOutOperation>. Nothing in this class fills it.
   */
  var cashOutGames: List<*>? = null
  @JvmField
  var unusedGames: List<*>? = null
  // Details kept from the last load; cleared when the details are to be fetched again.
  var cachedDetails: Any? = null

  /**
   * Seeded once in init with the currency text and the config's has_taxes flag. The flag is false
   * when appConfig is null.
   */
  @JvmField
  val detailsState = MutableLiveData<ValueWithFlag>()
  @JvmField
  val betDetailsEvent = MutableLiveData<Any>()
  @JvmField
  val jp2020DetailsEvent = MutableLiveData<Any>()
  @JvmField
  val bgDetailsEvent = MutableLiveData<Any>()
  @JvmField
  val lnDetailsEvent = MutableLiveData<Any>()

  @JvmField
  val cashOutOptionsEvent = MutableLiveData<Any>()
  // The rebet stake and tab, posted by the screen's rebet button.
  @JvmField
  val cashOutEvent = MutableLiveData<Any>()
  /**
   * Posted by postCashOutError and handleCashOutError. The third CashOutErrorRequest argument is 0
   * only for error code 1000015 and -1 otherwise.
   */
  @JvmField
  val cashOutErrorEvent = MutableLiveData<CashOutErrorRequest>()
  @JvmField
  val shareEvent = MutableLiveData<Any>()

  @JvmField
  val loadingEvent = MutableLiveData<Any>()
  @JvmField
  val errorEvent = MutableLiveData<Any>()

  /**
   * Receives CashOutErrorInfo(null, "cashout") when a cash-out call fails with a 5xx status.
   */
  @JvmField
  val cashOutResultEvent = MutableLiveData<CashOutErrorInfo>()

  @JvmField
  var shareBets: List<DraveNorShareBet> = ArrayList()

  /**
   * Read with !! by currency and canCancelBet.
   */
  @JvmField
  val configProvider: AppPreferences?

  @JvmField
  val sessionProvider: SelectedOddsCache?

  @JvmField
  val betDetailsApi: FavoritesRepository?

  val cashOutApi: CashOutApiHolder?

  val lnBetApi: ApiHolder?

  val bgBetApi: VelrimexApiHolder?

  val userProvider: FavoritesRepository?

  @JvmField
  val balanceProvider: BetSpinnerShareDataSource?

  val appConfig: AppConfigResponse?

  @JvmField
  val analyticsAPI: AnalyticsLogger?

  init {
    // appComponent must already exist or the !! throws. configProvider and appConfig are assigned
    // before detailsState is seeded below, because the currency getter reads both.
    val component = app.util.StringUtils.appComponent!!
    configProvider = component.appPreferencesProvider.get() as AppPreferences?
    sessionProvider = component.selectedOddsCacheProvider.get() as SelectedOddsCache?
    betDetailsApi = component.favoritesRepositoryProvider.get() as FavoritesRepository?
    cashOutApi = component.betCashOutHolderProvider.get() as CashOutApiHolder?
    lnBetApi = component.lnApiHolderProvider.get() as ApiHolder?
    bgBetApi = component.velrimexApiProvider.get() as VelrimexApiHolder?
    val eSportsApi = component.esportsApiProvider.get()
    // the user API's repository, as betDetailsApi (the user data holder is the user component's, not this one's)
    userProvider = component.favoritesRepositoryProvider.get() as FavoritesRepository?
    balanceProvider = component.betSpinnerShareDataSourceProvider.get() as BetSpinnerShareDataSource?
    appConfig = component.appConfigResponseProvider.get() as AppConfigResponse?
    analyticsAPI = component.analyticsLoggerProvider.get() as AnalyticsLogger?
    detailsState.setValue(ValueWithFlag(currency, if (appConfig != null) appConfig.has_taxes!! else false))
  }

  /**
   * Has no backing field and is computed on every read, so init can call it once its two inputs
   * are set. It returns the preference currency only when appConfig is non-null, and "" when
   * appConfig is null or the currency is empty.
   */
  val currency: String
    get() {
      val value = if (appConfig != null)
        (configProvider!! as AppPreferences).getCurrency()
      else
        null
      return if (AppUtils.isNotEmpty(value)) value.toString() else ""
    }

  /**
   * Fallback path for failures. It passes the throwable to the base handleError, then posts a
   * generic CashOutError with code 400 and flag -1 so the screen always gets an error event.
   */
  fun postCashOutError(requestType: String?, error: Throwable) {
    handleError(error)
    val errorResponse = CashOutError().apply { errorCode = 400 }
    cashOutErrorEvent.postValue(
      CashOutErrorRequest(errorResponse, requestType, -1)
    )
  }

  fun canCancelBet(): Boolean {
    val preferences = configProvider!!
    // Only an explicit false disables cancelling, so a null cancel_bet_enabled counts as enabled.
    // Any status other than "active" returns false.
    return if ((preferences as AppPreferences).getCountryConfig()!!.cancel_bet_enabled == false) {
      false
    } else if (draveNor!!.betStatus == "active") {
      // Every game must still be upcoming and without a result
      val shouldBeActive = draveNorGames!!.all {
        // A game that has started or carries any result text makes the whole bet non-cancellable.
        // An empty game list passes, because all() is true on empty.
        DateUtils.getCurrentDate().before(DateUtils.toDateFromEpoch(it.timestamp)) &&
          it.result.length <= 0
      }

      if (shouldBeActive) {
        // A bet that offers cash-out is never cancellable here. With no minutes_to_cancel_bet
        // configured, the bet is cancellable without a time limit.
        if (AppUtils.isTrue(draveNor!!.cashOutAvailable)) {
          false
        } else if (preferences.getCountryConfig()!!.minutes_to_cancel_bet != null) {
          val cancelBetTime = preferences.getCountryConfig()!!.minutes_to_cancel_bet!!.toInt()
          // Example: minutes_to_cancel_bet 5 gives 5 * 60 * 1000 = 300000 ms.
          val allowedTime = cancelBetTime * 60 * 1000

          // timestamp is in seconds, so multiplying by 1000 gives epoch millis. A zero timestamp
          // leaves no placement time, and the bet cannot be cancelled.
          val placedAt = draveNor!!.timestamp * 1000
          val isBeforeAllowedTime: Boolean

          if (placedAt != 0L) {
            val current = Calendar.getInstance()
            val diff = current.timeInMillis - placedAt

            // Continuing the example, a bet placed 120 s ago has diff 120000 ≤ 300000 and is
            // cancellable if cancelAvailable is set. At 301 s, or with a clock behind the
            // placement time (diff ≤ 0), it is not.
            isBeforeAllowedTime = draveNor!!.cancelAvailable && diff > 0 && diff <= allowedTime
          } else {
            isBeforeAllowedTime = false
          }

          isBeforeAllowedTime
        } else true
      } else false
    } else false
  }

  /**
   * Asks the cash-out API for options on the current bet only. flow is sent in the request and
   * passed to the observer, and the value "cancel" is also flagged to the subscribe consumer.
   */
  fun requestCashOutOptions(flow: String?) {
    val ticketIds = listOf(draveNor!!.id)
    val isCancelRequest = flow == "cancel"

    // Creates the SessionManager singleton if absent. usr and token must then be non-null, or the
    // !! throws before any request is made. The same guard is repeated before the token is read.
    if (SessionManager.instance == null) {
      synchronized(SessionManager::class.java) {
        SessionManager.instance = SessionManager()
      }
    }
    val usr = SessionManager.instance!!.usr!!.toLong()
    if (SessionManager.instance == null) {
      synchronized(SessionManager::class.java) {
        SessionManager.instance = SessionManager()
      }
    }
    val token = SessionManager.instance!!.token!!

    val request = CashOutOptionsRequest(usr, token, ticketIds, flow)

    // The request runs on RxSchedulers.b and is observed on the main thread. The disposable is
    // held in disposableHolder with the other calls.
    disposableHolder.add(
      RxHelper.observeOnMainThread(
        cashOutApi!!.cashOutApi.getCashOutOptions("YOUR_CASH_OUT_API_KEY", request)
          .subscribeOn(RxSchedulers.b),
        "api.getCashOutOptions(ca\u2026dSchedulers.mainThread())"
      )
        .doOnSubscribe(SubscribeConsumer(this, isCancelRequest, 4))
        .doOnTerminate(TerminateAction(this, 3))
        .subscribeWith(DraveNorCashOutObserver(this, flow, 1))
    )
  }

  /**
   * Uses the same session handling as requestCashOutOptions, but the request carries cashOutGames
   * instead of ticket ids, and observer variant 0 is used.
   */
  fun cashOut(flow: String?) {
    if (SessionManager.instance == null) {
      synchronized(SessionManager::class.java) {
        SessionManager.instance = SessionManager()
      }
    }
    val usr = SessionManager.instance!!.usr!!.toLong()
    if (SessionManager.instance == null) {
      synchronized(SessionManager::class.java) {
        SessionManager.instance = SessionManager()
      }
    }
    val token = SessionManager.instance!!.token!!

    val request = CashOutRequest(usr, token, cashOutGames as List<CashOutOperation>?)

    disposableHolder.add(
      RxHelper.observeOnMainThread(
        cashOutApi!!.cashOutApi.cashOut("YOUR_CASH_OUT_API_KEY", request)
          .subscribeOn(RxSchedulers.b),
        "api.cashOut(cashOutApiKe\u2026dSchedulers.mainThread())"
      )
        .doOnSubscribe(SubscribeConsumer(this, 24))
        .doOnTerminate(TerminateAction(this, 2))
        .subscribeWith(DraveNorCashOutObserver(this, flow, 0))
    )
  }

  /**
   * draveNor is stored only when the user is logged in. Otherwise the call does nothing.
   */
  fun loadBetDetails(detail: DraveNor) {
    // SessionHelper is the same SessionManager class imported under another name. session() must
    // return non-null here.
    if (SessionHelper.session()!!.isLoggedIn) {
      draveNor = detail

      // Sends the api version, user and token plus the bet's id and jpId. DraveNorDetailsObserver
      // gets the bet and variant 0.
      disposableHolder.add(
        RxHelper.observeOnMainThread(
          betDetailsApi!!.api.getBetDetails(
            ApiVersionDetector.getApiVersion(), SessionHelper.session()!!.usr,
            SessionHelper.session()!!.token, detail.id, detail.jpId
          )
            .subscribeOn(RxSchedulers.b),
          "api.getBetDetails(versio\u2026dSchedulers.mainThread())"
        )
          .doOnSubscribe(SubscribeConsumer(this))
          .doOnTerminate(TerminateAction(this))
          .subscribeWith(DraveNorDetailsObserver(this, detail, 0))
      )
    }
  }

  /**
   * Like loadBetDetails, but it goes through bgBetApi with the id converted to Long and does not
   * store draveNor. showLoading is handed to the subscribe and terminate actions.
   */
  fun loadBgBetDetails(showLoading: Boolean, detail: DraveNor) {
    if (SessionHelper.session()!!.isLoggedIn) {
      disposableHolder.add(
        RxHelper.observeOnMainThread(
          bgBetApi!!.api.getBetBGDetails(
            SessionHelper.session()!!.usr, SessionHelper.session()!!.token, detail.id.toLong()
          )
            .subscribeOn(RxSchedulers.b),
          "api.getBetBGDetails(usr,\u2026dSchedulers.mainThread())"
        )
          .doOnSubscribe(SubscribeConsumer(this, showLoading, 1))
          .doOnTerminate(TerminateAction(this, showLoading, 3))
          .subscribeWith(DraveNorDetailsObserver(this, detail, 1))
      )
    }
  }

  /**
   * Uses the same API holder and arguments as loadBetDetails, but the Jp2020 endpoint with
   * observer variant 2, and it does not set draveNor.
   */
  fun loadJp2020BetDetails(showLoading: Boolean, detail: DraveNor) {
    if (SessionHelper.session()!!.isLoggedIn) {
      disposableHolder.add(
        RxHelper.observeOnMainThread(
          betDetailsApi!!.api.getBetJp2020Details(
            ApiVersionDetector.getApiVersion(), SessionHelper.session()!!.usr,
            SessionHelper.session()!!.token, detail.id, detail.jpId
          )
            .subscribeOn(RxSchedulers.b),
          "api.getBetJp2020Details(\u2026dSchedulers.mainThread())"
        )
          .doOnSubscribe(SubscribeConsumer(this, showLoading, 2))
          .doOnTerminate(TerminateAction(this, showLoading, 2))
          .subscribeWith(DraveNorDetailsObserver(this, detail, 2))
      )
    }
  }

  /**
   * Mirrors loadBgBetDetails through lnBetApi, with observer variant 3.
   */
  fun loadLnBetDetails(showLoading: Boolean, detail: DraveNor) {
    if (SessionHelper.session()!!.isLoggedIn) {

      disposableHolder.add(
        RxHelper.observeOnMainThread(
          lnBetApi!!.api.getBetLNDetails(
            SessionHelper.session()!!.usr, SessionHelper.session()!!.token, detail.id.toLong()
          )
            .subscribeOn(RxSchedulers.b),
          "api.getBetLNDetails(usr,\u2026dSchedulers.mainThread())"
        )
          .doOnSubscribe(SubscribeConsumer(this, showLoading, 3))
          .doOnTerminate(TerminateAction(this, showLoading, 0))
          .subscribeWith(DraveNorDetailsObserver(this, detail, 3))
      )
    }
  }

  /**
   * Appends to the caller's list rather than to shareBets. It adds nothing when draveNorGames is
   * null or empty.
   */
  fun buildShareBets(sharedBets: ArrayList<DraveNorShareBet>) {
    if (AppUtils.isNotEmptyList(draveNorGames)) {
      for (i in draveNorGames!!.indices) {
        val game = draveNorGames!![i]
        val participants = game.getTeam1Team2(game)

        // resultTxt is matched case-insensitively. A game whose text holds neither "winner" nor
        // "loser" gets null and is skipped below.
        val status = when {
          game.resultTxt.contains("winner", true) -> "WON"
          game.resultTxt.contains("loser", true) -> "NOT WON"
          else -> null
        }

        // odd holds comma-separated values and only the first is shared, so "1.85,2.10" gives
        // "1.85". This runs before the status check, so odd must be non-null for every game,
        // including ones later skipped.
        val odds = game.odd!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // An empty or "None" result is shown as "-".
        val betResult = when (game.result) {
          "", "None" -> "-"
          else -> game.result
        }

        // Only games with a winner or loser status and a non-null pick become share rows.
        if (status != null && game.pick != null) {
          val bet = DraveNorShareBet(
            game.marketType,
            status,
            game.pick!!,
            DateFormats.dateTimeFormat.format(DateUtils.toDateFromEpoch(game.timestamp)),
            betResult!!,
            odds[0],
            participants.first as String,
            participants.second as String
          )

          sharedBets.add(bet)
        }

      }
    }
  }

  companion object {

    @JvmStatic
    // Splits "Team A – Team B" (or with a plain hyphen) into two competitors
    fun parseCompetitors(result: String): ArrayList<Competitor> {
      // Tries the en dash first and falls back to a hyphen only if that yields fewer than two
      // parts. Spaces around the separator are kept, so "Arsenal – Chelsea" gives "Arsenal " and "
      // Chelsea".
      var opponents = result.split("–".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

      if (opponents.size < 2) {
        opponents = result.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
      }

      val competitors = ArrayList<Competitor>()

      // Always returns exactly two competitors, padding with "". Text with no separator, such as
      // "Arsenal", yields "Arsenal" and "". Parts beyond the second are dropped.
      competitors.add(Competitor(if (opponents.isEmpty()) "" else opponents[0]))
      competitors.add(Competitor(if (opponents.size > 1) opponents[1] else ""))
      return competitors
    }

    @JvmStatic
    fun getSelectionName(results: String, pick: String): String? {
      // The destructuring reads the first two list entries, which parseCompetitors always
      // supplies.
      val (team1, team2) = parseCompetitors(results)

      // Pick "1" or "2" returns that side's name as split, spaces included. Any pick other than
      // these and "X" gives "-".
      return when (pick) {
        "1" -> team1.name
        "2" -> team2.name
        "X" -> "Draw"
        else -> "-"
      }
    }


    fun handleCashOutError(model: DraveNorDetailsViewModel, error: Throwable, requestType: String?) {
      try {
        val apiError = (error as HttpException)

        // The elvis returns the Unit result of postCashOutError, which ends the method.
        val errorResponse = apiError.response() ?: return model.postCashOutError(requestType, error)
        val err = errorResponse.errorBody() ?: return model.postCashOutError(requestType, error)

        // string() consumes the error body, so it cannot be read a second time.
        val json = err.string()

        val response = Gson().fromJson(json, CashOutResponse::class.java)
        // The status class is taken from the first digit of the code: 404 follows this branch and
        // 503 the next. Other codes, such as 3xx, post nothing.
        if (apiError.code().toString().startsWith("4")) {
          val newError = CashOutError().apply {
            val oldError = response.error!!

            errorCode = oldError.errorCode
            errorMessage = oldError.errorMessage
          }
          response.error = newError

          val errorCode = response.error!!.errorCode

          // Only code 1000015 is posted with flag 0. Every other server code gets -1.
          when (errorCode) {
            1000015 -> model.cashOutErrorEvent
              .postValue(
                CashOutErrorRequest(newError, requestType, 0)
              )
            else -> model.cashOutErrorEvent
              .postValue(
                CashOutErrorRequest(newError, requestType, -1)
              )
          }
        } else if (apiError.code().toString().startsWith("5")) {
          // For a 5xx on "cashout", the result event gets a null info instead of an error event.
          // Any other request type takes the generic fallback.
          when (requestType) {
            "cashout" ->
              model.cashOutResultEvent
                .postValue(CashOutErrorInfo(null, requestType))
            else ->
              model.postCashOutError(requestType, error)
          }
        }
      } catch (e: Exception) {
        model.postCashOutError(requestType, error)
      }
    }
  }
}
