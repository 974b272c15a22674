/*
 * Wraps the offer API's live-mode requests: each call passes "live" as the mode, is subscribed on
 * RxSchedulers.background and is then passed through RxHelper.observeOnMainThread. fetchCydaLio
 * reuses the cydaLio list while it is younger than cacheDurationMs, measured from
 * cydaLioFetchedAt; otherwise it calls the API and hands each emitted value to a
 * MultiTargetAdapter built with this repository.
 */
package app.cydalio;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.UnifiedOfferAPI;

import schedulers.RxSchedulers;

import app.dispatch2.MultiTargetAdapter;

import rx.RxHelper;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LiveOffersRepository {
    public final UnifiedOfferAPI api;
    public final long cacheDurationMs;
    public List cydaLio;
    /**
     * Epoch milliseconds, compared with System.currentTimeMillis() in fetchCydaLio.
     */
    public long cydaLioFetchedAt;

    public LiveOffersRepository(UnifiedOfferAPI api, AppConfigResponse response) {
        this.api = api;
        String top_teams_cache_time = response.getTop_teams_cache_time();
        Intrinsics.checkNotNull(top_teams_cache_time);
        // The config value is in minutes: "5" gives 5 * 60 * 1000 = 300000 ms. A missing value
        // fails the check above, and non-numeric text makes parseInt throw NumberFormatException,
        // so construction fails.
        this.cacheDurationMs = Integer.parseInt(top_teams_cache_time) * 60 * 1000L;
    }

    public final Observable fetchLiveAvailableMarkets(Long leagueId, Boolean isTopLeague) {
        long leagueIdValue = leagueId.longValue();
        // Unboxing means a null leagueId throws NullPointerException before any request is made.
        return RxHelper.observeOnMainThread(api.getAvailableMarkets(leagueIdValue, "live", isTopLeague).subscribeOn(RxSchedulers.background), "api\n            .getAvai…dSchedulers.mainThread())");
    }

    public final Observable fetchMarkets(String sportId, String eventId, String sportMaskId) {
        return RxHelper.observeOnMainThread(api.getMarkets(sportId, eventId, "live", sportMaskId).subscribeOn(RxSchedulers.background), "api\n            .getMark…dSchedulers.mainThread())");
    }

    public final Observable fetchSports() {
        return RxHelper.observeOnMainThread(api.getSports("live").subscribeOn(RxSchedulers.background), "api\n            .getSpor…dSchedulers.mainThread())");
    }

    public final Observable fetchCydaLio() {
        long currentTimeMillis = System.currentTimeMillis();
        List list = this.cydaLio;
        // Return cached if valid
        if (list != null && currentTimeMillis - this.cydaLioFetchedAt < this.cacheDurationMs) {
            return RxHelper.observeOnMainThread(Observable.just(list).subscribeOn(RxSchedulers.background), "{\n                // Ret…inThread())\n            }");
        }
        return RxHelper.observeOnMainThread(this.api.getCydaLio().doOnNext(new MultiTargetAdapter(this, 29)).subscribeOn(RxSchedulers.background), "get() {\n            val …)\n            }\n        }");
    }
}
