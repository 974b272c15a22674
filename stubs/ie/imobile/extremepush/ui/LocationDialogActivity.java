// Stand-in for the XtremePush SDK's location-permission dialog activity.
package ie.imobile.extremepush.ui;

import android.app.Activity;
import android.os.Bundle;

public class LocationDialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
