package com.evtario.sportpesa.ui.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import dialogs.DialogHelper;

import app.data.listeners.MarketUpdateListener;

import actions.NavAction;

import java.util.Objects;

/**
 * Fragment base that keeps the host as a MarketUpdateListener when the host implements that
 * interface.
 */
public abstract class BaseFragmentMVVM<VM extends BaseViewModel> extends CommonBaseFragmentMVVM<VM> {

    public MarketUpdateListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement it, listener stays null, so callers must check before
        // using it.
        if (context instanceof MarketUpdateListener) {
            this.listener = (MarketUpdateListener) context;
        }
    }

    @Override
    public final void notifyHost(@Nullable String message, @Nullable String extra, boolean flag) {
        Context requireContext = requireContext();
        // A null message throws here, before anything is dispatched.
        Objects.requireNonNull(message);
        DialogHelper.showSessionExpiredDialog(requireContext, flag, message, new NavAction(this, flag, message, extra, 3));
    }

    /** The layout of a screen that names it this way; 0 when the screen inflates its own. */
    public int getLayoutId() {
        return 0;
    }

    /** Screens that name their layout getLayoutId hand it to the base through this. */
    @Override
    public int getLayoutResId() {
        return getLayoutId();
    }
}
