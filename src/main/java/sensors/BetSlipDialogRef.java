package sensors;

/**
 * A screen that listens for device shakes through a {@link SelectionCallback} (the jackpot screen).
 */
public interface BetSlipDialogRef {

    /** Called on the main thread when a shake is detected; screens that act on it override this. */
    default void onShake() {
    }
}
