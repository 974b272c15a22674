/*
 * Hides the popup anchor view when the popup tied to this listener is dismissed.
 */
package app.main;

import android.view.View;
import android.widget.PopupWindow;

import com.evtario.sportpesa.ui.main.MainActivity;

import app.live.view.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MainDismissListener implements PopupWindow.OnDismissListener {

    public final MainActivity activity;

    public MainDismissListener(MainActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public final void onDismiss() {
        int densityMargin = MainActivity.densityMargin;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityMainBinding binding = activity.binding;
        Intrinsics.checkNotNull(binding);
        // GONE rather than INVISIBLE, so the anchor takes no layout space after dismissal. The
        // binding must still be set at dismissal, or the check throws.
        binding.popupAnchor.setVisibility(View.GONE);
    }
}
