package livechat;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources2.ViewIds;

/**
 * View binding of the live chat bubble (layout v_live_chat_bubble_button: the chat button and
 * the hint text beside it), and of rows of the same shape: a root and one text view.
 */
public final class PresenterHolder {

    public final View root;
    /** The hint text next to the chat button; the row's one text view. */
    public final TextView label;
    public final TextView liveChatText;
    /** Null in a row that has no chat button. */
    public final FloatingActionButton liveChatButton;

    public PresenterHolder(View root, TextView label) {
        this(root, null, label);
    }

    public PresenterHolder(View root, FloatingActionButton liveChatButton, TextView liveChatText) {
        this.root = root;
        this.liveChatButton = liveChatButton;
        this.liveChatText = liveChatText;
        this.label = liveChatText;
    }

    /** Binds the included chat bubble; a missing view throws, naming its id. */
    public static PresenterHolder bind(View view) {
        int id = ViewIds.fab_live_chat;
        FloatingActionButton button = view.findViewById(id);
        if (button != null) {
            id = app.res.ViewIds.v_live_chat;
            TextView text = view.findViewById(id);
            if (text != null) {
                return new PresenterHolder(view, button, text);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
