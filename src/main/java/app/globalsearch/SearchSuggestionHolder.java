/*
 * Holds a GamesAdapter row whose root view is itself a TextView, wrapped in a MarketLabelBinding;
 * the constructor casts the view, so any other view type throws ClassCastException.
 */
package app.globalsearch;

import android.view.View;
import android.widget.TextView;

import app.common.adapters.BaseViewHolder;
import app.binding.MarketLabelBinding;

public final class SearchSuggestionHolder extends BaseViewHolder {

    public final MarketLabelBinding binding;
    public final GamesAdapter owner;

    public SearchSuggestionHolder(GamesAdapter owner, View view) {
        super(view);

        this.owner = owner;
        TextView label = (TextView) view;
        MarketLabelBinding marketLabelBinding = new MarketLabelBinding(label);
        binding = marketLabelBinding;

    }
}
