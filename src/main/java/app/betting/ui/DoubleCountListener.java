package app.betting.ui;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.evtario.sportpesa.ui.velrimex.VelrimexWidgetFragment;
import com.google.android.material.tabs.TabLayout;

import bridge.BetCallback;
import ln.CountListener;

/**
 * One class behind several small roles, told apart by how it was made:
 * - the jackpot home screen's views (fragment_jackpot_home: the root, jp_view_pager and tl_top);
 * - kind 24: the listener of the jackpot doubles counter, holding the jackpot adapter and the
 *   advanced-options row that the counter reads back when it rebuilds the bet summary;
 * - kind 28: the bet bridge's callback of the third widget game's web view: the page's outcomes
 *   go to the widget fragment that opened it (adapter), the web view fragment being holder.
 */
public final class DoubleCountListener implements CountListener, BetCallback {

    public final int kind;
    public final Object adapter;
    public final Object holder;
    public final boolean flag;

    public final FrameLayout root;
    public final ViewPager jpViewPager;
    public final TabLayout tlTop;

    public DoubleCountListener(Object adapter, Object holder, int kind, boolean flag) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.flag = flag;
        this.root = null;
        this.jpViewPager = null;
        this.tlTop = null;
    }

    /** The jackpot home screen's views. */
    public DoubleCountListener(FrameLayout root, ViewPager jpViewPager, TabLayout tlTop) {
        this.kind = -1;
        this.adapter = null;
        this.holder = null;
        this.flag = false;
        this.root = root;
        this.jpViewPager = jpViewPager;
        this.tlTop = tlTop;
    }

    private BetCallback widget() {
        return (VelrimexWidgetFragment) adapter;
    }

    @Override
    public void onBalanceCheck() {
        widget().onBalanceCheck();
    }

    @Override
    public void onBetButtonTrigger() {
        widget().onBetButtonTrigger();
    }

    @Override
    public void onError(String error, String rawMessage) {
        widget().onError(error, rawMessage);
    }

    @Override
    public void onSuccess() {
        widget().onSuccess();
    }

    @Override
    public void onUnauthorized() {
        widget().onUnauthorized();
    }
}
