package bindings;

import android.view.View;

/**
 * Binding of a web widget screen: its root and three parts (the swipe-refresh layout, the
 * not-available placeholder's binding and the web view). Callers cast each part.
 */
public final class BannerEvent {

    public final View root;
    public final Object first;
    public final Object second;
    public final Object third;
    /** The parts under the names of the registration terms screen (accept, complete, terms box). */
    public final Object acceptButton;
    public final Object completeButton;
    public final Object checkBox;

    public BannerEvent(View root, Object first, Object second, Object third) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.acceptButton = first;
        this.completeButton = second;
        this.checkBox = third;
    }
}
