package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/* Library-internal branch (Firebase analytics connector registrar; not on the class path, and the app only uses bind).
import androidx.biometric.s_2;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
*/

import app.resources2.ViewIds;
// import factory.ComponentRegistrar; (library-internal role, see below)
import app.util.AppUtils;

/**
 * Besides binding views, this class is also used as a component factory through create.
 */
public final class IconErrorBinding /* implements ComponentRegistrar: library-internal role */ {

  /**
   * Checks the icon, clickable text, description and title in that order, and names the first
   * absent one in the exception. The returned binding keeps no view references.
   */
  public static IconErrorBinding bind(View view) {
    int resourceId;
    ImageView icon = AppUtils.findViewInChildren(ViewIds.img_icon, view);
    if (icon != null) {
    // Throws ClassCastException unless the root is a LinearLayout.
    LinearLayout rootView = (LinearLayout) view;
    TextView textView = AppUtils.findViewInChildren(ViewIds.tv_clickable, view);
    if (textView != null) {
    TextView textView1 = AppUtils.findViewInChildren(ViewIds.tv_err_desc, view);
    if (textView1 != null) {
    TextView textView2 = AppUtils.findViewInChildren(ViewIds.tv_err_title, view);
    if (textView2 != null) {
    return new IconErrorBinding();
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

    String missingId = view.getResources().getResourceName(resourceId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Delegates entirely to the Firebase analytics connector registrar.
   */
  /* Library-internal branch (Firebase analytics connector registrar; not on the class path, and the app only uses bind).
  @Override
  public Object create(s_2 container) {
    return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
  }
  */
}
