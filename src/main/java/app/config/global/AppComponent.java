package app.config.global;

import javax.inject.Provider;

/**
 * The dependency graph of the app. Every member is a provider; the Application assigns the network
 * part in dependency order (see SportpesaApplication.onCreate) and AppGraph.install adds the
 * repositories, API holders and preferences the screens read. Members listed together in one
 * group hand out the same object under the names the screens use for it.
 * <p>
 * The other graphs the Application builds (DependencyContainer, UserComponent, FundsComponent,
 * TransactionsComponent) are this graph under their own names.
 */
public class AppComponent {

    /** The app graph built last (the Application builds one per process). */
    public static volatile AppComponent current;

    /** Network graph, assigned by the Application (or by AppGraph when still unset). */
    public Provider primaryValueProvider;
    public Provider derivedValueProvider;
    public Provider firstSettingProvider;
    public Provider combinedProvider;
    public Provider firstOptionProvider;
    public Provider secondaryValueProvider;
    public Provider secondOptionProvider;
    public Provider optionBindingProvider;
    public Provider secondFlagProvider;
    public Provider thirdSettingProvider;
    public Provider roleHolderProvider;
    public Provider contextDelegateProvider;
    public Provider clientProvider;
    public Provider firstFlagProvider;
    public Provider secondSettingProvider;
    public Provider serviceProvider;
    public Provider appHandleProvider;
    public Provider cachingBindingProvider;
    public Provider typeDelegateProvider;
    public Provider contextBindingProvider;
    public Provider targetAdapterProvider;
    public Provider appDataProvider;
    public Provider appDataHolderProvider;
    public Provider cachingApiProvider;
    public Provider cachingBoundProvider;
    public Provider cachingServiceProvider;
    public Provider cachingHandleProvider;
    public Provider cachingRepositoryProvider;
    public Provider userApiBindingProvider;
    public Provider userDataProvider;
    public Provider userDataHolderProvider;
    public Provider transactionsApiProvider;
    public Provider transactionsBindingProvider;
    public Provider casinoApiProvider;
    public Provider casinoApiHolderProvider;
    public Provider userApiProvider;
    public Provider userApiHolderProvider;
    public Provider cashInApiProvider;
    public Provider cashInHolderProvider;
    public Provider cashOutApiProvider;
    public Provider cashOutHolderProvider;
    /** A placed bet's cash-out (cashout_service), which the bet's details offer; cashOutHolderProvider is the funds' withdrawals. */
    public Provider betCashOutHolderProvider;
    public Provider unifiedPaymentApiProvider;
    public Provider unifiedPaymentHolderProvider;

    /** The app preferences (AppPreferences, which is also the SessionPreferences and AppConfigProvider of the session). */
    public Provider appPreferencesProvider;
    public Provider appPreferences;
    public Provider preferencesProvider;
    public Provider preferences;
    public Provider appConfigProvider;
    public Provider configProvider;
    public Provider appConfig;
    public Provider configManager;
    public Provider prefsProvider;
    public Provider brandedPreferences;
    public Provider storage;

    /** The stored app config response of the current country. */
    public Provider appConfigResponseProvider;
    public Provider appConfigResponse;

    /** The encrypted preferences. */
    public Provider securePreferencesProvider;
    public Provider securePreferences;
    public Provider securePrefsProvider;
    public Provider preferencesManager;

    /** The analytics logger. */
    public Provider analyticsLoggerProvider;
    public Provider analyticsLogger;
    public Provider analyticsProvider;
    public Provider analyticsTracker;
    public Provider analytics;
    public Provider trackerProvider;
    public Provider firebaseRepository;
    public Provider navigatorInterface;

    /** The event tracker. */
    public Provider eventTrackerProvider;
    public Provider eventTracker;

    /** The Gson instance of the network graph. */
    public Provider jsonParserProvider;
    public Provider jsonParser;
    public Provider gson;
    public Provider jsonConverter;
    public Provider jsonHelperProvider;

    /** The push manager. */
    public Provider pushManagerProvider;
    public Provider pushManager;
    public Provider xtremePushManager;

    /** The application context. */
    public Provider contextProvider;
    public Provider context;
    public Provider appContext;

    /** The HTTP client every API is built with. */
    public Provider httpClient;

    /** Repositories and API holders handed to the screens. */
    public Provider authUserRepositoryProvider;
    public Provider authUserRepository;
    public Provider authRepositoryProvider;
    public Provider authRepository;
    public Provider authApi;
    public Provider repositoryProvider;
    public Provider userRepositoryProvider;
    public Provider offerRepositoryProvider;
    public Provider offerRepository;
    public Provider provideOfferService;
    public Provider liveOffersRepositoryProvider;
    public Provider liveOffersRepository;
    public Provider getMatchesService;
    public Provider liveService;
    public Provider preloadedServiceProvider;
    public Provider favoritesRepositoryProvider;
    public Provider favoritesRepository;
    public Provider favoritesProvider;
    public Provider provideFavoritesService;
    public Provider balanceRepositoryProvider;
    public Provider balanceRepository;
    public Provider userBalanceListener;
    public Provider selectedOddsCacheProvider;
    public Provider selectedOddsCache;
    public Provider apiHolderProvider;
    /** The lucky numbers ApiHolder (app.api2), apart from the jackpot 2020 one in apiHolderProvider. */
    public Provider lnApiHolderProvider;
    /** The web ApiHolder (app.api3), apart from the jackpot 2020 one in apiHolderProvider. */
    public Provider webApiHolderProvider;
    public Provider cymeRiaHolderProvider;
    public Provider apiHolder;
    public Provider bettingApiHolderProvider;
    public Provider betSpinnerShareDataSourceProvider;
    public Provider jalveDorShareHolderProvider;
    public Provider esportsApiProvider;
    public Provider velrimexApiProvider;
    public Provider garroBexRepositoryProvider;
    public Provider globalSearchHolderProvider;
    public Provider globalConfigApiHolder;
    public Provider globalConfigHolder;
    public Provider appConfigApiHolder;
    public Provider appConfigRepositoryProvider;
    public Provider userManagerApiHolderProvider;
    public Provider coreRepositoryProvider;
    public Provider settingsRepositoryProvider;
    public Provider configManagerProvider;
    public Provider sessionManagerProvider;
    public Provider apiServiceProvider;
    public Provider withdrawRepositoryProvider;
    public Provider withdrawRepository;
    public Provider depositApiProvider;
    public Provider pendingWithdrawRepository;
    public Provider cashOutRepositoryProvider;
    public Provider cashOutRepository;
    public Provider getCashInApi;
    public Provider transferApiProvider;
    public Provider casinoTransferApiProvider;
    public Provider gamesApi;
    public Provider jengabetRepository;
    public Provider downloadApiHolder;
    public Provider downloadListener;

    public AppComponent() {
        // Only the app graph itself is published; the other graphs are subclasses with holders
        // of their own.
        if (getClass() == AppComponent.class) {
            current = this;
            ComponentHolder.appComponent = this;
            ComponentHolder.component = this;
            ComponentHolder.instance = this;
        }
    }
}
