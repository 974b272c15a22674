package dialogs;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of the AstroPay code dialog (dialog_fragment_astropay_code): root, close icon, copy icon, the
 * copy row, the amount, the "copy" label and the code. Fields are typed Object, as the callers cast them.
 */
public final class JPHelpDialogBinding {
    public final Object rootView;
    public final Object closeImage;
    public final Object copyImage;
    public final Object copiedContainer;
    public final Object amountText;
    public final Object copiedLabel;
    public final Object codeText;
    /** The same copy icon, label and row under the names the reset task reads. */
    public final Object ivCopied;
    public final Object tvCopy;
    public final Object llCopy;

    public JPHelpDialogBinding(FrameLayout rootView, ImageView closeImage, ImageView copyImage, LinearLayout copiedContainer,
            TextView amountText, TextView copiedLabel, TextView codeText) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.copyImage = copyImage;
        this.copiedContainer = copiedContainer;
        this.amountText = amountText;
        this.copiedLabel = copiedLabel;
        this.codeText = codeText;
        this.ivCopied = copyImage;
        this.tvCopy = copiedLabel;
        this.llCopy = copiedContainer;
    }
}
