package com.evtario.sportpesa.fundsmodule.data.repository.cash_out;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;

import io.RxSingle;

import java.util.List;

import retrofit2.http.GET;

public interface CashOutRepository {
    /**
     * Only this method carries an HTTP annotation and an element type. The other methods return a
     * raw RxSingle, so the result type is not checked at compile time.
     */
    @GET("limitations")
    RxSingle<List<CashInOutLimitations>> getCashOutLimitations();

    RxSingle getBanksList();

    RxSingle fintegrateBankTransfer(BankTransferParams bankTransferParams);

    RxSingle otpFnbEWallet(OtpFnbEWalletParams otpFnbEWalletParams);

    RxSingle otpFnbEWalletCodeCashOut(OtpCodeCashOut otpCodeCashOut);
}
