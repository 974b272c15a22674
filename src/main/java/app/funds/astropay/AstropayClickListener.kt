/*
 * Handles taps on the Astropay code dialog. The copy action puts the code text on the clipboard as
 * plain text and switches the dialog's copied label, colour and background to the copied state. It
 * then schedules the dialog's clickHandler task 4000 ms later on a handler kept on the dialog.
 */
package app.funds.astropay

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources2.DrawableIds
import app.resources2.StringResources
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.astropay.AstropayCodeDialog

/**
 * Action 0 copies the code to the clipboard; any other value dismisses the dialog.
 */
class AstropayClickListener(private val dialog: AstropayCodeDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val text = (dialog.binding!!.codeText as TextView).text.toString()

                val activity = dialog.requireActivity()
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("label", text)

                if (clipData != null) {
                    clipboardManager.setPrimaryClip(clipData)
                    (dialog.binding!!.copiedLabel as TextView).setText(StringResources.share_jalvedor_copied)
                    (dialog.binding!!.copiedLabel as TextView).setTextColor(dialog.copiedColor)
                    (dialog.binding!!.copiedContainer as LinearLayout).setBackgroundResource(DrawableIds.bg_jalvedor_share_copied)
                    // The handler is created on the first copy and kept on the dialog, so later
                    // taps can cancel what earlier ones posted.
                    if (dialog.handler == null) dialog.handler = Handler()

                    val task = dialog.clickHandler
                    // isCopied is read here but not changed in this method. When it is true,
                    // pending posts are cleared, so repeated taps restart the delay. A tap at 0 ms
                    // and another at 3000 ms run the task once, at 7000 ms.
                    if (dialog.isCopied) {
                        dialog.handler!!.removeCallbacksAndMessages(null)
                        dialog.handler!!.removeCallbacks(task)
                    }
                    dialog.handler!!.postDelayed(task, 4000)
                }
            }
            else -> dialog.dismiss()
        }
    }
}
