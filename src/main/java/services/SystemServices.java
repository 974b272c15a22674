package services;

import android.app.DownloadManager;
import android.content.Context;

/** Typed access to the system services the app asks for. */
public final class SystemServices {

    private SystemServices() {
    }

    /** The system DownloadManager of the given context. */
    public static DownloadManager getDownloadService(Context context) {
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }
}
