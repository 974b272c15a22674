/*
 * Turns one cash-out reply into a view-model update for a single bet. The constructor's kind picks
 * how each emitted item is read: kind 0 casts it to CashOutResponse and looks at the new option of
 * its first operation. Any other kind casts it to CashOutOptionsResponse and keeps the whole
 * operation list. Each branch ends by posting one of several view-model events with betId
 * attached, or posting nothing. A stream error goes to DraveNorDetailsViewModel.handleCashOutError
 * for either kind, and completion does nothing.
 */
package app.dravenor.observers

import app.cashout.CashOutErrorInfo
import app.cashout.CashOutErrorRequest
import app.cashout.CashOutOperationInfo
import app.cashout.CashOutOperationRequest
import app.util.StringUtils
import com.evtario.sportpesa.data.models.bet_history.CashOutError
import com.evtario.sportpesa.data.models.bet_history.CashOutOperation
import com.evtario.sportpesa.data.models.bet_history.CashOutOptionsResponse
import com.evtario.sportpesa.data.models.bet_history.CashOutResponse
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsViewModel
import io.reactivex.rxjava3.observers.DisposableObserver
import java.util.Collections

class DraveNorCashOutObserver(
    private val viewModel: DraveNorDetailsViewModel,
    private val betId: String?,
    private val kind: Int
) : DisposableObserver<Any>() {

    override fun onNext(o: Any) {

        when(kind) {

            0 -> {

                // If a kind-0 stream emits anything other than CashOutResponse, this cast throws
                // ClassCastException.
                val response : CashOutResponse = o as CashOutResponse

                if(StringUtils.isNotEmpty(response.cashoutOperation)) {
                    // Only the first cash-out operation is read, and any later ones are ignored.
                    val cashOpResponse = response.cashoutOperation!![0]

                    // valueOperation is boxed to Any? and compared with true, so both null and
                    // false take this branch, and only a Boolean true goes to the error event.
                    if ((cashOpResponse.newOption!!.valueOperation as Any?) != true) {
                        viewModel.cashOutGames = Collections.singletonList(cashOpResponse.newOption)
                        viewModel.loadingEvent.postValue(cashOpResponse)
                    } else {

                        // The error event carries currentOption rather than newOption.
                        viewModel.errorEvent.postValue(
                            CashOutOperationInfo(cashOpResponse.currentOption, betId)
                        )
                    }
                } else if(response.error!!.errorCode == null ||
                    response.error!!.errorCode != 0) {

                    // A failing code with an empty message posts no event at all.
                    if(StringUtils.isNotEmpty(response.error!!.errorMessage)) {
                        viewModel.cashOutResultEvent
                            .postValue(CashOutErrorInfo(response.error, betId))
                    }
                }
            }

            else -> {

                // Every kind other than 0 arrives here, including negative values.
                val response : CashOutOptionsResponse = o as CashOutOptionsResponse

                if(StringUtils.isNotEmpty(response.cashoutOperation)) {
                    // The whole operation list is stored, whereas kind 0 stores a one-element
                    // list.
                    viewModel.cashOutGames = response.cashoutOperation

                    val co = (if (StringUtils.isNotEmpty(response.cashoutOperation))
                        response.cashoutOperation!![0]
                    else
                        Collections.EMPTY_LIST) as CashOutOperation

                    // A Boolean true becomes a new CashOutError with code 400, and the operation
                    // itself is not posted.
                    if((co.valueOperation as Any?) == true) {
                        val error = CashOutError()
                        error.errorCode = 400
                        viewModel.cashOutErrorEvent.postValue(
                            CashOutErrorRequest(error, betId,
                                response.attemptsToGetCancel))
                    } else {
                        viewModel.shareEvent
                            .postValue(CashOutOperationRequest(co, betId,
                              response.attemptsToGetCancel))
                    }
                }

                else {


                    // An empty operation list posts response.error as it is, without checking its
                    // code or message as kind 0 does.
                    viewModel.cashOutResultEvent.postValue(CashOutErrorInfo(response.error, betId))
                }
            }
        }


    }

    /**
     * Both kinds are handled the same way.
     */
    override fun onError(e: Throwable) {

        when(kind) {

            0 -> {
                DraveNorDetailsViewModel.handleCashOutError(viewModel, e, betId)
            }

            else -> {
                DraveNorDetailsViewModel.handleCashOutError(viewModel, e, betId)
            }
        }
    }

    override fun onComplete() {
        when(kind) {


            else -> {}
        }
    }
}
