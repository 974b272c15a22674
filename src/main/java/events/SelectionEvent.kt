package events

/** The number of selections on the mega jackpot and on the jackpot slips, posted when either changes. */
data class SelectionEvent(val megaCount: Int, val jackpotCount: Int)
