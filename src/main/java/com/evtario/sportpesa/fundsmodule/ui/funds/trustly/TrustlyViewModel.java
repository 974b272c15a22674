/*
 * Adds to the base view model only a check that the shared component exists.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.trustly;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.util3.CommonUtils;

public final class TrustlyViewModel extends BaseViewModel {

    public TrustlyViewModel(LifecycleOwner owner) {
        super(owner);

        // Throws NullPointerException when CommonUtils.sharedHelper is still null at construction.
        Intrinsics.checkNotNull(CommonUtils.sharedHelper);
    }

}
