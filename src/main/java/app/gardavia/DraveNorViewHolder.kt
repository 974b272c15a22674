/*
 * Binds one bet-history record (a DraveNor) onto a row view. The row shows a date header, a
 * winnings or payout amount, a state badge with a title label, an optional multiplier boost and a
 * description. The constructor resolves every child view into a DraveNorRowBinding once. It also
 * caches label strings, state backgrounds and a color from the adapter's context. bind then reads
 * those caches together with the adapter's items list, currency symbol and currency format, and
 * works in a fixed order: date separator, amount text, date and id, cash-out badge, state and
 * title, then description. Later steps can overwrite the amount's color and typeface set by
 * earlier ones. showMultiplier switches the boost label, multiplier text and lighting icon
 * together.
 */
package app.gardavia

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.globalsearch.ClickHandler
import app.live.view.DraveNorRowBinding
import app.common.adapters.BaseViewHolder
import app.common.format.Decimals
import app.config2.AppFlavor
import theme.ThemeUtils
import app.util.AppUtils
import app.util.StringUtils
import app.util3.CommonUtils
import com.evtario.sportpesa.data.models.bet_history.DraveNor
import com.evtario.sportpesa.iom.R
import java.math.BigDecimal
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

/**
 * Holds the adapter so that bind can reach its items, context and formatting objects. If the
 * holder is bound again for another record, any view property that the chosen branch of bind
 * leaves unset keeps the value from the earlier record.
 */
class DraveNorViewHolder(
    val adapter: DraveNorAdapter,
    view: View
) : BaseViewHolder(view) {

    /**
     * The record given to the most recent bind call; null until bind first runs, and replaced at
     * the start of every later call.
     */
    var currentHistory: DraveNor? = null
    /**
     * Assigned exactly once in init, and only after every child lookup has returned a view;
     * otherwise construction throws before this is set.
     */
    val views: DraveNorRowBinding
    /**
     * These label fields hold the raw strings without a trailing colon; bind appends ":" whenever
     * it writes one into the title view.
     */
    val winningsLabel: String
    val refundedLabel: String
    val possibleWinLabel: String
    val possiblePayoutLabel: String
    val payoutLabel: String

    /**
     * The four state backgrounds are loaded once per holder and reused across binds. The
     * cashed-out and manually cancelled states instead load their background on every bind.
     */
    val activeBackground: Drawable?
    val wonBackground: Drawable?
    val refundedBackground: Drawable?
    val lostBackground: Drawable?

    val balanceColor: Int

    init {
        // Every required child view is looked up in turn; the first missing one is reported.
        var missingId = R.id.img_lighting
        // Stays null unless the innermost branch is reached, which needs all fifteen lookups to
        // succeed; the null then triggers the exception below.
        var binding: DraveNorRowBinding? = null
        val imgLighting = AppUtils.findChildViewById(R.id.img_lighting, view) as ImageView?
        if (imgLighting != null) {
            // missingId is advanced just before each lookup, so when a lookup returns null it
            // names that view. For example, if img_lighting and ll_dravenor_card exist but
            // ll_date_separator does not, the chain stops with missingId set to ll_date_separator.
            missingId = R.id.ll_dravenor_card
            val llDravenorCard = AppUtils.findChildViewById(R.id.ll_dravenor_card, view) as LinearLayout?
            if (llDravenorCard != null) {
                missingId = R.id.ll_date_separator
                val llDateSeparator = AppUtils.findChildViewById(R.id.ll_date_separator, view) as LinearLayout?
                if (llDateSeparator != null) {
                    missingId = R.id.ll_multibet
                    val llMultibet = AppUtils.findChildViewById(R.id.ll_multibet, view) as LinearLayout?
                    if (llMultibet != null) {
                        missingId = R.id.rl_winnings
                        // rl_winnings must exist for the binding to be built, but it is only
                        // checked and is not passed into the binding.
                        if (AppUtils.findChildViewById(R.id.rl_winnings, view) as RelativeLayout? != null) {
                            missingId = R.id.tv_bet_id
                            val tvBetId = AppUtils.findChildViewById(R.id.tv_bet_id, view) as TextView?
                            if (tvBetId != null) {
                                missingId = R.id.tv_boost_label
                                val tvBoostLabel = AppUtils.findChildViewById(R.id.tv_boost_label, view) as TextView?
                                if (tvBoostLabel != null) {
                                    missingId = R.id.tv_date
                                    val tvDate = AppUtils.findChildViewById(R.id.tv_date, view) as TextView?
                                    if (tvDate != null) {
                                        missingId = R.id.tv_date_separator
                                        val tvDateSeparator =
                                            AppUtils.findChildViewById(R.id.tv_date_separator, view) as TextView?
                                        if (tvDateSeparator != null) {
                                            missingId = R.id.tv_description
                                            val tvDescription =
                                                AppUtils.findChildViewById(R.id.tv_description, view) as TextView?
                                            if (tvDescription != null) {
                                                missingId = R.id.tv_multiplier
                                                val tvMultiplier =
                                                    AppUtils.findChildViewById(R.id.tv_multiplier, view) as TextView?
                                                if (tvMultiplier != null) {
                                                    missingId = R.id.tv_state
                                                    val tvState =
                                                        AppUtils.findChildViewById(R.id.tv_state, view) as TextView?
                                                    if (tvState != null) {
                                                        missingId = R.id.tv_state_cash_out
                                                        val tvStateCashOut = AppUtils.findChildViewById(
                                                            R.id.tv_state_cash_out,
                                                            view
                                                        ) as TextView?
                                                        if (tvStateCashOut != null) {
                                                            missingId = R.id.tv_title
                                                            val tvTitle = AppUtils.findChildViewById(
                                                                R.id.tv_title,
                                                                view
                                                            ) as TextView?
                                                            if (tvTitle != null) {
                                                                missingId = R.id.tv_winnings
                                                                val tvWinnings = AppUtils.findChildViewById(
                                                                    R.id.tv_winnings,
                                                                    view
                                                                ) as TextView?
                                                                if (tvWinnings != null) {
                                                                    // The root view must be a ConstraintLayout; if it is
                                                                    // any other layout type this cast throws
                                                                    // ClassCastException before the binding is created.
                                                                    view as ConstraintLayout
                                                                    // Receives fourteen views: every looked-up view
                                                                    // except rl_winnings.
                                                                    binding = DraveNorRowBinding(
                                                                        imgLighting,
                                                                        llDravenorCard,
                                                                        llDateSeparator,
                                                                        llMultibet,
                                                                        tvBetId,
                                                                        tvBoostLabel,
                                                                        tvDate,
                                                                        tvDateSeparator,
                                                                        tvDescription,
                                                                        tvMultiplier,
                                                                        tvState,
                                                                        tvStateCashOut,
                                                                        tvTitle,
                                                                        tvWinnings,
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the first missing view, as returned by
        // Resources.getResourceName.
        views = binding ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )

        // Every lookup here dereferences adapter.context with !!, so building a holder needs the
        // adapter's context to be non-null. Otherwise it throws NullPointerException at this first
        // call.
        winningsLabel = adapter.context!!.getString(R.string.winnings)
        refundedLabel = adapter.context!!.getString(R.string.label_refunded)
        adapter.context!!.getString(R.string.tab_jackpot)
        adapter.context!!.getString(R.string.tab_megajackpot)
        possibleWinLabel = adapter.context!!.getString(R.string.possible_win_amount)
        possiblePayoutLabel = adapter.context!!.getString(R.string.label_possible_payout_lw)
        payoutLabel = adapter.context!!.getString(R.string.label_payout_lw)
        activeBackground = ThemeUtils.getDrawable(adapter.context!!, R.drawable.bg_bh_state_active)
        wonBackground = ThemeUtils.getDrawable(adapter.context!!, R.drawable.bg_bh_state_won)
        refundedBackground = ThemeUtils.getDrawable(adapter.context!!, R.drawable.bg_bh_state_refunded)
        lostBackground = ThemeUtils.getDrawable(adapter.context!!, R.drawable.bg_bh_state_lost)
        // Used as the amount color only for the "win" and "half win" results.
        balanceColor = ContextCompat.getColor(adapter.context!!, R.color.balance_color)
        (views.llDravenorCard as LinearLayout).setOnClickListener {
            // Set once at construction rather than in bind, so the listener stays the same across
            // rebinds. Each click builds a new ClickHandler around this holder.
            ClickHandler(this, 23).onClick(it)
        }
    }

    /**
     * position is the index of history in adapter.items, which can also hold entries of other
     * types, such as Strings. It is used only to compare this record's date with the previous
     * entry's. Preconditions: adapter.contextRequired and history.cashOutAvailable are non-null.
     * items is non-null for any position other than 0. currencyFormat is non-null whenever
     * currencySymbol is set. multiplier and result must also be non-null in the branches that
     * dereference them.
     */
    fun bind(history: DraveNor, position: Int) {
        currentHistory = history
        // The formatted value is split on spaces, and element 0 is taken as the date part. A value
        // of the form "<date> <time>" gives two elements. dropLastWhile removes only trailing
        // empty elements.
        val formattedDateTime: String =
            CommonUtils.formatDateTimeDdMmYy(CommonUtils.toDateTimeZoned(history.timestamp))
        val dateArray =
            formattedDateTime.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // The date header is shown only on the first bet of each day
        var separatorHidden = false
        // Position 0 always keeps the header. Position 1 also keeps it when items[0] is a String,
        // so the first record after a leading String entry shows its date. Every other position
        // compares dates with the previous entry.
        if (position != 0 && !(position == 1 && adapter.items!![0] is String)) {
            // A previous entry that is not a DraveNor, such as a String, hides the separator.
            if (adapter.items!![position - 1] !is DraveNor || position <= 0) {
                separatorHidden = true
            } else if (position >= adapter.items!!.size) {
                // A position at or past the list size hides the header.
                separatorHidden = true
            } else {
                // Only the date parts are compared, so two records on the same date but at
                // different times count as one day, and the second one hides the header.
                val dateDivider = dateArray[0]
                val historyPrev = adapter.items?.get(position - 1) as DraveNor
                val formattedDateTime2 = CommonUtils.formatDateTimeDdMmYy(
                    CommonUtils.toDateTimeZoned(historyPrev.timestamp)
                )
                val dateArray2 =
                    formattedDateTime2.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                val dateDivider2 = dateArray2[0]
                if (dateDivider == dateDivider2) {
                    separatorHidden = true
                }
            }
        }

        // The header appears only when it is not hidden and the formatted value split into more
        // than one element. A value with no space hides the header even at position 0.
        if (separatorHidden) {
            (views.llDateSeparator as LinearLayout).visibility = View.GONE
        } else if (dateArray.size > 1) {
            (views.llDateSeparator as LinearLayout).visibility = View.VISIBLE
            (views.tvDateSeparator as TextView).text = dateArray[0]
        } else {
            (views.llDateSeparator as LinearLayout).visibility = View.GONE
        }

        // These are substring tests, so any betStatus containing these words also counts as an
        // error, for example "man_cancelled".
        val statusError = history.betStatus.contains("canceled") ||
            history.betStatus.contains("cancelled") ||
            history.betStatus.contains("voided")

        val isKenya = AppFlavor.isKenya()
        // This requires isKenya, so every later test of "isKenya || taxIsPresent" is decided by
        // isKenya alone.
        val taxIsPresent = AppFlavor.isKenya() && history.withholdingTaxPercentage > 0.0

        // Stays "" unless currencySymbol is set, stake is non-null and every parse in the block
        // below succeeds. It is read only by the manually cancelled title.
        var betAmount = ""
        if (adapter.currencySymbol != null) {
            // In the UK locale, comma groups digits and dot is the decimal mark, so "1,234.50"
            // parses to 1234.5. parse reads a leading number and throws ParseException when the
            // text does not start with one, including for "".
            val numberFormat: NumberFormat = NumberFormat.getInstance(Locale.UK)
            // These defaults survive a failed parse: n stays zero, and exciseTax and betAmount1
            // stay 0.0 for the amount text built later.
            var n = BigDecimal.ZERO
            var exciseTax = 0.0
            var betAmount1 = 0.0
            try {
                // A null or empty excise tax counts as 0.0 instead of failing the parse.
                exciseTax = if (StringUtils.isNotNullOrEmpty(history.exciseTax)) {
                    numberFormat.parse(history.exciseTax).toDouble()
                } else 0.0

                // In the Kenya flavor the after-tax amount is used when it is non-empty. Every
                // other case falls back to possibleWin.
                val possibleWinAmount =
                    if (!isKenya)
                        history.possibleWin
                    else {
                        if (StringUtils.isNotNullOrEmpty(history.possibleWinAfterTax)) {
                            history.possibleWinAfterTax
                        } else {
                            history.possibleWin
                        }
                    }
                // parse yields a Long for whole values and a Double otherwise; its string form
                // then becomes a BigDecimal. "1,250.00" gives Long 1250 and BigDecimal 1250, while
                // "1,250.75" gives 1250.75.
                numberFormat.parse(possibleWinAmount).toString().also {
                    n = BigDecimal(it)
                }

                // This is parsed before the stake, so if betAmount is unparseable the catch runs
                // and the stake text is never built.
                betAmount1 = numberFormat.parse(history.betAmount).toDouble()
                if (history.stake != null) {
                    // In the Kenya flavor the shown stake includes excise tax. For example, stake
                    // "100" with exciseTax 12.5 gives 112.5, which is then re-parsed with
                    // adapter.currencyFormat. Double.parseDouble throws NumberFormatException on
                    // non-numeric text, and the ParseException catch below does not handle it.
                    val stakeAmount = if (AppFlavor.isKenya()) {
                        val stake = java.lang.Double.parseDouble(history.stake!!)
                        BigDecimal(adapter.currencyFormat!!.parse((stake + exciseTax).toString()).toString())
                    } else {
                        // Other flavors show the stake exactly as parsed, without tax.
                        BigDecimal(adapter.currencyFormat!!.parse(history.stake).toString())
                    }
                    betAmount =
                        adapter.currencySymbol + " " + AppUtils.formatMoneyOrEmpty(stakeAmount)
                } else {
                    betAmount = ""
                }
            } catch (e: ParseException) {
                // Logged only in the development flavor. The text is built from the exception
                // message and is not shown to the user.
                val message = "DraveNorAdapter ParseException ex=" + e.message
                if (AppFlavor.isDevelopment()) {
                    Log.d(TAG_LOG_UTILS, message)
                }
                betAmount = ""
            }
            // Chooses the amount text. Statuses without "active" are settled and pick a value from
            // status, type and result. Active bets show n. Any ParseException in this block clears
            // the text.
            try {
                if (!history.betStatus.contains("active")) {
                    // Statuses without a cancel or void word take this path; statusError ones go
                    // to the refund handling in the else branch.
                    if (!statusError) {
                        // JP and MJP types skip this branch. In the Kenya flavor with a non-empty
                        // after-tax value they show that value. Otherwise they show the floored
                        // betAmount1 when the result is neither "win" nor "lose", and
                        // possibleWinShareable when it is.
                        if (!history.typeBet.equals("JP", ignoreCase = true)
                            && !history.typeBet.equals("MJP", ignoreCase = true)
                        ) {
                            // True for any after-tax text other than "" and "0"; "0.00" counts as
                            // present.
                            val possibleWinAmt =
                                history.possibleWinAfterTax != "" && history.possibleWinAfterTax != "0"
                            // The Kenya flavor with a present after-tax value, and types
                            // containing "Jackpot", show the after-tax amount. Everything else
                            // chooses by result.
                            if ((!AppFlavor.isKenya() || !possibleWinAmt)
                                && !history.typeBet.contains("Jackpot")
                            ) {
                                // A lost bet of a listed type (SB, MB, E-sport-SB, E-sport-MB, GR)
                                // shows its possibleWinShareable floored. Any other type shows an
                                // en dash. For example, a lost "SB" shows an amount and a lost
                                // "XYZ" shows " – ". Results other than "lose" show winAmount.
                                if (history.result == "lose") {
                                    if (!history.typeBet.equals("JP", ignoreCase = true)
                                        && !history.typeBet.equals("MJP", ignoreCase = true)
                                        && !history.typeBet.equals("SB", ignoreCase = true)
                                        && !history.typeBet.equals("MB", ignoreCase = true)
                                        && !history.typeBet.equals("SB", ignoreCase = true)
                                        && !history.typeBet.equals("MB", ignoreCase = true)
                                        && !history.typeBet.equals("E-sport-SB", ignoreCase = true)
                                        && !history.typeBet.equals("E-sport-MB", ignoreCase = true)
                                        && !history.typeBet.equals("GR", ignoreCase = true)
                                    ) {
                                        (views.tvWinnings as TextView).text = " \u2013 "
                                    } else {
                                        (views.tvWinnings as TextView).text =
                                            "${adapter.currencySymbol} ${
                                                AppUtils.formatMoneyFloor(
                                                    adapter.currencyFormat!!.parse(
                                                        history.possibleWinShareable
                                                    ).toDouble()
                                                )
                                            }"
                                    }
                                } else {
                                    (views.tvWinnings as TextView).text =
                                        "${adapter.currencySymbol} ${
                                            AppUtils.formatMoneyOrEmpty(
                                                BigDecimal(adapter.currencyFormat!!.parse(history.winAmount).toString())
                                            )
                                        }"
                                }
                            } else {
                                (views.tvWinnings as TextView).text =
                                    "${adapter.currencySymbol} ${
                                        AppUtils.formatMoneyOrEmpty(
                                            BigDecimal(adapter.currencyFormat!!.parse(history.possibleWinAfterTax).toString())
                                        )
                                    }"
                            }
                        } else if (AppFlavor.isKenya() && history.possibleWinAfterTax != "")
                            (views.tvWinnings as TextView).text = "${adapter.currencySymbol} ${
                                AppUtils.formatMoneyOrEmpty(
                                    BigDecimal(adapter.currencyFormat!!.parse(history.possibleWinAfterTax).toString())
                                )
                            }"
                        else
                            (views.tvWinnings as TextView).text =
                                "${adapter.currencySymbol} ${
                                    if (history.result != "win" &&
                                        history.result != "lose"
                                    )
                                        AppUtils.formatMoneyFloor(betAmount1)
                                    else
                                        AppUtils.formatMoneyOrEmpty(
                                            BigDecimal(
                                                adapter.currencyFormat!!.parse(
                                                    history.possibleWinShareable
                                                ).toString()
                                            )
                                        )
                                }"
                    } else {
                        // The error path needs a non-null result. A result without "refund",
                        // "canceled" or "cancelled" gets empty text.
                        if (history.result!!.contains("refund")
                            || history.result!!.contains("canceled")
                            || history.result!!.contains("cancelled")
                        ) {
                            // exciseTax comes from the first try block, so it is 0.0 here if that
                            // block failed, and the after-tax amount is then not chosen.
                            if (AppFlavor.isKenya() && history.possibleWinAfterTax != "" && exciseTax > 0.0)
                                (views.tvWinnings as TextView).text =
                                    "${adapter.currencySymbol} ${
                                        AppUtils.formatMoneyOrEmpty(
                                            BigDecimal(adapter.currencyFormat!!.parse(history.possibleWinAfterTax).toString())
                                        )
                                    }"
                            else if ((history.betStatus.contains("canceled")
                                    || history.betStatus.contains("cancelled"))
                                && history.possibleWinAfterTax != ""
                            ) {
                                (views.tvWinnings as TextView).text = ""
                            } else {
                                // An empty possibleWin or a "lose" result shows an en dash.
                                if (history.possibleWin != "" && history.result != "lose")
                                    // These are exact-equality tests, unlike the substring tests
                                    // in statusError. JP or MJP shows the floored possibleWin
                                    // unless betStatus is exactly "refund", "voided" or
                                    // "cancelled".
                                    if ((history.typeBet.equals("JP", ignoreCase = true)
                                                || history.typeBet.equals("MJP", ignoreCase = true))
                                        && history.betStatus != "refund" && history.betStatus != "voided" && history.betStatus != "cancelled"
                                    )
                                        (views.tvWinnings as TextView).text =
                                            "${adapter.currencySymbol} ${
                                                AppUtils.formatMoneyFloor(
                                                    adapter.currencyFormat!!.parse(history.possibleWin).toDouble()
                                                )
                                            }"
                                    else if ((!history.typeBet.equals("JP", ignoreCase = true)
                                                && !history.typeBet.equals("MJP", ignoreCase = true)
                                                || history.betStatus != "refund")
                                        && history.betStatus != "voided" && history.betStatus != "cancelled"
                                    ) {
                                        // Only the exact strings "0" and "0.00" clear the text;
                                        // "0.0" would still be parsed and shown.
                                        if (history.winAmount != "0" && history.winAmount != "0.00") {
                                            // The error path only admits results containing
                                            // "refund", "canceled" or "cancelled". So a winAmount
                                            // is shown only when the result contains "refund" and
                                            // neither cancel spelling.
                                            if (!history.result!!.contains("canceled")) {
                                                if (!history.result!!.contains("cancelled")) {
                                                    (views.tvWinnings as TextView).text =
                                                        "${adapter.currencySymbol} ${
                                                            AppUtils.formatMoneyFloor(
                                                                adapter.currencyFormat!!.parse(history.winAmount).toDouble()
                                                            )
                                                        }"
                                                } else {
                                                    (views.tvWinnings as TextView).text = ""
                                                }
                                            } else {
                                                (views.tvWinnings as TextView).text = ""
                                            }
                                        } else {
                                            (views.tvWinnings as TextView).text = ""
                                        }
                                    } else
                                        (views.tvWinnings as TextView).text =
                                            "${adapter.currencySymbol} ${
                                                AppUtils.formatMoneyFloor(
                                                    adapter.currencyFormat!!.parse(history.betAmount).toDouble()
                                                )
                                            }"
                                else (views.tvWinnings as TextView).text = " \u2013 "
                            }
                        } else (views.tvWinnings as TextView).text = ""
                    }
                    (views.tvWinnings as TextView).visibility = View.VISIBLE
                } else {
                    // A zero n clears the text. A failed parse above also leaves n at zero.
                    if (n.compareTo(Decimals.ZERO) != 0) {
                        (views.tvWinnings as TextView).text =
                            "${adapter.currencySymbol} ${AppUtils.formatMoneyOrEmpty(n)}"
                    } else (views.tvWinnings as TextView).text = ""
                    // The bold style and color set here are replaced later in bind, which sets
                    // won_amount and roboto_bold for every record before the state branches run.
                    if (history.betStatus.contains("active")) {
                        (views.tvWinnings as TextView).setTypeface(null, Typeface.BOLD)
                        (views.tvWinnings as TextView).setTextColor(
                            ThemeUtils.getThemeColor(
                                adapter.contextRequired,
                                R.attr.won_amount
                            )
                        )
                    }
                    // For types containing "Jackpot" this replaces the n text. An empty after-tax
                    // value fails to parse and ends in the catch, which clears the text.
                    if (history.typeBet.contains("Jackpot")) {
                        (views.tvWinnings as TextView).text =
                            "${adapter.currencySymbol} ${
                                AppUtils.formatMoneyOrEmpty(
                                    BigDecimal(adapter.currencyFormat!!.parse(history.possibleWinAfterTax).toString())
                                )
                            }"
                    }
                    // Checked last, so for an active JP or MJP bet the uppercased type label
                    // replaces any amount set above.
                    if (history.typeBet.equals("JP", ignoreCase = true)) {
                        (views.tvWinnings as TextView).text = adapter.contextRequired!!
                            .getString(R.string.label_kind_bet_jp)
                            .uppercase(Locale.getDefault())
                    } else if (history.typeBet.equals("MJP", ignoreCase = true)) {
                        (views.tvWinnings as TextView).text = adapter.contextRequired!!
                            .getString(R.string.label_kind_bet_mjp)
                            .uppercase(Locale.getDefault())
                    }
                    (views.tvWinnings as TextView).visibility = View.VISIBLE
                }
            } catch (e: ParseException) {
                // Logged only in the development flavor. Clearing the text leaves the view's
                // visibility as it already was.
                val tag = "DraveNorAdapter currency + SPACE + getMoneyFormat(numberFormat.parse$e"
                if (AppFlavor.isDevelopment()) {
                    Log.e(TAG_LOG_UTILS, tag)
                }
                (views.tvWinnings as TextView).text = ""
            }
        } else {
            // Without a currency symbol the amount text is not touched at all in this bind, so it
            // keeps whatever a previous binding set.
            betAmount = ""
        }

        // Unlike the separator, the row shows the full formatted date and time.
        val formattedDateTime3 =
            CommonUtils.formatDateTimeDdMmYy(CommonUtils.toDateTimeZoned(history.timestamp))
        (views.tvDate as TextView).text = formattedDateTime3
        // smsId is substituted into the multibet label's format string to form the id text.
        val multibet = adapter.contextRequired!!
            .getString(R.string.label_id_multibet, history.smsId)
        views.tvBetId.text = multibet
        // Every record starts with the won_amount color and bold font. The "win", "half win" and
        // "lose" branches below then set their own.
        val theme: Int = ThemeUtils.getThemeColor(
            adapter.contextRequired,
            R.attr.won_amount
        )
        (views.tvWinnings as TextView).setTextColor(theme)
        (views.tvWinnings as TextView).typeface =
            ResourcesCompat.getFont(adapter.contextRequired!!, R.font.roboto_bold)
        // cashOutAvailable must be non-null; the badge is shown only when it is true.
        if (history.cashOutAvailable!!) {
            (views.tvStateCashOut as View).visibility = View.VISIBLE
        } else (views.tvStateCashOut as View).visibility = View.GONE

        // Local copies shadow the properties of the same name and hold the same strings.
        var winningsLabel = winningsLabel

        var payoutLabel = payoutLabel

        // Cash out settings
        if (history.betStatus.contains("cashed_out")) {
            (views.tvState as TextView).visibility = View.VISIBLE
            (views.tvState as TextView).background =
                ContextCompat.getDrawable(adapter.contextRequired!!, R.drawable.bg_bh_state_cashed_out)
            (views.tvState as TextView).setTextColor(
                ContextCompat.getColor(
                    adapter.contextRequired!!,
                    R.color.filter_hint_default
                )
            )
            (views.tvState as TextView).text =
                adapter.contextRequired!!.getString(R.string.label_cashed_out)
            // The checks run in order: cashed_out, then man_cancelled or man_canceled, then
            // active, then the result. The first matching status sets the badge and title.
            if (isKenya || taxIsPresent) {
                (views.tvTitle as TextView).text = "$payoutLabel:"
            } else {
                (views.tvTitle as TextView).text = "$winningsLabel:"
            }
        } else if (history.betStatus.contains("man_cancelled")
            || history.betStatus.contains("man_canceled")
        ) {
            (views.tvState as TextView).visibility = View.VISIBLE
            (views.tvState as TextView).background =
                ContextCompat.getDrawable(adapter.contextRequired!!, R.drawable.bg_bh_state_cashed_out)
            (views.tvState as TextView).setTextColor(
                ContextCompat.getColor(
                    adapter.contextRequired!!,
                    R.color.filter_hint_default
                )
            )
            (views.tvState as TextView).text =
                adapter.contextRequired!!.getString(R.string.label_canceled)

            (views.tvTitle as TextView).text =
                "${adapter.contextRequired!!.getString(if (AppFlavor.isKenya()) R.string.label_cancel_bet_total_cash_back else R.string.label_cancel_bet_cash_back)}: $betAmount"
        } else if (history.betStatus.contains("active")) {
            // Active bets use a "possible" label, and the tax variant depends on the flavor alone.
            if (isKenya) {
                (views.tvTitle as TextView).text = "$possiblePayoutLabel:"
            } else {
                (views.tvTitle as TextView).text = "$possibleWinLabel:"
            }
            (views.tvState as TextView).text =
                adapter.contextRequired!!.getText(R.string.active_state)
            (views.tvState as TextView).background = activeBackground
            (views.tvState as TextView).setTextColor(
                ThemeUtils.getThemeColor(
                    adapter.contextRequired,
                    R.attr.dravenor_state_text
                )
            )
            (views.tvWinnings as TextView).setTextColor(
                ThemeUtils.getThemeColor(
                    adapter.contextRequired,
                    R.attr.won_amount
                )
            )
            // multiplier must be non-null. The boost shows only above 1, so multiplier 1 hides it
            // and 3 shows "x3 ".
            showMultiplier(history.multiplier!!, history.multiplier!! > 1)
        } else {
            // Settled records are styled by exact result text for "win" and "lose", and by
            // substring for the rest.
            if (history.result == "win") {
                (views.tvState as TextView).setText(R.string.won_state)
                (views.tvState as TextView).background = wonBackground
                (views.tvState as TextView).setTextColor(
                    ThemeUtils.getThemeColor(
                        adapter.contextRequired,
                        R.attr.dravenor_state_text
                    )
                )
                (views.tvWinnings as TextView).setTextColor(balanceColor)
                // Both labels are built, and the Kenya flavor picks the payout one.
                val wonNonJp = "$winningsLabel:"
                val payoutWon = "$payoutLabel:"
                if (isKenya || taxIsPresent) {
                    (views.tvTitle as TextView).text = payoutWon
                } else {
                    (views.tvTitle as TextView).text = wonNonJp
                }
                showMultiplier(history.multiplier!!, history.multiplier!! > 1)
            } else if (history.result == "lose") {
                (views.tvState as TextView).setText(R.string.lost_state)
                (views.tvState as TextView).background = lostBackground
                (views.tvState as TextView).setTextColor(
                    ThemeUtils.getThemeColor(
                        adapter.contextRequired,
                        R.attr.dravenor_state_text
                    )
                )
                val lostPossibleWin = "$possibleWinLabel:"
                val lostPayoutLabel = "$possiblePayoutLabel:"
                if (isKenya || taxIsPresent) {
                    (views.tvTitle as TextView).text = lostPayoutLabel
                } else {
                    (views.tvTitle as TextView).text = lostPossibleWin
                }
                (views.tvWinnings as TextView).visibility = View.VISIBLE
                // A lost bet always hides the boost, whatever its multiplier, and switches the
                // amount to regular weight with the not-won color.
                showMultiplier(history.multiplier!!, false)
                (views.tvWinnings as TextView).setTextColor(
                    ThemeUtils.getThemeColor(
                        adapter.contextRequired,
                        R.attr.not_won_amount_label
                    )
                )
                (views.tvWinnings as TextView).typeface =
                    ResourcesCompat.getFont(adapter.contextRequired!!, R.font.roboto_regular)
                // Lost types containing "Jackpot" show an en dash in place of any amount chosen
                // above.
                if (history.typeBet.contains("Jackpot")) (views.tvWinnings as TextView).text = " \u2013 "
            } else {
                // Results matching none of the refund, half win or half lose words leave the
                // badge, title and boost views as a previous binding set them.
                if (history.result!!.contains("refund")
                    || history.result!!.contains("canceled")
                    || history.result!!.contains("cancelled")
                ) {
                    val payoutLabel2 = "$payoutLabel:"
                    val refundedLabel2 = "$refundedLabel:"
                    // Error statuses always use the refunded label, even in the Kenya flavor.
                    if (!statusError && (isKenya || taxIsPresent)) {
                        (views.tvTitle as TextView).text = payoutLabel2
                    } else {
                        (views.tvTitle as TextView).text = refundedLabel2
                    }
                    (views.tvState as TextView).setText(R.string.refund_state)
                    (views.tvState as TextView).background = refundedBackground
                    (views.tvState as TextView).setTextColor(
                        ThemeUtils.getThemeColor(
                            adapter.contextRequired,
                            R.attr.dravenor_state_text
                        )
                    )
                    (views.tvWinnings as TextView).setTextColor(
                        ThemeUtils.getThemeColor(
                            adapter.contextRequired,
                            R.attr.won_amount
                        )
                    )
                    // Refunded records always hide the boost.
                    showMultiplier(history.multiplier!!, false)
                } else {
                    // "half win" keeps the boost when the multiplier is above 1 and uses the won
                    // background with balanceColor.
                    if (history.result!!.contains("half win")) {
                        val payoutLabel2 = "$payoutLabel:"
                        val winningsLabel2 = "$winningsLabel:"
                        if (isKenya || taxIsPresent) {
                            (views.tvTitle as TextView).text = payoutLabel2
                        } else {
                            (views.tvTitle as TextView).text = winningsLabel2
                        }
                        (views.tvState as TextView).setText(R.string.half_won_state)
                        (views.tvState as TextView).background = wonBackground
                        (views.tvState as TextView).setTextColor(
                            ThemeUtils.getThemeColor(
                                adapter.contextRequired,
                                R.attr.dravenor_state_text
                            )
                        )
                        (views.tvWinnings as TextView).setTextColor(balanceColor)
                        // Same rule as a full win: boost shown only for a multiplier above 1.
                        showMultiplier(
                            history.multiplier!!,
                            history.multiplier!! > 1
                        )
                    } else if (history.result!!.contains("half lose")) {
                        // "half lose" uses the winnings or payout title, not a possible-win title,
                        // with the lost background.
                        val winningsLabel2 = "$winningsLabel:"
                        val payoutLabel2 = "$payoutLabel:"
                        if (isKenya || taxIsPresent) {
                            (views.tvTitle as TextView).text = payoutLabel2
                        } else {
                            (views.tvTitle as TextView).text = winningsLabel2
                        }
                        (views.tvState as TextView).setText(R.string.half_lost_state)
                        (views.tvState as TextView).background = lostBackground
                        (views.tvState as TextView).setTextColor(
                            ThemeUtils.getThemeColor(
                                adapter.contextRequired,
                                R.attr.dravenor_state_text
                            )
                        )
                        (views.tvWinnings as TextView).setTextColor(
                            ThemeUtils.getThemeColor(
                                adapter.contextRequired,
                                R.attr.won_amount
                            )
                        )
                        // Hides the boost; the multiplier text is still set to "x0 ".
                        showMultiplier(0, false)
                    }
                }
            }
        }
        // Types containing "MB", including "E-sport-MB", always take the multibet layout. A
        // "VelriMex bet" takes it only when its description contains a hyphen. Every other type
        // shows the raw description.
        if (!history.typeBet.contains("MB")) {
            // Each early return here skips the multibet formatting and shows the description as
            // is, including null.
            if (!history.typeBet.contains("VelriMex bet")) {
                (views.llMultibet as LinearLayout).visibility = View.GONE
                (views.tvDescription as TextView).text = history.description
                return
            }
            // A "VelriMex bet" with no description falls back to the plain description.
            if (!StringUtils.isNotNullOrEmpty(history.description)) {
                (views.llMultibet as LinearLayout).visibility = View.GONE
                (views.tvDescription as TextView).text = history.description
                return
            }
            // A "VelriMex bet" needs a hyphen in its description to use the multibet layout.
            if (!history.description!!.contains("-")) {
                (views.llMultibet as LinearLayout).visibility = View.GONE
                (views.tvDescription as TextView).text = history.description
                return
            }
        }
        (views.llMultibet as LinearLayout).visibility = View.VISIBLE
        // The label is followed by the second hyphen-separated segment in parentheses. "A-B-C"
        // splits into A, B, C and gives "label (B)". "A-" leaves only A after trailing empties are
        // dropped and gives the bare label. An empty or null description gives "".
        val multibetText = if (StringUtils.isNotNullOrEmpty(history.description)) {
            val parts = history.description!!.split("-".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            // "VelriMex bet" types get their own label; every type containing "MB" gets the
            // multibet label.
            val betLabel = if (history.typeBet.contains("VelriMex bet")) {
                adapter.contextRequired!!.getString(R.string.label_velrimex)
            } else {
                adapter.contextRequired!!.getString(R.string.label_multi_bet)
            }
            if (parts.size > 1) "$betLabel (${parts[1]})" else betLabel
        } else {
            ""
        }
        (views.tvDescription as TextView).text = multibetText
    }

    /**
     * The boost label, multiplier text and lighting icon always share one visibility. The text is
     * set even when hidden, so multiplier 3 always gives "x3 " with a trailing space.
     */
    fun showMultiplier(multiplier: Int, show: Boolean) {
        (views.tvBoostLabel as TextView).visibility = if (show) View.VISIBLE else View.GONE
        (views.tvMultiplier as TextView).visibility = if (show) View.VISIBLE else View.GONE
        (views.imgLighting as ImageView).visibility = if (show) View.VISIBLE else View.GONE
        (views.tvMultiplier as TextView).text = String.format("x%d%s", multiplier, " ")
    }

    companion object {
        /**
         * Used as the log tag by both catch blocks in bind.
         */
        private const val TAG_LOG_UTILS = "LOG_UTILS"
    }
}
