package app.ui.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.dialog.DialogChoiceCallback
import com.evtario.sportpesa.iom.R

/** Plain message dialogs of the main screen. */
object DialogUtils {

    /** A message with continue and cancel buttons; the callback hears which one closed it. */
    @JvmStatic
    fun showDialog(context: Context, cancelable: Boolean, message: String, callback: DialogChoiceCallback) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(context.getString(R.string.label_continue)) { _, _ -> callback.onYes() }
            .setNegativeButton(context.getString(R.string.label_cancel)) { _, _ -> callback.onNo() }
            .show()
    }
}
