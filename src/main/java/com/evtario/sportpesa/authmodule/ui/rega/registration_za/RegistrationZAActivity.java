/*
 * Runs a registration flow as a ViewPager2 of eight fragment pages that the user cannot swipe, so
 * only code changes the page. onCreate adds the pages in a fixed order (intro 0, ID type 1,
 * identification number 2, phone 3, TeltaLorFragment 4, terms 5, verify account 6, verify ID 7)
 * and keeps six of them in fields. Each step callback from AuthView writes the caller's data into
 * the target page's fragment and then moves the pager to that page's index, so these callbacks
 * need onCreate to have run first. Policy and terms links leave as broadcasts with the
 * openTermsCondition action, and onClose fans out to registered AuthCloseListeners.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.auth.rega.RegistrationBackCallback;
import androidx.viewpager2.widget.ViewPager2;

import app.garrobex.CallbackDispatcher;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.rega.intro.RegaIntroFragment;
import com.evtario.sportpesa.authmodule.ui.rega.password.TeltaLorFragment;
import com.evtario.sportpesa.authmodule.ui.rega.phone.RegaPhoneFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber.IdentificationNumberFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.regatype.RegaTypeOfIdFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid.VerifyIDZAFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid.VerifyIDZAViewModel;
import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCFragment;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivityMVVM;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.mvvm.MessageView;
import app.mvvm.PageFragmentStateAdapter;

import bindings.PendingWithdrawBinding;

import app.auth.key.AppInjector;

import app.auth.contract.AuthCloseListener;
import app.auth.contract.AuthView;

import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import app.resources2.ViewIds;

import actions.ActionDispatcher;

import androidx.lifecycle.ViewModelProvider;

import app.resources3.StringIds2;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsLogger;

import app.config2.AppFlavor;

import app.events.EventNames;

import app.resources2.StringResources;

import app.preferences.SessionPreferences;

import app.common.factory.MultiTypeDelegate;

import app.binding.MarketBinding;

import app.clicks.ActionClickListener;

import livechat.PresenterHolder;

import paging.PageChangeCallback;

import dialogs.DialogUtils;

/**
 * viewModel comes from the base class and may be null; the analytics steps check it before
 * logging.
 */
@SuppressLint("NonConstantResourceId")
public final class RegistrationZAActivity extends LiveChatBaseActivityMVVM<RegistrationZAViewModel> implements
        AuthView, MessageView, AuthCloseListener {
    /**
     * Equals the index of the intro page, the first fragment added to the adapter in onCreate.
     */
    public static final int DEFAULT_STEP = 0;
    /**
     * Inflated in onCreate; its viewPager, closeButton, vLpButton and root views are used
     * throughout, so any method that moves the pager needs onCreate to be done.
     */
    public PendingWithdrawBinding binding;
    /**
     * These fragment fields are set once in onCreate; the step callbacks throw
     * UninitializedPropertyAccessException naming the field if they run while it is still null.
     */
    public VerifyAccountZAFragment regaVerifyAccountFragment;
    public VerifyIDZAFragment regaVerifyIDFragment;
    public IdentificationNumberFragment identityNumberFragment;
    public RegaPhoneFragment regaPhoneFragment;
    public TeltaLorFragment teltaLorFragment;
    /**
     * Yes/no dialog helper created in onCreate and reused by showExitConfirmation.
     */
    public AppInjector exitDialog;
    public RegaTCFragment regaTCFragment;
    /**
     * Targets of onClose; null until onCreate or addListener creates it.
     */
    public ArrayList listeners;

    /**
     * No-op on this screen, as are showError, showMessage, openUrl, saveCredentials and submit
     * below.
     */
    @Override
    public final void hideKeyboard() {
    }

    @Override
    public final void hideProgress() {
        String value;
        AnalyticsLogger analyticsLogger;
        // Logs the initial step, sends the START_REGISTRATION event to Adjust, then moves to page
        // 1, the ID type page.
        RegistrationZAViewModel registrationZAViewModel = this.viewModel;
        if (registrationZAViewModel != null) {
            analyticsLogger = registrationZAViewModel.tracker;
            // Throws NullPointerException when the tracker was never set, which happens when
            // StringUtils.appComponent was null as the view model was built.
            Intrinsics.checkNotNull(analyticsLogger);
            analyticsLogger.logEvent("initial_step");
        }
        if (this.viewModel != null) {
            // The Adjust token is looked up by the START_REGISTRATION key, the flavor's build
            // suffix and the eventCodes table.
            value = StringUtils.getEventCode("START_REGISTRATION", AppFlavor.buildSuffix(), AnalyticsEvents.eventCodes);
            Adjust.trackEvent(new AdjustEvent(value));
        }
        ((ViewPager2) this.binding.viewPager).setCurrentItem(1);
    }

    @Override
    public final void onSubmitPhone(String phone, String label, boolean flag) {
        // A null phone throws here before any dialog is shown; the callback object captures flag,
        // this activity and phone.
        Intrinsics.checkNotNull(phone);
        DialogUtils.showConfirmation(this, flag, phone, new CallbackDispatcher(flag, this, phone, 8));
    }

    @Override
    public final BaseViewModel createViewModel() {
        // ViewModelProvider returns the RegistrationZAViewModel already stored for this activity
        // if there is one, otherwise it builds one through the MultiTypeDelegate factory.
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(RegistrationZAViewModel.class);
    }

    @Override
    public final void showError(String error, String title, String details) {
    }

    @Override
    public final void showMessage(String message) {
    }

    @Override
    public final void openUrl(String url, String title) {
    }

    public final void addListener(AuthCloseListener listener) {
        // Throws for a null listener.
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Creates the list lazily, but onCreate later replaces it with a new empty list, so
        // listeners added before onCreate are dropped.
        ArrayList existingList = this.listeners;
        if (existingList == null) {
            this.listeners = new ArrayList();
        }
        ArrayList listToAdd = this.listeners;
        Intrinsics.checkNotNull(listToAdd);
        listToAdd.add(listener);
        // keep each listener only once
        HashSet hashSet = new HashSet(this.listeners);
        ArrayList listToClear = this.listeners;
        Intrinsics.checkNotNull(listToClear);
        listToClear.clear();
        ArrayList listToFill = this.listeners;
        Intrinsics.checkNotNull(listToFill);
        listToFill.addAll(hashSet);
    }

    @Override
    public final void showTermsStep(boolean anyBool, String username, String title, String idNumber) {
        // Copies username, title, ID number and flag into the terms fragment, then shows page 5.
        RegaTCFragment regaTCFragment = this.regaTCFragment;
        if (regaTCFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("regaTCFragment");
            throw null;
        }
        if (regaTCFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("regaTCFragment");
            throw null;
        }
        regaTCFragment.username = username;
        regaTCFragment.title = title;
        regaTCFragment.idNumber = idNumber;
        regaTCFragment.anyBool = anyBool;
        ((ViewPager2) this.binding.viewPager).setCurrentItem(5);
    }

    @Override
    public final void register(RegistrationParams registrationParams) {
        // Hands the params to the verify-account fragment and jumps straight to page 6; false in
        // setCurrentItem skips the scroll animation across the pages in between.
        VerifyAccountZAFragment verifyAccountZAFragment = this.regaVerifyAccountFragment;
        if (verifyAccountZAFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("regaVerifyAccountFragment");
            throw null;
        }
        if (verifyAccountZAFragment != null) {
            if (verifyAccountZAFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("regaVerifyAccountFragment");
                throw null;
            }
            verifyAccountZAFragment.setRegistrationParams(registrationParams);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("regaVerifyAccountFragment");
            throw null;
        }
        ((ViewPager2) this.binding.viewPager).setCurrentItem(6, false);
    }

    public final void showExitConfirmation() {
        // checkNotNull throws if onCreate has not created the dialog yet; the secondary action is
        // assigned before the dialog is shown.
        AppInjector dialog = this.exitDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.secondary = new ActionDispatcher(this, 1);
        // The four strings are the leave question, the explanation, and the leave and stay
        // choices, per their resource names.
        this.exitDialog.showYesNoAuthDialog(getString(StringIds2.are_you_sure_want_to_go_out), getString(StringIds2.if_you_leave_the_registration), getString(StringIds2.leave_the_register), getString(StringIds2.stay_on_the_register));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate runs first; the binding must then be inflated and set as content before
        // findViewById can find the toolbar, container and progress views.
        super.onCreate(bundle);
        this.binding = PendingWithdrawBinding.inflate(getLayoutInflater());
        setContentView((ConstraintLayout) binding.root);
        this.toolbar = findViewById(ViewIds.toolbar);
        this.rootLayout = findViewById(ViewIds.fl_parent);
        this.progressWheel = findViewById(ViewIds.progressBar);
        PendingWithdrawBinding pendingWithdrawBinding = this.binding;
        Intrinsics.checkNotNull(pendingWithdrawBinding);
        // The live-chat button from the binding is handed to the base class's bindLiveChatViews.
        PresenterHolder presenterHolder = (PresenterHolder) pendingWithdrawBinding.vLpButton;
        Intrinsics.checkNotNullExpressionValue(presenterHolder, "binding!!.vLpButton");
        bindLiveChatViews(presenterHolder);
        this.exitDialog = new AppInjector(this);
        this.listeners = new ArrayList();
        PageFragmentStateAdapter pageFragmentStateAdapter = new PageFragmentStateAdapter(getSupportFragmentManager(), getLifecycle());
        ((ViewPager2) this.binding.viewPager).setOffscreenPageLimit(8);
        // The order of addFragment calls fixes the page indices that every setCurrentItem number
        // in this class refers to.
        pageFragmentStateAdapter.addFragment(new RegaIntroFragment());
        pageFragmentStateAdapter.addFragment(new RegaTypeOfIdFragment());
        this.identityNumberFragment = new IdentificationNumberFragment();
        pageFragmentStateAdapter.addFragment(this.identityNumberFragment);
        this.regaPhoneFragment = new RegaPhoneFragment();
        pageFragmentStateAdapter.addFragment(this.regaPhoneFragment);
        TeltaLorFragment teltaLorFragment = new TeltaLorFragment();
        // The TeltaLorFragment page receives an any_bool argument of false.
        Bundle passwordArgs = new Bundle();
        passwordArgs.putBoolean("any_bool", false);
        teltaLorFragment.setArguments(passwordArgs);
        this.teltaLorFragment = teltaLorFragment;
        pageFragmentStateAdapter.addFragment(teltaLorFragment);
        RegaTCFragment regaTCFragment = new RegaTCFragment();
        this.regaTCFragment = regaTCFragment;
        pageFragmentStateAdapter.addFragment(regaTCFragment);
        VerifyAccountZAFragment verifyAccountZAFragment = new VerifyAccountZAFragment();
        this.regaVerifyAccountFragment = verifyAccountZAFragment;
        pageFragmentStateAdapter.addFragment(verifyAccountZAFragment);
        VerifyIDZAFragment verifyIDZAFragment = new VerifyIDZAFragment();
        this.regaVerifyIDFragment = verifyIDZAFragment;
        // After the last page, the adapter is attached, swiping is turned off so only
        // setCurrentItem changes pages, and a page-change callback is registered.
        pageFragmentStateAdapter.addFragment(verifyIDZAFragment);
        ((ViewPager2) this.binding.viewPager).setAdapter(pageFragmentStateAdapter);
        ((ViewPager2) this.binding.viewPager).setUserInputEnabled(false);
        ((ViewPager2) this.binding.viewPager).registerOnPageChangeCallback(new PageChangeCallback(pageFragmentStateAdapter, this, 2));
        // Registered with this activity as lifecycle owner, so the back callback is removed when
        // the activity is destroyed.
        RegistrationBackCallback backPressedCallback = new RegistrationBackCallback(this, 3);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        ((ImageView) this.binding.closeButton).setOnClickListener(new ActionClickListener(this, 10));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Rejects null arrays, then defers to the base class.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void saveCredentials(String login, String phone) {
    }

    @Override
    public final void onBack() {
        // Broadcasts the privacy-policy page; with lang "en" the link is
        // "/privacy_policy?view=app&_locale=en", and with no prefs string concatenation appends
        // the text "null".
        Intent intent = new Intent();
        intent.putExtra("link", "/privacy_policy?view=app&_locale=" + (this.prefs != null ? this.prefs.getLang() : null));
        intent.putExtra("title", getString(StringResources.label_pp));
        sendBroadcast(intent.setAction(EventNames.openTermsCondition));
    }

    @Override
    public final void setFieldSelected(String id, boolean flag) {
        // Stores id and flag on the phone fragment, then shows page 3.
        RegaPhoneFragment regaPhoneFragment = this.regaPhoneFragment;
        if (regaPhoneFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("regaPhoneFragment");
            throw null;
        }
        if (regaPhoneFragment != null) {
            if (regaPhoneFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("regaPhoneFragment");
                throw null;
            }
            regaPhoneFragment.savedFlag = flag;
            regaPhoneFragment.savedId = id;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("regaPhoneFragment");
            throw null;
        }
        ((ViewPager2) this.binding.viewPager).setCurrentItem(3);
    }

    @Override
    public final void setFieldState(String username, String id, boolean anyBool) {
        // Passes username, id and flag to the TeltaLorFragment page, then shows page 4.
        TeltaLorFragment teltaLorFragment = this.teltaLorFragment;
        if (teltaLorFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("regaPwdFragment");
            throw null;
        }
        if (teltaLorFragment != null) {
            teltaLorFragment.setKusername(username);
            teltaLorFragment.id = id;
            teltaLorFragment.anyBoolSaved = anyBool;
        }
        ((ViewPager2) this.binding.viewPager).setCurrentItem(4);
    }

    @Override
    public final void onClose() {
        // Throws NullPointerException while listeners is null; otherwise calls onClose on each
        // listener in list order, and an exception from one stops the rest.
        ArrayList listenerList = this.listeners;
        Intrinsics.checkNotNull(listenerList);
        Iterator it = listenerList.iterator();
        while (it.hasNext()) {
            ((AuthCloseListener) it.next()).onClose();
        }
    }

    @Override
    public final void openTermsAndConditions() {
        // Same broadcast as onBack but for the terms page with the label_tc title; lang "en" gives
        // "/terms_and_conditions?view=app&_locale=en".
        Intent intent = new Intent();
        SessionPreferences sessionPreferences = this.prefs;
        intent.putExtra("link", "/terms_and_conditions?view=app&_locale=" + (sessionPreferences != null ? sessionPreferences.getLang() : null));
        intent.putExtra("title", getString(StringResources.label_tc));
        sendBroadcast(intent.setAction(EventNames.openTermsCondition));
    }

    @Override
    public final void setLoading(boolean isZaId) {
        AnalyticsLogger analyticsLogger;
        // Fails early if onCreate has not run; on success the method ends by showing page 2.
        if (this.identityNumberFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("identityNumberFragment");
            throw null;
        }

        // Logs step1_typeID under the same non-null tracker rule as hideProgress.
        RegistrationZAViewModel registrationZAViewModel = this.viewModel;
        if (registrationZAViewModel != null) {
            analyticsLogger = registrationZAViewModel.tracker;
            Intrinsics.checkNotNull(analyticsLogger);
            analyticsLogger.logEvent("step1_typeID");
        }
        IdentificationNumberFragment identificationNumberFragment = this.identityNumberFragment;
        if (identificationNumberFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("identityNumberFragment");
            throw null;
        }
        // The flag is stored first, and the branch below reads it back through getSavedFlag.
        identificationNumberFragment.setSavedFlag(isZaId);
        // The identification fragment's view binding must exist or checkNotNull throws; the field
        // setup is skipped only when the input view itself is null.
        PendingWithdrawBinding pendingWithdrawBinding = identificationNumberFragment.binding;
        Intrinsics.checkNotNull(pendingWithdrawBinding);
        if ((SettingsEditText) pendingWithdrawBinding.inputField != null) {
            // True selects the SA ID hint, a numeric keyboard and a 13-character cap, so a 14th
            // typed digit is rejected by the LengthFilter.
            if (identificationNumberFragment.getSavedFlag()) {
                PendingWithdrawBinding pendingWithdrawBinding1 = identificationNumberFragment.binding;
                Intrinsics.checkNotNull(pendingWithdrawBinding1);
                ((TextView) pendingWithdrawBinding1.viewPager).setText(StringIds2.sa_id_hint);

                PendingWithdrawBinding pendingWithdrawBinding2 = identificationNumberFragment.binding;
                Intrinsics.checkNotNull(pendingWithdrawBinding2);
                InputFilter[] inputFilterArr = new InputFilter[1];
                inputFilterArr[0] = new InputFilter.LengthFilter(13);
                ((SettingsEditText) pendingWithdrawBinding2.inputField).setFilters(inputFilterArr);

                PendingWithdrawBinding pendingWithdrawBinding3 = identificationNumberFragment.binding;
                Intrinsics.checkNotNull(pendingWithdrawBinding3);
                ((SettingsEditText) pendingWithdrawBinding3.inputField).setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                // False selects the passport hint, sets the input type to the no-suggestions flag
                // and caps input at 12 characters.
                PendingWithdrawBinding pendingWithdrawBinding3 = identificationNumberFragment.binding;
                Intrinsics.checkNotNull(pendingWithdrawBinding3);
                ((TextView) pendingWithdrawBinding3.viewPager).setText(StringIds2.passport_hint);

                PendingWithdrawBinding pendingWithdrawBinding4 = identificationNumberFragment.binding;
                Intrinsics.checkNotNull(pendingWithdrawBinding4);
                ((SettingsEditText) pendingWithdrawBinding4.inputField).setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

                PendingWithdrawBinding pendingWithdrawBinding5 = identificationNumberFragment.binding;
                Intrinsics.checkNotNull(pendingWithdrawBinding5);
                InputFilter[] inputFilterArr2 = new InputFilter[1];
                inputFilterArr2[0] = new InputFilter.LengthFilter(12);
                ((SettingsEditText) pendingWithdrawBinding5.inputField).setFilters(inputFilterArr2);
            }
        }

        ((ViewPager2) this.binding.viewPager).setCurrentItem(2);
    }

    @Override
    public final void submit(RegistrationParams params) {
    }

    @Override
    public final void showSuccess() {
        // Broadcasts the cookie-policy page with the pp_cookie title; nothing is appended after
        // _locale=.
        Intent intent = new Intent();
        intent.putExtra("link", "/cookies-policy?view=app&_locale=");
        intent.putExtra("title", getString(StringIds2.pp_cookie));
        sendBroadcast(intent.setAction(EventNames.openTermsCondition));
    }

    @Override
    public final void submitWithOptions(RegistrationParams registrationParams, List list) {
        // Stores params and options on the verify-ID fragment, then jumps to page 7 without
        // animation.
        VerifyIDZAFragment verifyIDZAFragment = this.regaVerifyIDFragment;
        if (verifyIDZAFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("regaVerifyIDFragment");
            throw null;
        }
        if (verifyIDZAFragment != null) {
            if (verifyIDZAFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("regaVerifyIDFragment");
                throw null;
            }
            verifyIDZAFragment.registrationParams = registrationParams;
            verifyIDZAFragment.contentList = list;
            // A non-null list labels the three radio buttons with items 0, 1 and 2, so it needs at
            // least three CharSequence entries or get or the cast throws; extra entries are
            // ignored, and a null list skips labelling and the view model update.
            if (list != null) {
                MarketBinding marketBinding = verifyIDZAFragment.binding;
                Intrinsics.checkNotNull(marketBinding);
                ((RadioButton) marketBinding.radioOption1).setText((CharSequence) list.get(0));
                MarketBinding marketBinding2 = verifyIDZAFragment.binding;
                Intrinsics.checkNotNull(marketBinding2);
                ((RadioButton) marketBinding2.radioOption2).setText((CharSequence) list.get(1));
                MarketBinding marketBinding3 = verifyIDZAFragment.binding;
                Intrinsics.checkNotNull(marketBinding3);
                ((RadioButton) marketBinding3.radioOption3).setText((CharSequence) list.get(2));
                // The fragment's view model, when present, receives the same params object.
                VerifyIDZAViewModel verifyIDZAViewModel = verifyIDZAFragment.viewModel;
                if (verifyIDZAViewModel != null) {
                    verifyIDZAViewModel.registrationParams = registrationParams;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("regaVerifyIDFragment");
            throw null;
        }
        ((ViewPager2) this.binding.viewPager).setCurrentItem(7, false);
    }

    /** AuthView's terms dialog: this screen shows the terms step. */
    @Override
    public final void showTermsDialog(boolean bool, String code, String title, String params) {
        showTermsStep(bool, code, title, params);
    }

    /** MessageView's message: this screen handles it as onSubmitPhone. */
    @Override
    public final void showMessage(String message, String action, boolean blocked) {
        onSubmitPhone(message, action, blocked);
    }
}
