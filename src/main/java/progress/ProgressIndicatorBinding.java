package progress;

import android.view.View;

/** The step progress indicator (pb_indicator) of the reset password success screen. */
public final class ProgressIndicatorBinding {
    public final View root;

    private ProgressIndicatorBinding(View root) {
        this.root = root;
    }

    public static ProgressIndicatorBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ProgressIndicatorBinding(view);
    }
}
