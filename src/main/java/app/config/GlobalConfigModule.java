package app.config;

/**
 * Module of the global config providers: the provider that wraps the common global config API in a
 * GlobalConfigHolder takes it as its module. It holds no state; the provider only checks that it is
 * present.
 */
public final class GlobalConfigModule {
}
