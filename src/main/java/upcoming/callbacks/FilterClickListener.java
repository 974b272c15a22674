/*
 * Click listener that forwards each click on a filter dialog's views to the dialog fragment's
 * onFilterClick. The int passed at construction picks a switch branch, but every branch, the
 * default included, runs the same null checks and the same call. One class can therefore be
 * attached to several views with different type values without any change in behaviour.
 */
package upcoming.callbacks;

import android.view.View;

import com.evtario.sportpesa.ui.home.upcoming.FilterDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * Read only by onClick; values outside 0 to 5 fall to the default branch, which behaves the
     * same.
     */
    public final int type;
    /**
     * Stored without a null check; a null fragment is only detected by the checks in onClick, at
     * the first click.
     */
    public final FilterDialogFragment fragment;

    /**
     * Note the argument order: fragment first, then type.
     */
    public FilterClickListener(FilterDialogFragment filterDialogFragment, int i) {
        this.type = i;
        this.fragment = filterDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                FilterDialogFragment filterDialogFragment = this.fragment;
                // checkNotNullParameter throws if the fragment or the clicked view is null, so
                // onFilterClick is not reached with a null view from this class.
                Intrinsics.checkNotNullParameter(filterDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                filterDialogFragment.onFilterClick(view);
                return;
            case 1:
                FilterDialogFragment filterDialogFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(filterDialogFragment2, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                filterDialogFragment2.onFilterClick(view);
                return;
            case 2:
                FilterDialogFragment filterDialogFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(filterDialogFragment3, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                filterDialogFragment3.onFilterClick(view);
                return;
            case 3:
                FilterDialogFragment filterDialogFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(filterDialogFragment4, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                filterDialogFragment4.onFilterClick(view);
                return;
            case 4:
                FilterDialogFragment filterDialogFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(filterDialogFragment5, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                filterDialogFragment5.onFilterClick(view);
                return;
            case 5:
                FilterDialogFragment filterDialogFragment6 = this.fragment;
                Intrinsics.checkNotNullParameter(filterDialogFragment6, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                filterDialogFragment6.onFilterClick(view);
                return;
            default:
                FilterDialogFragment filterDialogFragment7 = this.fragment;
                Intrinsics.checkNotNullParameter(filterDialogFragment7, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                filterDialogFragment7.onFilterClick(view);
                return;
        }
    }
}
