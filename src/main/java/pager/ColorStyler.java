package pager;

import androidx.viewpager.widget.ViewPager;

/** A page listener that restyles its screen's header for the page the pager settles on. */
public abstract class ColorStyler extends ViewPager.SimpleOnPageChangeListener {

    public abstract void onStateChanged(int position);

    @Override
    public void onPageSelected(int position) {
        onStateChanged(position);
    }
}
