package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources2.ViewIds;
import app.util.AppUtils;

/**
 * Holds the root and two text views of a jalvedor error layout. Both factories throw rather than
 * return a partial binding.
 */
public final class JalvedorErrorBinding {
  public final RelativeLayout rootView;
  public final TextView primaryText;
  public final TextView secondaryText;
  /** primaryText and secondaryText under the names the error panels of the account screens read. */
  public final TextView titleText;
  public final TextView descriptionText;

  public JalvedorErrorBinding(RelativeLayout rootView, TextView primaryText, TextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.titleText = primaryText;
    this.descriptionText = secondaryText;
  }

  /** The panel's root, as Kotlin callers read it (root). */
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks views up in a fixed order and reports the first one missing. The image and container
   * must exist even though the binding does not keep them.
   */
  public static JalvedorErrorBinding bind(View view) {
    int resourceId;
    ImageView ivErr = AppUtils.findViewInChildren(ViewIds.img_jalvedor_err, view);
    if (ivErr != null) {
    LinearLayout container = AppUtils.findViewInChildren(ViewIds.ll_jalvedor_error_description, view);
    if (container != null) {
    // Throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout rootView = (RelativeLayout) view;
    TextView titleText = AppUtils.findViewInChildren(ViewIds.tv_err_title, view);
    if (titleText != null) {
    TextView descriptionText = AppUtils.findViewInChildren(ViewIds.tv_error, view);
    if (descriptionText != null) {
    return new JalvedorErrorBinding(rootView, titleText, descriptionText);
    } else {
      resourceId = ViewIds.tv_error;
    }
    } else {
      resourceId = ViewIds.tv_err_title;
    }
    } else {
      resourceId = ViewIds.ll_jalvedor_error_description;
    }
    } else {
      resourceId = ViewIds.img_jalvedor_err;
    }

    // Turns the id into its resource name so the message names the absent view.
    String missingId = view.getResources().getResourceName(resourceId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds the balance layout, with the balance as primaryText and the title as secondaryText. Its
   * ids come from resources.ViewIds rather than jalvedor.ViewIds.
   */
  public static JalvedorErrorBinding bindBalance(View view) {
    // The cast runs before any lookup, so a wrong root type fails even when every view is present.
    RelativeLayout rootView = (RelativeLayout) view;
    int resourceId;

    TextView tvBalance = AppUtils.findViewInChildren(app.resources.ViewIds.tv_balance, view);
    if (tvBalance != null) {
      TextView tvTitle = AppUtils.findViewInChildren(app.resources.ViewIds.tv_title, view);
      if (tvTitle != null) {
        return new JalvedorErrorBinding(rootView, tvBalance, tvTitle);
      } else {
        resourceId = app.resources.ViewIds.tv_title;
      }
    } else {
      resourceId = app.resources.ViewIds.tv_balance;
    }

    String missingId = view.getResources().getResourceName(resourceId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
