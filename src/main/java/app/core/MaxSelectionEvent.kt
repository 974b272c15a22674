package app.core

import android.view.View
import android.widget.TextView
import app.resources2.ViewIds
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Month header binder of the date range calendar (kind 26): the header shows the month and year,
 * e.g. "March 2024".
 */
class MaxSelectionEvent(val kind: Int) : MonthHeaderFooterBinder<ViewContainer> {

    override fun create(view: View): ViewContainer = ViewContainer(view)

    override fun bind(container: ViewContainer, data: CalendarMonth) {
        val title = container.view.findViewById<TextView>(ViewIds.calendar_header) ?: return
        val text = data.yearMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()))
        title.text = text.substring(0, 1).uppercase(Locale.getDefault()) + text.substring(1)
    }
}
