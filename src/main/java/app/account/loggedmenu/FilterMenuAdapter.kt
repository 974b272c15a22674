/*
 * Builds the rows of a fixed filter menu, one row per FilterMenuItem, and marks the row at
 * selectedIndex with a bold label and a visible tick. getView inflates and binds a new row for
 * every position. It picks a top, bottom or plain background from the row's place and sets a
 * ClickHandler that holds the row's holder as the row's click listener. Every row reports itself
 * disabled and no data set observers are kept, so the list neither handles row clicks itself nor
 * hears of changes. A new selectedIndex appears only when rows are drawn again.
 */
package app.account.loggedmenu

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import theme.ThemeUtils
import app.globalsearch.ClickHandler
import app.live.view.SeparatorBinding
import app.resources2.LayoutIds
import app.resources2.ResourceIds
import app.widgets.WidgetClickContext
import loggedmenu.SelectionCallback
import com.evtario.sportpesa.commonmodule.data.models.FilterMenuItem

class FilterMenuAdapter(private val context: Context, private val items: Array<FilterMenuItem>) : ListAdapter {
    @JvmField
    var selectionListener: SelectionCallback? = null
    @JvmField
    var selectedIndex = 0

    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    /**
     * Rows are disabled for the list itself, so taps reach only the click listener that each row
     * sets on its root view.
     */
    override fun isEnabled(position: Int): Boolean {
        return false
    }

    override fun registerDataSetObserver(observer: DataSetObserver) {
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycled views are not reused; each row is built and bound for its own position
        var view: View? = null
        if (view == null) {
            val itemView = LayoutInflater.from(context).inflate(filterItemLayout, null)
            // The holder carries the row's position and is the object handed to the click handler
            // below.
            val holder = WidgetClickContext(this, itemView)

            val item = items[position]
            holder.position = position

            val b = holder.binding as SeparatorBinding

            // Example with three items: position 0 gets the top background, 1 the plain one and 2
            // the bottom one. With a single item, position 0 matches the first branch and gets the
            // top background.
            when (position) {
                0 -> b.rootView.setBackgroundResource(ThemeUtils.resolveResourceId(context, ResourceIds.btn_logged_menu_top))
                items.size - 1 -> b.rootView.setBackgroundResource(ThemeUtils.resolveResourceId(context, ResourceIds.btn_logged_menu_bottom))
                else -> b.rootView.setBackgroundResource(ThemeUtils.resolveResourceId(context, ResourceIds.btn_logged_menu_rect))

            }

            b.label.text = item.label

            // selectedIndex starts at 0, so the first row is marked until the field is changed.
            val selectedPosition = selectedIndex
            val tick = b.v
            val label = b.label
            if (position == selectedPosition) {
                label.setTypeface(null, Typeface.BOLD)
                tick.visibility = View.VISIBLE
            } else {
                label.setTypeface(null, Typeface.NORMAL)
                tick.visibility = View.GONE
            }

            val separator = b.separator
            // Only the first row shows its separator.
            when (position) {
                0 -> separator.visibility = View.VISIBLE
                else -> separator.visibility = View.GONE
            }
            val ch = ClickHandler(holder, 19)
            b.rootView.setOnClickListener(ch)
            view = itemView
        }
        return view
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun getAutofillOptions(): Array<CharSequence> {
        return emptyArray()
    }

    /**
     * Both adapters in this package inflate this same layout.
     */
    companion object {
        val filterItemLayout = LayoutIds.inc_dravenor_filter_item
    }
}
