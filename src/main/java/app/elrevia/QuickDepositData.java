package app.elrevia;

/**
 * What the quick deposit offer shows when the balance does not cover the stake: the balance, the
 * amount missing, and the amount last deposited that way.
 */
public final class QuickDepositData {
    public final String balance;
    public final String missingAmount;
    public final String lastQuickDeposit;

    public QuickDepositData(String balance, String missingAmount, String lastQuickDeposit) {
        this.balance = balance;
        this.missingAmount = missingAmount;
        this.lastQuickDeposit = lastQuickDeposit;
    }
}
