package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one how-to-play page (fragment_how_to_play_detail_page) kept by
 * HowToPlayDetailPageFragment: the root, the page image, the image container, the content and the
 * title.
 */
public final class HowToPlayDetailPageBinding {
    public final FrameLayout rootView;
    public final ImageView imgHTP;
    public final LinearLayout llImg;
    public final TextView tvContent;
    public final TextView tvTitle;

    public HowToPlayDetailPageBinding(FrameLayout rootView, ImageView imgHTP, LinearLayout llImg, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.imgHTP = imgHTP;
        this.llImg = llImg;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
