/*
 * Shows a match header (date, game id, team names, boosted-odds marker and one favorite icon per
 * team) above a tabbed pager, and lets a logged-in user add or remove either team as a favorite.
 * The sport and competition ids and a saved match come in through the arguments in onCreate, are
 * written out in onSaveInstanceState and are read again in onViewCreated, so they survive
 * recreation. onCreateView builds the binding and subscribes to five LiveData streams of
 * MoreMarketsViewModel. onResume starts the offers fetch when both ids are set, and
 * onFavoriteClick sends the new favorites list through the view model's repository. Each request's
 * disposable goes into the view model's composite, which the fragment and the view model share.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding.IconErrorLayoutBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import app.binding.ElroRoBinding;

import trust.ViewModelCallback;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.authmodule.data.params.UpdateFavoritesParams;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;
import com.evtario.sportpesa.ui.main.MainActivity;

import app.config2.AppFlavor;

import consumers.SubscribeConsumer;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.disposables.Disposable;

import app.common.factory.MultiTypeDelegate;

import favorites.FavoritesRepository;

import app.garrobex.SelectionFilter;

import app.common.format.Decimals;
import app.common.format.TypedValues;

import androidx.core.graphics.drawable.DrawableCompat;

import theme.ThemeUtils;

import io.reactivex.rxjava3.core.Observer;


import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.data.listeners.MarketUpdateListener;

import app.markets.more.FunctionObserver;
import app.markets.more.MoreMarketsAction;
import app.markets.more.MoreMarketsClickListener;
import app.markets.more.MoreMarketsRunnable;
import app.markets.more.MoreMarketsSubscriber;
import markets.TopTeamsSubscriber;

import org.parceler.Parcels;

import rx.RxHelper;

import schedulers.RxSchedulers;

import session.SessionManager;

import app.cydalio.LiveOffersRepository;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;
import app.util.StringUtils;

import androidx.lifecycle.ViewModelProvider;

import app.mvvm.ErrorStateView;
import app.mvvm.PageFragmentPagerAdapter;

@SuppressLint("NonConstantResourceId")
public final class MoreMarketsFragment extends BaseFragmentMVVM<MoreMarketsViewModel> {
    /**
     * Set only in onCreateView, once every required view is found; later methods assume it is
     * non-null and fail through checkNotNull otherwise.
     */
    public ElroRoBinding binding;
    /**
     * Drawable loaded from ic_favorite_default and tinted in onViewCreated with the theme color
     * date_divider_txt.
     */
    public Drawable favoriteIcon;
    /**
     * Created in onViewCreated on the child fragment manager, so its pages are nested in this
     * fragment rather than in the activity.
     */
    public PageFragmentPagerAdapter pagerAdapter;
    /**
     * Holds the v_not_available view group looked up in onViewCreated; it stays null if
     * findViewById finds nothing.
     */
    public ViewGroup notAvailableContainer;
    /**
     * Current match read by onFavoriteClick and bindMatchInfo; both return without effect while it
     * is null.
     */
    public Match match;
    /**
     * Drawable loaded from ic_favorite_active and tinted with the favorite_matches color in
     * onViewCreated.
     */
    public Drawable activeFavoriteIcon;
    /**
     * Restored from the "object" key of either the arguments or the saved state, and written back
     * under the same key on save.
     */
    public Match savedMatch;
    /**
     * Zero until read from the "id" key; onResume treats zero or below as unset and skips the
     * fetch.
     */
    public long sportId;
    /**
     * Read from the "aid" key together with sportId; both keys must be present, or neither field
     * changes.
     */
    public long competitionId;

    @Override
    public final boolean[] getItemChecks() {
        // Five flags handed to the base class; a new array is built on each call, so a caller that
        // changes it does not affect later calls.
        return new boolean[]{false, true, true, true, true};
    }

    @Override
    public final int getLayoutResId() {
        // Same layout that onCreateView inflates by hand.
        return R.layout.fragment_more_markets;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // ViewModelProvider scoped to this fragment returns the existing MoreMarketsViewModel for
        // the same owner, so the MultiTypeDelegate factory only builds it the first time.
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(MoreMarketsViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Both ids are read only when both keys exist, so a bundle holding only "id" leaves
            // both fields at their current values.
            if (args.containsKey("id") && args.containsKey("aid")) {
                this.sportId = args.getLong("id");
                this.competitionId = args.getLong("aid");
            }
            if (args.containsKey("object")) {
                // Parcels.unwrap turns the parceler wrapper back into an object; the cast fails if
                // something other than a Match was stored under "object".
                this.savedMatch = (Match) Parcels.unwrap(args.getParcelable("object"));
            }
            if (args.containsKey("any_bool")) {
                Boolean.valueOf(args.getBoolean("any_bool"));
            }
            // After this, getArguments holds none of these keys; on recreation the values come
            // back from the saved state read in onViewCreated.
            args.clear();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment's own inflater is used and the layout is inflated without a parent, so the
        // passed inflater and container are not used and the root gets no layout params from a
        // parent.
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.fragment_more_markets, (ViewGroup) null, false);
        FrameLayout root = (FrameLayout) view;
        // intTop holds the id of the view being looked up at each step, so when a lookup returns
        // null control falls through to the throw with the first missing id. For example, if
        // img_team1_favorite is absent, intTop is already R.id.img_team1_favorite when that check
        // fails.
        int intTop = R.id.guideline;
        if (((Guideline) AppUtils.findViewInChildren(R.id.guideline, view)) != null) {
            intTop = R.id.img_boosted_odd;
            ImageView imgBoostedOdd = (ImageView) AppUtils.findViewInChildren(R.id.img_boosted_odd, view);
            if (imgBoostedOdd != null) {
                intTop = R.id.img_team1_favorite;
                ImageView imgTeam1Fav = (ImageView) AppUtils.findViewInChildren(R.id.img_team1_favorite, view);
                if (imgTeam1Fav != null) {
                    intTop = R.id.img_team2_favorite;
                    ImageView imgTeam2Fav = (ImageView) AppUtils.findViewInChildren(R.id.img_team2_favorite, view);
                    if (imgTeam2Fav != null) {
                        intTop = R.id.ll_teams;
                        if (((ConstraintLayout) AppUtils.findViewInChildren(R.id.ll_teams, view)) != null) {
                            intTop = R.id.tl_top;
                            TabLayout tlTop = (TabLayout) AppUtils.findViewInChildren(R.id.tl_top, view);
                            if (tlTop != null) {
                                intTop = R.id.tv_boosted_odds_lbl;
                                TextView tvBoostedOddsLbl = (TextView) AppUtils.findViewInChildren(R.id.tv_boosted_odds_lbl, view);
                                if (tvBoostedOddsLbl != null) {
                                    intTop = R.id.tv_date;
                                    TextView tvDate = (TextView) AppUtils.findViewInChildren(R.id.tv_date, view);
                                    if (tvDate != null) {
                                        intTop = R.id.tv_game_id;
                                        TextView tvGameId = (TextView) AppUtils.findViewInChildren(R.id.tv_game_id, view);
                                        if (tvGameId != null) {
                                            intTop = R.id.tv_team1;
                                            TextView tvTeam1 = (TextView) AppUtils.findViewInChildren(R.id.tv_team1, view);
                                            if (tvTeam1 != null) {
                                                intTop = R.id.tv_team2;
                                                TextView tvTeam2 = (TextView) AppUtils.findViewInChildren(R.id.tv_team2, view);
                                                if (tvTeam2 != null) {
                                                    intTop = R.id.v_bg_header;
                                                    if (AppUtils.findViewInChildren(R.id.v_bg_header, view) != null) {
                                                        intTop = R.id.v_not_available;
                                                        View vNotAvailable = AppUtils.findViewInChildren(R.id.v_not_available, view);
                                                        if (vNotAvailable != null) {
                                                            IconErrorLayoutBinding.bind(vNotAvailable);
                                                            intTop = R.id.v_separator;
                                                            if (AppUtils.findViewInChildren(R.id.v_separator, view) != null) {
                                                                intTop = R.id.viewPager;
                                                                ViewPager viewPager = (ViewPager) AppUtils.findViewInChildren(R.id.viewPager, view);
                                                                if (viewPager != null) {
                                                                    // Guideline, ll_teams, v_bg_header, v_separator and
                                                                    // v_not_available must exist, but they are not
                                                                    // stored in the binding.
                                                                    this.binding = new ElroRoBinding(root, imgBoostedOdd, imgTeam1Fav, imgTeam2Fav, tlTop, tvBoostedOddsLbl, tvDate, tvGameId, tvTeam1, tvTeam2, viewPager);
                                                                    MarketUpdateListener marketUpdateListener = this.listener;
                                                                    Intrinsics.checkNotNull(marketUpdateListener);
                                                                    ((MainActivity) marketUpdateListener).onFragmentViewCreated();
                                                                    // Creates the shared SessionManager if none exists
                                                                    // yet, then reads its login flag.
                                                                    if (SessionManager.instance == null) {
                                                                        synchronized (SessionManager.class) {
                                                                            SessionManager.instance = new SessionManager();
                                                                        }
                                                                    }
                                                                    SessionManager sessionManager = SessionManager.instance;
                                                                    Intrinsics.checkNotNull(sessionManager);
                                                                    boolean isLoggedIn = sessionManager.loggedIn;
                                                                    ElroRoBinding elroRoBinding = this.binding;
                                                                    Intrinsics.checkNotNull(elroRoBinding);
                                                                    int i = View.GONE;
                                                                    // Both favorite icons are visible only for a
                                                                    // logged-in user and gone otherwise; the second uses
                                                                    // i, which starts as GONE and becomes VISIBLE under
                                                                    // the same condition.
                                                                    elroRoBinding.imgTeam1Favorite.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
                                                                    ElroRoBinding elroRoBinding2 = this.binding;
                                                                    Intrinsics.checkNotNull(elroRoBinding2);
                                                                    ImageView imageView = elroRoBinding2.imgTeam2Favorite;
                                                                    if (isLoggedIn) {
                                                                        i = View.VISIBLE;
                                                                    }
                                                                    imageView.setVisibility(i);
                                                                    MoreMarketsViewModel moreMarketsViewModel = this.viewModel;
                                                                    Intrinsics.checkNotNull(moreMarketsViewModel);
                                                                    // The observers are tied to the view lifecycle
                                                                    // owner, so they are removed when the view is
                                                                    // destroyed and added again the next time
                                                                    // onCreateView runs. Each passes a different index,
                                                                    // 0 to 4, to MoreMarketsAction, so one action type
                                                                    // serves the favorites, markets, cydaLio, boosted
                                                                    // and limit-reached streams.
                                                                    moreMarketsViewModel.favoritesState.observe(getViewLifecycleOwner(), new FunctionObserver(0, new MoreMarketsAction(this, 0)));
                                                                    MoreMarketsViewModel moreMarketsViewModel2 = this.viewModel;
                                                                    Intrinsics.checkNotNull(moreMarketsViewModel2);
                                                                    moreMarketsViewModel2.marketsState.observe(getViewLifecycleOwner(), new FunctionObserver(0, new MoreMarketsAction(this, 1)));
                                                                    MoreMarketsViewModel moreMarketsViewModel3 = this.viewModel;
                                                                    Intrinsics.checkNotNull(moreMarketsViewModel3);
                                                                    moreMarketsViewModel3.cydaLioState.observe(getViewLifecycleOwner(), new FunctionObserver(0, new MoreMarketsAction(this, 2)));
                                                                    MoreMarketsViewModel moreMarketsViewModel4 = this.viewModel;
                                                                    Intrinsics.checkNotNull(moreMarketsViewModel4);
                                                                    moreMarketsViewModel4.boostedState.observe(getViewLifecycleOwner(), new FunctionObserver(0, new MoreMarketsAction(this, 3)));
                                                                    MoreMarketsViewModel moreMarketsViewModel5 = this.viewModel;
                                                                    Intrinsics.checkNotNull(moreMarketsViewModel5);
                                                                    moreMarketsViewModel5.limitReachedEvent.observe(getViewLifecycleOwner(), new FunctionObserver(0, new MoreMarketsAction(this, 4)));
                                                                    ElroRoBinding elroRoBinding3 = this.binding;
                                                                    Intrinsics.checkNotNull(elroRoBinding3);
                                                                    // Returns the same root inflated above, now held by
                                                                    // the binding.
                                                                    FrameLayout frameLayout = (FrameLayout) elroRoBinding3.root;
                                                                    return frameLayout;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns intTop into a readable
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(intTop);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both ids must be positive; if no arguments were given they stay zero and nothing is
        // fetched.
        if (this.sportId > 0 && this.competitionId > 0) {
            MoreMarketsViewModel moreMarketsViewModel = this.viewModel;
            Intrinsics.checkNotNull(moreMarketsViewModel);
            long sportId = this.sportId;
            long competitionId = this.competitionId;
            LiveOffersRepository cydaLioRepository = moreMarketsViewModel.cydaLioRepository;
            Intrinsics.checkNotNull(cydaLioRepository);
            // The fetch is built again on every resume; SubscribeConsumer and MoreMarketsRunnable
            // receive the view model for the subscribe and terminate hooks, and TopTeamsSubscriber
            // receives both ids along with the results.
            Observer observer = cydaLioRepository.fetchCydaLio()
                    .doOnSubscribe(new SubscribeConsumer(moreMarketsViewModel))
                    .doOnTerminate(new MoreMarketsRunnable(moreMarketsViewModel, 0))
                    .subscribeWith(new TopTeamsSubscriber(moreMarketsViewModel, sportId, competitionId));
            // subscribeWith returns the subscriber itself; the cast assumes it also implements
            // Disposable, and it is kept in the view model's composite with the other requests.
            Disposable disposable = (Disposable) observer;
            moreMarketsViewModel.compositeDisposable.add(disposable);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys match those read in onCreate and onViewCreated; the ids are always written,
        // even when zero.
        outState.putLong("id", this.sportId);
        outState.putLong("aid", this.competitionId);
        // The match key is left out when savedMatch is null, so a later restore leaves savedMatch
        // unchanged.
        if (this.savedMatch != null) {
            outState.putParcelable("object", Parcels.wrap(this.savedMatch));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a context none of the setup below runs, including the click listeners on the
        // favorite icons.
        if (getContext() == null) {
            return;
        }
        // Values from the saved state override those taken from the arguments in onCreate, because
        // they are assigned later.
        if (savedInstanceState != null && savedInstanceState.containsKey("id") && savedInstanceState.containsKey("aid")) {
            this.sportId = savedInstanceState.getLong("id");
            this.competitionId = savedInstanceState.getLong("aid");
        }
        if (savedInstanceState != null && savedInstanceState.containsKey("object")) {
            this.savedMatch = (Match) Parcels.unwrap(savedInstanceState.getParcelable("object"));
        }
        this.pagerAdapter = new PageFragmentPagerAdapter(getChildFragmentManager());
        this.favoriteIcon = ThemeUtils.getDrawable(requireContext(), R.drawable.ic_favorite_default);
        this.activeFavoriteIcon = ThemeUtils.getDrawable(requireContext(), R.drawable.ic_favorite_active);
        TypedValue typedValue = TypedValues.SHARED;
        Drawable defaultIcon = this.favoriteIcon;
        Intrinsics.checkNotNull(defaultIcon);
        // The two drawables get different tints: the default one takes the theme color
        // date_divider_txt, the active one the fixed favorite_matches color.
        DrawableCompat.setTint(defaultIcon, ThemeUtils.getThemeColor(getContext(), R.attr.date_divider_txt));
        Drawable activeIcon = this.activeFavoriteIcon;
        Intrinsics.checkNotNull(activeIcon);
        DrawableCompat.setTint(activeIcon, ContextCompat.getColor(requireContext(), R.color.favorite_matches));
        // sportId must already be restored here, because it selects the sport icon shown in the
        // not-available message.
        ViewGroup container = (ViewGroup) view.findViewById(R.id.v_not_available);
        this.notAvailableContainer = container;
        // If findViewById finds no v_not_available view, the error state is skipped.
        if (container != null) {
            ErrorStateView errorStateView = new ErrorStateView(container);
            errorStateView.showState(R.string.this_event_is_not_available_for_betting, 0, StringUtils.getSportIcon(this.sportId));
        }
        ElroRoBinding elroRoBinding = this.binding;
        Intrinsics.checkNotNull(elroRoBinding);
        // Indices 0 and 1 tell MoreMarketsClickListener which of the two icons it is attached to.
        elroRoBinding.imgTeam1Favorite.setOnClickListener(new MoreMarketsClickListener(this, 0));
        ElroRoBinding elroRoBinding2 = this.binding;
        Intrinsics.checkNotNull(elroRoBinding2);
        elroRoBinding2.imgTeam2Favorite.setOnClickListener(new MoreMarketsClickListener(this, 1));
    }

    public final void onFavoriteClick(View view) {
        // Nothing happens until a match is set.
        if (this.match == null) {
            return;
        }
        BaseViewModel baseViewModel = this.viewModel;
        Intrinsics.checkNotNull(baseViewModel);
        MoreMarketsViewModel moreMarketsViewModel = (MoreMarketsViewModel) baseViewModel;
        // Any view id other than img_team1_favorite is treated as the second team.
        boolean isTeam1 = view.getId() == R.id.img_team1_favorite;
        boolean alreadyFavorite = false;
        Match match1 = this.match;
        Intrinsics.checkNotNull(match1);
        String team1 = match1.getTeam1();
        Match match2 = this.match;
        Intrinsics.checkNotNull(match2);
        String team2 = match2.getTeam2();
        Match match3 = this.match;
        Intrinsics.checkNotNull(match3);
        long team1Id = match3.getTeam1ID();
        Match match4 = this.match;
        Intrinsics.checkNotNull(match4);
        long team2Id = match4.getTeam2ID();
        ArrayList changedIds = new ArrayList<>();
        // Membership is checked by team name, while the list sent later is built and changed by
        // team id. A null favorites list counts as not a favorite, and changedIds holds exactly
        // one id, the tapped team's.
        if (isTeam1) {
            List favorites = moreMarketsViewModel.favorites;
            if (favorites != null) {
                Iterator iterator = favorites.iterator();
                while (iterator.hasNext()) {
                    if (Intrinsics.areEqual(((Favorite) iterator.next()).getTeamName(), team1)) {
                        alreadyFavorite = true;
                        break;
                    }
                }
            }
            changedIds.add(Long.valueOf(team1Id));
        } else {
            List favorites = moreMarketsViewModel.favorites;
            if (favorites != null) {
                Iterator iterator = favorites.iterator();
                while (iterator.hasNext()) {
                    if (Intrinsics.areEqual(((Favorite) iterator.next()).getTeamName(), team2)) {
                        alreadyFavorite = true;
                        break;
                    }
                }
            }
            changedIds.add(Long.valueOf(team2Id));
        }
        BigDecimal defaultValue = Decimals.DEFAULT;
        // Example: with 10 stored favorites, tapping a team not among them sets limitReachedEvent
        // and returns before any request, while tapping one already stored goes on, because
        // removal is allowed at the limit.
        if (StringUtils.isNotEmpty(moreMarketsViewModel.favorites)) {
            List favorites = moreMarketsViewModel.favorites;
            Intrinsics.checkNotNull(favorites);
            // Adding a new favorite is refused once 10 teams are stored
            if (favorites.size() >= 10 && !alreadyFavorite) {
                moreMarketsViewModel.limitReachedEvent.setValue(Boolean.TRUE);
                return;
            }
        }
        FavoritesRepository favoritesRepository = moreMarketsViewModel.favoritesRepository;
        Intrinsics.checkNotNull(favoritesRepository);
        String apiVersion = ApiVersionDetector.Companion.getApiVersion();
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager sessionManager = SessionManager.instance;
        Intrinsics.checkNotNull(sessionManager);
        // Username and token must both be present, or checkNotNull fails; this relies on a
        // logged-in session, and the icons are only visible then.
        String username = sessionManager.username;
        Intrinsics.checkNotNull(username);
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager sessionManager2 = SessionManager.instance;
        Intrinsics.checkNotNull(sessionManager2);
        String token = sessionManager2.token;
        Intrinsics.checkNotNull(token);
        // The request replaces the full list. It holds the current ids plus the tapped team, or
        // minus every entry with that team's id when it was already a favorite. If favorites were
        // never loaded, nothing is sent.
        List favorites = moreMarketsViewModel.favorites;
        if (favorites == null) {
            return;
        }
        // Example: with stored ids [5, 7, 5], tapping a favorite team with id 5 sends [7], while
        // tapping a new team with id 9 sends [5, 7, 5, 9].
        ArrayList teamIds = new ArrayList<>();
        if (favorites != null) {
            for (Favorite favorite : (List<Favorite>) favorites) {
                teamIds.add(Long.valueOf(favorite.getTeamId()));
            }
            if (alreadyFavorite) {
                teamIds.removeAll(changedIds);
            } else {
                teamIds.addAll(changedIds);
            }
        }
        // The params carry the session's username and token with the whole new id list.
        UpdateFavoritesParams params = new UpdateFavoritesParams(username, token, teamIds);
        // The call runs on the IO scheduler and its result is delivered on the main thread;
        // MoreMarketsRunnable and MoreMarketsSubscriber get index 2, and the subscription is kept
        // in the view model's composite like the fetch in onResume.
        Observer observer = RxHelper.observeOnMainThread(favoritesRepository.api.setFavorites(apiVersion, params).subscribeOn(RxSchedulers.IO),
                "api.setFavorites(version\u2026dSchedulers.mainThread())").doOnSubscribe(new ViewModelCallback(moreMarketsViewModel))
                .doOnTerminate(new MoreMarketsRunnable(moreMarketsViewModel, 2)).subscribeWith(new MoreMarketsSubscriber(moreMarketsViewModel, 2));
        Disposable disposable = (Disposable) observer;
        moreMarketsViewModel.compositeDisposable.add(disposable);
    }

    public final void bindMatchInfo() {
        // Returns without touching the views while no match is set; otherwise the binding must
        // already exist.
        if (this.match == null) {
            return;
        }
        ElroRoBinding elroRoBinding = this.binding;
        Intrinsics.checkNotNull(elroRoBinding);
        Match match1 = this.match;
        Intrinsics.checkNotNull(match1);
        String date = match1.getStartDate();
        elroRoBinding.tvDate.setText(date);
        ElroRoBinding elroRoBinding2 = this.binding;
        Intrinsics.checkNotNull(elroRoBinding2);
        Match match2 = this.match;
        Intrinsics.checkNotNull(match2);
        // The game id text comes from the label_game_id format filled with the match's sms id, and
        // for the Iom flavor the view is hidden entirely.
        String game = getString(R.string.label_game_id, match2.getSmsId());
        elroRoBinding2.tvGameId.setText(game);
        if (AppFlavor.isIom()) {
            ElroRoBinding elroRoBinding3 = this.binding;
            Intrinsics.checkNotNull(elroRoBinding3);
            elroRoBinding3.tvGameId.setVisibility(View.GONE);
        }
        ElroRoBinding elroRoBinding4 = this.binding;
        Intrinsics.checkNotNull(elroRoBinding4);
        Match match3 = this.match;
        Intrinsics.checkNotNull(match3);
        String team1 = match3.getTeam1();
        elroRoBinding4.tvTeam1.setText(team1);
        ElroRoBinding elroRoBinding5 = this.binding;
        Intrinsics.checkNotNull(elroRoBinding5);
        Match match4 = this.match;
        Intrinsics.checkNotNull(match4);
        String team2 = match4.getTeam2();
        elroRoBinding5.tvTeam2.setText(team2);
        Match match5 = this.match;
        Intrinsics.checkNotNull(match5);
        // Competitors must be non-null. The boosted icon and its label are shown together, only
        // when at least one competitor passes SelectionFilter(8), and are gone otherwise.
        List<Competitor> competitorsList = match5.getCompetitors();
        Intrinsics.checkNotNull(competitorsList);
        boolean competitorsWith4MinusBoost = competitorsList.stream().anyMatch(new SelectionFilter(8));
        ElroRoBinding elroRoBinding6 = this.binding;
        Intrinsics.checkNotNull(elroRoBinding6);
        int playerStats = competitorsWith4MinusBoost ? View.VISIBLE : View.GONE;
        elroRoBinding6.imgBoostedOdd.setVisibility(playerStats);
        elroRoBinding6 = this.binding;
        Intrinsics.checkNotNull(elroRoBinding6);
        playerStats = competitorsWith4MinusBoost ? View.VISIBLE : View.GONE;
        elroRoBinding6.tvBoostedOddsLabel.setVisibility(playerStats);
    }
}
