/*
 * Expands a bottom sheet dialog as soon as it is shown, when kind is 2. Any other kind leaves the
 * dialog untouched.
 */
package garrobex

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Show listener of a dialog; [kind] 2: a bottom sheet opens fully expanded. */
class MaxSelectionEvent(val kind: Int) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        when (kind) {
            2 -> {
                // For kind 2 the dialog must be a BottomSheetDialog, or the cast throws.
                val sheet = (dialog as BottomSheetDialog)
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                // If the sheet container is not found, the sheet keeps its default state.
                if (sheet != null) {
                    BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}
