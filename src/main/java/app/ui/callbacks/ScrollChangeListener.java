/*
 * Scroll listener bound to a jackpot widget fragment, with kind choosing what it tracks: kind 0
 * records in fragment.nearTop whether the outer scroll view is close to the top, and any other
 * kind enables the swipe-refresh layout only while the web view sits at its top.
 */
package app.ui.callbacks;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FragmentJp2020Binding;

import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.ui.jackpots.jp2020.JP2020WidgetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int kind;
    public final JP2020WidgetFragment fragment;

    public ScrollChangeListener(JP2020WidgetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.kind) {
            case 0:
                {
                    JP2020WidgetFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentJp2020Binding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    int scrollY = binding.scrollView.getScrollY();
                    // True while the page is scrolled less than 120 units from the top
                    boolean nearTop = false;
                    // A negative scroll offset counts as not near the top.
                    if (scrollY >= 0) {
                        Context context = fragment.getContext();
                        // The threshold comes from w1_2.k with the context and 120; with no
                        // context it is 0, so no offset qualifies and nearTop stays false.
                        if (scrollY < (context != null ? w1_2.k(context, 1, 120.0F) : 0)) {
                            nearTop = true;
                        }
                    }
                    fragment.nearTop = nearTop;
                    return;
                }
            default:
                {
                    JP2020WidgetFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentJp2020Binding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    FragmentJp2020Binding binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    // Refresh is enabled only at web view scroll 0; at 1 or more it is disabled,
                    // so a refresh gesture cannot start while the page is scrolled.
                    boolean atTop = binding1.webView.getScrollY() == 0;
                    binding.refreshLayout.setEnabled(atTop);
                    return;
                }
        }
    }
}
