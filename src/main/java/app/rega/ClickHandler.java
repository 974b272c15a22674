/*
 * Click listener that forwards every click to the registration terms fragment's own onClick
 * method. Both kind branches do the same thing, so kind has no effect on the outcome.
 */
package app.rega;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;

    public final RegaTCFragment fragment;

    public ClickHandler(RegaTCFragment regaTCFragment, int i) {
        this.kind = i;
        this.fragment = regaTCFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RegaTCFragment regaTCFragment = this.fragment;
                Intrinsics.checkNotNullParameter(regaTCFragment, "this$0");
                // The clicked view is passed through unchanged, so the fragment's onClick receives
                // the exact view that was tapped.
                Intrinsics.checkNotNullParameter(view, "v");
                regaTCFragment.onClick(view);
                return;
            default:
                RegaTCFragment regaTCFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(regaTCFragment2, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                regaTCFragment2.onClick(view);
                return;
        }
    }
}
