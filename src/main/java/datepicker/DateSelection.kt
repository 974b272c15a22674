package datepicker

import java.time.LocalDate

/**
 * A date range being picked: a tap starts a new range, a second tap on a later day (or the same
 * day) ends it, and a tap before the start moves the start.
 */
class DateSelection(var startDate: LocalDate?, var endDate: LocalDate?) {

    fun select(date: LocalDate) {
        val start = startDate
        if (start == null || endDate != null || date.isBefore(start)) {
            startDate = date
            endDate = null
        } else {
            endDate = date
        }
    }
}
