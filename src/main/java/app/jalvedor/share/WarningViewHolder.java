/*
 * View holder for the warning row of the JalveDorAdapter list. It requires img_close, img_warning
 * and tv_warning, and packs the close icon, the LinearLayout root and the text view into an
 * OddsFilterBinding. The close icon then gets a ClickDispatcher with code 15 that refers back to
 * this holder. A missing view throws a NullPointerException that names it.
 */
package app.jalvedor.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.iom.R;

import app.util.AppUtils;
import app.common.adapters.BaseViewHolder;
import app.listeners2.ClickDispatcher;
import app.live.view.OddsFilterBinding;

public final class WarningViewHolder extends BaseViewHolder {
    /**
     * Not set in the constructor, so it starts at 0.
     */
    public int warningState;
    public final JalveDorAdapter adapter;
    public final OddsFilterBinding warningBinding;

    public WarningViewHolder(JalveDorAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        int missingId = R.id.img_close;
        ImageView imgClose = AppUtils.findOptionalViewAsType(R.id.img_close, view);
        if (imgClose != null) {
            missingId = R.id.img_warning;
            if (AppUtils.findOptionalViewAsType(R.id.img_warning, view) != null) {
                // The root must be a LinearLayout; any other root throws ClassCastException before
                // tv_warning is looked up.
                LinearLayout llWarning = (LinearLayout) view;
                TextView textView = AppUtils.findOptionalViewAsType(R.id.tv_warning, view);
                if (textView != null) {
                    this.warningBinding = new OddsFilterBinding(imgClose, llWarning, textView);
                    // The listener is attached only after the binding is built, so a constructor
                    // that throws leaves no listener behind.
                    imgClose.setOnClickListener(new ClickDispatcher(this, 15));
                    return;
                }
                // tv_warning's id is stored only after its lookup fails, which still leaves
                // missingId naming that view at the throw.
                missingId = R.id.tv_warning;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
