/*
 * Turns one inflated live event row into typed views. The constructor searches the row for each
 * required child and casts it. On success it wraps the results in a LiveEventBinding and in three
 * LiveOddsCell objects, built from the home, draw and away containers with the adapter's colours.
 * Construction either assigns every final field or throws with the first absent id. getStatusText
 * uses the adapter's context to map an event to a string resource named from the event, falling
 * back to its current phase. setMarketsVisibility flips two groups of score views on the binding,
 * with an extra rule for three values of j.
 */
package app.live;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.support.v4.media.session.h_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.adapters.BaseLoadingAdapter;
import app.common.adapters.BaseViewHolder;
import app.binding.MarketLabelBinding;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.iom.R;
import app.live.view.LabelBinding;
import databinding.LiveEventBinding;
import app.live.view.OddsFilterBinding2;
import kotlin.jvm.internal.Intrinsics;
import app.live.odds.LiveOddsCell;
import rx.RxHelper;
import app.util.AppUtils;

/**
 * Row for one live event. It holds the event's view binding and three odds cells (home, draw,
 * away). The odds cells share the adapter's four colours.
 */
public final class LiveSingleEventViewHolder extends BaseViewHolder {
    /**
     * Read in two places: the constructor copies four colour ints from it for the odds cells, and
     * getStatusText takes its context. That context is read through the BaseLoadingAdapter type,
     * so LiveSingleMatchesAdapter has to be a BaseLoadingAdapter for this class to compile.
     */
    public final LiveSingleMatchesAdapter adapter;
    /**
     * Assigned only once every lookup has succeeded, and later read by setMarketsVisibility. Its
     * views sit in the positional order handed to LiveEventBinding's constructor.
     */
    public final LiveEventBinding binding;
    /**
     * event and the other non-final fields below are public, and this class never reads or writes
     * them. They keep Java defaults until outside code sets them: null for event and handler,
     * false for the three flags and 0 for position.
     */
    public LiveEvent event;
    /**
     * Each cell owns one container's label, increase arrow, decrease arrow and lock icon, plus the
     * four adapter colours. The three are built in home, draw, away order at the end of the
     * constructor.
     */
    public final LiveOddsCell homeOddsCell;
    public final LiveOddsCell drawOddsCell;
    public final LiveOddsCell awayOddsCell;
    public boolean expanded;
    /**
     * No Handler is created in this class, so anything posting through this field has to assign
     * one first.
     */
    public Handler handler;
    public boolean highlighted;
    public boolean locked;
    public int position;

    /**
     * Looks up every required child view in a fixed order, one at a time. The first missing id is
     * stored in i and reported by the exception at the end. If a lookup fails, no later lookup
     * runs and no field is assigned. Every path that finds all the views ends in the return after
     * awayOddsCell is built, so reaching the throw always means a view was missing.
     */
    public LiveSingleEventViewHolder(LiveSingleMatchesAdapter liveMatchesAdapter2, View view) {
        // The row view goes to BaseViewHolder first, as Java requires the super call before any
        // other statement.
        super(view);
        // Left without a value at declaration. Every failing branch assigns it and the success
        // branch returns, so Java treats it as definitely assigned at the throw, and no default id
        // can ever be reported.
        int i;
        // Assigned before any lookup, so this field is set even when the constructor then throws;
        // the other final fields are not.
        this.adapter = liveMatchesAdapter2;
        // view2 is the same object as view; later lookups pass one or the other with no difference
        // in result.
        View view2 = view;
        // A null return is read as the id being absent from the row. The checks run in
        // alphabetical order of id name, from barrier to v_with_odds_selected, and that order
        // decides which id is reported when several are missing. A new required view has to be
        // nested into this chain with its own null branch.
        View findViewInChildren = AppUtils.findViewInChildren(R.id.barrier, view);
        // Each null check sets i to the id that failed. Views found earlier are kept only as
        // locals, so a failure here leaves the holder unusable.
        if (findViewInChildren == null) {
            i = R.id.barrier;
        } else {
            // The cast comes after the null check, so a view that exists but has another class
            // fails with ClassCastException rather than the missing-view message. The same holds
            // for every cast in this chain.
            Barrier barrier = (Barrier) findViewInChildren;
            View findViewInChildren2 = AppUtils.findViewInChildren(R.id.cl_bet, view2);
            if (findViewInChildren2 == null) {
                i = R.id.cl_bet;
            } else {
                // cl_bet becomes the first argument of LiveEventBinding below, ahead of the row
                // root and ll_1.
                ConstraintLayout constraintLayout = (ConstraintLayout) findViewInChildren2;
                View findViewInChildren3 = AppUtils.findViewInChildren(R.id.img_audio_commentary, view2);
                if (findViewInChildren3 == null) {
                    i = R.id.img_audio_commentary;
                } else {
                    // img_audio_commentary and the img_close found next are the two ImageViews in
                    // the binding. The odds cells get their own ImageViews later, by a separate
                    // search inside each container.
                    ImageView imageView5 = (ImageView) findViewInChildren3;
                    View findViewInChildren4 = AppUtils.findViewInChildren(R.id.img_close, view2);
                    if (findViewInChildren4 == null) {
                        i = R.id.img_close;
                    } else {
                        ImageView imageView6 = (ImageView) findViewInChildren4;
                        View findViewInChildren5 = AppUtils.findViewInChildren(R.id.ll_1, view2);
                        if (findViewInChildren5 == null) {
                            i = R.id.ll_1;
                        } else {
                            // ll_1 is found as a child, while the root cast on the next line needs
                            // no lookup. Both go into the binding, ll_1 first.
                            LinearLayout linearLayout = (LinearLayout) findViewInChildren5;
                            // The row's root view itself must be a LinearLayout. Any other root
                            // fails here with a ClassCastException before the remaining lookups
                            // run, not with the missing-view message.
                            LinearLayout rootLayout = (LinearLayout) view;
                            View findViewInChildren6 = AppUtils.findViewInChildren(R.id.ll_separator, view);
                            if (findViewInChildren6 == null) {
                                i = R.id.ll_separator;
                            } else {
                                LinearLayout linearLayout2 = (LinearLayout) findViewInChildren6;
                                // The team texts come in team1 then team2 pairs for games, points,
                                // results and sets. A layout that has only the team1 view of a
                                // pair still fails, with i set to the team2 id.
                                View findViewInChildren7 = AppUtils.findViewInChildren(R.id.tv_games_team1, view2);
                                if (findViewInChildren7 == null) {
                                    i = R.id.tv_games_team1;
                                } else {
                                    // From here to tv_time_period, thirteen TextViews are
                                    // collected, and they go to the binding consecutively in this
                                    // lookup order, textView5 through textView17.
                                    TextView textView5 = (TextView) findViewInChildren7;
                                    View findViewInChildren8 = AppUtils.findViewInChildren(R.id.tv_games_team2, view2);
                                    if (findViewInChildren8 == null) {
                                        i = R.id.tv_games_team2;
                                    } else {
                                        TextView textView6 = (TextView) findViewInChildren8;
                                        // Worked case: if tv_league_name is absent, i becomes
                                        // R.id.tv_league_name and the checks from tv_matches_count
                                        // onward never run. The exception text is then the prefix
                                        // followed by getResourceName's package:type/entry form,
                                        // ending in id/tv_league_name.
                                        View findViewInChildren9 = AppUtils.findViewInChildren(R.id.tv_league_name, view2);
                                        if (findViewInChildren9 == null) {
                                            i = R.id.tv_league_name;
                                        } else {
                                            TextView textView7 = (TextView) findViewInChildren9;
                                            View findViewInChildren10 = AppUtils.findViewInChildren(R.id.tv_matches_count, view2);
                                            if (findViewInChildren10 == null) {
                                                i = R.id.tv_matches_count;
                                            } else {
                                                TextView textView8 = (TextView) findViewInChildren10;
                                                View findViewInChildren11 = AppUtils.findViewInChildren(R.id.tv_points_team1, view2);
                                                if (findViewInChildren11 == null) {
                                                    i = R.id.tv_points_team1;
                                                } else {
                                                    TextView textView9 = (TextView) findViewInChildren11;
                                                    View findViewInChildren12 = AppUtils.findViewInChildren(R.id.tv_points_team2, view2);
                                                    if (findViewInChildren12 == null) {
                                                        i = R.id.tv_points_team2;
                                                    } else {
                                                        TextView textView10 = (TextView) findViewInChildren12;
                                                        View findViewInChildren13 = AppUtils.findViewInChildren(R.id.tv_result_team1, view2);
                                                        if (findViewInChildren13 == null) {
                                                            i = R.id.tv_result_team1;
                                                        } else {
                                                            TextView textView11 = (TextView) findViewInChildren13;
                                                            View findViewInChildren14 = AppUtils.findViewInChildren(R.id.tv_result_team2, view2);
                                                            if (findViewInChildren14 == null) {
                                                                i = R.id.tv_result_team2;
                                                            } else {
                                                                TextView textView12 = (TextView) findViewInChildren14;
                                                                View findViewInChildren15 = AppUtils.findViewInChildren(R.id.tv_sets_team1, view2);
                                                                if (findViewInChildren15 == null) {
                                                                    i = R.id.tv_sets_team1;
                                                                } else {
                                                                    TextView textView13 = (TextView) findViewInChildren15;
                                                                    View findViewInChildren16 = AppUtils.findViewInChildren(R.id.tv_sets_team2, view2);
                                                                    if (findViewInChildren16 == null) {
                                                                        i = R.id.tv_sets_team2;
                                                                    } else {
                                                                        TextView textView14 = (TextView) findViewInChildren16;
                                                                        View findViewInChildren17 = AppUtils.findViewInChildren(R.id.tv_team1, view2);
                                                                        if (findViewInChildren17 == null) {
                                                                            i = R.id.tv_team1;
                                                                        } else {
                                                                            TextView textView15 = (TextView) findViewInChildren17;
                                                                            View findViewInChildren18 = AppUtils.findViewInChildren(R.id.tv_team2, view2);
                                                                            if (findViewInChildren18 == null) {
                                                                                i = R.id.tv_team2;
                                                                            } else {
                                                                                TextView textView16 = (TextView) findViewInChildren18;
                                                                                // tv_time_period is the last TextView the binding
                                                                                // receives; the remaining lookups are plain Views
                                                                                // and containers.
                                                                                View findViewInChildren19 = AppUtils.findViewInChildren(R.id.tv_time_period, view2);
                                                                                if (findViewInChildren19 == null) {
                                                                                    i = R.id.tv_time_period;
                                                                                } else {
                                                                                    TextView textView17 = (TextView) findViewInChildren19;
                                                                                    // The two serve indicators are kept as plain Views.
                                                                                    // Away is looked up before home, and it is also
                                                                                    // passed to the binding before home.
                                                                                    View findViewInChildren20 = AppUtils.findViewInChildren(R.id.v_active_serve_away, view2);
                                                                                    if (findViewInChildren20 == null) {
                                                                                        i = R.id.v_active_serve_away;
                                                                                    } else {
                                                                                        View view4 = findViewInChildren20;
                                                                                        View findViewInChildren21 = AppUtils.findViewInChildren(R.id.v_active_serve_home, view2);
                                                                                        if (findViewInChildren21 == null) {
                                                                                            i = R.id.v_active_serve_home;
                                                                                        } else {
                                                                                            View view5 = findViewInChildren21;
                                                                                            // The away container is checked before the divider
                                                                                            // and the draw and home containers, following the id
                                                                                            // name order, even though the cells below are built
                                                                                            // home first.
                                                                                            View findViewInChildren22 = AppUtils.findViewInChildren(R.id.v_away_1, view2);
                                                                                            if (findViewInChildren22 == null) {
                                                                                                i = R.id.v_away_1;
                                                                                            } else {
                                                                                                // The three odds containers are checked through
                                                                                                // their own sub-bindings before the holder's binding
                                                                                                // is built. Only the presence of each container is
                                                                                                // tested here.
                                                                                                OddsFilterBinding2.bind(findViewInChildren22);
                                                                                                // The divider is kept as a plain View and becomes
                                                                                                // the binding's third View argument, after the two
                                                                                                // serve indicators.
                                                                                                View findViewInChildren23 = AppUtils.findViewInChildren(R.id.v_divider_line, view2);
                                                                                                if (findViewInChildren23 == null) {
                                                                                                    i = R.id.v_divider_line;
                                                                                                } else {
                                                                                                    View view6 = findViewInChildren23;
                                                                                                    View findViewInChildren24 = AppUtils.findViewInChildren(R.id.v_draw_1, view2);
                                                                                                    if (findViewInChildren24 == null) {
                                                                                                        i = R.id.v_draw_1;
                                                                                                    } else {
                                                                                                        LabelBinding.bind(findViewInChildren24);
                                                                                                        View findViewInChildren25 = AppUtils.findViewInChildren(R.id.v_home_1, view2);
                                                                                                        if (findViewInChildren25 == null) {
                                                                                                            i = R.id.v_home_1;
                                                                                                        } else {
                                                                                                            // The three containers go to three different
                                                                                                            // classes: away to OddsFilterBinding2, draw to
                                                                                                            // LabelBinding and home to MarketLabelBinding. Each
                                                                                                            // returned binding is discarded, so none of them
                                                                                                            // supplies the odds cells; the cells search the
                                                                                                            // containers again below.
                                                                                                            MarketLabelBinding.bind(findViewInChildren25);
                                                                                                            View findViewInChildren26 = AppUtils.findViewInChildren(R.id.v_with_odds_selected, view2);
                                                                                                            if (findViewInChildren26 == null) {
                                                                                                                i = R.id.v_with_odds_selected;
                                                                                                            } else {
                                                                                                                // This is the last required view. Once it is found
                                                                                                                // the binding is built, and from here no path
                                                                                                                // reaches the throw.
                                                                                                                View view7 = findViewInChildren26;
                                                                                                                // The arguments are positional. Several neighbours
                                                                                                                // share a type, such as the TextViews and the plain
                                                                                                                // Views. Swapping two of them still compiles but
                                                                                                                // wires the wrong view into the binding, so keep
                                                                                                                // this order in step with the binding's constructor.
                                                                                                                this.binding = new LiveEventBinding(constraintLayout, imageView5, imageView6, linearLayout, rootLayout, linearLayout2, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, view4, view5, view6, view7);
                                                                                                                // The label, the increase and decrease arrows and
                                                                                                                // the lock icon use the same ids in the home, draw
                                                                                                                // and away containers. Each lookup therefore starts
                                                                                                                // from the container, not the root. Searching from
                                                                                                                // the root would return the first container's child
                                                                                                                // for all three cells. A missing child throws a
                                                                                                                // NullPointerException through
                                                                                                                // checkNotNullExpressionValue.
                                                                                                                View findViewById = view.findViewById(R.id.v_home_1).findViewById(R.id.tv_label);
                                                                                                                // The string argument is only the message of the
                                                                                                                // exception thrown if the child is absent. It is not
                                                                                                                // an id, and editing it changes no lookup.
                                                                                                                Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById<View>(com….sportpesa.R.id.tv_label)");
                                                                                                                // A tv_label child of another class would fail this
                                                                                                                // cast with ClassCastException, after the null check
                                                                                                                // has passed.
                                                                                                                TextView textView18 = (TextView) findViewById;
                                                                                                                View findViewById2 = view.findViewById(R.id.v_home_1).findViewById(R.id.iv_market_increase);
                                                                                                                Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById<View>(com….R.id.iv_market_increase)");
                                                                                                                ImageView imageView7 = (ImageView) findViewById2;
                                                                                                                View findViewById3 = view.findViewById(R.id.v_home_1).findViewById(R.id.iv_market_decrease);
                                                                                                                Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById<View>(com….R.id.iv_market_decrease)");
                                                                                                                ImageView imageView8 = (ImageView) findViewById3;
                                                                                                                View findViewById4 = view.findViewById(R.id.v_home_1).findViewById(R.id.img_lock);
                                                                                                                Intrinsics.checkNotNullExpressionValue(findViewById4, "v.findViewById<View>(com….sportpesa.R.id.img_lock)");
                                                                                                                ImageView imageView9 = (ImageView) findViewById4;
                                                                                                                // A local alias of the constructor argument; each
                                                                                                                // colour below is read from the same adapter object.
                                                                                                                LiveSingleMatchesAdapter liveMatchesAdapter22 = liveMatchesAdapter2;
                                                                                                                // The adapter's colours are copied as ints when the
                                                                                                                // holder is built. A colour changed on the adapter
                                                                                                                // later does not reach holders that already exist.
                                                                                                                // Only rows created afterwards pick it up.
                                                                                                                int i2 = liveMatchesAdapter22.selectedCountColor;
                                                                                                                int i3 = liveMatchesAdapter22.disabledOddsBg;
                                                                                                                int i4 = liveMatchesAdapter22.oddsTextColor;
                                                                                                                int i5 = liveMatchesAdapter22.selectedOddsTextColor;
                                                                                                                // Every cell takes its arguments in this order:
                                                                                                                // label, increase arrow, decrease arrow, lock, then
                                                                                                                // selectedCountColor, disabledOddsBg, oddsTextColor,
                                                                                                                // selectedOddsTextColor. The draw and away cells
                                                                                                                // repeat it, so a change to LiveOddsCell's
                                                                                                                // parameters has to be made in all three calls.
                                                                                                                this.homeOddsCell = new LiveOddsCell(textView18, imageView7, imageView8, imageView9, i2, i3, i4, i5);
                                                                                                                // The same four children as the home cell, now
                                                                                                                // searched inside v_draw_1, so the draw cell gets
                                                                                                                // its own label rather than the home one.
                                                                                                                View findViewById5 = view.findViewById(R.id.v_draw_1).findViewById(R.id.tv_label);
                                                                                                                Intrinsics.checkNotNullExpressionValue(findViewById5, "v.findViewById<View>(com….sportpesa.R.id.tv_label)");
                                                                                                                TextView textView19 = (TextView) findViewById5;
                                                                                                                View findViewById6 = view.findViewById(R.id.v_draw_1).findViewById(R.id.iv_market_increase);
                                                                                                                Intrinsics.checkNotNullExpressionValue(findViewById6, "v.findViewById<View>(com….R.id.iv_market_increase)");
                                                                                                                ImageView imageView10 = (ImageView) findViewById6;
                                                                                                                View findViewById7 = view.findViewById(R.id.v_draw_1).findViewById(R.id.iv_market_decrease);
                                                                                                                Intrinsics.checkNotNullExpressionValue(findViewById7, "v.findViewById<View>(com….R.id.iv_market_decrease)");
                                                                                                                ImageView imageView11 = (ImageView) findViewById7;
                                                                                                                View findViewById8 = view.findViewById(R.id.v_draw_1).findViewById(R.id.img_lock);
                                                                                                                Intrinsics.checkNotNullExpressionValue(findViewById8, "v.findViewById<View>(com….sportpesa.R.id.img_lock)");
                                                                                                                ImageView imageView12 = (ImageView) findViewById8;
                                                                                                                // The colours are read again from the adapter for
                                                                                                                // this cell. Unless they change in between, all
                                                                                                                // three cells get equal values.
                                                                                                                int i6 = liveMatchesAdapter22.selectedCountColor;
                                                                                                                int i7 = liveMatchesAdapter22.disabledOddsBg;
                                                                                                                int i8 = liveMatchesAdapter22.oddsTextColor;
                                                                                                                int i9 = liveMatchesAdapter22.selectedOddsTextColor;
                                                                                                                this.drawOddsCell = new LiveOddsCell(textView19, imageView10, imageView11, imageView12, i6, i7, i8, i9);
                                                                                                                // The away cell repeats the pattern on v_away_1, its
                                                                                                                // fourth container lookup after the earlier presence
                                                                                                                // check and the OddsFilterBinding2 call.
                                                                                                                View findViewById9 = view.findViewById(R.id.v_away_1).findViewById(R.id.tv_label);
                                                                                                                Intrinsics.checkNotNullExpressionValue(findViewById9, "v.findViewById<View>(com….sportpesa.R.id.tv_label)");
                                                                                                                TextView textView20 = (TextView) findViewById9;
                                                                                                                View findViewById10 = view.findViewById(R.id.v_away_1).findViewById(R.id.iv_market_increase);
                                                                                                                Intrinsics.checkNotNullExpressionValue(findViewById10, "v.findViewById<View>(com….R.id.iv_market_increase)");
                                                                                                                ImageView imageView13 = (ImageView) findViewById10;
                                                                                                                View findViewById11 = view.findViewById(R.id.v_away_1).findViewById(R.id.iv_market_decrease);
                                                                                                                Intrinsics.checkNotNullExpressionValue(findViewById11, "v.findViewById<View>(com….R.id.iv_market_decrease)");
                                                                                                                ImageView imageView14 = (ImageView) findViewById11;
                                                                                                                View findViewById12 = view.findViewById(R.id.v_away_1).findViewById(R.id.img_lock);
                                                                                                                Intrinsics.checkNotNullExpressionValue(findViewById12, "v.findViewById<View>(com….sportpesa.R.id.img_lock)");
                                                                                                                ImageView imageView15 = (ImageView) findViewById12;
                                                                                                                int i10 = liveMatchesAdapter22.selectedCountColor;
                                                                                                                int i11 = liveMatchesAdapter22.disabledOddsBg;
                                                                                                                int i12 = liveMatchesAdapter22.oddsTextColor;
                                                                                                                int i13 = liveMatchesAdapter22.selectedOddsTextColor;
                                                                                                                // With awayOddsCell set, all five final fields hold
                                                                                                                // values: adapter, binding and the three cells.
                                                                                                                this.awayOddsCell = new LiveOddsCell(textView20, imageView13, imageView14, imageView15, i10, i11, i12, i13);
                                                                                                                // Normal exit. Every field is assigned only on this
                                                                                                                // path, so the final throw below is reached only
                                                                                                                // when some lookup returned null.
                                                                                                                return;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first missing id by its resource name, built from i. Lookups after the
        // failing one never ran, so other missing views stay unreported until this one is present.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns a localized status for the event when a matching string resource exists. Otherwise
     * it returns the event's raw current phase. The adapter's context must be non-null or
     * checkNotNull throws.
     */
    public final String getStatusText(LiveEvent liveEvent) {
        // context is read from the same adapter field three times, each read with its own
        // checkNotNull. All three give the same object unless the adapter's context is reassigned
        // while this runs.
        BaseLoadingAdapter baseAdapter = this.adapter;
        Context context = baseAdapter.context;
        Intrinsics.checkNotNull(context);
        Resources resources = context.getResources();
        // The resource name is "live_" joined with the result of h_2.B for this event. The lookup
        // is by name in the app's own package, so the resource must be declared under exactly that
        // name.
        String resourceName = RxHelper.concat("live_", h_2.B(liveEvent));
        // The type string limits getIdentifier to string resources. A drawable or layout with the
        // same name yields 0, and so the phase fallback.
        String str = "string";
        Context context2 = baseAdapter.context;
        Intrinsics.checkNotNull(context2);
        String packageName = context2.getPackageName();
        // Worked case: for a suffix such as abc, the name is live_abc. If the app declares a
        // string live_abc, its id is nonzero and the localized text is returned; otherwise the
        // phase text is returned.
        int identifier = resources.getIdentifier(resourceName, str, packageName);
        // getIdentifier returns 0 when no resource has that name and type. That case falls through
        // to the raw phase text.
        if (identifier != 0) {
            // str2 is only the message used if getString returned null; the returned text is never
            // compared with it.
            String str2 = "{\n                contex…identifier)\n            }";
            Context context3 = baseAdapter.context;
            Intrinsics.checkNotNull(context3);
            // The text comes from the context's resources, so it is in the locale those resources
            // are set to.
            String string = context3.getResources().getString(identifier);
            Intrinsics.checkNotNullExpressionValue(string, str2);
            // On this path the phase is never read, so a null phase does no harm when a resource
            // matched.
            return string;
        }
        // In the fallback the current event phase must be non-null. A null phase throws instead of
        // returning an empty status.
        String stateCurrentEventPhase = liveEvent.getStateCurrentEventPhase();
        Intrinsics.checkNotNull(stateCurrentEventPhase);
        // Reached only when no string resource matched. The phase is returned as it is, neither
        // prefixed nor localized.
        return stateCurrentEventPhase;
    }

    /**
     * Switches the row between two layouts. With z true the sets, games and points columns are
     * VISIBLE and the result columns are GONE. With z false it is the reverse. j is compared with
     * three fixed values, which hide the games columns.
     */
    public final void setMarketsVisibility(long j, boolean z) {
        // i starts as GONE and changes only when z is false, so it always holds the opposite of
        // i2.
        int i = View.GONE;
        // 0 is View.VISIBLE and 8 is View.GONE. The sets, games and points columns all follow z
        // together.
        int i2 = z ? View.VISIBLE : View.GONE;
        // liveEventBinding and the later liveEventBinding2 both refer to this.binding, so which
        // one a line uses makes no difference.
        LiveEventBinding liveEventBinding = this.binding;
        // Six views take i2 together: matchScoreA and B, setsTeam1 and 2, and subScoreA and B. The
        // method goes by these binding field names; which layout ids feed them is fixed by
        // LiveEventBinding's constructor.
        liveEventBinding.matchScoreA.setVisibility(i2);
        liveEventBinding.matchScoreB.setVisibility(i2);
        liveEventBinding.setsTeam1.setVisibility(i2);
        liveEventBinding.setsTeam2.setVisibility(i2);
        liveEventBinding.subScoreA.setVisibility(i2);
        liveEventBinding.subScoreB.setVisibility(i2);
        LiveEventBinding liveEventBinding2 = this.binding;
        // The result columns take the opposite state to the set columns. Keeping the two groups
        // inverse means the row never shows both at once, and never shows neither.
        if (!z) {
            // With z false this gives i2 GONE and i VISIBLE, the reverse of the z true case.
            i = View.VISIBLE;
        }
        // The competitor views are the only ones driven by i.
        liveEventBinding2.competitorA.setVisibility(i);
        liveEventBinding2.competitorB.setVisibility(i);
        // This must run after the general pass above, or that pass would show the games columns
        // again. It only changes anything when z is true, since with z false both views are
        // already GONE.
        if (j == 10 || j == 13 || j == 16) {
            // Worked cases: j 13 with z true leaves the matchScore and subScore views VISIBLE,
            // setsTeam1 and setsTeam2 GONE and the competitors GONE. j 5 with z true leaves all
            // six VISIBLE. Any j with z false leaves the six GONE and the competitors VISIBLE. j
            // is a long, so each int literal is widened before the compare.
            liveEventBinding2.setsTeam1.setVisibility(View.GONE);
            liveEventBinding2.setsTeam2.setVisibility(View.GONE);
        }
    }
}
