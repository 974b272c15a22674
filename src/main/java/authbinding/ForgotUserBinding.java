/*
 * Holds the forgot username screen's views as final fields; the constructor only stores each
 * reference it is given, so nothing here looks views up, and a null argument stays null.
 */
package authbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import livechat.PresenterHolder;

/**
 * Views of the forgot username screen (activity_forgot_user), looked up by the screen and passed to the
 * constructor. The three inputs are the app's form field views.
 */
public final class ForgotUserBinding {
    /**
     * The screen's top view, kept apart from rootLayout even though both are ConstraintLayouts
     * supplied by the caller.
     */
    public final ConstraintLayout root;
    public final Button nextButton;
    /**
     * The date of birth, phone and prefix inputs are typed only as LinearLayout, so any form-field
     * behaviour must be reached outside this class.
     */
    public final LinearLayout dobInput;
    public final LinearLayout phoneInput;
    public final LinearLayout prefixInput;
    public final ConstraintLayout rootLayout;
    public final ImageView navIcon;
    public final LinearLayout errorLayout;
    public final TextView descText;
    public final TextView errorText;
    public final TextView errorDescText;
    public final TextView titleText;
    public final PresenterHolder lpButton;

    /**
     * Arguments are stored in parameter order, so swapping two of the same type, such as the
     * LinearLayout inputs or the TextViews, still compiles but binds the wrong view.
     */
    public ForgotUserBinding(ConstraintLayout root, Button nextButton, LinearLayout dobInput,
                             LinearLayout phoneInput, LinearLayout prefixInput, ConstraintLayout rootLayout,
                             ImageView navIcon, LinearLayout errorLayout, TextView descText, TextView errorText,
                             TextView errorDescText, TextView titleText, PresenterHolder lpButton) {
        this.root = root;
        this.nextButton = nextButton;
        this.dobInput = dobInput;
        this.phoneInput = phoneInput;
        this.prefixInput = prefixInput;
        this.rootLayout = rootLayout;
        this.navIcon = navIcon;
        this.errorLayout = errorLayout;
        this.descText = descText;
        this.errorText = errorText;
        this.errorDescText = errorDescText;
        this.titleText = titleText;
        this.lpButton = lpButton;
    }
}
