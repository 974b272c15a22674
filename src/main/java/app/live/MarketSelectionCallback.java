package app.live;

/**
 * Receives selection changes from the live markets list.
 */
public interface MarketSelectionCallback {
    void onEventSelected(long position);
    void onEventChanged(long winCount, Long winnerEligible);
    void onIndexSelected(int position);
    void onReset2();
}
