/*
 * Adds nothing to BaseViewModel beyond passing on the lifecycle owner; MobileMoneyWebActivity
 * creates it as its view model.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

public final class MobileMoneyViewModel extends BaseViewModel {

    public MobileMoneyViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

}
