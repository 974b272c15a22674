package refresh;

import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;
import com.evtario.sportpesa.ui.velrimex.VelrimexWebViewFragment;

import kotlin.jvm.internal.Intrinsics;

import provider.FragmentBindingProvider;

/**
 * Pull-to-refresh of the velrimex web page (kind 3): reloads the user balance and the page, and
 * stops the spinner in every case so it does not stay on after the swipe.
 */
public final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {

    public final VelrimexWebViewFragment fragment;
    public final int kind;

    public SwipeRefreshHandler(VelrimexWebViewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.viewModel != null) {
            fragment.viewModel.loadBalance();
        }
        FragmentBindingProvider binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((WebView) binding.webView).reload();
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
    }
}
