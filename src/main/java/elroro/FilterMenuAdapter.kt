/*
 * Feeds a popup list with a header row at position 0 and selectable rows after it. getView
 * inflates the row layout only when no view is recycled, keeps a holder in the view's tag, and
 * then restyles the row for its position: header text style, top or bottom background, and a tick
 * only on the row equal to selectedPosition. Each row's clicks go to FilterItemClickListener with
 * that row's holder. Data set observers are never registered, so changes to items or
 * selectedPosition appear only when the list redraws.
 */
package elroro

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat

import app.resources2.ColorResources
import app.resources2.DrawableIds
import app.resources3.LayoutIds
import com.evtario.sportpesa.commonmodule.data.models.FilterMenuItem

class FilterMenuAdapter(
    val context: Context,
    val items: Array<FilterMenuItem>,
    val selectable: Boolean
) : ListAdapter {
    /**
     * Position of the ticked row; the header at 0 never shows a tick.
     */
    var selectedPosition: Int = 0
    @JvmField var listener: FilterSelectionListener? = null

    override fun registerDataSetObserver(observer: DataSetObserver) = Unit
    override fun unregisterDataSetObserver(observer: DataSetObserver) = Unit
    override fun getCount() = items.size
    override fun getItem(position: Int) = items[position]
    /**
     * Every item reports id 0 and hasStableIds is false, so rows cannot be told apart by id.
     */
    override fun getItemId(position: Int) = 0L
    override fun hasStableIds() = false
    override fun isEmpty() = items.size == 0
    override fun areAllItemsEnabled() = false
    override fun getAutofillOptions(): Array<out CharSequence> = emptyArray()

    /**
     * Only the header row at position 0 is disabled.
     */
    override fun isEnabled(position: Int) = position != 0
    /**
     * The header has its own view type, so its view never comes back for a selectable row. Each
     * row still sets its own colour, visibility and background again.
     */
    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view reuses the holder in its tag, so everything below is set again on each
        // call.
        val view = if (convertView == null) {
            LayoutInflater.from(context).inflate(
                ITEM_LAYOUT, parent, false
            ).also { it.tag = ArrowTickItemHolder(this, it) }
        } else {
            convertView
        }

        val holder = view.tag as ArrowTickItemHolder

        val item = items[position]
        // checkedState takes the row's position.
        holder.checkedState = position

        // isEnabled is false only for position 0, so the else branch styles the header: 20sp,
        // normal typeface, title colour.
        if (holder.owner.isEnabled(position)) {
            (holder.binding.v as CheckedTextView).setTextColor(
                ContextCompat.getColor(holder.owner.context, ColorResources.not_available_desc_light)
            )
        } else {
            (holder.binding.v as CheckedTextView).apply {
                setTextColor(ContextCompat.getColor(holder.owner.context, ColorResources.common_dialog_title_light))
                setTextSize(20f)
                setTypeface(null, Typeface.NORMAL)
            }
        }

        (holder.binding.D as View).visibility = if (position == 0) View.VISIBLE else View.GONE
        (holder.binding.b as ImageView).visibility = if (position == 0) View.VISIBLE else View.GONE

        // background
        (holder.binding.d as RelativeLayout).apply {
            // Position 0 is checked first, so with a single item the header gets the top
            // background. With four items, position 3 gets the bottom one.
            when (position) {
                0 -> background = ContextCompat.getDrawable(holder.owner.context, DrawableIds.btn_logged_menu_top_light)
                holder.owner.items.size - 1 -> background = ContextCompat.getDrawable(holder.owner.context, DrawableIds.btn_logged_menu_bottom_light)
                else -> {
                    setBackgroundColor(ContextCompat.getColor(holder.owner.context, ColorResources.white))
                }
            }
        }

        //set text
        (holder.binding.v as CheckedTextView).text = item.label
        //tickImage
        (holder.binding.c as ImageView).apply {

            // Unselected rows are INVISIBLE rather than GONE, so their tick keeps its space.
            visibility = if (position == 0) View.GONE else {
                if (position == holder.owner.selectedPosition) View.VISIBLE else View.INVISIBLE
            }

        }
        (holder.binding.d as RelativeLayout).setOnClickListener(
            FilterItemClickListener(holder)
        )
        return view
    }

    companion object {
        /**
         * The same layout is inflated for every row, header included.
         */
        const val ITEM_LAYOUT = LayoutIds.inc_item_selector_self_exc
    }

}
