/*
 * Handles a popup menu choice that switches the market shown in one column of a live match row.
 * The column is found by comparing tabIndex with the owner adapter's first, second and third
 * column indexes. An item with group id -1, a re-pick of the market already selected, or a tab
 * matching no column returns false. Otherwise the adapter's bannerListener gets the column number
 * (1 to 3) and the matched market, and the row holder is updated with the market at the item's
 * group id position before true is returned.
 */
package app.live;

import android.view.MenuItem;

import com.evtario.sportpesa.data.models.live.LiveMarket;

import app.globalsearch.FunctionPredicate;

import java.util.stream.Stream;

import java.util.ArrayList;

public final class MarketMenuItemClickListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {

    public final int tabIndex;
    public final LiveMatchesAdapter owner;
    /**
     * Selected ids per column are compared with the item's group id. First and third may be null,
     * which never equals a group id, while the primitive second id is always compared.
     */
    public final Long firstSelectedId;
    public final LiveEventHolder listener;
    public final long secondSelectedId;
    public final Long thirdSelectedId;

    public MarketMenuItemClickListener(int tabIndex, LiveMatchesAdapter owner, Long firstSelectedId, LiveEventHolder listener, long secondSelectedId, Long thirdSelectedId) {
        this.tabIndex = tabIndex;
        this.owner = owner;
        this.firstSelectedId = firstSelectedId;
        this.listener = listener;
        this.secondSelectedId = secondSelectedId;
        this.thirdSelectedId = thirdSelectedId;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled;
        LiveMatchesAdapter liveMatchesAdapter = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveMatchesAdapter, "this$0");
        LiveEventHolder liveEventHolder = this.listener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveEventHolder, "$h");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "item");
        int groupId = menuItem.getGroupId();
        boolean result = false;
        // Items with group id -1 are ignored and the click is reported as unhandled.
        if (groupId == -1) {
            return false;
        }
        // Columns are tested in the order first, second, third, so when two column indexes are
        // equal, the earlier one wins.
        if (this.tabIndex == liveMatchesAdapter.firstColumn) {
            long groupId2 = (long) menuItem.getGroupId();
            Long firstId = this.firstSelectedId;
            // Re-picking the market already shown in column 1 changes nothing and returns false.
            if (firstId != null && firstId.longValue() == groupId2) {
                handled = false;
            } else {
                app.data.listeners.LiveMarketListener liveMarketListener = liveMatchesAdapter.bannerListener;
                kotlin.jvm.internal.Intrinsics.checkNotNull(liveMarketListener);
                // The listener receives the column number, 1 here, together with the market picked
                // by MenuItemMarketMatcher.
                Integer num = 1;
                ArrayList<LiveMarket> firstMarkets = liveMatchesAdapter.firstColumnMarkets;
                Stream stream = firstMarkets.stream();
                // findFirst().get() throws when no market in the list satisfies MenuItemMarketMatcher.
                // The group id then indexes the same list, so menu group ids must be positions in
                // it.
                liveMarketListener.onMarketUpdated(num, (LiveMarket) stream.filter(new FunctionPredicate(new MenuItemMarketMatcher(0, menuItem), 13)).findFirst().get());
                liveEventHolder.updateMarket(firstMarkets.get(menuItem.getGroupId()));
                handled = true;
            }
        } else if (this.tabIndex == liveMatchesAdapter.secondColumn) {
            long groupId3 = (long) menuItem.getGroupId();
            // The same findFirst and group id rules as column 1 apply, with column number 2.
            if (this.secondSelectedId == groupId3) {
                return false;
            }
            app.data.listeners.LiveMarketListener liveMarketListener2 = liveMatchesAdapter.bannerListener;
            kotlin.jvm.internal.Intrinsics.checkNotNull(liveMarketListener2);
            Integer num2 = 2;
            ArrayList<LiveMarket> secondMarkets = liveMatchesAdapter.secondColumnMarkets;
            Stream stream3 = secondMarkets.stream();
            liveMarketListener2.onMarketUpdated(num2, (LiveMarket) stream3.filter(new FunctionPredicate(new MenuItemMarketMatcher(1, menuItem), 14)).findFirst().get());
            liveEventHolder.updateMarket(secondMarkets.get(menuItem.getGroupId()));
            handled = true;
        } else if (this.tabIndex != liveMatchesAdapter.thirdColumn) {
            return false;
        } else {
            long groupId4 = (long) menuItem.getGroupId();
            Long thirdId = this.thirdSelectedId;
            if (thirdId != null && thirdId.longValue() == groupId4) {
                return false;
            }
            app.data.listeners.LiveMarketListener liveMarketListener3 = liveMatchesAdapter.bannerListener;
            kotlin.jvm.internal.Intrinsics.checkNotNull(liveMarketListener3);
            Integer num3 = 3;
            ArrayList<LiveMarket> thirdMarkets = liveMatchesAdapter.thirdColumnMarkets;
            Stream stream5 = thirdMarkets.stream();
            // Column 3 reports number 3 and reads thirdColumnMarkets, under the same lookup rules
            // as column 1.
            liveMarketListener3.onMarketUpdated(num3, (LiveMarket) stream5.filter(new FunctionPredicate(new MenuItemMarketMatcher(2, menuItem), 15)).findFirst().get());
            liveEventHolder.updateMarket(thirdMarkets.get(menuItem.getGroupId()));
            handled = true;
        }
        if (handled) {
            result = true;
        }
        return result;
    }
}
