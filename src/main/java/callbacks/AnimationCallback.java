package callbacks;

import android.view.View;
import android.view.animation.Animation;

import com.evtario.sportpesa.fundsmodule.ui.quick_deposit.QuickDepositFragment;

/**
 * Listener of the quick deposit dialog's fade-in (kind 3): the faded layout is shown when the
 * animation starts and stays shown when it ends.
 */
public final class AnimationCallback implements Animation.AnimationListener {
    public final int kind;
    public final QuickDepositFragment fragment;

    public AnimationCallback(QuickDepositFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        showAnimatedLayout();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        showAnimatedLayout();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    private void showAnimatedLayout() {
        if (fragment.binding != null) {
            fragment.binding.rlAnimation.setVisibility(View.VISIBLE);
        }
    }
}
