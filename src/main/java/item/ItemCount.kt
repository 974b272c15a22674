package item

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.TypeItemBinding
import app.res.ViewIds
import funds.callbacks.PaymentCallback

/**
 * A menu row of the more screen (layout inc_more_fun_item): its views, the padding of its icon
 * and the host that opens the row's menu entry.
 */
class ItemCount(val root: ConstraintLayout) {
    var listener: PaymentCallback? = null
    val holder: Any = TypeItemBinding(
        root.findViewById<ImageView>(ViewIds.img_type_data)!!,
        root.findViewById<ImageView>(ViewIds.img_type_link)!!,
        root.findViewById<TextView>(ViewIds.tv_title)!!
    )
    /** 6dp in pixels, the same on every side of the icon. */
    val padding: Int = (6 * root.resources.displayMetrics.density).toInt()
}
