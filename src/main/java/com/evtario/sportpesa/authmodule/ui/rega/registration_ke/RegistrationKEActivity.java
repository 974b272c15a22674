/*
 * Runs a registration wizard as a ViewPager2 whose pages are the intro, phone, password and terms
 * fragments, plus account verification when app config enables OTP registration. Swiping is off,
 * so pages change through this activity's callbacks: startRegistration goes to page 1,
 * showMessage(String) hands over a username and goes to page 2, openUrl fills the terms page and
 * goes to page 3, and submit passes the params to page 4. onCreate must run first, because it
 * creates the binding and the fragment fields these callbacks dereference. Close events go out to
 * a listener list that addListener keeps free of duplicates.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_ke;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.auth.rega.RegistrationBackCallback;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsLogger;
import app.resources3.StringIds2;
import app.garrobex.CallbackDispatcher;
import dialogs.DialogUtils;
import app.config2.AppFlavor;
import app.auth.contract.AuthCloseListener;
import app.auth.contract.AuthView;
import bindings.PendingWithdrawBinding;
import app.auth.key.AppInjector;
import app.events.EventNames;
import app.common.factory.MultiTypeDelegate;
import app.common.format.Decimals;
import app.listeners2.ClickDispatcher;
import livechat.PresenterHolder;
import static app.util.StringUtils.lookup;
import app.mvvm.MessageView;
import app.mvvm.PageFragmentStateAdapter;
import paging.PageChangeCallback;
import app.preferences.SessionPreferences;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.util.StringUtils;
import androidx.lifecycle.ViewModelProvider;
import app.wrapper.TaggedWrapper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.rega.intro.RegaIntroFragment;
import com.evtario.sportpesa.authmodule.ui.rega.password.TeltaLorFragment;
import com.evtario.sportpesa.authmodule.ui.rega.phone.RegaPhoneFragment;
import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCFragment;
import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivityMVVM;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("NonConstantResourceId")
public final class RegistrationKEActivity extends LiveChatBaseActivityMVVM<RegistrationKEViewModel> implements AuthView, MessageView, AuthCloseListener {
    public static final int INITIAL_INDEX = 0;
    public PendingWithdrawBinding binding;
    /**
     * Created in onCreate, so calling showExitDialog before onCreate fails the non-null check.
     */
    public AppInjector exitDialog;
    public TeltaLorFragment passwordFragment;
    /**
     * Set once in onCreate from the OTP registration flag and not changed elsewhere in this class.
     */
    public int pageCount;
    public RegaTCFragment tcFragment;
    public VerifyAccountFragment verifyAccountFragment;
    /**
     * Receivers of onClose; the list is raw, so onClose casts it when iterating.
     */
    public ArrayList listeners;

    /**
     * Appends the listener, then rebuilds the list from a HashSet so each listener appears only
     * once. Example: adding A, then B, then A again leaves two entries. The rebuild does not keep
     * insertion order, so onClose may notify listeners in any order.
     */
    public final void addListener(AuthCloseListener authCloseListener) {
        Intrinsics.checkNotNullParameter(authCloseListener, "listener");
        // Creates the list here if addListener runs while listeners is still null.
        if (this.listeners == null) {
            this.listeners = new ArrayList();
        }
        ArrayList arrayList = this.listeners;
        Intrinsics.checkNotNull(arrayList);
        arrayList.add(authCloseListener);
        HashSet hashSet = new HashSet(this.listeners);
        ArrayList arrayList2 = this.listeners;
        Intrinsics.checkNotNull(arrayList2);
        arrayList2.clear();
        ArrayList arrayList3 = this.listeners;
        Intrinsics.checkNotNull(arrayList3);
        arrayList3.addAll(hashSet);
    }

    /**
     * Gets the view model through ViewModelProvider with a MultiTypeDelegate factory bound to this
     * activity, so the same RegistrationKEViewModel instance is kept across configuration changes.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(RegistrationKEViewModel.class);
    }

    /**
     * Logs the first step to the app logger and to Adjust, then moves the pager to the phone page
     * at index 1.
     */
    @Override
    public final void startRegistration() {
        RegistrationKEViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            AnalyticsLogger analyticsLogger = viewModel.tracker;
            // Throws when the view model's tracker is null, which is the case when AppComponent
            // was unset while the view model was built.
            Intrinsics.checkNotNull(analyticsLogger);
            analyticsLogger.logEvent("initial_step");
        }
        if (this.viewModel != null) {
            Map eventCodes = AnalyticsEvents.eventCodes;
            // The Adjust token comes from lookup, given the event key, the flavor's build suffix
            // and the shared event-code map.
            String eventToken = lookup("START_REGISTRATION", AppFlavor.buildSuffix(), eventCodes);
            Adjust.trackEvent(new AdjustEvent(eventToken));
        }
        PendingWithdrawBinding pendingWithdrawBinding = binding;
        Intrinsics.checkNotNull(pendingWithdrawBinding);
        ((ViewPager2) pendingWithdrawBinding.viewPager).setCurrentItem(1);
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is inflated first because the pager setup below and every navigation
        // callback go through binding.viewPager.
        binding = PendingWithdrawBinding.inflate(getLayoutInflater());
        setContentView((ConstraintLayout) binding.root);
        // Toolbar, root layout and progress wheel are base-class fields, looked up by view id
        // rather than through the binding.
        this.toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        this.rootLayout = (ConstraintLayout) findViewById(ViewIds.fl_parent);
        this.progressWheel = (ProgressWheel) findViewById(ViewIds.progressBar);
        this.exitDialog = new AppInjector(this);
        // This replaces any list addListener created earlier, so listeners must be registered
        // after onCreate to be kept.
        this.listeners = new ArrayList();
        RegistrationKEViewModel viewModel = this.viewModel;
        Boolean otpEnabled;
        // A null view model or a null OTP flag makes the checkNotNull below throw, so the app
        // config has to be loaded before this activity starts.
        if (viewModel != null) {
            AppConfigResponse appConfig = viewModel.appConfig;
            Intrinsics.checkNotNull(appConfig);
            otpEnabled = appConfig.getOtp_registration_enabled();
        } else {
            otpEnabled = null;
        }
        Intrinsics.checkNotNull(otpEnabled);
        // OTP registration adds the account verification page
        this.pageCount = otpEnabled.booleanValue() ? 4 : 3;
        PendingWithdrawBinding pendingWithdrawBinding2 = binding;
        Intrinsics.checkNotNull(pendingWithdrawBinding2);
        PresenterHolder presenterHolder = (PresenterHolder) pendingWithdrawBinding2.vLpButton;
        Intrinsics.checkNotNullExpressionValue(presenterHolder, "binding!!.vLpButton");
        bindLiveChatViews(presenterHolder);
        // Registering with this activity as the lifecycle owner ties the back callback to the
        // activity's lifecycle, so the dispatcher removes it when the activity is destroyed.
        RegistrationBackCallback backPressedCallback = new RegistrationBackCallback(this, 1);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        PageFragmentStateAdapter pageFragmentStateAdapter = new PageFragmentStateAdapter(getSupportFragmentManager(), getLifecycle());
        BigDecimal ZERO = Decimals.ZERO;
        // Uses the saved language when prefs exists and returns a non-empty value, otherwise "en".
        // Example: a saved "sw" is passed to the intro page unchanged under the "content" key.
        String lang = StringUtils.isNotEmpty(this.prefs != null ? this.prefs.getLang() : null) ? this.prefs.getLang() : "en";
        Bundle bundle2 = new Bundle();
        // The order of addFragment calls fixes the page indices the callbacks use: 0 intro, 1
        // phone, 2 password, 3 terms, 4 verification.
        RegaIntroFragment regaIntroFragment = new RegaIntroFragment();
        bundle2.putString("content", lang);
        regaIntroFragment.setArguments(bundle2);
        pageFragmentStateAdapter.addFragment(regaIntroFragment);
        pageFragmentStateAdapter.addFragment(new RegaPhoneFragment());
        TeltaLorFragment teltaLorFragment = new TeltaLorFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putBoolean("any_bool", false);
        teltaLorFragment.setArguments(bundle3);
        // Kept in a field so showMessage can hand the username to this same instance before
        // showing its page.
        passwordFragment = teltaLorFragment;
        pageFragmentStateAdapter.addFragment(teltaLorFragment);
        // Kept in a field so openUrl can set its username, title and affiliateId.
        tcFragment = new RegaTCFragment();
        pageFragmentStateAdapter.addFragment(tcFragment);
        // The verification fragment is always created, so submit can give it params, but it joins
        // the pager only when the OTP flag is true.
        verifyAccountFragment = new VerifyAccountFragment();
        RegistrationKEViewModel viewModel2 = this.viewModel;
        Boolean otpEnabled2;
        if (viewModel2 != null) {
            AppConfigResponse appConfig2 = viewModel2.appConfig;
            Intrinsics.checkNotNull(appConfig2);
            otpEnabled2 = appConfig2.getOtp_registration_enabled();
        } else {
            otpEnabled2 = null;
        }
        Intrinsics.checkNotNull(otpEnabled2);
        if (otpEnabled2) {
            VerifyAccountFragment verifyAccountFragment = this.verifyAccountFragment;
            if (verifyAccountFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("regaVerifyAccountFragment");
                throw null;
            }
            pageFragmentStateAdapter.addFragment(verifyAccountFragment);
        }
        PendingWithdrawBinding pendingWithdrawBinding3 = binding;
        Intrinsics.checkNotNull(pendingWithdrawBinding3);
        ((ViewPager2) pendingWithdrawBinding3.viewPager).setAdapter(pageFragmentStateAdapter);
        PendingWithdrawBinding pendingWithdrawBinding4 = binding;
        Intrinsics.checkNotNull(pendingWithdrawBinding4);
        ((ViewPager2) pendingWithdrawBinding4.viewPager).setUserInputEnabled(false);
        PendingWithdrawBinding pendingWithdrawBinding5 = binding;
        Intrinsics.checkNotNull(pendingWithdrawBinding5);
        PageChangeCallback pageChangeCallback = new PageChangeCallback(pageFragmentStateAdapter, this, 0);
        ((ViewPager2) pendingWithdrawBinding5.viewPager).registerOnPageChangeCallback(pageChangeCallback);
        PendingWithdrawBinding pendingWithdrawBinding6 = binding;
        Intrinsics.checkNotNull(pendingWithdrawBinding6);
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 24);
        ((ImageView) pendingWithdrawBinding6.closeButton).setOnClickListener(clickDispatcher);
    }

    /**
     * Checks both arrays for null and otherwise leaves the result to the superclass.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
    }

    /**
     * These AuthView and MessageView callbacks have empty bodies, so calling them has no effect on
     * this screen.
     */
    @Override
    public final void register(RegistrationParams registrationParams) {
    }

    @Override
    public final void saveCredentials(String str, String str2) {
    }

    @Override
    public final void setFieldSelected(String str, boolean z) {
    }

    @Override
    public final void setFieldState(String str, String str2, boolean z) {
    }

    @Override
    public final void setLoading(boolean z) {
    }

    /**
     * The secondary action is set before the dialog is shown, so it is in place when the user
     * answers; the four strings are the question, the explanation and the texts for leaving and
     * for staying.
     */
    public final void showExitDialog() {
        AppInjector appInjector = this.exitDialog;
        Intrinsics.checkNotNull(appInjector);
        appInjector.secondary = new TaggedWrapper(this, 22);
        AppInjector appInjector2 = this.exitDialog;
        Intrinsics.checkNotNull(appInjector2);
        appInjector2.showYesNoAuthDialog(getString(StringIds2.are_you_sure_want_to_go_out), getString(StringIds2.if_you_leave_the_registration), getString(StringIds2.leave_the_register), getString(StringIds2.stay_on_the_register));
    }

    @Override
    public final void showMessage(String str) {
        // passwordFragment is set in onCreate; calling this earlier throws an
        // uninitialized-property exception.
        TeltaLorFragment teltaLorFragment = passwordFragment;
        if (teltaLorFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("regaPwdFragment");
            throw null;
        }
        if (teltaLorFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("regaPwdFragment");
            throw null;
        }
        // The username is set on the fragment before the pager moves, so the page already holds it
        // when index 2 is shown.
        teltaLorFragment.setKusername(str);
        PendingWithdrawBinding pendingWithdrawBinding = binding;
        Intrinsics.checkNotNull(pendingWithdrawBinding);
        ((ViewPager2) pendingWithdrawBinding.viewPager).setCurrentItem(2);
    }

    @Override
    public final void showSuccess() {
    }

    @Override
    public final void showError(String str, String str2, String str3) {
    }

    @Override
    public final void showTermsDialog(boolean z, String str, String str2, String str3) {
    }

    /**
     * Calls onClose on each listener in the list's current order; throws if listeners is null.
     */
    @Override
    public final void onClose() {
        ArrayList arrayList = this.listeners;
        Intrinsics.checkNotNull(arrayList);
        for (AuthCloseListener authCloseListener : (ArrayList<AuthCloseListener>) arrayList) {
            authCloseListener.onClose();
        }
    }

    @Override
    public final void openUrl(String str, String str2) {
        // tcFragment is set in onCreate; calling this earlier throws.
        RegaTCFragment regaTCFragment = tcFragment;
        if (regaTCFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("regaTCFragment");
            throw null;
        }
        regaTCFragment.username = str;
        regaTCFragment.title = str2;
        // affiliateId is cleared each time, so a value left from an earlier call is never carried
        // over.
        regaTCFragment.affiliateId = null;
        PendingWithdrawBinding pendingWithdrawBinding = binding;
        Intrinsics.checkNotNull(pendingWithdrawBinding);
        ((ViewPager2) pendingWithdrawBinding.viewPager).setCurrentItem(3);
    }

    @Override
    public final void showChatOption(String str, String str2, boolean z) {
        // The message must not be null; the confirmation callback captures the blocked flag, this
        // activity and the message, and the second string is not passed on.
        Intrinsics.checkNotNull(str);
        DialogUtils.showConfirmation(this, z, str, new CallbackDispatcher(z, this, str, 6));
    }

    @Override
    public final void submit(RegistrationParams registrationParams) {
        // verifyAccountFragment exists after onCreate even with OTP off, so this check passes
        // whenever onCreate has run.
        VerifyAccountFragment verifyAccountFragment = this.verifyAccountFragment;
        if (verifyAccountFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("regaVerifyAccountFragment");
            throw null;
        }
        if (verifyAccountFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("regaVerifyAccountFragment");
            throw null;
        }
        verifyAccountFragment.registrationParams = registrationParams;
        PendingWithdrawBinding pendingWithdrawBinding = binding;
        Intrinsics.checkNotNull(pendingWithdrawBinding);
        ((ViewPager2) pendingWithdrawBinding.viewPager).setCurrentItem(4, false);
    }

    @Override
    public final void submitWithOptions(RegistrationParams registrationParams, List list) {
    }

    @Override
    public final void onBack() {
        // Broadcasts the openTermsCondition action with the privacy-policy path and label. When
        // prefs is null, string concatenation puts the text "null" in the locale parameter.
        Intent intent = new Intent();
        intent.putExtra("link", "/privacy_policy?view=app&_locale=" + (this.prefs != null ? this.prefs.getLang() : null));
        intent.putExtra("title", getString(StringResources.label_pp));
        String baseName = EventNames.baseName;
        sendBroadcast(intent.setAction(EventNames.openTermsCondition));
    }

    @Override
    public final void openTermsAndConditions() {
        // Sends the same broadcast action as onBack; receivers tell the two pages apart only by
        // the "link" and "title" extras.
        Intent intent = new Intent();
        SessionPreferences prefs = this.prefs;
        intent.putExtra("link", "/terms_and_conditions?view=app&_locale=" + (prefs != null ? prefs.getLang() : null));
        intent.putExtra("title", getString(StringResources.label_tc));
        sendBroadcast(intent.setAction(EventNames.openTermsCondition));
    }

    /** AuthView's first step: this screen calls it startRegistration. */
    @Override
    public final void hideKeyboard() {
        startRegistration();
    }

    /** MessageView's message: this screen shows it as the chat option. */
    @Override
    public final void showMessage(String message, String action, boolean blocked) {
        showChatOption(message, action, blocked);
    }
}
