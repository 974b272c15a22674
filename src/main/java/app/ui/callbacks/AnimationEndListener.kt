package app.ui.callbacks

import android.view.animation.Animation
import android.widget.PopupWindow

/** Animation listener that acts when an animation ends; kind 2: dismiss the tooltip popup [target]. */
class AnimationEndListener(val target: Any, val kind: Int) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        when (kind) {
            2 -> (target as PopupWindow).dismiss()
        }
    }
}
