/*
 * Exposes one int constant, assigned once in the static initializer.
 */
package app.resources2;

public abstract class ErrorResources {
    public static final int error_codes;

    static {
        error_codes = 2130903045;
    }
}
