/*
 * Sets up a media-browser client object. The constructor creates a handler and a CompactMap, then
 * builds a platform MediaBrowser for the given service component, using root hints that carry a
 * client version and the connection callback held by the supplied binding.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat$Token;

import bindings.PendingWithdrawBinding;
import app.betting.ui.DoubleCountListener;
import maps.CompactMap;

public class b_2 {
    public final a_2 d;
    public final MediaBrowser b;
    public final Context a;
    public final Bundle c;
    public final CompactMap e;
    public DoubleCountListener f;
    public Messenger g;
    public MediaSessionCompat$Token h;

    public b_2(Context context, ComponentName serviceComponent, PendingWithdrawBinding contextElement) {
        this.d = new a_2(this);
        this.e = new CompactMap();
        this.a = context;
        Bundle bundle = new Bundle();
        this.c = bundle;
        // The root hints Bundle goes to the service when the MediaBrowser connects, so the client
        // version is visible on the service side.
        bundle.putInt("extra_client_version", 1);
        // The binding gets its back-reference before the MediaBrowser is built, so its callback
        // can already reach this object.
        contextElement.browser = this;
        this.b = new MediaBrowser(context, serviceComponent, (g) contextElement.connectionCallback, this.c);
    }
}
