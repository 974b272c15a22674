package app.banner;

import android.view.View;

/**
 * The group terms screen's views: its root, the toolbar and the separators under the bet terms,
 * casino rules and general rules rows (their separator bindings).
 */
public final class BannerEvent {
    public final View root;
    public final View toolbar;
    public final Object betSeparator;
    public final Object casinoSeparator;
    public final Object generalSeparator;

    public BannerEvent(View root, View toolbar, Object betSeparator, Object casinoSeparator, Object generalSeparator) {
        this.root = root;
        this.toolbar = toolbar;
        this.betSeparator = betSeparator;
        this.casinoSeparator = casinoSeparator;
        this.generalSeparator = generalSeparator;
    }
}
