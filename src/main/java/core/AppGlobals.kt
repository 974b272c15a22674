package core

import app.config.global.AppComponent
import app.config.global.ComponentHolder
import java.math.BigDecimal

/** The app graph as the view models read it, and the odds check of the bet slip. */
object AppGlobals {

    /** The app graph the Application built; null until it has. */
    @JvmStatic
    val appComponent: AppComponent?
        get() = ComponentHolder.appComponent

    /** Whether the text is a price that odds can be compared to: a decimal number of at least 1. */
    @JvmStatic
    fun isValidOdds(odds: String?): Boolean {
        if (odds.isNullOrEmpty()) return false
        return try {
            BigDecimal(odds) >= BigDecimal.ONE
        } catch (e: NumberFormatException) {
            false
        }
    }
}
