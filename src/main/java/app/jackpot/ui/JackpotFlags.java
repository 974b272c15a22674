/*
 * Immutable set of three booleans; JackpotTabLambda type 0 copies them into JackpotsFragment state
 * fields.
 */
package app.jackpot.ui;

public final class JackpotFlags {

    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;

    public JackpotFlags(boolean enabled, boolean visible, boolean selected) {
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
    }
}
