/*
 * Animation listener for the live chat label of a LiveChatBaseActivityMVVM that drives a
 * show-then-fade cycle together with ChatTask. Kind 0 is attached to the fade-out and sets the
 * label to GONE when it ends. Any other kind makes the label visible when its animation ends, then
 * posts a kind-1 ChatTask on the label, which runs the fade-out. Start and repeat events go to
 * AnimationCallbacks for every kind.
 */
package callbacks;

import android.view.View;
import android.view.animation.Animation;

import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivityMVVM;

import kotlin.jvm.internal.Intrinsics;

import app.util3.AnimationCallbacks;

public final class ChatAnimationListener implements Animation.AnimationListener {
    public final int kind;
    public final LiveChatBaseActivityMVVM activity;

    public ChatAnimationListener(LiveChatBaseActivityMVVM liveChatBaseActivityMVVM, int kind) {
        this.kind = kind;
        this.activity = liveChatBaseActivityMVVM;
    }

    public final void onAnimationEnd(Animation animation) {
        LiveChatBaseActivityMVVM activity = this.activity;
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                View liveChatText = activity.liveChatText;
                // liveChatText must still be set when the animation ends, otherwise this check
                // throws.
                Intrinsics.checkNotNull(liveChatText);
                liveChatText.setVisibility(View.VISIBLE);
                View delayedView = activity.liveChatText;
                Intrinsics.checkNotNull(delayedView);
                // starts the fade-out after four seconds
                delayedView.postDelayed(new ChatTask(activity, 1), 4000L);
                return;
            }
            // Case 0 leaves the switch and hides the label below.
            case 0: 
        }
        Intrinsics.checkNotNullParameter(animation, "animation");
        View liveChatText = activity.liveChatText;
        Intrinsics.checkNotNull(liveChatText);
        liveChatText.setVisibility(View.GONE);
    }

    public final void onAnimationRepeat(Animation animation) {
        // Both branches make the same call, so kind has no effect on repeat or start events.
        switch (this.kind) {
            default: {
                AnimationCallbacks.handleRepeat(animation);
                return;
            }
            case 0: 
        }
        AnimationCallbacks.handleRepeat(animation);
    }

    public final void onAnimationStart(Animation animation) {
        switch (this.kind) {
            default: {
                AnimationCallbacks.handleStart(animation);
                return;
            }
            case 0: 
        }
        AnimationCallbacks.handleStart(animation);
    }
}
