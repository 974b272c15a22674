/*
 * Supplies the avatar screen's state. On construction it takes its services from the app component
 * and, for a logged-in session, fetches the profile using a flavor-dependent API version and logs
 * a first-visit event. The fragment observes its LiveData fields. refreshNamesAvailable and
 * updateAvatarChanged compute booleans from the avatar parts stored in preferences and post them
 * to those fields.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account.editavatar;

import app.analytics.AnalyticsLogger;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import auth.api.AuthUserRepository;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.config2.AppFlavor;

import consumers.SubscribeConsumer;

import app.config.global.AppComponent;

import io.reactivex.rxjava3.disposables.Disposable;

import app.common.format.Decimals;

import io.reactivex.rxjava3.core.Observer;

import java.math.BigDecimal;
import java.util.Objects;

import app.common.livedata.JackpotObserver;

import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

import actions.RefreshListener;

import session.SessionManager;
import session.SingleLiveEvent;

import theme.ThemeUtils;

import app.util.StringUtils;

public final class EditAvatarViewModel extends BaseViewModel {

    public AnalyticsLogger analytics;
    public AppConfigProvider preferences;
    public UserProfile userProfile;
    public AuthUserRepository avatarRepository;
    /**
     * Plain MutableLiveData keeps its last value, which LiveData hands to each newly attached
     * observer.
     */
    public final MutableLiveData saveStatus = new MutableLiveData();
    public final SingleLiveEvent<Boolean> namesNotEmpty = new SingleLiveEvent<>();
    public final SingleLiveEvent firstNameVisible = new SingleLiveEvent();
    public final SingleLiveEvent<Boolean> avatarChanged = new SingleLiveEvent<>();
    public final SingleLiveEvent avatarSaveEnabled = new SingleLiveEvent();

    public EditAvatarViewModel(@NonNull LifecycleOwner owner) {
        super(owner);

        // If the component is null, these three fields stay null, and the logged-in branch below
        // then fails when it dereferences them.
        AppComponent component = StringUtils.appComponent;
        if (component != null) {
            avatarRepository = (AuthUserRepository) component.authRepository.get();
            preferences = (AppConfigProvider) component.appConfigProvider.get();
            analytics = (AnalyticsLogger) component.analyticsLogger.get();
        }

        SessionManager session = ThemeUtils.getSessionManager();
        if (session != null && session.loggedIn) {
            // Defaults to "v5". The first matching flavor wins: South Africa uses "v4", IoM "v3"
            // and Tanzania "v2".
            String apiVersion = "v5";
            if (AppFlavor.isSouthAfrica()) {
                apiVersion = "v4";
            } else if (AppFlavor.isIom()) {
                apiVersion = "v3";
            } else if (AppFlavor.isTanzania()) {
                apiVersion = "v2";
            }

            // The token and the user id are read from the shared SessionManager singleton, which
            // is created here if absent.
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            SessionManager tokenHolder = SessionManager.instance;
            String token = tokenHolder != null ? tokenHolder.token : null;
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            SessionManager userIdHolder = SessionManager.instance;
            String userId = userIdHolder != null ? userIdHolder.userId : null;

            // subscribeWith returns the given observer. It is cast to Disposable and stored in
            // disposableHolder, so JackpotObserver must implement Disposable or the cast throws
            // ClassCastException.
            Observer observer = avatarRepository.fetchProfile(apiVersion, token, userId)
                    .doOnSubscribe(new SubscribeConsumer(this, 8))
                    .doOnTerminate(new RefreshListener(this, 19))
                    .subscribeWith(new JackpotObserver(this, 11));
            Disposable subscription = (Disposable) observer;
            disposableHolder.add(subscription);

            String[] whereFrom = ((SessionPreferences) preferences).getAvatarParts();
            BigDecimal zero = Decimals.ZERO;
            // The first-visit event is logged only when all three stored parts are empty, so
            // getAvatarParts must return at least three elements.
            boolean empty = (!StringUtils.isNotEmpty(whereFrom[0]))
                    && (!StringUtils.isNotEmpty(whereFrom[1]))
                    && (!StringUtils.isNotEmpty(whereFrom[2]));

            if (empty) {
                analytics.logEvent("Avatar_page_first_time");
            }
        }
    }

    public final void refreshNamesAvailable() {
        String[] whereFrom = ((SessionPreferences) preferences).getAvatarParts();
        BigDecimal zero = Decimals.ZERO;

        // True only when both of the first two stored parts are non-empty. setValue requires the
        // main thread.
        boolean value = StringUtils.isNotEmpty(whereFrom[0])
                && StringUtils.isNotEmpty(whereFrom[1]);

        namesNotEmpty.setValue(value);
    }

    public final void updateAvatarChanged(@NonNull String avatarType,
                                    @NonNull String avatarClr) {
        String[] whereFrom = ((SessionPreferences) preferences).getAvatarParts();
        BigDecimal zero = Decimals.ZERO;
        // Example: stored parts "ava_first" and "red". Arguments ("ava_first", "blue") give true.
        // ("ava_first", "red") give false, and an empty type or colour gives false.
        boolean changed = StringUtils.isNotEmpty(avatarType)
                && StringUtils.isNotEmpty(avatarClr)
                && (!Objects.equals(whereFrom[0], avatarType)
                || !Objects.equals(whereFrom[1], avatarClr));

        avatarChanged.setValue(changed);
    }
}
