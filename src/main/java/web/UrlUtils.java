package web;

import android.net.Uri;

/** Helpers for share-media links. */
public final class UrlUtils {

    private UrlUtils() {
    }

    /** The file name a link ends with: its last path segment ("clip.mp4" for ".../media/clip.mp4?x=1"), or "" when it has none. */
    public static String getFileName(String url) {
        if (url == null) {
            return "";
        }
        String segment = Uri.parse(url).getLastPathSegment();
        return segment != null ? segment : "";
    }
}
