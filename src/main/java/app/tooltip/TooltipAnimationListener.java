/*
 * Hides the tooltip when its animation ends or is cancelled; start and repeat only check their
 * argument.
 */
package app.tooltip;

import android.animation.Animator;

import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;

import kotlin.jvm.internal.Intrinsics;

public final class TooltipAnimationListener implements Animator.AnimatorListener {

    public final Tooltip tooltip;

    public TooltipAnimationListener(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Does no work here; a null animator still throws.
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        tooltip.hide();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // A cancelled animator also reports its end afterwards, so hide can run twice for one
        // animation.
        tooltip.hide();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
