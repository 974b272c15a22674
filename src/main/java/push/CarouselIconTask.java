package push;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Base64;

import ie.imobile.extremepush.api.model.Message;

import java.io.ByteArrayOutputStream;

/**
 * Loads the icon of a carousel push, keeps it (base 64) in FundsAdapter.carouselBitmaps under the
 * push id, and then starts the download of the carousel images at image 0.
 */
public final class CarouselIconTask extends AsyncTask<Void, Void, Void> {
    public final String iconUrl;
    public final Message message;
    public final Context context;

    public CarouselIconTask(String iconUrl, Message message, Context context) {
        this.iconUrl = iconUrl;
        this.message = message;
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
        Bitmap icon = NotificationTask.loadBitmap(iconUrl);
        if (icon != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            icon.compress(Bitmap.CompressFormat.PNG, 100, out);
            FundsAdapter.carouselBitmaps.put(message.id, Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        FundsAdapter.loadCarouselImages(message, null, context, 0, null);
    }
}
