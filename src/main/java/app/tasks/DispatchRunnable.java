package app.tasks;

import app.globalsearch.SportsCalrotroAdapter;

//import android.content.Context;
//import android.content.Intent;
//import android.graphics.Typeface;
//import android.net.Uri;
//import android.os.Build;
//import android.os.Handler;
//import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.webkit.WebView;

//import androidx.appcompat.app.m0_2;
//import androidx.biometric.BiometricFragment;
//import androidx.biometric.BiometricViewModel;
//import androidx.biometric.t_2;
//import androidx.media3.exoplayer.ExoPlaybackException;
//import androidx.profileinstaller.ProfileInstallerInitializer;

//import b5.s_2;

//import app.ui.dispatch.c0_2;
//import app.ui.dispatch.d0_2;
//import app.ui.dispatch.f1_2;
//import app.ui.dispatch.h0_2;
//import app.ui.dispatch.h1_2;
//import app.ui.dispatch.k0_2;

//import com.adjust.sdk.ActivityHandler;
//import com.adjust.sdk.AdjustConfig;
//import com.adjust.sdk.AdjustThirdPartySharing;
import app.binding.FragmentCasinoBinding;
//import com.google.android.material.textfield.TextInputLayout;
//import com.google.firebase.messaging.FirebaseMessaging;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.gamesmodule.ui.casino.AviatorFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.gamesmodule.ui.game.GameActivity;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;
import com.evtario.sportpesa.ui.home.matches.MatchesFragment;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;

import app.binding2.WebScreenBinding;
import app.common.adapters.BaseLoadingAdapter;
import app.ui.MultiDelegate;

//import e2.o0_2;

//import java.util.Arrays;
//import java.util.Date;
import java.util.List;
import java.util.Map;
//import java.util.Random;
//import java.util.concurrent.Callable;
//import java.util.concurrent.Future;

//import jd.v_2;

//import n2.y_2;

//import v1.j0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one deferred action chosen by type. Target and argument are cast to whatever that type
 * expects, so a mismatched pair fails with ClassCastException when run, not when constructed.
 */
public final class DispatchRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each type runs a different deferred task on its target and argument.
        switch (this.type) {
            // Priority and StrictMode policy apply to the calling thread, so they have to be set
            // here on the new thread, before the wrapped runnable starts. A null policy leaves the
            // inherited one in place.
            case 0:
                NamedThreadFactory threadFactory = (NamedThreadFactory) this.target;
                Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.argument).run();
                return;
            // Any Exception from the callable fails the future instead of escaping. An Error is
            // not caught and propagates.
            case 1:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                Callable callable = (Callable) this.target;
                RequestCodeViewModel2 completer = (RequestCodeViewModel2) this.argument;
                try {
                    ((ButtonClickListener) completer.future).complete(callable.call());
                    return;
                } catch (Exception e) {
                    ((ButtonClickListener) completer.future).fail(e);
                    return;
                }
            // Replaces the adapter's map rather than merging into it. Clearing first makes keys
            // missing from the new map drop out.
                */
                return;
            case 2:
                GlobalSearchFragment globalSearchFragment = (GlobalSearchFragment) this.target;
                Intrinsics.checkNotNullParameter(globalSearchFragment, "this$0");
                Map<String, Long> sports = (Map) this.argument;
                Intrinsics.checkNotNullParameter(sports, "$sports");
                SportsCalrotroAdapter sportsCalrotroAdapter = globalSearchFragment.getSportsAdapter();
                Intrinsics.checkNotNull(sportsCalrotroAdapter);
                Map<String, Long> storedSports = (Map<String, Long>) sportsCalrotroAdapter.payload;
                Intrinsics.checkNotNull(storedSports);
                storedSports.clear();
                Map<String, Long> updatedSports = (Map<String, Long>) sportsCalrotroAdapter.payload;
                Intrinsics.checkNotNull(updatedSports);
                updatedSports.putAll(sports);
                // keys is rebuilt from the same new map, so its length and order match payload
                // before the redraw.
                sportsCalrotroAdapter.keys = sports.keySet().toArray(new String[0]);
                sportsCalrotroAdapter.notifyDataSetChanged();
                return;
            case 3:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                Runnable runnable = (Runnable) this.argument;
                m0_2 serialExecutor = (m0_2) this.target;
                serialExecutor.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    serialExecutor.c();
                }
            // The view model's e is created on first use, then receives the argument.
                */
                return;
            case 4:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                BiometricViewModel viewModel = ((BiometricFragment) this.target).a_3;
                if (viewModel.e == null) {
                    viewModel.e = new t_2();
                }
                viewModel.e.X((androidx.biometric.r_2) this.argument);
                return;
            // Cancels the argument future, with interruption, only when worker.N.a is an l5.a_2.
            // Any other state leaves it alone.
                */
                return;
            case 5:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                s_2 worker = (s_2) this.target;
                Future future = (cb.e_2) this.argument;
                if (worker.N.a instanceof l5.a_2) {
                    future.cancel(true);
                    return;
                }
                return;
                */
                return;
            case 6:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                d0_2 player = (d0_2) this.target;
                h0_2 update = (h0_2) this.argument;
                // Z counts outstanding operations, and each update subtracts its acknowledged
                // count. The state is applied only when the count reaches exactly 0.
                int pendingOperations = player.Z;
                int acknowledged = update.c;
                int remaining = pendingOperations - acknowledged;
                player.Z = remaining;
                if (update.d) {
                    player.a0 = update.e;
                    player.b0 = true;
                }
                if (update.f) {
                    player.c0 = update.g;
                }
                if (remaining == 0) {
                    j0_2 timeline = update.b.a;
                    // Moving from a non-empty to an empty timeline resets u0 to -1 and v0 to 0.
                    if (!player.t0.a.q() && timeline.q()) {
                        player.u0 = -1;
                        player.v0 = 0L;
                    }
                    if (!timeline.q()) {
                        List timelines = Arrays.asList(((h1_2) timeline).h);
                        // Each child timeline pairs with the holder at the same index in L, so the
                        // two sizes must match.
                        y1.a_2.k(timelines.size() == player.L.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            c0_2 holder = (c0_2) player.L.get(i);
                            j0_2 childTimeline = (j0_2) timelines.get(i);
                            holder.b = childTimeline;
                        }
                    }
                    // Time unset unless the position changed.
                    long positionMs = -9223372036854775807L;
                    // The position counts as changed only when b0 is set and either the period id
                    // or the position differs from the current state.
                    boolean positionChanged = true;
                    if (player.b0) {
                        if (update.b.b.equals(player.t0.b)) {
                            if (update.b.d == player.t0.r) {
                                positionChanged = false;
                            }
                        }
                        if (positionChanged) {
                            // For an empty timeline, or when update.b.b.b() holds, the position is
                            // used as is. Otherwise the period's offset e is added, so 2000 with
                            // an offset of 500 gives 2500.
                            if (timeline.q() || update.b.b.b()) {
                                positionMs = update.b.d;
                            } else {
                                y_2 periodId = update.b.b;
                                Object uid = periodId.a;
                                v1.h0_2 period = player.K;
                                timeline.h(uid, period);
                                positionMs = update.b.d + period.e;
                            }
                        }
                    } else {
                        positionChanged = false;
                    }
                    // b0 is cleared before P(), so the next update starts without a pending
                    // position flag.
                    player.b0 = false;
                    player.P(update.b, 1, player.c0, positionChanged, player.a0, positionMs);
                    return;
                }
                return;
            // message.b(true) runs in a finally block, so the message is marked done even if
            // delivery throws. An ExoPlaybackException is logged and rethrown unchecked.
                */
                return;
            case 7:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                f1_2 message = (f1_2) this.argument;
                ((k0_2) this.target).getClass();
                try {
                    synchronized (message) {
                    }
                    try {
                        message.a.b(message.d, message.e);
                    } finally {
                        message.b(true);
                    }
                    return;
                } catch (ExoPlaybackException e) {
                    y1.a_2.q("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
                */
                return;
            case 8:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                c5.d_2 owner = (c5.d_2) this.target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                b5.l_2 token = (b5.l_2) this.argument;
                Intrinsics.checkNotNullParameter(token, "$token");
                ((j5.c_2) owner.c).I(token, 3);
                return;
                */
                return;
            case 9:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                AdjustThirdPartySharing adjustThirdPartySharing = (AdjustThirdPartySharing) this.argument;
                ActivityHandler.U(adjustThirdPartySharing, (ActivityHandler) this.target);
                return;
                */
                return;
            case 10:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                ActivityHandler.g((ActivityHandler) this.target, (AdjustConfig) this.argument);
                return;
            // Spaces in the expected format and in the example date become U+00A0 no-break spaces,
            // so neither hint line wraps mid-pattern. The example date comes from c0_2.h(),
            // formatted with the watcher's own format b.
                */
                return;
            case 11:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                com.google.android.material.datepicker.h_2 watcher = (com.google.android.material.datepicker.h_2) this.target;
                String formatText = (String) this.argument;
                TextInputLayout textInputLayout = watcher.a;
                Context context = textInputLayout.getContext();
                String invalidFormat = context.getString(t9.k_2.mtrl_picker_invalid_format);
                String useFormat = context.getString(t9.k_2.mtrl_picker_invalid_format_use);
                Object[] formatArgs = new Object[1];
                formatArgs[0] = formatText.replace(' ', (char) 160);
                String exampleFormat = context.getString(t9.k_2.mtrl_picker_invalid_format_example);
                Date date = new Date(com.google.android.material.datepicker.c0_2.h().getTimeInMillis());
                textInputLayout.setError(invalidFormat + "\n" + String.format(useFormat, formatArgs) + "\n" + String.format(exampleFormat, watcher.b.format(date).replace(' ', (char) 160)));
                watcher.a();
                return;
                */
                return;
            case 12:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                e2.r_2 eventDispatcher = (e2.r_2) this.target;
                eventDispatcher.getClass();
                int sdkInt = y1.t_2.a;
                d2.h_2 analyticsCollector = eventDispatcher.c.a.O;
                d2.a_2 eventTime = analyticsCollector.L();
                analyticsCollector.M(eventTime, 1012, new d2.g(eventTime, (String) this.argument, 2));
                return;
                */
                return;
            case 13:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                // Nothing happens when the dispatcher has no handler. Otherwise the event is
                // posted to that handler's thread.
                e2.r_2 audioEventDispatcher = ((o0_2) ((MultiDelegate) this.target).value).e1;
                Handler handler = audioEventDispatcher.b;
                if (handler != null) {
                    handler.post(new e2.m_2(audioEventDispatcher, (e2.m0_2) this.argument, 1));
                    return;
                }
                return;
                */
                return;
            case 14:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                f2.d_2 sessionReference = (f2.d_2) this.target;
                f2.e_2 sessionManager = sessionReference.d;
                // Does nothing when M is 0 or the reference's c flag is set. Otherwise it acquires
                // the session and registers the reference in K.
                if (sessionManager.M == 0 || sessionReference.c) {
                    return;
                }
                Looper looper = sessionManager.Q;
                // getClass() makes a null looper throw NullPointerException here rather than
                // inside b().
                looper.getClass();
                sessionReference.b = sessionManager.b(looper, sessionReference.a, (androidx.media3.common.b_2) this.argument, false);
                sessionManager.K.add(sessionReference);
                return;
                */
                return;
            case 15:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                ((fd.j_2) this.target).a((Intent) this.argument);
                return;
            // The result of a(), or any Exception it throws, goes to the task source, so an
            // Exception never escapes the runnable.
                */
                return;
            case 16:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                s9.g taskSource = (s9.g) this.argument;
                y8.a_2 sharedState = FirebaseMessaging.k;
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                firebaseMessaging.getClass();
                try {
                    taskSource.b(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    taskSource.a(e);
                    return;
                }
            // Same routing as the previous case: the result or the Exception is handed to
            // resultSource.
                */
                return;
            case 17:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                fd.n_2 idSource = (fd.n_2) this.target;
                s9.g resultSource = (s9.g) this.argument;
                idSource.getClass();
                try {
                    resultSource.b(idSource.a());
                    return;
                } catch (Exception e) {
                    resultSource.a(e);
                    return;
                }
            // Appends to the adapter's existing items rather than replacing them.
                */
                return;
            case 18:
                MatchesFragment matchesFragment = (MatchesFragment) this.target;
                Intrinsics.checkNotNullParameter(matchesFragment, "this$0");
                List matches = (List) this.argument;
                BaseLoadingAdapter baseLoadingAdapter = matchesFragment.adapter;
                Intrinsics.checkNotNull(baseLoadingAdapter);
                Intrinsics.checkNotNull(matches);
                baseLoadingAdapter.addItems(matches);
                return;
            case 19:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                h2.b_2 dataLoader = (h2.b_2) this.target;
                // G is cleared before b() is called with the URI.
                dataLoader.G = false;
                dataLoader.b((Uri) this.argument);
                return;
                */
                return;
            case 20:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                ((ProfileInstallerInitializer) this.target).getClass();
                // From API 28 on, the handler comes from h4.g.a instead of the plain constructor.
                Handler mainHandler = Build.VERSION.SDK_INT >= 28 ? h4.g.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // The delay is 5000 plus nextInt(1000), so the task runs between 5000 and 5999 ms
                // later.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                mainHandler.postDelayed(new androidx.appcompat.app.o((Context) this.argument, 2), nextInt + 5000);
                return;
                */
                return;
            case 21:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                List<g5.b_2> listeners = (List) this.target;
                Intrinsics.checkNotNullParameter(listeners, "$listenersList");
                h5.f_2 tracker = (h5.f_2) this.argument;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                // Every listener receives the same tracker.e value, in list order.
                for (g5.b_2 listener : listeners) {
                    listener.a(tracker.e);
                }
                return;
                */
                return;
            case 22:
                AviatorFragment aviatorFragment = (AviatorFragment) this.target;
                Intrinsics.checkNotNullParameter(aviatorFragment, "this$0");
                String aviatorContent = (String) this.argument;
                Intrinsics.checkNotNullParameter(aviatorContent, "$content");
                FragmentCasinoBinding aviatorBinding = aviatorFragment.binding;
                Intrinsics.checkNotNull(aviatorBinding);
                aviatorBinding.b.evaluateJavascript("javascript:window.parent.dispatchEvent(new CustomEvent('message', " + aviatorContent + "));", null);
                return;
            // The same script rule applies: content must be a valid JavaScript expression.
            case 23:
                CasinoFragment casinoFragment = (CasinoFragment) this.target;
                Intrinsics.checkNotNullParameter(casinoFragment, "this$0");
                String casinoContent = (String) this.argument;
                Intrinsics.checkNotNullParameter(casinoContent, "$content");
                FragmentCasinoBinding casinoBinding = casinoFragment.binding;
                Intrinsics.checkNotNull(casinoBinding);
                casinoBinding.b.evaluateJavascript("javascript:window.parent.dispatchEvent(new CustomEvent('message', " + casinoContent + "));", null);
                return;
            // Appends like the matches case above.
            case 24:
                UpcomingFragment upcomingFragment = (UpcomingFragment) this.target;
                Intrinsics.checkNotNullParameter(upcomingFragment, "this$0");
                List upcomingMatches = (List) this.argument;
                BaseLoadingAdapter upcomingAdapter = upcomingFragment.getMarketsAdapter();
                Intrinsics.checkNotNull(upcomingAdapter);
                Intrinsics.checkNotNull(upcomingMatches);
                upcomingAdapter.addItems(upcomingMatches);
                return;
            case 25:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                v_2 cacheManager = (v_2) this.target;
                Context perfContext = (Context) this.argument;
                // Only the first call with a non-null context creates the preferences, and later
                // calls leave a unchanged. Mode 0 is Context.MODE_PRIVATE.
                if (cacheManager.a == null && perfContext != null) {
                    cacheManager.a = perfContext.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
                */
                return;
            case 26:
                DepositPaygateWebActivity depositActivity = (DepositPaygateWebActivity) this.target;
                Intrinsics.checkNotNullParameter(depositActivity, "this$0");
                WebScreenBinding webScreenBinding = depositActivity.binding;
                Intrinsics.checkNotNull(webScreenBinding);
                // The cache is cleared first, so the reload does not reuse earlier resources.
                // Relative links in the HTML resolve against baseUrl.
                webScreenBinding.webView.clearCache(true);
                WebScreenBinding reloadBinding = depositActivity.binding;
                Intrinsics.checkNotNull(reloadBinding);
                String baseUrl = depositActivity.url;
                String html = (String) this.argument;
                Intrinsics.checkNotNull(html);
                reloadBinding.webView.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null);
                return;
            case 27:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                ((k0.b_2) this.target).j((Typeface) this.argument);
                return;
                */
                return;
            case 28:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                k5.o workTask = (k5.o) this.target;
                l5.k_2 settableFuture = (l5.k_2) this.argument;
                // Cancels settableFuture instead of computing a value when workTask.a.a is an
                // l5.a_2. Otherwise it sets the future to workTask.d.a().
                if (!(workTask.a.a instanceof l5.a_2)) {
                    settableFuture.l(workTask.d.a());
                    return;
                } else {
                    settableFuture.cancel(true);
                    return;
                }
            // Covers every type above 28 and uses the same script rule as the casino cases.
                */
                return;
            default:
                GameActivity gameActivity = (GameActivity) this.target;
                Intrinsics.checkNotNullParameter(gameActivity, "this$0");
                String gameContent = (String) this.argument;
                MultiDelegate gameBinding = gameActivity.binding;
                Intrinsics.checkNotNull(gameBinding);
                ((WebView) gameBinding.target).evaluateJavascript("javascript:window.parent.dispatchEvent(new CustomEvent('message', " + gameContent + "));", null);
                return;
        }
    }
}
