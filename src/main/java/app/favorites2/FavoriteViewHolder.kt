/*
 * Holds one row of a favorites settings list. The constructor looks up the row's delete icon, team
 * name text and separator once and bundles them with the root layout into an ItemBinding. It fails
 * at once if any of these views is absent. The delete icon's clicks go to an ActionClickListener
 * built with this holder. bind then restyles the already-bound row.
 */
package app.favorites2

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ActionClickListener
import app.common.adapters.BaseViewHolder
import bindings.ItemBinding
import com.evtario.sportpesa.data.models.Favorite
import com.evtario.sportpesa.iom.R
import views.ViewFinder

class FavoriteViewHolder(
    @JvmField val adapter: FavoritesSettingsAdapter,
    view: View
) : BaseViewHolder(view) {

    @JvmField
    val binding: ItemBinding

    @JvmField
    var favorite: Favorite? = null

    @JvmField
    var position = 0

    init {
        // id always holds the id of the lookup in progress, so after any failed lookup it names
        // the view that was missing.
        var id = R.id.img_delete_fav
        val imgDelete = ViewFinder.find(R.id.img_delete_fav, view) as ImageView?
        var created: ItemBinding? = null
        if (imgDelete != null) {
            // The cast throws ClassCastException when the row's root is not a RelativeLayout.
            val layout = view as RelativeLayout
            id = R.id.tv_team_name
            val teamName = ViewFinder.find(R.id.tv_team_name, view) as TextView?
            if (teamName != null) {
                id = R.id.v_separator
                val separator = ViewFinder.find<View>(R.id.v_separator, view)
                if (separator != null) {
                    // The binding and the click listener exist only when all three lookups
                    // succeed.
                    created = ItemBinding(imgDelete, layout, teamName, separator, 23)
                    imgDelete.setOnClickListener(ActionClickListener(this, 7))
                }
            }
        }
        // The id of the first view that could not be found is reported
        if (created == null) {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = created
    }

    fun bind(first: Int, second: Int, backgroundRes: Int, visible: Boolean) {
        val itemBinding = binding
        val layoutParams = itemBinding.layout.layoutParams
        // This cast assumes the row is attached to a RecyclerView, which gives it
        // RecyclerView.LayoutParams.
        val params = layoutParams as RecyclerView.LayoutParams
        params.setMargins(0, 0, 0, 0)
        val layout = itemBinding.layout
        layout.setBackgroundResource(backgroundRes)
        // GONE rather than INVISIBLE, so a hidden separator takes up no space.
        val visibility = if (!visible) View.GONE else View.VISIBLE
        itemBinding.separator.visibility = visibility
        // Assigning the params back makes the view request a new layout, so the cleared margins
        // take effect.
        layout.layoutParams = params
    }
}
