/*
 * Forwards clicks on the global search screen to the owning fragment, choosing what to do from an
 * action code fixed at construction. One listener class thus serves a panel-hiding control, image
 * views, relative-layout rows and buttons. The listener keeps no state beyond the owner and the
 * code. All effects, such as hiding the filter panel, resetting filters or loading the sports
 * selection, happen in the fragment.
 */
package app.globalsearch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.binding.GlobalSearchBinding;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalSearchClickListener  implements View.OnClickListener {

/**
 * The owner must be non-null when a click arrives, because each branch checks it and throws
 * otherwise.
 */
public GlobalSearchClickListener(final GlobalSearchFragment owner, int action) {
    this.owner = owner;
    this.action = action;
}

    @Override
    public final void onClick(View v) {
        // Action 0 hides the filter panel. Actions 1 to 3 pass the icon to onImageClicked, and 4 and
        // 5 pass the row to onFilterLayoutClicked. Action 6 and any other value dispatch on button id. The
        // clicked view must be of the cast type.
        switch (action) {
        case 0:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            GlobalSearchBinding globalSearchBinding = owner.binding;
            // The fragment's binding must still be set when this click arrives; otherwise this
            // check throws rather than quietly ignoring the click.
            Intrinsics.checkNotNull(globalSearchBinding);
            globalSearchBinding.filterPanel.setVisibility(View.GONE);
            return;
        case 1:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(v, "it");
            owner.onImageClicked((ImageView) v);
            return;
        case 2:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(v, "it");
            owner.onImageClicked((ImageView) v);
            return;
        case 3:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(v, "it");
            owner.onImageClicked((ImageView) v);
            return;
        case 4:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(v, "it");
            owner.onFilterLayoutClicked((RelativeLayout) v);
            return;
        case 5:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(v, "it");
            owner.onFilterLayoutClicked((RelativeLayout) v);
            return;
        case 6:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(v, "it");
            // A button whose id is neither btn_clear nor btn_apply is ignored, so case 6 and the
            // default behave the same.
            Button button = (Button) v;
            if (button.getId() == R.id.btn_clear) {
                owner.resetFilters();
                return;
            } else if (button.getId() == R.id.btn_apply) {
                owner.loadSportsSelection();
                return;
            } else {
                return;
            }

        default:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(v, "it");
            Button button2 = (Button) v;
            if (button2.getId() == R.id.btn_clear) {
                owner.resetFilters();
            } else if (button2.getId() == R.id.btn_apply) {
                owner.loadSportsSelection();
            }
        }
    }

    public final GlobalSearchFragment owner;
    /**
     * Selects the branch in onClick; values above 6 or below 0 reach the default and act like 6.
     */
    public final int action;
}
