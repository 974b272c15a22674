/*
 * Runnable posted on a LiveChatBaseActivityMVVM's live chat label. Kind 0 updates the live chat
 * button with the lcb_register string. Any other kind starts a one-second alpha fade from opaque
 * to transparent. That fade's kind-0 ChatAnimationListener sets the label to GONE when it ends.
 */
package callbacks;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import app.resources2.StringResources;

import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivityMVVM;

import kotlin.jvm.internal.Intrinsics;

public final class ChatTask implements Runnable {
    public final int kind;
    public final LiveChatBaseActivityMVVM activity;

    public ChatTask(LiveChatBaseActivityMVVM liveChatBaseActivityMVVM, int kind) {
        this.kind = kind;
        this.activity = liveChatBaseActivityMVVM;
    }

    public final void run() {
        LiveChatBaseActivityMVVM activity = this.activity;
        switch (this.kind) {
            default: {
                // fades the live chat text out; the listener hides it afterwards
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(1000L);
                animation.setAnimationListener(new ChatAnimationListener(activity, 0));
                View liveChatText = activity.liveChatText;
                // The label must exist when the task runs, otherwise this check throws.
                Intrinsics.checkNotNull(liveChatText);
                liveChatText.startAnimation(animation);
                return;
            }
            case 0: 
        }
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int buttonText = StringResources.lcb_register;
        // visible is false only when the resource id is 0; any real id shows the button.
        boolean visible = buttonText != 0;
        activity.updateLiveChatButton(buttonText, visible);
    }
}
