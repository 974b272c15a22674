// Stand-in for the kizitonwose Calendar library (com.kizitonwose.calendar:view), which no registry serves.
package com.kizitonwose.calendar.view

import android.view.View
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth

/** Holds the view of one day cell or month header. */
open class ViewContainer(val view: View)

/** Creates and binds the day cells of a [CalendarView]. */
interface MonthDayBinder<Container : ViewContainer> {
    fun create(view: View): Container
    fun bind(container: Container, data: CalendarDay)
}

/** Creates and binds the month headers (or footers) of a [CalendarView]. */
interface MonthHeaderFooterBinder<Container : ViewContainer> {
    fun create(view: View): Container
    fun bind(container: Container, data: CalendarMonth)
}
