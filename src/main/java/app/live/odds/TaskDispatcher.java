package app.live.odds;

//import android.app.Activity;
//import android.app.Application;
import android.app.Dialog;
//import android.content.Context;
//import android.content.Intent;
//import android.content.SharedPreferences;
//import android.graphics.Typeface;
//import android.os.Build;
import android.os.Bundle;
//import android.os.Handler;
//import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
//import androidx.activity.ComponentDialog;
import androidx.fragment.app.DialogFragment;
//import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
//import androidx.work.CoroutineWorker;

import app.binding.FragmentCasinoBinding;
//import com.kizitonwose.calendar.view.internal.CalendarLayoutManager;
import com.evtario.sportpesa.authmodule.ui.CompleteProfileDialogFragment;
import com.evtario.sportpesa.authmodule.ui.language.ChangeLanguageFragment;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.astropay.AstropayCodeDialog;
import com.evtario.sportpesa.gamesmodule.ui.casino.AviatorFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.bet_history.filter.DraveNorFilterDialog;
import com.evtario.sportpesa.ui.home.goal_rush.GarroBexFragment;
import com.evtario.sportpesa.ui.jackpots.JackpotsFragment;
import com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsFragment;

//import analytics.EventDispatcher;
//import analytics.EventTime;
//import analytics.ReleasedEvent;
//import app.betting.ui.MultiBinder;
import app.binding.ElroRoBinding;
import app.common.adapters.BaseLoadingAdapter;
import app.common.interfaces.BaseMatchesAdapter;
import app.common.nav.ActivityHost;
import bindings.BindingHolder;
//import app.dispatch2.MultiTargetAdapter;
//import app.dispatch2.RecreateCallbacks;
//import app.dispatch2.RecreateHelper;
import app.live.view.DraveNorFilterBinding;
import app.resources2.DrawableIds;
import app.resources2.StringResources;
//import app.util.StatsRecord;
//import continuation.ContinuationUtils;
import dialogs.JPHelpDialogBinding;
//import fontrequest.FontResult;
//import messaging.IntentRequest;
//import metadata.MetadataReader;
//import pending.Completion;
//import pending.DeliveryCallback;
//import pending.PendingDelivery;
//import playback.PlaybackMonitor;
//import playback.PlaybackState;
//import sync.PendingCounter;
//import tint.ViewTintHelper;
//import tracing.TraceSections;
//import tracing.TraceState;
//import typeface.TypefaceFactory;

//import java.lang.reflect.Method;
//import java.nio.MappedByteBuffer;
//import java.util.ArrayDeque;

/**
 * Runs one of many unrelated actions chosen by kind. Each kind expects target to be a specific
 * type, and a target of any other type throws ClassCastException when run() casts it.
 */
final public class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    final public void run() {
        switch (this.kind) {

            case 0:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineWorker, "this$0");
                // Same test that ListenableFutureAdapter.isCancelled applies to its future. Only
                // when it holds is v.b(null) called; otherwise the run does nothing.
                if (coroutineWorker.D.a instanceof l5.ResultFutureImpl) {
                    coroutineWorker.v.b(null);
                    return;
                }
                return;
                */
                return;

            case 1:
                ((ComponentActivity) this.target).invalidateMenu();
                return;

            case 2:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                ComponentDialog.a((ComponentDialog) this.target);
                return;
                */
                return;

            case 3:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                ((androidx.activity.n_2) this.target).b();
                return;
                */
                return;

            case 4: {
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                // Build the emoji metadata from the fetched font and report the outcome to the callback
                androidx.emoji2.text.s_2 loader = (androidx.emoji2.text.s_2) this.target;
                // With no callback registered, nothing could receive onLoaded or onFailed, so the
                // fetch and file mapping are skipped entirely.
                synchronized (loader.d) {
                    if (loader.F == null) {
                        return;
                    }
                }

                try {
                    FontResult fontResult = loader.c();
                    int resultCode = fontResult.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }

                    // Every non-zero result code, 2 included, becomes a RuntimeException. The
                    // catch below then reports it through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    MultiBinder metadataRepo;
                    try {
                        int traceState = TraceState.value;
                        TraceSections.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        ViewTintHelper fontHelper = loader.c;
                        Context context = loader.a;
                        fontHelper.getClass();
                        FontResult[] fonts = new FontResult[]{fontResult};
                        Typeface typeface = TypefaceFactory.impl.create(context, fonts, 0);
                        Context fileContext = loader.a;
                        MappedByteBuffer buffer = ContinuationUtils.mapFile(fontResult.uri, fileContext);
                        // Both the typeface and the mapped buffer are required. If either is null,
                        // the load fails with "Unable to open file."
                        if (buffer != null && typeface != null) {
                            // Each TraceSections.begin is paired with an end in a finally block,
                            // so the sections stay balanced when mapping or MetadataReader.read
                            // throws.
                            try {
                                TraceSections.begin("EmojiCompat.MetadataRepo.create");
                                metadataRepo = new MultiBinder(typeface, MetadataReader.read(buffer));
                            } finally {
                                int innerTraceState = TraceState.value;
                                TraceSections.end();
                            }
                        } else {
                            throw new RuntimeException("Unable to open file.");
                        }
                    } finally {
                        int outerTraceState = TraceState.value;
                        TraceSections.end();
                    }

                    // The callback is read again under the monitor rather than trusting the check
                    // above. If it is null by now, the result is dropped silently.
                    synchronized (loader.d) {
                        ContinuationUtils loadCallback = loader.F;
                        if (loadCallback != null) {
                            loadCallback.onLoaded(metadataRepo);
                        }
                    }
                    // loader.a() runs on both the success and failure paths, but not on the early
                    // return when no callback exists. If onLoaded throws, the catch also calls
                    // onFailed.
                    loader.a();
                } catch (Throwable loadError) {
                    synchronized (loader.d) {
                        ContinuationUtils failCallback = loader.F;
                        if (failCallback != null) {
                            failCallback.onFailed(loadError);
                        }
                    }
                    loader.a();
                }
                return;
                */
                return;
            }

            case 5:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                ProcessLifecycleOwner instance = ProcessLifecycleOwner.G;
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(processLifecycleOwner, "this$0");
                int resumedCount = processLifecycleOwner.b;
                androidx.lifecycle.s_2 registry = processLifecycleOwner.D;
                // Order matters. When b and a are both 0 in the same run, ON_PAUSE is dispatched
                // and c is set first, which lets the ON_STOP check below pass. That check then
                // sets d.
                if (resumedCount == 0) {
                    processLifecycleOwner.c = true;
                    registry.e(androidx.lifecycle.l_2.ON_PAUSE);
                }
                if (processLifecycleOwner.a == 0 && processLifecycleOwner.c) {
                    registry.e(androidx.lifecycle.l_2.ON_STOP);
                    processLifecycleOwner.d = true;
                    return;
                }
                return;
                */
                return;

            case 6:
                GarroBexFragment garroBexFragment = (GarroBexFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(garroBexFragment, "this$0");
                RecyclerView recyclerView2 = garroBexFragment.recyclerView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(recyclerView2);
                BaseLoadingAdapter baseLoadingAdapter = garroBexFragment.shareHelper;
                kotlin.jvm.internal.Intrinsics.checkNotNull(baseLoadingAdapter);
                // Scrolls to the last item. With an empty adapter the position passed is -1.
                recyclerView2.scrollToPosition(baseLoadingAdapter.getItemCount() - 1);
                return;

            case 7:
                DepositLimitsFragment depositLimitsFragment = (DepositLimitsFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(depositLimitsFragment, "this$0");
                ElroRoBinding elroRoBinding = depositLimitsFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(elroRoBinding);
                elroRoBinding.llSuccessUpdated.setVisibility(View.GONE);
                ActivityHost activityHost = depositLimitsFragment.activityCallback;
                kotlin.jvm.internal.Intrinsics.checkNotNull(activityHost);
                ((BaseNavActivity) activityHost).refreshProfile();
                return;

            case 8:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                ((com.google.android.material.textfield.c_2) this.target).t(true);
                return;
                */
                return;

            case 9:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                com.google.android.material.textfield.h_2 dropdownHelper = (com.google.android.material.textfield.h_2) this.target;
                // The popup state is read once, so t() and m see the same value.
                boolean popupShowing = dropdownHelper.h.isPopupShowing();
                dropdownHelper.t(popupShowing);
                dropdownHelper.m = popupShowing;
                return;
                */
                return;

            case 10: // CalendarLayoutManager
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                CalendarLayoutManager calendarLayoutManager = (CalendarLayoutManager) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calendarLayoutManager, "this$0");
                calendarLayoutManager.l1();
                return;
                */
                return;

            case 11:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                EventDispatcher eventDispatcher = (EventDispatcher) this.target;
                EventTime eventTime = eventDispatcher.currentEventTime();
                ReleasedEvent releasedEvent = new ReleasedEvent(eventTime);
                // The release event is sent before the listeners are released, so they still
                // receive it.
                eventDispatcher.sendEvent(eventTime, 1028, releasedEvent);
                eventDispatcher.listeners.release();
                return;
                */
                return;

            case 12:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                long millisPerSecond = 1000;
                PlaybackMonitor playbackMonitor = (PlaybackMonitor) this.target;
                // Once the threshold is reached, flag the state and restart counting
                if (playbackMonitor.idleTimeMs >= millisPerSecond * 5 * 60) {
                    PlaybackState playbackState = (PlaybackState) playbackMonitor.stateHolder.value;
                    playbackState.needsRefresh = true;
                    playbackMonitor.idleTimeMs = 0L;
                    return;
                }
                return;
                */
                return;

            case 13: // CompleteProfileDialogFragment
                DialogFragment dialogFragment = (CompleteProfileDialogFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                Dialog dialog = dialogFragment.getDialog();
                // Nothing to dismiss when K is null.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;

            case 14:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                PendingDelivery pendingDelivery = (PendingDelivery) this.target;
                // The delivered flag makes any later run a no-op. Removal and the flag are applied
                // even with no callback. If deliver throws, the entry stays pending and
                // undelivered.
                if (!pendingDelivery.delivered) {
                    DeliveryCallback deliveryCallback = pendingDelivery.callback;
                    if (deliveryCallback != null) {
                        deliveryCallback.deliver(pendingDelivery.value);
                    }
                    pendingDelivery.owner.pending.remove(pendingDelivery);
                    pendingDelivery.delivered = true;
                    return;
                }
                return;
                */
                return;

            case 15:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                ((Completion) this.target).finish(null);
                return;
                */
                return;

            case 16:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                persistStrings();
                return;
                */
                return;

            case 17:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                IntentRequest intentRequest = (IntentRequest) this.target;
                Intent intent = intentRequest.intent;
                // The completion is resolved with null after logging, so whoever waits on it is
                // released.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intent.getAction() + " finishing.");
                intentRequest.completion.setResult(null);
                return;
                */
                return;

            case 18:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                Activity activity = (Activity) this.target;
                // A finishing activity is never recreated.
                if (!activity.isFinishing()) {
                    // API 28 and above always use the plain recreate().
                    if (Build.VERSION.SDK_INT >= 28) {
                        Class cls = RecreateHelper.activityThreadClass;
                        activity.recreate();
                        return;
                    }
                    Class cls2 = RecreateHelper.activityThreadClass;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // On API 26/27 the reflective relaunch method is required. If it is missing,
                    // the code falls through to the plain recreate() at the end.
                    boolean needsRelaunch = sdkInt == 26 || sdkInt == 27;
                    Method relaunchMethod = RecreateHelper.requestRelaunchMethod;
                    // Recreate with lifecycle callbacks registered around it; API 26/27 relaunch through reflection
                    if (!needsRelaunch || relaunchMethod != null) {
                        if (RecreateHelper.performStopMethodCompat != null || RecreateHelper.performStopMethod != null) {
                            Object token = null;
                            Object mainThread = null;
                            Application application2 = null;
                            RecreateCallbacks callbacks = null;
                            boolean registered = false;
                            try {
                                // Lifecycle callbacks are registered only when both the token and
                                // the main thread are non-null. Any reflection failure leaves
                                // registered false, which leads to the plain recreate().
                                token = RecreateHelper.tokenField.get(activity);
                                if (token != null) {
                                    mainThread = RecreateHelper.mainThreadField.get(activity);
                                    if (mainThread != null) {
                                        application2 = activity.getApplication();
                                        callbacks = new RecreateCallbacks(activity);
                                        application2.registerActivityLifecycleCallbacks(callbacks);
                                        registered = true;
                                    }
                                }
                            } catch (Throwable lookupError) {
                                // fall back to a plain recreate below
                            }
                            if (registered) {
                                Handler handler = RecreateHelper.mainHandler;
                                try {
                                    // The second post sits in finally, so it is queued whether
                                    // recreation returns or throws.
                                    handler.post(new StatsRecord(10, callbacks, token));
                                    try {
                                        if (sdkInt != 26 && sdkInt != 27) {
                                            activity.recreate();
                                        } else {
                                            Boolean bool = Boolean.FALSE;
                                            // Reflective relaunch, used only on API 26/27.
                                            relaunchMethod.invoke(mainThread, token, null, null, 0, bool, null, null, bool, bool);
                                        }
                                    } finally {
                                        handler.post(new StatsRecord(11, application2, callbacks));
                                    }
                                    return;
                                } catch (Throwable relaunchError) {
                                    // fall back to a plain recreate below
                                }
                            }
                        }
                    }
                    // Fallback for every path that did not return above.
                    activity.recreate();
                    return;
                }
                return;
                */
                return;

            case 19:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                ((MultiTargetAdapter) this.target).buildTrackArray();
                return;
                */
                return;

            case 20:
                BaseMatchesAdapter recyclerAdapter = (BaseMatchesAdapter) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerAdapter, "this$0");
                recyclerAdapter.notifyDataSetChanged();
                return;

            case 21:
                AviatorFragment aviatorFragment = (AviatorFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aviatorFragment, "this$0");
                FragmentCasinoBinding aviatorBinding = aviatorFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(aviatorBinding);
                WebView webView2 = aviatorBinding.webView;
                webView2.scrollTo(0, 0);
                return;

            case 22:
                CasinoFragment casinoFragment = (CasinoFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(casinoFragment, "this$0");
                FragmentCasinoBinding casinoBinding = casinoFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(casinoBinding);
                WebView webView3 = casinoBinding.webView;
                webView3.scrollTo(0, 0);
                return;

            case 23: // AstropayCodeDialog
                AstropayCodeDialog astropayCodeDialog = (AstropayCodeDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(astropayCodeDialog, "this$0");
                try {
                    // Set before the view updates. It is cleared again if any later step throws an
                    // Exception.
                    astropayCodeDialog.isCopied = true;
                    JPHelpDialogBinding iconBinding = astropayCodeDialog.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(iconBinding);
                    ((ImageView) iconBinding.ivCopied).setVisibility(View.VISIBLE);
                    JPHelpDialogBinding jPHelpDialogBinding = astropayCodeDialog.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(jPHelpDialogBinding);
                    ((TextView) jPHelpDialogBinding.tvCopy).setText(StringResources.share_jalvedor_copy);
                    JPHelpDialogBinding jPHelpDialogBinding2 = astropayCodeDialog.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(jPHelpDialogBinding2);
                    ((TextView) jPHelpDialogBinding2.tvCopy).setTextColor(astropayCodeDialog.copiedColor);
                    JPHelpDialogBinding backgroundBinding = astropayCodeDialog.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(backgroundBinding);
                    ((LinearLayout) backgroundBinding.llCopy).setBackgroundResource(DrawableIds.bg_jalvedor_share_copy);
                    return;
                } catch (Exception e) {
                    astropayCodeDialog.isCopied = false;
                    return;
                }

            case 24:
                ((io.reactivex.rxjava3.disposables.Disposable) this.target).dispose();
                return;

            case 25:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                decrementCounter();
                return;
                */
                return;

            case 26: // CommonBaseRViewFragmentMVVM
                CommonBaseRViewFragmentMVVM commonBaseRViewFragmentMVVM = (CommonBaseRViewFragmentMVVM) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonBaseRViewFragmentMVVM, "this$0");
                Bundle bundle = commonBaseRViewFragmentMVVM.savedState;
                kotlin.jvm.internal.Intrinsics.checkNotNull(bundle);
                // Restores the list position from the "recycler_view_state" entry. savedState,
                // recyclerView and its layout manager must all exist when this runs.
                commonBaseRViewFragmentMVVM.recyclerState = bundle.getParcelable("recycler_view_state");
                RecyclerView recyclerView3 = commonBaseRViewFragmentMVVM.recyclerView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(recyclerView3);
                LayoutManager layoutManager = recyclerView3.getLayoutManager();
                kotlin.jvm.internal.Intrinsics.checkNotNull(layoutManager);
                layoutManager.onRestoreInstanceState(commonBaseRViewFragmentMVVM.recyclerState);
                return;

            case 27:
                JackpotsFragment jackpotsFragment = (JackpotsFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jackpotsFragment, "this$0");
                Toast toast = jackpotsFragment.toast;
                // The toast is cancelled before the overlay is hidden. A null toast is skipped.
                if (toast != null) {
                    toast.cancel();
                }
                BindingHolder overlayBinding = jackpotsFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(overlayBinding);
                View view = (View) overlayBinding.overlayView;
                view.setVisibility(View.GONE);
                return;

            case 28: // ChangeLanguageFragment
                ChangeLanguageFragment changeLanguageFragment = (ChangeLanguageFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeLanguageFragment, "this$0");
                changeLanguageFragment.createAdapter().notifyDataSetChanged();
                return;

            // Reached by every kind not listed above, including negative values and values over
            // 28.
            default:
                DraveNorFilterDialog draveNorFilterDialog = (DraveNorFilterDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(draveNorFilterDialog, "this$0");
                DraveNorFilterBinding draveNorFilterBinding = draveNorFilterDialog.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(draveNorFilterBinding);
                View textView = draveNorFilterBinding.llFromDate;
                // Start, end and icon are made clickable first, then enabled.
                textView.setClickable(true);
                DraveNorFilterBinding draveNorFilterBinding2 = draveNorFilterDialog.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(draveNorFilterBinding2);
                View textView2 = draveNorFilterBinding2.llToDate;
                textView2.setClickable(true);
                DraveNorFilterBinding draveNorFilterBinding3 = draveNorFilterDialog.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(draveNorFilterBinding3);
                ImageView imageView = draveNorFilterBinding3.imgRbCustomDate;
                imageView.setClickable(true);
                DraveNorFilterBinding draveNorFilterBinding4 = draveNorFilterDialog.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(draveNorFilterBinding4);
                textView = draveNorFilterBinding4.llFromDate;
                textView.setEnabled(true);
                DraveNorFilterBinding draveNorFilterBinding5 = draveNorFilterDialog.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(draveNorFilterBinding5);
                textView2 = draveNorFilterBinding5.llToDate;
                textView2.setEnabled(true);
                DraveNorFilterBinding draveNorFilterBinding6 = draveNorFilterDialog.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(draveNorFilterBinding6);
                ImageView imageView2 = draveNorFilterBinding6.imgRbCustomDate;
                imageView2.setEnabled(true);
                return;

        }
    }

    /**
     * Writes every queued entry to preferences under one key, each entry followed by the
     * separator, the last one included. For example, entries "a" and "b" with separator "," store
     * "a,b,". An empty deque stores "".
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    private final void persistStrings() {
        androidx.biometric.s_2 queue = (androidx.biometric.s_2) this.target;
        // commit() runs while the deque's monitor is held, so the deque cannot change mid-write.
        synchronized ((ArrayDeque) queue.v) {
            // Store the queued entries as one separator-joined string
            SharedPreferences.Editor editor = ((SharedPreferences) queue.b).edit();
            String key = (String) queue.c;
            StringBuilder builder = new StringBuilder();
            for (String item : (ArrayDeque<String>) queue.v) {
                builder.append(item);
                builder.append((String) queue.d);
            }
            editor.putString(key, builder.toString()).commit();
        }
    }
    */

    /**
     * Under the lock, a counter that is shut down is never decremented. Going from 1 to 0 calls
     * complete(). Going below 0, as with one decrement too many (0 to -1), calls fail with
     * IllegalStateException.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    private final void decrementCounter() {
        PendingCounter pendingCounter = (PendingCounter) this.target;
        Object lock;
        synchronized (lock = pendingCounter.lock) {
            if (!pendingCounter.shutDown) {
                long remaining = --pendingCounter.pendingCount;
                if (remaining <= 0) {
                    if (remaining < 0) {
                        pendingCounter.fail(new IllegalStateException());
                        return;
                    }
                    pendingCounter.complete();
                }
            }
        }
        return;
    }
    */
}
