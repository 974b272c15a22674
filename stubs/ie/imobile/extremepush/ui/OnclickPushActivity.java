// Stand-in for the XtremePush SDK's activity that receives a push notification's click and finishes.
package ie.imobile.extremepush.ui;

import android.app.Activity;
import android.os.Bundle;

public class OnclickPushActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
