/*
 * Validates a reset request and sends it to one of three endpoints, chosen by app flavor and
 * country config. On South Africa it checks an ID number and phone, then requests a reset code. On
 * Tanzania with reset_with_token it sends a token link built from the web URL. Every other case,
 * including Tanzania without the flag, posts to the plain step-one reset. Results leave only
 * through MutableLiveData fields that the fragment observes, and each request is added to
 * disposableHolder. init reads ComponentHolder and dereferences configProvider with !!, so the
 * component must be ready before construction.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password.step1

import app.analytics.AnalyticsLogger
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.preferences.AppConfigProvider
import app.preferences.SessionPreferences
import auth.api.AuthUserRepository
import app.resources3.StringIds2

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector
import com.evtario.sportpesa.commonmodule.data.network.error.APIError
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import app.resources2.StringResources

import app.config.global.ComponentHolder
import app.common.factory.MultiTypeDelegate
import app.account.editaccount.FieldError
import app.config2.AppFlavor as FlavorUtils
import java.io.IOException
import com.google.gson.Gson as JsonConverter
import app.resetpassword.LoadingCompleteRunnable
import app.resetpassword.ResetPasswordStep1Subscriber
import app.resetpassword.ViewModelSubscriber
import retrofit2.HttpException
import io.reactivex.rxjava3.disposables.Disposable as RxDisposable
import rx.RxHelper
import schedulers.RxSchedulers
import text.StringHelper
import app.common.format.IdNumberValidator

class ResetPasswordStep1ViewModel(owner: LifecycleOwner) : BaseViewModel(owner) {
    /**
     * Each value pairs a field key ("PHONE", "ID_NUMBER", "LIVE_CHAT") with a string id or text,
     * so the observer knows where to show the message.
     */
    @JvmField val errors = MutableLiveData<FieldError>()
    @JvmField val loading = MutableLiveData<Boolean>()
    /**
     * Nullable, so a country config without the flag posts null rather than false.
     */
    @JvmField val resetWithToken = MutableLiveData<Boolean?>()
    @JvmField val resetResult = MutableLiveData<ResetPasswordParams>()
    @JvmField val navigation = MutableLiveData<Boolean>()
    @JvmField val progress = MutableLiveData<Boolean>()
    @JvmField val success = MutableLiveData<Boolean>()
    /** Set on IoM when a failed reset used a phone number as the username. */
    @JvmField val phoneAsUsernameInvalid = MutableLiveData<Boolean>()

    /**
     * Filled in init from ComponentHolder; later !! uses need them to be non-null.
     */
    @JvmField var api: AuthUserRepository? = null
    @JvmField var configProvider: AppConfigProvider? = null
    @JvmField var preferences: AnalyticsLogger? = null
    @JvmField var gson: JsonConverter? = null
    /**
     * One instance is reused across submissions. submitReset overwrites usr, and on South Africa
     * the ID, before validating.
     */
    @JvmField val params: ResetPasswordParams

    init {
        ComponentHolder.component?.let {
            api = it.authRepositoryProvider.get() as AuthUserRepository
            configProvider = it.appConfigProvider.get() as AppConfigProvider
            preferences = it.analyticsProvider.get() as AnalyticsLogger
            gson = it.jsonParserProvider.get() as JsonConverter

        }
        // Reads the country config once at construction. postValue delivers reset_with_token to
        // observers on the main thread later.
        val response = (configProvider!! as SessionPreferences).getCountryConfig()
        resetWithToken.postValue(response?.reset_with_token)
        params = ResetPasswordParams()
    }

    companion object {
        @JvmStatic
        fun onResetError(model: ResetPasswordStep1ViewModel, e: Throwable) {
            try {
                val httpException = e as HttpException
                val response = httpException.response()
                if (response != null) {
                    val body = response.errorBody()
                    if (body != null) {
                        // string() consumes the body, so it is read once and the same text feeds
                        // both the exception and the parse.
                        val errorBody = body.string()
                        val bodyException = StringBodyException(httpException, errorBody)
                        val apiError = model.gson!!.fromJson(errorBody, APIError::class.java) as APIError?
                        if (apiError != null) {
                            val res = apiError.res
                            if (res == null || res != 0) {
                                model.showErrorCode(79)
                                return
                            }
                        }
                        model.handleError(bodyException)
                    } else {
                        model.handleError(e)
                    }
                } else {
                    model.handleError(e)
                }
            } catch (e1: IOException) {
                val message = "Reset Password exception e=$e1"
                if (FlavorUtils.isLoggingEnabled()) {
                    Log.e("LOG_UTILS", message)
                }
            }
        }
    }

    /**
     * Validates the username first and returns early on failure. sendResetCode becomes 1 or 0 in
     * the reset-code call and is also passed to its subscriber.
     */
    fun submitReset(sendResetCode: Boolean, phone: String?, pin: String?, idNumber: String?) {
        params.setUsr(phone)
        if (!isValidUsr()) {
            if (isValidUsr()) {
                showErrorCode(79)
            } else className.postValue("ResetPasswordStep1ViewModel")
            return
        }
        // The ID checks run in order, and a later failing check replaces an earlier message. For
        // example, a 13-digit ID that fails isValid ends with err_id_not_valid.
        if (FlavorUtils.isSouthAfrica()) {
            params.setZaID(idNumber)
            val sZaId: String = params.getZaID()!!
            var stringId = 0
            if (TextUtils.isEmpty(sZaId)) stringId = StringResources.err_input_empty
            if (!IdNumberValidator.isLengthValid(sZaId)) stringId = StringIds2.err_id_number_max_length
            if (sZaId.length == 13 && !IdNumberValidator.isValid(sZaId)) stringId =
                StringIds2.err_id_not_valid
            var passed = false
            if (stringId != 0) errors.postValue(FieldError("ID_NUMBER", stringId))
            else passed = true
            // Reset so the phone check starts clean and an ID error is not reported as a phone
            // error.
            stringId = 0

            // An empty or null phone and a phone rejected by isValidPhone both get the same
            // 10-to-12-digit message.
            if (!TextUtils.isEmpty(phone)) {
                if (!IdNumberValidator.isValidPhone(phone!!)) stringId =
                    StringIds2.err_phone_number_10_12_digits
            } else stringId = StringIds2.err_phone_number_10_12_digits
            if (stringId != 0) errors.postValue(FieldError("PHONE", stringId))
            // Both ID and phone errors are posted before returning, so every failing field is
            // flagged at once.
            if (!passed || stringId != 0) {
                className.postValue("ResetPasswordStep1ViewModel")
                return
            }
            // The request runs on RxSchedulers.ioScheduler. The subscriber returned by
            // subscribeWith is the disposable kept in disposableHolder.
            val res = RxHelper.labeled(
                api!!.api.resetCode(phone, idNumber, if (sendResetCode) 1 else 0)
                    .subscribeOn(RxSchedulers.ioScheduler),
                "api\n            .resetCo\u2026dSchedulers.mainThread())"
            )
                .doOnSubscribe(MultiTypeDelegate(this, 16))
                .doOnTerminate(LoadingCompleteRunnable(this, 0))
                .subscribeWith(ViewModelSubscriber(this, sendResetCode, 0))

            disposableHolder.add(res as RxDisposable)
            return
        } else if (FlavorUtils.isTanzania()) {
            val response = (configProvider!! as SessionPreferences).getCountryConfig()!!
            // Only an explicit true takes the token path; false or null falls through to the
            // standard call below.
            if (response.reset_with_token == true) {
                val response = (configProvider!! as SessionPreferences).getCountryConfig()!!
                // The token link is the country web_url with the reset-password path and "token="
                // query appended.
                val path = StringHelper.appendPath(response.web_url, "/profile/resetpassword?token=")
                val res = RxHelper.labeled(
                    api!!.api.resetPasswordToken(ApiVersionDetector.getApiV3V2(), phone, path)
                        .subscribeOn(RxSchedulers.ioScheduler),
                    "api.resetPasswordToken(v\u2026dSchedulers.mainThread())"
                )
                    .doOnSubscribe(MultiTypeDelegate(this, 16))
                    .doOnTerminate(LoadingCompleteRunnable(this, 1))
                    .subscribeWith(ResetPasswordStep1Subscriber(this, 0))
                disposableHolder.add(res as RxDisposable)
                return
            }
        }

        // Standard path for all other cases; phone is passed twice, as both arguments before pin.
        val res = RxHelper.labeled(
            api!!.api.resetPasswordStep1(ApiVersionDetector.getApiV3V2(), phone, phone, pin)
                .subscribeOn(RxSchedulers.ioScheduler),
            "api.resetPasswordStep1(v\u2026dSchedulers.mainThread())"
        )
            .doOnSubscribe(MultiTypeDelegate(this, 16))
            .doOnTerminate(LoadingCompleteRunnable(this, 2))
            .subscribeWith(ResetPasswordStep1Subscriber(this, 1))

        disposableHolder.add(res as RxDisposable)
    }
    /**
     * Posts a live-chat field error and the message index for code, so the fragment can show both
     * together.
     */
    fun showErrorCode(code: Int) {
        this.errors.postValue(FieldError("LIVE_CHAT", "ResetPasswordStep1ViewModel"))
        this.apiErrorCode.postValue(APIError.getIndexOfErrorMessage(code))
    }

    /**
     * True only when validateUsr returns 0. Any other value is used as a string id and posted as a
     * PHONE error, once per call.
     */
    fun isValidUsr(): Boolean {
        val err = params.validateUsr()
        if (err != 0) {
            errors.postValue(FieldError("PHONE", err))
        }
        return err == 0
    }

}
