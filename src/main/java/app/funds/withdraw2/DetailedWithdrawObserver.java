/*
 * Moves withdraw-screen data in both directions, choosing its behaviour from the int type fixed at
 * construction. Built with a DetailedWithdrawViewModel, it acts as an Rx observer: onNext maps
 * each response (balances, provider configs, pending withdraws, withdraw and payment-init results,
 * basic responses) onto the view model's observable fields. On that side onError turns HTTP error
 * bodies into error messages, error codes or handleError calls. Built with a
 * DetailedWithdrawFragment, it acts as a lifecycle Observer whose onChanged updates the form, the
 * bank list and navigation from those fields. onChanged reads only the fragment and onNext and
 * onError read only the view model, so an instance works only in the role its constructor set up.
 */
package app.funds.withdraw2;

import android.util.Log;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.common.nav.ActivityHost;
import app.live.view.DetailedWithdrawBinding;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawSuccessFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import com.evtario.sportpesa.commonmodule.data.models.BalancesResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdrawUPM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutError;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.PaymentInitResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.ProviderConfig;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawViewModel;

import app.common.format.Decimals;
import app.config2.AppFlavor;
import app.resources.StringResources;
import app.util.StringUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

import com.google.gson.Gson;

import collections.ContinuationUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public final class DetailedWithdrawObserver extends DisposableObserver implements io.reactivex.rxjava3.core.SingleObserver, androidx.lifecycle.Observer {

    /** A Single's answer: delivered as the one value of the stream, then its end. */
    @Override
    public final void onSuccess(Object value) {
        onNext(value);
        onComplete();
    }

    /**
     * Selects the branch in onNext, onError and onChanged; one number means different things on
     * the two sides, e.g. 0 is the balances response in onNext but the cancel-withdraw result in
     * onChanged.
     */
    public final int type;
    /**
     * Target of every onNext and onError branch; null for instances built for the fragment.
     */
    public final DetailedWithdrawViewModel viewModel;


    /** Set only on the screen side (the second constructor); null when the view model observes a call. */
    public final DetailedWithdrawFragment fragment;

    /**
     * View-model side: in onNext, type 0 is balances, 1 provider configs, 2 a pending withdraw
     * list, 3 a WithdrawRequest, 4 a withdraw response, 5 a payment init response, and any other
     * number a BasicResponse. In onError only 4, 5 and the default branch read the error body.
     */
    public DetailedWithdrawObserver(DetailedWithdrawViewModel detailedWithdrawViewModel, int type) {
        super();
        this.type = type;
        this.viewModel = detailedWithdrawViewModel;
        this.fragment = null;
    }

    /**
     * Screen side: the fragment observes its view model's events. type 0 the cancel-withdraw result,
     * 1 the balance, 2 the withdraw result, 3 pending withdraws, 4 the walletdoc payment init,
     * 5 submitted details, 6 result code 10, 7 the bank error, 8 the bank list, 9 a cancelled
     * pending withdraw, 10 the account number error, 11 no pending withdraws, 12 the walletdoc config.
     */
    public DetailedWithdrawObserver(DetailedWithdrawFragment detailedWithdrawFragment, int type) {
        super();
        this.type = type;
        this.viewModel = null;
        this.fragment = detailedWithdrawFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Every branch that touches binding needs the fragment's view binding to be set by the
        // time a value arrives.
        DetailedWithdrawFragment f = this.fragment;
        DetailedWithdrawBinding binding = f.binding;
        switch (this.type) {
            case 0:
            case 9: {
                // A cancelled pending withdraw frees the form again.
                if (value != null && !Boolean.FALSE.equals(value)) {
                    // Reached for any non-null value other than Boolean.FALSE, so TRUE or a
                    // non-Boolean object both unlock the form and show the toast; null and FALSE
                    // change nothing.
                    binding.errorText.setVisibility(View.GONE);
                    binding.withdrawButton.setEnabled(true);
                    Toast.makeText(f.requireContext(), f.getString(StringResources.cancel_withdraw_success), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                // The sportsbook balance as the backend sent it.
                if (value instanceof BalanceResponse) {
                    // Only a BalanceResponse with a non-null balance updates the display, and the
                    // BigDecimal is converted to a double for setBalance.
                    BigDecimal amount = ((BalanceResponse) value).getBalance();
                    if (amount != null) {
                        f.setBalance(amount.doubleValue());
                    }
                }
                return;
            }
            case 2:
            case 4:
            case 5: {
                // The request went through: the success screen replaces the form.
                binding.amountEdit.setText("");
                binding.accountNumberEdit.setText("");
                Bundle bundle = new Bundle();
                bundle.putString("title", f.getString(StringResources.success_title));
                bundle.putString("content", f.getString(StringResources.withdraw_completed_text));
                bundle.putBoolean("show", false);
                bundle.putInt("id", 2);
                bundle.putBoolean("any_bool", true);
                WithdrawSuccessFragment success = new WithdrawSuccessFragment();
                success.setArguments(bundle);
                // The success screen appears only when the fragment has a host; with none the form
                // is still cleared but stays on screen. The host must be a BaseNavActivity,
                // because it is cast to one before showFragment.
                ActivityHost host = f.activityCallback;
                if (host != null) {
                    ((BaseNavActivity) host).showFragment(success);
                }
                return;
            }
            case 3: {
                // A pending withdraw blocks a new one until it is cancelled or paid.
                List list = value instanceof List ? (List) value : null;
                // A null, non-list or empty value leaves the button as it is; it is enabled again
                // only by the cancel branches (0, 9) and the no-pending branch (11).
                if (list != null && !list.isEmpty()) {
                    binding.withdrawButton.setEnabled(false);
                    new WithdrawErrorMessageRunnable(f, "121", 0).run();
                }
                return;
            }
            case 6: {
                // Shown for any value, including null or FALSE.
                f.showErrorMsg(f.getString(StringResources.something_went_wrong_error_desc));
                return;
            }
            case 7: {
                if (Boolean.TRUE.equals(value)) {
                    f.showErrorMsg(f.getString(StringResources.please_select_bank));
                }
                return;
            }
            case 8: {
                // Clearing and then refilling replaces the adapter's list in place. A non-list
                // value leaves it empty, and notifyDataSetChanged runs either way so the list on
                // screen matches.
                f.bankAdapter.getBanks().clear();
                if (value instanceof List) {
                    f.bankAdapter.getBanks().addAll((List<Bank>) value);
                }
                f.bankAdapter.notifyDataSetChanged();
                return;
            }
            case 10: {
                // Only Boolean.TRUE shows the account error; FALSE and null both hide it.
                binding.accountErrorText.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                return;
            }
            case 11: {
                // Only TRUE removes the pending-withdraw block; FALSE or null leave the form as it
                // is.
                if (Boolean.TRUE.equals(value)) {
                    binding.errorText.setVisibility(View.GONE);
                    binding.withdrawButton.setEnabled(true);
                }
                return;
            }
            default: {
                // walletdoc: its banks come from the provider config's operations.
                binding.poweredByText.setVisibility(value != null ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }

    @Override
    public final void onComplete() {
        // No type does anything when its stream completes, so onSuccess amounts to onNext alone.
        switch (this.type) {
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // Types 0 to 3 pass the throwable straight to handleError; types 4, 5 and every other
        // number first try to read the HTTP error body.
        int type = this.type;
        DetailedWithdrawViewModel detailedWithdrawViewModel = this.viewModel;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(throwable, "e");
                detailedWithdrawViewModel.handleError(throwable);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(throwable, "e");
                detailedWithdrawViewModel.handleError(throwable);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(throwable, "e");
                detailedWithdrawViewModel.handleError(throwable);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(throwable, "e");
                detailedWithdrawViewModel.handleError(throwable);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(throwable, "exception");
                // Any exception in this block is logged in development builds only and the
                // original error then goes to handleError.
                try {
                    // A throwable of any class other than HttpException fails this cast and takes
                    // the catch path.
                    HttpException httpException = (HttpException) throwable;
                    Response<?> response = httpException.response();
                    if (response == null) {
                        detailedWithdrawViewModel.handleError(throwable);
                        return;
                    }
                    ResponseBody responseBodyErrorBody = response.errorBody();
                    if (responseBodyErrorBody == null) {
                        detailedWithdrawViewModel.handleError(throwable);
                        return;
                    }
                    // string() reads the whole error body, and an OkHttp body can be consumed only
                    // once, so this text is kept and reused for both the StringBodyException and
                    // the parse.
                    String string = responseBodyErrorBody.string();
                    StringBodyException stringBodyException = new StringBodyException(httpException, string);
                    Gson jsonParser = detailedWithdrawViewModel.jsonParser;
                    Intrinsics.checkNotNull(jsonParser);
                    // Gson returns null for an empty body, which leads to the else branch below;
                    // malformed JSON throws and is caught.
                    APIError apiError = jsonParser.fromJson(string, APIError.class);
                    if (apiError != null) {
                        // Return code 1304 maps to a fixed string resource, 1301 and 1302 show the
                        // server's own description, and every other code gets the generic
                        // withdraw-not-completed resource; e.g. 1305 posts
                        // withdraw_not_completed_desc.
                        if (apiError.getReturnCode() == 1304) {
                            detailedWithdrawViewModel.errorMessageRes.postValue(StringResources.withdrawal_net_deposit_zero_desc);
                            return;
                        } else if (apiError.getReturnCode() == 1301 || apiError.getReturnCode() == 1302) {
                            detailedWithdrawViewModel.errorMessage.postValue(apiError.getDescription());
                            return;
                        } else {
                            detailedWithdrawViewModel.errorMessageRes.postValue(StringResources.withdraw_not_completed_desc);
                            return;
                        }
                    } else {
                        // A body is present but parses to no APIError, so the raw text travels
                        // with the HTTP exception to handleError.
                        detailedWithdrawViewModel.handleError(stringBodyException);
                        return;
                    }
                } catch (Exception e2) {
                    String message = "Voucher exception e=" + e2;
                    detailedWithdrawViewModel.handleError(throwable);
                    if (AppFlavor.isDevelopment()) {
                        Log.e("LOG_UTILS", message);
                    }
                    return;
                }
            case 5:
                Intrinsics.checkNotNullParameter(throwable, "e");
                try {
                    // Reads the body the same way as type 4, but judges the result by the string
                    // code instead of the numeric return code.
                    HttpException httpException2 = (HttpException) throwable;
                    Response<?> response2 = httpException2.response();
                    if (response2 == null) {
                        detailedWithdrawViewModel.handleError(httpException2);
                        return;
                    }
                    ResponseBody responseBodyErrorBody2 = response2.errorBody();
                    if (responseBodyErrorBody2 == null) {
                        detailedWithdrawViewModel.handleError(httpException2);
                        return;
                    }
                    String string2 = responseBodyErrorBody2.string();
                    StringBodyException stringBodyException2 = new StringBodyException(httpException2, string2);
                    Gson jsonParser2 = detailedWithdrawViewModel.jsonParser;
                    Intrinsics.checkNotNull(jsonParser2);
                    APIError apiError2 = jsonParser2.fromJson(string2, APIError.class);
                    if (apiError2 != null) {
                        // Codes 126, 127 and 128 go to handleError with the body attached; any
                        // other code, including a null one, is posted to errorCode.
                        if (!Intrinsics.areEqual(apiError2.getCode(), "126") && !Intrinsics.areEqual(apiError2.getCode(), "127") && !Intrinsics.areEqual(apiError2.getCode(), "128")) {
                            detailedWithdrawViewModel.errorCode.postValue(apiError2.getCode());
                            return;
                        } else {
                            detailedWithdrawViewModel.handleError(stringBodyException2);
                            return;
                        }
                    } else {
                        detailedWithdrawViewModel.handleError(stringBodyException2);
                        return;
                    }
                } catch (Exception e5) {
                    String message = "Voucher exception e=" + e5;
                    detailedWithdrawViewModel.handleError(throwable);
                    if (AppFlavor.isDevelopment()) {
                        Log.e("LOG_UTILS", message);
                    }
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(throwable, "e");
                detailedWithdrawViewModel.getClass();
                try {
                    // Same cast and body read, parsed here as CashInOutError; a missing response
                    // or body ends at handleError with the HTTP exception itself.
                    HttpException httpException3 = (HttpException) throwable;
                    if (httpException3.response() != null) {
                        Response<?> response3 = httpException3.response();
                        Intrinsics.checkNotNull(response3);
                        if (response3.errorBody() != null) {
                            Response<?> response4 = httpException3.response();
                            Intrinsics.checkNotNull(response4);
                            ResponseBody responseBodyErrorBody3 = response4.errorBody();
                            String string3 = responseBodyErrorBody3 == null ? null : responseBodyErrorBody3.string();
                            StringBodyException stringBodyException3 = new StringBodyException(httpException3, string3);
                            Gson jsonParser3 = detailedWithdrawViewModel.jsonParser;
                            Intrinsics.checkNotNull(jsonParser3);
                            CashInOutError cashInOutError = jsonParser3.fromJson(string3, CashInOutError.class);
                            if (cashInOutError != null) {
                                // A nonzero errDescription is treated as a string resource id and
                                // posted to errorMessageRes. Zero means there is none, so the
                                // server's detail text goes to errorMessage instead.
                                int errDescription = cashInOutError.getErrDescription();
                                if (errDescription != 0) {
                                    detailedWithdrawViewModel.errorMessageRes.postValue(errDescription);
                                    return;
                                } else {
                                    detailedWithdrawViewModel.errorMessage.postValue(cashInOutError.getDetail());
                                    return;
                                }
                            } else {
                                detailedWithdrawViewModel.handleError(stringBodyException3);
                                return;
                            }
                        }
                    }
                    detailedWithdrawViewModel.handleError(httpException3);
                    return;
                } catch (Exception e10) {
                    // In this branch handleError receives the caught exception, not the original
                    // throwable.
                    detailedWithdrawViewModel.handleError(e10);
                    return;
                }
        }
    }

    @Override
    public final void onNext(Object obj) {
        int type = this.type;
        DetailedWithdrawViewModel detailedWithdrawViewModel = this.viewModel;
        switch (type) {
            case 0:
                BalancesResponse balancesResponse = (BalancesResponse) obj;
                Intrinsics.checkNotNullParameter(balancesResponse, "o");
                // Only the sportsbook part of the balances response is posted.
                detailedWithdrawViewModel.balance.postValue(balancesResponse.getSportsbook());
                return;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "l");
                BigDecimal bigDecimal = Decimals.DEFAULT_AMOUNT;
                if (StringUtils.isNotEmpty(list)) {
                    // first provider with id "116", or null when none matches
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        } else {
                            obj = it.next();
                            if (!Intrinsics.areEqual(((ProviderConfig) obj).getProviderId(), "116")) {
                            } else {
                                break;
                            }
                        }
                    }
                    // The result is posted even when nothing matches, so observers then receive
                    // null. E.g. ids 115, 116, 116 yield the first entry with 116.
                    detailedWithdrawViewModel.providerConfig.postValue(obj);
                    return;
                }
                // An empty list posts nothing, so providerConfig keeps its previous value.
                return;
            case 2:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "wr");
                BigDecimal bigDecimal2 = Decimals.DEFAULT_AMOUNT;
                if (StringUtils.isNotEmpty(list2)) {
                    // Only the first pending withdraw is converted and posted; any later entries
                    // are dropped.
                    PendingWithdrawUPM withdraw = (PendingWithdrawUPM) list2.get(0);
                    detailedWithdrawViewModel.pendingWithdraws.postValue(ContinuationUtils.wrap(withdraw.parseToPendingWithdraw()));
                    return;
                } else {
                    // An empty list is reported as TRUE on noPendingWithdraws rather than as an
                    // empty pendingWithdraws value.
                    detailedWithdrawViewModel.noPendingWithdraws.postValue(Boolean.TRUE);
                    return;
                }

            case 3:
                WithdrawRequest withdrawRequest = (WithdrawRequest) obj;
                Intrinsics.checkNotNullParameter(withdrawRequest, "withdrawRequest");
                BigDecimal bigDecimal3 = Decimals.DEFAULT_AMOUNT;
                // Same rule as type 2, but the withdraws list is posted whole, without conversion.
                if (StringUtils.isNotEmpty(withdrawRequest.withdraws)) {
                    detailedWithdrawViewModel.pendingWithdraws.postValue(withdrawRequest.withdraws);
                    return;
                } else {
                    detailedWithdrawViewModel.noPendingWithdraws.postValue(Boolean.TRUE);
                    return;
                }

            case 4:
                Intrinsics.checkNotNullParameter((WithdrawResponse) obj, "r");
                // Any withdraw response counts as success; its content is not inspected.
                detailedWithdrawViewModel.withdrawResult.postValue(Boolean.TRUE);
                return;
            case 5:
                PaymentInitResponse paymentInitResponse = (PaymentInitResponse) obj;
                Intrinsics.checkNotNullParameter(paymentInitResponse, "r");
                // Without a transaction id nothing is posted, so paymentInitState keeps whatever
                // it held.
                if (paymentInitResponse.getTransactionID() != null) {
                    detailedWithdrawViewModel.paymentInitState.postValue(Boolean.FALSE);
                    return;
                }
                return;
            default:
                BasicResponse basicResponse = (BasicResponse) obj;
                Intrinsics.checkNotNullParameter(basicResponse, "r");
                Integer res = basicResponse.getRes();
                // res 0 is success and posts FALSE to withdrawResult; null or any other res is a
                // failure. E.g. res 10 in the South Africa flavor raises resultCodeTenEvent, while
                // res 10 elsewhere, or a null res, posts the description to errorMessage.
                if (res == null || res.intValue() != 0) {
                    if (AppFlavor.isSouthAfrica()) {
                        Integer res2 = basicResponse.getRes();
                        if (res2 != null && res2.intValue() == 10) {
                            detailedWithdrawViewModel.resultCodeTenEvent.postValue(Boolean.TRUE);
                            return;
                        }
                    }
                    detailedWithdrawViewModel.errorMessage.postValue(basicResponse.getDescription());
                    return;
                }
                detailedWithdrawViewModel.withdrawResult.postValue(Boolean.FALSE);
                return;
        }
    }


}
