package y3;

import app.mvvm.Retryable;

import com.evtario.sportpesa.ui.home.countries.CountriesFragment;
import com.evtario.sportpesa.ui.home.matches.MatchesViewModel;

/**
 * The countries screen's empty-state action: shown while an odds filter hides every match, it
 * clears the filter and hides its banner; without bet slip access the matches are loaded again
 * unfiltered (the same steps as closing the odds filter banner).
 */
public final class BannerListener implements Retryable {

    public final CountriesFragment fragment;

    public BannerListener(CountriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.oddsFilter = 0.0;
        fragment.adapter.setStakeAmount(fragment.oddsFilter, fragment.garneLiaViewModel.canUseJalveDor());
        if (!fragment.garneLiaViewModel.canUseJalveDor()) {
            ((MatchesViewModel) fragment.recyclerViewModel).loadMatches(fragment.sportId, false, true,
                    fragment.marketIdFilter, fragment.oddsFilter);
        }
        fragment.showOddsBanner(false);
    }
}
