package click

import android.view.View
import com.evtario.sportpesa.ui.main.MainActivity
import item.ItemCount

/**
 * Click of a menu row; [kind] 3: a more-screen row, which opens its menu entry [menuId] on the main
 * screen (the row's host).
 */
class ThirdTabClickListener(val menuId: Int, val kind: Int, val row: ItemCount) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            3 -> (row.listener as MainActivity?)?.openMenuEntry(menuId)
        }
    }
}
