/*
 * Requests the providers' withdrawal limits for the logged-in user. fetchWithdrawalLimits reads
 * the user id and token from the SessionManager singleton, creating it if none exists, and calls
 * getProvidersWithdrawalLimits on the repository's api on the io scheduler. The start, the end and
 * the result of the request go to helper objects built with this view model, and the selected flag
 * reaches the progress and termination helpers. The repository comes from the shared AppComponent
 * in the constructor.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods;

import app.common.livedata.JackpotObserver;

import app.funds.ui.ShowProgressConsumer;
import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;

import app.transactions.DispatchCallback;

import schedulers.RxSchedulers;

import app.funds2.WithdrawRepository;

import kotlin.jvm.internal.Intrinsics;

import app.util3.CommonUtils;

import app.config.global.AppComponent;

import session.SessionManager;

import app.preferences.AppConfigProvider;

import rx.RxHelper;

public final class PaymentMethodsViewModel
        extends BaseRecyclerViewModel {

    public WithdrawRepository repository;
    /** The payment methods list (the whole list the recycler screen shows). */
    public final androidx.lifecycle.MutableLiveData methodsList = this.disposables;
    /** Whether the user has no payment methods. */
    public final androidx.lifecycle.MutableLiveData showEmpty = new androidx.lifecycle.MutableLiveData();

    public PaymentMethodsViewModel(LifecycleOwner owner) {
        super(owner);

        // With no shared component the repository stays null, and fetchWithdrawalLimits then fails
        // its non-null check.
        AppComponent appComponent = CommonUtils.sharedHelper;
        if (appComponent != null) {
            AppConfigProvider appConfigProvider = (AppConfigProvider) appComponent.appConfigProvider.get();
            this.repository = (WithdrawRepository) appComponent.withdrawRepository.get();
        }
    }

    public final void fetchWithdrawalLimits(boolean selected) {
        WithdrawRepository repository = this.repository;
        Intrinsics.checkNotNull(repository);

        // Creates the session singleton on first use so the user id can be read; the same guard
        // repeats before the token is read.
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }

        SessionManager sessionManager = SessionManager.instance;
        Intrinsics.checkNotNull(sessionManager);

        String userId = sessionManager.userId;

        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }

        SessionManager sessionManager2 = SessionManager.instance;
        Intrinsics.checkNotNull(sessionManager2);

        String token = sessionManager2.token;

        // RxHelper.track wraps the io-scheduled request with a label. doOnSubscribe runs
        // ShowProgressConsumer when the subscription starts, doOnTerminate runs DispatchCallback
        // after success or error but not on disposal, and JackpotObserver receives the outcome.
        RxHelper.track(repository.api.getProvidersWithdrawalLimits(userId, token).subscribeOn(RxSchedulers.io),
                        "api.getProvidersWithdraw\u2026dSchedulers.mainThread())")
                .doOnSubscribe(new ShowProgressConsumer(this, selected, 5))
                .doOnTerminate(new DispatchCallback(this, selected, 3))
                .subscribeWith(new JackpotObserver(this, 16));
    }
}
