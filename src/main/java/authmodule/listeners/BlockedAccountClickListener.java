/*
 * Handles the buttons of the blocked-account screen, and the type given at construction picks the
 * action. Types 0 and 1 both broadcast the open-main-activity event. Type 2 opens an email
 * composer addressed to the activity's extraContent, with its title in the subject. Any other type
 * opens the dialer with the activity's extraTitle as the number.
 */
package authmodule.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;

import app.events.EventNames;

import kotlin.jvm.internal.Intrinsics;

public final class BlockedAccountClickListener implements View.OnClickListener {
    // Selects which button action this listener performs.
    public final int type;
    public final BlockedAccountActivity activity;

    public BlockedAccountClickListener(BlockedAccountActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BlockedAccountActivity activity = this.activity;
        switch (type) {
            case 0: {
                int flag = BlockedAccountActivity.initialFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.sendBroadcast(new Intent().setAction(EventNames.openMainActivity));
                return;
            }
            case 1: {
                int flag = BlockedAccountActivity.initialFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.sendBroadcast(new Intent().setAction(EventNames.openMainActivity));
                return;
            }
            case 2: {
                int flag = BlockedAccountActivity.initialFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{activity.extraContent});
                intent.putExtra("android.intent.extra.SUBJECT", "SP Android app \u2013 " + activity.title);
                // The composer starts only when some installed app resolves a SENDTO intent with a
                // mailto URI. With no such app, the click does nothing instead of throwing
                // ActivityNotFoundException.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
                return;
            }
            default: {
                int flag = BlockedAccountActivity.initialFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Uri.fromParts encodes extraTitle as the scheme-specific part of a tel URI.
                // ACTION_DIAL only prefills the dialer with that number and does not place the
                // call.
                activity.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", activity.extraTitle, null)));
                return;
            }
        }
    }
}
