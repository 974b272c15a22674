/*
 * Drives one RecyclerView adapter in two modes, fixed by the constructor's type: mode 0 shows one
 * row per grouped sports key, and other modes show calrotro users. The untyped payload, keys and
 * currency fields change meaning with the mode, so every method switches on type before casting
 * them. In mode 0, setContext must run first, because it creates the LinkedHashMap that
 * getItemCount, clearItems and binding read. The keys field must be a String array in the same
 * order as that map. In the other modes the rows are an optional header, then the items, then an
 * optional loading row, and positions are shifted to match.
 */
package app.globalsearch;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.betting.ui.MultiBinder;
import kotlin.collections.EmptyList;
import app.common.adapters.BaseLoadingAdapter;
import app.common.adapters.BaseViewHolder;
import app.common.adapters.LoadingHolder;
import collections.ContinuationUtils;
import app.garrobex.LinkSpan;
import app.live.view.OddsFilterBinding;
import app.calrotro.CalrotroCardViewHolder;
import app.calrotro.CalrotroUserViewHolder;
import text.StringUtils3;
import theme.ThemeUtils;
import app.util.StringUtils;

import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.calrotro.Calrotro;
import com.evtario.sportpesa.iom.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One adapter for two lists chosen by type: 0 shows sports grouped by key, any other value shows
 * calrotro users with an optional header row and a loading row.
 */
public final class SportsCalrotroAdapter extends BaseLoadingAdapter {

    /**
     * Set once at construction; setContext and most methods test for 0, while getItemViewType and
     * getContext2 test for 1.
     */
    public final int type;

    /**
     * Mode 0 holds a LinkedHashMap from group key to a list of Sport objects; otherwise it holds a
     * String, and non-empty text adds the header row at position 0.
     */
    public Serializable payload;
    public Object tag;
    /** The screen that owns the list (set by CalrotroPromoFragment). */
    public calrotro.CalrotroCallbacks callbacks;

    /**
     * Mode 0 compares it with each group's first sport name to pick the row opacity; otherwise it
     * is printed before each user's bonus.
     */
    public String currency;
    /**
     * Mode 0 expects a String array of payload keys indexed by adapter position; otherwise a
     * String that must be non-null when user rows bind.
     */
    public Serializable keys;

    public SportsCalrotroAdapter(int type) {
        this.type = type;
    }

    @Override
    public final void setContext(Context context) {
        switch (type) {
            case 0:
                super.setContext(context);
                // A fresh empty map for each context, so mode 0 has no rows until payload is
                // filled.
                payload = new LinkedHashMap<>();
                return;
            default:
                super.setContext(context);
                ThemeUtils.resolveAttr(context, R.attr.bet_history_reset_dates);
                return;
        }
    }

    @Override
    public void clearItems() {
        switch (type) {
            case 0:
                // The map is cleared along with the base items, because mode 0 counts its rows
                // from the map and not from items.
                super.clearItems();
                ((LinkedHashMap) payload).clear();
                return;
            default:
                super.clearItems();
                return;
        }
    }

    @Override
    public final int getItemType2() {
        switch (type) {
            case 0:
                return R.layout.adapter_global_sports;
            default:
                return R.layout.adapter_calrotro;
        }
    }

    @Override
    public final int getLoadingTextResId() {
        switch (type) {
            case 0:
                return R.string.loading_more_games;
            default:
                return R.string.loading_more_items;
        }
    }

    @Override
    public final int getItemCount() {
        switch (type) {
            case 0:
                // Counts groups, not sports: a map with two keys gives 2 rows whatever the sizes
                // of their lists.
                return ((LinkedHashMap) payload).size();
            default:
                int size = items.size();
                int itemCount = showLoading ? size + 1 : size;

                // Example: 3 items with loading shown and non-empty header text give 3 + 1 + 1 = 5
                // rows, with the header at 0, users at 1 to 3 and loading at 4.
                return (StringUtils.isNotEmpty((String) payload) ? 1 : 0) + itemCount;
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (type) {
            case 1:
                // The loading check runs first, so with no items, no header and loading shown,
                // position 0 is the loading row.
                if (showLoading && position == getItemCount() - 1) {
                    return LOADING_VIEW_TYPE;
                } else if (position == 0 && StringUtils.isNotEmpty((String) payload)) {
                    return R.layout.adapter_calrotro_invitation_header;
                }

                return R.layout.adapter_calrotro;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (type) {
            case 0:
                if (viewType == R.layout.adapter_global_sports) {
                    // Mode 0 has a single row layout, and any other view type is rejected.
                    return new SportHolder(this, inflateView(parent, R.layout.adapter_global_sports));
                }
                throw createIncorrectViewTypeException();
            default:
                BaseViewHolder object;
                if (viewType == R.layout.adapter_calrotro) {

                    object = new CalrotroUserViewHolder(this, inflateView(parent, R.layout.adapter_calrotro));

                } else if (viewType == R.layout.adapter_calrotro_invitation_header) {

                    object = new CalrotroCardViewHolder(this, inflateView(parent, R.layout.adapter_calrotro_invitation_header));

                } else if (viewType == LOADING_VIEW_TYPE) {

                    object = new LoadingHolder(this, inflateView(parent, LOADING_VIEW_TYPE));
                } else {
                    throw createIncorrectViewTypeException();
                }
                return object;
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder h, int position) {
        switch (type) {
            case 0: {
                BaseViewHolder viewHolder = (BaseViewHolder) h;
                if (viewHolder.getItemViewType() == R.layout.adapter_global_sports) {
                    SportHolder sportHolder = (SportHolder) viewHolder;
                    // The position indexes keys and the key picks the list from payload, so keys
                    // must line up with the map; the group's first sport supplies the row's name
                    // match and icon.
                    List sports = (List) ((LinkedHashMap) payload).get(((String[]) keys)[position]);
                    if (!sports.isEmpty() && StringUtils.hasItems(sports)) {
                        sportHolder.items = sports;
                        sportHolder.sport = (Sport) sports.get(0);
                        OddsFilterBinding oddsFilterBinding = sportHolder.binding;
                        SportsCalrotroAdapter adapter = sportHolder.adapter;
                        // The background is fully opaque (255) when the first sport's name equals
                        // currency, and 102 of 255 otherwise.
                        oddsFilterBinding.root
                                .getBackground()
                                .setAlpha(
                                        Objects.equals(
                                                        sportHolder.sport.getName(),
                                                        adapter.currency
                                        )
                                                ? 255 : 102
                                );

                        String str = ((String[]) adapter.keys)[position];
                        Pattern pattern = Pattern.compile("\u2324");
                        List parts;
                        app.util.StringUtils.ensureStart(0);
                        Matcher matcher = pattern.matcher(str);
                        // When the separator never occurs, the whole key becomes the only part;
                        // otherwise each match drives the split into arrayList.
                        if (!matcher.find()) {
                            parts = ContinuationUtils.singletonList(str.toString());
                        } else {
                            ArrayList arrayList = new ArrayList(10);
                            int i = 0;
                            do {
                                i = w1_2.l(matcher, str, i, arrayList);
                            } while (matcher.find());
                            w1_2.v(i, str, arrayList);
                            parts = arrayList;
                        }
                        // Drop trailing empty parts of the split key
                        List trimmedParts;
                        findLast: {
                            if (!parts.isEmpty()) {
                                ListIterator iterator = parts.listIterator(parts.size());
                                while (iterator.hasPrevious()) {
                                    if (((String) iterator.previous()).length() != 0) {
                                        trimmedParts = w1_2.t(iterator, 1, (Iterable) parts);
                                        break findLast;
                                    }
                                }
                            }
                            trimmedParts = EmptyList.INSTANCE;
                        }
                        String[] texts = (String[]) ((Collection) trimmedParts).toArray(new String[0]);
                        // When more than one part is left, only the second part is kept for the
                        // label lookup.
                        if (texts.length > 1) {
                            texts = new String[]{texts[1]};
                        }
                        Context context = sportHolder.context;
                        Resources resources = context.getResources();
                        String toLowerCase = texts[0];
                        Locale locale = Locale.getDefault();
                        String lowerCase = toLowerCase.toLowerCase(locale);
                        // Builds a resource name from the part: lowercased in the default locale,
                        // spaces dropped, and prefixed with sp_, so "Ice Hockey" becomes
                        // sp_icehockey.
                        int identifier = resources.getIdentifier("sp_".concat(StringUtils3.replace(lowerCase, " ", "")), "string", context.getPackageName());
                        // getIdentifier returns 0 when no such string resource exists, and then
                        // the raw key at this position is shown unchanged.
                        String string = identifier != 0 ? context.getString(identifier) : ((String[]) adapter.keys)[position];

                        oddsFilterBinding.oddsFilterValue.setText(string);
                        // Live sports get the live icon variant; both icons are chosen by sport
                        // id.
                        oddsFilterBinding.closeFilterImage.setImageResource(
                                (sportHolder.sport.isLiveSport())
                                        ? StringUtils.getLiveSportIcon(sportHolder.sport.getId())
                                        : StringUtils.getSportIcon(sportHolder.sport.getId())
                        );
                    }
                }
                return;
            }
            default: {
                BaseViewHolder viewHolder = (BaseViewHolder) h;

                // This local variable shadows the mode field and holds the row's view type.
                int type = getItemViewType(position);
                if (type == R.layout.adapter_calrotro) {
                    CalrotroUserViewHolder userHolder = (CalrotroUserViewHolder) viewHolder;
                    // Moves the position back by one when the header takes row 0, so position 1
                    // with a header binds items[0].
                    Calrotro calrotro = (Calrotro) items.get(position -
                            (StringUtils.isNotEmpty((String) payload) ? 1 : 0));
                    if (calrotro != null) {
                        SportsCalrotroAdapter adapter = userHolder.presenter;
                        MultiBinder binding = userHolder.binding;
                        // Binding fails with NullPointerException when keys is not a String in
                        // this mode.
                        Objects.requireNonNull((String) adapter.keys);
                        Long bonus = calrotro.getBonus();
                        TextView bonusView = (TextView) binding.state;
                        // A null or non-zero bonus shows the amount, so currency USD and bonus 50
                        // give "USD 50". Only a bonus of exactly zero hides it, and INVISIBLE
                        // keeps the row's layout space.
                        if (bonus == null || bonus.longValue() != 0L) {
                            bonusView.setVisibility(View.VISIBLE);
                            bonusView.setText(adapter.currency + " " + calrotro.getBonus());
                        } else {
                            bonusView.setVisibility(View.INVISIBLE);
                        }
                        ((TextView) binding.extra).setText(calrotro.getName());
                        ((TextView) binding.handler).setText(calrotro.getUserId());
                    }
                } else if (type == R.layout.adapter_calrotro_invitation_header) {
                    CalrotroCardViewHolder cardHolder = (CalrotroCardViewHolder) viewHolder;
                    SportsCalrotroAdapter adapter = cardHolder.adapter;

                    // The header card is filled only while payload holds non-empty text.
                    if (StringUtils.isNotEmpty((String) adapter.payload)) {
                        // The description ends in "learn more", which opens the promotion's dialog.
                        SpannableStringBuilder text = new SpannableStringBuilder(cardHolder.description + cardHolder.learnMore);
                        // The span starts where the description ends, so only the appended
                        // learn-more text is linked; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted
                        // at either edge out of the span.
                        text.setSpan(new LinkSpan(adapter, 8), cardHolder.description.length(), text.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        cardHolder.descText.setText(text);
                        // A TextView without a movement method does not pass taps to its spans, so
                        // the link would not react.
                        cardHolder.descText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
                    }
                } else if (type == LOADING_VIEW_TYPE) {
                    ((LoadingHolder) viewHolder).bind();
                } else {
                    // Any other view type that reaches binding is treated as an error.
                    throw createIncorrectObjectException();
                }
                return;
            }
        }
    }

    @Override
    public Context getContext2() {
        // Mode 1 throws NullPointerException here instead of returning a context; other modes
        // defer to the base adapter.
        switch (type) {
            case 1:
                throw new NullPointerException();
            default:
                return super.getContext2();
        }
    }
}
