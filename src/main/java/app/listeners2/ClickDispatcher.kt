/*
 * Routes a click to one of many screen-specific actions, chosen by the integer kind fixed at
 * construction and applied to the target object passed in with it. Each branch casts target to the
 * one type it expects and then calls into that object, its adapter or its host activity. The
 * creator must pair each kind with a target of the matching type, or the click fails with a
 * ClassCastException. Most branches make a single call that finishes an activity, dismisses a
 * dialog or navigates back. The longer ones update a two-list selection form, build a prize
 * dialog, reset total odds on a live list, or open a market bottom sheet. The dispatcher keeps no
 * state of its own beyond target and kind, and every change is written back into the targets.
 */
package app.listeners2

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import app.binding.ElroRoBinding
import app.jalvedor.share.DidYouKnowViewHolder
import app.jalvedor.share.WarningViewHolder
import app.language.ActionCallback
import app.util.StringUtils
import app.config2.AppFlavor
import app.dialog.DialogDismissListener
import app.garrobex.CallbackDispatcher
import app.garrobex.LinkSpan
import app.auth.key.AppInjector
import app.holders.ListenerHolder
import app.jackpot.CurrencySwitchListener
import app.live.LiveEventViewHolder
import app.live.LiveMarketViewHolder
import app.live.view.RecyclerViewBinding
import app.settings.ui.SettingsListener
import androidx.core.content.ContextCompat
import elroro.ArrowTickItemHolder
import ui.datefield.DateFieldCallback

import com.evtario.sportpesa.authmodule.ui.language.ChangeLanguageFragment
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.HelpCalrotroCodeDialogFragment
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity
import com.evtario.sportpesa.authmodule.ui.self_exclussion.ElroRoFragment
import com.evtario.sportpesa.authmodule.ui.self_exclussion.ElroRoSuccessFragment
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText
import com.evtario.sportpesa.fundsmodule.ui.funds.neteller.NetellerWebActivity
import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity
import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified.DepositUnverifiedFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified.WithdrawUnverifiedFragment
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.moremodule.ui.connexone_chat.ChatConnexOneActivity
import com.evtario.sportpesa.moremodule.ui.responsiblegaming.ResponsibleGamingFragment
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog
import com.evtario.sportpesa.ui.jalvedor.bet_spinner.AboutBetSpinnerDialog
import com.evtario.sportpesa.ui.jalvedor.jalvedor_settings.JalveDorSettingsDialog
import com.evtario.sportpesa.ui.favorites.FavoriteMatchesFragment
import com.evtario.sportpesa.ui.jackpots.jp2020.JP2020WidgetFragment
import com.evtario.sportpesa.ui.live.LiveFragment
import com.evtario.sportpesa.ui.live.LiveViewModel
import com.evtario.sportpesa.ui.live.SelectMarketBottomDialogLive
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment
import com.evtario.sportpesa.ui.main.MainActivity
import com.evtario.sportpesa.utils.views.segmented_btn.SegmentedBtn
import com.evtario.sportpesa.utils.views.segmented_btn.SegmentedBtnGroup

import org.parceler.Parcels

// One shared click listener; `kind` selects which screen's handler runs on `target`.
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * The clicked view is never read, so the outcome depends only on kind and target. Each !! on
     * the way throws if that field is null when the click arrives.
     */
    override fun onClick(view: View?) {
        // Any kind not matched below falls to the final branch, which expects a
        // RegistrationTZActivity. That includes negative codes and values above 28.
        when (kind) {
            0 -> { val f = target as ChangeLanguageFragment; (f.activityCallback!! as BaseNavActivity).navigateBack() }
            1 -> { val a = target as NetellerWebActivity; a.finish() }
            // One holder type serves two pickers on the same ElroRoFragment. adapter.selectable
            // decides whether the click fills the period field or the reason field.
            2 -> {
                val h = target as ArrowTickItemHolder
                val adapter = h.owner
                if (adapter.selectable) {
                    val f = adapter.listener!! as ElroRoFragment
                    val position = h.checkedState
                    // Position 0 is never stored as a choice, yet the popup is still dismissed
                    // afterwards, so tapping the first row only closes the list.
                    if (position != 0) {
                        // The header image shows only once both selectedPeriod and selectedReason
                        // are nonzero. For example, picking period 3 while selectedReason is 0
                        // leaves it GONE, and a later reason pick of 2 makes it VISIBLE.
                        f.selectedPeriod = position
                        (f.binding!!.periodInput as SettingsEditText).setText(f.periodItems[position].label)
                        f.periodAdapter!!.selectedPosition = position
                        ((f.binding!!.header as AppInjector).primary as ImageView).visibility =
                            if (f.selectedReason == 0) View.GONE else View.VISIBLE
                    }
                    f.periodPopup.dismiss()
                } else {
                    val f = adapter.listener!! as ElroRoFragment
                    val position = h.checkedState
                    if (position != 0) {
                        // This mirrors the period branch: the header image needs a nonzero
                        // selectedPeriod alongside this reason. The reason row's value, not its
                        // label, is what gets compared.
                        f.selectedReason = position
                        (f.binding!!.reasonInput as SettingsEditText).setText(f.reasonItems[position].label)
                        ((f.binding!!.header as AppInjector).primary as ImageView).visibility =
                            if (f.selectedPeriod != 0) View.VISIBLE else View.GONE
                        f.reasonAdapter!!.selectedPosition = position
                        // the free-text reason field is shown only for the "others" reason
                        (f.binding!!.otherReasonLayout as LinearLayout).visibility =
                            if (f.reasonItems[position].value != "others") View.GONE else View.VISIBLE
                    }
                    f.reasonPopup.dismiss()
                }
            }
            // Keyboard hiding is skipped when parentLayout or its context is null, but onDone is
            // still called in every case.
            3 -> {
                val f = target as ElroRoSuccessFragment
                val root = f.parentLayout
                if (root != null) {
                    val context = root.context
                    if (context != null) {
                        // "input_method" is the system service name for InputMethodManager. The
                        // token comes from the root view's application window.
                        val imm = context.getSystemService("input_method") as InputMethodManager
                        imm.hideSoftInputFromWindow(root.applicationWindowToken, 2)
                    }
                }
                f.uiEventListener!!.onDone()
            }
            4 -> { val f = target as PaymentMethodsFragment; f.requireActivity().onBackPressed() }
            // The dialog opens only when prizes is non-empty; otherwise the click does nothing. A
            // new Dialog is created for each such click and is not kept on the fragment.
            5 -> {
                val f = target as JP2020WidgetFragment
                if (StringUtils.isNotEmpty(f.prizes)) {
                    val helper = f.contextHelper!!
                    val prizes = f.prizes
                    val currency = f.currency!!
                    val rate = f.currencyRate
                    // The position is 1 when hasPendingUpdate is true, else 0. The same value sets
                    // the selected segment, controls whether the segment group and terms text are
                    // visible, and is passed to helper.w as position != 0.
                    val position = if (f.hasPendingUpdate) 1 else 0
                    val ctx = (helper.b as Context?)!!
                    val dialog = android.app.Dialog(ctx)
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                    dialog.requestWindowFeature(1)
                    dialog.setContentView(R.layout.dialog_jp2020_all_prizes)
                    dialog.window!!.setLayout(-1, -2)
                    val tvJpName = dialog.findViewById<TextView>(R.id.tv_jp_name)
                    val tvJpMoney = dialog.findViewById<TextView>(R.id.tv_jp_money)
                    // The currency segments and terms link are set up only when
                    // AppFlavor.isMultiCurrency() is true. Otherwise only the name and money views
                    // go to helper.w below.
                    if (AppFlavor.isMultiCurrency()) {
                        val sgGroup: SegmentedBtnGroup = dialog.findViewById<SegmentedBtnGroup>(R.id.sg_group)!!
                        val btnMainCurrency: SegmentedBtn = dialog.findViewById<SegmentedBtn>(R.id.btn_main_currency)!!
                        val btnAnotherCurrency: SegmentedBtn = dialog.findViewById<SegmentedBtn>(R.id.btn_another_currency)!!
                        // With a null rate, the two segment buttons keep their layout text, while
                        // the switch listener still receives null as its rate.
                        if (rate != null) {
                            btnMainCurrency.setText(rate.fromCurrency)
                            btnAnotherCurrency.setText(rate.toCurrency)
                        }
                        sgGroup.setPosition(position)
                        sgGroup.visibility = if (position != 0) View.VISIBLE else View.GONE
                        // The listener holds the same helper, views and values that helper.w
                        // receives below, so switching segments acts on the same two TextViews.
                        val switchListener = CurrencySwitchListener()
                        switchListener.helper = helper
                        switchListener.nameView = tvJpName
                        switchListener.moneyView = tvJpMoney
                        switchListener.prizes = prizes
                        switchListener.currency = currency
                        switchListener.rate = rate
                        sgGroup.setOnClickedButtonListener(switchListener)
                        val tvTerms = dialog.findViewById<TextView>(R.id.tv_terms_condition)!!
                        tvTerms.visibility = if (position != 0) View.VISIBLE else View.GONE
                        val desc = ctx.getString(R.string.jp_2020_price_desc)
                        val descClick = ctx.getString(R.string.jp_2020_price_desc_click)
                        // Only the trailing clickable text gets the link, bold style and colour
                        // spans. If desc is 30 chars and descClick is 8, all three spans cover 30
                        // to 38.
                        val builder = SpannableStringBuilder(desc + descClick)
                        val start = desc.length
                        val end = descClick.length + desc.length
                        builder.setSpan(LinkSpan(helper, 2), start, end, 33)
                        builder.setSpan(StyleSpan(1), start, end, 33)
                        val color = ContextCompat.getColor(ctx, R.color.sg_dialog_description_click)
                        builder.setSpan(ForegroundColorSpan(color), start, end, 33)
                        tvTerms.text = builder
                        // LinkMovementMethod is what lets the LinkSpan receive taps inside the
                        // TextView.
                        tvTerms.movementMethod = LinkMovementMethod.getInstance()
                    }
                    helper.w(tvJpName, tvJpMoney, prizes, currency, rate, position != 0)
                    // The action button closes the dialog through a DialogDismissListener built
                    // with code 0.
                    dialog.findViewById<Button>(R.id.btn_action)!!.setOnClickListener(DialogDismissListener(dialog, 0))
                    dialog.setCancelable(true)
                    dialog.show()
                }
            }
            6 -> { val f = target as SettingsFragment; f.requireActivity().onBackPressed() }
            7 -> { val h = target as ListenerHolder; (h.listener as SettingsListener?)?.onSettingsItemClick() }
            8 -> { val a = target as SkrillWebActivity; a.finish() }
            // Because totalOdds is set to 0.0 first, odds is 0.0 here on every click. So
            // selectedOdd becomes 0.0 and selectedIndex is reset to 0 each time.
            9 -> {
                val f = target as LiveFragment
                f.totalOdds = 0.0
                val adapter = f.adapter!!
                val odds = f.totalOdds
                val canUseJalveDor = f.garneLiaViewModel!!.canUseJalveDor()
                adapter.selectedOdd = odds
                if (odds == 0.0) {
                    adapter.selectedIndex = 0
                }
                // canUseJalveDor is queried twice. A true result at this point redraws the adapter
                // in place; a false result at the second check reloads events for sportId with the
                // now-zero total odds. The total-odds display is then hidden.
                if (canUseJalveDor) {
                    adapter.notifyDataSetChanged()
                }
                if (!f.garneLiaViewModel!!.canUseJalveDor()) {
                    (f.recyclerViewModel!! as LiveViewModel).loadEvents(f.sportId, false, false, f.totalOdds)
                }
                f.showTotalOdds(false)
            }
            // The market dialog is created once per adapter and cached in selectMarketDialog, so
            // later clicks reuse it with its first arguments. Only selectedMarket is refreshed on
            // each click.
            10 -> {
                val h = target as LiveMarketViewHolder
                val adapter = h.adapter
                if (adapter.selectMarketDialog == null) {
                    val dialog = SelectMarketBottomDialogLive()
                    val bundle = Bundle()
                    // Parcels.wrap turns the market lists into Parcelables so they can be stored
                    // in the Bundle next to the multi-column flag and event id.
                    bundle.putParcelable("object", Parcels.wrap(adapter.markets))
                    bundle.putParcelable("content", Parcels.wrap(adapter.marketsByColumn))
                    bundle.putBoolean("any_bool", adapter.isMultiColumn)
                    bundle.putLong("id", adapter.eventId)
                    dialog.arguments = bundle
                    adapter.selectMarketDialog = dialog
                    dialog.marketListener = CallbackDispatcher(adapter, 25)
                }
                adapter.selectMarketDialog!!.selectedMarket = adapter.selectedMarket
                // The isAdded check keeps a dialog that is already attached from being shown again
                // with the empty tag.
                if (!adapter.selectMarketDialog!!.isAdded) {
                    adapter.selectMarketDialog!!.show((adapter.context as FragmentActivity).supportFragmentManager, "")
                }
            }
            11 -> { val f = target as SelectMarketBottomDialogLive; f.populateMarkets() }
            // Only a non-null, positive legacyId reaches onEventSelected; null, 0 and negative ids
            // are ignored. A null currentEvent throws before any check.
            12 -> {
                val h = target as LiveEventViewHolder
                val legacyId = h.currentEvent!!.legacyId
                if (legacyId != null && legacyId != 0L) {
                    if (h.currentEvent!!.legacyId!! > 0L) {
                        h.clickListener!!.onEventSelected(h.currentEvent!!.legacyId!!)
                    }
                }
            }
            13 -> { val a = target as TrustlyWebActivity; a.finish() }
            14 -> {
                // The item is removed by the state object the holder carries. If the list holds no
                // equal item, nothing is removed, but the list is still redrawn.
                val h = target as DidYouKnowViewHolder
                val adapter = h.adapter
                adapter.items!!.remove(h.didYouKnowState)
                adapter.notifyDataSetChanged()
            }
            15 -> {
                // The adapter's listener is cast to JalveDorDialog, so this holder works only in
                // an adapter whose listener is that dialog.
                val h = target as WarningViewHolder
                val adapter = h.adapter
                // The warning is removed and the list refreshed before checkEmptyJalveDor is
                // called.
                adapter.items!!.remove(h.warningState)
                adapter.notifyDataSetChanged()
                (adapter.listener!! as JalveDorDialog).checkEmptyJalveDor()
            }
            16 -> {
                // The fragment navigates back through MainActivity before its audio commentary is
                // switched off.
                val f = target as LiveMarketsFragment
                (f.callbacks!! as MainActivity).navigateBack()
                f.setAudioCommentaryState(false)
            }
            17 -> { val f = target as AboutBetSpinnerDialog; f.dismissDialog() }
            18 -> { val a = target as ChatConnexOneActivity; a.finish() }
            19 -> { val f = target as JalveDorSettingsDialog; f.hideDialog() }
            20 -> { val f = target as DepositUnverifiedFragment; (f.listener!! as MainActivity).openPage("pt_ver_id") }
            21 -> { val f = target as WithdrawUnverifiedFragment; f.requireActivity().onBackPressed() }
            22 -> { val h = target as RecyclerViewBinding; (h.third as ActionCallback?)!!.onSelected() }
            23 -> { val f = target as ResponsibleGamingFragment; (f.activityCallback!! as BaseNavActivity).navigateBack() }
            24 -> { val a = target as RegistrationKEActivity; a.showExitDialog() }
            25 -> { val f = target as DateFieldCallback; f.onReset() }
            26 -> {
                val b = target as ElroRoBinding
                (b.inputEditText as SettingsEditText).requestFocus()
            }
            27 -> { val f = target as FavoriteMatchesFragment; f.requireActivity().onBackPressed() }
            28 -> {
                val f = target as HelpCalrotroCodeDialogFragment
                // dismiss runs only while the fragment is visible, so a tap when it is not visible
                // does nothing.
                if (f.isVisible) {
                    f.dismiss()
                }
            }
            else -> { val a = target as RegistrationTZActivity; a.showLeaveDialog() }
        }
    }
}
