/*
 * Builds and applies the bet-history filter dialog's state through one Kotlin Function1 whose
 * mode, fixed at construction, picks the path. In mode 0 it stores a filter on the dialog and
 * builds the status and time-period option lists. It then restores the selections and custom
 * dates, ticks each checkbox and radio image from them, gives each view a
 * DraveNorFilterClickListener with its own code, and sets the visibility of the bet status block.
 * Any other mode copies the dialog's time period, statuses and dates back into dialog.filter,
 * passes that filter to the dialog's formatHelper listener, and dismisses the dialog if it is
 * showing. The apply path throws unless dialog.filter, formatHelper and the dialog window are
 * non-null, so a filter must already be stored on the dialog, for example by an earlier mode 0
 * call.
 */
package app.garlaria;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.data.models.FilterItem;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.bet_history.filter.DraveNorFilterDialog;

import app.common.format.DateFormats;
import app.common.format.Decimals;
import app.common.format.ValueListener;
import app.live.view.DraveNorFilterBinding;
import app.util3.CommonUtils;
import app.util.StringUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin Function1 shared by the filter dialog. Mode 0 fills the dialog from a
 * DraveNorFilterHolder, and every other mode writes the dialog's selections back into the
 * filter. Both paths always return Unit.
 */
public final class DraveNorFilterCallback extends Lambda implements Function1
{
    /**
     * Mode 0 runs the init branch; every other value, negative ones included, runs the apply
     * branch through the switch's default label.
     */
    public final int mode;
    /**
     * Both branches read and write this dialog's fields, and mode 0 passes this same instance to
     * every click listener it creates.
     */
    public final DraveNorFilterDialog dialog;

    public DraveNorFilterCallback(DraveNorFilterDialog dialog, int mode) {
        // The argument 1 gives Kotlin's Lambda base an arity of one, which matches the single
        // argument of Function1.invoke.
        super(1);
        this.mode = mode;
        this.dialog = dialog;
    }

    /**
     * The argument's type depends on mode: mode 0 casts it to DraveNorFilterHolder and other modes
     * cast it to Boolean, so passing the wrong type throws ClassCastException. The result is
     * Unit.INSTANCE on every path that does not throw.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        DraveNorFilterDialog dialog = this.dialog;

        switch (mode) {
            case 0: // init
                // In mode 0 the argument must be a DraveNorFilterHolder, or the cast throws
                // ClassCastException. A null filter leaves the dialog untouched.
                DraveNorFilter filter = ((DraveNorFilterHolder) arg).filter;
                if (filter != null)
                {
                    // The dialog keeps a reference to the caller's filter object itself, so the
                    // apply branch later mutates that same instance instead of a copy.
                    dialog.filter = filter;

                    // Position in this list matters. Index 0 is the "all" entry with an empty key,
                    // and indexes 1 to 5 are read by position further down to decide each
                    // checkbox's state, so reordering these adds would make a checkbox read
                    // another status's key. Each init builds a new list, so calling mode 0 twice
                    // does not duplicate entries.
                    dialog.statusItems = new ArrayList<>();
                    String label0 = dialog.getString(R.string.label_all_bet_status);
                    // checkNotNullExpressionValue throws if getString returns null; the quoted
                    // text only appears in that exception's message.
                    Intrinsics.checkNotNullExpressionValue(label0, "getString(R.string.label_all_bet_status)");
                    dialog.statusItems.add(new FilterItem("", label0));
                    String label1 = dialog.getString(R.string.label_active);
                    Intrinsics.checkNotNullExpressionValue(label1, "getString(R.string.label_active)");
                    dialog.statusItems.add(new FilterItem("active", label1));
                    String label2 = dialog.getString(R.string.label_won);
                    Intrinsics.checkNotNullExpressionValue(label2, "getString(R.string.label_won)");
                    dialog.statusItems.add(new FilterItem("won", label2));
                    String label3 = dialog.getString(R.string.label_not_won);
                    Intrinsics.checkNotNullExpressionValue(label3, "getString(R.string.label_not_won)");
                    dialog.statusItems.add(new FilterItem("not won", label3));
                    String label4 = dialog.getString(R.string.label_refunded);
                    Intrinsics.checkNotNullExpressionValue(label4, "getString(R.string.label_refunded)");
                    dialog.statusItems.add(new FilterItem("refund", label4));
                    String label5 = dialog.getString(R.string.label_canceled);
                    Intrinsics.checkNotNullExpressionValue(label5, "getString(R.string.label_canceled)");
                    dialog.statusItems.add(new FilterItem("cancelled", label5));

                    // Five period options whose positions 0 to 4 are read below: 0 to 3 set the
                    // four fixed radios, and 4, "custom", sets both the custom radio and the date
                    // range visibility.
                    dialog.timePeriodItems = new ArrayList<>();
                    String label6 = dialog.getString(R.string.label_today);
                    Intrinsics.checkNotNullExpressionValue(label6, "getString(R.string.label_today)");
                    dialog.timePeriodItems.add(new FilterItem("today", label6));
                    String label7 = dialog.getString(R.string.label_yesterday);
                    Intrinsics.checkNotNullExpressionValue(label7, "getString(R.string.label_yesterday)");
                    dialog.timePeriodItems.add(new FilterItem("yesterday", label7));
                    String label8 = dialog.getString(R.string.label_last_week);
                    Intrinsics.checkNotNullExpressionValue(label8, "getString(R.string.label_last_week)");
                    dialog.timePeriodItems.add(new FilterItem("last_week", label8));
                    String label9 = dialog.getString(R.string.label_last_month);
                    Intrinsics.checkNotNullExpressionValue(label9, "getString(R.string.label_last_month)");
                    dialog.timePeriodItems.add(new FilterItem("last_month", label9));
                    String label10 = dialog.getString(R.string.label_custom_time_period);
                    Intrinsics.checkNotNullExpressionValue(label10, "getString(com.evtario.spo\u2026label_custom_time_period)");
                    dialog.timePeriodItems.add(new FilterItem("custom", label10));

                    BigDecimal decimalZero = Decimals.ZERO;
                    // A null or empty stored period becomes "", so the later isNotEmpty checks and
                    // the apply branch see a blank string, never null. Example: null gives "", and
                    // "today" stays "today".
                    dialog.selectedTimePeriod = !StringUtils.isNotEmpty(filter.getTimePeriodFilter()) ? "" : filter.getTimePeriodFilter();

                    // A null status list becomes an empty list, so the size comparison below and
                    // the apply branch always see a list. A non-null list is copied into a new
                    // ArrayList, so edits made in the dialog do not change the filter's own list
                    // object.
                    if (filter.getBetStatusFilter() == null) {
                        dialog.selectedStatuses = new ArrayList<>();
                    } else
                    {
                        if (filter.getBetStatusFilter() != null) {
                            dialog.selectedStatuses = new ArrayList<>(filter.getBetStatusFilter());
                            // Collections.copy needs a destination at least as long as its source;
                            // the copy constructor above makes both the same length, so this
                            // cannot throw IndexOutOfBoundsException.
                            Collections.copy(dialog.selectedStatuses, filter.getBetStatusFilter());
                        }
                    }

                    // The from/to dates and their labels are restored only for the "custom"
                    // period. For any other period, fromDateTime and toDateTime keep whatever
                    // values the dialog already held.
                    if (StringUtils.isNotEmpty(dialog.selectedTimePeriod)) {
                        if (Intrinsics.areEqual(dialog.selectedTimePeriod, "custom")) {
                            dialog.fromDateTime = filter.getFromDateTimeFormat();
                            dialog.toDateTime = filter.getToDateTimeFormat();
                            // The binding must exist before mode 0 runs, meaning the dialog's view
                            // is already inflated; otherwise this checkNotNull throws.
                            DraveNorFilterBinding binding = dialog.binding;
                            Intrinsics.checkNotNull(binding);
                            SimpleDateFormat dateFormat = DateFormats.dateTimeFormat;
                            String dateTimeFormat = CommonUtils.formatDate(dialog.fromDateTime);
                            binding.tvFromDate.setText(dateTimeFormat);
                            DraveNorFilterBinding binding2 = dialog.binding;
                            Intrinsics.checkNotNull(binding2);
                            String dateTimeFormat2 = CommonUtils.formatDate(dialog.toDateTime);
                            binding2.tvToDate.setText(dateTimeFormat2);
                        }
                    }

                    // This call runs only after the period, statuses and dates have been restored,
                    // so the button state is computed from the filter's values and not from the
                    // dialog's previous ones.
                    dialog.updateApplyButtonState();

                    // The "all statuses" box is ticked when the selected count equals statusItems'
                    // size minus one, which excludes the empty-key "all" entry. Example: with 6
                    // items, 5 selected gives 5 == 5 and the box is ticked, while 3 selected
                    // leaves it unticked.
                    boolean allStatusesSelected = false;
                    DraveNorFilterBinding binding17 = dialog.binding;
                    Intrinsics.checkNotNull(binding17);
                    ImageView imgCbAllStatuses = binding17.imgCbAllStatuses;
                    Intrinsics.checkNotNullExpressionValue(imgCbAllStatuses, "binding!!.imgCbAllStatuses");
                    ArrayList arrayList = dialog.selectedStatuses;
                    if (arrayList != null) {
                        int size = arrayList.size();
                        ArrayList<FilterItem> arrayList2 = dialog.statusItems;
                        Intrinsics.checkNotNull(arrayList2);
                        if (size == arrayList2.size() - 1) {
                            allStatusesSelected = true;
                        }
                    }
                    DraveNorFilterDialog.setCheckboxChecked(imgCbAllStatuses, allStatusesSelected);
                    DraveNorFilterBinding binding42 = dialog.binding;
                    Intrinsics.checkNotNull(binding42);
                    // The integer picks the listener's behaviour. The codes used here are 9, 13,
                    // 14, 15, 1 and 2 for the six checkboxes, 3, 4, 5, 6 and 10 for the five
                    // radios, and 11 and 12 for the two date rows. No two views share a code, so
                    // changing one code moves that view onto another view's action.
                    DraveNorFilterClickListener mBetStatusClickListener = new DraveNorFilterClickListener(dialog, 9);
                    binding42.imgCbAllStatuses.setOnClickListener(mBetStatusClickListener);

                    DraveNorFilterBinding binding5 = dialog.binding;
                    Intrinsics.checkNotNull(binding5);
                    ImageView imgCbActive = binding5.imgCbActive;
                    Intrinsics.checkNotNullExpressionValue(imgCbActive, "binding!!.imgCbActive");
                    ArrayList<FilterItem> arrayList3 = dialog.statusItems;
                    Intrinsics.checkNotNull(arrayList3);
                    // Index 1 holds the "active" key, so this checkbox reflects whether "active"
                    // is among the selected statuses.
                    DraveNorFilterDialog.setCheckboxChecked(imgCbActive, dialog.isStatusSelected(arrayList3.get(1).getKey()));
                    DraveNorFilterBinding binding62 = dialog.binding;
                    Intrinsics.checkNotNull(binding62);
                    DraveNorFilterClickListener mBetStatusClickListener1 = new DraveNorFilterClickListener(dialog, 13);
                    binding62.imgCbActive.setOnClickListener(mBetStatusClickListener1);

                    DraveNorFilterBinding binding7 = dialog.binding;
                    Intrinsics.checkNotNull(binding7);
                    ImageView imgCbWon = binding7.imgCbWon;
                    Intrinsics.checkNotNullExpressionValue(imgCbWon, "binding!!.imgCbWon");
                    ArrayList<FilterItem> arrayList4 = dialog.statusItems;
                    Intrinsics.checkNotNull(arrayList4);
                    // Index 2 is the "won" key; the not-won, refunded and cancelled checkboxes
                    // below use indexes 3, 4 and 5 in the same way.
                    DraveNorFilterDialog.setCheckboxChecked(imgCbWon, dialog.isStatusSelected(arrayList4.get(2).getKey()));
                    DraveNorFilterBinding binding82 = dialog.binding;
                    Intrinsics.checkNotNull(binding82);
                    DraveNorFilterClickListener mBetStatusClickListener2 = new DraveNorFilterClickListener(dialog, 14);
                    binding82.imgCbWon.setOnClickListener(mBetStatusClickListener2);

                    DraveNorFilterBinding binding9 = dialog.binding;
                    Intrinsics.checkNotNull(binding9);
                    ImageView imgCbNotWon = binding9.imgCbNotWon;
                    Intrinsics.checkNotNullExpressionValue(imgCbNotWon, "binding!!.imgCbNotWon");
                    ArrayList<FilterItem> arrayList5 = dialog.statusItems;
                    Intrinsics.checkNotNull(arrayList5);
                    DraveNorFilterDialog.setCheckboxChecked(imgCbNotWon, dialog.isStatusSelected(arrayList5.get(3).getKey()));
                    DraveNorFilterBinding binding10 = dialog.binding;
                    Intrinsics.checkNotNull(binding10);
                    DraveNorFilterClickListener mBetStatusClickListener3 = new DraveNorFilterClickListener(dialog, 15);
                    binding10.imgCbNotWon.setOnClickListener(mBetStatusClickListener3);

                    DraveNorFilterBinding binding11 = dialog.binding;
                    Intrinsics.checkNotNull(binding11);
                    ImageView imgCbRefunded = binding11.imgCbRefunded;
                    Intrinsics.checkNotNullExpressionValue(imgCbRefunded, "binding!!.imgCbRefunded");
                    ArrayList<FilterItem> arrayList6 = dialog.statusItems;
                    Intrinsics.checkNotNull(arrayList6);
                    DraveNorFilterDialog.setCheckboxChecked(imgCbRefunded, dialog.isStatusSelected(arrayList6.get(4).getKey()));
                    DraveNorFilterBinding binding12 = dialog.binding;
                    Intrinsics.checkNotNull(binding12);
                    DraveNorFilterClickListener mBetStatusClickListener4 = new DraveNorFilterClickListener(dialog, 1);
                    binding12.imgCbRefunded.setOnClickListener(mBetStatusClickListener4);

                    DraveNorFilterBinding binding13 = dialog.binding;
                    Intrinsics.checkNotNull(binding13);
                    ImageView imgCbCanceled = binding13.imgCbCancelled;
                    Intrinsics.checkNotNullExpressionValue(imgCbCanceled, "binding!!.imgCbCancelled");
                    ArrayList<FilterItem> arrayList7 = dialog.statusItems;
                    Intrinsics.checkNotNull(arrayList7);
                    DraveNorFilterDialog.setCheckboxChecked(imgCbCanceled, dialog.isStatusSelected(arrayList7.get(5).getKey()));
                    DraveNorFilterBinding binding14 = dialog.binding;
                    Intrinsics.checkNotNull(binding14);
                    DraveNorFilterClickListener mBetStatusClickListener5 = new DraveNorFilterClickListener(dialog, 2);
                    binding14.imgCbCancelled.setOnClickListener(mBetStatusClickListener5);

                    DraveNorFilterBinding binding15 = dialog.binding;
                    Intrinsics.checkNotNull(binding15);
                    ImageView bgRbToday = binding15.imgRbToday;
                    Intrinsics.checkNotNullExpressionValue(bgRbToday, "binding!!.imgRbToday");
                    ArrayList<FilterItem> arrayList8 = dialog.timePeriodItems;
                    Intrinsics.checkNotNull(arrayList8);
                    // Radios use isTimePeriodSelected against the keys at positions 0 to 3, which
                    // are "today", "yesterday", "last_week" and "last_month", and then position 4
                    // for "custom".
                    DraveNorFilterDialog.setRadioChecked(bgRbToday, dialog.isTimePeriodSelected(arrayList8.get(0).getKey()));
                    DraveNorFilterBinding binding16 = dialog.binding;
                    Intrinsics.checkNotNull(binding16);
                    DraveNorFilterClickListener mEpisodeClickListener = new DraveNorFilterClickListener(dialog, 3);
                    binding16.imgRbToday.setOnClickListener(mEpisodeClickListener);

                    DraveNorFilterBinding binding18 = dialog.binding;
                    Intrinsics.checkNotNull(binding18);
                    ImageView mRbYesterday = binding18.imgRbYesterday;
                    Intrinsics.checkNotNullExpressionValue(mRbYesterday, "binding!!.imgRbYesterday");
                    ArrayList<FilterItem> arrayList9 = dialog.timePeriodItems;
                    Intrinsics.checkNotNull(arrayList9);
                    DraveNorFilterDialog.setRadioChecked(mRbYesterday, dialog.isTimePeriodSelected(arrayList9.get(1).getKey()));
                    DraveNorFilterBinding binding19 = dialog.binding;
                    Intrinsics.checkNotNull(binding19);
                    DraveNorFilterClickListener mEpisodeClickListener1 = new DraveNorFilterClickListener(dialog, 4);
                    binding19.imgRbYesterday.setOnClickListener(mEpisodeClickListener1);

                    DraveNorFilterBinding binding20 = dialog.binding;
                    Intrinsics.checkNotNull(binding20);
                    // This view pairs with the "last_week" key at index 2, and the next block
                    // pairs imgRbLast30Days with "last_month" at index 3.
                    ImageView mRbLast7Days = binding20.imgRbLast7Days;
                    Intrinsics.checkNotNullExpressionValue(mRbLast7Days, "binding!!.imgRbLast7Days");
                    ArrayList<FilterItem> arrayList10 = dialog.timePeriodItems;
                    Intrinsics.checkNotNull(arrayList10);
                    DraveNorFilterDialog.setRadioChecked(mRbLast7Days, dialog.isTimePeriodSelected(arrayList10.get(2).getKey()));
                    DraveNorFilterBinding binding21 = dialog.binding;
                    Intrinsics.checkNotNull(binding21);
                    DraveNorFilterClickListener mEpisodeClickListener2 = new DraveNorFilterClickListener(dialog, 5);
                    binding21.imgRbLast7Days.setOnClickListener(mEpisodeClickListener2);

                    DraveNorFilterBinding binding22 = dialog.binding;
                    Intrinsics.checkNotNull(binding22);
                    ImageView mRbLast30Days = binding22.imgRbLast30Days;
                    Intrinsics.checkNotNullExpressionValue(mRbLast30Days, "binding!!.imgRbLast30Days");
                    ArrayList<FilterItem> arrayList11 = dialog.timePeriodItems;
                    Intrinsics.checkNotNull(arrayList11);
                    DraveNorFilterDialog.setRadioChecked(mRbLast30Days, dialog.isTimePeriodSelected(arrayList11.get(3).getKey()));
                    DraveNorFilterBinding binding23 = dialog.binding;
                    Intrinsics.checkNotNull(binding23);
                    DraveNorFilterClickListener mEpisodeClickListener3 = new DraveNorFilterClickListener(dialog, 6);
                    binding23.imgRbLast30Days.setOnClickListener(mEpisodeClickListener3);

                    DraveNorFilterBinding binding24 = dialog.binding;
                    Intrinsics.checkNotNull(binding24);
                    ImageView mRbCustomTime = binding24.imgRbCustomDate;
                    Intrinsics.checkNotNullExpressionValue(mRbCustomTime, "binding!!.imgRbCustomDate");
                    ArrayList<FilterItem> arrayList12 = dialog.timePeriodItems;
                    Intrinsics.checkNotNull(arrayList12);
                    DraveNorFilterDialog.setRadioChecked(mRbCustomTime, dialog.isTimePeriodSelected(arrayList12.get(4).getKey()));
                    ArrayList<FilterItem> arrayList13 = dialog.timePeriodItems;
                    Intrinsics.checkNotNull(arrayList13);
                    // The date range uses the same test as the custom radio, so it is shown
                    // exactly when that radio is checked.
                    dialog.setDateRangeVisible(dialog.isTimePeriodSelected(arrayList13.get(4).getKey()));
                    DraveNorFilterBinding binding25 = dialog.binding;
                    Intrinsics.checkNotNull(binding25);
                    DraveNorFilterClickListener mEpisodeClickListener4 = new DraveNorFilterClickListener(dialog, 10);
                    binding25.imgRbCustomDate.setOnClickListener(mEpisodeClickListener4);

                    DraveNorFilterBinding binding26 = dialog.binding;
                    Intrinsics.checkNotNull(binding26);
                    DraveNorFilterClickListener mFromDateClickListener = new DraveNorFilterClickListener(dialog, 11);
                    // The from and to date rows get their listeners even when the date range is
                    // hidden, so the listeners stay attached if the range later becomes visible.
                    binding26.llFromDate.setOnClickListener(mFromDateClickListener);

                    DraveNorFilterBinding binding27 = dialog.binding;
                    Intrinsics.checkNotNull(binding27);
                    DraveNorFilterClickListener mToDateClickListener = new DraveNorFilterClickListener(dialog, 12);
                    binding27.llToDate.setOnClickListener(mToDateClickListener);

                    // Bet status options are hidden when the dialog is set to hide them
                    int goneIfDialogApplyClean2Q = !dialog.hasInitialFilter ? View.VISIBLE : View.GONE;
                    // When hasInitialFilter is true the value is View.GONE, otherwise
                    // View.VISIBLE. It is applied to all fourteen views of the status block: six
                    // labels, six checkboxes, the header and the divider. Their listeners stay
                    // attached while they are hidden.
                    DraveNorFilterBinding binding29 = dialog.binding;
                    Intrinsics.checkNotNull(binding29);
                    binding29.tvAllStatuses.setVisibility(goneIfDialogApplyClean2Q);
                    DraveNorFilterBinding binding30 = dialog.binding;
                    Intrinsics.checkNotNull(binding30);
                    binding30.imgCbAllStatuses.setVisibility(goneIfDialogApplyClean2Q);
                    DraveNorFilterBinding binding31 = dialog.binding;
                    Intrinsics.checkNotNull(binding31);
                    binding31.tvActive.setVisibility(goneIfDialogApplyClean2Q);
                    DraveNorFilterBinding binding32 = dialog.binding;
                    Intrinsics.checkNotNull(binding32);
                    binding32.imgCbActive.setVisibility(goneIfDialogApplyClean2Q);
                    DraveNorFilterBinding binding33 = dialog.binding;
                    Intrinsics.checkNotNull(binding33);
                    binding33.tvWon.setVisibility(goneIfDialogApplyClean2Q);
                    DraveNorFilterBinding binding34 = dialog.binding;
                    Intrinsics.checkNotNull(binding34);
                    binding34.imgCbWon.setVisibility(goneIfDialogApplyClean2Q);
                    DraveNorFilterBinding binding35 = dialog.binding;
                    Intrinsics.checkNotNull(binding35);
                    binding35.tvNotWon.setVisibility(goneIfDialogApplyClean2Q);
                    DraveNorFilterBinding binding36 = dialog.binding;
                    Intrinsics.checkNotNull(binding36);
                    binding36.imgCbNotWon.setVisibility(goneIfDialogApplyClean2Q);
                    DraveNorFilterBinding binding37 = dialog.binding;
                    Intrinsics.checkNotNull(binding37);
                    binding37.tvRefunded.setVisibility(goneIfDialogApplyClean2Q);
                    DraveNorFilterBinding binding38 = dialog.binding;
                    Intrinsics.checkNotNull(binding38);
                    binding38.imgCbRefunded.setVisibility(goneIfDialogApplyClean2Q);
                    DraveNorFilterBinding binding39 = dialog.binding;
                    Intrinsics.checkNotNull(binding39);
                    binding39.tvCancelled.setVisibility(goneIfDialogApplyClean2Q);
                    DraveNorFilterBinding binding40 = dialog.binding;
                    Intrinsics.checkNotNull(binding40);
                    binding40.imgCbCancelled.setVisibility(goneIfDialogApplyClean2Q);
                    DraveNorFilterBinding binding41 = dialog.binding;
                    Intrinsics.checkNotNull(binding41);
                    binding41.tvBetStatus.setVisibility(goneIfDialogApplyClean2Q);
                    DraveNorFilterBinding binding28 = dialog.binding;
                    Intrinsics.checkNotNull(binding28);
                    binding28.vBetStatusDivider.setVisibility(goneIfDialogApplyClean2Q);
                }
                // Without this break, init would fall through into the apply branch and
                // immediately write the dialog state back and dismiss.
                break;

            default: // apply

                // The cast accepts a Boolean or null; any other argument type throws
                // ClassCastException before the filter is touched.
                Boolean obj = (Boolean) arg;
                DraveNorFilter mFilter = dialog.filter;
                Intrinsics.checkNotNull(mFilter);
                BigDecimal zero = Decimals.ZERO;
                // A null or empty period is stored as "", and a non-empty one is passed through
                // StringUtils.normalize first. Example: an empty selection writes "", and "custom"
                // writes the normalized form of "custom".
                mFilter.setTimePeriodFilter(StringUtils.isNotEmpty(dialog.selectedTimePeriod) ? StringUtils.normalize(dialog.selectedTimePeriod) : "");
                DraveNorFilter mFilter2 = dialog.filter;
                Intrinsics.checkNotNull(mFilter2);
                // After a mode 0 call with a non-null filter, selectedStatuses is never null here,
                // because that path sets it to an empty or copied list.
                mFilter2.setBetStatusFilter(dialog.selectedStatuses);
                DraveNorFilter mFilter4 = dialog.filter;
                Intrinsics.checkNotNull(mFilter4);
                // The dates are written whatever period is selected, so a non-custom period still
                // stores the dialog's current fromDateTime and toDateTime values.
                mFilter4.setFromDateTimeFormat(dialog.fromDateTime);
                DraveNorFilter mFilter5 = dialog.filter;
                Intrinsics.checkNotNull(mFilter5);
                mFilter5.setToDateTimeFormat(dialog.toDateTime);
                ValueListener valueListener = dialog.formatHelper;
                Intrinsics.checkNotNull(valueListener);
                // The listener receives the same filter object that the setters above just
                // changed; a null formatHelper makes checkNotNull throw before anything is
                // delivered.
                valueListener.onValue(dialog.filter);
                Dialog mDialog = dialog.getDialog();
                Intrinsics.checkNotNull(mDialog);

                // dismiss runs only while the dialog is showing, and a null getDialog result
                // throws at the check above.
                if (mDialog.isShowing()) {
                    dialog.dismiss();
                }
        }
        // Both branches return this same Unit instance, as Function1's Kotlin signature expects.
        return unit;
    }
}
