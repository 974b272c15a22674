/*
 * Base RecyclerView adapter that keeps its rows in a raw items list and, while showLoading is
 * true, adds one loading row after them. Subclasses supply the loading text resource and the
 * single view type used for every data row. setContext must run with a non-null context before
 * rows are inflated, because it creates the inflater and resolves loadingText.
 */
package app.common.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.resources2.LayoutIds;

/**
 * Adapter to facilitate loading items with an indicator at the end of RecyclerView
 */
public abstract class BaseLoadingAdapter extends RecyclerView.Adapter {

    /**
     * View types are layout resource ids, so a view type can be passed straight to inflateView as
     * the layout to inflate.
     */
    public static final int LOADING_VIEW_TYPE = LayoutIds.adapter_loading_item;
    public static final int EMPTY_VIEW_TYPE = LayoutIds.adapter_empty_view;

    public String loadingText;
    public boolean showLoading;
    /** The other list states a screen can set; only showLoading adds a row here. */
    public boolean showError, showEmpty, showNoNetwork, showEnd;
    public final ArrayList items = new ArrayList();
    public LayoutInflater inflater;

    public Context context;

    public abstract int getLoadingTextResId();
    public abstract int getItemType2();

    public static IllegalStateException createIncorrectViewTypeException() {
        return new IllegalStateException("Incorrect ViewType found");
    }

    public static IllegalStateException createIncorrectObjectException() {
        return new IllegalStateException("Incorrect object added");
    }

    public Context getContext2() {
        return context;
    }

    public final View inflateView(ViewGroup parent, int resource) {
        return inflater.inflate(resource, parent, false);
    }

    public void setContext(Context c) {
        context = c;
        // A null context leaves loadingText and inflater as they were.
        if (context != null) {
            loadingText = context.getString(getLoadingTextResId());
            inflater = LayoutInflater.from(context);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 items with showLoading true gives 6 rows, and position 5 is the loading row.
        return showLoading ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showLoading && position == getItemCount() - 1 ? LOADING_VIEW_TYPE : getItemType2();
    }

    public void addItems(List newItems) {
        ArrayList list = items;
        // The old size is read before addAll so the insert starts at the previous end. With 3
        // items, adding 2 notifies range (3, 2), and a loading row moves from 3 to 5.
        final int oldCount = list.size();
        final int addedCount = newItems.size();
        list.addAll(newItems);
        notifyItemRangeInserted(oldCount, addedCount);
    }

    public void setItems(List newItems) {
        ArrayList list = items;
        list.clear();
        list.addAll(newItems);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }
}
