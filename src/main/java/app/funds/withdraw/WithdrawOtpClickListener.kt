/*
 * Handles clicks on the withdraw OTP screen: type 0 goes back, and any other type submits the
 * entered code. A submit clears the error view and hides the keyboard. It then picks one of three
 * outcomes from the input and the withdraw channel stored on the fragment: an empty-input error,
 * an otpFnbEWalletCodeCashOut request for "fnlewallet", or a confirmWithdraw call for every other
 * channel. Both network paths toggle the view model's loadingState and deliver their result to
 * WithdrawOtpObserver.
 */
package app.funds.withdraw

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeViewModel

import app.resources2.CommonStringResources
import app.util.StringUtils
import app.config2.AppFlavor
import session.SessionManager
import theme.ThemeUtils
import rx.RxHelper
import schedulers.RxSchedulers

class WithdrawOtpClickListener(f: WithdrawOTPCodeFragment, type: Int) : View.OnClickListener {
    val fragment = f
    val clickType = type

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                fragment.activity!!.onBackPressed()
            }

            else -> {
                // The previous error is hidden on every submit, before the input is checked.
                fragment.binding!!.errorContainer.visibility = View.GONE
                // Hide Keyboard
                val rootView = fragment.rootView
                if (rootView != null) {
                    val context = rootView.context
                    if (context != null) {
                        val inputManager =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(
                            rootView.applicationWindowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                }

                // Nothing is submitted when the fragment has no view model; only the keyboard is
                // hidden.
                val viewModel = fragment.viewModel as WithdrawOTPCodeViewModel?
                viewModel?.let { vm ->
                    val otpCodeKey = fragment.binding!!.input.text.toString()
                    // id and amount are required: the !! throws when either is null, even if the
                    // OTP is empty.
                    val withdrawChannel = fragment.id!!
                    val amount = fragment.amount!!
                    when {
                        // An empty OTP posts err_input_empty to errorCodeData and sends no
                        // request.
                        !StringUtils.isNotEmpty(otpCodeKey) -> {
                            vm.errorCodeData.postValue(CommonStringResources.err_input_empty)
                        }

                        withdrawChannel == "fnlewallet" -> {
                            // The session is read three times through ThemeUtils.getSession, and
                            // the !! throws when there is no session or its userId or token is
                            // null. userId fills both the first and the fourth constructor slots.
                            vm.cashOutRepository!!.otpFnbEWalletCodeCashOut(
                                OtpCodeCashOut(
                                    ThemeUtils.getSession()?.userId!!,
                                    amount,
                                    otpCodeKey,
                                    ThemeUtils.getSession()?.userId!!,
                                    ThemeUtils.getSession()?.token!!
                                )
                            )
                                .doOnSubscribe { vm.loadingState.setValue(true) }
                                .doOnTerminate { vm.loadingState.postValue(false) }
                                .subscribeWith(WithdrawOtpObserver(vm, 0))
                        }
                        else -> {
                            var keyword: String
                            // Only the pesalink channel keeps its own keyword; every other
                            // channel, for example "mpesa", is sent as "default".
                            if (withdrawChannel == "pesalink") {
                                keyword = "pesalink"
                            } else {
                                keyword = "default"
                            }
                            val repository = vm.repository!!
                            val apiVersion = ApiVersionDetector.getApiVersion()
                            // The session singleton is created under a class lock if it is
                            // missing; the !! then throws if userId or token is null.
                            if (SessionManager.instance == null) {
                                synchronized(SessionManager::class.java) {
                                    SessionManager.instance = SessionManager()
                                }
                            }
                            val userId = SessionManager.instance?.userId!!
                            if (SessionManager.instance == null) {
                                synchronized(SessionManager::class.java) {
                                    SessionManager.instance = SessionManager()
                                }
                            }
                            val token = SessionManager.instance?.token!!
                            // Brand id sent with the confirmation, chosen by app flavor
                            val brandId = if (AppFlavor.isCasino()) {
                                if (AppFlavor.isStaging()) 27 else 24
                            } else if (!AppFlavor.isStaging() && AppFlavor.environment != 4) {
                                22
                            } else {
                                26
                            }
                            RxHelper.observeOnMainThread(
                                repository.api.confirmWithdraw(
                                    apiVersion, userId,
                                    token,
                                    otpCodeKey,
                                    amount,
                                    keyword, brandId
                                )
                                    .subscribeOn(RxSchedulers.background),
                                "api.confirmWithdraw(vers\u2026dSchedulers.mainThread())"
                            )
                                .doOnSubscribe {
                                    // setValue has to run on the main thread, so subscription is
                                    // expected there; termination uses postValue, which LiveData
                                    // accepts from any thread.
                                    vm.loadingState.setValue(true)
                                }
                                .doOnTerminate {
                                    vm.loadingState.postValue(false)
                                }
                                .subscribeWith(WithdrawOtpObserver(vm, 1))
                        }
                    }
                }
            }
        }
    }
}
