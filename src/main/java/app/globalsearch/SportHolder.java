/*
 * Holds one row of the SportsCalrotroAdapter. The constructor looks up the icon and title inside
 * the root view, wraps them with the root in an OddsFilterBinding and attaches a click handler to
 * the root. The sport and items fields are not set by the constructor and start null.
 */
package app.globalsearch;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.adapters.BaseViewHolder;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.iom.R;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import app.live.view.OddsFilterBinding;

import java.util.List;

public final class SportHolder extends BaseViewHolder {

    public final OddsFilterBinding binding;
    public final Context context;

    public List items;
    public Sport sport;
    public final SportsCalrotroAdapter adapter;

    public SportHolder(SportsCalrotroAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        // i tracks the id being looked up so that the exception names the first missing view; a
        // found icon with no title reports tv_title.
        int i = R.id.img_icon;
        ImageView imgIcon = (ImageView) AppUtils.findViewInChildren(R.id.img_icon, view);
        if (imgIcon != null) {
            // The root must be a LinearLayout, or this cast throws.
            LinearLayout root = (LinearLayout) view;
            TextView tvSport = (TextView) AppUtils.findViewInChildren(R.id.tv_title, view);
            if (tvSport != null) {
                OddsFilterBinding binding = new OddsFilterBinding(imgIcon, root, tvSport);
                this.binding = binding;

                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "v.context");
                this.context = context2;
                root.setOnClickListener(new ClickHandler(this, 0));
                return;
            }
            i = R.id.tv_title;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
