/*
 * Receives the two values a paged list reports when it needs more items, as PagedScrollListener
 * forwards them.
 */
package app.mvvm;

public interface ItemRangeListener {
    public void onRangeChanged(int start, int end);
}
