/*
 * Wraps one inflated sport row: it checks that the icon and title children exist and builds the
 * avatar binding from them, and it throws at once when either is missing.
 */
package app.jalvedor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.iom.R;

import app.binding.AvatarLayoutBinding;

import app.common.adapters.BaseViewHolder;

import app.util.AppUtils;

public final class SportViewHolder extends BaseViewHolder {
    public final SportsAdapter adapter;

    public final AvatarLayoutBinding binding;

    public final Context context;

    public SportViewHolder(SportsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Starts as the icon id so that a failed icon lookup makes the exception below name the
        // icon; it switches to the title id only after the icon was found.
        int missingId = R.id.img_icon;
        ImageView icon = (ImageView) AppUtils.findChildViewById(R.id.img_icon, view);
        if (icon != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            TextView title = (TextView) AppUtils.findChildViewById(R.id.tv_title, view);
            if (title != null) {
                // The row root is a LinearLayout and fills both the binding's root slot and its
                // container slot.
                this.binding = new AvatarLayoutBinding(linearLayout, icon, linearLayout, title);
                this.context = linearLayout.getContext();
                return;
            }
            missingId = R.id.tv_title;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
