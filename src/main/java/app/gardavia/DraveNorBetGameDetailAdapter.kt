/*
 * Shows the detail of one bet-history entry: a DraveNor item becomes a header card, and each
 * BGHistoryBet item becomes a game row. getItemViewType picks a layout id from the item's class
 * and the list size. onCreateViewHolder turns that id into a holder, and onBindViewHolder casts
 * both the holder and the item back by the same id, so these three methods must stay in step. The
 * header's payout text depends on the shared currency and amountFormat fields being set before
 * binding.
 */
package app.gardavia

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.adapters.BaseLoadingAdapter
import app.common.adapters.BaseViewHolder
import app.common.format.DateFormats
import app.config2.AppFlavor
import app.util.AppUtils
import app.util3.CommonUtils
import com.evtario.sportpesa.data.models.bet_history.BGHistoryBet
import com.evtario.sportpesa.data.models.bet_history.DraveNor
import com.evtario.sportpesa.iom.R
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

class DraveNorBetGameDetailAdapter : BaseLoadingAdapter() {

    /**
     * Put in front of every amount in the header, followed by a space. When it is null, the whole
     * payout block is skipped and no payout text is written.
     */
    var currency: String? = null
    /**
     * Parses the string amounts possibleWin, betAmount and winAmount before they are floored for
     * display. Only dereferenced when currency is non-null, so it must be set whenever currency
     * is.
     */
    var amountFormat: NumberFormat? = null

    override fun getItemType2() = R.layout.adapter_bet_history_detail_bg_card
    override fun getLoadingTextResId() = R.string.loading_more_items

    /**
     * Requires items to be non-null. The size counts the header too: header plus one game (size 2)
     * uses the single card, while header plus three games (size 4) uses the multi card.
     */
    override fun getItemViewType(position: Int): Int {
        val list = items!!
        return if (list[position] is DraveNor) {
            R.layout.adapter_bet_history_detail_bg_header
        } else if (list.size <= 2) {
            R.layout.adapter_bet_history_detail_bg_card
        } else {
            R.layout.adapter_dravenor_detail_multi_bg_card
        }
    }

    override fun setContext(context: Context?) {
        super.setContext(context)
        LayoutInflater.from(this.context)
    }

    /**
     * Each layout id doubles as the view type. Any other id, for example one not produced by
     * getItemViewType, throws createIncorrectViewTypeException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.adapter_bet_history_detail_bg_header -> {
                val view = inflateView(parent, viewType)
                DraveNorDetailsViewHolder(this, view)
            }

            R.layout.adapter_bet_history_detail_bg_card -> {
                val view = inflateView(parent, viewType)
                MarketViewHolder(this, view)
            }

            R.layout.adapter_dravenor_detail_multi_bg_card -> {
                val view = inflateView(parent, viewType)
                DraveNorMarketViewHolder(this, view)
            }
            else -> throw createIncorrectViewTypeException()
        }
    }

    /**
     * The holder's itemViewType picks the cast. An item whose class does not match the chosen
     * layout would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as BaseViewHolder
        when (h.itemViewType) {
            R.layout.adapter_bet_history_detail_bg_header -> {
                val vh = h as DraveNorDetailsViewHolder
                val data = items!![position] as DraveNor
                val b = vh.binding

                // The hits count appears only in multi mode (more than two items) and only when
                // the status is not "Active", compared ignoring case.
                b.cardAmountText.visibility = if (items!!.size > 2 && !data.betStatus.equals("Active", true))
                    View.VISIBLE else View.GONE

                b.netDepositIcon.visibility = if (items!!.size > 2) View.VISIBLE
                else View.GONE
                b.context.visibility =
                    if (items!!.size > 2) View.VISIBLE
                    else View.GONE

                val format = DecimalFormat("##.00")
                val ft = try {
                    format.format(data.totalCoef.toDouble())
                } catch (e: Exception) {
                    ""
                }

                b.context.text = ft
                b.cardAmountText.text = context!!.getString(R.string.label_hits, data.numHits)
                b.withdrawalMethodText.text = currency + " " + data.betAmount
                b.cardMethodIcon.text = data.description
                b.netDepositText.text = context!!.getString(R.string.label_id_multibet, data.smsId)

                // Possible win or payout amount, depending on bet type and status
                    try {
                        // Active bets show the possible win, except JP and MJP, which show an
                        // upper-cased kind label instead. The "active" check is a case-sensitive
                        // substring match.
                        if (currency !=null) {
                            if (data.betStatus.contains("active") && data.possibleWin != "" && data.result != "lose") {
                               if ( data.typeBet.equals("JP",  true)){
                                   val counterBetText = context!!.getString(R.string.label_kind_bet_jp)

                                   b.parentLayout.text = counterBetText.uppercase(Locale.getDefault())
                               }else
                                   if (data.typeBet.equals("MJP",  true))
                                   {
                                       val counterBetText = context!!.getString(R.string.label_kind_bet_mjp)

                                       b.parentLayout.text = counterBetText.uppercase(Locale.getDefault())
                                   }else{
                                       b.parentLayout.text = currency + " " + AppUtils.formatMoneyFloor(amountFormat!!.parse(data.possibleWin).toDouble())
                                   }
                            } else {
                                // Settled bets with a possible win and a result other than exactly
                                // "lose" are handled here. Otherwise the payout text is cleared.
                                if (data.possibleWin != "" && data.result != "lose") {
                                    if ((data.typeBet.equals("JP",  true)|| data.typeBet.equals("MJP",  true)) && data.betStatus != "refund" && data.betStatus != "voided" && data.betStatus != "cancelled") {
                                        b.parentLayout.text = currency + " " + AppUtils.formatMoneyFloor(amountFormat!!.parse(data.possibleWin).toDouble())
                                    } else {
                                        // Because && binds tighter than ||, voided or cancelled
                                        // shows the stake for any bet type, while refund shows it
                                        // only for JP or MJP.
                                        if ((data.typeBet.equals("JP",  true)|| data.typeBet.equals("MJP",  true)) && (data.betStatus =="refund")|| data.betStatus  == "voided"||data.betStatus  == "cancelled") {
                                            b.parentLayout.text = currency + " " + (AppUtils.formatMoneyFloor(amountFormat!!.parse(data.betAmount).toDouble()))
                                        } else {
                                            // Only the exact string "0" counts as no win. A value
                                            // such as "0.00" is still parsed and shown.
                                            if (data.winAmount != "0") {
                                                b.parentLayout.text = currency + " " + (AppUtils.formatMoneyFloor(amountFormat!!.parse(data.winAmount).toDouble()))
                                            } else {
                                                b.parentLayout.text = ""
                                            }
                                       }
                                    }
                                } else b.parentLayout.text = ""
                            }
                        }

                    } catch (e: ParseException) {
                        // A parse failure leaves the payout text as it was. The error is logged
                        // only in development builds.
                        val exceptionAsString = e.toString()
                        if (AppFlavor.isDevelopment()) {
                            Log.e("LOG_UTILS", exceptionAsString)
                        }
                    }

                b.cardNameText.text =
                    CommonUtils.formatDateTimeDdMmYy(CommonUtils.toDateTimeZoned(data.timestamp))

                // In single mode the date goes in cardNameText. In multi mode it is hidden there
                // and instead replaces the description in cardMethodIcon.
                b.cardNameText.visibility =
                    if (items!!.size > 2) View.GONE
                    else View.VISIBLE

                if (items!!.size > 2) b.cardMethodIcon.text =
                    CommonUtils.formatDateTimeDdMmYy(CommonUtils.toDateTimeZoned(data.timestamp))

                b.cardNameText.text =
                    CommonUtils.formatDateTimeDdMmYy(CommonUtils.toDateTimeZoned(data.timestamp))

                // result is dereferenced with !!, so a null result throws here. The
                // possible-winnings label set here can be overwritten below for half lose.
                val isActive = data.betStatus.contains("active")
                if (isActive || data.result!!.contains("lose"))
                    b.cardContainer.text = vh.possibleWinningsLabel + ":"

                // Set bet status
                if (data.betStatus.contains("active")) {
                    b.verifiedIcon.text = data.betStatus.uppercase(Locale.getDefault())
                    b.verifiedIcon.background = vh.activeBackground
                } else {
                    // "half win" also contains "win", so it is tested inside this branch to pick
                    // the half-won text.
                    if (data.result!!.contains("win")) {
                        b.verifiedIcon.setText(
                            if (data.result!!.contains("half win")) R.string.half_won_state
                            else R.string.won_state
                        )

                        b.verifiedIcon.background = vh.wonBackground
                        b.cardContainer.text = vh.winningsLabel + ":"

                    } else if (data.result!!.contains("lose")) {

                        // Runs after the payout block, so any lose result, including half lose,
                        // replaces the amount with a dash.
                        b.parentLayout.text = " \u2012 "

                        if (data.result!!.contains("half lose")) {
                            b.cardContainer.text = vh.winningsLabel + ":"
                            b.verifiedIcon.setText(R.string.half_lost_state)
                        } else {
                            b.verifiedIcon.setText(R.string.lost_state)
                        }

                        b.verifiedIcon.background = vh.lostBackground

                    } else if (data.result!!.contains("refund")) {
                        b.cardContainer.text = vh.refundedLabel + ":"
                        b.verifiedIcon.setText(R.string.refund_state)
                        b.verifiedIcon.background = vh.refundedBackground
                    }
                }

            }

            R.layout.adapter_bet_history_detail_bg_card -> {
                val vh = h as MarketViewHolder
                // Single-card rows, used when the list holds at most the header and one game.
                val data = items!![position] as BGHistoryBet
                val b = vh.marketBinding

                b.drawIdText.text = data.drawId
                // gameName is required (!!). isLucky is a case-sensitive substring test that
                // toggles the draw id, number and label between the market and bet variants.
                val gameName = data.gameName!!
                val isLucky = "Lucky" in gameName

                b.luckyLabel.visibility = if (isLucky) View.VISIBLE else View.GONE

                b.drawIdText.visibility = if (isLucky) View.VISIBLE else View.GONE

                b.drawDateText.text = CommonUtils.formatDateTimeRetainZone(
                    data.drawDate,
                    DateFormats.isoDateTimeFormat
                )

                b.labelText.text = if (isLucky) vh.marketLabel else vh.betLabel

                b.betNameText.text = data.betName

                val format = DecimalFormat("##.00")
                // If odds cannot be formatted, the odds text is left empty rather than failing the
                // bind.
                try {
                    b.oddsText.text = format.format(data.odds)
                } catch (e: java.lang.Exception) {
                    b.oddsText.text = ""
                }


                b.numberText.text = data.number.toString()

                b.numberLabel.visibility = if (isLucky) View.VISIBLE else View.GONE
                b.numberText.visibility = if (isLucky) View.VISIBLE else View.GONE


            }
            R.layout.adapter_dravenor_detail_multi_bg_card -> {
                val vh = h as DraveNorMarketViewHolder
                // Multi-card rows, used when there are more than two items in total. Unlike the
                // single card, formatting odds here is not wrapped in a try.
                val data = items!![position] as BGHistoryBet
                val b = vh.binding

                b.dateText.text = CommonUtils.formatDateTimeRetainZone(
                    data.drawDate,
                    DateFormats.isoDateTimeFormat
                )
                b.gameNameText.text = data.gameName
                b.betNameText.text = data.betName

                val format = DecimalFormat("##.00")
                b.oddsText.text = format.format(data.odds)
                // An "Active" status hides the icon with INVISIBLE, which keeps its space, and
                // shows the status text. Other statuses show the icon and remove the text.
                b.statusIcon.visibility =
                    if (data.status.equals("Active", true)) View.INVISIBLE
                    else View.VISIBLE

                b.statusText.visibility =
                    if (data.status.equals("Active", true)) View.VISIBLE
                    else View.GONE

                // Any status without the case-sensitive substring "Won" gets the lost icon, though
                // for Active rows the icon is invisible anyway. A null status throws here.
                b.statusIcon.setImageResource(
                    if ("Won" in data.status!!) R.drawable.ic_win_check
                    else R.drawable.ic_lost_check
                )

                // Hides the divider on the last row only. With four items, position 3 has no
                // divider.
                val size = items!!.size - 1
                b.dividerView.visibility = if (size == position) View.GONE
                else View.VISIBLE
            }
        }
    }

    override fun getContext2(): Context = throw NullPointerException()

}
