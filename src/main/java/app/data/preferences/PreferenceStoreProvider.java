/*
 * Dependency provider whose get builds a new PreferenceStore on every call; INSTANCE shares the
 * provider, not a store.
 */
package app.data.preferences;

import javax.inject.Provider;

public final class  PreferenceStoreProvider implements Provider {

  public static final PreferenceStoreProvider INSTANCE = new PreferenceStoreProvider();

  @Override
  public final Object get() {
    return new PreferenceStore();
  }
}
