/*
 * Handles clicks for a StatedButton, with mode choosing the action. Mode 0 records the inner
 * button's current width as maxProgress, tells the listener to expand and turns loading on. Mode 1
 * turns loading on, ends the running animator and tells the listener to collapse. Any other mode
 * hides the binding's layout.
 */
package app.ui.button;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import app.binding.ElroRoBinding;

import com.evtario.sportpesa.utils.views.statedbutton.StatedButton;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickHandler implements android.view.View.OnClickListener {
   public final int mode;

   public final StatedButton button;

   public ButtonClickHandler(StatedButton button, int mode) {
      this.mode = mode;
      this.button = button;
   }

   @Override
   public void onClick(View view) {
      StatedButton stated;
      switch(this.mode) {
      case 0:
         stated = this.button;
         Intrinsics.checkNotNullParameter(stated, "this$0");
         ElroRoBinding binding = stated.binding;
         Intrinsics.checkNotNull(binding);
         // The width is read at click time, so a button that has not been laid out yet gives 0
         // here.
         stated.maxProgress = binding.button.getWidth();
         ButtonStateListener expandListener = stated.listener;
         Intrinsics.checkNotNull(expandListener);
         expandListener.onExpand();
         stated.setLoading(true);
         break;
      case 1:
         stated = this.button;
         Intrinsics.checkNotNullParameter(stated, "this$0");
         stated.setLoading(true);
         ValueAnimator animator = stated.animator;
         Intrinsics.checkNotNull(animator);
         // ValueAnimator.end jumps the animation to its final value before the listener is told to
         // collapse.
         animator.end();
         ButtonStateListener collapseListener = stated.listener;
         Intrinsics.checkNotNull(collapseListener);
         collapseListener.onCollapse();
         break;
      default:
         stated = this.button;
         Intrinsics.checkNotNullParameter(stated, "this$0");
         ElroRoBinding layoutBinding = stated.binding;
         Intrinsics.checkNotNull(layoutBinding);
         // GONE also removes the layout from the space its parent measures.
         layoutBinding.layout.setVisibility(View.GONE);
      }

   }
}
