/*
 * Lists LabelValue entries in the menu row layout, showing each entry's value and setting the
 * label at selectedPosition in bold. getView reuses a recycled view through the holder kept in its
 * tag. It then rebinds everything that depends on the position: the holder's entry and position,
 * the top, bottom or plain background, the bold state, the first-row separator and a new click
 * listener.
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
import selector.ButtonClickListener
import app.resources2.LayoutIds
import app.resources2.ResourceIds

class SelectorAdapter(private val context: Context, private val items: ArrayList<LabelValue>) : ListAdapter {
    var selectionListener: ButtonClickListener? = null
    var selectedPosition = 0
    var selectionCount = 0

    override fun areAllItemsEnabled(): Boolean {
        return false
    }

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
        val holder: ViewHolderBinder
        var view = convertView
        // A row is inflated only when the list offers no recycled view. Its holder is stored in
        // the tag, so a later reuse skips both inflation and lookup.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(filterItemLayout, null)
            holder = ViewHolderBinder(this, view)
            view!!.tag = holder
        } else {
            holder = view.tag as ViewHolderBinder
        }

        val item = items[position]
        // Entry and position are reset on every bind because a recycled holder still carries those
        // of the row it showed before.
        holder.listener = item
        holder.position = position

        // The context, the item count and the selected position are read through the holder's
        // owner, not through this adapter's own fields.
        val owner = holder.owner

        val b = holder.binding

        // Same placement rule as the filter menu: the first row gets the top background, the last
        // row the bottom one and the others the plain one. A one-item list takes the top
        // background.
        when (position) {
            0 -> b.rootView.setBackgroundResource(ThemeUtils.resolveResourceId(owner.context, ResourceIds.btn_logged_menu_top))
            owner.items.size - 1 -> b.rootView.setBackgroundResource(ThemeUtils.resolveResourceId(owner.context as Context, ResourceIds.btn_logged_menu_bottom))
            else -> b.rootView.setBackgroundResource(ThemeUtils.resolveResourceId(owner.context as Context, ResourceIds.btn_logged_menu_rect))

        }

        b.label.text = item.value

        val selectedPosition = owner.selectedPosition
        val label = b.label
        // No tick is shown here, so the bold typeface is the only mark of the selection.
        if (position == selectedPosition) {
            label.setTypeface(null, Typeface.BOLD)
        } else {
            label.setTypeface(null, Typeface.NORMAL)
        }

        val separator = b.separator
        when (position) {
            0 -> separator.visibility = View.VISIBLE
            else -> separator.visibility = View.GONE
        }
        // A new listener is set on each bind, so it is tied to the holder as just rebound.
        val ch = ClickHandler(holder, 21)
        b.rootView.setOnClickListener(ch)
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

    companion object {
        val filterItemLayout = LayoutIds.inc_dravenor_filter_item
    }
}
