/*
 * Final subclass that only forwards its context, component name and callback binding upward.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

import bindings.PendingWithdrawBinding;

public final class d_2 extends c_2 {

    public d_2(Context context, ComponentName name, PendingWithdrawBinding callback) {
        super(context, name, callback);
    }

}
