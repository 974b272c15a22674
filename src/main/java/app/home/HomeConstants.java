package app.home;

public abstract class HomeConstants {
    /**
     * Single shared HomeDefaults, created once when the class is initialised.
     */
    public static final HomeDefaults INSTANCE;

    static {
        INSTANCE = new HomeDefaults();
    }
}
