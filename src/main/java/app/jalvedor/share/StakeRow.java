package app.jalvedor.share;

/**
 * A bet slip row whose stake can change: each method reads the stake again, works out the row's
 * odds and possible win, and has the slip's totals follow.
 */
public interface StakeRow {

    /** A pre-match slip. */
    void updatePreMatchOdds();

    /** A live slip. */
    void updateLiveOdds();

    /** A jackpot slip. */
    void updateJackpotView();
}
