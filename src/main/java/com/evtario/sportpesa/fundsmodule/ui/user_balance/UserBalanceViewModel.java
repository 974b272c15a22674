/*
 * Loads the logged-in user's balance. The constructor takes the config provider and the balance
 * repository from the shared application component. loadBalance then calls fetchBalance with the
 * session's user id and token and subscribes with callbacks that run on subscribe and on
 * termination. The subscription is kept in the base class's disposable holder. The view model must
 * be built after the shared component exists, or the repository stays null and loadBalance fails.
 */
package com.evtario.sportpesa.fundsmodule.ui.user_balance;

import app.analytics.AnalyticsLogger;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import balance.BalanceRepository;

import app.ui.callbacks.DispatchingCallback;

import app.funds3.CasinoTransferApi;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.preferences.AppConfigProvider;

import app.util3.CommonUtils;

import app.config.global.AppComponent;

import keyboard.DismissKeyboardListener;

import app.common.livedata.JackpotObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import session.SessionManager;

import theme.ThemeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UserBalanceViewModel extends BaseViewModel {
    public BalanceRepository balanceRepository;

    public AppConfigProvider balanceStore;

    /**
     * Raw LiveData for observers; nothing in this class writes to it directly.
     */
    public final MutableLiveData balanceLiveData = new MutableLiveData();

    public UserBalanceViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        // Dependencies are taken from the shared component only once it has been created
        AppComponent component = CommonUtils.sharedHelper;
        // If the shared component is not yet set, both fields remain null.
        if (component != null) {
            this.balanceStore = (AppConfigProvider) component.configProvider.get();
            this.balanceRepository = (BalanceRepository) component.balanceRepositoryProvider.get();
            CasinoTransferApi casinoTransferApi = (CasinoTransferApi) component.casinoTransferApiProvider.get();
            AnalyticsLogger analyticsLogger = (AnalyticsLogger) component.analyticsLoggerProvider.get();
        }
    }

    public final void loadBalance() {
        // When the session is not logged in, no request is made and nothing is added to the
        // holder.
        if (ThemeUtils.getSession().loggedIn) {
            BalanceRepository repository = this.balanceRepository;
            Intrinsics.checkNotNull(repository);
            SessionManager session = ThemeUtils.getSession();
            Intrinsics.checkNotNull(session);
            String userId = session.userId;
            SessionManager tokenSession = ThemeUtils.getSession();
            Intrinsics.checkNotNull(tokenSession);
            // doOnTerminate runs on both success and error. subscribeWith returns the observer
            // itself, so the cast to Disposable only holds if that observer implements Disposable.
            Disposable disposable = (Disposable) repository.fetchBalance(userId, tokenSession.token).doOnSubscribe(new DismissKeyboardListener(this, 23)).doOnTerminate(new DispatchingCallback(this, 26)).subscribeWith(new JackpotObserver(this, 22));
            disposableHolder.add(disposable);
        }
    }
}
