package app.config.global;

/**
 * Holds the UserComponent the Application builds once per process; null until then.
 */
public final class UserComponentHolder {

    public static UserComponent component;

    private UserComponentHolder() {
    }
}
