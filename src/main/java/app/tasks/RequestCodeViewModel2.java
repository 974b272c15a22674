package app.tasks;

import java.util.List;

import app.push.ListListener;
import app.push.TagStore;

/**
 * The app's one-target callback that the shrinker merged under this name: built from a target and
 * a kind, it acts on the target in the role of that kind.
 * <ul>
 * <li>21 (TagStore): the push connection's tag or impression listener when batching is on; a batch
 * that could not be sent is appended to the store again, for the next batch.</li>
 * </ul>
 */
public class RequestCodeViewModel2 implements ListListener {
    public final Object target;
    public final int kind;

    public RequestCodeViewModel2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(List<?> list) {
        ((TagStore) this.target).appendTags((List<String>) list);
    }
}
