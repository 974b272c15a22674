package app.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the type-of-id registration step (fragment_rega_type_of_id) kept by
 * RegaTypeOfIdFragment: the root, the next button, the passport and ZA id option rows and their
 * radio buttons.
 */
public final class RegaTypeOfIdBinding {
    public final FrameLayout rootView;
    public final Button btnNextStep;
    public final ConstraintLayout clPassport;
    public final ConstraintLayout clZaId;
    public final RadioButton rbPassport;
    public final RadioButton rbZaId;

    public RegaTypeOfIdBinding(FrameLayout rootView, Button btnNextStep, ConstraintLayout clPassport, ConstraintLayout clZaId, RadioButton rbPassport, RadioButton rbZaId) {
        this.rootView = rootView;
        this.btnNextStep = btnNextStep;
        this.clPassport = clPassport;
        this.clZaId = clZaId;
        this.rbPassport = rbPassport;
        this.rbZaId = rbZaId;
    }
}
