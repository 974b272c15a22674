package app.account.loggedmenu;

/**
 * Only the first flag is kept; the second constructor argument is dropped.
 */
public final class ToggleState {
    public final boolean enabled;

    public ToggleState(boolean z, boolean z2) {
        this.enabled = z;
    }
}
