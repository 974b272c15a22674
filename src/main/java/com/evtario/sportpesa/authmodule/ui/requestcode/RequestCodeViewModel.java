/*
 * Validates an ID or passport number and a phone number, posts a FieldError for each failing
 * field, and calls the resend-code API only when both pass. Validation and the request happen only
 * in the South Africa flavor; in any other flavor requestCode does nothing. The Rx subscription is
 * added to the inherited disposableHolder.
 */
package com.evtario.sportpesa.authmodule.ui.requestcode;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import auth.api.AuthUserRepository;

import app.common.livedata.JackpotObserver;

import app.util.StringUtils;

import app.common.factory.MultiTypeDelegate;

import app.common.format.IdNumberValidator;

import app.account.editaccount.FieldError;

import app.config2.AppFlavor;

import app.resources2.StringResources;

import app.resources3.StringIds2;

import app.config.global.AppComponent;

import com.google.gson.Gson;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import rx.RxHelper;

import actions.RefreshListener;

import schedulers.RxSchedulers;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

public final class RequestCodeViewModel extends BaseViewModel {
  public AuthUserRepository api;
  public Gson authRepository;
  /**
   * Each failing field posts its own FieldError keyed ID_NUMBER or PHONE, so one call can set this
   * twice.
   */
  public final MutableLiveData<FieldError> errors = new MutableLiveData<>();
  public final MutableLiveData<Object> requestCodeResult = new MutableLiveData<>();

  public RequestCodeViewModel(LifecycleOwner lifecycleOwner) {
    super(lifecycleOwner);
    AppComponent appComponent = StringUtils.appComponent;
    if (appComponent != null) {
      api = (AuthUserRepository) appComponent.authApi.get();
      authRepository = (Gson) appComponent.jsonParser.get();
    }
  }

  public final void requestCode(String idOrPassport, String phone) {
    if (AppFlavor.isSouthAfrica()) {
      // Later checks overwrite earlier ones, so the last failing rule picks the message. For
      // example, a 13-character value that passes the length check but fails isValidIdNumber
      // reports err_id_not_valid.
      int error = 0;
      if (TextUtils.isEmpty(idOrPassport)) {
        error = StringResources.err_input_empty;
      }
      if (!IdNumberValidator.hasValidIdLength(idOrPassport)) {
        error = StringIds2.err_id_number_max_length;
      }
      if (idOrPassport.length() == 13 && !IdNumberValidator.isValidIdNumber(idOrPassport)) {
        error = StringIds2.err_id_not_valid;
      }
      if (error != 0) {
        errors.setValue(new FieldError("ID_NUMBER", Integer.valueOf(error)));
      }
      boolean idValid = error == 0;
      // An empty or invalid phone maps to err_phone_number_10_12_digits, and 0 means no error.
      int phonenumberErrorString = (TextUtils.isEmpty(phone) || !IdNumberValidator.isValidPhoneNumber(phone)) ? StringIds2.err_phone_number_10_12_digits : 0;
      if (phonenumberErrorString != 0) {
        errors.setValue(new FieldError("PHONE", Integer.valueOf(phonenumberErrorString)));
      }
      if ((phonenumberErrorString == 0) & idValid) {
        AuthUserRepository authUserRepository = api;
        // The request is subscribed on the IO scheduler, and results are observed on the main
        // thread. The helpers passed to doOnSubscribe, doOnTerminate and subscribeWith each
        // receive this view model.
        Observer observer = RxHelper.observeOnMainThread(authUserRepository.api.resendRegaCode(phone, idOrPassport).subscribeOn(RxSchedulers.ioScheduler), "api\n            .resendR\u2026dSchedulers.mainThread())")
            .doOnSubscribe(new MultiTypeDelegate(this, 11))
            .doOnTerminate(new RefreshListener(this, 17))
            .subscribeWith(new JackpotObserver(this, 10));
        Disposable disposable = (Disposable) observer;
        disposableHolder.add(disposable);
      }
    }
  }

}
