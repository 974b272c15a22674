package app.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of the unverified-account dialog (dialog_unverified): its action button, close icon and
 * description text.
 */
public final class UnverifiedDialogBinding {

    public final FrameLayout root;
    public final Button btnAction;
    public final ImageView imgClose;
    public final TextView tvDesc;

    public UnverifiedDialogBinding(FrameLayout root, Button btnAction, ImageView imgClose, TextView tvDesc) {
        this.root = root;
        this.btnAction = btnAction;
        this.imgClose = imgClose;
        this.tvDesc = tvDesc;
    }
}
