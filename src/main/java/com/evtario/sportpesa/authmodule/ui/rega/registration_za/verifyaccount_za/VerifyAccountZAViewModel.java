/*
 * Holds state for the South African account-verification step. The constructor pulls the config
 * provider, auth repository, analytics logger, JSON parser, push manager and a Context from the
 * app component when one is set, and leaves them null otherwise. Five LiveData channels carry
 * events, errors, navigation, loading and progress visibility. Both parameter objects are left
 * unset here.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;
import app.config.global.AppComponent;
import com.google.gson.Gson;
import app.lifecycle.PushManager;
import app.preferences.AppConfigProvider;
import app.util.StringUtils;
import auth.api.AuthUserRepository;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

public final class VerifyAccountZAViewModel extends BaseViewModel {
    public final MutableLiveData eventLiveData = new MutableLiveData();
    public AuthUserRepository authTokenStore;
    public AnalyticsLogger registrationRepository;
    public final MutableLiveData errorEvents = new MutableLiveData();
    public final MutableLiveData navigationEvents = new MutableLiveData();
    public final MutableLiveData loadingEvents = new MutableLiveData();
    public final MutableLiveData progressVisible = new MutableLiveData();
    public RegistrationZaParams registrationZaParams;
    public Gson configStore;
    public PushManager dispatcher;
    public Context context;
    public RegistrationParams registrationParams;
    public AppConfigProvider verifyApi;

    public VerifyAccountZAViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent appComponent = StringUtils.appComponent;
        if (appComponent != null) {
            this.verifyApi = (AppConfigProvider) appComponent.appConfigProvider.get();
            this.authTokenStore = (AuthUserRepository) appComponent.authUserRepositoryProvider.get();
            this.registrationRepository = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
            this.configStore = (Gson) appComponent.jsonParserProvider.get();
            this.dispatcher = (PushManager) appComponent.pushManagerProvider.get();
            this.context = (Context) appComponent.contextProvider.get();
        }

        // progressVisible starts at TRUE, so the first observer shows progress at once.
        // LiveData.setValue must run on the main thread, so the view model has to be constructed
        // there.
        progressVisible.setValue(Boolean.TRUE);
    }


}
