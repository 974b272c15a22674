/*
 * Callbacks for the bet detail fragment. Finishing progress opens a JackpotsFragment through the
 * hosting BaseNavActivity, a yes answer asks the detail view model to cash out with "cancel", and
 * the remaining callbacks do nothing.
 */
package app.dravenor.observers;

import android.os.Bundle;

import app.common.nav.ActivityHost;
import app.dialog.DialogChoiceCallback;
import ui.callbacks.ProgressListener;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsFragment;
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsViewModel;
import com.evtario.sportpesa.ui.jackpots.JackpotsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DraveNorCallbacks implements ProgressListener, DialogChoiceCallback {

    public final DraveNorDetailsFragment fragment;

    public DraveNorCallbacks(DraveNorDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIndexChanged(int i) {
    }

    @Override
    public void onRangeChanged(long first, long second) {
    }

    @Override
    public void onSeek(long value, Long nullable) {
    }

    @Override
    public void onNo() {
        // no-op
    }

    @Override
    public void onFinished() {
        // The fragment's activity callback must be set; checkNotNull throws NullPointerException
        // otherwise. It is then cast to BaseNavActivity, so a host of another type throws
        // ClassCastException.
        ActivityHost callback = fragment.activityCallback;
        Intrinsics.checkNotNull(callback);

        JackpotsFragment jFragment = new JackpotsFragment();
        Bundle arguments = new Bundle();
        // The new screen gets any_bool true and show 0 as its arguments.
        arguments.putBoolean("any_bool", true);
        arguments.putInt("show", 0);
        jFragment.setArguments(arguments);
        BaseNavActivity activity = (BaseNavActivity) callback;
        activity.showFragment(jFragment);
    }

    @Override
    public void onYes() {
        // The fragment's view model must be non-null and a DraveNorDetailsViewModel for the cast
        // to succeed.
        BaseRecyclerViewModel model = fragment.recyclerViewModel;
        Intrinsics.checkNotNull(model);
        ((DraveNorDetailsViewModel) model).cashOut("cancel");
    }
}
