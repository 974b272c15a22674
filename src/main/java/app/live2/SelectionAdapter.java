/*
 * Shows live betting selections as grid cells and highlights the one whose id equals selectedId.
 * onCreateViewHolder inflates each cell and loads theme colours, backgrounds and the corner radius
 * into adapter fields. onBindViewHolder and SelectionViewHolder.roundCorners read those fields, so
 * the fields hold values only once the first holder exists. Binding gives each cell one of two
 * looks. A dummy, Suspended or Closed selection shows a lock and has no click handler. An open
 * selection shows its name, current odds, an odds-movement arrow and a click listener.
 */
package app.live2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.common.format.Decimals;
import app.common.format.TypedValues;
import app.markets.selection.LiveOddsClickListener;
import app.util.StringUtils;

import text.StringUtils3;

import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.iom.R;

import bindings.PendingWithdrawBinding;

import app.events.BannerEvent;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.util.List;

import theme.ThemeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Bottom-corner radius that roundCorners gives to cells in the last row; set in
     * onCreateViewHolder.
     */
    public int cornerRadius;

    public Drawable defaultBackground;

    public Drawable disabledBackground;

    /**
     * Colour behind the selected cell; binding wraps it in a ColorDrawable, the one background
     * type roundCorners can rebuild with rounded corners.
     */
    public int highlightColor;
    public BannerEvent listener;
    public int oddsTextColor;
    /**
     * Raw list whose items are cast to LiveSelection during binding.
     */
    public final List selections;
    /**
     * Compared with each selection's getId using Kotlin equality, which also counts two nulls as
     * equal.
     */
    public Long selectedId;

    public int selectedOddsTextColor;
    /**
     * Sets the row width for roundCorners: 2 gives two cells per row, any other value gives three.
     */
    public final int variant;

    public SelectionAdapter(Context context, List selections, int variant, Long selectedId) {
        this.context = context;
        this.selections = selections;
        this.variant = variant;
        this.selectedId = selectedId;
    }

    @Override
    public final int getItemCount() {
        return this.selections.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        boolean isSelected;
        SelectionViewHolder selectionViewHolder = (SelectionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(selectionViewHolder, "holder");
        Object item = this.selections.get(position);
        // A null entry in the list fails here with NullPointerException before any view changes.
        Intrinsics.checkNotNull(item);
        LiveSelection liveSelection = (LiveSelection) item;
        boolean isDummy = liveSelection.isDummy();
        // Recycled holders can still carry the visibility and click listener of an earlier
        // binding, so each branch sets the lock, label, odds and listener itself.
        PendingWithdrawBinding pendingWithdrawBinding = selectionViewHolder.binding;
        SelectionAdapter selectionAdapter = selectionViewHolder.adapter;
        // A dummy entry gets the disabled background, hides both texts, shows the lock and drops
        // any listener, so tapping it does nothing.
        if (isDummy) {
            LinearLayout linearLayout = (LinearLayout) pendingWithdrawBinding.root;
            linearLayout.setBackground(selectionAdapter.disabledBackground);
            TextView coefficientView = (TextView) pendingWithdrawBinding.coefficientView;
            coefficientView.setVisibility(View.GONE);
            TextView labelView = (TextView) pendingWithdrawBinding.labelView;
            labelView.setVisibility(View.GONE);
            ((ImageView) pendingWithdrawBinding.lockImage).setVisibility(View.VISIBLE);
            ((LinearLayout) pendingWithdrawBinding.clickTarget).setOnClickListener(null);
            LinearLayout rootLayout = (LinearLayout) pendingWithdrawBinding.root;
            Intrinsics.checkNotNullExpressionValue(rootLayout, "root");
            // Corners are rounded only after the background is set, because roundCorners rebuilds
            // whatever background it finds on the view.
            selectionViewHolder.roundCorners(rootLayout, position);
            return;
        }
        if (selectionAdapter.selections.isEmpty()) {
            ((LinearLayout) pendingWithdrawBinding.root).setVisibility(View.GONE);
            return;
        }
        if (Intrinsics.areEqual(liveSelection.getId(), selectionAdapter.selectedId)) {
            isSelected = true;
        } else {
            isSelected = false;
        }
        String status = liveSelection.getStatus();
        boolean hasPrevOdds = true;
        // A Suspended or Closed selection is drawn locked, just like a dummy, and loses its click
        // listener.
        if (StringUtils3.equals(status, "Suspended", true) || StringUtils3.equals(liveSelection.getStatus(), "Closed", true)) {
            ((ImageView) pendingWithdrawBinding.lockImage).setVisibility(View.VISIBLE);
            LinearLayout lockedRoot = (LinearLayout) pendingWithdrawBinding.root;
            lockedRoot.setBackground(selectionAdapter.disabledBackground);
            TextView lockedCoefficientView = (TextView) pendingWithdrawBinding.coefficientView;
            lockedCoefficientView.setVisibility(View.GONE);
            TextView lockedLabelView = (TextView) pendingWithdrawBinding.labelView;
            lockedLabelView.setVisibility(View.GONE);
            selectionViewHolder.roundCorners(lockedRoot, position);
            ((LinearLayout) pendingWithdrawBinding.clickTarget).setOnClickListener(null);
            return;
        }
        ((ImageView) pendingWithdrawBinding.lockImage).setVisibility(View.GONE);
        TextView labelView = (TextView) pendingWithdrawBinding.labelView;
        labelView.setVisibility(View.VISIBLE);
        labelView.setText(liveSelection.getName());
        String currOdds = liveSelection.getCurrOdds();
        TextView coefficientView = (TextView) pendingWithdrawBinding.coefficientView;
        coefficientView.setVisibility(View.VISIBLE);
        coefficientView.setText(currOdds);
        if (isSelected) {
            coefficientView.setTextColor(selectionAdapter.selectedOddsTextColor);
            labelView.setTextColor(selectionAdapter.selectedOddsTextColor);
        } else {
            coefficientView.setTextColor(selectionAdapter.oddsTextColor);
            labelView.setTextColor(selectionAdapter.oddsTextColor);
        }
        BigDecimal zero = Decimals.ZERO;
        // The arrow appears only when previous odds exist. isOddsDown is checked before isOddsUp,
        // so the down icon wins if both are true.
        if (!StringUtils.isNotNullOrEmpty(liveSelection.getPrevOdds())) {
            hasPrevOdds = false;
        }
        ImageView imageView = (ImageView) pendingWithdrawBinding.arrowImage;
        if (hasPrevOdds) {
            imageView.setVisibility(View.VISIBLE);
            if (liveSelection.isOddsDown()) {
                imageView.setImageResource(R.drawable.ic_odds_down);
            } else if (liveSelection.isOddsUp()) {
                imageView.setImageResource(R.drawable.ic_odds_up);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
        LinearLayout selectionRoot = (LinearLayout) pendingWithdrawBinding.root;
        Intrinsics.checkNotNullExpressionValue(selectionRoot, "root");
        // The selected cell gets a new ColorDrawable that roundCorners can round; the other cells
        // share the single defaultBackground instance.
        if (isSelected) {
            selectionRoot.setBackground(new ColorDrawable(selectionAdapter.highlightColor));
        } else {
            selectionRoot.setBackground(selectionAdapter.defaultBackground);
        }
        // This follows setBackground for the reason given above. The listener set next captures
        // the selection, its position and its selected state at this bind, and a later rebind
        // replaces it.
        selectionViewHolder.roundCorners(selectionRoot, position);
        ((LinearLayout) pendingWithdrawBinding.clickTarget).setOnClickListener(new LiveOddsClickListener(isSelected, liveSelection, selectionAdapter, position));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(this.context);
        final Context ctx = this.context;
        View view = inflater.inflate(R.layout.inc_unified_market, parent, false);
        // Theme values are reloaded for every new holder and stored on the adapter, so all holders
        // read the values loaded most recently.
        this.highlightColor = ContextCompat.getColor(ctx, R.color.round_market_count_selected);
        TypedValue typedValue = TypedValues.SHARED;
        this.selectedOddsTextColor = ThemeUtils.getThemeColor(ctx, R.attr.txt_m_selected_odds);
        this.oddsTextColor = ThemeUtils.getThemeColor(ctx, R.attr.txt_m_odds);
        ContextCompat.getDrawable(ctx, R.drawable.ic_lock);
        // Each background comes from a theme attribute that yields a resource id, which
        // ContextCompat then turns into a drawable.
        this.disabledBackground = ContextCompat.getDrawable(ctx, ThemeUtils.getThemeResourceId(ctx, R.attr.odd_disable_bg));
        ContextCompat.getDrawable(ctx, ThemeUtils.getThemeResourceId(ctx, R.attr.odd_empty_bg));
        this.defaultBackground = ContextCompat.getDrawable(ctx, ThemeUtils.getThemeResourceId(ctx, R.attr.bg_m_odds));
        this.cornerRadius = w1_2.k(ctx, 1, 8.0f);
        return new SelectionViewHolder(this, view);
    }
}
