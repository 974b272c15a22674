/*
 * Renders one favorite sport row and handles taps on it. The adapter sets owner, listSize and
 * items after construction, and bind sets favorite. The click listener dereferences owner and
 * favorite with !!, so a tap before both are set throws. bind picks margins and one of three
 * themed backgrounds by position, and hides the separator on the last row.
 */
package app.favorites.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.adapters.BaseViewHolder
import theme.ThemeUtils
import app.live.view.SeparatorBinding
import com.google.android.gms.internal.measurement.w1_2
import com.evtario.sportpesa.data.models.Favorite
import com.evtario.sportpesa.iom.R

class FavoriteViewHolder(itemView: View)
    : BaseViewHolder(itemView) {

    val binding = SeparatorBinding.bind(itemView)
    val ctx: Context? = itemView.context

    val bgRectRes: Int
    val bgRoundedBottomRes: Int
    val bgRoundedTopRes: Int

    var owner: PlaybackCallback? = null
    var favorite: Favorite? = null
    var listSize: Int = 0
    var items: List<*>? = null

    /**
     * The backgrounds are resolved once per holder from theme attributes of the item view's
     * context.
     */
    init {
        bgRectRes = ThemeUtils.resolveResourceId(ctx, R.attr.bg_favorite_rect)
        ThemeUtils.resolveResourceId(ctx, R.attr.bg_favorite_rounded)
        bgRoundedBottomRes = ThemeUtils.resolveResourceId(ctx, R.attr.bg_favorite_rounded_bottom)
        bgRoundedTopRes = ThemeUtils.resolveResourceId(ctx, R.attr.bg_favorite_rounded_top)

        binding.root.setOnClickListener {
            // A tap selects the sport only when owner has a match, is in favorite mode and holds
            // this sport among its favorites. Otherwise it shows a toast and removes the sport
            // from owner's live favorites.
            if (!owner!!.isMatchNull &&
                owner!!.isFavorite &&
                owner!!.hasFavoritesId(favorite!!.sportId)) {
                owner!!.setSelectedSportId(favorite!!.sportId)
            } else {
                showToast(ctx, R.string.added_fav_not_in_matches)
                val sport = Sport().apply { id = favorite!!.sportId }
                owner!!.removeFavoriteLiveSport(sport)
            }
        }
    }

    fun bind(fav: Favorite?, pos: Int) {
        favorite = fav
        fav?.let {
            // Position 0 is tested first, so with listSize 1 the only row gets the top style. For
            // listSize 3, pos 0 gets top margin 16 and the rounded-top background, and pos 2 gets
            // bottom margin 16 and the rounded-bottom background. Pos 1 gets no vertical margin
            // and the plain rect.
            if (pos == 0) {
                applyMargins(16, 0, bgRoundedTopRes, true)

            } else if (pos == listSize - 1) {
                applyMargins(0, 16, bgRoundedBottomRes, false)

            } else {
                applyMargins(0, 0, bgRectRes, true)
            }

            binding.apply{
                separator.visibility =
                    if (pos + 1 >= items!!.size || listSize == 1) View.GONE else View.VISIBLE

                val iconRes = getSportIconRes(it.sportId)
                tickImage.setImageResource(iconRes)
                label.text = it.teamName
            }
        }
    }

    private fun applyMargins(topP: Int, bottomP: Int, bgRes: Int, isLeft: Boolean) {
        val params = binding.root.layoutParams as RecyclerView.LayoutParams

        // Each side is computed by w1_2.k from ctx, and a null ctx leaves all four margins at 0.
        params.setMargins(
            if (ctx != null) w1_2.k(ctx, 1, 8.0f) else 0,
            if (ctx != null) w1_2.k(ctx, 1, topP.toFloat()) else 0,
            if (ctx != null) w1_2.k(ctx, 1, 8.0f) else 0,
            if (ctx != null) w1_2.k(ctx, 1, bottomP.toFloat()) else 0)

        binding.root.apply {
            setBackgroundResource(bgRes)
            // Reassigning layoutParams makes the view apply the changed margins.
            layoutParams = params
        }
    }
}
