package app.jalvedor.share;

/**
 * The bet slip screen as seen by its list adapter: rows report stake changes and emptied slips.
 */
public interface JalveDorListener {

    /** Recomputes the totals shown under the list, in the given currency. */
    void updateTotals(String currency);

    /** Closes the bet slip when no selection is left on it. */
    void checkEmptyJalveDor();
}
