package app.dispatch3

import android.content.Intent
import android.os.Build
import android.os.Bundle
//import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.viewpager.widget.ViewPager
import app.mvvm.Retryable
import ui.banner.BannerViewHolder
import app.gardavia.DraveNorDetailAdapter
import app.ui.button.ButtonStateListener
import actions.RefreshListener
//import com.google.android.gms.common.ConnectionResult
import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmFragment
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeFragment
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountViewModel
import com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity.VerifyIdentityViewModel
import com.evtario.sportpesa.authmodule.ui.reset_password.step1.ResetPasswordStep1ViewModel
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment
import com.evtario.sportpesa.authmodule.ui.self_exclussion.ElroRoFragment
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsFragment
import com.evtario.sportpesa.gamesmodule.ui.bet_history.DraveNorCasinoViewModel
import com.evtario.sportpesa.gamesmodule.ui.casino.AviatorFragment
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoViewModel
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity
import com.evtario.sportpesa.ui.bet_history.BHCasinoFragment
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment
import com.evtario.sportpesa.ui.bet_history.DraveNorViewModel
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsFragment
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsViewModel
import com.evtario.sportpesa.ui.home.matches.MatchesFragment
import com.evtario.sportpesa.ui.home.matches.MatchesViewModel
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment
import app.config2.AppFlavor
//import app.config.global.ProviderModule
import app.dialog.DialogChoiceCallback
import fendevo.TransferChipsCallbacks
import ui.datefield.DateFieldCallback
import app.common.format.IntentListener
import app.common.format.ValueListener
//import i8.b0_2
//import i8.f0_2
//import i8.h0_2
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStore
//import java.util.Collections
//import javax.inject.Provider
import io.reactivex.rxjava3.functions.Consumer
//import app.wrapper.d0_2
//import app.wrapper.e0_2
import app.funds.quickdeposit.ActionCallback
import app.mvvm.ItemRangeListener
import observers.ResponseObserver
//import org.json.JSONException
//import org.json.JSONObject
import app.preferences.SessionPreferences
//import services.ProvidedService
import session.SessionManager
import theme.ThemeUtils

/**
 * Callback shared by several screens and components; [kind] selects which behaviour runs
 * and [target] holds the object the behaviour works on.
 */
@Suppress(
    "unused", "UNCHECKED_CAST",
    "StaticFieldLeak", "SetTextI18n", "NAME_SHADOWING",
    "DEPRECATION", "KDocUnresolvedReference",
)
/**
 * Each method casts target to the type its kind expects. A mismatched kind and target fails with
 * ClassCastException at the first cast, and any unlisted kind falls into the else branch of each
 * when.
 */
class ActionDispatcher(
    val kind: Int,
) : Consumer<Any>, ActionCallback, IntentListener, TransferChipsCallbacks, ValueListener, /* f0_2, */ DialogChoiceCallback,
    ButtonStateListener, ItemRangeListener, /* Provider<Any>, */ DateFieldCallback, /* d0_2 */ Retryable,
    app.jalvedor.SportSelectionListener {
    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) : this(kind) {
        this.target = target
    }

    /**
     * Kind 15 is reserved for the keystore holder. The check throws IllegalStateException below
     * API 23, before any keystore access.
     */
    constructor() : this(15) {
        check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            "need Android Keystore on Android M or newer"
        }
        // The keystore is stored in target before load(null), but any failure escapes the
        // constructor, so no half-loaded instance is ever returned. A KeyStore must be loaded
        // before use, and AndroidKeyStore takes a null parameter.
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            target = keyStore
            keyStore.load(null)
        } catch (e: GeneralSecurityException) {
            // Checked keystore failures are rethrown unchecked so callers need no throws clause.
            throw IllegalStateException(e)
        } catch (e: IOException) {
            throw IllegalStateException(e)
        }
    }
    private fun noOp() {}
    private fun noAction() {}
    private fun noChange() {}
    override fun onCancelled() {
        // A null model skips the reset. Otherwise the game id is cleared both in memory and in the
        // stored preferences, and storage must be non-null.
        val model = (target as AviatorFragment).viewModel as CasinoViewModel?
        if (model != null) {
            model.gameId = null
            val storage = model.storage!!
            (storage as SessionPreferences).setGameId(null)
        }
    }
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    override fun a(bundle: Bundle?) = Unit
    */
    /**
     * Kind 0 is passed as doOnSubscribe in handleAction kind 5, so subscribing raises the casino
     * history loading flag. Every other kind, including unknown ones, assumes a
     * DraveNorDetailsViewModel.
     */
    override fun accept(disposable: Any) {
        when (kind) {
            0  -> (target as DraveNorCasinoViewModel).loadingState.setValue(true)
            11 -> (target as EditAccountViewModel).loadingState.postValue(true)
            19 -> (target as VerifyIdentityViewModel).loadingState.postValue(true)
            20 -> (target as ResetPasswordStep1ViewModel).loadingState.postValue(true)
            else -> (target as DraveNorDetailsViewModel).loadingState.postValue(true)
        }
    }
    override fun onAnimationReset() {
        when (kind) {
            // Kind 12 turns off all four adapter display flags. Other kinds drop the cached
            // cash-out games instead.
            12   -> (target as DraveNorDetailAdapter).let { it.showStatus = false; it.multiSelect = false; it.expanded = false; it.compact = false }
            else -> {
                val model = (target as DraveNorDetailsFragment).recyclerViewModel!!
                (model as DraveNorDetailsViewModel).cashOutGames = null
            }
        }
    }
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    override fun d(code: Int) = Unit
    override fun e() {
        val client = target as h0_2
        // Each client in D gets o() first, and only then is K.N emptied.
        for (apiClient in client.D.values as Collection<h8.c_2>) {
            apiClient.o()
        }
        client.K.N = Collections.emptySet()
    }
    */
    override fun onRangeChanged(totalSeries: Int, main: Int) {
        val fragment = target as UpcomingFragment
        val adapter = fragment.marketsAdapter!!
        adapter.scheduleStartedCheck(totalSeries, main)
        // The bet slip shows only when there is at least one series and a non-zero stake. For
        // example, 3 series with a stake of 0.0 keeps it hidden.
        fragment.updateFilterLabel(totalSeries > 0 && !fragment.minOddsValue.equals(0.0))
    }
    /**
     * Only kind 16 acts on "no", by forwarding to the wrapped callback. All other kinds ignore it.
     */
    override fun onNo() {
        when (kind) {
            9, 10 -> Unit
            16 -> (target as DialogChoiceCallback).onNo()
            else -> return
        }
    }
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    override fun get(): Any {
        // The nullable cast lets a null instance reach the check below instead of failing inside
        // the cast.
        val provided = (target as ProviderModule).instance as ProvidedService?
        a_2.h(provided, "Cannot return null from a non-@Nullable @Provides method")
        return provided!!
    }
    */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    /**
     * Replacing I, starting it and signalling waiters on b all happen while lock a is held. The
     * finally releases the lock even if e() throws.
     */
    override fun h() {
        val client = target as h0_2
        client.a.lock()
        try {
            client.I = b0_2(client, client.F, client.G, client.d, client.H, client.a, client.c)
            client.I.e()
            client.b.signalAll()
        } finally {
            client.a.unlock()
        }
    }
    /**
     * This always throws, whatever call is passed in.
     */
    override fun i(call: i8.d_2?): i8.d_2? {
        throw IllegalStateException("GoogleApiClient is not connected yet.")
    }
    */
    override fun onReset() = Unit
    override fun onFocusGained(type: String) = Unit
    override fun onExpand() {
        when (kind) {
            12   -> (target as DraveNorDetailAdapter).imageLoader!!.onExpand()
            else -> {
                val model = (target as DraveNorDetailsFragment).recyclerViewModel!!
                (model as DraveNorDetailsViewModel).requestCashOutOptions("cashout")
            }
        }
    }
    override fun onCollapse() {
        when (kind) {
            12   -> (target as DraveNorDetailAdapter).imageLoader!!.onCollapse()
            else -> {
                val model = (target as DraveNorDetailsFragment).recyclerViewModel!!
                (model as DraveNorDetailsViewModel).cashOut("cashout")
            }
        }
    }
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    override fun n(container: m6.g): Any? {
        return (target as e0_2).d.c0(container)
    }
    */
    override fun onAction() {
        when (kind) {
            1 -> {
                val fragment = target as MatchesFragment
                // The stake is zeroed before it reaches the adapter, so the adapter and badge both
                // see 0.0.
                fragment.minOdds = 0.0
                val adapter = fragment.adapter!!
                adapter.setStakeAmount(fragment.minOdds!!, fragment.garneLiaViewModel!!.canUseJalveDor())
                fragment.showOddsBadge(false)
                // Without bet slip access the top teams are reloaded with the zeroed stake. With
                // it, only the loading state is shown.
                if (!fragment.garneLiaViewModel!!.canUseJalveDor()) {
                    val model = fragment.recyclerViewModel!! as MatchesViewModel
                    model.loadCydaLio(fragment.sportId, fragment.matchesType, true, false, fragment.minOdds!!, null, null, null, null)
                } else {
                    fragment.onLoadingChanged(true)
                }
            }
            5 -> {
                val fragment = target as BHCasinoFragment
                val shared = BHCasinoFragment.draveNorCallback
                // With no shared state, kind 5 does nothing. Otherwise the order decides the
                // outcome: balance opens funds, then filters reload history, and anything else
                // resets the shared filter.
                if (shared != null) {
                    if (fragment.hasBalance) {
                        (fragment.activityCallback!! as BaseNavActivity).showFragment(FundsFragment().apply { setArguments(Bundle().apply { putInt("id", 0) }) })
                    } else if (fragment.hasFilters) {
                        val model = fragment.recyclerViewModel!! as DraveNorCasinoViewModel
                        val session = ThemeUtils.getSessionManager()
                        val loggedIn = session?.loggedIn
                        if (loggedIn!!) {
                            if (AppFlavor.isTanzania()) {
                                val disposables = model.disposableHolder
                                val repository = model.sessionRepository
                                val request = if (repository != null) {
                                    val apiVersion = ApiVersionDetector.getApiV2V3V4V5()
                                    if (SessionManager.instance == null) {
                                        synchronized(SessionManager::class.java) {
                                            SessionManager.instance = SessionManager()
                                        }
                                    }
                                    val first = SessionManager.instance
                                    val userId = if (first != null) first.userId as String? else null
                                    if (SessionManager.instance == null) {
                                        synchronized(SessionManager::class.java) {
                                            SessionManager.instance = SessionManager()
                                        }
                                    }
                                    val second = SessionManager.instance
                                    val token = if (second != null) second.token as String? else null
                                    val subscribed = repository.fetchProfile(apiVersion, userId, token)
                                        .doOnSubscribe(ActionDispatcher(model, 0))
                                    subscribed?.doOnTerminate(RefreshListener(model, 7))
                                } else {
                                    null
                                }
                                // If repository is null, request is null and this line throws.
                                disposables.add(request!!.subscribeWith(ResponseObserver(model, 5)) as io.reactivex.rxjava3.disposables.Disposable)
                            } else {
                                // Outside Tanzania no request is made. Only the history flag is
                                // set.
                                model.historyItems.setValue(true)
                            }
                        }
                    } else {
                        val historyFragment = shared as DraveNorFragment
                        val historyModel = historyFragment.viewModel!! as DraveNorViewModel
                        // The filter is created on demand so clearing its start date and saving it
                        // never hits null.
                        if (historyModel.filter == null) historyModel.filter = DraveNorFilter()
                        historyModel.filter!!.setFromDateTime(null)
                        val preferences = historyModel.repository!!
                        preferences.setDraveNorFilter(historyModel.filter!!)
                        (historyFragment.viewModel!! as DraveNorViewModel).setFilter(historyFragment.filter!!)
                        // The period is cleared between the two setFilter calls, so the second
                        // call pushes the emptied period.
                        historyFragment.filter!!.setTimePeriodFilter("")
                        (historyFragment.viewModel!! as DraveNorViewModel).setFilter(historyFragment.filter!!)
                        historyFragment.updateFilterChips(historyFragment.hasActiveFilters())
                        val binding = historyFragment.binding!!
                        if (binding.verifiedIcon as ViewPager? != null) {
                            val pagerAdapter = historyFragment.pagerAdapter
                            // getFragment(1) is the second page, so at least two pages must exist.
                            if (pagerAdapter != null && pagerAdapter.fragments.size > 1) {
                                val page = historyFragment.pagerAdapter!!.getFragment(1)
                                if (page is BHCasinoFragment) {
                                    val filter = historyFragment.filter!!
                                    val from = filter.getFromDateTimeFormat()
                                    // Dates go to both the page and its view model. The model can
                                    // still be null, in which case only the page keeps them until
                                    // reloadData.
                                    page.fromDate = from
                                    val fromModel = page.recyclerViewModel
                                    if (fromModel != null) {
                                        (fromModel as DraveNorCasinoViewModel).setFromDate(from)
                                    }
                                    val to = filter.getToDateTimeFormat()
                                    page.toDate = to
                                    val toModel = page.recyclerViewModel
                                    if (toModel != null) {
                                        (toModel as DraveNorCasinoViewModel).setToDate(to)
                                    }
                                    page.reloadData()
                                }
                            }
                        }
                    }
                }
            }
            else -> (((target as PaymentMethodsFragment).activityCallback!!) as BaseNavActivity).showFragment(FundsFragment().apply { setArguments(Bundle().apply { putInt("id", 0) }) })
        }
    }
    /**
     * Kind 6 applies the filter to the fragment first and then to the visible page. Other kinds
     * only refresh the banner.
     */
    override fun onValue(filteredItems: Any?) {
        when (kind) {
            6 -> {
                val filter = filteredItems as DraveNorFilter
                val fragment = target as DraveNorFragment
                fragment.applyFilter(filter)
                fragment.applyFilterToCurrentPage(filter)
            }
            // The banner is bound inside the list's layout, which must not change its rows: the removal runs after it.
            else -> android.os.Handler(android.os.Looper.getMainLooper()).post { (target as BannerViewHolder).callback.onBannerDismissed() }
        }
    }
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    override fun q(result: ConnectionResult?, api: h8.e_2?, flag: Boolean) = Unit
    */
    /**
     * Kinds 9, 10 and the else branch leave the screen. Kind 16 forwards to the wrapped callback.
     */
    override fun onYes() {
        when (kind) {
            9    -> (target as EditAccountFragment).requireActivity().onBackPressed()
            10   -> ((target as EditAccountKeFragment).activityCallback!! as BaseNavActivity).navigateBack()
            16   -> (target as DialogChoiceCallback).onYes()
            else -> (target as ElroRoFragment).requireActivity().onBackPressed()
        }
    }
    override fun onIntent(intent: Intent?) {
        with(target as CodeConfirmFragment) {
            // The launcher fires only when both the request and the result are pending. Flag 2 is
            // HIDE_NOT_ALWAYS, which leaves a keyboard the user opened explicitly.
            if (pendingRequest != null && pendingResult != null) {
                launcher.launch(intent)
                rootView?.requestFocus()
                val view = rootView
                view?.context?.let { (it.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(view.applicationWindowToken, 2) }
            }
            // Pending state and input are cleared on every call, so a later intent cannot reuse a
            // stale request.
            pendingRequest = null
            pendingResult = null
            resetInput()
            updateState()
        }
    }
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    override fun t(): Boolean {
        return true
    }
    */
    override fun onFocusLost(type: String, valid: Boolean) {
        ResetPasswordStep2Fragment.updateSubmitButton(target as ResetPasswordStep2Fragment)
    }
    override fun onRetry() { if (kind != 4) onAction() }

    /** Kind 2: a sport chosen in the home screen's sports list loads that sport's markets. */
    override fun onSelected(position: Int, name: String?, id: Long) {
        if (kind == 2) {
            val fragment = target as com.evtario.sportpesa.ui.home.HomeFragment
            fragment.sportId = id
            fragment.onSportSelected(id)
        }
    }
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Throws(JSONException::class)
    fun parseSettings(obj: JSONObject): mc.a_2 {
        // getInt throws JSONException if the version is missing or not an integer. Only version 3
        // gets the wc transform.
        val version = obj.getInt("settings_version")
        val transform: mc.b_2
        if (version != 3) {
            // We don't know how to parse this settings format, so return defaults.
            Log.e("FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version +
                        ". Using default settings values.", null)
            transform = ra.f_2(18)
        } else {
            transform = wc.d_2(18)
        }

        // A null target is passed through to the transform unchanged.
        return transform.g(target as z8.b_2?, obj)
    }
    */
}
