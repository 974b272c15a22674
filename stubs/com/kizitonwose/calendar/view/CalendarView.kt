// Stand-in for the kizitonwose Calendar library (com.kizitonwose.calendar:view), which no registry serves.
package com.kizitonwose.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.monthOf
import java.time.DayOfWeek
import java.time.YearMonth

/**
 * A vertical list of months, each a header (monthHeaderResource, bound by monthHeaderBinder) over
 * week rows of seven day cells (dayViewResource, bound by dayBinder). The layouts come from the
 * cv_dayViewResource and cv_monthHeaderResource attributes or the properties of the same name.
 */
open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayViewResource: Int = attrResource(attrs, "cv_dayViewResource")
        set(value) { field = value; notifyCalendarChanged() }

    var monthHeaderResource: Int = attrResource(attrs, "cv_monthHeaderResource")
        set(value) { field = value; notifyCalendarChanged() }

    var dayBinder: MonthDayBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }

    private var months: List<CalendarMonth> = emptyList()

    init {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        adapter = MonthAdapter()
    }

    /** Shows the months from [startMonth] to [endMonth], weeks starting on [firstDayOfWeek]. */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val list = ArrayList<CalendarMonth>()
        var month = startMonth
        while (!month.isAfter(endMonth)) {
            list.add(monthOf(month, firstDayOfWeek))
            month = month.plusMonths(1)
        }
        months = list
        notifyCalendarChanged()
    }

    /** Scrolls so that [month] is at the top, if it is one of the months set up. */
    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) {
            scrollToPosition(index)
        }
    }

    /** Rebinds every month, e.g. after the selection shown by the day cells changed. */
    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    private fun attrResource(attrs: AttributeSet?, name: String): Int {
        if (attrs == null) return 0
        for (i in 0 until attrs.attributeCount) {
            if (attrs.getAttributeName(i) == name) {
                return attrs.getAttributeResourceValue(i, 0)
            }
        }
        return 0
    }

    private class MonthHolder(val layout: LinearLayout) : RecyclerView.ViewHolder(layout)

    private inner class MonthAdapter : RecyclerView.Adapter<MonthHolder>() {

        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val layout = LinearLayout(parent.context)
            layout.orientation = LinearLayout.VERTICAL
            layout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            return MonthHolder(layout)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            val layout = holder.layout
            layout.removeAllViews()
            val inflater = LayoutInflater.from(layout.context)
            val headerBinder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            if (monthHeaderResource != 0) {
                val header = inflater.inflate(monthHeaderResource, layout, false)
                layout.addView(header)
                headerBinder?.let { it.bind(it.create(header), month) }
            }
            val binder = dayBinder as MonthDayBinder<ViewContainer>?
            for (week in month.weekDays) {
                val row = LinearLayout(layout.context)
                row.orientation = LinearLayout.HORIZONTAL
                layout.addView(row, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                for (day: CalendarDay in week) {
                    val cell: View = if (dayViewResource != 0) inflater.inflate(dayViewResource, row, false) else View(row.context)
                    row.addView(cell, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                    binder?.let { it.bind(it.create(cell), day) }
                }
            }
        }
    }
}
