package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the temporary shutdown screen (activity_temporaly_shutdown): the root, the five
 * contact rows (call, e-mail, Facebook, Instagram, Twitter) and the support phone text.
 */
public final class TemporalyShutdownBinding {
    public final ConstraintLayout rootView;
    public final View llCall;
    public final View llEmail;
    public final View llFb;
    public final View llIns;
    public final View llTwitter;
    public final View tvPhone;

    public TemporalyShutdownBinding(ConstraintLayout rootView, View llCall, View llEmail, View llFb, View llIns, View llTwitter, View tvPhone) {
        this.rootView = rootView;
        this.llCall = llCall;
        this.llEmail = llEmail;
        this.llFb = llFb;
        this.llIns = llIns;
        this.llTwitter = llTwitter;
        this.tvPhone = tvPhone;
    }
}
