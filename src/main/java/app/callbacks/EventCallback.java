/*
 * Contract for receiving a named event together with its Bundle of parameters.
 */
package app.callbacks;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(Bundle params, String name);
}
