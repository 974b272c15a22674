package events;

import android.view.View;

/**
 * The view binding of the "successfully set" screen (activity_successfully_set): its root, the
 * go-home button, the toolbar, the description and the title.
 */
public final class BannerEvent {

    public final View root;
    public final View button;
    public final View toolbar;
    public final View tvDescription;
    public final View tvModalTitle;

    public BannerEvent(View root, View button, View toolbar, View tvDescription, View tvModalTitle) {
        this.root = root;
        this.button = button;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvModalTitle = tvModalTitle;
    }
}
