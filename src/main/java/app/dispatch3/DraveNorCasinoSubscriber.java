/*
 * Receives pages of casino bet history from an Rx stream and feeds them into
 * DraveNorCasinoViewModel state. For each page, onNext advances the paging fields, derives the
 * next query cursor from the time of the last bet, and may append a load-more row. It then posts
 * the list to either disposables or listState, depending on the flags fixed at construction.
 * onError treats a 404 that carries a response as "no more data" and sends every other failure to
 * handleError. An empty page marks the data as fetched unless the call is a refresh.
 */
package app.dispatch3;

import androidx.annotation.NonNull;

import app.account.loggedmenu.LoadMoreItem;
import app.common.format.DateFormats;
import app.common.format.Decimals;
import io.reactivex.rxjava3.observers.DisposableObserver;
import app.util.StringUtils;
import app.util3.CommonUtils;

import com.evtario.sportpesa.gamesmodule.data.models.DraveNorCasino;
import com.evtario.sportpesa.gamesmodule.data.models.DraveNorCasinoBets;
import com.evtario.sportpesa.gamesmodule.ui.bet_history.DraveNorCasinoViewModel;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import retrofit2.HttpException;

import kotlin.jvm.internal.Intrinsics;

public final class DraveNorCasinoSubscriber extends DisposableObserver {
    @NonNull public final DraveNorCasinoViewModel viewModel;
    public final boolean showLoading;
    public final boolean isRefresh;
    public final boolean isLoadingMore;

    /**
     * The parameter order is showLoading, isLoadingMore, isRefresh, which differs from the field
     * order, so callers must pass the last two in this order.
     */
    public DraveNorCasinoSubscriber(@NonNull DraveNorCasinoViewModel viewModel, boolean showLoading, boolean isLoadingMore, boolean isRefresh) {
        this.viewModel = viewModel;
        this.showLoading = showLoading;
        this.isRefresh = isRefresh;
        this.isLoadingMore = isLoadingMore;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // loadState is set on every error path, before the branching.
        viewModel.loadState.setValue(true);
        // A 404 that has a response marks the data as fetched instead of raising an error. Every
        // other error, HTTP or not, reaches the view model.
        if (e instanceof HttpException) {
            if (((HttpException) e).response() != null) {
                if (((HttpException) e).code() == 404) {
                    viewModel.dataFetched.setValue(true);
                    return;
                }

                viewModel.handleError(e);
                return;
            }

            viewModel.handleError(e);
        } else {
            viewModel.handleError(e);
        }

    }

    @Override
    public final void onNext(@NonNull Object response) {
        // The stream must emit DraveNorCasinoBets; any other type throws ClassCastException here.
        DraveNorCasinoBets response2 = (DraveNorCasinoBets) response;
        Intrinsics.checkNotNullParameter(response2, "response");
        this.viewModel.loadState.setValue(true);
        // showEmpty takes the value of the showLoading flag, not anything derived from the
        // response.
        this.viewModel.showEmpty.setValue(Boolean.valueOf(this.showLoading));
        viewModel.isLastPage = false;
        // The index moves by the page size of 10 on every non-null response, even an empty one, so
        // 0 becomes 10 and then 20.
        viewModel.pageIndex += 10;
        viewModel.isLoadingMore = true;
        BigDecimal total = Decimals.ZERO;
        // A null or empty bets list goes to the else branch, so list.get below always has at least
        // one element.
        if (StringUtils.isNotEmpty(response2.getBets())) {
            List<DraveNorCasino>               list     = response2.getBets();
            if (list != null) {

                viewModel.dataFetched.setValue(false);
                DraveNorCasino lastBet = list.get(list.size() - 1);
                SimpleDateFormat timestampFormat = DateFormats.isoTimestampFormat;
                Date date = CommonUtils.parseDate(lastBet.getTime(), DateFormats.isoDateTimeFormat);
                // The cursor is one millisecond before the last bet's time, so a bet at T ms gives
                // T − 1. If parsing fails, null is passed on to toDateTimeZoned.
                viewModel.lastToTime = CommonUtils.formatDateTime(CommonUtils.toDateTimeZoned(date != null ? date.getTime() - 1L : null), DateFormats.isoOffsetFormat);
                // The bets are copied into a new list so that the load-more row can be appended
                // without changing the response's own list.
                List draveNor = new ArrayList<Object>((Collection) response2.getBets());
                List<DraveNorCasino> bets3             = response2.getBets();
                // a full page of 10 with more available gets a load-more row
                if ((bets3 != null ? bets3.size() : 0) == 10 && Intrinsics.areEqual(response2.getLoadMore(), true)) {


                    draveNor.add(new LoadMoreItem());
                }

                // Only a refresh that is not a load-more goes to disposables; first loads and
                // load-more pages go to listState.
                if (!this.isLoadingMore && this.isRefresh) {
                    viewModel.disposables.postValue(draveNor);
                    return;
                }

                viewModel.listState.postValue(draveNor);
                return;
            }

        } else {
            // On a refresh, an empty page posts nothing at all.
            if (this.isRefresh) {
                return;
            }

            viewModel.dataFetched.postValue(true);
            return;
        }
    }
}
