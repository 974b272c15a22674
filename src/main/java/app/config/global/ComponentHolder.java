package app.config.global;

/**
 * Where screens find the graphs the Application builds, under the names they read: the app graph
 * (appComponent, component, instance) and the dependency container (sharedCache). The graphs set
 * these themselves when they are created, so they are current as soon as the Application has built
 * them.
 */
public final class ComponentHolder {

    public static AppComponent appComponent;
    public static AppComponent component;
    public static AppComponent instance;
    public static DependencyContainer sharedCache;

    private ComponentHolder() {
    }
}
