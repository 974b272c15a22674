/*
 * Holds the views of a rebet message row in the adapter's list and wires its close and rebet
 * controls. The constructor finds each required child in turn and throws naming the first one
 * missing. Only when all are present does it build the SlipMessageBinding and attach two
 * JalveDorRebetClickListener instances, each given this holder: type 0 on the close image and type
 * 1 on the rebet button.
 */
package app.jalvedor.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.adapters.BaseViewHolder;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.iom.R;
import views.ViewFinder;

public final class RebetViewHolder extends BaseViewHolder {

    public final JalveDorAdapter adapter;
    public final SlipMessageBinding binding;
    /**
     * jalveDorType, itemId and position are not set in the constructor.
     */
    public JalveDorType jalveDorType;
    public long itemId;
    public int position;

    public RebetViewHolder(JalveDorAdapter adapter, View rootView) {
        super(rootView);
        this.adapter = adapter;
        // i always holds the id being looked up, so the exception at the end names the view that
        // was missing.
        int i = R.id.img_close;
        ImageView closeImage = (ImageView) ViewFinder.findChildViewById(R.id.img_close, rootView);
        if (closeImage != null) {
            i = R.id.ll_btn_rebet;
            LinearLayout rebetButton = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_btn_rebet, rootView);
            if (rebetButton != null) {
                // The root view itself must be a LinearLayout, or this cast throws
                // ClassCastException.
                LinearLayout rootLayout = (LinearLayout) rootView;
                i = R.id.tv_description;
                TextView descriptionText = (TextView) ViewFinder.findChildViewById(R.id.tv_description, rootView);
                if (descriptionText != null) {
                    i = R.id.tv_title;
                    TextView titleText = (TextView) ViewFinder.findChildViewById(R.id.tv_title, rootView);
                    if (titleText != null) {
                        this.binding = new SlipMessageBinding(closeImage, rebetButton, rootLayout, descriptionText, titleText);
                        // Listeners are attached only after binding is assigned, and both receive
                        // this holder with their own type number.
                        closeImage.setOnClickListener(new JalveDorRebetClickListener(this, 0));
                        rebetButton.setOnClickListener(new JalveDorRebetClickListener(this, 1));
                        return;
                    }
                }
            }
        }
        // Thrown when any lookup returns null; getResourceName turns the saved id into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
