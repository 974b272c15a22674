package app.events

import java.math.BigDecimal

/** The signed-in user's balances as the main screen's toolbar shows them, in the account's currency. */
data class BalanceUpdate(
    val currency: String?,
    val balance: BigDecimal,
    val chipsBalance: BigDecimal,
    val bonusBalance: BigDecimal
)
