/*
 * Shows the markets of one match in a recycler list. onCreate reads the match, a title and an id
 * from the arguments, picks up the activity-scoped view models and starts the first request.
 * onCreateView subscribes observers for markets, premium odds and the maximum bet number. Every
 * request goes through ByEventViewModel.getMarketsBySection with a different flag pair: first load
 * in onCreate, refresh in loadData and next page in setupListeners. While marketsAdapter stays
 * set, createAdapter returns that same adapter.
 */
package com.evtario.sportpesa.ui.more_markets.byevent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.common.adapters.BaseLoadingAdapter;
import banner.BannerListener;
import app.live.view.RecyclerViewBinding;
import app.dispatch3.ActionDispatcher;
import app.common.factory.MultiTypeDelegate;
import byevent.listeners.ByEventObserver;
import app.markets.more.FunctionObserver;
import app.markets.more.MoreMarketsAdapter;
import app.dravenor.LiveDataObserver;
import androidx.lifecycle.ViewModelProvider;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM;
import com.evtario.sportpesa.ui.base.OddsViewModel;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.main.MainActivity;

import org.parceler.Parcels;

public final class ByEventFragment extends BaseRViewFragmentMVVM<ByEventViewModel> {

    public GarneLiaViewModel garneLiaViewModel;
    public OddsViewModel oddsViewModel;

    public MoreMarketsAdapter marketsAdapter;
    public long matchId;
    public Match match;
    public String title;

    public RecyclerViewBinding binding;

    public LiveDataObserver marketsObserver;
    public BannerListener adapterListener;
    public ActionDispatcher adapterCallback;

    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this))
                .get(ByEventViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return com.evtario.sportpesa.iom.R.layout.fragment_recycler_view;
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{false, true, true, true, true};
    }

    @Override
    public final BaseRecyclerViewModel createRecyclerViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this))
                .get(ByEventViewModel.class);
    }

    @Override
    public final BaseLoadingAdapter createAdapter() {
        // The adapter is built lazily and takes the match at creation, so match should already be
        // unwrapped from the arguments by then; later calls return the cached adapter.
        if (marketsAdapter == null) {
            marketsAdapter = new MoreMarketsAdapter();
            marketsAdapter.match = match;
            marketsAdapter.setContext(getContext());
            adapterCallback = new ActionDispatcher(this, 6);
            marketsAdapter.callback = adapterCallback;

            adapterListener = new BannerListener(this);
            marketsAdapter.eventHandler = adapterListener;
        }
        return marketsAdapter;
    }

    @Override
    public final int getEmptyMessageRes() {
        return 0;
    }

    @Override
    public final int getEmptyIconRes() {
        return com.evtario.sportpesa.iom.R.drawable.ic_sport_soccer;
    }

    @Override
    public final int getEmptyTitleRes() {
        return com.evtario.sportpesa.iom.R.string.no_markets_available;
    }

    @Override
    public final void setupListeners() {

        //Load the next page while the adapter is not loading
        if (!createAdapter().showLoading) {
            // isUserScroll false, isPagination true. The match's own id goes in as matchId, and
            // this fragment's matchId field, read from the "id" argument, goes in as sectionId.
            recyclerViewModel.getMarketsBySection(false, true, match.getId(),
                    title, matchId);
        }
    }

    @Override
    public final void loadData() {
        // Refresh with isUserScroll true and isPagination false, using the same argument mapping
        // as the other requests; the analytics event is logged as soon as the request is started.
        recyclerViewModel.getMarketsBySection(true, false, match.getId(),
                title, matchId);
        recyclerViewModel.analytics.logPullToRefresh("More_markets");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning here leaves match, garneLiaViewModel and oddsViewModel unset.
        if (getActivity() == null) return;

        Bundle args = getArguments();
        if (args != null) {
            // With no arguments match stays null, and the match.getId() call below then throws a
            // NullPointerException.
            matchId = args.getLong("id");
            match = Parcels.unwrap(args.getParcelable("object"));
            title = args.getString("title");
        }

        //Get the activity's shared GarneLiaViewModel and OddsViewModel
        garneLiaViewModel = new ViewModelProvider(requireActivity(),
                new MultiTypeDelegate(requireActivity()))
                .get(GarneLiaViewModel.class);

        // The cast needs the host to be MainActivity; onCreateView repeats this lookup if it
        // returned null.
        oddsViewModel = ((MainActivity) getActivity()).getOddsViewModel();

        // The view model gets the match before the first request, since adjustMarkets reads team
        // names from model.match.
        recyclerViewModel.match = match;
        recyclerViewModel.getMarketsBySection(false, false, match.getId(),
                title, matchId);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        binding = RecyclerViewBinding.inflate(getLayoutInflater());

        // These observers are tied to the view lifecycle, so each new view registers its own and
        // the old ones stop with the old view.
        marketsObserver = new LiveDataObserver(this, 6);
        recyclerViewModel.marketsLiveData.observe(getViewLifecycleOwner(), marketsObserver);

        garneLiaViewModel.liveData.observe(getViewLifecycleOwner(),
                new FunctionObserver(3, new ByEventObserver(this, 0)));

        if (oddsViewModel == null) {
            oddsViewModel = ((MainActivity) getActivity()).getOddsViewModel();
        }

        // These two use the activity as lifecycle owner, so they stay attached after this view is
        // destroyed, and each onCreateView adds another pair.
        oddsViewModel.getPremiumOddsData().observe(requireActivity(),
                new FunctionObserver(3, new ByEventObserver(this, 1)));
        oddsViewModel.getPremiumOddsEnabled().observe(requireActivity(),
                new FunctionObserver(3, new ByEventObserver(this, 2)));

        recyclerViewModel.maxBetNumLiveData.observe(getViewLifecycleOwner(),
                new FunctionObserver(3, new ByEventObserver(this, 3)));

        return (FrameLayout) binding.first;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        //Cleanup
        recyclerViewModel.marketsLiveData.removeObserver(marketsObserver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so the shared GarneLiaViewModel reloads
        // each time the fragment returns to the foreground.
        garneLiaViewModel.loadMarkets(1);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notAvailableController.setClickVisible(false);
    }

}
