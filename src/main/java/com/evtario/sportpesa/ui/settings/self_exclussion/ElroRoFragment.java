/*
 * Builds the self-exclusion form: a comments field plus period and reason pickers that open as
 * list popups. onCreateView looks up each required child of the inflated layout in a fixed order,
 * fails on the first missing id, wraps the views in FragmentSelfExclusionBinding and observes the
 * view model's result. onViewCreated then caches strings, creates a loading dialog and sets up the
 * toolbar. It also gives each picker a popup filled by a FilterMenuAdapter that reports back to
 * this fragment as FilterSelectionListener. Finally it attaches ElroRoClickListener with codes 0
 * to 5 to the toolbar and picker views.
 */
package com.evtario.sportpesa.ui.settings.self_exclussion;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.commonmodule.data.models.FilterMenuItem;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;

import colors.ColorHelper;

import elroro.FilterMenuAdapter;
import elroro.FilterSelectionListener;
import elroro.ElroRoClickListener;

import dialogs.LoadingDialog;

import livedata.ResultObserver;

import units.DimensionUtils;

import views.ViewFinder;

import bindings.LayoutBinding;

import androidx.lifecycle.ViewModelProvider;

import app.common.factory.MultiTypeDelegate;

import databinding.FragmentSelfExclusionBinding;

/**
 * Receives picks from both adapters, since each adapter's listener is set to this fragment.
 */
@SuppressLint("NonConstantResourceId")
public class ElroRoFragment extends BaseFragmentMVVM<ElroRoViewModel> implements FilterSelectionListener {

    /**
     * Created afresh in each onViewCreated, one tied to vPeriodAnchor and one to vReasonAnchor.
     */
    public ListPopupWindow periodPopup, reasonPopup;
    /**
     * Pairs of display text and value; the first entry of each array is the prompt row.
     */
    public FilterMenuItem[] periodItems, reasonItems;

    public int periodIndex;
    public int reasonIndex;
    /**
     * Kept across view recreation: once created, an adapter is reused and keeps the item arrays it
     * was built with.
     */
    public FilterMenuAdapter periodAdapter, reasonAdapter;
    /**
     * Replaced with a new LoadingDialog each time the view is created.
     */
    public LoadingDialog progressDialog;
    public FragmentSelfExclusionBinding binding;
    /**
     * Cached from resources in onViewCreated, so these are null before the view exists.
     */
    public String goBackText;
    public String closeText;
    public String loseWarningText;
    public String goBackWithoutText;
    
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Each required child is looked up only after the previous one was found; the first miss stops
     * the chain and falls through to the throw at the end.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_self_exclussion, null, false);

        // Tracks the id that is reported if a required view is missing
        int id_ = R.id.et_comments;
        SettingsEditText etComments = (SettingsEditText) ViewFinder.findChildViewById(view, R.id.et_comments);
        if (etComments != null) {
            // Example: if et_comments is found, id_ becomes et_period, and if that lookup returns
            // null, the error message names et_period.
            id_ = R.id.et_period;
            SettingsEditText etPeriod = (SettingsEditText) ViewFinder.findChildViewById(view, R.id.et_period);
            if (etPeriod != null) {
                id_ = R.id.et_reason;
                SettingsEditText etReason = (SettingsEditText) ViewFinder.findChildViewById(view, R.id.et_reason);
                if (etReason != null) {
                    // The root must be a FrameLayout; it is passed twice, as the binding root and
                    // as the container.
                    FrameLayout layout = (FrameLayout) view;
                    id_ = R.id.img_arrow_period;
                    ImageView imgArrowPeriod = (ImageView) ViewFinder.findChildViewById(view, R.id.img_arrow_period);
                    if (imgArrowPeriod != null) {
                        id_ = R.id.img_arrow_reason;
                        ImageView imgArrowReason = (ImageView) ViewFinder.findChildViewById(view, R.id.img_arrow_reason);
                        if (imgArrowReason != null) {
                            id_ = R.id.inc_toolbar;
                            View incToolbar = ViewFinder.findChildViewById(view, R.id.inc_toolbar);
                            if (incToolbar != null) {
                                // The included toolbar layout gets its own LayoutBinding, which is
                                // reached later through binding.incToolbar.
                                LayoutBinding toolbar = LayoutBinding.bind(incToolbar);
                                id_ = R.id.ll_comments;
                                LinearLayout llComments = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_comments);
                                if (llComments != null) {
                                    id_ = R.id.ll_period;
                                    LinearLayout llPeriod = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_period);
                                    if (llPeriod != null) {
                                        id_ = R.id.ll_reason;
                                        LinearLayout llReason = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_reason);
                                        if (llReason != null) {
                                            id_ = R.id.v_period_anchor;
                                            View vPeriodAnchor = ViewFinder.findChildViewById(view, R.id.v_period_anchor);
                                            if (vPeriodAnchor != null) {
                                                id_ = R.id.v_reason_anchor;
                                                View vReasonAnchor = ViewFinder.findChildViewById(view, R.id.v_reason_anchor);
                                                if (vReasonAnchor != null) {
                                                    // Built only once all eleven looked-up views exist;
                                                    // the observer below uses the view lifecycle owner,
                                                    // so it is removed when this view is destroyed and
                                                    // added again for the next view.
                                                    binding = new FragmentSelfExclusionBinding(layout, etComments, etPeriod, etReason,
                                                            layout, imgArrowPeriod, imgArrowReason,
                                                            toolbar, llComments, llPeriod, llReason, vPeriodAnchor,
                                                            vReasonAnchor);
                                                    ((ElroRoViewModel) viewModel).elroRoResult
                                                            .observe(getViewLifecycleOwner(), new ResultObserver(this, 18));
                                                    return binding.getRoot();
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
        // Reached only when a lookup failed; id_ then holds the id of that failed lookup.
        String missingId = view.getResources().getResourceName(id_);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The view model is scoped to this fragment and built through MultiTypeDelegate.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this, 0)).get(ElroRoViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_self_exclussion;
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{false, false, false, false, false};
    }
    
    /**
     * Depends on binding from onCreateView; each popup, dialog and listener here is rebuilt every
     * time a new view is created.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getString(R.string.dialog_self_exclude_txt1);
        getString(R.string.dialog_self_exclude_txt2);
        ColorHelper.getColor(view.getContext(), R.color.all_set);
        
        // These texts are kept in fields for use outside this method.
        goBackWithoutText = getString(R.string.go_back_without);
        loseWarningText = getString(R.string.if_go_back_lose);
        goBackText = getString(R.string.go_back);
        closeText = getString(R.string.action_close);
        progressDialog = new LoadingDialog(getContext());
        ((Toolbar) ((LayoutBinding) binding.incToolbar).toolbar).setTitle(R.string.self_exclusion);
        ((ImageView) ((LayoutBinding) binding.incToolbar).icon).setVisibility(View.GONE);
        ((Toolbar) ((LayoutBinding) binding.incToolbar).toolbar)
                .setNavigationOnClickListener(new ElroRoClickListener(this, 0));
        // The period popup receives vPeriodAnchor and the 304 dp figure converted to pixels by
        // DimensionUtils; the reason popup below gets identical settings.
        periodPopup = new ListPopupWindow(getContext());
        periodPopup.I = binding.vPeriodAnchor;
        periodPopup.e_3 = DimensionUtils.dpToPx(getContext(), 304.0F);
        periodPopup.r(R.style.logged_menu_animation);
        periodPopup.u();
        reasonPopup = new ListPopupWindow(getContext());
        reasonPopup.I = (View) binding.vReasonAnchor;
        reasonPopup.e_3 = DimensionUtils.dpToPx(getContext(), 304.0F);
        reasonPopup.r(R.style.logged_menu_animation);
        reasonPopup.u();
        // Values run "0" to "7" in display order, so each row's array position equals its value;
        // row 0 is the prompt.
        periodItems = new FilterMenuItem[]{
                new FilterMenuItem(getString(R.string.period_select), "0"),
                new FilterMenuItem(getString(R.string.period_24h), "1"),
                new FilterMenuItem(getString(R.string.period_1_week), "2"),
                new FilterMenuItem(getString(R.string.period_1_month), "3"),
                new FilterMenuItem(getString(R.string.period_3_month), "4"),
                new FilterMenuItem(getString(R.string.period_6_month), "5"),
                new FilterMenuItem(getString(R.string.period_1_year), "6"),
                new FilterMenuItem(getString(R.string.period_permanent), "7")
        };
        // Reason values are text keys rather than numbers; the first row is the prompt.
        reasonItems = new FilterMenuItem[]{
                new FilterMenuItem(getString(R.string.reason_select), ""),
                new FilterMenuItem(getString(R.string.reason_self_control), "self-control"),
                new FilterMenuItem(getString(R.string.reason_unhappy_website), "unhappy_with_app"),
                new FilterMenuItem(getString(R.string.reason_unhhapy_games), "unhappy_with_games/products"),
                new FilterMenuItem(getString(R.string.reason_unhappy_services), "unhappy_with_services"),
                new FilterMenuItem(getString(R.string.reason_unhappy_odds), "unhappy_with_odds"),
                new FilterMenuItem(getString(R.string.reason_close_acc), "Would like to close account"),
                new FilterMenuItem(getString(R.string.reason_others), "others")
        };
        // An adapter the fragment already holds is reused, so the item arrays built above are not
        // passed to it; the listener is reassigned either way.
        if (periodAdapter == null) {
            periodAdapter = new FilterMenuAdapter(getContext(), periodItems, true);
        }
        periodAdapter.listener = this;
        // Attached to the popup created in this call, since the popups are recreated each time.
        periodPopup.q(periodAdapter);
        if (reasonAdapter == null) {
            reasonAdapter = new FilterMenuAdapter(getContext(), reasonItems, false);
        }
        reasonAdapter.listener = this;
        // After both popups are ready, the toolbar icon, each arrow and each field get
        // ElroRoClickListener codes 1 to 5, distinct from the navigation code 0.
        reasonPopup.q(reasonAdapter);
        ((ImageView) ((LayoutBinding) binding.incToolbar).icon)
                .setOnClickListener(new ElroRoClickListener(this, 1));
        ((ImageView) binding.imgArrowPeriod)
                .setOnClickListener(new ElroRoClickListener(this, 2));
        ((SettingsEditText) binding.etPeriod)
                .setOnClickListener(new ElroRoClickListener(this, 3));
        ((ImageView) binding.imgArrowReason)
                .setOnClickListener(new ElroRoClickListener(this, 4));
        ((SettingsEditText) binding.etReason)
                .setOnClickListener(new ElroRoClickListener(this, 5));
    }
}
