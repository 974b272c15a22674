/*
 * Binds an inflated icon-error layout. It requires four child views, checked in a fixed order, and
 * keeps only the root plus an optional message view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources2.ViewIds;
import app.util.AppUtils;

public final class IconErrorLayoutBinding {
  /** The layout's root. */
  public final LinearLayout rootView;
  /** The optional message block; null where the layout has none. */
  public final View clMessageExceptCasino;

  public IconErrorLayoutBinding(LinearLayout rootView, View clMessageExceptCasino) {
    this.rootView = rootView;
    this.clMessageExceptCasino = clMessageExceptCasino;
  }

  public static IconErrorLayoutBinding bind(View view) {
    // The cast comes before any check, so a root that is not a LinearLayout fails with
    // ClassCastException rather than with the missing-id message.
    LinearLayout rootView = (LinearLayout) view;
    int resourceId;

    ImageView imgIcon = AppUtils.findViewInChildren(ViewIds.img_icon, view);
    if (imgIcon != null) {
      TextView tvClickable = AppUtils.findViewInChildren(ViewIds.tv_clickable, view);
      if (tvClickable != null) {
        TextView tvErrDesc = AppUtils.findViewInChildren(ViewIds.tv_err_desc, view);
        if (tvErrDesc != null) {
          TextView tvErrTitle = AppUtils.findViewInChildren(ViewIds.tv_err_title, view);
          if (tvErrTitle != null) {
            // The four required views are only checked, not kept. cl_message_except_casino uses
            // plain findViewById and may be null.
            return new IconErrorLayoutBinding(rootView, view.findViewById(ViewIds.cl_message_except_casino));
          } else {
            resourceId = ViewIds.tv_err_title;
          }
        } else {
          resourceId = ViewIds.tv_err_desc;
        }
      } else {
        resourceId = ViewIds.tv_clickable;
      }
    } else {
      resourceId = ViewIds.img_icon;
    }

    // Only the first missing id is reported, in the order icon, clickable, description, title;
    // getResourceName gives it in package:type/entry form.
    String missingId = view.getResources().getResourceName(resourceId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
