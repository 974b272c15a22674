package app.ui.button;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.evtario.sportpesa.utils.views.statedbutton.StatedButton;

/**
 * Mode 7 ends the StatedButton's confirm countdown: the confirm panel is hidden; unless the user
 * confirmed meanwhile (the loading wheel shows), the state button comes back; the listener is told
 * the animation was reset.
 */
public final class ButtonAnimatorListener extends AnimatorListenerAdapter {
   public final int mode;

   public final StatedButton button;

   public ButtonAnimatorListener(StatedButton button, int mode) {
      this.mode = mode;
      this.button = button;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      if (this.mode == 7) {
         StatedButton stated = this.button;
         stated.binding.rlConfirm.setVisibility(View.GONE);
         if (stated.binding.llLoading.getVisibility() != View.VISIBLE) {
            stated.binding.btnState.setVisibility(View.VISIBLE);
         }
         ButtonStateListener listener = stated.listener;
         if (listener != null) {
            listener.onAnimationReset();
         }
      }
   }
}
