/*
 * Shows a bottom sheet where the user scrolls a number picker through a list of strings and
 * confirms one of them. The caller sets title, items and selectionListener before the sheet is
 * shown. onViewCreated then fills the picker from items, keeps the current choice in selectedItem
 * as the picker moves, and reports that choice through the listener when the done button is
 * pressed, or reports null on cancel. onCreateView checks that every required child view exists
 * before it builds the binding, and throws with the missing resource name if one is absent.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.binding.SingleSelectorBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.common.factory.ItemSelectionListener
import app.garrobex.BottomSheetShowListener
import app.resources2.ResourceIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.util.AppUtils
import app.util3.CommonUtils
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * This a custom DialogFragment that is used to display a selectable list of options.
 */
class SingleSelectorBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set only in onCreateView and read in onViewCreated, so it must not be touched before the
     * view exists.
     */
    private lateinit var binding: SingleSelectorBinding //viewBinding
    var title = ""
    var items = emptyList<String>()
    /**
     * Holds the string the picker currently shows. It starts as the first item and is the value
     * the done button reports.
     */
    private var selectedItem: String? = null
    var selectionListener: ItemSelectionListener? = null

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        // Gives the dialog its content view and makes the sheet's container transparent, so only
        // the inflated layout's own background shows around it.
        val contentView = View.inflate(context, LayoutIds.bottom_sheet_dialog_single_selector, null)
        dialog.setContentView(contentView)
        val parent = contentView.parent as View
        parent.setBackgroundColor(resources.getColor(android.R.color.transparent))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        //use view binding to get references of the views
        val inflatedView =
            layoutInflater.inflate(LayoutIds.bottom_sheet_dialog_single_selector, null, false)
        // missingId always holds the last ID looked up. If any lookup in the chain below returns
        // null, the exception thrown at the end names that exact view.
        var missingId = ViewIds.btn_done
        val btnDone = AppUtils.findChildViewById(missingId, inflatedView) as AppCompatButton?
        if (btnDone != null) {
            missingId = ViewIds.guideline
            if (AppUtils.findChildViewById(missingId, inflatedView) as Guideline? != null) {
                missingId = ViewIds.number_picker
                val numberPicker = AppUtils.findChildViewById(missingId, inflatedView) as NumberPickerView?
                if (numberPicker != null) {
                    missingId = ViewIds.tv_cancel_btn
                    val tvCancelBtn = AppUtils.findChildViewById(missingId, inflatedView) as TextView?
                    if (tvCancelBtn != null) {
                        missingId = ViewIds.tv_title
                        val tvTitle = AppUtils.findChildViewById(missingId, inflatedView) as TextView?
                        if (tvTitle != null) {
                            missingId = ViewIds.v_separator
                            if (AppUtils.findChildViewById(missingId, inflatedView) as View? != null) {
                                binding = SingleSelectorBinding(
                                    inflatedView as ConstraintLayout, btnDone, numberPicker,
                                    tvCancelBtn, tvTitle, 4
                                )
                                // With outside touches disabled, the sheet closes only through the
                                // done or cancel handlers, and each of them reports to the
                                // listener before dismissing.
                                dialog?.setCanceledOnTouchOutside(false)
                                return binding.b as ConstraintLayout
                            }
                        }
                    }
                }
            }
        }
        val resourceName = inflatedView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Items, title and listener are plain fields that nothing saves, so a sheet the system
        // restores (after a rotation) has none of them and closes instead.
        if (savedInstanceState != null && selectionListener == null) {
            dismiss()
            return
        }

        // set a listener that will be triggered each time the dialog is shown
        dialog?.setOnShowListener(BottomSheetShowListener(1))

        val items = items
        // The picker starts at index 0, so the first item is what gets reported if the user
        // presses done without scrolling.
        selectedItem = items[0]
        (binding.D as TextView).text = title
        //Setup number picker view
        val displayedValues = items.toTypedArray()
        with(binding.d as NumberPickerView) {
            setDisplayedValues(displayedValues)
            minValue = 0
            // Picker indexes run from 0 to size − 1 and match positions in displayedValues. For
            // items ["A", "B", "C"] the range is 0..2, and scrolling to index 1 sets selectedItem
            // to "B".
            maxValue = items.size - 1
            setOnValueChangedListener { _, _, newVal ->
                selectedItem = items[newVal]
            }
        }
        //Handle button click
        (binding.c as AppCompatButton).setOnClickListener {
            // A null selectedItem is reported as an empty string, so only the cancel path ever
            // sends null. Listeners can use this to tell a cancel from a choice.
            selectionListener?.onSelected(selectedItem ?: "")
            dismiss()
        }
        (binding.v as TextView).setOnClickListener {
            selectionListener?.onSelected(null)
            dismiss()
        }
        // Each picker color is read from the current theme and falls back to gray when the theme
        // does not resolve it.
        val dividerColor = CommonUtils.getThemeColorOr(
            requireContext(), ResourceIds.bg_item_selected_selector, Color.GRAY
        )
        val normalColor =
            CommonUtils.getThemeColorOr(requireContext(), ResourceIds.ic_lost_check, Color.GRAY)
        val selectedColor = CommonUtils.getThemeColorOr(
            requireContext(), ResourceIds.number_picker_text, Color.GRAY
        )

        with(binding.d as NumberPickerView) {
            setDividerColor(dividerColor)
            setNormalTextColor(normalColor)
            setSelectedTextColor(selectedColor)
        }
    }

}
