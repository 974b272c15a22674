/*
 * A view model that adds nothing beyond BaseViewModel for the given lifecycle owner.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.adyen;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

public final class AdyenViewModel extends BaseViewModel {

    public AdyenViewModel(LifecycleOwner owner) {
        super(owner);
    }
}
