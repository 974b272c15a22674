/*
 * Feeds a RecyclerView list of languages, with one header row on top and then one radio-button row
 * per Language item. Each view type equals the layout resource it inflates, so onCreateViewHolder
 * picks the holder class from that value and onBindViewHolder dispatches on the same value. Each
 * row looks up its display string by trying resource names built from the adapter's country and
 * the item's language or locale. A row is marked as chosen when its adapter position equals
 * selectedPosition. The adapter's context must be set before binding, because every lookup checks
 * it for null.
 */
package app.listeners2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.adapters.BaseLoadingAdapter;
import app.common.adapters.BaseViewHolder;
import app.garrobex.SwitchClickListener;
import app.rega.CheckChangeListener;
import app.resources2.ColorResources;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources3.LayoutIds2;

import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

import withdrawal.WithdrawMethodHolder;

public final class LanguageAdapter extends BaseLoadingAdapter {
    /**
     * Prefix for the first and third resource-name candidates, joined to them with an underscore.
     */
    public final String country;
    /**
     * View type of position 0; it is also the layout inflated for the header.
     */
    public static final int dividerViewType = LayoutIds2.adapter_divider_language;
    public OnLanguageSelectedListener listener;
    /**
     * Adapter position of the chosen row, counting the header, so the first language is 1 and -1
     * matches no row. LanguageCallback type 0 writes it.
     */
    public int selectedPosition;

    @Override
    public final int getItemType2() {
        // Row layout id, which getItemViewType also returns for every non-header position.
        return LayoutIds.inc_settings_item;
    }

    @Override
    public final int getLoadingTextResId() {
        return StringResources.loading_more_items;
    }

    public LanguageAdapter(String str) {
        // Rejects a null country at once, instead of later building names such as "null_english".
        Intrinsics.checkNotNullParameter(str, "country");
        this.country = str;
        this.selectedPosition = -1;
    }

    // Position 0 holds the header, so item rows are offset by one.
    @Override
    public final int getItemCount() {
        return this.items.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        return i == 0 ? dividerViewType : LayoutIds.inc_settings_item;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        boolean selected = false;
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(baseViewHolder, "h");
        int itemViewType = getItemViewType(i);
        int i2 = LayoutIds.inc_settings_item;
        CharSequence charSequence = "";
        if (itemViewType == i2) {
            LanguageViewHolder languageViewHolder = (LanguageViewHolder) baseViewHolder;
            // Shifts by one for the header: adapter position 3 reads items[2].
            Language language = (Language) this.items.get(i - 1);
            languageViewHolder.language = language;
            // A null item binds nothing, so a recycled holder keeps whatever it showed before.
            if (language != null) {
                LanguageAdapter languageAdapter = languageViewHolder.adapter;
                // The context comes from the holder's adapter, which onCreateViewHolder sets to
                // this adapter; a null context throws here.
                Context context = languageAdapter.context;
                Intrinsics.checkNotNull(context);
                Resources resources = context.getResources();
                String language2 = language.getLanguage();
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                String lowerCase = language2.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                // First of four candidate names, tried in order until one exists:
                // country_language, language, country_locale, then locale. With country "ke",
                // language "English" and locale "en", the tries are ke_english, english, ke_en and
                // en.
                String str = languageAdapter.country + "_" + lowerCase;
                Context context2 = languageAdapter.context;
                Intrinsics.checkNotNull(context2);
                // getIdentifier returns 0 when no string resource has that name, and that 0 is
                // what sends the lookup on to the next candidate.
                int identifier = resources.getIdentifier(str, "string", context2.getPackageName());
                if (identifier == 0) {
                    Context context3 = languageAdapter.context;
                    Intrinsics.checkNotNull(context3);
                    resources = context3.getResources();
                    String language3 = language.getLanguage();
                    Locale locale2 = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
                    String lowerCase2 = language3.toLowerCase(locale2);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                    Context context4 = languageAdapter.context;
                    Intrinsics.checkNotNull(context4);
                    identifier = resources.getIdentifier(lowerCase2, "string", context4.getPackageName());
                }
                if (identifier == 0) {
                    Context context5 = languageAdapter.context;
                    Intrinsics.checkNotNull(context5);
                    resources = context5.getResources();
                    String locale3 = language.getLocale();
                    Locale locale4 = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale4, "getDefault()");
                    String lowerCase3 = locale3.toLowerCase(locale4);
                    Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(locale)");
                    String countryLocale = StringUtils.concat(languageAdapter.country, "_", lowerCase3);
                    Context context6 = languageAdapter.context;
                    Intrinsics.checkNotNull(context6);
                    identifier = resources.getIdentifier(countryLocale, "string", context6.getPackageName());
                }
                if (identifier == 0) {
                    Context context7 = languageAdapter.context;
                    Intrinsics.checkNotNull(context7);
                    resources = context7.getResources();
                    String locale5 = language.getLocale();
                    Locale locale6 = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale6, "getDefault()");
                    String lowerCase4 = locale5.toLowerCase(locale6);
                    Intrinsics.checkNotNullExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase(locale)");
                    Context context8 = languageAdapter.context;
                    Intrinsics.checkNotNull(context8);
                    identifier = resources.getIdentifier(lowerCase4, "string", context8.getPackageName());
                }
                WithdrawMethodHolder withdrawMethodHolder = languageViewHolder.binding;
                if (identifier != 0) {
                    TextView textView = (TextView) withdrawMethodHolder.netDepositText;
                    String string3 = identifier != 0 ? languageAdapter.context.getString(identifier) : "";
                    textView.setText(string3);
                }
                RadioButton compoundButton = (RadioButton) withdrawMethodHolder.cardMethodIcon;
                // ColorStateList uses the first state set that matches, in this order: checked,
                // then selected, then not selected. A checked button therefore gets the
                // dravenor_won_state colour even when not selected, and a button that is neither
                // checked nor selected gets btn_loading.
                int[][] iArr = {new int[]{android.R.attr.state_checked}, new int[]{android.R.attr.state_selected}, new int[]{-android.R.attr.state_selected}};
                int[] iArr2 = new int[3];
                iArr2[0] = ContextCompat.getColor(((RadioButton) withdrawMethodHolder.cardMethodIcon).getContext(), ColorResources.dravenor_won_state);
                iArr2[1] = ContextCompat.getColor(((RadioButton) withdrawMethodHolder.cardMethodIcon).getContext(), ColorResources.dravenor_won_state);
                iArr2[2] = ContextCompat.getColor(((RadioButton) withdrawMethodHolder.cardMethodIcon).getContext(), ColorResources.btn_loading);
                compoundButton.setButtonTintList(new ColorStateList(iArr, iArr2));
                compoundButton.invalidate();
                compoundButton.setVisibility(View.VISIBLE);
                // Checked and selected both come from the same comparison with selectedPosition,
                // so at most one row shows as chosen, and rebinding after selectedPosition changes
                // moves the mark.
                compoundButton.setChecked(languageViewHolder.getAdapterPosition() == languageAdapter.selectedPosition);
                if (languageViewHolder.getAdapterPosition() == languageAdapter.selectedPosition) {
                    selected = true;
                }
                compoundButton.setSelected(selected);
                if (identifier != 0) {
                    // getText keeps any styling in the resource; with no match, the label stays
                    // the empty string set at the top.
                    charSequence = languageAdapter.context.getText(identifier);
                }
                // The radio button carries the label, so the separate text view is removed from
                // the layout and the icon is hidden while still taking its space.
                compoundButton.setText(charSequence);
                ((TextView) withdrawMethodHolder.netDepositText).setVisibility(View.GONE);
                ((ImageView) withdrawMethodHolder.netDepositIcon).setVisibility(View.INVISIBLE);
                // Both listeners are attached anew on each bind, each built with this adapter and
                // this holder.
                compoundButton.setOnCheckedChangeListener(new CheckChangeListener(1, languageAdapter, languageViewHolder));
                compoundButton.setOnClickListener(new SwitchClickListener(6, languageAdapter, languageViewHolder));
            }
        } else if (getItemViewType(i) == dividerViewType) {
            // Header rows only receive the fixed language_header string from the adapter's
            // context.
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) baseViewHolder;
            TextView textView2 = headerViewHolder.binding.labelView;
            Context context9 = headerViewHolder.adapter.context;
            Intrinsics.checkNotNull(context9);
            textView2.setText(context9.getString(StringResources.language_header));
        }
    }

    /**
     * The view type is the layout to inflate; any type other than the row or header layout throws
     * the base adapter's incorrect-view-type exception.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "p");
        int i2 = LayoutIds.inc_settings_item;
        if (i == i2) {
            View inflateView = inflateView(viewGroup, i2);
            return new LanguageViewHolder(this, inflateView);
        } else if (i != dividerViewType) {
            throw BaseLoadingAdapter.createIncorrectViewTypeException();
        } else {
            View inflateView2 = inflateView(viewGroup, i);
            return new HeaderViewHolder(this, inflateView2);
        }
    }
}
