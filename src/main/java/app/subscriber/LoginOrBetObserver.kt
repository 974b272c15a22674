/*
 * Receives the result of either a login request or a jackpot bet placement; mode is fixed by the
 * constructor used, 0 for login and 1 for bet. In login mode, onNext stores the token, user,
 * currency, phone and remembered credentials in SessionPreferences and the secure store. It then
 * handles pending legal-link acceptance for the Iom and Kenya flavors, logs a "login" event and
 * calls requestLogin. In bet mode, a zero return code updates the bet slip, cache and analytics,
 * while other codes and HTTP error bodies go through handleBetResponse. onError routes failures to
 * the matching view model, and onComplete does nothing.
 */
package app.subscriber

import android.os.Bundle
import android.util.Log

import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel
import com.evtario.sportpesa.authmodule.ui.login.state.AuthorizedState
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.data.models.betlip.JalveDorType
import com.evtario.sportpesa.data.models.jackpot.PlaceJackpotBetResponse
import com.evtario.sportpesa.data.models.match.Match
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel

import app.analytics.AnalyticsEvents
import app.config2.AppFlavor
import app.util.AppUtils as FlagsHelper
import io.reactivex.rxjava3.observers.DisposableObserver
import app.preferences.SessionPreferences
import app.util.StringUtils

import java.math.RoundingMode

import retrofit2.HttpException

class LoginOrBetObserver : DisposableObserver<Any> {

    /**
     * Holds a LoginViewModel in mode 0 and a JalveDorViewModel otherwise; it is cast to the
     * expected type on each use.
     */
    val viewModel: BaseViewModel
    /**
     * Holds the remember-me choice (Boolean?) in login mode and the placed slip item
     * (JalveDorType) in bet mode, so the casts in onNext and handleBetResponse depend on mode
     * matching this type.
     */
    val payload: Any?
    val remember: Boolean
    /**
     * Only 0 is tested; any other value takes the bet branches in onNext, onError and onComplete.
     */
    val mode: Int
    val label: String?


    /**
     * Constructor used for login requests
     *
     * @param viewModel         view model receiving the login result
     * @param payload           remember-me choice, null when it is left unchanged
     * @param label             login method reported with the "login" event
     */
    constructor(viewModel: LoginViewModel, remember: Boolean, payload: Boolean?, label: String?) {
        this.viewModel = viewModel
        // In login mode, remember is read only by onError, where true clears the remembered
        // username instead of using the view model's handleError.
        this.remember = remember
        this.payload = payload
        this.label = label
        this.mode = 0
    }


    /**
     * Constructor used when betting
     *
     * @param viewModel         view model receiving the bet result
     * @param label             jackpot type reported with the "Jackpot_Bet" event
     * @param payload           bet slip item that is placed
     * @param remember          selects the mega jackpot odds instead of the jackpot odds
     */
    constructor(viewModel: JalveDorViewModel, label: String?, payload: JalveDorType, remember: Boolean) {
        this.viewModel = viewModel
        this.label = label
        this.payload = payload
        this.mode = 1
        this.remember = remember
    }


    override fun onNext(data: Any) {
        when (mode) {
            0 -> {
                val loginResponse = data as LoginResponse
                val loginViewModel = viewModel as LoginViewModel
                // Nothing is stored when settings is null, and everything after the token and user
                // is skipped when FlagsHelper.getSession() returns null.
                loginViewModel.settings?.let { settings ->
                    val rem = payload as Boolean?
                    val m = label
                    val token = loginResponse.token
                    val preferences = settings as SessionPreferences
                    preferences.token = token
                    preferences.user = loginResponse
                    // Iom stores the userId as text for the username; other flavors store the
                    // response's username.
                    preferences.username = if (!AppFlavor.isIom()) loginResponse.username else loginResponse.userId.toString()
                    FlagsHelper.getSession()?.let { flagsHelper ->
                        flagsHelper.token = loginResponse.token
                        flagsHelper.loadSettings(settings)
                        /*
                         * Determine if multiple versions of legal links have to be accepted.
                         */
                        if (AppFlavor.isIom()) {
                            // Terms count as accepted only when both the tc and the pp version
                            // pairs match; otherwise the response is kept on the view model and
                            // publishLegalLinks is called with false for both flags.
                            if (loginResponse.tcLastVersion == loginResponse.tcVersion && loginResponse.ppLastVersion == loginResponse.ppVersion) {
                                preferences.termsAccepted = true
                            } else {
                                loginViewModel.loginResponse = loginResponse
                                preferences.termsAccepted = false
                                LoginViewModel.publishLegalLinks(loginViewModel, false, false)
                            }

                            val countryCode = loginResponse.countryISO
                            // The edit runs while holding the lock on preferences.prefs, and apply
                            // writes it in the background.
                            synchronized(preferences.prefs) {
                                preferences.prefs.edit().putString("country_of_res", countryCode).apply()
                            }

                        } else if (AppFlavor.isKenya()) {
                            /*
                             * Determine if multiple versions of legal links have to be accepted.
                             */
                            if (loginResponse.tcLastVersion == loginResponse.tcVersion && loginResponse.ppLastVersion == loginResponse.ppVersion) {
                                preferences.termsAccepted = true
                            } else {
                                loginViewModel.loginResponse = loginResponse
                                preferences.termsAccepted = false
                                // Kenya passes which pair differs; for example, with tcLastVersion
                                // 3, tcVersion 2 and equal pp versions, the flags are true and
                                // false.
                                LoginViewModel.publishLegalLinks(loginViewModel, loginResponse.tcLastVersion != loginResponse.tcVersion, loginResponse.ppLastVersion != loginResponse.ppVersion)
                            }

                        }
                        // A non-empty stored currency takes priority over the country config's
                        // currency, and on Iom with useAccountCurrency the response currency
                        // replaces both.
                        val currency = if (!StringUtils.isNotEmpty(preferences.currency))
                            preferences.countryConfig?.currency
                        else
                            preferences.currency
                        preferences.currency = if (AppFlavor.isIom() && flagsHelper.useAccountCurrency) loginResponse.currency else currency

                        // A null rem leaves the remembered username and password untouched.
                        if (rem != null) {

                            // With rem true and a non-empty stored "rem_username", remUsername is
                            // cleared first; remUsernameMe then gets the typed username, or, when
                            // rem is false, the stored "rem_username" string.
                            if (rem && StringUtils.isNotEmpty(preferences.prefs.getString("rem_username", ""))) {
                                preferences.remUsername = ""
                            }

                            preferences.remUsernameMe = if (rem) loginViewModel.loginParams.usr else preferences.prefs.getString("rem_username", "")
                            try {
                                // If storing the password throws, the setter is called again with
                                // an empty string, and an exception from that second call is not
                                // caught.
                                loginViewModel.secureStore!!.remPassword = if (rem) loginViewModel.loginParams.pwd else ""
                            } catch (ignored: Exception) {
                                loginViewModel.secureStore!!.remPassword = ""
                            }

                        }

                        // m is the label passed to the login constructor.
                        val bundle = StringUtils.bundleOf("LoginMethod", m)
                        loginViewModel.repository!!.logEventWithParams(bundle, "login")

                        if (AppFlavor.isIom()) {
                            // Iom formats the phone from the response, while other flavors copy it
                            // from the session object.
                            preferences.phone = StringUtils.formatPhone(loginResponse.phone)
                        } else
                            preferences.phone = flagsHelper.phone as String?

                        if (StringUtils.isNotEmpty(loginResponse.language))
                            preferences.lang = loginResponse.language

                        if (AppFlavor.isSouthAfrica())
                            preferences.userStatus = loginResponse.status

                        // With remember-me checked, stored fingerprint data for a different
                        // username is wiped and fingerprintLater is set before the new username is
                        // saved; otherwise the ptn fields get the same treatment. A null
                        // loginParams.usr throws before either check.
                        if (loginViewModel.rememberMeChecked) {
                            val usr = loginViewModel.loginParams.usr!!
                            if (loginViewModel.secureStore!!.fingerprintUsername != usr) {
                                loginViewModel.secureStore!!.fingerprintPassword = ""
                                loginViewModel.secureStore!!.lastIv = ""
                                loginViewModel.secureStore!!.fingerprintLater = true
                                loginViewModel.secureStore!!.fingerprintUsername = loginViewModel.loginParams.usr
                            }
                        } else {
                            val usr = loginViewModel.loginParams.usr!!
                            if (loginViewModel.secureStore!!.ptnUsername != usr) {
                                loginViewModel.secureStore!!.ptnPassword = ""
                                loginViewModel.secureStore!!.ptnPinCode = ""
                                loginViewModel.secureStore!!.ptnLater = true
                                loginViewModel.secureStore!!.ptnUsername = loginViewModel.loginParams.usr
                            }
                        }

                        loginViewModel.passwordErrorRes.setValue(true)

                        /*
                         * login completed: continue with the user's market layout
                         */
                        if (!AppFlavor.isIom() && !AppFlavor.isKenya() || preferences.prefs.getBoolean("terms_accepted", true)) {
                            LoginViewModel.requestLogin(loginViewModel, loginResponse.marketLayout!!)
                        }
                    }
                }
            }
            else -> {
                // A non-zero return code skips all slip updates, and handleBetResponse turns the
                // code into a message.
                val placeJackpotBetResponse = data as PlaceJackpotBetResponse
                if (placeJackpotBetResponse.returnCode == 0) {
                    val jalveDorViewModel = viewModel as JalveDorViewModel
                    // With jackpot disabled, none of the analytics or slip updates run;
                    // postLinkedBet gets item type 2 when remember is true and 3 otherwise.
                    if (jalveDorViewModel.jackpotEnabled) {
                        jalveDorViewModel.jackpotBetPending = true
                        val bundle = Bundle()
                        bundle.putString("Jackpot_Type", label)
                        val data1 = payload as JalveDorType
                        // totalOdds is rounded half-up to a whole number for the Combinations
                        // parameter; for example, 12.5 becomes 13 and 12.4 becomes 12.
                        val combinations = data1.totalOdds!!.setScale(0, RoundingMode.HALF_UP).toInt()
                        bundle.putSerializable("Combinations", combinations)
                        jalveDorViewModel.analytics!!.logEventWithParams(bundle, "Jackpot_Bet")
                        val eventCodes = AnalyticsEvents.eventCodes
                        // trackAdjustEvent runs twice, once for MIDWEEK_JACKPOT_BET and once for
                        // SUCCESSFUL_BET, each name resolved through getCountryEvent with the
                        // build suffix and eventCodes.
                        JalveDorViewModel.trackAdjustEvent(jalveDorViewModel, StringUtils.getCountryEvent("MIDWEEK_JACKPOT_BET", AppFlavor.buildSuffix(), eventCodes) as String?)
                        JalveDorViewModel.removeHeadJackpotItem(jalveDorViewModel)

                        jalveDorViewModel.toastData.setValue(true)

                        val userId = (jalveDorViewModel.betSettings!! as SessionPreferences).user!!.userId.toString()
                        JalveDorViewModel.sendBetPlacedEvent(jalveDorViewModel, userId)
                        JalveDorViewModel.trackAdjustEvent(jalveDorViewModel, StringUtils.getCountryEvent("SUCCESSFUL_BET", AppFlavor.buildSuffix(), eventCodes) as String?)

                        // Only the first match with a non-empty loadedBetCode is marked as used.
                        for (item in data1.matches!!) {
                            val match = item as Match
                            if (StringUtils.isNotEmpty(match.loadedBetCode)) {
                                jalveDorViewModel.markShareableUsed(match.loadedBetCode)
                                break
                            }
                        }

                        val jalvedorItems = jalveDorViewModel.jalveDorItems!!
                        // Only the first slip item with jalveDorType 2 or 3 is updated; its rebet
                        // odds come from the mega jackpot selection when remember is true and from
                        // the jackpot selection otherwise.
                        for (i in jalvedorItems.indices) {

                            val jalveDorType = jalveDorViewModel.jalveDorItems!![i]!!

                            // jackpot bet item
                            if (jalveDorType.jalveDorType == 2 || jalveDorType.jalveDorType == 3) {

                                // mark the item as placed and keep its odds for a rebet
                                jalveDorType.successMsg = placeJackpotBetResponse.msgText
                                jalveDorType.itemType = 2
                                jalveDorType.selectedOddsRebet = (if (remember)
                                    jalveDorViewModel.jalveDorCache!!.selectedOddsMegaJackpot
                                else
                                    jalveDorViewModel.jalveDorCache!!.selectedOddsJackpot) as Map<Long, Any?>?
                                break
                            }
                        }

                        // Both odds selections and the quickpick flag are reset after the item has
                        // taken its rebet odds, and then spinnerReadyData is set.
                        jalveDorViewModel.jalveDorCache!!.clearMegaJackpotOdds()
                        jalveDorViewModel.jalveDorCache!!.clearJackpotOdds()
                        jalveDorViewModel.betSettings!!.quickpick = false
                        jalveDorViewModel.spinnerReadyData.setValue(true)
                    } else {
                        val jpResId = if (remember) R.string.jp_err_choose_at_least_one else R.string.jp_err_choose_at_least_one
                        jalveDorViewModel.postLinkedBet("bet", if (remember) 2 else 3, jpResId, placeJackpotBetResponse.isWarning)
                    }

                } else {
                    handleBetResponse(placeJackpotBetResponse)
                }
            }
        }
    }

    override fun onError(throwable: Throwable) {
        when (mode) {
            0 -> {
                val loginViewModel = viewModel as LoginViewModel
                // validationFailed is set for every login failure; remember then chooses between
                // clearing remUsernameMe and posting AuthorizedState(false, false, null, null), or
                // calling the view model's handleError.
                loginViewModel.validationFailed.setValue(true)
                if (remember) {
                    val settings = loginViewModel.settings
                    (settings!! as SessionPreferences).remUsernameMe = ""
                    loginViewModel.loginError.setValue(AuthorizedState(false, false, null, null))
                } else {
                    loginViewModel.handleError(throwable)
                }
            }
            else -> {
                val jalveDorViewModel = viewModel as JalveDorViewModel
                // betPlacedData is posted before the error is examined, whichever path follows.
                jalveDorViewModel.betPlacedData.postValue(true)
                try {
                    if (throwable is HttpException) {
                        // The HTTP error body is parsed as a bet response so its return code
                        // reaches handleBetResponse. A null response or body, or a parse failure,
                        // is caught below and passed to the general error handling.
                        val httpResponse = throwable.response()!!
                        val resourceProvider = jalveDorViewModel.resourceProvider!!
                        handleBetResponse(resourceProvider.fromJson(httpResponse.errorBody()!!.string(), PlaceJackpotBetResponse::class.java) as PlaceJackpotBetResponse)
                    } else {
                        jalveDorViewModel.handleError(throwable)
                    }
                } catch (e: Exception) {
                    // An exception while reading or parsing the error body is logged only when
                    // logging is enabled, and handleError then receives the original throwable,
                    // not this exception.
                    val message = e.toString()
                    if (AppFlavor.isLoggingEnabled()) {
                        Log.e("LOG_UTILS", message)
                    }
                    jalveDorViewModel.handleError(throwable)
                }
            }
        }
    }

    /**
     * Both modes return at once, so completion changes no state.
     */
    override fun onComplete() {
        when (mode) {
            0 -> return
            else -> return
        }
    }

    /**
     * Only valid in bet mode, since payload must be a JalveDorType. Codes 409 and 29 mean the bet
     * was already placed, and 423 means the jackpot is inactive. Any other code posts the server's
     * own messages.
     */
    fun handleBetResponse(response: PlaceJackpotBetResponse) {
        val returnCode = response.returnCode
        val jalveDorType = payload as JalveDorType
        val jalveDorViewModel = viewModel as JalveDorViewModel
        when (returnCode) {
            // The known codes post a fixed string resource together with msgPlace and the slip
            // item's type; the fallback passes the response's msgText instead of a resource.
            409, 29 -> jalveDorViewModel.postLinkedBet(response.msgPlace, jalveDorType.jalveDorType, R.string.jp_err_bet_already_placed, response.isWarning)
            423 -> jalveDorViewModel.postLinkedBet(response.msgPlace, jalveDorType.jalveDorType, R.string.jp_err_inactive, response.isWarning)
            else -> jalveDorViewModel.post(jalveDorType.jalveDorType, response.isWarning, response.msgPlace, response.msgText)
        }
    }



}
