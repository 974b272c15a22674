/*
 * Describes a user avatar by a type, an avatarClr and a value string, all checked non-null in the
 * constructor and in every setter.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserAvatar {
    public static final Companion Companion = new Companion(null);
    /**
     * Nothing in this class compares avatarType with these three constants, so any non-null string
     * is accepted as a type.
     */
    public static final String USER_AVATAR_FIRST_AND_SECOND = "ava_fs";
    public static final String USER_AVATAR_FIRST_NAME_ONLY = "ava_first";
    public static final String USER_AVATAR_SECOND_NAME_ONLY = "ava_second";
    private String avatarClr;
    private String avatarType;
    private String avatarValue;

    /**
     * Null in any of the three arguments fails at the matching check before any field is set.
     */
    public UserAvatar(String avatarType, String avatarClr, String avatarValue) {
        Intrinsics.checkNotNullParameter(avatarType, "avatarType");
        Intrinsics.checkNotNullParameter(avatarClr, "avatarClr");
        Intrinsics.checkNotNullParameter(avatarValue, "avatarValue");
        this.avatarType = avatarType;
        this.avatarClr = avatarClr;
        this.avatarValue = avatarValue;
    }

    public final String getAvatarType() {
        return this.avatarType;
    }

    public final void setAvatarType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.avatarType = str;
    }

    public final String getAvatarClr() {
        return this.avatarClr;
    }

    public final void setAvatarClr(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.avatarClr = str;
    }

    public final String getAvatarValue() {
        return this.avatarValue;
    }

    public final void setAvatarValue(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.avatarValue = str;
    }

    /**
     * An empty holder whose single instance is made by the static Companion field above.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
