package download;

/**
 * The screen model that follows an attachment download; the download listener passes progress on
 * to it while it is set.
 */
public interface AttachmentDownloadCallback {

    /** Stops following the download: the listeners it set are taken off again. */
    void detachListeners();
}
