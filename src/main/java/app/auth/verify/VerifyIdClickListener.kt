/*
 * Handles clicks on an ID verification screen, with type choosing the action. Type 0 hides the
 * soft keyboard and submits the text of the checked radio button to the fragment's view model.
 * Every other type checks exactly one of three radio buttons, refreshes the fragment's hover state
 * and enables the next button. All state lives in the fragment's binding and view model, and the
 * listener keeps only the fragment and the type.
 */
package app.auth.verify

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.RadioButton
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid.VerifyIDZAFragment
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid.VerifyIDZAViewModel

/**
 * VerifyId click listeners
 *
 */
class VerifyIdClickListener(
    val fragment: VerifyIDZAFragment,
    val type: Int,
) : View.OnClickListener {
    /**
     * The clicked view v is ignored, so the behavior depends only on the type fixed at
     * construction.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Moving focus to the parent layout takes it off any focused input before the
                // keyboard is hidden.
                fragment.parentLayout?.requestFocus()
                // Hide the soft keyboard
                fragment.parentLayout?.let { view ->
                    val context: Context? = view.context
                    if (context != null) {
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(
                                view.applicationWindowToken,
                                InputMethodManager.HIDE_NOT_ALWAYS
                            )
                    }
                }

                // The non-null assertion throws if the fragment's binding is null.
                fragment.binding!!.run {
                    // The buttons are tested in order, so the first checked one is submitted; when
                    // none is checked, nothing is submitted.
                    when {
                        (radioButton1 as RadioButton).isChecked -> {
                            (fragment.viewModel as VerifyIDZAViewModel?)?.submitVerification(
                                (radioButton1 as RadioButton).text as String
                            )
                        }

                        (radioButton2 as RadioButton).isChecked -> {
                            (fragment.viewModel as VerifyIDZAViewModel?)?.submitVerification(
                                (radioButton2 as RadioButton).text as String
                            )
                        }

                        (radioButton3 as RadioButton).isChecked -> {
                            (fragment.viewModel as VerifyIDZAViewModel?)?.submitVerification(
                                (radioButton3 as RadioButton).text as String
                            )
                        }
                    }
                }
            }

            // Type 1 checks the first button and clears the other two, so exactly one stays
            // checked.
            1 -> {
                fragment.binding!!.run {
                    (radioButton1 as RadioButton).isChecked = true
                    (radioButton2 as RadioButton).isChecked = false
                    (radioButton3 as RadioButton).isChecked = false
                    // This call comes after the checked states are set, so it runs with the new
                    // selection in place.
                    fragment.updateRadioHovers()
                    (nextButton as Button).isEnabled = true
                }

            }

            2 -> {
                fragment.binding!!.run {
                    (radioButton1 as RadioButton).isChecked = false
                    (radioButton2 as RadioButton).isChecked = true
                    (radioButton3 as RadioButton).isChecked = false
                    fragment.updateRadioHovers()
                    (nextButton as Button).isEnabled = true
                }
            }

            else -> {
                // Any type other than 0, 1 or 2, such as 3 or -1, selects the third button.
                fragment.binding!!.run {
                    (radioButton1 as RadioButton).isChecked = false
                    (radioButton2 as RadioButton).isChecked = false
                    (radioButton3 as RadioButton).isChecked = true
                    fragment.updateRadioHovers()
                    (nextButton as Button).isEnabled = true
                }
            }
        }

    }
}
