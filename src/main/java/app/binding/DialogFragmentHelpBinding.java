/*
 * Finds the help dialog's views in an inflated layout and keeps them as final fields; inflate
 * builds a detached layout and hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtario.sportpesa.iom.R;

/**
 * Views of the help dialog (dialog_fragment_help), shared by HelpDialogFragment and
 * HelpCalrotroCodeDialogFragment: the root, the close button, the banner and logo images and the
 * help text.
 */
public final class DialogFragmentHelpBinding {
    public final FrameLayout rootView;
    public final Button btnOk;
    public final ImageView imgBanner;
    public final ImageView imgLogo;
    public final TextView tvText;

    public DialogFragmentHelpBinding(FrameLayout rootView, Button btnOk, ImageView imgBanner, ImageView imgLogo, TextView tvText) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.imgBanner = imgBanner;
        this.imgLogo = imgLogo;
        this.tvText = tvText;
    }

    /**
     * The view must be the layout's FrameLayout root, or the cast throws; a lookup that finds
     * nothing leaves its field null rather than failing here.
     */
    public static DialogFragmentHelpBinding bind(View view) {
        return new DialogFragmentHelpBinding((FrameLayout) view, view.findViewById(R.id.btn_ok),
                view.findViewById(R.id.img_banner), view.findViewById(R.id.img_logo),
                view.findViewById(R.id.tv_text));
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * its own container.
     */
    public static DialogFragmentHelpBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_fragment_help, null, false));
    }
}
