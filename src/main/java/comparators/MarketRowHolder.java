/*
 * Drives one market row inside a market picker bottom sheet, in a pre-match variant (kind 0) or a
 * live variant (kind 1) chosen by the constructor. The bind methods store the row's market,
 * selected flag, selection list and special flag, set its title and icons, and show the handler as
 * checked when the row matches the sheet's selectedMarket. onClicked uses that stored state. A
 * selected row replaces the sheet's list with new unselected rows for its selections. An
 * unselected row becomes the sheet's selected market, may update a map on the sheet, and asks the
 * sheet to apply changes.
 */
package comparators;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.betting.ui.MultiBinder;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BottomSheetDialogFragmentMVVM;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.home.market.SelectMarketBottomDialogPrematch;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.live.SelectMarketBottomDialogLive;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.live.MarketClickListener;

import app.common.format.Decimals;
import app.common.format.TypedValues;

import text.StringUtils3;

import theme.ThemeUtils;

import app.util.StringUtils;

public final class MarketRowHolder {
    /**
     * Set by the bind methods; in onClicked a true value makes the row expand its selections
     * instead of being picked.
     */
    public boolean selected;

    /**
     * The markets shown when this row is expanded; onClicked requires it to be non-null before
     * expanding.
     */
    public List selections;

    /**
     * Marks a row whose title and check state also depend on the market's special value.
     */
    public boolean special;

    /**
     * Holds a Market for kind 0 and a LiveMarket for kind 1, and the casts in the bind and click
     * code rely on that.
     */
    public Object market;

    /**
     * 0 for the pre-match sheet and 1 for the live sheet; onClicked casts fragment by this value
     * and treats any non-zero value as live.
     */
    public final int kind;

    public final BottomSheetDialogFragmentMVVM fragment;

    public final MultiBinder binding;

    /**
     * Both icon ids are theme drawables resolved once per row from ic_rb_checked and
     * ic_rb_unchecked.
     */
    public final int checkedIcon;

    public final int uncheckedIcon;

    /**
     * The fragment must be attached, since getContext() is asserted non-null twice. The state row
     * and the handler icon each get a MarketRowClickListener, and both of those call onClicked.
     */
    public MarketRowHolder(SelectMarketBottomDialogPrematch selectMarketBottomDialogPrematch, View view) {
        this.kind = 0;
        this.fragment = selectMarketBottomDialogPrematch;
        Intrinsics.checkNotNull(view);
        this.binding = MultiBinder.bindArrowRow(view);
        TypedValue typedValue = TypedValues.SHARED;
        Context context1 = selectMarketBottomDialogPrematch.getContext();
        Intrinsics.checkNotNull(context1);
        this.checkedIcon = ThemeUtils.getThemeResId(context1, R.attr.ic_rb_checked);
        Context context2 = selectMarketBottomDialogPrematch.getContext();
        Intrinsics.checkNotNull(context2);
        this.uncheckedIcon = ThemeUtils.getThemeResId(context2, R.attr.ic_rb_unchecked);
        MarketRowClickListener statePrematch = new MarketRowClickListener(this, 0);
        ((LinearLayout) binding.state).setOnClickListener(statePrematch);
        MarketRowClickListener handlerPrematch = new MarketRowClickListener(this, 1);
        ((ImageView) binding.handler).setOnClickListener(handlerPrematch);
    }

    /**
     * Mirrors the pre-match constructor but wires MarketClickListener instances to the same two
     * views.
     */
    public MarketRowHolder(SelectMarketBottomDialogLive selectMarketBottomDialogLive, View view) {
        this.kind = 1;
        this.fragment = selectMarketBottomDialogLive;
        Intrinsics.checkNotNull(view);
        this.binding = MultiBinder.bindArrowRow(view);
        TypedValue typedValue = TypedValues.SHARED;
        Context context1 = selectMarketBottomDialogLive.getContext();
        Intrinsics.checkNotNull(context1);
        this.checkedIcon = ThemeUtils.getThemeResId(context1, R.attr.ic_rb_checked);
        Context context2 = selectMarketBottomDialogLive.getContext();
        Intrinsics.checkNotNull(context2);
        this.uncheckedIcon = ThemeUtils.getThemeResId(context2, R.attr.ic_rb_unchecked);
        MarketClickListener live = new MarketClickListener(this, 0);
        ((LinearLayout) binding.state).setOnClickListener(live);
        MarketClickListener handlerLive = new MarketClickListener(this, 1);
        ((ImageView) binding.handler).setOnClickListener(handlerLive);
    }


    /**
     * Binds a pre-match row. When the fragment has no context it returns before storing anything,
     * so the row keeps its earlier state.
     */
    public void bindPrematch(Market market, boolean selected, String title, List selections, boolean special) {
        String str;
        // The fragment is cast to the pre-match sheet without checking kind, so this method
        // applies only to rows built by the pre-match constructor.
        SelectMarketBottomDialogPrematch prematch = (SelectMarketBottomDialogPrematch) this.fragment;
        Context context = prematch.getContext();
        if (context == null) {
            return;
        }
        this.market = market;
        this.selected = selected;
        this.selections = selections;
        this.special = special;
        String displayTitle = title;

        // Only the last character goes through StringUtils3.replace with "0" and an empty string,
        // and the rest of the title is kept. A special title must be non-empty, since substring(0,
        // length - 1) needs a length of at least 1.
        if (special) {
            str = displayTitle.substring(0, displayTitle.length() - 1);
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String substring1 = displayTitle.substring(displayTitle.length() - 1);
            Intrinsics.checkNotNullExpressionValue(substring1, "this as java.lang.String).substring(startIndex)");
            String replace = StringUtils3.replace(substring1, "0", "");
            displayTitle = str + replace;
        }

        ((TextView) binding.extra).setText(displayTitle);
        // The owner icon shows only on selected rows. On those rows the handler is INVISIBLE
        // rather than GONE, so it keeps its space in the layout.
        int visibility = View.GONE;
        if (selected) {
            visibility = View.VISIBLE;
        }
        ((ImageView) binding.owner).setVisibility(visibility);
        int visibility2 = View.VISIBLE;
        ((ImageView) binding.handler).setVisibility(!selected ? visibility2 : View.INVISIBLE);
        Market selectedMarket = prematch.selectedMarket;
        // The row is checked only when the sheet's selected market has the same id as this row.
        // Special rows must also match on spec value, compared with null-aware equality. Every
        // other outcome falls through to the unchecked state at the end.
        if (selectedMarket != null && (Market) this.market != null) {

            Long id = selectedMarket.getId();
            Market rowMarket = (Market) this.market;
            Intrinsics.checkNotNull(rowMarket);
            if (Intrinsics.areEqual(
                id, rowMarket.getId())) {
                if (special) {
                    Market selectedForSpec = prematch.selectedMarket;
                    Intrinsics.checkNotNull(selectedForSpec);
                    Double specValue = selectedForSpec.getSpecValue();
                    Market rowForSpec = (Market) this.market;
                    Intrinsics.checkNotNull(rowForSpec);
                    if (Intrinsics.areEqual(specValue, rowForSpec.getSpecValue())) {
                        ((ImageView) binding.handler).setTag("checked");
                        ((ImageView) binding.handler).setImageResource(this.checkedIcon);
                        return;
                    } else {
                        ((ImageView) binding.handler).setTag("");
                        ((ImageView) binding.handler).setImageResource(this.uncheckedIcon);
                        return;
                    }
                } else {
                    ((ImageView) binding.handler).setTag("checked");
                    ((ImageView) binding.handler).setImageResource(this.checkedIcon);
                    return;
                }
            }
        }


        ((ImageView) binding.handler).setTag("");
        ((ImageView) binding.handler).setImageResource(this.uncheckedIcon);
    }

    /**
     * Live counterpart of bindPrematch; the title is shown unchanged, even for special rows.
     */
    public void bindLive(LiveMarket market, boolean selected, String title, List selections, boolean special) {
        // The fragment is cast to the live sheet, so only rows built by the live constructor may
        // call this.
        SelectMarketBottomDialogLive live = (SelectMarketBottomDialogLive) this.fragment;
        if (live.getContext() != null) {
            this.market = market;
            this.selected = selected;
            this.selections = selections;
            this.special = special;
            MultiBinder binding = this.binding;
            ((TextView) binding.extra).setText(title);
            ((ImageView) binding.owner).setVisibility(selected ? View.VISIBLE : View.GONE);
            ((ImageView) binding.handler).setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
            LiveMarket selectedMarket = live.selectedMarket;
            // A live row is checked only when its id, special value (compared as doubles with ==)
            // and sequence all equal those of the sheet's selected market. For example, the same
            // id and sequence with special values 2.5 and 3.5 leave it unchecked.
            if (selectedMarket != null && (LiveMarket) this.market != null) {
                Intrinsics.checkNotNull(selectedMarket);
                Long id = selectedMarket.getId();
                LiveMarket rowMarket = (LiveMarket) this.market;
                Intrinsics.checkNotNull(rowMarket);
                if (Intrinsics.areEqual(
                    id, rowMarket.getId())) {
                    LiveMarket selectedForSpec = live.selectedMarket;
                    Intrinsics.checkNotNull(selectedForSpec);
                    double specialValueAsDouble = selectedForSpec.getSpecialValueAsDouble();
                    LiveMarket rowForSpec = (LiveMarket) this.market;
                    Intrinsics.checkNotNull(rowForSpec);
                    if (specialValueAsDouble == rowForSpec.getSpecialValueAsDouble()) {
                        LiveMarket selectedForSequence = live.selectedMarket;
                        Intrinsics.checkNotNull(selectedForSequence);
                        Integer sequence = selectedForSequence.getSequence();
                        LiveMarket rowForSequence = (LiveMarket) this.market;
                        Intrinsics.checkNotNull(rowForSequence);
                        if (Intrinsics.areEqual(sequence, rowForSequence.getSequence())) {
                            if (special) {
                                LiveMarket selectedForSpecial = live.selectedMarket;
                                Intrinsics.checkNotNull(selectedForSpecial);
                                double specialValue = selectedForSpecial.getSpecialValueAsDouble();
                                LiveMarket rowForSpecial = (LiveMarket) this.market;
                                Intrinsics.checkNotNull(rowForSpecial);
                                if (specialValue == rowForSpecial.getSpecialValueAsDouble()) {
                                    ((ImageView) this.binding.handler).setTag("checked");
                                    ((ImageView) this.binding.handler).setImageResource(this.checkedIcon);
                                    return;
                                } else {
                                    ((ImageView) this.binding.handler).setTag("");
                                    ((ImageView) this.binding.handler).setImageResource(this.uncheckedIcon);
                                    return;
                                }
                            } else {
                                ((ImageView) this.binding.handler).setTag("checked");
                                ((ImageView) this.binding.handler).setImageResource(this.checkedIcon);
                                return;
                            }
                        }
                    }
                }
            }
            ((ImageView) this.binding.handler).setTag("");
            ((ImageView) this.binding.handler).setImageResource(this.uncheckedIcon);
        }
    }

    /**
     * The result depends on kind and on the selected flag, selections and market stored by the
     * last bind, so a bind must run before a click.
     */
    public final void onClicked() {
        int checkedIcon = this.checkedIcon;
        int i = 0;
        BottomSheetDialogFragmentMVVM fragment = this.fragment;
        MultiBinder binding = this.binding;
        switch (this.kind) {
            case 0: {
                boolean selected = this.selected;
                SelectMarketBottomDialogPrematch prematch = (SelectMarketBottomDialogPrematch) fragment;
                // A selected row acts as a group. The sheet's list container is cleared, given the
                // over/under label and refilled with one newly inflated row per entry of
                // selections, each sharing the same list and special flag.
                if (selected) {
                    var headerBinding = prematch.binding;
                    Intrinsics.checkNotNull(headerBinding);
                    // Shows the handler on the sheet's own binding, not on this row.
                    headerBinding.handler.setVisibility(View.VISIBLE);
                    List selections = this.selections;
                    boolean special = this.special;
                    var listBinding = prematch.binding;
                    Intrinsics.checkNotNull(listBinding);
                    listBinding.state.removeAllViews();
                    listBinding.extra.setText(prematch.getString(R.string.label_over_under));
                    Intrinsics.checkNotNull(selections);
                    int size = selections.size();
                    // i starts at 0 from its declaration above; both branches share it, but only
                    // one branch runs per click.
                    for (; i < size; i++) {
                        LayoutInflater inflater = prematch.inflater;
                        Intrinsics.checkNotNull(inflater);
                        // Each row is inflated without a parent and attached to the sheet's
                        // container after binding.
                        View rowView = inflater.inflate(R.layout.inc_sw_market_item, null);
                        MarketRowHolder rowHolder = new MarketRowHolder(prematch, rowView);
                        Market rowMarket;
                        if (i == -2) {
                            rowMarket = null;
                        } else {
                            BigDecimal zero = Decimals.ZERO;
                            // When the StringUtils.isNotEmpty check fails or i is out of range,
                            // rowMarket stays null and the non-null check below throws.
                            if (StringUtils.isNotEmpty(selections) && i < selections.size()) {
                                Object item = selections.get(i);
                                Intrinsics.checkNotNull(item);
                                // a market without selections is replaced by an empty one
                                rowMarket = ((Market) item).getSelectionsSize() > 0 ? (Market) selections.get(i) : new Market();
                            } else {
                                rowMarket = null;
                            }
                        }
                        Intrinsics.checkNotNull(rowMarket);
                        String name = rowMarket.getName();
                        Intrinsics.checkNotNull(name);
                        // Rows are bound with selected false, so clicking one of them picks it
                        // instead of expanding again.
                        rowHolder.bindPrematch(rowMarket, false, name, selections, special);
                        var containerBinding = prematch.binding;
                        Intrinsics.checkNotNull(containerBinding);
                        containerBinding.state.addView(rowView);
                    }
                } else {
                    ((ImageView) binding.handler).setTag("checked");
                    ((ImageView) binding.handler).setImageResource(checkedIcon);
                    // Stores the bound market object itself, and later binds compare against it by
                    // id and spec value.
                    prematch.selectedMarket = (Market) this.market;
                    prematch.selectedMarketFlag = this.special;
                    // The column map is updated only when the sheet's anyBool is true, its itemId
                    // is 1 and this row's selections pass the isNotEmpty check.
                    if (prematch.anyBool && prematch.itemId == 1L) {
                        BigDecimal zero = Decimals.ZERO;
                        if (StringUtils.isNotEmpty(this.selections)) {
                            Market extractedMarket = (Market) this.market;
                            HashMap column = prematch.columnMap;
                            Iterator below = column.entrySet()
                                .iterator();
                            // Replaces the first entry whose market column equals the clicked
                            // market's inColumn, under that column key; when none matches, the
                            // market is stored under its inColumn. Example: with entries for
                            // columns 2 and 3, a market with inColumn 3 replaces key 3, and one
                            // with inColumn 4 adds key 4.
                            while (true) {
                                if (!below.hasNext()) {
                                    Intrinsics.checkNotNull(extractedMarket);
                                    Integer inColumn = extractedMarket.getInColumn();
                                    Intrinsics.checkNotNull(inColumn);
                                    column.put(inColumn, extractedMarket);
                                    // Each put is followed by a break, so the iterator never
                                    // advances after the map changes.
                                    break;
                                }
                                Market value = (Market) ((Map.Entry) below.next()).getValue();
                                Integer valueColumn = value.getColumn();
                                Intrinsics.checkNotNull(extractedMarket);
                                if (Intrinsics.areEqual(valueColumn, extractedMarket.getInColumn())) {
                                    Integer matchedColumn = value.getColumn();
                                    Intrinsics.checkNotNull(matchedColumn);
                                    column.put(matchedColumn, extractedMarket);
                                    break;
                                }
                            }

                            GarneLiaViewModel viewModel = prematch.viewModel;
                            Intrinsics.checkNotNull(viewModel);
                            // The whole map, including the new entry, is handed to the view model.
                            viewModel.submitCustomMarkets(column);
                        }
                    }
                    // Runs on every pick, whether or not the map changed.
                    prematch.applyChanges();
                }
                return;
            }
            // Every non-zero kind takes the live branch.
            default: {
                boolean selected = this.selected;
                SelectMarketBottomDialogLive live = (SelectMarketBottomDialogLive) fragment;
                if (selected) {
                    ((ImageView) binding.owner).setVisibility(View.VISIBLE);
                    List list = this.selections;
                    boolean special2 = this.special;
                    var liveBinding = live.binding;
                    Intrinsics.checkNotNull(liveBinding);
                    liveBinding.state.removeAllViews();
                    var headerBinding = live.binding;
                    Intrinsics.checkNotNull(headerBinding);
                    String title = live.getString(R.string.label_over_under);
                    headerBinding.extra.setText(title);
                    Intrinsics.checkNotNull(list);
                    int size = list.size();
                    for (; i < size; i++) {
                        LayoutInflater inflater = live.inflater;
                        Intrinsics.checkNotNull(inflater);
                        View rowView = inflater.inflate(R.layout.inc_sw_market_item, null);
                        MarketRowHolder rowHolder = new MarketRowHolder(live, rowView);
                        // Each entry must be a non-null LiveMarket; there is no empty-market
                        // fallback as in the pre-match branch.
                        LiveMarket liveMarket = (LiveMarket) list.get(i);
                        Intrinsics.checkNotNull(liveMarket);
                        rowHolder.bindLive(liveMarket, false, liveMarket.getName(), list, special2);
                        var containerBinding = live.binding;
                        Intrinsics.checkNotNull(containerBinding);
                        containerBinding.state.addView(rowView);
                    }
                } else {
                    ((ImageView) binding.handler).setTag("checked");
                    ((ImageView) binding.handler).setImageResource(checkedIcon);
                    live.selectedMarket = (LiveMarket) this.market;
                    // Live picks check gameId instead of itemId, and marketsByColumn is matched on
                    // each market's order.
                    if (live.anyBool && live.gameId == 1L) {
                        BigDecimal zero = Decimals.ZERO;
                        if (StringUtils.isNotEmpty(this.selections)) {
                            LiveMarket clickedMarket = (LiveMarket) this.market;
                            HashMap byOrder = live.marketsByColumn;
                            Iterator iterator = byOrder.entrySet()
                                .iterator();
                            // only the first market with the same order is replaced
                            while (iterator.hasNext()) {
                                LiveMarket value = (LiveMarket) ((Map.Entry) iterator.next()).getValue();
                                Intrinsics.checkNotNull(value);
                                Integer order = value.getOrder();
                                Intrinsics.checkNotNull(clickedMarket);
                                // Unlike the pre-match branch, nothing is added when no order
                                // matches, and the map is not passed to a view model here.
                                if (Intrinsics.areEqual(order, clickedMarket.getOrder())) {
                                    Integer matchedOrder = value.getOrder();
                                    Intrinsics.checkNotNull(matchedOrder);
                                    byOrder.put(matchedOrder, clickedMarket);
                                    break;
                                }
                            }
                        }
                    }
                    live.applyChanges();
                }
                return;
            }
        }
    }
}
