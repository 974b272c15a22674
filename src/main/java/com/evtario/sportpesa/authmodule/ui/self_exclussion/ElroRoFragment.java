/*
 * Builds the self-exclusion screen in two steps. onCreateView looks up every required view, packs
 * them into an ElroRoBinding, and observes the view model's result and event streams.
 * onViewCreated then loads flavor-specific dialog texts and builds two modal dropdown popups
 * anchored under the period and reason fields. It fills those popups with flavor-specific lists
 * and wires the toolbar and field clicks to ElroRoClickListener. The fields selectedPeriod and
 * selectedReason hold row indexes, and getElroRoViewModel hands the same item arrays to
 * ElroRoViewModel so those indexes point at the same rows there. onCreateView must run before
 * onViewCreated, because the popups and listeners read the binding it sets.
 */
package com.evtario.sportpesa.authmodule.ui.self_exclussion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.AlertDialogBuilder;
import androidx.fragment.app.FragmentActivity;

import app.account.editaccount.FunctionObserver;
import app.binding.ToolbarUpdateBinding;
import androidx.lifecycle.ViewModelProvider;
import app.binding.ElroRoBinding;
import app.common.factory.MultiTypeDelegate;
import app.config2.AppFlavor;
import app.resources2.ColorResources;
import app.resources2.StringResources;
import app.resources2.ViewResources;
import app.resources3.LayoutIds;
import app.resources3.StringIds2;
import app.resources3.ViewIds;
import app.util.AppUtils;

import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.commonmodule.data.models.FilterMenuItem;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import androidx.core.content.ContextCompat;

import elroro.FilterMenuAdapter;
import elroro.FilterSelectionListener;
import elroro.ElroRoClickListener;
import elroro.ElroRoResultHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementing FilterSelectionListener lets both dropdown adapters report picks straight to this
 * fragment: onViewCreated sets each adapter's listener to this.
 */
@SuppressLint("NonConstantResourceId")
public final class ElroRoFragment
        extends CommonBaseFragmentMVVM<ElroRoViewModel>
        implements FilterSelectionListener {

    /**
     * Assigned only at the end of onCreateView, once every required view was found. Its root is
     * the view handed back to the framework, and onViewCreated reads its anchors, arrows, edit
     * texts and toolbar.
     */
    public ElroRoBinding binding;
    /**
     * Built once per fragment instance, from periodItems with the flag true; the reason adapter is
     * built from reasonItems with false. Because the fragment outlives its view, an adapter made
     * for an earlier view is reused as is, and a periodItems array rebuilt later is not given to
     * it.
     */
    public FilterMenuAdapter periodAdapter;
    public FilterMenuAdapter reasonAdapter;

    /**
     * Recreated on every onViewCreated and given the kept adapters, so each new view gets fresh
     * popups anchored to its own anchor views.
     */
    public ListPopupWindow periodPopup;
    public ListPopupWindow reasonPopup;

    /**
     * Chosen in onViewCreated. The Kenya flavor gets its _ke strings and the please-confirm string
     * as confirmText; every other flavor gets the plain strings and the dialog title.
     */
    public String dialogText1;
    public String dialogText2;
    public String selfControlText;
    public String confirmText;
    /**
     * Texts for leaving the screen, loaded the same way for every flavor.
     */
    public String goBackWithoutText;
    public String loseChangesText;
    public String goBackText;
    public String closeText;

    /**
     * Created in onViewCreated from requireContext, so it is null until the view has been created.
     */
    public AlertDialogBuilder progressDialog;

    /**
     * Set in onViewCreated only for the Kenya and Iom flavors. Row 0 of each list is a "select"
     * placeholder whose value, "0" for period and "" for reason, makes ElroRoViewModel send
     * nothing.
     */
    public FilterMenuItem[] periodItems;
    public FilterMenuItem[] reasonItems;

    /** The view that takes the focus before the screen is left or the discard dialog shows. */
    public View focusView;

    /** The view model as the click handlers reach it, holding the lists their indexes point into. */
    public final ElroRoViewModel getElroRoViewModel() {
        // The arrays are copied on every call, so the model always sees the lists onViewCreated
        // built last. A null viewModel is returned unchanged and nothing is copied.
        ElroRoViewModel model = viewModel;
        if (model != null) {
            model.periodItems = periodItems;
            model.reasonItems = reasonItems;
        }
        return model;
    }

    /**
     * These start at 0, the placeholder row of both lists. Confirming with 0 and 0 therefore
     * reaches processElroRo with period value 0, which fails its positive check, so no request is
     * made.
     */
    public int selectedPeriod = 0;
    public int selectedReason = 0;

    @Override
    public final int getLayoutResId() {
        // The same layout that onCreateView inflates itself.
        return LayoutIds.fragment_self_exclussion;
    }

    @Override
    public final boolean[] getItemChecks() {
        // Five entries, all false, with a new array on each call.
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The passed inflater is only null-checked. Inflation uses the fragment's own
        // getLayoutInflater, with no parent and nothing attached, and the container argument is
        // not used.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = getLayoutInflater()
                .inflate(LayoutIds.fragment_self_exclussion, null, false);

        // id is reassigned before each lookup. When a lookup returns null, the chain of ifs falls
        // through to the throw at the end with id still holding that view's ID. Example: if
        // et_reason is absent, the message names et_reason.
        int id = ViewIds.et_comments;
        SettingsEditText etComments = (SettingsEditText)
                AppUtils.findViewInChildren(id, root);

        if (etComments != null) {
            id = ViewIds.et_period;
            SettingsEditText etPeriod = (SettingsEditText)
                    AppUtils.findViewInChildren(id, root);

            if (etPeriod != null) {
                id = ViewIds.et_reason;
                SettingsEditText etReason = (SettingsEditText)
                        AppUtils.findViewInChildren(id, root);

                if (etReason != null) {
                    // The root must be a FrameLayout. This cast runs before the remaining lookups,
                    // so a layout with another root type fails with ClassCastException instead of
                    // the missing-view message.
                    FrameLayout rootView = (FrameLayout) root;
                    id = ViewIds.img_arrow_period;
                    ImageView imgArrowPeriod = (ImageView)
                            AppUtils.findViewInChildren(id, root);

                    if (imgArrowPeriod != null) {
                        id = ViewIds.img_arrow_reason;
                        ImageView imgArrowReason = (ImageView)
                                AppUtils.findViewInChildren(id, root);

                        if (imgArrowReason != null) {
                            id = ViewIds.inc_toolbar;
                            View incToolbar = AppUtils.findViewInChildren(id, root);

                            if (incToolbar != null) {
                                // The included toolbar gets its own binding. Its primary and
                                // secondary toolbars are what onViewCreated configures.
                                ToolbarUpdateBinding incToolbarToolbarBinding = ToolbarUpdateBinding.bindView(incToolbar);

                                id = ViewIds.ll_comments;
                                LinearLayout llComments = (LinearLayout)
                                        AppUtils.findViewInChildren(id, root);

                                if (llComments != null) {
                                    id = ViewIds.ll_period;
                                    LinearLayout llPeriod = (LinearLayout)
                                            AppUtils.findViewInChildren(id, root);

                                    if (llPeriod != null) {
                                        id = ViewIds.ll_reason;
                                        LinearLayout llReason = (LinearLayout)
                                                AppUtils.findViewInChildren(id, root);

                                        if (llReason != null) {
                                            id = ViewIds.text_view_description;
                                            TextView textViewDescription = (TextView)
                                                    AppUtils.findViewInChildren(id, root);

                                            if (textViewDescription != null) {
                                                id = ViewIds.v_period_anchor;
                                                View vPeriodAnchor = AppUtils.findViewInChildren(id, root);

                                                if (vPeriodAnchor != null) {
                                                    id = ViewIds.v_reason_anchor;
                                                    View vReasonAnchor = AppUtils.findViewInChildren(id, root);

                                                    if (vReasonAnchor != null) {
                                                        // All eleven parts are present at this point. The
                                                        // two anchor views passed here become the anchors of
                                                        // the period and reason popups.
                                                        this.binding = new ElroRoBinding(
                                                                rootView,
                                                                etComments,
                                                                etPeriod, etReason,
                                                                imgArrowPeriod,
                                                                imgArrowReason,
                                                                incToolbarToolbarBinding,
                                                                llComments,
                                                                textViewDescription,
                                                                vPeriodAnchor,
                                                                vReasonAnchor);

                                                        // viewModel has to be set before onCreateView runs.
                                                        // It is cast to ElroRoViewModel, which is the
                                                        // type createViewModel returns.
                                                        BaseViewModel baseViewModelResultLiveData = viewModel;
                                                        // Observing with getViewLifecycleOwner ties the
                                                        // observer to this view. It is removed when the view
                                                        // is destroyed, and a recreated view registers its
                                                        // own observer.
                                                        Intrinsics.checkNotNull(baseViewModelResultLiveData);
                                                        ((ElroRoViewModel) baseViewModelResultLiveData).resultLiveData.observe(
                                                                getViewLifecycleOwner(),
                                                                new FunctionObserver(
                                                                        19,
                                                                        new ElroRoResultHandler(this, 0)));

                                                        // eventLiveData is a SingleLiveEvent, handled by
                                                        // ElroRoResultHandler case 1, while resultLiveData
                                                        // above goes to case 0. requireActivity throws
                                                        // IllegalStateException if the fragment is not
                                                        // attached to an activity.
                                                        BaseViewModel baseViewModelEventLiveData = viewModel;
                                                        Intrinsics.checkNotNull(baseViewModelEventLiveData);
                                                        ElroRoViewModel elroRoViewModel =
                                                                (ElroRoViewModel) baseViewModelEventLiveData;
                                                        FragmentActivity activity = requireActivity();
                                                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                                                        elroRoViewModel
                                                                .eventLiveData
                                                                .observe(
                                                                        getViewLifecycleOwner(),
                                                                        new FunctionObserver(
                                                                                19,
                                                                                new ElroRoResultHandler(this, 1)));

                                                        // The returned view is the root inflated above. It
                                                        // also becomes focusView, so the screen's root is
                                                        // the view that takes focus.
                                                        ElroRoBinding viewBinding = binding;
                                                        Intrinsics.checkNotNull(viewBinding);
                                                        FrameLayout frameLayout = (FrameLayout) viewBinding
                                                                .root;
                                                        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding!!.root");
                                                        focusView = frameLayout;

                                                        return frameLayout;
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
        // getResourceName throws Resources.NotFoundException if id has no resource name, and that
        // exception would replace this message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The provider uses this fragment as the store, so repeated calls return the same
        // ElroRoViewModel for as long as that store lives. MultiTypeDelegate is the factory asked
        // to build it on the first request.
        return new ViewModelProvider(
                this,
                new MultiTypeDelegate(this))
                .get(ElroRoViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // super.onViewCreated runs before anything here. Everything after it assumes onCreateView
        // already set binding and viewModel.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Only the Kenya flavor takes the _ke texts. Iom and every other flavor fall to the else
        // branch.
        if (AppFlavor.isKenya()) {
            dialogText1 = getString(StringIds2.dialog_self_exclude_txt1_ke);
            dialogText2 = getString(StringIds2.dialog_self_exclude_txt2_ke);
            selfControlText = getString(StringIds2.dialog_self_exclude_self_ctrl_ke);
            confirmText = getString(StringIds2.dialog_self_exclude_please_confirm);
        } else {

            dialogText1 = getString(StringIds2.dialog_self_exclude_txt1);
            dialogText2 = getString(StringIds2.dialog_self_exclude_txt2);
            selfControlText = getString(StringIds2.dialog_self_exclude_self_ctrl);
            confirmText = getString(StringIds2.dialog_self_exclude_title);
        }
        Context context = view.getContext();
        ContextCompat.getColor(context, ColorResources.all_set);

        goBackWithoutText = getString(StringIds2.go_back_without);
        loseChangesText = getString(StringIds2.if_go_back_lose);
        goBackText = getString(StringIds2.go_back);
        closeText = getString(StringResources.action_close);

        // Init views
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // requireContext throws IllegalStateException if the fragment has no context, so
        // everything below needs an attached fragment.
        progressDialog = new AlertDialogBuilder(requireContext, 13);

        ListPopupWindow lpwPeriod = new ListPopupWindow(requireContext());

        ElroRoBinding viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        // The popup opens relative to the separate period anchor view, not the edit text or the
        // arrow.
        lpwPeriod.setAnchorView(viewBinding.periodAnchor);

        Context contextPeriod = getContext();

        // getContext returns null when the fragment is detached, and then the content width falls
        // back to 0.
        int width = (contextPeriod != null ?
                w1_2.k(contextPeriod, 1, 304.0f) : 0);
        lpwPeriod.setContentWidth(width);

        int animationId = ViewResources.logged_menu_animation;
        lpwPeriod.setAnimationStyle(animationId);

        // A modal ListPopupWindow receives all touch and key input while it is shown.
        lpwPeriod.setModal(true);
        // This replaces any popup built for a previous view of this fragment.
        this.periodPopup = lpwPeriod;

        // Built the same way as the period popup, with the same width rule and animation, but
        // anchored to reasonAnchor.
        ListPopupWindow lpwReason = new ListPopupWindow(requireContext());
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);

        lpwReason.setAnchorView(viewBinding.reasonAnchor);

        Context contextReason = getContext();
        width = contextReason != null ?
                w1_2.k(contextReason, 1, 304.0f) : 0;
        lpwReason.setContentWidth(width);

        lpwReason.setAnimationStyle(animationId);
        lpwReason.setModal(true);
        reasonPopup = lpwReason;

        // create period data
        if (AppFlavor.isKenya()) {
            // Only the Kenya flavor makes the description text visible. Other flavors leave it as
            // the layout declares.
            viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            viewBinding.descriptionText.setVisibility(View.VISIBLE);

            String periodSelect = getString(StringIds2.period_select);
            Intrinsics.checkNotNullExpressionValue(periodSelect, "getString(R.string.period_select)");

            FilterMenuItem defaultPeriod
                    = new FilterMenuItem(periodSelect, "0");

            String period24h = getString(StringIds2.period_24h);
            Intrinsics.checkNotNullExpressionValue(period24h, "getString(R.string.period_24h)");
            FilterMenuItem period1 = new FilterMenuItem(period24h, "1");

            String period48h = getString(StringIds2.period_48h);
            Intrinsics.checkNotNullExpressionValue(period48h, "getString(R.string.period_48h)");
            // Value "8" sits at row 2, between "1" and "9". The list is ordered for display, not
            // by value.
            FilterMenuItem period8 = new FilterMenuItem(period48h, "8");

            String period72h =  getString(StringIds2.period_72h);
            Intrinsics.checkNotNullExpressionValue(period72h, "getString(R.string.period_72h)");
            FilterMenuItem period9 = new FilterMenuItem(period72h, "9");

            String period1Week = getString(StringIds2.period_1_week);
            Intrinsics.checkNotNullExpressionValue(period1Week, "getString(R.string.period_1_week)");
            FilterMenuItem period2 = new FilterMenuItem(period1Week, "2");

            String period1Month = getString(StringIds2.period_1_month);
            Intrinsics.checkNotNullExpressionValue(period1Month, "getString(R.string.period_1_month)");
            FilterMenuItem period3 = new FilterMenuItem(period1Month, "3");

            String period3Month = getString(StringIds2.period_3_month);
            Intrinsics.checkNotNullExpressionValue(period3Month, "getString(R.string.period_3_month)");
            FilterMenuItem period4 = new FilterMenuItem(period3Month, "4");

            String period6Month = getString(StringIds2.period_6_month);
            Intrinsics.checkNotNullExpressionValue(period6Month, "getString(R.string.period_6_month)");
            FilterMenuItem period5 = new FilterMenuItem(period6Month, "5");

            String period9Month = getString(StringIds2.period_9_month);
            Intrinsics.checkNotNullExpressionValue(period9Month, "getString(R.string.period_9_month)");
            FilterMenuItem period10  = new FilterMenuItem(period9Month, "10");

            String period1Year = getString(StringIds2.period_1_year);
            Intrinsics.checkNotNullExpressionValue(period1Year, "getString(R.string.period_1_year)");
            FilterMenuItem period6 = new FilterMenuItem(period1Year, "6");

            // Kenya has ten rows, with values in row order 0, 1, 8, 9, 2, 3, 4, 5, 10, 6. The row
            // index is what selectedPeriod keeps, and the value is what ElroRoViewModel parses and
            // sends. For example, row 2 sends 8 and row 8 sends 10.
            this.periodItems = new FilterMenuItem[]{
                    defaultPeriod,
                    period1,
                    period8,
                    period9,
                    period2,
                    period3,
                    period4,
                    period5,
                    period10,
                    period6};
        } else if (AppFlavor.isIom()) {
            // The Iom list has eight rows whose values equal their row indexes, 0 through 7, so
            // row n sends n. It has the permanent row with value 7 and none of the 48h, 72h or
            // 9-month rows that Kenya shows.
            String periodSelect = getString(StringIds2.period_select);
            Intrinsics.checkNotNullExpressionValue(periodSelect, "getString(R.string.period_select)");
            FilterMenuItem defaultPeriod = new FilterMenuItem(periodSelect, "0");

            String period24h = getString(StringIds2.period_24h);
            Intrinsics.checkNotNullExpressionValue(period24h, "getString(R.string.period_24h)");
            FilterMenuItem period1 = new FilterMenuItem(period24h, "1");

            String period1Week  = getString(StringIds2.period_1_week);
            Intrinsics.checkNotNullExpressionValue(period1Week, "getString(R.string.period_1_week)");
            FilterMenuItem period2 = new FilterMenuItem(period1Week, "2");

            String period1Month = getString(StringIds2.period_1_month);
            Intrinsics.checkNotNullExpressionValue(period1Month, "getString(R.string.period_1_month)");
            FilterMenuItem period3 = new FilterMenuItem(period1Month, "3");

            String period3Month =  getString(StringIds2.period_3_month);
            Intrinsics.checkNotNullExpressionValue(period3Month, "getString(R.string.period_3_month)");
            FilterMenuItem period4 = new FilterMenuItem(period3Month, "4");

            String period6Month = getString(StringIds2.period_6_month);
            Intrinsics.checkNotNullExpressionValue(period6Month, "getString(R.string.period_6_month)");
            FilterMenuItem period5 = new FilterMenuItem(period6Month, "5");

            String period1Year = getString(StringIds2.period_1_year);
            Intrinsics.checkNotNullExpressionValue(period1Year, "getString(R.string.period_1_year)");
            FilterMenuItem period6 = new FilterMenuItem(period1Year, "6");

            String periodPermanent = getString(StringIds2.period_permanent);
            Intrinsics.checkNotNullExpressionValue(periodPermanent, "getString(R.string.period_permanent)");
            FilterMenuItem period7 = new FilterMenuItem(periodPermanent, "7");

            this.periodItems = new FilterMenuItem[]{
                    defaultPeriod,
                    period1,
                    period2,
                    period3,
                    period4,
                    period5,
                    period6,
                    period7};
        }

        // create reason data
        if (AppFlavor.isKenya()) {
            // Reason rows send their string value, not their label. The placeholder's value ""
            // fails the non-empty check in ElroRoViewModel, so nothing is sent for it.
            String reasonSelect = getString(StringIds2.reason_select);
            Intrinsics.checkNotNullExpressionValue(reasonSelect, "getString(R.string.reason_select)");
            FilterMenuItem defaultReason = new FilterMenuItem(reasonSelect, "");

            String reasonSelfControl = getString(StringIds2.reason_self_control);
            Intrinsics.checkNotNullExpressionValue(reasonSelfControl, "getString(R.string.reason_self_control)");
            FilterMenuItem reason1 = new FilterMenuItem(
                    reasonSelfControl,
                    "self-control");

            // The taking_a_break row exists only in the Kenya list and pushes every later Kenya
            // row down one place. The same index therefore means different reasons per flavor:
            // index 3 is unhappy_with_app on Kenya but unhappy_with_games/products on Iom.
            String reasonTakingBreak = getString(StringIds2.reason_taking_a_break);
            Intrinsics.checkNotNullExpressionValue(reasonTakingBreak, "getString(R.string.reason_taking_a_break)");
            FilterMenuItem reason2 = new FilterMenuItem(
                    reasonTakingBreak,
                    "taking_a_break");

            String reasonUnhappyApp = getString(StringIds2.reason_unhappy_app);
            Intrinsics.checkNotNullExpressionValue(reasonUnhappyApp, "getString(R.string.reason_unhappy_app)");
            FilterMenuItem reason3 = new FilterMenuItem(
                    reasonUnhappyApp,
                    "unhappy_with_app");

            String reasonUnhappyGames = getString(StringIds2.reason_unhhapy_games);
            Intrinsics.checkNotNullExpressionValue(reasonUnhappyGames, "getString(R.string.reason_unhhapy_games)");
            FilterMenuItem reason4 = new FilterMenuItem(
                    reasonUnhappyGames,
                    "unhappy_with_games/products");

            String reasonUnhappyServices = getString(StringIds2.reason_unhappy_services);
            Intrinsics.checkNotNullExpressionValue(reasonUnhappyServices, "getString(R.string.reason_unhappy_services)");
            FilterMenuItem reason5 = new FilterMenuItem(
                    reasonUnhappyServices,
                    "unhappy_with_services");

            String reasonUnhappyOdds =  getString(StringIds2.reason_unhappy_odds);
            Intrinsics.checkNotNullExpressionValue(reasonUnhappyOdds, "getString(R.string.reason_unhappy_odds)");
            FilterMenuItem reason6 = new FilterMenuItem(
                    reasonUnhappyOdds,
                    "unhappy_with_odds");

            String reasonCloseAcc = getString(StringIds2.reason_close_acc);
            Intrinsics.checkNotNullExpressionValue(reasonCloseAcc, "getString(R.string.reason_close_acc)");
            FilterMenuItem reason7 = new FilterMenuItem(
                    reasonCloseAcc,
                    "would_like_to_close_account");

            String reasonOthers = getString(StringIds2.reason_others);
            Intrinsics.checkNotNullExpressionValue(reasonOthers, "getString(R.string.reason_others)");
            // "others" is the only value for which ElroRoViewModel passes the comment along with
            // the request.
            FilterMenuItem reason8 = new FilterMenuItem(
                    reasonOthers,
                    "others");

            // Kenya has nine reason rows, Iom has eight.
            this.reasonItems = new FilterMenuItem[]{
                    defaultReason,
                    reason1,
                    reason2,
                    reason3,
                    reason4,
                    reason5,
                    reason6,
                    reason7,
                    reason8};
        } else if (AppFlavor.isIom()) {
            String reasonSelect = getString(StringIds2.reason_select);
            Intrinsics.checkNotNullExpressionValue(reasonSelect, "getString(R.string.reason_select)");
            FilterMenuItem defaultReason = new FilterMenuItem(reasonSelect, "");

            String reasonSelfControl = getString(StringIds2.reason_self_control);
            Intrinsics.checkNotNullExpressionValue(reasonSelfControl, "getString(R.string.reason_self_control)");
            FilterMenuItem reason1 = new FilterMenuItem(
                    reasonSelfControl,
                    "self-control");

            String reasonUnhappyApp = getString(StringIds2.reason_unhappy_app);
            Intrinsics.checkNotNullExpressionValue(reasonUnhappyApp, "getString(R.string.reason_unhappy_app)");
            FilterMenuItem reason2 = new FilterMenuItem(
                    reasonUnhappyApp,
                    "unhappy_with_app");

            String reasonUnhappyGames = getString(StringIds2.reason_unhhapy_games);
            Intrinsics.checkNotNullExpressionValue(reasonUnhappyGames, "getString(R.string.reason_unhhapy_games)");
            FilterMenuItem reason3 = new FilterMenuItem(
                    reasonUnhappyGames,
                    "unhappy_with_games/products");

            String reasonUnhappyServices =  getString(StringIds2.reason_unhappy_services);
            Intrinsics.checkNotNullExpressionValue(reasonUnhappyServices, "getString(R.string.reason_unhappy_services)");
            FilterMenuItem reason4 = new FilterMenuItem(
                    reasonUnhappyServices,
                    "unhappy_with_services");

            String reasonUnhappyOdds = getString(StringIds2.reason_unhappy_odds);
            Intrinsics.checkNotNullExpressionValue(reasonUnhappyOdds, "getString(R.string.reason_unhappy_odds)");
            FilterMenuItem reason5 = new FilterMenuItem(
                    reasonUnhappyOdds,
                    "unhappy_with_odds");

            String reasonCloseAcc = getString(StringIds2.reason_close_acc);
            Intrinsics.checkNotNullExpressionValue(reasonCloseAcc, "getString(R.string.reason_close_acc)");
            FilterMenuItem reason6 = new FilterMenuItem(
                    reasonCloseAcc,
                    "would_like_to_close_account");

            String reasonOthers = getString(StringIds2.reason_others);
            Intrinsics.checkNotNullExpressionValue(reasonOthers, "getString(R.string.reason_others)");
            FilterMenuItem reason7 = new FilterMenuItem(
                    reasonOthers,
                    "others");

            this.reasonItems = new FilterMenuItem[]{
                    defaultReason,
                    reason1,
                    reason2,
                    reason3,
                    reason4,
                    reason5,
                    reason6,
                    reason7};
        }

        // With neither flavor and no adapter kept from an earlier view, periodItems is still null
        // here. Kotlin's throwUninitializedPropertyAccessException then throws, naming
        // "periodItems".
        if (periodAdapter == null) {
            Context requireContext3 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
            FilterMenuItem[] itemsPeriod = periodItems;
            if (itemsPeriod != null) {
                this.periodAdapter = new FilterMenuAdapter(
                        requireContext3,
                        itemsPeriod,
                        true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("periodItems");
                // The helper above always throws, so this statement is never reached.
                throw null;
            }
        }
        FilterMenuAdapter adapterPeriod = periodAdapter;
        Intrinsics.checkNotNull(adapterPeriod);
        // The listener is reassigned each time, because a reused adapter may still point at the
        // fragment as it was set for an earlier view.
        adapterPeriod.listener = this;

        // periodPopup was assigned earlier in this method, so the else branch is not taken here.
        ListPopupWindow popupPeriod = periodPopup;
        if (popupPeriod != null) {
            popupPeriod.setAdapter(periodAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("periodPopup");
            throw null;
        }

        // Same pattern as the period adapter: built once from reasonItems, with the flag false.
        if (reasonAdapter == null) {
            Context requireContext2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            FilterMenuItem[] itemsReason = reasonItems;
            if (itemsReason != null) {
                this.reasonAdapter = new FilterMenuAdapter(
                        requireContext2,
                        itemsReason,
                        false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("reasonItems");
                throw null;
            }
        }

        FilterMenuAdapter adapterReason = reasonAdapter;
        Intrinsics.checkNotNull(adapterReason);
        // Reason picks reach this fragment through the same listener interface as period picks.
        adapterReason.listener = this;

        ListPopupWindow popupReason = reasonPopup;
        if (popupReason != null) {
            popupReason.setAdapter(reasonAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("reasonPopup");
            throw null;
        }
        // This local variable shadows the field. If binding is null, the toolbar and every click
        // listener below are skipped.
        ElroRoBinding binding = this.binding;

        if (binding != null) {
            // The included toolbar holds two toolbars. primary gets click handler 0 and is then
            // hidden; secondary shows the title and owns navigation.
            ToolbarUpdateBinding incToolbar = (ToolbarUpdateBinding) binding.toolbar;
            incToolbar.primary
                    .setOnClickListener(new ElroRoClickListener(this, 0));

            // Each index selects a separate handler in ElroRoClickListener. The arrow and
            // the edit text of the same field get different indices: 1 and 2 for period, 3 and 4
            // for reason.
            ElroRoClickListener elroRoClickListener
                    = new ElroRoClickListener(this, 1);
            binding.periodArrow
                    .setOnClickListener(elroRoClickListener);

            elroRoClickListener = new ElroRoClickListener(this, 2);
            binding.periodEditText
                    .setOnClickListener(elroRoClickListener);

            elroRoClickListener = new ElroRoClickListener(this, 3);
            binding.reasonArrow
                    .setOnClickListener(elroRoClickListener);

            elroRoClickListener = new ElroRoClickListener(this, 4);
            binding.reasonEditText
                    .setOnClickListener(elroRoClickListener);

            int elroRoTitle = StringResources.self_exclusion;
            incToolbar.secondary.setTitle(elroRoTitle);

            // primary is set to GONE after its listener is attached. A view that is GONE receives
            // no taps, so handler 0 cannot fire from it while hidden.
            incToolbar.primary.setVisibility(View.GONE);


            Toolbar toolbar = incToolbar.secondary;
            // Taps on the navigation icon of the secondary toolbar go to handler 5.
            elroRoClickListener = new ElroRoClickListener(this, 5);
            toolbar.setNavigationOnClickListener(elroRoClickListener);
        }
    }
}
