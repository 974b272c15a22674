/*
 * Renders one odds cell of a live betting row: a text view with a selection's current odds, up and
 * down arrows for an odds move, a lock icon for suspension, and a background shaped by the cell's
 * column. bind is the entry point. It picks the selection at a position and works out suspension
 * from the selection and market statuses. It then sets the text, arrows, lock and click listener,
 * and passes the derived selected, enabled and jalveDorEnabled flags to updateBackground. Views
 * and colours are stored once by the constructor in Any?-typed fields and cast back on every call,
 * so they must keep holding the view types stored there.
 */
package app.live.odds

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.media.MediaCodec
import android.os.Build
import android.support.v4.media.session.h_2
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.StringUtils as Checks
import com.google.android.gms.internal.measurement.w1_2
import com.evtario.sportpesa.data.models.live.LiveMarket
import com.evtario.sportpesa.data.models.live.LiveSelection
import com.evtario.sportpesa.iom.R
// import d8.Tracker (library-internal, see the commented constructors below)
import theme.ThemeUtils
// import app.betting.ui.CryptoInfoWrapper (library-internal, see below)
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import live.market.OddsClickListener
import app.live.view.ColumnCellBinding
// import y1.Platform (library-internal, see below)

class LiveOddsCell {
    /**
     * Each view field is cast to TextView or ImageView wherever it is used, so assigning a
     * different type makes those casts throw ClassCastException.
     */
    var context: Any? = null
    var oddsText: Any? = null
    var upArrow: Any? = null
    var downArrow: Any? = null
    val lockIcon: Any
    var wrapper: Any? = null
    /** The live row this cell reports its taps to (its holder, adapter and market), set when the row is bound. */
    var extra: ColumnCellBinding? = null

    /**
     * defaultBackgroundColor fills selected or jalveDorEnabled cells, fallbackColor fills a
     * disabled middle cell, and bind picks the text colour by selection.
     */
    var defaultBackgroundColor: Int = 0
    var fallbackColor: Int = 0
    var defaultTextColor: Int = 0
    var selectedTextColor: Int = 0

    /**
     * The row view's context is kept so that updateBackground resolves theme attributes and the
     * border width against it.
     */
    constructor(
        rowView: TextView,
        upArrow: ImageView,
        downArrow: ImageView,
        lockIcon: ImageView,
        defaultBackgroundColor: Int,
        fallbackColor: Int,
        defaultTextColor: Int,
        selectedTextColor: Int
    ) {
        this.defaultBackgroundColor = defaultBackgroundColor
        this.fallbackColor = fallbackColor
        this.defaultTextColor = defaultTextColor
        this.selectedTextColor = selectedTextColor

        this.oddsText = rowView
        this.context = rowView.context
        this.upArrow = upArrow
        this.downArrow = downArrow
        this.lockIcon = lockIcon
    }

    /* Library-internal constructors (a media library's crypto-info and preset holders merged into this class); nothing in the app calls them.
    constructor(preset: Preset) {
        oddsText = h_2.a(false)
        context = h_2.a(true)
        upArrow = Preset(0)
        downArrow = Registry()
        lockIcon = Preset.DEFAULT
        wrapper = Tracker(10)
        defaultBackgroundColor = 4
        fallbackColor = Int.MAX_VALUE
        selectedTextColor = if (Build.VERSION.SDK_INT == 23) 10 else 20
        defaultTextColor = 8
    }

    constructor() {
        lockIcon = MediaCodec.CryptoInfo()
        wrapper = if (Platform.sdkInt >= 24) CryptoInfoWrapper(lockIcon as MediaCodec.CryptoInfo) else null
    }
    */

    // gravity: 0 = left cell, 1 = middle cell, 2 = right cell
    fun updateBackground(gravity: Int, selected: Boolean, enabled: Boolean, jalveDorEnabled: Boolean) {
        // context may be null after this cast, in which case the border width passed to
        // setDrawableColor is 0.
        val oddsText = this.oddsText as TextView
        val context = this.context as Context?
        when (gravity) {
            // Values of gravity other than 0, 1 and 2 match no branch, so the background is left
            // as it was.
            0 -> {
                if (enabled) {
                    oddsText.setBackgroundResource(
                        if (selected) R.drawable.bg_rounded_bl_single_selected else ThemeUtils.resolveResourceId(
                            context,
                            R.attr.bg_m_odds_bl_single
                        )
                    )
                    // The border is recoloured after setBackgroundResource, so it applies to the
                    // newly set drawable, which must be a GradientDrawable. It uses the bg_odds
                    // colour only when the cell is neither selected nor jalveDorEnabled, and
                    // defaultBackgroundColor otherwise.
                    ThemeUtils.setDrawableColor(
                        oddsText.background as GradientDrawable,
                        if (!jalveDorEnabled && !selected) ThemeUtils.resolveColor(context, R.attr.bg_odds) else defaultBackgroundColor,
                        if (context != null) w1_2.k(context, 1, 2.0f) else 0,
                        context
                    )
                } else {
                    // A disabled edge cell gets the themed disabled drawable and no border
                    // recolouring.
                    oddsText.setBackgroundResource(ThemeUtils.resolveResourceId(context, R.attr.bg_m_odds_left_rounded_disable))
                }
            }
            1 -> {
                if (enabled) {
                    // The middle cell gets the single drawable only when jalveDorEnabled and
                    // unselected. Otherwise it gets a flat colour, and fallbackColor when
                    // disabled.
                    if (jalveDorEnabled && !selected) {
                        oddsText.setBackgroundResource(ThemeUtils.resolveResourceId(context, R.attr.bg_m_odds_single))
                    } else {
                        // A selected middle cell uses defaultBackgroundColor, and an unselected
                        // one without jalveDorEnabled uses the themed bg_m_odds colour.
                        oddsText.setBackgroundColor(if (selected) defaultBackgroundColor else ThemeUtils.resolveColor(context, R.attr.bg_m_odds))
                    }
                } else {
                    oddsText.setBackgroundColor(fallbackColor)
                }
            }
            // Mirrors the left cell with the bottom-right drawables, so the same GradientDrawable
            // requirement and colour choice apply.
            2 -> {
                if (enabled) {
                    oddsText.setBackgroundResource(
                        if (selected) R.drawable.bg_rounded_br_single_selected else ThemeUtils.resolveResourceId(
                            context,
                            R.attr.bg_m_odds_br_single
                        )
                    )
                    ThemeUtils.setDrawableColor(
                        oddsText.background as GradientDrawable,
                        if (!jalveDorEnabled && !selected) ThemeUtils.resolveColor(context, R.attr.bg_odds) else defaultBackgroundColor,
                        if (context != null) w1_2.k(context, 1, 2.0f) else 0,
                        context
                    )
                } else {
                    oddsText.setBackgroundResource(ThemeUtils.resolveResourceId(context, R.attr.bg_m_odds_right_rounded_disable))
                }
            }
        }
    }

    /**
     * Returns true only when the bound selection is found in mySelections and mobileSportsFilter
     * is set, and false on every clearing path.
     */
    fun bind(
        selections: CopyOnWriteArrayList<LiveSelection?>?,
        position: Int,
        gravity: Int,
        mobileSportsFilter: Boolean,
        mySelections: LinkedHashSet<LiveSelection>?,
        minOdds: Double,
        submarket: LiveMarket
    ): Boolean {
        val lockIcon = this.lockIcon as ImageView
        val downArrow = this.downArrow as ImageView
        val upArrow = this.upArrow as ImageView
        val oddsText = this.oddsText as TextView
        var selected = false

        // The else branch below handles an empty or null list by blanking and disabling the cell.
        if (Checks.hasItems(selections)) {
            // A position past the last index blanks the cell; for example, with 2 selections and
            // position 2, 2 > 1 clears it and returns false.
            if (Checks.hasItems(selections) && position > selections!!.size - 1) {
                oddsText.text = ""
                lockIcon.visibility = View.GONE
                upArrow.visibility = View.GONE
                downArrow.visibility = View.GONE
                updateBackground(gravity, false, false, false)
                oddsText.setOnClickListener(null)
                return false
            }

            upArrow.visibility = View.GONE
            downArrow.visibility = View.GONE
            // Because out-of-range positions returned above, this yields selections[position],
            // which can still be a null entry.
            val selection = if (Checks.hasItems(selections) && position < selections!!.size) {
                selections[position]
            } else {
                null
            }

            // A selection counts as suspended when it has a status other than "open", ignoring
            // case; a null selection or null status does not suspend it.
            val selectionSuspended = selection?.status != null &&
                    (!selection.status.equals("open", ignoreCase = true) ||
                            selection.status.equals("Suspended", ignoreCase = true))

            // The market is suspended when its status is not "open", or when it is open but
            // forceStatus is "Suspended"; for example, status "OPEN" with forceStatus "suspended"
            // locks the cell.
            val marketSuspended = !submarket.status.equals("open", ignoreCase = true) ||
                    (submarket.status.equals("open", ignoreCase = true) &&
                            submarket.forceStatus.equals("Suspended", ignoreCase = true))

            val ismarketSuspended = marketSuspended || selectionSuspended

            // Shows currOdds upper-cased in the default locale, or an empty string when the
            // selection or its odds are null.
            oddsText.text = if (selection != null) selection.currOdds?.uppercase(Locale.getDefault()) ?: "" else ""

            // A suspended cell shows the lock, clears the text just set, and is made non-clickable
            // and disabled.
            if (ismarketSuspended) {
                lockIcon.visibility = View.VISIBLE
                oddsText.isClickable = false
                upArrow.visibility = View.GONE
                downArrow.visibility = View.GONE
                oddsText.isEnabled = false
                oddsText.text = ""
            } else {
                // An arrow appears only when prevOdds has text and differs from currOdds as a
                // string; for example, prev "1.80" and curr "1.95" with isOddsDown false shows the
                // up arrow. Both arrows were hidden above, so unchanged odds leave them hidden.
                val current = selections?.get(position)
                val prevOdds = current?.prevOdds

                if (current != null && Checks.hasText(prevOdds) && prevOdds != current.currOdds) {
                    if (current.isOddsDown) {
                        downArrow.visibility = View.VISIBLE
                        upArrow.visibility = View.GONE
                    } else {
                        downArrow.visibility = View.GONE
                        upArrow.visibility = View.VISIBLE
                    }
                }

                oddsText.isClickable = true
                oddsText.isEnabled = true
                lockIcon.visibility = View.GONE
            }

            // A saved selection matches only on both id and sequence, and the loop stops at the
            // first match; with mobileSportsFilter false the cell is never marked selected.
            if (mySelections != null && selection != null) {
                for (liveSelection in mySelections) {
                    if (liveSelection.id == selection.id && liveSelection.sequence == selection.sequence) {
                        selected = mobileSportsFilter && liveSelection.id == selection.id
                        break
                    }
                }
            }

            // The listener gets the suspension flag, this cell, the list, the position and the
            // selection state as of this bind.
            oddsText.setOnClickListener(OddsClickListener(ismarketSuspended, this, selections, position, selected, 1))
            // When currOdds is null the background is not updated and keeps whatever the previous
            // bind set. jalveDorEnabled is true for non-zero odds at or below minOdds; for
            // example, minOdds 1.20 and odds 1.15 give true, and odds 0.0 give false.
            val odds = selections!![position]?.currOdds?.toDouble()
            if (odds != null) {
                updateBackground(
                    gravity,
                    selected,
                    !ismarketSuspended,
                    odds != 0.0 && odds <= minOdds
                )
            }
            // The text colour is set even when the background update was skipped.
            oddsText.setTextColor(if (selected) selectedTextColor else defaultTextColor)
        } else {
            // Clears the cell the same way as the out-of-range case, with a disabled background
            // and no click listener.
            oddsText.text = ""

            lockIcon.visibility = View.GONE
            upArrow.visibility = View.GONE
            downArrow.visibility = View.GONE
            updateBackground(gravity, false, false, false)

            oddsText.setOnClickListener(null)
        }

        return selected
    }

    /**
     * Hiding also hides the lock and both arrows, but showing only restores the text view; the
     * icons come back only through bind.
     */
    fun setOddsVisible(visible: Boolean) {
        (oddsText as TextView).visibility = if (visible) View.VISIBLE else View.GONE

        if (!visible) {
            (lockIcon as ImageView).visibility = View.GONE
            (upArrow as ImageView).visibility = View.GONE
            (downArrow as ImageView).visibility = View.GONE
        }
    }
}
