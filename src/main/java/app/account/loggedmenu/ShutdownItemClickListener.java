/*
 * Click listener that forwards a click to the shutdown activity's onItemClick, passing along the
 * clicked view. It is built with a kind, but kinds 0 to 3 and every other value run identical
 * code, so the kind never changes the outcome. The listener holds the activity for as long as it
 * stays attached to a view.
 */
package app.account.loggedmenu;

import android.view.View;

import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShutdownItemClickListener implements View.OnClickListener {
    public final int kind;
    public final TemporalyShutdownActivity activity;

    public ShutdownItemClickListener(TemporalyShutdownActivity temporalyShutdownActivity, int i) {
        this.kind = i;
        this.activity = temporalyShutdownActivity;
    }

    @Override
    public final void onClick(View view) {
        // All five branches do the same steps: check that the activity is non-null, check that the
        // clicked view is non-null, then call onItemClick with the view.
        switch (this.kind) {
            case 0:
                TemporalyShutdownActivity temporalyShutdownActivity = this.activity;
                int i = TemporalyShutdownActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(temporalyShutdownActivity, "this$0");
                // A null view throws here, before the activity is called, so onItemClick always
                // receives the view that was clicked.
                Intrinsics.checkNotNullParameter(view, "view");
                temporalyShutdownActivity.onItemClick(view);
                return;
            case 1:
                TemporalyShutdownActivity temporalyShutdownActivity2 = this.activity;
                int i2 = TemporalyShutdownActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(temporalyShutdownActivity2, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                temporalyShutdownActivity2.onItemClick(view);
                return;
            case 2:
                TemporalyShutdownActivity temporalyShutdownActivity3 = this.activity;
                int i3 = TemporalyShutdownActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(temporalyShutdownActivity3, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                temporalyShutdownActivity3.onItemClick(view);
                return;
            case 3:
                TemporalyShutdownActivity temporalyShutdownActivity4 = this.activity;
                int i4 = TemporalyShutdownActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(temporalyShutdownActivity4, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                temporalyShutdownActivity4.onItemClick(view);
                return;
            default:
                TemporalyShutdownActivity temporalyShutdownActivity5 = this.activity;
                int i5 = TemporalyShutdownActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(temporalyShutdownActivity5, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                temporalyShutdownActivity5.onItemClick(view);
                return;
        }
    }
}
