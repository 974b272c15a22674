/*
 * Holds the state of a bet slip screen and turns cached picks into placed bets. Picks sit in
 * SelectedOddsCache per slip kind (prematch, mega jackpot, jackpot, jp2020 and live).
 * rebuildJalveDorItems reads them into JalveDorType entries, adds header, bonus and help entries,
 * and publishes the result through LiveData. Placing starts with checkBalance, whose subscriber
 * leads to onBetConfirmed; that method reads jalveDorItems and sends one RxJava request per kind
 * that is enabled and not pending, with results observed on the main thread. Stakes are kept in
 * SessionPreferences so a rebuild reuses them, and the companion holds static helpers that take
 * the model as an argument.
 */
package com.evtario.sportpesa.ui.jalvedor

import app.auth.key.TaggedDelegate
import app.wrapper.TaggedWrapper
import app.analytics.AnalyticsLogger
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import auth.api.AuthUserRepository
import balance.BalanceRepository
import app.subscriber.LoginOrBetObserver
import app.alleto.BetConstants
import app.alleto.JalveDorCalculator
import favorites.FavoritesRepository
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.internal.measurement.h4_2
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges
import com.evtario.sportpesa.data.models.betlip.BSpinPreMatchLiveQueue
import com.evtario.sportpesa.data.models.betlip.JalveDorMultiBonus
import com.evtario.sportpesa.data.models.betlip.JalveDorType
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions
import com.evtario.sportpesa.data.models.live.LiveEvent
import com.evtario.sportpesa.data.models.live.LiveSelection
import com.evtario.sportpesa.data.models.match.Match
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions
import com.evtario.sportpesa.data.models.place_bet.LiveSimpleBet
import com.evtario.sportpesa.data.models.place_bet.MatchError
import com.evtario.sportpesa.data.models.place_bet.SimpleBet
import com.evtario.sportpesa.data.params.place_bet.NewPlaceBetRequest
import com.evtario.sportpesa.data.params.place_bet.PlaceOrdinaryBetParams
import com.evtario.sportpesa.data.params.place_bet.jackpot.PlaceJackpotBetParams
import com.evtario.sportpesa.data.params.place_bet.jp2020.EventPick
import com.evtario.sportpesa.data.params.place_bet.jp2020.PlaceJp2020BetParams
import com.evtario.sportpesa.iom.R
import app.live.odds.RequestSigner
import app.config2.AppFlavor
import session.SessionManager as SessionUtils
import app.api.ApiHolder
import com.google.gson.Gson
import app.data.betting.BettingApiHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import app.jalvedor.share.JalveDorShareObserver
import app.jalvedor.share.JalveDorShareObserver2
import app.jalvedor.share.JalveDorTypeRunnable
import app.jalvedor.share.JackpotBetObserver
import app.jalvedor.share.PlaceBetObserver
import app.jalvedor.share.ViewModelRunnable
import app.preferences.SessionPreferences
import app.lifecycle.PushManager
import schedulers.RxSchedulers
import app.data.preferences.AppPreferences
import app.data.preferences.SelectedOddsCache
import app.quatalio.JalveDorShareHolder
import session.SessionManager
import session.SingleLiveEvent
import app.melvotec.BetSpinnerShareDataSource
import app.elrevia.AcceptOddsData
import app.elrevia.JalveDorConfig
import app.elrevia.FlagPair
import app.elrevia.ItemsState
import app.elrevia.MessageInfo
import app.elrevia.JackpotBetInfo
import app.auth.verify.ViewModelCallback
import authmodule.verify.listeners.ViewModelSubscriber as BalanceCheckSubscriber
import app.util.AppUtils
import app.util.StringUtils
import java.math.BigDecimal
import java.util.Collections
import java.util.stream.Collectors

/**
 * Nearly every member is nullable because it comes from a cast provider result, yet the methods
 * dereference them with !!, so a missing dependency shows up as a NullPointerException where it is
 * first used.
 */
class JalveDorViewModel(owner: LifecycleOwner) : BaseRecyclerViewModel(owner) {
    /**
     * Only showAmountError and showBetError read it, through !!, to resolve string resources, so
     * it must be assigned before either runs.
     */
    @JvmField
    var context: Context? = null
    /**
     * Holds the picks per slip kind. rebuildJalveDorItems reads it, onBetAdded clears and refills
     * it, and removeJalveDorMatch deletes single picks and writes the map back.
     */
    val jalveDorCache: SelectedOddsCache?
    @JvmField
    val betSettings: AppPreferences?
    val ordinaryBetApi: BalanceRepository?
    val ordinaryBetService: FavoritesRepository?
    val liveBetApi: BettingApiHolder?
    val jp2020BetApi: ApiHolder?
    @JvmField
    val jackpotBetApi: BetSpinnerShareDataSource?
    val shareApi: JalveDorShareHolder?
    val analytics: AnalyticsLogger?
    @JvmField
    val resourceProvider: Gson?
    val dispatcher: PushManager?
    @JvmField
    val jalveDorRestrictions: JalveDorRestrictions?
    var jalveDorItems: MutableList<JalveDorType?>? = null
    /**
     * Live limits read once in the init block. Rebuild takes the single and multi default stakes
     * and the bonus table for the live slip from it. When it is null, a zero live stake stays zero
     * and no live bonus entry is made.
     */
    val liveRestrictions: LiveBetRestrictions?
    @JvmField
    val appConfig: AppConfigResponse?
    @JvmField
    val jackpotSummary: JackpotSummary?
    @JvmField
    val jp2020Summary: Jp2020Summary?
    val oddsCalculator: JalveDorCalculator

    /**
     * The default bet sum seen at the last rebuild. When the new default differs, for example 50
     * before and 100 now, rebuild rereads both saved stakes from preferences. While the default
     * stays the same, the in-memory stakes written by setStakeAmount are kept.
     */
    @JvmField
    var currentAmount: BigDecimal? = null
    /**
     * Saved prematch stake, parsed from the "prematch_amount" preference, which defaults to "0".
     * Text that BigDecimal cannot parse throws NumberFormatException. Rebuild uses this stake in
     * place of the default bet sum when it is not zero.
     */
    var prematchAmount: BigDecimal? = null
    /**
     * Live counterpart of prematchAmount, read from "live_amount" and updated by setStakeAmount
     * for slip kind 4.
     */
    var liveAmount: BigDecimal? = null

    /**
     * Stake sent, as its toString text, with the ordinary bet request in onBetConfirmed; no method
     * of this class assigns it.
     */
    @JvmField
    var betAmount: BigDecimal? = null

    @JvmField
    var totalAmount: BigDecimal? = null

    /**
     * Stake of the live request in onBetConfirmed. It is read with !!, so a live slip can only be
     * confirmed once this is set.
     */
    @JvmField
    var liveStake: BigDecimal? = null

    @JvmField
    var maxAmount: BigDecimal? = null

    @JvmField
    var currency: String? = null
    /**
     * The one spinner entry, which refreshSpinnerItem puts in place of any jalveDorType 7 entry.
     * While it is non-null, rebuild raises spinnerReadyData instead of publishing the new list.
     * removeSpinnerItem sets it back to null before bets are sent.
     */
    var spinnerBetType: JalveDorType? = null
    @JvmField
    var betSpinnerHandler: h4_2? = null
    /**
     * Refilled by every rebuild. The LinkedHashSet keeps insertion order (prematch, mega jackpot,
     * jackpot, jp2020, live) and drops an entry equal to one already added. A size above 1 sets
     * multiBetData.
     */
    var jalveDorItemSet: LinkedHashSet<JalveDorType?>? = null
    /**
     * Picks in error, each tagged with slip kind 1 or 4 and carrying its id as an Int; rebuild
     * clears and refills it.
     */
    val matchErrors: ArrayList<MatchError>

    /**
     * Set once from the jp2020 summary at the end of the init block, whether or not the rest of
     * the setup ran.
     */
    @JvmField
    val summaryData = MutableLiveData<Jp2020Summary?>()

    val sponsorData = MutableLiveData<ItemsState?>()
    val multiBetData = MutableLiveData<Boolean?>()

    /**
     * A SingleLiveEvent, so each FlagPair reaches an observer once. postLinkedBet, postJackpotBet
     * and postShareState fill it with postValue, which may be called off the main thread.
     */
    @JvmField
    val progressData = SingleLiveEvent<FlagPair?>()

    val jalveDorUpdateData = MutableLiveData<Any?>()
    @JvmField
    val betPlacedData = MutableLiveData<Any?>()
    /** The getter form some Java callers use for betPlacedData. */
    fun getBetPlacedData(): MutableLiveData<Any?> = betPlacedData
    val errorData = MutableLiveData<Any?>()

    @JvmField
    val messageData = SingleLiveEvent<String?>()
    val loadingData = MutableLiveData<Boolean?>()
    val spinnerReadyData = MutableLiveData<Boolean?>()
    @JvmField
    val emptyStateData = MutableLiveData<Any?>()
    val spinnerUpdateData = MutableLiveData<Boolean?>() // indicates bet-spinner item on types list
    /**
     * Receives the JalveDorConfig built by updateJalveDorState, just before the list is rebuilt.
     */
    val restrictionsData = MutableLiveData<JalveDorConfig?>()
    @JvmField
    val placeBetData = MutableLiveData<Any?>()
    val prematchDoneData = MutableLiveData<Any?>()
    @JvmField
    val spinnerData = MutableLiveData<Any?>()
    val liveDoneData = MutableLiveData<Any?>()
    val jp2020DoneData = MutableLiveData<Any?>()
    val shareData = MutableLiveData<Any?>()

    @JvmField
    val jackpotDoneData = MutableLiveData<Any?>()
    val linkedBetData = MutableLiveData<AcceptOddsData?>()
    @JvmField
    val usedShareData = MutableLiveData<Any?>()
    val shareLinkData = MutableLiveData<MessageInfo?>()
    val toastData = MutableLiveData<Any?>()
    // Raised when a live bet fails to place; slip messages (types 7 and 8) from a general error.
    val placeBetErrorEvent = MutableLiveData<Boolean?>()
    /**
     * Filled by post with a one-entry list holding a message entry of kind 7 for a warning or 8
     * otherwise.
     */
    val jalveDorMessages = MutableLiveData<Any?>()
    var pendingCode: String? = null
    var pendingSource: String? = null
    var pendingType: String? = null
    /**
     * onBetConfirmed reads the four pending flags and skips a kind while its flag is true;
     * onBetAdded sets all four back to false.
     */
    var ordinaryBetPending: Boolean = false
    var jackpotBetPending: Boolean = false
    var liveBetPending: Boolean = false
    var jp2020BetPending: Boolean = false
    // Set by the balance check before placing (ViewModelSubscriber kind 7): a slip kind is only
    // placed while its flag is on.
    @JvmField
    var ordinaryEnabled: Boolean = false
    @JvmField
    var liveEnabled: Boolean = false
    @JvmField
    var jackpotEnabled: Boolean = false
    @JvmField
    var jp2020Enabled: Boolean = false
    // The balance check's outcomes: go to the confirm step, offer quick deposit for the missing
    // amount, or show the help number to an unverified user.
    @JvmField
    val confirmBet = MutableLiveData<Any?>()
    @JvmField
    val quickDeposit = MutableLiveData<Any?>()
    @JvmField
    val helpNumber = MutableLiveData<Any?>()
    /**
     * Passed into the prematch and live slip entries at each rebuild; createAcceptOddsChanges
     * builds values of this type from preferences.
     */
    var prematchOddsChanges: AcceptOddsChanges? = null
    var liveOddsChanges: AcceptOddsChanges? = null

    /**
     * Order matters here. betSettings must exist before the config, restrictions and summaries are
     * read from it. oddsCalculator and matchErrors must exist before updateJalveDorState, which
     * runs a full rebuild.
     */
    init {
        // The application component must already be set; otherwise the !! throws and no model can
        // be built.
        val component = StringUtils.appComponent!!
        this.ordinaryBetApi = component.balanceRepositoryProvider.get() as BalanceRepository?
        this.ordinaryBetService = component.favoritesRepositoryProvider.get() as FavoritesRepository?
        val authUserRepository: AuthUserRepository? = component.authUserRepositoryProvider.get() as AuthUserRepository?
        this.liveBetApi = component.bettingApiHolderProvider.get() as BettingApiHolder?
        this.jp2020BetApi = component.apiHolderProvider.get() as ApiHolder?
        this.jackpotBetApi = component.betSpinnerShareDataSourceProvider.get() as BetSpinnerShareDataSource?
        this.shareApi = component.jalveDorShareHolderProvider.get() as JalveDorShareHolder?
        this.betSettings = component.appPreferencesProvider.get() as AppPreferences?
        this.jalveDorCache = component.selectedOddsCacheProvider.get() as SelectedOddsCache?
        this.analytics = component.analyticsLoggerProvider.get() as AnalyticsLogger?
        this.resourceProvider = component.jsonParserProvider.get() as Gson?
        this.dispatcher = component.pushManagerProvider.get() as PushManager?
        this.appConfig = (this.betSettings!! as SessionPreferences).getCountryConfig()
        // These fields are val, so rebuild keeps using the objects read here for the whole life of
        // the model.
        this.jalveDorRestrictions = this.betSettings!!.getJalveDorRestrictions()
        this.liveRestrictions = this.betSettings!!.getLiveBetRestrictions()
        this.jackpotSummary = this.betSettings!!.getJackpotSummary()
        this.jp2020Summary = this.betSettings!!.getJp2020Summary()
        // Loaded here and again in rebuild when the default bet sum changes; the fallback "0"
        // parses to zero.
        this.prematchAmount =
            BigDecimal((this.betSettings!! as SessionPreferences).prefs.getString("prematch_amount", "0")!!)
        this.liveAmount =
            BigDecimal((this.betSettings!! as SessionPreferences).prefs.getString("live_amount", "0")!!)
        this.oddsCalculator = JalveDorCalculator()
        this.matchErrors = ArrayList()
        // BetConstants gets the restrictions through class-level fields, so each new model
        // overwrites what an earlier one stored there.
        val bc = BetConstants()
        val component1 = StringUtils.appComponent!!
        val preferences = component1.appPreferencesProvider.get() as AppPreferences?
        bc.preferences = preferences
        BetConstants.jalveDorRestrictions = preferences!!.getJalveDorRestrictions()
        BetConstants.liveBetRestrictions = bc.preferences!!.getLiveBetRestrictions()
        // When the country config or either restriction object is missing, no currency is set and
        // no list or sponsor images are built; summaryData is still set below.
        if (this.appConfig != null && this.jalveDorRestrictions != null && this.liveRestrictions != null) {
            this.currency = (this.betSettings!! as SessionPreferences).getCurrency()
            this.updateJalveDorState(this.jalveDorRestrictions)
        }
        this.summaryData.setValue(this.jp2020Summary)
    }

    /**
     * Publishes the slip configuration, then rebuilds the list and loads the sponsor images.
     * has_taxes and min_odd_multibet are read with !!, so the config must carry both. The
     * restrictions argument only goes into the config, while rebuild reads the field.
     */
    fun updateJalveDorState(jalveDorRestrictions: JalveDorRestrictions?) {
        restrictionsData.setValue(
            JalveDorConfig(
                currency,
                appConfig!!.has_taxes!!,
                jalveDorRestrictions,
                liveRestrictions,
                jackpotSummary,
                appConfig!!.sharable_enabled,
                appConfig!!.rebet_enabled,
                appConfig!!.min_odd_multibet!!
            )
        )
        rebuildJalveDorItems()
        loadSponsorImages()
    }

    /**
     * Reads the cached picks of each slip kind into JalveDorType entries, works out stakes and
     * possible wins, adds the header, bonus and help entries, and publishes the list. When both
     * bonus entries and the help entry are made for a prematch and a live slip, the published
     * order is header, prematch bonus, live bonus, help entry, prematch slip, live slip.
     */
    fun rebuildJalveDorItems() {
        // Stakes are reread from preferences on the first rebuild, when currentAmount is null, and
        // whenever the default bet sum has changed. compareTo ignores scale, so 10 and 10.00 count
        // as unchanged.
        if (this.currentAmount == null || this.currentAmount!!
                .compareTo(this.betSettings!!.getDefaultBetSum()) != 0
        ) {
            this.prematchAmount =
                BigDecimal((betSettings!! as SessionPreferences).prefs.getString("prematch_amount", "0")!!)
            this.liveAmount =
                BigDecimal((betSettings!! as SessionPreferences).prefs.getString("live_amount", "0")!!)
        }

        this.currentAmount = this.betSettings!!.getDefaultBetSum()
        this.jalveDorItemSet = LinkedHashSet<JalveDorType?>()
        var itemAmount: BigDecimal? = null
        val prematchItems = jalveDorCache!!.getSelectedOddsPreMatch()
        // A kind with no cached picks gets no entry at all.
        if (prematchItems != null && !prematchItems.isEmpty()) {
            val subItem = ArrayList(prematchItems.values)
            if (StringUtils.isNotEmpty(subItem)) {
                var errorMatches = 0
                // errorMatches counts the picks whose showError() is false and ends up as
                // availableMatchesCount; three picks with one in error give 2.
                for (index in 0 until subItem.size) {
                    val match = subItem[index] as Match?
                    if (!match!!.showError()) {
                        ++errorMatches
                    }
                }

                // The saved prematch stake is used unless it equals zero, in which case the
                // default bet sum is used. Example: saved 0 with default 20 gives 20, while saved
                // 15 gives 15 whatever the default.
                itemAmount = if (this.prematchAmount != null && this.prematchAmount != BigDecimal.ZERO)
                    prematchAmount
                else
                    this.currentAmount
                // If the stake is still zero after that, the restriction default applies: one pick
                // takes singleBetDefaultAmount, and two or more take multiBetDefaultAmount.
                if (itemAmount!!.compareTo(BigDecimal.ZERO) == 0) {
                    if (isMultiSelection(subItem.size)) {
                        itemAmount = jalveDorRestrictions!!.multiBetDefaultAmount
                    } else {
                        itemAmount = jalveDorRestrictions!!.singleBetDefaultAmount
                    }
                }

                // The codes passed here are 1 for prematch, 2 for mega jackpot, 3 for jackpot, 6
                // for jp2020 and 4 for live. These are the jalveDorType values that onBetConfirmed
                // and removeJalveDorMatch switch on.
                val ordinarySelection = JalveDorType(
                    subItem,
                    1,
                    if (isMultiSelection(subItem.size)) R.string.label_multi_bet else R.string.label_single_bet,
                    1,
                    itemAmount,
                    "",
                    0.0,
                    null,
                    appConfig!!.min_odd_multibet,
                    this.prematchOddsChanges
                )
                ordinarySelection.availableMatchesCount = errorMatches
                // possibleWin is the calculator's formatted win for the entry's total odds and
                // stake; totalOdds must be non-null here.
                ordinarySelection.possibleWin = oddsCalculator.formatJalveDorWin(
                    ordinarySelection.totalOdds!!,
                    itemAmount,
                    isMultiSelection(subItem.size)
                )
                this.jalveDorItemSet!!.add(ordinarySelection)
            }
        }

        val megaJackpotItems = jalveDorCache!!.getSelectedOddsMegaJackpot()
        if (megaJackpotItems != null && !megaJackpotItems.isEmpty()) {
            val subItem = ArrayList(megaJackpotItems.values)
            if (StringUtils.isNotEmpty(subItem)) {
                // Mega jackpot picks get an entry only when the summary gives a positive mega
                // stake; otherwise they stay cached but are not listed.
                if (jackpotSummary != null && jackpotSummary!!.megaBetAmount > 0) {
                    itemAmount = BigDecimal.valueOf(
                        jackpotSummary!!.megaBetAmount.toLong()
                    )
                    this.jalveDorItemSet!!.add(
                        JalveDorType(
                            subItem,
                            2,
                            R.string.label_mega_jackpot_bet,
                            1,
                            itemAmount,
                            "",
                            0.0,
                            null,
                            null,
                            null
                        )
                    )
                }
            }
        }

        val jackpotItems = jalveDorCache!!.getSelectedOddsJackpot()
        if (jackpotItems != null && !jackpotItems.isEmpty()) {
            val subItem = ArrayList(jackpotItems.values)
            if (StringUtils.isNotEmpty(subItem)) {
                // As with the mega jackpot, the plain jackpot needs a positive betAmount. That
                // value is read with !!, so it must be present.
                if (jackpotSummary != null && jackpotSummary!!.betAmount!!.toInt() > 0) {
                    itemAmount =
                        BigDecimal.valueOf(jackpotSummary!!.betAmount!!.toLong())
                    this.jalveDorItemSet!!.add(
                        JalveDorType(
                            subItem,
                            3,
                            R.string.label_jackpot_bet,
                            1,
                            itemAmount,
                            "",
                            0.0,
                            null,
                            null,
                            null
                        )
                    )
                }
            }
        }

        val jp2020Items = jalveDorCache!!.getSelectedOddsJp2020()
        if (jp2020Items != null && !jp2020Items.isEmpty()) {
            val subItem = ArrayList(jp2020Items.values)
            if (StringUtils.isNotEmpty(subItem)) {
                if (jp2020Summary != null) {
                    // Reset so a stake from an earlier kind does not carry over. The stake and
                    // jackpotType come from the amounts entry whose jpTitleInt equals the pick
                    // count. With 17 picks and entries for 13 and 17, the 17 entry is used; with
                    // no matching entry the stake stays null and the type stays empty.
                    itemAmount = null
                    var jackpotType: String = ""
                    if (jp2020Summary!!.jackpotBetAmounts != null && StringUtils.isNotEmpty(
                            jp2020Summary!!.jackpotBetAmounts!!.amounts
                        )
                    ) {
                        val selectedCount: Int = jp2020Items.size
                        for (point in jp2020Summary!!.jackpotBetAmounts!!.amounts!!) {
                            if (point.jpTitleInt == selectedCount) {
                                itemAmount = BigDecimal.valueOf(point.amount!!)
                                jackpotType = point.jackpotType!!
                                break
                            }
                        }
                    }
                    // The exchange rate stays 0.0 unless the build is multi-currency and the
                    // summary gives a rate above zero.
                    var rateValue: Double = 0.0
                    if (AppFlavor.isMultiCurrency()) {
                        if (jp2020Summary!!.currencyExchangeRate != null &&
                            jp2020Summary!!.currencyExchangeRate!!.exchangeRate != null
                        ) {
                            val rate = jp2020Summary!!.currencyExchangeRate!!.exchangeRate!!.rate
                            if (rate != null && rate > 0.0) {
                                rateValue = jp2020Summary!!.currencyExchangeRate!!.exchangeRate!!.rate!!
                            }
                        }
                    }

                    // The title string depends on the country flavor, with a generic label for any
                    // other flavor.
                    val jackpotTitle: Int =
                        if (AppFlavor.isTanzania()) R.string.label_superjackpot_bet_tz else if (AppFlavor.isKenya()) R.string.label_superjackpot_bet_ke else if (AppFlavor.isSouthAfrica()) R.string.label_superjackpot_bet_za else R.string.label_superjackpot_bet
                    // jackpotPrizes is read with !!, so a jp2020 summary without prizes throws
                    // here.
                    jalveDorItemSet!!.add(
                        JalveDorType(
                            subItem,
                            6,
                            jackpotTitle,
                            1,
                            itemAmount,
                            jackpotType,
                            rateValue,
                            jp2020Summary!!.jackpotPrizes!!.prizes, null, null,
                        )
                    )
                }
            }
        }

        val liveItems = jalveDorCache!!.getSelectedOddsLive()
        if (liveItems != null && !liveItems.isEmpty()) {
            val subItem = ArrayList(liveItems.values)
            if (StringUtils.isNotEmpty(subItem)) {
                // The live stake follows the same order as the prematch one: the saved live stake
                // first, then the default bet sum, then the live single or multi default.
                var liveItemAmount = if (liveAmount != null && liveAmount != BigDecimal.ZERO)
                    liveAmount
                else
                    currentAmount

                // The live default applies only when liveRestrictions exists; without it a zero
                // stake stays zero.
                if (liveItemAmount!!.compareTo(BigDecimal.ZERO) == 0 &&
                    liveRestrictions != null
                ) {
                    if (isMultiSelection(subItem.size)) {
                        liveItemAmount = liveRestrictions.multiBetDefaultAmount
                    } else {
                        liveItemAmount = liveRestrictions.singleBetDefaultAmount
                    }
                }

                val liveSelection = JalveDorType(
                    subItem,
                    4,
                    if (isMultiSelection(subItem.size)) R.string.label_live_multi_bet else R.string.label_live_single_bet,
                    1,
                    liveItemAmount,
                    "",
                    0.0,
                    null,
                    appConfig!!.min_odd_multibet,
                    this.liveOddsChanges
                )
                liveSelection.possibleWin = oddsCalculator.formatLiveWin(
                    liveSelection.totalOdds!!,
                    liveItemAmount,
                    isMultiSelection(subItem.size)
                )
                this.jalveDorItemSet!!.add(liveSelection)
            }
        }

        // Works on a list copy, so header, bonus and help entries can be inserted at fixed
        // positions without touching jalveDorItemSet.
        if (!this.jalveDorItemSet!!.isEmpty()) {
            val types = ArrayList<JalveDorType?>(jalveDorItemSet)

            // The help entry is added only while "b_help" is true, which is the default, and the
            // flag is then written false, so it appears on one rebuild only.
            if ((betSettings!! as SessionPreferences).prefs.getBoolean("b_help", true)) {
                types.add(0, JalveDorType(4))

                val sessionPreferences = betSettings!! as SessionPreferences
                // Synchronized on the preferences object; apply writes the change to disk
                // asynchronously.
                synchronized(sessionPreferences.prefs) {
                    sessionPreferences.prefs.edit()
                        .putBoolean("b_help", false).apply()
                }
            }

            var i: Int
            var ordinaryDup: JalveDorMultiBonus? = null
            var liveDup: JalveDorMultiBonus? = null

            // For each entry with itemType 1, this counts the picks that qualify for the multi-bet
            // bonus and keeps the count in i for the bonus entry built right after.
            for (subList in types) {
                if (subList!!.itemType == 1) {
                    if (StringUtils.isNotEmpty(subList.matches)) {
                        val config = appConfig!!
                        // With a minimum odd configured, a pick counts only if its first chosen
                        // selection's odds reach that minimum and it has no error. Example:
                        // minimum 1.20 and picks at 1.15, 1.50 and 2.00 with none in error give i
                        // = 2. With no minimum, every pick counts.
                        if (StringUtils.hasText(config.min_odd_multibet)) {
                            i = 0
                            for (m in subList.matches!!) {
                                if (m is Match) {
                                    if (m.chosenOddsSelections != null) {
                                        val iterator = m.chosenOddsSelections!!.iterator()
                                        if (iterator.hasNext()) {
                                            val odds = iterator.next().odds
                                            if (BigDecimal(odds)
                                                    .compareTo(BigDecimal(config.min_odd_multibet)) >= 0
                                            ) {
                                                // For prematch matches errorMsg is read with !!, so
                                                // it must be non-null; an empty message means the
                                                // pick has no error.
                                                if (m.errorMsg!!.length == 0) {
                                                    ++i
                                                }
                                            }
                                        }
                                    }
                                }

                                if (m is LiveEvent) {
                                    if (m.chosenOddsSelections != null) {
                                        val iterator = m.chosenOddsSelections!!.iterator()
                                        if (iterator.hasNext()) {
                                            // Live events are compared on currOdds and count only
                                            // when hasError is false.
                                            val currOdds = iterator.next().currOdds
                                            if (BigDecimal(currOdds)
                                                    .compareTo(BigDecimal(config.min_odd_multibet)) >= 0 &&
                                                !m.hasError
                                            ) {
                                                ++i
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            i = subList.matchSize()
                        }
                    } else {
                        i = 0
                    }

                    val enableMatchSize = subList.enableMatchSize
                    if (subList.jalveDorType == 1) {
                        if (jalveDorRestrictions != null &&
                            jalveDorRestrictions!!.isMultiBetBonusEnabled
                        ) {
                            // Collections.sort orders the restriction's own bonus list in place,
                            // so that list stays sorted across later rebuilds.
                            val list = jalveDorRestrictions!!.multibetBonus
                            if (list != null) {
                                Collections.sort(list)
                                // The ordinary bonus uses enableMatchSize, maxBetNum and true,
                                // while the live bonus below uses enableLiveMatchSize,
                                // multiMaxGames and false. Both take i as the qualifying pick
                                // count. A later entry of the same kind replaces the earlier
                                // bonus.
                                ordinaryDup = JalveDorMultiBonus(
                                    enableMatchSize,
                                    list,
                                    jalveDorRestrictions!!.maxBetNum!!,
                                    true,
                                    i
                                )
                            }
                        }
                    }

                    if (subList.jalveDorType == 4) {
                        if (liveRestrictions != null && liveRestrictions.isMultiBetBonusEnabled
                        ) {
                            val list = liveRestrictions.multibetBonus
                            if (list != null) {
                                Collections.sort(list)
                                liveDup = JalveDorMultiBonus(
                                    subList.enableLiveMatchSize,
                                    list,
                                    liveRestrictions.multiMaxGames!!,
                                    false,
                                    i
                                )
                            }
                        }
                    }
                }
            }

            // collect the matches with errors of the ordinary and live slips
            var noMatches = false
            // matchErrors is refilled on each rebuild. Live events whose only error is
            // an odds change are left out of this list.
            matchErrors.clear()
            // noMatches becomes true when at least one prematch or live pick is in error, and it
            // is then passed into the header entry.
            for (bs in types) {
                if (bs!!.itemType == 1 && bs.matchSize() > 0) {
                    val ms = matchErrors
                    if (bs.jalveDorType == 1) {
                        val matches = bs.matches!!
                        val matchCount: Int = matches.size
                        i = 0
                        while (i < matchCount) {
                            if ((matches[i] as Match).showError()) {
                                val id = (matches[i] as Match).id!!
                                // toInt keeps only the low 32 bits of a prematch id.
                                // Math.toIntExact, used below for live ids, throws
                                // ArithmeticException for an id outside Int range.
                                ms.add(MatchError(1, id.toInt()))
                                noMatches = true
                            }
                            ++i
                        }
                        continue
                    }
                    if (bs.jalveDorType == 4) {
                        val matches = bs.matches!!
                        val matchCount: Int = matches.size
                        i = 0
                        while (i < matchCount) {
                            val liveEvent: LiveEvent = matches[i] as LiveEvent
                            if (liveEvent.hasError && !liveEvent.isOddChanged) {
                                val id = (matches[i] as LiveEvent).id!!
                                ms.add(MatchError(4, Math.toIntExact(id)))
                                noMatches = true
                            }
                            ++i
                        }
                    }
                }
            }

            // The header goes first and carries whether any pick is in error.
            val mt = JalveDorType(6, true, noMatches)
            types.add(0, mt)

            // Both bonus entries go in at index 1, live first. The ordinary bonus, with third
            // argument 1, therefore ends up before the live bonus, with third argument 2.
            if (liveDup != null) {
                types.add(1, JalveDorType(5, liveDup, 2))
            }

            if (ordinaryDup != null) {
                types.add(1, JalveDorType(5, ordinaryDup, 1))
            }

            // While a spinner entry exists, the rebuilt list is not published and spinnerReadyData
            // is raised instead.
            dataFetched.setValue(false)
            if (this.spinnerBetType != null) {
                this.spinnerReadyData.setValue(true)
            } else {
                disposables.setValue(types)
            }
        } else {
            // No slip has matches. Entries whose itemType is 5, 6 or 7 are not counted, and
            // dataFetched becomes true only when nothing else remains in jalveDorItems.
            val dataFetched = dataFetched
            val items = jalveDorItems
            var count = 0
            if (StringUtils.isNotEmpty(items)) {
                var index = 0
                val size = items!!.size
                while (index < size) {
                    val itemType = items[index]!!.itemType
                    if (itemType != 5 && itemType != 6 && itemType != 7) {
                        ++count
                    }
                    ++index
                }
            }

            dataFetched.setValue(count == 0)
        }

        // true only when more than one slip kind has picks, for example prematch plus live.
        multiBetData.setValue(jalveDorItemSet!!.size > 1)
    }

    /**
     * Runs only when bet spinner is enabled in the restrictions and the config lists sponsor
     * images. Each image name is prefixed with cdn_service plus "/assets", and the list is posted
     * together with the "skip_spinner_anim" preference.
     */
    fun loadSponsorImages() {
        if (jalveDorRestrictions != null && jalveDorRestrictions.isBetSpinnerEnabled) {
            val config = appConfig
            if (config != null && StringUtils.isNotEmpty(config.sponsor_images)) {
                val sponsorImages = config.sponsor_images
                if (sponsorImages != null) {
                    // map returns each element unchanged, so the new list holds the same sponsor
                    // objects, and the prefix below is written into them.
                    val sponsors = sponsorImages.stream()
                        .map { sponsor -> sponsor }
                        .collect(Collectors.toList())

                    for (spons in sponsors) {
                        spons.imageName = config.cdn_service + "/assets" + spons.imageName
                    }

                    // Defaults to false, so the spinner animation is shown unless the preference
                    // says to skip it.
                    val skip: Boolean =
                        (betSettings!! as SessionPreferences).prefs.getBoolean("skip_spinner_anim", false)
                    sponsorData.setValue(ItemsState(sponsors, skip))
                }
            }
        }
    }

    /**
     * Uses postValue for the notice, so it can run on any thread; jalveDorItems must be non-null.
     */
    fun refreshSpinnerItem() {
        // This replaces the existing jalveDorType 7 entry in place, or puts a new one at the top
        // when none exists.
        val i = jalveDorItems!!.indexOfFirst { it!!.jalveDorType == 7 }
        if (i == -1) {
            jalveDorItems!!.add(0, spinnerBetType)
        } else {
            jalveDorItems!![i] = spinnerBetType
        }
        spinnerUpdateData.postValue(true)
    }

    /**
     * Loads a shared or linked bet into the slip. All cached picks and pending flags are cleared,
     * and the received picks are stored under the kind named by code (for "jackpot", by source).
     * An analytics event is then logged and the list is rebuilt.
     */
    fun onBetAdded(code: String?, data: HashMap<Long?, Match?>?, source: String?, deeplink: Boolean) {
        jalveDorCache!!.clearAll()
        ordinaryBetPending = false
        liveBetPending = false
        jp2020BetPending = false
        jackpotBetPending = false

        val bundle = Bundle()
        // A code or source other than those listed stores nothing. The event is still logged,
        // without a bet_type, and the slip rebuilds with no picks.
        when (code) {
            "prematch" -> {
                jalveDorCache!!.saveSelectedOddsPreMatch(data, false)
                bundle.putString("bet_type", "Prematch")
            }

            "live" -> {
                SelectedOddsCache.saveLiveOdds(jalveDorCache!!, data)
                bundle.putString("bet_type", "Live")
            }

            "jackpot" -> {
                if (source != null) {
                    when (source) {
                        "jackpot" -> {
                            SelectedOddsCache.saveJackpotOdds(jalveDorCache!!, data)
                            bundle.putString("bet_type", "Jackpot")
                        }

                        "megajackpot" -> {
                            SelectedOddsCache.saveMegaJackpotOdds(jalveDorCache!!, data)
                            bundle.putString("bet_type", "MegaJackpot")
                        }

                        "multi" -> {
                            SelectedOddsCache.saveJp2020Odds(jalveDorCache!!, data)
                            bundle.putString("bet_type", "Jp2020")
                        }
                    }
                }
            }
        }
        // The event name tells a deep link apart from an entered code.
        analytics!!.logEventWithParams(
            bundle,
            if (deeplink) "Bet_Added_Success_From_Link" else "Bet_Added_Success_From_Code"
        )

        this.rebuildJalveDorItems()
        // Posted after the rebuild, so observers see the new picks.
        this.spinnerData.postValue(true)
    }

    /**
     * Requests shareable bets for sportType only when the config enables sharing; a null
     * sharable_enabled counts as off.
     */
    fun fetchShareable(
            shareType: Boolean, sportType: String, code: String?, source: String?
        ) {
        if (appConfig!!.sharable_enabled == true) {
            val path = Uri.parse("/getShareable/" + sportType + "/100").toString()
            // The request path, including the fixed count 100 that is also passed as an argument,
            // is signed with RequestSigner and sent with the call.
            val enc = RequestSigner.signText(path)

            shareApi!!.api.getShareable(enc, sportType, 100)
                .subscribeOn(RxSchedulers.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .doOnSubscribe(TaggedWrapper(this, 12))
                .doOnTerminate(ViewModelRunnable(this, 0))
                .subscribeWith(
                    JalveDorShareObserver(
                        this,
                        shareType,
                        code,
                        sportType,
                        source
                    )
                )
        }
    }

    /**
     * Reports shareable bets for sportType as used. It has the same sharing switch and signed path
     * form as fetchShareable, but no subscribe or terminate hooks.
     */
    fun markShareableUsed(sportType: String?) {
        if (appConfig!!.sharable_enabled == true) {
            val path = Uri.parse("/usedShareable/" + sportType + "/100").toString()
            val enc = RequestSigner.signText(path)

            shareApi!!.api.usedShareable(enc, sportType, 100)
                .subscribeOn(RxSchedulers.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeWith(
                    JalveDorShareObserver2(
                        this,
                        2
                    )
                )
        }
    }

    /**
     * Sends the slips in jalveDorItems. It collects one entry per kind and removes the spinner
     * entry. It then places each kind whose enabled flag is on and pending flag off, as one RxJava
     * request each on the io scheduler, with results observed on the main thread.
     */
    fun onBetConfirmed() {
        if (!StringUtils.isNotEmpty(jalveDorItems)) {
            return
        }

        // Creates the SessionManager instance when there is none yet, so the login response below
        // can be read.
        if (SessionManager.instance == null) {
            synchronized(SessionManager::class.java) {
                SessionManager.instance = SessionManager()
            }
        }
        val sessionManager = SessionManager.instance
        val loginResponse: LoginResponse? =
            if (sessionManager != null) sessionManager.user as LoginResponse? else null

        var jackpotCode = ""
        var eId: Long = 0
        var betJp2020: JalveDorType? = null
        var betOrdinary: JalveDorType? = null
        var multi = false
        var betJackpot: JalveDorType? = null
        var betLive: JalveDorType? = null
        var bankId: String? = ""
        var jpAmount: BigDecimal? = null
        val size = jalveDorItems!!.size

        // A later item of the same jalveDorType replaces an earlier one. Whichever of type 2 or 3
        // comes last sets eId, jackpotCode and multi.
        for (index in 0 until size) {
            val slipType = jalveDorItems!![index]!!
            when (slipType.jalveDorType) {
                1 -> betOrdinary = slipType

                2 -> {
                    // Mega jackpot is placed with the summary's megaId, code "MJP" and multi true;
                    // plain jackpot uses id, "JP" and multi false.
                    eId = jackpotSummary!!.megaId.toLong()
                    jackpotCode = "MJP"
                    multi = true
                    betJackpot = slipType
                }

                3 -> {
                    eId = jackpotSummary!!.id!!
                    jackpotCode = "JP"
                    multi = false
                    betJackpot = slipType
                }

                4 -> betLive = slipType

                // bankId and the stake come from the jp2020 summary; the stake is the amounts
                // entry whose jpTitleInt equals the pick count. When no entry matches, jpAmount
                // stays null and the jp2020 request below throws on jpAmount!!.
                6 -> {
                    if (jp2020Summary != null && jp2020Summary.jackpotPrizes != null) {
                        bankId = jp2020Summary.jackpotPrizes!!.jackpotId

                        for (amount in jp2020Summary.jackpotBetAmounts!!.amounts!!) {
                            if (amount.jpTitleInt == slipType.matchSize()) {
                                jpAmount = BigDecimal.valueOf(amount.amount!!)
                                break
                            }
                        }
                    }
                    betJp2020 = slipType
                }
            }
        }

        // Runs before any request is built, so the spinner entry is gone from jalveDorItems and
        // spinnerBetType is null while bets are sent.
        removeSpinnerItem()
        if (betOrdinary != null && !ordinaryBetPending
            && ordinaryEnabled
        ) {
            val bets = ArrayList<SimpleBet>()
            if (betOrdinary.jalveDorType == 1) {
                for (item in betOrdinary.matches!!) {
                    val match = item as Match
                    if (match.chosenOddsSelections != null) {
                        // Only the first chosen selection of each match is sent, as id and odds;
                        // matches without selections are left out.
                        val id = match.chosenOddsSelections!!.iterator().next().id
                        val odds = match.chosenOddsSelections!!.iterator().next().odds
                        bets.add(SimpleBet(id, odds))
                    }
                }
            }

            // Ordinary bets use getApiVersion, while jackpot bets use getApiV4V2. Username, token
            // and the login response's operator are read with !!, so without them this throws.
            val version = ApiVersionDetector.getApiVersion()
            val username = SessionUtils.instance()?.username as String?
            val token = SessionUtils.instance()?.token as String?
            val params = PlaceOrdinaryBetParams(
                username!!,
                token!!,
                betAmount.toString(),
                bets,
                loginResponse?.operator!!,
                betSettings!!.isOddsChange(),
                jalveDorRestrictions!!.isBetSpinnerEnabled
            )
            ordinaryBetService!!.api.placeOrdinaryBet(version, params)
                .subscribeOn(RxSchedulers.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .doOnSubscribe(TaggedDelegate(1, this, betOrdinary))
                .doOnTerminate(JalveDorTypeRunnable(this, betOrdinary, 0))
                .subscribeWith(PlaceBetObserver(this, bets, betOrdinary))
        }

        if (betJackpot != null && !jackpotBetPending && jackpotEnabled) {
            val betString = StringBuilder("")
            for (item in betJackpot.matches!!) {
                // Every selection of every match goes into one comma-separated id list; ids 11, 12
                // and 13 give "11,12,13" once the trailing comma is removed. With no selections at
                // all, deleteCharAt(-1) throws.
                for (sel in (item as Match).chosenOddsSelections!!) {
                    betString.append(sel.id)
                    betString.append(",")
                }
            }
            betString.deleteCharAt(betString.length - 1)

            // The quickpick flag comes from the "is_quickpick" preference, false by default.
            val version = ApiVersionDetector.getApiV4V2()
            val username = SessionUtils.instance()?.username as String?
            val token = SessionUtils.instance()?.token as String?
            val params = PlaceJackpotBetParams(
                username!!,
                token!!,
                eId,
                multi,
                betString.toString(),
                loginResponse?.operator!!,
                (betSettings!! as SessionPreferences).prefs.getBoolean("is_quickpick", false)
            )
            ordinaryBetService!!.api.placeJackpotBet(version, params)
                .subscribeOn(RxSchedulers.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .doOnSubscribe(TaggedDelegate(1, this, betJackpot))
                .doOnTerminate(JalveDorTypeRunnable(this, betJackpot, 1))
                .subscribeWith(LoginOrBetObserver(this, jackpotCode, betJackpot, multi))
        }

        // Live bets go through a separate API holder and take liveStake rather than betAmount.
        if (betLive != null && !liveBetPending && liveEnabled) {
            val bets = ArrayList<LiveSimpleBet>()
            if (betLive.jalveDorType == 4) {
                for (item in betLive.matches!!) {
                    val match = item as LiveEvent
                    val liveMarket = match.liveMarket
                    // An event is sent only when it has chosen selections and a live market. Its
                    // first selection is cast to LiveSelection and sent with currOdds, both read
                    // with !!.
                    if (match.chosenOddsSelections != null && liveMarket != null) {
                        val selection = match.chosenOddsSelections!!.iterator().next() as LiveSelection
                        bets.add(
                            LiveSimpleBet(
                                selection.id!!,
                                selection.currOdds!!
                            )
                        )
                    }
                }
            }

            // The live call passes username and token without !!, along with liveStake and the
            // odds-change setting. unsubscribeOn keeps disposal on the io scheduler.
            val username = SessionUtils.instance()?.username as String?
            val token = SessionUtils.instance()?.token as String?
            liveBetApi!!.api.placeBet(
                username,
                token,
                NewPlaceBetRequest(liveStake!!, betSettings!!.isOddsChange(), bets)
            )
                .subscribeOn(RxSchedulers.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .unsubscribeOn(RxSchedulers.io)
                .doOnSubscribe(TaggedDelegate(1, this, betLive))
                .doOnTerminate(JalveDorTypeRunnable(this, betLive, 2))
                .subscribeWith(ViewModelCallback(this, bets, betLive, 3))
        }

        if (betJp2020 != null && !jp2020BetPending
            && jp2020Enabled
        ) {
            val selections = ArrayList<EventPick>()
            if (betJp2020.jalveDorType == 6) {
                for (item in betJp2020.matches!!) {
                    val match = item as Match
                    val selectionNames: MutableList<String?> = ArrayList<String?>()
                    if (match.chosenOddsSelections != null) {
                        for (sel in match.chosenOddsSelections!!) {
                            selectionNames.add(sel.name)
                        }
                    }

                    // Each match becomes one EventPick whose id is "sr:match:" plus the match id
                    // (for example "sr:match:42"), together with the names of all its chosen
                    // selections, so one match can carry several picks.
                    selections.add(
                        EventPick(
                            "sr:match:" + match.id,
                            selectionNames
                        )
                    )
                }
            }

            // possibleWin is parsed back from the entry's formatted text. bankId must be non-null
            // and jpAmount found, and the username also serves as the owner.
            val possibleWin = AppUtils.parseMoney(betJp2020.possibleWin)
            val username = SessionUtils.instance()?.username as String?
            val token = SessionUtils.instance()?.token as String?
            val jackpotId = bankId!!
            val owner = SessionUtils.instance()?.username as String?
            val params = PlaceJp2020BetParams(
                jackpotId,
                owner!!,
                loginResponse?.operator!!,
                possibleWin,
                jpAmount!!,
                selections
            )
            jp2020BetApi!!.api.placeJp2020Bet(username, token, params)
                .subscribeOn(RxSchedulers.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .doOnSubscribe(TaggedDelegate(1, this, betJp2020))
                .doOnTerminate(JalveDorTypeRunnable(this, betJp2020, 3))
                .subscribeWith(JackpotBetObserver(this, betJp2020))
        }
    }

    /**
     * Clears spinnerBetType, so the next addSpinnerQueue starts a new entry, and removes the
     * spinner entry from jalveDorItems; an empty list skips the loop.
     */
    fun removeSpinnerItem() {
        this.spinnerBetType = null
        // remove the spinner item, searching from the end of the list
        val size: Int = jalveDorItems!!.size
        var index = size - 1
        if (index >= 0) {
            // This scans from the last index down to 0 and removes only the last entry whose
            // jalveDorType is 7.
            do {
                val next = index - 1
                if (jalveDorItems!![index]!!.jalveDorType == 7) {
                    jalveDorItems!!.removeAt(index)
                    break
                }
                index = next
            } while (next >= 0)
        }
    }

    /**
     * Deletes one pick by id from the cached map of the given kind and saves the map back; a kind
     * not listed changes nothing. The list is rebuilt only when isAllMatch is true; otherwise
     * jalveDorItems keeps the pick until the next rebuild.
     */
    fun removeJalveDorMatch(type: Int, matchId: Long, isAllMatch: Boolean) {
        when (type) {
            1 -> {
                val ordinaryMatchesToRemove = jalveDorCache!!.getSelectedOddsPreMatch()
                // A null map stays null and is saved as it is.
                ordinaryMatchesToRemove?.remove(matchId)
                jalveDorCache!!.saveSelectedOddsPreMatch(ordinaryMatchesToRemove, true)
            }

            2 -> {
                val megaJackpotMatchesToRemove = jalveDorCache!!.getSelectedOddsMegaJackpot()
                megaJackpotMatchesToRemove?.remove(matchId)
                SelectedOddsCache.saveMegaJackpotOdds(jalveDorCache!!, megaJackpotMatchesToRemove)
                // Removing a mega jackpot or jackpot pick also sets the quickpick setting to
                // false.
                betSettings!!.setQuickpick(false)
            }

            3 -> {
                val jackpotMatchesToRemove = jalveDorCache!!.getSelectedOddsJackpot()
                jackpotMatchesToRemove?.remove(matchId)
                SelectedOddsCache.saveJackpotOdds(jalveDorCache!!, jackpotMatchesToRemove)
                betSettings!!.setQuickpick(false)
            }

            4 -> {
                val liveMatchesToRemove = jalveDorCache!!.getSelectedOddsLive()
                liveMatchesToRemove?.remove(matchId)
                SelectedOddsCache.saveLiveOdds(jalveDorCache!!, liveMatchesToRemove)
            }

            6 -> {
                val jp2020MatchesToRemove = jalveDorCache!!.getSelectedOddsJp2020()
                jp2020MatchesToRemove?.remove(matchId)
                SelectedOddsCache.saveJp2020Odds(jalveDorCache!!, jp2020MatchesToRemove)
            }
        }

        if (isAllMatch) {
            rebuildJalveDorItems()
        }
    }

    /**
     * Saves a stake for prematch (1) or live (4), both in preferences and in memory, so the next
     * rebuild uses it; other kinds are ignored.
     */
    fun setStakeAmount(slipType: Int, amount: BigDecimal?) {
        if (slipType == 1) {
            betSettings!!.setPrematchAmount(amount)
            prematchAmount = amount
        } else if (slipType == 4) {
            betSettings!!.setLiveAmount(amount)
            liveAmount = amount
        }
    }

    /**
     * Shows progress and posts the linked bet for the slip, with FlagPair(false, true) for a paste
     * and (true, false) otherwise.
     */
    fun postLinkedBet(
        type: String?, slipId: Int, matchSize: Int, isPaste: Boolean) {
        progressData.postValue(
            FlagPair(!isPaste, isPaste)
        )
        linkedBetData.postValue(
            AcceptOddsData(
                slipId,
                isPaste,
                type,
                null
            )
        )
    }

    /**
     * Posts the server's own bet messages for the slip: its place and text, and a slip message of
     * type 7 for a warning or 8 otherwise.
     */
    fun post(slipType: Int, isWarning: Boolean, msgPlace: String?, msgText: String?) {
        // linkedBetData gets the message place and text, and jalveDorMessages gets a new one-entry
        // list each time.
        linkedBetData.postValue(AcceptOddsData(slipType, isWarning, msgPlace, msgText, null))
        jalveDorMessages.postValue(ArrayList(Collections.singleton(JalveDorType(if (isWarning) 7 else 8, msgText))))
    }

    /**
     * Place bet, first step: the sportsbook balance is fetched and the slips are checked against
     * their limits and that balance (ViewModelSubscriber kind 7), which then offers quick deposit,
     * asks for confirmation (confirmBet) or places the bets (onBetConfirmed).
     */
    fun checkBalance() {
        val items = jalveDorItems
        val session = SessionUtils.instance()
        // Nothing happens with an empty list, no session or a logged-out user.
        if (!StringUtils.isNotEmpty(items) || session == null || !session.loggedIn) {
            return
        }
        loadingData.postValue(true)
        // The subscriber gets a copy of the list, so later edits to jalveDorItems do not change
        // what is checked; loadingData is raised before the request.
        ordinaryBetApi!!.fetchBalance(session.userId, session.sessionToken)
            .subscribeWith(BalanceCheckSubscriber(this, ArrayList(items!!), 7))
    }

    /**
     * A stake outside the slip's limits: the message names the limit, with the currency and the
     * formatted amount (for example "Minimum bet amount KES 10.00").
     */
    fun showAmountError(slipType: Int, resId: Int, currency: String?, amount: BigDecimal?) {
        // context must be set. When the currency is null, trim drops the leading space, so only
        // the formatted amount follows the text.
        val limit = StringUtils.join(currency ?: "", " ", AppUtils.formatMoneyOrEmpty(amount)).trim()
        showSlipMessage("bet", slipType, context!!.getString(resId) + " " + limit, false)
    }

    /** A slip that cannot be placed as it is (too many picks, wrong pick count, balance too low). */
    fun showBetError(msgPlace: String?, slipType: Int, resId: Int, isWarning: Boolean) {
        // Looks up the text by resource id, so context must be set.
        showSlipMessage(msgPlace, slipType, context!!.getString(resId), isWarning)
    }

    /**
     * Both error helpers pass through here, so each text reaches linkedBetData, jalveDorMessages
     * and messageData.
     */
    private fun showSlipMessage(msgPlace: String?, slipType: Int, text: String, isWarning: Boolean) {
        post(slipType, isWarning, msgPlace, text)
        // The bet slip shows this one under its list.
        messageData.postValue(text)
    }

    fun postJackpotBet(
        jBet: Int, progressType: Int, source: String, betAmount: BigDecimal
    ) {
        // Progress is posted as FlagPair(true, false) before JackpotBetInfo carries the bet,
        // progress kind, source and stake.
        progressData.postValue(FlagPair(true, false))
        jackpotDoneData.postValue(
            JackpotBetInfo(
                jBet, progressType, source, betAmount
            )
        )
    }

    companion object {
        /**
         * Returns null when the odds-change setting is on. Otherwise the "notnow_dura" preference
         * holds a time in milliseconds, and 0 or a time already past marks the deferral as
         * cancelled. Example: a stored value of now plus 60000 stays not cancelled for one minute.
         */
        @JvmStatic
        fun createAcceptOddsChanges(model: JalveDorViewModel): AcceptOddsChanges? {
            if (model.betSettings!!.isOddsChange()) {
                return null
            } else {
                val dura = (model.betSettings!! as SessionPreferences).prefs.getLong("notnow_dura", 0L)
                val cancelled = dura == 0L || System.currentTimeMillis() > dura
                return AcceptOddsChanges(
                    (model.betSettings!! as SessionPreferences).prefs.getBoolean("odds_changes", true),
                    cancelled
                )
            }
        }

        /**
         * Removes one entry with itemType 4, checking index 0 and then index 1 only; an entry
         * further down the list is left.
         */
        @JvmStatic
        fun removeHeadJackpotItem(model: JalveDorViewModel) {
            if (!model.jalveDorItems!!.isEmpty() &&
                model.jalveDorItems!![0]!!.itemType == 4
            ) {
                model.jalveDorItems!!.removeAt(0)
                return
            }

            if (model.jalveDorItems!!.size > 1 && (model.jalveDorItems!![1]!!.itemType
                    == 4)
            ) {
                model.jalveDorItems!!.removeAt(1)
            }
        }

        /**
         * One pick or none counts as a single bet; two or more count as a multi bet.
         */
        @JvmStatic
        fun isMultiSelection(size: Int): Boolean {
            return size > 1
        }

        /**
         * Sends an Adjust event built from adjustKey.
         */
        @JvmStatic
        fun trackAdjustEvent(model: JalveDorViewModel, adjustKey: String?) {
            val event = AdjustEvent(adjustKey)
            Adjust.trackEvent(event)
        }

        /**
         * Logs "bet_placed" with the user id as its only parameter.
         */
        @JvmStatic
        fun sendBetPlacedEvent(model: JalveDorViewModel, userId: String) {
            val params = Bundle()
            params.putString("userId", userId)
            model.analytics!!.logEventWithParams(
                params,
                "bet_placed"
            )
        }

        /**
         * Runs only with a queue and with bet spinner enabled. The queue is appended to the
         * current spinner entry when that entry's queue list is non-empty; otherwise a new entry
         * is built around it. Either way, refreshSpinnerItem then places the entry in
         * jalveDorItems.
         */
        @JvmStatic
        fun addSpinnerQueue(model: JalveDorViewModel, queue: BSpinPreMatchLiveQueue?) {
            if (queue != null && model.jalveDorRestrictions!!.isBetSpinnerEnabled) {
                val spinnerType = model.spinnerBetType
                if (spinnerType != null && StringUtils.isNotEmpty(spinnerType.betSpinnerQueueList)) {
                    model.spinnerBetType!!.betSpinnerQueueList.add(queue)
                    model.refreshSpinnerItem()
                    return
                }

                model.spinnerBetType = JalveDorType(
                    7,
                    3,
                    queue
                )
                model.refreshSpinnerItem()
            }
        }

        /**
         * Replaces the first itemType 6 entry with a new one built like the rebuild header, with
         * scaled as the last argument. It then raises spinnerReadyData even when no such entry was
         * found.
         */
        @JvmStatic
        fun updateJp2020Item(model: JalveDorViewModel, scaled: Boolean) {
            for (i in model.jalveDorItems!!.indices) {
                if (model.jalveDorItems!![i]!!.itemType == 6) {
                    model.jalveDorItems!![i] = JalveDorType(
                        6, true, scaled
                    )
                    break
                }
            }
            model.spinnerReadyData.setValue(true)
        }

        /**
         * Posts progress as FlagPair(!isDev, isDev), then the share link details for the slip.
         */
        @JvmStatic
        fun postShareState(
            model: JalveDorViewModel, code: Int, isDev: Boolean, crc: String?, sportType: String?
        ) {
            model.progressData.postValue(FlagPair(!isDev, isDev))
            model.shareLinkData.postValue(MessageInfo(crc, code, sportType, isDev))
        }
    }
}
