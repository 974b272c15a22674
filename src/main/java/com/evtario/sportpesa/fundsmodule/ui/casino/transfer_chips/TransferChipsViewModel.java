/*
 * Backs the chips transfer screen: it loads the balance as soon as it is built, previews a
 * transfer amount, and sends the real transfer. The constructor takes its services from the shared
 * AppComponent and, for a logged-in player, starts a balance fetch whose result goes to a
 * TransferChipsSubscriber. simulate parses the typed amount and asks the API to simulate a move,
 * and transfer submits TransferParams from the caller. Both use the session's player token and
 * wager btag. Results flow back through helper subscribers that hold a reference to this view
 * model and its public LiveData fields, which the screen observes.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;
import app.util3.CommonUtils;
import app.common.format.Decimals;
import app.globalsearch.ResultSubscriber;
import app.config.global.AppComponent;
import app.funds3.CasinoTransferApi;
import app.preferences.AppConfigProvider;
import consumers.SubscribeConsumer;
import app.util.StringUtils;
import theme.ThemeUtils;

import balance.BalanceRepository;

import fendevo.HideLoadingRunnable;
import fendevo.TransferChipsSubscriber;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

import app.resetpassword.ViewModelSubscriber;

import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import session.HighlightCache;
import session.SessionManager;

public final class TransferChipsViewModel extends BaseViewModel {
    public WalletDebitInfoResponse debitInfo;

    public final MutableLiveData balanceLive = new MutableLiveData();
    public final MutableLiveData transferLive = new MutableLiveData();
    public final MutableLiveData errorLive = new MutableLiveData();
    public final HighlightCache cache = new HighlightCache();

    public final MutableLiveData loadingLive = new MutableLiveData();
    public final MutableLiveData completeLive = new MutableLiveData();

    /**
     * This starts as the integer 0, while maxAmountLive starts as the string "0", so observers of
     * the two must expect different value types.
     */
    public final MutableLiveData selectedAmountLive = new MutableLiveData(0);
    public final MutableLiveData maxAmountLive = new MutableLiveData("0");

    public final MutableLiveData quoteLive = new MutableLiveData();
    /** TRUE when a simulated transfer was refused: the amount is over what can be moved. */
    public final MutableLiveData successLiveData = new MutableLiveData();
    /** TRUE once the chips (casino-side) balance is known, to refresh the casino-to-sports view. */
    public final MutableLiveData chipsBalanceLive = new MutableLiveData();
    /** TRUE once the sports balance is known, to refresh the sports-to-casino view. */
    public final MutableLiveData casinoBalanceLive = new MutableLiveData();

    /**
     * Wallet keys for TransferParams; simulate uses them as from and to.
     */
    public final String casinoKey = "casino";
    public final String sportsbookKey = "sportsbook";

    public AppConfigProvider appConfig;

    public CasinoTransferApi transferApi;
    public BalanceRepository balanceRepository;

    public AnalyticsLogger analyticsLogger;

    public TransferChipsViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        AppComponent component = CommonUtils.sharedHelper;

        // With no shared component, all services stay null, and the logged-in balance fetch below
        // then throws at its null check on balanceRepository.
        if(component != null) {
            this.appConfig = (AppConfigProvider) component.configProvider.get();
            this.transferApi = (CasinoTransferApi) component.transferApiProvider.get();
            this.balanceRepository = (BalanceRepository) component.balanceRepositoryProvider.get();
            this.analyticsLogger = (AnalyticsLogger) component.analyticsLoggerProvider.get();

        }

        SessionManager session = ThemeUtils.getSessionManager();

        // non-nullable session-manager
        Intrinsics.checkNotNull(session);

        // The fetch runs from the constructor, so each new instance made for a logged-in player
        // sends one balance request without any call from the screen.
        if(session.loggedIn) {

            Intrinsics.checkNotNull(balanceRepository);

            SessionManager tokenSession = ThemeUtils.getSessionManager();
            Intrinsics.checkNotNull(tokenSession);
            String playerToken = tokenSession.playerToken;
            SessionManager btagSession = ThemeUtils.getSessionManager();
            Intrinsics.checkNotNull(btagSession);

            // doOnTerminate runs HideLoadingRunnable whether the request succeeds or fails.
            balanceRepository.fetchBalance(playerToken,btagSession.wagerBtag)
                    .doOnSubscribe(new SubscribeConsumer(this, 9))
                    .doOnTerminate(new HideLoadingRunnable(this, 0))
                    .subscribeWith(new TransferChipsSubscriber(this, 1));
        }
    }

    /**
     * The amount and direction come entirely from the caller's params; toFendeVo only reaches the
     * ResultSubscriber.
     */
    public final void transfer(boolean toFendeVo,TransferParams params) {

        Intrinsics.checkNotNull(transferApi);

        // lazily creates the shared session instance
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        // Token and btag are read from SessionManager.instance directly here, not through
        // ThemeUtils as in the other methods.
        SessionManager tokenSession = SessionManager.instance;
        Intrinsics.checkNotNull(tokenSession);
        String playerToken = tokenSession.playerToken;
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager btagSession = SessionManager.instance;
        Intrinsics.checkNotNull(btagSession);

        transferApi.transfer(playerToken, btagSession.wagerBtag,params)
        .doOnSubscribe(new SubscribeConsumer(this, 10))
        .doOnTerminate(new HideLoadingRunnable(this, 1))
        .subscribeWith(new ResultSubscriber(this, params, toFendeVo, 2));
    }

    public final void simulate(String input,boolean movePayrollToCasino) {
        // Null or empty input returns before any request, and no LiveData is touched, so earlier
        // results stay as they were.
        if (input == null || input.length() == 0) {
            return;
        }

        SessionManager session = ThemeUtils.getSessionManager();

        // non-nullable session-manager
        Intrinsics.checkNotNull(session);

        if(session.loggedIn) {

            // This default is used for any non-empty input that StringUtils.isDecimal rejects.
            BigDecimal defaultAmount = Decimals.DEFAULT_VALUE;

            // parse amount, the default value when the input is not a decimal
            BigDecimal amount = defaultAmount;
            // For example, "12.50" becomes a BigDecimal of 12.50 with scale 2. When
            // StringUtils.isDecimal rejects the input, amount keeps the default value.
            if (StringUtils.isDecimal(input)) {
                amount = new BigDecimal(input);
            }

            // amount != null
            Intrinsics.checkNotNull(amount);

            // The simulation always names casino as source and sportsbook as target;
            // movePayrollToCasino is not used to build params and only reaches the
            // ViewModelSubscriber.
            String from = casinoKey;
            String to = sportsbookKey;

            TransferParams params = new TransferParams(amount, from, to);

            Intrinsics.checkNotNull(transferApi);

            SessionManager tokenSession = ThemeUtils.getSessionManager();
            Intrinsics.checkNotNull(tokenSession);
            String playerToken = tokenSession.playerToken;
            SessionManager btagSession = ThemeUtils.getSessionManager();
            Intrinsics.checkNotNull(btagSession);

            // toObservable converts the API result so the ViewModelSubscriber, which receives
            // movePayrollToCasino, can subscribe to it.
            Disposable disposable = (Disposable) transferApi.simulateTransfer(playerToken,btagSession.wagerBtag,params).toObservable()
                    .subscribeWith(new ViewModelSubscriber(this, movePayrollToCasino, 2));
        }
    }


}
