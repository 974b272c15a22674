/*
 * Holds fixed integer resource ids as static constants; one of them is assigned in the static
 * initializer.
 */
package app.lifecycle;

public abstract class StringResourceIds {
    public static final int android_models;
    public static final int icq = 2131886083;
    public static final int quiet = 2131886084;
    public static final int swish = 2131886085;

    static {
        android_models = 2131886080;
    }
}
