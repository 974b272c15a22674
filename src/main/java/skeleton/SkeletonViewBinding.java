package skeleton;

import android.view.View;

/** The loading skeleton included in a list screen (v_skeleton); the screen only checks it is there. */
public final class SkeletonViewBinding {
    public final View root;

    private SkeletonViewBinding(View root) {
        this.root = root;
    }

    public static SkeletonViewBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new SkeletonViewBinding(view);
    }
}
