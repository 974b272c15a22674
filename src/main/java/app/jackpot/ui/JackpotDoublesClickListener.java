/*
 * Click handler for the jackpot advanced-options row. Click types 0 and 1 toggle the advanced
 * options. Any other type reads the doubles count from the row's plus-minus view and asks the
 * target JpFragment's view model to build a quick pick with it.
 */
package app.jackpot.ui;

import android.view.View;

import app.dispatch3.ActionDispatcher;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.ui.jackpots.JpFragment;
import com.evtario.sportpesa.ui.jackpots.JpViewModel;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountJPView;

import kotlin.jvm.internal.Intrinsics;

public final class JackpotDoublesClickListener implements View.OnClickListener {

    public final int clickType;
    public final AdvancedOptionsHolder host;

    public JackpotDoublesClickListener(AdvancedOptionsHolder host, int clickType) {
        this.clickType = clickType;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
            case 1:
                AdvancedOptionsHolder viewsHolder = this.host;
                viewsHolder.toggleAdvancedOptions();
                return;
            default:
                AdvancedOptionsHolder viewsHolder2 = this.host;

                // With no marketDetails dispatcher on the adapter the click does nothing.
                ActionDispatcher dispatcher = viewsHolder2.adapter.marketDetails;
                if (dispatcher != null) {
                    PlusMinusCountJPView doubleView = viewsHolder2.binding.doublesView;
                    int count = doubleView.getNumDoubles();

                    // The dispatcher's target must be a JpFragment whose recyclerViewModel is a
                    // non-null JpViewModel; otherwise the cast or checkNotNull throws.
                    JpFragment target = (JpFragment) dispatcher.target;
                    BaseRecyclerViewModel recyclerViewModel = target.recyclerViewModel;
                    Intrinsics.checkNotNull(recyclerViewModel);

                    JpViewModel recycledViewModel = (JpViewModel) recyclerViewModel;
                    // The quick pick also takes the fragment's threeWayLabel and isMega values.
                    recycledViewModel.buildQuickPick(count, target.threeWayLabel, target.isMega);
                    return;
                }
                return;
        }
    }
}
