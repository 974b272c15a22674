/*
 * Immutable snapshot of a deposit limit for the settings screen: the amount, the switch state,
 * whether the limit can be edited, and the time left as hours plus minutes.
 */
package settings.depositlimits;

public final class DepositLimitState {
    public final double amount;
    public final boolean enabled;
    public final boolean editable;
    public final int hours;
    public final int minutes;

    public DepositLimitState(double amount, boolean enabled, boolean editable, int hours, int minutes) {
        this.amount = amount;
        this.enabled = enabled;
        this.editable = editable;
        this.hours = hours;
        this.minutes = minutes;
    }
}
