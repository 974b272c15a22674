/*
 * Routes clicks from a TransactionsFragment's controls to one of its handlers, chosen by the kind
 * fixed at construction.
 */
package app.transactions;

import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {

  public final TransactionsFragment fragment;
  /**
   * 0 and 1 open a date picker on the clicked view, 2 to 4 call onActionClick, 5 resets filters,
   * and any other value navigates back.
   */
  public final int kind;

  public FragmentClickListener(TransactionsFragment transactionsFragment, int n) {
    kind = n;
    fragment = transactionsFragment;
  }

  @Override
  public final void onClick(View view) {
    TransactionsFragment fragment;
    switch (kind) {
      case 5: {
        fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onResetFiltersClick();
        return;
      }
      case 4: {
        fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "v");
        fragment.onActionClick(view);
        return;
      }
      case 3: {
        fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "v");
        fragment.onActionClick(view);
        return;
      }
      case 2: {
        fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "v");
        fragment.onActionClick(view);
        return;
      }
      case 1: {
        fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "textView");
        // For kinds 0 and 1 the clicked view must be a TextView, or the cast throws
        // ClassCastException.
        fragment.showDatePicker((TextView) view);
        return;
      }
      case 0: {
        fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "textView");
        fragment.showDatePicker((TextView) view);
        return;
      }
    }
    // Reached only for kinds not matched above. requireActivity throws IllegalStateException if
    // the fragment is not attached to an activity.
    fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.requireActivity().onBackPressed();
  }
}
