/*
 * Builds what the casino screen needs and publishes it through live-data fields: the widget URL
 * with theme and mode query parameters, JSON init and launch parameters, a balance refresh result
 * and a location-block flag. Session values come from ThemeUtils.getSession() or the shared
 * SessionManager, and stored values come from the storage dependency cast to SessionPreferences.
 * The gameId and category fields persist between calls. initCasino fills them from the "game_id"
 * and "category" preferences only while they are empty, and launchGame clears gameId so the next
 * init falls back to the stored preference.
 */
package com.evtario.sportpesa.gamesmodule.ui.casino;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;
import app.casino.CasinoLaunchData;
import app.common.format.Decimals;
import app.dispatch2.MultiTargetAdapter;
import app.preferences.SessionPreferences;
import app.resetpassword.ViewModelSubscriber;
import app.util.StringUtils;
import auth.api.AuthUserRepository;
import cards.CardItemView;
import com.google.gson.Gson;
import text.StringUtils3;
import app.config.global.AppComponent;
import fc.RefreshListener;
import theme.ThemeUtils;
import kotlin.jvm.internal.Intrinsics;
import session.HighlightCache;
import session.SessionManager;
import session.SingleLiveEvent;
import app.config2.AppFlavor;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.gamesmodule.data.params.CasinoWidgetParams;
import com.evtario.sportpesa.gamesmodule.data.params.DetailParams;

import java.math.BigDecimal;

public final class CasinoViewModel extends BaseViewModel {

    /**
     * Dependencies come from the app component (StringUtils.appComponent). When that is null, every injected field
     * stays null and later calls that use them will fail.
     */
    public CasinoViewModel(@NonNull LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        final AppComponent component = StringUtils.appComponent;
        if (component != null) {
            analytics = (AnalyticsLogger) component.analytics.get();
            storage = (CardItemView) component.storage.get();
            gson = (Gson) component.gson.get();
            gamesApi = (AuthUserRepository) component.gamesApi.get();
            appConfig = (AppConfigResponse) component.appConfigResponse.get();
        }
        // casinoCategoryLiveData is the same object, so both names reach the same observers.
        lifecycleLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);
        casinoCategoryLiveData = lifecycleLiveData;
        // Read once at construction and final, so it stays null when the app config was not
        // injected and does not follow later config changes.
        aviatorGameId = appConfig != null ? appConfig.getAviator_game_id() : null;
    }

    public final SingleLiveEvent<Boolean> locationBlockedEvent = new SingleLiveEvent();
    public final HighlightCache<String> initGameEvent = new HighlightCache();
    public final HighlightCache<Boolean> loadingState = new HighlightCache();
    public final HighlightCache<CasinoLaunchData> launchEvent = new HighlightCache();
    public final MutableLiveData<String> gameUrl = new MutableLiveData();
    public final SingleLiveEvent<String> errorEvent = new SingleLiveEvent();

    /*
     * The same live data under the names the casino screen observes: the incomplete-profile flag,
     * the casino app download link, the game's init parameters, the balance refresh flag, the
     * location block and the game launch.
     */
    public final LifecycleAwareLiveData casinoCategoryLiveData;
    /**
     * errorsLiveData and loadingState12 are both the loadingState object, so a value posted by
     * refreshBalance reaches observers of either name.
     */
    public final SingleLiveEvent<String> game = errorEvent;
    public final HighlightCache<String> gameLoading = initGameEvent;
    public final HighlightCache<Boolean> errorsLiveData = loadingState;
    public final HighlightCache<Boolean> loadingState12 = loadingState;
    public final SingleLiveEvent<Boolean> mNavigationHandlingLiveData = locationBlockedEvent;
    public final HighlightCache<CasinoLaunchData> gameError = launchEvent;
    public Gson gson;
    public CardItemView storage;
    public AnalyticsLogger analytics;
    public AuthUserRepository gamesApi;
    public AppConfigResponse appConfig;
    public final LifecycleAwareLiveData lifecycleLiveData;
    public String gameId;
    public String category;
    public final String aviatorGameId;

    /**
     * Does nothing when logged out, and the check at the next lines throws if there is no session
     * at all. The Tanzania flavor fetches the profile for the current player and token and passes
     * the flag to ViewModelSubscriber. The subscription is kept in disposableHolder. Every other
     * flavor posts hideBalance straight to loadingState.
     */
    public void refreshBalance(final boolean hideBalance) {
        final Boolean loggedIn = ThemeUtils.getSession() != null ? ThemeUtils.getSession().loggedIn : null;
        Intrinsics.checkNotNull(loggedIn);
        if (!loggedIn) return;

        if (AppFlavor.isTanzania()) {
            final String apiVersion = ApiVersionDetector.Companion.getApiV2V3V4V5();
            // The shared session is created on first access
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            // The player id and the session token are both read from this shared instance.
            final SessionManager session = SessionManager.instance;
            final String playerId = session != null ? session.playerId : null;
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            final SessionManager currentSession = SessionManager.instance;
            final String sessionToken = currentSession != null ? currentSession.sessionToken : null;
            disposableHolder.add((io.reactivex.rxjava3.disposables.Disposable) gamesApi.fetchProfile(apiVersion, playerId, sessionToken)
                    .doOnSubscribe(new MultiTargetAdapter(this, 8))
                    .doOnTerminate(new RefreshListener(this, 14))
                    .subscribeWith(new ViewModelSubscriber(this, hideBalance, 3)));
        } else {
            loadingState.postValue(hideBalance);
        }
    }

    /**
     * The widget is blocked when the country config asks for a location check and the flavor's
     * country code differs, ignoring case, from the stored "current_country_code_location". A
     * missing stored value compares as "", which blocks. The check throws if there is no country
     * config or its flag is null.
     */
    public void loadWidgetUrl() {
        final AppConfigResponse countryConfig = ((SessionPreferences) storage).getCountryConfig();
        final Boolean checkLocation = countryConfig != null ? countryConfig.getCheck_user_location() : null;
        Intrinsics.checkNotNull(checkLocation);
        if (checkLocation &&
                !StringUtils3.equalsIgnoreCase(AppFlavor.countryCode(),
                        ((SessionPreferences) storage).prefs.getString("current_country_code_location", ""), true))
            locationBlockedEvent.setValue(true);

        else if (appConfig != null) {
            // With widget value W and theme "t_light" this gives W?theme=light; any other theme
            // gives W?theme=dark. Outside the casino flavor the next line makes it
            // W?theme=light&simple=1.
            String url = app.util.StringUtils.concat(appConfig.getCasino_widget(), Intrinsics.areEqual(((SessionPreferences) storage).getTheme(), "t_light") ? "?theme=light" : "?theme=dark");
            if (!AppFlavor.isCasino()) url = app.util.StringUtils.concat(url, "&simple=1");
            // gameUrl is a MutableLiveData set with setValue, so this method must run on the main
            // thread.
            gameUrl.setValue(url);
        }
    }

    /**
     * A null base_url publishes nothing. The launch parameters carry the action "launchGame", the
     * session's player id and token, the stored currency, the language defaulting to "en", the
     * login country ISO and the given game id. The last field is an empty string where initCasino
     * puts the category.
     */
    public void launchGame(final String base_url, final String gameId) {
        if (base_url != null) {
            final String playerId = ThemeUtils.getSession() != null ? ThemeUtils.getSession().playerId : null;
            final String sessionToken = ThemeUtils.getSession() != null ? ThemeUtils.getSession().sessionToken : null;
            final String currency = storage != null ? ((SessionPreferences) storage).getCurrency() : null;
            final String lang = storage != null && ((SessionPreferences) storage).getLang() != null
                    ? ((SessionPreferences) storage).getLang() : "en";
            final LoginResponse loginResponse = ThemeUtils.getSession() != null
                    ? (LoginResponse) ThemeUtils.getSession().loginResponse : null;
            // Stays null when the login response or its ISO is missing, whereas initCasino uses ""
            // in that case.
            final String countryISO = loginResponse != null && loginResponse.getCountryISO() != null
                    ? loginResponse.getCountryISO() : null;

            if (analytics != null) analytics.logEvent("Open_game");
            // Clearing the field makes the next initCasino read the game id back from the
            // "game_id" preference.
            this.gameId = null;

            Intrinsics.checkNotNull(gson);
            // The stored currency must be present; a null storage also ends here, because currency
            // is then null.
            Intrinsics.checkNotNull(currency);
            final String params = gson.toJson(new CasinoWidgetParams(new DetailParams("launchGame", playerId,
                    lang, countryISO, currency, gameId, sessionToken, null, "")));

            CasinoLaunchData launchdata = new CasinoLaunchData(base_url, params);
            launchEvent.setValue(launchdata);
        }
    }

    /**
     * When logged out, the token, username and countryISO stay "", so the init parameters carry
     * empty strings. When logged in they come from the session, and a null token or player id
     * throws at the checks below. With forced true the category "virtual" replaces the stored one,
     * and its null check is skipped.
     */
    public void initCasino(boolean forced, boolean saveGameId) {
        String token = "";
        String username = "";
        String countryISO = "";

        SessionPreferences pref = ((SessionPreferences) storage);

        final Boolean loggedIn = ThemeUtils.getSession() != null ? ThemeUtils.getSession().loggedIn : null;
        Intrinsics.checkNotNull(loggedIn);
        if (loggedIn) {
            token = ThemeUtils.getSession() != null ? ThemeUtils.getSession().sessionToken : null;
            username = ThemeUtils.getSession() != null ? ThemeUtils.getSession().playerId : null;
            final LoginResponse loginResponse = ThemeUtils.getSession() != null
                    ? (LoginResponse) ThemeUtils.getSession().loginResponse : null;
            countryISO = loginResponse != null && loginResponse.getCountryISO() != null
                    ? loginResponse.getCountryISO() : "";
            Intrinsics.checkNotNull(countryISO);
        }

        BigDecimal balance = Decimals.DEFAULT;

        // The preference is read only when the field is empty, so a game id set earlier in the
        // field wins over the stored one.
        if (!StringUtils.isNotEmpty(gameId))
            gameId = ((SessionPreferences) storage).prefs.getString("game_id", "");
        if (!StringUtils.isNotEmpty(category))
            category = String.valueOf(pref.prefs.getString("category", ""));

        Intrinsics.checkNotNull(username);
        final String currency = pref.getCurrency();
        Intrinsics.checkNotNull(currency);
        Intrinsics.checkNotNull(gameId);
        Intrinsics.checkNotNull(token);
        if (!forced) Intrinsics.checkNotNull(category);

        final String params = gson.toJson(
                new CasinoWidgetParams(
                        new DetailParams(
                                "init",
                                username,
                                StringUtils.isNotEmpty(pref.getLang()) ? pref.getLang() : "en",
                                countryISO,
                                currency,
                                gameId,
                                token,
                                null,
                                forced ? "virtual" : category
                        )
                )
        );

        // postValue, unlike the setValue calls elsewhere, allows this to be called off the main
        // thread.
        initGameEvent.postValue(params);

        // Clears only the stored game id; the gameId field keeps its value for later calls in this
        // view model.
        if (!saveGameId) pref.setGameId(null);

        // analytics is used without a null check here, and only on the forced path.
        if (forced) analytics.logEvent("Access_to_virtuals");
    }

    /**
     * Writes only the "category" preference with apply, so the disk write is asynchronous. The
     * category field is left unchanged, so initCasino picks up the new value only while that field
     * is empty.
     */
    public void saveCategory(String category) {
        final SessionPreferences pref = ((SessionPreferences) storage);
        synchronized (pref.prefs) {
            pref.prefs.edit()
                    .putString("category", category)
                    .apply();
        }
    }

    /**
     * initCasino reads this stored value back only while its gameId field is empty.
     */
    public void saveGameId(String game_id) {
        ((SessionPreferences) storage).setGameId(game_id);
    }
}
