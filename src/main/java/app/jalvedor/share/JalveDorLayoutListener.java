/*
 * Watches each layout pass of a JalveDorDialog to tell whether a soft keyboard is open, by
 * comparing the window's visible frame with the root view height. While the hidden area stays
 * large, pendingPlaceBet is set. On the first pass after that area shrinks again, focus is cleared
 * from weekdaysRv and the flag is reset, so the clear happens once per open and close cycle.
 */
package app.jalvedor.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;

import app.live.view.SettingsScreenBinding;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

import kotlin.jvm.internal.Intrinsics;

public final class JalveDorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final JalveDorDialog dialog;

    public JalveDorLayoutListener(JalveDorDialog jalveDorDialog) {
        this.dialog = jalveDorDialog;
    }

    @Override
    public final void onGlobalLayout() {
        JalveDorDialog jalveDorDialog = this.dialog;
        Intrinsics.checkNotNullParameter(jalveDorDialog, "this$0");
        Rect rect = new Rect();
        SettingsScreenBinding binding = jalveDorDialog.binding;
        Intrinsics.checkNotNull(binding);
        binding.frame.getWindowVisibleDisplayFrame(rect);
        binding = jalveDorDialog.binding;
        Intrinsics.checkNotNull(binding);
        // Hidden height is the root height minus the visible frame height, e.g. root 2000 px and
        // frame top 80, bottom 1200 give 2000 - 1120 = 880 px.
        int height = binding.frame.getRootView().getHeight() - (rect.bottom - rect.top);
        Context requireContext = jalveDorDialog.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // requireContext is cast to Activity to reach its display metrics, so a context that is
        // not an Activity throws ClassCastException.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) requireContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // A hidden area over a third of the screen is taken as an open keyboard
        if (height > displayMetrics.heightPixels / 3) {
            jalveDorDialog.pendingPlaceBet = true;
        } else if (jalveDorDialog.pendingPlaceBet) {
            // Reached only on the first small-area pass after a large one; later passes see the
            // flag false and do nothing.
            binding = jalveDorDialog.binding;
            Intrinsics.checkNotNull(binding);
            binding.weekdaysRv.clearFocus();
            jalveDorDialog.pendingPlaceBet = false;
        }
    }
}
