package com.evtario.sportpesa.authmodule.ui.self_exclussion;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.analytics.AnalyticsLogger;

import app.preferences.AppConfigProvider;
import app.preferences.SecurePreferences;

import app.util.StringUtils;

import auth.api.AuthUserRepository;

import app.config.global.AppComponent;

import com.evtario.sportpesa.authmodule.data.models.self_exclussion.ElroRoFirebaseEvent;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import session.SingleLiveEvent;

/**
 * Self-exclusion view model. Unlike ResetPasswordStep2ViewModel, it has no branch for a missing
 * AppComponent, because the dependency fields are final.
 */
public final class ElroRoViewModel extends BaseViewModel {

    public final MutableLiveData resultLiveData = new MutableLiveData();
    public final SingleLiveEvent eventLiveData = new SingleLiveEvent();

    public final AuthUserRepository authRepository;
    public final AuthUserRepository profileRepository;
    public final AppConfigProvider userRepository;
    public final SecurePreferences exclusionRepository;
    public final AnalyticsLogger sessionStore;

    public ElroRoFirebaseEvent firebaseEvent = new ElroRoFirebaseEvent();

    /**
     * @param owner2 The lifecycle owner.
     * */
    public ElroRoViewModel(LifecycleOwner owner2) {
        super(owner2);
        AppComponent appComponent = StringUtils.appComponent;
        // A null appComponent fails here or, at the latest, at the first provider access below.
        // The final fields cannot be left unassigned.
        Intrinsics.checkNotNull(appComponent);

        authRepository = ((AuthUserRepository) appComponent.authRepositoryProvider.get());
        // Both fields come from authRepositoryProvider. Whether they hold the same instance
        // depends on that provider's scope.
        this.profileRepository = ((AuthUserRepository) appComponent.authRepositoryProvider.get());
        userRepository = ((AppConfigProvider) appComponent.appConfigProvider.get());
        exclusionRepository = ((SecurePreferences) appComponent.securePrefsProvider.get());
        sessionStore = ((AnalyticsLogger) appComponent.analyticsLoggerProvider.get());
    }
}
