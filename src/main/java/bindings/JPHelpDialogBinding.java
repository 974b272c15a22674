/*
 * Holds the views of the jackpot help dialog as its caller found them. It does no lookup or
 * inflation itself and only keeps the references.
 */
package bindings;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the jackpot help dialog (fragment_jp_dialog_help): next and close buttons, the
 * animated parts, the tabs and the pages.
 */
public final class JPHelpDialogBinding {

    public final FrameLayout root;
    public final Button btnNext;
    public final ImageView imgClose;
    public final RelativeLayout rlAnimation;
    public final RelativeLayout rlTabs;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public JPHelpDialogBinding(FrameLayout root, Button btnNext, ImageView imgClose, RelativeLayout rlAnimation,
            RelativeLayout rlTabs, TabLayout tlHtp, ViewPager viewPager) {
        this.root = root;
        this.btnNext = btnNext;
        this.imgClose = imgClose;
        this.rlAnimation = rlAnimation;
        this.rlTabs = rlTabs;
        // Callers read the tabs as tabLayout; the constructor's tlHtp argument is stored here.
        this.tabLayout = tlHtp;
        this.viewPager = viewPager;
    }
}
