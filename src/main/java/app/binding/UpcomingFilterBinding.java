/*
 * Holds the filter dialog's views as final references, each set once by the constructor; the class
 * looks nothing up, so the code that builds it must find every view and pass them in the parameter
 * order.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Views of the upcoming matches filter dialog (dialog_upcoming_filter): its buttons, the country
 * and league spinners with their rows, and the from/to date rows.
 */
public final class UpcomingFilterBinding {

    public final FrameLayout root;
    public final Button btnClear;
    public final Button btnFilter;
    public final ImageView imgArrowCountry;
    public final ImageView imgArrowLeague;
    public final ImageView imgClose;
    /**
     * The from and to rows are bound field by field: icons imgFrom and imgTo, texts tvFrom with
     * tvFromDate and tvTo with tvToDate, and dividers vDividerFrom and vDividerTo.
     */
    public final ImageView imgFrom;
    public final ImageView imgTo;
    public final LinearLayout llCountry;
    public final LinearLayout llFromDate;
    public final LinearLayout llLeague;
    public final LinearLayout llToDate;
    /**
     * Both spinners are plain references; this class sets no adapter or listener on them.
     */
    public final Spinner spCountries;
    public final Spinner spLeague;
    public final TextView tvFrom;
    public final TextView tvFromDate;
    public final TextView tvTo;
    public final TextView tvToDate;
    public final View vDividerCountry;
    public final View vDividerFrom;
    public final View vDividerLeague;
    public final View vDividerTo;

    /**
     * Parameters follow the field order, and runs of one type sit side by side (five ImageViews,
     * four LinearLayouts, four TextViews, four Views), so two swapped arguments still compile and
     * only show up as the wrong view at run time.
     */
    public UpcomingFilterBinding(FrameLayout root, Button btnClear, Button btnFilter,
            ImageView imgArrowCountry, ImageView imgArrowLeague, ImageView imgClose, ImageView imgFrom,
            ImageView imgTo, LinearLayout llCountry, LinearLayout llFromDate, LinearLayout llLeague,
            LinearLayout llToDate, Spinner spCountries, Spinner spLeague, TextView tvFrom,
            TextView tvFromDate, TextView tvTo, TextView tvToDate, View vDividerCountry,
            View vDividerFrom, View vDividerLeague, View vDividerTo) {
        this.root = root;
        this.btnClear = btnClear;
        this.btnFilter = btnFilter;
        this.imgArrowCountry = imgArrowCountry;
        this.imgArrowLeague = imgArrowLeague;
        this.imgClose = imgClose;
        this.imgFrom = imgFrom;
        this.imgTo = imgTo;
        this.llCountry = llCountry;
        this.llFromDate = llFromDate;
        this.llLeague = llLeague;
        this.llToDate = llToDate;
        this.spCountries = spCountries;
        this.spLeague = spLeague;
        this.tvFrom = tvFrom;
        this.tvFromDate = tvFromDate;
        this.tvTo = tvTo;
        this.tvToDate = tvToDate;
        this.vDividerCountry = vDividerCountry;
        this.vDividerFrom = vDividerFrom;
        this.vDividerLeague = vDividerLeague;
        this.vDividerTo = vDividerTo;
    }
}
