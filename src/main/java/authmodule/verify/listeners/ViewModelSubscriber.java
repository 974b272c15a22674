/*
 * Routes the results of RxJava streams back into the app's view models. Each instance holds a kind
 * code, a target object and a payload, and onNext and onError switch on kind to decide which
 * LiveData to post, which analytics to log or which error path to take. Kinds 0 to 9 cast target
 * to one view model each (VerifyAccount, RegistrationIoM, CodeConfirm, ResetPasswordStep2, Login,
 * ElroRo, PaymentMethods, JalveDor, DetailedWithdraw, Main) and read payload as call context such
 * as a user id, request params or a limits list. The no-argument constructor builds kind 10, where
 * target is a one-slot queue and payload a flag, so onNext becomes a hand-off of Notification
 * items. Single results enter through onSuccess and are routed as one onNext; onComplete does
 * nothing.
 */
package authmodule.verify.listeners;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import subscribers.ResponseSubscriber;

import text.StringUtils3;

import com.google.gson.Gson;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.self_exclussion.ElroRoFirebaseEvent;
import com.evtario.sportpesa.authmodule.data.models.self_exclussion.SelfExclussion;
import com.evtario.sportpesa.authmodule.data.params.CheckUserParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.authmodule.data.params.XtremePushRegaParamsJS;
import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmViewModel;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.login.state.AuthorizedState;
import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountViewModel;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMViewModel;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2ViewModel;
import com.evtario.sportpesa.authmodule.ui.self_exclussion.ElroRoViewModel;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.BalancesResponse;
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.error.RetrofitErrorHandler;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.AcceptTermsAndConditionsException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.ConnectionTimeOutException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.InvalidZaIdException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.PasswordException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.ElroRoException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SocketTimeOutException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SystemShutdownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UnknownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserBlockedException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserDormantException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserTokenExpiredException;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020BetAmounts;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.fundsmodule.data.models.BottomButtons;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsViewModel;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel;
import com.evtario.sportpesa.ui.main.MainViewModel;

import app.common.factory.MultiTypeDelegate;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import app.account.editaccount.FieldError;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Notification;

import app.betting.ui.GcmHelper;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import elroro.ElroRoResetAction;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

import app.util.StringUtils;

import app.util3.CommonUtils;

import app.lifecycle.PushManager;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsLogger;

import auth.api.AuthUserRepository;

import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;
import app.preferences.SecurePreferences;

import app.common.format.Decimals;
import app.common.format.IdNumberValidator;

import app.config2.AppFlavor;

import app.resources2.StringResources;

import app.elrevia.QuickDepositData;

import collections.ListUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.observers.DisposableObserver;

import session.SessionManager;

import utils.AmountFormatter;
import app.util.AppUtils;

/**
 * Observer shared by several view models; {@code kind} selects which callback behaviour applies.
 */
public final class ViewModelSubscriber extends DisposableObserver implements io.reactivex.rxjava3.core.SingleObserver {

    /** A Single's answer (the withdraw bank list): delivered as the one value of the stream, then its end. */
    @Override
    public final void onSuccess(Object value) {
        // onComplete is empty, so the effect is exactly that of onNext for the current kind.
        onNext(value);
        onComplete();
    }

    /**
     * Selects the branch in onNext and onError: 0 to 9 each pick a view model, while 10 (from the
     * no-argument constructor) and any other value take the default branch.
     */
    public final int kind;
    /**
     * Each branch casts this to what it expects, so a mismatch between kind and target type fails
     * with ClassCastException on the first callback, not at construction.
     */
    public final Object target;
    /**
     * Per-kind context: a user id string for kinds 0 and 4, CheckUserParams for 1, an ID number
     * string for 2, ResetPasswordParams for 3, a string matched in handleElroRo for 5, a
     * withdraw-limit list for 6, the bet-type list for 7, a bank name for 8, a string passed on
     * for 9, and the AtomicInteger flag for 10.
     */
    public final Object payload;

    /**
     * Nothing ties kind to the view model's class, so the caller must pass the matching
     * combination of view model, payload and kind.
     */
    public ViewModelSubscriber(BaseViewModel viewModel, Object payload, int kind) {
        this.kind = kind;
        this.target = viewModel;
        this.payload = payload;
    }

    /**
     * Handles a successful kind-5 result: logs the analytics event when the view model carries
     * one, then either starts a logout with the current session's token and user id and posts the
     * result, or just flags eventLiveData.
     */
    private final void handleElroRo(Object result) {
		SelfExclussion r = (SelfExclussion) result;
		ElroRoFirebaseEvent firebaseEvent = ((ElroRoViewModel)target).firebaseEvent;
		// The bundle is built only when firebaseEvent is set; each string field is copied under
		// its own key, and the event is logged as self_exclusion_applied.
		if (firebaseEvent != null) {
			Bundle bundle = new Bundle();
			bundle.putString("channel", firebaseEvent.getChannel());
			bundle.putString("userId", firebaseEvent.getUserId());
			bundle.putString("reason", firebaseEvent.getReason());
			bundle.putString("period", firebaseEvent.getPeriod());
			bundle.putString("date", firebaseEvent.getDate());
			AnalyticsLogger logger = ((ElroRoViewModel)target).sessionStore;
			Objects.requireNonNull(logger);
			logger.logEventWithParams(bundle, "self_exclusion_applied");
		}
		// Only a payload matching "self-control" logs out and posts the result to resultLiveData;
		// any other payload only sets eventLiveData to true. The analytics step above runs in both
		// cases.
		if (StringUtils3.matchesText((String) payload, "self-control", false)) {
			ElroRoViewModel elroRoViewModel = ((ElroRoViewModel)target);
			AuthUserRepository repository = elroRoViewModel.profileRepository;
			Objects.requireNonNull(repository);
			// SessionManager.instance is created on demand before each read, so the token and user
			// id reads below always find an instance.
			if (SessionManager.instance == null) {
				synchronized (SessionManager.class) {
					SessionManager.instance = new SessionManager();
				}
			}
			SessionManager sessionManager = SessionManager.instance;
			String str = null;
			// The access token becomes the third argument of the logout call and the user id the
			// second, after the "v3" string.
			String str2 = sessionManager != null ? sessionManager.accessToken : null;
			if (SessionManager.instance == null) {
				synchronized (SessionManager.class) {
					SessionManager.instance = new SessionManager();
				}
			}
			SessionManager sessionManager2 = SessionManager.instance;
			if (sessionManager2 != null) {
				str = sessionManager2.userId;
			}
			// The logout chain adds a subscribe hook and a terminate hook on the view model, and
			// the returned observer is kept in the view model's disposableHolder; resultLiveData
			// is posted right after subscribing, without waiting for the logout.
			Observer observer = repository.logout2("v3", str, str2).doOnSubscribe(new MultiTypeDelegate(elroRoViewModel, 25)).doOnTerminate(new ElroRoResetAction(elroRoViewModel, 1)).subscribeWith(new ResponseSubscriber(elroRoViewModel, 15));
			Disposable disposable = (Disposable) observer;
			elroRoViewModel.disposableHolder.add(disposable);
			((ElroRoViewModel)target).resultLiveData.postValue(r);
		} else {
			((ElroRoViewModel)target).eventLiveData.setValue(Boolean.TRUE);
		}
    }

    /**
     * Every branch does its work in onNext or onError, so completion needs no action for any kind.
     */
    @Override
    public final void onComplete() {
    }

    /**
     * Dispatches a failure by kind. Branches either decode the HTTP error body into an APIError
     * and post a field, dialog or navigation event, or hand the throwable to the view model's
     * handleError. Anything thrown while doing so, such as the UnknownException raised for an
     * unreadable body, leaves through sneakyThrow with its type unchanged.
     */
    @Override
    public final void onError(Throwable e) {
        // The outer catch lets checked throwables from the branches escape an override that
        // declares none; sneakyThrow rethrows the same object unwrapped.
        try {
            switch (this.kind) {
                case 0: {
                    VerifyAccountViewModel verifyAccountViewModel = (VerifyAccountViewModel) this.target;
                    // The live-chat prompt, tagged with this class's simple name, is posted before
                    // handleError, so observers see it first.
                    verifyAccountViewModel.chatEvent.setValue(new FieldError("LIVE_CHAT", ViewModelSubscriber.class.getSimpleName()));
                    verifyAccountViewModel.handleError(e);
                    return;
                }
                // The body has to come from an HttpException; any other error goes to handleError.
                // Which field gets the error depends on the first non-null of username, email and
                // phone. If all are null, nothing is posted.
                case 1: {
                    RegistrationIoMViewModel registrationViewModel = (RegistrationIoMViewModel) this.target;
                    CheckUserParams params = (CheckUserParams) this.payload;
                    if (!(e instanceof HttpException)) {
                        registrationViewModel.handleError(e);
                        return;
                    }
                    APIError apiError;
                    String usr;
                    try {
                        Response response = ((HttpException) e).response();
                        ResponseBody body;
                        if (response != null) {
                            body = response.errorBody();
                        } else {
                            body = null;
                        }
                        // A missing response or body fails here with NullPointerException, which
                        // the IOException catch does not take, so it leaves through the outer
                        // catch; only a failed body read becomes UnknownException.
                        Objects.requireNonNull(body);
                        String errorJson = body.string();
                        apiError = new Gson().fromJson(errorJson, APIError.class);
                        usr = params.getUsr();
                    } catch (IOException ioException) {
                        throw new UnknownException();
                    }
                    // Example: params with usr null and email set post an email_address error
                    // carrying the server description, even when a phone number is also set.
                    MutableLiveData fieldError = registrationViewModel.fieldError;
                    if (usr != null) {
                        fieldError.setValue(new FieldError("username", apiError.getDescription()));
                    } else if (params.getEmail() != null) {
                        fieldError.setValue(new FieldError("email_address", apiError.getDescription()));
                    } else if (params.getPhoneNumber() != null) {
                        fieldError.setValue(new FieldError("phone", apiError.getDescription()));
                    }
                    return;
                }
                case 2: {
                    boolean southAfrica = AppFlavor.isSouthAfrica();
                    CodeConfirmViewModel codeConfirmViewModel = (CodeConfirmViewModel) this.target;
                    // Only South Africa builds parse the error body of an HTTP error. Other errors
                    // and other flavours pass the raw error to handleError.
                    if (southAfrica && e instanceof HttpException) {
                        try {
                            HttpException httpException = (HttpException) e;
                            Response response = httpException.response();
                            // A missing response or body skips parsing and passes the original
                            // HttpException on.
                            if (response == null) {
                                codeConfirmViewModel.handleError(e);
                                return;
                            }
                            ResponseBody body = response.errorBody();
                            if (body == null) {
                                codeConfirmViewModel.handleError(e);
                                return;
                            }
                            String errorJson = body.string();
                            // The body is read once and kept as a string wrapped with the
                            // HttpException; this wrapper, not e, reaches handleError when no rule
                            // below matches.
                            StringBodyException bodyException = new StringBodyException(httpException, errorJson);
                            Gson jsonParser = codeConfirmViewModel.jsonParser;
                            Objects.requireNonNull(jsonParser);
                            APIError apiError = jsonParser.fromJson(errorJson, APIError.class);
                            MutableLiveData errorNavigation = codeConfirmViewModel.errorNavigation;
                            if (apiError != null) {
                                // Return code 274 with a description containing "match" sends the
                                // user back to registration with an empty message; 274 without
                                // that word falls through to the 422 rule.
                                if (AppUtils.hasText(apiError.getDescription()) && apiError.getReturnCode() == 274) {
                                    String description = apiError.getDescription();
                                    Objects.requireNonNull(description);
                                    if (StringUtils.contains(description, "match")) {
                                        errorNavigation.setValue(new FieldError("REGISTRATION", ""));
                                        return;
                                    }
                                }
                            }
                            // A 422 with a non-empty description picks the destination by return
                            // code: -5, -4, -3 and -2 go to customer care, any other code to
                            // registration, both carrying the description. Example: 422 with code
                            // -3 posts CUSTOMER_CARE; 422 with code 7 posts REGISTRATION.
                            if (response.code() == 422 && apiError != null) {
                                if (AppUtils.hasText(apiError.getDescription())) {
                                    int returnCode = apiError.getReturnCode();
                                    if (returnCode != -5 && returnCode != -4 && returnCode != -3
                                            && returnCode != -2) {
                                        errorNavigation.setValue(new FieldError("REGISTRATION", apiError.getDescription()));
                                        return;
                                    }
                                    errorNavigation.setValue(new FieldError("CUSTOMER_CARE", apiError.getDescription()));
                                    return;
                                }
                            }
                            codeConfirmViewModel.handleError(bodyException);
                            return;
                        } catch (IOException ioException) {
                            // A body that cannot be read is logged, only in development builds,
                            // and the view model then receives the original error.
                            String message = "Voucher exception e=" + ioException;
                            if (AppFlavor.isDevelopment()) {
                                Log.e("LOG_UTILS", message);
                            }
                            codeConfirmViewModel.handleError(e);
                        }
                    } else {
                        codeConfirmViewModel.handleError(e);
                    }
                    return;
                }
                case 3: {
                    ResetPasswordStep2ViewModel resetViewModel = (ResetPasswordStep2ViewModel) this.target;
                    if (e instanceof HttpException) {
                        Response response = ((HttpException) e).response();
                        // A null response fails here, outside this branch's try blocks, so it
                        // leaves through the outer catch instead of reaching handleError.
                        Objects.requireNonNull(response);
                        ResponseBody body = response.errorBody();
                        // A failure while reading or parsing the body drops to this try's catch,
                        // which passes the original error, not the body wrapper, to handleError.
                        try {
                            Objects.requireNonNull(body);
                            String errorJson = body.string();
                            StringBodyException bodyException = new StringBodyException((HttpException) e, errorJson);
                            Gson jsonParser = resetViewModel.jsonParser;
                            Objects.requireNonNull(jsonParser);
                            APIError apiError = jsonParser.fromJson(errorJson, APIError.class);
                            if (((HttpException) e).response() == null) {
                                resetViewModel.handleError(bodyException);
                                return;
                            }
                            try {
                                Response codeResponse = ((HttpException) e).response();
                                Objects.requireNonNull(codeResponse);
                                int code = codeResponse.code();
                                MutableLiveData dialogEvent = resetViewModel.dialogEvent;
                                // Rules are tested in order, each needing HTTP 401 plus a return
                                // code: 322 posts a live-chat prompt and then a DEFAULT dialog
                                // with the description, 323 flags the account as locked, and 100
                                // opens customer care with an empty message.
                                if (code == 401 && apiError.getReturnCode() == 322) {
                                    dialogEvent.setValue(new FieldError("LIVE_CHAT", "ResetPasswordStep2ViewModel"));
                                    dialogEvent.setValue(new FieldError("DEFAULT", apiError.getDescription()));
                                    return;
                                }
                                Response lockedResponse = ((HttpException) e).response();
                                Objects.requireNonNull(lockedResponse);
                                if (lockedResponse.code() == 401 && apiError.getReturnCode() == 323) {
                                    resetViewModel.lockedEvent.setValue(Boolean.TRUE);
                                    return;
                                }
                                Response careResponse = ((HttpException) e).response();
                                Objects.requireNonNull(careResponse);
                                if (careResponse.code() == 401 && apiError.getReturnCode() == 100) {
                                    dialogEvent.setValue(new FieldError("CUSTOMER_CARE", ""));
                                    return;
                                }
                                // && binds before ||, so handleError runs when live chat is off,
                                // or when the code is not 46 and the raw body lacks "1366".
                                // Example: code 46 with live chat on shows the dialogs below; code
                                // 46 with live chat off goes to handleError.
                                if (apiError.getReturnCode() != 46 && !StringUtils.contains(errorJson, "1366") || !AppFlavor.hasLiveChat()) {
                                    resetViewModel.handleError(bodyException);
                                    return;
                                }
                                dialogEvent.setValue(new FieldError("LIVE_CHAT", "ResetPasswordStep2ViewModel"));
                                // DEFAULT_INT carries a message index instead of text: one less
                                // than what getIndexOfErrorMessage returns for 1006.
                                dialogEvent.setValue(new FieldError("DEFAULT_INT",
                                        Integer.valueOf(APIError.Companion.getIndexOfErrorMessage(1006) - 1)));
                                return;
                            } catch (Exception handlingException) {
                                resetViewModel.handleError(bodyException);
                                return;
                            }
                        } catch (Exception parsingException) {
                            resetViewModel.handleError(e);
                        }
                    } else {
                        resetViewModel.handleError(e);
                    }
                    return;
                }
                // Failures of the kind-4 request are ignored; LoginViewModel gets no call from
                // this observer.
                case 4:
                    return;
                case 5:
                    ((ElroRoViewModel)this.target).handleError(e);
                    return;
                case 6:
                    ((PaymentMethodsViewModel)this.target).handleError(e);
                    return;
                case 7: {
                    JalveDorViewModel jalveDorViewModel = (JalveDorViewModel)target;
                    // Loading is cleared and betPlaced set before handleError, and exceptions from
                    // handleError are swallowed, so both values are posted whatever handleError
                    // does.
                    jalveDorViewModel.getLoadingData().postValue(Boolean.FALSE);
                    jalveDorViewModel.betPlacedData.postValue(Boolean.TRUE);
                    try {
                        jalveDorViewModel.handleError(e);
                    } catch (Exception ignored) {
                    }
                    return;
                }
                case 8:
                    ((DetailedWithdrawViewModel)this.target).handleError(e);
                    return;
                case 9: {
                    // Payload is passed into each token-expiry event built below.
                    String str = (String)this.payload;
                    MainViewModel mainViewModel = (MainViewModel)this.target;
                    MutableLiveData tokenExpiredLiveData = mainViewModel.tokenExpired;
                    MutableLiveData exclusionOrTermsLiveData = mainViewModel.exclusionOrTerms;
                    MutableLiveData genericErrorLiveData = mainViewModel.genericErrorMessage;
                    // Each stack frame is formatted with the error and its message and logged as
                    // one line, but only development builds write the log; the formatting loop
                    // runs in every build, and an empty trace skips it.
                    StackTraceElement[] stackTraceElementArray = e.getStackTrace();
                    int length = stackTraceElementArray.length;
                    if (1 <= length) {
                        int i = 1;
                        while (true) {
                            String errMsg = e.getMessage();
                            int index = i - 1;
                            String className = stackTraceElementArray[index].getClassName();
                            String methodName = stackTraceElementArray[index].getMethodName();
                            int lineNumber = stackTraceElementArray[index].getLineNumber();
                            String logMessage = "Err:" + e + ", " + errMsg + " |Class Name:" + className + " |Method Name:" + methodName + " |Line Number:" + lineNumber;

                            if (AppFlavor.isDevelopment()) {
                                String tag = "LOG_UTILS";
                                Log.e(tag, logMessage);
                            }
                            if (i == length) {
                                break;
                            }
                            i += 1;
                        }
                    }
                    try {
                        // handleException reports the error category by throwing; each catch maps
                        // one category to a LiveData. If it returns normally nothing is posted,
                        // and a throwable of any other type leaves through the outer catch.
                        RetrofitErrorHandler.Companion.handleException(e);
                    } catch (APIException apiException) {
                        // A positive message index is posted as an error code; zero or a negative
                        // index posts the exception itself.
                        if (apiException.getMessageIndex() > 0) {
                            mainViewModel.apiErrorCode.setValue(apiException.getMessageIndex());
                        } else {
                            mainViewModel.apiErrorException.setValue(apiException);
                        }
                    } catch (UserTokenExpiredException userTokenExpiredException) {
                        // Token expiry and an invalid ID number both post a new
                        // UserTokenExpiredException to tokenExpired, told apart by the flag: false
                        // for expiry, true for the ID case, with payload as the third field.
                        tokenExpiredLiveData.setValue(new UserTokenExpiredException(false, userTokenExpiredException.getDescription(), str));
                    } catch (InvalidZaIdException invalidZaIdException) {
                        tokenExpiredLiveData.setValue(new UserTokenExpiredException(true, invalidZaIdException.getDescription(), str));
                    } catch (UnknownException unknownException) {
                        genericErrorLiveData.setValue(StringResources.err_generic_request);
                    } catch (ConnectionTimeOutException | SocketTimeOutException timeoutException) {
                        genericErrorLiveData.setValue(StringResources.err_generic_network);
                    } catch (UserBlockedException userBlockedException) {
                        mainViewModel.userBlocked.setValue(Boolean.TRUE);
                    } catch (UserDormantException userDormantException) {
                    } catch (ElroRoException | AcceptTermsAndConditionsException exclusionException) {
                        exclusionOrTermsLiveData.setValue(Boolean.TRUE);
                    } catch (SystemShutdownException systemShutdownException) {
                        mainViewModel.systemShutdown.setValue(Boolean.TRUE);
                    } catch (PasswordException passwordException) {
                        // A new PasswordException with the same title and message is posted
                        // instead of the caught one.
                        PasswordException passwordException1 = new PasswordException(passwordException.getErrorTitle(), passwordException.getErrorMessage());
                        mainViewModel.passwordError.setValue(passwordException1);
                    }
                    return;
                }
                default:
                    // Kind 10 and any unlisted kind pass the error to RxJava's global error
                    // handler.
                    RxJavaPlugins.onError(e);
                    return;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Delivers a result by kind. Kinds 0 to 9 update their view model through analytics,
     * preference writes and LiveData posts, with kind 7 running the bet checks; kind 10 and other
     * values treat the item as a Notification for the one-slot queue.
     */
    @Override
    public final void onNext(Object r) {
        switch (this.kind) {
            case 0: {
				Bundle bundle = new Bundle();
				// The device manufacturer is the only analytics parameter sent with this step.
				bundle.putString("Device_Name", Build.MANUFACTURER);
				VerifyAccountViewModel verifyAccountViewModel = ((VerifyAccountViewModel)this.target);
				AnalyticsLogger logger = verifyAccountViewModel.analyticsTracker;
				Objects.requireNonNull(logger);
				logger.logEventWithParams(bundle, "step4_verifyaccount");
				verifyAccountViewModel.verifyError.setValue(StringResources.success_response);
				// After the success marker is posted, the remembered usernames and stored password
				// are set to empty strings; registrationRepository must be a SessionPreferences
				// for the casts to hold.
				AppConfigProvider repository = verifyAccountViewModel.registrationRepository;
				Objects.requireNonNull(repository);
				((SessionPreferences)repository).setRemUsernameMe("");
				repository = verifyAccountViewModel.registrationRepository;
				Objects.requireNonNull(repository);
				((SessionPreferences)repository).setRemUsername("");
				SecurePreferences prefs = verifyAccountViewModel.preferences;
				Objects.requireNonNull(prefs);
				prefs.setRemPassword("");
				Objects.requireNonNull(verifyAccountViewModel.sessionManager);
				String userId = (String)payload;
				PushManager.setUserId(userId);
				Objects.requireNonNull(userId);
				// The push registration event is this params object serialized with the view
				// model's Gson and re-parsed as a JSONObject; a JSONException is logged in
				// development builds and registration continues.
				XtremePushRegaParamsJS params = new XtremePushRegaParamsJS(userId);
				try {
					Objects.requireNonNull(verifyAccountViewModel.sessionManager);
					Context context2 = verifyAccountViewModel.context;
					Gson jsonParser = verifyAccountViewModel.userRepository;
					Objects.requireNonNull(jsonParser);
					String json = jsonParser.toJson(params);
					PushManager.enqueueEvent(context2, new JSONObject(json));
				} catch (JSONException jSONException) {
					if (AppFlavor.isDevelopment()) {
						Log.e("LOG_UTILS", "unparseable json Object xtremepush");
					}
				}
				verifyAccountViewModel.trackSuccessfulRegistration(userId);
				Map eventCodes = AnalyticsEvents.eventCodes;
				// The event code is looked up in AnalyticsEvents.eventCodes from the event name
				// and the build suffix, then sent as an Adjust event.
				String eventCode = StringUtils.resolve("SUCCESSFUL_REGISTRATION", AppFlavor.buildSuffix(), eventCodes);
				Adjust.trackEvent(new AdjustEvent(eventCode));
				RegistrationParams registrationParams = verifyAccountViewModel.registrationParams;
				// When the view model holds registration params they go to verifyProgress,
				// otherwise the user id goes to verifyResult, so exactly one of the two is posted.
				if (registrationParams != null) {
					verifyAccountViewModel.verifyProgress.setValue(registrationParams);
				} else {
					verifyAccountViewModel.verifyResult.setValue(userId);
				}
				return;
            }
            case 1: {
                CheckUserParams params = (CheckUserParams) payload;
                String usr = params.getUsr();
                RegistrationIoMViewModel registrationViewModel = (RegistrationIoMViewModel) this.target;
                // Mirrors kind 1 in onError: the first non-null of username, email and phone picks
                // the field, and an empty message marks it as checked; all null posts nothing.
                if (usr != null) {
                    registrationViewModel.fieldChecked.setValue(new FieldError("username", ""));
                } else if (params.getEmail() != null) {
                    registrationViewModel.fieldChecked.setValue(new FieldError("email_address", ""));
                } else if (params.getPhoneNumber() != null) {
                    registrationViewModel.fieldChecked.setValue(new FieldError("phone", ""));
                }
                return;
            }
            case 2: {
                BasicResponse response = (BasicResponse) r;
				Bundle bundle = new Bundle();
				bundle.putString("Device_Name", Build.MANUFACTURER);
				CodeConfirmViewModel codeConfirmViewModel = ((CodeConfirmViewModel)this.target);
				AnalyticsLogger logger = codeConfirmViewModel.sessionRepository;
				Objects.requireNonNull(logger);
				logger.logEventWithParams(bundle, "Register_Step_2");
				// South Africa builds with a payload that passes ID validation post the response
				// names and stop; every other case posts success and then either the registration
				// params or the codeSent flag.
				if (AppFlavor.isSouthAfrica()) {
					if (IdNumberValidator.isValid((String)payload)) {
						((MutableLiveData) codeConfirmViewModel.successEvent).setValue(response.getNames());
						return;
					}
				}
				((MutableLiveData) codeConfirmViewModel.loadingState2).setValue(StringResources.success_response);
				RegistrationParams registrationParams = codeConfirmViewModel.registrationParams;
				if (registrationParams != null) {
					((MutableLiveData) codeConfirmViewModel.navigationEvent).setValue(registrationParams);
				} else {
					codeConfirmViewModel.codeSent.setValue(Boolean.TRUE);
				}
				return;
            }
            case 3: {
				ResetPasswordStep2ViewModel resetPasswordStep2ViewModel = ((ResetPasswordStep2ViewModel)this.target);
				AnalyticsLogger logger = resetPasswordStep2ViewModel.sessionStore;
				Objects.requireNonNull(logger);
				logger.logEvent("Reset_Password_Step_2");
				// The reset params from payload are handed on unchanged through errorLiveData
				// after the step is logged.
				resetPasswordStep2ViewModel.errorLiveData.setValue((ResetPasswordParams)payload);
				return;
            }
			case 4: {
				ProfileResponse response = (ProfileResponse) r;
				// The first name is formatted and written under "f_name" while holding the prefs
				// lock, and only when the profile is present.
				if (response.getProfile() != null) {
					AppConfigProvider repository2 = ((LoginViewModel)this.target).settings;
					Objects.requireNonNull(repository2);
					BigDecimal zero = Decimals.ZERO;
					String fName = AppUtils.formatName(response.getProfile().getFName());
					SessionPreferences sessionPreferences = (SessionPreferences)repository2;
					synchronized (sessionPreferences.prefs) {
						sessionPreferences.prefs.edit().putString("f_name", fName).apply();
					}
				}
				// In IoM and Kenya builds, a stored terms_accepted of false ends here without a
				// login state; a missing key counts as accepted because the default is true.
				if (AppFlavor.isIom() || AppFlavor.isKenya()) {
					AppConfigProvider repository = ((LoginViewModel)this.target).settings;
					Objects.requireNonNull(repository);
					if (!((SessionPreferences)repository).prefs.getBoolean("terms_accepted", true)) {
						return;
					}
				}
				LoginViewModel loginViewModel = ((LoginViewModel)this.target);
				MutableLiveData loginError = loginViewModel.loginError;
				String pwd = loginViewModel.loginParams.getPwd();
				Objects.requireNonNull(pwd);
				boolean usernameApplied = ((LoginViewModel)this.target).usernameApplied;
				String userId = (String)payload;
				// The authorized state combines usernameApplied, a fixed false, the password from
				// the login params and the user id from payload, and it is posted on loginError.
				loginError.setValue(new AuthorizedState(usernameApplied, false, pwd, userId));
				return;
			}
			case 5:
				handleElroRo(r);
				return;
			case 6: {
				// Methods with no external id, payment method id or bank account are removed,
				// walking from the last index down so each removal leaves the indices still to
				// visit unchanged. Example: for [A, B with no ids, C], index 2 keeps C, index 1
				// removes B and index 0 keeps A.
				List methods = (List) r;
				if (AppUtils.hasItems(methods)) {
					int index = methods.size() - 1;
					if (index >= 0) {
						while (true) {
							int next = index - 1;
							WithdrawMethod withdrawMethod = (WithdrawMethod)methods.get(index);
							if (withdrawMethod != null) {
								BigDecimal zero = Decimals.ZERO;
								if (!AppUtils.hasText(withdrawMethod.getExternalId()) && !AppUtils.hasText(withdrawMethod.getPaymentMethodId())
										&& !AppUtils.hasText(withdrawMethod.getBankAccount())) {
									ListUtils.removeAt((Iterable)methods, index);
								}
							}
							if (next < 0) {
								break;
							}
							index = next;
						}
					}
				}
				// The display list is a divider, then each remaining method with its limits, then
				// BottomButtons, so even an empty result gives two rows.
				ArrayList list = new ArrayList<>();
				int paymentMethods = StringResources.payment_methods;
				boolean iom = AppFlavor.isIom();
				CommonDivider commonDivider = new CommonDivider(paymentMethods, iom);
				list.add(commonDivider);
				for (WithdrawMethod withdrawMethod : (List<WithdrawMethod>) methods) {
					Objects.requireNonNull(withdrawMethod);
					// Limits come from the payload list matched by provider and IoM method name; a
					// null fee type, fee amount or verify flag stops the branch at requireNonNull.
					WithdrawLimitIoM withdrawLimitIoM = GcmHelper.findWithdrawLimitIoM(withdrawMethod.getProvider(), withdrawMethod.getMethodNameIOM(), (List)payload);
					withdrawMethod.setMinimum(withdrawLimitIoM.getMinimumAmount_2());
					withdrawMethod.setMaximum(withdrawLimitIoM.getMaximumAmount_2());
					Integer feeType = withdrawLimitIoM.getFeeType();
					Objects.requireNonNull(feeType);
					withdrawMethod.feeType = feeType;
					Double feeAmount = withdrawLimitIoM.getFeeAmount();
					Objects.requireNonNull(feeAmount);
					withdrawMethod.setFee(feeAmount);
					Integer verify = withdrawLimitIoM.getVerify();
					Objects.requireNonNull(verify);
					withdrawMethod.setVerify(verify);
					list.add(withdrawMethod);
				}
				BottomButtons bottomButtons = new BottomButtons();
				list.add(bottomButtons);
				PaymentMethodsViewModel paymentMethodsViewModel = ((PaymentMethodsViewModel)this.target);
				paymentMethodsViewModel.methodsList.postValue(list);
				MutableLiveData hasMethods = paymentMethodsViewModel.showEmpty;
				BigDecimal zero2 = Decimals.ZERO;
				// showEmpty is true when no methods remain after filtering; it is posted after the
				// list.
				hasMethods.postValue(!AppUtils.hasItems(methods));
				return;
			}
			case 7: {
				// Checks each bet type in the slip against its limits and the balance, then either
				// offers a quick deposit or moves to confirmation. Without a sportsbook balance
				// the branch only clears loading.
				BalancesResponse response = (BalancesResponse) r;
				JalveDorViewModel jalveDorViewModel = ((JalveDorViewModel)this.target);
				jalveDorViewModel.getLoadingData().postValue(Boolean.FALSE);
				if (response.getSportsbook() != null) {
					BalanceResponse balanceResponse = response.getSportsbook();
					Objects.requireNonNull(balanceResponse);
					List jalveDorTypes = (List)payload;
					Objects.requireNonNull(jalveDorTypes);
					int size = jalveDorTypes.size();
					JalveDorType typeOneBet = null;
					JalveDorType typeTwoBet = null;
					JalveDorType typeJackpotBet = null;
					JalveDorType typeJp2020Bet = null;
					// Types are sorted by code: 1 fills the ordinary slot (stake in betAmount), 4
					// the live slot (liveStake), 2 and 3 the jackpot slot (totalAmount), and 6 the
					// jp2020 slot (maxAmount); other codes are ignored, and when a code repeats
					// the last entry wins.
					for (int i = 0; i < size; i++) {
						JalveDorType betType = (JalveDorType) jalveDorTypes.get(i);
						Objects.requireNonNull(betType);
						int jalveDorType = betType.getJalveDorType();
						if (jalveDorType != 1) {
							if (jalveDorType != 2 && jalveDorType != 3) {
								if (jalveDorType != 4) {
									if (jalveDorType == 6) {
										jalveDorViewModel.maxAmount = betType.getBetMoneySum();
										typeJp2020Bet = betType;
									}
								} else {
									jalveDorViewModel.liveStake = betType.getBetMoneySum();
									typeTwoBet = betType;
								}
							} else {
								jalveDorViewModel.totalAmount = betType.getBetMoneySum();
								typeJackpotBet = betType;
							}
						} else {
							jalveDorViewModel.betAmount = betType.getBetMoneySum();
							typeOneBet = betType;
						}
					}
					// Each enabled flag is reset to false just before its check, so a type missing
					// from this slip never keeps an earlier true.
					jalveDorViewModel.ordinaryEnabled = false;
					MutableLiveData betPlaced = jalveDorViewModel.betPlacedData;
					AppConfigResponse appConfigResponse = jalveDorViewModel.appConfig;
					if (typeOneBet != null) {
						BigDecimal balance = balanceResponse.getBalance();
						Objects.requireNonNull(balance);
						List<Object> matches = typeOneBet.getMatches();
						boolean valid;
						// Labelled blocks act as early exits: breaking out of singleRejected falls
						// through to valid = false, while breaking out of singleChecked skips it
						// and keeps valid = true.
						singleChecked: {
							singleRejected: {
								if (AppUtils.hasItems(matches)) {
									BigDecimal betMoneySum = typeOneBet.getBetMoneySum();
									Objects.requireNonNull(matches);
									int matchCount = matches.size();
									JalveDorRestrictions restrictions = jalveDorViewModel.jalveDorRestrictions;
									// One match uses the single min and max; more than one uses
									// the maximum number of picks, then the multi min and max, and
									// each failure shows an error and posts betPlaced. Example:
									// with a single min of 1 and max of 500, a stake of 0.5 fails
									// the min check and 600 fails the max.
									if (matchCount == 1) {
										Objects.requireNonNull(restrictions);
										if (restrictions.getMinBetSingle().compareTo(betMoneySum) > 0) {
											jalveDorViewModel.showAmountError(typeOneBet.getJalveDorType(), R.string.minimum_bet_amount, jalveDorViewModel.currency,
													restrictions.getMinBetSingle());
											betPlaced.postValue(Boolean.TRUE);
											break singleRejected;
										}
										if (restrictions.getMaxBetSingle().compareTo(betMoneySum) < 0) {
											jalveDorViewModel.showAmountError(typeOneBet.getJalveDorType(), R.string.maximum_bet_amount, jalveDorViewModel.currency,
													restrictions.getMaxBetSingle());
											betPlaced.postValue(Boolean.TRUE);
											break singleRejected;
										}
									} else if (matches.size() > 1) {
										int multiCount = matches.size();
										Objects.requireNonNull(restrictions);
										Integer maxBetNum = restrictions.getMaxBetNum();
										Objects.requireNonNull(maxBetNum);
										if (multiCount > maxBetNum.intValue()) {
											jalveDorViewModel.showBetError("bet", typeOneBet.getJalveDorType(), R.string.too_many_bets, true);
											betPlaced.postValue(Boolean.TRUE);
											break singleRejected;
										}
										BigDecimal minBetMulti = restrictions.getMinBetMulti();
										Objects.requireNonNull(minBetMulti);
										if (minBetMulti.compareTo(betMoneySum) > 0) {
											jalveDorViewModel.showAmountError(typeOneBet.getJalveDorType(), R.string.minimum_bet_amount, jalveDorViewModel.currency,
													restrictions.getMinBetMulti());
											betPlaced.postValue(Boolean.TRUE);
											break singleRejected;
										}
										BigDecimal maxBetMulti = restrictions.getMaxBetMulti();
										Objects.requireNonNull(maxBetMulti);
										if (maxBetMulti.compareTo(betMoneySum) < 0) {
											jalveDorViewModel.showAmountError(typeOneBet.getJalveDorType(), R.string.maximum_bet_amount, jalveDorViewModel.currency,
													restrictions.getMaxBetMulti());
											betPlaced.postValue(Boolean.TRUE);
											break singleRejected;
										}
									}
									// Within limits, the stake must not exceed the balance. A
									// shortfall shows an error only when quick deposit is
									// explicitly disabled; when it is enabled or unset, the
									// quick-deposit step below handles it.
									if (balance.compareTo(betMoneySum) >= 0) {
										valid = true;
										break singleChecked;
									}
									Objects.requireNonNull(appConfigResponse);
									if (Objects.equals(appConfigResponse.getQuick_deposit_enabled(), Boolean.FALSE)) {
										jalveDorViewModel.showBetError("bet", typeOneBet.getJalveDorType(), R.string.err_not_enough_amount, false);
									}
									betPlaced.postValue(Boolean.TRUE);
								} else {
									// An empty match list only posts betPlaced and leaves the type
									// disabled.
									betPlaced.postValue(Boolean.TRUE);
								}
							}
							valid = false;
						}
						jalveDorViewModel.ordinaryEnabled = valid;
					}
					jalveDorViewModel.liveEnabled = false;
					if (typeTwoBet != null) {
						BigDecimal balance = balanceResponse.getBalance();
						// The live stake is checked against what remains after an enabled ordinary
						// stake. Example: a balance of 100 and an ordinary stake of 60 leave 40,
						// so a live stake of 50 is rejected although 100 would cover it.
						if (jalveDorViewModel.ordinaryEnabled) {
							if (balance != null) {
								balance = balance.subtract(jalveDorViewModel.betAmount);
							} else {
								balance = null;
							}
						}
						Objects.requireNonNull(balance);
						List<Object> matches = typeTwoBet.getMatches();
						boolean valid;
						liveChecked: {
							if (AppUtils.hasItems(matches)) {
								BigDecimal betMoneySum = typeTwoBet.getBetMoneySum();
								Objects.requireNonNull(matches);
								int matchCount = matches.size();
								LiveBetRestrictions restrictions = jalveDorViewModel.getLiveRestrictions();
								// Breaking out of withinLimits goes on to the balance check;
								// falling through means a limit failed, so the type is disabled.
								withinLimits: {
									if (matchCount == 1) {
										Objects.requireNonNull(restrictions);
										BigDecimal singleMin = restrictions.getSingleMin();
										Objects.requireNonNull(singleMin);
										if (singleMin.compareTo(betMoneySum) > 0) {
											jalveDorViewModel.showAmountError(typeTwoBet.getJalveDorType(), R.string.minimum_bet_amount, jalveDorViewModel.currency,
													restrictions.getSingleMin());
											betPlaced.postValue(Boolean.TRUE);
										} else {
											BigDecimal singleMax = restrictions.getSingleMax();
											Objects.requireNonNull(singleMax);
											if (singleMax.compareTo(betMoneySum) >= 0) {
												break withinLimits;
											}
											jalveDorViewModel.showAmountError(typeTwoBet.getJalveDorType(), R.string.maximum_bet_amount, jalveDorViewModel.currency,
													restrictions.getSingleMax());
											betPlaced.postValue(Boolean.TRUE);
										}
									} else {
										if (matches.size() <= 1) {
											break withinLimits;
										}
										int multiCount = matches.size();
										Objects.requireNonNull(restrictions);
										Integer multiMaxGames = restrictions.getMultiMaxGames();
										Objects.requireNonNull(multiMaxGames);
										if (multiCount > multiMaxGames.intValue()) {
											jalveDorViewModel.showBetError("bet", typeTwoBet.getJalveDorType(), R.string.too_many_bets, true);
											betPlaced.postValue(Boolean.TRUE);
										} else {
											BigDecimal multiMin = restrictions.getMultiMin();
											Objects.requireNonNull(multiMin);
											if (multiMin.compareTo(betMoneySum) > 0) {
												jalveDorViewModel.showAmountError(typeTwoBet.getJalveDorType(), R.string.minimum_bet_amount, jalveDorViewModel.currency,
														restrictions.getMultiMin());
												betPlaced.postValue(Boolean.TRUE);
											} else {
												BigDecimal multiMax = restrictions.getMultiMax();
												Objects.requireNonNull(multiMax);
												if (multiMax.compareTo(betMoneySum) >= 0) {
													break withinLimits;
												}
												jalveDorViewModel.showAmountError(typeTwoBet.getJalveDorType(), R.string.maximum_bet_amount, jalveDorViewModel.currency,
														restrictions.getMultiMax());
												betPlaced.postValue(Boolean.TRUE);
											}
										}
									}
									valid = false;
									break liveChecked;
								}
								// Same shortfall rule as the ordinary bet, applied to the reduced
								// balance.
								if (balance.compareTo(betMoneySum) >= 0) {
									valid = true;
								} else {
									Objects.requireNonNull(appConfigResponse);
									if (Objects.equals(appConfigResponse.getQuick_deposit_enabled(), Boolean.FALSE)) {
										jalveDorViewModel.showBetError("bet", typeTwoBet.getJalveDorType(), R.string.err_not_enough_amount, false);
									}
									valid = false;
								}
							} else {
								valid = false;
							}
						}
						jalveDorViewModel.liveEnabled = valid;
					}
					jalveDorViewModel.jackpotEnabled = false;
					if (typeJackpotBet != null) {
						BigDecimal balance = balanceResponse.getBalance();
						if (jalveDorViewModel.ordinaryEnabled) {
							if (balance != null) {
								balance = balance.subtract(jalveDorViewModel.betAmount);
							} else {
								balance = null;
							}
						}
						// The jackpot check first deducts an enabled ordinary stake and an enabled
						// live stake from the balance.
						if (jalveDorViewModel.liveEnabled) {
							if (balance != null) {
								balance = balance.subtract(jalveDorViewModel.liveStake);
							} else {
								balance = null;
							}
						}
						Objects.requireNonNull(balance);
						List<Object> matches = typeJackpotBet.getMatches();
						boolean valid;
						jackpotChecked: {
							if (AppUtils.hasItems(matches)) {
								BigDecimal betMoneySum = typeJackpotBet.getBetMoneySum();
								int jalveDorType = typeJackpotBet.getJalveDorType();
								JackpotSummary summary = jalveDorViewModel.jackpotSummary;
								// Code 2 needs exactly getJpMegaSize picks and code 3 exactly
								// getJpJackpotSize; any other count shows the choose-picks error
								// and disables the type.
								if (jalveDorType == 2) {
									Objects.requireNonNull(matches);
									int matchCount = matches.size();
									Objects.requireNonNull(summary);
									if (matchCount != summary.getJpMegaSize()) {
										jalveDorViewModel.showBetError("bet", typeJackpotBet.getJalveDorType(), R.string.jp_err_choose_at_least_one,
												true);
										valid = false;
										break jackpotChecked;
									}
								} else if (typeJackpotBet.getJalveDorType() == 3) {
									Objects.requireNonNull(matches);
									int matchCount = matches.size();
									Objects.requireNonNull(summary);
									if (matchCount != summary.getJpJackpotSize()) {
										jalveDorViewModel.showBetError("bet", typeJackpotBet.getJalveDorType(), R.string.jp_err_choose_at_least_one,
												true);
										valid = false;
										break jackpotChecked;
									}
								}
								if (balance.compareTo(betMoneySum) >= 0) {
									valid = true;
								} else {
									Objects.requireNonNull(appConfigResponse);
									if (Objects.equals(appConfigResponse.getQuick_deposit_enabled(), Boolean.FALSE)) {
										jalveDorViewModel.showBetError("bet", typeJackpotBet.getJalveDorType(), R.string.err_not_enough_amount, false);
									}
									valid = false;
								}
							} else {
								valid = false;
							}
						}
						jalveDorViewModel.jackpotEnabled = valid;
					}
					jalveDorViewModel.jp2020Enabled = false;
					if (typeJp2020Bet != null) {
						// jp2020 deducts the same two stakes as the jackpot check; the jackpot
						// stake itself is not deducted.
						BigDecimal balance = balanceResponse.getBalance();
						if (jalveDorViewModel.ordinaryEnabled) {
							if (balance != null) {
								balance = balance.subtract(jalveDorViewModel.betAmount);
							} else {
								balance = null;
							}
						}
						if (jalveDorViewModel.liveEnabled) {
							if (balance != null) {
								balance = balance.subtract(jalveDorViewModel.liveStake);
							} else {
								balance = null;
							}
						}
						Objects.requireNonNull(balance);
						Jp2020Summary jp2020Summary = jalveDorViewModel.jp2020Summary;
						Objects.requireNonNull(jp2020Summary);
						Jp2020BetAmounts jackpotBetAmounts = jp2020Summary.getJackpotBetAmounts();
						Objects.requireNonNull(jackpotBetAmounts);
						List<Jp2020BetAmounts.Jp2020Amount> amounts = jackpotBetAmounts.getAmounts();
						List<Object> matches = typeJp2020Bet.getMatches();
						boolean valid;
						jp2020Checked: {
							jp2020Rejected: {
								if (AppUtils.hasItems(matches)) {
									BigDecimal betMoneySum = typeJp2020Bet.getBetMoneySum();
									if (typeJp2020Bet.getJalveDorType() == 6) {
										Objects.requireNonNull(matches);
										int matchCount = matches.size();
										Objects.requireNonNull(amounts);
										// The loop walks the offered amounts until one's title
										// number equals the pick count; running out shows an error
										// and disables the type. Example: with titles 13 and 17,
										// 15 picks are rejected and 17 picks pass.
										Iterator<Jp2020BetAmounts.Jp2020Amount> iterator = amounts.iterator();
										// the number of picks must match one of the offered jackpot sizes
										do {
											if (!iterator.hasNext()) {
												jalveDorViewModel.showBetError("bet", typeJp2020Bet.getJalveDorType(),
														R.string.jp_err_choose_at_least_one, true);
												break jp2020Rejected;
											}
										} while (iterator.next().getJpTitleInt() != matchCount);
									}
									if (balance.compareTo(betMoneySum) >= 0) {
										valid = true;
										break jp2020Checked;
									}
									Objects.requireNonNull(appConfigResponse);
									if (Objects.equals(appConfigResponse.getQuick_deposit_enabled(), Boolean.FALSE)) {
										jalveDorViewModel.showBetError("bet", typeJp2020Bet.getJalveDorType(), R.string.err_not_enough_amount, false);
									}
								}
							}
							valid = false;
						}
						jalveDorViewModel.jp2020Enabled = valid;
					}
					// The total adds all four stake fields, with null counted as zero, whether or
					// not each type passed its check. Example: 40 + 0 + 20 + 0 gives 60.
					BigDecimal singleSum = jalveDorViewModel.betAmount;
					BigDecimal singleAmount = singleSum == null ? Decimals.ZERO : singleSum;
					BigDecimal liveSum = jalveDorViewModel.liveStake;
					BigDecimal withLive = singleAmount.add(liveSum == null ? Decimals.ZERO : liveSum);
					BigDecimal jackpotSum = jalveDorViewModel.totalAmount;
					BigDecimal withJackpot = withLive.add(jackpotSum == null ? Decimals.ZERO : jackpotSum);
					BigDecimal jp2020Sum = jalveDorViewModel.maxAmount;
					BigDecimal totalStake = withJackpot.add(jp2020Sum == null ? Decimals.ZERO : jp2020Sum);
					BigDecimal balance = balanceResponse.getBalance();
					Objects.requireNonNull(balance);
					// When the balance is below the total and quick deposit is enabled, the branch
					// returns with a deposit offer instead of confirming; with quick deposit
					// disabled or unset it goes on to confirmation.
					if (balance.compareTo(totalStake) < 0) {
						Objects.requireNonNull(appConfigResponse);
						Boolean quickDepositEnabled = appConfigResponse.getQuick_deposit_enabled();
						Boolean enabled = Boolean.TRUE;
						if (Objects.equals(quickDepositEnabled, enabled)) {
							// In South Africa builds, a user_status matching "unverified" gets the
							// help number instead of the offer.
							if (AppFlavor.isSouthAfrica()) {
								SessionPreferences appPreferences = (SessionPreferences) jalveDorViewModel.betSettings;
								Objects.requireNonNull(appPreferences);
								if (StringUtils3.matchesText(appPreferences.prefs.getString("user_status", ""), "unverified", true)) {
									jalveDorViewModel.helpNumber.postValue(appConfigResponse.getNumber1_help());
									return;
								}
							}
							MutableLiveData quickDeposit = jalveDorViewModel.quickDeposit;
							BigDecimal currentBalance = balanceResponse.getBalance();
							Objects.requireNonNull(currentBalance);
							// The offer carries the formatted balance, the formatted shortfall
							// (total minus balance) and the last quick deposit amount. Example: a
							// balance of 30 and a total of 50 give a shortfall of 20.
							String balanceText = AmountFormatter.format(currentBalance);
							String missingText = AmountFormatter.format(totalStake.subtract(balanceResponse.getBalance()));
							SessionPreferences appPreferences = (SessionPreferences) jalveDorViewModel.betSettings;
							Objects.requireNonNull(appPreferences);
							String lastQuickDeposit = appPreferences.prefs.getString("last_quick_dep", "");
							Objects.requireNonNull(lastQuickDeposit);
							quickDeposit.postValue(new QuickDepositData(balanceText, missingText, lastQuickDeposit));
							betPlaced.postValue(enabled);
							return;
						}
					}
					// With one counted item, confirmation needs that type's check to have passed;
					// with any other count it goes ahead without the flags. A true bet_mode
					// preference places the bet at once, otherwise confirmBet asks first.
					int typeCount = CommonUtils.countBetItems(jalveDorTypes);
					MutableLiveData confirmBet = jalveDorViewModel.confirmBet;
					if (typeCount == 1) {
						if (typeOneBet != null && jalveDorViewModel.ordinaryEnabled || typeTwoBet != null && jalveDorViewModel.liveEnabled || typeJackpotBet != null && jalveDorViewModel.jackpotEnabled
								|| typeJp2020Bet != null && jalveDorViewModel.jp2020Enabled) {
							SessionPreferences preferences = (SessionPreferences) jalveDorViewModel.betSettings;
							Objects.requireNonNull(preferences);
							if (preferences.prefs.getBoolean("bet_mode", false)) {
								jalveDorViewModel.onBetConfirmed();
							} else {
								confirmBet.postValue(Boolean.TRUE);
							}
						}
					} else {
						SessionPreferences preferences2 = (SessionPreferences) jalveDorViewModel.betSettings;
						Objects.requireNonNull(preferences2);
						if (preferences2.prefs.getBoolean("bet_mode", false)) {
							jalveDorViewModel.onBetConfirmed();
						} else {
							confirmBet.postValue(Boolean.TRUE);
						}
					}
				}
				return;
			}
            case 8: {
                // A non-empty list is copied and gets a Bank built from payload's name at the
                // front; a null or empty list posts nothing.
                List banks = (List) r;
                BigDecimal i = Decimals.ZERO;
				if (AppUtils.hasItems(banks)) {
					ArrayList arrayList = ListUtils.toArrayList((Collection)banks);
					String bankName = (String)payload;
					Objects.requireNonNull(bankName);
					Bank bank = new Bank(bankName);
					arrayList.add(0, bank);
					DetailedWithdrawViewModel viewModel = (DetailedWithdrawViewModel)this.target;
					viewModel.banks.postValue(arrayList);
				}
				return;
            }
            case 9: {
                BasicResponse response = (BasicResponse) r;
                // Only return code 0 posts payload as the success result; other codes are dropped
                // without an event.
                if (response.getReturnCode() == 0) {
                    ((MainViewModel)this.target).successResult.postValue((String)this.payload);
                }
                return;
            }
            default: {
                // Single-slot hand-off: keep the newest item, but never let a terminal item be replaced by a value.
                Notification item = (Notification) r;
                // The flag is cleared on every call. A value passes only when the flag held 1, and
                // a terminal notification always passes; anything else is dropped.
                if (((AtomicInteger)this.payload).getAndSet(0) == 1 || !item.isOnNext()) {
                    while (true) {
                        ArrayBlockingQueue queue = (ArrayBlockingQueue)this.target;
                        // offer fails only when the single slot is full, and the oldest entry is
                        // then removed. If that entry was terminal it is put back in place of the
                        // new item, so a waiting completion or error is never overwritten.
                        if (queue.offer(item)) {
                            return;
                        }
                        Notification oldest = (Notification) queue.poll();
                        if (oldest != null && !oldest.isOnNext()) {
                            item = oldest;
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Builds the kind-10 hand-off: a queue that holds at most one Notification and a flag starting
     * at 0, so values are dropped until something sets the flag to 1.
     */
    public ViewModelSubscriber() {
        this.kind = 10;
        this.target = new ArrayBlockingQueue<>(1);
        this.payload = new AtomicInteger();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns: the generic cast lets checked types pass through unwrapped, and the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
