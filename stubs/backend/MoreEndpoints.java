// Stand-in backend endpoints of the More tab's pages (the live chat page, the new-game promotion's flags): part of the stand-in backend.
package backend;

/**
 * The live chat's page (the config's connexone_url, opened in the chat screen's web view with the
 * app's locale) and the config flags of the casino new-game promotion. The chat row and button show
 * only when the config's live_person_chat_enabled is on (off by default; a test turns it on).
 */
public final class MoreEndpoints {

    /** The bonus a verified friend brings the player who invited them. */
    public static final long FRIEND_BONUS = 5L;

    private MoreEndpoints() {
    }

    public static void install(StandInBackend backend) {
        StandInBackend.State s = backend.state;
        s.config.put("connexone_url", s.baseUrl + "web/chat");
        // the new-game promotion (the config's aviator_game_id, offered once on the home tab): off unless a test turns it on
        s.config.put("aviator_promotion_enabled", false);
        // the friends' promotion (the More tab's promotion row, for a logged-in player)
        s.config.put("calrotro_promo_enabled", true);
        // The friends the player brought in: the accounts registered with the player's id, username or phone as
        // their promo number, a page of them (offset, count); each earns its bonus once verified.
        backend.handlers.put("POST user_service/player/v2/promo/calrotro/summary", (r, st) -> {
            java.util.Map<String, String> f = FundsEndpoints.fields(r);
            AuthEndpoints.Accounts accounts = AuthEndpoints.accounts(st);
            synchronized (accounts) {
                AuthEndpoints.Account a = accounts.session(f.get("usr"), f.get("token"));
                if (a == null) return AuthEndpoints.sessionLost();
                java.util.List<java.util.Map<String, Object>> friends = new java.util.ArrayList<>();
                accounts.byId.values().stream().filter(o -> o != a && o.referral != null
                                && (o.referral.equals(String.valueOf(a.userId)) || o.referral.equals(a.username) || o.referral.equals(a.phone)))
                        .sorted(java.util.Comparator.comparingLong(o -> o.userId)).forEach(o -> {
                            java.util.Map<String, Object> m = new java.util.LinkedHashMap<>();
                            String name = (o.fName + " " + o.lName).trim();
                            m.put("name", name.isEmpty() ? o.username : name);
                            m.put("user_id", String.valueOf(o.userId));
                            m.put("bonus", o.verified ? FRIEND_BONUS : 0L);
                            friends.add(m);
                        });
                int offset = Math.max(0, Integer.parseInt(f.getOrDefault("offset", "0")));
                int count = Math.max(0, Integer.parseInt(f.getOrDefault("count", "20")));
                return java.util.Map.of("rafikis", friends.subList(Math.min(offset, friends.size()), Math.min(offset + count, friends.size())));
            }
        });
        // The chat page: greets in the language the app asks for (_locale), a field to write in.
        backend.handlers.put("GET web/chat", (r, st) -> {
            String locale = r.query.getOrDefault("_locale", "");
            if (locale.isEmpty()) locale = "en"; // no language stored yet: the page's default
            String greeting = "de".equals(locale) ? "Willkommen im Chat" : "Welcome to the chat";
            return new StandInBackend.Reply(200, "text/html; charset=utf-8", "<html lang='" + locale + "'><body><h1>"
                    + greeting + "</h1><form><input name='message'><button>Send</button></form></body></html>");
        });
    }
}
