package com.evtario.sportpesa.ui.home.goal_rush

/** The user confirmed a pick in the selector sheet. */
const val ACTION_BET_PLACED = 1

/**
 * What the selector sheet hands its host: the kind of action, the list position it came from
 * (-1 when none), the event id and the picked number.
 */
class SelectorAction(val type: Int, val position: Int) {
    var id: Long? = null
    var value: Double = 0.0
}

fun initAction(type: Int, position: Int): SelectorAction = SelectorAction(type, position)
