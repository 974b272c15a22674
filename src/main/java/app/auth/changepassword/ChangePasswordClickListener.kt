/*
 * Handles clicks on the change-password screen, with the constructor's mode choosing the action: 0
 * navigates back, 1 hides the tooltip, 2 submits the form, and any other value passes the clicked
 * view, cast to ImageView, to the fragment's show-password handler. Submitting hides the keyboard,
 * the tooltip, the back button and the search bar. It then reads the three password fields from
 * the fragment's binding and checks them in stages, posting the first failing FieldError to the
 * view model's newPasswordStatus. The request is sent only when every stage passes, using the
 * session's access token and user id, and the subscription is kept in the view model's
 * disposableHolder.
 */
package app.auth.changepassword

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.evtario.sportpesa.authmodule.R
import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment
import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordViewModel
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity
import app.account.editaccount.FieldError
import app.config2.AppFlavor
import app.common.livedata.JackpotObserver
import actions.RefreshListener
import app.ui.MultiDelegate
import rx.RxHelper
import schedulers.RxSchedulers
import session.SessionManager
import app.validation.PasswordValidator

class ChangePasswordClickListener(private val fragment: ChangePasswordFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(button: View) {
        when (mode) {
            0 -> (fragment.activityCallback!! as BaseNavActivity).navigateBack()
            1 -> fragment.tooltip?.hideTooltip()
            2 -> {
                // Focus moves to the parent layout, and the keyboard is hidden through that
                // layout's window token; if its context is null, the keyboard step is skipped.
                fragment.parentLayout?.apply {
                    requestFocus()
                    context?.let {
                        val inputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(this.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
                fragment.tooltip?.hideTooltip()
                fragment.binding!!.backButton.visibility = View.GONE
                fragment.binding!!.searchBarRef.rootView.visibility = View.GONE
                // These views are hidden before this check, so if the view model is null they stay
                // hidden and nothing is validated or sent.
                val viewModel = (fragment.viewModel as ChangePasswordViewModel?) ?: return
                // The old, new and confirm values come from backdropView, searchView and
                // containerView, in that order.
                val oldPw = fragment.binding!!.backdropView.getTxt()
                val newPw = fragment.binding!!.searchView.getTxt()
                val confirmPw = fragment.binding!!.containerView.getTxt()

                viewModel.let {
                    val error = PasswordValidator.validatePassword(newPw)
                    // PasswordValidator returns 0 when newPw passes; any other value is posted as
                    // the PASSWORD error, and the submission ends there.
                    if (error != 0)
                        it.newPasswordStatus.postValue(FieldError("PASSWORD", error))
                    if (error == 0) {
                        // When AppFlavor.isIom() is true, confErr is 0 and the confirm field is
                        // never compared, so emptiness is caught only by the next stage.
                        val confErr = if (!AppFlavor.isIom()) {
                            // For example, new "abc12" and confirm "abc13" give err_dont_match on
                            // the CONFIRM field, and nothing further runs.
                            val confirmEr =
                                    if (TextUtils.isEmpty(newPw))
                                        R.string.err_password_empty
                                    else if (confirmPw != newPw)
                                        R.string.err_dont_match
                                    else 0
                            if (confirmEr != 0)
                                it.newPasswordStatus.postValue(FieldError("CONFIRM", confirmEr))
                            confirmEr
                        } else 0
                        if (confErr == 0) {
                            // For example, old "abc12" with new and confirm both "abc12" gets past
                            // the earlier stages, but here gives err_old_and_new_pass_same on
                            // PASSWORD, and no request is sent.
                            val err =
                                    if (TextUtils.isEmpty(newPw))
                                        R.string.err_password_empty
                                    else if (oldPw == newPw)
                                        R.string.err_old_and_new_pass_same
                                    else 0
                            if (err != 0)
                                it.newPasswordStatus.postValue(FieldError("PASSWORD", err))
                            if (err == 0) {
                                // The !! throws if the view model has no repository at this point.
                                val authRepository = it.authRepository!!
                                val apiVersion = ApiVersionDetector.getApiVersion()
                                // The session singleton is created on first use.
                                if (SessionManager.instance == null) {
                                    synchronized(SessionManager::class.java) {
                                        SessionManager.instance = SessionManager()
                                    }
                                }
                                val accessToken = SessionManager.instance!!.accessToken
                                if (SessionManager.instance == null) {
                                    synchronized(SessionManager::class.java) {
                                        SessionManager.instance = SessionManager()
                                    }
                                }
                                val userId = SessionManager.instance!!.userId
                                // The call is subscribed on RxSchedulers.io and observed on the
                                // main thread through RxHelper.observeOnMain. Each of the three
                                // callback objects receives the view model and its own int
                                // argument.
                                it.disposableHolder.add(
                                        RxHelper.observeOnMain(authRepository.api.changePassword(apiVersion,
                                                                                                 accessToken,
                                                                                                 userId,
                                                                                                 oldPw, newPw)
                                                .subscribeOn(RxSchedulers.io), "api.changePassword(versi\u2026dSchedulers.mainThread())")
                                                .doOnSubscribe(MultiDelegate(it, 25))
                                                .doOnTerminate(RefreshListener(it, 6))
                                                .subscribeWith(JackpotObserver(it, 4)))
                            }
                        }
                    }
                }
            }
            else -> fragment.onShowPasswordClicked(button as ImageView)
        }
    }

}
