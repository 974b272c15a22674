package app.ui.button;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.evtario.sportpesa.utils.views.statedbutton.StatedButton;

/**
 * Mode 4 follows the StatedButton's confirm countdown: the progress bar of the confirm panel grows
 * to the animated width (0 to maxProgress, the state button's width).
 */
public final class ButtonAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final int mode;

   public final StatedButton button;

   public ButtonAnimatorUpdateListener(StatedButton button, int mode) {
      this.mode = mode;
      this.button = button;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      if (this.mode == 4) {
         ViewGroup.LayoutParams params = this.button.binding.progress.getLayoutParams();
         params.width = (Integer) animator.getAnimatedValue();
         this.button.binding.progress.setLayoutParams(params);
      }
   }
}
