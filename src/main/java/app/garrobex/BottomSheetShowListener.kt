/*
 * Styles a BottomSheetDialog as it appears: it finds the sheet's FrameLayout, sets its height to
 * wrap its content, expands it fully and makes the sheet's parent transparent. mode only chooses
 * which resource id is used for the lookup. Mode 1 uses the Material library's id, and 0 or any
 * other value uses the app's own R id. The cast and the !! throw if the dialog is not a
 * BottomSheetDialog or the sheet view is not found.
 */
package app.garrobex

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtario.sportpesa.iom.R
import com.google.android.material.R as MaterialR

class BottomSheetShowListener(
    val mode: Int
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        when (mode) {
            0 -> {
                (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!.apply {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // Expanding right away shows the whole wrapped content instead of a partly
                    // collapsed sheet. Height must be set first so the expanded size matches the
                    // content.
                    BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
                    (parent as View).setBackgroundColor(Color.TRANSPARENT)
                }
            }
            1 -> {
                (dialog as BottomSheetDialog).findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)!!.apply {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
                    (parent as View).setBackgroundColor(Color.TRANSPARENT)
                }
            }
            else -> {
                (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!.apply {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
                    (parent as View).setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }
}
