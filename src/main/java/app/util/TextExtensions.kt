package app.util

import java.math.BigDecimal

/** True for a non-null string with at least one character. */
fun String?.hasText(): Boolean = !this.isNullOrEmpty()

/** True for a non-null collection with at least one element. */
fun Collection<*>?.hasItems(): Boolean = !this.isNullOrEmpty()

/** The amount as money text (grouped thousands, the flavour's digits); null gives "". */
fun BigDecimal?.formatAmount(): String = AppUtils.formatMoneyOrEmpty(this)
