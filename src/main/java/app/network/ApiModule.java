package app.network;

/**
 * Module of the app-level APIs that do not depend on a feature: the app config API (built on
 * AppFlavor.brand), the download API and the user manager API with its balance repository. It
 * holds no state; the providers only check that it is present.
 */
public final class ApiModule {
}
