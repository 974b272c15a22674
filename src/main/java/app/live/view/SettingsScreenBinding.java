/*
 * Holds 36 final references for one screen: three buttons, three icons, eight containers, a
 * RecyclerView, fourteen TextViews, two RelativeLayouts, a FrameLayout, a ConstraintLayout, a
 * SettingsEditText and two nested bindings. All of them are set once by the constructor, which
 * does no lookup, null check or type check of its own.
 */
package app.live.view;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.layouts.IncludeBinding;

public final class SettingsScreenBinding {
    /**
     * firstToggle to thirdToggle take the three Button arguments in order.
     */
    public final Button firstToggle;
    public final Button secondToggle;
    public final Button thirdToggle;
    public final ConstraintLayout constraintLayout;
    public final SettingsEditText reportTypeEdit;
    public final FrameLayout frame;
    /**
     * firstIcon to thirdIcon take the three ImageView arguments in order.
     */
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    /**
     * An already-built binding of an included layout, passed in whole rather than as separate
     * views.
     */
    public final IncludeBinding include;
    /**
     * The eight containers are not declared contiguously: dialogError, a RelativeLayout, sits
     * between containerFive and containerSix in both the fields and the constructor parameters.
     */
    public final LinearLayout containerOne;
    public final LinearLayout containerTwo;
    public final LinearLayout containerThree;
    public final LinearLayout containerFour;
    public final LinearLayout containerFive;
    public final RelativeLayout dialogError;
    public final LinearLayout containerSix;
    public final LinearLayout containerSeven;
    public final LinearLayout containerEight;
    /**
     * The only RecyclerView in the binding, stored as passed.
     */
    public final RecyclerView weekdaysRv;
    public final RelativeLayout stakeFooter;
    /**
     * tlOne to tlFourteen take the fourteen TextView arguments in order.
     */
    public final TextView tlOne;
    public final TextView tlTwo;
    public final TextView tlThree;
    public final TextView tlFour;
    public final TextView tlFive;
    public final TextView tlSix;
    public final TextView tlSeven;
    public final TextView tlEight;
    public final TextView tlNine;
    public final TextView tlTen;
    public final TextView tlEleven;
    public final TextView tlTwelve;
    public final TextView tlThirteen;
    public final TextView tlFourteen;
    /**
     * A second nested binding, passed last to the constructor.
     */
    public final NestedBinding nestedBinding;

    /**
     * Arguments bind purely by position; since eight LinearLayouts and fourteen TextViews share
     * their types, swapping two of them compiles yet stores the wrong view. Because every field is
     * final, a new field also needs a new parameter here.
     */
    public SettingsScreenBinding(FrameLayout rootView2, Button firstToggle2, Button secondToggle2, Button thirdToggle2, ConstraintLayout constraintLayout2, SettingsEditText reportTypeEdit2, FrameLayout frame2, ImageView firstIcon2, ImageView secondIcon2, ImageView thirdIcon2, IncludeBinding include2, LinearLayout containerOne2, LinearLayout containerTwo2, LinearLayout containerThree2, LinearLayout containerFour2, LinearLayout containerFive2, RelativeLayout dialogError2, LinearLayout containerSix2, LinearLayout containerSeven2, LinearLayout containerEight2, RecyclerView weekdaysRv2, RelativeLayout stakeFooter2, TextView tlOne2, TextView tlTwo2, TextView tlThree2, TextView tlFour2, TextView tlFive2, TextView tlSix2, TextView tlSeven2, TextView tlEight2, TextView tlNine2, TextView tlTen2, TextView tlEleven2, TextView tlTwelve2, TextView tlThirteen2, TextView tlFourteen2, NestedBinding nestedBinding2) {
        this.firstToggle = firstToggle2;
        this.secondToggle = secondToggle2;
        this.thirdToggle = thirdToggle2;
        this.constraintLayout = constraintLayout2;
        this.reportTypeEdit = reportTypeEdit2;
        this.frame = frame2;
        this.firstIcon = firstIcon2;
        this.secondIcon = secondIcon2;
        this.thirdIcon = thirdIcon2;
        this.include = include2;
        this.containerOne = containerOne2;
        this.containerTwo = containerTwo2;
        this.containerThree = containerThree2;
        this.containerFour = containerFour2;
        this.containerFive = containerFive2;
        this.dialogError = dialogError2;
        this.containerSix = containerSix2;
        this.containerSeven = containerSeven2;
        this.containerEight = containerEight2;
        this.weekdaysRv = weekdaysRv2;
        this.stakeFooter = stakeFooter2;
        this.tlOne = tlOne2;
        this.tlTwo = tlTwo2;
        this.tlThree = tlThree2;
        this.tlFour = tlFour2;
        this.tlFive = tlFive2;
        this.tlSix = tlSix2;
        this.tlSeven = tlSeven2;
        this.tlEight = tlEight2;
        this.tlNine = tlNine2;
        this.tlTen = tlTen2;
        this.tlEleven = tlEleven2;
        this.tlTwelve = tlTwelve2;
        this.tlThirteen = tlThirteen2;
        this.tlFourteen = tlFourteen2;
        this.nestedBinding = nestedBinding2;
    }
}
