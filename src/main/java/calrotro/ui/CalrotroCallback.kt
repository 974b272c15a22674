/*
 * Wraps a RegaCalrotroFragment as a one-argument function, and kind picks which of two handlers
 * runs. Kind 0 updates the fragment's screen from an error event keyed by a string. Any other kind
 * passes its text, together with the fragment's username and title, to the fragment's callback.
 */
package calrotro.ui

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.calrotro.RegaCalrotroFragment
import app.account.editaccount.FieldError
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 reacts to a [FieldError] (live chat or a Calrotro number error),
 * any other kind submits the given value through the fragment's callback.
 */
class CalrotroCallback(
    @JvmField val fragment: RegaCalrotroFragment,
    @JvmField val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Kind 0 expects a FieldError and any other kind a String; a value of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val event = p1 as FieldError
                // Putting the literal first makes a null key compare false instead of throwing.
                // Keys other than the two checked here are ignored.
                val isLiveChat = "LIVE_CHAT" == event.key
                val calrotroFragment = fragment
                if (isLiveChat) {
                    // A live chat event without a message throws NullPointerException.
                    val message = event.message!!
                    calrotroFragment.updateLiveChatButton(message)
                } else if ("CALROTRO" == event.key) {
                    // A Calrotro error must carry a string resource id, which getString resolves
                    // below. It also requires the fragment's binding to be non-null.
                    val intValue = event.messageResId!!
                    val binding = calrotroFragment.binding!!
                    val numberField = binding.etCalrotroNumber
                    val context = numberField.context
                    if (context != null) {
                        // "input_method" is the value of Context.INPUT_METHOD_SERVICE, and flag 1
                        // is InputMethodManager.SHOW_IMPLICIT.
                        val systemService = context.getSystemService("input_method")
                        (systemService as InputMethodManager).showSoftInput(numberField, 1)
                    }
                    (calrotroFragment.binding!!.tvCalrotroErr as android.widget.TextView).visibility = View.VISIBLE
                    (calrotroFragment.binding!!.tvCalrotroErr as android.widget.TextView).text = calrotroFragment.getString(intValue)
                    calrotroFragment.updateButtonStates()
                }
            }
            else -> {
                val value = p1 as String
                val calrotroFragment = fragment
                val username = calrotroFragment.username
                val title = calrotroFragment.title
                // This throws NullPointerException when the fragment has no callback set.
                calrotroFragment.callback!!.showError(username, title, value)
            }
        }
    }
}
