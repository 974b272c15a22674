/*
 * Sets up a bottom sheet dialog as it appears. It finds the design_bottom_sheet frame, sets that
 * frame's height by mode, and adds the fragment's bottomSheetCallback only while the fragment is
 * attached to an activity. It then expands the sheet.
 */
package app.ui.bottomsheet

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragmentMVVM

// Mode 0 stretches the sheet to full height; any other mode wraps its content on a transparent backdrop.
class BottomSheetShowListener(private val dialogFragment: BaseBottomDialogFragmentMVVM<*>, private val mode: Int) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        // The cast throws if the dialog is not a BottomSheetDialog.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // findViewById can return null, and the !! then throws a NullPointerException.
        val bottomSheetInternal = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheetInternal!!.apply {
            layoutParams.height = if (mode == 0) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            val bottomSheetBehavior = BottomSheetBehavior.from(this)
            if (dialogFragment.activity != null)
                bottomSheetBehavior.addBottomSheetCallback(dialogFragment.bottomSheetCallback)
            // Expanding right away makes the sheet open at its laid-out height instead of its peek
            // height.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // The transparency is set on the sheet's parent view, not on the sheet frame.
            if (mode != 0)
                (parent as View).setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
