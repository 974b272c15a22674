/*
 * Wraps one non-null session id string and compares instances by that id alone.
 */
package app.session;

import com.google.android.gms.internal.measurement.w1_2;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        // A null id is rejected here, which lets hashCode call sessionId.hashCode() without a null
        // check. Two instances with the same id are equal and hash alike.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) obj;
        return Intrinsics.areEqual(this.sessionId, sessionDetails.sessionId);
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return w1_2.r(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
