/*
 * A view model exposing four LiveData holders for state, errors, progress and results, which also
 * records a successful registration as one analytics event. Its constructor pulls every dependency
 * from the global AppComponent, and trackSuccessfulRegistration then relies on the analytics
 * logger obtained there.
 */
package com.evtario.sportpesa.authmodule.ui.rega.verifyaccount;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import auth.api.AuthUserRepository;

import app.analytics.AnalyticsLogger;

import app.preferences.AppConfigProvider;
import app.preferences.SecurePreferences;

import app.lifecycle.PushManager;

import app.util.StringUtils;

import app.config.global.AppComponent;

import com.google.gson.Gson;

import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

public final class VerifyAccountViewModel extends BaseViewModel {

  public Gson userRepository;
  public AuthUserRepository authApi;
  public SecurePreferences preferences;
  public AppConfigProvider registrationRepository;
  public PushManager sessionManager;
  public Context context;
  public AnalyticsLogger analyticsTracker;

  public RegistrationParams registrationParams;
  public final MutableLiveData verifyState = new MutableLiveData();
  public final MutableLiveData verifyError = new MutableLiveData();
  public final MutableLiveData verifyProgress = new MutableLiveData();
  public final MutableLiveData verifyResult = new MutableLiveData();
  /** Field and live-chat errors (verifyState) under the name the verify subscriber posts to. */
  public final MutableLiveData chatEvent = this.verifyState;

  /**
   * Each field is filled only when StringUtils.appComponent is non-null at construction. Otherwise
   * every dependency stays null, so the component must be set up before this view model is
   * created.
   */
  public VerifyAccountViewModel(LifecycleOwner owner) {
    super(owner);
    AppComponent appComponent = StringUtils.appComponent;
    if (appComponent != null) {
      authApi = (AuthUserRepository) appComponent.authApi.get();
      analyticsTracker = (AnalyticsLogger) appComponent.analyticsTracker.get();
      registrationRepository = (AppConfigProvider) appComponent.appConfigProvider.get();
      preferences = (SecurePreferences) appComponent.securePreferences.get();
      sessionManager = (PushManager) appComponent.pushManager.get();
      userRepository = (Gson) appComponent.jsonParser.get();
      context = (Context) appComponent.context.get();
    }
  }

  /**
   * Builds the bundle by passing the username under both userId and username, then adds it again
   * as mobile, so one value fills three keys. country_of_residence is always ke, and verified is
   * the string true rather than a boolean. For a username user42, the event successfulRegistration
   * carries userId, username and mobile all equal to user42.
   */
  public final void trackSuccessfulRegistration(String username) {
    Bundle bundle = w1_2.m("userId", username, "username", username);

    bundle.putString("mobile", username);
    bundle.putString("country_of_residence", "ke");
    bundle.putString("verified", "true");

    AnalyticsLogger analyticsLogger = analyticsTracker;
    analyticsLogger.logEventWithParams(bundle, "successfulRegistration");
  }
}
