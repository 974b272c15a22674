package app.auth.changepassword;

import android.view.ViewTreeObserver;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtario.sportpesa.ui.jackpots.archive.JackpotArchiveFragment;
import com.evtario.sportpesa.ui.lucky_numbers.LNWebViewFragment;
import com.evtario.sportpesa.ui.velrimex.VelrimexWebViewFragment;

import bindings.BannerEvent;
import holders.MultiHolder;
import kotlin.jvm.internal.Intrinsics;
import provider.FragmentBindingProvider;

/**
 * Scrolling of a web page inside a pull-to-refresh layout: pull-to-refresh is enabled only while
 * the web view sits at its very top, so a downward swipe inside the page scrolls the page instead
 * of refreshing. Kind 2 serves JackpotArchiveFragment, 3 VelrimexWebViewFragment and 4
 * LNWebViewFragment.
 */
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final Fragment fragment;
    public final int kind;

    /** Kind 1: the reset-password form of this activity. */
    public android.app.Activity activity;

    /**
     * Kind 1: scrolling the reset-password form closes the soft keyboard, so the field being typed
     * in does not keep the form pinned under it.
     */
    public ScrollListener(android.app.Activity activity, int kind) {
        this.fragment = null;
        this.kind = kind;
        this.activity = activity;
    }

    public ScrollListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollChanged() {
        SwipeRefreshLayout refreshLayout;
        WebView webView;
        if (activity != null) {
            android.view.View focused = activity.getCurrentFocus();
            if (focused != null) {
                ((android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
            return;
        }
        switch (kind) {
            case 2: {
                BannerEvent binding = ((JackpotArchiveFragment) fragment).binding;
                if (binding == null) return;
                refreshLayout = (SwipeRefreshLayout) binding.first;
                webView = (WebView) binding.third;
                break;
            }
            case 3: {
                FragmentBindingProvider binding = ((VelrimexWebViewFragment) fragment).binding;
                if (binding == null) return;
                refreshLayout = (SwipeRefreshLayout) binding.swipeRefreshLayout;
                webView = (WebView) binding.webView;
                break;
            }
            default: {
                MultiHolder binding = ((LNWebViewFragment) fragment).binding;
                if (binding == null) return;
                refreshLayout = (SwipeRefreshLayout) binding.content;
                webView = (WebView) binding.extra;
                break;
            }
        }
        Intrinsics.checkNotNull(webView);
        refreshLayout.setEnabled(webView.getScrollY() == 0);
    }
}
