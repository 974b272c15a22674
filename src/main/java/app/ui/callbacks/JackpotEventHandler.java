/*
 * Single-argument Kotlin function bound to a jackpot widget fragment, whose action is chosen by
 * kind: an odds result, a numeric tick or a boolean signal each lead to refreshing the fragment's
 * jackpot view model or reloading market 6. Every branch returns Unit.INSTANCE, so callers get no
 * data back.
 */
package app.ui.callbacks;

import app.jackpot.ui.TitledValue;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.jackpots.jp2020.JP2020ViewModel;
import com.evtario.sportpesa.ui.jackpots.jp2020.JP2020WidgetFragment;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import garnelia.OddsResult;

public final class JackpotEventHandler extends Lambda implements Function1 {
    public final int kind;
    public final JP2020WidgetFragment fragment;

    public JackpotEventHandler(JP2020WidgetFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 expects an OddsResult, kind 1 a Number, and any other kind a Boolean; an argument
        // of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    OddsResult result = (OddsResult) o;
                    Intrinsics.checkNotNullParameter(result, "o");
                    CommonBaseFragmentMVVM fragment = this.fragment;
                    fragment.getClass();
                    // Results for any market other than 6 are ignored. Kind 0 requires the
                    // fragment's view model to be set, since checkNotNull throws otherwise.
                    if (result.marketId == 6) {
                        Map odds = result.odds;
                        if (odds != null && !odds.isEmpty()) {
                            BaseViewModel model = fragment.viewModel;
                            Intrinsics.checkNotNull(model);
                            ((JP2020ViewModel) model).publishState();
                        } else {
                            // Null or empty odds mark the data as empty and publish highlights
                            // with an empty title and the model's sourceTag.
                            BaseViewModel model = fragment.viewModel;
                            Intrinsics.checkNotNull(model);
                            JP2020ViewModel jackpotModel = (JP2020ViewModel) model;
                            jackpotModel.emptyData.setValue(Boolean.TRUE);
                            TitledValue value = new TitledValue("", jackpotModel.sourceTag);
                            jackpotModel.highlightsData.setValue(value);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Number) o).longValue();
                    // The number is only unboxed, so a null argument throws and its value is
                    // unused. A missing view model is skipped silently, unlike kind 0.
                    BaseViewModel model = this.fragment.viewModel;
                    if (model != null) {
                        ((JP2020ViewModel) model).publishState();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean value = (Boolean) o;
                    GarneLiaViewModel model = this.fragment.garneLiaViewModel;
                    // The Boolean value is ignored; any signal reloads market 6 when the odds view
                    // model exists.
                    if (model != null) {
                        model.loadMarkets(6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
