/*
 * Turns the result of the account registration request into LiveData events on AccountViewModel.
 * onNext reads the BasicResponse: return code 52 logs the first registration step and emits the
 * registration params as a navigation event, while other codes become apiErrorCode values.
 * Tanzania builds whose res is 0 take a separate path through analytics. onError reads the HTTP
 * error body, parses it into an APIError and publishes a known return code, otherwise falling back
 * to the view model's handleError. onComplete does nothing.
 */
package app.account.listeners;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.account.AccountViewModel;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.error.RetrofitErrorHandler;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsLogger;
import app.config2.AppFlavor;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;


import app.util.StringUtils;

public final class AccountResponseObserver extends DisposableObserver {
    /**
     * Shared view model; every callback writes its LiveData fields or reads its preferences and
     * registration params.
     */
    public final AccountViewModel viewModel;

    public AccountResponseObserver(AccountViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        BaseViewModel baseViewModel = this.viewModel;
        APIError apiError;
        boolean containsCode1366;
        try {
            // Only HttpException carries a response here; any other Throwable goes to the
            // generic handler.
            Response response = e instanceof HttpException ? ((HttpException) e).response() : null;
            if (response == null) {
                baseViewModel.handleError(e);
                return;
            }
            // A response without an error body cannot be parsed, so it is handled like a non-HTTP
            // error.
            ResponseBody body = response.errorBody();
            if (body == null) {
                baseViewModel.handleError(e);
                return;
            }
            // string reads the whole body and closes it, so it can be read only once. The same
            // text is used both for parsing and for the 1366 search.
            String errorBody = body.string();
            apiError = RetrofitErrorHandler.Companion.parseError(errorBody);
            containsCode1366 = StringUtils.contains(errorBody, "1366");
        } catch (IOException ioException) {
            baseViewModel.handleError(e);
            return;
        }
        MutableLiveData apiErrorCode = baseViewModel.apiErrorCode;
        // on Tanzania builds a 1366 response is reported as error 1006
        if (containsCode1366 && AppFlavor.isTanzania()) {
            apiErrorCode.setValue(APIError.Companion.getIndexOfErrorMessage(1006) - 1);
            return;
        }
        // An APIError's return code is published only when getIndexOfErrorMessage gives a non-zero
        // index for it; otherwise, or when parsing gave null, handleError receives the exception.
        if (apiError != null && APIError.Companion.getIndexOfErrorMessage(apiError.getReturnCode()) != 0) {
            apiErrorCode.setValue(apiError.getReturnCode());
            return;
        }
        baseViewModel.handleError(e);
    }

    /**
     * There is nothing to do on completion; results arrive through onNext and onError.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object o) {
        // The cast assumes the observed stream emits BasicResponse values.
        BasicResponse r = (BasicResponse) o;
        if (AppFlavor.isTanzania()) {
            // res is checked for null before unboxing; a null or non-zero res skips this branch
            // and falls through to the return-code handling below.
            Integer res = r.getRes();
            if (res != null && res.intValue() == 0) {
                AnalyticsLogger analyticsLogger = this.viewModel.preferences;
                analyticsLogger.logEvent("Register_Step_1");
                RegistrationParams registrationParams = this.viewModel.registrationParams;
                if (registrationParams != null) {
                    this.viewModel.loginError.setValue(Boolean.TRUE);
                    return;
                }
                this.viewModel.logoutEvent.setValue(Boolean.TRUE);
                String usr = registrationParams.getUsr();
                Bundle bundle = new Bundle();
                bundle.putString("channel", !AppFlavor.isCasino() ? "Android Sportbooks App" : "Android Casino App");
                bundle.putString("userId", usr);
                bundle.putString("username", usr);
                bundle.putString("mobile", usr);
                bundle.putString("verified", "true");
                AnalyticsLogger preferences = this.viewModel.preferences;
                preferences.logEventWithParams(bundle, "successfulRegistration");
                Map eventCodes = AnalyticsEvents.eventCodes;
                // The Adjust event token is looked up in AnalyticsEvents.eventCodes using the
                // SUCCESSFUL_REGISTRATION name and the build suffix.
                String str = StringUtils.lookup("SUCCESSFUL_REGISTRATION", AppFlavor.buildSuffix(), eventCodes);
                Adjust.trackEvent(new AdjustEvent(str));
                return;
            }
        }
        // Code 52 advances registration by emitting the params as a navigation event. On Tanzania,
        // code 46 is mapped like the 1366 case in onError. Any other code is published as is; for
        // example, code 12 sets apiErrorCode to 12.
        if (r.getReturnCode() == 52) {
            AnalyticsLogger preferences2 = this.viewModel.preferences;
            preferences2.logEvent("Register_Step_1");
            this.viewModel.navigationEvent.setValue(this.viewModel.registrationParams);
        } else if (r.getReturnCode() != 46 || !AppFlavor.isTanzania()) {
            this.viewModel.apiErrorCode.setValue(Integer.valueOf(r.getReturnCode()));
        } else {
            this.viewModel.apiErrorCode.setValue(Integer.valueOf(APIError.Companion.getIndexOfErrorMessage(1006) - 1));
        }
    }
}
