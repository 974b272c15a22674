/*
 * Computes one shared log tag at class load for the constraint-tracking worker's log messages.
 */
package app.tasks3;

import app.live.odds.Logger2;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConstraintWorkerTags {
    public static final String TAG;

    static {
        String tagName = Logger2.tagWithPrefix("ConstraintTrkngWrkr");
        // A null prefixed tag throws during class loading, so TAG is never null.
        Intrinsics.checkNotNullExpressionValue(tagName, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = tagName;
    }
}
