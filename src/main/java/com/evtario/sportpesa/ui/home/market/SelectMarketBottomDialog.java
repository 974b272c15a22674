/*
 * Bottom sheet that lets the user pick a betting market for a match list. onCreate reads the
 * markets, the sport id and a flag from the fragment arguments. For soccer with that flag on, it
 * gathers markets whose in-column value is 3 into an over/under group and works out which of them
 * is selected. onViewCreated then builds one inflated row per shown market through
 * populateMarkets, each bound by a MarketItemViewHolder that receives this dialog. On dismiss, if
 * selectedMarket has been set, the market and selectedFlag are written into the adapter of the
 * matches list reached through selectionListener, and the list is refreshed.
 */
package com.evtario.sportpesa.ui.home.market;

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

import callbacks.DismissCallback;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BottomSheetDialogFragmentMVVM;
import com.evtario.sportpesa.iom.R;
import app.common.interfaces.MatchResultViewHolder;
import app.common.interfaces.SingleMatchesAdapter;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;

import comparators.MarketComparator;

import app.common.factory.MultiTypeDelegate;

import helpers.PersonalDetailsListener;

import marketpicker.MarketDialogShowListener;
import marketpicker.MarketItemViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.parceler.k0_2;

import sports.SportType;

import androidx.lifecycle.ViewModelProvider;

import app.util.StringUtils;

@SuppressLint({"NonConstantResourceId", "InflateParams"})
public class SelectMarketBottomDialog extends BottomSheetDialogFragmentMVVM {

    // onDismiss casts this listener's target to MatchResultViewHolder without checking, so the
    // target must be one.
    public DismissCallback selectionListener;
    public static final int NONE = 0;

    public c4_2 binding;
    public LayoutInflater inflater;

    // Copy of the list passed under the "object" argument; it stays null when "object" or "id" is
    // missing, and populateMarkets needs it non-null.
    public ArrayList markets;
    public boolean anyBool;
    public long sportId;
    // Position of the chosen market within overUnderMarkets; it comes from findSelectedIndex only
    // for soccer with anyBool on, and is 0 otherwise.
    public int selectedIndex = NONE;
    public ArrayList displayedMarkets;
    // Markets from the "content" argument keyed by column, so a later market with the same column
    // replaces an earlier one.
    public final HashMap marketsByColumn = new HashMap<>();
    // Filled in onCreate and sorted in populateMarkets; it is the list handed to the third row.
    public final ArrayList overUnderMarkets = new ArrayList<>();
    // Not assigned in this class; onDismiss reports back only when it is non-null.
    public Market selectedMarket;
    public boolean selectedFlag;

    public GarneLiaViewModel garneLiaViewModel;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The listener is attached before the dialog is returned, so it is in place for the first
        // show.
        dialog.setOnShowListener(new MarketDialogShowListener(this, 0));
        return dialog;
    }

    // The row container is emptied first, so calling this again does not duplicate rows;
    // displayedMarkets is a fresh copy, so inserting into it never changes markets.
    public void populateMarkets() {
        ((TextView) binding.d).setText(R.string.select_a_market);
        ((ImageView) binding.f).setVisibility(View.GONE);
        ((LinearLayout) binding.g).removeAllViews();
        // The comparator is given this dialog and mode 4, and the sorted order is what the third
        // row receives.
        Collections.sort(overUnderMarkets, new MarketComparator(this, 4));
        displayedMarkets = new ArrayList<>();
        displayedMarkets.addAll(markets);
        int overUnderIndex = PersonalDetailsListener.findOverUnderIndex(overUnderMarkets, selectedIndex, true);
        // -2 means no over/under row is inserted; otherwise add(2, …) needs at least two entries,
        // and with five markets the list grows to six, shifting the old third entry to index 3.
        if (overUnderIndex != -2) {
            // The chosen over/under market is shown in the third row
            Market market = PersonalDetailsListener.pickMarket(displayedMarkets, overUnderIndex);
            displayedMarkets.add(2, market);
        }
        // Only index 2 and markets whose in-column value is not 3 get a row, so the over/under
        // group shows up once, at index 2, whatever that entry's column is.
        for (int i = 0; i < displayedMarkets.size(); i++) {
            Market market = (Market) displayedMarkets.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.inc_sw_market_item, null);
            MarketItemViewHolder marketItem = new MarketItemViewHolder(this, view);
            if (i == 2) {
                // With more than one over/under market the row gets the generic over/under label
                // and the whole group; the last argument is true only for sport id 1.
                marketItem.bind(market, overUnderMarkets.size() > 1, overUnderMarkets.size() > 1
                                ? getString(R.string.label_over_under) : market.getName(),
                        overUnderMarkets, sportId == 1L);
                ((LinearLayout) binding.g).addView(view);
            } else if (market.getInColumn() != 3) {
                marketItem.bind(market, false, market.getName(), null, false);
                ((LinearLayout) binding.g).addView(view);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this dialog through ViewModelProvider, so the same instance is kept while the
        // dialog survives configuration changes.
        garneLiaViewModel = (GarneLiaViewModel) new ViewModelProvider(this, new MultiTypeDelegate(this, 0))
                .get(GarneLiaViewModel.class);

        getResources().getColor(R.color.icon_bottom_menu);
        getString(R.string.select_a_market);

        // Collect the over/under markets and the index of the selected one
        Bundle intent = getArguments();
        // Both "object" and "id" are required; without them no field here is filled.
        if (intent != null && intent.containsKey("object") && intent.containsKey("id")) {
            markets = new ArrayList<>((Collection) k0_2.a(intent.getParcelable("object")));
            List selectedMarkets = (List) k0_2.a(intent.getParcelable("content"));
            anyBool = intent.getBoolean("any_bool");
            sportId = intent.getLong("id");

            overUnderMarkets.clear();
            // An empty or missing list leaves the over/under group empty and selectedIndex at 0.
            if (StringUtils.isNotEmpty(markets)) {
                for (int i = 0; i < markets.size(); i++) {
                    Market market = (Market) markets.get(i);
                    // With anyBool false or a sport other than soccer, no market joins the group.
                    if (sportId == SportType.SOCCER.id
                            && market.getInColumn() == 3
                            && anyBool) {
                        overUnderMarkets.add(market);
                    }
                }
                if (anyBool && sportId == SportType.SOCCER.id) {
                    if (StringUtils.isNotEmpty(selectedMarkets)) {
                        for (Object curMarket : selectedMarkets) {
                            Market market = (Market) curMarket;
                            marketsByColumn.put(market.getColumn(), market);
                        }
                    }
                    selectedIndex = PersonalDetailsListener.findSelectedIndex(marketsByColumn, overUnderMarkets, true);
                } else {
                    // Outside soccer with anyBool, the first over/under position is used.
                    selectedIndex = 0;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater parameter goes unused; the binding is built from the fragment's own layout
        // inflater.
        binding = c4_2.n(getLayoutInflater());

        return binding.l();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Both checks keep a dismiss without a choice from touching the list adapter.
        if (selectionListener != null && selectedMarket != null) {
            // Hand the chosen market back to the matches list
            MatchResultViewHolder holder = (MatchResultViewHolder) selectionListener.target;
            SingleMatchesAdapter adapter = holder.adapter;
            adapter.selectedMarket = selectedMarket;
            adapter.flag = selectedFlag;
            // A full refresh redraws every row with the new market; clearing marketDialog
            // afterwards drops the adapter's reference to this dialog.
            adapter.notifyDataSetChanged();
            holder.adapter.marketDialog = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ((ImageView) binding.f).setOnClickListener(e -> dismiss());

        // Rows are built here because the binding from onCreateView exists by now.
        populateMarkets();
    }

}
