package callbacks

import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Posted after a field has taken focus: shows the soft keyboard for it. flags are the
 * InputMethodManager.showSoftInput flags (1 is SHOW_IMPLICIT).
 */
class ShowKeyboardRunnable(
    val imm: InputMethodManager,
    val view: View,
    val flags: Int,
) : Runnable {
    override fun run() {
        imm.showSoftInput(view, flags)
    }
}
