package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

/** Views of the terms dialog layout (dialog_fragment_tc): cancel and OK buttons and the page. */
public final class DialogFragmentTcBinding {
    public final FrameLayout root;
    public final Button btnCancel;
    public final View btnOk;
    public final WebView webView;
    /** The two buttons as the web client hides them while a page loads: cancel, then OK. */
    public final View firstButton;
    public final View secondButton;

    public DialogFragmentTcBinding(FrameLayout root, Button btnCancel, View btnOk, WebView webView) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.webView = webView;
        this.firstButton = btnCancel;
        this.secondButton = btnOk;
    }
}
