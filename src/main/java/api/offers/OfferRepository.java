/*
 * Wraps the offer endpoints of OfferAPI as Observables for the UI layer. Every method builds the
 * request from its arguments and subscribes it on RxSchedulers.background, so the network call
 * leaves the calling thread. It then passes the chain, with a label string, to
 * RxHelper.observeOnMainThread. The injected api is the only state, and no call depends on another
 * having run first.
 */
package api.offers;

import com.evtario.sportpesa.data.network.api.OfferAPI;

import schedulers.RxSchedulers;

import io.reactivex.rxjava3.core.Observable;

import java.text.SimpleDateFormat;

import app.common.format.DateFormats;

import app.util3.CommonUtils;

import rx.RxHelper;

public final class OfferRepository {

    public final OfferAPI api;

    public OfferRepository(OfferAPI api) {
        this.api = api;
    }

    public final Observable loadDefaultMarkets(String eventId) {
        return RxHelper.observeOnMainThread(api.getDefaultMarkets(eventId)
                .subscribeOn(RxSchedulers.background),
                "api\n            .getDefa\u2026dSchedulers.mainThread())");
    }

    public final Observable loadMarketsForEachGame(String sportId,
                                                 String fromDate,
                                                 String toDate,
                                                 Long competitionIds,
                                                 Integer limit,
                                                 Integer offset) {
        // The trailing 1 is fixed, so callers control only the date window, competition and paging
        // values.
        return RxHelper.observeOnMainThread(api.getMarketsForEachGame(sportId, fromDate, toDate,
                competitionIds, limit, offset, 1)
                .subscribeOn(RxSchedulers.background),
                "api\n            .getMark\u2026dSchedulers.mainThread())");
    }

    public final Observable searchMatches(final String searchText,
                                        Long competitionId,
                                        final int page,
                                        Long marketId,
                                        Long fromTime,
                                        Long toTime,
                                        String sort,
                                        Double minOdd) {
        // Page size is fixed at 20 and sortBy at 1, whatever sort string the caller gives, so only
        // the page number varies the paging.
        int limit = 20, sortBy = 1;
        SimpleDateFormat dateFormat = DateFormats.isoTimestampFormat;
        String date = "";
        // Read on every call, so a region change takes effect on the next search without
        // rebuilding the repository.
        Integer region = CommonUtils.getRegionCode();

        return RxHelper.observeOnMainThread(api.searchMatches(searchText, competitionId, page,
                limit, region, marketId, fromTime, toTime,
                sort, date, sortBy, minOdd)
                .subscribeOn(RxSchedulers.background),
                "api.searchMatches(\n     \u2026dSchedulers.mainThread())");
    }

    public final Observable loadJackpotSummary(String eventId) {
        return RxHelper.observeOnMainThread(api.getJackpotSummary(eventId)
                .subscribeOn(RxSchedulers.background),
                "api\n            .getJack\u2026dSchedulers.mainThread())");
    }
}
