package app.jackpot.ui;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.evtario.sportpesa.ui.jackpots.JackpotsFragment;

import bindings.BindingHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Touch on the jackpots screen's tooltip overlay: a touch dismisses the tooltip at once, as the
 * delayed task would after 6 seconds (the toast is cancelled, the overlay hidden and the pending
 * task dropped). The touch is not consumed.
 */
public final class TooltipTouchListener implements View.OnTouchListener {

    public final JackpotsFragment fragment;
    public final int kind;

    public TooltipTouchListener(JackpotsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Toast toast = fragment.toast;
        if (toast != null) {
            toast.cancel();
        }
        Handler handler = fragment.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        BindingHolder binding = fragment.binding;
        if (binding != null && binding.overlayView != null) {
            ((View) binding.overlayView).setVisibility(View.GONE);
        }
        return false;
    }
}
