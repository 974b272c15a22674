/*
 * Turns a tap on a bet-sharing row into a request for a shareable slip, or hands other taps back
 * to the row's view holder. For the share button, it reads the holder's jalveDor and picks a
 * branch by its jalveDorType. That branch walks the slip's matches, builds one share-bet entry per
 * match, and wraps them in a JalveDorShareContent with language, country code, currency, the
 * optional user id and a timestamp. The content is serialized with Gson and embedded as a JSON
 * string inside JalveDorShareGenerateParams, then signed together with the endpoint path and
 * posted through the view model's shareApi. Several branches reorder or write into the slip's own
 * match objects while building the payload.
 */
package app.jalvedor.share

import android.net.Uri
import android.view.View
import app.common.format.DateFormats
import app.config2.AppFlavor
import app.util3.CommonUtils
import app.live.odds.RequestSigner
import app.preferences.SessionPreferences
import app.util.AppUtils
import app.util.StringUtils
import app.wrapper.TaggedWrapper
import com.google.gson.GsonBuilder
import comparators.SortingComparator
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse
import com.evtario.sportpesa.commonmodule.data.models.market.Market
import com.evtario.sportpesa.commonmodule.data.models.market.Selection
import com.evtario.sportpesa.data.models.Sport
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Match
import com.evtario.sportpesa.data.models.live.LiveEvent
import com.evtario.sportpesa.data.models.live.LiveMarket
import com.evtario.sportpesa.data.models.live.LiveSelection
import com.evtario.sportpesa.data.models.match.Match
import com.evtario.sportpesa.data.params.bet_slip_share.JalveDorShareBetsJackpotMega
import com.evtario.sportpesa.data.params.bet_slip_share.JalveDorShareBetsJp2020
import com.evtario.sportpesa.data.params.bet_slip_share.JalveDorShareBetsLive
import com.evtario.sportpesa.data.params.bet_slip_share.JalveDorShareBetsPreMatch
import com.evtario.sportpesa.data.params.bet_slip_share.JalveDorShareContent
import com.evtario.sportpesa.data.params.bet_slip_share.JalveDorShareBetsParent
import com.evtario.sportpesa.data.params.bet_slip_share.JalveDorShareGenerateParams
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import schedulers.RxSchedulers
import app.obnetro.MatchFieldFilter
import session.SessionManager
import org.joda.time.DateTime

/**
 * kind selects the behaviour: 0 runs the close and share handling below, and every other value
 * forwards the click to owner.onButtonClick. owner supplies the adapter, the jalveDor slip and
 * hideWarning.
 */
class ShareBetClickListener(val owner: JalveDorViewHolder, val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val holder = owner
                // Only these two view ids are handled for kind 0; a click on any other view does
                // nothing.
                if (v.id == R.id.img_close) {
                    holder.hideWarning()
                } else if (v.id == R.id.ll_share_bet) {
                    // With no listener on the adapter the share tap is ignored; when one is
                    // present it must be a JalveDorDialog whose viewModel is a JalveDorViewModel,
                    // otherwise the casts throw.
                    val listener = holder.adapter.listener
                    if (listener != null) {
                        val jalveDor = holder.jalveDor!!
                        val viewModel = (listener as JalveDorDialog).viewModel!! as JalveDorViewModel
                        // Language falls back to "en" when the stored preference has no text, so a
                        // null or empty lang yields "en".
                        val lang = if (StringUtils.hasText((viewModel.betSettings!! as SessionPreferences).lang)) {
                            (viewModel.betSettings!! as SessionPreferences).lang
                        } else "en"
                        // Ends up holding a formatted date taken from one match of the slip: the
                        // last one for pre-match and live, the first one for jackpot types. It
                        // stays empty when the slip has no matches and is sent as the second
                        // generate parameter.
                        var melvoTecUrl: String? = ""
                        // Written only in the type 6 branch.
                        var eventId: String? = ""
                        val coreBets = ArrayList<JalveDorShareBetsParent>()
                        // Time of the tap, taken once so every branch stamps its content with the
                        // same value.
                        val formattedDateTime =
                            CommonUtils.formatDateTime(
                                DateTime(),
                                DateFormats.isoTimestampDateTimeFormat
                            )
                        val sessionManager = SessionManager.getInstance()
                        // Null for a guest; the !! throws if the session manager or its loggedIn
                        // flag is null.
                        val userId =
                            if (sessionManager?.loggedIn!!) {
                                (sessionManager?.loginResponse as LoginResponse?)?.userIdLong
                            } else null

                        // Each branch yields a JalveDorShareContent; a jalveDorType other than 1,
                        // 2, 3, 4 or 6 yields null, which Gson serializes as the literal null.
                        val melvoTecContent: Any? = when (jalveDor.jalveDorType) {
                            // Type 1 is a pre-match slip: matches are sorted with comparator mode
                            // 14 and each one becomes a JalveDorShareBetsPreMatch.
                            1 -> {
                                val matches = jalveDor.matches!!
                                // sortWith reorders jalveDor.matches in place, so the slip itself
                                // keeps the new order after sharing.
                                matches.sortWith(SortingComparator(14))

                                var selection: Selection? = null
                                for (i in matches.indices) {
                                    val match = matches[i] as Match
                                    var market: Market? = null
                                    var marketId = ""

                                    if (match.chosenOddsSelections != null) {
                                        val selections = match.chosenOddsSelections!!
                                        val iterator = selections.iterator()
                                        // Only the first chosen selection of a match is read here.
                                        if (iterator.hasNext()) {
                                            selection = iterator.next() as Selection
                                        }
                                    }

                                    market = match.marketWithAllSelections!!
                                    if (selection != null) {
                                        // Pre-match ids leave the third field empty: match 101,
                                        // market 7 and selection 55 give "101,7,,55".
                                        marketId =
                                            match.id.toString() + "," + market.id + ",," + selection.id
                                    }

                                    // Because the list was sorted first, the date comes from
                                    // whichever match ends up last after sorting.
                                    if (i == matches.size - 1) {
                                        melvoTecUrl = CommonUtils.formatDateAlt(match.startDateField)
                                    }

                                    coreBets.add(
                                        JalveDorShareBetsPreMatch(
                                            match.id!!, match, market,
                                            selection!!, "selected", "prematch", marketId
                                        )
                                    )
                                }

                                val melvoTecCountryCode = AppFlavor.countryCode()
                                val currency = (viewModel.betSettings!! as SessionPreferences).currency!!
                                // Pre-match content carries no jackpot amount or stake label.
                                JalveDorShareContent(
                                    "prematch",
                                    lang!!,
                                    melvoTecCountryCode,
                                    currency,
                                    userId,
                                    coreBets,
                                    formattedDateTime
                                )
                            }
                            // Type 4 is a live slip sorted with comparator mode 15; every entry is
                            // a LiveEvent paired with its liveMarket.
                            4 -> {
                                val matches1 = jalveDor.matches!!
                                matches1.sortWith(SortingComparator(15))

                                var selection: LiveSelection? = null
                                for (i in matches1.indices) {
                                    val match = matches1[i] as LiveEvent
                                    var market: LiveMarket? = null
                                    var marketId = ""

                                    if (match.chosenOddsSelections != null) {
                                        val selections = match.chosenOddsSelections!!
                                        val iterator = selections.iterator()
                                        if (iterator.hasNext()) {
                                            selection = iterator.next() as LiveSelection
                                        }
                                    }

                                    market = match.liveMarket!!
                                    if (selection != null) {
                                        // Live ids put the market sequence in the third field:
                                        // event 101, market 7, sequence 2 and selection 55 give
                                        // "101,7,2,55".
                                        marketId = match.id.toString() + "," + market.id + "," + market.sequence + "," + selection.id
                                    }

                                    if (i == matches1.size - 1) {
                                        val cal2 = CommonUtils.getCalendar(match.dateObject)
                                        // The date sent for live is the last event's date moved
                                        // forward by 300 minutes, so an 18:00 kickoff becomes
                                        // 23:00, then formatted with dateTimeFormat.
                                        cal2.add(Calendar.MINUTE, 300)
                                        melvoTecUrl =
                                            DateFormats.dateTimeFormat.format(cal2.time)
                                    }

                                    // Overwrites the event's date with its UTC kickoff time on the
                                    // slip's own object, before it is serialized.
                                    match.date = match.kickoffTimeUTC

                                    coreBets.add(
                                        JalveDorShareBetsLive(
                                            match.id!!, match, market,
                                            selection!!, "selected", "live", marketId
                                        )
                                    )
                                }

                                val melvoTecCountryCode = AppFlavor.countryCode()
                                val currency = (viewModel.betSettings!! as SessionPreferences).currency!!
                                JalveDorShareContent(
                                    "live",
                                    lang!!,
                                    melvoTecCountryCode,
                                    currency,
                                    userId,
                                    coreBets,
                                    formattedDateTime
                                )
                            }
                            // Types 2 and 3 are both jackpot slips. Type 2 draws on the mega
                            // figures (jpMegaSize, megaAmount, "megajackpot", "Mega Jackpot") and
                            // type 3 on the regular ones; unlike types 1 and 4, this list is not
                            // sorted.
                            2, 3 -> {
                                val matches3 = jalveDor.matches!!
                                for (i in matches3.indices) {
                                    val emptySelections = ArrayList<Selection>()
                                    val jackpotIdStrs = ArrayList<String>()
                                    val match = matches3[i] as Match
                                    var selection: Selection? = null
                                    var marketId = ""

                                    // These assignments write position, game count and sport onto
                                    // the slip's Match objects, so the values persist after
                                    // sharing.
                                    match.pos = match.position

                                    if (jalveDor.jalveDorType == 2) {
                                        match.jackpotGamesCount = viewModel.jackpotSummary!!.jpMegaSize
                                    } else {
                                        match.jackpotGamesCount =
                                            viewModel.jackpotSummary!!.jpJackpotSize
                                    }

                                    // Sport is set to id 1 "Football" whatever the match held
                                    // before.
                                    match.sport = Sport(1L, "Football")
                                    val market1 = match.marketWithAllSelections

                                    if (match.chosenOddsSelections != null) {
                                        var marketIdStr = ""
                                        val selections2 = match.chosenOddsSelections!!
                                        val iterator = selections2.iterator()
                                        // Unlike the pre-match and live branches, every chosen
                                        // selection is kept: each is added to emptySelections and,
                                        // when the match has a full market, gets its own id in
                                        // jackpotIdStrs.
                                        while (iterator.hasNext()) {
                                            val tempSelection = iterator.next()
                                            emptySelections.add(tempSelection)

                                            if (jalveDor.jalveDorType == 2) {
                                                marketIdStr = "megajackpot"
                                            } else {
                                                marketIdStr = "jackpot"
                                            }

                                            if (market1 != null) {
                                                // For example, match 101 on a mega slip with market
                                                // 7 and selection 55 gives "101,megajackpot,7,55"; a
                                                // regular jackpot gives "101,jackpot,7,55".
                                                val jackpotIdStr = match.id.toString() + "," + marketIdStr + "," + market1.id + "," + tempSelection.id
                                                market1.idStr = marketIdStr

                                                // The first selection of the match is the one the bet is shared with
                                                if (selection == null) {
                                                    marketId = jackpotIdStr
                                                    selection = tempSelection
                                                }
                                                jackpotIdStrs.add(jackpotIdStr)
                                            }
                                        }

                                        // All of the match's markets get the same label; with an
                                        // empty selection set the label is still "" and that is
                                        // what they receive.
                                        if (StringUtils.hasItems(match.markets)) {
                                            val markets = match.markets!!
                                            val jIter = markets.iterator()
                                            while (jIter.hasNext()) {
                                                jIter.next().idStr = marketIdStr
                                            }
                                        }
                                    }

                                    // Jackpot slips take the date from the first match, not the
                                    // last.
                                    if (i == 0) {
                                        melvoTecUrl = CommonUtils.formatDateAlt(match.startDateField)
                                    }

                                    // market1 and selection are asserted non-null, so each jackpot
                                    // match needs a full market and at least one chosen selection.
                                    val coreBet = JalveDorShareBetsJackpotMega(
                                        match.id!!, match, market1!!, selection!!,
                                        emptySelections, jackpotIdStrs, "selected", "jackpot",
                                        marketId
                                    )
                                    coreBets.add(coreBet)
                                }

                                var finalAmount: String
                                var finalStake = ""

                                // Amount and stake label are the extra fields of jackpot content;
                                // formatMoneyFloor turns the summary's amount into the string that
                                // is sent.
                                if (jalveDor.jalveDorType == 2) {
                                    finalAmount =
                                        AppUtils.formatMoneyFloor(viewModel.jackpotSummary!!.megaAmount)
                                    finalStake = "Mega Jackpot"
                                } else {
                                    val amount = viewModel.jackpotSummary!!.amount!!
                                    finalAmount = AppUtils.formatMoneyFloor(amount)
                                    finalStake = "Jackpot"
                                }

                                val shareCountryCode = AppFlavor.countryCode()
                                val shareCurrency = (viewModel.betSettings!! as SessionPreferences).currency!!

                                JalveDorShareContent(
                                    "jackpot", lang!!, shareCountryCode, shareCurrency, userId,
                                    coreBets, finalAmount, finalStake, formattedDateTime
                                )
                            }
                            // Type 6 builds a fresh Jp2020Match for each slip Match, so here the
                            // slip's objects are read but not changed.
                            6 -> {
                                val matches4 = jalveDor.matches!!

                                for (i in matches4.indices) {
                                    val emptySelections2 = ArrayList<Selection>()
                                    val emptyMarketIds = ArrayList<String>()
                                    val match = matches4[i] as Match
                                    var selection: Selection? = null

                                    val jp2020Match = Jp2020Match()
                                    jp2020Match.id = match.jp2020Id
                                    jp2020Match.competition = match.competition
                                    jp2020Match.country = match.country
                                    jp2020Match.sport = match.sport
                                    jp2020Match.competitors = match.competitors
                                    jp2020Match.startDateField = match.startDateField
                                    // The id comes from match.jp2020Id, not match.id, and the
                                    // position from match.position.
                                    jp2020Match.pos = match.position

                                    // The sport copied just above is replaced by id 1 "Football".
                                    jp2020Match.sport = Sport(1L, "Football")
                                    // A new empty Market is sent with each entry, labelled "multi"
                                    // once any non-null selection is seen.
                                    val market = Market()

                                    if (match.chosenOddsSelections != null) {
                                        val selections5 = match.chosenOddsSelections!!
                                        val iterator = selections5.iterator()
                                        while (iterator.hasNext()) {
                                            val tempSelection = iterator.next()
                                            emptySelections2.add(tempSelection)

                                            if (tempSelection != null) {
                                                market.idStr = "multi"
                                                // No market id is included: jp2020 id 9 and
                                                // selection 55 give "9,jackpot,,55".
                                                val marketId =
                                                    jp2020Match.id.toString() + ",jackpot,," + tempSelection.id
                                                // selection starts null on each pass, so each match
                                                // with a non-null selection overwrites eventId with
                                                // its own first id.
                                                if (selection == null) {
                                                    eventId = marketId
                                                    selection = tempSelection
                                                }

                                                emptyMarketIds.add(marketId)
                                            }
                                        }
                                    }

                                    if (i == 0) {
                                        melvoTecUrl = CommonUtils.formatDateAlt(jp2020Match.startDateField)
                                    }

                                    // selection!! and eventId!! require at least one non-null
                                    // chosen selection per match.
                                    val coreBet = JalveDorShareBetsJp2020(
                                        jp2020Match.id!!, jp2020Match, market, selection!!,
                                        emptySelections2, emptyMarketIds, "selected", "jackpot",
                                        eventId!!
                                    )
                                    coreBets.add(coreBet)
                                }

                                val shareCountryCode = AppFlavor.countryCode()
                                val shareCurrency = (viewModel.betSettings!! as SessionPreferences).currency!!

                                // Like pre-match and live, type 6 content has no amount or stake
                                // label.
                                JalveDorShareContent(
                                    "jackpot", lang!!, shareCountryCode, shareCurrency, userId,
                                    coreBets, formattedDateTime
                                )
                            }
                            else -> null
                        }

                        // One Gson instance serializes both the content and the generate params,
                        // so the exclusion strategy, the date format and the disabled HTML
                        // escaping apply to both layers.
                        val builder = GsonBuilder().apply {
                            addSerializationExclusionStrategy(MatchFieldFilter(2))
                            disableHtmlEscaping()
                            // Date fields reached from the content are written as year-month-day
                            // followed by hours:minutes:seconds.
                            setDateFormat("yyyy-MM-dd HH:mm:ss")
                        }
                        val parsedGson = builder.create()
                        // The content becomes a JSON string that is then embedded as a string
                        // field, so the final body carries it escaped, as JSON inside JSON.
                        val betSharingContentStr = parsedGson.toJson(melvoTecContent)

                        // The third argument, 100, is passed unchanged.
                        val generateParams = JalveDorShareGenerateParams(betSharingContentStr, melvoTecUrl!!, 100)
                        val paramsJson = parsedGson.toJson(generateParams)

                        val path = "/genShareable"
                        // The token is computed from the exact body JSON followed by the path
                        // text, so the body sent must be this same string for the two to match.
                        val token = RequestSigner.signText(paramsJson + Uri.parse(path))

                        // The same paramsJson string that was signed becomes the request body,
                        // sent as UTF-8 JSON.
                        val body = paramsJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

                        // Subscription runs on RxSchedulers.mainThread and results are observed on
                        // the Android main thread. The subscribe hook, the terminate runnable and
                        // the observer all receive the view model, and the value returned by
                        // subscribeWith is not kept.
                        viewModel.shareApi!!.api.genShareable(token, body)
                            .subscribeOn(RxSchedulers.mainThread)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(TaggedWrapper(viewModel, 12))
                            .doOnTerminate(ViewModelRunnable(viewModel, 1))
                            .subscribeWith(JalveDorShareObserver2(viewModel, 0))
                    }
                }
            }
            else -> owner.onButtonClick(v)
        }
    }
}
