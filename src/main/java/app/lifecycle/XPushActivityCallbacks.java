/*
 * Connects every activity's lifecycle to push, inbox and in-app messaging through static state
 * held in PushManager, InAppQueue, StringUtils, GcmHelper and ActivityLifecycleManager. Creation
 * sets up configuration and the connection manager, and starting wires the inbox badge and button
 * and signals when the app comes to the foreground. Resuming attaches the in-app queue,
 * notification channels, a message receiver and session reporting to the visible activity. Pausing
 * saves a session record and detaches from the event bus, while stopping and destroying notify
 * app-level listeners once the last tracked activity leaves. Activities whose simple class name is
 * in PushManager.pendingList are only logged by every callback.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.c0_2;

import com.evtario.sportpesa.iom.R;

import beacons.BeaconController;
import beacons.BeaconEvent;
import app.common.html.AppUtils;
import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.ui.InboxActivity;
import notify.push.ActivityListener;
import notify.push.EventBus;
import notify.InAppQueue;
import notify.InAppTask;
import notify.push.Logger2;
import app.betting.ui.GcmHelper;
import app.push.ApiRequest;
import app.push.ConnectionManager;
import app.push.InboxTask;
import app.util.StringUtils;
import t1.a_2;
import t1.b_2;
import lifecycle.ActivityLifecycleManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every callback checks PushManager.pendingList first. Several callbacks keep shared state in
 * PushManager, InAppQueue and StringUtils, which relies on this pause, stop and resume order.
 */
public final class XPushActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Picks between full setup and a light re-attach. The full path runs when PushManager.instance
     * is null or PushManager.inboxEnabled is false. Setting inboxEnabled at the end of that path
     * makes later creations take the light path.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        String msg = "onActivityCreated\nActivityName\t:\t" + activity.getLocalClassName() + "\ntask\t:\t" + activity.getTaskId();
        if (PushManager.pendingList != null && PushManager.pendingList.contains(activity.getClass().getSimpleName())) {
            Logger2.debug("g", msg + "\nThis activity is excluded from XPush");
        } else {
            Logger2.debug("g", msg);
            // The same config object supplies inbox settings, listeners and, on the full path,
            // batching modes and store limits.
            PushConfig config = PushManager.eventListener;
            config.persistInboxSettings(activity);
            try {
                // getIdentifier returns 0 when the app defines no gcm_defaultSenderId string, so
                // the lookup is skipped. Any resource or preference exception is only logged, and
                // creation goes on.
                if (activity.getResources().getIdentifier("gcm_defaultSenderId", "string", activity.getPackageName()) != 0) {
                    String senId = activity.getResources().getString(activity.getResources().getIdentifier("gcm_defaultSenderId", "string", activity.getPackageName()));
                    // The stored sender id is rewritten only when the resource value differs from
                    // it and the context passes GcmHelper.isContextValid, so repeated creations
                    // with an unchanged id write nothing.
                    if (!senId.equals(GcmHelper.getSenderId(activity)) && GcmHelper.isContextValid(activity)) {
                        SharedPreferences.Editor editor = activity.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                        editor.putString("sender_id", senId);
                        editor.apply();
                    }
                }
            } catch (Exception e) {
                Logger2.debug("TAG", "Set sender from JSON failed with error " + e.getMessage());
            }
            if (PushManager.instance != null && PushManager.inboxEnabled) {
                ActivityLifecycleManager.getInstance().attach(activity);
                // The message callback is replaced only when push or in-app is enabled and a
                // listener is configured. A null listener keeps the previous callback.
                if (config.gcmEnabled || config.inAppEnabled) {
                    PushListener listener = config.listener;
                    if (listener != null) {
                        PushManager.messageCallback = listener;
                    }
                }

                PushSettings ps = config.pendingListener;
                if (ps != null) {
                    PushManager.instance.appListener = ps;
                }

                PushManager.instance = PushManager.instance;
            } else {
                // Persisting the configuration before ConnectionManager.init means settings are
                // saved before any request can be queued.
                config.persistConfigSettings(activity);
                ConnectionManager.getInstance().init(activity, config.tagBatchingMode, config.impBatchingMode, config.publicKeys, config.tagStoreLimit, config.impStoreLimit);
                // This limit is what onActivityPaused compares against when trimming stored
                // session records.
                StringUtils.sizeLimit = config.sessionStoreLimit;
                PushManager.inboxEnabled = true;
                ActivityLifecycleManager.getInstance().attach(activity);
                PushSettings ps = config.pendingListener;
                if (ps != null) {
                    PushManager.instance.appListener = ps;
                }

                PushManager.instance = PushManager.instance;
            }

        }
    }

    /**
     * Refreshes the badge and inbox button for the starting activity and applies a cached
     * notification intent. On the first start of a run it notifies app-start listeners, then
     * launches an asynchronous fetch task.
     */
    @Override
    public final void onActivityStarted(final Activity activity) {
        String msg = "onActivityStarted\nActivityName\t:\t" + activity.getLocalClassName() + "\ntask\t:\t" + activity.getTaskId();
        if (PushManager.pendingList != null && PushManager.pendingList.contains(activity.getClass().getSimpleName())) {
            Logger2.debug("g", msg + "\nThis activity is excluded from XPush");
        } else {
            Logger2.debug("g", msg);
            TextView counter = (TextView) activity.findViewById(R.id.xp_inbox_badge);
            PushManager.instance.updateBadge(counter);
            ImageButton inboxButton = (ImageButton) activity.findViewById(R.id.xp_inbox_button);
            PushManager pm = PushManager.instance;
            WeakReference<Activity> buttonActivityRef = new WeakReference<>(activity);
            if (inboxButton != null) {
                // Icon resources come from the activity held in pm.activityRef, not from the
                // starting one. If that reference is empty, the button keeps its old image and
                // gets no click listener.
                Context context = (Context) pm.activityRef.get();
                if (context != null) {
                    Resources resources = context.getResources();
                    if (GcmHelper.getInboxIcon(context) != null) {
                        // the icon may be a drawable or a mipmap
                        int identifier = resources.getIdentifier(GcmHelper.getInboxIcon(context), "drawable", context.getPackageName());
                        // The icon name is looked up as a drawable first and as a mipmap only when
                        // no drawable exists. A name matching neither leaves the button image
                        // unchanged.
                        if (identifier == 0) {
                            identifier = resources.getIdentifier(GcmHelper.getInboxIcon(context), "mipmap", context.getPackageName());
                        }
                        if (identifier != 0) {
                            inboxButton.setImageResource(identifier);
                        }
                        // The colour filter is looked up separately under the same name, so the
                        // name can set an image, a tint, both or neither.
                        int colorIdentifier = resources.getIdentifier(GcmHelper.getInboxIcon(context), "color", context.getPackageName());
                        if (colorIdentifier != 0) {
                            inboxButton.setColorFilter(resources.getColor(colorIdentifier));
                        }
                    }
                    // The listener holds the activity through a weak reference, so the click
                    // handler does not keep a finished activity alive.
                    inboxButton.setOnClickListener(new InboxClickListener(pm, buttonActivityRef));
                }
            }
            // From API 24 on, a cached intent carrying the push-message extra becomes the
            // activity's intent. Any other cached intent goes to handleMockResult instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && GcmHelper.cachedIntent != null) {
                if (GcmHelper.cachedIntent.hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message")) {
                    activity.setIntent(GcmHelper.cachedIntent);
                } else {
                    PushManager.instance.handleMockResult(GcmHelper.cachedIntent);
                }

                // Clearing the cache makes each cached intent be applied once, whichever callback
                // consumes it first.
                GcmHelper.cachedIntent = null;
            }

            Logger2.debug("g", "onStart");
            ActivityLifecycleManager vmp = ActivityLifecycleManager.getInstance();
            ArrayList started = vmp.startedActivities;
            // The emptiness check must come before the add below. An empty list means no tracked
            // activity was started, so this start brings the app to the foreground.
            if (started.isEmpty()) {
                ArrayList listeners = vmp.listeners;
                if (listeners != null) {
                    try {
                        // Listeners are called over a copy so one can unregister itself during the
                        // loop. A ConcurrentModificationException while copying ends the
                        // notification round silently.
                        for (ActivityListener listener : new ArrayList<ActivityListener>(listeners)) {
                            if (listener != null) {
                                listener.onApplicationStart(activity);
                            }
                        }
                    } catch (ConcurrentModificationException e) {
                        // listeners changed while being notified
                    }
                }
            }
            started.add(activity);

            WeakReference<Activity> activityRef = new WeakReference<>(activity);
            if (PushManager.instance != null) {
                // The task gets only a weak reference, so the activity can be collected while the
                // background work is still running. A failure to execute is logged and does not
                // stop the start.
                AsyncTask task = new AdIdFetchTask(activityRef);

                try {
                    task.execute(new Void[0]);
                } catch (Exception e) {
                    Logger2.debug("g", "Error executing task: " + e.getMessage());
                }
            }

        }
    }

    /**
     * Binds the resumed activity as the target for in-app messages, the inbox, broadcasts and
     * session tracking. Several steps consume one-shot flags set elsewhere, such as
     * foregroundFlag, badgeRefreshNeeded, mockResult and sessionEnabled, and clear them once used.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        String msg = "onActivityResumed\nActivityName\t:\t" + activity.getLocalClassName() + "\ntask\t:\t" + activity.getTaskId();
        if (PushManager.pendingList != null && PushManager.pendingList.contains(activity.getClass().getSimpleName())) {
            Logger2.debug("g", msg + "\nThis activity is excluded from XPush");
        } else {
            Logger2.debug("g", msg);
            if (GcmHelper.cachedIntent != null) {
                if (GcmHelper.cachedIntent.hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message")) {
                    activity.setIntent(GcmHelper.cachedIntent);
                }

                // The two extras are checked on their own, so one cached intent can both replace
                // the activity's intent and be passed to handleMockResult.
                if (GcmHelper.cachedIntent.hasExtra("new_intent_from_inbox")) {
                    PushManager.instance.handleMockResult(GcmHelper.cachedIntent);
                }

                GcmHelper.cachedIntent = null;
            }

            PushManager pm = PushManager.instance;
            Logger2.debug("g", "onResume");
            // Channels are created only on API 26+, and only when the app has not reported using
            // its own notification channel. An invalid context also counts as not using one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (!GcmHelper.isContextValid(activity) || !activity.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_USING_OWN_NOTIFICATION_CHANNEL", false))) {
                // The channel checked depends on the dots setting, xp_default_channel with dots
                // and xp_nd_channel without. createNotificationChannels runs only when the
                // relevant one is missing.
                if (GcmHelper.isNotificationDotsEnabled(activity)) {
                    if (!AppUtils.channelExists(activity, "xp_default_channel")) {
                        AppUtils.createNotificationChannels(activity);
                    }
                } else if (!AppUtils.channelExists(activity, "xp_nd_channel")) {
                    AppUtils.createNotificationChannels(activity);
                }
            }

            if (GcmHelper.isGcmEnabled(activity) || GcmHelper.isInappEnabled(activity)) {
                InAppQueue queue = pm.inAppQueue;
                queue.activityRef = new WeakReference<>(activity);
                boolean multiWindow = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode();
                // activityClassName is written in onActivityPaused, so a match means an activity
                // of the class paused last is resuming, for example the same screen returning.
                if (TextUtils.equals(queue.activityClassName, activity.getClass().getName())) {
                    if (InAppQueue.dialogPending) {
                        InAppQueue.dialogPending = false;
                        // A message saved at pause is shown again only if its dialog is no longer
                        // attached to the activity and the queue has not already handled it.
                        // handled is set first so a second resume cannot show it twice.
                        if (queue.findDialog(activity) == null) {
                            Message message = queue.pendingMessage;
                            if (message != null && !queue.handled) {
                                queue.handled = true;
                                queue.showMessage(activity, message, true);
                            }
                        } else {
                            queue.handled = true;
                        }
                    }
                } else {
                    Activity activityBefore = queue.activityRef.get();
                    ie.imobile.extremepush.ui.k_2.d();
                    // When a different activity class resumes, pending state from the previous one
                    // is dropped, and nothing saved at pause is replayed here.
                    InAppQueue.dialogPending = false;
                    queue.handled = false;
                }

                // The saved message is cleared in both branches before flushing, so it is
                // considered only on the first resume after a pause.
                queue.pendingMessage = null;
                queue.flush();
                EventBus.getInstance().register(pm.inAppQueue);
                if (pm.mockResult && pm.pendingMessage != null) {
                    try {
                        JSONObject serializedMessage = new JSONObject(pm.pendingMessage.toJson());
                        String link = serializedMessage.getString("inapp");
                        // The index points just past "&url=". For "a&url=b%20c" it is 1 + 5 = 6,
                        // and "b%20c" decodes to "b c" and re-encodes to "b+c". Without the
                        // marker, indexOf returns -1 and index becomes 4, so the first four
                        // characters are kept.
                        int index = link.indexOf("&url=") + "&url=".length();
                        String url = URLEncoder.encode(URLDecoder.decode(link.substring(index), "utf-8"), "utf-8");
                        link = link.substring(0, index) + url;
                        pm.pendingMessage.setInapp(link);
                    } catch (Exception e) {
                        Logger2.debug("g", e.toString());
                    }

                    InAppQueue q = pm.inAppQueue;
                    // The deferred message is queued as a task and flushed straight away. The
                    // flags are then cleared so it is delivered only once.
                    q.pendingTasks.offer(new InAppTask(q, pm.pendingMessage));
                    q.flush();
                    pm.mockResult = false;
                    pm.pendingMessage = null;
                }
            }

            // InboxActivity never becomes the reference activity, so badge, icon and inbox lookups
            // keep using the last non-inbox activity.
            if (!activity.getClass().getName().equals(InboxActivity.class.getName())) {
                pm.activityRef = new WeakReference<>(activity);
            }

            EventBus.getInstance().register(pm);
            if (pm.foregroundFlag && GcmHelper.isInboxEnabled((Context) pm.activityRef.get())) {
                Context inboxContext = (Context) pm.activityRef.get();
                boolean refreshNeeded = false;
                if (GcmHelper.isContextValid(inboxContext)) {
                    long fetchedAt = inboxContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getLong("SHARED_INBOX_LAST_UPDATED", 0L);
                    long interval = GcmHelper.isContextValid(inboxContext) ? inboxContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getLong("SHARED_INBOX_INVALIDATION_INTERVAL", 259200L) : 259200L;
                    long retention = fetchedAt + interval;
                    // Times are in seconds, and the default interval of 259200 s equals 3 days.
                    // With fetchedAt 1000, retention is 260200, so any later now refreshes. A
                    // fetchedAt in the future also refreshes, and the default fetchedAt of 0 makes
                    // a never-fetched inbox refresh.
                    if (retention < System.currentTimeMillis() / 1000L || fetchedAt > System.currentTimeMillis() / 1000L) {
                        refreshNeeded = true;
                    }
                }

                // Even with a fresh inbox, the debug preference forces a refresh.
                if (!refreshNeeded) {
                    Context debugContext = (Context) pm.activityRef.get();
                    refreshNeeded = GcmHelper.isContextValid(debugContext) && debugContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_DEBUG_ENABLED", false);
                }

                if (refreshNeeded) {
                    ConnectionManager manager = ConnectionManager.getInstance();
                    Context requestContext = (Context) pm.activityRef.get();
                    ((LinkedBlockingQueue) manager.requestQueue).offer(new InboxTask(requestContext));
                    // The queued inbox request is only sent once processPendingRequests drains the
                    // queue.
                    manager.processPendingRequests();
                }
            }

            pm.foregroundFlag = false;
            // badgeRefreshNeeded is consumed here and reset just below, whether or not the refresh
            // ran.
            if (pm.badgeRefreshNeeded) {
                pm.refreshOnActivity(activity);
            }

            pm.badgeRefreshNeeded = false;
            GcmHelper.setActivityState(activity, true);
            GcmHelper.saveMainActivity(activity);
            if (GcmHelper.isGcmEnabled(activity) || GcmHelper.isInappEnabled(activity)) {
                // The receiver from the previous resume is removed before a new one is created, so
                // one object never stays registered twice.
                if (pm.lifecycle != null) {
                    b_2.a(activity).c(pm.lifecycle);
                }

                IntentFilter intentFilter = new IntentFilter();
                pm.lifecycle = new c0_2(pm, 5);

                // Intents queued while no receiver was registered are processed now, in queue
                // order, before the new receiver starts taking broadcasts.
                while (PushManager.queue.size() > 0) {
                    Logger2.debug("g", "Processing message queue");
                    pm.processIntent((Intent) PushManager.queue.poll(), "ie.imobile.extremepush.action_message");
                }

                intentFilter.addAction("ie.imobile.extremepush.action_message");
                intentFilter.addAction("ie.imobile.extremepush.register_on_server_please");
                // registers the receiver for each action of the filter
                b_2 broadcastManager = b_2.a(activity);
                c0_2 receiver = pm.lifecycle;
                // Each registration adds one record to the receiver's list and to the list of
                // every action in the filter. With the two actions below, the same record ends up
                // under the receiver key and under both action keys.
                synchronized (broadcastManager.b) {
                    a_2 record = new a_2(receiver, intentFilter);
                    ArrayList records = (ArrayList) broadcastManager.b.get(receiver);
                    if (records == null) {
                        records = new ArrayList(1);
                        broadcastManager.b.put(receiver, records);
                    }
                    records.add(record);
                    for (int i = 0; i < intentFilter.countActions(); i++) {
                        String action = intentFilter.getAction(i);
                        ArrayList actionRecords = (ArrayList) broadcastManager.c.get(action);
                        if (actionRecords == null) {
                            actionRecords = new ArrayList(1);
                            broadcastManager.c.put(action, actionRecords);
                        }
                        actionRecords.add(record);
                    }
                }
            }

            // Reset here and set to true at the end of onActivityPaused. On API 24+,
            // onActivityStopped only detaches the receiver when a pause came after the last
            // resume.
            PushManager.foregroundStarted = false;
            Context context = activity.getApplicationContext();
            // Runs once per process. It stores a weak reference to the application context, saves
            // the loaded map in mode 1 if not yet saved, and records the session start time later
            // used for lengths in onActivityPaused.
            if (!StringUtils.initialized) {
                WeakReference<Context> ref = new WeakReference<>(context);
                StringUtils.contextRef = ref;
                StringUtils.initialized = true;
                if (!StringUtils.saved && ref.get() != null) {
                    TreeMap m = StringUtils.loadMap(ref);
                    StringUtils.saveMap(1, null, ref, new TreeMap(), m);
                }

                StringUtils.startTime = System.currentTimeMillis();
            }

            if (GcmHelper.isGcmEnabled(activity) || GcmHelper.isInappEnabled(activity)) {
                pm.processIntent(activity.getIntent(), "is_intent_from_notification");
            }

            // The session_start request is sent once each time the flag is raised, and clearing it
            // stops a repeat on the next resume.
            boolean sessionEnabled = PushManager.sessionEnabled;
            if (sessionEnabled) {
                Logger2.debug("g", "sessionStart flag true, so sending sessionStart event");
                ConnectionManager manager = ConnectionManager.getInstance();
                ((LinkedBlockingQueue) manager.requestQueue).offer(new ApiRequest((Context) manager.listeners, "session_start", ""));
                manager.processPendingRequests();
                PushManager.sessionEnabled = false;
            }

            // A beacon event with code 3 is sent on resume, against code 2 on pause. The
            // controller then gets the application context and a Handler made on this thread.
            if (GcmHelper.isBeaconEnabled(activity)) {
                BeaconController controller = BeaconController.getInstance();
                controller.events.add(Pair.create(3, new BeaconEvent("", null, null)));
                controller.send();
                BeaconController beaconController = BeaconController.getInstance();
                beaconController.contextRef = new WeakReference<>(activity.getApplicationContext());
                beaconController.handler = new Handler();
            }

            // The current intent is marked only after processIntent has seen it in this resume.
            activity.getIntent().putExtra("XPushAlreadyUsed", true);
            if (ie.imobile.extremepush.location.a_2.a) {
                ie.imobile.extremepush.location.a_2.a = false;
                ie.imobile.extremepush.location.a_2.c().a();
            }

            // New keys are generated when either stored key is empty. An invalid context makes the
            // public key read as null, which also counts as empty.
            if (TextUtils.isEmpty(GcmHelper.getPushPrivate(activity.getApplicationContext())) || TextUtils.isEmpty(GcmHelper.isContextValid(activity.getApplicationContext()) ? activity.getApplicationContext().getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_PUSH_PUBLIC", null) : null)) {
                pm.generateKeys();
            }

        }
    }

    /**
     * Undoes the resume bindings and writes a session record for the time since
     * StringUtils.startTime. It also decides, by API level and multi-window mode, whether the
     * activity is now marked inactive.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        String msg = "onActivityPaused\nActivityName\t:\t" + activity.getLocalClassName() + "\ntask\t:\t" + activity.getTaskId();
        if (PushManager.pendingList != null && PushManager.pendingList.contains(activity.getClass().getSimpleName())) {
            Logger2.debug("g", msg + "\nThis activity is excluded from XPush");
        } else {
            Logger2.debug("g", msg);
            PushManager pushManager = PushManager.instance;
            Logger2.debug("g", "onPause");
            EventBus.getInstance().unregister(pushManager);
            if (GcmHelper.isGcmEnabled(activity) || GcmHelper.isInappEnabled(activity)) {
                InAppQueue queue = pushManager.inAppQueue;
                // The class name and a pending dialog's message are kept so onActivityResumed can
                // replay the dialog if the same class resumes.
                queue.activityClassName = activity.getClass().getName();
                queue.handled = false;
                // Clearing the reference object empties it for every holder, so nothing queued can
                // reach the paused activity until resume sets a new reference.
                Reference previousRef = queue.activityRef;
                if (previousRef != null) {
                    previousRef.clear();
                }

                // The dialog found here is kept in queue.dialog so onActivityStopped can dismiss
                // it.
                if ((queue.dialog = queue.findDialog(activity)) != null) {
                    Logger2.debug("k", "pause function called from manager");
                    if (ie.imobile.extremepush.ui.k_2.f()) {
                        ie.imobile.extremepush.ui.k_2.j = true;
                    } else {
                        ie.imobile.extremepush.ui.k_2.j = false;
                        ie.imobile.extremepush.ui.k_2.k = false;
                    }
                    // dialogPending copies the flag set just above, and only a true value keeps
                    // the message for replay.
                    InAppQueue.dialogPending = ie.imobile.extremepush.ui.k_2.j;
                    if (InAppQueue.dialogPending) {
                        queue.pendingMessage = ie.imobile.extremepush.ui.k_2.b;
                    }
                }

                EventBus.getInstance().unregister(queue);
            }

            Context applicationContext = activity.getApplicationContext();
            WeakReference<Context> reference = new WeakReference<>(applicationContext);
            StringUtils.contextRef = reference;
            // The stored map is keyed by session start in seconds. When it holds more than
            // sizeLimit entries, only the smallest key is removed per pause.
            TreeMap<Long, String> initialMap = StringUtils.loadMap(reference);
            if (initialMap.size() > StringUtils.sizeLimit) {
                TreeSet<Long> orderedKeys = new TreeSet<>(initialMap.keySet());
                long earliestKey = orderedKeys.first();
                initialMap.remove(earliestKey);
            }

            JSONObject values = new JSONObject();

            try {
                values.put("start", StringUtils.startTime / 1000L);
                values.put("length", (System.currentTimeMillis() - StringUtils.startTime) / 1000L);
                values.put("user_id", GcmHelper.getCurrentId(applicationContext));
                // user_tmp is added only when the current id is non-empty and differs from the
                // stored user id.
                if (!GcmHelper.getCurrentId(applicationContext).equals(GcmHelper.getUserId(applicationContext)) && !GcmHelper.getCurrentId(applicationContext).equals("")) {
                    values.put("user_tmp", "1");
                }
            } catch (JSONException e) {
                Logger2.error("b", e);
            }

            // The key is the start time of the session, so each later pause in the same session
            // overwrites that entry with a longer length.
            initialMap.put(StringUtils.startTime / 1000L, values.toString());
            StringUtils.saveMap(0, null, StringUtils.contextRef, initialMap, null);
            if (GcmHelper.isBeaconEnabled(activity)) {
                BeaconController controller = BeaconController.getInstance();
                controller.events.add(Pair.create(2, new BeaconEvent("", null, null)));
                controller.send();
            }

            // Below API 24, pausing marks the activity inactive and detaches the receiver. From 24
            // on, a multi-window activity stays active, and detaching waits for onActivityStopped.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                GcmHelper.setActivityState(activity, false);
                if (GcmHelper.isGcmEnabled(activity) || GcmHelper.isInappEnabled(activity)) {
                    b_2.a(activity).c(pushManager.lifecycle);
                    pushManager.lifecycle = null;
                }
            } else if (!activity.isInMultiWindowMode()) {
                GcmHelper.setActivityState(activity, false);
            }

            PushManager.foregroundStarted = true;
        }
    }

    /**
     * Removes the activity from the started list, detaching and dismissing what belongs to it.
     * Listeners hear onApplicationStop when the list becomes empty.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        String msg = "onActivityStopped\nActivityName\t:\t" + activity.getLocalClassName() + "\ntask\t:\t" + activity.getTaskId();
        if (PushManager.pendingList != null && PushManager.pendingList.contains(activity.getClass().getSimpleName())) {
            Logger2.debug("g", msg + "\nThis activity is excluded from XPush");
        } else {
            Logger2.debug("g", msg);
            PushManager pushManager = PushManager.instance;
            Logger2.debug("g", "onStop");
            ActivityLifecycleManager vmp = ActivityLifecycleManager.getInstance();
            ArrayList started = vmp.startedActivities;
            started.remove(activity);
            // An empty list after removal means no tracked activity is still started.
            if (started.isEmpty()) {
                ArrayList listeners = vmp.listeners;
                if (listeners != null) {
                    try {
                        for (ActivityListener listener : new ArrayList<ActivityListener>(listeners)) {
                            if (listener != null) {
                                listener.onApplicationStop();
                            }
                        }
                    } catch (ConcurrentModificationException e) {
                        // listeners changed while being notified
                    }
                }
            }

            // foregroundStarted is true only if a pause came after the last resume. The flag is
            // cleared below either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && PushManager.foregroundStarted) {
                GcmHelper.setActivityState(activity, false);
                if (GcmHelper.isGcmEnabled(activity) || GcmHelper.isInappEnabled(activity)) {
                    b_2.a(activity).c(pushManager.lifecycle);
                    pushManager.lifecycle = null;
                }
            }

            PushManager.foregroundStarted = false;
            if (GcmHelper.isGcmEnabled(activity) || GcmHelper.isInappEnabled(activity)) {
                InAppQueue q = pushManager.inAppQueue;
                Pair<WeakReference<Activity>, ie.imobile.extremepush.ui.k_2> dialogPair = null;
                // The first pair whose weak reference still points to this activity is removed.
                // Cleared references yield null and never match.
                Iterator iterator = q.pairs.iterator();

                while (iterator.hasNext()) {
                    Pair<WeakReference<Activity>, ie.imobile.extremepush.ui.k_2> pair = (Pair) iterator.next();
                    Activity pairActivity = (Activity) ((WeakReference) pair.first).get();
                    Logger2.debug(InAppQueue.class.getSimpleName(), activity.getClass().getName());
                    if (activity.equals(pairActivity)) {
                        dialogPair = pair;
                        break;
                    }
                }

                if (dialogPair != null) {
                    q.pairs.remove(dialogPair);
                    ie.imobile.extremepush.ui.k_2 second = dialogPair.second;
                }

                // This is the dialog recorded in onActivityPaused. It is dismissed and the field
                // cleared, so it is never dismissed twice.
                ie.imobile.extremepush.ui.k_2 dialog = q.dialog;
                if (dialog != null) {
                    Logger2.debug("k", "dismiss function called from manager");
                    dialog.a.dismiss();
                    q.dialog = null;
                    ie.imobile.extremepush.ui.k_2.d();
                }
            }

        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * Listeners hear onApplicationBackground when the resumedActivities list becomes empty after
     * removing this activity.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        String msg = "onActivityDestroyed\nActivityName\t:\t" + activity.getLocalClassName() + "\ntask\t:\t" + activity.getTaskId();
        if (PushManager.pendingList != null && PushManager.pendingList.contains(activity.getClass().getSimpleName())) {
            Logger2.debug("g", msg + "\nThis activity is excluded from XPush");
        } else {
            Logger2.debug("g", msg);
            Logger2.debug("g", "onDestroy");
            ActivityLifecycleManager vmp = ActivityLifecycleManager.getInstance();
            ArrayList resumed = vmp.resumedActivities;
            resumed.remove(activity);
            if (resumed.isEmpty()) {
                ArrayList listeners = vmp.listeners;
                if (listeners != null) {
                    try {
                        for (ActivityListener listener : new ArrayList<ActivityListener>(listeners)) {
                            if (listener != null) {
                                listener.onApplicationBackground();
                            }
                        }
                    } catch (ConcurrentModificationException e) {
                        // listeners changed while being notified
                    }
                }
            }

        }
    }
}
