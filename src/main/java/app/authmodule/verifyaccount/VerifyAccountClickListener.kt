/*
 * Handles taps on the account verification screen, with the flow picked by the mode given at
 * construction. Mode 0 hides the keyboard and validates the OTP, phone and ID fields, posting an
 * error event for each field that fails. If all pass, it builds RegistrationZaParams with a
 * country-prefixed phone number and sends registerStep2Za on the io scheduler, handing the result
 * to VerifyAccountSubscriber on the main thread. Any other mode requests a fresh code, through
 * RequestCodeDialogFragment or directly through requestCodeViewModel. The fragment's binding,
 * registration parameters and view models are read and written in place, so the fragment must be
 * bound when a click arrives.
 */
package app.authmodule.verifyaccount

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.util.StringUtils
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode.RequestCodeDialogFragment
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAViewModel
import app.tasks.RequestCodeViewModel2
import app.common.livedata.TerminateAction
import rx.RxHelper
import schedulers.RxSchedulers
import app.account.editaccount.FieldError as p_2
import app.common.format.IdNumberValidator as InputValidator
import app.resources2.StringResources
import app.config2.AppFlavor
import app.common.viewmodel.TrackingHandler
import app.resources3.StringIds2

class VerifyAccountClickListener(
    private val fragment: VerifyAccountZAFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Holds the dialling prefix chosen in mode 0; it stays empty when the flavor is none of
        // Kenya, Tanzania or South Africa, so a 9-digit number is then sent unchanged and a
        // 10-digit one only loses its first character.
        var str = ""
        fragment.run {
            when (mode) {
                /* registerStep2Za */
                0 -> {
                    // Focus moves to the parent layout, off the input fields, before the soft
                    // keyboard is hidden through the window token; with no context the keyboard is
                    // left as it is.
                    parentLayout?.requestFocus()
                    parentLayout?.apply {
                        context?.let {
                            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        }
                    }

                    // binding!! throws if the fragment's view is not bound; both error views are
                    // hidden before revalidating so earlier errors are cleared.
                    binding!!.apply {
                        jalvedorError.rootView.visibility = View.GONE
                        errorView.visibility = View.GONE
                        // Returns from onClick when either field is missing, after the keyboard
                        // has already been hidden.
                        if (phone == null || code == null) return

                        var idCardNumber: String

                        // Stored registration parameters on the fragment take priority over the
                        // typed ID, and their idNumber must be non-null or !! throws.
                        if (registrationParams != null) {
                            idCardNumber = registrationParams!!.idNumber!!
                        }
                        else {
                            idCardNumber = idNumber.getTxt()
                        }

                        (viewModel as VerifyAccountZAViewModel?)?.let { model ->
                            val event = model.eventLiveData
                            // When the view model is null, this whole block is skipped and nothing
                            // is validated or sent.
                            val phoneTxt: String = phone.getTxt()
                            val otp: String = code.getTxt() /* OTP Code sent to user */
                            var phone_: String?
                            var validationResult = 0

                            // An empty OTP posts an error under CODE_CONFIRM; a non-empty one is
                            // not checked further here.
                            if (TextUtils.isEmpty(otp)) {
                                validationResult = StringResources.err_input_empty
                            }

                            if (validationResult != 0)
                                event.setValue(p_2("CODE_CONFIRM", validationResult))

                            // Validity is combined with the non-short-circuit and, so every later
                            // check still runs and each failing field posts its own error event.
                            var isValid = validationResult == 0

                            // When the view model holds registration parameters, the phone comes
                            // from their usr and is only checked for being non-empty; the typed
                            // phone is not validated in that case.
                            if (model.registrationParams != null) {
                                isValid = isValid and StringUtils.isNotEmpty(model.registrationParams!!.usr)
                                phone_ = model.registrationParams!!.usr
                            }
                            else {
                                validationResult = 0
                                /* user phone validation */
                                if (TextUtils.isEmpty(phoneTxt) || !InputValidator.isValidPhone(phoneTxt)) {
                                    // A phone that fails the basic check gets the 9-10 digit
                                    // message; otherwise the length must match the leading digit,
                                    // 10 digits with a leading 0 such as 0712345678 or 9 without
                                    // such as 712345678, else the invalid-number message is used.
                                    validationResult = StringIds2.err_phone_number_9_10_digits_rega
                                }
                                else if ((phoneTxt.startsWith("0", false) && phoneTxt.length != 10)
                                    || (!phoneTxt.startsWith("0", false) && phoneTxt.length != 9)) {
                                    validationResult = StringIds2.err_phone_number_invalid
                                }
                                if (validationResult != 0)
                                    event.setValue(p_2("PHONE", validationResult))

                                isValid = isValid and (validationResult == 0)
                                phone_ = phoneTxt
                            }

                            /* user id validation */
                            validationResult = 0
                            // Each later failing check overwrites validationResult, so when
                            // several fail, only the last one's message is posted under
                            // PASSPORT_ZA_ID.
                            if (TextUtils.isEmpty(idCardNumber)) {
                                validationResult = StringResources.err_input_empty
                            }
                            if (!InputValidator.isWithinMaxLength(idCardNumber)) {
                                validationResult = StringIds2.err_id_number_max_length
                            }
                            // The checksum is only tested for IDs of exactly 13 characters; other
                            // lengths pass this step.
                            if (idCardNumber.length == 13 && !InputValidator.isValidChecksum(idCardNumber)) {
                                validationResult = StringIds2.err_id_not_valid
                            }
                            if (validationResult != 0)
                                event.setValue(p_2("PASSPORT_ZA_ID", validationResult))

                            isValid = (validationResult == 0) and isValid

                            if (isValid) {
                                // Local numbers get the country code of the current flavor
                                if (!AppFlavor.isIom() && phone_!!.length == 9) {
                                    if (AppFlavor.isKenya())
                                        str = "254"
                                    else if (AppFlavor.isTanzania())
                                        str = "255"
                                    else if (AppFlavor.isSouthAfrica())
                                        str = "27"

                                    // A 9-digit number is prefixed whole, so on Kenya 712345678
                                    // becomes 254712345678.
                                    phone_ = str + phone_
                                }
                                else if (!AppFlavor.isIom() && phone_!!.length == 10) {
                                    if (AppFlavor.isKenya())
                                        str = "254"
                                    else if (AppFlavor.isTanzania())
                                        str = "255"
                                    else if (AppFlavor.isSouthAfrica())
                                        str = "27"

                                    // A 10-digit number loses its first character before
                                    // prefixing, so on Kenya 0712345678 also becomes 254712345678;
                                    // IoM numbers and other lengths are sent as they are.
                                    phone_ = str + phone_!!.substring(1)
                                }
                                // A new params object replaces any earlier one on the view model,
                                // and the OTP and ID are set on it before the request reads it.
                                model.registrationZaParams = RegistrationZaParams().apply {
                                    usr = phone_!!
                                }
                                model.registrationZaParams!!.otp = otp
                                model.registrationZaParams!!.idNumber = idCardNumber

                                // The request is subscribed on the io scheduler and observed on
                                // the main thread, and its disposable is added to the view model's
                                // disposableHolder; the subscriber gets the raw typed phone, the
                                // ID and the prefixed number.
                                model.disposableHolder.add(
                                    RxHelper.observeOnMainThread(
                                        model.authTokenStore!!.api.registerStep2Za(model.registrationZaParams)
                                            .subscribeOn(RxSchedulers.io),
                                        "api\n            .registe\u2026dSchedulers.mainThread())"
                                    )
                                        .doOnSubscribe(TrackingHandler(model, 11))
                                        .doOnTerminate(TerminateAction(model, 6))
                                        .subscribeWith(
                                            VerifyAccountSubscriber(
                                                model,
                                                phoneTxt,
                                                idCardNumber,
                                                phone_!!)
                                        ))
                            }
                            else {
                                // Any failed check ends with a LIVE_CHAT event after the per-field
                                // errors, and no request is made.
                                event.setValue(p_2("LIVE_CHAT", "VerifyAccountZAViewModel"))
                            }
                        }
                    }
                }
                else -> {
                    // Any mode other than 0 requests a verification code; the error views are
                    // cleared first, as in mode 0.
                    binding!!.apply {
                        jalvedorError.rootView.visibility = View.GONE
                        errorView.visibility = View.GONE

                        val id: String?
                        val content: String?

                        if (idNumber.focusEnabled && phone.focusEnabled) {
                            // When both the ID and phone fields are focus-enabled, the typed
                            // values go to a new RequestCodeDialogFragment as its id and content
                            // arguments.
                            id = idNumber.getTxt()
                            content = phone.getTxt()

                            RequestCodeDialogFragment().apply {
                                arguments = with(Bundle()) {
                                    putString("id", id)
                                    putString("content", content)
                                    this
                                }
                                if (isAdded)
                                    return
                                // The dialog cannot be cancelled, and requestCodeViewModel is
                                // assigned before show attaches it to the fragment's child
                                // fragment manager.
                                setCancelable(false)

                                requestCodeViewModel = RequestCodeViewModel2(fragment, 8)
                                show(fragment.childFragmentManager, "")
                            }
                        }
                        else if (registrationParams != null) {
                            // With stored registration parameters, the code is requested directly
                            // for their idNumber and usr; requestCodeViewModel and both values
                            // must be non-null or !! throws.
                            requestCodeViewModel!!.requestCode(
                                registrationParams!!.idNumber!!,
                                registrationParams!!.usr!!
                            )
                        }
                        else {
                            // Otherwise the typed ID and phone are passed as they are, without the
                            // validation done in mode 0.
                            requestCodeViewModel!!.requestCode(idNumber.getTxt(), phone.getTxt())
                        }
                    }
                }
            }
        }
    }
}
