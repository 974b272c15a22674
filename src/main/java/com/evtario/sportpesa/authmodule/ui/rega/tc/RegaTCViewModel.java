/*
 * Holds the state behind the terms step: dependencies pulled from the global component, the one
 * RegistrationParams instance the fragment fills before submitting, and six LiveData streams the
 * fragment observes. sendRegistrationEvents reports a completed registration to the push service,
 * the analytics logger and Adjust, in that order.
 */
package com.evtario.sportpesa.authmodule.ui.rega.tc;

import auth.api.AuthUserRepository;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsLogger;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.preferences.AppConfigProvider;
import app.preferences.SecurePreferences;

import com.google.gson.Gson;

import app.config2.AppFlavor;


import app.config.global.AppComponent;

import app.lifecycle.PushManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.XtremePushRegaParamsJS;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RegaTCViewModel extends BaseViewModel {

    /**
     * Every service field stays null if the global component was not set when this view model was
     * built; later non-null assertions then throw.
     */
    public AuthUserRepository authRepository;

    public AppConfigProvider configManager;

    public SecurePreferences preferencesManager;

    public AnalyticsLogger analyticsTracker;

    public PushManager xtremePushManager;

    public Gson jsonConverter;

    public Context appContext;

    public AppConfigResponse appConfig;
    /**
     * Created once per view model and never replaced; the fragment writes into it on each submit
     * click.
     */
    public final RegistrationParams registrationParams;

    /**
     * Set by the fragment to a FieldError when submit is pressed with the box unticked.
     */
    public final MutableLiveData navigationEvent = new MutableLiveData();

    /**
     * Set to TRUE by the fragment when submit is pressed with the box unticked.
     */
    public final MutableLiveData loadingState7 = new MutableLiveData();

    public final MutableLiveData errorEvent = new MutableLiveData();

    public final MutableLiveData successEvent = new MutableLiveData();

    public final MutableLiveData liveChatEvent = new MutableLiveData();

    public final MutableLiveData stepEvent = new MutableLiveData();

    public RegaTCViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent component = StringUtils.appComponent;
        if (component != null) {
            this.authRepository = (AuthUserRepository) component.authRepository.get();
            this.configManager = (AppConfigProvider) component.configManager.get();
            this.preferencesManager = (SecurePreferences) component.preferencesManager.get();
            this.analyticsTracker = (AnalyticsLogger) component.analyticsTracker.get();
            this.xtremePushManager = (PushManager) component.xtremePushManager.get();
            this.jsonConverter = (Gson) component.jsonConverter.get();
            this.appContext = (Context) component.appContext.get();
            this.appConfig = (AppConfigResponse) component.appConfigResponse.get();
        }
        this.registrationParams = new RegistrationParams();
    }

    /**
     * Static, but reads the given view model's dependencies, so they must be present. username
     * must be non-null, and the push user id is set before that check runs.
     */
    public static final void sendRegistrationEvents(RegaTCViewModel viewModel, String username) {
        Intrinsics.checkNotNull(viewModel.xtremePushManager);
        PushManager.setUserId(username);
        Intrinsics.checkNotNull(username);
        XtremePushRegaParamsJS xtremePushRegaParamsJS = new XtremePushRegaParamsJS(username);
        try {
            PushManager pushManager = viewModel.xtremePushManager;
            Intrinsics.checkNotNull(pushManager);
            Context context = viewModel.appContext;
            Gson jsonParser = viewModel.jsonConverter;
            Intrinsics.checkNotNull(jsonParser);
            // The params are serialized with Gson and reparsed into a JSONObject. A JSONException
            // is swallowed and logged only on development builds, and the analytics steps below
            // still run.
            String json = jsonParser.toJson(xtremePushRegaParamsJS);
            PushManager.enqueueEvent(context, new JSONObject(json));
        } catch (JSONException unused) {
            if (AppFlavor.isDevelopment()) {
                Log.e("LOG_UTILS", "unparseable json Object xtremepush");
            }
        }
        Bundle bundle = new Bundle();
        // userId, username and mobile all carry the same value, and the residence field is fixed
        // at "tz" for every flavor.
        bundle.putString("channel", !AppFlavor.isCasino() ? "Android Sportbooks App" : "Android Casino App");
        bundle.putString("userId", username);
        bundle.putString("username", username);
        bundle.putString("mobile", username);
        bundle.putString("verified", "true");
        bundle.putString("country_of_residence", "tz");
        AnalyticsLogger analyticsLogger = viewModel.analyticsTracker;
        Intrinsics.checkNotNull(analyticsLogger);
        analyticsLogger.logEventWithParams(bundle, "successfulRegistration");
        // The Adjust event token is whatever StringUtils.lookup returns for
        // SUCCESSFUL_REGISTRATION and the current build suffix.
        String lookup = StringUtils.lookup("SUCCESSFUL_REGISTRATION", AppFlavor.buildSuffix(), AnalyticsEvents.eventCodes);
        AdjustEvent adjustEvent = new AdjustEvent(lookup);
        Adjust.trackEvent(adjustEvent);
    }
}
