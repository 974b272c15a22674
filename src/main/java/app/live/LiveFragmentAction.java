/*
 * Serves as one callback object per LiveFragment update, with kind choosing which body runs when
 * invoke receives a value. Each body reads the fragment's adapter, binding, view model or sport id
 * and writes results back to them. Several kinds require the markets adapter or binding to exist
 * before values arrive, because checkNotNull throws otherwise. Sport lists build the sport strip
 * and select a sport. Market lists and selections update the markets adapter, and other values
 * adjust adapter titles, banners, pending events or trigger a market reload.
 */
package app.live;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.utils.recycler_view.SmoothLinearLayoutManager;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.live.LiveFragment;
import com.evtario.sportpesa.ui.live.LiveViewModel;

import app.jalvedor.SportsAdapter;
import app.jackpot.JackpotBannerKt;

import java.util.List;

/**
 * Instances differ only in kind and fragment; the arity of one passed to the Lambda base matches
 * the single argument of invoke.
 */
public final class LiveFragmentAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the switch branch in invoke: 0 to 8 each have their own body, and any other value
     * runs the default branch.
     */
    public final int kind;
    public final LiveFragment fragment;

    public LiveFragmentAction(LiveFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                // Whatever the toggle value is, the whole adapter is redrawn, and only if an
                // adapter exists.
                app.account.loggedmenu.ToggleState toggleState = (app.account.loggedmenu.ToggleState) o;
                RecyclerView.Adapter recyclerAdapter = this.fragment.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                garnelia.OddsResult oddsResult = (garnelia.OddsResult) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oddsResult, "o");
                int i = oddsResult.marketId;
                LiveFragment liveFragment = this.fragment;
                // Only market id 4 resets the adapter's odds selections, and then the adapter must
                // exist; any other id leaves the fragment as it is.
                if (i == 4) {
                    LiveMarketsAdapter liveMarketsAdapter = liveFragment.adapter;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(liveMarketsAdapter);
                    liveMarketsAdapter.resetSelections(oddsResult.odds);
                } else {
                    liveFragment.getClass();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                List<Sport> list = (List) o;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                LiveFragment liveFragment2 = this.fragment;
                liveFragment2.getClass();
                // An empty sport list gets a single football entry with id 1, so list.get(0)
                // further down always has an element.
                if (list.isEmpty()) {
                    String string = liveFragment2.getString(R.string.sp_football);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sp_football)");
                    list.add(new Sport(1L, string));
                }
                // A new SportsAdapter replaces the previous one for every list received. Its
                // clicks are wired to LiveFilterListener before it is attached to the binding's
                // secondary RecyclerView, and the binding must be non-null.
                liveFragment2.marketClickListener = new SportsAdapter(list, true);
                liveFragment2.getContext();
                SmoothLinearLayoutManager smoothLinearLayoutManager = new SmoothLinearLayoutManager(0);
                SportsAdapter sportsAdapter = liveFragment2.marketClickListener;
                kotlin.jvm.internal.Intrinsics.checkNotNull(sportsAdapter);
                sportsAdapter.listener = new LiveFilterListener(liveFragment2);
                app.betting.ui.ComponentHolder componentHolder = liveFragment2.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(componentHolder);
                ((RecyclerView) componentHolder.secondary).setLayoutManager(smoothLinearLayoutManager);
                app.betting.ui.ComponentHolder componentHolder2 = liveFragment2.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(componentHolder2);
                ((RecyclerView) componentHolder2.secondary).setAdapter(liveFragment2.marketClickListener);
                long savedSportId = liveFragment2.sportId;
                // A sportId of -1 means none was kept, so the first sport's id is used. For
                // example, -1 with [Football(1), Basketball(2)] selects 1, while a stored 2 stays
                // 2.
                liveFragment2.selectSport(savedSportId == -1L ? list.get(0).getId() : savedSportId, false);
                return kotlin.Unit.INSTANCE;
            case 3:
                Integer num = (Integer) o;
                kotlin.jvm.internal.Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                LiveMarketsAdapter liveMarketsAdapter2 = this.fragment.adapter;
                // Selection index updates are dropped while the adapter is missing, unlike market
                // lists in the next branch, which require it.
                if (liveMarketsAdapter2 != null) {
                    liveMarketsAdapter2.selectionIndex = intValue;
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                List<LiveMarket> list2 = (List) o;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list2);
                LiveMarketsAdapter liveMarketsAdapter3 = this.fragment.adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(liveMarketsAdapter3);
                // Only the adapter's list reference is replaced; nothing in this branch asks the
                // adapter to redraw.
                liveMarketsAdapter3.marketList = list2;
                return kotlin.Unit.INSTANCE;
            case 5:
                app.live.MarketsSelection eventsUpdate = (app.live.MarketsSelection) o;
                List list3 = eventsUpdate.markets;
                long sportId = eventsUpdate.sportId;
                LiveFragment liveFragment3 = this.fragment;
                // The sport id is stored first so that later market updates in kind 7 compare
                // against it. The markets then go to the view model as pending events, which
                // requires the view model to be a LiveViewModel.
                liveFragment3.sportId = sportId;
                BaseRecyclerViewModel viewModel = liveFragment3.recyclerViewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewModel);
                ((LiveViewModel) viewModel).pendingEvents = list3;
                return kotlin.Unit.INSTANCE;
            case 6:
                app.live.MaxReachedState maxState = (app.live.MaxReachedState) o;
                boolean reached = maxState.reached;
                LiveFragment liveFragment4 = this.fragment;
                LiveMarketsAdapter liveMarketsAdapter4 = liveFragment4.adapter;
                if (liveMarketsAdapter4 != null) {
                    // The reached flag drives isMultiColumn, and the title is formatted with
                    // maxCount even when reached is false.
                    liveMarketsAdapter4.isMultiColumn = reached;
                    liveMarketsAdapter4.title = liveFragment4.getString(R.string.max_has_reached_live, Integer.valueOf(maxState.maxCount));
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                app.live.MarketsSelection marketsUpdate = (app.live.MarketsSelection) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marketsUpdate, "o");
                LiveFragment liveFragment7 = this.fragment;
                List markets = marketsUpdate.markets;
                List secondaryMarkets = marketsUpdate.secondaryMarkets;
                liveFragment7.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(markets, "marketsList");
                LiveMarketsAdapter liveMarketsAdapter6 = liveFragment7.adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(liveMarketsAdapter6);
                Boolean useSavedMarket = null;
                // Secondary markets reach the adapter only for sport id 1; for any other sport, or
                // a null list, null is passed instead.
                liveMarketsAdapter6.setMarkets(markets, secondaryMarkets == null || liveFragment7.sportId != 1L ? null : secondaryMarkets, liveFragment7.sportId);
                // Keep the current selection while it is still offered
                if (liveFragment7.selectedMarket != null || !app.util.StringUtils.isNotEmpty(markets)) {
                    // An empty markets list also passes this test, so the current selection,
                    // possibly null, is handed to the adapter unchanged.
                    if (!app.util.StringUtils.isNotEmpty(markets) || markets.contains(liveFragment7.selectedMarket)) {
                        LiveMarketsAdapter liveMarketsAdapter7 = liveFragment7.adapter;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(liveMarketsAdapter7);
                        liveMarketsAdapter7.setSelectedMarket(liveFragment7.selectedMarket);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Reached only when markets is non-empty and either nothing is selected or the
                // selected market is no longer in the list, so markets.get(0) below has an
                // element. The SessionManager singleton is created here on first use.
                if (session.SessionManager.instance == null) {
                    synchronized (session.SessionManager.class) {
                        session.SessionManager.instance = new session.SessionManager();
                    }
                }
                session.SessionManager sessionManager = session.SessionManager.instance;
                if (sessionManager != null) {
                    useSavedMarket = sessionManager.useSavedMarket;
                }
                // useSavedMarket must be non-null, or checkNotNull throws a NullPointerException.
                kotlin.jvm.internal.Intrinsics.checkNotNull(useSavedMarket);
                // With the flag set, the market saved in AppPreferences is chosen and the first
                // market is only the fallback when nothing is saved. Without the flag, the first
                // market of the list is taken.
                if (useSavedMarket) {
                    BaseRecyclerViewModel model = liveFragment7.recyclerViewModel;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(model);
                    app.data.preferences.AppPreferences preferences = ((LiveViewModel) model).configManager;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(preferences);
                    LiveMarket market;
                    if (preferences.getSelectedLiveMarket() != null) {
                        BaseRecyclerViewModel model2 = liveFragment7.recyclerViewModel;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(model2);
                        app.data.preferences.AppPreferences preferences2 = ((LiveViewModel) model2).configManager;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(preferences2);
                        market = preferences2.getSelectedLiveMarket();
                    } else {
                        market = (LiveMarket) markets.get(0);
                    }
                    liveFragment7.selectedMarket = market;
                } else {
                    liveFragment7.selectedMarket = (LiveMarket) markets.get(0);
                }
                LiveMarketsAdapter liveMarketsAdapter8 = liveFragment7.adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(liveMarketsAdapter8);
                liveMarketsAdapter8.setSelectedMarket(liveFragment7.selectedMarket);
                return kotlin.Unit.INSTANCE;
            case 8:
                app.common.interfaces.JackpotInfo jackpotInfo = (app.common.interfaces.JackpotInfo) o;
                JackpotSummary jackpotSummary = jackpotInfo.summary;
                LiveFragment liveFragment5 = this.fragment;
                LiveMarketsAdapter liveMarketsAdapter5 = liveFragment5.adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(liveMarketsAdapter5);
                // Banners are rebuilt from both jackpot summaries and the enabled flag and stored
                // on the adapter's columnsPresenter; the adapter must exist.
                liveMarketsAdapter5.columnsPresenter = JackpotBannerKt.buildBanners(liveFragment5.getContext(), jackpotSummary, jackpotInfo.jp2020Summary, jackpotInfo.enabled);
                return kotlin.Unit.INSTANCE;
            default:
                // Reached for any kind other than 0 to 8. The Boolean is not read, and markets are
                // reloaded with argument 4 only when both the adapter and the view model exist.
                Boolean bool = (Boolean) o;
                LiveFragment liveFragment6 = this.fragment;
                if (liveFragment6.adapter != null) {
                    GarneLiaViewModel garneLiaViewModel = liveFragment6.garneLiaViewModel;
                    if (garneLiaViewModel != null) {
                        garneLiaViewModel.loadMarkets(4);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
