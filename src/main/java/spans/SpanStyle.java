package spans;

/**
 * A span with the flags it is set with (Spanned.SPAN_*), e.g. 18 for inclusive-inclusive.
 */
public final class SpanStyle {

    public final Object span;
    public final int flags;

    public SpanStyle(Object span, int flags) {
        this.span = span;
        this.flags = flags;
    }
}
