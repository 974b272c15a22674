/*
 * Stateless view model for the Astropay screen; it only hands its lifecycle owner to the base
 * class.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.astropay;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

public final class AstropayViewModel extends BaseViewModel {

    public AstropayViewModel(LifecycleOwner owner) {
        super(owner);
    }
}
