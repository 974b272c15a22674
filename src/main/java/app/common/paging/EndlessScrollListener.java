package app.common.paging;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Pages a RecyclerView. It asks for the next page when the last visible item nears the end, then
 * waits until the item count grows before asking again.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public int firstVisibleItem;
    public boolean loading;
    public LinearLayoutManager layoutManager;
    public int previousTotal;

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // This is reset on every call. The staggered branch never sets it, so there onLoadMore
        // always receives 0.
        firstVisibleItem = 0;

        int lastVisibleItem = 0;

        int totalItemCount = layoutManager.getItemCount();

        if ((Object) layoutManager instanceof StaggeredGridLayoutManager) {
            // handle staggered grid

            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) (Object) layoutManager;

            int[] firstVisibleItemPositions;
            firstVisibleItemPositions = new int[manager.getSpanCount()];

            // per span, the last completely visible position (reverse layouts counted from the end)
            manager.findLastCompletelyVisibleItemPositions(firstVisibleItemPositions);

            // The largest per-span position is taken as the last visible item.
            lastVisibleItem = findMax(firstVisibleItemPositions);

        } else if (layoutManager instanceof GridLayoutManager) {
            // handle grid layout

            lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();

            firstVisibleItem = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else {
            // handle linear manager
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();

            firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        }

        // The item count dropped below the last known total (the list was reset):
        // take the new total, and an empty list counts as loading.
        if ((totalItemCount < (previousTotal))) {
            previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }

        // While loading, a grown item count means the requested page has arrived.
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }

        // If it isn't currently loading and the last visible item is within
        // five items of the end, request the next page.
        if (!loading && ((lastVisibleItem + 5) > (totalItemCount))) {
            loadNextPage();
            // This is set straight after the request, so later scroll events skip that page until
            // the count grows.
            loading = true;
        }

        // Runs on every scroll event, whether or not a page was requested.
        onLoadMore(firstVisibleItem, lastVisibleItem);
    }

    private int findMax(int[] lastVisibleItemPositions) {
        int max = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            // i == 0 seeds max from the first entry, so negative positions are kept rather than
            // losing to the initial 0. An empty array returns 0.
            if (i == 0 || lastVisibleItemPositions[i] > max) {
                max = lastVisibleItemPositions[i];
            }
        }
        return max;
    }

    public abstract void onLoadMore(int firstVisibleItem, int lastVisibleItem);

    public abstract void loadNextPage();
}
