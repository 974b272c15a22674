package app.observer;

import java.math.BigDecimal;

/**
 * The casino balance the chips balance request posts: the real and bonus balances (both zero when
 * every balance is empty), whether the sportsbook balance is empty too, the refresh flags the
 * request was made with, whether the bonus shows (casino wallet on), and the texts the screens
 * show: the formatted balance, the currency and the last quick deposit.
 */
public final class CasinoBalanceEvent {

    public final BigDecimal balance;
    public final boolean fromSportsbook;
    public final boolean refresh;
    public final boolean quiet;
    /** The casino bonus balance. */
    public final BigDecimal chips;
    /** Whether the bonus balance shows. */
    public final boolean bonus;
    public final String formattedBalance;
    public final String currency;
    public final String lastQuickDeposit;

    /*
     * The same event under the names the casino screens' deposit prompt reads: a sportsbook that
     * is empty too means a deposit is pending; a refresh the user started is still loading; a
     * quiet refresh (the game's "not enough balance") enables the prompt; without the casino
     * wallet the prompt is a quick deposit of the last method, for the formatted balance.
     */
    public final boolean hasPendingDeposit;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final boolean isQuickDeposit;
    public final String amount;
    public final String method;

    public CasinoBalanceEvent(BigDecimal balance, boolean fromSportsbook, boolean refresh, boolean quiet,
            BigDecimal chips, boolean bonus, String formattedBalance, String currency, String lastQuickDeposit) {
        this.balance = balance;
        this.fromSportsbook = fromSportsbook;
        this.refresh = refresh;
        this.quiet = quiet;
        this.chips = chips;
        this.bonus = bonus;
        this.formattedBalance = formattedBalance;
        this.currency = currency;
        this.lastQuickDeposit = lastQuickDeposit;
        this.hasPendingDeposit = fromSportsbook;
        this.isLoading = refresh;
        this.isEnabled = quiet;
        this.isQuickDeposit = !bonus;
        this.amount = formattedBalance;
        this.method = lastQuickDeposit;
    }
}
