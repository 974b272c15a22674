package app.config.global;

/**
 * The graph the Application builds under this name; its members are those of AppComponent.
 */
public class DependencyContainer extends AppComponent {

    public DependencyContainer() {
        ComponentHolder.sharedCache = this;
    }
}
