/*
 * Runs a step-by-step registration inside a ViewPager2 with swiping turned off, so only this
 * activity's callbacks change the page. onCreate binds the required views by hand and throws if
 * one is absent, then builds the pages, adding the Calrotro step only when the view model's config
 * enables it. Step callbacks such as hideKeyboard, setFieldState, saveCredentials and showError
 * copy values into the stored fragment references and then jump to fixed page indices, so those
 * indices must match the page order. Close events fan out to the registered close listeners, and
 * showLeaveDialog asks through a yes/no dialog.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_tz;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import app.binding.RegistrationTzBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.auth.rega.RegistrationBackCallback;
import androidx.viewpager2.widget.ViewPager2;

import actions.ActivityAction;

import app.analytics.AnalyticsEvents;

import authres.AuthViewIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds2;

import livechat.PresenterHolder;

import app.garrobex.CallbackDispatcher;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.rega.intro.RegaIntroFragment;
import com.evtario.sportpesa.authmodule.ui.rega.password.TeltaLorFragment;
import com.evtario.sportpesa.authmodule.ui.rega.phone.RegaPhoneFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.calrotro.RegaCalrotroFragment;
import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCFragment;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivityMVVM;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.config2.AppFlavor;

import views.ViewFinder;

import dialogs.DialogUtils;

import app.events.EventNames;

import app.common.factory.MultiTypeDelegate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import app.listeners2.ClickDispatcher;

import app.mvvm.MessageView;
import app.mvvm.PageFragmentStateAdapter;

import paging.PageChangeCallback;

import app.auth.key.AppInjector;

import app.auth.contract.AuthCloseListener;
import app.auth.contract.AuthView;

import app.util.StringUtils;

import androidx.lifecycle.ViewModelProvider;

@SuppressLint("NonConstantResourceId")
public final class RegistrationTZActivity
        extends LiveChatBaseActivityMVVM<RegistrationTZViewModel>
        implements AuthView, AuthCloseListener, MessageView {

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public RegistrationTzBinding binding;

    /**
     * Filled through addCloseListener and notified, in list order, by onClose.
     */
    public ArrayList<AuthCloseListener> closeListeners;
    public TeltaLorFragment passwordFragment;
    public RegaCalrotroFragment calrotroFragment;
    public RegaTCFragment tcFragment;

    /**
     * Created in onCreate; showLeaveDialog relies on it being set.
     */
    public AppInjector leaveDialog;

    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this))
                .get(RegistrationTZViewModel.class);
    }

    public final void addCloseListener(AuthCloseListener closeListener) {
        // The list is created lazily here, but onCreate later replaces it with a new empty list,
        // so listeners added before that line are dropped.
        if (closeListeners == null) closeListeners = new ArrayList<>();
        closeListeners.add(closeListener);
        // drop duplicate listeners
        HashSet<AuthCloseListener> unique = new HashSet<>(closeListeners);
        // Duplicates are judged by equals and hashCode. Because the list is rebuilt from a
        // HashSet, the order after each add need not match the order of adding.
        closeListeners.clear();
        closeListeners.addAll(unique);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. The root must be a ConstraintLayout, or the cast on the next
        // line throws.
        View view = getLayoutInflater().inflate(LayoutIds.activity_registration_tz, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // id of the view being looked up, reported if it is missing
        int viewId = AuthViewIds.img_close_icon;
        // Each required view is looked up in turn, and viewId is advanced before each lookup, so
        // on failure it holds the first missing view. For example, if the close icon and progress
        // bar exist but tv_steps does not, the code falls through and the error names tv_steps.
        ImageView closeIcon = (ImageView) ViewFinder.findChildViewById(viewId, view);
        if (closeIcon != null) {
            viewId = AuthViewIds.pb_horizontal;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(viewId, view);
            if (progressBar != null) {
                viewId = AuthViewIds.tv_steps;
                TextView steps = (TextView) ViewFinder.findChildViewById(viewId, view);
                if (steps != null) {
                    viewId = AuthViewIds.v_lp_button;
                    View lpButtonView = ViewFinder.findChildViewById(viewId, view);
                    if (lpButtonView != null) {
                        PresenterHolder lpButton = PresenterHolder.bind(lpButtonView);
                        viewId = AuthViewIds.vp2_rega;
                        ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(viewId, view);
                        if (pager != null) {
                            binding = new RegistrationTzBinding(layout, closeIcon, progressBar, steps, lpButton, pager);
                            // setContentView must come before the findViewById calls, which fill
                            // the inherited toolbar, root and progress fields from the attached
                            // layout.
                            setContentView(layout);
                            toolbar = (Toolbar) findViewById(ViewIds.toolbar);
                            rootLayout = (ConstraintLayout) findViewById(ViewIds.fl_parent);
                            progressWheel = (ProgressWheel) findViewById(ViewIds.progressBar);
                            bindLiveChatViews(binding.vLpButton);
                            closeListeners = new ArrayList<>();
                            leaveDialog = new AppInjector(this);
                            // Back presses go to a RegistrationBackCallback bound to this activity
                            // and registered against its lifecycle.
                            getOnBackPressedDispatcher().addCallback(this, new RegistrationBackCallback(this, 2));
                            binding.imgCloseIcon.setOnClickListener(new ClickDispatcher(this, 29));
                            RegistrationTZViewModel vm = viewModel;
                            // The Calrotro step is included only when config exists and the flag is
                            // exactly TRUE. A null flag counts as off.
                            boolean calrotroEnabled = vm != null && vm.config != null &&
                                    Boolean.TRUE.equals(vm.config.getCalrotro_promo_enabled());
                            PageFragmentStateAdapter adapter =
                                    new PageFragmentStateAdapter(getSupportFragmentManager(), getLifecycle());
                            // Page order: 0 intro, 1 phone, 2 password, then Calrotro if enabled,
                            // then T&C. With Calrotro, T&C is page 4; without it, page 3.
                            adapter.addFragment(new RegaIntroFragment());
                            adapter.addFragment(new RegaPhoneFragment());
                            Bundle args = new Bundle();
                            // The password page is told whether the Calrotro step follows.
                            args.putBoolean("any_bool", calrotroEnabled);
                            passwordFragment = new TeltaLorFragment();
                            passwordFragment.setArguments(args);
                            adapter.addFragment(passwordFragment);
                            if (calrotroEnabled) {
                                calrotroFragment = new RegaCalrotroFragment();
                                adapter.addFragment(calrotroFragment);
                            }
                            tcFragment = new RegaTCFragment();
                            adapter.addFragment(tcFragment);
                            binding.vp2Rega.setAdapter(adapter);
                            // With swiping off, pages change only through setCurrentItem calls in
                            // previousStep and the step callbacks.
                            binding.vp2Rega.setUserInputEnabled(false);
                            binding.vp2Rega.registerOnPageChangeCallback(
                                    new PageChangeCallback(adapter, this, 1));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last id tried into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void openTermsAndConditions() {
        Intent intent = new Intent();
        // The link is a relative path carrying the language. If prefs is null, string
        // concatenation writes the literal text "null" as the locale.
        intent.putExtra("link", "/terms_and_conditions?view=app&_locale="
                + (prefs != null ? prefs.getLang() : null));
        intent.putExtra("title", getString(StringResources.label_tc));
        // This activity only sends the broadcast; opening the page is left to receivers of this
        // action.
        intent.setAction(EventNames.openTermsCondition);
        sendBroadcast(intent);
    }

    @Override
    public final void onBack() {

    }

    // Moves the registration pager back one step; the first step stays where it is.
    public final void previousStep() {
        ViewPager2 pager = binding.vp2Rega;
        if (pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        }
    }

    public final void showLeaveDialog() {
        // Set before the dialog is shown; it is an ActivityAction bound to this activity.
        leaveDialog.secondary = new ActivityAction(this, 22);
        // Passes the question, the warning, then the leave and stay labels, in that order.
        leaveDialog.showYesNoAuthDialog(
                getString(StringIds2.are_you_sure_want_to_go_out),
                getString(StringIds2.if_you_leave_the_registration),
                getString(StringIds2.leave_the_register),
                getString(StringIds2.stay_on_the_register)
        );
    }

    @Override
    public final void hideKeyboard() {
        RegistrationTZViewModel vm = viewModel;
        // Analytics and the Adjust event are both skipped when the view model is null, but the
        // pager still moves to page 1, the phone step.
        if (vm != null) vm.analyticsLogger.logEvent("initial_step");
        if (vm != null) {
            // The Adjust token comes from StringUtils.getCountryEvent, given the
            // START_REGISTRATION key, the build flavor suffix and the event code table.
            String eventToken = StringUtils.getCountryEvent(
                    "START_REGISTRATION", AppFlavor.buildSuffix(), AnalyticsEvents.eventCodes);
            AdjustEvent event = new AdjustEvent(eventToken);
            Adjust.trackEvent(event);
        }
        binding.vp2Rega.setCurrentItem(1);
    }

    @Override
    public final void register(RegistrationParams params) {

    }

    @Override
    public final void setFieldSelected(String field, boolean focused) {

    }

    @Override
    public final void setFieldState(String phone, String religion, boolean anyBoolSaved) {
        // Fills the password step with values from the phone step, then shows page 2, the password
        // page.
        passwordFragment.setKusername(phone);
        passwordFragment.id = religion;
        passwordFragment.anyBoolSaved = anyBoolSaved;
        binding.vp2Rega.setCurrentItem(2);
    }

    @Override
    public final void showError(String errIc, String phone, String religion) {
        // Copies the three values into the T&C fragment. Page 4 is T&C only when Calrotro is on;
        // without it the pager has four pages, and ViewPager2 clamps 4 to 3, which is still T&C.
        tcFragment.username = errIc;
        tcFragment.title = phone;
        tcFragment.affiliateId = religion;
        binding.vp2Rega.setCurrentItem(4);
    }

    @Override
    public final void submit(RegistrationParams params) {

    }

    @Override
    public final void submitWithOptions(RegistrationParams params, List options) {

    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void setLoading(boolean b) {

    }

    @Override
    public final void openUrl(String url, String title) {

    }

    @Override
    public final void onClose() {
        // Notifies each registered listener in list order.
        for (AuthCloseListener closeListener : closeListeners) {
            closeListener.onClose();
        }
    }

    @Override
    public final void showMessage(String message) {

    }

    @Override
    public final void showMessage(String message, String title, boolean success) {
        // A null message throws here, before any dialog is shown.
        Objects.requireNonNull(message);
        // The confirmation's callback is given the success flag, this activity and the message.
        DialogUtils.showConfirmation(this, success, message, new CallbackDispatcher(success, this, message, 7));
    }

    @Override
    public final void showSuccess() {

    }

    @Override
    public final void showTermsDialog(boolean showBonusTerms, String url, String bonusTermsUrl, String abTestUrl) {

    }

    @Override
    public final void saveCredentials(String errIc, String phone) {
        // calrotroFragment exists only when the Calrotro step was enabled in onCreate.
        calrotroFragment.setUsername(errIc);
        calrotroFragment.setTitle(phone);
        // Page 3 is the Calrotro step, which exists only when calrotroFragment was created.
        binding.vp2Rega.setCurrentItem(3);
    }
}
