/*
 * Runnable that sizes the jackpot widget's web view to the full screen width and a height given in
 * dp, converted to pixels with the display density.
 */
package app.ui.callbacks;

import android.webkit.WebView;
import android.widget.LinearLayout;

import app.binding.FragmentJp2020Binding;

import com.evtario.sportpesa.ui.jackpots.jp2020.JP2020WidgetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewResizer implements Runnable {
    public final JP2020WidgetFragment fragment;
    public final float heightDp;

    public WebViewResizer(JP2020WidgetFragment fragment, float heightDp) {
        this.fragment = fragment;
        this.heightDp = heightDp;
    }

    @Override
    public final void run() {
        JP2020WidgetFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentJp2020Binding binding = fragment.binding;
        // Does nothing if the fragment has no binding or web view when this runs.
        if (binding != null && binding.webView != null) {
            Intrinsics.checkNotNull(binding);
            int widthPixels = fragment.getResources().getDisplayMetrics().widthPixels;
            float density = fragment.getResources().getDisplayMetrics().density;
            // The cast truncates: 300 dp at density 2.625 gives 787.5, stored as 787.
            int heightPixels = (int) (heightDp * density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthPixels, heightPixels);
            binding.webView.setLayoutParams(params);
        }
    }
}
