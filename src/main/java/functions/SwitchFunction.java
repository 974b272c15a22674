package functions;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.ui.live.LiveViewModel;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the live sports list to the request for the live markets available for the view model's
 * sport; when that sport is not in the list, the first listed sport is used (kind 8, the live
 * screen's odds reload).
 */
public final class SwitchFunction implements Function {
    public final LiveViewModel viewModel;
    public final int kind;

    public SwitchFunction(LiveViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        List sports = (List) input;
        Intrinsics.checkNotNullParameter(sports, "sports");
        long sportId = viewModel.sportId;
        boolean listed = false;
        for (Object sport : sports) {
            if (((Sport) sport).getId() == sportId) {
                listed = true;
                break;
            }
        }
        if (!listed && !sports.isEmpty()) {
            sportId = ((Sport) sports.get(0)).getId();
        }
        return viewModel.liveRepository.fetchLiveAvailableMarkets(sportId, Boolean.TRUE);
    }
}
