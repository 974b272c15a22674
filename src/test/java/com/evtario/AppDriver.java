package com.evtario;

import static org.junit.Assert.assertTrue;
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
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import backend.AuthEndpoints;
import backend.FundsEndpoints;
import backend.StandInBackend;
import com.evtario.sportpesa.authmodule.ui.rega.password.TeltaLorFragment;
import com.evtario.sportpesa.authmodule.ui.rega.phone.RegaPhoneFragment;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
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
 * Test helper: drives the app the way a user does under Robolectric. It starts the stand-in backend and
 * points the app at it (app.base.url), installs the device pieces the JVM lacks (the key store) and the push
 * manager the Application's push setup would make, launches activities and follows the ones the app starts,
 * and finds, taps and types into views on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public abstract class AppDriver {
    protected static StandInBackend backend;
    protected Activity current;
    /** The activity that ended last (a payment screen that answered, ...). */
    protected Activity ended;
    /** The activities launched and not yet ended, the newest last. */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        FakeAndroidKeyStore.install();
        backend = StandInBackend.start();
        System.setProperty("app.base.url", backend.baseUrl());
        System.out.println("stand-in backend: " + backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    protected void launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("launch " + cls.getSimpleName() + " " + intent.toUri(0));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        current = controller.get();
    }

    /**
     * Takes each finished activity through its end (pause, stop, destroy) as Android does, so its window leaves the
     * screen; the newest activity still running is current.
     */
    private void endFinished() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(started)) {
            if (c.get().isFinishing()) {
                started.remove(c);
                c.close();
                ended = c.get();
            }
        }
        if (current.isFinishing() && !started.isEmpty()) current = started.get(started.size() - 1).get();
    }

    /** Runs the main looper (and real time, for the backend's answers) and launches each activity the app starts. */
    protected void follow(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            endFinished();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                if (next.getComponent() == null) next.setComponent(next.resolveActivity(current.getPackageManager()));
                if (next.getComponent() != null) { // else no activity of the app handles it: the host's (left alone)
                    launch(next);
                    end = System.currentTimeMillis() + millis;
                }
            }
            Thread.sleep(20);
        }
    }

    /** The top window on screen (of a live activity: finished ones have left). */
    protected static View top() {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = roots.size() - 1; i > 0; i--) {
            if (roots.get(i).getVisibility() == View.VISIBLE) return roots.get(i);
        }
        return roots.get(0);
    }

    protected static <T extends View> T find(Class<T> type, Predicate<T> match, String what) {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            T found = find(roots.get(i), type, match);
            if (found != null) return found;
        }
        throw new AssertionError("no " + type.getSimpleName() + " with " + what + " on screen");
    }

    protected static <T extends View> T find(View v, Class<T> type, Predicate<T> match) {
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

    protected static void tap(View target) {
        int[] loc = new int[2];
        target.getLocationInWindow(loc);
        float x = loc[0] + target.getWidth() / 2f, y = loc[1] + target.getHeight() / 2f;
        View root = touched(target, x, y);
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
    }

    /**
     * The window a finger at this point (in the target's window) touches, as the device finds it: the top window
     * that holds the point or takes every touch (a focusable one that is touch-modal: a dialog's, a menu's). Fails when that is not the
     * target's window (another covers it) or the point lies off the screen.
     */
    protected static View touched(View target, float x, float y) {
        View root = target.getRootView();
        int[] at = new int[2], o = new int[2];
        root.getLocationOnScreen(at);
        float sx = at[0] + x, sy = at[1] + y;
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        if (!roots.contains(root) || !target.isAttachedToWindow()) throw new AssertionError(target + " is in no window on screen");
        android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight() || sx < 0 || sy < 0 || sx >= screen.widthPixels
                || sy >= screen.heightPixels) {
            throw new AssertionError(target + " at " + sx + "," + sy + " lies off the screen");
        }
        for (int i = roots.size() - 1; i >= 0; i--) {
            View w = roots.get(i);
            if (w == root) return root;
            WindowManager.LayoutParams window = (WindowManager.LayoutParams) w.getLayoutParams();
            if (w.getVisibility() != View.VISIBLE || (window.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
            w.getLocationOnScreen(o);
            boolean holds = sx >= o[0] && sy >= o[1] && sx < o[0] + w.getWidth() && sy < o[1] + w.getHeight();
            boolean modal = (window.flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0;
            if (holds || modal) {
                StringBuilder texts = new StringBuilder();
                texts(w, texts);
                throw new AssertionError(target + " is covered by the window " + window.getTitle() + texts);
            }
        }
        throw new AssertionError(target + " is in no window on screen");
    }

    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE || out.length() > 300) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(" \"").append(((TextView) v).getText()).append('"');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The device's back key, to the top window (a dialog closes, a screen goes back), and lets the app react. */
    protected void pressBack() throws Exception {
        View top = top();
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        follow(1_000);
    }

    /** Taps a check box on its box (left of its text, whose links a tap on the text would follow). */
    protected static void tapBox(CompoundButton box) {
        int[] loc = new int[2];
        box.getLocationInWindow(loc);
        float x = loc[0] + box.getCompoundPaddingLeft() / 2f, y = loc[1] + box.getHeight() / 2f;
        View root = touched(box, x, y);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger dragged up over the scrolling view (from its lower to its upper part): it shows what lies below. */
    protected static void swipeUp(View scrolling) {
        int[] loc = new int[2];
        scrolling.getLocationInWindow(loc);
        float x = loc[0] + scrolling.getWidth() / 2f, from = loc[1] + scrolling.getHeight() * 0.8f, to = loc[1] + scrolling.getHeight() * 0.2f;
        long t = SystemClock.uptimeMillis();
        View root = touched(scrolling, x, from);
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, x, to, 0));
        frame(); // the scroll lands
    }

    /**
     * Draws every window once, as the device's display does each frame (Robolectric draws none): scrolls that
     * move as they are drawn (a ViewPager's page change) reach their page. Lets the animation's time pass first.
     */
    protected static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.getVisibility() == View.VISIBLE && root.getWidth() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    /** The top-most activity's window and every window above it (dialogs, popups), drawn to a PNG. */
    protected void shot(String name) throws Exception {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        View base = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots.subList(Math.max(0, roots.indexOf(base)), roots.size())) {
            if (root.getVisibility() == View.VISIBLE && root.getWidth() > 0) {
                root.draw(canvas);
                undrawn(root);
            }
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File f = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + f);
    }

    /**
     * The views as they were before the shot drew them (never drawn, as Robolectric draws no frames): a drawn view's
     * invalidation asks for a frame, and each frame moves the clock on, so an endless animation (the bet count's
     * pulse) would keep the looper's idle from ever ending.
     */
    private static void undrawn(View v) {
        v.invalidate();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) undrawn(((ViewGroup) v).getChildAt(i));
        }
    }

    protected static void dump(View v, int depth) {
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

    /** Starts the app from its launcher (SplashActivity) and follows it to the main screen. */
    protected void startApp() throws Exception {
        if (app.lifecycle.PushManager.instance == null) {
            // The Application skips its push setup under Robolectric (Build.FINGERPRINT "robolectric"): the push
            // manager that setup makes (a stand-in SDK that delivers nothing).
            app.lifecycle.PushManager.instance = new app.lifecycle.PushManager(RuntimeEnvironment.getApplication());
            // and hands it the Application as its listener (PushConfig.pendingListener)
            app.lifecycle.PushManager.instance.appListener = (com.evtario.SportpesaApplication) RuntimeEnvironment.getApplication();
        }
        launch(new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(),
                System.getProperty("app.activity", "com.evtario.sportpesa.moremodule.ui.splash.SplashActivity")));
        follow(10_000);
    }

    /** A web link the user taps (-Dapp.link for the start command): Android hands it to the splash screen. */
    protected void openLink(String link) throws Exception {
        launch(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).setClassName(RuntimeEnvironment.getApplication(),
                "com.evtario.sportpesa.moremodule.ui.splash.SplashActivity"));
        follow(5_000);
    }

    /** Taps the visible text (case-insensitive) and lets the app react. */
    protected void click(String text) throws Exception {
        tap(find(TextView.class, v -> v.getText().toString().equalsIgnoreCase(text), "text " + text));
        follow(3_000);
    }

    /** Types into the field with this hint (empty: the first field). */
    protected void type(String hint, String text) throws Exception {
        typeInto(find(EditText.class, v -> hinted(v, hint), "hint " + hint), text);
        follow(3_000);
    }

    /** Whether the field shows this hint (empty: any field): its own, or the label of the form field (SportsBooksEditText) it is in. */
    protected static boolean hinted(EditText v, String hint) {
        if (hint.isEmpty() || (v.getHint() != null && v.getHint().toString().equalsIgnoreCase(hint))) return true;
        View p = v;
        while (!(p instanceof SportsBooksEditText) && p.getParent() instanceof View) p = (View) p.getParent();
        return p instanceof SportsBooksEditText && find(p, TextView.class,
                t -> !(t instanceof EditText) && t.getText().toString().equalsIgnoreCase(hint)) != null;
    }

    /** Deletes the field's text on the keyboard (end, then backspace) and types another. */
    protected static void retype(EditText field, String text) {
        int typed = field.length();
        typeInto(field, "");
        for (int i = 0; i <= typed; i++) {
            int key = i == 0 ? KeyEvent.KEYCODE_MOVE_END : KeyEvent.KEYCODE_DEL;
            field.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            field.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        typeInto(field, text);
    }

    /** Taps the field and types the text on the device's keyboard. */
    protected static void typeInto(EditText field, String text) {
        tap(field);
        field.requestFocus();
        for (KeyEvent e : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            field.getRootView().dispatchKeyEvent(e);
        }
    }

    /** Whether a visible view shows this text (case-insensitive). */
    protected static boolean shows(String text) {
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (find(root, TextView.class, v -> v.getText().toString().equalsIgnoreCase(text)) != null) return true;
        }
        return false;
    }

    /**
     * Logs in through the app's own screens: from the main screen (current) its login action, the login form, and
     * the terms dialog when the account has not yet accepted the current terms (Ok). Returns when the main screen is
     * current again (the login screen closed). The account itself is the test's: AuthEndpoints.accounts(...).create.
     */
    protected void loginAs(String user, String password) throws Exception {
        Activity main = current;
        tap(((com.evtario.sportpesa.ui.main.MainActivity) main).binding.loginButton);
        for (int i = 0; i < 5 && !(current instanceof com.evtario.sportpesa.authmodule.ui.login.LoginActivity); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the page action waits 500 ms
            follow(1_000);
            if (shows("Enter pwd")) click("Enter pwd"); // a stored pattern offers its dialog first: use the password
        }
        Activity login = current;
        app.binding.ScreenBinding b = ((com.evtario.sportpesa.authmodule.ui.login.LoginActivity) login).binding;
        typeInto(((com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText) b.viewGroupD).getEditText(), user);
        typeInto(((com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText) b.viewGroupE).getEditText(), password);
        follow(300);
        tap(b.submitButton);
        for (int i = 0; i < 20 && current == login && !login.isFinishing(); i++) {
            follow(1_000);
            if (shows("Ok") && shows("Cancel")) click("Ok"); // the terms dialog: accept the current terms
        }
        if (current == login && !login.isFinishing()) {
            throw new AssertionError("login as " + user + " refused: the login screen stays open");
        }
        if (current == login) current = main;
        follow(1_000);
        if (!(current instanceof com.evtario.sportpesa.ui.main.MainActivity)) {
            throw new AssertionError("login as " + user + " did not return to the main screen: " + current);
        }
    }

    /** The offer's highlighted football matches (offer_service highlights), as the home screen's match list gets them. */
    protected static com.evtario.sportpesa.data.models.match.Match[] highlights() throws Exception {
        try (java.io.InputStreamReader in = new java.io.InputStreamReader(new java.net.URL(backend.baseUrl()
                + "offer_service/sp_api/sports/v2/1/highlights/app/en").openStream())) {
            return new com.google.gson.Gson().fromJson(in, com.evtario.sportpesa.data.models.match.Match[].class);
        }
    }

    /**
     * The bet slip with picks: the home win (first market's first selection) of each match tapped on the home list,
     * then the bet slip bar (tapSlipBar).
     */
    protected com.evtario.sportpesa.ui.jalvedor.JalveDorDialog openSlip(com.evtario.sportpesa.data.models.match.Match... picks)
            throws Exception {
        for (com.evtario.sportpesa.data.models.match.Match m : picks) {
            String odds = m.getMarkets().get(0).getSelections().get(0).getOdds();
            tap(find(TextView.class, v -> v.getText().toString().equals(odds) && v.getGlobalVisibleRect(new android.graphics.Rect()), "odds " + odds));
            follow(500);
        }
        return tapSlipBar();
    }

    /** Types the stake into the open slip's stake field (its first row's) as a user does: the shown amount deleted, this one typed. */
    protected void stake(String amount) throws Exception {
        EditText field = find(EditText.class, v -> v.getId() == R.id.et_count, "stake");
        reveal(field);
        retype(field, amount);
        follow(500);
    }

    /** Taps the open slip's Place bet as a user does a moment later: the slip takes a tap on it a second after the last one. */
    protected void placeBet() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        click("Place bet", 3000);
    }

    /** A finger's drag over the view from its centre, dy px up (down for a negative dy), held still at its end (no fling). */
    protected static void swipe(View v, int dy) {
        int[] loc = new int[2];
        v.getLocationInWindow(loc);
        float x = loc[0] + v.getWidth() / 2f, y = loc[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = touched(v, x, y);
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y - dy * i / 10f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_MOVE, x, y - dy, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 750, MotionEvent.ACTION_UP, x, y - dy, 0));
    }

    /** Drags the list that holds the view (its RecyclerView) until the view is whole on screen, as a user does before tapping it. */
    protected void reveal(View v) throws Exception {
        View list = v;
        while (!(list instanceof androidx.recyclerview.widget.RecyclerView) && list.getParent() instanceof View) list = (View) list.getParent();
        for (int i = 0; i < 10; i++) {
            int[] at = new int[2], in = new int[2];
            v.getLocationInWindow(at);
            list.getLocationInWindow(in);
            int below = at[1] + v.getHeight() - (in[1] + list.getHeight()), above = in[1] - at[1];
            int dy = below > 0 ? below + 40 : above > 0 ? -(above + 40) : 0;
            if (dy == 0) return;
            swipe(list, Math.max(-list.getHeight() / 2, Math.min(list.getHeight() / 2, dy)));
            follow(300);
        }
    }

    /** Taps the main screen's bet slip bar; returns the slip it opens (JalveDorDialog). */
    protected com.evtario.sportpesa.ui.jalvedor.JalveDorDialog tapSlipBar() throws Exception {
        tap(((MainActivity) current).binding.jalvedorBar);
        follow(1500);
        for (Fragment f : ((FragmentActivity) current).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.evtario.sportpesa.ui.jalvedor.JalveDorDialog) return (com.evtario.sportpesa.ui.jalvedor.JalveDorDialog) f;
        }
        throw new AssertionError("the bet slip bar opened no slip");
    }

    /** The user menu's deposit entry: the funds screen on its deposit tab. */
    protected void openDeposit() throws Exception {
        tap(((com.evtario.sportpesa.ui.main.MainActivity) current).binding.imgProfilePicture); // the user menu
        follow(1000);
        click("Deposit user menu");
    }

    /** The amount field of the deposit screens. */
    protected static EditText depositAmountField() {
        return find(EditText.class, v -> "Deposit amount hint: GBP".equals(String.valueOf(v.getHint())), "amount");
    }

    /** The payment processor's notice that the player paid this pending deposit (only a test may send it): the backend credits and books it. */
    protected static void paid(AuthEndpoints.Account a, FundsEndpoints.Payment p) {
        synchronized (AuthEndpoints.accounts(backend.state)) {
            FundsEndpoints.confirmDeposit(backend.state, a, p);
        }
    }

    /** The card payment SDK's screen (the one that ended last) answers paid to the activity that started it, which is current again. */
    protected void cardPaid(Activity starter) throws Exception {
        Intent data = new Intent().putExtra("response", "{\"status\":\"successful\",\"message\":\"Payment completed\"}");
        shadowOf(starter).receiveResult(ended.getIntent(), com.flutterwave.raveandroid.RavePayActivity.RESULT_SUCCESS, data);
        follow(1500);
    }

    /** The balance the main screen's header shows. */
    protected String header() {
        TextView shown = ((MainActivity) current).binding.withAmountRefVal;
        assertTrue("the header's balance is on screen", shown.isShown());
        return shown.getText().toString();
    }

    /** Taps the row holding the visible text (its nearest clickable parent) and lets the app react. */
    protected void tapRow(String text) throws Exception {
        View v = find(TextView.class, t -> t.getText().toString().equalsIgnoreCase(text), text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
        follow(2000);
    }

    /** The body of a GET to the stand-in backend (a payment page, ...). */
    protected static String httpGet(String url) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /**
     * The image loader's provider (PicassoProvider, declared by Picasso's manifest), which Robolectric does not create
     * by itself: created as the device would at start, so Picasso.get() has its context. For screens that load CDN images.
     */
    protected static void installImageLoader() {
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class,
                "com.evtario.sportpesa.iom.com.squareup.picasso");
    }

    /** Taps the visible text (case-insensitive) and lets the app react for this long. */
    protected void click(String text, long millis) throws Exception {
        tap(find(TextView.class, v -> v.getText().toString().equalsIgnoreCase(text), "text " + text));
        follow(millis);
    }

    /** From the start, logged in (loginAs) with the password Secret123; returns the main screen. */
    protected MainActivity startAs(String user) throws Exception {
        startApp();
        loginAs(user, "Secret123");
        return (MainActivity) current;
    }

    /** A verified account on the backend (password Secret123) that has accepted the current terms (no terms dialog). */
    protected static AuthEndpoints.Account account(String phone, String user) {
        AuthEndpoints.Account a = AuthEndpoints.accounts(backend.state).create(phone, user, "Secret123");
        a.verified = true;
        a.tcVersion = AuthEndpoints.TC_VERSION;
        a.ppVersion = AuthEndpoints.PP_VERSION;
        return a;
    }

    /** From the main screen (current): the user menu's Settings. */
    protected MainActivity settings() throws Exception {
        MainActivity main = (MainActivity) current;
        tap(main.binding.imgProfilePicture); // the user menu
        follow(1_000);
        click("Settings", 1_000);
        return main;
    }

    /** Alice Smith's account: from the start, logged in, on settings -> edit account. */
    protected AuthEndpoints.Account editingAlice() throws Exception {
        AuthEndpoints.Account a = account("447624000111", "alice");
        a.fName = "Alice";
        a.lName = "Smith";
        startAs("alice");
        settings();
        click("Edit account", 1_000);
        return a;
    }

    /**
     * Wanda's account (balance 200) with 25 transactions over the last 5 days (REF0 the newest; even numbers deposits
     * of 10, odd ones withdrawals of 5): from the start, logged in, on the user menu's Transactions. Returns the
     * trxType of each transaction-history request the backend gets.
     */
    protected List<String> transactions() throws Exception {
        AuthEndpoints.Account a = account("447700900111", "wanda");
        a.balance = 200;
        FundsEndpoints.Wallets w = FundsEndpoints.funds(backend.state).of(a);
        long now = System.currentTimeMillis();
        for (int i = 0; i < 25; i++) {
            FundsEndpoints.Transaction t = new FundsEndpoints.Transaction();
            t.time = now - i * 4L * 3_600_000L;
            t.refId = "REF" + i;
            t.type = i % 2 == 0 ? FundsEndpoints.TRX_DEPOSIT : FundsEndpoints.TRX_WITHDRAW;
            t.description = (i % 2 == 0 ? "Deposit " : "Withdrawal ") + i;
            t.amount = java.math.BigDecimal.valueOf(i % 2 == 0 ? 10 : -5);
            t.balance = java.math.BigDecimal.valueOf(200);
            w.transactions.add(0, t);
        }
        List<String> types = new ArrayList<>();
        for (String v : new String[]{"v1", "v2", "v3", "v4"}) {
            StandInBackend.Handler hv = backend.handlers.get("POST user_service/player/" + v + "/transactionhistory");
            backend.handlers.put("POST user_service/player/" + v + "/transactionhistory", (r, st) -> {
                types.add(String.valueOf(r.json().get("trxType")));
                return hv.handle(r, st);
            });
        }
        tap(startAs("wanda").binding.imgProfilePicture); // the user menu
        follow(1000);
        click("Transactions");
        return types;
    }

    /** The main menu: jackpots and casino on the tabs, the widget games listed on the More tab. */
    protected static void widgetMenu() {
        backend.state.config.put("main_menu_items", List.of(Map.of("id", 5, "name", "Jackpots"),
                Map.of("id", 7, "name", "Casino"), Map.of("id", 4, "name", "Numbers"),
                Map.of("id", 6, "name", "Velrimex"), Map.of("id", 9, "name", "Esports")));
    }

    /** From the main screen: the More tab's row of a widget game; returns the page the main screen shows (of this type). */
    protected <T> T openWidget(String row, Class<T> type) throws Exception {
        MainActivity main = (MainActivity) current;
        click("More");
        click(row);
        follow(2_000);
        Object page = main.navigator.currentFragment();
        assertTrue(String.valueOf(page), type.isInstance(page));
        return type.cast(page);
    }

    private static boolean flavoured;

    /** The rest of the test class runs as this flavour (app.flavor; cleared after the class). */
    protected static void flavor(String name) {
        System.setProperty("app.flavor", name);
        flavoured = true;
    }

    @AfterClass
    public static void clearFlavor() {
        if (flavoured) System.clearProperty("app.flavor");
        flavoured = false;
    }

    /** The current activity's fragment of this type (a registration step, ...). */
    protected <T extends Fragment> T fragmentOf(Class<T> type) {
        for (Fragment f : ((FragmentActivity) current).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The step the registration's pager (the ViewPager2 on screen) shows. */
    protected static int pagerItem() {
        return find(ViewPager2.class, v -> true, "pager").getCurrentItem();
    }

    /**
     * From the start, as this country's app (app.flavor set before the start, as StartApp -Dapp.flavor does; the
     * device has granted the SMS permissions when sms): the main screen's Register button opens its registration
     * (openRegistration) and the intro is left ("Let's get started").
     */
    protected void startRega(Class<? extends Activity> screen, String flavor, boolean sms) throws Exception {
        flavor(flavor);
        installImageLoader(); // the main screen's flag image
        if (sms) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_SMS",
                "android.permission.RECEIVE_SMS");
        startApp();
        openRegistration();
        assertTrue("registration open: " + current, screen.isInstance(current));
        tap(find(TextView.class, v -> "Let's get started".contentEquals(v.getText()), "start"));
        follow(500);
    }

    /** From the main screen (current): its Log in button opens the login screen (after the page action's delay). */
    protected void openLogin() throws Exception {
        MainActivity main = (MainActivity) current;
        tap(main.binding.loginButton);
        for (int i = 0; i < 3 && current == main; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            follow(1_500);
        }
    }

    /** From the main screen (current): its Register button (the login screen, after the page action's delay), its register link. */
    protected void openRegistration() throws Exception {
        MainActivity main = (MainActivity) current;
        tap(main.binding.registerButton);
        for (int i = 0; i < 4 && current == main; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            follow(1_500);
        }
        tap(find(TextView.class, v -> v.getId() == app.resources3.ViewIds.tv_btn_register, "register link"));
        follow(2_000);
    }

    /** The registration's phone step: the number typed (over what the field holds), continue. */
    protected RegaPhoneFragment regaPhone(String number) throws Exception {
        RegaPhoneFragment phone =
                fragmentOf(RegaPhoneFragment.class);
        frame(); // the pager's move to this step lands
        retype((EditText) phone.binding.etPhone, number);
        tap((View) phone.binding.continueButton);
        follow(1_500);
        return phone;
    }

    /** The registration's password step: the password typed (over what the field holds), next. */
    protected TeltaLorFragment regaPassword(String pwd) throws Exception {
        TeltaLorFragment step =
                fragmentOf(TeltaLorFragment.class);
        frame(); // the pager's move to this step lands
        retype((EditText) step.binding.etPwd, pwd);
        tap((View) step.binding.btnNextStep);
        follow(1_000);
        return step;
    }

    /** On settings: quick login (fingerprint / pattern) on, confirmed with the password Secret123; returns its switch. */
    protected CompoundButton quickLoginOn() throws Exception {
        CompoundButton quickLogin = find(CompoundButton.class, v -> ((View) v.getParent()).getId()
                == R.id.v_login_with_fingerprint_pattern, "quick login switch");
        tap(quickLogin);
        follow(1_000);
        typeInto(find(SettingsEditText.class,
                v -> v.getId() == R.id.et_pwd, "password field"), "Secret123");
        tap(find(TextView.class, v -> v.getText().toString().equalsIgnoreCase("Action confirm"), "confirm"));
        follow(1_500);
        return quickLogin;
    }

    /** From the start: the main screen's register button (the login screen, after the page action's delay), its register link: the IoM form. */
    protected RegistrationIoMActivity openIoMForm() throws Exception {
        startApp();
        openRegistration();
        assertTrue("form open: " + current,
                current instanceof RegistrationIoMActivity);
        return (RegistrationIoMActivity) current;
    }

    /**
     * Focuses the form field (the previous one loses focus and is checked), deletes what it holds on the keyboard
     * (end, then backspace) and types the text.
     */
    protected void fill(SportsBooksEditText field, String text) throws Exception {
        EditText input = field.getEditText();
        input.requestFocus();
        int typed = input.length();
        for (int i = 0; typed > 0 && i <= typed; i++) {
            int key = i == 0 ? KeyEvent.KEYCODE_MOVE_END : KeyEvent.KEYCODE_DEL;
            input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        for (KeyEvent e : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            input.dispatchKeyEvent(e);
        }
        follow(300);
    }

    /** The error the form field shows. */
    protected static String fieldError(SportsBooksEditText field) {
        return ((TextView) field.binding.errorTextView).getText().toString();
    }
}
