/*
 * Callback that receives one event's timestamp, parameters, origin and name.
 */
package app.core;

import android.os.Bundle;

public interface EventListener2 {
   void onEvent(long timestamp, Bundle params, String origin, String name);
}
