/*
 * Callback interface that passes an untyped value to its implementer through onValue.
 */
package app.common.format;

public interface ValueListener {
    void onValue(Object obj);
}
