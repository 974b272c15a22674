/*
 * Builds a typed holder for the jackpot banner row. It finds the scroller, takes the scroller's
 * first child as the card container, and wraps that container's first two children as countdown
 * cards. bind accepts either the scroller itself or any view that contains R.id.ll_banner.
 */
package ui.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.jackpot.ItemCountdownBinding;

import com.evtario.sportpesa.iom.R;

/**
 * Views of the jackpot banner row (adapter_jackpot_banner): the horizontal scroller ll_banner,
 * whose single LinearLayout child holds the two countdown cards, each with its name, countdown,
 * badge and icon.
 */
public final class JackpotBannerBinding {

    public final View root;
    public final HorizontalScrollView llBanner;
    public final ItemCountdownBinding incBanner1;
    public final ItemCountdownBinding incBanner2;

    private JackpotBannerBinding(View root, HorizontalScrollView llBanner, ItemCountdownBinding incBanner1,
            ItemCountdownBinding incBanner2) {
        this.root = root;
        this.llBanner = llBanner;
        this.incBanner1 = incBanner1;
        this.incBanner2 = incBanner2;
    }

    public static JackpotBannerBinding bind(View view) {
        // When the passed view is itself the scroller it is used directly; otherwise it is found
        // by id below the view.
        HorizontalScrollView llBanner = view instanceof HorizontalScrollView
                ? (HorizontalScrollView) view : (HorizontalScrollView) view.findViewById(R.id.ll_banner);
        // A missing scroller, or one with no child, throws NullPointerException whose message
        // holds the ll_banner resource name.
        if (llBanner == null || llBanner.getChildCount() == 0) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.ll_banner)));
        }
        // The first child is assumed to be a ViewGroup. If it has fewer than two children,
        // getChildAt returns null and card() then throws NullPointerException at findViewById.
        ViewGroup cards = (ViewGroup) llBanner.getChildAt(0);
        return new JackpotBannerBinding(view, llBanner, card(cards.getChildAt(0)), card(cards.getChildAt(1)));
    }

    private static ItemCountdownBinding card(View card) {
        // The card root must be a ConstraintLayout. img_logo is kept as a plain View while
        // img_icon is cast to ImageView. An id missing from the card leaves that field null rather
        // than throwing.
        return new ItemCountdownBinding((ConstraintLayout) card,
                (TextView) card.findViewById(R.id.tv_name),
                (TextView) card.findViewById(R.id.tv_time),
                card.findViewById(R.id.img_logo),
                (ImageView) card.findViewById(R.id.img_icon));
    }
}
