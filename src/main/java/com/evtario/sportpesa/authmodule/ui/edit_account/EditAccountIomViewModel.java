/*
 * Backs the IoM account edit screen. On creation it loads the profile for a logged-in IoM session.
 * prepareProfileForm turns a loaded userProfile into form state, and saveProfile checks a changed
 * email before sending the whole profile back. Both requests read the token and session id from
 * the shared SessionManager instance, creating that instance when it is absent, and both are kept
 * in disposableHolder. Results reach the view only through the LiveData fields. userProfile is
 * never assigned here, so it must be set before prepareProfileForm or an unchanged-email
 * saveProfile is called.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import auth.api.AuthUserRepository;

import app.resources3.StringIds2;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.resources2.StringResources;

import app.config.global.AppComponent;

import consumers.SubscribeConsumer;

import app.account.editaccount.EditAccountIomHideLoadingAction;
import app.account.editaccount.EditAccountIomUpdateObserver;
import app.account.editaccount.FieldError;

import app.config2.AppFlavor;

import app.common.format.Decimals;
import app.common.format.IdNumberValidator;

import app.common.factory.MultiTypeDelegate;

import io.reactivex.rxjava3.core.Observer;

import java.math.BigDecimal;

import app.common.livedata.JackpotObserver;

import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

import app.ui.listeners2.UserProfileSelection;

import rx.RxHelper;

import session.SessionManager;
import session.SingleLiveEvent;

import theme.ThemeUtils;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

public final class EditAccountIomViewModel extends BaseViewModel {

    /**
     * Both services come from the global AppComponent. They stay null when that component is
     * absent, and the later checkNotNull calls then throw.
     */
    public AuthUserRepository apiService;
    public AppConfigProvider preferencesStore;
    /**
     * The profile the form edits. prepareProfileForm throws when it is null; saveProfile returns
     * quietly on the changed-email path and throws on the other path.
     */
    public UserProfile userProfile;

    public final MutableLiveData<String> validationErrors = new MutableLiveData<>();
    public final MutableLiveData<UserProfileSelection> profileFormState = new MutableLiveData<>();
    /**
     * Set to true when the submitted email equals the stored one, so no request is sent.
     */
    public final SingleLiveEvent<Boolean> emailErrorState = new SingleLiveEvent<>();
    /**
     * Carries email errors despite its name: an empty email gives err_input_empty and a malformed
     * one gives err_email_is_not_correct.
     */
    public final MutableLiveData<FieldError> nameErrorState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> saveSuccessEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState3 = new MutableLiveData<>();


    public EditAccountIomViewModel(LifecycleOwner arg1) { super(arg1);
        AppComponent appComponent2 = StringUtils.appComponent;
        if (appComponent2 != null) {
            this.apiService = (AuthUserRepository) appComponent2.authUserRepositoryProvider.get();
            this.preferencesStore = (AppConfigProvider) appComponent2.appConfigProvider.get();
        }
        SessionManager session = ThemeUtils.getCurrentSession();
        Boolean isLoggedIn = session != null ? session.loggedIn : null;
        // Throws NullPointerException when there is no current session, so the model can only be
        // built once a session exists; a logged-out session simply skips the fetch.
        Intrinsics.checkNotNull(isLoggedIn);
        // Only the IoM flavour loads the profile here, with API version v3.
        if (isLoggedIn && AppFlavor.isIom()) {
            AuthUserRepository apiService2 = this.apiService;
            Intrinsics.checkNotNull(apiService2);

            // create the shared session holder on first use
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            SessionManager tokenHolder = SessionManager.instance;
            // The token may be null when the holder has none; it is passed to the request as it
            // is.
            String token2 = tokenHolder != null ? tokenHolder.token : null;
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            SessionManager sessionHolder = SessionManager.instance;
            // Builds and starts the fetch. subscribeWith returns the same observer it was given,
            // which the next line casts to Disposable.
            Observer fetchProfileObserver = apiService2.fetchProfile("v3", token2, sessionHolder != null ? sessionHolder.sessionId : null)
                    .doOnSubscribe(new SubscribeConsumer(this))
                    .doOnTerminate(new EditAccountIomHideLoadingAction(this, 0))
                    .subscribeWith(new JackpotObserver(this, 7));

            // The cast holds only if the observer class is also a Disposable. Adding it to
            // disposableHolder lets clearing that composite cancel the fetch.
            io.reactivex.rxjava3.disposables.Disposable fetchProfile = (io.reactivex.rxjava3.disposables.Disposable) fetchProfileObserver;
            this.disposableHolder.add(fetchProfile);
        }
    }

    public final void prepareProfileForm() {
        BigDecimal zero = Decimals.ZERO;
        Intrinsics.checkNotNull(this.userProfile);
        // True when either the first or the last name is empty; for example, first name "Ann" with
        // an empty last name gives true.
        boolean nameMissing = !StringUtils.isNotEmpty(this.userProfile.getFName()) || !StringUtils.isNotEmpty(this.userProfile.getLName());
        AppConfigProvider appConfigProvider = this.preferencesStore;
        Intrinsics.checkNotNull(appConfigProvider);
        // Posts the profile, that flag and the avatar parts. preferencesStore must be a
        // SessionPreferences, or the cast throws.
        profileFormState.setValue(new UserProfileSelection(this.userProfile, nameMissing, ((SessionPreferences) appConfigProvider).getAvatarParts()));
    }

    public final void saveProfile(final String email, final String language, boolean emailChanged) {
        // Email checks run only when the email was changed; otherwise the stored email is sent
        // unchecked.
        if (emailChanged) {
            if (this.userProfile == null) {
                return;
            }
            // Submitting the address already stored leaves nothing to save, so the call stops
            // here.
            if (Intrinsics.areEqual(this.userProfile.getMail(), email)) {
                this.emailErrorState.setValue(true);
                return;
            }
            BigDecimal decimals2 = Decimals.ZERO;
            if (!StringUtils.isNotEmpty(email)) {
                this.nameErrorState.setValue(new FieldError("EMAIL", Integer.valueOf(StringResources.err_input_empty)));
                return;
            } if (StringUtils.isNotEmpty(email) && !IdNumberValidator.isValidEmail(email)) {
                this.nameErrorState.setValue(new FieldError("EMAIL", Integer.valueOf(StringIds2.err_email_is_not_correct)));
                return;
            }
        }

        // apiService is checked before userProfile, so when both are null the failure comes from
        // the service check.
        AuthUserRepository apiService = this.apiService;
        Intrinsics.checkNotNull(apiService);

        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager tokenHolder = SessionManager.instance;
        String token2 = tokenHolder != null ? tokenHolder.token : null;
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager sessionHolder = SessionManager.instance;
        String sessionId = sessionHolder != null ? sessionHolder.sessionId : null;

        Intrinsics.checkNotNull(this.userProfile);
        String firstName = this.userProfile.getFName();
        String middleName = this.userProfile.getMName();
        String lastName = this.userProfile.getLName();
        String dateOfBirth = this.userProfile.getDob();
        // Only one of email and language comes from the caller. A changed email keeps the stored
        // language, and an unchanged email sends the given language with the stored email.
        String email2 = emailChanged ? email : this.userProfile.getMail();
        String phone = this.userProfile.getPhone();
        String address = this.userProfile.getAddress();
        String city = this.userProfile.getCity();
        String county = this.userProfile.getCounty();
        String postalCode2 = this.userProfile.getPostalCode();
        String country = this.userProfile.getCountry();
        String ssn = this.userProfile.getIdNumber();
        String province = this.userProfile.getProvince();
        String nationality = this.userProfile.getNationality();
        String str15 = emailChanged ? this.userProfile.getLang() : language;

        // Sends every stored profile field, plus the chosen email and language, under API version
        // v3. The result goes to EditAccountIomUpdateObserver, and the subscription joins
        // disposableHolder.
        Observer updateProfile = RxHelper.withDescription(apiService.api.setProfileIom("v3", token2, sessionId, firstName, middleName, lastName, dateOfBirth, email2, phone, address, city, county, postalCode2, country, ssn, province, nationality, str15).subscribeOn(schedulers.RxSchedulers.b),
                        "api.setProfileIom(\n     …dSchedulers.mainThread())")
                .doOnSubscribe(new MultiTypeDelegate(this, 9))
                .doOnTerminate(new EditAccountIomHideLoadingAction(this, 1))
                .subscribeWith(new EditAccountIomUpdateObserver(this));

        io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) updateProfile;
        this.disposableHolder.add(disposable);
    }
}
