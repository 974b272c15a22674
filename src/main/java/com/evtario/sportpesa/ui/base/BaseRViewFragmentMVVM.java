/*
 * Base for recycler-list fragments. On attach it keeps the host context as a MarketUpdateListener
 * when the host implements that interface; otherwise listener stays null.
 */
package com.evtario.sportpesa.ui.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragmentMVVM;

import app.data.listeners.MarketUpdateListener;

public abstract class BaseRViewFragmentMVVM<VM extends BaseRecyclerViewModel>
        extends CommonBaseRViewFragmentMVVM<VM> {

    public MarketUpdateListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MarketUpdateListener) {
            this.listener = (MarketUpdateListener) context;
        }
    }
}
