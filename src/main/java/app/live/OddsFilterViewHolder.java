/*
 * A view holder for a row of up to three odds filter buttons. bind writes the odds values into the
 * buttons and restores the chosen one from the adapter's selectedIndex. onFilterClicked toggles
 * the tapped button and restyles the others. updateButtonSelection applies the active or inactive
 * style and keeps adapter.selectedOdd and adapter.selectedIndex in step with what is shown. After
 * each click the adapter's liveCallback receives the resulting odd.
 */
package app.live;

import android.view.View;
import android.widget.Button;

import com.evtario.sportpesa.iom.R;

import app.common.adapters.BaseViewHolder;
import app.betting.ui.MultiRoleHolder;
import androidx.core.content.ContextCompat;
import theme.ThemeUtils;
import collections.ListUtils;

import java.util.List;

public final class OddsFilterViewHolder extends BaseViewHolder {

    public final MultiRoleHolder binding;
    public final LiveMarketsAdapter adapter;

    /**
     * Each button gets its own ItemClickListener with index 0, 1 or 2.
     */
    public OddsFilterViewHolder(LiveMarketsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.binding = MultiRoleHolder.bind(itemView);

        ((android.widget.Button) binding.owner).setOnClickListener(new ItemClickListener(this, 0));
        ((android.widget.Button) binding.helper).setOnClickListener(new ItemClickListener(this, 1));
        ((android.widget.Button) binding.payload).setOnClickListener(new ItemClickListener(this, 2));
    }

    /**
     * Buttons beyond the size of data are not touched, so they keep their earlier text and
     * visibility.
     */
    public final void bind(List data) {
        if (data == null)
            return;

        MultiRoleHolder multiRoleHolder = binding;
        LiveMarketsAdapter adapter = this.adapter;

        // Button1 (if available)
        if (ListUtils.isNotEmpty(data)) {
            Button button1 = (Button) multiRoleHolder.owner;
            // Formatting with an English locale keeps the dot separator, so Double.parseDouble can
            // read the text back; 1.5 shows as "1.50". The element must be numeric for %.2f.
            button1.setText(String.format(
                    java.util.Locale.ENGLISH, "%.2f", data.get(0)));
            button1.setVisibility(View.VISIBLE);

            // A selected button writes its value back to selectedOdd. An unselected one clears
            // selectedOdd and selectedIndex only when its value equals selectedOdd.
            boolean selected = adapter.selectedIndex == 1;
            updateButtonSelection(selected, button1, 1);
        }

        // Button2 (if available)
        if (data.size() > 1) {
            Button button2 = (Button) multiRoleHolder.helper;
            button2.setText(String.format(
                    java.util.Locale.ENGLISH, "%.2f", data.get(1)));
            button2.setVisibility(View.VISIBLE);

            boolean selected = adapter.selectedIndex == 2;
            updateButtonSelection(selected, button2, 2);
        }

        // Button3 (if available)
        if (data.size() > 2) {
            Button button3 = (Button) multiRoleHolder.payload;
            button3.setText(String.format(
                    java.util.Locale.ENGLISH, "%.2f", data.get(2)));
            button3.setVisibility(View.VISIBLE);

            boolean selected = adapter.selectedIndex == 3;
            updateButtonSelection(selected, button3, 3);
        }
    }

    // handle filter selection
    public final void onFilterClicked(View view) {
        MultiRoleHolder multiRoleHolder = binding;
        LiveMarketsAdapter adapter = this.adapter;

        // button 1
        Button button1 = (Button) multiRoleHolder.owner;
        // The tapped button becomes selected only if its value differs from selectedOdd, so
        // tapping the chosen one deselects it. With selectedOdd 1.5 and a tap on "1.50", the
        // button is deselected and selectedOdd and selectedIndex drop to 0.
        boolean selected1 = view.getId() == R.id.btn_filter_btn1 &&
                adapter.selectedOdd != Double.parseDouble(button1.getText().toString());
        updateButtonSelection(selected1, button1,
                view.getId() == R.id.btn_filter_btn1 ? 1 : adapter.selectedIndex);

        // button 2
        if (adapter.marketList.size() > 1) {
            Button button2 = (Button) multiRoleHolder.helper;
            boolean selected2 = view.getId() == R.id.btn_filter_btn2 &&
                    adapter.selectedOdd != Double.parseDouble(button2.getText().toString());
            updateButtonSelection(selected2, button2,
                    view.getId() == R.id.btn_filter_btn2 ? 2 : adapter.selectedIndex);
        }

        // button 3
        if (adapter.marketList.size() > 2) {
            Button button3 = (Button) multiRoleHolder.payload;
            boolean selected3 = view.getId() == R.id.btn_filter_btn3 &&
                    adapter.selectedOdd != Double.parseDouble(button3.getText().toString());
            updateButtonSelection(selected3, button3,
                    view.getId() == R.id.btn_filter_btn3 ? 3 : adapter.selectedIndex);
        }

        // notify that value has changed
        adapter.liveCallback.onOddsChanged(adapter.selectedOdd);
    }

    // update individual filter selection
    public final void updateButtonSelection(boolean selected, android.widget.Button button, int position) {
        LiveMarketsAdapter adapter = this.adapter;

        if (selected) {
            button.setBackground(ContextCompat.getDrawable(adapter.getContext(),
                    ThemeUtils.resolveResourceId(adapter.getContext(), R.attr.bg_odd_filter_btn_active)));
            button.setTextColor(ThemeUtils.resolveColor(adapter.getContext(),
                    R.attr.odd_filter_btn_txt_active));

            // The button text must parse as a number; "1.50" is stored as 1.5.
            adapter.selectedOdd = Double.parseDouble(button.getText().toString());
            adapter.selectedIndex = position;
        } else {
            // Exact comparison works because both values are parsed from the same button text.
            if (adapter.selectedOdd == Double.parseDouble(button.getText().toString())) {
                adapter.selectedOdd = 0;
                adapter.selectedIndex = 0;
            }

            button.setBackground(ContextCompat.getDrawable(adapter.getContext(),
                    ThemeUtils.resolveResourceId(adapter.getContext(), R.attr.bg_odd_filter_btn)));
            button.setTextColor(ThemeUtils.resolveColor(adapter.getContext(),
                    R.attr.odd_filter_btn_txt));
        }
    }
}
