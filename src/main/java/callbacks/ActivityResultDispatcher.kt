package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * Result of the SMS user-consent prompt on the ZA verify-account screen: when the user allowed it,
 * the code in the returned message fills the code field.
 */
class ActivityResultDispatcher(val fragment: VerifyAccountZAFragment, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val code = SMSReceiver.extractCode(result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)) ?: return
        fragment.binding?.etCode?.setText(code)
    }
}
