package app.common.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;

// library-internal, see the branches below: import androidx.appcompat.app.g0_2;
// library-internal, see the branches below: import androidx.appcompat.app.h0_2;
// library-internal, see the branches below: import androidx.appcompat.widget.k2_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsLogger;

// library-internal, see the branches below: import ba.g;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode.RequestCodeZaViewModel;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAViewModel;
import com.evtario.sportpesa.commonmodule.data.models.TransactionsFilter;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsViewModel;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchViewModel;
import com.evtario.sportpesa.ui.home.goal_rush.share.GarroBexShareDialog;
import com.evtario.sportpesa.ui.home.goal_rush.share.GarroBexShareViewModel;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;

import app.config2.AppFlavor;

// library-internal, see the branches below: import ee.m_2;

// library-internal, see the branches below: import fc.c0_2;
// library-internal, see the branches below: import fc.o;
// library-internal, see the branches below: import fc.p_2;
// library-internal, see the branches below: import fc.r_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

// library-internal, see the branches below: import l.i_2;
// library-internal, see the branches below: import l.v_2;

import io.reactivex.rxjava3.functions.Consumer;
// library-internal, see the branches below: import lo.n_2;

// library-internal, see the branches below: import app.common.format.k_2;

import org.json.JSONException;
import org.json.JSONObject;

import notify.push.Logger2;

import app.util.StringUtils;

// library-internal, see the branches below: import v0.b_2;

// library-internal, see the branches below: import app.viewtree.a1_2;
// library-internal, see the branches below: import app.viewtree.g2_2;
// library-internal, see the branches below: import app.viewtree.i0_2;
// library-internal, see the branches below: import app.viewtree.i2_2;
// library-internal, see the branches below: import app.viewtree.z_2;

// library-internal, see the branches below: import x0.u_2;

/**
 * Shared callback implementation; {@code kind} selects which behaviour a given instance serves
 * and {@code target} holds the object that behaviour works on.
 */
public final class TrackingHandler implements Consumer, io.reactivex.rxjava3.functions.Function {
    public static TrackingHandler instance;
    public final int kind;
    public Object target;

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//     /**
//      * Kind 20 leaves target null. Other kinds except 29 get an r.e_2 that removeFromMap, hasKey,
//      * getBooleanFlag and addIfAbsent use as a map of maps.
//      */
//     public TrackingHandler(int kind) {
//         this.kind = kind;
//         switch (kind) {
//             case 20:
//                 return;
//             case 29:
//                 this.target = new g2.d_2(5);
//                 return;
//             default:
//                 this.target = new r.e_2();
//                 return;
//         }
//     }

    public TrackingHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Produces {"name":messageType,"parameters":{...}}. For example, a bundle {id=7} with "view"
     * gives {"name":"view","parameters":{"id":7}}.
     */
    public static String buildEventJson(Bundle parameters, String messageType) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObjectParams = new JSONObject();
        for (String str : parameters.keySet()) {
            // A null bundle value removes the key rather than writing JSON null.
            jsonObjectParams.put(str, parameters.get(str));
        }
        jsonObject.put("name", messageType);
        jsonObject.put("parameters", jsonObjectParams);
        return jsonObject.toString();
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public void a(p_2 handler) {
        // Later calls to k send breadcrumbs to this handler. While target is null, k drops them.
        this.target = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }
    */

    @Override
    public Object apply(Object obj) {
        GlobalSearchViewModel viewModel = (GlobalSearchViewModel) this.target;
        // Throws NullPointerException when liveApi is unset, before any request is made.
        Objects.requireNonNull(viewModel.liveOffersRepository);
        return viewModel.liveOffersRepository.fetchLiveAvailableMarkets(viewModel.selectedSportId, Boolean.TRUE);
    }

    @Override
    public void accept(Object obj) {
        // Any kind other than 1 and 11 casts target to GarneLiaViewModel, so a mismatched target
        // throws ClassCastException.
        switch (this.kind) {
            case 1:
                ((RequestCodeZaViewModel) this.target).loadingState.postValue(Boolean.TRUE);
                break;
            case 11:
                ((VerifyAccountZAViewModel) this.target).loadingState.postValue(Boolean.TRUE);
                break;
            default:
                ((GarneLiaViewModel) this.target).loadingState.postValue(Boolean.TRUE);
                break;
        }
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public void c(l.k_2 menu, boolean allMenusAreClosing) {
        l.k_2 rootMenu = menu.k();
        // A submenu is swapped for its root menu, because panels are matched against the root.
        boolean isSubMenu = rootMenu != menu;
        if (isSubMenu) {
            menu = rootMenu;
        }
        h0_2 delegate = (h0_2) this.target;
        g0_2[] panels = delegate.j0;
        // A null panel array counts as empty, so no panel is found and nothing is called.
        int length = panels != null ? panels.length : 0;
        g0_2 panel = null;
        for (int index = 0; index < length; index++) {
            g0_2 candidate = panels[index];
            if (candidate != null && candidate.h == menu) {
                panel = candidate;
                break;
            }
        }
        if (panel != null) {
            // For a submenu, r runs first and t always receives true. Otherwise allMenusAreClosing
            // passes straight through.
            if (isSubMenu) {
                delegate.r(panel.a, panel, rootMenu);
                delegate.t(panel, true);
            } else {
                delegate.t(panel, allMenusAreClosing);
            }
        }
    }
    */

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//     /**
//      * commit() writes synchronously. The lock keeps it from interleaving with other synchronized
//      * access on this instance.
//      */
//     public synchronized void clearPreferences() {
//         ((SharedPreferences) this.target).edit().clear().commit();
//     }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public boolean e(l.k_2 menu, MenuItem item) {
        k2_2 listener = (k2_2) ((SelectionCallback) this.target).clickListener;
        // Without a click listener the item is reported as not handled.
        return listener != null && listener.onMenuItemClick(item);
    }

    @Override
    public boolean f(l.k_2 menu) {
        // Only the root menu reaches the window callback, and the method returns true in every
        // case.
        if (menu == menu.k()) {
            h0_2 delegate = (h0_2) this.target;
            if (!delegate.d0) {
                return true;
            }
            Window.Callback callback = delegate.J.getCallback();
            // The callback is skipped when the window has none or when o0 is set.
            if (callback != null && !delegate.o0) {
                callback.onMenuOpened(108, menu);
            }
        }
        return true;
    }
    */

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//     /**
//      * The outer map is keyed by key and the inner one by group. An inner map emptied by this
//      * removal is dropped from the outer map.
//      */
//     public synchronized void removeFromMap(String group, String key) {
//         Map map = (Map) ((r.e_2) this.target).getOrDefault(key, null);
//         if (map != null && map.remove(group) != null && map.isEmpty()) {
//             ((r.e_2) this.target).remove(key);
//         }
//     }

//     public synchronized boolean hasKey(String key) {
//         return ((r.e_2) this.target).containsKey(key);
//     }

//     /**
//      * Roles are swapped relative to removeFromMap: group selects the inner map and key the entry.
//      * A missing map or entry reads as false.
//      */
//     public synchronized boolean getBooleanFlag(String key, String group) {
//         Map map = (Map) ((r.e_2) this.target).getOrDefault(group, null);
//         if (map == null) {
//             return false;
//         }
//         Boolean bool = (Boolean) map.get(key);
//         return bool == null ? false : bool.booleanValue();
//     }

//     @Override
//     public Object w() {
//         // target must be a Constructor taking no arguments.
//         Constructor constructor = (Constructor) this.target;
//         try {
//             return constructor.newInstance(null);
//         } catch (InstantiationException e) {
//             throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
//         } catch (InvocationTargetException e) {
//             // The exception thrown inside the constructor becomes the cause, not its reflective
//             // wrapper.
//             throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
//         } catch (IllegalAccessException e) {
//             // Treated as impossible, so it surfaces as an AssertionError rather than a
//             // RuntimeException.
//             throw new AssertionError(e);
//         }
//     }

    public TrackingHandler(FrameLayout frameLayout, WebView webView) {
        this.kind = 10;
        this.target = webView;
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public TrackingHandler(ViewGroup viewGroup) {
        this.kind = 18;
        // Keeps the group's overlay, not the group itself.
        this.target = viewGroup.getOverlay();
    }

    public TrackingHandler(Field field) {
        this.kind = 13;
        // A null field fails here at construction instead of on first use.
        Objects.requireNonNull(field);
        this.target = field;
    }

    public TrackingHandler(Context appContext) {
        this.kind = 27;
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = sharedPreferences;
        File noBackupDir = i0.c_2.c(appContext);
        File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // Once the marker exists, later constructions skip the restore check entirely.
        if (!file.exists()) {
            try {
                // A freshly created marker file with stored state means the app data was restored from a backup.
                if (file.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clearPreferences();
                    }
                }
            } catch (IOException e) {
                // A failure to create the marker is only logged at debug level, and the stored
                // preferences are kept.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    StringBuilder sb = new StringBuilder("Error creating file in no backup dir: ");
                    sb.append(e.getMessage());
                    Log.d("FirebaseMessaging", sb.toString());
                }
            }
        }
    }
    */

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//     /**
//      * The outer map is keyed by instanceId and the inner one by topic. Returns true only when
//      * topic was not yet stored; either way its value is reset to FALSE.
//      */
//     public boolean addIfAbsent(String topic, String instanceId) {
//         Object previous;
//         synchronized (this) {
//             Map map = (Map) ((r.e_2) this.target).getOrDefault(instanceId, null);
//             if (map == null) {
//                 map = new r.e_2();
//                 ((r.e_2) this.target).put(instanceId, map);
//             }
//             previous = map.put(topic, Boolean.FALSE);
//         }
//         return previous == null;
//     }

    public void o() {
        TransactionsFragment fragment = (TransactionsFragment) this.target;
        BaseRecyclerViewModel recyclerViewModel = fragment.recyclerViewModel;
        Objects.requireNonNull(recyclerViewModel);
        TransactionsFilter filter = ((TransactionsViewModel) recyclerViewModel).filter;
        // Filter positions 0 and 1 count as no filter.
        boolean hasFilter = filter != null && filter.getFilterItemPos() > 1;
        if (hasFilter) {
            BaseRecyclerViewModel currentModel = fragment.recyclerViewModel;
            Objects.requireNonNull(currentModel);
            TransactionsViewModel transactionsViewModel = (TransactionsViewModel) currentModel;
            TransactionsFilter currentFilter = transactionsViewModel.filter;
            if (currentFilter != null) {
                boolean hasDateRange = currentFilter.getFromDateTime() != null;
                if (!hasDateRange) {
                    TransactionsFilter sameFilter = transactionsViewModel.filter;
                    Objects.requireNonNull(sameFilter);
                    hasDateRange = sameFilter.getToDateTime() != null;
                }
                // A filter with either date bound is cleared and the selection reset to index 1.
                // The adapter must hold the same index as the fragment.
                if (hasDateRange) {
                    BaseRecyclerViewModel modelToClear = fragment.recyclerViewModel;
                    Objects.requireNonNull(modelToClear);
                    ((TransactionsViewModel) modelToClear).clearFilter();
                    fragment.selectedFilterIndex = 1;
                    Objects.requireNonNull(fragment.filterAdapter);
                    fragment.filterAdapter.selectedIndex = fragment.selectedFilterIndex;
                    fragment.initDateRange();
                    return;
                }
            }
        }
        // Reached when there is no filter, no current filter, or no date bound on it.
        if (hasFilter) {
            fragment.resetDateFilters();
        } else {
            fragment.initDateRange();
        }
    }

    public void p(Object index) {
        // The Adjust event is tracked for every position, even ones outside 1 to 5.
        int position = ((Number) index).intValue();
        ((GarroBexShareDialog) this.target).getClass();
        Map eventTokens = AnalyticsEvents.eventCodes;
        String token = StringUtils.lookup("GOAL_RUSH_PLAY", AppFlavor.current(), eventTokens);
        Adjust.trackEvent(new AdjustEvent(token));
        // Positions 1 to 5 each set selectedIndex and log one share event. Any other position is
        // only tracked before H(false, false) runs.
        if (position != 1) {
            if (position != 2) {
                if (position != 3) {
                    if (position != 4) {
                        if (position == 5) {
                            ((GarroBexShareDialog) this.target).selectedIndex = 5;
                            BaseViewModel viewModel = ((GarroBexShareDialog) this.target).viewModel;
                            Objects.requireNonNull(viewModel);
                            AnalyticsLogger analyticsLogger = ((GarroBexShareViewModel) viewModel).analytics;
                            Objects.requireNonNull(analyticsLogger);
                            analyticsLogger.logEvent("Shared_Tiktok_GR");
                        }
                    } else {
                        ((GarroBexShareDialog) this.target).selectedIndex = 4;
                        BaseViewModel viewModel2 = ((GarroBexShareDialog) this.target).viewModel;
                        Objects.requireNonNull(viewModel2);
                        AnalyticsLogger analyticsLogger2 = ((GarroBexShareViewModel) viewModel2).analytics;
                        Objects.requireNonNull(analyticsLogger2);
                        analyticsLogger2.logEvent("Shared_Instagram_GR");
                    }
                } else {
                    ((GarroBexShareDialog) this.target).selectedIndex = 3;
                    BaseViewModel viewModel3 = ((GarroBexShareDialog) this.target).viewModel;
                    Objects.requireNonNull(viewModel3);
                    AnalyticsLogger analyticsLogger3 = ((GarroBexShareViewModel) viewModel3).analytics;
                    Objects.requireNonNull(analyticsLogger3);
                    analyticsLogger3.logEvent("Shared_Twitter_GR");
                }
            } else {
                ((GarroBexShareDialog) this.target).selectedIndex = 2;
                BaseViewModel viewModel4 = ((GarroBexShareDialog) this.target).viewModel;
                Objects.requireNonNull(viewModel4);
                AnalyticsLogger analyticsLogger4 = ((GarroBexShareViewModel) viewModel4).analytics;
                Objects.requireNonNull(analyticsLogger4);
                analyticsLogger4.logEvent("Shared_Whatsapp_GR");
            }
        } else {
            ((GarroBexShareDialog) this.target).selectedIndex = 1;
            BaseViewModel viewModel5 = ((GarroBexShareDialog) this.target).viewModel;
            Objects.requireNonNull(viewModel5);
            AnalyticsLogger analyticsLogger5 = ((GarroBexShareViewModel) viewModel5).analytics;
            Objects.requireNonNull(analyticsLogger5);
            analyticsLogger5.logEvent("Shared_Facebook_GR");
        }
        ((GarroBexShareDialog) this.target).dismiss();
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public void handleUncaughtException(bf.k_2 settingsProvider, Thread thread, Throwable throwable) {
        o controller = (o) this.target;
        // Locking on the controller makes concurrently crashing threads get handled one at a time.
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            s9.n_2 task = controller.e.t(new fc.k_2(controller, currentTimeMillis, throwable, thread, settingsProvider));
            try {
                // Any failure here, a timeout included, is logged and never rethrown, so this
                // method always returns.
                c0_2.a(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public void i(Task task) {
        boolean successful;
        try {
            // If reading the task state throws, the error is logged and the list is never touched.
            successful = task.isSuccessful();
        } catch (Exception e) {
            Logger2.error("LocationsResponseHandler", e);
            return;
        }
        List list = (List) this.target;
        try {
            if (successful) {
                Logger2.debug("LocationsResponseHandler", list.size() + " geofences removed");
            } else {
                Logger2.debug("LocationsResponseHandler", list.size() + " geofences not removed");
            }
        } catch (Exception e) {
            Logger2.error("LocationsResponseHandler", e);
        }
    }

    @Override
    public boolean j(View view) {
        // On page 0 this gives -1, which is passed to d unchecked.
        int currentItem = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 viewPager2 = (ViewPager2) ((j5.i_2) this.target).d;
        if (viewPager2.P) {
            viewPager2.d(currentItem, true);
        }
        // Always reports the action as handled, even when P is false and nothing moves.
        return true;
    }

    @Override
    public void k(Bundle bundle, String eventName) {
        p_2 handler = (p_2) this.target;
        if (handler != null) {
            try {
                // For example, event "view" with an empty bundle gives
                // $A$:{"name":"view","parameters":{}}.
                String breadcrumb = "$A$:" + buildEventJson(bundle, eventName);
                r_2 core = handler.a;
                // Milliseconds elapsed since core.d.
                long elapsed = System.currentTimeMillis() - core.d;
                o controller = core.g;
                fc.m_2 logTask = new fc.m_2(controller, elapsed, breadcrumb);
                controller.e.s(logTask);
            } catch (JSONException e) {
                // A serialization failure drops the event with a warning, and nothing is thrown to
                // the caller.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void l(l.k_2 menu) {
    }

    @Override
    public i2_2 m(View view, i2_2 windowInsets) {
        switch (this.kind) {
            case 16:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
                collapsingToolbarLayout.getClass();
                WeakHashMap weakHashMap = a1_2.a;
                // Kind 16 stores the insets only when i0_2.b holds for the toolbar; otherwise it
                // stores null.
                i2_2 newInsets = i0_2.b(collapsingToolbarLayout) ? windowInsets : null;
                // b0 is replaced and layout requested only when b_2.a returns false for the old
                // and new values.
                if (!b_2.a(collapsingToolbarLayout.b0, newInsets)) {
                    collapsingToolbarLayout.b0 = newInsets;
                    collapsingToolbarLayout.requestLayout();
                }
                // Kind 16 returns windowInsets.a.c() rather than the insets it received.
                return windowInsets.a.c();
            default:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                if (!b_2.a(coordinatorLayout.L, windowInsets)) {
                    coordinatorLayout.L = windowInsets;
                    // M is set when d() is positive. The layout then stays drawable if it has
                    // either insets or a background.
                    boolean hasInset = windowInsets.d() > 0;
                    coordinatorLayout.M = hasInset;
                    coordinatorLayout.setWillNotDraw(!hasInset && coordinatorLayout.getBackground() == null);
                    g2_2 insetsImpl = windowInsets.a;
                    if (!insetsImpl.m()) {
                        int childCount = coordinatorLayout.getChildCount();
                        int index = 0;
                        while (true) {
                            if (index >= childCount) {
                                break;
                            }
                            View childAt = coordinatorLayout.getChildAt(index);
                            WeakHashMap weakHashMap2 = a1_2.a;
                            if (i0_2.b(childAt) && ((androidx.coordinatorlayout.widget.c_2) childAt.getLayoutParams()).a != null && insetsImpl.m()) {
                                break;
                            }
                            index++;
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                // The default kind passes the received insets through unchanged.
                return windowInsets;
        }
    }
    */
}
