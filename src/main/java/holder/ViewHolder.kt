package holder

import android.graphics.drawable.Drawable
import app.ui.menu.ItemClickListener

/**
 * A row of the switchable menu: its views, the checked and unchecked radio icons of the theme, and
 * the host that takes the chosen entry.
 */
class ViewHolder {
    @JvmField var checkedIcon: Drawable? = null
    @JvmField var uncheckedIcon: Drawable? = null
    @JvmField var views: Any? = null
    @JvmField var listener: ItemClickListener? = null
}
