package login;

/** Remembered login credentials offered to the login form: primary the username, secondary the password. */
public final class Credentials {
    public final String primary;
    public final String secondary;

    public Credentials(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
