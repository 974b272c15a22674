/*
 * Immutable record of a message: where it goes, a code, its text and a flag.
 */
package app.elrevia;

import kotlin.jvm.internal.Intrinsics;

public final class MessageInfo {

    public final int code;
    public final boolean flag;
    public final String place;
    public final String text;

    public MessageInfo(String msgPlace, int code, String text, boolean flag) {
        // A null place throws here before any field is set; the text gets no such check.
        Intrinsics.checkNotNullParameter(msgPlace, "msgPlace");
        this.code = code;
        this.flag = flag;
        this.place = msgPlace;
        this.text = text;
    }
}
