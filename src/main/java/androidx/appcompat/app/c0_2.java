package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.lifecycle.PushManager;

/**
 * Receiver merged by the shrinker: kind 5 hands the push manager's local broadcasts (new
 * messages, register requests) to PushManager.processIntent.
 */
public final class c0_2 extends BroadcastReceiver {

    public final Object target;
    public final int kind;

    public c0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 5 && target instanceof PushManager && intent != null) {
            ((PushManager) target).processIntent(intent, intent.getAction());
        }
    }
}
