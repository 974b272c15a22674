// Stand-in for com.andrognito.patternlockview.utils.PatternLockUtils (the pattern-lock view library, not served by any registry).
package com.andrognito.patternlockview.utils;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public final class PatternLockUtils {
    private PatternLockUtils() {
    }

    /** The pattern as the grid indexes of its dots, in drawing order ("0125" for an L shape). */
    public static String patternToString(PatternLockView view, List<PatternLockView.Dot> pattern) {
        if (pattern == null) {
            return "";
        }
        int size = view != null ? view.getDotCount() : PatternLockView.SIZE;
        StringBuilder sb = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            sb.append(dot.getRow() * size + dot.getColumn());
        }
        return sb.toString();
    }
}
