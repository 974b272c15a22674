package actions;

import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.ui.jackpots.archive.JackpotArchiveFragment;

import bindings.BannerEvent;
import io.reactivex.rxjava3.functions.Action;

/**
 * The end of a jackpot request (kinds 23: jackpot list, 29: the jackpot widget's summary) turns
 * the loading flag off; kind 27 is the archive screen's pull to refresh, which reloads its page.
 */
public final class RefreshListener implements Action, SwipeRefreshLayout.OnRefreshListener {

    public final Object target;
    public final int kind;

    public RefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((BaseViewModel) target).loadingState.postValue(Boolean.FALSE);
    }

    @Override
    public void onRefresh() {
        BannerEvent binding = ((JackpotArchiveFragment) target).binding;
        if (binding != null) {
            ((WebView) binding.third).reload();
            ((SwipeRefreshLayout) binding.first).setRefreshing(false);
        }
    }
}
