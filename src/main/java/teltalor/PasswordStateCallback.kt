/*
 * Reacts to the results of the password step as a one-argument function, with the branch fixed by
 * callbackType. Type 0 takes a validated password string and passes it, with fragment.kusername,
 * to a listener method chosen by the app flavor. Any other type takes a FieldError. LIVE_CHAT
 * updates the live chat button from the error's message. PASSWORD reopens the keyboard on etPwd
 * and shows the error text in place of the hint and instructions. Flavors and keys that match no
 * branch do nothing.
 */
package teltalor

import android.content.Context
import android.view.View
import android.widget.TextView
import android.view.inputmethod.InputMethodManager
import com.evtario.sportpesa.authmodule.ui.rega.password.TeltaLorFragment
import app.config2.AppFlavor
import kotlin.jvm.internal.Lambda
import app.account.editaccount.FieldError

/**
 * Extending Lambda with arity 1 lets an instance be passed wherever a Function1 is expected. data
 * is cast without a check, so its type must suit callbackType.
 */
class PasswordStateCallback(
    val fragment: TeltaLorFragment,
    private val callbackType: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (callbackType) {
            0 -> {
                val password = data as String
                val fragment = fragment

                // Handle navigation based on app flavor
                val username = fragment.kusername
                if (AppFlavor.isKenya()) {
                    fragment.listener!!.openUrl(username, password)
                } else if (AppFlavor.isTanzania()) {
                    // In Tanzania, anyBoolArgument picks between saveCredentials and showError.
                    // South Africa also passes anyBoolSaved and the fragment id.
                    if (fragment.anyBoolArgument) {
                        fragment.listener!!.saveCredentials(username, password)
                    } else {
                        fragment.listener!!.showError(username, password, "")
                    }
                } else if (AppFlavor.isSouthAfrica()) {
                    fragment.listener!!.showTermsDialog(fragment.anyBoolSaved, username, password, fragment.id)
                }
                return
            }

            else -> {
                val fieldError = data as FieldError
                val key = fieldError.key
                val fragment = fragment

                if (key == "LIVE_CHAT") {
                    // message is asserted non-null, so a LIVE_CHAT error without a message throws
                    // here.
                    fragment.updateLiveChatButton(fieldError.message!!)
                } else if (key == "PASSWORD") {
                    // PASSWORD errors carry a string resource id, which is resolved with getString
                    // for tvPwdErr.
                    val messageResId = fieldError.messageResId!!
                    // Show keyboard for the password field
                    val etPwd = fragment.binding!!.etPwd
                    etPwd.context?.let {
                        val inputManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.showSoftInput(etPwd, InputMethodManager.SHOW_IMPLICIT)
                    }

                    // Update UI to show error
                    (fragment.binding!!.tvPwdErr as TextView).visibility = View.VISIBLE
                    (fragment.binding!!.tvInputHintPwd as TextView).visibility = View.GONE
                    (fragment.binding!!.tvPwdInstructions as TextView).visibility = View.GONE
                    (fragment.binding!!.tvPwdErr as TextView).text = fragment.getString(messageResId)
                    // The button states are refreshed last, after the error views have been
                    // updated.
                    fragment.updateButtonStates()
                }
                return
            }
        }
    }
}
