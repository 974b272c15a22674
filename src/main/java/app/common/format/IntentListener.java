/*
 * Callback interface that hands an Intent to its implementer through onIntent.
 */
package app.common.format;

import android.content.Intent;

public interface IntentListener {
    void onIntent(Intent intent);
}
