/*
 * Observers for the sports bet history page, chosen by caseId. Case 0 toggles the parent screen's
 * progress and case 1 sets the list's currency display. Case 2 updates the filter chips, and any
 * other caseId appends a page of bets. The parent screen is reached through the static
 * BHSportsFragment.draveNorCallback, cast to DraveNorFragment.
 */
package app.dravenor;

import com.evtario.sportpesa.ui.bet_history.BHSportsFragment;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

import app.account.loggedmenu.LoadMoreItem;
import app.gardavia.DraveNorAdapter;
import app.common.adapters.BaseLoadingAdapter;
import ui.callbacks.FilterCallback;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * View model observers of the sports bet history page; {@code caseId} picks the observer.
 */
public final class BHSportsLambda extends Lambda implements Function1 {
    /**
     * Values 0 to 2 pick a named case; any other value appends a page.
     */
    public final int caseId;
    public final BHSportsFragment fragment;

    public BHSportsLambda(BHSportsFragment sportsFragment, int i) {
        super(1);
        this.caseId = i;
        this.fragment = sportsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        BHSportsFragment sportsFragment = this.fragment;
        switch (i) {
            case 0: {
                boolean show = (Boolean) obj;
                // Both branches skip silently when no parent callback is registered.
                if (show) {
                    FilterCallback callback = BHSportsFragment.draveNorCallback;
                    if (callback != null) {
                        ((DraveNorFragment) callback).showProgress();
                    }
                } else {
                    FilterCallback callback = BHSportsFragment.draveNorCallback;
                    if (callback != null) {
                        ((DraveNorFragment) callback).hideProgress();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String currency = (String) obj;
                DraveNorAdapter adapter = sportsFragment.draveNorAdapter;
                Intrinsics.checkNotNull(adapter);
                // The symbol and the UK number format are set together, so amounts are grouped
                // UK-style whatever the device locale.
                adapter.setCurrencySymbol(currency);
                adapter.setCurrencyFormat(NumberFormat.getInstance(Locale.UK));
                return Unit.INSTANCE;
            }
            case 2: {
                boolean active = (Boolean) obj;
                FilterCallback callback = BHSportsFragment.draveNorCallback;
                // Throws if the parent callback is missing; only case 0 tolerates null.
                Intrinsics.checkNotNull(callback);
                ((DraveNorFragment) callback).updateFilterChips(active);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                // The page is checked before anything is removed, so a null page leaves the loader
                // row in place.
                Intrinsics.checkNotNullParameter(list, "o");
                BaseLoadingAdapter adapter = sportsFragment.draveNorAdapter;
                Intrinsics.checkNotNull(adapter);
                ArrayList items = adapter.items;
                Intrinsics.checkNotNull(items);
                // The adapter must hold at least one item; an empty list makes lastIndex -1 and
                // get fails.
                int lastIndex = items.size() - 1;
                Object lastItem = items.get(lastIndex);
                // Drop the trailing loading item before appending the next page
                if (lastItem instanceof LoadMoreItem) {
                    items.remove(lastItem);
                    adapter.notifyItemRemoved(lastIndex);
                }
                // The trailing loader is removed from draveNorAdapter's items, but the page is
                // appended through the adapter that createAdapter() returns.
                sportsFragment.createAdapter().addItems(list);
                return Unit.INSTANCE;
            }
        }
    }
}
