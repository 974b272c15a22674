package skeleton;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The loading placeholder of a match list (the v_skeleton view): shown while the list loads,
 * with its shimmer running only while it is visible. canUseJalveDor tells whether the list it
 * stands for offers the bet slip.
 */
public final class SkeletonLoader {
    public final View skeletonView;
    public final boolean canUseJalveDor;

    public SkeletonLoader(View skeletonView, boolean canUseJalveDor) {
        this.skeletonView = skeletonView;
        this.canUseJalveDor = canUseJalveDor;
    }

    /** Shows (View.VISIBLE) or hides (View.GONE) the placeholder, starting or stopping its shimmer. */
    public final void l(int visibility) {
        if (skeletonView == null) {
            return;
        }
        skeletonView.setVisibility(visibility);
        ShimmerFrameLayout shimmer = findShimmer(skeletonView);
        if (shimmer != null) {
            if (visibility == View.VISIBLE) {
                shimmer.startShimmer();
            } else {
                shimmer.stopShimmer();
            }
        }
    }

    private static ShimmerFrameLayout findShimmer(View view) {
        if (view instanceof ShimmerFrameLayout) {
            return (ShimmerFrameLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ShimmerFrameLayout found = findShimmer(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
