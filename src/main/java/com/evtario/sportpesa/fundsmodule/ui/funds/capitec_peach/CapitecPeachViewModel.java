/*
 * Stateless view model for the Capitec Peach screen; it only passes its lifecycle owner to the
 * base class.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.capitec_peach;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

public final class CapitecPeachViewModel extends BaseViewModel {

    public CapitecPeachViewModel(LifecycleOwner owner) {
        super(owner);
    }
}
