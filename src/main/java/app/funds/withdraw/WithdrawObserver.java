/*
 * Receives the results of the withdraw, deposit and cash-in calls made for
 * WithdrawDepositAmountViewModel and turns each into LiveData events, acting as either an RxJava
 * Observable or Single observer. classId selects one of sixteen branches, and each branch expects
 * a specific emitted type. Most Boolean deposit-status results are forwarded to DepositStatusTask
 * after a 500 ms Handler delay; the other branches post events directly with postValue. Errors are
 * dropped for classId 0 to 7, parsed from the HTTP error body for 14, and otherwise handed to one
 * of three view model handlers. Branch 9 clears the view model's transactionId and
 * transactionReference when the stored reference matches a fixed value.
 */
package app.funds.withdraw;

import android.os.Handler;
import android.util.Log;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdrawUPM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.UserDetailsPesalinkData;
import com.evtario.sportpesa.fundsmodule.data.params.DepositRequestIoM;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountViewModel;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import app.config2.AppFlavor;
import app.common.format.Decimals;
import collections.ContinuationUtils;
import com.google.gson.Gson;
import io.reactivex.rxjava3.observers.DisposableObserver;
import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;
import app.resources.StringResources;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;
import app.tasks2.SwitchRunnable;
import kotlin.text.StringsKt;
import app.util.StringUtils;
import app.util.StringUtils;

public final class WithdrawObserver extends DisposableObserver implements io.reactivex.rxjava3.core.SingleObserver {

    /** A Single's answer: delivered as the one value of the stream, then its end. */
    @Override
    public final void onSuccess(Object value) {
        // Reuses onNext so a Single delivers through the same classId dispatch as an Observable,
        // then ends the stream.
        onNext(value);
        onComplete();
    }

    public final int classId;
    public final WithdrawDepositAmountViewModel viewModel;

    public WithdrawObserver(WithdrawDepositAmountViewModel viewModel, int i) {
        this.classId = i;
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.rxjava3.observers.DisposableObserver
    public final void onComplete() {
        int classId = this.classId;
    }

    @Override // io.reactivex.rxjava3.observers.DisposableObserver
    public final void onError(Throwable e) {
        WithdrawDepositAmountViewModel viewModel = this.viewModel;
        // Branches 0 to 7 only null-check the error and change no state.
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(e, "e");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(e, "e");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(e, "e");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(e, "e");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(e, "e");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(e, "e");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(e, "e");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(e, "e");
                return;
            case 8:
                Intrinsics.checkNotNullParameter(e, "e");
                // Branch 8 and the default branch share the static cash-out error handler.
                WithdrawDepositAmountViewModel.handleCashOutPesalinkError(viewModel, e);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(e, "e");
                // The error is shown locally only when the stored reference matches the fixed
                // value, and both transaction fields are then reset to empty. Any other reference
                // falls through to handleError and leaves the fields as they are.
                if (StringUtils.isEqual(viewModel.transactionReference, "adyen", true)) {
                    viewModel.voucherEvent.postValue(new AmountPair(StringResources.deposit_error, StringResources.deposit_error_description));
                    viewModel.transactionId = "";
                    viewModel.transactionReference = "";
                    return;
                }
                viewModel.handleError(e);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(e, "e");
                WithdrawDepositAmountViewModel.Companion secureLog = WithdrawDepositAmountViewModel.Companion;
                viewModel.handleError(e);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(e, "e");
                WithdrawDepositAmountViewModel.Companion secureLog2 = WithdrawDepositAmountViewModel.Companion;
                viewModel.handleError(e);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(e, "e");
                WithdrawDepositAmountViewModel.handleCashInError(viewModel, e);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(e, "e");
                WithdrawDepositAmountViewModel.Companion secureLog3 = WithdrawDepositAmountViewModel.Companion;
                viewModel.handleError(e);
                return;
            case 14:
                // Each path below ends in exactly one outcome: handleError, one of two
                // successEvent pairs, or pendingTransactionEvent.
                Intrinsics.checkNotNullParameter(e, "exception");
                try {
                    // Only an HTTP error carries an error body to inspect; anything else goes
                    // straight to handleError.
                    if (!(e instanceof HttpException)) {
                        viewModel.handleError(e);
                        return;
                    }
                    HttpException httpException = (HttpException) e;
                    Response response = httpException.response();
                    if (response == null) {
                        WithdrawDepositAmountViewModel.Companion secureLog4 = WithdrawDepositAmountViewModel.Companion;
                        viewModel.handleError(e);
                        return;
                    }
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody == null) {
                        WithdrawDepositAmountViewModel.Companion secureLog5 = WithdrawDepositAmountViewModel.Companion;
                        viewModel.handleError(e);
                        return;
                    }
                    // Reading the body consumes it and may throw IOException, which is handled
                    // below.
                    String string = errorBody.string();
                    // Wraps the HTTP error together with its body text, so handleError still
                    // receives the body when the body cannot be parsed.
                    StringBodyException stringBodyException = new StringBodyException(httpException, string);
                    Gson jsonParser = viewModel.gson;
                    Intrinsics.checkNotNull(jsonParser);
                    // Gson maps the body onto APIError; a null result falls back to handleError
                    // with the wrapped exception.
                    APIError apiError = jsonParser.fromJson(string, APIError.class);
                    if (apiError == null) {
                        viewModel.handleError(stringBodyException);
                        return;
                    }
                    // Code 1304 posts the net-deposit-zero title and description to successEvent.
                    if (apiError.getReturnCode() == 1304) {
                        viewModel.successEvent.postValue(new AmountPair(StringResources.withdrawal_net_deposit_zero_title, StringResources.withdrawal_net_deposit_zero_desc));
                        return;
                    }
                    // Any code other than 1301 and 1302 gets the not-completed pair; for example,
                    // code 500 lands here. Codes 1301 and 1302 skip to pendingTransactionEvent
                    // with the server's description.
                    if (apiError.getReturnCode() != 1301 && apiError.getReturnCode() != 1302) {
                        viewModel.successEvent.postValue(new AmountPair(StringResources.withdraw_not_completed, StringResources.withdraw_not_completed_desc));
                        return;
                    }
                    viewModel.pendingTransactionEvent.postValue(apiError.getDescription());
                    return;
                } catch (IOException ioException) {
                    // The message is built before the flavor check but logged only in development
                    // builds. handleError receives the original exception, not the IOException.
                    String str = "Request withdraw in IOM exception e=" + ioException;
                    viewModel.handleError(e);
                    if (AppFlavor.isDevelopment()) {
                        Intrinsics.checkNotNull(str);
                        Log.e("LOG_UTILS", str);
                        return;
                    }
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(e, "e");
                // Covers classId values of 15 and above, or negative values.
                WithdrawDepositAmountViewModel.handleCashOutPesalinkError(viewModel, e);
                return;
        }
    }

    @Override // io.reactivex.rxjava3.observers.DisposableObserver
    public final void onNext(Object o) {
        WithdrawDepositAmountViewModel viewModel = this.viewModel;
        switch (this.classId) {
            // Boolean results in branches 0, 2, 4, 5, 6 and 7 are deferred by 500 ms to
            // DepositStatusTask with classId 0, 1, 2, 3, 4 and 5 respectively. Each new Handler()
            // binds to the calling thread's Looper, which must exist.
            case 0: {
                boolean booleanValue = (Boolean) o;
                // Uses the two-argument constructor, so the task runs its branch 0 and copies the
                // flag into loadingState10.
                new Handler().postDelayed(new DepositStatusTask(viewModel, booleanValue), 500L);
                return;
            }
            case 1: {
                String status = (String) o;
                Intrinsics.checkNotNullParameter(status, "status");
                new Handler().postDelayed(new SwitchRunnable(10, status, viewModel), 500L);
                return;
            }
            case 2: {
                boolean booleanValue = (Boolean) o;
                new Handler().postDelayed(new DepositStatusTask(booleanValue, viewModel, 1), 500L);
                return;
            }
            case 3: {
                boolean booleanValue = (Boolean) o;
                BigDecimal defaultAmount = Decimals.DEFAULT_AMOUNT;
                // init runs only when the result is true and both transaction fields pass
                // StringUtils.isNotEmpty; any failing condition posts the deposit-error pair
                // instead.
                if (booleanValue && StringUtils.isNotEmpty(viewModel.transactionReference) && StringUtils.isNotEmpty(viewModel.transactionId)) {
                    viewModel.init();
                } else {
                    viewModel.voucherEvent.postValue(new AmountPair(StringResources.deposit_error, StringResources.deposit_error_description));
                }
                return;
            }
            case 4: {
                boolean booleanValue = (Boolean) o;
                new Handler().postDelayed(new DepositStatusTask(booleanValue, viewModel, 2), 500L);
                return;
            }
            case 5: {
                boolean booleanValue = (Boolean) o;
                new Handler().postDelayed(new DepositStatusTask(booleanValue, viewModel, 3), 500L);
                return;
            }
            case 6: {
                boolean booleanValue = (Boolean) o;
                new Handler().postDelayed(new DepositStatusTask(booleanValue, viewModel, 4), 500L);
                return;
            }
            case 7: {
                boolean booleanValue = (Boolean) o;
                new Handler().postDelayed(new DepositStatusTask(booleanValue, viewModel, 5), 500L);
                return;
            }
            case 8: {
                // The phone number stored under k_phone, which defaults to empty, is masked before
                // being attached to the user details.
                UserDetailsPesalinkData data = (UserDetailsPesalinkData) o;
                Intrinsics.checkNotNullParameter(data, "r");
                AppConfigProvider appConfigProvider = viewModel.appConfigRepository;
                Intrinsics.checkNotNull(appConfigProvider);
                String phone = ((SessionPreferences) appConfigProvider).prefs.getString("k_phone", "");
                if (phone != null) {
                    // Mask all but the last four digits
                    if (phone.length() > 4) {
                        // For a ten-character number 0123456789, six asterisks are joined with the
                        // last four characters, giving ******6789. Numbers of four characters or
                        // fewer pass through unmasked.
                        phone = StringUtils.concat(StringUtils.repeat(phone.length() - 4, "*"), StringsKt.takeLast(phone, 4));
                    }
                } else {
                    phone = null;
                }
                data.setPhoneNumber(phone);
                viewModel.pesalinkUserDetails.postValue(data);
                return;
            }
            case 9:
                Intrinsics.checkNotNullParameter((DepositRequestIoM) o, "response");
                // Only a matching reference triggers work. The reference is saved as the last
                // quick deposit before the two fields are cleared, because clearing first would
                // save an empty value. Any other reference leaves everything unchanged.
                if (StringUtils.isEqual(viewModel.transactionReference, "adyen", true)) {
                    AppConfigProvider appConfigProvider = viewModel.appConfigRepository;
                    Intrinsics.checkNotNull(appConfigProvider);
                    String reference = viewModel.transactionReference;
                    ((SessionPreferences) appConfigProvider).setLastQuickDeposit(reference);
                    viewModel.paymentUrlEvent.postValue(Boolean.TRUE);
                    viewModel.transactionId = "";
                    viewModel.transactionReference = "";
                }
                return;
            case 10: {
                List list = (List) o;
                Intrinsics.checkNotNullParameter(list, "wr");
                BigDecimal defaultAmount = Decimals.DEFAULT_AMOUNT;
                // Only the first pending entry is converted and posted, wrapped as a one-element
                // list. When StringUtils.hasItems reports no items, withdrawSentEvent fires
                // instead.
                if (StringUtils.hasItems(list)) {
                    viewModel.depositSentEvent.postValue(ContinuationUtils.singletonList(((PendingWithdrawUPM) list.get(0)).parseToPendingWithdraw()));
                } else {
                    viewModel.withdrawSentEvent.postValue(Boolean.TRUE);
                }
                return;
            }
            case 11: {
                WithdrawRequest request = (WithdrawRequest) o;
                Intrinsics.checkNotNullParameter(request, "wr");
                BigDecimal defaultAmount = Decimals.DEFAULT_AMOUNT;
                // Unlike branch 10, the whole withdraws list is posted as it is.
                if (StringUtils.hasItems(request.withdraws)) {
                    viewModel.depositSentEvent.postValue(request.withdraws);
                } else {
                    viewModel.withdrawSentEvent.postValue(Boolean.TRUE);
                }
                return;
            }
            case 12: {
                BasicResponse response = (BasicResponse) o;
                Intrinsics.checkNotNullParameter(response, "r");
                viewModel.cashInEvent.postValue(response.getDescription());
                return;
            }
            case 13: {
                BasicResponse response = (BasicResponse) o;
                Intrinsics.checkNotNullParameter(response, "r");
                Integer res = response.getRes();
                // A res of exactly 0 posts the description to cashInEvent. A null res or any other
                // value goes to redirectEvent, except that staging builds send res 10 to
                // paymentEvent. For example, res 10 in a non-staging build still posts to
                // redirectEvent.
                if (res == null || res.intValue() != 0) {
                    if (AppFlavor.isStaging()) {
                        Integer res1 = response.getRes();
                        if (res1 != null && res1.intValue() == 10) {
                            viewModel.paymentEvent.postValue(Boolean.TRUE);
                            return;
                        }
                    }
                    viewModel.redirectEvent.postValue(response.getDescription());
                } else {
                    viewModel.cashInEvent.postValue(response.getDescription());
                }
                return;
            }
            case 14:
                Intrinsics.checkNotNullParameter((WithdrawResponse) o, "r");
                // The response is only null-checked; receiving one always raises failureEvent.
                viewModel.failureEvent.postValue(Boolean.TRUE);
                return;
            // Reached for classId values of 15 and above, or negative values; the emitted data is
            // forwarded unchanged to otpEvent.
            default: {
                PesalinkData data = (PesalinkData) o;
                Intrinsics.checkNotNullParameter(data, "r");
                viewModel.otpEvent.postValue(data);
                return;
            }
        }
    }
}
