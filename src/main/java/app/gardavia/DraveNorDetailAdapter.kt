/*
 * Backs a RecyclerView list that mixes DraveNor header rows with DraveNorGame card rows, using
 * layout resource ids as view types. getItemViewType picks the header layout for DraveNor items
 * and the card layout otherwise, onCreateViewHolder builds the matching holder with this adapter
 * passed in, and onBindViewHolder fills the row. Card binding is driven by productCode through
 * case-insensitive equality checks and substring checks, so the caller must set productCode before
 * any card is bound. The public properties are shared settings that the bind code reads through
 * holder.adapter. setContext must receive a non-null context, because it loads the typeface from
 * it right away.
 */
package app.gardavia

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.adapters.BaseLoadingAdapter
import app.common.adapters.BaseViewHolder
import app.config2.AppFlavor
import theme.ThemeUtils
import app.util.StringUtils
import app.util3.CommonUtils
import com.evtario.sportpesa.data.models.bet_history.DraveNor
import com.evtario.sportpesa.data.models.bet_history.DraveNorGame
import com.evtario.sportpesa.iom.R
import app.ui.button.ButtonStateListener
import ui.callbacks.ProgressListener
import java.text.NumberFormat

/**
 * Lists a DraveNor header alongside DraveNorGame cards. Card layout depends on productCode,
 * which must be set before binding.
 */
class DraveNorDetailAdapter : BaseLoadingAdapter() {
    var expanded = false
    var compact = false
    var selectable = false
    var resultsEnabled = false
    var showDivider = false
    var showStatus = false
    /**
     * Read when the last card is bound, to decide whether that card's footerDivider is shown.
     */
    var showFooter = false
    var typeface: Typeface? = null
    var rowCount = 0
    /**
     * Compared against fixed codes such as "SB", "JP", "LSB", "MB", "MJP", "LMB" and "E-sport-SB",
     * ignoring case, and searched with contains for "GR" and "MB". A card bind with this still
     * null throws, because of the !! reads.
     */
    var productCode: String? = null
    var sportName: String? = null
    var multiSelect = false
    /**
     * These lateinit properties throw UninitializedPropertyAccessException if they are read before
     * the caller assigns them.
     */
    lateinit var loader: ProgressListener
    lateinit var imageLoader: ButtonStateListener
    lateinit var oddFormat: NumberFormat
    /** Currency and number format of the cash-out rows (DraveNorDetailHeaderViewHolder.showCashOut), kept apart
     *  from sportName and oddFormat, which the bet rows format with. */
    var currency: String? = null
    var numberFormat: NumberFormat? = null

    override fun getContext2(): Context? {
        return context
    }

    /**
     * Returns the card layout id as this adapter's item type for the base adapter.
     */
    override fun getItemType2(): Int {
        return R.layout.adapter_dravenor_detail_card
    }

    override fun getLoadingTextResId(): Int {
        return R.string.loading_more_items
    }

    /**
     * The view type is a layout id. DraveNor items get the header layout and everything else
     * gets the card. With an empty list, no item is read.
     */
    override fun getItemViewType(position: Int): Int {
        val items = this.items
        if (items.size > 0) {
            return if (items[position] is DraveNor) {
                R.layout.adapter_bet_history_detail_header
            } else R.layout.adapter_dravenor_detail_card
        }
        return R.layout.adapter_dravenor_detail_card
    }

    override fun setContext(context: Context?) {
        super.setContext(context)
        // Runs after super.setContext, so this.context already holds the new value. A null
        // argument makes the !! throw a NullPointerException.
        typeface = ResourcesCompat.getFont(this.context!!, R.font.roboto_regular)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val items = this.items
        if (items.size > 0) {
            // The view type is a layout id, so the same constants are checked here, in
            // getItemViewType and in onCreateViewHolder. With an empty list nothing is bound.
            val type = viewHolder.itemViewType
            if (type == R.layout.adapter_dravenor_detail_card) {
                val holder = viewHolder as DraveNorCardViewHolder
                val currentGame = items[position] as DraveNorGame
                val adapter = holder.adapter
                val binding = holder.binding
                holder.game = currentGame
                try {
                    // Recycled views keep the visibility from their last bind, so these views are
                    // made visible again before the branches below hide them for some products.
                    binding.oddText.visibility = View.VISIBLE
                    binding.oddDivider.visibility = View.VISIBLE
                    binding.marketDivider.visibility = View.VISIBLE
                    val gameState = holder.game!!.state
                    binding.statusView.visibility = View.GONE
                    // A game with a state shows the status view and hides the number. Time is set
                    // INVISIBLE, not GONE, so it still takes up its space. With no state, products
                    // other than SB and JP show the number and time instead.
                    if (gameState != null) {
                        binding.statusView.visibility = View.VISIBLE
                        binding.numberText.visibility = View.GONE
                        binding.timeText.visibility = View.INVISIBLE
                        binding.resultText.setTextColor(
                            ContextCompat.getColor(adapter.context!!, R.color.pb_horizontal_active)
                        )
                    } else if (!adapter.productCode.equals("SB", ignoreCase = true)
                        && !adapter.productCode.equals("JP", ignoreCase = true)
                    ) {
                        binding.numberText.visibility = View.VISIBLE
                        binding.timeText.visibility = View.VISIBLE
                        binding.numberText.text = holder.game!!.number.toString()
                    }

                    if (adapter.productCode.equals("LSB", ignoreCase = true)) {
                        val currentDate = CommonUtils.getCurrentDate()
                        val gameDate = CommonUtils.toDateFromEpoch(currentGame.timestamp)

                        // For LSB, a game whose epoch timestamp is still after the current date
                        // shows only its time. The result step below sets resultText visibility
                        // again after this.
                        if (currentDate.before(gameDate)) {
                            binding.timeText.visibility = View.VISIBLE
                            binding.numberText.visibility = View.GONE
                            binding.resultText.visibility = View.GONE
                            binding.statusView.visibility = View.GONE
                        }
                    }

                    binding.gameNameText.text = currentGame.gameName
                    binding.gameNameText.text = currentGame.gameName
                    // A result counts only when it is non-empty and not "None" in any case, so
                    // "none" and "" both hide the label and the text.
                    val isWinning = StringUtils.isNotEmpty(currentGame.result)
                            && !"None".equals(currentGame.result, ignoreCase = true)
                    if (isWinning) {
                        // The label is built with an empty argument, and the value goes in
                        // resultText.
                        binding.resultLabel.text = adapter.context!!.getString(R.string.label_result, "")
                        // Matched with contains, so any code holding "GR" takes this path.
                        // Example: "1<sup>st</sup>" becomes "1st" with startIndex 1, and the spans
                        // cover indices 1 to 3 ("st"). The raw index fits the stripped text
                        // because nothing is removed before the first tag.
                        if (adapter.productCode!!.contains("GR")) {
                            // Drop the <sup> tags and raise the two characters that followed the opening tag
                            val normal = currentGame.result!!.replace("<sup>", "").replace("</sup>", "")
                            val startIndex = currentGame.result!!.indexOf("<sup>")

                            if (startIndex != -1) {
                                val sb = SpannableStringBuilder(normal)
                                sb.setSpan(SuperscriptSpan(), startIndex, startIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                sb.setSpan(RelativeSizeSpan(0.5f), startIndex, startIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                                binding.resultText.text = sb
                            } else {
                                binding.resultText.text = currentGame.result
                            }
                        } else {
                            binding.resultText.text = currentGame.result
                        }
                        binding.resultLabel.visibility = View.VISIBLE
                        binding.resultText.visibility = View.VISIBLE
                    } else {
                        binding.resultLabel.visibility = View.GONE
                        binding.resultText.visibility = View.GONE
                    }
                    binding.gameIdText.text = adapter.context!!.getString(R.string.label_game_id, currentGame.gameId)
                    // The game id text is always filled, but it is hidden in the Iom flavor.
                    if (AppFlavor.isIom()) {
                        binding.gameIdText.visibility = View.GONE
                    }

                    // "MB" is a substring test, so "LMB" and "E-sport-MB" also count. JP, MJP and
                    // GR must match exactly. Example: "lmb" does not contain "MB", so it gives
                    // false unless another check matches.
                    val isAddLine = adapter.productCode!!.contains("MB")
                            || adapter.productCode.equals("JP", ignoreCase = true)
                            || adapter.productCode.equals("MJP", ignoreCase = true)
                            || adapter.productCode.equals("GR", ignoreCase = true)
                    // resultTxt is compared case-sensitively. "winner" or "loser" shows the result
                    // icon, and "others" shows the others icon, but only for the codes in
                    // isAddLine.
                    binding.resultIcon.visibility =
                        if (isAddLine && StringUtils.isNotEmpty(currentGame.resultTxt) && (currentGame.resultTxt == "winner" || currentGame.resultTxt == "loser"))
                            View.VISIBLE else View.GONE

                    binding.othersIcon.visibility =
                        if (isAddLine && StringUtils.isNotEmpty(currentGame.resultTxt) && currentGame.resultTxt == "others")
                            View.VISIBLE else View.GONE

                    // The image and tint are set even when the icon is hidden. Any resultTxt other
                    // than "winner", including null, gets the lost image and the ic_lost_check
                    // attribute colour.
                    binding.resultIcon.setImageResource(if (currentGame.resultTxt == "winner") R.drawable.ic_win_check else R.drawable.ic_lost_check)

                    val color = if (currentGame.resultTxt == "winner") {
                        ContextCompat.getColor(adapter.context!!, R.color.loading_indicator)
                    } else {
                        ThemeUtils.resolveColorAttr(adapter.context!!, R.attr.ic_lost_check)
                    }
                    binding.resultIcon.setColorFilter(color)

                    val gameDate = CommonUtils.toDateTimeZoned(currentGame.timestamp)

                    binding.timeText.text = CommonUtils.formatDateTimeDdMmYy(gameDate)

                    binding.oddText.text = currentGame.odd
                    // These groups are exact matches, so a code like "E-sport-SB" or "GR" falls
                    // through to the final else branch.
                    val isMultibet =
                        adapter.productCode.equals("SB", ignoreCase = true) || adapter.productCode.equals("MB", ignoreCase = true)
                    val isJp =
                        adapter.productCode.equals("JP", ignoreCase = true) || adapter.productCode.equals("MJP", ignoreCase = true)
                    val isLiveMultibet =
                        adapter.productCode.equals("LSB", ignoreCase = true) || adapter.productCode.equals("LMB", ignoreCase = true)
                    if (isMultibet) {
                        binding.marketText.text = currentGame.marketType
                        binding.pickLabel.text = adapter.context!!.getString(R.string.label_pick, " ")
                        binding.pickText.text = currentGame.pick

                        // A game counts as active while the current date is still before its epoch
                        // timestamp, meaning it has not started yet.
                        val isActive = CommonUtils.getCurrentDate().before(CommonUtils.toDateFromEpoch(currentGame.timestamp))
                        holder.setActive(isActive)
                    } else if (isJp) {
                        binding.marketText.visibility = View.GONE
                        // The index shown is the adapter position of this row.
                        binding.indexText.text = "" + position
                        binding.indexText.visibility = View.VISIBLE

                        // Jackpot rows show a numbered index instead of the market, so the spacers are re-laid out
                        run {
                            var params: RelativeLayout.LayoutParams
                            params = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                            )
                            // The left margin passes the pixel size of _4sdp to applyDimension as
                            // a dp count, so it is scaled by density again. For example, 8 px at
                            // density 2 gives 16 px. The right margin is 3 dp here and 0 dp for
                            // the right spacer below.
                            params.setMargins(
                                Math.round(
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        adapter.context!!.resources.getDimensionPixelSize(R.dimen._4sdp).toFloat(),
                                        adapter.context!!.resources.displayMetrics
                                    )
                                ),
                                0,
                                Math.round(
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        3f,
                                        adapter.context!!.resources.displayMetrics
                                    )
                                ), 0
                            )
                            binding.leftSpacer.layoutParams = params
                        }
                        run {
                            var params: RelativeLayout.LayoutParams
                            params = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                            )
                            params.setMargins(
                                Math.round(
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        adapter.context!!.resources.getDimensionPixelSize(R.dimen._4sdp).toFloat(),
                                        adapter.context!!.resources.displayMetrics
                                    )
                                ),
                                0,
                                Math.round(
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        0f,
                                        adapter.context!!.resources.displayMetrics
                                    )
                                ), 0
                            )
                            binding.rightSpacer.layoutParams = params
                        }
                        // Jackpot cards show no odd, odd divider or market divider. The reset at
                        // the top of the bind shows these views again on the next bind.
                        binding.oddText.visibility = View.GONE
                        binding.oddDivider.visibility = View.GONE
                        binding.pickLabel.text = adapter.context!!.getString(R.string.label_pick, " ")
                        // The pick text comes from the holder's buildPickText, which gets both the
                        // game name and the pick.
                        binding.pickText.text = holder.buildPickText(currentGame.gameName, currentGame.pick)

                        binding.marketDivider.visibility = View.GONE

                        val isActive = CommonUtils.getCurrentDate().before(CommonUtils.toDateFromEpoch(currentGame.timestamp))
                        holder.setActive(isActive)
                    } else if (isLiveMultibet) {
                        binding.marketText.text = currentGame.marketType
                        // Live products pass a line break into the pick label, where SB and MB
                        // pass a space.
                        binding.pickLabel.text = adapter.context!!.getString(R.string.label_pick, "\n")
                        binding.pickText.text = currentGame.pick
                        // For live products, the active state comes from the game's
                        // isSelectionStat flag, not from comparing its timestamp with the current
                        // date.
                        holder.setActive(currentGame.isSelectionStat)
                    } else {
                        binding.marketText.text = currentGame.marketType

                        // A pick of "Yes", in any case, hides pickText and leaves the pick label
                        // as it was.
                        if (!"Yes".equals(currentGame.pick, ignoreCase = true)) {
                            binding.pickText.visibility = View.VISIBLE
                            binding.pickLabel.text = adapter.context!!.getString(R.string.label_pick, "\n")

                            if (adapter.productCode!!.contains("GR")) {

                                // Drop the <sup> tags and raise the two characters that followed the opening tag
                                val normal = currentGame.pick!!.replace("<sup>", "").replace("</sup>", "")
                                val startIndex = currentGame.pick!!.indexOf("<sup>")

                                if (startIndex != -1) {
                                    val sb = SpannableStringBuilder(normal)
                                    sb.setSpan(SuperscriptSpan(), startIndex, startIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    sb.setSpan(RelativeSizeSpan(0.5f), startIndex, startIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                                    binding.pickText.text = sb
                                } else {
                                    binding.pickText.text = currentGame.pick
                                }
                            } else {
                                binding.pickText.text = currentGame.pick
                            }
                        } else {
                            binding.pickText.visibility = View.GONE
                        }
                    }
                    if (adapter.productCode.equals("E-sport-SB", ignoreCase = true)
                        || adapter.productCode.equals("E-sport-MB", ignoreCase = true)
                    ) {
                        // E-sport products hide the sport icon and make its container not
                        // clickable. LSB and LMB use the live icon set, and all other codes use
                        // the regular one.
                        binding.sportIconContainer.isClickable = false
                        binding.sportIcon.visibility = View.GONE
                    } else if (adapter.productCode.equals("LSB", ignoreCase = true) ||
                        adapter.productCode.equals("LMB", ignoreCase = true)
                    ) {
                        binding.sportIcon.setImageResource(StringUtils.getLiveSportIcon(currentGame.sportId))
                    } else {
                        binding.sportIcon.setImageResource(StringUtils.getSportIcon(currentGame.sportId))
                    }
                    // The tint uses SRC_IN, so the icon keeps its shape but takes the
                    // date_divider_txt theme colour.
                    binding.sportIcon.setColorFilter(
                        ThemeUtils.resolveColorAttr(adapter.context!!, R.attr.date_divider_txt),
                        PorterDuff.Mode.SRC_IN
                    )

                    // Only the row at itemCount - 1 gets the footer. Every other card shows its
                    // bottom divider and hides both footer views.
                    val lastPosition = adapter.itemCount - 1
                    if (position == lastPosition) {
                        binding.bottomDivider.visibility = View.GONE
                        binding.footer.visibility = View.VISIBLE
                        binding.footerDivider.visibility =
                            if (adapter.showFooter) View.VISIBLE else View.GONE
                    } else {
                        binding.bottomDivider.visibility = View.VISIBLE
                        binding.footer.visibility = View.GONE
                        binding.footerDivider.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    // Any exception leaves the card bound only up to the failing step. The message
                    // is logged only in development builds.
                    val err = "Missing data in betDetails" + e.message
                    if (AppFlavor.isDevelopment()) {
                        Log.e("LOG_UTILS", err)
                    }
                }
                // This runs outside the try, so GR-type cards hide their odds and dividers even
                // when the bind above stopped early.
                if (adapter.productCode!!.contains("GR")) {
                    binding.marketDivider.visibility = View.GONE
                    binding.oddText.visibility = View.GONE
                    binding.oddDivider.visibility = View.GONE
                }
            } else if (type == R.layout.adapter_bet_history_detail_header) {
                val holder = viewHolder as DraveNorDetailHeaderViewHolder
                // Header rows pass their DraveNor item to the header holder's bindHistory.
                holder.bindHistory(items[position] as DraveNor)
            }
        }
    }

    /**
     * Each holder gets this adapter and a view inflated from the layout that the view type names.
     * Any other view type throws the base adapter's incorrect-view-type exception.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            R.layout.adapter_dravenor_detail_card -> {
                DraveNorCardViewHolder(this, inflateView(parent, R.layout.adapter_dravenor_detail_card))
            }
            R.layout.adapter_bet_history_detail_header -> {
                DraveNorDetailHeaderViewHolder(this, inflateView(parent, R.layout.adapter_bet_history_detail_header))
            }
            else -> throw createIncorrectViewTypeException()
        }
    }
}
