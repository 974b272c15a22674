package menu;

import android.view.View;
import android.widget.TextView;

import app.resources2.ViewIds;

import views.ViewFinder;

/** A menu row of the how-to-play screen: a LinearLayout holding its title (tv_title). */
public final class MenuMoreBindingHelper {

    private MenuMoreBindingHelper() {
    }

    /** The row's title; a row without one is rejected with the id it misses. */
    public static TextView bindViews(View row) {
        TextView title = ViewFinder.findChildView(ViewIds.tv_title, row);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(row.getResources().getResourceName(ViewIds.tv_title)));
        }
        return title;
    }
}
