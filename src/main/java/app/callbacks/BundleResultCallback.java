/*
 * Contract for handing a single Bundle result back to whoever registered the callback.
 */
package app.callbacks;

import android.os.Bundle;

public interface BundleResultCallback {
    void onResult(Bundle bundle);
}
