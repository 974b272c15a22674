/*
 * Shows the user's favorite matches in a list backed by FavoritesViewModel, with an empty-state
 * title, message and icon. onCreate logs an access event and fetches the activity-scoped
 * GarneLiaViewModel and the activity's OddsViewModel, and createAdapter needs the first of these.
 * onViewCreated subscribes to live data from all three view models, sending each stream to a
 * FavoritesUpdateHandler picked by index, and attaches the toolbar and image click listeners.
 * Favorites are requested with true from loadData and with false on every resume, and each resume
 * also reloads markets.
 */
package com.evtario.sportpesa.ui.favorites;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.common.adapters.BaseLoadingAdapter;

import app.betting.ui.MultiBinder;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM;
import com.evtario.sportpesa.ui.base.OddsViewModel;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.main.MainActivity;

import app.common.factory.MultiTypeDelegate;

import app.favorites.FavoritesClickListener;
import app.favorites.FavoritesUpdateHandler;

import keyboard.DismissKeyboardListener;

import app.common.interfaces.BaseMatchesAdapter;

import app.favorites.ui.FavoriteMatchAdapter;
import app.favorites.ui.MatchListAdapter;

import app.common.livedata.FunctionObserver;

import app.wrapper.TaggedWrapper;

import app.core.ViewHolderWrapper;

import androidx.lifecycle.ViewModelProvider;

@SuppressLint("NonConstantResourceId")
public final class FavoritesFragment extends
        BaseRViewFragmentMVVM<FavoritesViewModel> {

    public BaseMatchesAdapter adapter;

    // view binding
    public MultiBinder binding;

    public GarneLiaViewModel garneLiaViewModel;
    public OddsViewModel oddsViewModel;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_favorites;
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{false, false, false, false, true};
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this,
                new MultiTypeDelegate(this)).get(FavoritesViewModel.class);
    }

    @Override
    public final BaseRecyclerViewModel createRecyclerViewModel() {
        // Both factory methods ask a provider owned by this fragment for the same class.
        // ViewModelProvider caches one instance per owner and class, so the base class gets a
        // single FavoritesViewModel whether it calls one method or both.
        return new ViewModelProvider(this,
                new MultiTypeDelegate(this)).get(FavoritesViewModel.class);
    }

    @Override
    public final BaseLoadingAdapter createAdapter() {
        // The adapter is built once and cached, so later calls return the same instance with its
        // listeners already attached. The adapter type depends on garneLiaViewModel, so onCreate
        // must have set that field before this runs.
        if (adapter == null) {
            if (garneLiaViewModel.canUseJalveDor())
                adapter = new MatchListAdapter();
            else adapter = new FavoriteMatchAdapter();
            adapter.oddsSelector = new TaggedWrapper(this, 24);
            adapter.dismissKeyboardListener = new DismissKeyboardListener(this, 21);
            adapter.oddsPrefs = new ViewHolderWrapper(this, 20);
            adapter.setContext(requireContext());
        }
        return adapter;
    }

    @Override
    public final int getEmptyMessageRes() {
        return R.string.favorites_no_favorites_second;
    }

    @Override
    public final int getEmptyIconRes() {
        return R.drawable.ic_favorite_default;
    }

    @Override
    public final int getEmptyTitleRes() {
        return R.string.favorites_no_favorites;
    }

    /**
     * Left empty because the click listeners are attached in onViewCreated, once the binding
     * exists.
     */
    @Override
    public final void setupListeners() {

    }

    @Override
    public final void loadData() {
        // getFavorites passes this flag on to its subscribe, terminate and result callbacks, so a
        // load from here is marked as a refresh, unlike the one made on resume.
        recyclerViewModel.getFavorites(true);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs once per fragment creation, not on every resume, so the event counts openings of
        // the screen.
        recyclerViewModel.analytics.logEvent("Access_to_favorites");

        // Scoped to the activity, so this instance is shared with other screens of the same
        // activity. It must be assigned here, before createAdapter and onViewCreated dereference
        // it.
        garneLiaViewModel = new ViewModelProvider(requireActivity(),
                new MultiTypeDelegate(this))
                .get(GarneLiaViewModel.class);

        // Assumes the host is MainActivity, so any other host activity would throw a
        // ClassCastException at this cast.
        oddsViewModel = ((MainActivity) getActivity()).getOddsViewModel();
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Uses the fragment's own layout inflater rather than the one passed in and does not
        // attach to the container. The root view is returned as a FrameLayout.
        binding = MultiBinder.inflateFavorites(getLayoutInflater());
        return (FrameLayout) binding.root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each return to the screen re-fetches favorites without the refresh flag and asks for
        // markets again, so the list reflects changes made on other screens.
        recyclerViewModel.getFavorites(false);
        garneLiaViewModel.loadMarkets(1);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the favorites view model is null-checked here. garneLiaViewModel and oddsViewModel
        // are expected to be set by onCreate.
        if (recyclerViewModel != null) {
            // Observers are tied to the activity's lifecycle rather than this view's. They remain
            // registered for as long as the activity lives, and each new view of this fragment
            // registers another set.
            recyclerViewModel.favoritesLiveData.observe(
                    requireActivity(),
                    new FunctionObserver(20,
                            new FavoritesUpdateHandler(this, 0)));
            recyclerViewModel.matchesLiveData.observe(
                    requireActivity(),
                    new FunctionObserver(20,
                            new FavoritesUpdateHandler(this, 1)));
            recyclerViewModel.maxBetNumLiveData.observe(
                    requireActivity(),
                    new FunctionObserver(20,
                            new FavoritesUpdateHandler(this, 2)));
        }
        garneLiaViewModel.liveData.observe(requireActivity(),
                new FunctionObserver(20,
                        new FavoritesUpdateHandler(this, 3)));
        // Indices 4 to 6 route the premium odds data, the premium odds switch and the favorites
        // data from the activity's odds model to separate handler branches.
        oddsViewModel.getPremiumOddsData().observe(requireActivity(),
                new FunctionObserver(20,
                        new FavoritesUpdateHandler(this, 4)));
        oddsViewModel.getPremiumOddsEnabled().observe(requireActivity(),
                new FunctionObserver(20,
                        new FavoritesUpdateHandler(this, 5)));
        oddsViewModel.getFavoritesData().observe(requireActivity(),
                new FunctionObserver(20,
                        new FavoritesUpdateHandler(this, 6)));

        // Add listeners
        ((Toolbar) binding.state).setNavigationOnClickListener(new FavoritesClickListener(this, 0));
        ((ImageView) binding.handler).setOnClickListener(new FavoritesClickListener(this, 1));
    }
}
