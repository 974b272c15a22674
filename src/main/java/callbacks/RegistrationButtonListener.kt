package callbacks

import app.common.livedata.TerminateAction
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.TextView
import app.ui.MultiDelegate as ConfirmSubscribeConsumer
import app.util.StringUtils as StringChecks
import com.evtario.sportpesa.authmodule.R
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams
import com.evtario.sportpesa.authmodule.ui.account.AccountFragment
import com.evtario.sportpesa.authmodule.ui.account.AccountViewModel
import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmFragment
import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmViewModel
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity
import com.evtario.sportpesa.authmodule.ui.verifyid.VerifyIDFragment
import com.evtario.sportpesa.authmodule.ui.verifyid.VerifyIDViewModel
import com.evtario.sportpesa.commonmodule.R as CommonR
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector
import consumers.SubscribeConsumer
import app.account.editaccount.FieldError
import app.config2.AppFlavor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.account.listeners.AccountResponseObserver
import authmodule.verify.listeners.ViewModelSubscriber as ConfirmResponseObserver
import app.common.format.IdNumberValidator

/**
 * Click listener for the registration screen: position 0 is the forward button,
 * any other position is the back button.
 */
class RegistrationButtonListener(val activity: RegistrationActivity, val mPosition: Int) : View.OnClickListener{
    /**
     * Picks the action from the button position and the registration pager's current page, so one
     * listener class serves both buttons on all three pages.
     */
    override fun onClick(v: View){
        when(mPosition){
            0->{
                // Forward button: page 0 runs account registration, page 1 runs code confirmation,
                // and any other page runs ID verification.
                if(activity.binding!!.vpRega.getCurrentItem() == 0) {
                    onRegisterButtonClicked()
                } else if (activity.binding!!.vpRega.getCurrentItem() == 1){
                    onConfirmButtonClicked()
                } else{
                    onVerifyIdButtonClicked()
                }
                // Scrolls to the top after every forward click, even when validation fails and no
                // request is sent, so the error messages near the top come into view.
                activity.binding!!.scrollView.fullScroll(View.FOCUS_UP)
            }
            else->{
                // Back button: page 1 resets the confirm page and returns to page 0, and page 2
                // returns to page 1; these two cases also scroll to the top.
                if(activity.binding!!.vpRega.getCurrentItem() == 1) {
                    onBackCodeConfirmButtonPressed()
                    activity.binding!!.scrollView.fullScroll(View.FOCUS_UP)
                } else if (activity.binding!!.vpRega.getCurrentItem() == 2){
                    onBackButtonPressed()
                    activity.binding!!.scrollView.fullScroll(View.FOCUS_UP)
                } else{
                    // Back on page 0, or on any page other than 1 and 2, closes the whole
                    // registration activity.
                    activity.finish()
                }
            }
        }
    }
    

    /**
     * Validates the confirm page and, only if every check passes, sends the step 2 request. Each
     * failing field posts its own FieldError to errorNavigation.
     */
    private fun onConfirmButtonClicked() {
        val fragment: CodeConfirmFragment = activity.confirmFrgm
        // Hides the previous error views and the keyboard before validating, so only errors from
        // this click are shown.
        fragment.errorBinding!!.rootView.visibility = View.GONE
        fragment.binding!!.llCustomerCareErr.visibility = View.GONE
        fragment.hideKeyboard()
        // If any of the three input views is missing, the click does nothing more; a missing view
        // model does the same.
        if(fragment.binding!!.etPhone == null||fragment.binding!!.etCode == null||fragment.binding!!.etIdNumber == null) return
        val confirmViewModel: CodeConfirmViewModel = fragment.viewModel as CodeConfirmViewModel? ?: return
        val msisdn: String = fragment.binding!!.etPhone.getTxt()
        val code: String = fragment.binding!!.etCode.getTxt()
        val idNumber: String = fragment.binding!!.etIdNumber.getTxt()
        // isError starts true and is and-ed with each check, so it stays true only when every
        // check passes. For example, an empty code posts err_input_empty under "CODE_CONFIRM" and
        // makes it false.
        var isError = true
        val formatError = if (TextUtils.isEmpty(code)) CommonR.string.err_input_empty else 0
        if (formatError != 0) confirmViewModel.errorNavigation.setValue(FieldError("CODE_CONFIRM", formatError))
        isError = isError and (formatError == 0)
        var usr: String? = null
        // When registration params exist, the user comes from them and the phone field is not
        // checked. An invalid user there blocks the request without posting any field error.
        if (confirmViewModel.registrationParams != null) {
            isError = isError and StringChecks.isValid(confirmViewModel.registrationParams!!.getUsr())
            usr = confirmViewModel.registrationParams!!.getUsr()
        } else {
            // Without registration params, an empty phone number or one that
            // IdNumberValidator.isValidPhone rejects posts the 10–12 digit phone error, and the
            // phone number becomes the user.
            var formatError2 = if (TextUtils.isEmpty(msisdn) || !IdNumberValidator.isValidPhone(msisdn)) R.string.err_phone_number_10_12_digits else 0
            if (formatError2 != 0) confirmViewModel.errorNavigation.setValue(FieldError("PHONE", formatError2))
            usr = msisdn
            isError = isError and (formatError2 == 0)
        }
        // Only the South Africa flavour requires the ID number field. Other flavours read it but
        // never validate it.
        if (AppFlavor.isSouthAfrica()) {
            val formatError2 = if (TextUtils.isEmpty(idNumber)) CommonR.string.err_input_empty else 0
            if (formatError2 != 0) confirmViewModel.errorNavigation.setValue(FieldError("ID_NUMBER", formatError2))
            // An empty ID number blocks the request
            isError = isError and (formatError2 == 0)
        }
        if (!isError) {
            // After the field errors, a failed check also posts a "LIVE_CHAT" FieldError carrying
            // the view model's class name, and returns before any network call.
            confirmViewModel.errorNavigation.setValue(FieldError("LIVE_CHAT", "CodeConfirmViewModel"))
            return
        }
        // A fresh RegistrationZaParams is built and stored on the view model on every valid click,
        // even in flavours that don't send it. Its user is always the phone field text, not usr.
        val registrationZaParams = RegistrationZaParams();
        confirmViewModel.registrationZaParams = registrationZaParams;
        registrationZaParams.setUsr(msisdn);
        registrationZaParams.setOtp(code)
        registrationZaParams.setIdNumber(idNumber)
        // South Africa sends the whole params object to registerStep2Za; other flavours send only
        // usr and code to registerStep2. The request runs on the io scheduler and its callbacks
        // run on the Android main thread.
        val disposable = (if (AppFlavor.isSouthAfrica()) confirmViewModel.apiService!!.api.registerStep2Za(registrationZaParams) else confirmViewModel.apiService!!.api.registerStep2(usr, code)).subscribeOn(
                Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ConfirmSubscribeConsumer(confirmViewModel, 29))
            .doOnTerminate(TerminateAction(confirmViewModel, 10))
            .subscribeWith(ConfirmResponseObserver(confirmViewModel, idNumber, 2))
        // The subscription is kept in the view model's disposable holder instead of being dropped,
        // so it can be disposed through that holder.
        confirmViewModel.disposableHolder.add(disposable)
    }

    /**
     * Copies the account form into the view model's existing registration params, then validates
     * every field and sends registerStep1 only when all checks pass. It does nothing if the user,
     * password or confirm field is missing.
     */
    private fun onRegisterButtonClicked() {
        val fragment: AccountFragment = activity.accountFrgm
        fragment.hideKeyboard()
        val binding = fragment.binding!!
        if (binding.userField != null && binding.passwordField != null
            && binding.confirmField != null
        ) {
            fragment.errorBinding!!.rootView.visibility = View.GONE
            val viewModel: AccountViewModel = fragment.viewModel!! as AccountViewModel
            val usr: String = binding.userField.getTxt()
            val pwd: String = binding.passwordField.getTxt()
            val confirm: String = binding.confirmField.getTxt()
            // The one checkbox value sets both the over-18 flag and the terms flag.
            val terms: Boolean = binding.rememberCheckBox.isChecked()
            val ref: String = binding.calrotroField.getTxt()
            val passportNumber = binding.idNumberField.txt
            val isIDNumberSelected = fragment.isIdNumberSelected
            val params = viewModel.registrationParams!!
            params.setUsr(usr)
            params.setPwd(pwd)
            params.setOver18(terms)
            params.setTerms(terms)
            params.setReferral(ref)
            params.setIdNumber(passportNumber)
            params.setPwd_confirm(confirm)
            // Every validator runs even after an earlier one fails, so every invalid field gets
            // its own error. Each flag is true when its field passed.
            var useHasError = true
            var isError = true
            var error = params.validateUsr()
            if (error != 0) viewModel.errorState.setValue(FieldError("USER", error))
            useHasError = useHasError and (error == 0)
            isError = isError and useHasError
            var passwordHasError = true
            error = params.validatePwd()
            if (error != 0) viewModel.errorState.setValue(FieldError("PASSWORD", error))
            passwordHasError = passwordHasError and (error == 0)
            isError = isError and passwordHasError
            var confirmPasswordHasError = true
            error = params.validateConfirmPwd(confirm)
            if (error != 0) viewModel.errorState.setValue(FieldError("CONFIRM", error))
            confirmPasswordHasError = confirmPasswordHasError and (error == 0)
            isError = isError and confirmPasswordHasError
            var referralHasError = true
            error = params.validateCalrotroNumber()
            if (error != 0) viewModel.errorState.setValue(FieldError("CALROTRO", error))
            referralHasError = referralHasError and (error == 0)
            isError = isError and referralHasError
            var idNumberHasError = true
            // South Africa only: the ID-number choice selects the validator, SA ID or passport.
            // Both report under the same "ID_NUMBER" key.
            if (AppFlavor.isSouthAfrica()) {
                if (isIDNumberSelected) {
                    error = params.validateZaIdNumber()
                    if (error != 0) viewModel.errorState.setValue(FieldError("ID_NUMBER", error))
                    idNumberHasError = idNumberHasError and (error == 0)
                } else {
                    error = params.validatePassportNumber()
                    if (error != 0) viewModel.errorState.setValue(FieldError("ID_NUMBER", error))
                    idNumberHasError = idNumberHasError and (error == 0)
                }
                isError = isError and idNumberHasError
            }
            // An unchecked checkbox posts true to accountState and blocks the request even when
            // every field is valid. Any field errors already posted still stand.
            if (!terms) {
                viewModel.accountState.setValue(true)
                isError = false
            }

            if(!isError){
                viewModel.errorState.setValue(FieldError("LIVE_CHAT", AccountViewModel::class.java.simpleName))
            }else{
                // registerStep1 gets the API version chosen by ApiVersionDetector together with
                // the filled params. It follows the same io and main-thread scheduling as step 2.
                val disposable = viewModel.authRepository!!.api
                        .registerStep1(ApiVersionDetector.getApiV4V2(), params)
                        .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(SubscribeConsumer(viewModel, 29))
                    .doOnTerminate(TerminateAction(viewModel, 5))
                    .subscribeWith(AccountResponseObserver(viewModel))
                viewModel.disposableHolder.add(disposable)
            }

        }
    }

    /**
     * Hides the keyboard, then passes the text beside the first checked radio button, trying rb1,
     * rb2 and rb3 in that order, to registerStep3.
     */
    private fun onVerifyIdButtonClicked(){
        val verifyIDFragment: VerifyIDFragment = activity.verifyFrgm
        verifyIDFragment.view?.requestFocus()

        // Hiding the keyboard is skipped when the fragment has no view or the view has no context.
        verifyIDFragment.view?.apply {
            this.context?.let { context ->
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager

                inputMethodManager.hideSoftInputFromWindow(this.applicationWindowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }


        // If no radio button is checked, or the fragment has no view model, no request is made.
        if ((verifyIDFragment.binding!!.rb1 as RadioButton).isChecked()) {
            val verifyIDViewModel: VerifyIDViewModel? = verifyIDFragment.viewModel as VerifyIDViewModel?
            if (verifyIDViewModel != null) {
                val id: CharSequence = (verifyIDFragment.binding!!.firstLine as TextView).getText()
                verifyIDViewModel.registerStep3(id as String)
            }
        } else if ((verifyIDFragment.binding!!.rb2 as RadioButton).isChecked()) {
            val verifyIDViewModel: VerifyIDViewModel? = verifyIDFragment.viewModel as VerifyIDViewModel?
            if (verifyIDViewModel != null) {
                val id: CharSequence = (verifyIDFragment.binding!!.secondLine as TextView).getText()
                verifyIDViewModel.registerStep3(id as String)
            }
        } else if ((verifyIDFragment.binding!!.rb3 as RadioButton).isChecked()) {
            val verifyIDViewModel: VerifyIDViewModel? = verifyIDFragment.viewModel as VerifyIDViewModel?
            if (verifyIDViewModel != null) {
                val id: CharSequence = (verifyIDFragment.binding!!.thirdLine as TextView).getText()
                verifyIDViewModel.registerStep3(id as String)
            }
        }

    }


    /**
     * Clears the confirm page's state before returning to page 0: the pending task, the phone and
     * ID fields, queued handler work and the customer-care error. The code field keeps its text.
     */
    private fun onBackCodeConfirmButtonPressed() {
        activity.confirmFrgm
        val fragment: CodeConfirmFragment = activity.confirmFrgm
        fragment.pendingTask = null
        fragment.binding!!.etPhone.setText("")

        fragment.binding!!.etIdNumber.setText("")

        // A null token removes every pending callback and message on the handler.
        fragment.handler?.removeCallbacksAndMessages(null)
        fragment.binding!!.llCustomerCareErr.visibility = View.GONE
        activity.binding!!.vpRega.currentItem = 0
    }


    /**
     * Moves from the verify page back to the confirm page and leaves that page's fields as they
     * are.
     */
    private fun onBackButtonPressed() {
        activity.binding!!.vpRega.currentItem = 1
    }
}
