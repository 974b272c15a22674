package providers;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of a notification card include (the registration screen's inc_notification_warning): the
 * card itself, its message text and its close image. The card is read as cardView and as card.
 */
public final class ProviderHolder {
    public final Object cardView;
    public final Object card;
    public final Object textView;
    public final Object closeImageView;
    public final int kind;

    public ProviderHolder(MaterialCardView cardView, TextView textView, ImageView closeImageView, int kind) {
        this.cardView = cardView;
        this.card = cardView;
        this.textView = textView;
        this.closeImageView = closeImageView;
        this.kind = kind;
    }
}
