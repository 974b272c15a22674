/*
 * Click listener that asks for the live chat to open by broadcasting an Intent with the action
 * EventNames.openLiveChat from the LiveChatBaseActivityMVVM it holds. The default branch and case
 * 0 send the same broadcast, so kind changes nothing.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivityMVVM;

import app.events.EventNames;

import kotlin.jvm.internal.Intrinsics;

public final class ChatClickListener implements View.OnClickListener {
    public final int kind;
    public final LiveChatBaseActivityMVVM activity;

    public ChatClickListener(LiveChatBaseActivityMVVM liveChatBaseActivityMVVM, int kind) {
        this.kind = kind;
        this.activity = liveChatBaseActivityMVVM;
    }

    public final void onClick(View view) {
        LiveChatBaseActivityMVVM activity = this.activity;
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only the action is set, so delivery depends on receivers registered for that
                // action.
                activity.sendBroadcast(new Intent().setAction(EventNames.openLiveChat));
                return;
            }
            case 0: 
        }
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.sendBroadcast(new Intent().setAction(EventNames.openLiveChat));
    }
}
