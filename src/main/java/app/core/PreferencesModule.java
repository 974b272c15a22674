package app.core;

/**
 * Module of the preference providers: the provider of the selected-odds cache (over the MMKV
 * preference store) takes it as its module. It holds no state; the provider only checks that it is
 * present.
 */
public final class PreferencesModule {
}
