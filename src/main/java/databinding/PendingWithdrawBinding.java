/*
 * Holds the views of the date range picker dialog: the two buttons, the calendar, the legend
 * binding and the start and end date texts. All are supplied through the constructor.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.live.view.LegendLayoutBinding;

import com.kizitonwose.calendar.view.CalendarView;

/**
 * Views of the date range picker dialog (layout dialog_date_picker), looked up by
 * DatePickerDialog.onCreateView and passed to the constructor.
 */
public final class PendingWithdrawBinding {
    public final FrameLayout root;
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnOk;
    public final CalendarView calendarView;
    public final LegendLayoutBinding legendLayout;
    public final TextView textViewEndDate;
    public final TextView textViewStartDate;

    /**
     * The arguments are taken as given. textViewEndDate comes before textViewStartDate, and both
     * are TextViews, so swapped arguments would still compile.
     */
    public PendingWithdrawBinding(FrameLayout root, AppCompatButton btnCancel, AppCompatButton btnOk,
                                  CalendarView calendarView, LegendLayoutBinding legendLayout,
                                  TextView textViewEndDate, TextView textViewStartDate) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.calendarView = calendarView;
        this.legendLayout = legendLayout;
        this.textViewEndDate = textViewEndDate;
        this.textViewStartDate = textViewStartDate;
    }
}
