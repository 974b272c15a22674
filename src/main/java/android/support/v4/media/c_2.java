/*
 * Adds no behaviour: it passes the context, service component and binding straight to its parent.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

import bindings.PendingWithdrawBinding;

public class c_2 extends b_2 {
    public c_2(Context context, ComponentName serviceComponent, PendingWithdrawBinding contextElement) {
        super(context, serviceComponent, contextElement);
    }
}
