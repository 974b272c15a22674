/*
 * Builds the holder for a game result row. The constructor looks up sixteen child views by id in a
 * fixed order, stops at the first one that is missing, and on success wraps fourteen of them in a
 * GoalRushResultBinding. The result field is public and is not set in this class.
 */
package app.garrobex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import app.common.adapters.BaseViewHolder;
import app.util.AppUtils;

import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventResult;
import com.evtario.sportpesa.iom.R;

public final class GarroBexResultViewHolder extends BaseViewHolder {

  /**
   * Assigned only when every lookup succeeds; otherwise the constructor throws and no holder is
   * created.
   */
  public final GoalRushResultBinding binding;

  /**
   * Stays null until other code assigns it.
   */
  public GarroBexEventResult result;
  public final GarroBexAdapter owner;

  /**
   * view must be the inflated row: a ConstraintLayout root that contains every id looked up below.
   */
  public GarroBexResultViewHolder(GarroBexAdapter adapter, View view) {
    super(view);

    this.owner = adapter;

    // Binds the child views; a missing one is reported by its resource name
    int i = R.id.cl_result_game;
    ConstraintLayout clResultGame = (ConstraintLayout) AppUtils.findChildViewById(i, view);
    if (clResultGame != null) {
      i = R.id.img_oval_1;
      ImageView imgOval1 = (ImageView) AppUtils.findChildViewById(i, view);
      if (imgOval1 != null) {
        i = R.id.img_oval_2;
        ImageView imgOval2 = (ImageView) AppUtils.findChildViewById(i, view);
        if (imgOval2 != null) {
          // The cast runs only after the first three lookups succeed, so a root of another type
          // throws ClassCastException rather than the missing-view error.
          ConstraintLayout rootView = (ConstraintLayout) view;
          i = R.id.ll_title;
          LinearLayout llTitle = (LinearLayout) AppUtils.findChildViewById(i, view);
          if (llTitle != null) {
            i = R.id.tv_game_date;
            TextView tvGameDate = (TextView) AppUtils.findChildViewById(i, view);
            if (tvGameDate != null) {
              i = R.id.tv_game_id;
              TextView tvGameId = (TextView) AppUtils.findChildViewById(i, view);
              if (tvGameId != null) {
                i = R.id.tv_league_name;
                TextView tvLeagueName = (TextView) AppUtils.findChildViewById(i, view);
                if (tvLeagueName != null) {
                  i = R.id.tv_share;
                  TextView tvShare = (TextView) AppUtils.findChildViewById(i, view);
                  if (tvShare != null) {
                    i = R.id.tv_share_desc;
                    TextView tvShareDesc = (TextView) AppUtils.findChildViewById(i, view);
                    if (tvShareDesc != null) {
                      i = R.id.tv_teams_title;
                      TextView tvTeamsTitle = (TextView) AppUtils.findChildViewById(i, view);
                      if (tvTeamsTitle != null) {
                        i = R.id.tv_your_pick_lbl;
                        TextView tvYourPickLbl = (TextView) AppUtils.findChildViewById(i, view);
                        if (tvYourPickLbl != null) {
                          i = R.id.tv_your_pick_title;
                          TextView tvYourPickTitle = (TextView) AppUtils.findChildViewById(i, view);
                          if (tvYourPickTitle != null) {
                            i = R.id.tv_your_pick_value;
                            TextView tvYourPickValue = (TextView) AppUtils.findChildViewById(i, view);
                            if (tvYourPickValue != null) {
                              i = R.id.v_line1;
                              View vLine1 = AppUtils.findChildViewById(i, view);
                              if (vLine1 != null) {
                                i = R.id.v_line2;
                                View vLine2 = AppUtils.findChildViewById(i, view);
                                if (vLine2 != null) {
                                  i = R.id.v_separator;
                                  View vSeparator = AppUtils.findChildViewById(i, view);
                                  if (vSeparator != null) {
                                    // The binding takes fourteen views. The league name and pick
                                    // label views must exist for construction to pass, but neither
                                    // they nor the root are passed in.
                                    GoalRushResultBinding activityRegistrationBinding = new GoalRushResultBinding(clResultGame, imgOval1, imgOval2, llTitle, tvGameDate, tvGameId, tvShare, tvShareDesc, tvTeamsTitle, tvYourPickTitle, tvYourPickValue, vLine1, vLine2, vSeparator);
                                    this.binding = activityRegistrationBinding;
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

    // i is reassigned before every lookup, so here it names the first missing view; for example,
    // if img_oval_2 is absent the checks stop there and the message carries the resource name of
    // R.id.img_oval_2.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
