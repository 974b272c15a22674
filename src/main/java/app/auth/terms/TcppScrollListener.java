/*
 * Restyles the terms step of the terms-and-privacy dialog each time onStateChanged receives a
 * position. It first scrolls the fragment's scroll view to the top and forces a redraw and a
 * relayout. It then sets the step divider colour, the terms title colour and the terms tick icon
 * for that position. Only position 1 gets the active styling.
 */
package app.auth.terms;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.binding.JalveDorBonusBinding;

import com.evtario.sportpesa.authmodule.ui.tcpp.TCPPDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import app.resources2.DrawableIds;

import pager.ColorStyler;

public final class TcppScrollListener extends ColorStyler {
    public final TCPPDialogFragment fragment;

    public TcppScrollListener(TCPPDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(int position) {
        TCPPDialogFragment fragment = this.fragment;
        JalveDorBonusBinding binding = fragment.binding;
        // Each binding read is null-checked, so this method throws if the fragment's binding is
        // null.
        Intrinsics.checkNotNull(binding);
        // 33 is View.FOCUS_UP
        ((NestedScrollView) binding.scrollView).fullScroll(33);
        JalveDorBonusBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        ((NestedScrollView) binding2.scrollView).invalidate();
        // invalidate followed by requestLayout redraws and remeasures the scroll view after the
        // jump to the top.
        JalveDorBonusBinding binding3 = fragment.binding;
        Intrinsics.checkNotNull(binding3);
        ((NestedScrollView) binding3.scrollView).requestLayout();
        JalveDorBonusBinding binding4 = fragment.binding;
        Intrinsics.checkNotNull(binding4);
        // Position 1 gives activeColor. Any other position, for example 0, gives inactiveColor, so
        // returning to page 0 undoes the styling.
        int dividerColor = position == 1 ? fragment.activeColor : fragment.inactiveColor;
        binding4.stepDivider.setBackgroundColor(dividerColor);
        JalveDorBonusBinding binding5 = fragment.binding;
        Intrinsics.checkNotNull(binding5);
        int titleColor = position == 1 ? fragment.activeColor : fragment.inactiveColor;
        ((TextView) binding5.termsTitle).setTextColor(titleColor);
        JalveDorBonusBinding binding6 = fragment.binding;
        Intrinsics.checkNotNull(binding6);
        // Position 1 swaps the terms tick to ic_success_tick_green, and every other position
        // restores ic_success_tick.
        int tickIcon = position == 1 ? DrawableIds.ic_success_tick_green : DrawableIds.ic_success_tick;
        ((ImageView) binding6.termsTickIcon).setImageResource(tickIcon);
    }
}
