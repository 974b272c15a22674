/*
 * Handles clicks on two kinds of rows, and which constructor built the listener decides the kind.
 * For a sport row it moves the selection to this position, clears every sport's selected flag and
 * sets it on this one, tells the optional listener and redraws the old and new rows. For a slip
 * row it removes a match from the holder's slip and updates the dialog's adapter, view model and
 * bonus view. When no countable items remain, it resets the dialog and may close it, then
 * refreshes the holder's views according to the slip type.
 */
package app.jalvedor

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.jalvedor.share.JalveDorAdapter
import app.jalvedor.share.JalveDorViewHolder
import com.evtario.sportpesa.data.models.Sport
import com.evtario.sportpesa.data.models.betlip.JalveDorType
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel
import java.math.BigDecimal
import app.util.StringUtils

class SelectionClickListener : View.OnClickListener {

    // 0: sport selection, 1: removal of a match from a bet slip
    @JvmField
    val kind: Int
    @JvmField
    val position: Int
    /**
     * outer and inner hold the holder and adapter in opposite order depending on the constructor,
     * and onClick casts them back by kind, so storing them the other way round throws
     * ClassCastException.
     */
    @JvmField
    val outer: Any
    @JvmField
    val inner: Any
    @JvmField
    val value: Any?

    private var removed = false

    constructor(
        position: Int,
        holder: JalveDorViewHolder,
        adapter: JalveDorAdapter,
        matchId: Long?
    ) {
        this.kind = 1
        this.position = position
        this.outer = holder
        this.inner = adapter
        this.value = matchId
    }

    constructor(
        adapter: SportsAdapter,
        position: Int,
        holder: SportViewHolder,
        sport: Sport
    ) {
        this.kind = 0
        this.outer = adapter
        this.position = position
        this.inner = holder
        this.value = sport
    }

    override fun onClick(view: View?) {
        if (kind == 0) {
            val adapter = outer as SportsAdapter
            val holder = inner as SportViewHolder
            // A click on the position that is already selected does nothing.
            if (adapter.selectedPosition != position) {
                val holderAdapter = holder.adapter
                // The previously selected row is redrawn before selectedPosition changes, so it
                // loses its highlight; the new row is redrawn at the end, after its flag is set.
                holderAdapter.notifyItemChanged(holderAdapter.selectedPosition)
                holderAdapter.selectedPosition = (position)
                // Every flag is cleared first, so only the clicked sport stays selected.
                for (sport1 in holderAdapter.sports) sport1.selected = (false)
                val sport = value as Sport
                sport.selected = (true)
                val listener: SportSelectionListener? = holderAdapter.listener
                if (listener != null) listener.onSelected(
                    position,
                    sport.name,
                    sport.id
                )
                holderAdapter.notifyItemChanged(position)
            }
        } else {
            val holder = outer as JalveDorViewHolder
            val adapter = inner as JalveDorAdapter
            // The removed flag and the bounds check let a repeated click on a row already removed
            // skip the removal, but every later step still runs.
            if (!removed && position < holder.jalveDor!!.matches!!.size) holder.jalveDor!!.matches!!.removeAt(
                position)
            // After the first click this stays true, so a later click on the same listener does
            // not remove a different match that has since moved into this position.
            removed = true
            val listener = adapter.listener!!
            val matchId: Long = (value as Long?)!!
            val size = holder.jalveDor!!.matches!!.size
            val jalveDorType = holder.jalveDor!!.jalveDorType
            // This is the index of the whole slip entry, used below to drop it from the dialog's
            // items.
            val itemPosition = holder.position
            // The listener must be a JalveDorDialog, or this cast throws.
            val dialog: JalveDorDialog = listener as JalveDorDialog
            // The slip has just lost its last match, so its entry is removed from the dialog's
            // list, its multi bonus and stake are reset to zero, and all errors are cleared.
            if (size == 0) {
                val jalveDorAdapter = dialog.jalveDorAdapter!!
                jalveDorAdapter.items!!.removeAt(itemPosition)
                jalveDorAdapter.notifyDataSetChanged()
                dialog.jalveDorAdapter!!.removeMultiBonus(jalveDorType)
                (dialog.viewModel!! as JalveDorViewModel).setStakeAmount(
                    jalveDorType, BigDecimal.ZERO)
                val jalveDorAdapter1 = dialog.jalveDorAdapter!!
                jalveDorAdapter1.generalError = null
                jalveDorAdapter1.notifyDataSetChanged()
                dialog.jalveDorAdapter!!.hideErrors()
            }
            (dialog.viewModel!! as JalveDorViewModel).removeJalveDorMatch(
                jalveDorType, matchId, true)
            dialog.updateBonusView()
            val items = dialog.jalveDorAdapter!!.items
            // counts the items whose type is not 5, 6 or 7
            val count = if (StringUtils.isNotEmpty(items))
                // For example, items of types 1, 5 and 6 give a count of 1, so the dialog stays
                // open, while items of types 5 and 7 only give 0.
                items!!.fold(0) { count, it ->
                    val itemType = (it as JalveDorType?)!!.itemType
                    return@fold if (itemType != 5 &&
                        itemType != 6 &&
                        itemType != 7
                    )
                        count + 1
                    else
                        count
                }
            else
                0
            // When no item outside types 5, 6 and 7 is left, the bet code is shown, focus moves to
            // the frame, the keyboard is hidden, and the dialog closes unless new bet codes are
            // enabled.
            if (count == 0) {
                val jalveDorAdapter = dialog.jalveDorAdapter!!
                jalveDorAdapter.generalError = null
                jalveDorAdapter.notifyDataSetChanged()
                dialog.setBetCodeVisible(true)
                val frame = dialog.binding!!.frame
                if (frame != null) frame.requestFocus()
                val frame1 = dialog.binding!!.frame
                if (frame1 != null) {
                    val context = frame1.context
                    // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                    if (context != null) (context.getSystemService(
                        "input_method") as InputMethodManager).hideSoftInputFromWindow(
                        frame1.applicationWindowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS)
                }
                if (!dialog.isNewBetCodeEnabled) dialog.dismissSelf()
            }
            // Type 5 and any other unlisted value match no branch, so only the errors and the
            // warning are hidden and the row is redrawn.
            when (holder.jalveDor!!.jalveDorType) {
                1 -> holder.updatePreMatchOdds()
                2,
                3 -> holder.updateTotalCombinationsView()
                6 -> holder.updateJackpotView()
                4 -> holder.updateLiveOdds()
            }
            holder.hideBetAmountErrors()
            holder.hideWarning()
            adapter.notifyItemChanged(holder.position)
        }
    }
}
