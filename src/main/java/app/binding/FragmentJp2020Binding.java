/*
 * Holds the views of the jackpot widget layout for its fragment. The constructor takes every view
 * ready-made and stores each one in a final field, so a binding never changes after it is built.
 * getRoot returns the outer frame, the same object as rootView. Several field names differ from
 * their layout ids; the per-field comments give the id each one holds.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.ControllerHolder;

/** The views of the jackpot widget screen's layout (fragment_jp_2020), bound by JP2020WidgetFragment. */
public final class FragmentJp2020Binding {
    /**
     * Outer frame of the layout; getRoot returns this same reference.
     */
    public final FrameLayout rootView;
    /** btn_see_all_prizes */
    public final Button submitButton;
    /** cl_curr_jp: the kickoff row */
    public final ConstraintLayout kickoffLayout;
    /** ll_banner */
    public final LinearLayout bannerLayout;
    /** nsv_jp2020 */
    public final NestedScrollView scrollView;
    /** rl_jp_prize: the jackpot title and amount, faded in turn per prize */
    public final RelativeLayout startField;
    /** rl_prize */
    public final RelativeLayout prizeLayout;
    /** swipe_refresh_layout */
    public final SwipeRefreshLayout refreshLayout;
    /** tv_add_more */
    public final TextView addMoreText;
    /** tv_add_more_prize */
    public final TextView addMorePrizeText;
    /** tv_current_jp: the kickoff text */
    public final TextView kickoffText;
    /** tv_current_prize */
    public final TextView prizeInfoView;
    /** tv_desc */
    public final TextView descriptionText;
    /** tv_jp_money: the prize amount */
    public final TextView prizeText;
    /** tv_jp_title: the jackpot title */
    public final TextView totalView;
    /** v_divider */
    public final View divider;
    /** v_not_available */
    public final ControllerHolder controllerHolder;
    /** web_view */
    public final WebView webView;

    /**
     * Performs no lookups and no null checks: whoever builds the binding must find every view
     * first, and a missing one is stored as null and fails only when a caller uses it.
     */
    public FragmentJp2020Binding(FrameLayout rootView, Button submitButton,
                                 ConstraintLayout kickoffLayout, LinearLayout bannerLayout,
                                 NestedScrollView scrollView, RelativeLayout startField,
                                 RelativeLayout prizeLayout, SwipeRefreshLayout refreshLayout,
                                 TextView addMoreText, TextView addMorePrizeText, TextView kickoffText,
                                 TextView prizeInfoView, TextView descriptionText, TextView prizeText,
                                 TextView totalView, View divider, ControllerHolder controllerHolder,
                                 WebView webView) {
        // Arguments map one to one onto the same-named fields, so a wrong argument order compiles
        // wherever two neighbouring parameters share a type (the eight TextView parameters, for
        // example) and silently binds the wrong view.
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.kickoffLayout = kickoffLayout;
        this.bannerLayout = bannerLayout;
        this.scrollView = scrollView;
        this.startField = startField;
        this.prizeLayout = prizeLayout;
        this.refreshLayout = refreshLayout;
        this.addMoreText = addMoreText;
        this.addMorePrizeText = addMorePrizeText;
        this.kickoffText = kickoffText;
        this.prizeInfoView = prizeInfoView;
        this.descriptionText = descriptionText;
        this.prizeText = prizeText;
        this.totalView = totalView;
        this.divider = divider;
        this.controllerHolder = controllerHolder;
        this.webView = webView;
    }

    /**
     * Returns rootView unchanged.
     */
    public FrameLayout getRoot() {
        return rootView;
    }
}
