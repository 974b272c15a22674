package com.evtario.sportpesa.authmodule.ui.codeconfirm

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams
import com.evtario.sportpesa.authmodule.ui.requestcode.RequestCodeViewModel

/** Registration params for a code request: the phone is the user name, with the ID number. */
fun RegistrationParams(cellPhone: String, idNumber: String): RegistrationParams =
    RegistrationParams().apply {
        usr = cellPhone
        this.idNumber = idNumber
    }

/**
 * Asks for a registration code for the phone and ID number in [params]. The API has one endpoint
 * for it (resend_otp), so a first request and a repeat ([resendRegaCode]) go the same way.
 */
@Suppress("UNUSED_PARAMETER")
fun RequestCodeViewModel.getCode(resendRegaCode: Boolean, params: RegistrationParams) {
    requestCode(params.idNumber, params.usr)
}
