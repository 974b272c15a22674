package authstate;

/**
 * Which quick-login options the login and settings screens offer: enabled (the device can use
 * biometrics), selected (fingerprint credentials are stored) and required (a pattern is stored).
 */
public final class VisibilityFlags {
    public final boolean enabled;
    public final boolean selected;
    public final boolean required;

    public VisibilityFlags(boolean enabled, boolean selected, boolean required) {
        this.enabled = enabled;
        this.selected = selected;
        this.required = required;
    }
}
