/*
 * Turns each emitted list into an Observable of available markets, picking the source from the
 * session state. A logged-in session calls the remote available-markets endpoint with the detected
 * API version, subscribed on the io scheduler and passed through RxHelper.observeMain. A guest
 * session asks the view model's OfferRepository for its default markets.
 */
package app.home;

import api.offers.OfferRepository;

import session.SessionManager;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.ui.home.HomeViewModel;

import rx.RxHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

public final class AvailableMarketsFetcher implements Function {

    public final HomeViewModel viewModel;

    public AvailableMarketsFetcher(final HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(final Object it) {
        // The list is only checked for null; its contents play no part in which markets are
        // loaded.
        Intrinsics.checkNotNullParameter((List) it, "it");
        // Lazily creates the shared session manager
        if (SessionManager.instance == null) {
            // The second null test inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (SessionManager.class) {
                if (SessionManager.instance == null) {
                    SessionManager.instance = new SessionManager();
                }
            }
        }
        final SessionManager sessionManager = SessionManager.instance;

        Intrinsics.checkNotNull(sessionManager);
        io.reactivex.rxjava3.core.Observable markets;
        // The login flag is read once per emission, so logging in or out changes the source only
        // for lists emitted afterwards.
        if (sessionManager.loggedIn) {
            final OfferRepository repository = this.viewModel.apiService;
            Intrinsics.checkNotNull(repository);
            final String apiVersion = ApiVersionDetector.Companion.getApiVersion();
            markets = RxHelper.observeMain(repository.api.getAvailableMarkets(apiVersion).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()), "api\n            .getAvai…dSchedulers.mainThread())");
        } else {
            final OfferRepository repository = this.viewModel.apiService;
            Intrinsics.checkNotNull(repository);
            markets = repository.loadDefaultMarkets(ApiVersionDetector.Companion.getApiVersion());
        }
        return markets;
    }
}
