/*
 * Shows the favorites list for editing, using FavoritesSettingsViewModel as both its view model
 * and its recycler view model. Loading starts in onCreate, and the answer arrives through
 * favoritesLiveData, which is observed for as long as the fragment lives. The adapter gets this
 * fragment as its callback. onTick records each reported id and reveals the tick icon that
 * onCreateView hides. onCreateView builds the view from MultiBinder, loads the close-warning
 * strings and gives the back arrow a listener that holds this fragment and a dialog builder.
 */
package com.evtario.sportpesa.ui.favorites.favorites_settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.AlertDialogBuilder;

import app.common.adapters.BaseLoadingAdapter;
import app.betting.ui.MultiBinder;
import app.clicks.ActionClickListener;
import app.common.factory.MultiTypeDelegate;
import app.favorites.ui.PlaybackCallback;
import app.live.odds.ViewActionHandler;
import app.garrobex.SwitchClickListener;
import app.favorites2.FavoritesSettingsAdapter;
import app.common.livedata.FunctionObserver;
import androidx.lifecycle.ViewModelProvider;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public final class FavoritesSettingsFragment
        extends BaseRViewFragmentMVVM<FavoritesSettingsViewModel>
        implements PlaybackCallback {

    public FavoritesSettingsAdapter adapter;

    public List items = new ArrayList<>();

    public MultiBinder binding;
    public String closeWarningTitle;
    public String closeWarningMessage;
    public String yesLabel;
    public String noLabel;

    /**
     * Ids collected by onTick in arrival order. An id ticked twice is stored twice, because
     * nothing here filters or removes entries.
     */
    public final ArrayList selectedIds = new ArrayList<>();

    @Override
    public final BaseRecyclerViewModel createRecyclerViewModel() {
        // ViewModelProvider keeps one instance per class in this fragment's store, so this method
        // and createViewModel return the same FavoritesSettingsViewModel. The MultiTypeDelegate
        // factory only matters the first time.
        return new ViewModelProvider(this,
                new MultiTypeDelegate(this)).get(
                FavoritesSettingsViewModel.class);
    }

    @Override
    public final void loadData() {
        recyclerViewModel.loadFavorites();
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this,
                new MultiTypeDelegate(this)).get(
                FavoritesSettingsViewModel.class);
    }

    @Override
    public final void setupListeners() {}

    @Override
    public final BaseLoadingAdapter createAdapter() {
        // The adapter is built once and kept. Later calls, such as after the view is recreated,
        // return the same adapter with this fragment already set as its callback.
        if (adapter == null) {
            adapter = new FavoritesSettingsAdapter();
            adapter.setContext(getContext());
            adapter.callback = this;
        }
        return adapter;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_favorites;
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{false, true, false, false, true};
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

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The request starts before the observer is attached. MutableLiveData keeps its last value
        // and delivers it once the fragment is started, so an early answer is not lost.
        loadData();
        recyclerViewModel.favoritesLiveData.observe(
                this, new FunctionObserver(26, new ViewActionHandler(this, 22))
        );
    }

    @Override
    public final void onTick(long id) {
        // The list only grows. Every call also shows the handler image with the tick drawable, so
        // the first tick turns a hidden icon visible.
        selectedIds.add(id);

        ((ImageView) binding.handler).setImageResource(R.drawable.ic_tick);
        ((ImageView) binding.handler).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onEvent(int unused, String id, long unused2) {
    }

    @Nullable
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // Inflated with the fragment's own inflater, and the inflater and container passed in are
        // not used. The root cast and returned at the end becomes the fragment's view.
        binding = MultiBinder.inflateFavorites(getLayoutInflater());

        // These strings are stored in fields before the click listeners below are attached. They
        // are therefore set by the time either listener, both of which hold this fragment, can
        // run.
        closeWarningTitle = getString(R.string.warn_close_without_saving);
        closeWarningMessage= getString(R.string.warn_lose_changes);
        yesLabel = getString(R.string.label_yes);
        noLabel = getString(R.string.label_no);

        // This builder is handed to the navigation listener. The handler icon starts hidden here
        // and only onTick makes it visible again.
        AlertDialogBuilder builder = new AlertDialogBuilder(requireContext(), 13);

        ((TextView) binding.extra).setText(R.string.manage_favorites);
        ((ImageView) binding.handler).setVisibility(View.GONE);
        ((Toolbar) binding.state).setNavigationIcon(R.drawable.ic_back_white);

        ((ImageView) binding.handler).setOnClickListener(
                new ActionClickListener(this, 8));

        ((Toolbar) binding.state).setNavigationOnClickListener(new SwitchClickListener(
                17, this, builder));

        return (FrameLayout) binding.owner;
    }
}
