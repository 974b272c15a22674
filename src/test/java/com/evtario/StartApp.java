package com.evtario;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import backend.StandInBackend;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (not run by plain `mvn test`, its name matches no Surefire include):
 *
 *   mvn test -Dtest=StartApp -Dapp.steps='click:Live;shot:live;back;wait:500'
 *
 * Starts the stand-in backend and points the app at it (app.base.url), launches the launcher activity
 * (SplashActivity; -Dapp.activity=... for another), follows the activities it starts (to MainActivity), then
 * takes the steps (`;`-separated): click:TEXT, type:HINT=TEXT (empty HINT: first field), back, wait:MILLIS,
 * shot:NAME. Prints the visible texts and writes target/screens/app-N-NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {
    static StandInBackend backend;
    Activity current;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = StandInBackend.start();
        System.setProperty("app.base.url", backend.baseUrl());
        System.out.println("stand-in backend: " + backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void run() throws Exception {
        String launcher = System.getProperty("app.activity", "com.evtario.sportpesa.moremodule.ui.splash.SplashActivity");
        launch(new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), launcher));
        follow(10_000);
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
                    EditText field = find(EditText.class, v -> hint.isEmpty()
                            || (v.getHint() != null && v.getHint().toString().equalsIgnoreCase(hint)), "hint " + hint);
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

    void launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("launch " + cls.getSimpleName() + " " + intent.toUri(0));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        current = controller.get();
    }

    /** Runs the main looper (and real time, for the backend's answers) and launches each activity the app starts. */
    void follow(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                if (next.getComponent() == null) next.setComponent(next.resolveActivity(current.getPackageManager()));
                launch(next);
                end = System.currentTimeMillis() + millis;
            }
            Thread.sleep(20);
        }
    }

    static View top() {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        return roots.get(roots.size() - 1);
    }

    static <T extends View> T find(Class<T> type, Predicate<T> match, String what) {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            T found = find(roots.get(i), type, match);
            if (found != null) return found;
        }
        throw new AssertionError("no " + type.getSimpleName() + " with " + what + " on screen");
    }

    static <T extends View> T find(View v, Class<T> type, Predicate<T> match) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(v) && match.test(type.cast(v))) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type, match);
                if (f != null) return f;
            }
        }
        return null;
    }

    static void tap(View target) {
        int[] loc = new int[2];
        target.getLocationInWindow(loc);
        float x = loc[0] + target.getWidth() / 2f, y = loc[1] + target.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        target.getRootView().dispatchTouchEvent(down);
        target.getRootView().dispatchTouchEvent(up);
    }

    /** The top-most activity's window and every window above it (dialogs, popups), drawn to a PNG. */
    void shot(String name) throws Exception {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        View base = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots.subList(Math.max(0, roots.indexOf(base)), roots.size())) {
            if (root.getVisibility() == View.VISIBLE && root.getWidth() > 0) root.draw(canvas);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File f = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + f);
    }

    static void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null)) {
            TextView t = (TextView) v;
            System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + " \"" + t.getText() + "\""
                    + (t.getText().length() == 0 ? " hint=\"" + t.getHint() + "\"" : ""));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1);
        }
    }
}
