package app.rega.phone

import android.content.Intent
import android.view.View
import app.account.editaccount.FieldError
import app.config2.AppFlavor
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity
import com.evtario.sportpesa.authmodule.ui.rega.phone.RegaPhoneFragment
import com.evtario.sportpesa.authmodule.ui.rega.phone.RegaPhoneViewModel
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText
import rx.RxHelper
import schedulers.RxSchedulers

/**
 * Clicks of the phone step (RegaPhoneFragment): kind 0 the login link closes the registration and
 * opens the login screen; kind 1 the next button checks the number and asks the server whether it
 * is still free.
 */
class PhoneClickListener(private val fragment: RegaPhoneFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = fragment.requireActivity()
                activity.finish()
                activity.startActivity(Intent(activity, LoginActivity::class.java).putExtra("action", ""))
            }
            else -> {
                fragment.hideKeyboard()
                val viewModel = (fragment.viewModel as RegaPhoneViewModel?) ?: return
                val params = viewModel.registrationParams
                params.usr = (fragment.binding!!.etPhone as SettingsEditText).getTxt()
                // 0 means the number is valid, anything else is the message id of the error.
                val status = params.validateUsrRega()
                if (status != 0) {
                    viewModel.phoneErrorLiveData.setValue(FieldError("PHONE", status))
                    viewModel.phoneErrorLiveData.setValue(FieldError("LIVE_CHAT", "RegaPhoneViewModel"))
                    return
                }
                viewModel.tracker?.logEvent(if (AppFlavor.isSouthAfrica()) "step3_mobilenumber" else "step1_mobilenumber")
                val phone = fullNumber(params.usr!!)
                val repository = viewModel.phoneRepository ?: return
                viewModel.disposableHolder.add(
                    RxHelper.observeOnMainThread(
                        repository.api.checkUser(ApiVersionDetector.getApiVersion(), phone).subscribeOn(RxSchedulers.io),
                        "api.checkUser(version, usr)"
                    )
                        .doOnSubscribe { viewModel.phoneLoadingLiveData.setValue(true) }
                        .doOnTerminate { viewModel.phoneLoadingLiveData.setValue(false) }
                        .subscribe({ response: BasicResponse ->
                            // Return code 0: the number is free and registration goes on with it.
                            if (response.returnCode == 0) {
                                viewModel.phoneSuccessLiveData.setValue(phone)
                            } else {
                                viewModel.phoneErrorLiveData.setValue(FieldError("PHONE", response.description))
                            }
                        }, { viewModel.handleError(it) })
                )
            }
        }
    }

    /**
     * The number with the flavor's dialling code (shown in front of the field) in place of a
     * leading 0; other flavors keep the number as typed.
     */
    private fun fullNumber(number: String): String {
        val code = when {
            AppFlavor.isKenya() -> "254"
            AppFlavor.isTanzania() -> "255"
            AppFlavor.isSouthAfrica() -> "27"
            else -> return number
        }
        return code + if (number.startsWith("0")) number.substring(1) else number
    }
}
