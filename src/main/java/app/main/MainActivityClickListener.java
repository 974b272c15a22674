/*
 * Routes clicks on main activity views to one of the activity's actions, chosen by an action
 * number fixed at construction. One listener class serves many views. Most numbers forward the
 * clicked view to the activity's own click handler. The others start the chat screen, go back,
 * show the menu, or choose between chat and a pending page. The activity reference is checked for
 * null on every click.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.evtario.sportpesa.moremodule.ui.connexone_chat.ChatConnexOneActivity;
import com.evtario.sportpesa.ui.main.MainActivity;

import app.core.ErrorDisplay;
import app.ui.dispatch.ErrorMessageHolder;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityClickListener implements View.OnClickListener {

    public final MainActivity activity;
    /**
     * Action number. Any value outside 0 to 12 takes the default branch, which behaves like case
     * 3.
     */
    public final int action;

    public MainActivityClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        MainActivity activity = this.activity;
        switch (action) {

            // Cases 0 and 1 both start the chat activity as a new screen on top of this one.
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, ChatConnexOneActivity.class));
                break;

            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, ChatConnexOneActivity.class));
                break;

            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;

            // Cases 3 to 8, 11, 12 and the default all forward the clicked view; the view must be
            // non-null or the check throws.
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                activity.handleViewClick(view);
                break;

            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                activity.handleViewClick(view);
                break;

            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                activity.handleViewClick(view);
                break;

            case 6:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                activity.handleViewClick(view);
                break;

            case 7:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                activity.handleViewClick(view);
                break;

            case 8:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                activity.handleViewClick(view);
                break;

            // Chat opens when navigation is unlocked and either chat is enabled or the error
            // holder reports errors. Every other case, including locked navigation, opens the
            // pending url with its type. Example: navigation unlocked, chat disabled and no
            // errors, so the pending page opens.
            case 9: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.navigationLocked) {
                    if (activity.chatEnabled) {
                        activity.openChat();
                        break;
                    }
                    ErrorMessageHolder errorHolder = activity.errorHolder;
                    // When chat is disabled, the error holder must be set and must be an
                    // ErrorDisplay, otherwise this click throws.
                    Intrinsics.checkNotNull(errorHolder);
                    if (((ErrorDisplay) errorHolder).hasErrors()) {
                        activity.openChat();
                        break;
                    }
                }
                activity.openPage(activity.pendingUrl, activity.pendingType, true);
                break;
            }

            // Shows the activity's menu; the clicked view is not used.
            case 10:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showMenu();
                break;

            case 11:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                activity.handleViewClick(view);
                break;

            case 12:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                activity.handleViewClick(view);
                break;

            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                activity.handleViewClick(view);
                break;
        }
    }
}
