package session;

/**
 * The one-off event LiveData under the name the view models hold it by: each value is delivered
 * once (see SingleLiveEvent).
 */
public class HighlightCache<T> extends SingleLiveEvent<T> {

    public HighlightCache() {
        super();
    }
}
