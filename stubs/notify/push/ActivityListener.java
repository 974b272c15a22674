// Stand-in for the push SDK's (ie.imobile.extremepush) app lifecycle listener interface.
package notify.push;

import android.app.Activity;

/**
 * Told when the app as a whole comes and goes: its first activity starts, it comes to the
 * foreground, its last activity stops, and it goes to the background.
 */
public interface ActivityListener {

    void onApplicationStart(Activity activity);

    void onApplicationForeground(Activity activity);

    void onApplicationStop();

    void onApplicationBackground();
}
