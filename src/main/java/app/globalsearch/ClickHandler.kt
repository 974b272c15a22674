/*
 * Routes every click that uses this listener to one of many screen actions, picked by an integer
 * kind fixed when the listener is created. Each kind casts the stored target to the one class that
 * kind expects and then works on that object's fields, adapters, view models or activity. Most
 * branches are short: close a screen, dismiss a dialog, go back, or forward the click to a
 * callback. Longer branches rebuild a search, check and send a phone verification request, open a
 * market picker dialog, apply a chosen filter or account field, and keep track of selected chips
 * in a flow layout.
 */
package app.globalsearch

import app.common.livedata.TerminateAction
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import authres.AuthStrings
import ui.callbacks.ProgressListener
import app.gardavia.DraveNorAdapter
import app.gardavia.DraveNorCardViewHolder
import app.gardavia.DraveNorCheckViewHolder
import app.gardavia.DraveNorViewHolder
import bundles.BundleUtils
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment
import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment
import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountViewModel
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText
import com.evtario.sportpesa.data.models.Sport
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.FendeVoFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.adyen.AdyenWebActivity
import com.evtario.sportpesa.fundsmodule.ui.funds.astropay.AstropayWebActivity
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositInfoFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositSubmethodsFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.FundsListFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity
import com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney.MobileMoneyWebActivity
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountViewModel
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsViewModel
import com.evtario.sportpesa.ui.HelpDialogFragment
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity
import com.evtario.sportpesa.ui.bet_history.BHSportsFragment
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsFragment
import com.evtario.sportpesa.ui.favorites.FavoritesFragment
import com.evtario.sportpesa.ui.home.countries.CountriesFragment
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchViewModel
import com.evtario.sportpesa.ui.home.market.SelectMarketBottomDialogPrematch
import com.evtario.sportpesa.ui.home.matches.MatchesFragment
import com.evtario.sportpesa.ui.home.matches.MatchesViewModel
import com.evtario.sportpesa.ui.main.MainActivity
import com.evtario.sportpesa.ui.main.MainViewModel
import com.evtario.sportpesa.utils.views.auto_flow_layout.AutoFlowLayout
import commonres.CommonStrings
import app.config2.AppFlavor
import app.ui.MultiDelegate
import app.account.editaccount.FieldError
import app.constants.DefaultFlags
import app.common.format.Decimals
import app.funds.ui.BindingViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import app.account.loggedmenu.FilterMenuAdapter
import app.account.loggedmenu.LabelValue
import app.account.loggedmenu.LoggedMenuItemHolder
import app.account.loggedmenu.ViewHolderBinder
import app.main.MainActivityRunnable
import app.dispatch3.ActionDispatcher
import app.common.interfaces.MatchResultViewHolder
import app.common.interfaces.MatchViewHolder
import app.common.interfaces.SingleMatchViewHolder
import org.parceler.Parcels
import schedulers.RxSchedulers
import app.util.StringUtils
import text.StringUtils3
import authmodule.verify.listeners.ViewModelSubscriber
import app.common.format.IdNumberValidator
import app.widgets.WidgetClickContext

/**
 * One listener class serves many kinds of click; the pairing of type and target is the only
 * contract, and a target of the wrong class for its type makes the cast in onClick throw
 * ClassCastException.
 */
class ClickHandler(
    @JvmField val target: Any,
    @JvmField val type: Int
) : View.OnClickListener {
    /**
     * Dispatches on type alone; the clicked view v is read only by the flow layout kind, every
     * other branch works from target.
     */
    override fun onClick(v: View) {
        when (type) {
            // Runs only when the value stored on the sports adapter differs from the tapped
            // sport's name, so tapping the sport that is already selected changes nothing.
            // Otherwise it empties the live list, tells the view model the sport was picked, runs
            // the search again with the same query, the current date filter and both live and
            // prematch checkbox states, then stores the name, redraws the sports row and shows the
            // list.
            0 -> { val holder = target as SportHolder
                val adapter = holder.adapter
                // The position is read but not used
                if (adapter.tag as LiveMarketNavigator? != null) { holder.adapterPosition }
                val navigator = adapter.tag as LiveMarketNavigator
                val sportName = holder.sport!!.name
                val query = holder.items!!
                val sport: Sport? = holder.sport
                val fragment = navigator.fragment
                if (fragment.sportsAdapter!!.currency != sportName) {
                    // Cleared before the new search so rows of the previous sport are not shown
                    // while results for the new one load.
                    fragment.liveMatchesAdapter!!.setItems(mutableListOf())
                    (fragment.recyclerViewModel as GlobalSearchViewModel).onSportSelected(sport!!, false)
                    (fragment.recyclerViewModel as GlobalSearchViewModel).updateSearchResults(query, fragment.selectedDateFilter, (fragment.binding!!.cbLive as CheckBox).isChecked, (fragment.binding!!.cbPrematch as CheckBox).isChecked, false, sport.id)
                    fragment.sportsAdapter!!.currency = sportName
                    fragment.sportsAdapter!!.notifyDataSetChanged()
                    (fragment.binding!!.liveList as RecyclerView).visibility = View.VISIBLE
                    fragment.scrollPending = false
                    // The sport id is narrowed with toInt to fit the fragment's Int field.
                    fragment.selectedSportId = sport.id.toInt()
                } }
            // The cancel callback is told before the activity handles back, and is skipped when no
            // callback is set.
            1 -> { val fragment = target as FendeVoFragment
                val callbacks = fragment.callbacks
                callbacks?.onCancelled()
                fragment.activity?.onBackPressed() }
            /* Library-internal branch (kinds 2-4: material's text field end-icon delegates, which the library serves with its own listeners); not reachable from the app.
            2 -> { val layout = target as com.google.android.material.textfield.c_2
                if (layout.i != null) { layout.i!!.text?.clear()
                    layout.q() } }
            3 -> { val layout = target as com.google.android.material.textfield.h_2
                layout.u() }
            4 -> { val layout = target as com.google.android.material.textfield.q_2
                if (layout.f != null) { val cursor = layout.f!!.selectionEnd
                    if (layout.f != null && layout.f!!.transformationMethod is PasswordTransformationMethod) { layout.f!!.transformationMethod = null }
                    else { layout.f!!.transformationMethod = PasswordTransformationMethod.getInstance() }
                    if (cursor >= 0) { layout.f!!.setSelection(cursor) }
                    layout.q() } }
            */
            5 -> { val holder = target as BindingViewHolder
                // Throws if the adapter has no listener, as the retry is not optional here.
                holder.adapter.listener!!.onRetry() }
            6 -> { val fragment = target as FundsFragment
                (fragment.activityCallback as BaseNavActivity).navigateBack() }
            // Moves focus to the outer layout first and hides the keyboard with its window token,
            // so the soft input is out of the way before any field error is shown.
            7 -> { val fragment = target as VerifyAccountFragment
                fragment.binding?.clVerifyAccount?.requestFocus()
                fragment.binding?.clVerifyAccount?.let { layout ->
                    layout.context?.let { context ->
                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED on
                        // screen.
                        imm.hideSoftInputFromWindow(layout.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
                // The check is skipped as a whole when either field binding is absent, and nothing
                // runs when the fragment has no view model.
                if (fragment.binding!!.etPhone != null && fragment.binding!!.etCode != null) {
                    val vm = fragment.viewModel as VerifyAccountViewModel?
                    vm?.let { phone ->
                        var phoneNumber = (fragment.binding!!.etPhone as SettingsEditText).txt
                        val code = (fragment.binding!!.etCode as SettingsEditText).txt
                        var codeError = 0
                        // An empty code is the only code check; any text at all counts as valid
                        // here.
                        if (TextUtils.isEmpty(code)) { codeError = CommonStrings.err_input_empty }
                        if (codeError != 0) { phone.verifyState.setValue(FieldError("CODE_CONFIRM", codeError)) }
                        // With registration parameters present, the stored user name is checked as
                        // a phone and replaces whatever was typed, so the phone field is ignored.
                        // Without them, the typed number is checked.
                        val isValid = if (phone.registrationParams != null) {
                            val amount: BigDecimal = Decimals.DEFAULT
                            val usernameValid = IdNumberValidator.isValidPhone(phone.registrationParams!!.usr)
                            phoneNumber = phone.registrationParams!!.usr
                            usernameValid and (codeError == 0)
                        } else {
                            // numError holds a string resource id, and 0 means no error; a number
                            // that passes isRegaPhoneNumber starts at 0.
                            var numError = if (!TextUtils.isEmpty(phoneNumber) && IdNumberValidator.isRegaPhoneNumber(phoneNumber)) { 0 } else { AuthStrings.err_phone_number_9_10_digits_rega }
                            // On these two flavours the length rules override the first check: a
                            // number starting with 0 must have 10 characters, any other 9. For
                            // example "0712345678" passes with 10, while "071234567" with 9 sets
                            // err_phone_number_invalid. These lines can only set an error, never
                            // clear one.
                            if (AppFlavor.isKenya() || AppFlavor.isTanzania()) {
                                if (StringUtils3.startsWith(phoneNumber, "0", false) && phoneNumber.length != 10) { numError = AuthStrings.err_phone_number_invalid }
                                if (!StringUtils3.startsWith(phoneNumber, "0", false) && phoneNumber.length != 9) { numError = AuthStrings.err_phone_number_invalid }
                            }
                            // When both fields fail, the code error is set first and this phone
                            // error is set after it on the same verifyState.
                            if (numError != 0) { phone.verifyState.setValue(FieldError("PHONE", numError)) }
                            (codeError == 0) and (numError == 0)
                        }
                        if (isValid) {
                            // Local numbers get the country code of the flavour in front
                            if (!AppFlavor.isIom() && phoneNumber.length == 9) {
                                phoneNumber = when {
                                    AppFlavor.isKenya() -> "254$phoneNumber"
                                    AppFlavor.isTanzania() -> "255$phoneNumber"
                                    AppFlavor.isSouthAfrica() -> "27$phoneNumber"
                                    else -> phoneNumber
                                }
                            }
                            // A 10-character number such as "0712345678" on Tanzania is passed
                            // through dropChars(1, ...) and then given "255" in front. On other
                            // flavours, Iom excepted, the number only goes through dropChars(1,
                            // ...).
                            if (!AppFlavor.isIom() && phoneNumber.length == 10) {
                                phoneNumber = when {
                                    AppFlavor.isKenya() -> "254" + StringUtils.dropChars(1, phoneNumber)
                                    AppFlavor.isTanzania() -> "255" + StringUtils.dropChars(1, phoneNumber)
                                    AppFlavor.isSouthAfrica() -> "27" + StringUtils.dropChars(1, phoneNumber)
                                    else -> StringUtils.dropChars(1, phoneNumber)
                                }
                            }
                            // The request runs on the io scheduler and results come back on the
                            // main thread; the subscribe, terminate and result handlers are all
                            // built around the same view model, with the final phone number passed
                            // to the result handler.
                            phone.authApi!!.api.registerStep2(phoneNumber, code)
                                .subscribeOn(RxSchedulers.ioScheduler)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(MultiDelegate(phone, 20))
                                .doOnTerminate(TerminateAction(phone, 28))
                                .subscribeWith(ViewModelSubscriber(phone, phoneNumber, 0))
                                .apply {
                                    // The subscription is kept in the view model's
                                    // disposableHolder, so its lifetime follows that holder rather
                                    // than this listener.
                                    phone.disposableHolder.add(this)
                                }
                        } else { phone.verifyState.setValue(FieldError("LIVE_CHAT", "VerifyAccountViewModel")) } } } }
            8 -> { (target as AdyenWebActivity).finish() }
            9 -> { val fragment = target as HelpDialogFragment
                // Dismisses only while the dialog is visible, so a second tap during closing does
                // not call dismiss again.
                if (fragment.isVisible) { fragment.dismiss() } }
            10 -> { (target as SelectMarketBottomDialogPrematch).populateMarketList() }
            11 -> { (target as AstropayWebActivity).finish() }
            // Republishes the view model's current countries value through its disposables holder,
            // so observers get the same list again; this requires the adapter's marketHelper to be
            // a CountriesFragment whose view model is a MatchesViewModel.
            12 -> { val holder = target as MatchViewHolder
                holder.adapter.marketHelper?.let {
                    val viewModel = (it as CountriesFragment).recyclerViewModel as MatchesViewModel
                    viewModel.disposables.setValue(viewModel.countries) }
            }
            // Resets the odds filter to zero and hands it to the adapter together with the
            // canUseJalveDor result. Matches are loaded again through the view model only when
            // canUseJalveDor is false, and the odds badge is hidden in both cases.
            13 -> { val fragment = target as MatchesFragment
                fragment.minOdds = 0.0
                fragment.adapter!!.setStakeAmount(fragment.minOdds!!, fragment.garneLiaViewModel!!.canUseJalveDor())
                if (!fragment.garneLiaViewModel!!.canUseJalveDor()) { (fragment.recyclerViewModel as MatchesViewModel).loadCydaLio(fragment.sportId, fragment.matchesType, false, true, fragment.minOdds!!, null, null, null, null) }
                fragment.showOddsBadge(false) }
            // Same work as the match holder kind above, for the single match holder.
            14 -> { val holder2 = target as SingleMatchViewHolder
                holder2.adapter.marketHelper?.let {
                    val viewModel = (it as CountriesFragment).recyclerViewModel as MatchesViewModel
                    viewModel.disposables.setValue(viewModel.countries) } }
            // The market dialog is built once per adapter and kept on it, so later taps reuse it
            // with its arguments unchanged.
            15 -> { val holder = target as MatchResultViewHolder
                val adapter = holder.adapter
                if (adapter.marketDialog == null) {
                    val markets = adapter.markets
                    // The selected markets are copied into an ArrayList so a list, not a map view,
                    // is wrapped for the bundle.
                    val selectedMarkets = ArrayList(adapter.marketsByColumn.values)
                    val isPrematch = true // this adapter lists prematch matches only
                    val sportId = adapter.sportId
                    val dialog = SelectMarketBottomDialogPrematch()
                    val bundle = Bundle()
                    bundle.putParcelable("object", Parcels.wrap(markets))
                    bundle.putParcelable("content", Parcels.wrap(selectedMarkets))
                    bundle.putBoolean("any_bool", isPrematch)
                    bundle.putLong("id", sportId)
                    dialog.arguments = bundle
                    adapter.marketDialog = dialog
                    // The dispatcher is created on first use and then shared, so the dialog
                    // reports back through the same object every time.
                    if (adapter.actionDispatcher == null) { adapter.actionDispatcher = ActionDispatcher(adapter, 2) }
                    dialog.adapterHolder = adapter.actionDispatcher
                }
                // The current market is set again on every tap, since the cached dialog would
                // otherwise keep the one from when it was built.
                adapter.marketDialog!!.selectedMarket = adapter.selectedMarket
                // Showing a fragment that is already added throws IllegalStateException, so a
                // repeat tap while the dialog is open does nothing.
                if (adapter.marketDialog!!.isAdded) { }
                else { adapter.marketDialog!!.show((adapter.context as FragmentActivity).supportFragmentManager, "") } }
            16 -> { val fragment = target as DepositInfoFragment
                // For external ids "110" and "900" two back stack entries are removed at once; any
                // other id goes back a single step.
                if (fragment.externalId == "110" || fragment.externalId == "900") { (fragment.activityCallback as BaseNavActivity).popBackStack(2) }
                else { fragment.requireActivity().onBackPressed() } }
            17 -> { val fragment = target as DepositSubmethodsFragment
                fragment.requireActivity().onBackPressed() }
            18 -> { val fragment = target as FundsListFragment
                (fragment.activityCallback as BaseNavActivity).navigateBack() }
            // Position 0 only closes the popup; from position 1 upward the index is stored on the
            // fragment and the filter adapter, given to the view model, logged and searched.
            19 -> { val context = target as WidgetClickContext
                val listener = (context.adapter as FilterMenuAdapter).selectionListener!!
                val index = context.position
                val fragment = listener as TransactionsFragment
                if (index >= 1) {
                    fragment.selectedFilterIndex = index
                    fragment.filterAdapter!!.selectedIndex = index
                    (fragment.recyclerViewModel as TransactionsViewModel).setFilterPosition(index)
                    (fragment.recyclerViewModel as TransactionsViewModel).let {
                        // selectedFilterIndex was just set to index, so the logged label is the
                        // one of the tapped row.
                        val bundle = BundleUtils.toBundle("Transactions_filter_value", fragment.filterMenuItems[fragment.selectedFilterIndex].label)
                        it.analytics!!.logEventWithParams(bundle, "Transactions_filter")
                    }
                    (fragment.recyclerViewModel as TransactionsViewModel).searchTransactions2(fragment.getSelectedFilterValue(), false, true) }
                // Dismissed on every tap, whatever the position.
                fragment.filterPopup!!.dismiss() }
            // The row is made disabled and not clickable before anything else, so a quick second
            // tap cannot open the same screen twice.
            20 -> { val holder = target as LoggedMenuItemHolder
                val binding = holder.binding
                (binding.handler as RelativeLayout).isEnabled = false
                (binding.handler as RelativeLayout).isClickable = false
                val items = holder.adapter.activity!!
                val id = holder.menuId
                val activity = items as MainActivity
                when (id) {
                    // Menu ids 1 and 10 both open the funds screen and differ only in the "id"
                    // argument, 0 or 1.
                    1 -> { val fragment = FundsFragment()
                        val args = Bundle()
                        args.putInt("id", 0)
                        fragment.arguments = args
                        activity.showFragment(fragment) }
                    2 -> { val fragment = DraveNorFragment()
                        val bundle = Bundle()
                        bundle.putBoolean("any_bool", activity.anyBoolFlag)
                        bundle.putBoolean("balance", activity.balanceFlag)
                        fragment.arguments = bundle
                        activity.showFragment(fragment) }
                    3 -> activity.showFragment(TransactionsFragment())
                    4 -> activity.showFragment(FavoritesFragment())
                    5 -> { val fragment = SettingsFragment()
                        val bundle = Bundle()
                        bundle.putBooleanArray("any_bool", DefaultFlags.defaultFlags)
                        fragment.arguments = bundle
                        activity.showFragment(fragment) }
                    // This id starts a session refresh instead of opening a screen; ids without a
                    // case open nothing.
                    6 -> (activity.viewModel as MainViewModel).refreshSession()
                    10 -> {
                        val fragment = FundsFragment()
                        val args = Bundle()
                        args.putInt("id", 1)
                        fragment.arguments = args
                        activity.showFragment(fragment)
                    }
                }
                // Posted after the chosen action for every menu id, including ids that did
                // nothing.
                activity.runOnUiThread(MainActivityRunnable(activity, 8)) }
            // selectionCount chooses which field the picked row fills: 0 the country, 1 the
            // province, 2 the nationality; any other value sets no field but still runs the two
            // calls after the when.
            21 -> { val holder = target as ViewHolderBinder
                val adapter = holder.owner
                val listener = adapter.selectionListener!!
                val index = holder.position
                val mode = adapter.selectionCount
                val item = holder.listener
                val fragment = listener as EditAccountFragment
                when (mode) {
                    0 -> { fragment.countryPosition = index
                        (fragment.binding!!.etCountryRes as SettingsEditText).setText(item!!.value)
                        fragment.selectedCountry = item
                        // Any country other than AppFlavor.countryCode() (case ignored) clears the
                        // province and hides its arrow, since 8 is View.GONE. For that country the
                        // first province is filled in, so provinces must not be empty.
                        if (!StringUtils3.equalsIgnoreCase(item.label, AppFlavor.countryCode(), true)) { fragment.provincePosition = 0
                            fragment.selectedProvince = LabelValue("", "")
                            (fragment.binding!!.etProvince as SettingsEditText).setText("")
                            (fragment.binding!!.imgPenProvince as ImageView).visibility = View.GONE }
                        else { (fragment.binding!!.imgPenProvince as ImageView).visibility = View.VISIBLE
                            (fragment.binding!!.etProvince as SettingsEditText).setText(fragment.provinces!![0].value) } }
                    // Fills the province the same way as the country, without touching other
                    // fields.
                    1 -> { fragment.provincePosition = index
                        fragment.selectedProvince = item
                        (fragment.binding!!.etProvince as SettingsEditText).setText(item!!.value) }
                    // Fills the nationality field; no other field is changed.
                    2 -> { fragment.nationalityPosition = index
                        fragment.selectedNationality = item
                        (fragment.binding!!.etNationality as SettingsEditText).setText(item!!.value) } }
                (fragment.binding!!.etProvince as SettingsEditText).isClickable = AppFlavor.isSouthAfrica() && StringUtils3.equalsIgnoreCase(fragment.selectedCountry!!.label, AppFlavor.countryCode(), true)
                // Called for every mode, and item must not be null at this point or the call
                // throws.
                fragment.selectByCode(mode, item!!.label)
                // The popup is dismissed only after the choice has been applied.
                fragment.popupWindow!!.dismiss() }
            // Only switches the owning fragment to its casino tab, so the adapter's footerState
            // must be a BHSportsFragment.
            22 -> { val fragment = target as DraveNorAdapter
                (fragment.footerState as BHSportsFragment).selectCasinoTab() }
            // Wraps the holder's current history in a bundle under "object" and opens the details
            // screen through the owning fragment's activity; a holder without history throws.
            23 -> { val holder = target as DraveNorViewHolder
                val history = holder.currentHistory
                val activity = (holder.adapter.footerState as BHSportsFragment).activityCallback!!
                (activity as BaseNavActivity).showFragment(DraveNorDetailsFragment().run {
                    val bundle = Bundle()
                    bundle.putParcelable("object", Parcels.wrap(history!!))
                    arguments = bundle
                    this
                }) }
            // Nothing happens when the adapter has no loader or its product code matches none of
            // the three groups. Codes are compared with case ignored: "SB" and "MB" pass sport and
            // event ids, "JP" and "MJP" pass 1 for "JP" and 0 for "MJP", and "LSB" and "LMB" pass
            // sport id and fixture.
            24 -> { val card = target as DraveNorCardViewHolder
                val mode = card.adapter
                if (card.adapter.loader != null) {
                    if (StringUtils3.equalsIgnoreCase(mode.productCode, "SB", true) || StringUtils3.equalsIgnoreCase(mode.productCode, "MB", true)) { mode.loader!!.onRangeChanged((card.game!!.sportId), (card.game!!.eventId)) }
                    else if (StringUtils3.equalsIgnoreCase(mode.productCode, "JP", true) || StringUtils3.equalsIgnoreCase(mode.productCode, "MJP", true)) { mode.loader!!.onIndexChanged(if (StringUtils3.equalsIgnoreCase(mode.productCode, "JP", true)) 1 else 0) }
                    else if (StringUtils3.equalsIgnoreCase(mode.productCode, "LSB", true) || StringUtils3.equalsIgnoreCase(mode.productCode, "LMB", true)) { val id = mode.loader!!
                        id.onSeek(card.game!!.sportId, card.game!!.fixture) } } }
            // The finished callback fires only when makeASingleBet is set.
            25 -> { val holder = target as DraveNorCheckViewHolder
                (holder.adapter.makeASingleBet as ProgressListener?)?.onFinished() }
            // With multi select off, the layout acts like a radio group that can also be cleared:
            // a tap on the selected chip clears it, a tap on another clears the last one and
            // selects the new one. With multi select on, each tap toggles the chip in
            // selectedViews.
            26 -> { val layout = target as AutoFlowLayout
                if (!layout.multiSelectEnabled) {
                    // Clearing the current chip leaves lastSelectedView pointing at it, which is
                    // harmless since it is already unselected when the next chip is chosen.
                    if (v.isSelected) { v.isSelected = false }
                    else {
                        layout.lastSelectedView?.isSelected = false
                        v.isSelected = true
                        layout.lastSelectedView = v } }
                else {
                    // Removing from the set also unselects the view, so selectedViews and each
                    // view's selected state stay in step.
                    if (layout.selectedViews.contains(v)) { layout.selectedViews.remove(v)
                        v.isSelected = false }
                    else { v.isSelected = true
                        layout.selectedViews.add(v)
                        // lastSelectedView is updated on adding only, so after a removal it can
                        // still name a chip that is no longer selected.
                        layout.lastSelectedView = v } } }
            // Kinds 27 and 28 just close their web or reset screen.
            27 -> { (target as ResetPasswordActivity).finish() }
            28 -> { (target as DepositPaygateWebActivity).finish() }
            else -> { (target as MobileMoneyWebActivity).finish()
                // After the screen finishes, false is pushed to the shared status observer so
                // anything listening knows the flow ended.
                WithdrawDepositAmountViewModel.capitecStatusObserver.onNext(false) }
        }
    }
}
