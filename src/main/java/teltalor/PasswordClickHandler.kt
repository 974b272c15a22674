/*
 * Handles the clicks on a password registration screen. The integer given at construction picks
 * the behaviour. Type 0 hides the keyboard, stores the typed password on the view model's
 * registrationParams and validates it. It then publishes either the password to
 * phoneSuccessLiveData or FieldError values to phoneErrorLiveData, using the same PASSWORD and
 * LIVE_CHAT keys that PasswordStateCallback branches on. Any other type toggles whether the
 * password field masks its text and relabels the clicked TextView to match.
 */
package teltalor

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText
import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import authresources.ColorIds
import app.resources3.StringIds2
import com.evtario.sportpesa.authmodule.ui.rega.password.TeltaLorFragment
import app.resources2.ColorResources
import app.config2.AppFlavor
import app.account.editaccount.FieldError

/**
 * clickType is fixed per instance: 0 runs the submit path, and every other value runs the
 * show/hide toggle.
 */
class PasswordClickHandler(
    val fragment: TeltaLorFragment,
    private val clickType: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                val fragment = fragment

                // Clear any focus and hide keyboard
                fragment.parentLayout?.requestFocus()
                fragment.binding!!.etPwd.clearFocus()
                // The keyboard is hidden through parentLayout's window token. If parentLayout or
                // its context is null, this step is skipped and validation still runs.
                fragment.parentLayout?.let {
                    it.context?.let { context ->
                        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(it.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }

                // Get password text and validate
                if (fragment.binding!!.etPwd != null) {
                    fragment.viewModel?.let { viewModel ->
                        val password = (fragment.binding!!.etPwd as SettingsEditText).getTxt()
                        // validatePwd takes no argument, so the password has to be stored on
                        // registrationParams before the call.
                        viewModel.registrationParams.pwd = password
                        // 0 means the password is valid, anything else is an error message id
                        val status = viewModel.registrationParams.validatePwd()

                        // A non-zero status produces two error values in order: PASSWORD carrying
                        // the status here, then LIVE_CHAT in the else branch below.
                        if (status != 0) {
                            viewModel.phoneErrorLiveData.setValue(FieldError("PASSWORD", status))
                        }

                        if (status == 0) {
                            // Log tracking event based on app flavor
                            val event =
                                when {
                                    // The tracking event name depends on the flavor, so the same
                                    // step is logged as step2 or step4.
                                    AppFlavor.isKenya() || AppFlavor.isTanzania() || AppFlavor.isIom() -> "step2_password"
                                    AppFlavor.isSouthAfrica() -> "step4_password"
                                    else -> ""
                                }

                            // tracker is asserted non-null, so a null tracker throws before the
                            // password is published as a success.
                            viewModel.tracker!!.logEvent(event)
                            viewModel.phoneSuccessLiveData.setValue(password)
                        } else {
                            viewModel.phoneErrorLiveData.setValue(FieldError("LIVE_CHAT", "TeltaLorViewModel"))
                        }
                    }
                }
            }

            else -> {
                val hideBtn = view as TextView
                val etPwd = fragment.binding!!.etPwd as SettingsEditText

                // Toggle password visibility
                if (etPwd.transformationMethod != null) {
                    // A non-null transformation method means the text is masked. Clearing it
                    // reveals the text, and the button then offers to hide it.
                    etPwd.transformationMethod = null
                    hideBtn.setText(StringIds2.hide)
                    hideBtn.setTextColor(fragment.resources.getColor(ColorResources.black))
                } else {
                    etPwd.transformationMethod = PasswordTransformationMethod()
                    hideBtn.setText(StringIds2.show)
                    hideBtn.setTextColor(fragment.resources.getColor(ColorIds.pwd_strength))
                }

                // Move cursor to end
                etPwd.setSelection(etPwd.getTxt().length)
            }
        }
    }
}
