/*
 * Builds the prefixed InputMerger log tag once, at class load, through Logger2, and throws at load
 * if that call returns null.
 */
package app.live.odds;

abstract public class InputMergerTag {
    public static final java.lang.String TAG;

    static {
        java.lang.String tag = Logger2.tagWithPrefix("InputMerger");
        java.lang.String prefixed = tag;

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"InputMerger\")");
        java.lang.String checked = prefixed;
        TAG = checked;
    }
}
