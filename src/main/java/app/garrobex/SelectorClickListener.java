/*
 * Handles clicks in the minute-selector bottom sheet. Action 0 sends the chosen minute, period and
 * added time to the hosting GarroBexFragment's handler, then calls F on the sheet. Action 1 only
 * calls F. Actions 2 and 3 switch the picker between the first and second period. The host must be
 * a GarroBexFragment, and minute and addedTime must be set before a confirm click; otherwise the
 * cast or the null checks throw.
 */
package app.garrobex;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evtario.sportpesa.ui.home.goal_rush.GarroBexFragment;
import com.evtario.sportpesa.ui.home.goal_rush.SelectorBottomDialogFragment;

import app.binding.MarketBinding;

public final class SelectorClickListener implements View.OnClickListener {
  public final int action;
  public final SelectorBottomDialogFragment fragment;

  public SelectorClickListener(SelectorBottomDialogFragment selectorBottomDialogFragment, int action) {
    this.action = action;
    this.fragment = selectorBottomDialogFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0: {
        SelectorBottomDialogFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Single mode sends only minute and added time. The other mode also sends period, which
        // must be non-null.
        if (fragment.isSingleMode) {
          SelectorListener host = fragment.host;
          kotlin.jvm.internal.Intrinsics.checkNotNull(host);
          Long minute = fragment.minute;
          kotlin.jvm.internal.Intrinsics.checkNotNull(minute);
          Integer addedTime = fragment.addedTime;
          kotlin.jvm.internal.Intrinsics.checkNotNull(addedTime);
          int addedTimeValue = addedTime;
          GarroBexSelectionHandler shareHelper = ((GarroBexFragment) host).shareHelper;
          kotlin.jvm.internal.Intrinsics.checkNotNull(shareHelper);
          shareHelper.updateAddedTime(minute, addedTimeValue);
        } else {
          SelectorListener host = fragment.host;
          kotlin.jvm.internal.Intrinsics.checkNotNull(host);
          Long minute = fragment.minute;
          kotlin.jvm.internal.Intrinsics.checkNotNull(minute);
          Long period = fragment.period;
          kotlin.jvm.internal.Intrinsics.checkNotNull(period);
          Integer addedTime = fragment.addedTime;
          kotlin.jvm.internal.Intrinsics.checkNotNull(addedTime);
          int addedTimeValue = addedTime;
          GarroBexSelectionHandler shareHelper = ((GarroBexFragment) host).shareHelper;
          kotlin.jvm.internal.Intrinsics.checkNotNull(shareHelper);
          shareHelper.updatePeriodAndMinute(minute, period, addedTimeValue);
        }
        // F is called after the handler update in both branches. A null check failing above means
        // F is never reached.
        fragment.F();
        return;
      }
      case 1: {
        BottomSheetDialogFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.F();
        return;
      }
      case 2: {
        SelectorBottomDialogFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        MarketBinding marketBinding = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(marketBinding);
        ((View) marketBinding.firstPeriodView).setVisibility(0);
        MarketBinding periodBinding = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(periodBinding);
        ((View) periodBinding.secondPeriodView).setVisibility(4);
        fragment.period = 1L;
        // The first period takes minutes 1 to 45. This call gets 1, 45 and 1.
        fragment.setPickerRange(1, 45, 1);
        return;
      }
      default: {
        SelectorBottomDialogFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        MarketBinding marketBinding = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(marketBinding);
        ((View) marketBinding.secondPeriodView).setVisibility(0);
        MarketBinding periodBinding = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(periodBinding);
        ((View) periodBinding.firstPeriodView).setVisibility(4);
        fragment.period = 2L;
        // The second period takes minutes 46 to 90. This call gets 46, 90 and 46, mirroring the
        // first-period branch.
        fragment.setPickerRange(46, 90, 46);
        return;
      }
    }
  }
}
