/*
 * Builds the holder for a result card row. The constructor casts the root to ConstraintLayout
 * first, then looks up twelve child views in a fixed order. It keeps four text views (date, select
 * description, win and win description) in a FourTextHolder. Every lookup must succeed, or the
 * constructor throws and names the first id not found.
 */
package app.garrobex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.adapters.BaseViewHolder;
import app.live.view.FourTextHolder;
import app.util.AppUtils;

import com.evtario.sportpesa.iom.R;

public final class ResultCardViewHolder extends BaseViewHolder {

  /**
   * Holds only four text views; the other eight lookups only have to succeed for construction to
   * pass.
   */
  public final FourTextHolder binding;

  public final GarroBexAdapter owner;

  public ResultCardViewHolder(GarroBexAdapter adapter, View view) {
    super(view);

    this.owner = adapter;

    // Binds the child views; a missing one is reported by its resource name
    ConstraintLayout rootView = (ConstraintLayout) view;
    int i = R.id.img_oval_1;
    ImageView imgOval1 = (ImageView) AppUtils.findChildViewById(i, view);
    if (imgOval1 != null) {
      i = R.id.img_oval_2;
      ImageView imgOval2 = (ImageView) AppUtils.findChildViewById(i, view);
      if (imgOval2 != null) {
        i = R.id.img_oval_3;
        ImageView imgOval3 = (ImageView) AppUtils.findChildViewById(i, view);
        if (imgOval3 != null) {
          i = R.id.ll_title;
          LinearLayout llTitle = (LinearLayout) AppUtils.findChildViewById(i, view);
          if (llTitle != null) {
            i = R.id.tv_date;
            TextView tvDate = (TextView) AppUtils.findChildViewById(i, view);
            if (tvDate != null) {
              i = R.id.tv_league_name;
              TextView tvLeagueName = (TextView) AppUtils.findChildViewById(i, view);
              if (tvLeagueName != null) {
                i = R.id.tv_select;
                TextView tvSelect = (TextView) AppUtils.findChildViewById(i, view);
                if (tvSelect != null) {
                  i = R.id.tv_select_desc;
                  TextView tvSelectDesc = (TextView) AppUtils.findChildViewById(i, view);
                  if (tvSelectDesc != null) {
                    i = R.id.tv_share;
                    TextView tvShare = (TextView) AppUtils.findChildViewById(i, view);
                    if (tvShare != null) {
                      i = R.id.tv_share_desc;
                      TextView tvShareDesc = (TextView) AppUtils.findChildViewById(i, view);
                      if (tvShareDesc != null) {
                        i = R.id.tv_win;
                        TextView tvWin = (TextView) AppUtils.findChildViewById(i, view);
                        if (tvWin != null) {
                          i = R.id.tv_win_desc;
                          TextView tvWinDesc = (TextView) AppUtils.findChildViewById(i, view);
                          if (tvWinDesc != null) {
                            // Views are passed in the order date, select description, win, win
                            // description.
                            FourTextHolder fourTextHolder = new FourTextHolder(tvDate, tvSelectDesc, tvWin, tvWinDesc);
                            this.binding = fourTextHolder;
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

    // i always holds the id of the last lookup tried; for example, with tv_share missing, i is
    // R.id.tv_share and the message ends with its resource name.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
