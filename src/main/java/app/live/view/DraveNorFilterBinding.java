/*
 * Holds direct references to the views of the bet history filter dialog so its code can read and
 * change them without looking them up again. The constructor is its only logic: it copies each
 * argument into the public final field of the same name. A binding therefore keeps the views it
 * was built with and never changes them. Nothing is checked, so a null argument stays a null
 * field.
 */
package app.live.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Binding of the bet history filter dialog (dialog_fragment_dravenor_filter): its buttons, the
 * status check boxes, the period radio images, the date pickers' rows and labels.
 */
public final class DraveNorFilterBinding {

    public final FrameLayout root;
    public final Button btnApplyFilter;
    public final Button btnResetFilter;
    /**
     * The six status images and the five period images are separate fields, and no field here
     * records which one looks checked, so any selection state lives in the code that uses this
     * binding.
     */
    public final ImageView imgCbActive;
    public final ImageView imgCbAllStatuses;
    public final ImageView imgCbCancelled;
    public final ImageView imgCbNotWon;
    public final ImageView imgCbRefunded;
    public final ImageView imgCbWon;
    public final ImageView imgRbCustomDate;
    public final ImageView imgRbLast30Days;
    public final ImageView imgRbLast7Days;
    public final ImageView imgRbToday;
    public final ImageView imgRbYesterday;
    public final LinearLayout llFromDate;
    public final LinearLayout llToDate;
    public final Toolbar tbFilter;
    public final TextView tvBetStatus;
    public final TextView tvFromDate;
    public final TextView tvActive;
    public final TextView tvAllStatuses;
    public final TextView tvCancelled;
    public final TextView tvNotWon;
    public final TextView tvRefunded;
    public final TextView tvWon;
    public final TextView tvToDate;
    public final View vBetStatusDivider;

    /**
     * Arguments are positional and many share a type: eleven ImageViews and nine TextViews.
     * Swapping two of the same type still compiles but binds the wrong view. The order is not
     * alphabetical either: tvFromDate sits between tvBetStatus and tvActive, while tvToDate comes
     * after tvWon.
     */
    public DraveNorFilterBinding(FrameLayout root, Button btnApplyFilter, Button btnResetFilter,
            ImageView imgCbActive, ImageView imgCbAllStatuses, ImageView imgCbCancelled,
            ImageView imgCbNotWon, ImageView imgCbRefunded, ImageView imgCbWon,
            ImageView imgRbCustomDate, ImageView imgRbLast30Days, ImageView imgRbLast7Days,
            ImageView imgRbToday, ImageView imgRbYesterday, LinearLayout llFromDate,
            LinearLayout llToDate, Toolbar tbFilter, TextView tvBetStatus, TextView tvFromDate,
            TextView tvActive, TextView tvAllStatuses, TextView tvCancelled, TextView tvNotWon,
            TextView tvRefunded, TextView tvWon, TextView tvToDate, View vBetStatusDivider) {
        this.root = root;
        this.btnApplyFilter = btnApplyFilter;
        this.btnResetFilter = btnResetFilter;
        this.imgCbActive = imgCbActive;
        this.imgCbAllStatuses = imgCbAllStatuses;
        this.imgCbCancelled = imgCbCancelled;
        this.imgCbNotWon = imgCbNotWon;
        this.imgCbRefunded = imgCbRefunded;
        this.imgCbWon = imgCbWon;
        this.imgRbCustomDate = imgRbCustomDate;
        this.imgRbLast30Days = imgRbLast30Days;
        this.imgRbLast7Days = imgRbLast7Days;
        this.imgRbToday = imgRbToday;
        this.imgRbYesterday = imgRbYesterday;
        this.llFromDate = llFromDate;
        this.llToDate = llToDate;
        this.tbFilter = tbFilter;
        this.tvBetStatus = tvBetStatus;
        this.tvFromDate = tvFromDate;
        this.tvActive = tvActive;
        this.tvAllStatuses = tvAllStatuses;
        this.tvCancelled = tvCancelled;
        this.tvNotWon = tvNotWon;
        this.tvRefunded = tvRefunded;
        this.tvWon = tvWon;
        this.tvToDate = tvToDate;
        this.vBetStatusDivider = vBetStatusDivider;
    }
}
