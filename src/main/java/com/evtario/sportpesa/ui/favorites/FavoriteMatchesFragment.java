/*
 * Lists the matches of one team given by the fragment arguments. onCreate reads the ids and name,
 * requests the matches and fetches two shared view models; createAdapter later depends on one of
 * them. onViewCreated subscribes five LiveData sources to FavoriteMatchesUpdateHandler with
 * indexes 0 to 4 and sets up the toolbar with the team name and a back icon. onResume reloads
 * markets on every return.
 */
package com.evtario.sportpesa.ui.favorites;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM;
import com.evtario.sportpesa.ui.base.OddsViewModel;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.main.MainActivity;

import app.common.factory.MultiTypeDelegate;

import app.common.interfaces.SingleMatchesAdapter;
import app.common.interfaces.BaseMatchesAdapter;
import app.common.interfaces.MatchesAdapter;

import app.betting.ui.MultiBinder;

import app.common.adapters.BaseLoadingAdapter;

import app.core.ViewHolderWrapper;

import app.common.livedata.FunctionObserver;

import app.favorites.FavoriteMatchesUpdateHandler;
import app.listeners2.ClickDispatcher;
import app.util.support.DispatchHolder;
import androidx.lifecycle.ViewModelProvider;

/**
 * Matches of a favorite team
 */

@SuppressLint("NonConstantResourceId")
public final class FavoriteMatchesFragment
        extends BaseRViewFragmentMVVM<FavoritesViewModel> {

    /**
     * Created in onCreateView; onViewCreated casts its extra, handler and state members to a
     * TextView, a View and a Toolbar.
     */
    public MultiBinder multiBinder;

    /**
     * Built lazily in createAdapter and then reused for the fragment's lifetime.
     */
    public BaseMatchesAdapter adapter;
    public OddsViewModel oddsViewModel;
    public GarneLiaViewModel garneLiaViewModel;
    /**
     * Read from the "id" and "team_id" arguments; Bundle.getLong yields 0 for a missing key.
     */
    public long matchId, teamId;
    public String teamName;

    @Override
    public FavoritesViewModel createViewModel() {
        // The same owner and class as createRecyclerViewModel, so both calls return one shared
        // FavoritesViewModel instance from this fragment's store.
        return new ViewModelProvider(this,
                new MultiTypeDelegate(this)).get(FavoritesViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_favorites;
    }

    @Override
    public BaseRecyclerViewModel createRecyclerViewModel() {
        // Returns the same instance createViewModel gets, as both use this fragment's store and
        // class.
        return new ViewModelProvider(this,
                new MultiTypeDelegate(this))
                .get(FavoritesViewModel.class);
    }

    @Override
    public BaseLoadingAdapter createAdapter() {
        // The adapter is built once, on first call. Its type is fixed by canUseJalveDor at that
        // moment, so later changes do not swap it. garneLiaViewModel must already be set, which
        // onCreate does.
        if (adapter == null) {
            adapter = garneLiaViewModel.canUseJalveDor() ? new MatchesAdapter()
                    : new SingleMatchesAdapter();
            adapter.oddsSelector = new ViewHolderWrapper(this, 19);
            adapter.oddsPrefs = new DispatchHolder(this, 20);
            adapter.setContext(getContext());
        }
        return adapter;
    }

    @Override
    public boolean[] getItemChecks() {
        // Only the last of the five flags is set.
        return new boolean[]{false, false, false, false, true};
    }

    @Override
    public void loadData() {
        // Repeats the request onCreate makes, using the ids read there.
        recyclerViewModel.loadMatchesByTeam(matchId, teamId);
    }

    @Override
    public int getEmptyTitleRes() {
        return R.string.no_games_available;
    }

    @Override
    public int getEmptyIconRes() {
        return R.drawable.ic_favorite_default;
    }

    @Override
    public int getEmptyMessageRes() {
        return R.string.not_currently_available_games;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            matchId = getArguments().getLong("id");
            teamId = getArguments().getLong("team_id");
            teamName = getArguments().getString("team1");
        }
        // Must follow the argument reads so the request uses the right ids; with no arguments both
        // ids are 0.
        recyclerViewModel.loadMatchesByTeam(matchId, teamId);
        // Scoped to the activity, so other fragments of the same activity share this instance.
        garneLiaViewModel = new ViewModelProvider(requireActivity(),
                new MultiTypeDelegate(this)).get(GarneLiaViewModel.class);
        // Host is assumed to be MainActivity; the cast fails otherwise.
        oddsViewModel = ((MainActivity) getActivity()).getOddsViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        multiBinder = MultiBinder.inflateFavorites(getLayoutInflater());
        return multiBinder.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so markets refresh each time the fragment returns.
        garneLiaViewModel.loadMarkets(1);
    }

    @Override
    public void onViewCreated(@NonNull View v,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The activity is the lifecycle owner, so these observers stay registered for as long as
        // the activity lives, not just this view.
        garneLiaViewModel.liveData.observe(requireActivity(),
                new FunctionObserver(19,
                        new FavoriteMatchesUpdateHandler(this, 0)));
        recyclerViewModel.maxBetNumLiveData.observe(requireActivity(),
                new FunctionObserver(19,
                        new FavoriteMatchesUpdateHandler(this, 1)));
        recyclerViewModel.favoritesLiveData.observe(requireActivity(),
                new FunctionObserver(19,
                        new FavoriteMatchesUpdateHandler(this, 2)));
        // Fetched again here in case onCreate left it null.
        if (oddsViewModel == null) {
            oddsViewModel = ((MainActivity) getActivity()).getOddsViewModel();
        }
        oddsViewModel.getPremiumOddsData().observe(requireActivity(),
                new FunctionObserver(19,
                        new FavoriteMatchesUpdateHandler(this, 3)));
        oddsViewModel.getFavoritesData().observe(requireActivity(),
                new FunctionObserver(19,
                        new FavoriteMatchesUpdateHandler(this, 4)));
        ((android.widget.TextView) multiBinder.extra).setText(teamName);
        ((View) multiBinder.handler).setVisibility(View.GONE);
        ((androidx.appcompat.widget.Toolbar) multiBinder.state).setNavigationIcon(R.drawable.ic_back_white);
        ((androidx.appcompat.widget.Toolbar) multiBinder.state)
                .setNavigationOnClickListener(
                        new ClickDispatcher(this, 27));
    }

    /**
     * Left empty; the toolbar click listener is set in onViewCreated instead.
     */
    @Override
    public void setupListeners() {
    }
}
