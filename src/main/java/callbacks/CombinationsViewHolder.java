package callbacks;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.evtario.sportpesa.ui.jackpots.jp2020.JPHelpDialogFragment;

import bindings.JPHelpDialogBinding;

/**
 * The fade-in of the 2020 jackpot help dialog's content: the animated views are shown when the
 * fade starts and stay shown after it ends.
 */
public final class CombinationsViewHolder implements Animation.AnimationListener {

    public final JPHelpDialogFragment fragment;
    public final int kind;

    public CombinationsViewHolder(JPHelpDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        show();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        show();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    private void show() {
        JPHelpDialogBinding binding = fragment.binding;
        if (binding != null) {
            binding.rlAnimation.setVisibility(View.VISIBLE);
            binding.rlTabs.setVisibility(View.VISIBLE);
        }
    }
}
