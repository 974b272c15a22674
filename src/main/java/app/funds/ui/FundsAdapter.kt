/*
 * Shows the funds screen's mixed list in one RecyclerView: deposit methods, deposit limits,
 * withdraw methods, pending withdrawals, section dividers, a balance header and bottom buttons,
 * with any other item drawn as an empty-state row. getItemViewType maps each item's class to a
 * layout resource id. onCreateViewHolder uses that same id to pick and inflate the matching view
 * holder, and onBindViewHolder branches on the id again to fill the views. The shared fields
 * listener, currency, dimZeroBalance and showCurrentBalance are read during binding, so they
 * should be set before items are bound or the list is refreshed.
 */
package app.funds.ui

import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.callback.StringCallback
import app.common.adapters.BaseLoadingAdapter
import app.common.adapters.BaseViewHolder
import app.common.format.DateFormats
import app.util3.CommonUtils
import app.config2.AppFlavor
import app.globalsearch.ClickHandler
import theme.ThemeUtils
import app.util.AppUtils
import app.util.StringUtils
import com.google.android.gms.internal.measurement.w1_2
import com.evtario.sportpesa.commonmodule.R
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider
import com.evtario.sportpesa.commonmodule.data.models.funds.BalanceDivider
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod
import com.evtario.sportpesa.fundsmodule.R as FundsR
import com.evtario.sportpesa.fundsmodule.data.models.BottomButtons
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod
import java.util.Locale

class FundsAdapter : BaseLoadingAdapter() {

    /**
     * View types are layout resource ids, so one value names both the row kind and the layout that
     * is inflated for it; each id must stay distinct or two row kinds would collapse into one
     * branch.
     */
    companion object {
        val TYPE_WITHDRAW = FundsR.layout.adapter_withdraw_iom
        val TYPE_PENDING_CARD = FundsR.layout.adapter_withdraw_pending_card
        val TYPE_DIVIDER = FundsR.layout.adapter_divider
        val TYPE_BALANCE_DIVIDER = FundsR.layout.adapter_balance_divider
        val TYPE_EMPTY = R.layout.inc_not_available
        val TYPE_BOTTOM_BUTTONS = FundsR.layout.adapter_payment_bottom_buttons
    }

    @JvmField
    var listener: FundsActions? = null
    @JvmField
    var itemHelper: StringCallback? = null
    @JvmField
    var headerBinding: MethodTooltip? = null
    /**
     * Written after the amount in withdraw rows, before the amount in the balance row, and alone
     * in pending-withdraw cards.
     */
    var currency: String? = null
    /**
     * When true, withdraw rows whose balanceAmount is zero or negative are drawn at 0.4 alpha.
     */
    @JvmField
    var dimZeroBalance = false
    var showCurrentBalance = true/*to show either Current balance or current sports balance*/

    override fun getLoadingTextResId() = R.string.loading_more_items

    override fun getItemType2() = FundsR.layout.adapter_funds

    /**
     * FundMethod and DepositLimitIoM share the adapter_funds layout; an item of any other class,
     * or a null entry, falls through to TYPE_EMPTY, and a null items list throws.
     */
    override fun getItemViewType(position: Int) =
            if (items!![position] is FundMethod || items!![position] is DepositLimitIoM) FundsR.layout.adapter_funds
            else if (items!![position] is WithdrawMethod) TYPE_WITHDRAW
            else if (items!![position] is PendingWithdraw) TYPE_PENDING_CARD
            else if (items!![position] is BalanceDivider) TYPE_BALANCE_DIVIDER
            else if (items!![position] is CommonDivider) TYPE_DIVIDER
            else if (items!![position] is BottomButtons)  TYPE_BOTTOM_BUTTONS
            else TYPE_EMPTY

    /**
     * Each branch must match a value getItemViewType can return; any other view type throws the
     * exception built by createIncorrectViewTypeException.
     */
    override fun onCreateViewHolder(p: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == FundsR.layout.adapter_funds) FundsViewHolder(this, inflateView(p, FundsR.layout.adapter_funds))
        else if (viewType == TYPE_WITHDRAW) WithdrawMethodViewHolder(this, inflateView(p, TYPE_WITHDRAW))
        else if (viewType == TYPE_PENDING_CARD) PendingWithdrawViewHolder(this, inflateView(p, TYPE_PENDING_CARD))
        else if (viewType == TYPE_DIVIDER) BindingViewHolder(this, inflateView(p, TYPE_DIVIDER))
        else if (viewType == TYPE_EMPTY) SectionViewHolder(this, inflateView(p, TYPE_EMPTY))
        else if (viewType == TYPE_BALANCE_DIVIDER) BalanceViewHolder(this, inflateView(p, TYPE_BALANCE_DIVIDER))
        else if (viewType == TYPE_BOTTOM_BUTTONS) FundsButtonsViewHolder(this, inflateView(p, TYPE_BOTTOM_BUTTONS))
        else throw BaseLoadingAdapter.createIncorrectViewTypeException()
    }

    /**
     * The holder is cast to the class onCreateViewHolder built for the same view type, so the two
     * methods must stay in step or a ClassCastException follows.
     */
    override fun onBindViewHolder(h: RecyclerView.ViewHolder, i: Int) {
        val viewType = getItemViewType(i)
        if (viewType == FundsR.layout.adapter_funds) {
            (h as FundsViewHolder).apply {
                // The item is kept on the holder so that later click handling on the row can read
                // what was bound.
                item = items!![i]
                item?.let { item ->
                    with (binding) {
                        when (item) {
                            is FundMethod -> {
                                paymentMethodName.setText(item.provider)
                                if (StringUtils.isNotEmpty(item.label)) {
                                    // A label counts as fast when it contains the localized
                                    // fast_label text, ignoring case. For example, a label "Fast
                                    // payout" with fast_label "fast" gets bg_fast_label and the
                                    // boosted_odd colour, while any other non-empty label gets the
                                    // new-label style.
                                    val fastLabel = item.label?.lowercase()
                                            ?.contains(adapter.context!!.getString(R.string.fast_label).lowercase())!!
                                    if (fastLabel) {
                                        newLabel.background = adapter.context!!.getDrawable(FundsR.drawable.bg_fast_label)
                                        newLabel.setTextColor(adapter.context!!.resources.getColor(R.color.boosted_odd))
                                    } else {
                                        newLabel.background = adapter.context!!.getDrawable(FundsR.drawable.bg_new_label)
                                        newLabel.setTextColor(adapter.context!!.resources.getColor(R.color.primary))
                                    }
                                    newLabel.text = item.label?.uppercase()
                                    newLabel.visibility = View.VISIBLE
                                } else {
                                    // Hidden explicitly so that a recycled row does not keep a
                                    // label from an earlier item.
                                    newLabel.visibility = View.GONE
                                }
                            }
                            is DepositLimitIoM -> {
                                paymentMethodName.setText(item.methodDescriptionIOM)
                            }
                        }
                        // Row and name get separate listeners with second arguments 0 and 1 so the
                        // handler can tell which view was tapped.
                        root.setOnClickListener(ActionClickListener(h,0))
                        paymentMethodName.setOnClickListener(ActionClickListener(h,1))
                    }
                }
            }
        } else if (getItemViewType(i) == TYPE_WITHDRAW) {
            (h as WithdrawMethodViewHolder).apply {
                method = items!![i] as WithdrawMethod?
                method?.let { method ->
                    verifiedColor = ThemeUtils.getColor(adapter.context, R.color.tick_green)
                    // Icon lookup by name: methodNameIOM "Visa Debit" becomes "visa_debit" and
                    // resolves ic_card_visa_debit. getIdentifier returns 0 when no such drawable
                    // exists, and the lookup then falls back to ic_card_default. A null
                    // methodNameIOM throws.
                    val methodName = method.methodNameIOM!!.lowercase(Locale.getDefault()).replace(" ", "_")
                    var iconResource = adapter.context!!.resources.getIdentifier("ic_card_${methodName}", "drawable", adapter.context!!.packageName)
                    if (iconResource == 0) iconResource = adapter.context!!.resources.getIdentifier("ic_card_default", "drawable", adapter.context!!.packageName)

                    with (binding) {
                        icon.setImageResource(iconResource)
                        title.setText(method.paymentMethodId)
                        // balanceAmount must be non-null here and again for the alpha check; a
                        // null value throws NullPointerException.
                        val balance = AppUtils.formatMoneyFloor(method.balanceAmount!!)
                        binding.balance.text = StringUtils.join(balance, " ", adapter.currency)
                        // With verify > 0 and verified > 1 the icon is tinted with verifiedColor.
                        // With verify > 0 and verified <= 1 it is visible but not tinted here.
                        // With verify <= 0 it is INVISIBLE, which keeps its space in the layout.
                        // For example, verify 1 and verified 2 gives a tinted icon, and verify 1
                        // and verified 0 gives a plain one.
                        if (method.verify > 0 && method.verified > 1) {
                            statusIcon.visibility = View.VISIBLE
                            statusIcon.setImageDrawable(ThemeUtils.tint(statusIcon.drawable, verifiedColor))
                        } else if (method.verify > 0) {
                            if (method.verified <= 1)
                                statusIcon.visibility = View.VISIBLE
                            else statusIcon.visibility = View.INVISIBLE
                        } else statusIcon.visibility = View.INVISIBLE

                        // For example, a balance of 0.0 with dimZeroBalance true gives 0.4, and a
                        // balance of -5.0 also dims; with dimZeroBalance false every row stays at
                        // 1.0.
                        val alpha = if (method.balanceAmount!! <= 0.0 && adapter.dimZeroBalance) 0.4f else 1.0f
                        container.alpha = alpha
                        // Container and status icon get indices 0 and 1 so the click listener can
                        // tell the two apart.
                        container.setOnClickListener(WithdrawMethodClickListener(h,0))
                        statusIcon.setOnClickListener(WithdrawMethodClickListener(h, 1))
                    }
                }
            }
        } else if (getItemViewType(i) == TYPE_PENDING_CARD) {
            (h as PendingWithdrawViewHolder).apply {
                pendingWithdraw = items!![i] as PendingWithdraw?
                pendingWithdraw?.let{ withdraw ->
                    with(binding) {
                        amount.text = withdraw.amount
                        currency.text = adapter.currency
                        withdrawTo.text = withdraw.withdraw_to
                        date.text = CommonUtils.formatDateTimeRetainZone(withdraw.date_request, DateFormats.dateTimeSecFormat)
                        requestId.text = withdraw.request_id
                        // Status starts hidden so a recycled card is reset. The IoM flavor shows
                        // it only when showCancelButton() is true; other flavors show it whenever
                        // stat is non-empty.
                        status.visibility = View.GONE
                        if (AppFlavor.isIom()) {
                            status.visibility = if (withdraw.showCancelButton()) View.VISIBLE else View.GONE
                            status.setOnClickListener(PendingWithdrawClickListener(h, 0))
                        } else {
                            if (StringUtils.isNotEmpty(withdraw.stat)) {
                                status.visibility = View.VISIBLE
                                status.text = withdraw.stat?.uppercase()
                                // The background is chosen by the uppercased stat; any other value
                                // keeps whatever background the view already had.
                                when(withdraw.stat?.uppercase()) {
                                    "PROCESSING" -> status.background = adapter.context!!.resources.getDrawable(R.drawable.bg_rounded_pending)
                                    "SUCCESSFUL" -> status.background = adapter.context!!.resources.getDrawable(R.drawable.bg_rounded_successful)
                                    "FAILED" -> status.background = adapter.context!!.resources.getDrawable(R.drawable.bg_rounded_failed)
                                }
                            }
                        }
                        status.setOnClickListener(PendingWithdrawClickListener(h, 1))
                    }
                }
            }
        } else if (getItemViewType(i) == TYPE_DIVIDER) {
            (h as BindingViewHolder).apply {
                val divider: CommonDivider = items!![i] as CommonDivider
                with(binding) {
                    // divider.title is a string resource id resolved through the adapter's
                    // context.
                    title.setText(adapter.context!!.getString(divider.title))
                    // Net deposit and its icon are shown or hidden here according to showNetDeposit.
                    if (divider.showNetDeposit) {
                        icon.visibility = View.VISIBLE
                        netDeposit.visibility = View.VISIBLE
                    } else {
                        icon.visibility = View.GONE
                        netDeposit.visibility = View.GONE
                    }
                    // The listener stays attached even when the icon is GONE, so it can fire only
                    // while showNetDeposit makes the icon visible.
                    icon.setOnClickListener(ClickHandler(h, 5))
                }
            }
        } else if (getItemViewType(i) == TYPE_BALANCE_DIVIDER) {
            (h as BalanceViewHolder).apply {
                var balance:BalanceDivider = items!![i] as BalanceDivider
                with (binding) {
                    // Only the title depends on showCurrentBalance; the amount below is the same
                    // either way.
                    title.setText(when(adapter.showCurrentBalance) {
                        true -> adapter.context!!.getString(R.string.current_balance_title)
                        false -> adapter.context!!.getString(R.string.current_sports_balance_title)
                    })
                    // Currency comes before the amount here, so currency "EUR" and balance "12.50"
                    // read "EUR 12.50".
                    binding.balance.text = StringUtils.join(adapter.currency, " ", balance.balance)
                }
            }
        } else if (getItemViewType(i) == TYPE_EMPTY) {
            (h as SectionViewHolder).apply {
                // Every row that lands here shows the no_withdraw_pending message and
                // pending-withdraw icon, whatever unmatched item it came from.
                val message: String = adapter.context!!.getString(FundsR.string.no_withdraw_pending)
                val iconResource = FundsR.drawable.ic_pending_withdraw

                //Set the message
                binding.title.alpha = 0.4f
                binding.title.text = message
                binding.balance.visibility = View.GONE

                //Show icon
                binding.statusIcon.setImageResource(iconResource)
                // SRC_IN paints the icon's shape entirely in the not_available_title theme colour.
                binding.statusIcon.setColorFilter(ThemeUtils.getColor(adapter.context, R.attr.not_available_title), PorterDuff.Mode.SRC_IN)
                binding.statusIcon.alpha = 0.4f

                binding.container.gravity = Gravity.CENTER_HORIZONTAL
                // The container is reset to full width and wrapped height so the centered empty
                // state spans the list.
                binding.container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    // Passes the context, COMPLEX_UNIT_DIP and 60f to w1_2.k and uses the result
                    // as the icon's top margin; without a context the margin is 0.
                    setMargins(0, adapter.context?.let { w1_2.k(it, TypedValue.COMPLEX_UNIT_DIP, 60f) } ?: 0,
                            0, 0)
                }.let {
                    binding.statusIcon.layoutParams = it
                }
                binding.container.visibility = View.VISIBLE
            }
        } else if (getItemViewType(i) == TYPE_BOTTOM_BUTTONS) {
            (h as FundsButtonsViewHolder).apply {
                with (binding) {
                    // Primary and secondary buttons get indices 0 and 1 so the click listener can
                    // tell them apart.
                    primary.setOnClickListener(DepositWithdrawClickListener(h, 0))
                    secondary.setOnClickListener(DepositWithdrawClickListener(h, 1))
                }
            }
        }
    }
}
