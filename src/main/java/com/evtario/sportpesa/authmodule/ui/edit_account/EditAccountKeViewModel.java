/*
 * Backs the Kenya account edit screen. For a logged-in session on the Kenya flavour, the
 * constructor fetches the profile with API version v5, using the token and session id of the
 * shared SessionManager instance, and keeps the subscription in disposableHolder.
 * prepareProfileForm then turns a loaded userProfile into two LiveData values: one pairs the
 * profile with its username, the other carries the missing-name flag and avatar parts.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import auth.api.AuthUserRepository;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.config.global.AppComponent;

import app.account.editaccount.EditAccountKeResetTask;
import app.account.editaccount.FieldError;

import app.config2.AppFlavor;

import app.common.format.Decimals;

import app.common.factory.MultiTypeDelegate;

import io.reactivex.rxjava3.core.Observer;

import java.math.BigDecimal;
import java.util.Date;

import app.common.livedata.JackpotObserver;

import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

import app.ui.listeners2.UserProfileSelection;

import session.SessionManager;
import session.SingleLiveEvent;

import theme.ThemeUtils;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

public final class EditAccountKeViewModel extends BaseViewModel {

    /**
     * Taken from AppComponent when it exists and left null otherwise, which makes the checkNotNull
     * calls below throw.
     */
    public AuthUserRepository apiService;
    public AppConfigProvider preferencesStore;
    public UserProfile userProfile;
    public Date dateOfBirth;

    public final MutableLiveData<UserProfileSelection> profileFormState = new MutableLiveData<>();
    public final SingleLiveEvent<FieldError> emailErrorState = new SingleLiveEvent<>();
    public final MutableLiveData<UserProfileSelection> saveFormState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> nameErrorState = new MutableLiveData<>();
    public final SingleLiveEvent<FieldError> loadingState4 = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> phoneErrorState = new SingleLiveEvent<>();

    public EditAccountKeViewModel(LifecycleOwner lifecycleOwner) { super(lifecycleOwner);
        AppComponent appComponent2 = StringUtils.appComponent;
        if (appComponent2 != null) {
            this.apiService = (AuthUserRepository) appComponent2.authUserRepositoryProvider.get();
            this.preferencesStore = (AppConfigProvider) appComponent2.appConfigProvider.get();
        }
        SessionManager session = ThemeUtils.getCurrentSession();
        Boolean isLoggedIn = session != null ? session.loggedIn : null;
        // Throws NullPointerException when there is no current session; a logged-out session just
        // skips the fetch.
        Intrinsics.checkNotNull(isLoggedIn);
        if (isLoggedIn && AppFlavor.isKenya()) {
            AuthUserRepository apiService2 = this.apiService;
            Intrinsics.checkNotNull(apiService2);

            // create the shared session holder on first use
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
            // The same fetch as the other edit screens but with v5. subscribeWith returns its
            // observer, which is then cast to Disposable and held.
            Observer fetchProfileObserver = apiService2.fetchProfile("v5", token2, sessionHolder != null ? sessionHolder.sessionId : null)
                    .doOnSubscribe(new MultiTypeDelegate(this, 10))
                    .doOnTerminate(new EditAccountKeResetTask(this, 0))
                    .subscribeWith(new JackpotObserver(this, 8));

            io.reactivex.rxjava3.disposables.Disposable fetchProfile = (io.reactivex.rxjava3.disposables.Disposable) fetchProfileObserver;
            this.disposableHolder.add(fetchProfile);
        }
    }

    public final void prepareProfileForm() {
        BigDecimal zero = Decimals.ZERO;
        Intrinsics.checkNotNull(this.userProfile);
        // True when the first or the last name is empty; for example, an empty first name with
        // last name "Otieno" gives true.
        boolean nameMissing = !StringUtils.isNotEmpty(this.userProfile.getFName()) || !StringUtils.isNotEmpty(this.userProfile.getLName());
        AppConfigProvider appConfigProvider = this.preferencesStore;
        Intrinsics.checkNotNull(appConfigProvider);
        ((MutableLiveData) this.profileFormState).setValue(new app.account.editaccount.ProfileWithToken(this.userProfile, this.userProfile.getUsername()));
        // saveFormState gets the profile, the name flag and the avatar parts. preferencesStore
        // must be a SessionPreferences for the cast to succeed.
        this.saveFormState.setValue(new UserProfileSelection(this.userProfile, nameMissing, ((SessionPreferences) appConfigProvider).getAvatarParts()));
    }
}
