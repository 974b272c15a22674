package app.common

import app.dialog.DialogChoiceCallback
import com.evtario.sportpesa.ui.main.MainActivity

/**
 * Dialog answers of the main screen; [kind] picks the dialog. 15: the "terms and conditions apply"
 * notice shown to a signed-in user who has not accepted the terms yet: continuing reloads the
 * user's profile (the terms state comes with it), cancelling leaves the screen as it is.
 */
class MultiCallback(val target: Any, val kind: Int) : DialogChoiceCallback {

    override fun onYes() {
        when (kind) {
            15 -> (target as MainActivity).refreshProfile()
        }
    }

    override fun onNo() {
    }
}
