/*
 * Shows share options in a RecyclerView, one cell per item, with the option's name and an icon
 * chosen by its socialMediaId. onCreateViewHolder measures the screen width, works out one shared
 * cell width, and stores it in itemWidth. onBindViewHolder then applies that width to each cell.
 * It also fills in the text and icon, and routes clicks to SwitchClickListener along with this
 * adapter and the bound item.
 */
package app.garrobex.share

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.viewmodel.TrackingHandler
import app.garrobex.SwitchClickListener
import app.live.view.OddsFilterBinding
import views.ViewFinder
import com.evtario.sportpesa.data.models.goal_rush.GarroBexShareOptions
import com.evtario.sportpesa.iom.R

class GarroBexShareAdapter(
        private val items: List<GarroBexShareOptions>,
        private val hasPartialItem: Boolean,
        val listener: TrackingHandler
):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Written on every onCreateViewHolder call and read in onBindViewHolder, so all cells share
     * the last computed width.
     */
    private var itemWidth = 0.0

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as an ItemViewHolder, so this cast holds.
        holder as ItemViewHolder
        val item = items[position]
        // Ids 1 to 5 each map to an icon; any other id passes resource 0 to setImageResource.
        val drawable = when (item.socialMediaId) {
            1 -> R.drawable.ic_share_facebook
            2 -> R.drawable.ic_jalvedor_shape_whatsapp
            3 -> R.drawable.ic_jalvedor_shape_twitter
            4 -> R.drawable.ic_instagram
            5 -> R.drawable.ic_tiktok
            else -> 0
        }
        holder.binding.let { b ->
            b.oddsFilterValue.text = item.socialMediaName
            // Overrides the inflated layout width so the cells split the screen width as computed
            // in onCreateViewHolder.
            b.root.layoutParams.width = itemWidth.toInt()
            // Tag 2 together with this adapter and the item is all the listener receives to tell
            // which option was tapped.
            b.root.setOnClickListener(SwitchClickListener(2, this, item))
            b.closeFilterImage.setImageResource(drawable)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_share_goal_rush, parent, false)
        val context = parent.context
        val outMetrics = DisplayMetrics()
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        display.getMetrics(outMetrics)
        val width = outMetrics.widthPixels
        // With a 1080 px screen and 6 items, the width is 1080/4.5 = 240 when hasPartialItem is
        // true, showing half a cell to hint at scrolling, or 1080/4 = 270 otherwise. With 3 items
        // the integer division gives 360. With 7 items on a 1000 px screen it gives 333, dropping
        // the remainder.
        itemWidth =
                if (items.size > 4) {
                    val posDiv = if (hasPartialItem) 4.5 else 4.0
                    width / posDiv
                }
                else (width / items.size).toDouble()

        val viewHolder = ItemViewHolder(view)
        // Each required child is looked up by id; if one is missing, a NullPointerException names
        // the resource.
        val image_logo = ViewFinder.findChildViewById(R.id.image_view_logo, view) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.image_view_logo))
        val linearLayout: LinearLayout = view as LinearLayout
        val text_title = ViewFinder.findChildViewById(R.id.text_view_title, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_title))
        // The holder's binding is set here before the holder is returned, and onBindViewHolder
        // depends on it.
        viewHolder.binding = OddsFilterBinding(image_logo, linearLayout, text_title)
        return viewHolder
    }
}
