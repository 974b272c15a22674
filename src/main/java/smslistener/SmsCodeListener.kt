package smslistener

import android.content.Intent
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver

/**
 * The ZA verify-account screen's SMS listener: a code read from the SMS fills the code field; a
 * user-consent prompt from Play services is launched through the screen's result launcher.
 */
class SmsCodeListener(val fragment: VerifyAccountZAFragment, val kind: Int) : SMSReceiver.SmsListener {
    override fun onCodeReceived(code: String) {
        fragment.binding?.etCode?.setText(code)
    }

    override fun onConsentIntent(consentIntent: Intent) {
        fragment.activityResultLauncher.launch(consentIntent)
    }
}
