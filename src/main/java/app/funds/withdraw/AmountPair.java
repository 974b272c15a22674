package app.funds.withdraw;

/**
 * A message for the deposit/withdraw screens as two string resource ids: a title (first) and a
 * description (second). Screens with room for one line show messageId, the description.
 */
public final class AmountPair {
    public final int first;
    public final int second;
    public final int messageId;

    public AmountPair(int first, int second) {
        this.first = first;
        this.second = second;
        this.messageId = second;
    }
}
