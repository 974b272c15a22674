/*
 * Click handler for a SingleSelectorBottomDialogFragment, with behavior chosen by mode. Mode 0
 * passes the fragment's selectedItem to its selectionListener and then calls F(), but does nothing
 * when no item is selected. Any other mode reports null to the listener and calls F()
 * unconditionally.
 */
package app.common.factory;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.registration_iom.SingleSelectorBottomDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SelectorClickListener implements View.OnClickListener {
	public final int mode;
	public final SingleSelectorBottomDialogFragment fragment;

	public SelectorClickListener(SingleSelectorBottomDialogFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
			case 0: {
				SingleSelectorBottomDialogFragment singleSelectorBottomDialogFragment = this.fragment;

				// The fragment must be non-null; checkNotNullParameter throws otherwise.
				Intrinsics.checkNotNullParameter(singleSelectorBottomDialogFragment, "this$0");
				String selectedItem = singleSelectorBottomDialogFragment.selectedItem;
				if (selectedItem != null) {
					ItemSelectionListener itemSelectionListener = singleSelectorBottomDialogFragment.selectionListener;
					// A missing selectionListener is skipped, yet F() still runs.
					if (itemSelectionListener != null) {
						itemSelectionListener.onSelected(selectedItem);
					}
					singleSelectorBottomDialogFragment.F();
				}
				return;
			}
			default: {
				SingleSelectorBottomDialogFragment singleSelectorBottomDialogFragment = this.fragment;
				Intrinsics.checkNotNullParameter(singleSelectorBottomDialogFragment, "this$0");
				ItemSelectionListener itemSelectionListener = singleSelectorBottomDialogFragment.selectionListener;
				if (itemSelectionListener != null)
					itemSelectionListener.onSelected(null);
				singleSelectorBottomDialogFragment.F();
			}
		}
	}
}
