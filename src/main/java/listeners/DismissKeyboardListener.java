package listeners;

import android.view.View;

/** The web-view screen's views: its root and the web view the page is loaded into (target). */
public final class DismissKeyboardListener {
    public final View root;
    public final View target;

    public DismissKeyboardListener(View root, View target) {
        this.root = root;
        this.target = target;
    }
}
