/*
 * Adds nothing to BaseViewModel beyond passing on the lifecycle owner; NetellerWebActivity creates
 * it as its view model.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.neteller;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

public final class NetellerViewModel extends BaseViewModel {

    public NetellerViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }
}
