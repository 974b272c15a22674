/*
 * Shows the matches for the selected sport in a recycler view, backed by the activity-scoped
 * MatchesViewModel, while GarneLiaViewModel supplies markets and decides which adapter type is
 * built. onCreate registers a receiver for "marketsOrSportChanged" and obtains the view models,
 * and onViewCreated connects LiveData observers that call back into the fragment through
 * CountriesObserver instances with distinct codes. The receiver later replaces the markets,
 * sportId and country list, and the empty-state methods read the same oddsFilter and
 * canUseJalveDor values to pick their texts. The receiver is unregistered in onDestroy and the
 * jackpot observer is removed in onDestroyView.
 */
package com.evtario.sportpesa.ui.home.countries;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import skeleton.SkeletonLoader;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.util.StringUtils;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM;
import com.evtario.sportpesa.ui.base.OddsViewModel;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.home.matches.MatchesViewModel;
import com.evtario.sportpesa.ui.main.MainActivity;

import app.common.factory.MultiTypeDelegate;

import app.common.interfaces.BaseMatchesAdapter;

import theme.ThemeUtils;

import app.dravenor.LiveDataObserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.common.adapters.BaseLoadingAdapter;

import app.common.format.Decimals;
import app.common.format.TypedValues;

import app.live.view.OddsFilterBinding;
import app.live.view.RecyclerViewBinding;

import app.clicks.ActionClickListener;

import app.data.preferences.AppPreferences;

import x0.ActionDispatcher;

import app.markets.more.FunctionObserver;

import y3.BannerListener;

import androidx.lifecycle.ViewModelProvider;

import countries.listeners.CountriesMatchesListener;
import app.data.listeners.MarketUpdateListener;
import countries.listeners.CountriesMoreMarketsListener;
import countries.listeners.CountriesObserver;
import countries.listeners.CountriesScrollRunnable;
import countries.listeners.LeagueItem;

import app.matches.adapter.MatchListAdapter;
import app.matches.adapter.SingleMarketListAdapter;

@SuppressLint("NonConstantResourceId")
public final class CountriesFragment extends BaseRViewFragmentMVVM<MatchesViewModel> implements LeagueItem {

  /**
   * Inflated in onCreateView; first is the root FrameLayout, and third is cast to
   * OddsFilterBinding wherever the odds filter banner is used.
   */
  public RecyclerViewBinding binding;

  /**
   * When greater than zero at view creation and the recycler view exists, a
   * CountriesScrollRunnable is posted to the recycler view.
   */
  public int pendingScrollPosition;
  /**
   * Set in onAttach only when the host context implements MarketUpdateListener, otherwise it stays
   * null.
   */
  public MarketUpdateListener marketUpdateListener;

  @Override
  public BaseViewModel createViewModel() {
    var requireActivity = requireActivity();
    final var multiTypeDelegate = new MultiTypeDelegate(
        this);
    // ViewModelProvider returns the instance already stored for this activity and class, so this
    // method and createRecyclerViewModel hand back the same MatchesViewModel; the factory is only
    // used when none exists yet.
    return new ViewModelProvider(requireActivity, multiTypeDelegate).get(
        MatchesViewModel.class);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_recycler_view_scrollable_host;
  }

  @Override
  public void onLoadingChanged(boolean isLoading) {
    super.onLoadingChanged(isLoading);
    if (notAvailableController != null) {
      notAvailableController.showState(getEmptyTitleRes(), getEmptyMessageRes(),
          getEmptyIconRes());
    }
  }

  @Override
  public boolean[] getItemChecks() {
    return new boolean[]{true, false, true, true, true};
  }

  @Override
  public BaseRecyclerViewModel createRecyclerViewModel() {
    var requireActivity = requireActivity();
    final var multiTypeDelegate = new MultiTypeDelegate(
        this);
    return new ViewModelProvider(requireActivity, multiTypeDelegate).get(
        MatchesViewModel.class);
  }

  @Override
  public BaseLoadingAdapter createAdapter() {
    // The adapter is built only once; its type follows canUseJalveDor at the first call and does
    // not change later.
    if (adapter == null) {
      if (garneLiaViewModel.canUseJalveDor()) {
        adapter = new MatchListAdapter();
      } else {
        adapter = new SingleMarketListAdapter();
      }
      adapter.setContext(getContext());
      adapter.showOdds = true;
      adapter.showBanner = false;
      adapter.oddsSelector = new CountriesMatchesListener(this);
      adapter.marketHelper = this;
      adapter.oddsPrefs = new CountriesMoreMarketsListener(this);
      adapter.oddsListener = new ActionDispatcher(this, 5);
    }
    return adapter;
  }

  @Override
  public int getEmptyMessageRes() {
    // Double.equals compares the exact bit pattern, so only a positive 0.0 filter counts as no
    // filter. Example: oddsFilter 1.5 with canUseJalveDor false gives the filtered description,
    // while 0.0, or any value with canUseJalveDor true, gives the generic one.
    if (!Double.valueOf(oddsFilter).equals(0.0) && !garneLiaViewModel.canUseJalveDor()) {
      return R.string.label_no_games_odd_filtered_desc;
    }
    return R.string.select_another_sport_try_again;
  }

  @Override
  public int getEmptyIconRes() {
    return StringUtils.getSportIconRes(sportId, false);
  }

  @Override
  public int getEmptyTitleRes() {
    // Besides returning the title, this adjusts the empty-state view: an 80sdp top margin and the
    // theme background when a filter hid all games, 60sdp otherwise.
    if (notAvailableController != null) {
      if (!garneLiaViewModel.canUseJalveDor() && !Double.valueOf(oddsFilter).equals(0.0)) {
        TypedValue typedValue = TypedValues.TYPED_VALUE;
        ((View) notAvailableController.rootView).setBackgroundColor(ThemeUtils.resolveColor(getContext(),
            R.attr.background));
        notAvailableController.setTopMargin(getResources()
            .getDimensionPixelSize(R.dimen._80sdp));
      } else {
        notAvailableController.setTopMargin(getResources()
            .getDimensionPixelSize(R.dimen._60sdp));
      }
      // The click target is visible whenever a non-zero filter is set or canUseJalveDor is true.
      notAvailableController.setClickVisible(!Double.valueOf(oddsFilter).equals(0.0) || garneLiaViewModel.canUseJalveDor());
    }
    // Uses the same condition as getEmptyMessageRes, so the filtered title always comes with the
    // filtered description.
    if (!Double.valueOf(oddsFilter).equals(0.0)) {
      if (!garneLiaViewModel.canUseJalveDor()) {
        return R.string.label_no_games_odd_filtered;
      }
    }
    return R.string.no_games_available;
  }

  @Override
  public void setupListeners() {
    // Loads only when the adapter is not showing its loading state and pull to refresh is enabled;
    // onViewCreated disables it for this screen.
    if (!this.adapter.showLoading && this.swipeRefreshLayout.isEnabled()) {
      recyclerViewModel.loadMatches(sportId, true, false, marketIdFilter,
          oddsFilter);
    }
  }

  @Override
  public void loadData() {
    if (this.adapter != null) {
      ArrayList items = this.adapter.items;
      // Countries and leagues are not reloaded on pull to refresh.
      for (Object item : items) {
        // A single Country or League item anywhere in the list is enough to stop the spinner and
        // return, which also skips the balance reload and the analytics event.
        if (item instanceof Country || item instanceof League) {
          this.swipeRefreshLayout.setRefreshing(false);
          return;
        }
      }
    }
    // Otherwise matches reload with the current sport, market and odds filters, then the balance
    // reloads and the refresh is logged under "Countries".
    this.recyclerViewModel.loadMatches(this.sportId, false, true,
        this.marketIdFilter, this.oddsFilter);
    userBalanceViewModel.loadBalance();
    this.recyclerViewModel.analyticsTracker.logPullToRefresh(
        "Countries");
  }

  public void reloadGarneLia() {
    // Needs both an attached context and an adapter; the market load always passes 1, as in
    // onAttach and onResume.
    if (getContext() != null && adapter != null) {
      if (garneLiaViewModel != null) {
        garneLiaViewModel.loadMarkets(1);
      }
    }
  }

  /**
   * Locale.ENGLISH keeps a dot as decimal separator, so a filter of 1.5 is shown as "1.50".
   */
  public void showOddsBanner(boolean scroll) {
    ((OddsFilterBinding) binding.third).oddsFilterValue.setText(
        String.format(Locale.ENGLISH, "%.2f", oddsFilter));
    ((OddsFilterBinding) binding.third).root.setVisibility(
        scroll && (recyclerView.getAdapter() instanceof MatchListAdapter
            || recyclerView.getAdapter() instanceof SingleMarketListAdapter) ? View.VISIBLE
            : View.INVISIBLE);
    // A CountriesScrollRunnable is posted on the main thread one second after the banner state is
    // set.
    new Handler(Looper.getMainLooper()).postDelayed(new CountriesScrollRunnable(this, 1), 1000L);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host activity receives the market updates (openSection, resets) of this screen.
    if (context instanceof MarketUpdateListener) {
      marketUpdateListener = (MarketUpdateListener) context;
    }
    // onAttach runs before onCreate, so on the first attach this field is still null and markets
    // load here only when an earlier onCreate of this instance already set it.
    if (garneLiaViewModel != null) {
      garneLiaViewModel.loadMarkets(1);
    }

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The host must be MainActivity, since both this cast and the one below assume it.
    CommonBaseActivityMVVM activity = (MainActivity) getActivity();
    IntentFilter intentFilter = new IntentFilter("marketsOrSportChanged");
    // The receiver stays registered from here until onDestroy, so broadcasts are handled even
    // while the fragment has no view.
    activity.registerReceiverCompat(marketsOrSportChangedReceiver, intentFilter);
    recyclerViewModel.loadJackpotData(6);
    FragmentActivity ownerActivity = requireActivity();
    FragmentActivity factoryActivity = requireActivity();
    MultiTypeDelegate multiTypeDelegate = new MultiTypeDelegate(factoryActivity);
    // Scoped to the activity, so the markets view model is shared with other screens of the same
    // activity.
    garneLiaViewModel = (new ViewModelProvider(ownerActivity, multiTypeDelegate)).get(
        GarneLiaViewModel.class);
    MainActivity mainActivity = (MainActivity) getActivity();
    // onViewCreated fetches this again when it is still null.
    oddsViewModel = mainActivity.getOddsViewModel();
    MultiTypeDelegate balanceDelegate = new MultiTypeDelegate(this);
    // Unlike the other view models, the balance view model is scoped to this fragment.
    userBalanceViewModel = (new ViewModelProvider(
        this, balanceDelegate)).get(UserBalanceViewModel.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated without the container; the root returned to the framework is binding.first.
    binding = RecyclerViewBinding.inflate(getLayoutInflater());
    FrameLayout root = (FrameLayout) binding.first;
    return root;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // requireActivity throws when the fragment is detached, hence the check first.
    if (getActivity() != null) {
      requireActivity().unregisterReceiver(marketsOrSportChangedReceiver);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    MutableLiveData jackpotBanner = recyclerViewModel.jackpotBanner;
    // liveObserver is kept in a field when it is registered in onViewCreated so this exact
    // instance can be removed.
    jackpotBanner.removeObserver(liveObserver);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Markets reload on every resume; this relies on onCreate having created garneLiaViewModel.
    garneLiaViewModel.loadMarkets(1);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (getParentFragment() != null) {
      HomeFragment parentFragment = (HomeFragment) getParentFragment();
      // While the parent restores, a pending sport is reselected, or lastClickTime when none is
      // pending (-1); otherwise only a pending sport is reselected. Example: restoring with
      // pendingSportId -1 calls onSportSelected(lastClickTime).
      if (parentFragment.restoring) {
        long pendingId = parentFragment.pendingSportId;
        parentFragment.onSportSelected(pendingId == -1L ? parentFragment.lastClickTime : pendingId);
      } else {
        long pendingId = parentFragment.pendingSportId;
        if (pendingId != -1L) {
          parentFragment.onSportSelected(pendingId);
        }
      }
      // The pending sport is consumed so a later view creation does not select it again.
      parentFragment.pendingSportId = -1L;
    }
    // The view model shares the same markets list that the receiver replaces.
    recyclerViewModel.markets = markets;

    MutableLiveData matchesLoaded = this.recyclerViewModel.matchesLoaded;
    // Each LiveData gets its own CountriesObserver code, 4 to 11 here and 0 to 3 below; these are
    // bound to the view lifecycle owner, so they detach when the view is destroyed.
    matchesLoaded.observe(this.getViewLifecycleOwner(), new FunctionObserver(2, new CountriesObserver(this, 4)));

    MutableLiveData messageState = this.recyclerViewModel.messageState;
    messageState.observe(this.getViewLifecycleOwner(), new FunctionObserver(2, new CountriesObserver(this, 5)));

    this.recyclerViewModel.extraMatches.observe(this.getViewLifecycleOwner(),
        new FunctionObserver(2, new CountriesObserver(this, 6)));

    this.recyclerViewModel.isLoading.observe(this.getViewLifecycleOwner(),
        new FunctionObserver(2, new CountriesObserver(this, 7)));

    MutableLiveData loadingTertiary = this.recyclerViewModel.loadingTertiary;
    loadingTertiary.observe(this.getViewLifecycleOwner(), new FunctionObserver(2, new CountriesObserver(this, 8)));

    MutableLiveData eventsEnabled = this.recyclerViewModel.eventsEnabled;
    eventsEnabled.observe(this.getViewLifecycleOwner(), new FunctionObserver(2, new CountriesObserver(this, 9)));

    MutableLiveData betNumLimit = this.recyclerViewModel.betNumLimit;
    betNumLimit.observe(this.getViewLifecycleOwner(), new FunctionObserver(2, new CountriesObserver(this, 10)));

    MutableLiveData oddsFilterData = this.recyclerViewModel.oddsFilter;
    oddsFilterData.observe(this.getViewLifecycleOwner(), new FunctionObserver(2, new CountriesObserver(this, 11)));

    this.recyclerViewModel.jackpotBanner.observe(this.getViewLifecycleOwner(),
        this.liveObserver = new LiveDataObserver(this, 5));

    MutableLiveData marketsData = this.garneLiaViewModel.liveData;
    // The markets LiveData and the three odds LiveData are observed with the activity as lifecycle
    // owner instead of the view.
    marketsData.observe(this.requireActivity(), new FunctionObserver(2, new CountriesObserver(this, 0)));

    if (this.oddsViewModel == null) {
      final MainActivity mainActivity = (MainActivity) this.getActivity();
      this.oddsViewModel = mainActivity.getOddsViewModel();
    }

    OddsViewModel premiumOdds = this.oddsViewModel;
    premiumOdds.getPremiumOddsData().observe(this.requireActivity(), new FunctionObserver(2, new CountriesObserver(this, 1)));
    premiumOdds.getPremiumOddsEnabled().observe(this.requireActivity(), new FunctionObserver(2, new CountriesObserver(this, 2)));
    premiumOdds.getFavoritesData().observe(this.requireActivity(), new FunctionObserver(2, new CountriesObserver(this, 3)));

    // setupListeners checks this flag before loading, so disabling it here also governs that load.
    this.swipeRefreshLayout.setEnabled(false);

    final ViewGroup skeletonView = (ViewGroup) view.findViewById(R.id.v_skeleton);
    final boolean canUseJalveDor = this.garneLiaViewModel.canUseJalveDor();

    // The skeleton receives the same canUseJalveDor flag that chose the adapter type.
    this.skeleton = new SkeletonLoader(skeletonView, canUseJalveDor);
    this.notAvailableController.listener = new BannerListener(this);
    ((OddsFilterBinding) this.binding.third).closeFilterImage.setOnClickListener(new ActionClickListener(this, 14));

    if (this.pendingScrollPosition > 0 && this.recyclerView != null) {
      // Posted so the restore scroll runs after the recycler view has been laid out.
      this.recyclerView.post(new CountriesScrollRunnable(this, 0));
    }

    if (this.adapter != null) {
      // With adapter already set, createAdapter returns the existing instance, and its type
      // decides which listener becomes the data holder.
      this.dataHolder = (this.createAdapter()
          instanceof MatchListAdapter) ? new CountriesMatchesListener(this)
          : new CountriesMoreMarketsListener(this);
    }
  }

  public double oddsFilter;

  public long sportId = -1L;

  public long marketIdFilter;

  public boolean useDefaultMarkets;

  public GarneLiaViewModel garneLiaViewModel;

  public List markets;

  public OddsViewModel oddsViewModel;

  public UserBalanceViewModel userBalanceViewModel;

  public BaseMatchesAdapter adapter;

  public SkeletonLoader skeleton;

  public LiveDataObserver liveObserver;

  public final BroadcastReceiver marketsOrSportChangedReceiver = new BroadcastReceiver() {
      @Override
      public final void onReceive(Context context, Intent i) {
          // Broadcasts without extras are ignored entirely.
          if (i.getExtras() != null) {
             BaseBundle extras = i.getExtras();
             final Gson gson = new Gson();
             // getString yields null for a missing key and Gson returns null for null input, so
             // markets, popular and the default list may each be null.
             final List markets = (List) gson.fromJson(extras.getString("object"),
                     (new TypeToken<List<? extends Market>>() {}).getType());

             final CountriesFragment fragment = CountriesFragment.this;
             fragment.markets = markets;
             final List popular = (List) gson.fromJson(extras.getString("content"),
                     (new TypeToken<List<? extends Market>>() {}).getType());

             // getLong returns 0 when the key is absent.
             fragment.sportId = extras.getLong("id");
             // Refreshes the empty state so its title, message and icon follow the new sport.
             fragment.onLoadingChanged(false);
             if (fragment.notAvailableController != null) {
                 ((ImageView) fragment.notAvailableController.iconView).setImageResource(fragment.getEmptyIconRes());
             }

             final List defaultMarketList = (List) gson.fromJson(extras.getString("default_markets"),
                     (new TypeToken<List<? extends Market>>() {}).getType());

             if (fragment.adapter != null) {
                 fragment.adapter.isEnhanced = fragment.useDefaultMarkets;
                 final BigDecimal stake = Decimals.ZERO;
                 // Popular markets are used when present, otherwise the default markets.
                 if (StringUtils.isNotEmpty(popular)) {
                     fragment.adapter.setMarkets(fragment.markets, popular, fragment.sportId);
                 } else {
                     fragment.adapter.setMarkets(fragment.markets, defaultMarketList, fragment.sportId);
                 }
             }

             final BaseRecyclerViewModel recyclerModel = fragment.recyclerViewModel;
             if (recyclerModel != null) {
                 ((MatchesViewModel) recyclerModel).markets = fragment.markets;
                 final MatchesViewModel countriesViewModel = (MatchesViewModel) recyclerModel;
                 long sportId = fragment.sportId;
                 // Paging is reset before the check, so isLoadingMore and isLastPage are read
                 // after the reset.
                 countriesViewModel.resetPaging();
                 if (sportId != -1L && !countriesViewModel.isLoadingMore && !countriesViewModel.isLastPage) {
                     final AppPreferences preferences = countriesViewModel.settingsRepository;
                     final List sports = preferences.getSportList();
                     if (sports != null) {
                         // isLastPage is set before the search and stays true even when no sport
                         // matches.
                         countriesViewModel.isLastPage = true;
                         Iterator iterator = sports.iterator();

                         // Show the countries of the first matching sport that has any.
                         Sport sport;
                         // Stops at the first sport whose id matches and whose countries are not
                         // null. Example: sportId 3 with sports [1, 3 with null countries]
                         // exhausts the iterator and returns from onReceive, skipping
                         // postProgress.
                         do {
                             if (!iterator.hasNext()) {
                                 return;
                             }
                             sport = (Sport) iterator.next();
                         } while (sportId != sport.getId() || sport.getCountries() == null);
                         countriesViewModel.countries = sport.getCountries();
                         List<Country> countries = sport.getCountries();
                         // The countries are kept on the view model and published through its
                         // disposables LiveData.
                         countriesViewModel.disposables.setValue(countries);

                         // Posted only after a matching sport was found.
                         countriesViewModel.postProgress(false, false, false);
                     }
                 }
             }
           }
       }
  };

}
