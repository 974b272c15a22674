/*
 * Serves five view models through one RxJava observer, with the constructor's kind choosing whose
 * fields each event updates: 0 is the first reset password step, 1 global search, 2 casino chip
 * transfer, 3 casino and 4 the main screen. The boolean given at construction is kept in flag and
 * switches each kind's onNext between two behaviours. For these kinds onComplete does nothing and
 * errors go to the target's handleError, except that kind 0 first decodes the HTTP error body and
 * kind 2 drops errors.
 */
package app.resetpassword;

import androidx.lifecycle.MutableLiveData;
import app.account.loggedmenu.AmountHolder;
import app.analytics.AnalyticsLogger;
import app.events.BalanceUpdate;
import fendevo.WalletDebitResult;
import app.data.preferences.AppPreferences;
import app.preferences.SessionPreferences;
import app.preferences.AppConfigProvider;
import app.resources2.StringResources;
import session.SessionManager;
import app.account.editaccount.FieldError;

import com.google.gson.Gson;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.ui.reset_password.step1.ResetPasswordStep1ViewModel;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.BalancesResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsViewModel;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoViewModel;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchViewModel;
import com.evtario.sportpesa.ui.main.MainViewModel;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

// library-internal, see the branches below: import vo.u6_2;

/*
 * Observer shared by several view models; kind selects the target.
 * Kind 5 forwards its events to the owning u6_2 observer, at most one terminal event.
 */
public final class ViewModelSubscriber extends io.reactivex.rxjava3.observers.DisposableObserver {
    /**
     * Values 0 to 4 have branches. With any other value the app-side callbacks do nothing.
     */
    public final int kind;
    /**
     * Cast to the kind's view model type on every use, so a target of another type throws a
     * ClassCastException.
     */
    public final Object target;
    /**
     * Not final, unlike the other fields. Kinds 0 to 4 only read it.
     */
    public boolean flag;

    /**
     * Any BaseViewModel is accepted, so the caller must pair each kind with the matching subclass.
     */
    public ViewModelSubscriber(BaseViewModel baseViewModel, boolean z, int i) {
        this.kind = i;
        this.target = baseViewModel;
        this.flag = z;
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public ViewModelSubscriber(u6_2 owner) {
        this.kind = 5;
        this.target = owner;
    }
    */

    private final void resetPasswordNoOp() {}

    private final void globalSearchNoOp() {}

    private final void walletInfoNoOp() {}

    private final void profileNoOp() {}

    private final void balancesNoOp() {}

    @Override
    public final void onComplete() {
        // Kinds 0 to 4 ignore completion; all their work happens in onNext and onError.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
            default: {
                // A second terminal event is dropped, so the owner is notified at most once.
                if (this.flag) {
                    break;
                }
                this.flag = true;
                u6_2 owner = (u6_2) this.target;
                mo.b_2.a(owner.d);
                owner.G = true;
                owner.a();
                break;
            }
            */
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(th, "e");
                ResetPasswordStep1ViewModel viewModel = (ResetPasswordStep1ViewModel) this.target;
                // Non-HTTP errors, and HTTP errors that lack a response or an error body, go
                // straight to handleError.
                if (th instanceof HttpException) {
                    HttpException httpException = (HttpException) th;
                    if (httpException.response() != null) {
                        Response<?> response = httpException.response();
                        Intrinsics.checkNotNull(response);
                        if (response.errorBody() != null) {
                            Response<?> errorResponse = httpException.response();
                            Intrinsics.checkNotNull(errorResponse);
                            ResponseBody errorBody = errorResponse.errorBody();
                            StringBodyException stringBodyException;
                            APIError apiError;
                            int returnCode;
                            // Reading and parsing share one try. If the body cannot be read, is
                            // not valid JSON, or parses to null so that getReturnCode throws, the
                            // original error goes to handleError.
                            try {
                                Intrinsics.checkNotNull(errorBody);
                                String string = errorBody.string();
                                // Keeps the raw body text together with the HTTP error, because
                                // ResponseBody lets its content be read only once.
                                stringBodyException = new StringBodyException((HttpException) th, string);
                                Gson gson = viewModel.gson;
                                Intrinsics.checkNotNull(gson);
                                apiError = gson.fromJson(string, APIError.class);
                                returnCode = apiError.getReturnCode();
                            } catch (Exception parseError) {
                                viewModel.handleError(th);
                                return;
                            }
                            MutableLiveData errors = viewModel.errors;
                            try {
                                // Return code 79 posts two errors in turn: first LIVE_CHAT, then a
                                // DEFAULT error with the information-wrong title id in code and
                                // the description id in messageResId. setValue delivers each error
                                // to active observers before the next one is set.
                                if (returnCode == 79) {
                                    errors.setValue(new FieldError("LIVE_CHAT", "ResetPasswordStep1ViewModel"));
                                    Integer title = StringResources.information_wrong_title;
                                    Integer description = StringResources.information_wrong_desc;
                                    FieldError fieldError = new FieldError();
                                    fieldError.key = "DEFAULT";
                                    fieldError.code = title;
                                    fieldError.messageResId = description;
                                    errors.setValue(fieldError);
                                    return;
                                }
                                // Return code 100 asks for live chat and sets progress to true
                                // instead of reporting an error.
                                if (apiError.getReturnCode() == 100) {
                                    errors.setValue(new FieldError("LIVE_CHAT", "ResetPasswordStep1ViewModel"));
                                    viewModel.progress.setValue(Boolean.TRUE);
                                    return;
                                }
                                // Any other code reports the wrapped error, so handleError can see
                                // the server's body text.
                                viewModel.handleError(stringBodyException);
                                return;
                            } catch (Exception dispatchError) {
                                // falls back to reporting the original error below
                            }
                            // Reached only when posting a 79 or 100 result threw, for instance
                            // because setValue was called off the main thread. The original error
                            // is then reported instead.
                            viewModel.handleError(th);
                            return;
                        }
                    }
                    viewModel.handleError(th);
                } else {
                    viewModel.handleError(th);
                }
                return;
            }
            case 1:
                Intrinsics.checkNotNullParameter(th, "e");
                ((GlobalSearchViewModel) this.target).handleError(th);
                return;
            // Kind 2 discards errors after the null check, and the transfer view model is not
            // told.
            case 2:
                Intrinsics.checkNotNullParameter(th, "e");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(th, "e");
                ((CasinoViewModel) this.target).handleError(th);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(th, "e");
                ((MainViewModel) this.target).handleError(th);
                return;
            /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
            default: {
                // An error after a terminal event goes to h6.l_2.o rather than to the owner.
                if (this.flag) {
                    h6.l_2.o(th);
                } else {
                    this.flag = true;
                    u6_2 owner = (u6_2) this.target;
                    mo.b_2.a(owner.d);
                    // The owner is marked and a() is called only when owner.E.a(th) returns true.
                    if (owner.E.a(th)) {
                        owner.G = true;
                        owner.a();
                    }
                }
                return;
            }
            */
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            // With flag true, the response chooses between live chat and success. With flag false,
            // it is logged and chooses between an error code and posting the params. For example,
            // return code 42 with flag false posts the params to resetResult, while 42 with flag
            // true sets success.
            case 0: {
                BasicResponse response = (BasicResponse) obj;
                Intrinsics.checkNotNullParameter(response, "r");
                boolean nextStep = this.flag;
                ResetPasswordStep1ViewModel viewModel = (ResetPasswordStep1ViewModel) this.target;
                if (nextStep) {
                    if (response.getReturnCode() == 100) {
                        MutableLiveData errors = viewModel.errors;
                        // The error's second argument here is this class's simple name,
                        // ViewModelSubscriber, not the view model name that onError passes.
                        String simpleName = ViewModelSubscriber.class.getSimpleName();
                        errors.setValue(new FieldError("LIVE_CHAT", simpleName));
                        viewModel.progress.setValue(Boolean.TRUE);
                    } else {
                        viewModel.success.setValue(Boolean.TRUE);
                    }
                } else {
                    AnalyticsLogger analyticsLogger = viewModel.preferences;
                    Intrinsics.checkNotNull(analyticsLogger);
                    analyticsLogger.logEvent("Reset_Password_Step_1");
                    // Both 42 and 100 count as success and forward the request params. Every other
                    // code, including 0, goes to showErrorCode.
                    if (response.getReturnCode() != 42 && response.getReturnCode() != 100) {
                        viewModel.showErrorCode(response.getReturnCode());
                    } else {
                        viewModel.resetResult.postValue(viewModel.params);
                    }
                }
                return;
            }
            case 1: {
                // The pair's first element is stored as cachedMarkets and its second is converted
                // by toLiveMarkets. Both are set before loadLiveEvents runs for the selected sport
                // with flag.
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "p");
                List markets = (List) pair.getSecond();
                GlobalSearchViewModel viewModel = (GlobalSearchViewModel) this.target;
                viewModel.liveMarkets = GlobalSearchViewModel.toLiveMarkets(viewModel, markets);
                viewModel.cachedMarkets = (List) pair.getFirst();
                viewModel.loadLiveEvents(viewModel.selectedSportId, this.flag);
                return;
            }
            case 2: {
                WalletDebitInfoResponse response = (WalletDebitInfoResponse) obj;
                Intrinsics.checkNotNullParameter(response, "r");
                TransferChipsViewModel viewModel = (TransferChipsViewModel) this.target;
                // The response is stored first because the lines below read it back from the view
                // model.
                viewModel.debitInfo = response;
                MutableLiveData taxLiveData = viewModel.quoteLive;
                Double taxApplied = response.getTax_applied();
                // tax_applied and maximum_withdrawable must be non-null before the amount is
                // posted, and success must be non-null before the flag branch is reached.
                Intrinsics.checkNotNull(taxApplied);
                double tax = taxApplied.doubleValue();
                String maximumWithdrawable = response.getMaximum_withdrawable();
                Intrinsics.checkNotNull(maximumWithdrawable);
                taxLiveData.postValue(new AmountHolder(tax, maximumWithdrawable));
                WalletDebitInfoResponse debitInfo = viewModel.debitInfo;
                Intrinsics.checkNotNull(debitInfo);
                Boolean success = debitInfo.getSuccess();
                Intrinsics.checkNotNull(success);
                if (!success.booleanValue()) {
                    viewModel.successLiveData.postValue(Boolean.TRUE);
                }
                // With flag set, a WalletDebitResult carrying the session currency is posted too.
                // appConfig must be a SessionPreferences for the cast to work.
                if (this.flag) {
                    MutableLiveData walletLiveData = viewModel.completeLive;
                    WalletDebitInfoResponse currentDebitInfo = viewModel.debitInfo;
                    Intrinsics.checkNotNull(currentDebitInfo);
                    AppConfigProvider appPreferences = viewModel.appConfig;
                    Intrinsics.checkNotNull(appPreferences);
                    String currency = ((SessionPreferences) appPreferences).getCurrency();
                    Intrinsics.checkNotNull(currency);
                    walletLiveData.postValue(new WalletDebitResult(currentDebitInfo, currency));
                }
                return;
            }
            case 3: {
                ProfileResponse response = (ProfileResponse) obj;
                Intrinsics.checkNotNullParameter(response, "r");
                // A response without a profile changes nothing. Otherwise loadingState takes the
                // flag's value.
                if (response.getProfile() != null) {
                    ((CasinoViewModel) this.target).loadingState.setValue(this.flag);
                }
                return;
            }
            case 4: {
                BalancesResponse response = (BalancesResponse) obj;
                Intrinsics.checkNotNullParameter(response, "r");
                // Balances are published only when a sportsbook entry exists. The casino entry,
                // its balance and its bonus balance must then also be non-null.
                if (response.getSportsbook() != null) {
                    MainViewModel viewModel = (MainViewModel) this.target;
                    MutableLiveData balanceUpdates = viewModel.cdnLiveData;
                    AppPreferences prefsRepository = viewModel.appPreferences;
                    Intrinsics.checkNotNull(prefsRepository);
                    String currency = ((SessionPreferences) prefsRepository).getCurrency();
                    Intrinsics.checkNotNull(currency);
                    BalanceResponse sportsbook = response.getSportsbook();
                    Intrinsics.checkNotNull(sportsbook);
                    BigDecimal balance = sportsbook.getBalance();
                    Intrinsics.checkNotNull(balance);
                    BalanceResponse casino = response.getCasino();
                    Intrinsics.checkNotNull(casino);
                    BigDecimal casinoBalance = casino.getBalance();
                    Intrinsics.checkNotNull(casinoBalance);
                    BalanceResponse casinoBonus = response.getCasino();
                    Intrinsics.checkNotNull(casinoBonus);
                    BigDecimal bonusBalance = casinoBonus.getBonusBalance();
                    Intrinsics.checkNotNull(bonusBalance);
                    // BalanceUpdate gets the session currency, the sportsbook balance, the casino
                    // balance and the casino bonus balance, in that order.
                    balanceUpdates.postValue(new BalanceUpdate(currency, balance, casinoBalance, bonusBalance));
                    // Creates the SessionManager singleton on first use so that the logged-in user
                    // can be read.
                    if (SessionManager.instance == null) {
                        synchronized (SessionManager.class) {
                            SessionManager.instance = new SessionManager();
                        }
                    }
                    SessionManager sessionManager = SessionManager.instance;
                    Intrinsics.checkNotNull(sessionManager);
                    LoginResponse user = (LoginResponse) sessionManager.user;
                    // balanceLiveData is posted only when flag is false and the session holds a
                    // user.
                    if (!this.flag && user != null) {
                        ((MainViewModel) this.target).balanceLiveData.postValue(Boolean.TRUE);
                    }
                }
                return;
            }
            /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
            default:
                // Kind 5 forwards items only until a terminal event has set the flag.
                if (!this.flag) {
                    ((u6_2) this.target).b();
                }
                return;
            */
        }
    }
}
