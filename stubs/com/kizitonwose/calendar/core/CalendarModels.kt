// Stand-in for the kizitonwose Calendar library (com.kizitonwose.calendar:view / :core), which no registry serves.
package com.kizitonwose.calendar.core

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale

/** Where a day cell's date lies relative to the month it is shown in. */
enum class DayPosition { InDate, MonthDate, OutDate }

/** One day cell of a month: its date and whether it belongs to the month shown. */
data class CalendarDay(val date: LocalDate, val position: DayPosition)

/** One month: its year-month and its weeks of day cells, in-dates and out-dates included. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)

/** The seven days of the week, starting at [firstDayOfWeek]. */
fun daysOfWeek(firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek): List<DayOfWeek> {
    val pivot = 7 - firstDayOfWeek.ordinal
    val days = DayOfWeek.values()
    return days.takeLast(pivot) + days.dropLast(pivot)
}

/** The month laid out in whole weeks starting at [firstDayOfWeek]; cells outside it are in/out-dates. */
internal fun monthOf(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
    val first = yearMonth.atDay(1)
    val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
    val start = first.minusDays(lead.toLong())
    val cells = lead + yearMonth.lengthOfMonth()
    val weeks = (cells + 6) / 7
    val weekDays = (0 until weeks).map { week ->
        (0 until 7).map { day ->
            val date = start.plusDays((week * 7 + day).toLong())
            val position = when {
                date.isBefore(first) -> DayPosition.InDate
                YearMonth.from(date) == yearMonth -> DayPosition.MonthDate
                else -> DayPosition.OutDate
            }
            CalendarDay(date, position)
        }
    }
    return CalendarMonth(yearMonth, weekDays)
}
