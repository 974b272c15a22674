/*
 * Handles taps on push notifications and carousel buttons, turning the push message in the intent
 * extras into follow-up actions. buildIntent returns null when the intent carries no message, and
 * takes one of three paths. A carousel button shifts a per-message index kept in FundsAdapter and
 * rebuilds the notification. A tap on the body builds an intent for an app activity. A tap on an
 * action button cancels the notification and opens a URL, a deeplink or an intent described in
 * JSON, or opens an app activity in foreground mode. It then queues an ActionHitTask on
 * ConnectionManager. Intents it builds are stored in resultIntent and GcmHelper.cachedIntent,
 * while accept reads the same field as a ByEventViewModel.
 */
package byevent.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.evtario.sportpesa.ui.more_markets.byevent.ByEventViewModel;

import app.betting.ui.GcmHelper;
import app.dispatch2.NotificationHelper;
import app.lifecycle.PushManager;
import app.push.ActionHitTask;
import app.push.ConnectionManager;

import notify.push.Logger2;
import push.FundsAdapter;

import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.api.model.MessageAction;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

import io.reactivex.rxjava3.functions.Consumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PushNotificationHandler implements Consumer {
    /**
     * Holds the last Intent built by buildIntent, but accept casts it to ByEventViewModel, so it
     * must hold a view model whenever accept runs.
     */
    public Object resultIntent;

    public android.content.Intent buildIntent(android.content.Context context, android.content.Intent intent) {
        Bundle extras = intent.getExtras();
        // If the message extra is missing, the method returns null before any extra is read.
        Message message = (Message) extras.getParcelable("ie.imobile.extremepush.GCMIntenService.extras_push_message");
        if (message == null) {
            return null;
        }
        // The carousel path is handled after this block, at the end of the method.
        if (!intent.hasExtra("carouselButton")) {
            // With no clicked extra, the message id is used, so the equality test below passes and
            // the body-tap path runs; a clicked id of "btn1" against message id "42" takes the
            // action-button path instead.
            String stringExtra = intent.hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked")
                    ? intent.getStringExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked") : message.id;
            if (stringExtra.equalsIgnoreCase(message.id)) {
                String packageName = context.getApplicationContext().getPackageName();
                // The default activity name, replaced below only when the message's notifyintent
                // names a class that loads.
                String c2 = GcmHelper.getNotificationActivity(context);

                if (message.data.containsKey("notifyintent")) {
                    String str = message.data.get("notifyintent");
                    if (!TextUtils.isEmpty(str)) {
                        try {
                            // Class.forName only checks that the class exists; on
                            // ClassNotFoundException the name is logged and the previous activity
                            // name is kept.
                            Class.forName(str);
                            c2 = str;
                        } catch (ClassNotFoundException unused) {
                            Logger2.debug("b", "Activity class not found: " + str);
                        }
                    }
                }
                if (!TextUtils.isEmpty(c2)) {
                    try {
                        // Falls back to the default activity when the target is not whitelisted.
                        Set stringSet = GcmHelper.isContextValid(context) ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getStringSet("shared_notification_whitelist", null) : null;
                        String string = GcmHelper.isContextValid(context) ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("shared_notification_default_activity", null) : null;
                        // The target is replaced only when the whitelist is non-empty, lacks the
                        // target, and a default exists: whitelist {A, B}, target C and default D
                        // give D, while a null or empty whitelist or an empty default keeps C.
                        if (!(stringSet == null || stringSet.size() <= 0 || stringSet.contains(c2) || TextUtils.isEmpty(string))) {
                            c2 = string;
                        }
                    } catch (Exception e2) {
                        // A failure reading preferences is only logged, and the intent is still
                        // built with the current activity name.
                        Logger2.logException("b", e2);
                    }

                    // The action string ends with the message id, so intents for different
                    // messages differ in action.
                    this.resultIntent = new android.content.Intent();
                    ((android.content.Intent) this.resultIntent).putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message);
                    ((android.content.Intent) this.resultIntent).putExtra("ie.imobile.extremepush.extras_from_notification", true);
                    ((android.content.Intent) this.resultIntent).setClassName(packageName, c2);
                    ((android.content.Intent) this.resultIntent).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    ((android.content.Intent) this.resultIntent).setAction("open activity" + message.id);
                    // The intent is stored in the static GcmHelper.cachedIntent as well as in
                    // resultIntent, and then returned.
                    return GcmHelper.cachedIntent = (android.content.Intent) this.resultIntent;
                }
            } else {
                // The clicked id differs from the message id, so the matching action is looked up;
                // with null actions or no match, nothing happens and null is returned.
                ArrayList<MessageAction> messageActions = message.actions;
                if (messageActions != null) {
                    for (int i = 0; i < messageActions.size(); i++) {
                        if (messageActions.get(i).id.equalsIgnoreCase(stringExtra)) {
                            Integer dismissExtra = 1;

                            NotificationHelper notificationHelper = new NotificationHelper(context);
                            int notificationId = Integer.valueOf(message.id);
                            // Cancels with a null tag and the message id parsed as an int; a
                            // non-numeric id makes Integer.valueOf throw NumberFormatException.
                            notificationHelper.notificationManager.cancel(null, notificationId);
                            // A dismiss value of "1" maps to 1 and any other value maps to 0;
                            // later branches may set it to null, which skips the clearing of the
                            // action id further down.
                            dismissExtra = messageActions.get(i).dismiss.equals("1") ? 1 : 0;
                            Integer dismissNotification;
                            Intent urlIntent;
                            if (!messageActions.get(i).url.equals("null") && !messageActions.get(i).mode.equals("foreground")) {
                                Logger2.debug("b", "type = url");
                                String str = messageActions.get(i).url;
                                str = URLDecoder.decode(URLDecoder.decode(str));
                                urlIntent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                                // NEW_TASK is required when an activity is started from a
                                // non-activity Context.
                                urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // These two values are passed to the ActionHitTask queued below.
                                dismissNotification = 1;
                                dismissExtra = null;
                            } else {
                                dismissNotification = null;
                                urlIntent = null;
                            }
                            // A deeplink wins over the JSON intent, which is tried only when the
                            // deeplink is "null"; a URL intent prepared above can still be started
                            // alongside a deeplink.
                            if (!messageActions.get(i).deeplink.equals("null")) {
                                Logger2.debug("b", "type = deeplink");
                                String str2 = messageActions.get(i).deeplink;
                                PushManager.instance.openScreen(messageActions.get(i).deeplink);
                                dismissNotification = 1;
                                dismissExtra = null;

                            } else {
                                if (messageActions.get(i).intent != null) {
                                    // Builds and starts the intent described by the action's JSON.
                                    try {
                                        JSONObject jSONObject = messageActions.get(i).intent;
                                        // "action" is required, and a missing key throws
                                        // JSONException, which is caught and logged so nothing
                                        // starts. Extras come as arrays of objects:
                                        // {"extraLong":[{"a":1},{"b":2}]} adds long extras a=1 and
                                        // b=2.
                                        Intent intent3 = new Intent(jSONObject.getString("action"));
                                        if (jSONObject.has("data")) {
                                            intent3.setData(Uri.parse(jSONObject.getString("data")));
                                        }
                                        if (jSONObject.has("extraLong")) {
                                            JSONArray jSONArray = jSONObject.getJSONArray("extraLong");
                                            for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                                                Iterator<String> keys = ((JSONObject) jSONArray.get(i2)).keys();
                                                while (keys.hasNext()) {
                                                    String next = keys.next();
                                                    intent3.putExtra(next, ((JSONObject) jSONArray.get(i2)).getLong(next));
                                                }
                                            }
                                        }
                                        if (jSONObject.has("extraString")) {
                                            JSONArray jSONArray2 = jSONObject.getJSONArray("extraString");
                                            for (int i3 = 0; i3 < jSONArray2.length(); i3++) {
                                                Iterator<String> keys2 = ((JSONObject) jSONArray2.get(i3)).keys();
                                                while (keys2.hasNext()) {
                                                    String next2 = keys2.next();
                                                    intent3.putExtra(next2, ((JSONObject) jSONArray2.get(i3)).getString(next2));
                                                }
                                            }
                                        }
                                        if (jSONObject.has("type")) {
                                            intent3.setType(jSONObject.getString("type"));
                                        }
                                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // SEND intents are wrapped in a chooser titled "Share
                                        // Url"; the chooser is the intent actually started, so it
                                        // needs its own NEW_TASK flag.
                                        if (jSONObject.getString("action").equals("android.intent.action.SEND")) {
                                            Intent createChooser = Intent.createChooser(intent3, "Share Url");
                                            createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(createChooser);
                                        } else {
                                            context.startActivity(intent3);
                                        }
                                    } catch (JSONException e3) {
                                        Logger2.error("b", e3.getMessage());
                                    }
                                }
                            }
                            // In foreground mode the decoded URL and the deeplink are copied into
                            // the message, which is handed to an app activity instead of being
                            // opened directly.
                            if (messageActions.get(i).mode.equals("foreground")) {
                                String packageName2 = context.getApplicationContext().getPackageName();
                                String activityName = GcmHelper.getNotificationActivity(context);
                                if (!URLDecoder.decode(URLDecoder.decode(messageActions.get(i).url)).equals("null")) {
                                    String urlstring = messageActions.get(i).url;
                                    message.url = URLDecoder.decode(URLDecoder.decode(urlstring));
                                }
                                message.deeplink = messageActions.get(i).deeplink;
                                if (message.data.containsKey("notifyintent")) {
                                    String str3 = message.data.get("notifyintent");
                                    if (!TextUtils.isEmpty(str3)) {
                                        try {
                                            Class.forName(str3);
                                            activityName = str3;
                                        } catch (ClassNotFoundException unused) {
                                            Logger2.debug("b", "Activity class not found: " + str3);
                                        }
                                    }
                                }
                                if (!TextUtils.isEmpty(activityName)) {
                                    // Unlike the body-tap intent, this one also carries the
                                    // clicked action id; returning here skips the ActionHitTask
                                    // and the URL intent below.
                                    this.resultIntent = new Intent();
                                    ((Intent) this.resultIntent).putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked", stringExtra);
                                    ((Intent) this.resultIntent).putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message);
                                    ((Intent) this.resultIntent).putExtra("ie.imobile.extremepush.extras_from_notification", true);
                                    ((Intent) this.resultIntent).setClassName(packageName2, activityName);
                                    ((Intent) this.resultIntent).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    ((Intent) this.resultIntent).setAction("open activity" + message.id);
                                    return GcmHelper.cachedIntent = (Intent) this.resultIntent;
                                }
                                // Reached only when no activity name is available.
                                dismissNotification = 1;
                                dismissExtra = null;
                            }
                            // The action id is sent as null only when the action is a dismiss and
                            // no URL, deeplink or foreground branch reset dismissExtra.
                            if (dismissExtra != null && dismissExtra == 1) {
                                stringExtra = null;
                            }
                            // The task is added to the shared request queue, then
                            // processPendingRequests is called to handle it.
                            ConnectionManager instance = ConnectionManager.getInstance();
                            ((LinkedBlockingQueue) instance.requestQueue).offer(new ActionHitTask(context, message.id, stringExtra, dismissNotification, dismissExtra));
                            instance.processPendingRequests();
                            PushManager pushManager = PushManager.instance;
                            // Any URL intent is started only after the report has been queued.
                            if (urlIntent != null) {
                                context.startActivity(urlIntent);
                            }
                        }
                    }
                }
            }
            // The action-button path always returns null, except the foreground return above.
            return null;
        }

        // Carousel buttons move the shown item one step left or right.
        String action = intent.getStringExtra("carouselButton");
        // Only "leftButton", in any letter case, moves back; any other carousel value moves
        // forward. A missing index starts at 0, so the first left press gives -1 and the first
        // right press gives 1, with no bound applied here.
        if (action.equalsIgnoreCase("leftButton")) {
            if (FundsAdapter.carouselIndices.get(message.id) == null) {
                FundsAdapter.carouselIndices.put(message.id, 0);
            }
            FundsAdapter.carouselIndices.put(message.id, ((Integer) FundsAdapter.carouselIndices.get(message.id)).intValue() - 1);
            FundsAdapter.applyCarouselDeeplink(message);
            // The notification is rebuilt from the application context after applyCarouselDeeplink
            // has been called with the updated index stored.
            FundsAdapter.buildNotification(context.getApplicationContext(), message, null, true);

        } else {
            if (FundsAdapter.carouselIndices.get(message.id) == null) {
                FundsAdapter.carouselIndices.put(message.id, 0);
            }
            FundsAdapter.carouselIndices.put(message.id, ((Integer) FundsAdapter.carouselIndices.get(message.id)).intValue() + 1);
            FundsAdapter.applyCarouselDeeplink(message);
            // Same rebuild as the left branch, using the incremented index.
            FundsAdapter.buildNotification(context.getApplicationContext(), message, null, true);
        }
        return null;
    }

    /**
     * The incoming value is ignored; postValue lets LiveData be updated from a background thread.
     */
    @Override
    public void accept(Object obj) {
        ((ByEventViewModel) this.resultIntent).loadingState.postValue(Boolean.TRUE);
    }
}
