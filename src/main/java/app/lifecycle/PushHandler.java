package app.lifecycle;

/**
 * The handler PushConfig may be given for push messages; the app sets none.
 */
public interface PushHandler {
}
