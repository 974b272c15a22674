/*
 * Immutable pair of two boolean flags, set once in the constructor.
 */
package app.elrevia;

public final class FlagPair {

    public final boolean enabled;
    public final boolean visible;

    public FlagPair(boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
    }
}
