package app.jalvedor.share;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the bet slip warning block (jalvedor_warning): the block itself and its warning text.
 */
public final class JalvedorWarningBinding {
    public final LinearLayout rootView;
    public final TextView warningText;

    public JalvedorWarningBinding(LinearLayout rootView, TextView warningText) {
        this.rootView = rootView;
        this.warningText = warningText;
    }
}
