/*
 * Shows a bottom sheet whose number picker lets the user choose a value from one of three ranges,
 * and hands that value to a SelectorHost. onCreate reads title, id, amount, balance and a mode
 * flag from the arguments, and onCreateView inflates the layout and wraps its views in a
 * MarketBinding. onViewCreated then picks the range, seeds the picker with balance and wires the
 * buttons. balance is the shared state: it starts from the arguments, follows every picker change
 * and is what Done sends. Arguments must be set before the fragment is created, and binding exists
 * only after onCreateView.
 */
package com.evtario.sportpesa.ui.home.goal_rush

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.binding.MarketBinding

import app.garrobex.BottomSheetShowListener
import app.garrobex.SelectorHost

import app.util.AppUtils

import cn.carbswang.android.numberpickerview.library.NumberPickerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.evtario.sportpesa.iom.R

import kotlin.math.max

/**
 * Expects arguments with title, amount and balance keys; id and any_bool are read but not checked,
 * so when absent they fall back to the Bundle defaults 0 and false.
 */
@SuppressLint("NonConstantResourceId", "InflateParams")
class SelectorBottomDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {

    var title: String? = null
    var itemId: Long? = null
    /**
     * Mode flag: true selects the 1..30 range and shows the second-half label; false chooses the
     * range by amount and shows the first-half label.
     */
    var anyBool: Boolean = false
    /**
     * 1 selects range 1..45 and the first marker, and 2 shows the second marker; any value other
     * than 1 gives range 46..90.
     */
    var amount: Long? = null
    /**
     * Receives the Done result; it is cleared after one delivery and on detach.
     */
    var selectorHost: SelectorHost? = null
    var binding: MarketBinding? = null
    /**
     * Current picker value: at least 1 when read from arguments, updated on every scroll, and sent
     * as the result on Done.
     */
    var balance: Int? = null

    /**
     * Inflates the selector layout into the dialog and clears the background of the view that
     * holds it.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = View.inflate(context, R.layout.bottom_sheet_dialog_selector, null)
        dialog.setContentView(contentView)
        (contentView.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
    }

    /**
     * Method that sets the range (min, max) of our scroller alongside where we want it to center first
     */
    fun setPickerRange(valueMin: Int, limit: Int, initialBalance: Int) {
        // Labels are zero-padded to two digits, so range 1..45 shows "01" to "45" (45 entries),
        // and 46..90 gives 45 labels starting at "46".
        val countryList = mutableListOf<String>()

        // When valueMin is greater than limit, the label list stays empty.
        if (valueMin <= limit) {
            for (i in valueMin..limit) {
                countryList += String.format("%02d", i)
            }
        }

        binding!!.picker.displayedValues = countryList.toTypedArray()
        binding!!.picker.minValue = valueMin
        binding!!.picker.maxValue = limit
        // Only stores initialBalance and does not move the picker, so callers set picker.value
        // themselves.
        balance = initialBalance
    }

    /**
     * Any view given this fragment as its click listener closes the sheet.
     */
    override fun onClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // All three keys must be present; otherwise every field keeps its default and balance
        // stays null.
        if (bundle != null
            && bundle.containsKey("title")
            && bundle.containsKey("amount")
            && bundle.containsKey("balance")
        ) {
            itemId = bundle.getLong("id")
            title = bundle.getString("title")
            amount = bundle.getLong("amount")
            // Clamped to at least 1, so a zero or negative balance starts the picker at 1.
            balance = max(bundle.getInt("balance"), 1)
            anyBool = bundle.getBoolean("any_bool")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        //find view
        val view: View = layoutInflater.inflate(R.layout.bottom_sheet_dialog_selector, null, false)
        // Each lookup fails fast with the missing view's resource name; the guideline and
        // separator are only checked for presence and are not kept.
        val btnDone = AppUtils.findChildViewById(R.id.btn_done, view) as Button?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.btn_done)}")
        AppUtils.findChildViewById<View>(R.id.guideline, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.guideline)}")
        val picker = AppUtils.findChildViewById(R.id.number_picker, view) as NumberPickerView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.number_picker)}")
        val tvCancelBtn = AppUtils.findChildViewById(R.id.tv_cancel_btn, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_cancel_btn)}")
        val tvFirstHalf = AppUtils.findChildViewById(R.id.tv_first_half, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_first_half)}")
        val tvSecondHalf = AppUtils.findChildViewById(R.id.tv_second_half, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_second_half)}")
        val tvTitle = AppUtils.findChildViewById(R.id.tv_title, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_title)}")
        val v1HalfSelector = AppUtils.findChildViewById<View>(R.id.v_1half_selector, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.v_1half_selector)}")
        val v2HalfSelector = AppUtils.findChildViewById<View>(R.id.v_2half_selector, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.v_2half_selector)}")
        AppUtils.findChildViewById<View>(R.id.v_separator, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.v_separator)}")
        // The layout root must be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout

        //bind
        binding = MarketBinding(
            root, btnDone, picker, tvCancelBtn, tvFirstHalf, tvSecondHalf, tvTitle,
            v1HalfSelector, v2HalfSelector
        )

        //return view
        return root
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host, so a detached fragment delivers no result.
        selectorHost = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.setOnShowListener(BottomSheetShowListener(0))

        val str = getString(R.string.first_half)
        // Example: for a string "1abc d", firstIndex is 4, and characters 1 to 3 become
        // superscript at half size.
        val firstIndex = str.indexOf(" ")
        // superscript the characters between the leading digit and the first space
        if (firstIndex > 1 && getString(R.string.first_half).startsWith("1")) {
            val spannableString = SpannableStringBuilder(getString(R.string.first_half))
            spannableString.setSpan(SuperscriptSpan(), 1, firstIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                RelativeSizeSpan(.5f),
                1, firstIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding!!.tvFirstHalf.text = spannableString
            val spannableString1 = SpannableStringBuilder(getString(R.string.second_half))
            // The second-half label reuses the span range measured on the first-half string.
            spannableString1.setSpan(SuperscriptSpan(), 1, firstIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString1.setSpan(
                RelativeSizeSpan(.5f),
                1, firstIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding!!.tvSecondHalf.text = spannableString1
        }

        // Only one half label is visible at a time; tapping it toggles anyBool through the click
        // handlers below.
        binding!!.tvFirstHalf.visibility = if (anyBool) View.GONE else View.VISIBLE
        binding!!.tvSecondHalf.visibility = if (anyBool) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the markers' space in the layout; an amount other than
        // 1 or 2 shows neither marker.
        binding!!.v1HalfSelector.visibility = if (amount == 1L) View.VISIBLE else View.INVISIBLE
        binding!!.v2HalfSelector.visibility = if (amount == 2L) View.VISIBLE else View.INVISIBLE

        //doing a trick and checking on the game rush amount, we can determine what the
        // first number, last number and middle number in the picker will be
        binding!!.tvTitle.text = title
        // Example: anyBool false with amount 2 gives the range 46..90.
        if (anyBool) {
            setPickerRange(1, 30, balance!!)
        } else {
            if (amount == 1L) {
                setPickerRange(1, 45, balance!!)
            } else {
                setPickerRange(46, 90, balance!!)
            }
        }
        // Requires balance from the arguments; the picker starts at that value.
        binding!!.picker.value = balance!!
        binding!!.picker.setOnValueChangedListener { _, _, newVal: Int -> balance = newVal }

        binding!!.btnDone.setOnClickListener {
            // The action carries itemId as its id and the current balance as a Double, so 12
            // becomes 12.0.
            val action = initAction(ACTION_BET_PLACED, -1)
            action.id = itemId
            action.value = balance!!.toDouble()
            selectorHost?.setupData(action)
            //changes the latest selector selected to the action attribute (Clears it after)
            selectorHost?.setupSelectedValue(balance!!.toString())
            // The host is cleared after one delivery; a later tap delivers nothing until it is set
            // again. Done does not dismiss the sheet.
            selectorHost = null
        }

        binding!!.tvCancelBtn.setOnClickListener {
            dismiss()
        }

        binding!!.tvFirstHalf.setOnClickListener {
            // Switches to the 1..30 range and restarts balance at 1; the picker's own position is
            // not set here.
            anyBool = true
            binding!!.tvFirstHalf.visibility = View.GONE
            binding!!.tvSecondHalf.visibility = View.VISIBLE
            balance = 1
            setPickerRange(1, 30, balance!!)
        }

        binding!!.tvSecondHalf.setOnClickListener {
            anyBool = false
            binding!!.tvSecondHalf.visibility = View.GONE
            binding!!.tvFirstHalf.visibility = View.VISIBLE
            // setPickerRange first stores the old balance, and the if-expression's result then
            // overwrites it: 1 for amount 1, 46 otherwise, the bottom of each range.
            balance = if (amount == 1L) {
                setPickerRange(1, 45, balance!!)
                1
            } else {
                setPickerRange(46, 90, balance!!)
                46
            }
        }
    }
}
