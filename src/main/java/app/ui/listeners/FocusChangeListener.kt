/*
 * Routes focus changes from many screens through one View.OnFocusChangeListener, choosing the
 * reaction by the integer kind given at construction. owner is typed Any and is cast inside each
 * branch to the type that kind expects, so a caller must pair each kind constant with the matching
 * owner, or the cast throws ClassCastException on the first focus event. Most branches hand the
 * event back to the owner for button state, form refresh or tooltip dismissal, while a few hide
 * the soft keyboard themselves through InputMethodManager. No state is kept beyond the two
 * constructor values.
 */
package app.ui.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.internal.ViewUtils
// Library-internal: material keeps its own focus listeners for these end icon delegates.
//import com.google.android.material.textfield.ClearTextEndIconDelegate
//import com.google.android.material.textfield.DropdownMenuEndIconDelegate
import com.evtario.sportpesa.authmodule.ui.account.AccountFragment
import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment
import com.evtario.sportpesa.authmodule.ui.rega.password.TeltaLorFragment
import com.evtario.sportpesa.authmodule.ui.rega.phone.RegaPhoneFragment
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.calrotro.RegaCalrotroFragment
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber.IdentificationNumberFragment
import com.evtario.sportpesa.authmodule.utils.MaskedEditText
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.TransferChipsFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment
import com.evtario.sportpesa.fundsmodule.ui.quick_deposit.QuickDepositFragment
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog
import app.tasks2.SwitchRunnable

class FocusChangeListener(
    val owner: Any,
    val kind: Int,
) : View.OnFocusChangeListener {

    /**
     * Branches differ in which focus direction they react to: some run on both gain and loss, some
     * only on gain, and some only on loss.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            // Runs on every focus change, gained or lost, so onAmountEntered is called both when
            // the field is entered and when it is left.
            TRANSFER_CHIPS -> {
                val fragment = owner as TransferChipsFragment
                fragment.onAmountEntered()
            }
            EDIT_TEXT_GROUP -> {
                val editTexts = owner as Array<EditText>
                // The keyboard is hidden only when focus has left the whole group: if any field in
                // the array still reports focus, the loop finds it and the branch returns without
                // touching the keyboard.
                var anyFocused = false
                for (edit in editTexts) {
                    if (edit.hasFocus()) {
                        anyFocused = true
                        break
                    }
                }
                if (anyFocused) return
                // Material 1.4.0 has no ViewUtils.hideKeyboard; the input method manager hides it.
                val imm = view!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            CLEAR_TEXT_ICON -> {
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                val delegate = owner as ClearTextEndIconDelegate
                // Visibility is recomputed from shouldBeVisible() on every change, gained or lost.
                delegate.animateIcon(delegate.shouldBeVisible())
                */
            }
            DROPDOWN_MENU -> {
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                val delegate = owner as DropdownMenuEndIconDelegate
                delegate.editTextHasFocus = hasFocus
                delegate.refreshIconState()
                // Only focus loss unchecks the end icon and clears the popup-dirty flag.
                if (!hasFocus) {
                    delegate.setEndIconChecked(false)
                    delegate.dropdownPopupDirty = false
                }
                */
            }
            ACCOUNT -> {
                val fragment = owner as AccountFragment
                // Only focus loss dismisses the tooltip, and only when the fragment currently
                // holds one.
                if (!hasFocus) {
                    val tooltip = fragment.tooltip
                    if (tooltip != null) {
                        tooltip.dismiss()
                    } else if (tooltip != null) {
                        tooltip.dismiss()
                    }
                }
            }
            CHANGE_PASSWORD -> {
                val fragment = owner as ChangePasswordFragment
                // Same rule as the account screen: a tooltip present on focus loss is dismissed,
                // and focus gain changes nothing.
                if (!hasFocus) {
                    val tooltip = fragment.tooltip
                    if (tooltip != null) {
                        tooltip.dismiss()
                    }
                }
            }
            BET_SLIP -> {
                val dialog = owner as JalveDorDialog
                // Focus gain, not loss, hides the keyboard here. binding must be non-null because
                // of the !!, so the dialog's views must exist. HIDE_NOT_ALWAYS leaves a keyboard
                // that was explicitly forced open.
                if (hasFocus) {
                    val binding = dialog.binding!!
                    val recycler = binding.weekdaysRv
                    if (recycler != null) {
                        val context = recycler.context
                        if (context != null) {
                            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(
                                recycler.applicationWindowToken,
                                InputMethodManager.HIDE_NOT_ALWAYS,
                            )
                        }
                    }
                }
            }
            WITHDRAW_AMOUNT -> {
                val fragment = owner as WithdrawDepositAmountFragment
                // Focus gain disables the form and makes taxLabel fully opaque; focus loss changes
                // nothing in this branch.
                if (hasFocus) {
                    fragment.setFormEnabled(false)
                    val binding = fragment.binding!!
                    binding.taxLabel.alpha = 1f
                }
            }
            WITHDRAW_OTP -> {
                val fragment = owner as WithdrawOTPCodeFragment
                if (hasFocus) {
                    val binding = fragment.binding!!
                    // GONE removes the error container from layout as well as hiding it, so it
                    // takes no space while the field is focused.
                    binding.errorContainer.visibility = View.GONE
                }
            }
            REGA_PASSWORD -> {
                val fragment = owner as TeltaLorFragment
                // Button states are recomputed on both focus gain and loss.
                fragment.updateButtonStates()
            }
            MASKED_EDIT_TEXT -> {
                val editText = owner as MaskedEditText
                val listener = editText.listener
                // The masked field's own listener gets the event first, before the selection is
                // restored below.
                listener?.onFocusChange(view, hasFocus)
                // Checks the field's current focus rather than the hasFocus argument, then unlocks
                // the selection and moves the cursor to lastValidSelection().
                if (editText.hasFocus()) {
                    editText.selectionLocked = false
                    editText.setSelection(editText.lastValidSelection())
                }
            }
            REGA_PHONE -> {
                val fragment = owner as RegaPhoneFragment
                fragment.updateButtonStates()
            }
            QUICK_DEPOSIT -> {
                val fragment = owner as QuickDepositFragment
                fragment.refreshFormState()
            }
            REGA_CALROTRO -> {
                val fragment = owner as RegaCalrotroFragment
                // The activity check comes first because requireActivity throws when the fragment
                // is not attached.
                if (hasFocus && fragment.activity != null) {
                    val imm = fragment.requireActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val binding = fragment.binding!!
                    val runnable = SwitchRunnable(
                        23,
                        imm,
                        fragment,
                    )
                    // The SwitchRunnable runs 200 milliseconds later on the etCalrotroNumber
                    // view's queue, not during the focus callback.
                    binding.etCalrotroNumber.postDelayed(runnable, 200)
                }
                // Runs outside the focus check, so buttons update on both gain and loss.
                fragment.updateButtonStates()
            }
            else -> {
                // Catches every kind not matched above, including undefined values, so any unknown
                // kind is cast to IdentificationNumberFragment.
                val fragment = owner as IdentificationNumberFragment
                fragment.updateInputState()
            }
        }
    }

    /**
     * Kinds run from 0 to 13 without gaps. A new kind needs an unused value and its own branch
     * above the else; without that branch it falls through to the IdentificationNumberFragment
     * cast.
     */
    companion object {
        // Values for [kind]; any other value means [owner] is an IdentificationNumberFragment
        const val TRANSFER_CHIPS = 0
        const val EDIT_TEXT_GROUP = 1
        const val CLEAR_TEXT_ICON = 2
        const val DROPDOWN_MENU = 3
        const val ACCOUNT = 4
        const val CHANGE_PASSWORD = 5
        const val BET_SLIP = 6
        const val WITHDRAW_AMOUNT = 7
        const val WITHDRAW_OTP = 8
        const val REGA_PASSWORD = 9
        const val MASKED_EDIT_TEXT = 10
        const val REGA_PHONE = 11
        const val QUICK_DEPOSIT = 12
        const val REGA_CALROTRO = 13
    }
}
