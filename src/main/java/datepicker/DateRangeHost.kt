package datepicker

import java.time.LocalDate

/** Owner of a date-range calendar: the range its day cells show, and a tapped day. */
interface DateRangeHost {
    val dateSelection: DateSelection

    fun onDaySelected(date: LocalDate)
}
