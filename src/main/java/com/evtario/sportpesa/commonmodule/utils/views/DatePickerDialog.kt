/*
 * Shows a dialog for picking a start and end date on a twelve-month calendar and hands the chosen
 * range to a listener. onCreateView builds the binding from the inflated layout. onViewCreated
 * then seeds dateRange from the arguments or a default, and wires the calendar binders and
 * buttons. As days are tapped, onDaySelected keeps the range, calendar cells, labels and OK button
 * in step. The dialog is also the date-range host handed to the day binder, exposing the range
 * through dateSelection, and dates move in and out as dd/MM/yy text under the keys from_date_time
 * and to_date_time.
 */
package com.evtario.sportpesa.commonmodule.utils.views

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import app.betting.ui.MultiBinder
import app.common.factory.MultiTypeDelegate
import app.core.MaxSelectionEvent
import app.live.view.LegendLayoutBinding
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.resources2.ResourceIds
import app.resources2.ViewIds
import app.util.AppUtils
import app.util3.CommonUtils
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.view.CalendarView
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM
import databinding.PendingWithdrawBinding
import datepicker.DateSelection
import datepicker.DateRangeListener as RefreshListener
import theme.ThemeUtils
import org.joda.time.DateTime
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

class DatePickerDialog : CommonBaseDialogFragmentMVVM<BaseViewModel>(), datepicker.DateRangeHost {

    /**
     * Assigned only in onCreateView; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PendingWithdrawBinding
    /** Told the chosen range when OK is tapped; set by the screen that opens the dialog. */
    @JvmField
    var listener: RefreshListener? = null
    /**
     * Reads go to listener and writes update both, so this alias and listener never disagree on
     * what is read.
     */
    private var refreshListener: RefreshListener? = null
        get() = listener
        set(value) { field = value; listener = value }
    /**
     * Fixed when the dialog object is constructed, not when it is shown.
     */
    private val today: LocalDate = LocalDate.now()
    /**
     * Both ends stay null until onViewCreated seeds the range.
     */
    private var dateRange: DateSelection = DateSelection(null, null)
    /**
     * Two-digit year pattern; when parsing, yy maps onto the years 2000 to 2099.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd'/'MM'/'yy")
    /**
     * Filled from the theme in onViewCreated.
     */
    private val monthHeaderValue = TypedValue()

    override fun getLayoutId(): Int = LayoutIds.dialog_date_picker

    /**
     * An end that is null leaves its label showing the previous text. The OK button is enabled
     * only once both ends are set, which keeps its click handler from formatting a null date.
     */
    private fun updateDateViews() {
        val startDate = dateRange.startDate
        val endDate = dateRange.endDate

        if (startDate != null && startDate != null) {
            binding.textViewStartDate.text = dateFormatter.format(startDate)
        }
        if (endDate != null) {
            binding.textViewEndDate.text = dateFormatter.format(endDate)
        }

        binding.btnOk.isEnabled = dateRange.startDate != null && dateRange.endDate != null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent; the layout's root must be a FrameLayout, or the cast below
        // throws ClassCastException.
        val view = layoutInflater.inflate(LayoutIds.dialog_date_picker, null, false)
        // viewId always holds the id currently being looked up, so when a lookup fails the
        // exception after the chain names that view.
        var viewId = ViewIds.btn_cancel
        val idbtnCancel = AppUtils.findViewInChildren<AppCompatButton>(viewId, view)
        if (idbtnCancel != null) {
            viewId = ViewIds.btn_ok
            val idbtnOk = AppUtils.findViewInChildren<AppCompatButton>(viewId, view)
            if (idbtnOk != null) {
                viewId = ViewIds.calendarView
                val idcalendarView = AppUtils.findViewInChildren<CalendarView>(
                    viewId,
                    view
                )
                if (idcalendarView != null) {
                    val rootView = view as FrameLayout
                    viewId = ViewIds.legendLayout
                    val legendLayoutView = AppUtils.findViewInChildren<LinearLayout>(
                        viewId,
                        view
                    )
                    if (legendLayoutView != null) {
                        val idlegendLayout = LegendLayoutBinding(legendLayoutView)
                        viewId = ViewIds.ll_end_date
                        val idllEndDate = AppUtils.findViewInChildren<LinearLayout>(
                            viewId,
                            view
                        )
                        if (idllEndDate != null) {
                            viewId = ViewIds.ll_header
                            val idllHeader = AppUtils.findViewInChildren<LinearLayout>(
                                viewId,
                                view
                            )
                            if (idllHeader != null) {
                                viewId = ViewIds.ll_start_date
                                val idllStartDate = AppUtils.findViewInChildren<LinearLayout>(
                                    viewId,
                                    view
                                )
                                if (idllStartDate != null) {
                                    viewId = ViewIds.text_view_end_date
                                    val idtextViewEndDate =
                                        AppUtils.findViewInChildren<TextView>(
                                            viewId,
                                            view
                                        )
                                    if (idtextViewEndDate != null) {
                                        viewId = ViewIds.text_view_start_date
                                        val idtextViewStartDate =
                                            AppUtils.findViewInChildren<TextView>(
                                                viewId,
                                                view
                                            )
                                        if (idtextViewStartDate != null) {
                                            viewId = ViewIds.tv_title
                                            val idtvTitle = AppUtils.findViewInChildren<TextView>(
                                                viewId,
                                                view
                                            )
                                            if (idtvTitle != null) {
                                                viewId = ViewIds.view_separator
                                                val idviewSeparator =
                                                    AppUtils.findViewInChildren<View>(
                                                        viewId,
                                                        view
                                                    )
                                                if (idviewSeparator != null) {
                                                    // Reached only when every lookup above found its
                                                    // view.
                                                    binding = PendingWithdrawBinding(
                                                        rootView,
                                                        idbtnCancel,
                                                        idbtnOk,
                                                        idcalendarView,
                                                        idlegendLayout,
                                                        idtextViewEndDate,
                                                        idtextViewStartDate,
                                                    )

                                                    return binding.root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last id looked up into its resource name for the message.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                ThemeUtils.resolveThemeColor(
                    context,
                    ResourceIds.bg_shadow_dialog
                )
            )
        )

        // If there is no context or the attribute is not in the theme, monthHeaderValue stays
        // empty.
        context?.theme?.resolveAttribute(
            ResourceIds.calendar_month_header,
            monthHeaderValue, true
        )

        val fromDateTime =
            requireArguments().getString("from_date_time")
        val toDateTime =
            requireArguments().getString("to_date_time")

        // When from_date_time is non-empty, to_date_time must also be present and in dd/MM/yy
        // form, or LocalDate.parse throws.
        dateRange = if (!fromDateTime.isNullOrEmpty()) {
            val startDate = LocalDate.parse(fromDateTime, dateFormatter)
            val endDate = LocalDate.parse(toDateTime, dateFormatter)
            DateSelection(startDate, endDate)
        } else {
            // Default range: the last three days up to today
            val startDate = LocalDate.parse(
                CommonUtils.formatTime(
                    DateTime().minusDays(3)
                ), dateFormatter
            )

            // As with the start, the text from CommonUtils.formatTime is parsed with
            // dateFormatter, so it must come out in the same dd/MM/yy pattern for this to succeed.
            val endDate = LocalDate.parse(
                CommonUtils.formatTime(
                    DateTime()
                ), dateFormatter
            )

            DateSelection(startDate, endDate)
        }

        // Shows the seeded range and sets the OK button's state before any day is tapped.
        updateDateViews()

        // Filled by the resolveAttribute call below before the day binder receives it, so that
        // order must be kept.
        val currentTypedValue = TypedValue()

        val continuousMiddleDrawable = requireNotNull(
            ContextCompat.getDrawable(
                requireContext(),
                DrawableIds.bg_continuous_selected_middle
            )
        )
        val singleSelectedDrawable = requireNotNull(
            ContextCompat.getDrawable(requireContext(), DrawableIds.bg_single_selected)
        )

        context?.theme?.resolveAttribute(
            ResourceIds.date_picker_background,
            currentTypedValue, true
        )

        // The dialog passes itself as the host, exposing the range through dateSelection and
        // taking taps through onDaySelected.
        val dayBinder = MultiBinder(
            this,
            continuousMiddleDrawable,
            currentTypedValue,
            singleSelectedDrawable
        )

        binding.calendarView.dayBinder = dayBinder

        val monthHeaderBinder = MaxSelectionEvent(26)
        binding.calendarView.monthHeaderBinder = monthHeaderBinder

        // Seven days starting Monday; the same list labels the legend and sets the calendar's
        // first day. For the legend, MONDAY is cut to MON and then cased as Mon. A legend with
        // more than seven children would index past this list.
        val daysOfWeek = daysOfWeek(DayOfWeek.MONDAY)
        val currentMonth = YearMonth.now()
        // Legend labels: first three letters of each day, capitalized
        (binding.legendLayout.layout as ViewGroup).children.forEachIndexed { index, view ->
            val dayName = daysOfWeek[index].toString().substring(startIndex = 0, endIndex = 3)
            (view as TextView).text =
                dayName.substring(0, 1).uppercase(Locale.getDefault()) +
                    dayName.substring(1).lowercase(Locale.getDefault())
        }
        // Twelve months are shown: the eleven before the current month plus the current one.
        binding.calendarView.setup(
            currentMonth.minusMonths(11),
            currentMonth,
            daysOfWeek.first()
        )
        // Opens on the current month, the last one in range.
        binding.calendarView.scrollToMonth(currentMonth)

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // The map uses the same keys the dialog reads from its arguments, so its values can be
        // passed back in to reopen on this range. The listener is called before the dialog closes.
        binding.btnOk.setOnClickListener {
            HashMap<String, Any>().apply {
                this["from_date_time"] =
                    dateFormatter.format(dateRange.startDate)
                this["to_date_time"] =
                    dateFormatter.format(dateRange.endDate)
                refreshListener?.onRefreshListener(this)
            }

            dismiss()
        }
    }

    /**
     * Returns whatever object dateRange holds at the time of the call.
     */
    override val dateSelection: DateSelection
        get() = dateRange

    /** A tapped day moves the range; the cells, labels and OK button follow it. */
    override fun onDaySelected(date: LocalDate) {
        dateRange.select(date)
        // Redraws the calendar so the cells reflect the new range before the labels and OK button
        // are refreshed.
        binding.calendarView.notifyCalendarChanged()
        updateDateViews()
    }

    /**
     * Scoped to this dialog and created through a MultiTypeDelegate factory built on it.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, MultiTypeDelegate(this))[BaseViewModel::class.java]
    }
}
