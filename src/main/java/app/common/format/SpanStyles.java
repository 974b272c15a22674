/*
 * Shared single instances of text spans reused across styled strings: 1.8 times relative size,
 * opposite-edge alignment, and bold.
 */
package app.common.format;

import android.text.Layout;
import android.text.style.AlignmentSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

public abstract class SpanStyles {
    public static final RelativeSizeSpan LARGE_SIZE_SPAN = new RelativeSizeSpan(1.8f);
    public static final AlignmentSpan.Standard OPPOSITE_ALIGNMENT_SPAN = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE);
    /**
     * Style 1 is Typeface.BOLD.
     */
    public static final StyleSpan BOLD_SPAN = new StyleSpan(1);
    /** The same spans under the names some callers use. */
    public static final RelativeSizeSpan relativeSizeSpan = LARGE_SIZE_SPAN;
    public static final StyleSpan styleSpan = BOLD_SPAN;

    static {
        new UnderlineSpan();
    }
}
