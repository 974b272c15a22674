package app.ui.layout;

import android.view.View;

import holder.ViewHolder3;

/**
 * Creates a holder for a view and binds items to it.
 */

public interface HolderBinder {

    ViewHolder3 createHolder(View view);

    /**
     * The item arrives as Object, so each implementation must cast it to the type it expects.
     */
    void bind(ViewHolder3 holder, Object item);
}
