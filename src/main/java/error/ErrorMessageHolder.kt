package error

import android.widget.ImageView
import android.widget.TextView

/** The views of a switchable menu row: icon, "new" mark, radio button and name. */
class ErrorMessageHolder(
    val imgIcon: ImageView,
    val imgNotif: ImageView,
    val imgRb: ImageView,
    val tvName: TextView
)
