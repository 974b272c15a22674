/*
 * Checks the South African registration step's ID or passport number and phone number, then asks
 * the server to resend the registration code. requestCode posts a FieldError to errorEvents for
 * each failing field, tagged ID_NUMBER or PHONE, and stops if either field fails. Otherwise it
 * prefixes nine-digit phone numbers and subscribes to resendRegaCode. The request runs on the
 * background scheduler, and results reach a ResultObserver bound to this view model on the main
 * thread. When registrationParams is set, its stored username is sent in place of the phoneNumber
 * argument.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode;

import android.text.TextUtils;

import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.account.editaccount.FieldError;
import livedata.ResultObserver;
import app.common.livedata.TerminateAction;
import app.common.format.Decimals;
import app.common.format.IdNumberValidator;
import consumers.SubscribeConsumer;
import app.config2.AppFlavor;
import app.config.global.AppComponent;
import com.google.gson.Gson;
import app.resources2.StringResources;
import app.resources3.StringIds2;
import rx.RxHelper;
import schedulers.RxSchedulers;
import text.StringUtils3;
import app.util.StringUtils;
import auth.api.AuthUserRepository;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import java.math.BigDecimal;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public final class RequestCodeZaViewModel extends BaseViewModel {
    public final MutableLiveData errorEvents = new MutableLiveData();
    public final MutableLiveData navigationEvents = new MutableLiveData();
    public RegistrationParams registrationParams;
    /**
     * Stays null when StringUtils.appComponent is unset.
     */
    public AuthUserRepository authApi;

    public Gson sessionStore;

    public RequestCodeZaViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent appComponent = StringUtils.appComponent;
        if (appComponent != null) {
            this.authApi = (AuthUserRepository) appComponent.authUserRepositoryProvider.get();
            this.sessionStore = (Gson) appComponent.jsonParserProvider.get();
        }
    }


    /**
     * Does nothing unless the flavor is South Africa.
     */
    public final void requestCode(String idOrPassport, String phoneNumber) {

        // Validate the ID or passport number and show the error

        if (AppFlavor.isSouthAfrica()) {

            final String INVALID_ID = "ID_NUMBER";
            final String INVALID_PHONE = "PHONE";

            @StringRes int errorRes;

            // An error code of 0 means no error. Each later failing check overwrites the earlier
            // code, so the last failing check chooses the message. For example, a 13-character
            // value that passes the length check but fails the checksum ends with
            // err_id_not_valid. Only 13-character values get the checksum test.
            if (TextUtils.isEmpty(idOrPassport)) {
                errorRes = StringResources.err_input_empty;
            } else {
                errorRes = 0;
            }

            if (!IdNumberValidator.isLengthValid(idOrPassport))
                errorRes = StringIds2.err_id_number_max_length;

            if (idOrPassport.length() == 13 && !IdNumberValidator.isValidChecksum(idOrPassport))
                errorRes = StringIds2.err_id_not_valid;

            if (errorRes != 0)
                errorEvents.setValue(new FieldError(INVALID_ID, Integer.valueOf(errorRes)));

            boolean isIdValid = errorRes == 0;

            boolean isValid;
            String phoneNumberSA;
            // With stored params, the phone check is isValidUsername on the stored username, and
            // that username is what gets sent.
            if (registrationParams != null) {
                BigDecimal defaultAmount = Decimals.ZERO;
                boolean isUsernameValid = StringUtils.isValidUsername(registrationParams.getUsr());
                if (!isUsernameValid) {
                    errorEvents.setValue(new FieldError(INVALID_PHONE, Integer.valueOf(StringIds2.err_phone_number_invalid)));
                }
                // Both fields are evaluated and both errors posted before the single early return,
                // so the user sees every invalid field at once.
                isValid = isUsernameValid & isIdValid;
                phoneNumberSA = registrationParams.getUsr();
            } else {
                // validate the phone Num
                @StringRes int errorRes2;
                boolean condition1 = TextUtils.isEmpty(phoneNumber);
                // An empty or non-numeric value gets the 9-10 digits message. A number starting
                // with 0 needs exactly 10 digits, and any other needs exactly 9. So "0123456789"
                // and "123456789" pass, and "12345678" fails.
                if (!condition1 && IdNumberValidator.isNumeric(phoneNumber)) {
                    if (StringUtils3.startsWith(phoneNumber, "0", false) && phoneNumber.length() != 10
                            || !StringUtils3.startsWith(phoneNumber, "0", false) && phoneNumber.length() != 9) {
                        errorRes2 = StringIds2.err_phone_number_invalid;
                    } else {
                        errorRes2 = 0;
                    }
                } else {
                    errorRes2 = StringIds2.err_phone_number_9_10_digits_rega;
                }
                if (errorRes2 != 0) {
                    errorEvents.setValue(new FieldError(INVALID_PHONE, Integer.valueOf(errorRes2)));
                }
                phoneNumberSA = phoneNumber;
                isValid = isIdValid & errorRes2 == 0;
            }

            if (!isValid) {

                return;
            }
            // Nine-digit numbers get the country calling code in front
            if (!AppFlavor.isIom()) {
                // Only nine-digit numbers are prefixed; ten-digit numbers with a leading 0 are
                // sent unchanged. The flavor checks pick the prefix, empty if none match. With
                // only the South Africa flavor, "123456789" becomes "27123456789".
                if (phoneNumberSA.length() == 9) {
                    phoneNumberSA = (AppFlavor.isKenya() ? "254" : (AppFlavor.isTanzania() ? "255" : (AppFlavor.isSouthAfrica() ? "27" : "")))
                            .concat(phoneNumberSA);
                }
            }

            Observer observer = RxHelper.wrap(authApi.api.resendRegaCode(phoneNumberSA, idOrPassport)
                    .subscribeOn(RxSchedulers.background)
                    .observeOn(RxSchedulers.mainThread),
                    "api\n            .resendR\u2026dSchedulers.mainThread())")
                    .doOnSubscribe(new SubscribeConsumer(this, 1))
                    .doOnTerminate(new TerminateAction(this, 0))
                    .subscribeWith(new ResultObserver(this, 0));
            // The cast requires the ResultObserver returned by subscribeWith to be a Disposable.
            // Holding it in disposableHolder lets the base class dispose the request.
            disposableHolder.add((Disposable) observer);
        }

    }
}
