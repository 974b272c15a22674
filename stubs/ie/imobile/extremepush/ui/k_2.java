// Stand-in for the XtremePush SDK's in-app message view holder: the web view of the in-app message on screen.
package ie.imobile.extremepush.ui;

import android.webkit.WebView;

public class k_2 {
    /** The web view showing the current in-app message, or null while none shows. */
    public static WebView n;
}
