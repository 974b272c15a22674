package singletons;

/** The process-wide app state object the Application creates once at start-up. */
public final class AppState {
    public static volatile AppState instance;

    public final int kind;

    public AppState(int kind) {
        this.kind = kind;
    }
}
