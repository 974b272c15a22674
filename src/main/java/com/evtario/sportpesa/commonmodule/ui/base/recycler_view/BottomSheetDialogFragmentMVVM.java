/*
 * Tracks in the public stateSaved flag whether instance state has been saved since the fragment
 * last resumed. onSaveInstanceState sets it, onResume clears it, and onDestroy clears it unless
 * the host activity is finishing. The other overrides only delegate to the superclass and are
 * final, so subclasses cannot replace them.
 */
package com.evtario.sportpesa.commonmodule.ui.base.recycler_view;

import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public class BottomSheetDialogFragmentMVVM extends BottomSheetDialogFragment {
    public boolean stateSaved;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // When the host activity is finishing, destruction returns here and stateSaved keeps its
        // current value.
        if (requireActivity().isFinishing()) return;
        if (stateSaved) {
            stateSaved = false;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.stateSaved = false;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Set after super so the flag turns true only once the superclass has written outState.
        this.stateSaved = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
