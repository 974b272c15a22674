/*
 * Map kept in access order that drops its least recently used entry whenever an insertion pushes
 * its size above settings.a.
 */
package cache;

import androidx.appcompat.app.k_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache extends LinkedHashMap {
  public final k_2 settings;

  public LruCache(k_2 settings, int capacity) {
    super(capacity, 0.75f, true);
    this.settings = settings;
  }

  @Override
  public final boolean removeEldestEntry(Map.Entry eldest) {
    return size() > settings.a;
  }
}
