/*
 * Shows one live event's markets as a RecyclerView list, with an optional loading row at the end.
 * Each market row shows the market name, styled active or disabled from its status. Open markets
 * of an unpaused event also get a nested grid of selections, whose listener is a BannerEvent built
 * from the holder, event, adapter and market. setContext resolves the two theme drawables, so it
 * must run before binding for rows to get backgrounds. event and eventId are read at bind time, so
 * they must be set beforehand.
 */
package app.live2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.betting.ui.MultiBinder;
import app.events.BannerEvent;
import app.common.adapters.BaseLoadingAdapter;
import app.common.adapters.BaseViewHolder;
import app.common.adapters.LoadingHolder;
import app.common.format.TypedValues;
import app.live.LiveMarketUtils;
import app.wrapper.TaggedWrapper;

import text.StringUtils3;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.iom.R;

import theme.ThemeUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LiveMarketsAdapter extends BaseLoadingAdapter {
   /**
    * Passed to every SelectionAdapter created while binding.
    */
   public long eventId;
   /**
    * While this is null, or its paused flag is null, no row gets a selection grid.
    */
   public LiveEvent event;
   public LiveMarket currentMarket;
   public int pendingCount;
   public TaggedWrapper imageLoader;
   /**
    * Resolved from theme attributes in setContext; while null, binding leaves the name view's
    * background unchanged.
    */
   public Drawable titleBackground;
   public Drawable disabledBackground;

   /** Id of the chosen selection of the current market; 0 while none is chosen. */
   public long chosenSelectionId;

   /** Makes market the current one, with the selection of the given id chosen in it. */
   public final void setCurrentMarket(LiveMarket market, long selectionId) {
      this.currentMarket = market;
      this.chosenSelectionId = selectionId;
   }

   @Override
   public final Context getContext2() {
      throw null;
   }

   @Override
   public final int getItemType2() {
      return R.layout.adapter_live_markets;
   }

   @Override
   public final int getItemViewType(int position) {
      int viewType;
      // Only the last position can be the loading row, and only while showLoading is true. For
      // example, with super.getItemCount() returning 6, position 5 is the loading row and
      // positions 0–4 are market rows.
      if (!this.showLoading || position != super.getItemCount() - 1) {
         viewType = R.layout.adapter_live_markets;
      } else {
         viewType = BaseLoadingAdapter.LOADING_VIEW_TYPE;
      }

      return viewType;
   }

   @Override
   public final int getLoadingTextResId() {
      return R.string.loading_more_games;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      BaseViewHolder holder = (BaseViewHolder)viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Loading rows need nothing bound here.
      if (holder.getItemViewType() == R.layout.adapter_live_markets) {
         MarketViewHolder marketHolder = (MarketViewHolder)holder;
         ArrayList items = super.items;
         Intrinsics.checkNotNull(items);
         // The adapter position indexes items directly, so items must line up with market
         // positions; a null item leaves the row unbound.
         LiveMarket market = (LiveMarket)items.get(position);
         if (market != null) {
            MultiBinder binding = marketHolder.binding;
            ((TextView)binding.extra).setText(market.getName());
            ((ImageView)binding.handler).setVisibility(View.GONE);
            String status = market.getStatus();
            TextView marketName = (TextView)binding.extra;
            LiveMarketsAdapter adapter = marketHolder.adapter;
            // Active means status equals "open" ignoring case. Active rows get the title drawable
            // at full alpha 255 and text alpha 1; any other status, including null, gets the
            // disabled drawable at alpha 203 and view alpha 0.8.
            if (status != null && StringUtils3.equals(status, "open", true) && !StringUtils3.equals(status, "Suspended", true)) {
               Drawable background = adapter.titleBackground;
               if (background != null) {
                  marketName.setBackground(background);
                  marketName.getBackground().setAlpha(255);
               }

               marketName.setAlpha(1.0F);
            } else {
               Drawable disabled = adapter.disabledBackground;
               if (disabled != null) {
                  marketName.setBackground(disabled);
                  marketName.getBackground().setAlpha(203);
               }

               marketName.setAlpha(0.8F);
            }

            ((RecyclerView)binding.state).setAdapter(null);
            LiveEvent event = adapter.event;
            if (event != null) {
               Boolean paused = event.isPaused();
               if (paused != null) {
                  boolean isPaused = paused;
                  status = market.getStatus();
                  // selections are only shown for open markets of a running event
                  if (!isPaused && status != null && StringUtils3.equals(status, "open", true) && !StringUtils3.equals(status, "Suspended", true)) {
                     Collection selections = market.getSelections();
                     if (selections != null && !selections.isEmpty()) {
                        // The column count comes from LiveMarketUtils.groupOf on the market
                        // template, or 3 without one. The same count is given to both the grid
                        // layout manager and the SelectionAdapter so they agree.
                        Number template = market.getTemplate();
                        int columns;
                        if (template != null) {
                           columns = LiveMarketUtils.groupOf(template.intValue());
                        } else {
                           columns = 3;
                        }

                        ConstraintLayout root = (ConstraintLayout)binding.owner;
                        root.getContext();
                        GridLayoutManager layoutManager = new GridLayoutManager(root.getContext(), columns);
                        RecyclerView recycler = (RecyclerView)binding.state;
                        recycler.setLayoutManager(layoutManager);
                        Context context = root.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                        // The selection collection is copied into a new List, so the grid adapter
                        // works on a snapshot.
                        List selectionList = kotlin.collections.CollectionsKt.toList(selections);
                        SelectionAdapter selectionAdapter = new SelectionAdapter(context, selectionList, columns, adapter.eventId);
                        selectionAdapter.listener = new BannerEvent(marketHolder, event, adapter, market);
                        recycler.setAdapter(selectionAdapter);
                        return;
                     }
                  }
               }
            }
         }
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Only two view types exist, market rows and the loading row; any other value throws the
      // base adapter's incorrect-view-type exception.
      if (viewType == R.layout.adapter_live_markets) {
         return new MarketViewHolder(this, super.inflateView(parent, R.layout.adapter_live_markets));
      } else {
         int loadingType = BaseLoadingAdapter.LOADING_VIEW_TYPE;
         if (viewType != loadingType) {
            throw BaseLoadingAdapter.createIncorrectViewTypeException();
         }

         return new LoadingHolder(this, super.inflateView(parent, loadingType));
      }
   }

   @Override
   public final void setContext(Context context) {
      super.setContext(context);
      // A null context fails here, after super.setContext has already run.
      Intrinsics.checkNotNull(context);
      TypedValue typedValue = TypedValues.SHARED;
      this.titleBackground = ContextCompat.getDrawable(context, ThemeUtils.getAttrResId(context, R.attr.bg_m_market_title));
      this.disabledBackground = ContextCompat.getDrawable(context, ThemeUtils.getAttrResId(context, R.attr.bg_rounded_tl_tr_disabled));
   }
}
