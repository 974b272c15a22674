/*
 * Handles clicks on the withdraw verify-account screen. Type 1 hides the keyboard and requests a
 * pesalink withdrawal for the fragment's amount, while type 0 and every other type navigate back.
 * The request goes through the view model's accountRepository, sets loadingState around the call
 * and reports to JackpotObserver.
 */
package app.funds.withdraw

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawVerifyAccountFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawVerifyAccountViewModel
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity

import app.common.livedata.JackpotObserver
import session.SessionManager

class WithdrawVerifyAccountClickListener(f: WithdrawVerifyAccountFragment, type: Int) :
    View.OnClickListener {
    val fragment = f
    val clickType = type

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                // Throws if the activity callback is null or is not a BaseNavActivity.
                val activity = fragment.activityCallback!! as BaseNavActivity
                activity.navigateBack()
            }

            1 -> {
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

                // Without a view model the click only hides the keyboard.
                val viewModel = fragment.viewModel as WithdrawVerifyAccountViewModel?
                viewModel?.let { vm ->
                    val _amount = fragment.amount
                    val repository = vm.accountRepository!!
                    val apiV4V2 = ApiVersionDetector.getApiV4V2()
                    // The session singleton is created under a class lock if it is missing; the !!
                    // throws when userId or token is null, before any request is made.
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
                    // The arguments are the API version from getApiV4V2, the user, the token, the
                    // fixed pesalink channel, the amount and an empty final string.
                    repository.requestWithdraw(
                        apiV4V2,
                        userId,
                        token,
                        "pesalink",
                        _amount,
                        ""
                    )
                        .doOnSubscribe { vm.loadingState.setValue(true) }
                        .doOnTerminate { vm.loadingState.setValue(false) }
                        .subscribeWith(JackpotObserver(vm, 19))
                }
            }

            else -> {
                val activity = fragment.activityCallback!! as BaseNavActivity
                activity.navigateBack()
            }
        }
    }

}
