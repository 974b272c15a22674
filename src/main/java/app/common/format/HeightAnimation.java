/*
 * Animation that drives a view's layout height from the interpolated time f, from 0 to 1,
 * requesting a new layout on every frame. Mode 0 shrinks from targetHeight down and hides the view
 * at the end; other modes grow from zero and then let the view size to its content.
 */
package app.common.format;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

/** Collapses (mode 0) or expands the view's height. */
public final class HeightAnimation extends Animation {

    public final int mode;
    public final View view;
    public final int targetHeight;

    public HeightAnimation(LinearLayout view, int i, int i2) {
        this.mode = i2;
        this.view = view;
        this.targetHeight = i;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float f, Transformation transformation) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(transformation, "t");
                View view = this.view;
                // On the last frame the view becomes GONE instead of being set to height 0, so it
                // takes no space at all.
                if (f == 1.0f) {
                    view.setVisibility(View.GONE);
                } else {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    int i = this.targetHeight;
                    // Height falls linearly: with targetHeight 300 and f 0.25 the view is 300 - 75
                    // = 225 pixels tall.
                    layoutParams.height = i - ((int) (i * f));
                    view.requestLayout();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(transformation, "t");
                View view2 = this.view;
                // At the end the height becomes -2, WRAP_CONTENT, so the view fits its content
                // instead of keeping the animated pixel value.
                view2.getLayoutParams().height = f == 1.0f ? -2 : (int) (this.targetHeight * f);
                view2.requestLayout();
                return;
        }
    }

    @Override // android.view.animation.Animation
    public final boolean willChangeBounds() {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
