/*
 * Forwards a click to the holder's listener only when the clicked view is the live_item view and
 * the holder currently has a match bound. Both variant branches run the same steps, so each
 * variant gives the same outcome. The holder supplies the match and listener at click time, not at
 * construction.
 */
package app.live;

import android.view.View;

import com.evtario.sportpesa.iom.R;

import kotlin.jvm.internal.Intrinsics;

public final class LiveItemClickListener implements View.OnClickListener {
    // Selects the branch onClick runs
    public final int variant;
    public final MatchViewHolder controller;

    public LiveItemClickListener(MatchViewHolder matchViewHolder, int variant) {
        this.variant = variant;
        this.controller = matchViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                MatchViewHolder matchViewHolder = this.controller;
                Intrinsics.checkNotNullParameter(matchViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                view.getId();
                // The id test makes a listener attached to any other view do nothing, and a null
                // match skips the call, so clicks on an unbound holder are ignored.
                if (view.getId() == R.id.live_item && matchViewHolder.match != null) {
                    DraveNorFilterStore draveNorFilterStore = matchViewHolder.listener;
                    // checkNotNull throws a NullPointerException if listener is null while a match
                    // is set, so a bound holder must have its listener assigned before the row can
                    // be clicked.
                    Intrinsics.checkNotNull(draveNorFilterStore);
                    draveNorFilterStore.onLiveItemClicked();
                    return;
                }
                return;
            default:
                MatchViewHolder matchViewHolder2 = this.controller;
                Intrinsics.checkNotNullParameter(matchViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                view.getId();
                if (view.getId() == R.id.live_item && matchViewHolder2.match != null) {
                    DraveNorFilterStore draveNorFilterStore2 = matchViewHolder2.listener;
                    Intrinsics.checkNotNull(draveNorFilterStore2);
                    draveNorFilterStore2.onLiveItemClicked();
                    return;
                }
                return;
        }
    }
}
