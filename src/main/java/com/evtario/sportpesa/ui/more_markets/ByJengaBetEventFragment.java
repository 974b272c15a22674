/*
 * Lists bet-builder markets for one event on a recycler screen. onCreate takes the activity-scoped
 * view models, reads the event id and team names, and passes them to the fragment's
 * BetBuilderViewModel. It then starts the first load through JengabetDetailViewModel and
 * subscribes three JengaBetObserver instances to market data, market changes and odds changes.
 * createContent builds the adapter once and reuses it; refreshIfNeeded and refreshFromServer both
 * reload through loadBetBuilderMarkets with different flags.
 */
package com.evtario.sportpesa.ui.more_markets;

import observers.JengaBetObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.c4_2;
import androidx.lifecycle.ViewModelStoreOwner;

import callbacks.MarketCallback;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM;
import com.evtario.sportpesa.ui.base.OddsViewModel;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.jengabets.JengabetDetailViewModel;
import com.evtario.sportpesa.ui.jengabets.bet_builder.BetBuilderViewModel;
import com.evtario.sportpesa.ui.main.MainActivity;

import adapters.BaseRecyclerAdapter;

import bindings.LayoutBinding;

import listeners.PersonalDetailsListener;

import views.ViewFinder;

import jengabet.JengaBetMarketsAdapter;

import androidx.lifecycle.ViewModelProvider;

import app.common.factory.MultiTypeDelegate;

/**
 * Shows the bet-builder markets for one event id. GarneLia and Jengabet view models are taken
 * from the activity, so they are shared with other screens of MainActivity.
 */
public class ByJengaBetEventFragment extends BaseRViewFragmentMVVM<BetBuilderViewModel> {

    public long betBuilderId;
    public JengaBetMarketsAdapter marketSheet;
    public OddsViewModel oddsModel;
    public JengabetDetailViewModel jengabetModel;
    public GarneLiaViewModel garneLiaModel;
    public String team1Name;
    public String team2Name;
    
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Built on the first call only; eventId is copied from betBuilderId at that point, so it is 0
     * if this runs before onCreate reads the arguments.
     */
    @Override
    public final BaseRecyclerAdapter createContent() {
        if (marketSheet == null) {
            marketSheet = new JengaBetMarketsAdapter();
            marketSheet.init(getContext());
            marketSheet.eventId = betBuilderId;
            marketSheet.callback = new MarketCallback(this, 12);
            marketSheet.itemListener = new PersonalDetailsListener(this, 2);
        }
        return marketSheet;
    }

    @Override
    public final void refreshIfNeeded() {
        // Requires createContent to have run first; a reload is skipped while the adapter reports
        // a load in progress.
        if (!marketSheet.isLoading) {
            jengabetModel.loadBetBuilderMarkets(betBuilderId, true, false);
        }
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an activity, every view model stays null and no observers are registered.
        if (getActivity() == null)
            return;
        garneLiaModel = new ViewModelProvider((ViewModelStoreOwner) requireActivity()).get(GarneLiaViewModel.class);
        // Casting to MainActivity throws ClassCastException under any other host.
        oddsModel = ((MainActivity)getActivity()).getOddsViewModel();
        jengabetModel = new ViewModelProvider((ViewModelStoreOwner) requireActivity()).get(JengabetDetailViewModel.class);
        // Mode 5 is set on the activity-wide instance, so it also applies to every other screen
        // that uses that instance.
        garneLiaModel.setMode(5);
        Bundle arguments = getArguments();
        if (arguments != null) {
            betBuilderId = arguments.getLong("id");
            team1Name = arguments.getString("team1");
            team2Name = arguments.getString("team2");
            ((BetBuilderViewModel) recyclerViewModel).setMatch(betBuilderId, team1Name, team2Name);
            // The first load passes both flags as false; refreshIfNeeded passes true as the first
            // flag and refreshFromServer passes true as the second.
            jengabetModel.loadBetBuilderMarkets(betBuilderId, false, false);
        }
        ((BetBuilderViewModel) recyclerViewModel).marketsData.observe(this, new JengaBetObserver(this, 0));
        garneLiaModel.marketsChanges.observe(this, new JengaBetObserver(this, 1));
        if (oddsModel == null) {
            MainActivity activity = (MainActivity) getActivity();
            oddsModel = activity.getOddsViewModel();
        }
        oddsModel.oddsChanges.observe(this, new JengaBetObserver(this, 2));
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Inflated without a parent, from the same layout resource that getLayoutId returns.
        View view = getLayoutInflater().inflate(R.layout.fragment_more_market_jengabet, null, false);
        FrameLayout layout = (FrameLayout) view;
        View availableView = ViewFinder.findChildViewById(view, R.id.v_not_available);
        // The layout must contain v_not_available; if it does not, the thrown message names the
        // missing resource.
        if (availableView == null) {
            String missingId = view.getResources().getResourceName(R.id.v_not_available);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        c4_2 binding = c4_2.h(availableView);
        // The root of the LayoutBinding is returned as the fragment's view.
        return new LayoutBinding(layout, layout, binding, 10).getRoot();
    }
    
    @Override
    public final BaseViewModel createViewModel() {
        // Uses the same owner, factory and class as createRecyclerViewModel, so ViewModelProvider
        // hands both the same cached instance.
        return new ViewModelProvider(this, new MultiTypeDelegate(this, 0)).get(BetBuilderViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_more_market_jengabet;
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{false, true, true, true, true};
    }

    @Override
    public final BaseRecyclerViewModel createRecyclerViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this, 0)).get(BetBuilderViewModel.class);
    }

    @Override
    public final int getEmptyTitleRes() {
        return R.string.jengabetDetailNoMarket;
    }

    @Override
    public final int getEmptyIconRes() {
        return R.drawable.ic_tab_jengabets;
    }

    @Override
    public final int getEmptyTextRes() {
        return R.string.jengabetDetailNoMarketT1;
    }

    /**
     * Unlike refreshIfNeeded, this reloads without checking the adapter's loading state.
     */
    @Override
    public final void refreshFromServer() {
        jengabetModel.loadBetBuilderMarkets(betBuilderId, false, true);
    }
}
