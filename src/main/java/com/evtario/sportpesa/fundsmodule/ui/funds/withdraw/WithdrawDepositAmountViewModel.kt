/*
 * Runs the amount step of deposits and withdrawals. It picks a payment endpoint from the build
 * flavour, the payment type and the method id, runs the request as an RxJava stream, and reports
 * progress and results through LiveData fields that the screen observes. The constructor takes
 * repositories, Gson and the analytics logger from CommonUtils.sharedHelper and reads the country
 * config. Then, per flavour, it either posts config values or subscribes to the companion's shared
 * status subjects. Each request shows loading on subscribe, hides it on terminate, and hands its
 * outcome to an observer object built with this view model and a number. The companion's error
 * handlers turn HTTP error bodies into the matching error LiveData and fall back to the base
 * handleError.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw

import app.analytics.AnalyticsLogger
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.auth.verify.ViewModelCallback
import cashin.CashInApiHolder
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.fundsmodule.R
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutError
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.CashOutPesalinkError
import com.evtario.sportpesa.fundsmodule.data.params.InitPaymentParams
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.CashInParams
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.VoucherParams
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository
import app.util3.CommonUtils
import app.funds2.WithdrawRepository
import io.reactivex.rxjava3.subjects.PublishSubject
import app.config2.AppFlavor
import app.betting.ui.GcmHelper
import app.funds4.WithdrawRepository as InitPaymentRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.google.gson.Gson
import app.funds.withdraw.DepositSubscriber
import app.funds.withdraw.MobileMoneyPair
import app.funds.withdraw.PaymentResponseObserver
import app.funds.withdraw.StatusResult
import app.funds.withdraw.WithdrawObserver
import app.preferences.AppConfigProvider
import app.preferences.SessionPreferences
import retrofit2.HttpException
import schedulers.RxSchedulers
import session.SessionManager
import session.SingleLiveEvent
import theme.ThemeUtils
import app.util.StringUtils

/**
 * Takes a possibly null LifecycleOwner, which is passed on to BaseViewModel; construction itself
 * starts the flavour's status subscriptions, so every instance adds its own subscribers to the
 * companion subjects.
 */
class WithdrawDepositAmountViewModel @SuppressLint("CheckResult") constructor(
        lifecycle: LifecycleOwner?
) : BaseViewModel(lifecycle) {
    /**
     * Posted once, during construction, from the Kenya country config.
     */
    val hakikishaEnabled = MutableLiveData<Boolean>()
    @JvmField
    val loadingState10 = MutableLiveData<Any?>()
    @JvmField
    val progressVisible = MutableLiveData<Any?>()
    /**
     * One-shot result for a rejected amount: deposit posts true when the amount is over a set
     * maximum and false when it is under the minimum; initCashOut posts false when no method id is
     * given.
     */
    val amountValid = SingleLiveEvent<Boolean>()
    @JvmField
    val withdrawSuccess = MutableLiveData<Any?>()
    @JvmField val depositSuccess = MutableLiveData<Any?>()
    val noticeMessage = MutableLiveData<Any?>()
    @JvmField
    val confirmationEvent = MutableLiveData<Any?>()
    val networkErrorEvent = MutableLiveData<Any?>()
    /**
     * Set only in the IoM flavour, and only when web_url is not empty, to web_url followed by
     * /faq.
     */
    val faqUrl = MutableLiveData<String?>()
    @JvmField
    val paymentUrlEvent = MutableLiveData<Any?>()
    /**
     * Posted in the Kenya flavour with the four mobile-money numbers from the country config.
     */
    val mobileNumbers = MutableLiveData<MobileMoneyPair?>()
    /**
     * String resource id taken from an error body's nonzero errDescription by handleCashInError.
     */
    val errorResourceId = MutableLiveData<Int?>()
    val reservedEvent = MutableLiveData<Any?>()
    val pesalinkEvent = MutableLiveData<Any?>()
    /**
     * Text from an error body's detail or details field, posted by handleCashInError.
     */
    val cashOutErrorMessage = MutableLiveData<String?>()
    @JvmField val voucherEvent = MutableLiveData<Any?>()
    @JvmField
    val cashInEvent = MutableLiveData<Any?>()
    @JvmField
    val paymentEvent = MutableLiveData<Any?>()
    @JvmField
    val redirectEvent = MutableLiveData<Any?>()
    /**
     * Posted by handleCashInError when the error code is recent_voucher and a detail text is
     * present.
     */
    val tooManyAttemptsEvent = MutableLiveData<StatusResult?>()
    @JvmField
    val pendingTransactionEvent = MutableLiveData<Any?>()
    @JvmField
    val successEvent = MutableLiveData<Any?>()
    @JvmField
    val failureEvent = MutableLiveData<Any?>()
    @JvmField
    val depositSentEvent = MutableLiveData<Any?>()
    @JvmField
    val withdrawSentEvent = MutableLiveData<Any>()
    @JvmField
    val otpEvent = MutableLiveData<Any?>()
    @JvmField
    val otpRequiredEvent = MutableLiveData<Any?>()
    @JvmField
    val walletEvent = MutableLiveData<Any?>()
    @JvmField
    val ussdEvent = MutableLiveData<Any?>()
    @JvmField
    val eftEvent = MutableLiveData<Any?>()
    @JvmField
    val capitecEvent = MutableLiveData<Any?>()
    @JvmField
    val peachEvent = MutableLiveData<Any?>()
    @JvmField
    val paygateEvent = MutableLiveData<Any?>()
    @JvmField
    val astropayEvent = MutableLiveData<Any?>()
    @JvmField
    val skrillEvent = MutableLiveData<Any>()
    @JvmField
    val pendingPaymentUpdate = SingleLiveEvent<Any?>()
    @JvmField
    val trustlyEvent = MutableLiveData<Any?>()
    @JvmField
    val cancelEvent = MutableLiveData<Any?>()
    @JvmField
    val retryEvent = MutableLiveData<Any?>()
    @JvmField
    val balanceEvent = MutableLiveData<Any>()
    /**
     * Holds a parsed error body with a nonzero errDescription, posted by
     * handleCashOutPesalinkError.
     */
    val pesalinkErrorEvent = MutableLiveData<CashOutPesalinkError?>()
    val withdrawErrorEvent = MutableLiveData<Any?>()
    @JvmField
    val depositErrorEvent = MutableLiveData<Any>()
    @JvmField
    val closeEvent = MutableLiveData<Any?>()
    @JvmField
    val pesalinkUserDetails = MutableLiveData<Any?>()
    /**
     * Must be a SessionPreferences, because the constructor and initCashOutIoM cast it to read the
     * country config and the currency.
     */
    @JvmField
    var appConfigRepository: AppConfigProvider? = null
    var depositRepository: WithdrawRepository? = null
    var cashInRepository: CashInApiHolder? = null
    var initPaymentRepository: InitPaymentRepository? = null
    var cashOutRepository: CashOutRepository? = null
    /**
     * Both companion handlers parse error bodies with this through !!, so it must have been
     * injected.
     */
    @JvmField
    var gson: Gson? = null

    // For Bundle Logger
    var bundleNavigator: AnalyticsLogger? = null

    // IoM
    @JvmField
    var transactionId: String? = null
    /**
     * init() sends transactionId and transactionReference as they stand, so both must be set
     * before calling it; an unset field is sent as null.
     */
    @JvmField
    var transactionReference: String? = null

    /**
     * Logged as the Deposit_Method value by submitDepositSentIo; initCashOutIoM has a parameter
     * with the same name and does not change this field.
     */
    @JvmField
    var selectedProvider: String? = null
    /**
     * Country config read once in the constructor; deposit's IoM branch dereferences it with !!,
     * so that branch needs the config to be present.
     */
    @JvmField
    val appConfig: AppConfigResponse?

    /*
     * Init
     */
    init {
        // If sharedHelper is null, every repository, gson and bundleNavigator stay null, and the
        // cast to SessionPreferences below then throws on the null appConfigRepository, so
        // construction needs the helper to be set.
        val component = CommonUtils.sharedHelper

        if (component != null) {
            appConfigRepository = component.appConfigProvider.get() as AppConfigProvider?
            depositRepository = component.depositApiProvider.get() as WithdrawRepository?
            cashInRepository = component.cashInHolderProvider.get() as CashInApiHolder?
            initPaymentRepository = component.unifiedPaymentHolderProvider.get() as InitPaymentRepository?
            cashOutRepository = component.cashOutRepository.get() as CashOutRepository?
            gson = component.gson.get() as Gson?
            bundleNavigator = component.analyticsLogger.get() as AnalyticsLogger?
        }
        // Read before any flavour branch so that the val appConfig is assigned on every path.
        appConfig = (appConfigRepository as SessionPreferences).countryConfig
        if (AppFlavor.isKenya()) {
            if (appConfig != null) {
                hakikishaEnabled.postValue(appConfig.hakikisha_enabled)
                // Each !! throws if the config lacks that number, so a present Kenya config needs
                // all four numbers.
                val safaricomNumber1 = appConfig.safaricom_number1!!
                val safaricomNumber2 = appConfig.safaricom_number2!!
                val airtelNumber1 = appConfig.airtel_number1!!
                val airtelNumber2 = appConfig.airtel_number2!!
                mobileNumbers.postValue(MobileMoneyPair(
                        safaricomNumber1, safaricomNumber2, airtelNumber1, airtelNumber2))
            }
        } else if (AppFlavor.isSouthAfrica()) {
            // The subjects are static PublishSubjects, so a status pushed to them reaches every
            // live instance built in this flavour, and a status sent before this instance was
            // constructed is not replayed.
            ussdStatusObserver.subscribeWith(WithdrawObserver(this, 0))
            skrillStatusObserver.subscribeWith(WithdrawObserver(this, 1))
        } else if (AppFlavor.isIom()) {
            // Re-reads countryConfig into a local that shadows the appConfig field; both come from
            // the same call.
            val appConfig = (appConfigRepository as SessionPreferences).countryConfig
            if (appConfig != null) {
                if (StringUtils.isNotEmpty(appConfig.web_url)) {
                    faqUrl.postValue(appConfig.web_url + "/faq")
                }
            }

            // The IoM flavour subscribes to six status sources, numbered 2 to 7, and its Skrill
            // page's result (authorised or cancelled, as the Neteller page's) to number 7.
            cashInStatusObserver.subscribeWith(WithdrawObserver(this, 2))
            trustlyStatusObserver.subscribeWith(WithdrawObserver(this, 3))
            eftStatusObserver.subscribeWith(WithdrawObserver(this, 4))
            voucherStatusObserver.subscribeWith(WithdrawObserver(this, 5))
            capitecStatusObserver.subscribeWith(WithdrawObserver(this, 6))
            paymentStatusObserver.subscribeWith(WithdrawObserver(this, 7))
            skrillStatusObserver.subscribeWith(WithdrawObserver(this, 7))
        }
    }

    /**
     * Confirms an IoM deposit by sending the session token, the user id and the two stored
     * transaction fields; the reply goes to WithdrawObserver with number 9.
     */
    fun init() {
        val api = depositRepository!!.api
        // subscribeOn moves the request to the io scheduler and observeOn brings results back to
        // the main thread. doOnSubscribe sits below subscribeOn, so it runs on the caller's
        // thread, and its setValue needs that thread to be the main thread.
        api.requestDepositSentIoM(
                SessionManager.instance()?.sessionToken,
                SessionManager.instance()?.sessionUserId,
                transactionId,
                transactionReference)
                .subscribeOn(RxSchedulers.io)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingState.setValue(true) }
                .doOnTerminate { hideLoading() }
                .subscribeWith(WithdrawObserver(this, 9))
    }

    /**
     * Checks the amount, then sends exactly one deposit request chosen by flavour and type. The
     * IoM flavour uses requestDepositIoM; eight listed types use the cash-in or init-payment
     * endpoints; any other type uses requestDeposit. paymentId is not sent in any request and is
     * handed only to the result observer.
     */
    fun deposit(
            amount: String,
            minDeposit: Double,
            maxDeposit: Double,
            type: String?,
            methodId: String?,
            msisdn: String?,
            extraInfo: String?,
            paymentId: String?
    ) {
        // Only 1voucher and easyload skip the minimum and maximum checks; the plain voucher type
        // is still checked.
        val isVoucher = type == "1voucher" || type == "easyload"
        // A maxDeposit of 0.0 means there is no upper bound; with maxDeposit 1000 and amount 1500
        // this is true.
        val amountExceedsLimit = maxDeposit != 0.0 && amount.toDouble() > maxDeposit
        // Passes when the amount is not empty and is either a voucher or within range, where a
        // minDeposit of 0.0 means there is no lower bound. Example with min 50 and max 1000:
        // amount 20 fails the minimum, 1500 fails the maximum, and 500 passes.
        if (StringUtils.isNotEmpty(amount) && (isVoucher || !amountExceedsLimit && (minDeposit == 0.0 || !(amount.toDouble() < minDeposit)))) {
            if (AppFlavor.isIom()) {
                var countryConfig = appConfig
                // returnUrl starts as the config's web_url and is replaced below for methods 103
                // and 105.
                var returnUrl: String? = countryConfig!!.web_url
                val skrillIom = countryConfig.payment_skrill_iom
                var base: String? = null
                var cancelUrl: String? = null
                var news: String? = null
                // Method 103 takes base, cancelUrl and returnUrl from its own config block; base
                // is not sent in the request and is only passed to DepositSubscriber.
                if (methodId == "103" && skrillIom != null) {
                    base = skrillIom.baseUrl
                    cancelUrl = skrillIom.cancelUrl
                    returnUrl = skrillIom.returnUrl
                }
                val trustlyIom = countryConfig.payment_trustly_iom
                // Method 105 takes cancelUrl and returnUrl from its own config block, and base
                // stays null.
                if (methodId == "105" && trustlyIom != null) {
                    cancelUrl = trustlyIom.cancelUrl
                    returnUrl = trustlyIom.returnUrl
                }
                // This runs after the 103 and 105 overrides, so the suffix goes onto whichever
                // returnUrl was chosen. Method 817 gets a suffix with a leading slash and a
                // pending result; any other method id gets a suffix that embeds the method id with
                // an authorised result.
                if (type.equals("astropay", ignoreCase = true)) {
                    if (methodId == "817") {
                        returnUrl += "/deposit_funds?provider=AstroPay?&authResult=PENDING-ASTROPAY"
                    } else {
                        returnUrl += "deposit_funds/astropay?method=$methodId&authResult=AUTHORISED"
                    }
                }
                val api = depositRepository!!.api
                // The last argument is picked by build: casino staging gives 27 and other casino
                // builds 24; non-casino staging or environment 4 gives 26, and anything else 22.
                // requestDeposit below uses the same choice.
                api.requestDepositIoM(
                        SessionManager.instance()?.sessionToken,
                        SessionManager.instance()?.sessionUserId,
                        type,
                        methodId,
                        msisdn,
                        amount,
                        news,
                        cancelUrl,
                        returnUrl,
                        extraInfo,
                        if (AppFlavor.isCasino()) (if (AppFlavor.isStaging()) 27 else 24) else if (AppFlavor.isStaging() || AppFlavor.environment == 4) 26 else 22)
                        .subscribeOn(RxSchedulers.io)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { loadingState.setValue(true) }
                        .doOnTerminate { hideLoading() }
                        .subscribeWith(DepositSubscriber(this, paymentId, type, methodId, base, amount))
            } else if (type == "ussd"
                    || type == "paygate"
                    || type == "eft"
                    || type == "capitec"
                    || type == "capitec_peach"
                    || type == "1voucher"
                    || type == "easyload"
                    || type == "voucher") {
                // Each type has its own endpoint and its own PaymentResponseObserver number:
                // capitec 0, capitec_peach 1, eft 2, the three voucher types 3, ussd 4 and paygate
                // 5.
                when (type) {
                    "ussd" -> {
                        // The !! on the user id and the token throws when there is no session
                        // manager or no session, so these branches need a logged-in session.
                        cashInRepository!!.api.cashIn(
                                CashInParams(
                                        ThemeUtils.sessionManager()?.sessionUserId!!,
                                        amount,
                                        ThemeUtils.sessionManager()?.sessionToken!!))
                                .subscribeOn(RxSchedulers.io)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe { loadingState.setValue(true) }
                                .doOnTerminate { hideLoading() }
                                .subscribeWith(PaymentResponseObserver(this, paymentId, 4))
                    }
                    "paygate" -> {
                        cashInRepository!!.api.card(
                                CashInParams(
                                        ThemeUtils.sessionManager()?.sessionUserId!!,
                                        amount,
                                        ThemeUtils.sessionManager()?.sessionToken!!))
                                .subscribeOn(RxSchedulers.io)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe { loadingState.setValue(true) }
                                .doOnTerminate { hideLoading() }
                                .subscribeWith(PaymentResponseObserver(this, paymentId, 5))
                    }
                    "capitec" -> {
                        cashInRepository!!.api.capitec(
                                CashInParams(
                                        ThemeUtils.sessionManager()?.sessionUserId!!,
                                        amount,
                                        ThemeUtils.sessionManager()?.sessionToken!!))
                                .subscribeOn(RxSchedulers.io)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe { loadingState.setValue(true) }
                                .doOnTerminate { hideLoading() }
                                .subscribeWith(PaymentResponseObserver(this, paymentId, 0))
                    }
                    "capitec_peach" -> {
                        // capitec_peach uses the init-payment API instead of cash-in; it sends the
                        // session token and user id separately, 106 for both integer ids, 1 as the
                        // third field and null as the last.
                        initPaymentRepository!!.api.initPaymentOperation(
                                ThemeUtils.sessionManager()?.sessionToken,
                                ThemeUtils.sessionManager()?.sessionUserId,
                                InitPaymentParams(
                                        "106".toInt(),
                                        amount,
                                        1,
                                        "106".toInt(),
                                        null
                                ))
                                .subscribeOn(RxSchedulers.io)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe { loadingState.setValue(true) }
                                .doOnTerminate { hideLoading() }
                                .subscribeWith(PaymentResponseObserver(this, paymentId, 1))
                    }
                    "eft" -> {
                        cashInRepository!!.api.eft(
                                CashInParams(
                                        ThemeUtils.sessionManager()?.sessionUserId!!,
                                        amount,
                                        ThemeUtils.sessionManager()?.sessionToken!!))
                                .subscribeOn(RxSchedulers.io)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe { loadingState.setValue(true) }
                                .doOnTerminate { hideLoading() }
                                .subscribeWith(PaymentResponseObserver(this, paymentId, 2))
                    }
                    "1voucher", "easyload", "voucher" -> {
                        // VoucherParams carries only the token and the amount, with no user id.
                        cashInRepository!!.api.voucher(VoucherParams(
                                ThemeUtils.sessionManager()?.sessionToken!!,
                                amount))
                                .subscribeOn(RxSchedulers.io)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe { loadingState.setValue(true) }
                                .doOnTerminate { hideLoading() }
                                .subscribeWith(PaymentResponseObserver(this, paymentId, 3))
                    }
                }
            } else {
                // The API version path is v4 in South Africa and v2 elsewhere; initCashOut chooses
                // it the same way.
                var version = "v2"
                if (AppFlavor.isSouthAfrica()) {
                    version = "v4"
                }
                // Unlike the other branches, this one passes methodId to its result handler; the
                // stream is turned into an Observable before ViewModelCallback subscribes with
                // number 4.
                depositRepository!!.api.requestDeposit(
                        version,
                        ThemeUtils.sessionManager()?.sessionToken,
                        ThemeUtils.sessionManager()?.sessionUserId,
                        type,
                        methodId,
                        msisdn,
                        amount,
                        if (AppFlavor.isCasino()) (if (AppFlavor.isStaging()) 27 else 24) else if (AppFlavor.isStaging() || AppFlavor.environment == 4) 26 else 22)
                        .subscribeOn(RxSchedulers.io)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { loadingState.setValue(true) }
                        .doOnTerminate { hideLoading() }
                        .toObservable()
                        .subscribeWith(ViewModelCallback(this, paymentId, methodId, 4))
            }
        } else {
            // Posts true only when the amount is over a set maximum, so a below-minimum amount
            // posts false.
            amountValid.postValue(amountExceedsLimit)
        }
    }

    /**
     * Starts a withdrawal for a chosen method. An empty methodId posts false to amountValid and
     * stops; the fnlewallet type requests an OTP; every other type goes to requestWithdraw with an
     * agent type derived from the type.
     */
    fun initCashOut(
            type: String?,
            methodId: String?
    ) {
        if (!StringUtils.isNotEmpty(methodId)) {
            amountValid.postValue(false)
            return
        }
        val isSpecial = (type == "fnlewallet")
        if (isSpecial) {
            // Neither this stream nor requestWithdraw gets subscribeOn or observeOn here, so they
            // run on whatever schedulers the repository's streams carry; hideLoading uses
            // postValue, which works from any thread.
            cashOutRepository!!.otpFnbEWallet(
                    OtpFnbEWalletParams(
                            methodId!!,
                            SessionManager.instance()?.sessionUserId!!,
                            SessionManager.instance()?.sessionToken!!))
                    .doOnSubscribe { loadingState.setValue(true) }
                    .doOnTerminate { hideLoading() }
                    .subscribeWith(WithdrawObserver(this, 12))
            // Returns so that the OTP request is the only call made for this type.
            return
        }
        var version = "v2"
        if (AppFlavor.isSouthAfrica()) {
            version = "v4"
        }
        val agentType: String
        // Example: huduma_agent and ara_digital_bank give selcom, pesalink gives pesalink, and any
        // other type, null included, gives default.
        if (type == "huduma_agent" || type == "ara_digital_bank") {
            agentType = "selcom"
        } else {
            agentType = if (type == "pesalink") "pesalink" else "default"
        }
        // The provider code comes from GcmHelper.getLegacyProviderCode(type); the reply goes to
        // WithdrawObserver with number 13, while the OTP reply above uses 12.
        depositRepository!!.requestWithdraw(
                version,
                ThemeUtils.sessionManager()?.sessionToken,
                ThemeUtils.sessionManager()?.sessionUserId,
                agentType,
                methodId,
                GcmHelper.getLegacyProviderCode(type))
                .doOnSubscribe { loadingState.setValue(true) }
                .doOnTerminate { hideLoading() }
                .subscribeWith(WithdrawObserver(this, 13))
    }

    /**
     * Starts an IoM withdrawal with the caller's auth token, provider, client code and channel,
     * plus the currency read from SessionPreferences; the reply goes to WithdrawObserver with
     * number 14.
     */
    fun initCashOutIoM(
            selectedProvider: String?,
            authToken: String?,
            clientCode: String?,
            channel: String?
    ) {
        depositRepository!!.api
                .requestWithdrawIoM(
                        SessionManager.instance()?.sessionToken,
                        SessionManager.instance()?.sessionUserId,
                        authToken,
                        selectedProvider,
                        (appConfigRepository as SessionPreferences).currency,
                        clientCode,
                        channel,
                        null,
                        null)
                .subscribeOn(RxSchedulers.io)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingState.setValue(true) }
                .doOnTerminate { hideLoading() }
                .subscribeWith(WithdrawObserver(this, 14))
    }

    /**
     * Ends a request: hides the progress the request showed (the base view model's loading state).
     * progressVisible and loadingState10 are result events (a voucher or USSD deposit confirmed or
     * refused: their observers open the success screen or the deposit error), never the progress.
     */
    private fun hideLoading() {
        // Uses postValue rather than setValue because doOnTerminate runs on whichever thread the
        // stream ends on, and for the cash-out streams that need not be the main thread.
        loadingState.postValue(false)
    }

    /*
     * Reporting
     */
    /** Reports a deposit the card payment screen confirmed, under the selected provider. */
    fun submitDepositSentIo() {
        logEvent("Deposit_sent", "Deposit_Method", selectedProvider)
    }

    /**
     * Logs the tag with one key-value pair; bundleNavigator must have been injected, since the !!
     * throws when the shared helper was missing at construction.
     */
    fun logEvent(tag: String?, key: String?, value: String?) {
        val params = Bundle()
        // putSerializable stores the String as a Serializable, and a null value is stored as null
        // under the key.
        params.putSerializable(key, value)
        bundleNavigator!!.logEventWithParams(params, tag)
    }

    companion object {
        @JvmField
        val ussdStatusObserver = PublishSubject.create<Any>()
        @JvmField
        val cashInStatusObserver = PublishSubject.create<Any>()
        @JvmField
        val paymentStatusObserver = PublishSubject.create<Any>()
        @JvmField
        val skrillStatusObserver = PublishSubject.create<Any>()
        @JvmField
        val voucherStatusObserver = PublishSubject.create<Any>()
        @JvmField
        val trustlyStatusObserver = PublishSubject.create<Any>()
        @JvmField
        val eftStatusObserver = PublishSubject.create<Any>()
        @JvmField
        val capitecStatusObserver = PublishSubject.create<Any>()

        /**
         * Maps a cash-in error to one event in this order: a nonzero errDescription as a resource
         * id; then detail, where code recent_voucher gives the too-many-attempts event and any
         * other code gives the message; then details as the message; otherwise the base
         * handleError with the body attached.
         */
        @JvmStatic
        fun handleCashInError(
                model: WithdrawDepositAmountViewModel,
                t: Throwable
        ) {
            try {
                // A throwable that is not an HttpException fails this cast and goes to the catch,
                // which passes the cast exception to handleError.
                val exception = t as HttpException
                if (exception.response() != null && exception.response()!!.errorBody() != null) {
                    val body = exception.response()!!.errorBody()
                    // An OkHttp response body can be read only once, so the text is kept in json
                    // and reused for both the wrapper exception and Gson.
                    val json = body?.string()
                    val cashException = StringBodyException(exception, json)
                    // Gson returns null for an empty body, which leads to handleError below.
                    // Example: a body with errDescription 0, code recent_voucher and a detail
                    // posts StatusResult with too_many_attempts_minutes and that detail.
                    val error = model.gson!!.fromJson(json, CashInOutError::class.java)
                    if (error != null) {
                        // An errDescription of 0 means no resource id was given, so the text
                        // fields are tried next.
                        if (error.errDescription != 0) {
                            model.errorResourceId.postValue(error.errDescription)
                        } else {
                            if (StringUtils.isNotEmpty(error.detail)) {
                                if (error.code == "recent_voucher") {
                                    model.tooManyAttemptsEvent.postValue(StatusResult(
                                            R.string.too_many_attempts_minutes, error.detail!!))
                                } else {
                                    model.cashOutErrorMessage.postValue(error.detail)
                                }
                            } else if (StringUtils.isNotEmpty(error.details)) {
                                model.cashOutErrorMessage.postValue(error.details)
                            } else {
                                model.handleError(cashException)
                            }
                        }
                    } else {
                        model.handleError(cashException)
                    }
                } else {
                    model.handleError(t)
                }
            } catch (e: Exception) {
                model.handleError(e)
            }
        }

        /**
         * Posts the parsed body to pesalinkErrorEvent only when it parses and carries a nonzero
         * errDescription. Every other case goes to handleError, including non-HTTP errors, a
         * missing body and a read or parse failure.
         */
        @JvmStatic
        fun handleCashOutPesalinkError(
                model: WithdrawDepositAmountViewModel,
                error: Throwable
        ) {
            if (error is HttpException) {
                if (error.response() != null && error.response()!!.errorBody() != null) {
                    val body = error.response()!!.errorBody()!!
                    try {
                        // The body is read inside the try, so a failed read or a malformed body
                        // also reaches handleError.
                        val json = body.string()
                        val exception = StringBodyException(error, json)
                        val response = model.gson!!.fromJson(json, CashOutPesalinkError::class.java)
                        if (response != null && response.errDescription != 0) {
                            model.pesalinkErrorEvent.postValue(response)
                        } else {
                            model.handleError(exception)
                        }
                    } catch (e: Exception) {
                        model.handleError(e)
                    }
                } else {
                    model.handleError(error)
                }
            } else {
                model.handleError(error)
            }
        }
    }
}
