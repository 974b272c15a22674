/*
 * Reacts to the result of a jackpot bet request made through a JalveDorViewModel. On success it
 * sends bet-placed and tracking events. When jp2020Enabled is set, it formats a confirmation from
 * the pendingType template and stores it on the first list item of jalveDorType 6, then clears the
 * jackpot odds and quickpick flag and signals spinnerReadyData. When the flag is off, it posts a
 * linked-bet error instead. Failures post betPlacedData, then either map the HTTP error body to a
 * local message or pass the throwable to handleError.
 */
package app.jalvedor.share

import app.analytics.AnalyticsEvents
import android.util.Log
import com.evtario.sportpesa.data.models.betlip.JalveDorType
import com.evtario.sportpesa.data.models.jackpot.jp2020.PlaceJp2020Error
import com.evtario.sportpesa.data.models.place_bet.PlaceJp2020BetResponse
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel
import app.config2.AppFlavor
import retrofit2.HttpException
import io.reactivex.rxjava3.observers.DisposableObserver
import app.preferences.SessionPreferences
import app.util.StringUtils
import app.util.AppUtils

class JackpotBetObserver(
    private val viewModel: JalveDorViewModel,
    private val jalveDorType: JalveDorType
) : DisposableObserver<Any>() {

    override fun onNext(response: Any) {
        response as PlaceJp2020BetResponse
        // The cast throws ClassCastException if betSettings is another implementation; with no
        // user, the id argument becomes the text "null", because toString on a null receiver
        // returns that string.
        val user = (viewModel.betSettings as SessionPreferences).user
        JalveDorViewModel.sendBetPlacedEvent(viewModel, user?.userId.toString())
        JalveDorViewModel.trackAdjustEvent(viewModel,
            StringUtils.lookup("SUCCESSFUL_BET", AppFlavor.buildSuffix(), AnalyticsEvents.eventCodes)
        )
        if (viewModel.jp2020Enabled) {
            viewModel.jp2020BetPending = true
            // The combination count is the integer part of totalOdds, so 8.0 gives 8; it feeds
            // both the analytics bundle and the message, and a null totalOdds throws here.
            val possibleCombos = jalveDorType.totalOdds!!.toInt()
            val jackpotSuccessMsg: String
            var jackpotType = ""
            if (response.betType != null) {
                // Keeps the text before the first slash, so a betType of "A/B" yields "A"; without
                // a betType the placeholder gets an empty string.
                jackpotType = response.betType!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0]
            }

            val bundle = StringUtils.bundleOf("Jackpot_Type", "Jackpot2020")
            bundle.putSerializable("Combinations", possibleCombos)
            viewModel.analytics!!.logEventWithParams(bundle, "Jackpot2020_Bet")

            JalveDorViewModel.trackAdjustEvent(viewModel,
                StringUtils.lookup("MEGA_JACKPOT_BET", AppFlavor.buildSuffix(), AnalyticsEvents.eventCodes)
            )
            // The Kenya template takes six arguments, adding excise tax between stake and balance,
            // and its stake skips formatMoneyOrEmpty; the other takes five. pendingType must match
            // the flavor, since String.format throws on missing arguments.
            if (AppFlavor.isKenya()) {
                jackpotSuccessMsg = String.format(
                    viewModel.pendingType!!, jackpotType,
                    possibleCombos,
                    response.shortBetId,
                    viewModel.currency + " " + response.betStake,
                    StringUtils.join(
                        viewModel.currency, " ",
                        AppUtils.formatMoneyOrEmpty(response.exciseTaxAmount)
                    ),
                    StringUtils.join(
                        viewModel.currency, " ",
                        AppUtils.formatMoneyOrEmpty(response.balance)
                    )
                )
            } else {
                jackpotSuccessMsg = String.format(
                    viewModel.pendingType!!, jackpotType,
                    possibleCombos,
                    response.shortBetId,
                    StringUtils.join(viewModel.currency, " ", AppUtils.formatMoneyOrEmpty(response.betStake)),
                    StringUtils.join(viewModel.currency, " ", AppUtils.formatMoneyOrEmpty(response.balance))
                )
            }
            var successMessage = jackpotSuccessMsg
            // Switches both wordings the template may use to the plural when more than one
            // combination was bought.
            if (possibleCombos > 1) {
                successMessage = successMessage.replace("combination", "combinations")
                successMessage = successMessage.replace("muunganiko", "miunganiko")
            }
            JalveDorViewModel.removeHeadJackpotItem(viewModel)
            viewModel.toastData.value = true
            // Only the first item of jalveDorType 6 becomes a success entry (itemType 2); it takes
            // the jackpot selections for rebetting, read before clearJp2020Odds empties the cache.
            for (i in viewModel.jalveDorItems!!.indices) {
                val jalveDorItem = viewModel.jalveDorItems!![i]!!
                if (jalveDorItem.jalveDorType == 6) {
                    jalveDorItem.successMsg = successMessage
                    jalveDorItem.itemType = 2
                    jalveDorItem.selectedOddsRebet = viewModel.jalveDorCache!!.selectedOddsJp2020
                    break
                }
            }
            viewModel.jalveDorCache!!.clearJp2020Odds()
            viewModel.betSettings!!.setQuickpick(false)
            viewModel.spinnerReadyData.value = true
        } else {
            viewModel.postLinkedBet(
                "bet", 6, R.string.jp_err_choose_at_least_one, false
            )
        }
    }

    override fun onError(e: Throwable) {
        // postValue is used because onError may run off the main thread, while onNext sets
        // LiveData through value and so needs the main thread.
        viewModel.betPlacedData.postValue(true)
        try {
            if (e is HttpException) {
                val response = e.response()
                // A missing response or error body throws inside the try and ends in the generic
                // unexpected-error message below.
                val response1: PlaceJp2020Error =
                    viewModel.resourceProvider!!.fromJson(response!!.errorBody()!!.string(), PlaceJp2020Error::class.java)
                handleJackpotError(response1)
            } else {
                viewModel.handleError(e)
            }
        } catch (ex: Exception) {
            val message = ex.toString()
            if (AppFlavor.isLogEnabled()) {
                Log.e("LOG_UTILS", message)
            }
            JalveDorViewModel.postShareState(
                viewModel, 6, false, "bet",
                viewModel.context?.getString(R.string.jp2020_error_unexpected)
            )
        }
    }

    private fun handleJackpotError(response: PlaceJp2020Error) {
        var message: String? = null
        // Only the first validation error is shown; with none, the server's top-level message is
        // posted.
        if (!response.validationErrors.isNullOrEmpty() && response.validationErrors?.firstOrNull() != null) {
            val error = response.validationErrors?.firstOrNull()!!
            val context = viewModel.context
            if (context != null) {
                // Known keys map to local strings, several keys share the generic unexpected-error
                // text, and unknown keys fall back to the server message. With a null context, a
                // null message is posted.
                message = when (error.key) {
                    "JackpotNotFound" -> context.getString(R.string.jp2020_error_jackpot_not_found)
                    "InvalidJackpotType" -> context.getString(R.string.jp2020_error_invalid_jackpot_type)
                    "InvalidJackpotBetAmount" -> context.getString(R.string.jp2020_error_invalid_bet_amount)
                    "EventsNotBettable" -> context.getString(R.string.jp2020_error_events_not_bettable)
                    "EventsOutOfRange" -> context.getString(R.string.jp2020_error_events_out_of_range)
                    "MaxDoublesReached", "EventNotInJackpot", "StringTooLong", "BetTypeNotFound", "MaxCombinedReached", "PicksDuplicated", "EventsDuplicated", "MaxTriplesReached" -> context.getString(R.string.jp2020_error_unexpected)
                    else -> response.message
                }
                if (message == null) {
                    message = response.message
                }
            }
        } else {
            message = response.message
        }
        JalveDorViewModel.postShareState(viewModel, 6, false, "bet", message)
    }

    override fun onComplete() {
    }
}
