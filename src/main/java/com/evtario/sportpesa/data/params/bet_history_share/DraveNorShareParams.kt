/*
 * Wraps nullable share data and defines the status strings for active, won and not-won bets.
 */
package com.evtario.sportpesa.data.params.bet_history_share

data class DraveNorShareParams(var data: DraveNorShareData?) {
    companion object {
        const val BET_STATUS_ACTIVE = "ACTIVE"
        const val BET_STATUS_WON = "WON"
        const val BET_STATUS_NOT_WON = "NOT WON"
    }
}
