/*
 * Immutable pair of a string and a boolean, with no null check.
 */
package app.cashout;

public final class ValueWithFlag {
    public final String value;
    public final boolean flag;

    public ValueWithFlag(String value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
