package callbacks;

import android.widget.Button;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.jackpots.jp2020.JPHelpDialogFragment;

import bindings.JPHelpDialogBinding;

/**
 * Pages of the 2020 jackpot help dialog: the next button reads the close text on the last page,
 * which makes it dismiss the dialog, and the next text on every other page.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final JPHelpDialogFragment fragment;
    public final int kind;

    public PageChangeListener(JPHelpDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        JPHelpDialogBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        PagerAdapter adapter = binding.viewPager.getAdapter();
        boolean last = adapter != null && position >= adapter.getCount() - 1;
        binding.btnNext.setText(last ? R.string.action_close : R.string.action_next);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
