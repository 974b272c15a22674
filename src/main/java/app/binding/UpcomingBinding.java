package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.live.view.OddsFilterBinding;

/**
 * Views of the upcoming matches screen kept by UpcomingFragment: the root, the search input, the
 * back icon, the game filter and search rows, the search results container, the search action and
 * the odds filter bar.
 */
public final class UpcomingBinding {
    public final FrameLayout rootView;
    public final SettingsEditText etSearch;
    public final ImageView imgBack;
    public final LinearLayout llFilterGames;
    public final LinearLayout llSearch;
    public final LinearLayout llSearchContainer;
    public final TextView tvSearchAction;
    public final OddsFilterBinding oddsFilter;

    public UpcomingBinding(FrameLayout rootView, SettingsEditText etSearch, ImageView imgBack, LinearLayout llFilterGames, LinearLayout llSearch, LinearLayout llSearchContainer, TextView tvSearchAction, OddsFilterBinding oddsFilter) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.imgBack = imgBack;
        this.llFilterGames = llFilterGames;
        this.llSearch = llSearch;
        this.llSearchContainer = llSearchContainer;
        this.tvSearchAction = tvSearchAction;
        this.oddsFilter = oddsFilter;
    }
}
