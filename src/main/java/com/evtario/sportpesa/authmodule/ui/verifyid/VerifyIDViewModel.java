/*
 * Sends the third registration step and reports through LiveData. The constructor takes an
 * AuthUserRepository and a Gson from the global app component. registerStep3 reads the username
 * from registrationParams, which must be assigned beforehand, and either posts an error or calls
 * registerStep3Za on the I/O scheduler. The result goes to a JackpotObserver, and its subscription
 * is kept in the base class's disposableHolder.
 */
package com.evtario.sportpesa.authmodule.ui.verifyid;

import auth.api.AuthUserRepository;

import app.common.livedata.JackpotObserver;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.util.StringUtils;

import com.google.gson.Gson;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import schedulers.RxSchedulers;

import app.account.editaccount.FieldError;

import io.reactivex.rxjava3.core.Observer;

import java.math.BigDecimal;

import consumers.SubscribeConsumer;

import app.common.format.Decimals;

import app.common.livedata.TerminateAction;

import io.reactivex.rxjava3.disposables.Disposable;

import rx.RxHelper;

import app.config.global.AppComponent;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyIDViewModel extends BaseViewModel {
    /**
     * Null when StringUtils.appComponent was null at construction; registerStep3 then fails at
     * checkNotNull for a non-blank username.
     */
    public AuthUserRepository apiService;
    /**
     * Public and assigned from outside; while it is null, registerStep3 treats the username as
     * blank.
     */
    public RegistrationParams registrationParams;
    /**
     * Holds the Gson from jsonParserProvider.
     */
    public Gson repository;
    /**
     * These are the five streams VerifyIDFragment observes; in this class only errorLiveData is
     * written.
     */
    public final MutableLiveData errorLiveData = new MutableLiveData();
    public final MutableLiveData successLiveData = new MutableLiveData();
    public final MutableLiveData idNumberLiveData = new MutableLiveData();
    public final MutableLiveData passportLiveData = new MutableLiveData();
    public final MutableLiveData uploadLiveData = new MutableLiveData();

    public VerifyIDViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent component = StringUtils.appComponent;
        if (component != null) {
            AuthUserRepository api = (AuthUserRepository) component.authRepositoryProvider.get();
            apiService = api;
            Gson jsonParser = (Gson) component.jsonParserProvider.get();
            repository = jsonParser;
        }
    }

    public final void registerStep3(String name) {
        boolean isBlank;
        String usr;
        RegistrationParams params = registrationParams;
        if (params != null) {
            // The value is read but not used.
            BigDecimal zero = Decimals.ZERO;
            isBlank = StringUtils.isBlank(params.getUsr());
            RegistrationParams params2 = registrationParams;
            Intrinsics.checkNotNull(params2);
            usr = params2.getUsr();
        } else {
            // Without params the username counts as blank, so the empty usr is never sent.
            isBlank = true;
            usr = "";
        }

        // A blank username posts a LIVE_CHAT error and sends no request.
        if (isBlank) {
            errorLiveData.setValue(new FieldError("LIVE_CHAT", "VerifyIDViewModel"));
            return;
        }

        AuthUserRepository repository = apiService;
        Intrinsics.checkNotNull(repository);

        // The request is subscribed on RxSchedulers.ioScheduler; SubscribeConsumer runs when it
        // starts and TerminateAction when it completes or errors, while JackpotObserver variant 20
        // receives the result.
        Observer subscribeWith = RxHelper.withName(repository.api
                        .registerStep3Za(usr, name)
                        .subscribeOn(RxSchedulers.ioScheduler),
                "api\n            .registe\u2026dSchedulers.mainThread())")
                .doOnSubscribe(new SubscribeConsumer(this))
                .doOnTerminate(new TerminateAction(this))
                .subscribeWith(new JackpotObserver(this, 20));

        Intrinsics.checkNotNullExpressionValue(subscribeWith, "fun registerStep3(name: \u2026n.add(subscription)\n    }");
        Disposable subscription = (Disposable) subscribeWith;
        // subscribeWith returns the observer itself, which is cast to Disposable and added to
        // disposableHolder.
        disposableHolder.add(subscription);
    }
}
