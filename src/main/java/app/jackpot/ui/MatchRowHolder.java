/*
 * Binds one match row of the jackpot list. The constructor looks up twelve child views in a fixed
 * order and throws with the resource name of the first one it cannot find. When all are present,
 * it copies nine of them into a JalveDorBonusBinding, reads a string through the adapter's
 * context, and wraps the home, draw and away views in OddsButtonBinder objects that share the
 * adapter's colour settings. The match and position fields are left unset here and are public and
 * mutable.
 */
package app.jackpot.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.JalveDorBonusBinding;
import app.common.adapters.BaseViewHolder;
import app.markets.selection.OddsButtonBinder;
import views.ViewFinder;

import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.iom.R;

public final class MatchRowHolder extends BaseViewHolder {
    /**
     * Read through the adapter's context during construction, so the adapter must already have a
     * context when the holder is created.
     */
    public final String threeWayText;
    /**
     * Home, draw and away each get their own binder, all built from the same four adapter colour
     * values.
     */
    public final OddsButtonBinder homeOddsView;
    /**
     * Holds the nine text and layout views; the three odds views are reached through the binders
     * instead.
     */
    public final JalveDorBonusBinding binding;
    public final JackpotAdapter adapter;

    public final OddsButtonBinder drawOddsView;

    public final OddsButtonBinder awayOddsView;

    /**
     * Not assigned by the constructor, so it stays null until outside code sets it for the row
     * being shown.
     */
    public Match match;

    /**
     * Starts at 0 and is never updated here, so it must be set before it can be trusted.
     */
    public int position;

    public MatchRowHolder(JackpotAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;

        // Binds the row's views; fails with the name of the first missing one.
        int missingId = R.id.ll_1;
        LinearLayout ll1 = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_1, v);
        if (ll1 != null) {
            missingId = R.id.tv_country;
            TextView tvCountry = (TextView) ViewFinder.findChildViewById(R.id.tv_country, v);
            if (tvCountry != null) {
                missingId = R.id.tv_date;
                TextView tvDate = (TextView) ViewFinder.findChildViewById(R.id.tv_date, v);
                if (tvDate != null) {
                    missingId = R.id.tv_number;
                    TextView tvNumber = (TextView) ViewFinder.findChildViewById(R.id.tv_number, v);
                    if (tvNumber != null) {
                        missingId = R.id.tv_public_result;
                        TextView tvPublicResult = (TextView) ViewFinder.findChildViewById(R.id.tv_public_result, v);
                        if (tvPublicResult != null) {
                            missingId = R.id.tv_result_team1;
                            TextView tvResultTeam1 = (TextView) ViewFinder.findChildViewById(R.id.tv_result_team1, v);
                            if (tvResultTeam1 != null) {
                                missingId = R.id.tv_result_team2;
                                TextView tvResultTeam2 = (TextView) ViewFinder.findChildViewById(R.id.tv_result_team2, v);
                                if (tvResultTeam2 != null) {
                                    missingId = R.id.tv_team1;
                                    TextView tvTeam1 = (TextView) ViewFinder.findChildViewById(R.id.tv_team1, v);
                                    if (tvTeam1 != null) {
                                        missingId = R.id.tv_team2;
                                        TextView tvTeam2 = (TextView) ViewFinder.findChildViewById(R.id.tv_team2, v);
                                        if (tvTeam2 != null) {
                                            missingId = R.id.v_away_1;
                                            // The three odds views are found as plain Views and
                                            // then cast; a view of another type throws
                                            // ClassCastException instead of the missing-view
                                            // error.
                                            View awayView = ViewFinder.findChildViewById(R.id.v_away_1, v);
                                            if (awayView != null) {
                                                TextView vAway1 = (TextView) awayView;
                                                missingId = R.id.v_draw_1;
                                                View drawView = ViewFinder.findChildViewById(R.id.v_draw_1, v);
                                                if (drawView != null) {
                                                    TextView vDraw1 = (TextView) drawView;
                                                    missingId = R.id.v_home_1;
                                                    View homeView = ViewFinder.findChildViewById(R.id.v_home_1, v);
                                                    if (homeView != null) {
                                                        TextView vHome1 = (TextView) homeView;
                                                        // The cast throws ClassCastException if the root is
                                                        // not a ConstraintLayout; the variable is not used
                                                        // afterwards.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) v;
                                                        JalveDorBonusBinding rowBinding = new JalveDorBonusBinding();
                                                        rowBinding.ll1 = ll1;
                                                        rowBinding.tvCountry = tvCountry;
                                                        rowBinding.tvDate = tvDate;
                                                        rowBinding.tvNumber = tvNumber;
                                                        rowBinding.tvPublicResult = tvPublicResult;
                                                        rowBinding.tvResultTeam1 = tvResultTeam1;
                                                        rowBinding.tvResultTeam2 = tvResultTeam2;
                                                        rowBinding.tvTeam1 = tvTeam1;
                                                        rowBinding.tvTeam2 = tvTeam2;
                                                        // binding is final and assigned only on this success
                                                        // path, so a holder that finishes construction
                                                        // always has every bound field filled.
                                                        binding = rowBinding;

                                                        threeWayText = w1_2.o(R.string.three_way, adapter.context,
                                                                "context!!.getString(com.\u2026tpesa.R.string.three_way)");

                                                        // The binder gets the view through a second
                                                        // findViewById lookup, which finds the same view
                                                        // already checked above.
                                                        this.homeOddsView = new OddsButtonBinder(
                                                                v.findViewById(R.id.v_home_1),
                                                                adapter.columnColorRes,
                                                                adapter.disabledOddsBg,
                                                                adapter.oddsTextColor,
                                                                adapter.selectedOddsTextColor);

                                                        this.drawOddsView = new OddsButtonBinder(
                                                                v.findViewById(R.id.v_draw_1),
                                                                adapter.columnColorRes,
                                                                adapter.disabledOddsBg,
                                                                adapter.oddsTextColor,
                                                                adapter.selectedOddsTextColor);

                                                        this.awayOddsView = new OddsButtonBinder(
                                                                v.findViewById(R.id.v_away_1),
                                                                adapter.columnColorRes,
                                                                adapter.disabledOddsBg,
                                                                adapter.oddsTextColor,
                                                                adapter.selectedOddsTextColor);
                                                        // Returning here skips the throw below, which only
                                                        // runs when some lookup failed.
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
        // getResourceName yields the full resource name of the missing ID, which is appended to a
        // fixed prefix.
        String message = "Missing required view with ID: ".concat(v.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
