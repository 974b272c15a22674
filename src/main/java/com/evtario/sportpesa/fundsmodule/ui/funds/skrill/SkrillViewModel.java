/*
 * Adds nothing to the base view model; the constructor only passes its lifecycle owner to
 * BaseViewModel.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.skrill;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

public final class SkrillViewModel extends BaseViewModel {

    public SkrillViewModel(LifecycleOwner owner) {
        super(owner);
    }

}
