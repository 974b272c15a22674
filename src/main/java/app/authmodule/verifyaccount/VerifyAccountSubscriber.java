/*
 * Receives the result of the verify-account request and writes outcomes back into the
 * verify-account view model. On success it makes sure registration params exist and logs a step
 * event. Unless the ID number passes validation, it then registers the user for push, records
 * registration analytics and emits either a navigation or a loading event, depending on whether a
 * password is stored. On failure, only the South Africa flavor parses the HTTP error body and
 * posts keyed FieldError values to eventLiveData; anything it cannot classify goes to handleError.
 */
package app.authmodule.verifyaccount;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsLogger;
import app.account.editaccount.FieldError;
import app.common.format.Decimals;
import app.common.format.IdNumberValidator;
import app.config2.AppFlavor;
import com.google.gson.Gson;
import static app.util.StringUtils.lookup;
import io.reactivex.rxjava3.observers.DisposableObserver;
import app.lifecycle.PushManager;
import app.util.StringUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.XtremePushRegaParamsJS;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAViewModel;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;

import java.math.BigDecimal;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public final class VerifyAccountSubscriber extends DisposableObserver {
    public final VerifyAccountZAViewModel viewModel;
    public final String username;
    public final String idNumber;
    public final String userId;

    /**
     * The three strings are kept as given; userId is later set as the push user id and, on the
     * loading path, emitted as the event value.
     */
    public VerifyAccountSubscriber(VerifyAccountZAViewModel viewModel, String username, String idNumber, String userId) {
        super();
        this.viewModel = viewModel;
        this.username = username;
        this.idNumber = idNumber;
        this.userId = userId;
    }

    @Override
    public final void onNext(Object value) {
        // The value must be a BasicResponse; any other type throws before any state changes.
        BasicResponse response = (BasicResponse) value;
        Intrinsics.checkNotNullParameter(response, "response");
        VerifyAccountZAViewModel verifyAccountZAViewModel = this.viewModel;
        RegistrationParams registrationParams = verifyAccountZAViewModel.registrationParams;
        String str = this.idNumber;
        // Params are built only when none exist, so existing params keep their own username and ID
        // number and this subscriber's values are not applied to them.
        if (registrationParams == null) {
            RegistrationParams registrationParams2 = new RegistrationParams();
            verifyAccountZAViewModel.registrationParams = registrationParams2;
            registrationParams2.setUsr(this.username);
            RegistrationParams registrationParams3 = verifyAccountZAViewModel.registrationParams;
            Intrinsics.checkNotNull(registrationParams3);
            registrationParams3.setIdNumber(str);
        }
        AnalyticsLogger analyticsLogger = verifyAccountZAViewModel.registrationRepository;
        Intrinsics.checkNotNull(analyticsLogger);
        // The step event is logged on every success before the branch below, so both outcomes
        // record it.
        analyticsLogger.logEvent("step6_verifyaccount");
        // When the ID number passes IdNumberValidator, the response names go to errorEvents and
        // the method ends, skipping push registration, the analytics events and navigation.
        if (IdNumberValidator.isValid(str)) {
            verifyAccountZAViewModel.errorEvents.setValue(response.getNames());
            return;
        }
        Context context = verifyAccountZAViewModel.context;
        PushManager pushNotificationDispatcher = verifyAccountZAViewModel.dispatcher;
        Intrinsics.checkNotNull(pushNotificationDispatcher);
        String str2 = this.userId;
        // The push user id is set first; then a JSON event built from the same id is enqueued.
        PushManager.setUserId(str2);
        XtremePushRegaParamsJS xtremePushRegaParamsJS = new XtremePushRegaParamsJS(str2);
        try {
            PushManager pushNotificationDispatcher2 = verifyAccountZAViewModel.dispatcher;
            Intrinsics.checkNotNull(pushNotificationDispatcher2);
            Gson jsonParser = verifyAccountZAViewModel.configStore;
            Intrinsics.checkNotNull(jsonParser);
            // The params object is serialised with Gson and reparsed as a JSONObject; a parse
            // failure is logged only in development builds, and the flow continues either way.
            PushManager.enqueueEvent(context, new JSONObject(jsonParser.toJson(xtremePushRegaParamsJS)));
        } catch (JSONException e) {
            if (AppFlavor.isDevelopment()) {
                Log.e("LOG_UTILS", "unparseable json Object xtremepush");
            }
        }
        Bundle bundle = new Bundle();
        // The channel depends on the casino flavor, the username is also sent as the mobile
        // number, and verified and country are fixed to false and za.
        bundle.putString("channel", !AppFlavor.isCasino() ? "Android Sportbooks App" : "Android Casino App");
        bundle.putString("userId", str2);
        bundle.putString("username", this.username);
        bundle.putString("mobile", this.username);
        bundle.putString("verified", "false");
        bundle.putString("country_of_residence", "za");
        AnalyticsLogger analyticsLogger2 = verifyAccountZAViewModel.registrationRepository;
        Intrinsics.checkNotNull(analyticsLogger2);
        analyticsLogger2.logEventWithParams(bundle, "successfulRegistration");
        Map eventCodes = AnalyticsEvents.eventCodes;
        // The attribution token is looked up in the event-code map by event name and build suffix,
        // then tracked through Adjust.
        String str3 = lookup("SUCCESSFUL_REGISTRATION", AppFlavor.buildSuffix(), eventCodes);
        AdjustEvent adjustEvent = new AdjustEvent(str3);
        Adjust.trackEvent(adjustEvent);
        BigDecimal bigDecimal = Decimals.ZERO;
        RegistrationParams registrationParams4 = verifyAccountZAViewModel.registrationParams;
        // Cannot be null here, because the start of this method creates params when none exist.
        Intrinsics.checkNotNull(registrationParams4);
        // A non-empty password leads to navigationEvents with TRUE; an empty or missing one emits
        // the user id on loadingEvents instead.
        if (StringUtils.isNotEmpty(registrationParams4.getPwd())) {
            verifyAccountZAViewModel.navigationEvents.setValue(Boolean.TRUE);
        } else {
            verifyAccountZAViewModel.loadingEvents.setValue(str2);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "e");
        // Flavors other than South Africa pass every error straight to handleError without reading
        // the body.
        boolean isSouthAfrica = AppFlavor.isSouthAfrica();
        VerifyAccountZAViewModel verifyAccountZAViewModel = this.viewModel;
        if (!isSouthAfrica) {
            verifyAccountZAViewModel.handleError(throwable);
            return;
        }
        verifyAccountZAViewModel.getClass();
        try {
            // A throwable that is not an HttpException fails this cast and reaches the outer
            // catch, which passes the original throwable to handleError.
            HttpException httpException = (HttpException) throwable;
            Response<?> response = httpException.response();
            if (response == null) {
                verifyAccountZAViewModel.handleError(throwable);
                return;
            }
            ResponseBody responseBody = response.errorBody();
            if (responseBody == null) {
                verifyAccountZAViewModel.handleError(throwable);
                return;
            }
            // An OkHttp error body can be read only once, so its text is kept in stringBody and
            // used for both the wrapping exception and the Gson parse.
            String stringBody = responseBody.string();
            StringBodyException stringBodyException = new StringBodyException(httpException, stringBody);
            Gson jsonParser = verifyAccountZAViewModel.configStore;
            Intrinsics.checkNotNull(jsonParser);
            // A body that Gson cannot parse as APIError throws and falls back through the outer
            // catch.
            APIError error = jsonParser.fromJson(stringBody, APIError.class);
            MutableLiveData liveData = verifyAccountZAViewModel.eventLiveData;
            try {
                if (error != null) {
                    BigDecimal bigDecimal = Decimals.ZERO;
                    // Return code 274 mentioning "match" means the phone and ID number do not belong together.
                    if (StringUtils.isNotEmpty(error.getDescription()) && error.getReturnCode() == 274) {
                        String description = error.getDescription();
                        Intrinsics.checkNotNull(description);
                        if (StringUtils.contains(description, "match")) {
                            liveData.setValue(new FieldError("LIVE_CHAT", "VerifyAccountZAViewModel"));
                            liveData.setValue(new FieldError("REGA", error.getDescription()));
                            return;
                        }
                    }
                }
                // A 422 with a description always posts LIVE_CHAT first, then one more key chosen
                // by return code: -5 to -2 give CUSTOMER_CARE, 997 gives MAX_ATTEMPTS and any
                // other gives REGISTRATION; for example, return code -3 with description x posts
                // LIVE_CHAT and then CUSTOMER_CARE carrying x.
                if (response.code() == 422 && error != null) {
                    BigDecimal bigDecimal2 = Decimals.ZERO;
                    if (StringUtils.isNotEmpty(error.getDescription())) {
                        liveData.setValue(new FieldError("LIVE_CHAT", "VerifyAccountZAViewModel"));
                        int returnCode = error.getReturnCode();
                        switch (returnCode) {
                            case -5:
                            case -4:
                            case -3:
                            case -2:
                                liveData.setValue(new FieldError("CUSTOMER_CARE", error.getDescription()));
                                return;
                            case 997:
                                liveData.setValue(new FieldError("MAX_ATTEMPTS", error.getDescription()));
                                return;
                            default:
                                liveData.setValue(new FieldError("REGISTRATION", error.getDescription()));
                                return;
                        }
                    }
                }
                // Errors not matched above, such as a 422 without a description or any other
                // status, go to handleError wrapped together with the body text.
                verifyAccountZAViewModel.handleError(stringBodyException);
            } catch (Exception unused) {
                // A failure while posting or classifying falls back to handleError with the
                // original throwable.
                verifyAccountZAViewModel.handleError(throwable);
            }
        } catch (Exception unused2) {
            verifyAccountZAViewModel.handleError(throwable);
        }
    }

    /**
     * Completion needs no action; all work happens in onNext and onError.
     */
    @Override
    public final void onComplete() {
    }
}
