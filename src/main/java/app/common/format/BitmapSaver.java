/*
 * Displays a bitmap in an image view and writes the same bitmap to a file named fileName inside
 * directory, picking PNG or JPEG from the name's ending. One instance serves one view and one
 * file; callers pass each loaded bitmap to saveBitmap, and write failures are swallowed.
 */
package app.common.format;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import app.config2.AppFlavor;

import text.StringUtils3;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

/** Shows a loaded bitmap and stores it in the given directory. */
public final class BitmapSaver {
    public final ImageView imageView;
    public final String fileName;
    public final File directory;

    public BitmapSaver(ImageView imageView, File file, String str) {
        this.imageView = imageView;
        this.directory = file;
        this.fileName = str;
    }

    public final void saveBitmap(Bitmap bitmap, int from) {
        String str = this.fileName;
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        StringUtils.checkEnumParameter(from, "from");
        this.imageView.setImageBitmap(bitmap);
        try {
            File file = new File(this.directory, str);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // Only a name ending in .png is written as PNG; every other name, including one with
            // no extension, becomes JPEG at quality 80.
            if (StringUtils3.endsWith(str, ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
            }
            fileOutputStream.close();
        } catch (IOException e) {
            String iOException = e.toString();
            // An IOException from opening or writing the file ends the method with the view
            // already showing the bitmap; the message is logged only on development builds.
            if (AppFlavor.isDevelopment()) {
                Intrinsics.checkNotNull(iOException);
                Log.e("LOG_UTILS", iOException);
            }
        }
    }
}
