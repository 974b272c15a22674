package callbacks;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.HowToPlayDetailBinding;

import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayDetailFragment;

/**
 * Pages of the how-to-play detail screen (kind 1): on the last page the next arrow gives way to
 * the done label, on every other page the arrow shows, as the arrow's own click does.
 */
public final class PageChangeCallback implements ViewPager.OnPageChangeListener {

    public final HowToPlayDetailFragment fragment;
    public final int kind;

    public PageChangeCallback(HowToPlayDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        HowToPlayDetailBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        PagerAdapter adapter = binding.viewPager.getAdapter();
        boolean last = adapter != null && position >= adapter.getCount() - 1;
        binding.imgNext.setVisibility(last ? View.GONE : View.VISIBLE);
        binding.tvDone.setVisibility(last ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
