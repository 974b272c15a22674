/*
 * Abstract base for activity-recognition clients that builds its BaseApi parent with every
 * constructor argument set to null.
 */
package location;

import com.google.android.gms.location.ActivityRecognitionClient;

import api.BaseApi;

public abstract class ActivityRecognitionClientBase extends BaseApi implements ActivityRecognitionClient {

    public static final int DEFAULT_FLAGS = 0;

    protected ActivityRecognitionClientBase() {
        super(null, null, null, null, null);
    }

}
