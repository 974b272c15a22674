package app.favorites.ui

import android.content.Context
import android.widget.Toast
import app.util.StringUtils

/** The prematch icon of a favourite's sport. */
fun getSportIconRes(sportId: Int): Int = StringUtils.getSportIconRes(sportId.toLong(), false)

/** A short toast of the given text; nothing without a context. */
fun showToast(context: Context?, resId: Int) {
    if (context != null) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
