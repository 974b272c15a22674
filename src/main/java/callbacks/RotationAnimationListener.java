package callbacks;

import android.view.animation.Animation;

import com.evtario.sportpesa.moremodule.ui.more.MoreFragment;

/**
 * Listener of the more screen's arrow turn (kind 1): the click sets the arrow's base angle from
 * pendingFlagA (270 or 90) and turns it 180 degrees, so once the turn ends the arrow stands at the
 * other base angle and the flag flips to match it for the next click.
 */
public final class RotationAnimationListener implements Animation.AnimationListener {
    public final MoreFragment fragment;
    public final int kind;

    public RotationAnimationListener(MoreFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.pendingFlagA = !fragment.pendingFlagA;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
