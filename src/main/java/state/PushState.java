package state;

/**
 * The push registration state of the process (one instance).
 */
public final class PushState {
    public static final PushState INSTANCE = new PushState();

    private PushState() {
    }
}
