/*
 * View holder for the "did you know" card in the JalveDorAdapter list. The constructor checks, one
 * after another, that seven child views exist. It keeps in missingId the id it is about to check,
 * and throws a NullPointerException naming the first view that is absent. Only img_close is used
 * afterwards: it gets a ClickDispatcher with code 14 that refers back to this holder.
 * didYouKnowState starts at Java's default of 0.
 */
package app.jalvedor.share;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.evtario.sportpesa.iom.R;

import app.util.AppUtils;
import app.common.adapters.BaseViewHolder;
import app.listeners2.ClickDispatcher;

public final class DidYouKnowViewHolder extends BaseViewHolder {
    /**
     * Not assigned in this constructor, so it holds 0 until something sets it.
     */
    public int didYouKnowState;
    public final JalveDorAdapter adapter;

    public DidYouKnowViewHolder(JalveDorAdapter adapter, View jalveDorView) {
        super(jalveDorView);
        this.adapter = adapter;
        // missingId moves to each id just before that id is checked, so a failed check leaves it
        // naming the absent view. If img_close is missing, for example, the throw reports
        // R.id.img_close.
        int missingId = R.id.img_arrow_down;
        if (AppUtils.findOptionalViewAsType(R.id.img_arrow_down, jalveDorView) != null) {
            missingId = R.id.img_close;
            ImageView imageView = AppUtils.findOptionalViewAsType(R.id.img_close, jalveDorView);
            if (imageView != null) {
                missingId = R.id.img_go_back;
                if (AppUtils.findOptionalViewAsType(R.id.img_go_back, jalveDorView) != null) {
                    missingId = R.id.img_settings_dyn;
                    if (AppUtils.findOptionalViewAsType(R.id.img_settings_dyn, jalveDorView) != null) {
                        missingId = R.id.ll_toolbar_hint;
                        if (AppUtils.findOptionalViewAsType(R.id.ll_toolbar_hint, jalveDorView) != null) {
                            missingId = R.id.tv_did_u_know_description;
                            if (AppUtils.findOptionalViewAsType(R.id.tv_did_u_know_description, jalveDorView) != null) {
                                missingId = R.id.tv_did_you_know;
                                if (AppUtils.findOptionalViewAsType(R.id.tv_did_you_know, jalveDorView) != null) {
                                    // The root must be a CardView; any other root throws
                                    // ClassCastException here, before the listener is attached.
                                    CardView cardView = (CardView) jalveDorView;
                                    // The listener is attached only after every required view is
                                    // found, so a constructor that throws never leaves a listener
                                    // on the close icon.
                                    imageView.setOnClickListener(new ClickDispatcher(this, 14));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = jalveDorView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
