package app.garrobex;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evtario.sportpesa.ui.home.goal_rush.GarroBexFragment;
import com.evtario.sportpesa.ui.home.goal_rush.SelectorBottomDialogFragment;

import app.binding.MarketBinding;

/**
 * One click listener for the selector dialog, with the behavior chosen by action. Action 0
 * confirms the pick, 1 runs F only, 2 picks the first period and any other value picks the second.
 */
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
        up.i_2.h(fragment, "this$0");
        // Single mode passes only the minute and added time. Otherwise the period is passed as
        // well.
        if (fragment.isSingleMode) {
          SelectorListener host = fragment.host;
          up.i_2.e(host);
          Long minute = fragment.minute;
          up.i_2.e(minute);
          Integer addedTime = fragment.addedTime;
          up.i_2.e(addedTime);
          int addedTimeValue = addedTime;
          GarroBexSelectionHandler shareHelper = ((GarroBexFragment) host).shareHelper;
          up.i_2.e(shareHelper);
          shareHelper.updateAddedTime(minute, addedTimeValue);
        } else {
          SelectorListener host = fragment.host;
          up.i_2.e(host);
          Long minute = fragment.minute;
          up.i_2.e(minute);
          Long period = fragment.period;
          up.i_2.e(period);
          Integer addedTime = fragment.addedTime;
          up.i_2.e(addedTime);
          int addedTimeValue = addedTime;
          GarroBexSelectionHandler shareHelper = ((GarroBexFragment) host).shareHelper;
          up.i_2.e(shareHelper);
          shareHelper.updatePeriodAndMinute(minute, period, addedTimeValue);
        }
        fragment.F();
        return;
      }
      case 1: {
        BottomSheetDialogFragment fragment = this.fragment;
        up.i_2.h(fragment, "this$0");
        fragment.F();
        return;
      }
      case 2: {
        SelectorBottomDialogFragment fragment = this.fragment;
        up.i_2.h(fragment, "this$0");
        MarketBinding marketBinding = fragment.binding;
        up.i_2.e(marketBinding);
        ((View) marketBinding.firstPeriodView).setVisibility(0);
        MarketBinding periodBinding = fragment.binding;
        up.i_2.e(periodBinding);
        ((View) periodBinding.secondPeriodView).setVisibility(4);
        fragment.period = 1L;
        // The first period covers minutes 1 to 45, with the third argument equal to the lower
        // bound.
        fragment.setPickerRange(1, 45, 1);
        return;
      }
      default: {
        SelectorBottomDialogFragment fragment = this.fragment;
        up.i_2.h(fragment, "this$0");
        MarketBinding marketBinding = fragment.binding;
        up.i_2.e(marketBinding);
        ((View) marketBinding.secondPeriodView).setVisibility(0);
        MarketBinding periodBinding = fragment.binding;
        up.i_2.e(periodBinding);
        ((View) periodBinding.firstPeriodView).setVisibility(4);
        fragment.period = 2L;
        // The second period covers minutes 46 to 90, with the third argument again equal to the
        // lower bound.
        fragment.setPickerRange(46, 90, 46);
        return;
      }
    }
  }
}
