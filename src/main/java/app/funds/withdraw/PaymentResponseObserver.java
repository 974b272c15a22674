/*
 * Handles card and payment-init network responses for the withdraw/deposit view model, acting as
 * either an RxJava Observable or Single observer. classId chooses how a response is read. Card
 * lists (0, 2 and any value other than 1, 3, 4) are paired with the configured web URL and posted
 * to retryEvent. A payment-init response (1) becomes a checkout URL in pendingPaymentUpdate, and a
 * raw body (3, 4) raises balanceEvent or cancelEvent. Every successful branch first saves
 * cardToken as the last quick deposit in SessionPreferences, except a payment-init response that
 * has no provider data. Errors go to one of two view model handlers, also chosen by classId.
 */
package app.funds.withdraw;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.PaymentInitResponse;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountViewModel;

import okhttp3.ResponseBody;

import io.reactivex.rxjava3.observers.DisposableObserver;
import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentResponseObserver extends DisposableObserver implements io.reactivex.rxjava3.core.SingleObserver {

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
    /**
     * Saved as the last quick deposit by each branch that handles a response successfully.
     */
    public final String cardToken;

    public PaymentResponseObserver(WithdrawDepositAmountViewModel viewModel, String str, int i) {
        this.classId = i;
        this.viewModel = viewModel;
        this.cardToken = str;
    }

    @Override // io.reactivex.rxjava3.observers.DisposableObserver
    public final void onComplete() {
        int classId = this.classId;
    }

    @Override // io.reactivex.rxjava3.observers.DisposableObserver
    public final void onError(Throwable e) {
        WithdrawDepositAmountViewModel withdrawDepositAmountViewModel = this.viewModel;
        int classId = this.classId;
        Intrinsics.checkNotNullParameter(e, "e");
        // Cases 3 and 4, the raw-body responses, use the static cash-in error handler; every other
        // classId value uses handleError.
        switch (classId) {
            case 0:
                WithdrawDepositAmountViewModel.Companion secureLog = WithdrawDepositAmountViewModel.Companion;
                withdrawDepositAmountViewModel.handleError(e);
                return;
            case 1:
                WithdrawDepositAmountViewModel.Companion secureLog2 = WithdrawDepositAmountViewModel.Companion;
                withdrawDepositAmountViewModel.handleError(e);
                return;
            case 2:
                WithdrawDepositAmountViewModel.Companion secureLog3 = WithdrawDepositAmountViewModel.Companion;
                withdrawDepositAmountViewModel.handleError(e);
                return;
            case 3:
                WithdrawDepositAmountViewModel.handleCashInError(withdrawDepositAmountViewModel, e);
                return;
            case 4:
                WithdrawDepositAmountViewModel.handleCashInError(withdrawDepositAmountViewModel, e);
                return;
            default:
                WithdrawDepositAmountViewModel.Companion secureLog4 = WithdrawDepositAmountViewModel.Companion;
                withdrawDepositAmountViewModel.handleError(e);
                return;
        }
    }

    @Override // io.reactivex.rxjava3.observers.DisposableObserver
    public final void onNext(Object response) {
        WithdrawDepositAmountViewModel withdrawDepositAmountViewModel = this.viewModel;
        // The cast in each branch must match the type the source emits for that classId; a
        // mismatched type throws ClassCastException.
        switch (this.classId) {
            case 0:
                CreditDebitCardsResponse creditDebitCardsResponse = (CreditDebitCardsResponse) response;
                Intrinsics.checkNotNullParameter(creditDebitCardsResponse, "r");
                AppConfigProvider appConfigProvider = withdrawDepositAmountViewModel.appConfigRepository;
                // The cast below requires the provider to be a SessionPreferences instance; any
                // other implementation throws ClassCastException.
                Intrinsics.checkNotNull(appConfigProvider);
                ((SessionPreferences) appConfigProvider).setLastQuickDeposit(this.cardToken);
                // Unlike branches 1, 3 and 4, the card branches use postValue, so they may run off
                // the main thread.
                androidx.lifecycle.MutableLiveData mutableLiveData = withdrawDepositAmountViewModel.retryEvent;
                AppConfigResponse appConfig = withdrawDepositAmountViewModel.appConfig;
                // Both the loaded app config and its web URL must be non-null, or
                // Intrinsics.checkNotNull throws. By that point the token has already been saved.
                Intrinsics.checkNotNull(appConfig);
                String web_url = appConfig.getWeb_url();
                Intrinsics.checkNotNull(web_url);
                mutableLiveData.postValue(new CardsResult(creditDebitCardsResponse, web_url));
                return;
            case 1:
                PaymentInitResponse paymentInitResponse = (PaymentInitResponse) response;
                Intrinsics.checkNotNullParameter(paymentInitResponse, "r");
                // Without provider data, nothing is saved or posted, so observers see no change.
                if (paymentInitResponse.getProviderData() != null) {
                    AppConfigProvider appConfigProvider2 = withdrawDepositAmountViewModel.appConfigRepository;
                    Intrinsics.checkNotNull(appConfigProvider2);
                    ((SessionPreferences) appConfigProvider2).setLastQuickDeposit(this.cardToken);
                    AppConfigProvider appConfigProvider3 = withdrawDepositAmountViewModel.appConfigRepository;
                    Intrinsics.checkNotNull(appConfigProvider3);
                    // This branch reads the country config from preferences, not the view model's
                    // appConfig that the card branches use.
                    AppConfigResponse countryConfig = ((SessionPreferences) appConfigProvider3).getCountryConfig();
                    Intrinsics.checkNotNull(countryConfig);
                    // Built by plain concatenation: for web URL B, entityId E and checkoutId C,
                    // the result is B, then the fixed path, then ?entityId=E&checkoutId=C.
                    String str = countryConfig.getWeb_url() + "/capitec-peach?entityId=" + paymentInitResponse.getProviderData().getEntityId() + "&checkoutId=" + paymentInitResponse.getProviderData().getCheckOutId();
                    // This is setValue, so this branch must be delivered on the main thread.
                    withdrawDepositAmountViewModel.pendingPaymentUpdate.setValue(str);
                    return;
                }
                return;
            case 2:
                CreditDebitCardsResponse creditDebitCardsResponse2 = (CreditDebitCardsResponse) response;
                Intrinsics.checkNotNullParameter(creditDebitCardsResponse2, "r");
                AppConfigProvider appConfigProvider4 = withdrawDepositAmountViewModel.appConfigRepository;
                Intrinsics.checkNotNull(appConfigProvider4);
                ((SessionPreferences) appConfigProvider4).setLastQuickDeposit(this.cardToken);
                androidx.lifecycle.MutableLiveData mutableLiveData2 = withdrawDepositAmountViewModel.retryEvent;
                AppConfigResponse appConfig2 = withdrawDepositAmountViewModel.appConfig;
                Intrinsics.checkNotNull(appConfig2);
                String web_url3 = appConfig2.getWeb_url();
                Intrinsics.checkNotNull(web_url3);
                mutableLiveData2.postValue(new CardsResult(creditDebitCardsResponse2, web_url3));
                return;
            case 3:
                // The body is only null-checked, never read; receiving it is what counts as
                // success.
                Intrinsics.checkNotNullParameter((ResponseBody) response, "r");
                AppConfigProvider appConfigProvider5 = withdrawDepositAmountViewModel.appConfigRepository;
                Intrinsics.checkNotNull(appConfigProvider5);
                ((SessionPreferences) appConfigProvider5).setLastQuickDeposit(this.cardToken);
                // Branches 3 and 4 use setValue, so they must be observed on the main thread.
                withdrawDepositAmountViewModel.balanceEvent.setValue(Boolean.TRUE);
                return;
            case 4:
                Intrinsics.checkNotNullParameter((ResponseBody) response, "r");
                AppConfigProvider appConfigProvider6 = withdrawDepositAmountViewModel.appConfigRepository;
                Intrinsics.checkNotNull(appConfigProvider6);
                ((SessionPreferences) appConfigProvider6).setLastQuickDeposit(this.cardToken);
                withdrawDepositAmountViewModel.cancelEvent.setValue(Boolean.TRUE);
                return;
            // Reached for classId values above 4 or below 0; it behaves identically to branches 0
            // and 2.
            default:
                CreditDebitCardsResponse creditDebitCardsResponse3 = (CreditDebitCardsResponse) response;
                Intrinsics.checkNotNullParameter(creditDebitCardsResponse3, "r");
                AppConfigProvider appConfigProvider7 = withdrawDepositAmountViewModel.appConfigRepository;
                Intrinsics.checkNotNull(appConfigProvider7);
                ((SessionPreferences) appConfigProvider7).setLastQuickDeposit(this.cardToken);
                androidx.lifecycle.MutableLiveData mutableLiveData3 = withdrawDepositAmountViewModel.retryEvent;
                AppConfigResponse appConfig3 = withdrawDepositAmountViewModel.appConfig;
                Intrinsics.checkNotNull(appConfig3);
                String web_url4 = appConfig3.getWeb_url();
                Intrinsics.checkNotNull(web_url4);
                mutableLiveData3.postValue(new CardsResult(creditDebitCardsResponse3, web_url4));
                return;
        }
    }
}
