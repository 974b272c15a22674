package session;

/**
 * In-memory state of the signed-in session: the tokens and ids the API calls send, the user's
 * login response and the flags that depend on it. One instance, created on first use and dropped
 * (set to null) on logout.
 */
public final class SessionManager {

    public static SessionManager instance;

    public String token;
    public String sessionToken;
    public String accessToken;
    public String sessionKey;
    public String sessionId;
    public String userId;
    public String usr;
    public String username;
    public String password;
    public String customerId;
    public String playerId;
    /** The LoginResponse of the signed-in user (kept untyped, callers cast it). */
    public Object loginResponse;
    public Object user;
    public boolean loggedIn;
    public boolean walletEnabled;
    public boolean customMarketsEnabled;
    /** Token and btag the casino wallet calls send. */
    public String playerToken;
    public String wagerBtag;
    public String authToken;
    public String deviceId;
    public String accountId;
    public String account;
    /** The user id as the push and analytics calls read it. */
    public String value;
    /** Signed-in flags as the screens read them. */
    public boolean isAuth;
    public boolean active;
    public boolean isActive;
    /** Feature switches of the sports screens. */
    public boolean enabled;
    public boolean liveMode;
    public boolean liveEnabled;
    public boolean multiMarketEnabled;
    public boolean quickPickEnabled;
    public boolean useSavedMarket;
    /** Id (as text) of the live event whose audio commentary is playing, null when none plays. */
    public String playingEventId;
    /** Whether the account's own currency replaces the stored one after login. */
    public boolean useAccountCurrency;
    /** The player's phone number as the session knows it. */
    public String phone;

    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }
        return instance;
    }

    public static SessionManager instance() {
        return getInstance();
    }

    /** The session the bet history calls read, created on first use like getInstance(). */
    public static SessionManager session() {
        return getInstance();
    }

    /** The current session, or null when none was started or it was dropped on logout. */
    public static SessionManager getSession() {
        return instance;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public String getId() {
        return userId;
    }

    public String getSessionUserId() {
        return userId;
    }

    /**
     * Takes the signed-in state kept in the preferences into this session: the stored user and
     * name, and whether a token is held.
     */
    public void loadSettings(app.preferences.SessionPreferences settings) {
        Object storedUser = settings.getUser();
        if (storedUser != null) {
            user = storedUser;
            loginResponse = storedUser;
            // the user id the account calls send comes with the stored login response
            java.math.BigDecimal id = ((com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse) storedUser).getUserId();
            userId = id == null ? null : id.toPlainString();
            accountId = userId;
            // the user the bet history's details, share and cash-out calls send with the token
            usr = userId;
            // the id the account screens send with the session token
            sessionId = userId;
            // the customer id the bet history sends with the session token
            customerId = userId;
            // the casino wallet calls send the user id as the btag
            wagerBtag = userId;
            // the casino page's init and game launch send it as the player
            playerId = userId;
        }
        username = settings.getUsername();
        // the session token under both names the calls read
        if (token == null) token = settings.getToken();
        sessionToken = token;
        accessToken = token;
        authToken = token;
        // and as the player token of the casino wallet calls
        playerToken = token;
        loggedIn = settings.hasToken();
        isAuth = loggedIn;
        // the More screen and the promo read the signed-in state as "active"
        active = loggedIn;
        // and the how-to-play deposit row (the funds screen, else the login) and the live markets as "enabled"
        enabled = loggedIn;
    }
}
