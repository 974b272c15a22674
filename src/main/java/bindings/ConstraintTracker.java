package bindings;

import android.view.View;

/**
 * A small view binding of one view: the success screen's root and its button, or the round check
 * box's image. view is the view the screen works with.
 */
public final class ConstraintTracker {

    public final View root;
    public final View view;

    public ConstraintTracker(View root, View view) {
        this.root = root;
        this.view = view;
    }

    public ConstraintTracker(View view, int kind) {
        this.root = view;
        this.view = view;
    }
}
