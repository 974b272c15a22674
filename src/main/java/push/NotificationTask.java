package push;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import androidx.core.app.NotificationCompat;

import ie.imobile.extremepush.api.model.Message;

import java.io.InputStream;
import java.net.URL;

import notify.push.Logger2;

/**
 * A push notification waiting for its images: the message's icon becomes the large icon and its
 * picture a big picture style, then the notification is posted.
 */
public final class NotificationTask extends AsyncTask<Void, Void, Void> {
    public final NotificationCompat.Builder builder;
    public final Message message;
    public final Intent intent;
    public final boolean fromVoice;
    /** The context the notification is posted from; set by show. */
    public Context context;

    public NotificationTask(NotificationCompat.Builder builder, Message message, Intent intent, boolean fromVoice) {
        this.builder = builder;
        this.message = message;
        this.intent = intent;
        this.fromVoice = fromVoice;
    }

    /** Loads task's images in the background and then posts its notification. */
    public static void show(NotificationTask task, Context context) {
        task.context = context.getApplicationContext();
        task.execute();
    }

    /** The image at url, or null when it cannot be loaded. */
    public static Bitmap loadBitmap(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Logger2.d("m", "Could not load notification image " + url + ": " + e);
            return null;
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        Bitmap icon = loadBitmap(message.icon);
        if (icon != null) {
            builder.setLargeIcon(icon);
        }
        Bitmap picture = loadBitmap(message.picture);
        if (picture != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(message.text));
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        FundsAdapter.postNotification(builder, message, context, fromVoice);
    }
}
