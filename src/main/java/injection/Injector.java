package injection;

import app.config.global.AppComponent;

/**
 * The app's dependency graph as the bet history, jengabet and registration screens reach it. Set
 * together with Injection.component when the account part of the graph is installed.
 */
public final class Injector {

    public static AppComponent component;

    private Injector() {
    }
}
