package app.live.view;

import android.view.View;

/**
 * Binding of a nested layout: its root view.
 */
public final class NestedBinding {
    public final View root;

    public NestedBinding(View root) {
        this.root = root;
    }
}
