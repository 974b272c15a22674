/*
 * Holds views for screens that share one set of field names. inflate builds the login layout; the
 * other two constructors take views already found elsewhere. The three constructors fill the same
 * final fields with different view types, so a field's runtime type depends on the constructor
 * that built the object. Only the constructor used by inflate sets layout, which getRoot prefers
 * over rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import livechat.PresenterHolder;
import app.ui.binding.JalvedorErrorBinding;
import app.ui.binding.ControllerHolder;

import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

public final class ScreenBinding {
    /**
     * For a binding built by inflate this holds the btn_fingerprint_pattern ImageButton, not the
     * layout root, which is why getRoot checks layout first.
     */
    public final View rootView;
    /**
     * Holds btn_login in the login binding.
     */
    public final Button submitButton;

    public final ViewGroup containerA;
    public final LinearLayout layoutB;
    public final View containerC;

    public final ViewGroup viewGroupD;
    public final ViewGroup viewGroupE;
    public final View containerF;

    public final TextView textViewG;
    public final TextView textViewH;
    public final TextView textViewI;
    public final TextView textViewJ;
    public final TextView textViewK;
    public final TextView textViewL;
    public final TextView textViewM;
    /**
     * Typed Object because callers pass a View or a JalvedorErrorBinding here. Code reading it must
     * cast to whichever type the chosen constructor stored.
     */
    public final Object textViewN;

    /**
     * wrapperD and wrapperE hold different pairs per constructor: a ControllerHolder and a
     * WebView, a TextView and a PresenterHolder, or a ProgressBar and a RelativeLayout. Readers
     * must cast to the pair the building constructor stored.
     */
    public final Object wrapperD;
    public final Object wrapperE;

    /** The login layout's outer ConstraintLayout, taken by the second constructor; null otherwise. */
    private View layout;

    /** The inflated layout's outer view: the login layout's ConstraintLayout, else rootView. */
    public View getRoot() {
        // Example: from inflate, layout is the login ConstraintLayout and is returned. From either
        // FrameLayout constructor, layout stays null and the FrameLayout in rootView is returned.
        return layout != null ? layout : rootView;
    }

    /** Inflates the login screen's layout (activity_login) and binds its views. */
    public static ScreenBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own top view,
        // unattached; the caller is responsible for placing it.
        View view = inflater.inflate(app.resources3.LayoutIds.activity_login, null, false);
        // Arguments follow the second constructor's order, so field names do not match ids.
        // rootView gets btn_fingerprint_pattern, containerC gets cb_remember, viewGroupD gets
        // et_phone, viewGroupE gets et_pwd, containerA gets fl_parent, containerF gets img_close,
        // wrapperD gets tv_mail and textViewN gets v_separator2. The generic findViewById infers
        // each parameter's type, so a view of another type in the layout throws ClassCastException
        // here.
        return new ScreenBinding((ConstraintLayout) view,
                view.findViewById(app.resources3.ViewIds.btn_fingerprint_pattern),
                view.findViewById(app.resources3.ViewIds.btn_login),
                view.findViewById(app.resources3.ViewIds.cb_remember),
                view.findViewById(app.resources3.ViewIds.et_phone),
                view.findViewById(app.resources3.ViewIds.et_pwd),
                view.findViewById(app.resources3.ViewIds.fl_parent),
                view.findViewById(app.resources3.ViewIds.img_close),
                view.findViewById(app.resources3.ViewIds.ll_exclude_err),
                view.findViewById(app.resources3.ViewIds.tv_already_using_sportpesa_sms),
                view.findViewById(app.resources3.ViewIds.tv_btn_register),
                view.findViewById(app.resources3.ViewIds.tv_forgot_you_pwd),
                view.findViewById(app.resources3.ViewIds.tv_forgot_you_usr),
                view.findViewById(app.resources3.ViewIds.tv_get_a_password),
                view.findViewById(app.resources3.ViewIds.tv_log_err),
                view.findViewById(app.resources3.ViewIds.tv_login_title),
                view.findViewById(app.resources3.ViewIds.tv_mail),
                PresenterHolder.bind(view.findViewById(app.resources3.ViewIds.v_lp_button)),
                view.findViewById(app.resources3.ViewIds.v_separator2));
    }

    /**
     * Takes a FrameLayout root and leaves layout null, so getRoot returns that FrameLayout;
     * textViewN receives a plain View.
     */
    public ScreenBinding(FrameLayout rootView, Button submitButton,
                         ConstraintLayout containerA, LinearLayout layoutB,
                         NestedScrollView containerC,
                         RelativeLayout viewGroupD, RelativeLayout viewGroupE,
                         SwipeRefreshLayout containerF,
                         TextView textViewG, TextView textViewH, TextView textViewI, TextView textViewJ,
                         TextView textViewK, TextView textViewL, TextView textViewM, View textViewN,
                         ControllerHolder wrapperD, WebView wrapperE) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.containerA = containerA;
        this.layoutB = layoutB;
        this.containerC = containerC;
        this.viewGroupD = viewGroupD;
        this.viewGroupE = viewGroupE;
        this.containerF = containerF;
        this.textViewG = textViewG;
        this.textViewH = textViewH;
        this.textViewI = textViewI;
        this.textViewJ = textViewJ;
        this.textViewK = textViewK;
        this.textViewL = textViewL;
        this.textViewM = textViewM;
        this.textViewN = textViewN;
        this.wrapperD = wrapperD;
        this.wrapperE = wrapperE;
    }

    /**
     * The only constructor that sets layout. Because rootView here is an ImageButton, code that
     * needs the outer view must call getRoot rather than read rootView.
     */
    public ScreenBinding(ConstraintLayout layout, ImageButton rootView, Button submitButton,
                         CheckBox containerC, SportsBooksEditText viewGroupD,
                         SportsBooksEditText viewGroupE, ConstraintLayout containerA,
                         ImageView containerF, LinearLayout layoutB,
                         TextView textViewG, TextView textViewH, TextView textViewI,
                         TextView textViewJ, TextView textViewK, TextView textViewL,
                         TextView textViewM, TextView wrapperD, PresenterHolder wrapperE, View textViewN) {
        this.layout = layout;
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.containerC = containerC;
        this.viewGroupD = viewGroupD;
        this.viewGroupE = viewGroupE;
        this.containerA = containerA;
        this.containerF = containerF;
        this.layoutB = layoutB;
        this.textViewG = textViewG;
        this.textViewH = textViewH;
        this.textViewI = textViewI;
        this.textViewJ = textViewJ;
        this.textViewK = textViewK;
        this.textViewL = textViewL;
        this.textViewM = textViewM;
        this.wrapperD = wrapperD;
        this.wrapperE = wrapperE;
        this.textViewN = textViewN;
    }

    /**
     * Puts four SportsBooksEditText views into fields named as containers and view groups.
     * textViewN gets a JalvedorErrorBinding, which is not a View, so View casts on textViewN fail
     * for objects built this way.
     */
    public ScreenBinding(FrameLayout rootView, Button submitButton,
                         SportsBooksEditText viewGroupD, SportsBooksEditText viewGroupE,
                         SportsBooksEditText containerC, SportsBooksEditText containerA,
                         LinearLayout layoutB, LinearLayout containerF,
                         ProgressBar wrapperD, RelativeLayout wrapperE,
                         TextView textViewG, TextView textViewH, TextView textViewI, TextView textViewJ,
                         TextView textViewK, TextView textViewL, TextView textViewM, JalvedorErrorBinding textViewN) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.viewGroupD = viewGroupD;
        this.viewGroupE = viewGroupE;
        this.containerC = containerC;
        this.containerA = containerA;
        this.layoutB = layoutB;
        this.containerF = containerF;
        this.wrapperD = wrapperD;
        this.wrapperE = wrapperE;
        this.textViewG = textViewG;
        this.textViewH = textViewH;
        this.textViewI = textViewI;
        this.textViewJ = textViewJ;
        this.textViewK = textViewK;
        this.textViewL = textViewL;
        this.textViewM = textViewM;
        this.textViewN = textViewN;
    }
}
