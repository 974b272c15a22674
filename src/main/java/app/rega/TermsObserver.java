/*
 * Rx observer for the registration terms request that turns each server reply or failure into
 * updates on the RegaTCViewModel's live data. onNext first checks flavor-specific success paths,
 * then maps known return codes to a live chat hand-off, a next step or an error index. onError
 * reads the HTTP error body and maps it to an error index, falling back to the view model's
 * generic handler. The source string is forwarded to the registration analytics events on success.
 */
package app.rega;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCViewModel;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.error.RetrofitErrorHandler;

import app.analytics.AnalyticsLogger;

import app.preferences.AppConfigProvider;
import app.preferences.SecurePreferences;
import app.preferences.SessionPreferences;

import app.util.StringUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

import app.account.editaccount.FieldError;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import app.config2.AppFlavor;

public final class TermsObserver extends DisposableObserver {

    public final RegaTCViewModel viewModel;

    /**
     * Label passed to sendRegistrationEvents when registration succeeds.
     */
    public final String source;

    public TermsObserver(RegaTCViewModel regaTCViewModel, String str) {
        this.viewModel = regaTCViewModel;
        this.source = str;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        APIError aPIError;
        boolean z;
        Intrinsics.checkNotNullParameter(th, "e");
        // Every failure first posts a LIVE_CHAT field error, which the fragment's result handler
        // uses to refresh the live chat button before the error itself is reported.
        this.viewModel.navigationEvent.setValue(new FieldError("LIVE_CHAT", TermsObserver.class.getSimpleName()));
        try {
            // The cast assumes an HTTP failure; any other throwable causes a ClassCastException
            // and ends up in the generic handler below.
            Response response = ((HttpException) th).response();
            if (response == null) {
                this.viewModel.handleError(th);
                return;
            }
            ResponseBody errorBody = response.errorBody();
            if (errorBody == null) {
                this.viewModel.handleError(th);
                return;
            }
            // An OkHttp response body can be read only once, so its text is kept and used both for
            // parsing and for the raw code search.
            String string = errorBody.string();
            APIError parseError = RetrofitErrorHandler.Companion.parseError(string);
            aPIError = parseError;
            // The code 1366 is matched anywhere in the raw body text, not only in a parsed field.
            z = StringUtils.contains(string, "1366");
        } catch (Exception unused) {
            this.viewModel.handleError(th);
            return;
        }
        try {
            // On the Tanzania flavor, a body containing 1366 is reported with the error index one
            // below the index for code 1006.
            if (z && AppFlavor.isTanzania()) {
                this.viewModel.apiErrorCode.setValue(Integer.valueOf(APIError.Companion.getIndexOfErrorMessage(1006) - 1));
                return;
            }
            if (aPIError != null) {
                APIError.Companion companion = APIError.Companion;
                // An index of 0 counts as no mapped message, so it falls through to the generic
                // handler instead of posting 0.
                if (companion.getIndexOfErrorMessage(aPIError.getReturnCode()) != 0) {
                    this.viewModel.apiErrorCode.setValue(Integer.valueOf(companion.getIndexOfErrorMessage(aPIError.getReturnCode())));
                    return;
                }
            }
            this.viewModel.handleError(th);
            return;
        } catch (Exception unused) {
        }
        // Reached only when posting the mapped error itself throws.
        this.viewModel.handleError(th);
    }

    @Override
    public final void onNext(Object obj) {
        BasicResponse basicResponse = (BasicResponse) obj;
        Intrinsics.checkNotNullParameter(basicResponse, "response");
        // Success handling differs by flavor and needs res to be 0. Tanzania clears remembered
        // login details first, and Kenya reaches its success path only when OTP registration is
        // disabled.
        if (AppFlavor.isTanzania()) {
            Integer res = basicResponse.getRes();
            if (res != null && res.intValue() == 0) {
                AnalyticsLogger analyticsLogger = this.viewModel.analyticsTracker;
                Intrinsics.checkNotNull(analyticsLogger);
                analyticsLogger.logEvent("step41_complete");
                AppConfigProvider appConfigProvider = this.viewModel.configManager;
                Intrinsics.checkNotNull(appConfigProvider);
                ((SessionPreferences) appConfigProvider).setRemUsernameMe("");
                AppConfigProvider appConfigProvider2 = this.viewModel.configManager;
                Intrinsics.checkNotNull(appConfigProvider2);
                ((SessionPreferences) appConfigProvider2).setRemUsername("");
                SecurePreferences securePreferences = this.viewModel.preferencesManager;
                Intrinsics.checkNotNull(securePreferences);
                securePreferences.setRemPassword("");
                RegaTCViewModel.sendRegistrationEvents(this.viewModel, this.source);
                RegistrationParams registrationParams = this.viewModel.registrationParams;
                // Success depends on the stored registration parameters; without them, the screen
                // gets an error event instead.
                if (registrationParams != null) {
                    this.viewModel.successEvent.setValue(registrationParams);
                    return;
                } else {
                    this.viewModel.errorEvent.setValue(Boolean.TRUE);
                    return;
                }
            }
        }
        if (AppFlavor.isKenya()) {
            AppConfigResponse appConfig = this.viewModel.appConfig;
            // On Kenya the app config must already be loaded, or this throws.
            Intrinsics.checkNotNull(appConfig);
            // With OTP registration enabled, Kenya skips this block and falls through to the
            // return code checks below.
            if (!appConfig.getOtp_registration_enabled()) {
                Integer res2 = basicResponse.getRes();
                if (res2 != null && res2.intValue() == 0) {
                    RegaTCViewModel.sendRegistrationEvents(this.viewModel, this.source);
                    RegistrationParams registrationParams2 = this.viewModel.registrationParams;
                    if (registrationParams2 != null) {
                        this.viewModel.successEvent.setValue(registrationParams2);
                        return;
                    } else {
                        this.viewModel.errorEvent.setValue(Boolean.TRUE);
                        return;
                    }
                }
            }
        }
        // Return code 52 hands the registration parameters to the live chat event and logs the
        // get-code step, named step51 on South Africa and step31 elsewhere.
        if (basicResponse.getReturnCode() == 52) {
            this.viewModel.liveChatEvent.setValue(this.viewModel.registrationParams);
            RegaTCViewModel regaTCViewModel = this.viewModel;
            AnalyticsLogger analyticsLogger2 = regaTCViewModel.analyticsTracker;
            if (analyticsLogger2 != null) {
                analyticsLogger2.logEvent(AppFlavor.isSouthAfrica() ? "step51_getcode" : "step31_getcode");
            }
        } else if (basicResponse.getReturnCode() == 46 && AppFlavor.isTanzania()) {
            // Tanzania maps return code 46 to the same index as the 1366 case in onError.
            this.viewModel.apiErrorCode.setValue(Integer.valueOf(APIError.Companion.getIndexOfErrorMessage(1006) - 1));
        } else if ((AppFlavor.isKenya() || AppFlavor.isSouthAfrica()) && basicResponse.getReturnCode() == 50) {
            AnalyticsLogger analyticsLogger3 = this.viewModel.analyticsTracker;
            if (analyticsLogger3 != null) {
                analyticsLogger3.logEvent(AppFlavor.isSouthAfrica() ? "step51_getcode" : "step31_getcode");
            }
            this.viewModel.stepEvent.setValue(Integer.valueOf(APIError.Companion.getIndexOfErrorMessage(basicResponse.getReturnCode())));
        } else {
            // Every remaining reply, including one whose res was not 0, posts the error index
            // mapped from its return code.
            this.viewModel.apiErrorCode.setValue(Integer.valueOf(APIError.Companion.getIndexOfErrorMessage(basicResponse.getReturnCode())));
        }
    }
}
