package livechat;

import com.evtario.sportpesa.commonmodule.data.models.LiveChatButton;

/**
 * Holds the live-chat buttons: which screens (by class name) show which live-chat message. Null
 * or empty while none are configured, in which case the screens show no live-chat button.
 */
public final class LiveChatButtons {

    /** The buttons in use. */
    public static LiveChatButton[] liveChatButtons;
    /** The buttons last stored; a screen resets its live-chat item only when there are some. */
    public static LiveChatButton[] cachedLiveChatButtons;
    /** The buttons matched by screen (fragment) class name, as the main screen looks them up. */
    public static LiveChatButton[] fragmentButtons;

    private LiveChatButtons() {
    }

    /** Stores the configured buttons. */
    public static void setLiveChatButtons(LiveChatButton[] buttons) {
        liveChatButtons = buttons;
        cachedLiveChatButtons = buttons;
    }
}
