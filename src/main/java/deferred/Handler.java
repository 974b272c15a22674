package deferred;

/** Hears the result of a deferred call. */
public interface Handler {
    void onResult(Result result);
}
