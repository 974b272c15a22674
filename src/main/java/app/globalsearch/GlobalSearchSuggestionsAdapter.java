/*
 * Supplies search suggestion rows to a list view from its own items list rather than the
 * ArrayAdapter's storage, which is why getCount and getItem read items. The row at position 0 is
 * drawn whole in the theme's team-name color. Every other row uses the suggestions color, and the
 * first case-insensitive occurrence of query in its label is made bold and recolored. Callers fill
 * items and set query before the list draws any row past the first.
 */
package app.globalsearch;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evtario.sportpesa.iom.R;

import kotlin.jvm.internal.Intrinsics;

import theme.ThemeUtils;
import app.common.format.TypedValues;

import java.util.ArrayList;
import java.util.Locale;

public final class GlobalSearchSuggestionsAdapter extends ArrayAdapter {
    public String query;

    public final ArrayList items = new ArrayList();
    public final LayoutInflater inflater;
    /**
     * One span instance built from highlightColor, reused for every row that gets a highlight.
     */
    public final ForegroundColorSpan highlightSpan;
    public final int highlightColor;
    public final int defaultColor;
    public final String quickLinksLabel;

    /**
     * The context must be an Activity, since the inflater is taken from it by a cast; any other
     * Context throws ClassCastException.
     */
    public GlobalSearchSuggestionsAdapter(Context context) {
        super(context, R.layout.adapter_global_search_suggestions);
        TypedValue typedValue = TypedValues.SHARED;
        highlightColor = ThemeUtils.resolveColorAttr(context, R.attr.team_name);

        highlightSpan = new ForegroundColorSpan(highlightColor);
        defaultColor = ContextCompat.getColor(context, R.color.txt_suggestions);

        String string2 = context.getString(R.string.quick_links);
        Intrinsics.checkNotNullExpressionValue(string2, "ctx.getString(com.evtario\u2026esa.R.string.quick_links)");
        this.quickLinksLabel = string2;
        LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "ctx as Activity).layoutInflater");
        inflater = layoutInflater;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return (String) items.get(i);
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        LayoutInflater layoutInflater;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // A recycled row is reused as is; only a null view triggers inflation, and the new row is
        // not attached to parent.
        if (view == null) {
            layoutInflater = inflater;
            view = layoutInflater.inflate(R.layout.adapter_global_search_suggestions, parent, false);
        }
        Intrinsics.checkNotNull(view);


        TextView tvTitle = view.findViewById(R.id.tv_title);
        ImageView imgSport = view.findViewById(R.id.img_sport);

        String label = (String) items.get(i);

        tvTitle.setText(label);
        String queryLabel;
        int qryLabelLen;
        if (i == 0) {
            tvTitle.setTextColor(highlightColor);
        } else {
            tvTitle.setTextColor(defaultColor);
            Intrinsics.checkNotNull(label);
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            // The query is matched against the original label ignoring case, so the span offsets
            // line up with the label the spans go on.
            String lowerLabel = label.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerLabel, "this as java.lang.String).toLowerCase(locale)");
            queryLabel = this.query;
            // query must be set by now for any row past the first, or this check throws.
            Intrinsics.checkNotNull(queryLabel);
            if (kotlin.text.StringsKt.contains(label, queryLabel, true)) {
                String queryLbl2 = query;
                Intrinsics.checkNotNull(queryLbl2);
                // For example, label "Arsenal FC" and query "fc" give startIndex 8 and an end of 8
                // + 2 = 10, so the spans cover "FC".
                int startIndex = kotlin.text.StringsKt.indexOf(label, queryLbl2, 0, true);
                String queryText = query;
                Intrinsics.checkNotNull(queryText);

                qryLabelLen = queryText.length() + startIndex;
                Spannable letterLabel = Spannable.Factory.getInstance().newSpannable(label);

                letterLabel.setSpan(new StyleSpan(Typeface.BOLD), startIndex, qryLabelLen, 0);
                letterLabel.setSpan(highlightSpan, startIndex, qryLabelLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Without a match the plain label set earlier stays, so the row shows no
                // highlight.
                tvTitle.setText(letterLabel, TextView.BufferType.SPANNABLE);

            }

        }
        return view;
    }


}
