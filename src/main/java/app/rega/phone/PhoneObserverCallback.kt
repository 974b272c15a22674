package app.rega.phone

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import app.account.editaccount.FieldError
import app.config2.AppFlavor
import com.evtario.sportpesa.authmodule.ui.rega.phone.RegaPhoneFragment

/**
 * The phone step's three streams (RegaPhoneFragment): kind 0 the checked phone number, which moves
 * the registration on to the password step; kind 1 a [FieldError] (PHONE or LIVE_CHAT); kind 2 the
 * loading flag of the phone check.
 */
class PhoneObserverCallback(
    @JvmField val fragment: RegaPhoneFragment,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val phone = value as String
                // Kenya shows the password page through showMessage; South Africa and Tanzania
                // hand the phone, with the id and flag saved on this page, to setFieldState.
                if (AppFlavor.isKenya()) {
                    fragment.callback!!.showMessage(phone)
                } else if (AppFlavor.isSouthAfrica() || AppFlavor.isTanzania()) {
                    fragment.callback!!.setFieldState(phone, fragment.savedId, fragment.savedFlag)
                }
            }
            1 -> {
                val error = value as FieldError
                if ("LIVE_CHAT" == error.key) {
                    fragment.updateLiveChatButton(error.message!!)
                } else if ("PHONE" == error.key) {
                    val binding = fragment.binding!!
                    val phoneField = binding.etPhone
                    phoneField.context?.let {
                        val inputManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.showSoftInput(phoneField, InputMethodManager.SHOW_IMPLICIT)
                    }
                    // A local check gives a string id, the server's answer a ready message.
                    val errorText = binding.tvPhoneErr as TextView
                    errorText.visibility = View.VISIBLE
                    errorText.text = error.messageResId?.let { fragment.getString(it) } ?: error.message
                    // The text watcher enables the button again once the number is edited.
                    (binding.btnNextStep as Button).isEnabled = false
                    fragment.updateButtonStates()
                }
            }
            else -> fragment.setProgressVisible(value as Boolean)
        }
    }
}
