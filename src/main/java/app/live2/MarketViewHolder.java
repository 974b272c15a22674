/*
 * Wraps one market row view and gathers its child views into a MultiBinder. Each required child is
 * looked up by id in a fixed order, and construction fails as soon as one is absent.
 */
package app.live2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.betting.ui.MultiBinder;
import app.common.adapters.BaseViewHolder;
import app.util.AppUtils;

import com.evtario.sportpesa.iom.R;

public final class MarketViewHolder extends BaseViewHolder {
   public final MultiBinder binding;
   public final LiveMarketsAdapter adapter;

   public MarketViewHolder(LiveMarketsAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
      ConstraintLayout root = (ConstraintLayout)view;
      // missingId always holds the id being looked up, so the exception names the first absent
      // view. For example, if the help button exists but ll_3_way does not, missingId is ll_3_way
      // when the throw is reached.
      int missingId = R.id.img_help_btn;
      ImageView helpButton = (ImageView)AppUtils.findViewInChildren(R.id.img_help_btn, view);
      if (helpButton != null) {
         missingId = R.id.ll_3_way;
         // ll_3_way and the two spacers are only checked for presence; they are not kept in the
         // binding.
         if ((LinearLayout)AppUtils.findViewInChildren(R.id.ll_3_way, view) != null) {
            missingId = R.id.recycler_view_markets;
            RecyclerView markets = (RecyclerView)AppUtils.findViewInChildren(R.id.recycler_view_markets, view);
            if (markets != null) {
               missingId = R.id.spacer1;
               if ((Space)AppUtils.findViewInChildren(R.id.spacer1, view) != null) {
                  missingId = R.id.spacer2;
                  if ((Space)AppUtils.findViewInChildren(R.id.spacer2, view) != null) {
                     missingId = R.id.tv_market_name;
                     TextView marketName = (TextView)AppUtils.findViewInChildren(R.id.tv_market_name, view);
                     if (marketName != null) {
                        // Only the root, the markets recycler, the help button and the name view
                        // are kept. The adapter reads them back through the binding's owner,
                        // state, handler and extra fields.
                        this.binding = new MultiBinder(root, markets, helpButton, marketName);
                        return;
                     }
                  }
               }
            }
         }
      }

      // Looks up the resource name of the missing id for the exception message.
      String resourceName = view.getResources().getResourceName(missingId);
      StringBuilder message = new StringBuilder("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }
}
