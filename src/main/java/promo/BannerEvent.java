package promo;

import android.view.View;

/**
 * Binding of the new casino game promo dialog (dialog_casino_new_game): its root, the maybe-later
 * and play-now buttons and the game's image. Callers cast each view.
 */
public final class BannerEvent {

    public View root;
    public View btnMaybeLater;
    public View btnPlayNow;
    public View imgNewGame;
}
