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

    public BannerEvent(View root, Object first, Object second, Object third) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
