/*
 * Binds one live event into a list row. The constructor looks up every required child view once
 * and keeps them in a WithdrawMethodHolder, and bind fills the row from a LiveEvent each time the
 * row is reused. bind chooses between a countdown, the about-to-start text or no clock, using the
 * event status and the result of timeUntilStart. It colours the countdown through styleTimeLabel
 * and puts team names that contain a slash on two lines. The holder owns a Handler that carries a
 * refresh posted 60 seconds ahead, and each bind first clears any refresh still pending, so a
 * reused row never runs the previous event's callback.
 */
package app.live;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.LambdaRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.adapters.BaseViewHolder;
import org.joda.time.DateTime;
import app.listeners2.ClickDispatcher;
import app.util3.CommonUtils;
import androidx.core.content.ContextCompat;
import collections.ContinuationUtils;
import androidx.core.content.res.ResourcesCompat;
import app.common.format.DateFormats;
import collections.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import theme.ThemeUtils;
import app.util.StringUtils;
import app.util.AppUtils;
import withdrawal.WithdrawMethodHolder;

import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.iom.R;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LiveEventViewHolder extends BaseViewHolder {

    /**
     * Holds the child views found in the constructor; bind casts each field back to its widget
     * type before using it.
     */
    public final WithdrawMethodHolder views;
    /**
     * Set at the start of every bind; the clickable check below reads the legacy id from this
     * field.
     */
    public LiveEvent currentEvent;
    /**
     * Kept across binds of this holder and updated to the event's sport id whenever the two
     * differ.
     */
    public long currentSportId;
    /**
     * Null until the first bind that schedules a refresh; each later bind removes its pending
     * callbacks before any new post.
     */
    public Handler handler;
    public MarketSelectionCallback clickListener;
    /**
     * Read from resources once per holder, so every bind reuses the same string.
     */
    public final String aboutToStartText;
    public Context context;

    /**
     * Each required child is looked up in turn, and missingId moves to the next id before each
     * lookup, so when a lookup returns null the message names exactly that view. tv_matches_count
     * must exist but is not kept. The root itself is cast to LinearLayout, so a root of another
     * type fails with ClassCastException.
     */
    public LiveEventViewHolder(View itemView) {
        super(itemView);
        int missingId = R.id.img_clock;
        ImageView imgClock = (ImageView) AppUtils.findChildViewById(R.id.img_clock, itemView);
        if (imgClock != null) {
            missingId = R.id.live_item;
            View layoutItem = (ConstraintLayout) AppUtils.findChildViewById(R.id.live_item, itemView);
            if (layoutItem != null) {
                missingId = R.id.ll_league_separator;
                LinearLayout layoutLeagueSeparator = (LinearLayout) AppUtils.findChildViewById(R.id.ll_league_separator, itemView);
                if (layoutLeagueSeparator != null) {
                    missingId = R.id.tv_date;
                    TextView txtDate = (TextView) AppUtils.findChildViewById(R.id.tv_date, itemView);
                    if (txtDate != null) {
                        missingId = R.id.tv_league_name;
                        TextView txtLeague = (TextView) AppUtils.findChildViewById(R.id.tv_league_name, itemView);
                        if (txtLeague != null) {
                            missingId = R.id.tv_matches_count;
                            if ((TextView) AppUtils.findChildViewById(R.id.tv_matches_count, itemView) != null) {
                                missingId = R.id.tv_team1;
                                TextView txtHomeTeam = (TextView) AppUtils.findChildViewById(R.id.tv_team1, itemView);
                                if (txtHomeTeam != null) {
                                    missingId = R.id.tv_team2;
                                    TextView txtAwayTeam = (TextView) AppUtils.findChildViewById(R.id.tv_team2, itemView);
                                    if (txtAwayTeam != null) {
                                        missingId = R.id.tv_time_to_start;
                                        TextView txtTimeToStart = (TextView) AppUtils.findChildViewById(R.id.tv_time_to_start, itemView);
                                        if (txtTimeToStart != null) {
                                            missingId = R.id.tv_time_to_start_lbl;
                                            TextView txtTimeToStartLbl = (TextView) AppUtils.findChildViewById(R.id.tv_time_to_start_lbl, itemView);
                                            if (txtTimeToStartLbl != null) {
                                                missingId = R.id.v_divider_line;
                                                View vShadowDivider = AppUtils.findChildViewById(R.id.v_divider_line, itemView);
                                                if (vShadowDivider != null) {
                                                    View root = (LinearLayout) itemView;
                                                    WithdrawMethodHolder views = new WithdrawMethodHolder();
                                                    views.imgClock = imgClock;
                                                    views.layoutItem = layoutItem;
                                                    views.layoutLeagueSeparator = layoutLeagueSeparator;
                                                    views.txtDate = txtDate;
                                                    views.txtLeague = txtLeague;
                                                    views.txtHomeTeam = txtHomeTeam;
                                                    views.txtAwayTeam = txtAwayTeam;
                                                    views.txtTimeToStart = txtTimeToStart;
                                                    views.txtTimeToStartLbl = txtTimeToStartLbl;
                                                    views.vShadowDivider = vShadowDivider;
                                                    this.views = views;
                                                    Context ctx = root.getContext();
                                                    Intrinsics.checkNotNullExpressionValue(ctx, "binding.root.context");
                                                    this.context = ctx;
                                                    String string = ctx.getString(R.string.about_to_start);
                                                    Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(R.string.about_to_start)");
                                                    this.aboutToStartText = string;
                                                    // Only the inner layout takes clicks; bind enables
                                                    // or disables it for each event.
                                                    layoutItem.setOnClickListener(new ClickDispatcher(this, 12));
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
        // Reached only when one of the lookups above returned null; getResourceName turns the
        // recorded id into its resource name for the message.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public final void bind(LiveEvent event, int sportId, boolean shouldAddSeparator) {
        currentEvent = event;

        ((TextView) views.txtLeague).setText("");

        String string = "";
        int visibility = StringUtils.isNotEmpty(string) ? View.VISIBLE : View.GONE;
        ((LinearLayout) views.layoutLeagueSeparator).setVisibility(visibility);

        ((TextView) views.txtDate).setText(event.getStartDate());
        if (currentSportId != event.getSportId()) currentSportId = event.getSportId();
        // A null legacy id counts as clickable; only a legacy id of exactly 0 disables the row.
        if (currentEvent.getLegacyId() == null || currentEvent.getLegacyId() != 0L) {
            ((ConstraintLayout) views.layoutItem).setEnabled(true);
            ((ConstraintLayout) views.layoutItem).setClickable(true);
        } else {
            ((ConstraintLayout) views.layoutItem).setEnabled(false);
            ((ConstraintLayout) views.layoutItem).setClickable(false);
        }

        ((View) views.vShadowDivider).setVisibility(shouldAddSeparator ? View.VISIBLE : View.GONE);

        // Milliseconds until start, or -1 when the start date cannot be parsed or is not in the
        // future. Because -1 is below 60000, a NotStarted event whose date cannot be parsed takes
        // the about-to-start branch.
        long timeDifference = timeUntilStart(event.getStartDate());

        // Removes any refresh posted by an earlier bind of this reused row before a new one may be
        // posted.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);

        String currentEventStatus = event.getStatus();
        // Events that are in play, on a break or over show no countdown and post no refresh.
        if ("Started".equals(currentEventStatus) || "Finished".equals(currentEventStatus) || "Ended".equals(currentEventStatus) || "Break".equals(currentEventStatus)) {
            ((TextView) views.txtTimeToStart).setVisibility(View.GONE);
            ((TextView) views.txtTimeToStartLbl).setVisibility(View.GONE);
            ((ImageView) views.imgClock).setVisibility(View.GONE);
        } else if (timeDifference <= 60000L && "NotStarted".equals(currentEventStatus)) {
            ((TextView) views.txtTimeToStart).setText(aboutToStartText);
            ((TextView) views.txtTimeToStart).setVisibility(View.VISIBLE);
            ((TextView) views.txtTimeToStartLbl).setVisibility(View.GONE);
            ((ImageView) views.imgClock).setVisibility(View.VISIBLE);
            styleTimeLabel(0, 0);
        } else {
            ((TextView) views.txtTimeToStart).setVisibility(View.VISIBLE);
            // timeDifference - 60000 >= 60000 means at least 120000 ms remain. Example: 300000 ms
            // shows CommonUtils.formatDuration(300000) with the label and clock, styled by the
            // sportId passed to bind.
            if (currentSportId == event.getSportId() && !"Started".equals(currentEventStatus) && !"Break".equals(currentEventStatus) && timeDifference - 60000L >= 60000L) {
                ((TextView) views.txtTimeToStart).setText(CommonUtils.formatDuration(timeDifference));
                ((TextView) views.txtTimeToStart).setVisibility(View.VISIBLE);
                ((TextView) views.txtTimeToStartLbl).setVisibility(View.VISIBLE);
                ((ImageView) views.imgClock).setVisibility(View.VISIBLE);
                styleTimeLabel(sportId, timeDifference);
            } else {
                // Here a NotStarted event between 60001 and 119999 ms still shows the
                // about-to-start text. Other statuses hide the countdown.
                if (timeDifference - 60000L < 60000L && "NotStarted".equals(currentEventStatus)) {
                    ((TextView) views.txtTimeToStart).setText(aboutToStartText);
                    ((TextView) views.txtTimeToStart).setVisibility(View.VISIBLE);
                    ((TextView) views.txtTimeToStartLbl).setVisibility(View.GONE);
                    ((ImageView) views.imgClock).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) views.txtTimeToStart).setVisibility(View.GONE);
                    ((TextView) views.txtTimeToStartLbl).setVisibility(View.GONE);
                    ((ImageView) views.imgClock).setVisibility(View.GONE);
                }
                // Each outcome without a countdown resets the label style, so a highlighted style
                // from an earlier bind does not carry over to this row.
                styleTimeLabel(0, 0);
            }

            // A refresh is posted only from this branch, 60000 ms later, with this holder, the
            // event and sportId. The no-argument Handler uses the looper of the thread that calls
            // bind.
            handler = new Handler();
            handler.postDelayed(new LambdaRunnable(this, event, sportId, 7), 60000L);
        }

        // A home team name with a slash is split on it by a regex matcher; when no slash matches,
        // the result is a one-element list holding the whole name.
        String[] parts1 = null;
        if (StringUtils.contains(event.getTeam1(), "/")) {
            String pattern = "/";
            String subject = event.getTeam1();

            Pattern r = Pattern.compile(pattern);
            StringUtils.requireNonNegativeLimit(0);
            Matcher matcher = r.matcher(subject);
            List result;
            if (!matcher.find()) {
                result = ContinuationUtils.listOf(subject.toString());
            } else {
                ArrayList matches = new ArrayList<>(10);
                int lastIndex = 0;
                do {
                    lastIndex = w1_2.l(matcher, subject, lastIndex, matches);
                } while (matcher.find());
                w1_2.v(lastIndex, subject, matches);
                result = matches;
            }

            // Drop trailing empty parts
            List validParts = ListUtils.EMPTY;
            // The backward scan stops at the last non-empty piece and passes its iterator to
            // w1_2.t; if every piece is empty, validParts stays ListUtils.EMPTY.
            if (!result.isEmpty()) {
                ListIterator iterator = result.listIterator(result.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        validParts = w1_2.t(iterator, 1, result);
                        break;
                    }
                }
            }

            String[] validStrings = (String[]) validParts.toArray(new String[0]);
            // With two or more pieces, the first two go on separate lines. trimIndent strips the
            // leading and trailing blank lines and the shared indent, so "Alpha/Beta" becomes
            // "Alpha\nBeta"; any third piece is not shown.
            parts1 = validStrings;

            ((TextView) views.txtHomeTeam).setText(parts1.length > 1 ? StringsKt.trimIndent("\n                " + parts1[0] + "\n                " + parts1[1] + "\n                ") : parts1[0]);
        } else {
            ((TextView) views.txtHomeTeam).setText(event.getTeam1());
        }

        // The away team gets the same split and two-line layout as the home team.
        String[] parts2 = null;
        if (StringUtils.contains(event.getTeam2(), "/")) {
            String pattern = "/";
            String subject = event.getTeam2();

            Pattern r = Pattern.compile(pattern);
            StringUtils.requireNonNegativeLimit(0);
            Matcher matcher = r.matcher(subject);
            List result;
            if (!matcher.find()) {
                result = ContinuationUtils.listOf(subject.toString());
            } else {
                ArrayList matches = new ArrayList<>(10);
                int lastIndex = 0;
                do {
                    lastIndex = w1_2.l(matcher, subject, lastIndex, matches);
                } while (matcher.find());
                w1_2.v(lastIndex, subject, matches);
                result = matches;
            }

            // Drop trailing empty parts
            List validParts = ListUtils.EMPTY;
            if (!result.isEmpty()) {
                ListIterator iterator = result.listIterator(result.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        validParts = w1_2.t(iterator, 1, result);
                        break;
                    }
                }
            }

            String[] validStrings = (String[]) validParts.toArray(new String[0]);
            parts2 = validStrings;

            ((TextView) views.txtAwayTeam).setText(parts2.length > 1 ? StringsKt.trimIndent("\n                " + parts2[0] + "\n                " + parts2[1] + "\n                ") : parts2[0]);
        } else {
            ((TextView) views.txtAwayTeam).setText(event.getTeam2());
        }
    }

    /**
     * Compares now with startDate, parsed in the localized short format. The current time is first
     * formatted and parsed again in the seconds format, so the difference is measured from that
     * parsed value, and Math.abs keeps it positive. Returns -1 when the start cannot be parsed or
     * is not after now.
     */
    public static long timeUntilStart(String startDate) {
        DateTime currentTime = new DateTime();
        String currentDate = CommonUtils.formatDateTime(currentTime, DateFormats.shortDateTimeSecFormat);

        // The start date is parsed again at each use below; a null parse makes this false and
        // leads to -1.
        boolean isBeforeStart = CommonUtils.parseDateTimeOrNull(startDate, DateFormats.shortDateTimeLocalizedFormat) != null && currentTime.getMillis() < CommonUtils.parseDateTimeOrNull(startDate, DateFormats.shortDateTimeLocalizedFormat).getMillis();

        if (isBeforeStart) {
            return (long) Math.abs((double) (CommonUtils.parseDateTimeOrNull(currentDate, DateFormats.shortDateTimeSecFormat).getMillis() - CommonUtils.parseDateTimeOrNull(startDate, DateFormats.shortDateTimeLocalizedFormat).getMillis()));
        }

        return -1;
    }

    /**
     * The sportId argument is multiplied by 60000 and used as a threshold: the countdown is
     * highlighted when timeDifference is at most that threshold plus 60000. Example: 10 gives
     * 600000, so anything up to 660000 ms gets the balance colour and medium font. Zero or a
     * negative value never highlights; it restores the themed colour and regular font.
     */
    public final void styleTimeLabel(long sportId, long timeDifference) {
        long minutes = sportId * 60000L;
        if (minutes > 0 && timeDifference <= minutes + 60000L) {
            ((TextView) views.txtTimeToStart).setTextColor(ContextCompat.getColor(context, R.color.balance_color));
            ((TextView) views.txtTimeToStart).setTypeface(ResourcesCompat.getFont(context, R.font.roboto_medium));
        } else {
            ((TextView) views.txtTimeToStart).setTextColor(ThemeUtils.resolveColorAttr(((TextView) views.txtTimeToStart).getContext(), R.attr.date_divider_txt));
            ((TextView) views.txtTimeToStart).setTypeface(ResourcesCompat.getFont(((TextView) views.txtTimeToStart).getContext(), R.font.roboto_regular));
        }
    }
}
