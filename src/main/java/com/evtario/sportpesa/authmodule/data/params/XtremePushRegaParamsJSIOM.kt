/*
 * Holds a registration date, mobile number and WhatsApp number as mutable strings.
 */
package com.evtario.sportpesa.authmodule.data.params

data class XtremePushRegaParamsJSIOM(
    var registration_date: String,
    var mobile_number: String,
    var whatsapp_number: String
)
