package app.common.interfaces;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.evtario.sportpesa.iom.R;

import java.util.List;
import java.util.Locale;

import app.betting.ui.MultiRoleHolder;
import app.common.adapters.BaseViewHolder;
import theme.ThemeUtils;

/**
 * Odds filter row of the single-market matches lists (layout adapter_matches_single_odds_filter):
 * up to three buttons showing minimum odds. Tapping one makes its odds the adapter's stake filter
 * (stakeAmount, level 1 to 3); tapping the active one clears the filter. The matches screen hears
 * every change through the adapter's oddsSelector.
 */
public final class SingleOddsFilterViewHolder extends BaseViewHolder {
    public final BaseMatchesAdapter adapter;
    public final MultiRoleHolder binding;

    public SingleOddsFilterViewHolder(BaseMatchesAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.binding = MultiRoleHolder.bind(itemView);
        buttons()[0].setOnClickListener(v -> onFilterClick(1));
        buttons()[1].setOnClickListener(v -> onFilterClick(2));
        buttons()[2].setOnClickListener(v -> onFilterClick(3));
    }

    private Button[] buttons() {
        return new Button[]{(Button) binding.owner, (Button) binding.helper, (Button) binding.payload};
    }

    /** Shows the filter values (two decimals, a dot as separator); buttons past the list stay as they are. */
    public final void bindOdds(List<?> odds) {
        if (odds == null) {
            return;
        }
        Button[] buttons = buttons();
        for (int i = 0; i < buttons.length && i < odds.size(); i++) {
            buttons[i].setText(String.format(Locale.ENGLISH, "%.2f", odds.get(i)));
            buttons[i].setVisibility(View.VISIBLE);
            setButtonState(buttons[i], adapter.stakeLevel == i + 1);
        }
    }

    private void onFilterClick(int level) {
        Button button = buttons()[level - 1];
        double value = Double.parseDouble(button.getText().toString());
        if (adapter.stakeLevel == level && adapter.stakeAmount == value) {
            adapter.stakeAmount = 0.0d;
            adapter.stakeLevel = 0;
        } else {
            adapter.stakeAmount = value;
            adapter.stakeLevel = level;
        }
        Button[] buttons = buttons();
        for (int i = 0; i < buttons.length; i++) {
            setButtonState(buttons[i], adapter.stakeLevel == i + 1);
        }
        if (adapter.oddsSelector != null) {
            adapter.oddsSelector.onOddsChanged(adapter.stakeAmount);
        }
    }

    private void setButtonState(Button button, boolean active) {
        Context context = button.getContext();
        button.setBackground(ContextCompat.getDrawable(context, ThemeUtils.getAttrResId(context,
                active ? R.attr.bg_odd_filter_btn_active : R.attr.bg_odd_filter_btn)));
        button.setTextColor(ThemeUtils.getAttrColor(context,
                active ? R.attr.odd_filter_btn_txt_active : R.attr.odd_filter_btn_txt));
    }
}
