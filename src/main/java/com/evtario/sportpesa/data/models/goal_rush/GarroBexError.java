/*
 * Mutable message model with a required title, an optional styled description and three flags.
 * isInfo and showClose are fixed at construction, while title, desc and isWarning can be replaced
 * singly or together through setTexts.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import android.text.SpannableStringBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class GarroBexError {
    private String title;
    private SpannableStringBuilder desc;
    private boolean isWarning;
    private final boolean isInfo;
    private final boolean showClose;

    public GarroBexError(String title, SpannableStringBuilder desc, boolean isWarning, boolean isInfo, boolean showClose) {
        // Only title is checked here; desc may be null, unlike in setTexts.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.desc = desc;
        this.isWarning = isWarning;
        this.isInfo = isInfo;
        this.showClose = showClose;
    }

    public final SpannableStringBuilder getDesc() {
        return this.desc;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isInfo() {
        return this.isInfo;
    }

    public final boolean isWarning() {
        return this.isWarning;
    }

    /**
     * setDesc accepts null, so getDesc can return null even after setTexts has stored a non-null
     * value.
     */
    public final void setDesc(SpannableStringBuilder desc) {
        this.desc = desc;
    }

    /**
     * Replaces all three mutable values at once; here both title and desc must be non-null, and
     * Intrinsics rejects either with an exception otherwise.
     */
    public final void setTexts(String title, SpannableStringBuilder desc, boolean isWarning) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.title = title;
        this.desc = desc;
        this.isWarning = isWarning;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setWarning(boolean isWarning) {
        this.isWarning = isWarning;
    }

    public final boolean showClose() {
        return this.showClose;
    }
}
