/*
 * Mutable record of user id, period, reason, channel and an optional date; date stays null until
 * updateDate assigns it.
 */
package com.evtario.sportpesa.authmodule.data.models.self_exclussion

data class ElroRoFirebaseEvent(
    var userId:String = "",
    var period:String = "",
    var reason:String = "",
    var date:String? = null,
    var channel:String = ""
){

    fun updateDate(date:String){
        this.date = date
    }
}
