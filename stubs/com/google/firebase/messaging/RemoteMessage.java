// Stand-in for Firebase Cloud Messaging's message (Firebase is not served by any registry here).
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    /** The message's fields (google.to, google.message_id, google.ttl and the data). */
    public final Bundle a;

    public RemoteMessage(Bundle bundle) {
        this.a = bundle;
    }
}
