package com.evtario;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;

/**
 * The start command (not run by plain `mvn test`, its name matches no Surefire include):
 *
 *   mvn test -Dtest=StartApp -Dapp.steps='click:Live;shot:live;back;wait:500'
 *
 * Starts the stand-in backend and points the app at it (app.base.url), launches the launcher activity
 * (SplashActivity; -Dapp.activity=... for another), follows the activities it starts (to MainActivity), then
 * takes the steps (`;`-separated): click:TEXT, type:HINT=TEXT (empty HINT: first field), back, wait:MILLIS,
 * shot:NAME. Prints the visible texts and writes target/screens/app-N-NAME.png. -Dapp.link=URL: a web link tapped
 * after the start (handed to the splash screen).
 */
public class StartApp extends AppDriver {
    @Test
    public void run() throws Exception {
        installImageLoader(); // the image loader's provider, as the device creates it at start
        startApp();
        if (System.getProperty("app.link") != null) openLink(System.getProperty("app.link"));
        shot("app-0-start");
        int n = 0;
        for (String step : System.getProperty("app.steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("step " + ++n + ": " + step);
            String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            switch (verb) {
                case "click":
                    tap(find(TextView.class, v -> v.getText().toString().equalsIgnoreCase(arg), "text " + arg));
                    break;
                case "type": {
                    String hint = arg.substring(0, arg.indexOf('='));
                    EditText field = find(EditText.class, v -> hinted(v, hint), "hint " + hint);
                    tap(field);
                    field.requestFocus();
                    for (KeyEvent e : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD)
                            .getEvents(arg.substring(arg.indexOf('=') + 1).toCharArray())) {
                        field.getRootView().dispatchKeyEvent(e);
                    }
                    break;
                }
                case "back": {
                    View top = top();
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    break;
                }
                case "wait":
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
                    break;
                case "shot":
                    shot("app-" + n + "-" + arg);
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
            follow(3_000);
        }
        shot("app-" + (n + 1) + "-end");
        System.out.println("---- " + current.getClass().getSimpleName() + ": screen text ----");
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) dump(root, 0);
    }

}
