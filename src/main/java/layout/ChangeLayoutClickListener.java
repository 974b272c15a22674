/*
 * Routes clicks on the change-layout screen to its fragment, with the kind number fixed at
 * construction choosing the action. Kind 0 sends the host activity back one step. Kinds 1, 2 and
 * 3, and any other value, all hand the clicked view to the fragment's onLayoutOptionClick, so the
 * fragment can only tell the options apart by the view itself.
 */
package layout;

import android.view.View;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.settings.change_layout.ChangeLayoutFragment;

import app.common.nav.ActivityHost;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeLayoutClickListener implements View.OnClickListener {

    public final int kind;
    public final ChangeLayoutFragment fragment;

    public ChangeLayoutClickListener(ChangeLayoutFragment changeLayoutFragment, int kind) {
        this.kind = kind;
        this.fragment = changeLayoutFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 1 to 3 and default run the same code, so a new option kind needs no new case here.
        switch (this.kind) {
            case 0: {
                ChangeLayoutFragment changeLayoutFragment = this.fragment;
                Intrinsics.checkNotNullParameter(changeLayoutFragment, "this$0");
                // The host must be set and must be a BaseNavActivity; otherwise the null check or
                // the cast throws before any navigation happens.
                ActivityHost activityHost = changeLayoutFragment.activityCallback;
                Intrinsics.checkNotNull(activityHost);
                BaseNavActivity baseNavActivity = (BaseNavActivity) activityHost;
                baseNavActivity.navigateBack();
                return;
            }
            case 1: {
                ChangeLayoutFragment changeLayoutFragment = this.fragment;
                Intrinsics.checkNotNullParameter(changeLayoutFragment, "this$0");
                // A null view throws here, before the fragment is called.
                Intrinsics.checkNotNullParameter(view, "v");
                changeLayoutFragment.onLayoutOptionClick(view);
                return;
            }
            case 2: {
                ChangeLayoutFragment changeLayoutFragment = this.fragment;
                Intrinsics.checkNotNullParameter(changeLayoutFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                changeLayoutFragment.onLayoutOptionClick(view);
                return;
            }
            case 3: {
                ChangeLayoutFragment changeLayoutFragment = this.fragment;
                Intrinsics.checkNotNullParameter(changeLayoutFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                changeLayoutFragment.onLayoutOptionClick(view);
                return;
            }
            default: {
                ChangeLayoutFragment changeLayoutFragment = this.fragment;
                Intrinsics.checkNotNullParameter(changeLayoutFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                changeLayoutFragment.onLayoutOptionClick(view);
                return;
            }
        }
    }
}
