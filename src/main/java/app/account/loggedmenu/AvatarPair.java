/*
 * Immutable pair of two avatar strings. The constructor throws if either one is null, so both
 * fields are never null.
 */
package app.account.loggedmenu;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarPair {
    public final String avatar1;
    public final String avatar2;

    public AvatarPair(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "avatar1");
        Intrinsics.checkNotNullParameter(str2, "avatar2");
        this.avatar1 = str;
        this.avatar2 = str2;
    }
}
