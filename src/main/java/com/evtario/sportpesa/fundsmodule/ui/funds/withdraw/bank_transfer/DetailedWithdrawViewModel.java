/*
 * Backs the bank-transfer withdraw screen with LiveData fields that the screen observes, and
 * starts the balance request as soon as it is built. The constructor takes its repositories,
 * parser, config provider and analytics logger from the shared app component. It then reads the
 * current user's name and token from the session singleton and subscribes to the balance request
 * with hooks built around this view model. In the Iom flavor it also publishes a FAQ address
 * derived from the country config. Because all of this happens in the constructor, creating the
 * view model alone starts the request.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;
import balance.BalanceRepository;
import app.funds.withdraw2.DetailedWithdrawObserver;
import app.funds.withdraw2.ViewModelCallback;
import app.funds.withdraw2.ViewModelConsumer;
import app.config.global.AppComponent;
import app.config2.AppFlavor;
import app.util.StringUtils;
import app.util3.CommonUtils;
import app.common.format.Decimals;
import com.google.gson.Gson;
import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;
import session.SessionManager;
import app.funds2.WithdrawRepository;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class DetailedWithdrawViewModel extends BaseViewModel {
    /**
     * Set only in the Iom flavor, and only when the country config has a web URL.
     */
    public final MutableLiveData faqUrlData;
    public final MutableLiveData dataB;
    public final MutableLiveData dataC;
    public final MutableLiveData dataD;
    public BalanceRepository balanceRepository;
    public CashOutRepository cashOutRepository;
    public AppConfigProvider appConfigProvider;
    public app.funds4.WithdrawRepository pendingWithdrawRepository;
    public WithdrawRepository withdrawRepository;
    public Gson jsonParser;
    public final MutableLiveData dataE;
    public final MutableLiveData dataF;
    public final MutableLiveData dataG;
    public final MutableLiveData dataH;
    public final MutableLiveData dataI;
    public final MutableLiveData dataJ;
    public final MutableLiveData dataK;
    public final MutableLiveData dataL;
    public final MutableLiveData dataM;
    public final MutableLiveData dataN;
    public final MutableLiveData dataO;
    public AnalyticsLogger analyticsLogger;
    public final MutableLiveData dataP;

    /** Events the withdraw calls post (DetailedWithdrawObserver, ViewModelSubscriber, WithdrawClickListener); the screen observes them. */
    public final MutableLiveData<Object> balance = new MutableLiveData<>();
    public final MutableLiveData<Object> providerConfig = new MutableLiveData<>();
    public final MutableLiveData<Object> pendingWithdraws = new MutableLiveData<>();
    public final MutableLiveData<Boolean> noPendingWithdraws = new MutableLiveData<>();
    public final MutableLiveData<Boolean> withdrawResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> paymentInitState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> resultCodeTenEvent = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<Integer> errorMessageRes = new MutableLiveData<>();
    public final MutableLiveData<String> errorCode = new MutableLiveData<>();
    public final MutableLiveData<Object> banks = new MutableLiveData<>();
    public final MutableLiveData<Boolean> bankError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> accountNoError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> amountError = new MutableLiveData<>();
    /** Posted by nothing yet; the screen observes them (details submitted, pending withdraw cancelled). */
    public final MutableLiveData<Object> detailsSubmit = new MutableLiveData<>();
    public final MutableLiveData<Object> cancelPending = new MutableLiveData<>();

    public DetailedWithdrawViewModel(final LifecycleOwner owner) {
        super(owner);
        this.faqUrlData = new MutableLiveData();
        this.dataB = new MutableLiveData();
        this.dataC = new MutableLiveData();
        this.dataD = new MutableLiveData();
        this.dataE = new MutableLiveData();
        this.dataF = new MutableLiveData();
        this.dataG = new MutableLiveData();
        this.dataH = new MutableLiveData();
        this.dataI = new MutableLiveData();
        this.dataJ = new MutableLiveData();
        this.dataK = new MutableLiveData();
        this.dataL = new MutableLiveData();
        this.dataM = new MutableLiveData();
        this.dataN = new MutableLiveData();
        this.dataO = new MutableLiveData();
        this.dataP = new MutableLiveData();
        // If sharedHelper is null, every dependency stays null and the checkNotNull on
        // balanceRepository below throws. The app component must therefore exist before this view
        // model is created.
        AppComponent appComponent = CommonUtils.sharedHelper;
        if (appComponent != null) {
            this.appConfigProvider = (AppConfigProvider) appComponent.appConfig.get();
            this.cashOutRepository = (CashOutRepository) appComponent.cashOutRepository.get();
            this.withdrawRepository = (WithdrawRepository) appComponent.withdrawRepository.get();
            this.jsonParser = (Gson) appComponent.jsonParser.get();
            this.balanceRepository = (BalanceRepository) appComponent.balanceRepository.get();
            this.pendingWithdrawRepository = (app.funds4.WithdrawRepository) appComponent.pendingWithdrawRepository.get();
            this.analyticsLogger = (AnalyticsLogger) appComponent.analyticsLogger.get();
        }

        BalanceRepository balanceRepo = this.balanceRepository;
        Intrinsics.checkNotNull(balanceRepo);
        // lazily create the session singleton
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager session = SessionManager.instance;
        Intrinsics.checkNotNull(session);
        String username = session.username;
        // By here the instance is already set, so the token comes from the same session as the
        // username.
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        session = SessionManager.instance;
        Intrinsics.checkNotNull(session);
        String token = session.token;
        // subscribeWith returns the observer passed in, so the cast recovers that
        // DetailedWithdrawObserver. The subscribe hook is built with index 0 and the terminate
        // hook with index 5.
        DetailedWithdrawObserver s = (DetailedWithdrawObserver) balanceRepo.fetchBalance(username, token)
                .doOnSubscribe(new ViewModelConsumer(this, 0))
                .doOnTerminate(new ViewModelCallback(this, 5))
                .subscribeWith(new DetailedWithdrawObserver(this, 0));
        // The subscription is kept in disposableHolder together with any others it holds, so it
        // can be disposed with them.
        disposableHolder.add(s);
        if (AppFlavor.isIom()) {
            AppConfigProvider configProvider = this.appConfigProvider;
            Intrinsics.checkNotNull(configProvider);
            // getCountryConfig is reached through a cast to SessionPreferences, which throws
            // ClassCastException if the provider is of another type. A null config skips the FAQ
            // address.
            AppConfigResponse countryConfig = ((SessionPreferences) configProvider).getCountryConfig();
            if (countryConfig != null) {
                BigDecimal zero = Decimals.ZERO;
                if (StringUtils.hasText(countryConfig.getWeb_url())) {
                    // Appends "/faq" to the web URL, so a web_url of W gives W/faq.
                    // LiveData.setValue must be called on the main thread, so in the Iom flavor
                    // this constructor must run there.
                    this.faqUrlData.setValue(countryConfig.getWeb_url() + "/faq");
                }

            }
        }
    }
}
