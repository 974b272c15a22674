/*
 * Runs one of several click behaviours, chosen by the integer action given at construction,
 * against a target stored as Any? and cast to the type that action expects. The listener keeps no
 * state besides these two fields; each branch reads and writes fields of its target, such as
 * fragments, activities, view holders and their view models, and then returns. The two branches
 * that call the network build an Rx chain that is subscribed on the io scheduler and observed on
 * the main thread. They then add the subscription to the view model's disposable holder. If an
 * action is paired with the wrong target type, the cast throws ClassCastException when the view is
 * clicked.
 */
package app.clicks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.live.view.ColumnCellBinding
import com.evtario.sportpesa.authmodule.data.params.UpdateFavoritesParams
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber.IdentificationNumberFragment
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber.IdentificationNumberViewModel
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText
import com.evtario.sportpesa.data.models.Country
import com.evtario.sportpesa.data.models.Favorite
import com.evtario.sportpesa.data.models.LeagueItemClose
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.moremodule.ui.support.SupportFragment
import com.evtario.sportpesa.moremodule.ui.tc.GroupTermsAndConditionsFragment
import com.evtario.sportpesa.moremodule.ui.tc.TCActivity
import com.evtario.sportpesa.moremodule.ui.trust.TrustFragment
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity
import com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsFragment
import com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsViewModel
import com.evtario.sportpesa.ui.home.countries.CountriesFragment
import com.evtario.sportpesa.ui.home.matches.MatchesViewModel
import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayFragment
import com.evtario.sportpesa.ui.more.calrotro_promo.CalrotroPromoFragment
import com.evtario.sportpesa.ui.more_markets.byevent.ByEventFragment
import com.evtario.sportpesa.ui.more_markets.byevent.ByEventViewModel
import app.config2.AppFlavor
import app.matches.adapter.CountryViewHolder
import app.matches.adapter.LeagueViewHolder
import app.account.editaccount.FieldError
import app.favorites.ui.FavoriteViewHolder
import app.favorites2.FavoriteViewHolder as FavoritesRowViewHolder
import app.favorites2.FavoritesSettingsAdapter
import app.favorites2.RefreshFavoritesRunnable as ProgressAction
import app.favorites2.FavoritesResultConsumer as ProgressConsumer
import app.betting.ui.GcmHelper
import app.betting.ui.MultiBinder
import app.howtoplay.HowToPlayAction
import byevent.listeners.PushNotificationHandler
import app.common.livedata.JackpotObserver
import app.markets.more.MarketViewHolder
import app.garrobex.ModeObserver as UpdateFavoritesObserver
import rx.RxHelper
import schedulers.RxSchedulers
import session.SessionManager
import app.data.preferences.AppPreferences as SettingsRepository
import terminators.HelpTextTerminator
import app.util.StringUtils as ListUtils

/**
 * target and action are fixed when the listener is built. Only the callers keep each action code
 * matched to its target type, because every branch casts the target with as.
 */
class ActionClickListener(target: Any?, action: Int) : View.OnClickListener {
    val target: Any?
    val action: Int
    init {
        this.target = target
        this.action = action
    }

    /**
     * Any action value other than 0 to 15 falls into the else branch, which expects a
     * LeagueViewHolder.
     */
    override fun onClick(v: View?) {
        when (action) {
            // Hands back navigation to the hosting activity; requireActivity throws if the
            // fragment is not attached.
            0 -> {
                val target = target as SupportFragment
                target.requireActivity().onBackPressed()
            }
            // The binding's callback is cast to BalanceDividerViewHolder and asserted non-null, so
            // a null callback throws NullPointerException.
            1 -> {
                val target = target as ColumnCellBinding
                (target.callback as BalanceDividerViewHolder?)!!.handleClick()
            }

            2 -> {
                val target = target as FavoriteViewHolder
                // Passes the bound favorite's sportId, teamName and teamId to owner; owner and
                // favorite must both be set, or the !! throws.
                target.owner!!.onEvent(
                    target.favorite!!.sportId,
                    target.favorite!!.teamName,
                    target.favorite!!.teamId
                )
            }

            3 -> {
                val target = target as HowToPlayFragment
                target.requireActivity().onBackPressed()
            }

            // Executes the HowToPlayAction held in the binder's state, which must be non-null.
            4 -> {
                val target = target as MultiBinder
                (target.state as HowToPlayAction?)!!.execute()
            }
            5 -> {
                val target = target as GroupTermsAndConditionsFragment
                target.requireActivity().onBackPressed()
            }
            // Closes the activity with finish instead of going through back handling.
            6 -> {
                val target = target as TCActivity
                target.finish()
            }
            7 -> {
                // Removes the holder's row from the adapter's list and reports the removed team
                // through the adapter callback.
                val target = target as FavoritesRowViewHolder
                val adapter: FavoritesSettingsAdapter = target.adapter
                val adapterList = adapter.items!!
                if (adapterList.size != 0) {
                    adapterList.removeAt(target.position)
                    adapter.notifyItemRemoved(target.position)
                    // Rows after the removed one shift up, so they are rebound. For example, with
                    // 5 items and position 1, the size after removal is 4 and the range (1, 3)
                    // covers the rows now at 1 to 3.
                    adapter.notifyItemRangeChanged(target.position, adapterList.size - target.position)
                    // Size equal to position means the last row was removed, so the new last row
                    // at position - 1 is refreshed. For example, removing index 4 of 5 refreshes
                    // index 3.
                    if (adapterList.size == target.position) {
                        adapter.notifyItemChanged(target.position - 1)
                    }

                    // The teamId comes from the holder's favorite field, which is still set after
                    // the list entry is gone.
                    adapter.callback!!.onTick(target.favorite!!.teamId)
                }
            }
            8 -> {
                val target = target as FavoritesSettingsFragment
                val viewModel = target.recyclerViewModel as FavoritesSettingsViewModel
                // unselectedIds starts as every teamId in items, and then the selected ones are
                // dropped. With items for teams 1, 2 and 3 and selectedIds [2], it becomes [1, 3].
                // If items is null the list stays empty.
                val selectedIds = target.selectedIds
                val selectedItems: List<Favorite>? = target.items as List<Favorite>?
                val unselectedIds: MutableList<Long> = ArrayList<Long>()
                if (selectedItems != null) {
                    for (favoriteItem in selectedItems) {
                        unselectedIds.add(favoriteItem.teamId)
                    }

                    // selectedIds must be non-null here and again when the observer is built
                    // below.
                    unselectedIds.removeAll(selectedIds!!)
                }

                val repository = viewModel.apiService!!
                // The API version path segment depends on the app flavor.
                val version = if (AppFlavor.isSouthAfrica()) "v4" else "v2"
                // the shared session is created on first use
                if (SessionManager.instance == null) {
                    synchronized(SessionManager::class.java) {
                        SessionManager.instance = SessionManager()
                    }
                }
                // userId and token are cast to String, so a null value throws.
                val userId = SessionManager.instance!!.userId as String
                if (SessionManager.instance == null) {
                    synchronized(SessionManager::class.java) {
                        SessionManager.instance = SessionManager()
                    }
                }
                val token = SessionManager.instance!!.token as String
                val params = UpdateFavoritesParams(userId, token, unselectedIds)
                // ProgressConsumer runs with 1 on subscribe and ProgressAction runs with 1 on
                // terminate. The response goes to the observer built with selectedIds.
                val subscription = RxHelper.observeOnMainThread(
                    repository.api.setFavorites(version, params).subscribeOn(RxSchedulers.io),
                    "api.setFavorites(version\u2026dSchedulers.mainThread())"
                )
                    .doOnSubscribe(ProgressConsumer(viewModel, 1))
                    .doOnTerminate(ProgressAction(viewModel, 1))
                    .subscribeWith(UpdateFavoritesObserver(viewModel, selectedIds!!))
                // Keeping the subscription in disposableHolder ties the request to the view model.
                viewModel.disposableHolder.add(
                    subscription
                )
                // The toast and the back navigation happen at once and do not wait for the request
                // to finish.
                GcmHelper.showShortToast(
                    target.activity,
                    target.getString(R.string.favorites_updated)
                )
                target.requireActivity().onBackPressed()
            }

            // Navigates back through activityCallback, which must be a non-null BaseNavActivity.
            9 -> {
                val target = target as CalrotroPromoFragment
                (target.activityCallback as BaseNavActivity?)!!.navigateBack()
            }

            10 -> {
                // Shows an exit confirmation instead of closing the activity directly.
                val target = target as RegistrationZAActivity
                target.showExitConfirmation()
            }

            11 -> {
                // Same back navigation as action 9, through the TrustFragment's activityCallback.
                val target = target as TrustFragment
                (target.activityCallback as BaseNavActivity?)!!.navigateBack()
            }
            12 -> {
                val target = target as MarketViewHolder
                // Reaches the ByEventFragment through the listener's callback target, then its
                // view model, to get the match id and the two repositories.
                val primeData = target.listener.callback
                val marketId: Long? = target.market!!.id
                val byEventFragment =
                    primeData.target as ByEventFragment
                val byEventViewModel: ByEventViewModel =
                    byEventFragment.recyclerViewModel as ByEventViewModel
                val matchId: Long = byEventFragment.matchId
                // some markets are looked up under an id shifted by 10000
                val helpMarketId =
                    if (ByEventViewModel.asianLineMarketIdsLong.contains(marketId!!)
                    ) marketId - 10000 else marketId
                val oddsRepository = byEventViewModel.oddsRepository!!
                val settingsRepository = byEventViewModel.jalveDorManager!!
                // The locale comes from lang on jalveDorManager, which must be an AppPreferences
                // instance.
                val locale = (settingsRepository as SettingsRepository).lang

                // The handler's resultIntent is set to the view model before it is used as the
                // subscribe hook.
                val subscribeHandler = PushNotificationHandler()
                subscribeHandler.resultIntent = byEventViewModel
                // getHelpMarket receives the "locale=" prefix joined with the locale by
                // RxHelper.concat, plus matchId and the adjusted id. HelpTextTerminator runs on
                // terminate, and JackpotObserver, built with 24, takes the result.
                val subscription = RxHelper.observeOnMainThread(
                    oddsRepository.api.getHelpMarket(
                        RxHelper.concat("locale=", locale), matchId, helpMarketId
                    ).subscribeOn(RxSchedulers.io),
                    "api\n            .getHelp\u2026dSchedulers.mainThread())"
                )
                    .doOnSubscribe(subscribeHandler)
                    .doOnTerminate(
                        HelpTextTerminator(
                            byEventViewModel
                        )
                    )
                    .subscribeWith(JackpotObserver(byEventViewModel, 24))
                byEventViewModel.disposableHolder.add(
                    subscription
                )
            }

            13 -> {
                val target = target as IdentificationNumberFragment
                // Moves focus to parentLayout and hides the soft keyboard before validating.
                // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen.
                target.parentLayout?.requestFocus()
                val parentLayout = target.parentLayout
                if (parentLayout != null) {
                    val context: Context? = parentLayout.context
                    if (context != null) {
                        val aux = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        (aux as InputMethodManager).hideSoftInputFromWindow(
                            parentLayout.applicationWindowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                }

                // Validation runs only when the id input view exists; binding itself must be
                // non-null.
                if ((target.binding!!.idNumberInput as SettingsEditText?) != null) {
                    val viewModel =
                        target.viewModel as IdentificationNumberViewModel
                    val idNumber: String? =
                        (target.binding!!.idNumberInput as SettingsEditText).getTxt()
                    // savedFlag picks South African ID validation or passport validation.
                    val isZaId: Boolean =
                        target.savedFlag
                    val params = viewModel.registrationParams
                    params.setIdNumber(idNumber)
                    val error = viewModel.inputError
                    var isValid = false
                    if (isZaId) {
                        // The validators return 0 for a valid value; any other return is an error
                        // id, stored as a FieldError for ID_NUMBER.
                        val errorId = params.validateZaIdNumber()
                        if (errorId != 0) {
                            error.value =
                                FieldError(
                                    "ID_NUMBER",
                                    errorId
                                )
                        }

                        isValid = errorId == 0
                    } else {
                        val errorId = params.validatePassportNumber()
                        if (errorId != 0) {
                            error.value =
                                FieldError(
                                    "ID_NUMBER",
                                    errorId
                                )
                        }

                        isValid = errorId == 0
                    }

                    // When valid, step2_IDnumber is logged through the repository and
                    // eventLiveData gets isZaId. When invalid, inputError is overwritten with a
                    // LIVE_CHAT FieldError, which replaces the ID_NUMBER error set just above.
                    if (isValid) {
                        viewModel.repository!!
                            .logEvent("step2_IDnumber")
                        viewModel.eventLiveData.value = isZaId
                    } else {
                        error.value =
                            FieldError(
                                "LIVE_CHAT",
                                "IdentificationNumberViewModel"
                            )
                    }
                }

            }

            14 -> {
                val target = target as CountriesFragment
                // Clears the odds filter to 0.0 and passes it to the adapter together with
                // canUseJalveDor().
                target.oddsFilter = 0.0
                target.adapter!!.setStakeAmount(
                    target.oddsFilter,
                    target.garneLiaViewModel!!.canUseJalveDor()
                )
                // Matches are reloaded only when canUseJalveDor() is false, using the sport, the
                // market filter and the cleared odds filter.
                if (!target.garneLiaViewModel!!.canUseJalveDor()) {
                    val viewModel =
                        target.recyclerViewModel as MatchesViewModel
                    viewModel.loadMatches(
                        target.sportId, false, true,
                        target.marketIdFilter, target.oddsFilter
                    )
                }

                // The odds banner is hidden in both cases.
                target.showOddsBanner(false)
            }

            15 -> {
                val target = target as CountryViewHolder
                // Left-side rows show a country's leagues; other rows filter the matches by
                // country.
                if (target.isLeftSide) {
                    val selectionHandler =
                        target.selectionHandler!!
                    val idSubType: Long = target.countryId
                    val countriesFragment =
                        selectionHandler as CountriesFragment
                    val viewModel: MatchesViewModel =
                        countriesFragment.recyclerViewModel as MatchesViewModel
                    val countries = viewModel.countries!!
                    // indexOfCountry finds the position of countryId in countries, and the element
                    // there must be a non-null Country.
                    val index = countries[viewModel.indexOfCountry(idSubType)]!! as Country
                    val leagues = index.leagues
                    if (ListUtils.isNotEmpty(leagues)) {
                        val id = leagues!![0].id
                        // A LeagueItemClose named after the country is inserted at index 0 unless
                        // the first league's id is already 0.
                        if (id == null || id != 0L) {
                            val name =
                                (viewModel.countries!![viewModel.indexOfCountry(idSubType)]!! as Country).name
                            leagues.add(
                                0,
                                LeagueItemClose(name)
                            )
                        }
                    }

                    // The league list, with or without the inserted item, is published through
                    // disposables; a null or empty list is published as it is.
                    viewModel.disposables.value = leagues
                } else {
                    val selectionHandler =
                        target.selectionHandler!!
                    val countryFilter: Long = target.countryId
                    val countriesFragment =
                        selectionHandler as CountriesFragment
                    // countryId is stored as marketIdFilter and passed to loadCydaLio with the
                    // fragment's sportId and current oddsFilter.
                    countriesFragment.marketIdFilter = countryFilter
                    (countriesFragment.recyclerViewModel as MatchesViewModel).loadCydaLio(
                        countriesFragment
                            .sportId,
                        6,
                        false,
                        false,
                        countriesFragment.oddsFilter,
                        null,
                        null,
                        countryFilter,
                        null
                    )
                }

            }

            else -> {
                // Publishes viewModel.countries through disposables, the same LiveData that action
                // 15 fills with a league list.
                val target = target as LeagueViewHolder
                val countriesFragment =
                    target.leagueItem as CountriesFragment
                val viewModel: MatchesViewModel =
                    countriesFragment.recyclerViewModel as MatchesViewModel
                viewModel.disposables.value = viewModel.countries
            }
        }
    }
}
