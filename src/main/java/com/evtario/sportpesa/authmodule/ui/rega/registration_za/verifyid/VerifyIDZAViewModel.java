/*
 * Holds the registration params and the LiveData channels that the identity-check screen observes,
 * and sends the check request to the server. The constructor takes its repository, logger, Gson,
 * push manager and context from the global AppComponent. submitVerification rejects an empty usr,
 * rewrites a 9- or 10-digit local number into country-code form for the current flavor, and calls
 * registerStep3Za. It subscribes to that call on a background scheduler and observes it on the
 * main thread.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import consumers.SubscribeConsumer;
import app.analytics.AnalyticsLogger;
import app.common.livedata.TerminateAction;
import app.config2.AppFlavor;
import app.config.global.AppComponent;
import app.account.editaccount.FieldError;
import app.common.format.Decimals;
import com.google.gson.Gson;
import app.lifecycle.PushManager;
import io.reactivex.rxjava3.disposables.Disposable;
import auth.api.AuthUserRepository;
import rx.RxHelper;
import schedulers.RxSchedulers;
import kotlin.text.StringsKt;
import app.util.StringUtils;
import app.auth.verify.ViewModelCallback;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import java.math.BigDecimal;

public final class VerifyIDZAViewModel extends BaseViewModel {

    /**
     * Must be set before submitVerification; a null value is handled as an empty usr.
     */
    public RegistrationParams registrationParams;
    public final MutableLiveData messageEvent = new MutableLiveData<>();

    public final MutableLiveData loadingState6 = new MutableLiveData<>();
    public final MutableLiveData successEvent = new MutableLiveData<>();
    public final MutableLiveData errorEvent = new MutableLiveData<>();

    /**
     * All five stay null when StringUtils.appComponent is null at construction, so the component
     * must exist before this view model is created.
     */
    public AuthUserRepository registrationApi;
    public AnalyticsLogger sessionStore;
    public Gson gsonHelper;
    public PushManager errorLogger;
    public Context appContext;

    public VerifyIDZAViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        AppComponent appComponent = StringUtils.appComponent;
        if (appComponent != null) {
            registrationApi = (AuthUserRepository) appComponent.authUserRepositoryProvider.get();
            sessionStore = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
            gsonHelper = (Gson) appComponent.jsonHelperProvider.get();
            errorLogger = (PushManager) appComponent.pushManagerProvider.get();
            appContext = (Context) appComponent.contextProvider.get();
        }
    }

    //******** Api Requests ********
    public final void submitVerification(String verificationResult) {
        String phone;
        boolean usrEmpty;
        if (registrationParams != null) {
            BigDecimal bigDecimalValue = Decimals.DEFAULT;
            usrEmpty = StringUtils.isEmpty(registrationParams.getUsr());
            phone = registrationParams.getUsr();
        } else {
            phone = "";
            usrEmpty = true;
        }

        // A non-empty usr stops here: a LIVE_CHAT field error is posted and no request is made.
        // (an empty usr: there is no number to verify the name for)
        if (usrEmpty) {
            // setValue must run on the main thread, so submitVerification has to be called from
            // there.
            messageEvent.setValue(
                    new FieldError("LIVE_CHAT", "VerifyIDZAViewModel"));
            return;
        }

        // Local numbers of 9 or 10 digits get the country code of the current flavor
        if (!AppFlavor.isIom() && phone.length() == 9) {
            String prefix = "";
            if (AppFlavor.isKenya())
                prefix = "254";
            else if (AppFlavor.isTanzania())
                prefix = "255";
            else if (AppFlavor.isSouthAfrica())
                prefix = "27";

            phone = prefix + phone;
        } else if (!AppFlavor.isIom() && phone.length() == 10) {
            String prefix = "";
            if (AppFlavor.isKenya())
                prefix = "254";
            else if (AppFlavor.isTanzania())
                prefix = "255";
            else if (AppFlavor.isSouthAfrica())
                prefix = "27";

            // The first character, normally a trunk zero, is dropped before the prefix is added.
            // For example, Kenya with "0123456789" becomes "254123456789". Numbers of any other
            // length pass through unchanged.
            phone = String.format("%s%s", prefix, StringsKt.drop(phone, 1));
        }

        String finalPhone = phone;

        // The subscribe and terminate hooks run around the request. The callback receives both the
        // normalized phone and verificationResult, so it can act on the exact values that were
        // sent.
        Disposable disposable = (Disposable) RxHelper.observeOnMainThread(registrationApi.api
                        .registerStep3Za(finalPhone, verificationResult)
                        .subscribeOn(RxSchedulers.background),
                "api\n            .registe\u2026dSchedulers.mainThread())")
                .doOnSubscribe(new SubscribeConsumer(this, 15))
                .doOnTerminate(new TerminateAction(this, 16))
                .subscribeWith(new ViewModelCallback(this, finalPhone, verificationResult, 0));

        // The disposable is kept in disposableHolder so the running request can be disposed with
        // the view model's other subscriptions.
        disposableHolder.add(disposable);
    }
}
