/*
 * Turns activity lifecycle callbacks, incoming push intents and in-app button events into work for
 * other parts of the app: network tasks queued on ConnectionManager, in-app messages queued on
 * InAppQueue, URLs opened through FundsAdapter, and screens launched through the application
 * object. The constructor keeps the application context and the calling context, registers with
 * ActivityLifecycleManager unless the caller is the inbox activity, sets up the shared logger, and
 * creates the in-app queue when push or in-app support is on. Most settings and the last-seen
 * message ids live in the "gcmlib_pref" shared preferences, which the methods read and write as
 * shared state. processIntent calls notifyMessageResponse before any deeplink reaches openScreen,
 * so the sport and game ids that openScreen reads are those of the current message.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.c0_2;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

import bus.Subscriber;
import app.betting.ui.GcmHelper;
import com.evtario.sportpesa.iom.R;
import geo.GeoTracker;
import notify.push.ActivityListener;
import notify.InAppQueue;
import notify.InAppTask;
import notify.push.Logger2;
import notify.push.EventBus;
import push.FundsAdapter;
import app.push.ActionHitTask;
import app.push.ConnectionManager;
import app.push.DeliveryRequestTask;
import app.push.QueryRequestTask;
import lifecycle.ActivityLifecycleManager;
import app.util.AppUtils;
import app.util.StringUtils;

import ie.imobile.extremepush.api.model.InboxBadge;
import ie.imobile.extremepush.api.model.InboxMessage;
import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.api.model.events.InAppActionDeliveredEvent;
import ie.imobile.extremepush.api.model.events.WebViewActionButtonClickEvent;
import ie.imobile.extremepush.api.model.events.WebViewEventData;
import ie.imobile.extremepush.api.model.events.WebViewRedeemEvent;
import ie.imobile.extremepush.ui.InboxActivity;
import ie.imobile.extremepush.ui.LocationDialogActivity;

import java.lang.ref.WeakReference;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushManager implements ActivityListener {
    public static final LinkedList queue;
    public static boolean sessionStarted;
    public static boolean foregroundStarted;
    /**
     * Set by onApplicationStart when only the start-session setting is on, or by
     * onApplicationForeground when the foreground-session setting is on; nothing shown here sets
     * it back to false.
     */
    public static boolean sessionEnabled;
    public static boolean inboxEnabled;
    /** Set while the inbox screen is open, so a second tap on the inbox button does nothing. */
    public static boolean inboxOpen;
    /**
     * resumeInbox and both deeplink paths call through this rather than this object, and it is not
     * assigned in this class, so it must hold a PushManager before those paths run.
     */
    public static PushManager instance;
    /**
     * Application context kept weakly; setUserId returns at once while this is null, i.e. before
     * any PushManager has been built with a non-null context.
     */
    public static WeakReference appContext;
    public static PushConfig eventListener;
    /**
     * notifyMessageResponse does nothing while this is null, and casts it to the application class
     * otherwise.
     */
    public static PushListener messageCallback;
    public static ArrayList pendingList;
    /**
     * openScreen does nothing while this is null, and casts it to the application class otherwise.
     */
    public PushSettings appListener;
    public c0_2 lifecycle;
    /**
     * Weak reference to the constructor's context; it stays null when that context is the inbox
     * activity, and the instance methods that call activityRef.get() then throw.
     */
    public WeakReference activityRef;
    public boolean mockResult;
    public boolean foregroundFlag;
    /**
     * Holds a clicked in-app message whose placeholders have been filled; it is cleared once the
     * message is queued, or by handleMockResult.
     */
    public Message pendingMessage;
    public boolean badgeRefreshNeeded;
    /**
     * Consumed by refreshOnActivity, which clears it and fetches the inbox instead of redrawing
     * the badge.
     */
    public boolean inboxRefreshNeeded;
    /**
     * Chosen once at construction; null when neither push nor in-app support was enabled then.
     */
    public final InAppQueue inAppQueue;

    static {
        queue = new LinkedList<>();
        sessionStarted = false;
        foregroundStarted = false;
        sessionEnabled = false;
        inboxEnabled = false;
    }

    public PushManager(Context context) {
        this.mockResult = false;
        this.foregroundFlag = false;
        this.pendingMessage = null;
        this.badgeRefreshNeeded = false;
        this.inboxRefreshNeeded = false;
        if (context != null) {
            // Only the application context is kept here, so static callers such as setUserId do
            // not keep an activity alive.
            appContext = new WeakReference<>(context.getApplicationContext());
        }
        // A null context is not an Activity, so it takes the else branch and is stored and
        // registered as well; only the inbox activity is left out.
        if (context instanceof Activity) {
            String activityName;
            activityName = ((Activity) context).getClass().getName();
            if (!activityName.equals(InboxActivity.class.getName())) {
                activityRef = new WeakReference<>(context);
                ActivityLifecycleManager.getInstance().listeners.add(this);
            }
        } else {
            activityRef = new WeakReference<>(context);
            ActivityLifecycleManager.getInstance().listeners.add(this);
        }
        // Initialises the shared push logger
        if (context != null) {
            // Any NullPointerException while reading the logger settings clears the logger's
            // context and logs the failure, so construction goes on.
            try {
                Logger2.contextRef = new WeakReference<>(context.getApplicationContext());
                Logger2.sharedLogIntentsEnabled = GcmHelper.isContextValid(context)
                        ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("shared_log_intents_enabled", false)
                        : false;
                Logger2.logConfig = GcmHelper.getLogConfig(context);
            } catch (NullPointerException ex) {
                Logger2.contextRef = null;
                Log.d(Logger2.tagPrefix + "LogEventsUtils", "LogEventsUtils failed to initialise");
            }
        } else {
            Logger2.contextRef = null;
        }
        // The queue starts with empty message and task lists; when neither feature is on it stays
        // null.
        if (GcmHelper.isGcmEnabled(context) || GcmHelper.isInappEnabled(context)) {
            InAppQueue newQueue = new InAppQueue();
            newQueue.messages = new ArrayList<>();
            newQueue.pendingTasks = new LinkedList<>();
            inAppQueue = newQueue;
        } else {
            inAppQueue = null;
        }
        if (GcmHelper.isGeoEnabled(context)) {
            // The tracker is set up once per process; a later PushManager reuses it.
            if (!GeoTracker.isInitialized()) {
                GeoTracker.init(context.getApplicationContext());
            }
            if (context instanceof Activity) {
                Context rawRef;
                rawRef = activityRef != null ? (Context) activityRef.get() : null;
                if (rawRef != null && AppUtils.hasLocationPermission(rawRef)) {
                    LocationManager locManager = (LocationManager) rawRef.getSystemService("location");
                    // The prompt is needed only when both the GPS and network providers are off;
                    // one enabled provider is enough to skip it.
                    boolean bLocationEnabled = locManager.isProviderEnabled("gps") || locManager.isProviderEnabled("network");
                    // The prompt setting defaults to true, so a fresh install is prompted until
                    // the stored flag is set to false.
                    boolean showPrompt = GcmHelper.isContextValid(rawRef)
                            ? rawRef.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("prompt_turn_location", true)
                            : true;
                    if (!bLocationEnabled && showPrompt) {
                        Intent intent = new Intent(rawRef, LocationDialogActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        rawRef.startActivity(intent);
                    }
                }
            }
        }
    }

    public static void post(Object eventData) {
        EventBus.getInstance().post(eventData);
    }

    /**
     * A null id is treated as "". The new id is written to SHARED_USER_ID before the equality
     * check, so it is stored even when unchanged. A changed id queues an update; a first id
     * (stored id "") is simply saved; replacing an existing id also records the ending session in
     * the saved map.
     */
    public static void setUserId(String userId) {
        String id = userId;
        Context context;

        context = null;

        if (id == null) {
            id = "";
        }
        if (appContext == null) {
            return;
        }
        String currentId = GcmHelper.getCurrentId((Context) appContext.get());
        // Both references come from the same weak reference; the second is a fallback in case the
        // first fails the validity check.
        Context otherContext = (Context) appContext.get();
        if (appContext != null) {
            context = (Context) appContext.get();
        }
        SharedPreferences prefs = null;
        if (GcmHelper.isContextValid(context)) {
            prefs = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
        } else if (GcmHelper.isContextValid(otherContext)) {
            prefs = otherContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
        }
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("SHARED_USER_ID", id);
            editor.apply();
        }
        // GcmHelper.getCurrentId must return non-null here, since equals is called on its result.
        if (currentId.equals(id)) {
            return;
        }
        if (appContext == null || appContext.get() == null) {
            return;
        }
        ConnectionManager.getInstance().queueUpdate((Context) appContext.get());
        if (currentId.equals("")) {
            GcmHelper.saveCurrentId((Context) appContext.get(), id);
            return;
        }
        if (appContext == null || appContext.get() == null) {
            return;
        }
        TreeMap map = StringUtils.loadMap(appContext);
        // Drops the lowest key, i.e. the earliest start second. With sizeLimit 10 and 11 stored
        // entries, one is dropped and the put below brings the map back to 11.
        if (map.size() > StringUtils.sizeLimit) {
            map.remove(new TreeSet(map.keySet()).first());
        }
        JSONObject json = new JSONObject();
        try {
            // Times are stored in whole seconds: with startTime 5,000,000 ms and now 5,090,000 ms,
            // start is 5000 and length is 90.
            json.put("start", StringUtils.startTime / 1000L);
            json.put("length", (System.currentTimeMillis() - StringUtils.startTime) / 1000L);
            json.put("user_id", GcmHelper.getCurrentId((Context) appContext.get()));
            // Flags the session as temporary when the current id is neither empty nor equal to the
            // stored user id.
            if (!GcmHelper.getCurrentId((Context) appContext.get()).equals(GcmHelper.getUserId((Context) appContext.get())) && !GcmHelper.getCurrentId((Context) appContext.get()).equals("")) {
                json.put("user_tmp", "1");
            }
        } catch (JSONException ex) {
            Logger2.logError("b", ex);
        }
        // Keyed by the start second, so a second call in the same session replaces that session's
        // entry instead of adding one.
        map.put(StringUtils.startTime / 1000L, json.toString());
        StringUtils.saveMap(2, id, appContext, map, null);
    }

    /**
     * Queues a delivery task (kind 3) carrying the event JSON with the application context and
     * starts processing; a null context is dropped without queuing anything.
     */
    public static void enqueueEvent(Context context, JSONObject eventData) {
        ConnectionManager connectionManager = ConnectionManager.getInstance();
        if (context == null) {
            return;
        }
        ((LinkedBlockingQueue) connectionManager.requestQueue).offer(new DeliveryRequestTask(connectionManager, context.getApplicationContext(), eventData, 3));
        connectionManager.processPendingRequests();
    }

    public final void resumeInbox() {
        // activityRef.get() is passed to both GcmHelper checks before the null check runs, so
        // those helpers must accept null.
        if (GcmHelper.isActivityState((Context) activityRef.get()) && GcmHelper.isInboxEnabled((Context) activityRef.get()) &&
                activityRef.get() != null && activityRef.get() instanceof Activity) {
            // The flag is set on instance, not on this, so refreshOnActivity on instance fetches
            // the inbox rather than only redrawing the badge.
            instance.inboxRefreshNeeded = true;
            instance.refreshOnActivity((Activity) activityRef.get());
        }
    }

    @Override
    public final void onApplicationBackground() {
        Logger2.logDebug("g", "onApplicationBackground");
    }

    @Override
    public final void onApplicationStart(Activity activity) {
        Logger2.logDebug("g", "onApplicationStart");
        boolean settingPush = GcmHelper.isContextValid(activity)
                ? activity.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_START_SESSION_ENABLED", false)
                : false;
        boolean settingForeground = GcmHelper.isContextValid(activity)
                ? activity.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_START_FOREGROUND_SESSION_ENABLED", false)
                : false;
        // With both settings on, the session is not enabled here; onApplicationForeground enables
        // it instead.
        if (settingPush && !settingForeground) {
            sessionEnabled = true;
        }
        if (GcmHelper.isInboxEnabled(activity)) {
            foregroundFlag = true;
        }
    }

    @Override
    public final void onApplicationStop() {
        Logger2.logDebug("g", "onApplicationStop");
    }

    @Override
    public final void onApplicationForeground(Activity activity) {
        Logger2.logDebug("g", "onApplicationForeground");
        boolean isForegroundSessionEnabled = GcmHelper.isContextValid(activity)
                ? activity.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_START_FOREGROUND_SESSION_ENABLED", false)
                : false;
        if (isForegroundSessionEnabled) {
            sessionEnabled = true;
        }
        boolean isInboxEnabled = GcmHelper.isInboxEnabled(activity);
        if (isInboxEnabled) {
            // Both flags are raised so the next refreshOnActivity fetches the inbox before the
            // badge is redrawn.
            badgeRefreshNeeded = true;
            inboxRefreshNeeded = true;
        }
    }

    /**
     * A null view is ignored. A count above zero is shown and made visible; a count of zero hides
     * the view; a negative count leaves the text and visibility unchanged but still applies the
     * colours. A stored colour of -1 means unset, so that colour is not applied.
     */
    public final void updateBadge(TextView textView) {
        if (textView != null) {
            if (GcmHelper.getInboxBadge((Context) activityRef.get()) > 0) {
                textView.setText(String.valueOf(GcmHelper.getInboxBadge((Context) activityRef.get())));
                textView.setVisibility(View.VISIBLE);
            }
            Context badgeContext = (Context) activityRef.get();
            // The badge-enabled setting defaults to true, so a badge is shown unless it has been
            // switched off.
            if (GcmHelper.getInboxBadge((Context) activityRef.get()) != 0 && (GcmHelper.isContextValid(badgeContext)
                    ? badgeContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_INBOX_BADGE_ENABLED", true)
                    : true)) {
                Context colorContext = (Context) activityRef.get();
                int color = GcmHelper.isContextValid(colorContext)
                        ? colorContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getInt("SHARED_INBOX_BADGE_BACKGROUND", -1)
                        : -1;
                if (color != -1) {
                    // mutate() gives this view its own drawable state, so recolouring it does not
                    // change other views that share the same background. The background must be a
                    // GradientDrawable.
                    GradientDrawable drawable = (GradientDrawable) textView.getBackground().mutate();
                    Context backgroundContext = (Context) activityRef.get();
                    drawable.setColor(GcmHelper.isContextValid(backgroundContext)
                            ? backgroundContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getInt("SHARED_INBOX_BADGE_BACKGROUND", -1)
                            : -1);
                }
                Context color2Context = (Context) activityRef.get();
                int color2 = GcmHelper.isContextValid(color2Context)
                        ? color2Context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getInt("SHARED_INBOX_BADGE_FOREGROUND", -1)
                        : -1;
                if (color2 != -1) {
                    Context foregroundContext = (Context) activityRef.get();
                    textView.setTextColor(GcmHelper.isContextValid(foregroundContext)
                            ? foregroundContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getInt("SHARED_INBOX_BADGE_FOREGROUND", -1)
                            : -1);
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs only when encrypted messages are enabled. It creates a 4096-bit RSA pair on the calling
     * thread, stores both encoded keys as Base64 in the shared preferences, and queues an update
     * so the new keys are sent on. Any exception is logged and nothing is stored.
     */
    public final void generateKeys() {
        // Throws if the constructor's context is gone, because getApplicationContext is called on
        // the dereferenced value.
        Context settingsContext = ((Context) activityRef.get()).getApplicationContext();
        boolean encrypt = GcmHelper.isContextValid(settingsContext)
                ? settingsContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_ENCRYPTED_MESSAGES_ENABLED", false)
                : false;
        if (encrypt) {
            Context context = ((Context) activityRef.get()).getApplicationContext();
            Exception ex;
            try {
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
                keyPairGenerator.initialize(4096);
                KeyPair pair = keyPairGenerator.genKeyPair();
                Key privateKey = pair.getPrivate();
                privateKey.getEncoded();
                Key publicKey = pair.getPublic();
                publicKey.getEncoded();
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                String serializedPrivate = Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.DEFAULT);
                String serializedPublic = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT);
                if (GcmHelper.isContextValid(context)) {
                    SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                    editor.putString("SHARED_PUSH_PRIVATE", serializedPrivate);
                    editor.apply();
                }
                if (GcmHelper.isContextValid(context)) {
                    SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                    editor.putString("SHARED_PUSH_PUBLIC", serializedPublic);
                    editor.apply();
                }
                ConnectionManager.getInstance().queueUpdate(context);
            } catch (Exception ex2) {
                ex = ex2;
                Logger2.logDebug("b", ex.toString());
            }
        }
    }

    /**
     * Does nothing until appListener is set, and appListener must be a SportpesaApplication.
     * Deposit and DraveNor screen links map to fixed actions. Any other link is passed as "type"
     * with the sport and game ids left by the last notifyMessageResponse call, its screen as the
     * shortcut action ("SCLive" for a Live link).
     */
    public final void openScreen(String s) {
        if (appListener != null) {
            SportpesaApplication application = (SportpesaApplication) appListener;
            if (StringUtils.isScreenLink(s) && "Deposit".equals(StringUtils.parseScreen(s))) {
                // The same fixed intent flags are used in all three branches; only the action and
                // extras differ.
                Intent intent = new Intent(application, SplashActivity.class).setFlags(268533760);
                application.startActivity(intent.setAction("SCFunds"));
            } else if (StringUtils.isScreenLink(s) && "DraveNor".equals(StringUtils.parseScreen(s))) {
                Intent intent = new Intent(application, SplashActivity.class).setFlags(268533760);
                application.startActivity(intent.setAction("SCDraveNor"));
            } else {
                // These hold the ids that notifyMessageResponse stored last, or "0" when that
                // message carried no sport_id or game_id.
                String sportId = application.sportId;
                String gameId = application.gameId;
                Intent intent = new Intent(application, SplashActivity.class).setFlags(268533760);
                intent.setAction("SC" + StringUtils.parseScreen(s));
                intent.putExtra("type", s);
                intent.putExtra("id", sportId);
                intent.putExtra("aid", gameId);
                application.startActivity(intent);
            }
        }
    }

    /**
     * Reports delivery of the shown in-app message by its id; when the constructor's context is
     * gone, the event is dropped.
     */
    @Subscriber
    public void handleInAppActionDelivered(InAppActionDeliveredEvent event) {
        Context owningContext;
        owningContext = (Context) activityRef.get();

        if (owningContext == null) {
            return;
        }

        ConnectionManager connectionManager;
        connectionManager = ConnectionManager.getInstance();

        ((LinkedBlockingQueue) connectionManager.requestQueue).offer(new DeliveryRequestTask(owningContext, ((Message) event.getData()).id));

        connectionManager.processPendingRequests();
    }

    /**
     * Queues a query task (kind 0) for the redeemed action id and starts processing.
     */
    @Subscriber
    public void handleInAppRedeem(WebViewRedeemEvent event) {
        Context owningContext;
        if ((owningContext = (Context) activityRef.get()) == null) {
            return;
        }

        ConnectionManager connectionManager = ConnectionManager.getInstance();
        ((LinkedBlockingQueue) connectionManager.requestQueue).offer(new QueryRequestTask(0, owningContext, event.mActionId));
        connectionManager.processPendingRequests();
    }

    /**
     * Every click is reported first with its button and open count. Then in-app content wins when
     * in-app support is on; otherwise a URL is opened, or failing that a deeplink is routed
     * through openScreen.
     */
    @Subscriber
    public void handleWebViewActionButtonClick(WebViewActionButtonClickEvent event) {
        // extract pm
        Message pm = ((WebViewEventData) event.getData()).pm;
        Context context;
        if ((context = (Context) activityRef.get()) == null) {
            return;
        }

        ConnectionManager connectionManager;
        connectionManager = ConnectionManager.getInstance();
        String pmId;
        pmId = pm.id;
        String button;
        button = ((WebViewEventData) event.getData()).button;
        Integer counts;
        counts = ((WebViewEventData) event.getData()).open;

        ((LinkedBlockingQueue) connectionManager.requestQueue).offer(new ActionHitTask(context, pmId, button, counts, null));
        connectionManager.processPendingRequests();

        boolean cond;

        if (pm.inapp != null && GcmHelper.isInappEnabled(context)) {
            pendingMessage = pm;
            // pendingMessage is the same object as pm, so the "_id_" placeholder is replaced with
            // the server device id in the event's message itself.
            pendingMessage.inapp = pendingMessage.inapp.replaceAll("_id_", GcmHelper.getServerDeviceId(context));
            cond = ((WebViewEventData) event.getData()).inboxMessage;
            // A click that came from an inbox message stays in pendingMessage; any other click is
            // queued, flushed and cleared right away.
            if (!cond) {
                InAppQueue currentQueue = inAppQueue;
                if (currentQueue != null) {
                    currentQueue.pendingTasks.offer(new InAppTask(currentQueue, pm));
                    currentQueue.flush();
                    pendingMessage = null;
                }
            }
        } else {
            if (pm.url != null) {
                FundsAdapter.openUrl(context, pm.url);
            } else if (pm.deeplink != null) {
                HashMap sMap;
                sMap = FundsAdapter.carouselIndices;
                Logger2.logDebug("m", "Handle as deeplink");
                instance.openScreen(pm.deeplink);
            }
        }
    }

    /**
     * Clears mockResult and pendingMessage, then rebuilds a click event from the intent extras
     * when an "id" extra is present and handles it at once. The open count defaults to -1 when
     * absent, and a "badgeRefresh" extra marks the badge for redrawing.
     */
    public final void handleMockResult(Intent intent) {
        Logger2.logDebug("g", "mockActivityResult");
        boolean isImmediate = false;
        mockResult = isImmediate;
        pendingMessage = null;
        if (intent != null) {
            if (intent.hasExtra("id")) {
                mockResult = true;
                WebViewActionButtonClickEvent event;
                event = new WebViewActionButtonClickEvent(intent.getStringExtra("id"),
                        intent.getStringExtra("url"),
                        intent.getStringExtra("deeplink"),
                        intent.getStringExtra("inapp"),
                        intent.getStringExtra("button"),
                        intent.getIntExtra("open", -1),
                        mockResult,
                        intent.getStringExtra("payload"));
                handleWebViewActionButtonClick(event);
            }
            if (intent.hasExtra("badgeRefresh")) {
                badgeRefreshNeeded = true;
            }
        }
    }

    /**
     * Filters the intent, drops repeated message ids, records and reports the open, notifies the
     * callback, then either queues in-app content or opens its URL or deeplink. Any
     * NullPointerException along the way, such as a missing bundle or a null inAppQueue, ends
     * processing with a log line.
     */
    public final void processIntent(Intent mockIntent, String identifier) {
        Message msg;
        try {
            Logger2.logDebug("g", "Processing Intent");
            Context context;
            if ((context = (Context) activityRef.get()) == null) {
                return;
            }

            Bundle bundle;
            bundle = mockIntent.getExtras();
            String action = mockIntent.getAction();
            Logger2.logDebug("g", "Receive broadcast");
            boolean isInApp;
            isInApp = false;
            // This marker means the intent came from a notification: it accepts any action, and
            // the id is recorded as the last notification id instead of the last push id.
            if (identifier.equals("is_intent_from_notification")) {
                identifier = "";
                isInApp = true;
            }
            // An empty identifier accepts any action but needs extras; otherwise the intent's
            // action must equal the identifier.
            if (identifier.isEmpty()) {
                if (bundle == null) {
                    Logger2.logDebug("g", "Process Intent: actionString is empty");
                    return;
                }
            } else if (action == null || !action.equals(identifier)) {
                Logger2.logDebug("g", "Process Intent: action is null or action != actionString");
                return;
            }

            msg = (Message) bundle.getParcelable("ie.imobile.extremepush.GCMIntenService.extras_push_message");
            if (msg == null) {
                Logger2.logDebug("g", "Process Intent: message is null");
                return;
            }
            String msgId;
            msgId = msg.id;
            // Stops on a null id or on an id equal to either stored last id. For example, with
            // last_push_id "a", a second intent for message "a" only logs and returns, so it is
            // not processed twice.
            if (msgId == null || msgId.equals(GcmHelper.isContextValid(context)
                    ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("last_push_id", null) : null)
                    || msg.id.equals(GcmHelper.isContextValid(context)
                    ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("last_notification_push_id", null) : null)) {
                String pushId = msg.id;
                if (pushId == null) {
                    Logger2.logDebug("g", "Process Intent: id = null");
                } else if (TextUtils.equals(pushId, GcmHelper.isContextValid(context)
                        ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("last_push_id", null) : null)) {
                    Logger2.logDebug("g", "Process Intent: id = getLastPushId");
                } else if (TextUtils.equals(msg.id, GcmHelper.isContextValid(context)
                        ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("last_notification_push_id", null) : null)) {
                    Logger2.logDebug("g", "Process Intent: id = getLastNotificationPushId");
                }
                return;
            }

            // The open is recorded and reported only when the message has a title or text, or has
            // no in-app part; an in-app-only message with neither skips this step.
            if (!TextUtils.isEmpty(msg.title) || !TextUtils.isEmpty(msg.text) || msg.inapp == null) {
                if (isInApp) {
                    String pushId = msg.id;
                    if (GcmHelper.isContextValid(context)) {
                        SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                        editor.putString("last_notification_push_id", pushId);
                        editor.apply();
                    }
                } else {
                    Context activityContext = (Context) activityRef.get();
                    String pushId = msg.id;
                    if (GcmHelper.isContextValid(activityContext)) {
                        SharedPreferences.Editor editor = activityContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                        editor.putString("last_push_id", pushId);
                        editor.apply();
                    }
                }
                // Without the clicked extra the message is reported with an open count of 1; a
                // click is reported as its action instead.
                if (!mockIntent.hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked")) {
                    ConnectionManager connectionManager = ConnectionManager.getInstance();
                    ((LinkedBlockingQueue) connectionManager.requestQueue).offer(new ActionHitTask(context, msg.id, null, 1, null));
                    connectionManager.processPendingRequests();
                }
            }

            // The identifier is reused as the action id: "default" unless the clicked extra names
            // one, and the type is "click" unless the immediate-processing extra makes it
            // "present".
            identifier = "default";
            String inapp = "click";
            if (mockIntent.hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked")) {
                identifier = mockIntent.getStringExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked");
            }
            if (mockIntent.hasExtra("ie.imobile.extremepush.extras_immediate_processing")) {
                inapp = "present";
            }

            // Round-tripping through a Parcel gives notifyMessageResponse a separate Message, so
            // the type it sets does not touch msg. Intents marked already used or sent as in-app
            // broadcasts skip the callback.
            if (!mockIntent.hasExtra("XPushAlreadyUsed") && !mockIntent.hasExtra("inapp_message_broadcast")) {
                Parcel parcel;
                parcel = Parcel.obtain();
                msg.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                Message msgFromParcel;
                msgFromParcel = Message.CREATOR.createFromParcel(parcel);
                parcel.recycle();
                notifyMessageResponse("push", msgFromParcel, inapp, identifier);
            }

            if (msg.inapp != null && GcmHelper.isInappEnabled(context)) {
                Logger2.logDebug("g", "Posting inApp message");
                inAppQueue.pendingTasks.offer(new InAppTask(inAppQueue, msg));
                inAppQueue.flush();
            } else {
                Logger2.logDebug("g", "ReceiveMessage" + msg);
                String pushMsg = msg.text;
                // A message without text stops here, even if it has a URL or deeplink.
                if (pushMsg == null || pushMsg.isEmpty()) {
                    return;
                }
                if (msg.url != null) {
                    FundsAdapter.openUrl(context, msg.url);
                } else {
                    if (msg.deeplink != null) {
                        HashMap carouselInd;
                        carouselInd = FundsAdapter.carouselIndices;
                        Logger2.logDebug("m", "Handle as deeplink");
                        instance.openScreen(msg.deeplink);
                    }
                }
            }
        } catch (NullPointerException ex) {
            Logger2.logDebug("g", "process intent aborted due to null value");
        }
    }

    /**
     * Sets the message type, then builds the url, deeplink, inapp, action and type map for the log
     * line and stores the message's sport_id and game_id on the application for openScreen.
     * Nothing happens while messageCallback is null.
     */
    public final void notifyMessageResponse(String type, Message message, String inapp, String identifier) {
        message.type = type;
        if (messageCallback != null) {
            boolean cond;
            Map map;
            map = new HashMap();
            String url = message.url;
            String deeplink = message.deeplink;
            String inappVal = message.inapp;
            cond = message.type.equals("push");
            // For a push with an action id, a matching action's URL and deeplink replace the
            // message-level ones and in-app content is dropped. With "default" and no action of
            // that id, the message-level values stay.
            if (cond && identifier != null) {
                int ctr = 0;
                // message.actions must be non-null for pushes here; processIntent passes a
                // non-null identifier every time.
                int size = message.actions.size();
                while (true) {
                    cond = ctr < size;
                    if (!cond) break;
                    cond = message.actions.get(ctr).id.equals(identifier);
                    if (cond) {
                        url = message.actions.get(ctr).url;
                        deeplink = message.actions.get(ctr).deeplink;
                        inappVal = null;
                        break;
                    }
                    ++ctr;
                }
            }

            cond = url != null;

            if (cond) {
                // The literal string "null" counts as absent, so it never reaches the map.
                cond = !url.equals("null");
            }

            if (cond) {
                map.put("url", url);
            }

            cond = deeplink != null;

            if (cond) {
                cond = !deeplink.equals("null");
            }

            if (cond) {
                map.put("deeplink", deeplink);
            }

            cond = inappVal != null;

            if (cond) {
                cond = !inappVal.equals("null");
            }

            if (cond) {
                map.put("inapp", inappVal);
            }

            if (identifier != null) {
                map.put("action", identifier);
            }

            map.put("type", inapp);

            cond = activityRef.get() instanceof Activity;

            WeakReference weakRef = null;
            if (cond) {
                weakRef = activityRef;
            }
            cond = inapp.equals("present");

            if (cond) {
                cond = GcmHelper.isActivityState((Context) activityRef.get());
            }

            // For "present" the ids are stored only while GcmHelper reports an active activity
            // state; any other type stores them every time.
            if (cond || !inapp.equals("present")) {
                SportpesaApplication application = (SportpesaApplication) messageCallback;
                // Missing keys fall back to "0": data with sport_id "1" and no game_id gives
                // sportId "1" and gameId "0".
                application.sportId = message.data.containsKey("sport_id") ? message.data.get("sport_id") : "0";
                application.gameId = message.data.containsKey("game_id") ? message.data.get("game_id") : "0";
                Logger2.logDebug("g", "messageResponseReceived callback: " + type + " - " + message.toString() + " - " + inapp + " - " + map.toString());
            }
        }
    }

    /**
     * A pending inbox refresh clears its flag first, so a repeated call does not queue a second
     * fetch, and then queues a query whose payload weakly holds the activity; the badge is not
     * redrawn in that call.
     */
    public final void refreshOnActivity(Activity mActivity) {
        if (inboxRefreshNeeded) {
            inboxRefreshNeeded = false;
            ConnectionManager connectionManager = ConnectionManager.getInstance();
            Context context = (Context) activityRef.get();
            WeakReference reference = new WeakReference<>(mActivity);
            LinkedBlockingQueue requestQueue = (LinkedBlockingQueue) connectionManager.requestQueue;
            QueryRequestTask task = new QueryRequestTask(context);
            task.payload = reference;
            requestQueue.offer(task);
            connectionManager.processPendingRequests();
            return;
        }
        updateBadgeNumbers(new InboxBadge(new WeakReference<>(mActivity)));
    }

    /**
     * Saves the HTML carried by the event; a null event or an empty inbox string leaves the stored
     * inbox unchanged.
     */
    @Subscriber
    public void saveInbox(InboxMessage event) {
        if (event == null) {
            return;
        }
        if (!TextUtils.isEmpty(event.mInbox)) {
            String inbox = event.mInbox;
            GcmHelper.saveInboxHtml((Context) activityRef.get(), inbox);
        }
    }

    @Subscriber
    public void updateBadgeNumbers(InboxBadge event) {
        // The activity is held weakly, so an activity that has been collected leaves the badge
        // untouched.
        Activity mActivity = event.mActivityHolder.get();
        if (mActivity != null) {
            // findViewById returns null when the layout has no badge view, which updateBadge
            // ignores.
            TextView textView = (TextView) mActivity.findViewById(R.id.xp_inbox_badge);
            updateBadge(textView);

            try {
                // There is no action bar badge view, so this always ends in the catch below
                throw new NullPointerException();
            } catch (Exception e1) {
                Logger2.logDebug("g", "No inbox badge to update in action bar");
            }

        }
    }
}
