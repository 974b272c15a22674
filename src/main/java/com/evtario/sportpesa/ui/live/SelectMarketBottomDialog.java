/*
 * Presents the given live markets as a list in a bottom sheet and hands the chosen one back to a
 * markets list when the sheet closes. onCreate unpacks the market list, per-column updates, a flag
 * and the sport id from the arguments. For soccer with the flag set, it gathers the markets whose
 * column value is 3 and resolves which of them is selected. Once the view exists,
 * populateMarketViews copies the list, places one combined entry at position 2 and inflates a row
 * for each entry. On dismiss, a set selectedMarket is written into the MarketsView adapter reached
 * through adapterHolder, and that adapter is redrawn.
 */
package com.evtario.sportpesa.ui.live;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.c4_2;

import callbacks.MarketCallback;

import clicks.ViewClickListener;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BottomSheetDialogFragmentMVVM;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.iom.R;

import comparators.MarketComparator;

import app.util.StringUtils;

import sheets.BottomSheetShowListener;

import sports.Sport;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

import markets.MarketItemViewHolder;
import markets.MarketUtils;
import markets.MarketsAdapter;
import markets.MarketsView;

@SuppressLint({"NonConstantResourceId", "InflateParams"})
public class SelectMarketBottomDialog extends BottomSheetDialogFragmentMVVM {
    
    // Full list from the "object" argument; it stays null when the arguments lack "object" or
    // "id".
    public ArrayList<LiveMarket> markets;
    // Markets with column value 3, filled only for soccer when anyBool is true, and sorted before
    // the rows are built.
    public final ArrayList<LiveMarket> columnMarkets = new ArrayList<>();
    // Row order for the sheet: a copy of markets plus the inserted entry, rebuilt on each
    // populateMarketViews call.
    public ArrayList<LiveMarket> filteredMarkets;
    public LiveMarket selectedMarket;
    // Latest update for each column value from the "content" argument; a later update with the
    // same column replaces an earlier one.
    public final HashMap<Integer, LiveMarket> marketsByColumn = new HashMap<>();
    public long sportId;
    
    public static final int INITIAL_VALUE;
    // Result of MarketUtils.resolveSelectedIndex, or 0 outside the soccer column case; it is
    // passed to findSelectedIndex when the rows are built.
    public int selectedIndex = 0;
    public MarketCallback adapterHolder;

    static {
        INITIAL_VALUE = 0;
    }
    
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.setOnShowListener(new BottomSheetShowListener(this, 1));
        
        return d;
    }
    
    public c4_2 binding;
    // Read from "any_bool"; column grouping happens only when it is true and the sport is soccer.
    public boolean anyBool;
    
    // Needs binding from onCreateView and a non-null markets list, so it is run from
    // onViewCreated.
    public final void populateMarketViews() {
        
        ((TextView) binding.d).setText(R.string.select_a_market);
        ((ImageView) binding.f).setVisibility(View.GONE);
        ((LinearLayout) binding.g).removeAllViews();
        
        Collections.sort(columnMarkets, new MarketComparator(this, 9));
        // A fresh copy, so the insertion below never changes markets and repeated calls do not
        // stack extra entries.
        filteredMarkets = new ArrayList<>();
        filteredMarkets.addAll(markets);
    
        // The selected column market is shown at the third position
        int index = MarketUtils.findSelectedIndex(columnMarkets, selectedIndex, true);
        // -2 means there is nothing to insert; position 2 is still drawn through the combined
        // branch below, using whatever market already sits there.
        if (index != -2) {
            LiveMarket market = MarketUtils.findMarket(filteredMarkets, index);
            // Needs at least two entries in filteredMarkets, otherwise ArrayList.add throws
            // IndexOutOfBoundsException; the entries at 2 and after each shift one place down.
            filteredMarkets.add(2, market);
        }
        
        // Example: markets A, B, C, D with X found gives A, B, X, C, D, and X becomes the combined
        // row.
        for (int index_ = 0; index_ < filteredMarkets.size(); index_++) {
            LiveMarket market = filteredMarkets.get(index_);
            // Inflated without a parent, so the item takes its layout from the LinearLayout it is
            // added to.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.inc_sw_market_item, null);
            MarketItemViewHolder item = new MarketItemViewHolder(this, itemView);
            if (index_ == 2) {
                // With three column markets the row gets the over/under label and lists all three;
                // with one column market it shows that market's own name.
                String title = columnMarkets.size() > 1 ? getString(R.string.label_over_under) : market.getName();
                item.bind(market, columnMarkets.size() > 1, title, columnMarkets,
                        sportId == Sport.SOCCER.id);
                ((LinearLayout) binding.g).addView(itemView);
            } else {
                // Folded column markets are only listed through the combined item
                if (market.getInColumn() != 3 || !(anyBool && sportId == Sport.SOCCER.id)) {
                    item.bind(market, false,
                            market.getName(), null, false);
                    ((LinearLayout) binding.g).addView(itemView);
                }
            }
        }
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("object") && bundle.containsKey("id")) {
            // Copied into a new list that the dialog owns.
            markets = new ArrayList<>((Collection<LiveMarket>) Parcels.unwrap(bundle.getParcelable("object")));
            List<LiveMarket> updates = Parcels.unwrap(bundle.getParcelable("content"));
            anyBool = bundle.getBoolean("any_bool");
            sportId = bundle.getLong("id");
            columnMarkets.clear();
            if (StringUtils.isNotEmpty(markets)) {
                for (int i = 0; i < markets.size(); i++) {
                    LiveMarket market = markets.get(i);
                    // Column markets keep the order they have in markets until populateMarketViews
                    // sorts them.
                    if (sportId == Sport.SOCCER.id && market.getInColumn() == 3 && anyBool) {
                        columnMarkets.add(market);
                    }
                }
                
                if (anyBool && sportId == Sport.SOCCER.id) {
                    if (StringUtils.isNotEmpty(updates)) {
                        for (LiveMarket market : updates) {
                            marketsByColumn.put(market.getInColumn(), market);
                        }
                    }
                    
                    // Computed from the per-column updates and the gathered column markets.
                    selectedIndex = MarketUtils.resolveSelectedIndex(marketsByColumn, columnMarkets, true);
                } else {
                    selectedIndex = 0;
                }
            }
        }
        
        getResources().getColor(R.color.icon_bottom_menu);
        getString(R.string.select_a_market);
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Bound here so that populateMarketViews, run from onViewCreated, can reach the list
        // container.
        binding = c4_2.n(getLayoutInflater());
        ((ImageView) binding.f).setOnClickListener(new ViewClickListener(this, 13));
        return binding.l();
    }
    
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (adapterHolder != null) {
            // Nothing is pushed back unless both a callback target and a chosen market exist.
            if (selectedMarket != null) {
                // Unlike onCreate, this ignores anyBool: any soccer market with column value 3
                // switches the adapter to multi-column mode.
                boolean multiply = selectedMarket.getInColumn() == 3  &&
                        sportId == Sport.SOCCER.id;
                // Assumes the callback target is a MarketsView; any other type throws
                // ClassCastException.
                MarketsView sheet = (MarketsView) adapterHolder.target;
                MarketsAdapter adapter = sheet.adapter;
                adapter.selectedMarket = selectedMarket;
                adapter.multiColumn = multiply;
                LiveMarket market = selectedMarket;
                adapter.updateSelection(market);
                // The whole list is redrawn, since both the selection and the column mode can
                // affect every row.
                sheet.adapter.notifyDataSetChanged();
            }
        }
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        F.dismiss();
    }
    
    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        populateMarketViews();
    }
    
    public LayoutInflater inflater;
}
