/*
 * Loads bet-builder markets for one match from the injected JengabetRepository, 20 per page.
 * Paging is reset when asked, the call is skipped while a load runs or all pages are in, and
 * start, finish and results go to callbacks that receive this view model.
 */
package com.evtario.sportpesa.ui.jengabets;

import androidx.lifecycle.LifecycleOwner;

import background.BackgroundSchedulers;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;

import injection.Injector;

import jengabetviews.BetBuilderMarketsCallback;

import mainthread.MainThreadSchedulers;

import paging.PagedResultHandler;

import reactive.SubscriptionHandle;

import repository.JengabetRepository;

public class JengabetDetailViewModel extends BaseRecyclerViewModel {

    public JengabetRepository api;

    public JengabetDetailViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        api = (JengabetRepository) Injector.component.jengabetRepository.get();
    }

    public void loadBetBuilderMarkets(long matchId, boolean isRefresh, boolean showLoading) {
        // Paging is reset unless this is a refresh without a loading indicator; only that
        // combination keeps the current paging state.
        if (showLoading || !isRefresh)
            resetPaging();
        if (allLoaded || loading)
            return;
        // Set before subscribing so another call returns early until something clears it.
        loading = true;
        SubscriptionHandle sub = api.service.getBetBuilderMarkets(matchId, page, 20)
                .executeOn(BackgroundSchedulers.io())
                .deliverOn(MainThreadSchedulers.main())
                .beforeStart(new BetBuilderMarketsCallback(this, isRefresh, showLoading,
                        0))
                .afterFinish(new BetBuilderMarketsCallback(this, isRefresh, showLoading,
                        1))
                .listen(new PagedResultHandler(this, isRefresh, showLoading, 5));
        // The handle is kept so the request can be cancelled with the view model's other
        // subscriptions.
        subscriptions.add(sub);
    }
}
