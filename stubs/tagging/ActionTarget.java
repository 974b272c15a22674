// Stand-in for the push SDK's (ie.imobile.extremepush) tag batch target: tags handed to it go on, in batches, to onListReceived.
package tagging;

import java.util.ArrayList;
import java.util.List;

public abstract class ActionTarget {
    /** The most tags per batch; 0 sends all tags in one batch. */
    public final int batchSize;

    public ActionTarget(int batchSize) {
        this.batchSize = batchSize;
    }

    /** Receives one batch of tags. */
    public abstract void onListReceived(List<?> list);

    /** Hands tags on in batches; null or empty lists send nothing. */
    public void addTags(List tags) {
        if (tags == null || tags.isEmpty()) {
            return;
        }
        int size = batchSize > 0 ? batchSize : tags.size();
        for (int start = 0; start < tags.size(); start += size) {
            onListReceived(new ArrayList<Object>(tags.subList(start, Math.min(tags.size(), start + size))));
        }
    }
}
