package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the how-to-play detail screen (fragment_how_to_play_detail) kept by
 * HowToPlayDetailFragment: the root, the next arrow, the page tabs, the close and done labels and
 * the page pager.
 */
public final class HowToPlayDetailBinding {
    public final FrameLayout rootView;
    public final ImageView imgNext;
    public final TabLayout tlHtp;
    public final TextView tvClose;
    public final TextView tvDone;
    public final ViewPager viewPager;

    public HowToPlayDetailBinding(FrameLayout rootView, ImageView imgNext, TabLayout tlHtp, TextView tvClose, TextView tvDone, ViewPager viewPager) {
        this.rootView = rootView;
        this.imgNext = imgNext;
        this.tlHtp = tlHtp;
        this.tvClose = tvClose;
        this.tvDone = tvDone;
        this.viewPager = viewPager;
    }
}
