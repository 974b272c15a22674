package app.garrobex;

import android.content.Context;
import android.content.Intent;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import app.common.format.ValueListener;
import app.config2.AppFlavor;
import app.data.preferences.AppPreferences;
import app.events.EventNames;
import app.messaging.FcmBetUtils;
import app.mvvm.RetryCallback;
import app.preferences.SessionPreferences;
import app.resources3.StringIds2;
import rx.RxHelper;
import app.tasks.RequestCodeViewModel2;
import garrobex.GarroBexRepository;

import com.google.android.gms.tasks.Task;
import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventRequest;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexPlaceBetRequest;
import com.evtario.sportpesa.ui.home.goal_rush.GarroBexFragment;
import com.evtario.sportpesa.ui.home.goal_rush.GarroBexViewModel;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
/* Library-internal branch (media3 codec adapter / audio receiver and the tasks listener queue; their types are not on the class path and the app never builds this class in them).
import v1.a0_2;
*/

/**
 * The variant and the constructor used decide what primary, secondary and active hold. Each method
 * casts them to the types its own constructor stored, so a dispatcher built one way and called
 * through another method fails with ClassCastException.
 */
public final class CallbackDispatcher implements ValueListener, RetryCallback /* , j2.i_2: library-internal role */ {
    public final int variant;
    public Object primary;
    public Object secondary;
    public boolean active;

    /**
     * Variant 5 creates its lock object here. enqueue and drainQueue synchronize on primary, and
     * synchronizing on null throws NullPointerException.
     */
    public CallbackDispatcher(byte b, int i) {
        this.variant = i;
        switch (i) {
            case 5:
                this.primary = new Object();
                return;
            default:
                return;
        }
    }

    @Override // app.mvvm.RetryCallback
    public final void onAction() {
        int i = this.variant;
        switch (i) {
            case 2:
                // active picks the blocked-account screen, with secondary as its message.
                // Otherwise the main activity is opened through a broadcast. primary must be the
                // registration activity type that matches the variant.
                if (this.active) {
                    Context context = (RegistrationActivity) this.primary;
                    int initialFlag = BlockedAccountActivity.initialFlag;
                    context.startActivity(FcmBetUtils.createBlockedAccountIntent(context, context.getString(StringIds2.id_verification_failed), (String) this.secondary));
                } else {
                    ((RegistrationActivity) this.primary).sendBroadcast(new Intent().setAction(EventNames.openMainActivity));
                }
                return;
            case 6:
                if (this.active) {
                    Context context2 = (RegistrationKEActivity) this.primary;
                    int initialFlag = BlockedAccountActivity.initialFlag;
                    context2.startActivity(FcmBetUtils.createBlockedAccountIntent(context2, context2.getString(StringIds2.id_verification_failed), (String) this.secondary));
                } else {
                    ((RegistrationKEActivity) this.primary).sendBroadcast(new Intent().setAction(EventNames.openMainActivity));
                }
                return;
            case 7:
                if (this.active) {
                    Context context3 = (RegistrationTZActivity) this.primary;
                    int initialFlag = BlockedAccountActivity.initialFlag;
                    context3.startActivity(FcmBetUtils.createBlockedAccountIntent(context3, context3.getString(StringIds2.id_verification_failed), (String) this.secondary));
                } else {
                    ((RegistrationTZActivity) this.primary).sendBroadcast(new Intent().setAction(EventNames.openMainActivity));
                }
                return;
            default:
                if (this.active) {
                    Context context4 = (RegistrationZAActivity) this.primary;
                    int initialFlag = BlockedAccountActivity.initialFlag;
                    context4.startActivity(FcmBetUtils.createBlockedAccountIntent(context4, context4.getString(StringIds2.id_verification_failed), (String) this.secondary));
                } else {
                    ((RegistrationZAActivity) this.primary).sendBroadcast(new Intent().setAction(EventNames.openMainActivity));
                }
                return;
        }
    }

    /* Library-internal branch (media3 codec adapter / audio receiver and the tasks listener queue; their types are not on the class path and the app never builds this class in them).
    @Override // j2.i_2
    public final j2.c_2 a(j2.h_2 configuration) throws IOException {
        MediaCodec mediaCodec = null;
        j2.c_2 adapter = null;
        try {
            String str = configuration.a.a_3;
            y1.a_2.b("createCodec:" + str);
            mediaCodec = MediaCodec.createByCodecName(str);
            int flags = 0;
            // The gg.e_2 enqueuer and flags value 4 are used only when active is set, y1.t_2.a is
            // at least 34, and a0_2.k accepts the format. Every other case uses the queueing
            // thread from secondary.
            if (this.active) {
                androidx.media3.common.b_2 format = configuration.c;
                if (y1.t_2.a >= 34 && a0_2.k(format.m)) {
                    j2.k_2 enqueuer = new gg.e_2(mediaCodec, 12);
                    flags = 4;
                    adapter = new j2.c_2(mediaCodec, (HandlerThread) ((ya.l_2) this.primary).get(), enqueuer);
                    y1.a_2.r();
                    j2.c_2.b(adapter, configuration.b, configuration.d, configuration.e, flags);
                    return adapter;
                }
            }
            j2.k_2 enqueuer = new j2.e_2(mediaCodec, (HandlerThread) ((ya.l_2) this.secondary).get());
            adapter = new j2.c_2(mediaCodec, (HandlerThread) ((ya.l_2) this.primary).get(), enqueuer);
            y1.a_2.r();
            j2.c_2.b(adapter, configuration.b, configuration.d, configuration.e, flags);
            return adapter;
        } catch (Exception e) {
            // Before the adapter exists, only the raw codec is released. Once the adapter exists,
            // adapter.a() is called instead. The exception is rethrown either way.
            if (adapter == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                adapter.a();
            }
            throw e;
        }
    }

    public final void unregisterReceiver2() {
        // active guards the unregister and is then cleared, so repeated calls do nothing.
        if (this.active) {
            ((Context) this.primary).unregisterReceiver((c2.a_2) this.secondary);
            this.active = false;
        }
    }

    public final void enqueue(s9.l_2 listener) {
        synchronized (this.primary) {
            try {
                // The queue is created on first use, under the same lock that drainQueue uses.
                if (((ArrayDeque) this.secondary) == null) {
                    this.secondary = new ArrayDeque();
                }
                ((ArrayDeque) this.secondary).add(listener);
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final void drainQueue(Task task) {
        synchronized (this.primary) {
            // active marks a drain in progress, and a concurrent caller returns at once. Listeners
            // therefore run one at a time, and a listener queued during a drain is picked up by
            // the running loop.
            if (((ArrayDeque) this.secondary) == null || this.active) {
                return;
            }
            this.active = true;
        }
        while (true) {
            s9.l_2 listener;
            synchronized (this.primary) {
                listener = (s9.l_2) ((ArrayDeque) this.secondary).poll();
                // active is reset under the lock only when the queue is empty. A later enqueue
                // needs another drainQueue call to run.
                if (listener == null) {
                    this.active = false;
                    return;
                }
            }
            // Listeners run outside the lock
            listener.b(task);
        }
    }
    */

    @Override // app.common.format.ValueListener
    public final void onValue(Object obj) {
        // A positive value is passed on as the social network id. Zero or less only reloads the
        // items, and only when they are not loaded yet.
        int intValue = ((Number) obj).intValue();
        GarroBexFragment garroBexFragment = (GarroBexFragment) this.primary;
        if (intValue > 0) {
            if (this.active) {
                HashMap selections = (HashMap) this.secondary;
                Intrinsics.checkNotNull(selections);
                garroBexFragment.getClass();
                GarroBexViewModel garroBexViewModel = garroBexFragment.viewModel;
                Intrinsics.checkNotNull(garroBexViewModel);
                AppPreferences appPreferences = garroBexViewModel.sessionRepository;
                Intrinsics.checkNotNull(appPreferences);
                // Without a token no request is built. gameStartLiveData receives TRUE instead.
                if (!((SessionPreferences) appPreferences).hasToken()) {
                    Boolean bool = Boolean.TRUE;
                    garroBexViewModel.gameStartLiveData.setValue(bool);
                    return;
                }
                // The same map is kept in cachedValues and then changed in place below, so the
                // cached entries also carry the new prediction values.
                garroBexViewModel.itemMap = selections;
                GarroBexPlaceBetRequest garroBexPlaceBetRequest = new GarroBexPlaceBetRequest();
                // Channel id: casino gives 27 on staging and 24 otherwise. Any other flavor gives
                // 26 on staging or when environment is 4, and 22 otherwise. Example: casino
                // outside staging gives 24.
                int i = 27;
                if (AppFlavor.isCasino()) {
                    if (!AppFlavor.isStaging()) {
                        i = 24;
                    }
                } else {
                    i = (AppFlavor.isStaging() || AppFlavor.environment == 4) ? 26 : 22;
                }
                garroBexPlaceBetRequest.setChannelId(Integer.valueOf(i));
                garroBexPlaceBetRequest.setGameId(garroBexViewModel.gameId);
                garroBexPlaceBetRequest.setSocialNetworkId(Integer.valueOf(intValue));
                for (GarroBexEventRequest garroBexEventRequest : (Collection<GarroBexEventRequest>) selections.values()) {
                    garroBexEventRequest.setMarketTypeId(garroBexViewModel.gameType);
                    Long minuteValue = garroBexEventRequest.getMinuteValue();
                    Intrinsics.checkNotNull(minuteValue);
                    long longValue = minuteValue.longValue();
                    Long addedTimeValue = garroBexEventRequest.getAddedTimeValue();
                    Intrinsics.checkNotNull(addedTimeValue);
                    // Prediction is minute plus added time. For example, minute 45 with 3 added
                    // gives 48.
                    garroBexEventRequest.setPredictionValue(Long.valueOf(longValue + addedTimeValue.longValue()));
                }
                garroBexPlaceBetRequest.setEvents(new ArrayList(selections.values()));
                AppPreferences appPreferences2 = garroBexViewModel.sessionRepository;
                Intrinsics.checkNotNull(appPreferences2);
                String username = ((SessionPreferences) appPreferences2).getUsername();
                Intrinsics.checkNotNull(username);
                // The username must parse as a long, otherwise NumberFormatException is thrown
                // before any request is sent.
                garroBexPlaceBetRequest.setUserId(Long.parseLong(username));
                GarroBexRepository garroBexRepository = garroBexViewModel.api;
                Intrinsics.checkNotNull(garroBexRepository);
                AppPreferences appPreferences3 = garroBexViewModel.sessionRepository;
                Intrinsics.checkNotNull(appPreferences3);
                String username2 = ((SessionPreferences) appPreferences3).getUsername();
                AppPreferences appPreferences4 = garroBexViewModel.sessionRepository;
                Intrinsics.checkNotNull(appPreferences4);
                String string = ((SessionPreferences) appPreferences4).prefs.getString("token", "");
                // The request is subscribed on io.reactivex.rxjava3.schedulers.Schedulers.io() and observed on the main thread.
                // GarroBexBetObserver receives the same social network id.
                RxHelper.observeOnMain(garroBexRepository.api.placeBet(username2, string, garroBexPlaceBetRequest).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()), "api.placeBet(username, t\u2026dSchedulers.mainThread())").doOnSubscribe(new RequestCodeViewModel2(garroBexViewModel, 10)).doOnTerminate(new ErrorMessageHolder(garroBexViewModel, 2)).subscribeWith(new GarroBexBetObserver(garroBexViewModel, intValue));
                return;
            }
            garroBexFragment.shareToPlatform(intValue);
            return;
        }
        GarroBexViewModel garroBexViewModel2 = garroBexFragment.viewModel;
        Intrinsics.checkNotNull(garroBexViewModel2);
        if (garroBexViewModel2.isLoaded) {
            return;
        }
        GarroBexViewModel garroBexViewModel3 = garroBexFragment.viewModel;
        Intrinsics.checkNotNull(garroBexViewModel3);
        garroBexViewModel3.postItems(-1, true);
    }

    /**
     * Holds a target for a variant, e.g. 25: the live list adapter that the live market sheet
     * hands its choice to.
     */
    public CallbackDispatcher(Object target, int i) {
        this.variant = i;
        this.primary = target;
    }

    public CallbackDispatcher(boolean z, Object obj, Serializable serializable, int i) {
        this.variant = i;
        this.active = z;
        this.primary = obj;
        this.secondary = serializable;
    }

    /**
     * Variant 1. Only the application context is kept, and the receiver in secondary is built
     * around this dispatcher.
     */
    /* Library-internal branch (media3 codec adapter / audio receiver and the tasks listener queue; their types are not on the class path and the app never builds this class in them).
    public CallbackDispatcher(Context context, Handler handler, c2.a0_2 listener) {
        this.variant = 1;
        this.primary = context.getApplicationContext();
        this.secondary = new c2.a_2(this, handler, listener);
    }
    */

    /**
     * Variant 4. active starts true, so the special enqueuer path in a() is allowed by default.
     * primary supplies the callback thread and secondary the queueing thread.
     */
    /* Library-internal branch (media3 codec adapter / audio receiver and the tasks listener queue; their types are not on the class path and the app never builds this class in them).
    public CallbackDispatcher(int i) {
        this.variant = 4;
        j2.b_2 callbackThreadSupplier = new j2.b_2(i, 0);
        j2.b_2 queueingThreadSupplier = new j2.b_2(i, 1);
        this.primary = callbackThreadSupplier;
        this.secondary = queueingThreadSupplier;
        this.active = true;
    }
    */
}
