package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the jackpot screen (fragment_jp) kept by JpFragment: the root, the banner and prize
 * rows, the description (kick-off countdown), the number of games and the prize text.
 */
public final class JpBinding {
    public final FrameLayout rootView;
    public final LinearLayout llBanner;
    public final LinearLayout llPrize;
    public final TextView tvDesc;
    public final TextView tvNumGames;
    public final TextView tvPrize;

    public JpBinding(FrameLayout rootView, LinearLayout llBanner, LinearLayout llPrize, TextView tvDesc, TextView tvNumGames, TextView tvPrize) {
        this.rootView = rootView;
        this.llBanner = llBanner;
        this.llPrize = llPrize;
        this.tvDesc = tvDesc;
        this.tvNumGames = tvNumGames;
        this.tvPrize = tvPrize;
    }
}
