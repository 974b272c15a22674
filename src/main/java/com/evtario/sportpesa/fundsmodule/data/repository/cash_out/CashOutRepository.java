package com.evtario.sportpesa.fundsmodule.data.repository.cash_out;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.GET;

public interface CashOutRepository {
    /**
     * Only this method carries an HTTP annotation and an element type. The other methods return a
     * raw Single, so the result type is not checked at compile time.
     */
    @GET("limitations")
    Single<List<CashInOutLimitations>> getCashOutLimitations();

    Single getBanksList();

    Single fintegrateBankTransfer(BankTransferParams bankTransferParams);

    Single otpFnbEWallet(OtpFnbEWalletParams otpFnbEWalletParams);

    Single otpFnbEWalletCodeCashOut(OtpCodeCashOut otpCodeCashOut);
}
