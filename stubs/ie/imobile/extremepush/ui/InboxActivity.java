// Stand-in for the XtremePush SDK's inbox screen: a web view showing the inbox, with the fields the app's web client fills.
package ie.imobile.extremepush.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class InboxActivity extends Activity {
    /** The result the inbox hands back when it closes. */
    public static Intent I = new Intent();

    public WebView a;
    /** device params JSON handed to the inbox page */
    public String b;
    /** message id */
    public String c;
    /** url */
    public String d;
    /** in-app url */
    public String D;
    /** deep link */
    public String v;
    /** button id */
    public String E;
    /** interaction (Message.OPEN) */
    public Integer F;
    /** message payload JSON */
    public String G;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a = new WebView(this);
        setContentView(a);
    }

    /** Closes the inbox, handing back the result. */
    public static void a(InboxActivity activity) {
        activity.setResult(RESULT_OK, I);
        activity.finish();
    }
}
