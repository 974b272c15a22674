package com.evtario.sportpesa.authmodule.ui.account;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import auth.api.AuthUserRepository;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import configdata.AppConfigRepository;
import configdata.AppConfigRepositoryImpl;

import app.config.global.AppComponent;

import app.util.StringUtils;

import userdata.UserRepository;

/**
 * Holds the LiveData state for the account screens. The dependencies are taken from
 * StringUtils.appComponent, and the promo flag is set once, when the object is built.
 */
public final class AccountViewModel extends BaseViewModel {

    public final MutableLiveData accountState = new MutableLiveData();
    public final MutableLiveData calrotroPromoEnabled = new MutableLiveData();
    public final MutableLiveData registrationState = new MutableLiveData();
    public final MutableLiveData loginState = new MutableLiveData();
    public final MutableLiveData progressState = new MutableLiveData();
    public final MutableLiveData errorState = new MutableLiveData();
    /** The states above under the names the registration response observer posts to. */
    public final MutableLiveData loginError = this.loginState;
    public final MutableLiveData logoutEvent = this.progressState;
    public final MutableLiveData navigationEvent = this.registrationState;
    public app.analytics.AnalyticsLogger preferences;
    public final AuthUserRepository authRepository;
    public final AppConfigRepository appConfigRepository;
    public final UserRepository userRepository;
    public final RegistrationParams registrationParams;

    public AccountViewModel(LifecycleOwner owner) {
        super(owner);
        AppComponent component = StringUtils.appComponent;
        this.authRepository = (AuthUserRepository) component.authRepositoryProvider.get();
        this.appConfigRepository = (AppConfigRepository) component.appConfigRepositoryProvider.get();
        this.userRepository = (UserRepository) component.userRepositoryProvider.get();
        this.preferences = (app.analytics.AnalyticsLogger) component.analyticsLoggerProvider.get();
        boolean promoEnabled;
        // The promo flag is false when no app config has been loaded yet. It is true only when the
        // loaded config reports the Calrotro promo as enabled.
        if (((AppConfigRepositoryImpl) this.appConfigRepository).getAppConfig() != null) {
            AppConfigResponse response = ((AppConfigRepositoryImpl) this.appConfigRepository).getAppConfig();
            Boolean calrotroPromo = response.getCalrotro_promo_enabled();
            if (calrotroPromo) {
                promoEnabled = true;
            } else {
                promoEnabled = false;
            }
        } else {
            promoEnabled = false;
        }
        // LiveData.setValue must run on the main thread, so this view model has to be constructed
        // there.
        this.calrotroPromoEnabled.setValue(promoEnabled);
        // Each instance starts with its own empty RegistrationParams.
        this.registrationParams = new RegistrationParams();
    }
}
