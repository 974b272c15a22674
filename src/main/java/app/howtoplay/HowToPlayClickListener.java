/*
 * Click handler for the how-to-play detail screen whose behaviour is fixed by the int type given
 * at construction. Types 0 and 1 both go back through the host activity. Any other type moves the
 * detail fragment's ViewPager ahead one page and swaps the next arrow for the done label near the
 * end.
 */
package app.howtoplay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.HowToPlayDetailBinding;
import androidx.viewpager.widget.ViewPager;

import app.common.nav.ActivityHost;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HowToPlayClickListener implements View.OnClickListener {
    public final HowToPlayDetailFragment fragment;
    public final int type;

    public HowToPlayClickListener(HowToPlayDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CommonBaseFragmentMVVM f = fragment;
                Intrinsics.checkNotNullParameter(f, "this$0");
                // activityCallback must be set and the host must be a BaseNavActivity; a null
                // callback fails in checkNotNull and any other host type fails the cast.
                ActivityHost activityCall = f.activityCallback;
                Intrinsics.checkNotNull(activityCall);
                ((BaseNavActivity) activityCall).navigateBack();
                return;
            case 1:
                CommonBaseFragmentMVVM f1 = fragment;
                Intrinsics.checkNotNullParameter(f1, "this$0");
                ActivityHost activityCall_1 = f1.activityCallback;
                Intrinsics.checkNotNull(activityCall_1);
                ((BaseNavActivity) activityCall_1).navigateBack();
                return;
            default:
                HowToPlayDetailFragment f2 = fragment;
                Intrinsics.checkNotNullParameter(f2, "this$0");
                HowToPlayDetailBinding binding = f2.binding;
                Intrinsics.checkNotNull(binding);
                // While the pager has no adapter, the tap does nothing.
                if (binding.viewPager.getAdapter() != null) {
                    int current = f2.binding.viewPager.getCurrentItem();
                    // The check uses the page before the move. With 5 pages, count is 3, so a tap
                    // on page 3 shows the done label and lands on page 4, the last; a tap on page
                    // 2 keeps the arrow and lands on page 3.
                    int count = f2.binding.viewPager.getAdapter().getCount() - 2;
                    // On the last pages the arrow gives way to the finish label
                    if (current >= count) {
                        f2.binding.imgNext.setVisibility(View.GONE);
                        f2.binding.tvDone.setVisibility(View.VISIBLE);
                    } else {
                        f2.binding.imgNext.setVisibility(View.VISIBLE);
                        f2.binding.tvDone.setVisibility(View.GONE);
                    }

                    // The advance runs after the visibility change, counting from the same current
                    // item.
                    f2.binding.viewPager.setCurrentItem(
                            f2.binding.viewPager.getCurrentItem() + 1);
                    return;
                }
                return;
        }
    }
}
