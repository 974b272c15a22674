// Stand-in backend endpoints of the widget games (eSports, lucky numbers, the third widget game): part of the stand-in backend.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The widget games' parameter and token endpoints. Guests get the public launch parameters; a
 * logged-in user (legacy user id and token headers) gets parameters carrying a player token
 * derived from them. The widget page URLs of the app config point at this server's web pages.
 */
public final class GamesEndpoints {

    private GamesEndpoints() {
    }

    public static void install(StandInBackend backend) {
        StandInBackend.State s = backend.state;
        s.config.put("esports_widget_url", s.baseUrl + "web/esports");
        s.config.put("lucky_numbers_widget_url", s.baseUrl + "web/lucky-numbers");
        s.config.put("velrimex_widget_url", s.baseUrl + "web/velrimex");
        s.config.put("jp_2020_widget", s.baseUrl + "web/jp2020");
        s.config.put("oddin_initial_sport", "lol");
        s.config.put("check_user_location", false);

        // eSports: GET api/{version}/configs/{provider} (API key header), POST api/{version}/token
        backend.handlers.put("GET esports_service/api/*", (r, st) -> {
            String[] parts = r.path.split("/");
            if (parts.length < 5 || !"configs".equals(parts[3])) {
                return StandInBackend.Reply.json(404, Map.of("description", "unknown path " + r.path));
            }
            String apiKey = r.header("X-API-KEY");
            if (apiKey == null || apiKey.isEmpty()) {
                return StandInBackend.Reply.json(401, Map.of("description", "missing API key"));
            }
            return esportsParameters(st, parts[4], null, null);
        });
        backend.handlers.put("POST esports_service/api/*", (r, st) -> {
            String userId = r.header("X-LEGACY-USER-ID");
            String token = r.header("X-LEGACY-USER-TOKEN");
            if (isEmpty(userId) || isEmpty(token)) {
                return StandInBackend.Reply.json(401, Map.of("description", "not logged in"));
            }
            return esportsParameters(st, "oddin", userId, token);
        });

        // Lucky numbers: GET api/parameters?locale&currency, POST api/token
        backend.handlers.put("GET lucky_numbers_service/api/parameters", (r, st) ->
                luckyNumbersParameters(st, r.query.get("locale"), r.query.get("currency"), null, null));
        backend.handlers.put("POST lucky_numbers_service/api/token", (r, st) -> {
            String userId = r.header("X-LEGACY-USER-ID");
            String token = r.header("X-LEGACY-USER-TOKEN");
            if (isEmpty(userId) || isEmpty(token)) {
                return StandInBackend.Reply.json(401, Map.of("description", "not logged in"));
            }
            Map<String, Object> body = r.json();
            return luckyNumbersParameters(st, (String) body.get("locale"), (String) body.get("currency"), userId, token);
        });

        // The third widget game: GET api/parameters?locale&currency, POST api/token
        backend.handlers.put("GET velrimex_service/api/parameters", (r, st) -> velrimexParameters(st, null, null));
        backend.handlers.put("POST velrimex_service/api/token", (r, st) -> {
            String userId = r.header("X-LEGACY-USER-ID");
            String token = r.header("X-LEGACY-USER-TOKEN");
            if (isEmpty(userId) || isEmpty(token)) {
                return StandInBackend.Reply.json(401, Map.of("description", "not logged in"));
            }
            return velrimexParameters(st, userId, token);
        });
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static String currency(StandInBackend.State s, String asked) {
        return isEmpty(asked) ? String.valueOf(s.config.get("currency")) : asked;
    }

    private static Map<String, Object> esportsParameters(StandInBackend.State s, String provider, String userId, String token) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("brandToken", provider + "-brand");
        p.put("baseUrl", s.baseUrl + "web/esports/");
        p.put("user_id", userId);
        p.put("token", token == null ? null : "es-" + userId + "-" + token.hashCode());
        p.put("currencyCode", currency(s, null));
        p.put("currencySymbol", "GBP".equals(currency(s, null)) ? "\u00a3" : currency(s, null));
        p.put("locale", "en");
        return p;
    }

    private static Map<String, Object> luckyNumbersParameters(StandInBackend.State s, String locale, String currency, String userId, String token) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("account", userId);
        p.put("clientToken", "ln-client");
        p.put("currencyCode", currency(s, currency));
        p.put("customerToken", token == null ? null : "ln-" + userId + "-" + token.hashCode());
        p.put("gamingServerUrl", s.baseUrl + "web/lucky-numbers/server/");
        p.put("locale", isEmpty(locale) ? "en" : locale);
        return p;
    }

    private static Map<String, Object> velrimexParameters(StandInBackend.State s, String userId, String token) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("clientUrl", s.baseUrl + "web/velrimex/client/");
        p.put("partnerCode", "partner");
        p.put("playerToken", token == null ? null : "vx-" + userId + "-" + token.hashCode());
        p.put("productionServer", s.baseUrl + "web/velrimex/server/");
        return p;
    }
}
