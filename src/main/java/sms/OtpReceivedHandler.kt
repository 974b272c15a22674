package sms

import android.content.Intent
import android.widget.EditText
import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver

/**
 * The verify-account screen's SMS listener: a code read from the SMS fills the code field; a
 * user-consent prompt from Play services is launched through the screen's result launcher.
 */
class OtpReceivedHandler(val fragment: VerifyAccountFragment, val kind: Int) : SMSReceiver.SmsListener {
    override fun onCodeReceived(code: String) {
        (fragment.binding?.etCode as EditText?)?.setText(code)
    }

    override fun onConsentIntent(consentIntent: Intent) {
        fragment.resultLauncher.launch(consentIntent)
    }
}
