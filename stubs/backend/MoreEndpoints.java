// Stand-in backend endpoints of the More tab's pages (the live chat page, the new-game promotion's flags): part of the stand-in backend.
package backend;

/**
 * The live chat's page (the config's connexone_url, opened in the chat screen's web view with the
 * app's locale) and the config flags of the casino new-game promotion. The chat row and button show
 * only when the config's live_person_chat_enabled is on (off by default; a test turns it on).
 */
public final class MoreEndpoints {

    private MoreEndpoints() {
    }

    public static void install(StandInBackend backend) {
        StandInBackend.State s = backend.state;
        s.config.put("connexone_url", s.baseUrl + "web/chat");
        // the new-game promotion (the config's aviator_game_id, offered once on the home tab): off unless a test turns it on
        s.config.put("aviator_promotion_enabled", false);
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
