/*
 * Single-method callback through which a caller hands over one String value.
 */
package app.callback;

public interface StringCallback {
    void accept(String s);
}
