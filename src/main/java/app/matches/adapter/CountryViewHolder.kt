/*
 * Renders one country or league row in the match lists and shapes it by where it sits in the list.
 * The constructor finds the name text and separator inside the RelativeLayout row, wraps them in a
 * MultiRoleHolder and resolves four background drawables from the theme once. The adapters call
 * bindCountry on every bind; it records the id and side, sets the name, then sets margins,
 * background and divider visibility through applyBackground.
 */
package app.matches.adapter

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.betting.ui.MultiRoleHolder
import app.clicks.ActionClickListener
import app.common.adapters.BaseViewHolder
import app.util.AppUtils
import com.google.android.gms.internal.measurement.w1_2
import com.evtario.sportpesa.iom.R
import countries.listeners.LeagueItem
import theme.ThemeUtils

class CountryViewHolder(view: View) : BaseViewHolder(view) {
    val context: Context?
    val binding: MultiRoleHolder
    val bgFavoriteRect: Int
    val bgFavoriteRounded: Int
    val bgFavoriteRoundedBottom: Int
    val bgFavoriteRoundedTop: Int
    var countryId: Long = 0
    /**
     * The adapters pass true for a Country row and false for a League row; bindCountry uses it to
     * pick the first-row and single-row cases.
     */
    var isLeftSide: Boolean = false
    var selectionHandler: LeagueItem? = null

    init {
        val relativeView = view as RelativeLayout
        // A missing child view fails here, when the holder is built, with the resource name in the
        // message.
        val textView = AppUtils.findViewInChildren<TextView>(R.id.tv_country_name, view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(
                    R.id.tv_country_name
                )
            )
        val separator = AppUtils.findViewInChildren<View>(R.id.v_separator, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.v_separator))
        binding = MultiRoleHolder(relativeView, textView, separator, 25)

        val viewContext: Context = view.getContext()
        context = viewContext
        bgFavoriteRect = ThemeUtils.resolveAttribute(viewContext, R.attr.bg_favorite_rect)
        bgFavoriteRounded =
            ThemeUtils.resolveAttribute(viewContext, R.attr.bg_favorite_rounded)
        bgFavoriteRoundedBottom =
            ThemeUtils.resolveAttribute(viewContext, R.attr.bg_favorite_rounded_bottom)
        bgFavoriteRoundedTop =
            ThemeUtils.resolveAttribute(viewContext, R.attr.bg_favorite_rounded_top)
        relativeView.setOnClickListener(ActionClickListener(this, 15))
    }

    fun bindCountry(
        countries: ArrayList<*>,
        name: String?,
        countryId: Long,
        position: Int,
        isLeftSide: Boolean
    ) {
        // Id and side are stored before the null-name check, so they follow the current row even
        // when the name is null and nothing else is updated.
        this.isLeftSide = isLeftSide
        this.countryId = countryId
        if (name == null) return
        (binding.helper as TextView).setText(name)
        // countries is the adapter's whole item list, so size and position also count banner and
        // header rows. With four Country rows and nothing else, position 0 gets the top shape, 1
        // and 2 the plain rectangle and 3 the bottom shape; a lone Country gets the fully rounded
        // shape.
        if ((countries.size == 1 && isLeftSide) || (countries.size == 2 && !isLeftSide)) {
            applyBackground(
                6, 16,
                bgFavoriteRounded, false
            )
        } else if ((position == 0 && isLeftSide) || (position == 1 && !isLeftSide)) {
            applyBackground(
                6, 0,
                bgFavoriteRoundedTop, true
            )
        } else if (position == countries.size - 1) {
            applyBackground(
                0, 16,
                bgFavoriteRoundedBottom, false
            )
        } else {
            applyBackground(0, 0, bgFavoriteRect, true)
        }
    }

    fun applyBackground(
        topMargin: Int,
        bottomMargin: Int,
        resourceId: Int,
        showDivider: Boolean
    ) {
        val lp = (binding.owner as RelativeLayout).getLayoutParams() as RecyclerView.LayoutParams
        val context = this.context
        // Left and right margins always pass 8.0f through w1_2.k; with a null context all four
        // margins are 0.
        lp.setMargins(
            if (context != null) w1_2.k(context, 1, 8.0f) else 0,
            if (context != null) w1_2.k(context, 1, topMargin.toFloat()) else 0,
            if (context != null) w1_2.k(context, 1, 8.0f) else 0,
            if (context != null) w1_2.k(context, 1, bottomMargin.toFloat()) else 0
        )
        // The divider shows only for the top and middle shapes, as bindCountry passes it.
        val root = binding.owner as RelativeLayout
        root.setBackgroundResource(resourceId)
        (binding.payload as View).setVisibility(if (showDivider) View.VISIBLE else View.GONE)
        // Assigning the params again makes the row lay out with the new margins.
        root.setLayoutParams(lp)
    }
}
