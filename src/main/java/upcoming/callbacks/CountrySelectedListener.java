package upcoming.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.ui.home.upcoming.FilterDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The upcoming filter dialog's country spinner: picking a country fills the league spinner with
 * that country's leagues behind a league header entry and enables it; the header entry (position
 * 0) empties and disables it. A league position stored by an earlier apply is restored when its
 * country comes back.
 */
public final class CountrySelectedListener implements AdapterView.OnItemSelectedListener {

    public final FilterDialogFragment fragment;
    public final int kind;

    public CountrySelectedListener(FilterDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        List<League> leagues = new ArrayList<>();
        leagues.add(new League(fragment.leagueLabel));
        List<Country> countries = fragment.countries;
        if (position > 0 && countries != null && position < countries.size()) {
            Country country = countries.get(position);
            if (country != null && country.getLeagues() != null) {
                leagues.addAll(country.getLeagues());
            }
        }
        fragment.leagues = leagues;
        fragment.leagueAdapter.setItems(leagues);
        fragment.binding.spLeague.setEnabled(position > 0);
        if (position > 0 && position == fragment.countrySelection
                && fragment.leagueSelection > 0 && fragment.leagueSelection < leagues.size()) {
            fragment.binding.spLeague.setSelection(fragment.leagueSelection);
        } else {
            fragment.binding.spLeague.setSelection(0);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
