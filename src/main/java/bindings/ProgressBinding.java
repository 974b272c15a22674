package bindings;

import android.view.View;
import android.widget.FrameLayout;

import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import app.resources2.ViewIds;
import app.util.AppUtils;

/**
 * Binding of the transparent progress overlay (inc_pb_transparent): the root and its progress
 * wheel, which the bottom-sheet base shows and hides while its view model loads.
 */
public final class ProgressBinding {

    public final FrameLayout rootView;
    public final ProgressWheel progressWheel;

    public ProgressBinding(FrameLayout rootView, ProgressWheel progressWheel) {
        this.rootView = rootView;
        this.progressWheel = progressWheel;
    }

    public static ProgressBinding bind(View view) {
        ProgressWheel progressWheel = AppUtils.findViewInChildren(ViewIds.progressBar, view);
        if (progressWheel == null) {
            String missingId = view.getResources().getResourceName(ViewIds.progressBar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ProgressBinding((FrameLayout) view, progressWheel);
    }
}
