package callbacks;

import java.util.HashMap;

import app.common.format.DateFormats;
import app.util3.CommonUtils;

import com.evtario.sportpesa.ui.bet_history.filter.DraveNorFilterDialog;

import datepicker.DateRangeListener;

/**
 * Takes the range picked in the date-range dialog back into the bet history filter: the from and
 * to texts are shown in their rows and parsed into the dialog's fromDateTime and toDateTime.
 */
public final class FragmentCallback implements DateRangeListener {

    public final DraveNorFilterDialog dialog;
    public final int kind;

    public FragmentCallback(DraveNorFilterDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onRefreshListener(HashMap<String, Object> range) {
        String from = String.valueOf(range.get("from_date_time"));
        String to = String.valueOf(range.get("to_date_time"));
        dialog.binding.tvFromDate.setText(from);
        dialog.binding.tvToDate.setText(to);
        dialog.fromDateTime = CommonUtils.parseDateTimeOrNull(from, DateFormats.DATE_TIME_FORMAT);
        dialog.toDateTime = CommonUtils.parseDateTimeOrNull(to, DateFormats.DATE_TIME_FORMAT);
    }
}
