/*
 * Sends a cancel request for one withdrawal through the repository's API. The constructor takes
 * the repository from the global component. cancelWithdraw reads the username and token from the
 * session singleton and runs the call on the I/O scheduler. The result is delivered on the main
 * thread to an observer tied to this view model. The global component must exist before
 * construction, otherwise withdrawRepository stays null and cancelWithdraw throws when it reads
 * its api.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.cancel_withdraw;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.config.global.ComponentHolder;

import io.reactivex.rxjava3.disposables.Disposable;

import app.config.global.AppComponent;

import io.reactivex.rxjava3.core.Observer;

import app.common.livedata.JackpotObserver;

import app.funds2.WithdrawRepository;

import rx.RxHelper;

import schedulers.RxSchedulers;

import session.SessionManager;

/**
 * View model that cancels a withdrawal request.
 */
public final class CancelWithdrawViewModel extends BaseViewModel {

    public final MutableLiveData resultData;
    /**
     * Public and non-final, so it can also be assigned from outside when the global component was
     * not available at construction.
     */
    public WithdrawRepository withdrawRepository;

    public CancelWithdrawViewModel(LifecycleOwner owner) {
        super(owner);
        resultData = new MutableLiveData();
        AppComponent component = ComponentHolder.component;
        // With no global component, no dependencies are fetched and the repository field keeps its
        // null default.
        if (component != null) {
            component.configProvider.get();
            withdrawRepository = (WithdrawRepository) component.withdrawRepositoryProvider.get();
        }
    }

    /**
     * Cancels a withdrawal request.
     *
     * @param requestID ID of the request.
     */
    public final void cancelWithdraw(String requestID) {
        WithdrawRepository withdrawRepository = this.withdrawRepository;
        // The session singleton is created on first use
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        // Username and token are both read from the same session instance, which is created on
        // demand if it does not exist yet.
        String username = SessionManager.instance.username;
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        String password = SessionManager.instance.token;
        // The request is subscribed on the I/O scheduler, and RxHelper then moves its results to
        // the main thread before the observer receives them.
        Observer s = RxHelper.observeOnMainThread(withdrawRepository.api
          .cancelWithdraw(username, password, requestID)
          .subscribeOn(RxSchedulers.ioScheduler),
          "api.cancelWithdraw(usr, \u2026dSchedulers.mainThread())"
        ).subscribeWith(new JackpotObserver(this, 21));
        // The subscription is registered in disposableHolder so it can be disposed together with
        // the view model's other subscriptions.
        disposableHolder.add((Disposable) s);
    }
}
