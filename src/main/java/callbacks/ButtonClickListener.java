package callbacks;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.jackpots.jp2020.JPHelpDialogFragment;

import bindings.JPHelpDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils3;

/**
 * Buttons of the 2020 jackpot help dialog. Kind 0 is the close icon, kind 1 the next button: on
 * any page but the last it turns to the next page; on the last page its label is the close text
 * and the dialog's onClick dismisses it.
 */
public final class ButtonClickListener implements View.OnClickListener {

    public final JPHelpDialogFragment fragment;
    public final int kind;

    public ButtonClickListener(JPHelpDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (kind == 1) {
            JPHelpDialogBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            boolean closes = StringUtils3.matches(binding.btnNext.getText().toString(),
                    fragment.getString(R.string.action_close), true);
            ViewPager pager = binding.viewPager;
            PagerAdapter adapter = pager.getAdapter();
            if (!closes && adapter != null && pager.getCurrentItem() < adapter.getCount() - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                return;
            }
        }
        fragment.onClick(view);
    }
}
