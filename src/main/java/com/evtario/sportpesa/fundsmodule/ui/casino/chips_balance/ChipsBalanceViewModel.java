/*
 * Loads the player's chips balance and exposes it through lifecycle-aware LiveData. The
 * constructor takes its config and balance repository from the shared AppComponent when one
 * exists. refreshBalance reads the session through ThemeUtils and, only for a logged-in player,
 * asks the repository for the balance using the player token and wager btag. Subscribe, terminate
 * and result events go back to this view model through helper objects that receive it. The
 * subscription is added to the inherited disposableHolder.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.util3.CommonUtils;
import app.config.global.AppComponent;
import app.funds3.CasinoTransferApi;
import app.common.livedata.TerminateAction;
import app.preferences.AppConfigProvider;
import consumers.SubscribeConsumer;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import balance.BalanceRepository;

import theme.ThemeUtils;

import app.observer.ViewModelObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import session.SessionManager;

public final class ChipsBalanceViewModel extends BaseViewModel {
    /**
     * balance is bound to the owner passed to the constructor, unlike state, which is a plain
     * MutableLiveData.
     */
    public final LifecycleAwareLiveData balance;
    public final MutableLiveData state;

    public AppConfigProvider appConfig;

    public BalanceRepository balanceRepository;

    public ChipsBalanceViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        // must not be null
        Intrinsics.checkNotNull(lifecycleOwner);

        balance = new LifecycleAwareLiveData(lifecycleOwner);
        state = new MutableLiveData();

        // With no shared component, appConfig and balanceRepository stay null, and refreshBalance
        // for a logged-in player then throws at the null check on balanceRepository.
        AppComponent component = CommonUtils.sharedHelper;
        if (component != null) {
            this.appConfig = (AppConfigProvider) component.configProvider.get();
            CasinoTransferApi transferApi = (CasinoTransferApi) component.transferApiProvider.get();
            this.balanceRepository = (BalanceRepository) component.balanceRepositoryProvider.get();
        }
    }

    /**
     * Fetches the chips balance when a player is logged in.
     */
    public final void refreshBalance(boolean isRefreshing, boolean silentRefresh) {
        SessionManager session = ThemeUtils.getSessionManager();

        Intrinsics.checkNotNull(session);

        // A logged-out player gets no request and no LiveData change.
        if(session.loggedIn) {

            Intrinsics.checkNotNull(balanceRepository);

            SessionManager tokenSession = ThemeUtils.getSessionManager();
            Intrinsics.checkNotNull(tokenSession);
            String playerToken = tokenSession.playerToken;
            SessionManager btagSession = ThemeUtils.getSessionManager();
            Intrinsics.checkNotNull(btagSession);

            // isRefreshing and silentRefresh are only handed to the ViewModelObserver; this method
            // does not read them itself.
            Disposable disposable = (Disposable) balanceRepository.fetchBalance(playerToken, btagSession.wagerBtag)
                    .doOnSubscribe(new SubscribeConsumer(this, 2))
                    .doOnTerminate(new TerminateAction(this, 1))
                    .subscribeWith(new ViewModelObserver(this, isRefreshing, silentRefresh, 0));
            // Keeping the Disposable here ties the request to this view model's holder instead of
            // leaving it unreferenced.
            disposableHolder.add(disposable);
        }
    }
}
