/*
 * Turns the self-exclusion choices into an analytics event and a setElroRo request. The
 * constructor takes its repositories and preferences from the global AppComponent. processElroRo
 * resolves the two row indexes against periodItems and reasonItems, so the screen must fill those
 * arrays first, as ElroRoFragment.getElroRoViewModel does. The outcome goes to
 * ViewModelSubscriber, and the subscription is kept in disposableHolder.
 */
package com.evtario.sportpesa.authmodule.ui.self_exclussion;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.analytics.AnalyticsLogger;

import app.preferences.AppConfigProvider;
import app.preferences.SecurePreferences;

import app.util.StringUtils;

import auth.api.AuthUserRepository;

import app.config.global.AppComponent;

import com.evtario.sportpesa.authmodule.data.models.self_exclussion.ElroRoFirebaseEvent;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import session.SingleLiveEvent;
import session.SessionManager;

import android.os.Bundle;

import com.evtario.sportpesa.authmodule.data.models.self_exclussion.SelfExclussion;
import com.evtario.sportpesa.commonmodule.data.models.FilterMenuItem;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import app.common.livedata.TerminateAction;
import consumers.SubscribeConsumer;
import rx.RxHelper;
import schedulers.RxSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;
import authmodule.verify.listeners.ViewModelSubscriber;

public final class ElroRoViewModel extends BaseViewModel {

    public final MutableLiveData resultLiveData = new MutableLiveData();
    public final SingleLiveEvent eventLiveData = new SingleLiveEvent();

    public final AuthUserRepository authRepository;
    public final AuthUserRepository profileRepository;
    public final AppConfigProvider userRepository;
    public final SecurePreferences exclusionRepository;
    public final AnalyticsLogger sessionStore;

    public ElroRoFirebaseEvent firebaseEvent = new ElroRoFirebaseEvent();

    /**
     * @param owner2 The lifecycle owner.
     * */
    public ElroRoViewModel(LifecycleOwner owner2) {
        super(owner2);
        AppComponent appComponent = StringUtils.appComponent;
        // Intrinsics.checkNotNull throws NullPointerException when the global component is not
        // set, so this model cannot be built before the component exists.
        Intrinsics.checkNotNull(appComponent);

        authRepository = ((AuthUserRepository) appComponent.authRepositoryProvider.get());
        this.profileRepository = ((AuthUserRepository) appComponent.authRepositoryProvider.get());
        userRepository = ((AppConfigProvider) appComponent.appConfigProvider.get());
        exclusionRepository = ((SecurePreferences) appComponent.securePrefsProvider.get());
        sessionStore = ((AnalyticsLogger) appComponent.analyticsLoggerProvider.get());
    }

    /** The period and reason lists the screen shows; the confirm dialog sends indexes into them. */
    public FilterMenuItem[] periodItems;
    public FilterMenuItem[] reasonItems;

    /**
     * Sends the self-exclusion the user confirmed: the period (months) and reason values of the
     * chosen rows and, for the "others" reason, the comment. Nothing is sent unless the period is
     * positive and the reason is set. The analytics event is prepared before the request.
     */
    public final void processElroRo(int selectedPeriod, int selectedReason, String comment) {
        // These lookups throw if the arrays were never copied in or an index is out of range. For
        // the indexes 0 and 0, both placeholder rows resolve and the check below returns early.
        FilterMenuItem periodItem = periodItems[selectedPeriod];
        FilterMenuItem reasonItem = reasonItems[selectedReason];
        SessionManager session = SessionManager.getInstance();
        // The event is replaced even when the request is then skipped. A null user id is stored as
        // "".
        firebaseEvent = new ElroRoFirebaseEvent(session.userId != null ? session.userId : "", periodItem.getLabel(),
                reasonItem.getLabel(), String.valueOf(System.currentTimeMillis()), "Android Sportbooks App");
        int period = Integer.parseInt(periodItem.getValue());
        final String reason = reasonItem.getValue();
        // The comment counts only for the "others" reason, matched case-insensitively. For
        // example, reason "self-control" with comment "x" sends "", while reason "others" with a
        // null comment also sends "".
        String otherReason = "others".equalsIgnoreCase(reason) && comment != null ? comment : "";
        if (period <= 0 || !StringUtils.isNotEmpty(reason)) {
            return;
        }
        Disposable subscription = RxHelper.observeOnMainThread(
                authRepository.api.setElroRo(ApiVersionDetector.getApiV3V2(), session.username, session.token, period, reason, otherReason)
                        .subscribeOn(RxSchedulers.b), "api.setElroRo(...)")
                .doOnSubscribe(new SubscribeConsumer(this))
                .doOnTerminate(new TerminateAction(this))
                .subscribeWith(new ViewModelSubscriber(this, reason, 5));
        // The subscription is stored in disposableHolder so that it stays with this view model.
        disposableHolder.add(subscription);
    }
}
