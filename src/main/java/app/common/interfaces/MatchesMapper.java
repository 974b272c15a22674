package app.common.interfaces;

import com.evtario.sportpesa.ui.home.matches.MatchesViewModel;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a page of matches to the batched odds request for them. Kind 0 serves the one-page loads
 * (popular games); kind 1 serves the paged loads (the match search, top-teams loads), so it also
 * clears the last-page flag set before the request and moves to the next page when a full page came.
 */
public final class MatchesMapper implements Function {
    public final MatchesViewModel viewModel;
    public final long sportId;
    public final int kind;

    public MatchesMapper(MatchesViewModel viewModel, long sportId, int kind) {
        this.viewModel = viewModel;
        this.sportId = sportId;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        List matches = (List) input;
        Intrinsics.checkNotNullParameter(matches, "matches");
        // An empty page lies past the last one and a page short of the 20 asked is the last: the
        // counter stays on the last page and the last-page flag set before the request stays.
        if (kind == 1 && !matches.isEmpty()) {
            viewModel.isLastPage = matches.size() < 20;
            viewModel.pageIndex += 1;
        }
        return MatchesViewModel.fetchMatchOdds(viewModel, matches, sportId);
    }
}
