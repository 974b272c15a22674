package analytics;

import listeners.Callback;

/** Keeps a callback for later use. */
public class StateHolder {

    public final Callback callback;

    public StateHolder(Callback callback) {
        this.callback = callback;
    }
}
