/*
 * Wraps the default MMKV instance with string reads, writes and removals, and tells each
 * registered listener the key after every change.
 */
package app.data.preferences;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import coroutines.CoroutineContextHolder;

public final class PreferenceStore {

  public final MMKV store = MMKV.defaultMMKV();
  public final ArrayList listeners = new ArrayList();

  public final String getString(String key) {
    return this.store.getString(key, null);
  }

  public final void putString(String key, String value, boolean notify) {
    MMKV mmkv = this.store;
    mmkv.putString(key, value);
    mmkv.apply();

    // Listeners are told only after apply, and the notify flag passes through unchanged, whereas
    // remove always passes TRUE. Every entry must be a CoroutineContextHolder, or this loop throws
    // ClassCastException.
    for (CoroutineContextHolder listener : (ArrayList<CoroutineContextHolder>) this.listeners) {
      listener.onValueChanged(key, notify);
    }
  }

  public final void remove(String key) {
    MMKV mmkv = this.store;
    mmkv.remove(key);
    mmkv.apply();

    for (CoroutineContextHolder listener : (ArrayList<CoroutineContextHolder>) this.listeners) {
      listener.onValueChanged(key, Boolean.TRUE);
    }
  }
}
