/*
 * Builds bindings for two screens of the same shape, a ConstraintLayout root holding a toolbar and
 * a WebView: one factory inflates the terms and conditions layout, the other the payment web
 * layout. Each inflates without a parent, looks up the toolbar and then the web view, and throws a
 * NullPointerException naming the first ID not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import app.util.AppUtils;

public final class WebScreenBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    public WebScreenBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Toolbar toolbar, @NonNull WebView webView) {
        this.rootView = constraintLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static WebScreenBinding inflateTermsAndConditions(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout root itself, which must be a
        // ConstraintLayout or the cast throws.
        View view = inflater.inflate(LayoutIds.activity_tc, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout)view;
        int n = ViewIds.tb_term_and_conditions;
        Toolbar toolbar = (Toolbar)AppUtils.findViewInChildren(n, view);
        WebView webView;
        // The web view is looked up only when the toolbar exists; the assignment inside the
        // condition leaves n on the ID that failed.
        if (toolbar != null && (webView = (WebView)AppUtils.findViewInChildren(n = ViewIds.wv_terms_and_conditions, view)) != null) {
            return new WebScreenBinding(constraintLayout, toolbar, webView);
        }
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static WebScreenBinding inflatePaymentWeb(@NonNull LayoutInflater inflater) {
        // Same steps as above, but the layout and IDs come from app.resources rather than app.res.
        View view = inflater.inflate(app.resources.LayoutIds.activity_payment_web, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout)view;
        int n = app.resources.ViewIds.toolbar;
        Toolbar toolbar = (Toolbar)AppUtils.findViewInChildren(n, view);
        WebView webView;
        if (toolbar != null && (webView = (WebView)AppUtils.findViewInChildren(n = app.resources.ViewIds.wv_payment, view)) != null) {
            return new WebScreenBinding(constraintLayout, toolbar, webView);
        }
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
