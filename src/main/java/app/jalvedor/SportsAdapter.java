/*
 * Binds a list of sports to horizontal icon-and-title rows and tints each one by its selected
 * flag. onCreateViewHolder reads the selected and default colours from resources and the theme
 * before any row is bound. onBindViewHolder then picks an icon set, a tint and a localized title
 * for each item and attaches a click listener that carries the adapter, the position, the holder
 * and the item. The adapter also records the position of the first selected item it binds.
 */
package app.jalvedor;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.iom.R;

import app.binding.AvatarLayoutBinding;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.common.format.TypedValues;

import text.StringUtils3;

import theme.ThemeUtils;

import app.util.StringUtils;

public final class SportsAdapter extends RecyclerView.Adapter {

    public final List<Sport> sports;

    /**
     * Chooses between the alternative and the standard sport icon lookup for every row.
     */
    public final boolean useAltIcons;

    public int defaultColor;

    public int selectedColor;

    /**
     * -1 means no selected item has been bound yet; only the first selected item bound sets it,
     * and later ones leave it unchanged.
     */
    public int selectedPosition;

    public SportSelectionListener listener;

    public SportsAdapter(List sports, boolean useAltIcons) {
        super();
        Intrinsics.checkNotNullParameter(sports, "sports");
        this.sports = sports;
        this.useAltIcons = useAltIcons;
        selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return sports.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SportViewHolder holder;
        boolean selected;
        int tint;
        Sport item;
        int iconRes;
        Locale locale;
        String identifier;
        int titleResId;
        String title;
        holder = (SportViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        item = sports.get(position);
        // Null entries are skipped, so the recycled view keeps whatever it showed before.
        if (item != null) {
            SportsAdapter adapter = holder.adapter;
            if (adapter.useAltIcons) {
                iconRes = StringUtils.getAltSportIcon(item.getId());
            } else {
                iconRes = StringUtils.getSportIcon(item.getId());
            }
            AvatarLayoutBinding binding = holder.binding;
            binding.icon.setImageResource(iconRes);
            selected = item.getSelected();
            // Icon and title share one tint, applied to the icon with SRC_IN so its shape keeps
            // only this colour.
            if (selected) {
                tint = adapter.selectedColor;
            } else {
                tint = adapter.defaultColor;
            }
            if (selected && adapter.selectedPosition == -1) {
                adapter.selectedPosition = position;
            }
            binding.icon.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
            binding.title.setTextColor(tint);

            Context context = holder.context;

            Intrinsics.checkNotNullExpressionValue(context, "context");
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            identifier = item.getName();
            String lowerCase = identifier.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            // The resource name is "sp_" followed by the lower-cased sport name as passed through
            // StringUtils3.replace with a space and an empty string, looked up as a string in the
            // app package.
            titleResId = context.getResources()
                .getIdentifier("sp_" + StringUtils3.replace(lowerCase, " ", ""), "string", context.getPackageName());
            title = identifier;
            // getIdentifier returns 0 when no such string resource exists, and then the raw sport
            // name is shown.
            if (titleResId != 0) {
                title = context.getString(titleResId);
                Intrinsics.checkNotNullExpressionValue(title, "context.getString(titleIdentifier)");
            }

            binding.title.setText(title);
            binding.root
                .setOnClickListener(
                    new SelectionClickListener(
                        adapter,
                        position,
                        holder,
                        item
                    )
                );
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.adapter_sports_horizontal, viewGroup, false);
        // The colours are re-read each time a holder is created, so they are set before the first
        // bind that reads them.
        selectedColor = viewGroup.getContext()
            .getResources()
            .getColor(R.color.white);
        TypedValue typedValue = TypedValues.SHARED;
        defaultColor = ThemeUtils.getThemeColor(viewGroup.getContext(), R.attr.sportsTitleDefault);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new SportViewHolder(this, inflate);
    }
}
