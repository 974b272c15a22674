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

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public String getId() {
        return userId;
    }

    public String getSessionUserId() {
        return userId;
    }
}
