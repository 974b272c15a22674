// Stand-in for the XtremePush SDK's in-app message view holder: the web view of the in-app message on screen.
package ie.imobile.extremepush.ui;

import android.webkit.WebView;

public class k_2 {
    /** The web view showing the current in-app message, or null while none shows. */
    public static WebView n;
    /** The message shown in the current in-app dialog. */
    public static ie.imobile.extremepush.api.model.Message b;
    /** Whether the dialog should show again when its screen resumes. */
    public static boolean j;
    /** Whether the dialog's content finished loading. */
    public static boolean k;
    /** The dialog this holder shows the message in. */
    public android.app.Dialog a;

    /** Whether an in-app dialog is showing now. */
    public static boolean f() {
        return n != null;
    }

    /** Dismisses the in-app dialog state. */
    public static void d() {
        n = null;
        b = null;
        j = false;
        k = false;
    }
}
