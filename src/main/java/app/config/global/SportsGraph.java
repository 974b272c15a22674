/*
 * Creates one API provider per backend service from the shared Retrofit builder, HTTP client and
 * config providers, and keeps them as locals. Each API is passed, with a number, through a
 * selector provider (CoreApiProvider, BettingApiProvider, SearchApiProvider or SportsApiProvider),
 * and the resulting repository or holder is published on the component. Several member names can
 * share one provider, and each is assigned only while it is still null. The jalveDor share API and
 * the bet cash out API take the preferences provider instead of the stored config.
 */
package app.config.global;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.UnifiedOfferAPI;

import javax.inject.Provider;

import app.cydalio.LiveOffersRepository;
import app.data.preferences.PreferenceStoreProvider;
import app.data.preferences.SelectedOddsCache;
import app.data.preferences.PreferenceStore;
import app.network.NetworkModule;
import app.network.provider.BetSpinnerShareApiProvider;
import app.network.provider.BettingApiProvider;
import app.network.provider.CoreApiProvider;
import app.network.provider.CymeRiaApiProvider;
import app.network.provider.EsportsApiProvider;
import app.network.provider.GarroBexApiProvider;
import app.network.provider.GlobalConfigApiProvider;
import app.network.provider.GlobalSearchApiProvider;
import app.network.provider.JalveDorShareApiProvider;
import app.network.provider.Jp2020ApiProvider;
import app.network.provider.LuckyNumbersApiProvider;
import app.network.provider.OfferApiProvider;
import app.network.provider.SearchApiProvider;
import app.network.provider.SportsApiProvider;
import app.network.provider.UnifiedBettingApiProvider;
import app.network.provider.UnifiedOfferApiProvider;
import app.network.provider.UserApiProvider;
import app.network.provider.VelrimexApiProvider;
import app.network.provider.WebApiProvider;
import inject.ScopedProvider;

/**
 * The sports part of the graph: the offer, live, betting, jackpot, lucky numbers, e-sports,
 * velrimex, search, share and global config APIs of app.network.provider, each built from the
 * graph's Retrofit builder (combinedProvider), client (serviceProvider) and the base URL the stored
 * app config gives for it, and the repositories and holders the screens read. AppGraph.install
 * must have run on the component first.
 */
public final class SportsGraph {

    private SportsGraph() {
    }

    public static <T extends AppComponent> T install(final T c) {
        NetworkModule net = new NetworkModule();
        // These four providers are read once, and every API below holds on to them. Later changes
        // to the component's members do not reach the APIs built here.
        Provider builder = c.combinedProvider;
        Provider client = c.serviceProvider;
        final Provider config = c.cachingBindingProvider;
        Provider preferences = c.appHandleProvider;

        // Every API provider is built unconditionally, even when the member that would wrap it is
        // already set; in that case it is simply never asked for a value.
        Provider offerApi = ScopedProvider.of(new OfferApiProvider(net, builder, client, config));
        Provider userApi = ScopedProvider.of(new UserApiProvider(net, builder, client, config));
        Provider garroBexApi = ScopedProvider.of(new GarroBexApiProvider(net, builder, client, config));
        final Provider unifiedOfferApi = ScopedProvider.of(new UnifiedOfferApiProvider(net, builder, client, config));
        Provider unifiedBettingApi = ScopedProvider.of(new UnifiedBettingApiProvider(net, builder, client, config));
        Provider jp2020Api = ScopedProvider.of(new Jp2020ApiProvider(net, builder, client, config));
        Provider luckyNumbersApi = ScopedProvider.of(new LuckyNumbersApiProvider(net, builder, client, config));
        Provider webApi = ScopedProvider.of(new WebApiProvider(net, builder, client, config));
        Provider esportsApi = ScopedProvider.of(new EsportsApiProvider(net, builder, client, config));
        Provider velrimexApi = ScopedProvider.of(new VelrimexApiProvider(net, builder, client, config));
        Provider globalSearchApi = ScopedProvider.of(new GlobalSearchApiProvider(net, builder, client, config));
        Provider globalConfigApi = ScopedProvider.of(new GlobalConfigApiProvider(net, builder, client, config));
        Provider betSpinnerShareApi = ScopedProvider.of(new BetSpinnerShareApiProvider(net, builder, client, config));
        Provider cymeRiaApi = ScopedProvider.of(new CymeRiaApiProvider(net, builder, client, config));
        // Unlike its neighbours, this share API takes the preferences provider rather than the
        // config provider.
        Provider jalveDorShareApi = ScopedProvider.of(new JalveDorShareApiProvider(net, builder, client, preferences));

        // The number is passed to CoreApiProvider together with the API: 3 here, then 0, 2 and 1
        // for the favourites, garroBex and bet cash out entries below.
        Provider offerRepository = ScopedProvider.of(new CoreApiProvider(net, offerApi, 3));
        // All four names share one provider only when all four are unset. A name the Application
        // filled keeps its own value, and the rest point at this one.
        if (c.offerRepositoryProvider == null) c.offerRepositoryProvider = offerRepository;
        if (c.offerRepository == null) c.offerRepository = offerRepository;
        if (c.provideOfferService == null) c.provideOfferService = offerRepository;
        if (c.coreRepositoryProvider == null) c.coreRepositoryProvider = offerRepository;

        Provider favoritesRepository = ScopedProvider.of(new CoreApiProvider(net, userApi, 0));
        if (c.favoritesRepositoryProvider == null) c.favoritesRepositoryProvider = favoritesRepository;
        if (c.favoritesRepository == null) c.favoritesRepository = favoritesRepository;
        if (c.favoritesProvider == null) c.favoritesProvider = favoritesRepository;
        if (c.provideFavoritesService == null) c.provideFavoritesService = favoritesRepository;

        if (c.garroBexRepositoryProvider == null) c.garroBexRepositoryProvider = ScopedProvider.of(new CoreApiProvider(net, garroBexApi, 2));
        // The bet cash out API provider is built inline and used only by this wrapper, so it is
        // created only when the member is null. It takes the preferences provider instead of the
        // config.
        if (c.betCashOutHolderProvider == null) c.betCashOutHolderProvider = ScopedProvider.of(new CoreApiProvider(net,
                ScopedProvider.of(new app.network.provider.CashOutApiProvider(net, builder, client, preferences)), 1));

        // The repository receives the unified offer API and whatever config the store holds when
        // this provider creates it. Because config reads the stored country config on each get(),
        // creating it before a config has been saved passes whatever getCountryConfig returns at
        // that moment.
        Provider liveOffers = ScopedProvider.of(new Provider() {
            @Override
            public Object get() {
                return new LiveOffersRepository((UnifiedOfferAPI) unifiedOfferApi.get(), (AppConfigResponse) config.get());
            }
        });
        // liveOffers feeds five names. The view models that only preload it get the same provider
        // as the repository names.
        if (c.liveOffersRepositoryProvider == null) c.liveOffersRepositoryProvider = liveOffers;
        if (c.liveOffersRepository == null) c.liveOffersRepository = liveOffers;
        if (c.getMatchesService == null) c.getMatchesService = liveOffers;
        // MatchesViewModel asks for it only to have the live offer repository built up front.
        if (c.preloadedServiceProvider == null) c.preloadedServiceProvider = liveOffers;
        // LiveViewModel asks for it the same way, for the live offer repository built up front.
        if (c.liveService == null) c.liveService = liveOffers;

        if (c.jalveDorShareHolderProvider == null) c.jalveDorShareHolderProvider = ScopedProvider.of(new BettingApiProvider(net, jalveDorShareApi, 0));
        if (c.esportsApiProvider == null) c.esportsApiProvider = ScopedProvider.of(new BettingApiProvider(net, esportsApi, 1));
        Provider jp2020Holder = ScopedProvider.of(new BettingApiProvider(net, jp2020Api, 2));
        // MoreGraph runs before this install and, for a DependencyContainer, has already set
        // apiHolder to the app config holder. There apiHolder keeps that value and only
        // apiHolderProvider gets the jp2020 holder; for other component types both names point at
        // jp2020Holder.
        if (c.apiHolderProvider == null) c.apiHolderProvider = jp2020Holder;
        if (c.apiHolder == null) c.apiHolder = jp2020Holder;
        if (c.bettingApiHolderProvider == null) c.bettingApiHolderProvider = ScopedProvider.of(new BettingApiProvider(net, unifiedBettingApi, 3));

        // SearchApiProvider takes ids 0, 1 and 2 for the velrimex, global search and lucky numbers
        // APIs. Lucky numbers ends up under lnApiHolderProvider.
        if (c.velrimexApiProvider == null) c.velrimexApiProvider = ScopedProvider.of(new SearchApiProvider(net, velrimexApi, 0));
        if (c.globalSearchHolderProvider == null) c.globalSearchHolderProvider = ScopedProvider.of(new SearchApiProvider(net, globalSearchApi, 1));
        if (c.lnApiHolderProvider == null) c.lnApiHolderProvider = ScopedProvider.of(new SearchApiProvider(net, luckyNumbersApi, 2));

        // SportsApiProvider likewise takes ids 0 to 3 for the bet spinner share, global config,
        // cymeRia and web APIs.
        if (c.betSpinnerShareDataSourceProvider == null) c.betSpinnerShareDataSourceProvider = ScopedProvider.of(new SportsApiProvider(net, betSpinnerShareApi, 0));
        if (c.globalConfigApiHolder == null) c.globalConfigApiHolder = ScopedProvider.of(new SportsApiProvider(net, globalConfigApi, 1));
        if (c.cymeRiaHolderProvider == null) c.cymeRiaHolderProvider = ScopedProvider.of(new SportsApiProvider(net, cymeRiaApi, 2));
        if (c.webApiHolderProvider == null) c.webApiHolderProvider = ScopedProvider.of(new SportsApiProvider(net, webApi, 3));

        // The selected odds live in the MMKV preference store.
        Provider selectedOdds = ScopedProvider.of(new Provider() {
            @Override
            public Object get() {
                // The store comes from the global PreferenceStoreProvider.INSTANCE, not from a
                // graph member. It is the only provider in this install that does not depend on
                // what AppGraph set.
                return new SelectedOddsCache((PreferenceStore) PreferenceStoreProvider.INSTANCE.get());
            }
        });
        // Both selected odds names share one provider when both are unset.
        if (c.selectedOddsCacheProvider == null) c.selectedOddsCacheProvider = selectedOdds;
        if (c.selectedOddsCache == null) c.selectedOddsCache = selectedOdds;
        return c;
    }
}
