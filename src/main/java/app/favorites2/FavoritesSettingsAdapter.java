/*
 * Drives the favorites settings list. setContext resolves four background drawables from the
 * theme. onBindViewHolder gives each favorite a top, bottom, middle or single-item shape based on
 * its position, then shows its team name. Only one content view type is created; other types are
 * left to the loading logic of the base class.
 */
package app.favorites2;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.iom.R;

import theme.ThemeUtils;

import java.util.ArrayList;

import app.common.adapters.BaseLoadingAdapter;

import app.common.adapters.BaseViewHolder;

import app.common.format.TypedValues;

import app.favorites.ui.PlaybackCallback;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesSettingsAdapter extends BaseLoadingAdapter {
    /**
     * These four fields are theme attribute results, resolved once in setContext. They stay 0
     * until setContext runs, so it must be called before any row is bound.
     */
    public int backgroundRect;
    public int backgroundRounded;
    public int backgroundRoundedBottom;
    public int backgroundRoundedTop;
    public PlaybackCallback callback;

    @Override
    public final int getItemType2() {
        // The layout id doubles as the view type, which is why the bind and create checks compare
        // against it.
        return R.layout.adapter_favorites_settings;
    }

    @Override
    public final int getLoadingTextResId() {
        return R.string.loading_more_games;
    }

    @Override
    public final void setContext(Context context) {
        // The base class keeps the context first. A null context then fails the check below before
        // any attribute is resolved.
        super.setContext(context);
        TypedValue typedValue = TypedValues.SHARED;

        Intrinsics.checkNotNull(context);
        this.backgroundRect = ThemeUtils.resolveAttr(context, R.attr.bg_favorite_rect);
        this.backgroundRounded = ThemeUtils.resolveAttr(context, R.attr.bg_favorite_rounded);
        this.backgroundRoundedBottom = ThemeUtils.resolveAttr(context, R.attr.bg_favorite_rounded_bottom);
        this.backgroundRoundedTop = ThemeUtils.resolveAttr(context, R.attr.bg_favorite_rounded_top);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        // Rows with any other type, such as the loading row, are skipped here.
        if (baseViewHolder.getItemViewType() == R.layout.adapter_favorites_settings) {
            FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) baseViewHolder;
            ArrayList<Favorite> arrayList = this.items;
            Intrinsics.checkNotNull(arrayList);
            // Throws IndexOutOfBoundsException if i is not a valid index into items.
            Favorite favorite = arrayList.get(i);
            favoriteViewHolder.favorite = favorite;
            favoriteViewHolder.position = i;
            // A null entry still records favorite and position on the holder, but it gets no shape
            // and no text.
            if (favorite != null) {
                // Background shape depends on the item's place in the list
                ArrayList<Favorite> arrayList2 = favoriteViewHolder.adapter.items;
                Intrinsics.checkNotNull(arrayList2);
                // With three items, index 0 gets (16, 0, top, true), index 1 gets (0, 0, rect,
                // true) and index 2 gets (0, 16, bottom, false). A lone item gets (16, 16,
                // rounded, false).
                if (arrayList2.size() == 1) {
                    favoriteViewHolder.bind(16, 16, favoriteViewHolder.adapter.backgroundRounded, false);
                }
                else if (i == 0) {
                    favoriteViewHolder.bind(16, 0, favoriteViewHolder.adapter.backgroundRoundedTop, true);
                }
                else {
                    ArrayList<Favorite> arrayList3 = favoriteViewHolder.adapter.items;
                    Intrinsics.checkNotNull(arrayList3);
                    if (i == arrayList3.size() - 1) {
                        favoriteViewHolder.bind(0, 16, favoriteViewHolder.adapter.backgroundRoundedBottom, false);
                    }
                    else {
                        favoriteViewHolder.bind(0, 0, favoriteViewHolder.adapter.backgroundRect, true);
                    }
                }
                TextView textView = favoriteViewHolder.binding.secondView;

                String teamName = favorite.getTeamName();

                textView.setText(teamName);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Any view type other than the favorites row throws.
        if (i != R.layout.adapter_favorites_settings) {
            throw createIncorrectViewTypeException();
        }
        return new FavoriteViewHolder(this, inflateView(viewGroup, R.layout.adapter_favorites_settings));
    }

    @Override
    public final Context getContext2() {
        throw null;
    }
}
