/*
 * Holds a QR string and an amount, both kept as plain text.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_out

data class AstroPayData(val qr: String, val amount: String)
