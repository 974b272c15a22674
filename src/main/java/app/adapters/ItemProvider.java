package app.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * Items of a wheel (the bet spinner's slots): how many there are and the view of one.
 */
public interface ItemProvider {

    int getCount();

    /**
     * The view showing item index; convertView is a view of this provider to reuse, or null.
     */
    View getItem(int index, View convertView, ViewGroup parent);
}
