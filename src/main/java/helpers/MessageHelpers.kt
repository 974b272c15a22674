package helpers

import android.app.Activity
import android.graphics.Color
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import app.common.format.LocaleSnackbarHelper

/**
 * Shows message at the bottom of this screen for a long while, on a red background when it
 * reports an error; onDismiss runs once the message has gone.
 */
fun Activity.showMessage(error: Boolean, message: String, onDismiss: () -> Unit) {
    val view = window.decorView.findViewById<android.view.View>(android.R.id.content)
    val snackbar = LocaleSnackbarHelper.createSnackbar(LocaleSnackbarHelper.INSTANCE, view, message, Snackbar.LENGTH_LONG)
    if (error) {
        snackbar.view.setBackgroundColor(Color.RED)
    }
    snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            onDismiss()
        }
    })
    snackbar.show()
}
