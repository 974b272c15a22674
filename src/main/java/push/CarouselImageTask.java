/*
 * Each task adds one image to a JSON map that the chain of carousel tasks passes from one task to
 * the next. It writes the whole map to the stream it was given and closes that stream, whatever
 * the outcome. The next step always starts on the main thread in onPostExecute, whether or not the
 * image loaded.
 */
package push;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Base64;

import ie.imobile.extremepush.api.model.Message;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import notify.push.Logger2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads one carousel image of a push, stores it (base 64) under the push id and its index in the
 * carousel images file, and then goes on with the next image (FundsAdapter.loadCarouselImages),
 * which posts the notification after the last one.
 */
public final class CarouselImageTask extends AsyncTask<Void, Void, Void> {
    public final String imageUrl;
    public final Message message;
    public final int index;
    /**
     * Shared by the whole chain: each push id maps to an object whose keys are image indexes and
     * whose values are the base 64 images. This task changes it on the background thread.
     */
    public final JSONObject carouselImages;
    public final JSONArray imageDownloadArray;
    public final Intent intent;
    public final Context context;
    public final FileOutputStream out;

    public CarouselImageTask(String imageUrl, Message message, int index, JSONObject carouselImages, JSONArray imageDownloadArray,
                             Intent intent, Context context, FileOutputStream out) {
        this.imageUrl = imageUrl;
        this.message = message;
        this.index = index;
        this.carouselImages = carouselImages;
        this.imageDownloadArray = imageDownloadArray;
        this.intent = intent;
        this.context = context;
        this.out = out;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // The first task of a push creates the push's entry, so later tasks in the chain find
            // that entry and add to it.
            JSONObject messageImages = carouselImages.optJSONObject(message.id);
            if (messageImages == null) {
                messageImages = new JSONObject();
                carouselImages.put(message.id, messageImages);
            }
            Bitmap image = NotificationTask.loadBitmap(imageUrl);
            if (image != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                image.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                // The key is the index as text, so index 2 is stored under "2". Base64.DEFAULT
                // breaks long encodings into lines, unlike the NO_WRAP used for the icon.
                messageImages.put("" + index, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
            }
            // The whole map is written, not only this image, and it is written even when the
            // bitmap failed to load.
            out.write(carouselImages.toString().getBytes());
        } catch (JSONException | IOException e) {
            Logger2.d("m", "Could not store carousel image: " + e);
        } finally {
            // Because the close is in finally, it runs after a JSON or IO failure as well, so this
            // stream takes one write only.
            try {
                out.close();
            } catch (IOException ignored) {
                // nothing more to write
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Moves on to index + 1 even when this image failed, and hands over the same map.
        FundsAdapter.loadCarouselImages(message, intent, context, index + 1, carouselImages);
    }
}
