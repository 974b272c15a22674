package app.home;

public abstract class HomeConstants {
    /**
     * Single shared EmptyMarketMap, created once when the class is initialised.
     */
    public static final EmptyMarketMap INSTANCE;

    static {
        INSTANCE = new EmptyMarketMap();
    }
}
