/*
 * Lets the user pick a pending bet-history filter, made of one time period and any number of bet
 * statuses, and saves it as the stored DraveNorFilter when Apply is pressed. Taps on the status
 * rows and time-period rows change selectedStatuses and selectedTimePeriod. Each change ends in
 * updateApplyButtonState, which compares the pending choice with the saved filter in the filter
 * field. Checkbox and radio state lives in each ImageView's tag. Apply writes the pending choice
 * into the view model's preferences and then signals filterApplied. The view-touching methods need
 * the binding that onCreateView builds.
 */
package com.evtario.sportpesa.ui.bet_history.filter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import app.dravenor.ContextHolder;
import org.joda.time.DateTime;
import callbacks.FragmentCallback;
import app.live.view.DraveNorFilterBinding;
import app.common.factory.MultiTypeDelegate;
import app.common.format.DateFormats;
import app.common.format.ValueListener;
import app.util3.CommonUtils;
import app.garlaria.DraveNorFilterCallback;
import app.garlaria.DraveNorFilterClickListener;
import app.account.editaccount.FunctionObserver;
import app.live.odds.TaskDispatcher;
import app.util.AppUtils;
import app.util.StringUtils;
import androidx.lifecycle.ViewModelProvider;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.DatePickerDialog;
import com.evtario.sportpesa.data.models.FilterItem;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragmentMVVM;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Bottom-sheet filter for bet history. It holds a pending time period and set of statuses,
 * compares them with the saved DraveNorFilter to enable Apply, and writes them back to
 * preferences on Apply. Checkbox and radio state is kept in each ImageView's tag.
 */
@SuppressLint({"UseSparseArrays", "NonConstantResourceId"})
public final class DraveNorFilterDialog extends BaseBottomDialogFragmentMVVM<DraveNorFilterViewModel> {
    // Read from the "any_bool" argument in onCreate; stays false when the fragment has no
    // arguments or the key is absent.
    public boolean hasInitialFilter;

    // Built in onCreateView; every method that touches views reads it, so those methods must only
    // run after the view has been created.
    public DraveNorFilterBinding binding;
    // Key of the pending time period, with "" meaning none chosen; the value "custom" is the one
    // case where the from/to dates also take part in the Apply comparison.
    public String selectedTimePeriod;
    // Pending status keys; may be null until the first status tap or a reset creates it, and the
    // key of the all-statuses entry at index 0 is never added by the code here.
    public ArrayList<String> selectedStatuses;
    // Start of the pending custom range; shown in tvFromDate by setDateRangeVisible and compared
    // with the saved from date when the period is "custom".
    public DateTime fromDateTime;
    // End of the pending custom range, used the same way as fromDateTime against the saved to
    // date.
    public DateTime toDateTime;
    // Positions 0 to 4 map, in onTimePeriodSelected, to the today, yesterday, last 7 days, last 30
    // days and custom radios.
    public ArrayList<FilterItem> timePeriodItems;
    // Index 0 is the all-statuses entry and the rest are single statuses, so size minus one is the
    // number of statuses that makes "all" count as checked.
    public ArrayList<FilterItem> statusItems;

    // onActivityCreated dismisses the dialog when state is being restored and this is still null.
    public ValueListener formatHelper;
    public ContextHolder helper;
    // Saved filter that updateApplyButtonState compares against; it must be non-null before that
    // method runs, because its getters are called without a check.
    public DraveNorFilter filter;

    // Reads state only from the tag, so a view whose tag was never set, being null, counts as
    // unchecked.
    public static boolean isCheckboxUnchecked(ImageView imgCheck) {
        return !"checked".equals(imgCheck.getTag());
    }

    // Tag and drawable are set together so the state read back by isCheckboxUnchecked always
    // matches what is drawn.
    public static void setCheckboxChecked(ImageView check, boolean isChecked) {
        check.setTag(isChecked ? "checked" : "");
        check.setImageResource(isChecked ? R.drawable.ic_cb_checked : R.drawable.ic_cb_unchecked_light);
    }

    // Same tag convention as the checkbox, but with the dark radio drawables.
    public static void setRadioChecked(ImageView radio, boolean isSet) {
        radio.setTag(isSet ? "checked" : "");
        radio.setImageResource(isSet ? R.drawable.ic_rb_checked_dark : R.drawable.ic_rb_unchecked_dark);
    }

    // Enables Apply when the pending period, statuses or custom dates differ from the saved
    // filter, and enables Reset when anything at all is pending.
    public final void updateApplyButtonState() {
        boolean isEnabled;

        // Apply is enabled only when the current selection differs from the saved filter
        if ((filter.getBetStatusFilter() != null && (!filter.getBetStatusFilter().containsAll(selectedStatuses)
                || !selectedStatuses.containsAll(filter.getBetStatusFilter())))
                || (filter.getTimePeriodFilter() != null
                && !Objects.equals(filter.getTimePeriodFilter(), selectedTimePeriod))
                || (filter.getTimePeriodFilter() != null
                && Objects.equals(filter.getTimePeriodFilter(), selectedTimePeriod)
                && Objects.equals(selectedTimePeriod, "custom")
                && (!Objects.equals(filter.getFromDateTimeFormat(), fromDateTime)
                || !Objects.equals(filter.getToDateTimeFormat(), toDateTime)))
                || (filter.getBetStatusFilter() == null && selectedStatuses.size() > 0)
                || (filter.getTimePeriodFilter() == null && !Objects.equals(selectedTimePeriod, ""))) {
            // The status check uses containsAll in both directions, so order and repeats are
            // ignored: saved [won] against pending [won, active] fails saved.containsAll(pending)
            // and turns Apply on, while saved [won, active] against pending [active, won] passes
            // both ways. selectedStatuses must be non-null here, since its contents and size are
            // read without a check.
            isEnabled = true;
        } else {
            // Reached when each clause fails, for example saved period "today" with pending
            // "today", equal status sets, or a null saved period with pending "".
            isEnabled = false;
        }

        // Disabled when nothing has changed, so Apply cannot re-save a filter identical to the
        // stored one.
        binding.btnApplyFilter.setEnabled(isEnabled);

        // Reset depends only on the pending choice, not the saved one; a null status list counts
        // as empty, while a null time period is not equal to "" and so also enables Reset.
        isEnabled = !Objects.equals(selectedTimePeriod, "")
                || (selectedStatuses != null && (selectedStatuses.size() > 0));
        binding.btnResetFilter.setEnabled(isEnabled);
        // Selected is kept equal to enabled so both view states change together.
        binding.btnResetFilter.setSelected(isEnabled);
    }

    // When shown, the labels are refilled from fromDateTime and toDateTime, so those fields should
    // be set before the rows are made visible.
    public final void setDateRangeVisible(boolean visible) {
        if (visible) {
            binding.llFromDate.setVisibility(View.VISIBLE);
            binding.llToDate.setVisibility(View.VISIBLE);
            binding.tvFromDate.setText(CommonUtils.formatDate(fromDateTime));
            binding.tvToDate.setText(CommonUtils.formatDate(toDateTime));
        } else {
            binding.llFromDate.setVisibility(View.GONE);
            binding.llToDate.setVisibility(View.GONE);
        }

        // Clickability follows visibility, which restores the taps that showDatePicker turned off.
        binding.llFromDate.setClickable(visible);
        binding.llToDate.setClickable(visible);
    }

    // Linear scan using Objects.equals; a null or empty pending list gives false for any status.
    public final boolean isStatusSelected(String status) {
        if (StringUtils.isNotEmptyList(selectedStatuses)) {
            for (String statusItem : selectedStatuses) {
                if (Objects.equals(status, statusItem)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Gives false whenever nothing is pending, even for an empty argument: with selectedTimePeriod
    // "" and timePeriod "" the result is false.
    public final boolean isTimePeriodSelected(String timePeriod) {
        if (StringUtils.isNotEmpty(selectedTimePeriod)) {
            return selectedTimePeriod.equals(timePeriod);
        }
        return false;
    }

    // pos 0 is the all-statuses row and toggles every status; any other pos changes one key and
    // then re-derives the all-statuses box.
    public final void onStatusItemChecked(FilterItem item, int pos, boolean isChecked) {
        // Created lazily because the list can still be null the first time a status is tapped.
        if (selectedStatuses == null) {
            selectedStatuses = new ArrayList<>();
        }

        if (isChecked) {
            if (pos == 0) {
                setAllStatusesChecked(true);
            } else {
                selectedStatuses.add(item.getKey());
                // The all box turns on once every single status is picked; with seven items, index
                // 0 plus six statuses, it turns on when the list reaches six keys.
                setCheckboxChecked(binding.imgCbAllStatuses, (selectedStatuses.size() == statusItems.size() - 1));
            }
        } else {
            if (pos == 0) {
                setAllStatusesChecked(false);
            } else {
                // Removing any single status means not all are selected, so the all box is cleared
                // first.
                setCheckboxChecked(binding.imgCbAllStatuses, false);
                // ArrayList.remove(Object) drops only the first matching key.
                selectedStatuses.remove(item.getKey());
            }
        }
        // Runs after the list change so the button states reflect the new selection.
        updateApplyButtonState();
    }

    // Handles the two footer buttons; any other view id falls through the switch and does nothing.
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reset_filter:
                // Reset only clears the pending choice; the saved filter stays unchanged until
                // Apply is pressed.
                selectedTimePeriod =
                        "";
                // A fresh list is needed before setAllStatusesChecked, which removes keys from
                // selectedStatuses and would fail on null.
                selectedStatuses = new ArrayList<>();
                setAllStatusesChecked(false);
                setRadioChecked(binding.imgRbToday, false);
                setRadioChecked(binding.imgRbYesterday, false);
                setRadioChecked(binding.imgRbLast7Days, false);
                setRadioChecked(binding.imgRbLast30Days, false);
                setRadioChecked(binding.imgRbCustomDate, false);
                // The date rows are hidden directly, but fromDateTime and toDateTime keep their
                // values, which the labels show again if the rows are made visible later.
                binding.llFromDate.setVisibility(View.GONE);
                binding.llToDate.setVisibility(View.GONE);
                selectedTimePeriod = "";
                // Afterwards Reset turns itself off, and Apply turns on only if the saved filter
                // still holds something.
                updateApplyButtonState();
                break;
            case R.id.btn_apply_filter:
                // Apply path: copies the pending choice into the stored filter object and saves
                // it.
                DraveNorFilterViewModel model = Objects.requireNonNull(viewModel);
                // Throws NullPointerException if the time period is null; Reset and period
                // selection set it to a non-null value.
                String timePeriod = Objects.requireNonNull(selectedTimePeriod);
                ArrayList<String> statuses = selectedStatuses;
                // The custom range is taken from the label text rather than the DateTime fields,
                // so what is saved is whatever the labels show, parsed with DATE_TIME_FORMAT.
                String fromText = binding.tvFromDate.getText().toString();
                String toText = binding.tvToDate.getText().toString();

                // Reusing the stored object keeps any other fields it holds; a new filter is made
                // only when none is stored.
                DraveNorFilter draveNorFilter = model.preferences.getDraveNorFilter();
                if (draveNorFilter == null) {
                    draveNorFilter = new DraveNorFilter();
                }
                // An empty period is saved as ""; any other key goes through StringUtils.normalize
                // before it is stored.
                draveNorFilter.setTimePeriodFilter(
                        StringUtils.isNotEmpty(timePeriod) ? StringUtils.normalize(timePeriod) : "");
                // The pending list is handed to the filter as it is; an empty list stays an empty
                // list rather than becoming null.
                draveNorFilter.setBetStatusFilter(statuses);
                // Dates are kept only for the raw key "custom"; the check uses the pending key
                // before normalization, not the stored value.
                if (StringUtils.isNotEmpty(timePeriod) && timePeriod.equals("custom")) {
                    draveNorFilter.setFromDateTimeFormat(
                            CommonUtils.parseDateTimeOrNull(fromText, DateFormats.DATE_TIME_FORMAT));
                    draveNorFilter.setToDateTimeFormat(
                            CommonUtils.parseDateTimeOrNull(toText, DateFormats.DATE_TIME_FORMAT));
                } else {
                    // Other periods store null dates, so the custom-date clause in
                    // updateApplyButtonState, which runs only for "custom", never compares against
                    // leftover dates.
                    draveNorFilter.setFromDateTimeFormat(null);
                    draveNorFilter.setToDateTimeFormat(null);
                }
                // Persists the updated filter before observers are told, so anything reacting to
                // filterApplied can read the new value.
                model.preferences.setDraveNorFilter(draveNorFilter);
                // Delivers TRUE to the observer added in onCreate, which is attached to this
                // LiveData instance.
                model.filterApplied.setValue(Boolean.TRUE);
                // New observers of the fresh instance don't receive the TRUE just posted, and the
                // observer added in onCreate stays attached to the old instance.
                model.filterApplied = new MutableLiveData<>();
                break;
        }
    }

    // Takes the tapped item's key as the pending period and unchecks every radio other than pos;
    // the radio at pos itself is not changed here.
    public final void onTimePeriodSelected(FilterItem item, int pos) {
        selectedTimePeriod = "";
        selectedTimePeriod = item.getKey();
        // Each index other than pos is cleared; for pos 1 the radios at 0, 2, 3 and 4 go off and
        // the date rows are hidden, while for pos 4 the date rows keep their current visibility.
        for (int i = 0, size = timePeriodItems.size(); i < size; i++) {
            if (pos != i) {
                switch (i) {
                    case 0:
                        setRadioChecked(binding.imgRbToday, false);
                        break;
                    case 1:
                        setRadioChecked(binding.imgRbYesterday, false);
                        break;
                    case 2:
                        setRadioChecked(binding.imgRbLast7Days, false);
                        break;
                    case 3:
                        setRadioChecked(binding.imgRbLast30Days, false);
                        break;
                    // Leaving custom also hides both date rows, because the range only applies to
                    // that period.
                    case 4:
                        setRadioChecked(binding.imgRbCustomDate, false);
                        binding.llFromDate.setVisibility(View.GONE);
                        binding.llToDate.setVisibility(View.GONE);
                        break;
                    // Items past index 4 have no radio to clear.
                    default:
                        break;
                }
            }
        }
        // Runs after the key is stored so the comparison sees the new period.
        updateApplyButtonState();
    }

    // Sets all six status checkboxes, the all box and five single ones, then brings
    // selectedStatuses in line; selectedStatuses must be non-null before the call.
    public final void setAllStatusesChecked(boolean isChecked) {
        setCheckboxChecked(binding.imgCbAllStatuses, isChecked);
        setCheckboxChecked(binding.imgCbActive, isChecked);
        setCheckboxChecked(binding.imgCbWon, isChecked);
        setCheckboxChecked(binding.imgCbNotWon, isChecked);
        setCheckboxChecked(binding.imgCbRefunded, isChecked);
        setCheckboxChecked(binding.imgCbCancelled, isChecked);

        for (int i = 0, size = statusItems.size(); i < size; i++) {
            String key;
            key = statusItems.get(i).getKey();
            // Index 0 is skipped so the all-statuses key never enters the list, and the contains
            // check prevents duplicates when some statuses were already picked.
            if (i != 0 && isChecked && !selectedStatuses.contains(key)) {
                selectedStatuses.add(key);

            }
            // On uncheck, each item's key is removed, index 0 included, which leaves no key from
            // statusItems in the list.
            if (!isChecked) {
                selectedStatuses.remove(key);
            }
        }
    }

    // Opens the date-range picker, seeded with the current label texts, and blocks the date rows
    // and custom radio from further taps while it opens.
    public final void showDatePicker() {

        // Both clickable and enabled are turned off for the two rows and the custom radio, so
        // repeated taps cannot start a second picker.
        binding.llFromDate.setClickable(false);
        binding.llToDate.setClickable(false);
        binding.imgRbCustomDate.setClickable(false);

        binding.llFromDate.setEnabled(false);
        binding.llToDate.setEnabled(false);
        binding.imgRbCustomDate.setEnabled(false);

        // The picker receives the displayed strings, not the DateTime fields, under the
        // "from_date_time" and "to_date_time" keys.
        String fromText = binding.tvFromDate.getText().toString();
        String toText = binding.tvToDate.getText().toString();

        DatePickerDialog dialog = new DatePickerDialog();
        Bundle arguments = new Bundle();
        arguments.putString("from_date_time", fromText);
        arguments.putString("to_date_time", toText);
        dialog.setArguments(arguments);
        if (dialog.isAdded()) {
            return;
        }

        dialog.setCancelable(true);
        // The callback is attached before show so it is in place before the picker can report a
        // result.
        dialog.listener = new FragmentCallback(this, 26);
        // Shown through the child fragment manager, which ties the picker to this dialog's
        // lifecycle.
        dialog.show(getChildFragmentManager(), "");

        // A task is posted to run 500 ms later through a Handler on the calling thread's looper.
        new Handler().postDelayed(new TaskDispatcher(this, 29), 500L);
    }

    // Applies the slide-in window animation, and closes the dialog if it is being restored without
    // the state it relies on.
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = requireDialog().getWindow();
        // Changes the window's own attribute object, so it must happen once the dialog and its
        // window exist.
        window.getAttributes().windowAnimations = R.style.RightToLeftDialogTransaction;
        // A non-null bundle means the fragment is being recreated; formatHelper is not restored by
        // the code here, so in that case the dialog is dismissed.
        if (savedInstanceState != null && formatHelper == null) {
            dismiss();
        }

    }

    // Reads the launch argument and registers the two view model observers, with this fragment as
    // their lifecycle owner.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getBoolean returns false when the key is missing.
            hasInitialFilter = arguments.getBoolean("any_bool");
        }

        DraveNorFilterViewModel viewModel = this.viewModel;

        // Observes filterData; delivery follows this fragment's lifecycle, so it stops once the
        // fragment is destroyed.
        viewModel.filterData.observe(this, new FunctionObserver(16, new DraveNorFilterCallback(this, 0)));

        viewModel = this.viewModel;

        // The observer is bound to the filterApplied instance present now; Apply replaces that
        // field after it sets the value.
        viewModel.filterApplied.observe(this, new FunctionObserver(16, new DraveNorFilterCallback(this, 1)));

    }

    // Inflates the layout and looks up each required child in a fixed order; the first missing one
    // stops the chain, leaving its id in id so the error names it.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent and not attached, so the returned root is the layout's own top
        // view.
        View root = getLayoutInflater().inflate(R.layout.dialog_fragment_dravenor_filter, (ViewGroup) null, false);

        int id = R.id.btn_apply_filter;
        Button btnApplyFilter = (Button) AppUtils.findChildViewById(id, root);
        if (btnApplyFilter != null) {
            id = R.id.btn_reset_filter;
            Button btnResetFilter = (Button) AppUtils.findChildViewById(id, root);
            if (btnResetFilter != null) {
                id = R.id.cl_filter;
                ConstraintLayout clFilter = (ConstraintLayout) AppUtils.findChildViewById(id, root);
                if (clFilter != null) {
                    id = R.id.cl_filter_options;
                    ConstraintLayout clFilterOptions = (ConstraintLayout) AppUtils.findChildViewById(id, root);
                    if (clFilterOptions != null) {
                        // The layout's top view must be a FrameLayout or this cast throws
                        // ClassCastException.
                        FrameLayout rootLayout = (FrameLayout) root;
                        id = R.id.guideline;
                        Guideline guideline = (Guideline) AppUtils.findChildViewById(id, root);
                        if (guideline != null) {
                            id = R.id.img_cb_active;
                            ImageView imgCbActive = (ImageView) AppUtils.findChildViewById(id, root);
                            if (imgCbActive != null) {
                                id = R.id.img_cb_all_statuses;
                                ImageView imgCbAllStatuses = (ImageView) AppUtils.findChildViewById(id, root);
                                if (imgCbAllStatuses != null) {
                                    id = R.id.img_cb_cancelled;
                                    ImageView imgCbCancelled = (ImageView) AppUtils.findChildViewById(id, root);
                                    if (imgCbCancelled != null) {
                                        id = R.id.img_cb_not_won;
                                        ImageView imgCbNotWon = (ImageView) AppUtils.findChildViewById(id, root);
                                        if (imgCbNotWon != null) {
                                            id = R.id.img_cb_refunded;
                                            ImageView imgCbRefunded = (ImageView) AppUtils.findChildViewById(id, root);
                                            if (imgCbRefunded != null) {
                                                id = R.id.img_cb_won;
                                                ImageView imgCbWon = (ImageView) AppUtils.findChildViewById(id, root);
                                                if (imgCbWon != null) {
                                                    id = R.id.img_rb_custom_date;
                                                    ImageView imgRbCustomDate = (ImageView) AppUtils.findChildViewById(id, root);
                                                    if (imgRbCustomDate != null) {
                                                        id = R.id.img_rb_last_30_days;
                                                        ImageView imgRbLast30Days = (ImageView) AppUtils.findChildViewById(id, root);
                                                        if (imgRbLast30Days != null) {
                                                            id = R.id.img_rb_last_7_days;
                                                            ImageView imgRbLast7Days = (ImageView) AppUtils.findChildViewById(id, root);
                                                            if (imgRbLast7Days != null) {
                                                                id = R.id.img_rb_today;
                                                                ImageView imgRbToday = (ImageView) AppUtils.findChildViewById(id, root);
                                                                if (imgRbToday != null) {
                                                                    id = R.id.img_rb_yesterday;
                                                                    ImageView imgRbYesterday = (ImageView) AppUtils.findChildViewById(id, root);
                                                                    if (imgRbYesterday != null) {
                                                                        id = R.id.ll_from_date;
                                                                        LinearLayout llFromDate = (LinearLayout) AppUtils.findChildViewById(id, root);
                                                                        if (llFromDate != null) {
                                                                            id = R.id.ll_to_date;
                                                                            LinearLayout llToDate = (LinearLayout) AppUtils.findChildViewById(id, root);
                                                                            if (llToDate != null) {
                                                                                id = R.id.nsv;
                                                                                NestedScrollView nsv = (NestedScrollView) AppUtils.findChildViewById(id, root);
                                                                                if (nsv != null) {
                                                                                    id = R.id.tb_filter;
                                                                                    Toolbar tbFilter = (Toolbar) AppUtils.findChildViewById(id, root);
                                                                                    if (tbFilter != null) {
                                                                                        id = R.id.tv_bet_status_title;
                                                                                        TextView tvBetStatusTitle = (TextView) AppUtils.findChildViewById(id, root);
                                                                                        if (tvBetStatusTitle != null) {
                                                                                            id = R.id.tv_from_date;
                                                                                            TextView tvFrom = (TextView) AppUtils.findChildViewById(id, root);
                                                                                            if (tvFrom != null) {
                                                                                                id = R.id.tv_label_active;
                                                                                                TextView tvLabelActive = (TextView) AppUtils.findChildViewById(id, root);
                                                                                                if (tvLabelActive != null) {
                                                                                                    id = R.id.tv_label_all_statuses;
                                                                                                    TextView tvLabelAllStatuses = (TextView) AppUtils.findChildViewById(id, root);
                                                                                                    if (tvLabelAllStatuses != null) {
                                                                                                        id = R.id.tv_label_cancelled;
                                                                                                        TextView tvLabelCancelled = (TextView) AppUtils.findChildViewById(id, root);
                                                                                                        if (tvLabelCancelled != null) {
                                                                                                            id = R.id.tv_label_custom_date;
                                                                                                            TextView tvLabelCustomDate = (TextView) AppUtils.findChildViewById(id, root);
                                                                                                            if (tvLabelCustomDate != null) {
                                                                                                                id = R.id.tv_label_last_30_days;
                                                                                                                TextView tvLabelLast30Days = (TextView) AppUtils.findChildViewById(id, root);
                                                                                                                if (tvLabelLast30Days != null) {
                                                                                                                    id = R.id.tv_label_last_7_days;
                                                                                                                    TextView tvLabelLast7Days = (TextView) AppUtils.findChildViewById(id, root);
                                                                                                                    if (tvLabelLast7Days != null) {
                                                                                                                        id = R.id.tv_label_not_won;
                                                                                                                        TextView tvLabelNotWon = (TextView) AppUtils.findChildViewById(id, root);
                                                                                                                        if (tvLabelNotWon != null) {
                                                                                                                            id = R.id.tv_label_refunded;
                                                                                                                            TextView tvLabelRefunded = (TextView) AppUtils.findChildViewById(id, root);
                                                                                                                            if (tvLabelRefunded != null) {
                                                                                                                                id = R.id.tv_label_today;
                                                                                                                                TextView tvLabelToday = (TextView) AppUtils.findChildViewById(id, root);
                                                                                                                                if (tvLabelToday != null) {
                                                                                                                                    id = R.id.tv_label_won;
                                                                                                                                    TextView tvLabelWon = (TextView) AppUtils.findChildViewById(id, root);
                                                                                                                                    if (tvLabelWon != null) {
                                                                                                                                        id = R.id.tv_label_yesterday;
                                                                                                                                        TextView tvLabelYesterday = (TextView) AppUtils.findChildViewById(id, root);
                                                                                                                                        if (tvLabelYesterday != null) {
                                                                                                                                            id = R.id.tv_time_period_title;
                                                                                                                                            TextView tvTimePeriodTitle = (TextView) AppUtils.findChildViewById(id, root);
                                                                                                                                            if (tvTimePeriodTitle != null) {
                                                                                                                                                id = R.id.tv_to_date;
                                                                                                                                                TextView tvTo = (TextView) AppUtils.findChildViewById(id, root);
                                                                                                                                                if (tvTo != null) {
                                                                                                                                                    id = R.id.v_separator;
                                                                                                                                                    View vSeparator = AppUtils.findChildViewById(id, root);
                                                                                                                                                    if (vSeparator != null) {
                                                                                                                                                        id = R.id.v_separator2;
                                                                                                                                                        View vSeparator2 = AppUtils.findChildViewById(id, root);
                                                                                                                                                        if (vSeparator2 != null) {
                                                                                                                                                            // Several of the views found above, such as
                                                                                                                                                            // cl_filter, the guideline, nsv, the custom-date
                                                                                                                                                            // label and the period labels, are checked for
                                                                                                                                                            // presence but not passed into the binding.
                                                                                                                                                            binding = new DraveNorFilterBinding(rootLayout,
                                                                                                                                                                    btnApplyFilter, btnResetFilter, imgCbActive, imgCbAllStatuses,
                                                                                                                                                                    imgCbCancelled, imgCbNotWon, imgCbRefunded, imgCbWon, imgRbCustomDate,
                                                                                                                                                                    imgRbLast30Days, imgRbLast7Days, imgRbToday, imgRbYesterday, llFromDate,
                                                                                                                                                                    llToDate, tbFilter, tvBetStatusTitle, tvFrom, tvLabelActive, tvLabelAllStatuses,
                                                                                                                                                                    tvLabelCancelled, tvLabelNotWon, tvLabelRefunded, tvLabelWon, tvTo,
                                                                                                                                                                    vSeparator);


                                                                                                                                                            // Reset, Apply and the toolbar's navigation icon get
                                                                                                                                                            // their handlers here; the other rows have no
                                                                                                                                                            // listeners attached in this method.
                                                                                                                                                            btnResetFilter.setOnClickListener(new
                                                                                                                                                                            DraveNorFilterClickListener(this, 0));
                                                                                                                                                            binding.btnApplyFilter.setOnClickListener(new DraveNorFilterClickListener(this, 7));
                                                                                                                                                            binding.tbFilter.setNavigationOnClickListener(new DraveNorFilterClickListener(this, 8));
                                                                                                                                                            // The binding's root is the FrameLayout checked
                                                                                                                                                            // above, so the view returned is the inflated one.
                                                                                                                                                            root = binding
                                                                                                                                                                    .root;
                                                                                                                                                            return root;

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
                    }
                }
            }
        }
        // id holds the lookup that failed: if tv_to_date is absent, the chain stops there and the
        // message names that resource.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    // 0 is never a valid resource id, so none of the three error getters names an error resource.
    @Override
    public final int getErrorDescRes() {
        return 0;
    }

    @Override
    public final int getErrorTitleRes() {
        return 0;
    }

    // Matches the layout inflated in onCreateView.
    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_fragment_dravenor_filter;
    }

    @Override
    public final int getErrorIconRes() {
        return 0;
    }

    // Makes the base class show this dialog as a bottom sheet.
    @Override
    public final boolean isBottomSheetMode() {
        return true;
    }

    // The view model is scoped to this fragment through MultiTypeDelegate, so ViewModelProvider
    // returns the same instance to later calls from this owner.
    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this))
                .get(DraveNorFilterViewModel.class);
    }
}
