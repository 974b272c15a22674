package coroutines;

/**
 * Hears a stored preference change: the key written or removed, and whether the writer asked for
 * the change to be announced.
 */
public interface CoroutineContextHolder {
    void onValueChanged(String key, boolean notify);
}
