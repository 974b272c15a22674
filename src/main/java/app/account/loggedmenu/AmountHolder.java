/*
 * Holds a double amount. The string passed to the constructor is not stored.
 */
package app.account.loggedmenu;

public final class AmountHolder {
    public final double amount;

    public AmountHolder(double d, String str) {
        this.amount = d;
    }
}
