package callbacks

import android.app.Activity
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * Result of the SMS user-consent prompt on the verify-account screen: when the user allowed it,
 * the code in the returned message fills the code field.
 */
class ActivityResultHandler(val fragment: VerifyAccountFragment, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val code = SMSReceiver.extractCode(result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)) ?: return
        (fragment.binding?.etCode as EditText?)?.setText(code)
    }
}
