/*
 * Inflates the funds list layout without a parent, checks that its toolbar and not-available view
 * exist, and wraps the FrameLayout root and the toolbar in a binding; a missing view ends in a
 * NullPointerException naming its resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import app.ui.binding.IconErrorBinding;

import app.util.AppUtils;

public final class FundsListBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final Toolbar toolbar;

    public FundsListBinding(@NonNull FrameLayout frameLayout, @NonNull Toolbar toolbar) {
        this.rootView = frameLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FundsListBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(app.resources.LayoutIds.fragment_funds_list, null, false);
        FrameLayout frameLayout = (FrameLayout)view;
        int n = app.resources.ViewIds.tb_deposit;
        Toolbar toolbar = (Toolbar)AppUtils.findViewInChildren(n, view);
        View notAvailableView;
        // The second lookup runs only after the toolbar is found, and it moves n to the
        // not-available ID, so n holds whichever ID came back null for the message below.
        if (toolbar != null && (notAvailableView = AppUtils.findViewInChildren(n = app.resources.ViewIds.v_not_available, view)) != null) {
            IconErrorBinding.bind(notAvailableView);
            return new FundsListBinding(frameLayout, toolbar);
        }
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
