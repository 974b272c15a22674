/*
 * Builds and posts push notifications from a Message, including a carousel variant whose images
 * are stored as Base64 in a JSON file in app storage and shown in a custom expanded layout.
 * showPush sends carousel messages to CarouselIconTask or loadCarouselImages, which passes each
 * image URL to CarouselImageTask and calls buildNotification once the index reaches the end of the
 * image array; other messages go straight to buildNotification. buildNotification sets icon,
 * colour, title, click and action intents and priority, then posts through postNotification, also
 * scheduling an image job on Android 6+ when the message has an icon, picture or wear background.
 * postNotification picks the Android 8+ channel, attaches carousel view, sound and clear intent,
 * and posts under the numeric message id. The static carouselIndices and carouselBitmaps maps
 * carry per-push carousel state between these calls and applyCarouselDeeplink.
 */
package push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import notify.push.Logger2;

import app.common.html.AppUtils;
import lifecycle.ActionResources;
import lifecycle.LayoutResources;
import lifecycle.ViewResources;
import app.betting.ui.GcmHelper;

import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.api.model.MessageAction;
import ie.imobile.extremepush.receivers.CoreBroadcastReceiver;
import ie.imobile.extremepush.ui.OnclickPushActivity;
import ie.imobile.extremepush.util.ImageHandlerJobService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members and is abstract, so it is used as a set of helpers and never
 * instantiated.
 */
public abstract class FundsAdapter {

    /**
     * Preferences file read by postNotification; the keys below hold whether the app supplies its
     * own channels, a JSON object whose keys are sound-named channels, and the app's own priority
     * and default channel ids.
     */
    public static final String SHARED_PREF_NAME = "gcmlib_pref";
    public static final String SHARED_USING_OWN_NOTIFICATION_CHANNEL = "SHARED_USING_OWN_NOTIFICATION_CHANNEL";
    public static final String SHARED_NOTIFICATION_SOUNDS = "SHARED_NOTIFICATION_SOUNDS";
    public static final String SHARED_OWN_PRIORITY_CHANNEL = "SHARED_OWN_PRIORITY_CHANNEL";
    public static final String SHARED_OWN_DEFAULT_CHANNEL = "SHARED_OWN_DEFAULT_CHANNEL";

    /**
     * Values are read back with an int cast and written as ints, and postNotification stores the
     * wrapped index back so later reads are in range.
     */
    public static final HashMap carouselIndices = new HashMap(); // Map of <pushId, carouselIndex>
    public static final HashMap carouselBitmaps = new HashMap(); // Map of <pushId, base64 carousel icon>

    /**
     * Added to the numeric message id to form each click PendingIntent's request code, so repeated
     * posts of one id get distinct intents; for id "42" and a counter of 3 the code is 45.
     */
    public static int requestCounter = 0;

    /**
     * Created on first use in buildNotification; maps each scheduled job id to the
     * NotificationTask holding that notification's builder, message, intent and voice flag.
     */
    public static HashMap pendingJobs;
    /**
     * Starts at 1 and is incremented per scheduled job, since JobScheduler replaces a pending job
     * that has the same id.
     */
    public static int jobIdCounter = 1;

    /**
     * Show push that is passed in
     */
    public static void showPush(Message m, Context c){
        // if data map contains carousel images, start downloading carousel images
        if(m.data.containsKey("carouselImages")){

            // if no index set, start at 0
            if(!m.data.containsKey("carouselIndex")){
                // Stored as a string because the data map holds strings; an index already present
                // is kept, so a carousel can resume at a chosen image.
                String newIndex = "0";
                m.data.put("carouselIndex", newIndex);
            }

            // With an icon, CarouselIconTask handles it first; otherwise loading starts at image 0
            // with no image JSON in hand, so loadCarouselImages reads it from the file.
            if(m.icon != null) {
                new CarouselIconTask(m.icon, m, c).execute();
            }else{

                loadCarouselImages(m, null, c, 0, null);
            }
            // The carousel path builds nothing here; the notification is built only when loading
            // reaches the end of the image array.
            return;
        } else {
            buildNotification(c, m, null, false);
        }
    }

    public static void buildNotification(Context context, Message message, Intent intent, boolean fromVoice) {

        // A message with neither text nor title posts nothing.
        if(TextUtils.isEmpty(message.text) && TextUtils.isEmpty(message.title)) {
            return;
        }

        PendingIntent contentIntent;
        PendingIntent pendingIntent;
        Intent broadIntent;

        // The app's launcher icon is the default small icon, and a colour of -1 means no colour is
        // applied.
        int icon = context.getApplicationContext().getApplicationInfo().icon;
        int notifColor = -1;
        Resources resources = context.getResources();

        // The configured name is tried as a drawable, then as a mipmap; getIdentifier returns 0
        // when not found, which keeps the launcher icon. The same name is then tried as a colour
        // resource.
        if(GcmHelper.getIcon(context) != null) {
            // grab identifier for icon resource
            int identifier = resources.getIdentifier(GcmHelper.getIcon(context), "drawable", context.getPackageName());
            if(identifier == 0){
                identifier = resources.getIdentifier(GcmHelper.getIcon(context), "mipmap", context.getPackageName());
            }
            if(identifier != 0) {
                icon = identifier;
            }

            // grab identifier for colour resource
            identifier = resources.getIdentifier(GcmHelper.getIcon(context), "color", context.getPackageName());
            if(identifier != 0) {
                notifColor = resources.getColor(identifier);
            }
        }

        CharSequence title;
        if(!TextUtils.isEmpty(message.title)) {
            title = message.title;
        } else {
            // With no title, the app_name string is used; if it is missing, getIdentifier gives 0
            // and getText throws a Resources.NotFoundException, which leaves an empty title.
            try {
                title = resources.getText(resources.getIdentifier("app_name", "string", context.getPackageName()));
            } catch (RuntimeException e) {
                Logger2.logException("m", e);
                title = "";
            }

        }

        // No channel is given here; postNotification sets it on Android 8+.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, (String) null);
        builder.setSmallIcon(icon);
        builder.setContentTitle(title);
        builder.setContentText(message.text);
        // auto cancel
        builder.setAutoCancel(true);

        if(notifColor != -1) {
            builder.setColor(notifColor);
        }

        //ONCLICK intent creation
        Intent onClickIntent = new Intent(context, OnclickPushActivity.class);
        // The whole Message travels as an extra so the tapped activity gets the full push.
        onClickIntent.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message);

        // message.id must parse as an int, or Integer.parseInt throws NumberFormatException; this
        // holds for every parse of the id below.
        contentIntent = PendingIntent.getActivity(context, Integer.parseInt(message.id) + requestCounter, onClickIntent, PendingIntent.FLAG_IMMUTABLE);
        requestCounter++;
        builder.setContentIntent(contentIntent);

        if(message.actions != null && !message.actions.isEmpty()){

            for (MessageAction action: message.actions) {

                // Each action gets its own Intent action, the message id joined to the action id
                // (id "42" with action "yes" gives "42yes"), so the PendingIntents stay distinct
                // even though they share request code message.id; FLAG_CANCEL_CURRENT replaces an
                // earlier one with the same action.
                broadIntent = new Intent(context, OnclickPushActivity.class);
                broadIntent.setAction(message.id +action.id);
                broadIntent.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message);
                broadIntent.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked", action.id);

                pendingIntent = PendingIntent.getActivity(context,
                        Integer.parseInt(message.id), broadIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                builder.addAction(ActionResources.xpush_no_image,
                        action.title,pendingIntent);
            }
        }

        builder.setAutoCancel(true);

        // notification priority
        if(message.data.containsKey("priority")) {
            try {
                // A non-numeric priority is logged and the builder keeps its default priority.
                int priorityLevel = Integer.parseInt(message.data.get("priority"));
                builder.setPriority(priorityLevel);
            } catch(NumberFormatException nfe) {
                Logger2.d("m", "Error parsing notification priority level");
            }
        }

        // Text-only messages get big text style and an optional wear background, and are posted at
        // once with no image job.
        if(message.icon == null && message.picture == null && !message.data.containsKey("wearBackground")){
            NotificationCompat.BigTextStyle bts = new NotificationCompat.BigTextStyle();
            bts.bigText(message.text);
            builder.setStyle(bts);

            // Set Background image if one is set
            if(GcmHelper.getWearNotificationBackground(context) != null) {
                // Same drawable-then-mipmap lookup as the small icon; a name that resolves to
                // neither, or fails to decode, adds no background.
                int backgroundIdentifier = resources.getIdentifier(GcmHelper.getWearNotificationBackground(context),
                        "drawable", context.getPackageName());
                if(backgroundIdentifier == 0){
                    backgroundIdentifier = resources.getIdentifier(GcmHelper.getWearNotificationBackground(context),
                            "mipmap", context.getPackageName());
                }
                if(backgroundIdentifier != 0) {
                    Bitmap bitmap = BitmapFactory.decodeResource(resources, backgroundIdentifier);

                    if(bitmap != null) {
                        // Set the background
                        NotificationCompat.WearableExtender bps = new NotificationCompat.WearableExtender();
                        bps.setBackground(bitmap);
                        builder.extend(bps);
                    }
                }
            }

            postNotification(builder, message, context, fromVoice);
            return;
        }

        // Post the notification
        // If Android 6.0 or above
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Post-increment, so the first job uses id 1 and the counter moves on to 2.
            int jobId = jobIdCounter++;

            // Create a temporary hashmap
            if(pendingJobs == null) {
                pendingJobs = new HashMap();
            }

            // add our notification info for later reference
            pendingJobs.put(jobId, new NotificationTask(builder, message, intent, fromVoice));

            // schedule the image handler job
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            JobInfo job = new JobInfo.Builder(jobId, new ComponentName(context, ImageHandlerJobService.class))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build();
            // The job needs only some network connection, NETWORK_TYPE_ANY.
            jobScheduler.schedule(job);

            postNotification(builder, message, context, fromVoice);
        } else {
            // Below Android 6.0 no job is scheduled and NotificationTask.show handles the posting.
            NotificationTask addImageTask = new NotificationTask(builder, message, intent, fromVoice);
            NotificationTask.show(addImageTask, context);
        }
    }

    /**
     * Failures such as no activity able to view the URL are logged rather than thrown.
     */
    public static void openUrl(Context c, String url) {
        try {
            Intent urlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            c.startActivity(urlIntent);
        } catch (Exception e) {
            Logger2.d("m", "Unable to open URL");
        }
    }

    public static void postNotification(NotificationCompat.Builder builder, Message message, Context context, boolean fromVoice) {
        // if Android 8.0+, set the channel we're posting to
        int s = Build.VERSION.SDK_INT;
        if(s >= Build.VERSION_CODES.O) {

            // Defaults to 0 when the priority key is missing or not a number.
            int priorityLevel = 0;
            if(message.data.containsKey("priority")) {
                try {
                    priorityLevel = Integer.parseInt(message.data.get("priority"));
                } catch(NumberFormatException nfe) {
                    priorityLevel = 0;
                }
            }

            // no badge icon when notification dots are disabled
            if (!GcmHelper.isNotificationDotsEnabled(context)) {
                builder.setBadgeIconType(NotificationCompat.BADGE_ICON_NONE);
            }

            // Stays false when the context is not valid, which sends channel choice down the
            // sound-mapping path.
            boolean usingOwnChannels = false;

            if(GcmHelper.isContextValid(context)) {
                SharedPreferences prefs = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
                usingOwnChannels = prefs.getBoolean(SHARED_USING_OWN_NOTIFICATION_CHANNEL, false);
            }

            String channelId = "";
            // Any non-zero priority, including a negative one, selects the stored priority
            // channel, whereas the fallback below needs priority 1 or more; priority -1 therefore
            // picks the app's priority channel but the SDK default channel.
            if(usingOwnChannels) { // if we're using our own channels we control the IDs ourselves
                //Use custom channel if priority level requested is anything other than default
                if(priorityLevel != 0) {
                    if(GcmHelper.isContextValid(context)) {
                        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
                        channelId = prefs.getString(SHARED_OWN_PRIORITY_CHANNEL, "");
                    }
                }
                else {
                    if(GcmHelper.isContextValid(context)) {
                        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
                        channelId = prefs.getString(SHARED_OWN_DEFAULT_CHANNEL,"");
                    }
                }
            } else { // otherwise we map channels to their sound filenames (if sound exists)

                // calculate the channel ID - set to empty at this point
                String sound = message.sound;
                try {
                    String jsonChannels = null;
                    if(GcmHelper.isContextValid(context)) {
                        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
                        jsonChannels = prefs.getString(SHARED_NOTIFICATION_SOUNDS, null);
                    }

                    // A sound such as "chime.mp3" maps to channel "chime" when the stored JSON has
                    // that key, or "chimepriority" at non-zero priority; a sound with no dot makes
                    // substring throw, and the channel stays empty.
                    if (!(sound == null || sound.equals("")) && !(jsonChannels == null)) {
                        JSONObject jsonObject = new JSONObject(jsonChannels);
                        String soundfile = message.sound;
                        // get the filename
                        String filename = soundfile.substring(0, soundfile.lastIndexOf('.'));

                        // if sounds contains a channel with that name, set channel
                        if (jsonObject.has(filename)) {
                            channelId = filename;
                            // if we have high priority, change channel string as need to use the channels with High priority
                            if (priorityLevel != 0) {
                                channelId = channelId + "priority";
                            }
                        }
                    }
                } catch(JSONException | StringIndexOutOfBoundsException ex) {
                    channelId = "";
                }
            }

            //Ensure that the channel exists, if not, fall back to the SDK's channels
            if (AppUtils.channelExists(context,channelId))
            {
                //Set channel for channels defined by the app
                builder.setChannelId(channelId);
            }else //If xpush channel does not exist
            {
                //Fallback to SDK Instantiated channels
                if(GcmHelper.isNotificationDotsEnabled(context)) {
                    //Set the channel to priority if priority level requested is high
                    if(priorityLevel >= 1) {
                        // Reached when the chosen channel, including an empty id, does not exist;
                        // priority 2 with dots disabled gives xp_nd_priority_channel, and priority
                        // 0 with dots enabled gives xp_default_channel.
                        channelId = "xp_priority_channel";
                    }
                    //Otherwise Set default channel
                    else {
                        channelId = "xp_default_channel";
                    }
                } else {
                    //Set the channel to priority if priority level requested is high
                    if(priorityLevel >= 1) {
                        channelId = "xp_nd_priority_channel";
                    }
                    //Otherwise Set default channel
                    else {
                        channelId = "xp_nd_channel";
                    }
                }

                builder.setChannelId(channelId);
            }
        }

        // only alert once
        builder.setOnlyAlertOnce(true);

        // The carousel view, sound and delete intent below are set on the built Notification's
        // fields, not through the builder.
        Notification notification = builder.build();

        if(message.data.containsKey("carouselImages")) {

            // Any failure here, such as no stored index, missing images for this id or bad Base64,
            // leaves the notification without the custom view.
            try {
                // Same file path that loadCarouselImages writes.
                String jsonString = context.getFilesDir().getPath().toString() + "ie.imobile.extremepush.CAROUSEL_IMAGES.json";

                JSONObject carouselImages = readJsonFile(jsonString);

                // get current index
                int index = (int) carouselIndices.get(message.id);

                // images stored for this push, keyed by index
                JSONObject messageImages = carouselImages.getJSONObject(message.id);

                // negative index wraps to the last image
                if(index < 0){
                    index = messageImages.names().length()-1;
                }

                // index past the end wraps to the first image
                if(index >= messageImages.names().length()){
                    index = 0;
                }

                // With 3 stored images, index 3 becomes 0 and index -1 becomes 2; the wrapped
                // value is saved for later taps and for applyCarouselDeeplink.
                carouselIndices.put(message.id, index);

                // Custom expanded layout holding the current image, title, text and icon, attached
                // via bigContentView.
                RemoteViews remoteView = new RemoteViews(context.getApplicationContext().getPackageName(), LayoutResources.xpush_sample_notification_layout);

                // convert the image at the current index from base 64 to bitmap
                byte[] imageArr = Base64.decode(messageImages.getString("" + index).getBytes(), Base64.DEFAULT);
                new BitmapFactory.Options().inPreferredConfig = Bitmap.Config.ALPHA_8;

                // Images are keyed by their index as a string, so index 2 reads key "2".
                remoteView.setImageViewBitmap(ViewResources.bigPicImage, BitmapFactory.decodeByteArray(imageArr, 0, imageArr.length));
                remoteView.setTextViewText(ViewResources.notificationTitle, message.title);
                remoteView.setTextViewText(ViewResources.notificationText, message.text);

                // use the stored icon for this push if there is one
                if(carouselBitmaps.containsKey(message.id)){
                    // convert from base 64 to bitmap
                    byte[] imageArray = Base64.decode((String)carouselBitmaps.get(message.id), Base64.NO_WRAP);
                    // The stored icon is decoded with NO_WRAP while carousel images use DEFAULT.
                    remoteView.setImageViewBitmap(ViewResources.iconview, BitmapFactory.decodeByteArray(imageArray, 0, imageArray.length));
                }
                else{
                    // Without a stored icon, the launcher icon fills the icon view.
                    remoteView.setImageViewResource(ViewResources.iconview, context.getApplicationContext().getApplicationInfo().icon);
                }

                notification.bigContentView = remoteView;
            } catch (Exception ex) {
            }
        }

        if(!fromVoice) {
            String sound = message.sound;
            if(sound == null || sound.equals("") || sound.equals("default")) {
                notification.defaults |= Notification.DEFAULT_SOUND;
            } else if (!sound.equals("silent")){
                if (sound.lastIndexOf('.') >= 0) {
                    sound = sound.substring(0, sound.lastIndexOf('.'));
                }
                notification.sound = Uri.parse("android.resource://"+ context.getPackageName() + "/raw/"+ sound);
            }
        }

        // CLEARED intent creation
        Intent broadIntent = new Intent(context, CoreBroadcastReceiver.class);
        // Broadcast when the user dismisses the notification, carrying the message; request code
        // is the message id.
        broadIntent.setAction("ie.imobile.extremepush.NOTIFICATION_CLEARED");
        broadIntent.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                Integer.parseInt(message.id), broadIntent, PendingIntent.FLAG_IMMUTABLE);

        notification.deleteIntent = pendingIntent;

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);

        // The message id is also the notification id, so a later push with the same id replaces
        // this one.
        int messageId = Integer.parseInt(message.id);

        // NotificationManagerCompat's own notify was inlined here (kept below as comments): it
        // posts through the side channel when the notification asks for one, else directly.
        notificationManagerCompat.notify(null, messageId, notification);
/*
        Bundle extras = notification.extras;
        NotificationManager notificationManager = notificationManagerCompat.a;

        // notifications using the side channel are posted through it and cancelled here
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            i0_2 notifyTask = new i0_2(context.getPackageName(), messageId, notification);
            // m0_2.f is created at most once, under the lock on m0_2.e, from the application
            // context.
            synchronized (m0_2.e) {
                if (m0_2.f == null) {
                    m0_2.f = new l0_2(context.getApplicationContext());
                }
                m0_2.f.b_3.obtainMessage(0, notifyTask).sendToTarget();
            }
            notificationManager.cancel(null, messageId);
        } else {
            notificationManager.notify(null, messageId, notification);
        }
*/
    }

    /**
     * Downloads one carousel image per call, the one at index. With image JSON null it is read
     * from the file, and the file is created if absent. If index is below the array length, the
     * file is opened for writing, which truncates it, and the stream, URL and in-memory JSON go to
     * CarouselImageTask; otherwise the notification is built. With 3 entries, index 3 builds the
     * notification. JSON or IO errors are printed and nothing is posted.
     */
    public static void loadCarouselImages(final Message message, final Intent intent, final Context context, final int index, JSONObject carouselImages) {

        try {

            if(carouselImages == null){
                String jsonString = context.getFilesDir().getPath().toString() + "ie.imobile.extremepush.CAROUSEL_IMAGES.json";
                carouselImages = readJsonFile(jsonString);
            }

            File file = new File(context.getFilesDir().getPath().toString() + "ie.imobile.extremepush.CAROUSEL_IMAGES.json");

            if (!file.exists()) {
                file.createNewFile();
            }

            final JSONArray imageDownloadArray  = new JSONArray(message.data.get("carouselImages"));
            if(index < imageDownloadArray.length()) {
                FileOutputStream fout = new FileOutputStream(file);

                JSONObject carouselDataJSO = imageDownloadArray.getJSONObject(index);
                String imageUrl = carouselDataJSO.getString("image");

                new CarouselImageTask(imageUrl, message, index, carouselImages, imageDownloadArray, intent, context, fout).execute();

            } else{
                buildNotification(context, message, intent, false);
            }

        }  catch (JSONException je) {
            je.printStackTrace();
        }catch (IOException ex) {
            ex.printStackTrace();

        }
    }

    /**
     * Returns an empty JSONObject when the file is missing, cannot be read or does not parse;
     * lines are joined with no newline between them.
     */
    public static JSONObject readJsonFile(String path){

        JSONObject carouselImages = new JSONObject();
        File file = new File(path);

        FileInputStream fileInput = null;

        if (file.exists()) {
            String imageFileContent = "";

            try {
                fileInput = new FileInputStream(file);
                InputStreamReader inputStreamReader = new InputStreamReader(fileInput);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String recieveString = "";

                while ((recieveString = bufferedReader.readLine()) != null) {
                    imageFileContent = imageFileContent + recieveString;
                }
            } catch (Exception ex) {
                Logger2.error("m", "error reading json from file");
            } finally {
                if (fileInput != null) {
                    try {
                        fileInput.close();
                    } catch (IOException e) {
                    }
                }
            }

            try {
                carouselImages = new JSONObject(imageFileContent);
            } catch (JSONException eb) {
                eb.printStackTrace();
            }
        }
        return carouselImages;
    }

    /**
     * Only acts when an index is stored for this push; the index is wrapped the same way as in
     * postNotification and replaces the push's deeplink with that entry's. An entry without a
     * "deeplink" key throws before the assignment, so the deeplink is left unchanged.
     */
    public static void applyCarouselDeeplink(final Message m){

        try {
            final JSONArray imageDownloadArray = new JSONArray(m.data.get("carouselImages"));

            if(carouselIndices.containsKey(m.id)) {

                int customIndex = (int) carouselIndices.get(m.id);

                // negative index wraps to the last image
                if(customIndex < 0){
                    customIndex = imageDownloadArray.length()-1;
                }

                if(customIndex >= imageDownloadArray.length()){
                    customIndex = 0;
                }
                // carousel deeplinks overwrite the push's deeplink with the one for the current image
                JSONObject carouselImageDataJSO = imageDownloadArray.getJSONObject(customIndex);
                m.deeplink = carouselImageDataJSO.getString("deeplink");
            }

        }catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
