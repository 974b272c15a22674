/*
 * Collects the settings and views for one tooltip, then show creates the tooltip and adds it to
 * the root view. Screens fill the public fields directly. Show checks the required views, folds
 * the alternate settings into the main ones, and only then constructs the tooltip from this
 * builder. A tooltip from an earlier show is hidden first.
 */
package app.tooltip;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;

import app.config2.AppFlavor;
import app.core.ViewHolderWrapper;
import rx.RxHelper;
import app.tasks3.TaskRunnable;
import comparators.IntTriple;
import kotlin.jvm.internal.Intrinsics;

public final class TooltipBuilder {

    public final Context context;
    public View anchorView;
    public View contentView;
    public ViewGroup rootView;
    public Tooltip tooltip;

    public TooltipListener listener;

    public boolean debug;
    public int arrowPosition = 1;
    public int offset;
    public IntTriple styleConfig;
    public boolean autoHide = true;
    public boolean showing;
    public boolean animated = true;
    /** The ways the screens set up a tooltip; show() folds them into the fields above. */
    public tooltips.TooltipAnimation animation;
    public boolean dismissOnClick = true;
    public boolean withArrow = true;
    public IntTriple style;
    /** Where the bubble goes (as arrowPosition: 1 below the anchor); -1 keeps arrowPosition. */
    public int position = -1;

    /**
     * The no-argument Handler binds to the creating thread's looper, so the builder must be made
     * on a thread that has one.
     */
    public final Handler handler = new Handler();
    /**
     * Both runnables are made once per builder and keep a reference to it.
     */
    public final TaskRunnable hideRunnable = new TaskRunnable(this, 13);
    public final ViewHolderWrapper showRunnable = new ViewHolderWrapper(this, 13);

    public TooltipBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Tooltip show() {
        Tooltip tooltip = this.tooltip;
        if (tooltip != null) {
            // The old tooltip is hidden before the checks below, so a failed check still leaves it
            // hidden.
            tooltip.hide();
        }
        String log;
        if (this.anchorView == null) {
            throw new NullPointerException("anchor view is null");
        }
        if (this.rootView == null) {
            throw new NullPointerException("Root view is null");
        }
        if (this.contentView == null) {
            throw new NullPointerException("content view is null");
        }
        if (this.animation != null) {
            this.animated = true;
        }
        // style fills styleConfig only when styleConfig is unset, so an explicit styleConfig wins.
        if (this.style != null && this.styleConfig == null) {
            this.styleConfig = this.style;
        }
        // These folds change the fields for good. Example: after a show with position 0,
        // arrowPosition stays 0 on later shows even if position goes back to -1.
        if (this.position >= 0) {
            this.arrowPosition = this.position;
        }
        // Constructed after the folds, so the builder it receives already holds the final values.
        this.tooltip = new Tooltip(this);
        final int[] anchorPosition = new int[2];
        Intrinsics.checkNotNull(this.anchorView);
        // The anchor's window location is read before and after adding. Both readings are logged
        // only when debug is on and the build is a development one.
        this.anchorView.getLocationInWindow(anchorPosition);
        if (this.debug) {
            log = RxHelper.format("anchor location before adding: ", anchorPosition[0], anchorPosition[1], ", ");
            if (AppFlavor.isDevelopment()) {
                Intrinsics.checkNotNull(log);
                Log.d("LOG_UTILS", log);
            }
        }
        ViewGroup rootView = this.rootView;
        Intrinsics.checkNotNull(rootView);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootView.addView(this.tooltip, params);
        Intrinsics.checkNotNull(this.anchorView);
        this.anchorView.getLocationInWindow(anchorPosition);
        if (this.debug) {
            log = RxHelper.format("anchor location after adding: ", anchorPosition[0], anchorPosition[1], ", ");
            if (AppFlavor.isDevelopment()) {
                Intrinsics.checkNotNull(log);
                Log.d("LOG_UTILS", log);
            }
        }
        return this.tooltip;
    }

    /** Builds the tooltip and adds it to the root view (as show does). */
    public final Tooltip build() {
        return show();
    }
}
