/*
 * Handles clicks on a screen where the user picks a period and a reason, with one listener
 * instance per control and actionType choosing the action. Type 0 validates both picks and, for
 * one reason, a comment, then asks for confirmation before passing period, reason and comment to
 * the fragment's view model. Types 1 to 4 toggle the two popups. Any other type hides the keyboard
 * and leaves the screen, asking first if anything was picked. The fragment's selectedPeriod and
 * selectedReason are indices where 0 means nothing chosen.
 */
package elroro

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.biometric.AlertDialogBuilder
import app.dialog.DialogChoiceCallback
import app.config2.AppFlavor
import app.resources2.StringResources
import app.resources3.StringIds2
import app.util.StringUtils
import com.evtario.sportpesa.authmodule.ui.self_exclussion.ElroRoFragment
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText

class ElroRoClickListener(val fragment: ElroRoFragment,
                                 val actionType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                // Both picks must be above 0. selectedReason also indexes reasonItems, so it must
                // lie within that list.
                if((fragment.selectedPeriod > 0) && (fragment.selectedReason > 0)) {
                    // Only the reason whose value is "others" needs a comment; a blank one puts an
                    // error on the comment field and nothing is sent.
                    if(fragment.reasonItems[fragment.selectedReason].value.equals("others")) {
                        if(!StringUtils.hasText((fragment.binding!!.commentInput as SettingsEditText).txt)) {
                            (fragment.binding!!.commentInput as SettingsEditText).setError(fragment.getString(StringIds2.reason_comments))
                            return
                        }
                    }
                    // listener is assigned before show, so the Yes button already has its action.
                    AlertDialogBuilder(fragment.requireContext(), 13).apply {
                        listener = object : DialogChoiceCallback {
                            override fun onYes() {
                                // The comment is read when Yes is pressed, so edits made while the
                                // dialog is open are sent.
                                fragment.elroRoViewModel!!.processElroRo(fragment.selectedPeriod,
                                    fragment.selectedReason,
                                    (fragment.binding!!.commentInput as SettingsEditText).txt)
                            }
                            override fun onNo() {}
                        }
                        // The self-control reason is recognised by comparing its label with the
                        // localised string rather than by its value, and it gets its own dialog
                        // text.
                        if (fragment.reasonItems[fragment.selectedReason].label == fragment.getString(StringIds2.reason_self_control)) {
                            show(fragment.confirmText,
                                fragment.selfControlText,
                                fragment.getString(StringResources.action_confirm),
                                fragment.getString(StringResources.label_cancel),
                                true,
                                true)
                        } else {
                            show(fragment.confirmText,
                                SpannableStringBuilder(fragment.dialogText1).apply {
                                    // Only the Kenya flavour quotes the label: the label Stress
                                    // gives dialogText1 + "\"Stress\"" + dialogText2.
                                    if (AppFlavor.isKenya()) {
                                        append("\"").append(fragment.reasonItems[fragment.selectedReason].label).append("\"")
                                    } else {
                                        append(fragment.reasonItems[fragment.selectedReason].label)
                                    }
                                    append(fragment.dialogText2)
                                }.toString(),
                                fragment.getString(StringResources.action_confirm),
                                fragment.getString(StringResources.label_cancel),
                                true,
                                true)
                        }
                    }
                } else {
                    // Each missing pick gets its own error, so both fields can be flagged at once.
                    if (fragment.selectedPeriod == 0) {
                        (fragment.binding!!.periodInput as SettingsEditText).setError(fragment.getString(StringIds2.period_select))
                    }
                    if (fragment.selectedReason == 0) {
                        (fragment.binding!!.reasonInput as SettingsEditText).setError(fragment.getString(StringIds2.reason_select))
                    }
                }
            }
            // Types 1 and 2 both toggle the period popup and types 3 and 4 the reason popup, so
            // two controls can open each list.
            1 -> {
                with(fragment.periodPopup) {
                    if (isShowing)
                        dismiss()
                    else
                        show()
                }
            }
            2 -> {
                with(fragment.periodPopup) {
                    if (isShowing)
                        dismiss()
                    else
                        show()
                }
            }
            3 -> {
                with(fragment.reasonPopup) {
                    if (isShowing)
                        dismiss()
                    else
                        show()
                }
            }
            4 -> {
                with(fragment.reasonPopup) {
                    if (isShowing)
                        dismiss()
                    else
                        show()
                }
            }
            else -> {
                // Focus moves to focusView before the keyboard is hidden with its window token; a
                // null focusView skips both steps.
                fragment.focusView?.requestFocus()

                fragment.focusView?.let {
                    it.context?.apply {
                        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(
                                it.applicationWindowToken,
                                InputMethodManager.HIDE_NOT_ALWAYS
                            )
                    }
                }
                // With nothing picked, the screen closes at once; otherwise a dialog warns that
                // changes will be lost.
                if ((fragment.selectedPeriod == 0) && (fragment.selectedReason == 0)) {
                    fragment.requireActivity().onBackPressed()
                } else {
                    fragment.progressDialog!!.apply {
                        show(fragment.goBackWithoutText,
                            fragment.loseChangesText,
                            fragment.goBackText,
                            fragment.closeText,
                            true,
                            false)
                        // Yes performs the same back press as the empty case, and No keeps the
                        // screen open.
                        listener = object : DialogChoiceCallback {
                            override fun onYes() {
                                fragment.requireActivity().onBackPressed()
                            }
                            override fun onNo() {}
                        }
                    }
                }
            }
        }
    }
}
