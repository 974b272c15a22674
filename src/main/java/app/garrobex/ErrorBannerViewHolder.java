/*
 * Builds the holder for an error banner row. The constructor finds the close icon, the error icon
 * and two text views, wraps them in a GoalRushErrorBinding, and attaches a SwitchClickListener,
 * built from the adapter and this holder, to the close icon. If any of the four views is absent,
 * it throws and names the missing id.
 */
package app.garrobex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;



import app.common.adapters.BaseViewHolder;
import app.util.AppUtils;

import com.evtario.sportpesa.iom.R;

public final class ErrorBannerViewHolder extends BaseViewHolder {

  /**
   * Assigned only when all four lookups succeed, so a constructed holder never has it null.
   */
  public final GoalRushErrorBinding binding;

  public int position;
  public final GarroBexAdapter owner;

  public ErrorBannerViewHolder(GarroBexAdapter adapter, View view) {
    super(view);

    this.owner = adapter;

    // Binds the child views; a missing one is reported by its resource name
    int v = R.id.img_close;
    ImageView imgClose = (ImageView) AppUtils.findChildViewById(v, view);
    if (imgClose != null) {
      v = R.id.img_error_icon;
      ImageView imgErrorIcon = (ImageView) AppUtils.findChildViewById(v, view);
      if (imgErrorIcon != null) {
        // The root is cast only after both icons are found, so a root that is not a LinearLayout
        // throws ClassCastException rather than the missing-view error.
        LinearLayout rootView = (LinearLayout) view;
        v = R.id.tv_error_desc;
        TextView tvErrorDesc = (TextView) AppUtils.findChildViewById(v, view);
        if (tvErrorDesc != null) {
          v = R.id.tv_error_title;
          TextView tvErrorTitle = (TextView) AppUtils.findChildViewById(v, view);
          if (tvErrorTitle != null) {
            GoalRushErrorBinding bannerBinding = new GoalRushErrorBinding(imgClose, imgErrorIcon, rootView, tvErrorDesc, tvErrorTitle);
            this.binding = bannerBinding;
            imgClose.setOnClickListener(new SwitchClickListener(adapter, this));
            return;
          }
        }
      }
    }

    // v is reassigned before each lookup, so here it holds the id that failed; for example, with
    // tv_error_desc absent the message carries the resource name of R.id.tv_error_desc.
    String resourceName = view.getResources().getResourceName(v);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
