/*
 * Builds the holder for a row with a play button and a text line. The constructor finds both
 * views, wraps them in a GoalRushButtonBinding and sets a SwitchClickListener, built with mode 0,
 * this holder and the adapter, on the button. A missing view makes it throw with that view's
 * resource name.
 */
package app.garrobex;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.adapters.BaseViewHolder;
import app.util.AppUtils;


import com.evtario.sportpesa.iom.R;

public final class PlayFreeViewHolder extends BaseViewHolder {

  public final GoalRushButtonBinding binding;

  /**
   * position and label are public and not set here, so they start as 0 and null.
   */
  public int position;
  public String label;
  public final GarroBexAdapter owner;

  public PlayFreeViewHolder(GarroBexAdapter adapter, View view) {
    super(view);

    this.owner = adapter;

    // Binds the child views; a missing one is reported by its resource name
    GoalRushButtonBinding binding;
    int v = R.id.btn_play_free;
    Button btnPlayFree = (Button) AppUtils.findChildViewById(v, view);
    if (btnPlayFree != null) {
      ConstraintLayout rootView = (ConstraintLayout) view;
      v = R.id.tv_find_here;
      TextView tvFindHere = (TextView) AppUtils.findChildViewById(v, view);
      if (tvFindHere != null) {
        binding = new GoalRushButtonBinding(btnPlayFree, tvFindHere);
        this.binding = binding;
        btnPlayFree.setOnClickListener(new SwitchClickListener(0, this, adapter));
        return;
      }
    }

    String resourceName = view.getResources().getResourceName(v);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
