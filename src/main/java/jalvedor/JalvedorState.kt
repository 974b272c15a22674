package jalvedor

/**
 * The bet slip summary the main screen's slip bar shows: how many selections, the total odds text,
 * whether the slip holds one kind of bet only, whether that is a pre-match (multiple) or live slip,
 * the single jackpot kind ("mjp", "jp", "jp2020" or empty) and whether the multi-bet bonus applies.
 */
data class JalvedorState(
    val count: Int,
    val amountText: String?,
    val isBet: Boolean,
    val isMultiple: Boolean,
    val isLive: Boolean,
    val kind: String,
    val hasBonus: Boolean
)
