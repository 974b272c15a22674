/*
 * Routes the results of RxJava streams into one of five view models, chosen by kind, and turns
 * each emitted value or error into LiveData updates, analytics events and cache changes on that
 * view model. onNext and onError both switch on kind, cast viewModel and the emitted value, and
 * read payload and extra in a different way in each branch. For kind 3, onError parses the HTTP
 * error body into a list of ErrorMessage and passes it to handlePlaceBetErrors. That method
 * rewrites the cached live selections, rebuilds the live item and posts the outcome. The observer
 * keeps no state beyond its four constructor values; all shared state lives in the view model and
 * its caches.
 */
package app.auth.verify

import android.os.Bundle
import android.util.Log
import app.account.editaccount.FieldError
import app.analytics.AnalyticsEvents
import app.elrevia.AcceptOddsData
import app.cashout.MelvoTecEvent
import app.config2.AppFlavor
import app.data.preferences.SelectedOddsCache
import app.funds.ui.FundsListState
import app.lifecycle.PushManager
import io.reactivex.rxjava3.observers.DisposableObserver
import app.preferences.SessionPreferences
import app.util.AppUtils
import app.util.StringUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.gson.reflect.TypeToken
import com.evtario.sportpesa.authmodule.data.params.XtremePushRegaParamsJS
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid.VerifyIDZAViewModel
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.data.models.bet_slip_share.ShareDraveNorImgResponse
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges
import com.evtario.sportpesa.data.models.betlip.BSpinPreMatchLiveQueue
import com.evtario.sportpesa.data.models.betlip.JalveDorType
import com.evtario.sportpesa.data.models.live.LiveEvent
import com.evtario.sportpesa.data.models.place_bet.ErrorMessage
import com.evtario.sportpesa.data.models.place_bet.MatchError
import com.evtario.sportpesa.data.models.place_bet.PlaceLiveBetResponse
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM
import com.evtario.sportpesa.fundsmodule.data.models.Network
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsViewModel
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountViewModel
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsViewModel
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import java.math.BigDecimal
import java.util.Collections

/**
 * One observer shared by several view models. kind picks the view model type and how payload and
 * extra are read: 0 VerifyIDZAViewModel, 1 FundsViewModel, 2 DraveNorDetailsViewModel, 3
 * JalveDorViewModel, any other value WithdrawDepositAmountViewModel. If kind and viewModel don't
 * match, the casts throw ClassCastException.
 */
class ViewModelCallback(
    val viewModel: BaseViewModel,
    val payload: Any?,
    val extra: Any?,
    val kind: Int
) : DisposableObserver<Any>() {
    override fun onError(e: Throwable) {
        when (kind) {
            0 -> {
                viewModel as VerifyIDZAViewModel
                try {
                    // Posted before any parsing, so it fires on every kind-0 error, including
                    // errors that are not HTTP errors.
                    viewModel.messageEvent.setValue(FieldError("LIVE_CHAT", ViewModelCallback::class.java.simpleName))
                    // A non-HTTP error throws ClassCastException here, and the catch passes that
                    // exception to handleError, so such errors skip the body parsing.
                    e as HttpException
                    val errorResponse = e.response()
                    val body = errorResponse!!.errorBody()!!
                    // The error body is read into a string once; parsedException carries that text
                    // along with the original exception, so handleError gets the server's answer.
                    val errorBody = body.string()
                    val parsedException = StringBodyException(e, errorBody)
                    // Gson yields null for an empty body. On the South Africa flavor, res!! then
                    // throws, and the catch passes that exception to handleError.
                    val res = viewModel.gsonHelper.fromJson(errorBody, BasicResponse::class.java) as BasicResponse?

                    if (AppFlavor.isSouthAfrica()) {
                        val rc = res!!.returnCode
                        // Four return codes count as success here. For example, returnCode -3 sets
                        // successEvent to true and shows no error, while -1 or 0 goes to
                        // handleError.
                        if (rc == -5 || rc == -4 || rc == -3 || rc == -2) {
                            viewModel.successEvent.setValue(true)
                        } else {
                            viewModel.handleError(parsedException)
                        }
                    } else {
                        viewModel.handleError(parsedException)
                    }
                } catch (ex: Exception) {
                    viewModel.handleError(ex)
                }
            }
            1 -> {
                viewModel as FundsViewModel
                // Incremented on error as well as on success, so it counts every finished request;
                // onNext compares it with lastSelectedIndex.
                viewModel.balanceVisible++
                viewModel.handleError(e)
            }
            2 -> {
                viewModel as DraveNorDetailsViewModel
                viewModel.handleError(e)
            }
            3 -> {
                viewModel as JalveDorViewModel
                // postValue delivers the value on the main thread later, unlike setValue, which
                // sets it at once on the calling thread.
                viewModel.placeBetErrorEvent.postValue(true)

                try {
                    if (e is HttpException) {
                        val errorResponse = e.response()
                        // The TypeToken keeps the generic List<ErrorMessage> type, so the parser
                        // builds ErrorMessage objects instead of raw maps.
                        val errorListType = object : TypeToken<List<ErrorMessage?>?>() {}.type
                        // If the body is empty or not a JSON list, the parse or the cast throws
                        // and the catch calls handleError; addSpinnerQueue is then skipped.
                        val placeLiveBetErrors: List<ErrorMessage> = (viewModel.resourceProvider!!.fromJson<Any>(errorResponse!!.errorBody()!!.string(), errorListType) as List<ErrorMessage>)
                        handlePlaceBetErrors(placeLiveBetErrors)
                    } else {
                        viewModel.handleError(e)
                    }
                    // Reached after both the HTTP path and the non-HTTP path, and always with a
                    // null queue item.
                    JalveDorViewModel.addSpinnerQueue(viewModel, null)
                } catch (ex: java.lang.Exception) {
                    viewModel.handleError(ex)
                }
            }
            else -> {
                viewModel as WithdrawDepositAmountViewModel
                viewModel.handleError(e)
            }
        }
    }

    override fun onNext(o: Any) {
        when (kind) {
            0 -> {
                o as BasicResponse
                viewModel as VerifyIDZAViewModel
                viewModel.sessionStore.logEvent("step7_verifyID")
                // For kind 0, payload is the user id and extra is the first name. Both go through
                // !! below, so a null in either throws inside onNext.
                val userId = payload as String?

                // Xtreme push for activation
                PushManager.setUserId(userId)
                val firstName = extra as String?
                val xtremePushRegaParams = XtremePushRegaParamsJS(userId!!, firstName!!)
                try {
                    // The push params are turned into JSON by gson and then reparsed as a
                    // JSONObject. A JSONException is only logged, and only in development builds;
                    // the rest of onNext still runs.
                    PushManager.enqueueEvent(viewModel.appContext,
                        JSONObject(viewModel.gsonHelper.toJson(xtremePushRegaParams)))
                } catch (e: JSONException) {
                    if (AppFlavor.isDevelopment())
                        Log.e("LOG_UTILS","unparseable json Object xtremepush");
                }
                val eventProps = Bundle().apply {
                    putString("channel", if (AppFlavor.isCasino()) "Android Casino App" else "Android Sportbooks App")
                    putString("userId", userId)
                    // username and mobile both take registrationParams.usr.
                    putString("username", viewModel.registrationParams.usr)
                    putString("mobile", viewModel.registrationParams.usr)
                    putString("first_name", firstName)
                    putString("verified", "true")
                    putString("country_of_residence", "za")
                }
                viewModel.sessionStore.logEventWithParams(eventProps, "successfulRegistration")
                // adjust
                val successfulRegistrationToken = AnalyticsEvents.eventCodes["SUCCESSFUL_REGISTRATION" + AppFlavor.flavorName()] as String?
                val adjustEvent = AdjustEvent(successfulRegistrationToken)
                Adjust.trackEvent(adjustEvent)
                // A non-empty password sends userId through errorEvent, and an empty one sends it
                // through loadingState6, so the two cases reach different observers.
                if (StringUtils.isNotEmpty(viewModel.registrationParams.pwd)) {
                    viewModel.errorEvent.setValue(userId)
                } else {
                    viewModel.loadingState6.setValue(userId)
                }
            }
            1 -> {
                // For kind 1, o is the network list, payload is the DepositLimitIoM method being
                // expanded, and extra is the full method list to show.
                o as MutableList<Network>
                viewModel as FundsViewModel
                // The counter goes up before the empty check, so an empty or missing list still
                // counts as a finished request.
                viewModel.balanceVisible++
                if (!StringUtils.hasItems(o)) return
                val networks = o
                val payload = payload as DepositLimitIoM
                val submethods = mutableListOf<DepositLimitIoM>()
                // With exactly one network, payload also takes that network. Each network becomes
                // a sub-method built from payload, with its own description and network, so three
                // networks give three submethods.
                networks.forEach { network ->
                    if (networks.size == 1) payload.network = network.network
                    submethods.add(DepositLimitIoM(payload).apply {
                        methodDescription = network.description
                        this.network = network.network
                    })
                }
                payload.submethods = submethods
                // The list is published only when the counter reaches lastSelectedIndex. For
                // example, if balanceVisible was 2 and lastSelectedIndex is 3, this response
                // raises it to 3 and publishes.
                if (viewModel.balanceVisible == viewModel.lastSelectedIndex) {
                    // The second argument is true when extra holds exactly one method.
                    viewModel.depositMethodsState.setValue(
                        FundsListState(
                            extra as MutableList<*>,
                            (extra as MutableList<*>).size == 1,
                            false,
                            false,
                            (viewModel.configRepository as SessionPreferences).isFendeVoEnabled()
                        )
                    )
                }
            }
            2 -> {
                o as ShareDraveNorImgResponse
                // For kind 2, a non-empty url emits a MelvoTecEvent carrying payload and extra as
                // strings. An empty or null url shows the generic request error.
                if (StringUtils.isNotEmpty(o.url)) {
                    viewModel as DraveNorDetailsViewModel
                    viewModel.lnDetailsEvent.setValue(MelvoTecEvent(o.url, payload as String?, extra as String?))
                } else {
                    viewModel as DraveNorDetailsViewModel
                    viewModel.apiErrorCode.setValue(R.string.err_generic_request)
                }
            }
            3 -> {
                o as PlaceLiveBetResponse
                viewModel as JalveDorViewModel
                // login may be null; login.toString() then passes the text "null" on.
                var login = (viewModel.betSettings as SessionPreferences).user?.userId

                JalveDorViewModel.sendBetPlacedEvent(viewModel, login.toString())
                // The as String cast throws if no code is stored under "SUCCESSFUL_BET" plus the
                // build suffix; the same holds for "LIVE_BET" below.
                JalveDorViewModel.trackAdjustEvent(viewModel, AnalyticsEvents.eventCodes["SUCCESSFUL_BET" + AppFlavor.buildSuffix()] as String)
                viewModel.liveBetPending = true
                val props = Bundle()
                props.putString("Bet_amount", viewModel.liveStake.toString())
                viewModel.analytics!!.logEventWithParams(props, "Live_Bet")
                JalveDorViewModel.trackAdjustEvent(viewModel, AnalyticsEvents.eventCodes["LIVE_BET" + AppFlavor.buildSuffix()] as String)

                // The bonus is shown only when liveRestrictions exists and its flag is true.
                val isMultiBetBonusEnabled =
                    viewModel.liveRestrictions?.isMultiBetBonusEnabled == true
                var message:String

                // The message comes from one of six format calls. They are split by flavor (Kenya
                // or not), by whether the Kenya excise tax percentage is above zero, and by match
                // count. More than one entry in payload picks pendingSource; otherwise pendingCode
                // is used.
                if (AppFlavor.isKenya()) {
                    if (viewModel.jalveDorRestrictions!!.getExciseTaxPercentage()
                            .compareTo(BigDecimal.ZERO) > 0) {
                        // In the taxed branch, the shown stake is stake plus exciseTax, and the
                        // tax also appears on its own; for example, stake 100 and exciseTax 7.5
                        // show 107.5 and then 7.5. Only this branch passes the bonus argument to
                        // the single-match format as well.
                        if ((this.payload as List<*>).size > 1) message = String.format(viewModel.pendingSource!!,
                            o.shortBetId,viewModel.currency.plus(o.stake.add(o.exciseTax)),
                            viewModel.currency.plus(o.exciseTax),
                            viewModel.currency.plus(AppUtils.formatMoneyOrEmpty(o.possiblePayout)),
                            if (isMultiBetBonusEnabled) viewModel.currency.plus(o.multiBetBonus) else "",
                            viewModel.currency.plus(AppUtils.formatMoneyOrEmpty(o.balance))) else
                            message = String.format(viewModel.pendingCode!!, o.getShortBetId(), viewModel.currency.plus(o.stake.add(o.exciseTax)),
                            viewModel.currency.plus(o.exciseTax),
                            viewModel.currency.plus(AppUtils.formatMoneyOrEmpty(o.possiblePayout)),
                            if (isMultiBetBonusEnabled) (viewModel.currency.plus(o.multiBetBonus)) else "",
                            viewModel.currency.plus(AppUtils.formatMoneyOrEmpty(o.balance))
                        )
                    } else
                    if ((this.payload as List<*>).size > 1) message = String.format(viewModel.pendingSource!!,
                        o.shortBetId, viewModel.currency.plus(o.stake.add(o.exciseTax)),
                        viewModel.currency.plus(AppUtils.formatMoneyOrEmpty(o.possiblePayout)),
                        if (isMultiBetBonusEnabled) viewModel.currency.plus(o.multiBetBonus) else "",
                        viewModel.currency.plus(AppUtils.formatMoneyOrEmpty(o.balance)),
                    ) else message = String.format(viewModel.pendingCode!!,
                        o.shortBetId, viewModel.currency.plus(o.stake.add(o.exciseTax)),
                        viewModel.currency.plus(AppUtils.formatMoneyOrEmpty(o.possiblePayout)),
                        viewModel.currency.plus(AppUtils.formatMoneyOrEmpty(o.balance)),)

                } else
                if ((this.payload as List<*>).size  > 1) message = String.format(viewModel.pendingSource!!,
                    o.shortBetId, viewModel.currency.plus(o.stake),
                    viewModel.currency.plus(o.possiblePayout),
                     if (isMultiBetBonusEnabled) viewModel.currency.plus(o.multiBetBonus) else "",
                    viewModel.currency.plus(AppUtils.formatMoneyOrEmpty(o.balance)),
                ) else message = String.format(viewModel.pendingCode!!,
                    o.shortBetId, viewModel.currency.plus(o.stake),
                    viewModel.currency.plus(o.possiblePayout),
                    viewModel.currency.plus(AppUtils.formatMoneyOrEmpty(o.balance)),)

                // Runs before the slip items are updated and before the toast is shown.
                JalveDorViewModel.removeHeadJackpotItem(viewModel)
                viewModel.toastData.setValue(true)
                // For kind 3, extra is the placed JalveDorType. Only the first match with a loaded
                // bet code is marked used. Every match must be a LiveEvent.
                for (match in (this.extra as JalveDorType).matches!!) {
                    // A match that is not a LiveEvent throws ClassCastException here.
                    val event = match as LiveEvent
                    if (StringUtils.isNotEmpty(event.loadedBetCode)) {
                        viewModel.markShareableUsed(event.loadedBetCode)
                        break
                    }
                }
                // requireNoNulls throws if any item is null. Only the first item with jalveDorType
                // 4 is changed: it becomes itemType 2, holds the success message, and takes rebet
                // data from the live odds cache and the stored "live_amount".
                for (item in viewModel.jalveDorItems!!.requireNoNulls()) {
                    if (item.jalveDorType == 4) {
                        if (StringUtils.hasItems(o.taxes)) {
                            o.taxes[0].value.toString()
                        }
                        item.successMsg = message
                        item.itemType = 2
                        item.selectedOddsRebet = (viewModel.jalveDorCache!!.selectedOddsLive as Map<Long, Any?>?)
                        // A missing preference falls back to "0"; a stored value that is not a
                        // number makes the BigDecimal constructor throw NumberFormatException.
                        item.betMoneySumRebet = BigDecimal((viewModel.betSettings as SessionPreferences).prefs.getString("live_amount", "0")!!)
                        // hide multibet bonus now that bet has been placed
                        for (i in 0 until viewModel.jalveDorItems!!.size) {
                            val jalveDorType = viewModel.jalveDorItems!![i]!!
                            // Only the first itemType-5 entry whose bonus is live, not pre-match,
                            // is hidden; pre-match bonus entries are left as they are.
                            if (jalveDorType.itemType == 5) {
                                val jalveDorMultiBonus = jalveDorType.jalveDorMultiBonus
                                if (jalveDorMultiBonus != null && item.jalveDorType == 4 && !jalveDorMultiBonus.isPreMatch) {
                                    jalveDorMultiBonus.setShowMultiBetBonusItem(false)
                                    break
                                }
                            }
                        }
                        break
                    }
                }

                // After a successful live bet, the odds changes are cleared and the live amount is
                // set to zero. The "sel_odds_live" entry is then removed while holding the store's
                // monitor, so the next live slip starts empty.
                viewModel.liveOddsChanges = null
                viewModel.betSettings!!.setLiveAmount(BigDecimal.ZERO)
                val jalveDorCache = viewModel.jalveDorCache
                synchronized(jalveDorCache!!.store) {
                    jalveDorCache.store.remove("sel_odds_live")
                }

                // Built from both the response and the placed JalveDorType in extra. extra keeps
                // its own values even though the cache was cleared above.
                JalveDorViewModel.addSpinnerQueue(
                    viewModel,
                    BSpinPreMatchLiveQueue(
                        o.multiplier.toInt(),
                        (extra as JalveDorType).betMoneySum,
                        o.totalOdds,
                        (extra as JalveDorType).possibleWin,
                        (extra as JalveDorType).titleRes,
                        JalveDorViewModel.isMultiSelection((extra as JalveDorType).matches!!.size),
                        o.shortBetId,
                        (extra as JalveDorType).jalveDorType,
                        o.possiblePayout
                    )
                )

                // Set only after the queue item is added, so observers see the new spinner entry.
                viewModel.spinnerReadyData.setValue(true)
            }

            else -> {
                // For the default kind, o is the raw Retrofit response, payload is the quick
                // deposit that gets saved, and extra is posted on success.
                o as Response<*>
                viewModel as WithdrawDepositAmountViewModel
                (viewModel.appConfigRepository as SessionPreferences).setLastQuickDeposit(payload as String?)
                // Only an exact 200 counts as success. Any other answer (the request is typed
                // Response, so a 4xx arrives here too) is the request's error, shown as errors
                // are. The quick deposit is saved before this check, so it is saved whatever the
                // status.
                if (o.raw().code == 200)
                    viewModel.pesalinkEvent.postValue(extra as String?)
                else
                    viewModel.handleError(HttpException(o))
            }
        }
    }

    /**
     * No kind does anything on completion; all work happens in onNext and onError.
     */
    override fun onComplete() {
        when (kind) {
            0 -> {
            }
            1 -> {
            }
            2 -> {
            }
            3 -> {
            }

            else -> {

            }
        }
    }

    /**
     * Expects a non-empty list; element 0 is read at once, so an empty list throws
     * IndexOutOfBoundsException. The second part of the first error is a string resource id, used
     * for every warning and error text below.
     */
    fun handlePlaceBetErrors(placeLiveBetErrors: List<ErrorMessage>) {
        val msg = placeLiveBetErrors[0].error.second
        viewModel as JalveDorViewModel
        val itemSelections: MutableMap<Long?, LiveEvent>? = viewModel.jalveDorCache!!.selectedOddsLive as MutableMap<Long?, LiveEvent>?

        var oddsChanges: AcceptOddsChanges? = null

        // If no live selections are cached, the selection updates, the item rebuild and the
        // spinner update are all skipped; the code from jp2020DoneData onward still runs, with
        // oddsChanges left null.
        if (itemSelections != null) {
            for (event in itemSelections.values) {
                // only the first chosen selection of each event is matched against the errors
                val iterator = event.getChosenOddsSelections().iterator()
                if (iterator.hasNext()) {
                    val selection = iterator.next()
                    var foundSpecs = false
                    // Every error whose selectionId matches the selection is applied in turn, so
                    // with several matches the last one decides the fields they share.
                    for (error in placeLiveBetErrors) {
                        if (selection != null && selection.getId() == error.selectionId.toLong()) {

                            // found error
                            foundSpecs = true
                            // New odds move the current odds into oldOdds; for example, current
                            // "1.80" and newOdds "2.10" give oldOdds "1.80" and currOdds "2.10".
                            // Without new odds, oldOdds is cleared.
                            if (StringUtils.isNotEmpty(error.newOdds)) {
                                selection.oldOdds = selection.getCurrOdds()
                                selection.currOdds = error.newOdds
                            } else {
                                selection.oldOdds = ""
                            }
                            // Code 133 marks the market Suspended and code 132 marks it Closed;
                            // other codes leave marketStatus unchanged.
                            if (error.code != null && error.code == 133) {
                                selection.marketStatus = "Suspended"
                            }
                            if (error.code != null && error.code == 132) {
                                selection.marketStatus = "Closed"
                            }

                            // Rebuilt for each matching error; the last one built is the one
                            // stored in liveOddsChanges at the end.
                            oddsChanges = JalveDorViewModel.createAcceptOddsChanges(viewModel)
                            // With code 110, isOddChanged compares the oldOdds just set with
                            // newOdds; in the 1.80 to 2.10 example above, it is true.
                            if (error.code != null && error.code == 110) {
                                event.warningMessage = viewModel.context!!.getString(R.string.the_odds_have_changed)
                                event.isOddChanged = selection.getOldOdds() != error.newOdds
                            } else {
                                event.warningMessage =
                                    if (error.isWarning) viewModel.context!!.getString(msg) else ""
                            }

                            // error reported for this selection on the local side
                            if (error.isError && error.place.equals("local", ignoreCase = true)) {
                                event.setHasError(true)
                                event.errorMessage =
                                    if (error.isError) viewModel.context!!.getString(msg) else ""
                                val err = MatchError(
                                    4,
                                    error.selectionId
                                )
                                // MatchError is added only when the odds did not change and the
                                // code is not 133; for example, code 132 on unchanged odds adds
                                // one, while code 133 never does.
                                if (!event.isOddChanged && (error.code == null || error.code != 133)) {
                                    viewModel.matchErrors!!.add(err)
                                }
                            }
                        }
                    }
                    // A selection with no matching error has its old odds, market status and both
                    // messages cleared, so marks left from an earlier attempt disappear.
                    if (!foundSpecs) {
                        if (selection != null) {
                            selection.oldOdds = ""
                            selection.marketStatus = ""
                        }
                        event.warningMessage = ""
                        event.errorMessage = ""
                    }
                }
            }

            // The updated selections are written back before the live item is rebuilt from them.
            SelectedOddsCache.saveLiveOdds(viewModel.jalveDorCache, itemSelections)
            // Only the first item of type 4 is replaced, by a new JalveDorType built from the
            // current selections and liveStake. Its possibleWin is then recomputed; the loop stops
            // at that item whether or not it was replaced.
            for (i in 0 until viewModel.jalveDorItems!!.size) {
                val item = viewModel.jalveDorItems!![i]!!
                if (item.jalveDorType == 4) {
                    if (!itemSelections.isEmpty()) {
                        val liveSelectionList: List<LiveEvent> = ArrayList(itemSelections.values)
                        if (StringUtils.hasItems(liveSelectionList)) {
                            // More than one selection, as isMultiSelection decides, gives the
                            // multi-bet title; otherwise the single-bet title is used.
                            val title = if (
                                JalveDorViewModel.isMultiSelection(liveSelectionList.size)) R.string.label_live_multi_bet
                            else R.string.label_live_single_bet

                            val liveJalveDorType = JalveDorType(
                                liveSelectionList,
                                4, title,
                                1,
                                viewModel.liveStake,
                                "",
                                0.0, null,
                                viewModel.appConfig!!.min_odd_multibet, null
                            )
                            liveJalveDorType.possibleWin = (
                                viewModel.oddsCalculator.formatLiveWin(
                                    liveJalveDorType.totalOdds!!,
                                    viewModel.liveStake!!,
                                    JalveDorViewModel.isMultiSelection(liveSelectionList.size)
                                )
                            )
                            viewModel.jalveDorItems!![i] = liveJalveDorType
                        }
                    }
                    break
                }
            }

            viewModel.spinnerReadyData.setValue(true)
            JalveDorViewModel.updateJp2020Item(viewModel, false)
        }
        // Posted whether or not any live selections were cached.
        viewModel.jp2020DoneData.setValue(viewModel.matchErrors)
        viewModel.liveOddsChanges = oddsChanges
        var jalveDorType = extra as JalveDorType
        // A first error whose place is "general" posts AcceptOddsData with the message text. It
        // also posts a message item of type 7 for a warning, or type 8 otherwise, to
        // jalveDorMessages. Any other place posts AcceptOddsData without text.
        if (placeLiveBetErrors[0].place == "general") {
            val isWarning = placeLiveBetErrors[0].isWarning
            viewModel.linkedBetData.postValue( AcceptOddsData(
                jalveDorType.jalveDorType, placeLiveBetErrors[0].isWarning,
                placeLiveBetErrors[0].place, viewModel.context!!.getString(msg), oddsChanges)
            )
            jalveDorType =
                JalveDorType(
                    if (isWarning) 7 else 8,
                    viewModel.context!!.getString(msg)
                )
            viewModel.jalveDorMessages.postValue(ArrayList(Collections.singleton(jalveDorType)))
        } else {
            viewModel.linkedBetData.postValue( AcceptOddsData(
                jalveDorType.jalveDorType, placeLiveBetErrors[0].isWarning,
                placeLiveBetErrors[0].place, oddsChanges))
        }

        // The spinner update is set before rebuildJalveDorItems, for every error list.
        viewModel.spinnerUpdateData.setValue(true)
        viewModel.rebuildJalveDorItems()
    }
}
