/*
 * Rx observer for the withdraw OTP view model that works as a stream observer and as a Single
 * observer, with kind choosing the response type. Kind 0 takes a BasicResponse and posts its
 * description to successData. On error it reads the HTTP error body and posts its parsed detail to
 * errorMessageData. Other kinds take a WithdrawConfirm and post to successData, errorMessageData
 * or resendData by its return code, and pass errors straight to handleError. onComplete does
 * nothing, so all results are posted from onNext or onError.
 */
package app.funds.withdraw;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawConfirm;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutError;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeViewModel;

import com.google.gson.Gson;

import io.reactivex.rxjava3.observers.DisposableObserver;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawOtpObserver extends DisposableObserver implements io.reactivex.rxjava3.core.SingleObserver {

    /** A Single's answer: delivered as the one value of the stream, then its end. */
    @Override
    public final void onSuccess(Object value) {
        onNext(value);
        onComplete();
    }

	public final int kind;
	public final WithdrawOTPCodeViewModel viewModel;

	public WithdrawOtpObserver(final WithdrawOTPCodeViewModel withdrawOtpVM,
							   final int paramIndex) {
		super();
		this.kind = paramIndex;
		this.viewModel = withdrawOtpVM;
	}

	@Override
	public final void onComplete() {
		// Both kinds post their results in onNext, so completion has nothing left to do.
		switch (kind) {
			case 0:
				return;
			case 1:
				return;
		}
	}

	@Override
	public final void onError(final Throwable e) {
		switch (kind) {
			case 0: {
				final WithdrawOTPCodeViewModel model = this.viewModel;
				Intrinsics.checkNotNullParameter(e, "e");
				try {
					// The cast assumes an HttpException; any other Throwable throws
					// ClassCastException, which the catch below hands to handleError.
					final Response response = ((HttpException) e).response();
					// A missing response throws NullPointerException here, which also ends in the
					// catch.
					Intrinsics.checkNotNull(response);
					final ResponseBody body = response.errorBody();
					String errorBodyString = null;
					if (body != null) {
						// string() consumes the body, so its text is read once and kept for both
						// the wrapped exception and the parse.
						errorBodyString = body.string();
					}
					final StringBodyException bodyException = new StringBodyException((HttpException) e, errorBodyString);
					CashInOutError error = null;
					// the error body is parsed to get the message to show
					if (body != null) {
						// The view model's sessionStore field is the Gson instance used to parse
						// the error.
						final Gson parser = model.sessionStore;
						Intrinsics.checkNotNull(parser);
						error = parser.fromJson(errorBodyString,
								CashInOutError.class);
					} else {
						// With no body, handleError gets the wrapped exception, but error stays
						// null, so null is still posted as the message below.
						model.handleError(bodyException);
					}
					final String detail;
					if (error != null) {
						detail = error.getDetail();
					} else {
						detail = null;
					}
					model.errorMessageData.postValue(detail);
					return;
				} catch (Exception ex) {
					model.handleError(ex);
					return;
				}
			}
			default: {
				Intrinsics.checkNotNullParameter(e, "e");
				final WithdrawOTPCodeViewModel model = this.viewModel;
				model.handleError(e);
				return;
			}
		}
	}

	@Override
	public final void onNext(final Object value) {
		switch (kind) {
			case 0: {
				final BasicResponse response = (BasicResponse) value;
				Intrinsics.checkNotNullParameter(response, "r");
				this.viewModel.successData.postValue(response.getDescription());
				return;
			}
			default: {
				final WithdrawConfirm confirm = (WithdrawConfirm) value;
				Intrinsics.checkNotNullParameter(confirm, "withdrawConfirm");
				final int returnCode = confirm.getReturnCode();
				WithdrawOTPCodeViewModel model = this.viewModel;
				// Example: code 0 posts success. Code 201 with 3 attempts posts the error and also
				// resendData. Code 201 with 2 attempts posts the error only.
				if (returnCode == 0) {
					model.successData.postValue(confirm.getDescription());
				} else {
					model.errorMessageData.postValue(confirm.getDescription());
					if (confirm.getReturnCode() == 201
							&& confirm.getAttempts() == 3) {
						model.resendData.postValue(confirm.getDescription());
					}
				}

				return;
			}
		}
	}
}
